/*
 * Response subtype adding a single String payload, data, with a getter and setter.
 */
package com.synero.gfresh.product.beans;

import com.synero.gfresh.response.Response;

public class DeliverMoneyResponse extends Response {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
