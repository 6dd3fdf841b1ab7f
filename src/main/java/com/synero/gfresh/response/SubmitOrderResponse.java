package com.synero.gfresh.response;

/**
 * 提交订单: data is the order code.
 */
public class SubmitOrderResponse extends Response {

    private static final long serialVersionUID = 2586417290448037535L;

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
