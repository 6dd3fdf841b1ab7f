/*
 * Locates one row of the flattened cart list. The type gives the row's level, and the three
 * positions index into the nested seller, discount-group and product-detail lists.
 * ShoppingCartFragment builds one of these per row with type 1, 2 or 3, and leaves positions below
 * a row's level at their default 0.
 */
package com.synero.gfresh.buyer.shopcart.response;

public class CartItemTypeInfo {

    private int topPosition;
    private int childPosition;
    private int childDetailPosition;
    private int type;

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public int getChildDetailPosition() {
        return childDetailPosition;
    }

    public void setChildDetailPosition(int childDetailPosition) {
        this.childDetailPosition = childDetailPosition;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
