/*
 * Adapts a list of LogisticsTraceBean to a ListView, with one LogisticsTraceListView row per bean.
 * The adapter keeps the caller's list object rather than a copy. After that list changes,
 * notifyDataSetChanged makes the count and rows follow it.
 */
package com.synero.gfresh.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.product.beans.LogisticsTraceBean;
import com.synero.gfresh.product.views.LogisticsTraceListView;
import com.synero.gfresh.product.views.LogisticsTraceListView_;

import java.util.List;

public class LogisticTraceAdapter extends BaseAdapter {

    private Context mContext;
    private List<LogisticsTraceBean> mList;

    public LogisticTraceAdapter(Context context, List<LogisticsTraceBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, or the count call throws.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable when items are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogisticsTraceListView itemView;
        // A recycled convertView is assumed to be one of this adapter's rows, so the cast holds as
        // long as the list view uses only this adapter.
        if (convertView == null) {
            itemView = LogisticsTraceListView_.build(mContext, null);
        } else {
            itemView = (LogisticsTraceListView) convertView;
        }
        // Besides the bean, each row gets its index and the total size. For example, with 3 items
        // the last row receives index 2 and size 3.
        itemView.initdata(mList.get(position), position, mList.size());
        return itemView;
    }
}
