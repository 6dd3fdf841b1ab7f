/*
 * Models the reply that prepares a contract purchase screen. Its data carries the day's start
 * time, a can-buy flag, the time range in which buying is allowed, the contract buy type and an
 * optional introduction page URL. PeriodicPurchaseActivity reads introduceUrl to show or hide its
 * rule icon and hands the whole reply to its main view.
 */
package com.synero.gfresh.buyer.purchase.response;

import com.synero.gfresh.response.Response;

public class RepareContractResponse extends Response {


    private static final long serialVersionUID = 6886665070082593565L;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * introduceUrl
         * todayStartTime : 2018-07-31 12:00:00
         * canBuyFlag : 1
         * canBuyTimeRange : 2018-07-31 14:00:00~2018-07-31 14:00:00
         * contractBuyType : 1
         */

        private String todayStartTime;
        /**
         * Primitive int, so it reads 0 until set. The sample value is 1.
         */
        private int canBuyFlag;
        /**
         * A single string with start and end joined by a tilde, as in the sample. Callers that
         * need either end must split it themselves.
         */
        private String canBuyTimeRange;
        private int contractBuyType;
        /**
         * Stays null when the reply has none. PeriodicPurchaseActivity treats null as having no
         * rule page and hides its rule icon.
         */
        private String introduceUrl;

        public String getIntroduceUrl() {
            return introduceUrl;
        }

        public void setIntroduceUrl(String introduceUrl) {
            this.introduceUrl = introduceUrl;
        }

        public String getTodayStartTime() {
            return todayStartTime;
        }

        public void setTodayStartTime(String todayStartTime) {
            this.todayStartTime = todayStartTime;
        }

        public String getCanBuyTimeRange() {
            return canBuyTimeRange;
        }

        public void setCanBuyTimeRange(String canBuyTimeRange) {
            this.canBuyTimeRange = canBuyTimeRange;
        }

        public int getContractBuyType() {
            return contractBuyType;
        }

        public void setContractBuyType(int contractBuyType) {
            this.contractBuyType = contractBuyType;
        }

        public int getCanBuyFlag() {
            return canBuyFlag;
        }

        public void setCanBuyFlag(int canBuyFlag) {
            this.canBuyFlag = canBuyFlag;
        }
    }
}
