/*
 * Subclass of AuctionFilterCenterUtils that getInstance_ creates anew on each call with a Context;
 * rebind replaces the stored Context, and init_ has no body.
 */
package com.synero.gfresh.auction.utils;

import android.content.Context;

public final class AuctionFilterCenterUtils_
    extends AuctionFilterCenterUtils
{

    private Context context;

    private AuctionFilterCenterUtils_(Context context) {
        this.context = context;
        init_();
    }

    public static AuctionFilterCenterUtils_ getInstance_(Context context) {
        return new AuctionFilterCenterUtils_(context);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    private void init_() {
    }

}
