package com.synero.gfresh.buyer.shopcart.utils;

/**
 * Which discounts a group's price uses; chosen by CartCountUtil.getCartCountStatus.
 */
public enum CartCountStatus {

    BOTH,//普满送 都参加
    SINGLEVIP,//普通参加
    SINGLESALE,//参加满送
    BEST,//都参加 最优化
    NOTHING;//都不参加

}
