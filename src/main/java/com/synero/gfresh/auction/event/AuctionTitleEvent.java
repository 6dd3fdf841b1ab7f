/*
 * Carries a title event status declared in AuctionMainActivity together with a text value; both
 * public fields are filled by the only constructor.
 */
package com.synero.gfresh.auction.event;

import com.synero.gfresh.auction.AuctionMainActivity;

/**
 * 拍卖页面标题 event
 */

public class AuctionTitleEvent {

    public AuctionMainActivity.AuctionTitleEventStatus auctionTitleEventStatus;
    public String text;

    public AuctionTitleEvent(AuctionMainActivity.AuctionTitleEventStatus auctionTitleEventStatus, String text){
        this.auctionTitleEventStatus = auctionTitleEventStatus;
        this.text = text;
    }
}
