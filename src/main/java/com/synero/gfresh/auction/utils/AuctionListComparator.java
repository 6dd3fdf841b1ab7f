/*
 * Comparator that puts pinned products (a non-empty ACache entry for the auction ID) first and,
 * among equally pinned ones, running products (status below 2) before finished ones.
 */
package com.synero.gfresh.auction.utils;

import android.content.Context;
import android.text.TextUtils;

import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.util.ACache;

import java.util.Comparator;

public class AuctionListComparator implements Comparator<AuctionHomeListResponse.DataBean.ProductListBean> {
    /**
     * Used on every comparison to look up pinned markers in ACache.
     */
    Context context;

    public AuctionListComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(AuctionHomeListResponse.DataBean.ProductListBean o1, AuctionHomeListResponse.DataBean.ProductListBean o2) {
        boolean sticky1 = !TextUtils.isEmpty(ACache.get(context).getAsString(o1.getAuctionId()));
        boolean sticky2 = !TextUtils.isEmpty(ACache.get(context).getAsString(o2.getAuctionId()));
        boolean over1 = o1.getStatus() >= 2;
        boolean over2 = o2.getStatus() >= 2;
        // Pinning decides first and status only breaks ties, e.g. a finished pinned item still
        // comes before a running unpinned one.
        if (sticky1 != sticky2) {
            return sticky1 ? -1 : 1;
        } else if (over1 != over2) {
            return over1 ? 1 : -1;
        }
        return 0;
    }
}
