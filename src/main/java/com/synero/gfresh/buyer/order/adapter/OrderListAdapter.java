/*
 * Shows a list of orders as OrderListLayoutView rows, each tagged with the page it belongs to.
 * getView builds a row with OrderListLayoutView_.build only when no recycled view is passed in,
 * and otherwise reuses it. On every bind, setPageStatus runs before init, so the row is filled
 * already knowing its page.
 */
package com.synero.gfresh.buyer.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.order.response.OrderListResponse;
import com.synero.gfresh.buyer.order.view.OrderListLayoutView;
import com.synero.gfresh.buyer.order.view.OrderListLayoutView_;

import java.util.List;

/**
 * Rows of one order tab. Each row's OrderPayStatusView posts "<page>spcancelOrdersp<id>" and
 * "<page>sphideOrdersp<id>", which the tab fragment of the same page answers.
 */
public class OrderListAdapter extends BaseAdapter {
    private List<OrderListResponse.DataBean.ListBean> mList;
    private Context mContext;
    private int mPage;

    public OrderListAdapter(List<OrderListResponse.DataBean.ListBean> list, Context context, int page) {
        mList = list;
        mContext = context;
        mPage = page;
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly, since the constructor keeps the reference. The list
        // must not be null.
        return mList.size();
    }

    @Override
    public OrderListResponse.DataBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an order when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderListLayoutView mOrderListLayoutView;
        if (convertView == null) {
            mOrderListLayoutView = OrderListLayoutView_.build(mContext);
            convertView = mOrderListLayoutView;
        } else {
            mOrderListLayoutView = (OrderListLayoutView) convertView;
        }
        // Set again on every bind, recycled rows included, before init reads the order.
        mOrderListLayoutView.setPageStatus(mPage);
        mOrderListLayoutView.init(mList.get(position));
        return convertView;
    }
}
