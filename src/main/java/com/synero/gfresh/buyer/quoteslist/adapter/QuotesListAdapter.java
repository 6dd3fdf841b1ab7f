/*
 * Adapter for the quote order list. It reuses QuotesItemView rows and hands each row its item and
 * position through initData.
 */
package com.synero.gfresh.buyer.quoteslist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.quoteslist.response.QuotesListResponse;
import com.synero.gfresh.buyer.quoteslist.view.QuotesItemView;
import com.synero.gfresh.buyer.quoteslist.view.QuotesItemView_;

import java.util.List;

/**
 * 报价订单列表
 */
public class QuotesListAdapter extends BaseAdapter {

    private Context mContext;
    private List<QuotesListResponse.DataBean.ListBean> mList;

    public QuotesListAdapter(Context context, List<QuotesListResponse.DataBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must not be null when the adapter is attached.
        return mList.size();
    }

    @Override
    public QuotesListResponse.DataBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuotesItemView itemView;
        // The instanceof test also covers a null convertView, so a new row is built whenever
        // nothing reusable is passed in.
        if (convertView instanceof QuotesItemView) {
            itemView = (QuotesItemView) convertView;
        } else {
            itemView = QuotesItemView_.build(mContext);
        }
        // Runs on every call, recycled rows included, so initData must overwrite all state left
        // over from the previous item.
        itemView.initData(mList.get(position), position);
        return itemView;
    }
}
