/*
 * Carries the coupon choice payload as plain beans: data holds the rules page address and the
 * coupon list, and each coupon is a set of string fields with getters and setters. Setters store,
 * and getters hand back, the very references they were given, with nothing copied or checked.
 */
package com.synero.gfresh.buyer.orderpayment.response;

import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * The buyer's usable coupons (getClientCoupons) and the address of the coupon rules page.
 * A picked CouponsListBean is posted on EventBus to the payment screen.
 */
public class CounponChoiceResponse extends Response {
    /**
     * Stays null until setData is called, so callers check it before reading couponsUrl or the
     * list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String couponsUrl;
        /**
         * The same list object goes in and comes out; editing the returned list changes this bean.
         */
        private List<CouponsListBean> couponsList;

        public String getCouponsUrl() {
            return couponsUrl;
        }

        public void setCouponsUrl(String couponsUrl) {
            this.couponsUrl = couponsUrl;
        }

        public List<CouponsListBean> getCouponsList() {
            return couponsList;
        }

        public void setCouponsList(List<CouponsListBean> couponsList) {
            this.couponsList = couponsList;
        }

        public static class CouponsListBean {
            private String id;
            private String coupons;
            /**
             * The amount is a String, so it must be parsed before any arithmetic or comparison
             * with other amounts.
             */
            private String money;
            /**
             * usedType and usedRange are free strings; nothing here limits their values.
             */
            private String usedType;
            private String usedRange;
            private String fromTypeNameCN;
            /**
             * Start and end times are kept as strings, with no parsing and no check that the start
             * comes before the end.
             */
            private String startTime;
            private String endTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCoupons() {
                return coupons;
            }

            public void setCoupons(String coupons) {
                this.coupons = coupons;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getUsedType() {
                return usedType;
            }

            public void setUsedType(String usedType) {
                this.usedType = usedType;
            }

            public String getUsedRange() {
                return usedRange;
            }

            public void setUsedRange(String usedRange) {
                this.usedRange = usedRange;
            }

            public String getFromTypeNameCN() {
                return fromTypeNameCN;
            }

            public void setFromTypeNameCN(String fromTypeNameCN) {
                this.fromTypeNameCN = fromTypeNameCN;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
