/*
 * Long-press payload that ShoppingCartFragment passes to its delete dialog. The constructor takes
 * priceQtyId before id.
 */
package com.synero.gfresh.buyer.shopcart.event;

/**
 * 长按事件
 */

public class CartLongClickEvent {
    public String id;//拆单商品id
    public String priceQtyId;//平台商品id

    public CartLongClickEvent(String priceQtyId, String id) {
        this.id = id;
        this.priceQtyId = priceQtyId;
    }
}
