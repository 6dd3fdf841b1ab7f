/*
 * Holds a reply whose data is a list of ProductBean entries, the user's collected products.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.ProductBean;

import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectProductRespose extends Response {

    private static final long serialVersionUID = -885946318291543740L;

    private List<ProductBean> data;

    public List<ProductBean> getData() {
        return data;
    }

    public void setData(List<ProductBean> data) {
        this.data = data;
    }
}
