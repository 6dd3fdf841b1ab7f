/*
 * Holds a collect or uncollect reply whose data is an int status code; an int defaults to 0, so an
 * unset value reads like a real 0.
 */
package com.synero.gfresh.response;

/**
 * 收藏/取消收藏: data 0 collected, -1 cancelled.
 */
public class ProductCollectResponse extends Response {

    private static final long serialVersionUID = -3664512682085089874L;

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
