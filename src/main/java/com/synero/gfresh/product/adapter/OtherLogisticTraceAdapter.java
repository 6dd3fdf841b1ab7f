/*
 * Adapts a list of OtherLogisticCodeTraceResponse.TracesBean entries to a ListView, with one
 * OtherLogisticsTraceListView row per entry. The adapter holds the caller's list object itself, so
 * changes to it appear once notifyDataSetChanged is called.
 */
package com.synero.gfresh.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.response.OtherLogisticCodeTraceResponse;
import com.synero.gfresh.product.views.OtherLogisticsTraceListView;
import com.synero.gfresh.product.views.OtherLogisticsTraceListView_;

import java.util.List;

public class OtherLogisticTraceAdapter extends BaseAdapter {

    private Context mContext;
    private List<OtherLogisticCodeTraceResponse.TracesBean> mList;

    public OtherLogisticTraceAdapter(Context context, List<OtherLogisticCodeTraceResponse.TracesBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list given to the constructor makes this call throw, so callers should pass an
        // empty list instead.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Using the position as the id means ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OtherLogisticsTraceListView itemView;
        // New rows are built in code with no attributes; a recycled row is reused and must be an
        // OtherLogisticsTraceListView from this adapter.
        if (convertView == null) {
            itemView = OtherLogisticsTraceListView_.build(mContext, null);
        } else {
            itemView = (OtherLogisticsTraceListView) convertView;
        }
        // The row is rebound every time with its entry, its index and the list size; for 5
        // entries, the first row gets index 0 and size 5.
        itemView.initdata(mList.get(position), position, mList.size());
        return itemView;
    }
}
