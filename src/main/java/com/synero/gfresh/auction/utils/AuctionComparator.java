/*
 * Orders home-list products by status, highest first: compare returns -1 when o1's status is
 * greater, 1 when it is smaller and 0 when they are equal.
 */
package com.synero.gfresh.auction.utils;

import com.synero.gfresh.auction.response.AuctionHomeListResponse;

import java.util.Comparator;

/**
 * 专区首页排序
 */

public class AuctionComparator implements Comparator<AuctionHomeListResponse.DataBean.ProductListBean> {

    @Override
    public int compare(AuctionHomeListResponse.DataBean.ProductListBean o1, AuctionHomeListResponse.DataBean.ProductListBean o2) {
        // Example: status 2 against 1 gives -1, so the status-2 product sorts earlier.
        if (o1.getStatus() > o2.getStatus()) {
            return -1;
        } else if (o1.getStatus() < o2.getStatus()) {
            return 1;
        }
        return 0;
    }
}
