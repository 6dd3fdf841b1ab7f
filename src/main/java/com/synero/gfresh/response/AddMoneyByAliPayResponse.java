/*
 * Wraps a reply whose data object holds a single order string alongside the Response base fields.
 */
package com.synero.gfresh.response;

/**
 * 支付宝充值: data.orderStr is the signed order string handed to the Alipay SDK.
 */
public class AddMoneyByAliPayResponse extends Response {

    private static final long serialVersionUID = 2641765841802900232L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder for the one string; it stays null until setOrderStr is called.
     */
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
