/*
 * Lists the bids of one auction, one DealDetailView per bid, passing each row the shared auction
 * id, advance flag and unit name.
 */
package com.synero.gfresh.auction.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.auction.view.DealDetailView;
import com.synero.gfresh.auction.view.DealDetailView_;

import java.util.ArrayList;

/**
 * Bid detail rows of one auction.
 */
public class AuctionDealDetailAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AuctionHomeListResponse.DataBean.ProductListBean.BidListBean> list;
    private String auctionId;
    private boolean isAdvance;
    private String unitName;

    /**
     * The list is used directly and not copied, so it must not be null, and changes to it appear
     * after notifyDataSetChanged.
     */
    public AuctionDealDetailAdapter(Context context, ArrayList<AuctionHomeListResponse.DataBean.ProductListBean.BidListBean> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        DealDetailView itemView;
        if (convertView == null) {
            // Only one row type exists, so a recycled convertView is always a DealDetailView and
            // the cast below holds.
            itemView = DealDetailView_.build(context, null);
        } else {
            itemView = (DealDetailView) convertView;
        }
        // Each row also gets its position and the three shared settings; these change only through
        // the setters below.
        itemView.setData(list.get(position), isAdvance, position, auctionId, unitName);
        return itemView;
    }

    /**
     * The setters do not refresh the list; rows show a new value only when they are next drawn.
     */
    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setAdvance(boolean advance) {
        isAdvance = advance;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
