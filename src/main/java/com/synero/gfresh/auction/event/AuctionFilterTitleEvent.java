/*
 * Wraps one click status value from AuctionFilterTitleView so it can travel as a single event
 * object.
 */
package com.synero.gfresh.auction.event;

import com.synero.gfresh.auction.view.AuctionFilterTitleView;

public class AuctionFilterTitleEvent {

    public AuctionFilterTitleView.FilterTitleClickStatus filterTitleClickStatus;

    public AuctionFilterTitleEvent(AuctionFilterTitleView.FilterTitleClickStatus filterTitleClickStatus){
        this.filterTitleClickStatus = filterTitleClickStatus;
    }
}
