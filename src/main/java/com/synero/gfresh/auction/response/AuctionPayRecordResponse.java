/*
 * Response holding a list of payment or bid records, each a DataBean read and written through
 * plain getters and setters. getData returns the same list instance that setData received, with no
 * copy. Prices and quantities are kept as strings, while the bid time is a long and the bid status
 * an int, so any arithmetic or formatting is left to the caller.
 */
package com.synero.gfresh.auction.response;

import com.synero.gfresh.response.Response;

import java.util.List;

public class AuctionPayRecordResponse extends Response {

    /**
     * Null until setData is called; getData returns it as is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record row: product, spec and unit names, order identifiers, amounts as text, the bid
     * time and a numeric bid status.
     */
    public static class DataBean {

        /**
         * Stored as a long with no conversion; getBidTime returns it unchanged.
         */
        private long bidTime;
        private String productName;
        private String orderID;
        private String orderCode;
        /**
         * Numeric status, not interpreted here; it stays 0 when never set.
         */
        private int bidStatus;
        private String specName;
        /**
         * Total price kept as text, not parsed into a number.
         */
        private String sumPrice;
        private String unitQty;
        private String pageSpecName;
        private String saleUnitName;
        private String unitPrice;
        private String pmUnitName;

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public int getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(int bidStatus) {
            this.bidStatus = bidStatus;
        }

        public long getBidTime() {
            return bidTime;
        }

        public void setBidTime(long bidTime) {
            this.bidTime = bidTime;
        }

        public String getPageSpecName() {
            return pageSpecName;
        }

        public void setPageSpecName(String pageSpecName) {
            this.pageSpecName = pageSpecName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUnitQty() {
            return unitQty;
        }

        public void setUnitQty(String unitQty) {
            this.unitQty = unitQty;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public String getSaleUnitName() {
            return saleUnitName;
        }

        public void setSaleUnitName(String saleUnitName) {
            this.saleUnitName = saleUnitName;
        }

        public String getPmUnitName() {
            return pmUnitName;
        }

        public void setPmUnitName(String pmUnitName) {
            this.pmUnitName = pmUnitName;
        }
    }
}
