/*
 * Picks one of two row views for every auction item from the newVersion flag. getView reads the
 * advance state from AuctionStatusUtils on each call and passes it to the row, and new-version
 * rows also get adapterCountdown. Changes made through the setters do not refresh the list by
 * themselves.
 */
package com.synero.gfresh.auction.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.auction.utils.AuctionStatusUtils;
import com.synero.gfresh.auction.view.AuctionItemView;
import com.synero.gfresh.auction.view.AuctionNewItemView;

import java.util.ArrayList;

/**
 * Auction hall rows: the old row view or, in the new version, the new row view with the advance
 * countdown.
 */
public class AuctionIndexListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> list;
    /**
     * Applies to all rows at once; every position gets the same view type.
     */
    private boolean newVersion = false;
    /**
     * Passed only to new-version rows; old rows never receive it.
     */
    private int adapterCountdown = 0;

    public AuctionIndexListAdapter(Context context, ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Both types are declared up front so that flipping newVersion later does not change the
        // type count the list view relies on.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with newVersion true every position reports type 1, and the list view
        // recycles only AuctionNewItemView rows for it.
        return newVersion ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read on each getView call, so rows drawn later reflect the current advance state.
        boolean isAdvance = AuctionStatusUtils.getInstance().isAdvance();
        if (newVersion) {
            AuctionNewItemView itemView;
            // The instanceof test also covers a null convertView, which falls through to creating
            // a new row.
            if (convertView instanceof AuctionNewItemView) {
                itemView = (AuctionNewItemView) convertView;
            } else {
                itemView = new AuctionNewItemView(context);
            }
            // adapterCountdown is read at draw time, so a new value shows only when rows are
            // redrawn.
            itemView.initData(list.get(position), isAdvance, position, adapterCountdown);
            return itemView;
        } else {
            AuctionItemView itemView;
            if (convertView instanceof AuctionItemView) {
                itemView = (AuctionItemView) convertView;
            } else {
                itemView = new AuctionItemView(context);
            }
            itemView.initData(list.get(position), isAdvance, position);
            return itemView;
        }
    }

    public boolean isNewVersion() {
        return newVersion;
    }

    public void setNewVersion(boolean newVersion) {
        // No notifyDataSetChanged here; visible rows keep their old view until the list is
        // refreshed.
        this.newVersion = newVersion;
    }

    public int getAdapterCountdown() {
        return adapterCountdown;
    }

    public void setAdapterCountdown(int adapterCountdown) {
        this.adapterCountdown = adapterCountdown;
    }
}
