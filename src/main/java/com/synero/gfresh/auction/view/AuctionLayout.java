/*
 * Auction layout whose initView builds its content through BaseAuctionLayout's
 * createAuctionLayout, with flags true and false.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;

public class AuctionLayout extends BaseAuctionLayout {


    public AuctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView() {
        createAuctionLayout(true, false);
    }
}
