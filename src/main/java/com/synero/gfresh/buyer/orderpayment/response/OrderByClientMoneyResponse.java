package com.synero.gfresh.buyer.orderpayment.response;

import com.synero.gfresh.response.Response;

/**
 * Result of paying from the account (payOrderByClientMoney): the amount still to pay, 0 when
 * the deductions covered the whole order.
 */
public class OrderByClientMoneyResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private double money;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
