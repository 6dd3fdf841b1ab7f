/*
 * Empty EventBus marker; the cart fragment reacts by redrawing its list and bill.
 */
package com.synero.gfresh.buyer.shopcart.event;

/**
 * 购物车主动调用,调用 adapter.notifyDataSetChanged();
 */

public class CartRefreshEvent {
    public CartRefreshEvent() {
    }
}
