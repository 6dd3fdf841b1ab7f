/*
 * Response model for placing a reserve order, which adds a data payload to the fields shared
 * through Response.
 */
package com.synero.gfresh.buyer.quotes.response;

import com.synero.gfresh.response.Response;

/**
 * 预订单下单结果
 */
public class CreateBookOrderResponse extends Response {

    /**
     * Null until it is set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order result: an order id, an order code and an amount held as a double, which is 0.0 when
     * it is never set.
     */
    public static class DataBean {

        private String orderId;
        private String orderCode;
        private double money;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
