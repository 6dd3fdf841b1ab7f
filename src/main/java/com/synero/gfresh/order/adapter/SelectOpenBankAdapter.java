/*
 * Backs a bank list view. Each row inflates item_select_openbank, and the item id is simply the
 * position.
 */
package com.synero.gfresh.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.response.GetOpenBankListResponse;

import java.util.List;

/**
 * Banks that support quick pay, one Chinese bank name a row.
 */
public class SelectOpenBankAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is kept by reference, not copied. Edits to it show after
     * notifyDataSetChanged, and a null list makes getCount throw.
     */
    private List<GetOpenBankListResponse.DataBean> mList;

    public SelectOpenBankAdapter(Context context, List<GetOpenBankListResponse.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public GetOpenBankListResponse.DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are and only the text is reset, so every position must
        // set it to avoid showing a previous bank.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_openbank, parent, false);
        }
        TextView tv_bank_name = (TextView) convertView.findViewById(R.id.tv_bank_name);
        tv_bank_name.setText(mList.get(position).getCNBankName());
        return convertView;
    }
}
