/*
 * Event object holding one login flag, set by its constructor.
 */
package com.synero.gfresh.auction.event;

/**
 * 领优惠券 event
 */
public class AuctionCouponEvent {

    public boolean isLogin;

    public AuctionCouponEvent(boolean isLogin){
        this.isLogin = isLogin;
    }
}
