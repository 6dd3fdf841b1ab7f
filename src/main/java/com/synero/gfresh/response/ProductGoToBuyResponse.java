/*
 * Response subtype wrapping one PurchaseBean as its data. The getter returns the stored reference,
 * and it is null until set.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.PurchaseBean;

/**
 * 购物车加入购物中
 */
public class ProductGoToBuyResponse  extends Response {

    private static final long serialVersionUID = 4451530905885700846L;
    private PurchaseBean data;

    public PurchaseBean getData() {
        return data;
    }

    public void setData(PurchaseBean data) {
        this.data = data;
    }
}
