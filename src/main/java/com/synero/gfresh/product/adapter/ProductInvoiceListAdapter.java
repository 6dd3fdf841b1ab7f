/*
 * Shows billing candidates as list rows, each with a checkbox, the order code, product count,
 * total, freight and one trace view per product line. Check states live in selectMap, keyed by row
 * position and seeded to false for every position in the constructor. Each bind installs a click
 * listener that writes the box's new state into the map, then restores the box from the map.
 * Without that restore, a recycled row view would keep the checkbox state of whatever row it
 * showed before.
 */
package com.synero.gfresh.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.beans.QueryForBillingListBean;
import com.synero.gfresh.product.views.LineView;
import com.synero.gfresh.product.views.ProductTraceView;

import java.util.HashMap;
import java.util.List;

public class ProductInvoiceListAdapter extends BaseAdapter {
    private List<QueryForBillingListBean.BillingListBean> mList;
    private Context mContext;
    /**
     * Maps position to checked state. Keys follow positions, not beans, so a check stays on its
     * position if the list is reordered or changed.
     */
    private HashMap<Integer, Boolean> selectMap = new HashMap<>();
    /**
     * Runs only from the constructor. Positions added to mList later have no entry and read as
     * unchecked.
     */
    private void initSelect() {
        for (int i = 0; i < mList.size(); i++) {
            selectMap.put(i, false);
        }
    }
    public ProductInvoiceListAdapter(Context context,List<QueryForBillingListBean.BillingListBean> list) {
       mContext =context;
       mList=list;
        initSelect();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_invoice1_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        QueryForBillingListBean.BillingListBean data=mList.get(position);
        holder.setData(data,position);
        return convertView;
    }

    class ViewHolder {
        TextView tv_order;
        TextView tv_total_product;
        TextView tv_total_price;
        TextView tv_freight;
        TextView tv_query_status;
        LinearLayout layout_product;
        CheckBox btnCheck;
        public ViewHolder(View convertView) {
            tv_order = (TextView) convertView.findViewById(R.id.tv_order);
            tv_total_price = (TextView) convertView.findViewById(R.id.tv_total_price);
            tv_total_product = (TextView) convertView.findViewById(R.id.tv_total_product);
            tv_freight = (TextView) convertView.findViewById(R.id.tv_freight);
            tv_query_status = (TextView) convertView.findViewById(R.id.tv_query_status);
            layout_product = (LinearLayout) convertView.findViewById(R.id.layout_product);
            btnCheck = (CheckBox) convertView.findViewById(R.id.btn_check);
        }
        public void setData(QueryForBillingListBean.BillingListBean data,int position){
            final List<QueryForBillingListBean.BillingListBean.OrderDetailListBean> orderlist=data.getOrderDetailList();
            tv_order.setText(data.getOrderCode());
            final int pos = position;
            // The listener is set before setChecked. setChecked does not fire an OnClickListener,
            // so restoring the state below does not write back into the map; only user taps do.
            btnCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectMap.put(pos, btnCheck.isChecked());
                }
            });
            // Boolean.TRUE.equals treats a missing entry as false. Example: tapping row 2 stores 2
            // -> true, and when that row scrolls away and back, the reused view is set checked
            // again.
            btnCheck.setChecked(Boolean.TRUE.equals(selectMap.get(position)));
            tv_total_product.setText(mContext.getString(R.string.g_total_product, orderlist == null ? 0 : orderlist.size()));
            tv_total_price.setText(mContext.getString(R.string.g_total_price, data.getTotalMoney() + ""));
            tv_freight.setText(mContext.getString(R.string.g_freight, data.getDeliveryFee() + ""));
            // Clears product views left by the previous row, then adds one ProductTraceView and
            // one LineView separator for each detail entry.
            layout_product.removeAllViews();
            if (orderlist != null) {
                for (int i = 0; i < orderlist.size(); i++) {
                    final ProductTraceView view = new ProductTraceView(mContext);
                    view.initInvoiceView(orderlist.get(i));
                    view.setTvTime(orderlist.get(i).getSendDate());
                    layout_product.addView(view);
                    LineView lineView = new LineView(mContext);
                    layout_product.addView(lineView);
                }
            }
        }
    }
}
