/*
 * Holds the reply for the next order-payment step: a single data object of coupon, credit, money,
 * rate, point and countdown values, reached through getData(). Every member is a plain getter or
 * setter with no checks or derived values, so whatever was stored is returned unchanged. Fields
 * are declared between the accessors, but that order has no effect on behaviour.
 */
package com.synero.gfresh.buyer.orderpayment.response;

import com.synero.gfresh.response.Response;

public class OrderPaymentNextResponse extends Response {
    /**
     * Fixed version number that Java serialization compares when reading an instance back;
     * changing it makes earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = -7622226750007141698L;

    /**
     * Null until setData is called, so callers have to check it before reading any payment value.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
    /**
     * Static nested, so it can be created and filled without an outer response instance.
     */
    public static class DataBean {
        private String couponsID;
        /**
         * Kept as text rather than a number, so callers must parse it before doing any arithmetic
         * with it.
         */
        private String couponsMoney;
        /**
         * Primitive int, so an unset value reads as 0 rather than null.
         */
        private int isOriginalEdu;
        /**
         * Primitive double, unlike the boxed Double fields around it: an unset value reads as 0.0,
         * and that cannot be told apart from a real zero amount.
         */
        private double needPayMoney;
        /**
         * Boxed Double, so it can be null; unboxing getCurrEdu() into a double without a null
         * check throws NullPointerException.
         */
        private Double currEdu;
        private Double money;
        public Double getOrderTotalMoney() {
            return orderTotalMoney;
        }
        private Double orderTotalMoney;
        public void setOrderTotalMoney(Double orderTotalMoney) {
            this.orderTotalMoney = orderTotalMoney;
        }
        public String getOrderType() {
            return orderType;
        }
        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
        private String orderType;
        public Double getOrderRate() {
            return orderRate;
        }
        public void setOrderRate(Double orderRate) {
            this.orderRate = orderRate;
        }

        /**
         * Boxed like clientRate and orderTotalMoney, so a missing value stays null rather than
         * becoming 0.0.
         */
        private Double orderRate;
        private Double clientRate;
        private String point;
        /**
         * Primitive boolean, so it is false unless it has been set explicitly.
         */
        private boolean uesdCouponsFlag;
        public Double getClientRate() {
            return clientRate;
        }
        public void setClientRate(Double clientRate) {
            this.clientRate = clientRate;
        }
        public String getCanUsePoint() {
            return canUsePoint;
        }
        public void setCanUsePoint(String canUsePoint) {
            this.canUsePoint = canUsePoint;
        }
        private String canUsePoint;
        public boolean isHasMoneyFlag() {
            return hasMoneyFlag;
        }

        public void setHasMoneyFlag(boolean hasMoneyFlag) {
            this.hasMoneyFlag = hasMoneyFlag;
        }

        public String getLastPaySeconds() {
            return lastPaySeconds;
        }

        public void setLastPaySeconds(String lastPaySeconds) {
            this.lastPaySeconds = lastPaySeconds;
        }

        /**
         * A String even though it holds seconds, so a countdown has to parse it, and it may be
         * null.
         */
        private String lastPaySeconds;
        private boolean hasMoneyFlag;
        /**
         * Held as an int, while the other money fields are doubles or strings; it defaults to 0.
         */
        private int appCutMoney;
        public boolean isUesdCouponsFlag() {
            return uesdCouponsFlag;
        }

        public void setUesdCouponsFlag(boolean uesdCouponsFlag) {
            this.uesdCouponsFlag = uesdCouponsFlag;
        }

        public String getCouponsMoney() {
            return couponsMoney;
        }

        public void setCouponsMoney(String couponsMoney) {
            this.couponsMoney = couponsMoney;
        }

        public Double getCurrEdu() {

            return currEdu;
        }
        public void setCurrEdu(Double currEdu) {
            this.currEdu = currEdu;
        }
        public Double getMoney() {
            return money;
        }
        public void setMoney(Double money) {
            this.money = money;
        }
        public String getPoint() {
            return point;
        }
        public void setPoint(String point) {
            this.point = point;
        }
        public int getIsOriginalEdu() {
            return isOriginalEdu;
        }
        public void setIsOriginalEdu(int isOriginalEdu) {
            this.isOriginalEdu = isOriginalEdu;
        }
        public double getNeedPayMoney() {
            return needPayMoney;
        }

        public void setNeedPayMoney(double needPayMoney) {
            this.needPayMoney = needPayMoney;
        }
        public String getCouponsID() {
            return couponsID;
        }
        public void setCouponsID(String couponsID) {
            this.couponsID = couponsID;
        }

        public int getAppCutMoney() {
            return appCutMoney;
        }

        public void setAppCutMoney(int appCutMoney) {
            this.appCutMoney = appCutMoney;
        }
    }
}
