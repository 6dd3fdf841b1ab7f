/*
 * Holds a reply whose data is the count of products in the cart, as an int that reads 0 when never
 * set.
 */
package com.synero.gfresh.response;

/**
 * 购物车商品数量
 */
public class ProductCartNumberResponse extends Response {

    private static final long serialVersionUID = -603148293962760923L;

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
