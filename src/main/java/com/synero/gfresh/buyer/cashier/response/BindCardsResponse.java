/*
 * Response whose data is a list of DataBean, one per card, each with an id, a bank code and name,
 * a card code and a per-payment limit, all stored as strings. The getters return exactly what was
 * stored, so data is null if it was never set.
 */
package com.synero.gfresh.buyer.cashier.response;

import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * The bank withholding cards bound to the buyer (getBindCards). A picked card is posted on
 * EventBus to the cashier.
 */
public class BindCardsResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so instances can exist without a BindCardsResponse.
     */
    public static class DataBean {
        private String id;
        private String bankCode;
        private String bankName;
        private String cardCode;
        /**
         * Kept as text, so any comparison with an amount needs parsing first.
         */
        private String perMoneyLimit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public String getPerMoneyLimit() {
            return perMoneyLimit;
        }

        public void setPerMoneyLimit(String perMoneyLimit) {
            this.perMoneyLimit = perMoneyLimit;
        }
    }
}
