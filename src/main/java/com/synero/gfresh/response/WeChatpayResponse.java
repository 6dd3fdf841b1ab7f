/*
 * Payment reply carrying the channel's order string inside a nested data object.
 */
package com.synero.gfresh.response;

/**
 * 微信支付/收银台支付: data.orderStr is the pay string of the chosen channel.
 */
public class WeChatpayResponse extends Response {

    private static final long serialVersionUID = 2334804477438267776L;

    /**
     * Null until set; check it before reading orderStr, even when isSuccess is true.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderStr;

        public String getOrderStr() {
            return orderStr;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }
    }
}
