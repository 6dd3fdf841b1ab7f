/*
 * Cart list reply: base status plus the list of cart entries.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.main.bean.CartBean;

import java.util.List;

/**
 * 购物车列表
 */
public class ShoppingCartResponse extends Response {

    private static final long serialVersionUID = -3324183330097400690L;

    /**
     * Null until set, so check it even when isSuccess is true.
     */
    private List<CartBean> data;

    public List<CartBean> getData() {
        return data;
    }

    public void setData(List<CartBean> data) {
        this.data = data;
    }
}
