/*
 * Adapter that shows each arrival-notice entry in an ArrivalNoticeItemView. It reuses recycled
 * views of that type and creates new ones through ArrivalNoticeItemView_.build.
 */
package com.synero.gfresh.buyer.productdetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.productdetail.response.ArrivalNoticeResponse;
import com.synero.gfresh.buyer.productdetail.views.ArrivalNoticeItemView;
import com.synero.gfresh.buyer.productdetail.views.ArrivalNoticeItemView_;

import java.util.List;

/**
 * 到货通知列表
 */
public class ArrivalNoticeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and must not be null, because getCount calls size; changes show only after
     * notifyDataSetChanged.
     */
    private List<ArrivalNoticeResponse.DataBean> list;

    public ArrivalNoticeAdapter(Context context, List<ArrivalNoticeResponse.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ArrivalNoticeResponse.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArrivalNoticeItemView itemView;
        // A recycled view of another type, or null, falls through to building a new item view.
        if (convertView instanceof ArrivalNoticeItemView) {
            itemView = (ArrivalNoticeItemView) convertView;
        } else {
            itemView = ArrivalNoticeItemView_.build(context);
        }
        // Data is set on every call, so a reused view never keeps the previous entry's content.
        itemView.setData(list.get(position));
        return itemView;
    }
}
