/*
 * Subclass of AuctionCountDownUtils that getInstance_ creates anew on each call, holding the given
 * Context; rebind swaps that Context, and init_ does nothing.
 */
package com.synero.gfresh.auction.utils;

import android.content.Context;

public final class AuctionCountDownUtils_
    extends AuctionCountDownUtils
{

    private Context context;

    private AuctionCountDownUtils_(Context context) {
        this.context = context;
        init_();
    }

    public static AuctionCountDownUtils_ getInstance_(Context context) {
        return new AuctionCountDownUtils_(context);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    private void init_() {
    }

}
