/*
 * Pairs one product entry from the auction home list response with its position, so the receiver
 * knows which row the event refers to.
 */
package com.synero.gfresh.auction.event;

import com.synero.gfresh.auction.response.AuctionHomeListResponse;

/**
 * 超额event
 */

public class AuctionExcessEvent {

    public int position;
    public AuctionHomeListResponse.DataBean.ProductListBean info;

    public AuctionExcessEvent(AuctionHomeListResponse.DataBean.ProductListBean info, int position){
        this.info = info;
        this.position = position;
    }
}
