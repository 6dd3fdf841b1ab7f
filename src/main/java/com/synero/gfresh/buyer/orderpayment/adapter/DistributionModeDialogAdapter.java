/*
 * Shows a product row's delivery modes in a list, one item_distribution_mode_dialog row per mode,
 * with the mode's freight type name in tv_name.
 */
package com.synero.gfresh.buyer.orderpayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;

import java.util.ArrayList;

/**
 * The delivery modes of one product row, shown by name.
 */
public class DistributionModeDialogAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<OrderPaymentResponse.DataBean.PrepareOrderProductListBean.ModelListBean> mList;

    public DistributionModeDialogAdapter(Context context, ArrayList<OrderPaymentResponse.DataBean.PrepareOrderProductListBean.ModelListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows, so no getView call reads it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public OrderPaymentResponse.DataBean.PrepareOrderProductListBean.ModelListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent without attaching, so the parent's layout params apply while
            // the list view adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_distribution_mode_dialog, parent, false);
        }
        // Looked up on every call, recycled or not, since no holder is cached on the row.
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        tv_name.setText(mList.get(position).getFreightTypeName());
        return convertView;
    }
}
