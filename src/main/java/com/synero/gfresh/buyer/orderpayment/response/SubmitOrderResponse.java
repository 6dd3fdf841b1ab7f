/*
 * Wraps the created order in data, which holds orderCode and orderId as strings and stays null
 * until set.
 */
package com.synero.gfresh.buyer.orderpayment.response;

import com.synero.gfresh.response.Response;

/**
 * The order just created (createClientOrder, submitOrderByJson, submitOrder): its code and id.
 */
public class SubmitOrderResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both fields are plain strings with no format check; the id and the code are separate values.
     */
    public static class DataBean {
        private String orderCode;
        private String orderId;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
