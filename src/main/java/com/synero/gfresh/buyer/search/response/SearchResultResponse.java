/*
 * Holds the result list of a product search as a list of DataBean records, one per product. The
 * class only stores values through plain getters and setters, with no checks or conversions, and
 * shares whatever else the Response base class adds. Prices, names, dates and image paths are all
 * kept as strings, so any number or date parsing is left to the code that reads them. Counts are
 * ints and intDiff is a long. Until a setter runs, strings and lists stay null and numbers stay 0.
 */
package com.synero.gfresh.buyer.search.response;

import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.response.Response;

import java.util.List;

public class SearchResultResponse extends Response {
    /**
     * Null until setData is called; getData hands back the same list object, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One product in the results, with its names, prices, packing, stock and image fields side by
     * side.
     */
    public static class DataBean{

        /**
         * Reuses the list type from HomeProductBean, so search results and home products share the
         * same nested record.
         */
        private List<HomeProductBean.deliverySaledListBean> deliverySaledList;

        private String id;
        private String phoneImg;
        private String perPrice;
        private String salePrice;
        private String cnproductName;
        private String unitName;
        private String cnpackingName;
        private String phonePath;
        private String specification;
        private String categoryTypeName;
        /**
         * Defaults to 0 when never set, so a missing value reads the same as a stock of zero.
         */
        private int stockQty;
        private int priceQtyNum;
        private String thirdClassName;
        private String sellerOrderDetailID;
        /**
         * Kept as a string, exactly as set; no date format is checked here.
         */
        private String arriveDate;
        private String specRemark;
        /**
         * Held as a long rather than an int, so values beyond the int range fit.
         */
        private long intDiff;

        private String stockUnitName;

        public List<HomeProductBean.deliverySaledListBean> getDeliverySaledList() {
            return deliverySaledList;
        }

        /**
         * Stores the caller's list itself, so later changes to that list are seen through the
         * getter.
         */
        public void setDeliverySaledList(List<HomeProductBean.deliverySaledListBean> deliverySaledList) {
            this.deliverySaledList = deliverySaledList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryTypeName() {
            return categoryTypeName;
        }

        public void setCategoryTypeName(String categoryTypeName) {
            this.categoryTypeName = categoryTypeName;
        }

        public String getSellerOrderDetailID() {
            return sellerOrderDetailID;
        }

        public void setSellerOrderDetailID(String sellerOrderDetailID) {
            this.sellerOrderDetailID = sellerOrderDetailID;
        }

        public String getThirdClassName() {
            return thirdClassName;
        }

        public void setThirdClassName(String thirdClassName) {
            this.thirdClassName = thirdClassName;
        }

        public String getPhoneImg() {
            return phoneImg;
        }

        public void setPhoneImg(String phoneImg) {
            this.phoneImg = phoneImg;
        }

        public String getPhonePath() {
            return phonePath;
        }

        public void setPhonePath(String phonePath) {
            this.phonePath = phonePath;
        }

        public String getCnproductName() {
            return cnproductName;
        }

        public void setCnproductName(String cnproductName) {
            this.cnproductName = cnproductName;
        }

        public int getStockQty() {
            return stockQty;
        }

        public void setStockQty(int stockQty) {
            this.stockQty = stockQty;
        }

        public String getArriveDate() {
            return arriveDate;
        }

        public void setArriveDate(String arriveDate) {
            this.arriveDate = arriveDate;
        }

        public String getCnpackingName() {
            return cnpackingName;
        }

        public void setCnpackingName(String cnpackingName) {
            this.cnpackingName = cnpackingName;
        }
        public int getPriceQtyNum() {
            return priceQtyNum;
        }

        public void setPriceQtyNum(int priceQtyNum) {
            this.priceQtyNum = priceQtyNum;
        }

        public String getPerPrice() {
            return perPrice;
        }

        public void setPerPrice(String perPrice) {
            this.perPrice = perPrice;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getSpecRemark() {
            return specRemark;
        }

        public void setSpecRemark(String specRemark) {
            this.specRemark = specRemark;
        }

        public long getIntDiff() {
            return intDiff;
        }

        /**
         * Any long is accepted as is, including negative values.
         */
        public void setIntDiff(long intDiff) {
            this.intDiff = intDiff;
        }

        public String getStockUnitName() {
            return stockUnitName;
        }

        public void setStockUnitName(String stockUnitName) {
            this.stockUnitName = stockUnitName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
