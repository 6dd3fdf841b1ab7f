/*
 * Holds a reply whose data is the list of product categories as CategoryBean entries; it is null
 * until setData is called.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.CategoryBean;

import java.util.List;

/**
 * 商品分类
 */
public class ProductCategoryListResponse extends Response {

    private static final long serialVersionUID = 4172248016582191922L;

    private List<CategoryBean> data;

    public List<CategoryBean> getData() {
        return data;
    }

    public void setData(List<CategoryBean> data) {
        this.data = data;
    }
}
