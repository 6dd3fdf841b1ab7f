/*
 * Carries an auction status and a list position from a click to whoever receives the event; only
 * the three-argument constructor sets isAdvance, so the two-argument form leaves it false.
 */
package com.synero.gfresh.auction.event;

import com.synero.gfresh.auction.utils.AuctionUtils;

/**
 * 点击事件回调
 */
public class AuctionClickEvent {

    public AuctionUtils.AuctionStatus auctionStatus;
    public int position;
    public boolean isAdvance;

    public AuctionClickEvent(AuctionUtils.AuctionStatus auctionStatus, int position) {
        this.auctionStatus = auctionStatus;
        this.position = position;
    }

    public AuctionClickEvent(AuctionUtils.AuctionStatus auctionStatus, int position, boolean isAdvance) {
        this.auctionStatus = auctionStatus;
        this.position = position;
        this.isAdvance = isAdvance;
    }
}
