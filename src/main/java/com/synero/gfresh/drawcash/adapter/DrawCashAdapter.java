/*
 * Binds the withdrawal screen's bank-card list to rows, each showing the bank name, a card-number
 * text and a name text built through StringUtils.getX, plus a selected or unselected marker. The
 * selection index is a static field, so every adapter instance shares it; the activity sets it and
 * then calls notifyDataSetChanged. Two view types, derived from each card's isDefault flag, let
 * the swipe list build a different menu for default and non-default cards.
 */
package com.synero.gfresh.drawcash.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.response.QueryClientBankCardResponse;
import com.synero.gfresh.util.StringUtils;

import java.util.List;

public class DrawCashAdapter extends BaseAdapter {
    private Context context;
    private List<QueryClientBankCardResponse.DataBean.ClientBankCardListBean> list;

    /**
     * Static, so the value is shared by every adapter instance and outlives any one of them. A
     * value of -1 marks no row as selected.
     */
    private static int selectPosition = -1;

    public DrawCashAdapter(Context context, List<QueryClientBankCardResponse.DataBean.ClientBankCardListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the row index, so it changes when rows are removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, which are 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // isDefault equal to 1 gives type 1; any other value gives type 0.
        if (list.get(position).getIsDefault() == 1) {
            return 1;
        } else {
            return 0;
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Recycled rows reuse the holder stored in the view's tag and skip inflation. Every field
        // is rebound in setData, so stale data does not remain.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_drawcash_bankcard, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.setData(position, list.get(position));
        return convertView;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        DrawCashAdapter.selectPosition = selectPosition;
    }

    class ViewHolder {

        TextView tv_bankname;
        TextView tv_card_num;
        TextView tv_name;
        ImageView img_select;

        public ViewHolder(View view) {
            img_select = (ImageView) view.findViewById(R.id.img_select);
            tv_bankname = (TextView) view.findViewById(R.id.tv_bankname);
            tv_card_num = (TextView) view.findViewById(R.id.tv_card_num);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }

        public void setData(int position, QueryClientBankCardResponse.DataBean.ClientBankCardListBean clientBankCardListBean) {
            tv_bankname.setText(clientBankCardListBean.getCnbankName());
            tv_card_num.setText(StringUtils.getX(clientBankCardListBean.getAccountNo(), 4, 4));
            // A null or empty account name shows as blank.
            if (clientBankCardListBean.getAccountName() == null || clientBankCardListBean.getAccountName().length() == 0) {
                tv_name.setText("");

            } else {
                // Names of up to five characters pass (1, 1) to StringUtils.getX, and longer ones
                // pass (3, 2). For example, a six-character name takes the (3, 2) branch.
                if (clientBankCardListBean.getAccountName().length() <= 5) {
                    tv_name.setText(StringUtils.getX(clientBankCardListBean.getAccountName(), 1, 1));

                } else {
                    tv_name.setText(StringUtils.getX(clientBankCardListBean.getAccountName(), 3, 2));

                }
            }


            // Only the row whose index equals the shared static selection gets the selected
            // drawable; every other row gets the unselected one.
            if (position == selectPosition) {
                img_select.setBackgroundResource(R.drawable.button_i_01);
            } else {
                img_select.setBackgroundResource(R.drawable.button_i_02);
            }
        }

    }
}
