/*
 * Holds a reply whose data object carries one order string for paying an order by Alipay, beside
 * the Response base fields.
 */
package com.synero.gfresh.response;

/**
 * 支付宝支付订单: data.orderStr is the signed order string handed to the Alipay SDK.
 */
public class PayByAliPayResponse extends Response {

    private static final long serialVersionUID = -3625798665625069691L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only orderStr, which is null until set.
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
