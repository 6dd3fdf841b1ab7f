/*
 * Holds a reply whose data is a list of ProductBean entries from the user's purchase history.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.ProductBean;

import java.util.List;

/**
 * 我的购买记录
 */
public class ProductGotoMyBuyHistoryResponse extends Response {

    private static final long serialVersionUID = 2102316914989311829L;

    private List<ProductBean> data;

    public List<ProductBean> getData() {
        return data;
    }

    public void setData(List<ProductBean> data) {
        this.data = data;
    }
}
