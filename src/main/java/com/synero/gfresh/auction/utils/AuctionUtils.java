/*
 * Holds the enums that name auction phases, item fields and editable fields; each is a plain
 * constant set with no values attached.
 */
package com.synero.gfresh.auction.utils;

public class AuctionUtils {
    public enum Status {
        ADVANCE,//预付款阶段
        AUCTION,//实时竞拍阶段
        OVER//竞价结束
    }

    public enum AuctionStatus {
        INFO,
        STICKY,
        SPECMONEY,
        STOCK,
        TOPAUCTIONMONEY,
        STATUS,
        AMOUNT,
        PUTMONEY
    }

    public enum EditStatus {
        PUTMONEY,
        AMOUNT
    }
}
