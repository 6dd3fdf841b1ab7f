/*
 * An auction layout whose initView builds it through BaseAuctionLayout's createAuctionLayout,
 * passing the flags false and true.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;

public class StickyAuctionLayout extends BaseAuctionLayout {
    public StickyAuctionLayout(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
    }

    public void initView() {
        createAuctionLayout(false,true);
    }

}
