/*
 * Response subtype wrapping one ProductDetailBean as its data; the getter returns the stored
 * reference, which stays null until set.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.ProductDetailBean;

/**
 * 商品规格
 */
public class ProductSpecResponse  extends Response {

    private static final long serialVersionUID = 443572454617000820L;
    private ProductDetailBean data;

    public ProductDetailBean getData() {
        return data;
    }

    public void setData(ProductDetailBean data) {
        this.data = data;
    }
}
