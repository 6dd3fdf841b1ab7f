/*
 * Base for ListView adapters backed by the public mList; subclasses supply getView, and a row's id
 * is its position.
 */
package com.synero.gfresh.buyer.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器基类
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public List<T> mList = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInflater;

    public BaseListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Copies the entries into mList, so later changes to the caller's list are not seen; a null
     * list leaves mList empty.
     */
    public BaseListAdapter(Context context, List<T> list) {
        this(context);
        if (list != null) {
            mList.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Neither this nor addALL calls notifyDataSetChanged, so callers must do it.
     */
    public void clearAll() {
        mList.clear();
    }

    public void addALL(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }
}
