package com.synero.gfresh.buyer.cashier.response;

import com.synero.gfresh.response.Response;

/**
 * What is left to pay on an order (getPreparePayOrder): the amount, the seconds before the order
 * lapses and how much the IOU line may pay.
 */
public class PreparePayOrderResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private double needPayMoney;
        private String lastPaySeconds;
        private double loanCanPayMoney;

        public double getNeedPayMoney() {
            return needPayMoney;
        }

        public void setNeedPayMoney(double needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public String getLastPaySeconds() {
            return lastPaySeconds;
        }

        public void setLastPaySeconds(String lastPaySeconds) {
            this.lastPaySeconds = lastPaySeconds;
        }

        public double getLoanCanPayMoney() {
            return loanCanPayMoney;
        }

        public void setLoanCanPayMoney(double loanCanPayMoney) {
            this.loanCanPayMoney = loanCanPayMoney;
        }
    }
}
