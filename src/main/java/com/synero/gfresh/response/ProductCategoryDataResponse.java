/*
 * Response subtype carrying one ProductCategoryBean as its data through a plain getter and setter;
 * the data reads as null until set.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.ProductCategoryBean;

/**
 * 获取分类
 */
public class ProductCategoryDataResponse extends Response {



    private static final long serialVersionUID = 2395897828796166162L;

    private ProductCategoryBean data;

    public ProductCategoryBean getData() {
        return data;
    }

    public void setData(ProductCategoryBean data) {
        this.data = data;
    }
}
