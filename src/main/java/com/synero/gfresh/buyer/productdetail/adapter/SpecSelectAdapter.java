/*
 * Adapter for a single-choice list of specification names. Each row is a SpecSizeView that is
 * recycled when possible or built through SpecSizeView_.build.
 */
package com.synero.gfresh.buyer.productdetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.productdetail.views.SpecSizeView;
import com.synero.gfresh.buyer.productdetail.views.SpecSizeView_;

import java.util.List;

/**
 * 规格单选列表，selectIndex 行高亮
 */
public class SpecSelectAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * Row index passed to every row; setSelectIndex only stores it, so notifyDataSetChanged is
     * needed before the rows redraw.
     */
    private int selectIndex = 0;

    public SpecSelectAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecSizeView itemView;
        if (convertView instanceof SpecSizeView) {
            itemView = (SpecSizeView) convertView;
        } else {
            itemView = SpecSizeView_.build(context);
        }
        // The row gets its own position and the selected index, leaving SpecSizeView to decide the
        // highlight.
        itemView.init(list.get(position), position, selectIndex);
        return itemView;
    }
}
