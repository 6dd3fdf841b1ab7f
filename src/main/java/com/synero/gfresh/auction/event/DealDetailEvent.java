/*
 * Bundles a deal-detail click status with the data a receiver may need to act on it: a list
 * position plus auction, bid record and order identifiers, all set together by the single
 * constructor.
 */
package com.synero.gfresh.auction.event;

import com.synero.gfresh.auction.view.DealDetailView;

public class DealDetailEvent {

    public DealDetailView.DealDetailClickStatus dealDetailClickStatus;
    public int dealDetailDeletePosition;
    public String auctionid;
    public String bidrecordid;
    public String orderCode;

    public DealDetailEvent(DealDetailView.DealDetailClickStatus dealDetailClickStatus, int dealDetailDeletePosition, String auctionid, String bidrecordid, String orderCode){
        this.dealDetailClickStatus = dealDetailClickStatus;
        this.dealDetailDeletePosition = dealDetailDeletePosition;
        this.auctionid = auctionid;
        this.bidrecordid = bidrecordid;
        this.orderCode = orderCode;
    }
}
