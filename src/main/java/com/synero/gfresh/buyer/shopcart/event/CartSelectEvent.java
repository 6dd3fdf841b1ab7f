/*
 * Selection-change payload. The flag separates child from top selection, and the cart fragment
 * uses the row's top position to recheck that seller's selection.
 */
package com.synero.gfresh.buyer.shopcart.event;

import com.synero.gfresh.buyer.shopcart.response.CartItemTypeInfo;

public class CartSelectEvent {
    public boolean isChildSelect; //true 为 childSelect; false 为 topSelect
    public CartItemTypeInfo cartItemTypeInfo;

    public CartSelectEvent(boolean isChildSelect, CartItemTypeInfo cartItemTypeInfo) {
        this.isChildSelect = isChildSelect;
        this.cartItemTypeInfo = cartItemTypeInfo;
    }
}
