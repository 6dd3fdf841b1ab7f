/*
 * Base for RecyclerView adapters. It holds the item list, the context and an ImageManager, and
 * reports the list size as the item count; subclasses supply the holders and the binding.
 */
package com.synero.gfresh.buyer.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.synero.gfresh.buyer.home.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类
 */
public abstract class RecBaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    protected ImageManager mImageManager;

    public RecBaseListAdapter(Context context, List<T> list) {
        mContext = context;
        // A null list becomes an empty one, so getItemCount returns 0. A given list is kept as is,
        // so the caller's later changes show up here.
        mList = list == null ? new ArrayList<T>() : list;
        mImageManager = new ImageManager(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }
}
