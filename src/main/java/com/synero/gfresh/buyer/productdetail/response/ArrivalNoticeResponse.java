/*
 * Response body for the arrival-notice list: the shared Response fields plus a list of entries.
 * Each entry is a plain bean with string fields for ids, names and image location, and a
 * canBuyFlag boolean. ArrivalNoticeAdapter takes that list and passes each entry to an item view.
 */
package com.synero.gfresh.buyer.productdetail.response;

import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * 到货通知列表
 */
public class ArrivalNoticeResponse extends Response {
    /**
     * Null until set, so callers should check it before handing it to an adapter whose getCount
     * calls size.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an outer response object.
     */
    public static class DataBean {
        private String id;
        private String productID;
        private String cnproductName;
        private String specificationName;
        private String categoryTypeName;
        private String cnpackingName;
        private String phonePath;
        private String phoneImg;
        /**
         * Primitive, so an entry whose flag is never set reads false.
         */
        private boolean canBuyFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductID() {
            return productID;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public String getCnproductName() {
            return cnproductName;
        }

        public void setCnproductName(String cnproductName) {
            this.cnproductName = cnproductName;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public void setSpecificationName(String specificationName) {
            this.specificationName = specificationName;
        }

        public String getCategoryTypeName() {
            return categoryTypeName;
        }

        public void setCategoryTypeName(String categoryTypeName) {
            this.categoryTypeName = categoryTypeName;
        }

        public String getCnpackingName() {
            return cnpackingName;
        }

        public void setCnpackingName(String cnpackingName) {
            this.cnpackingName = cnpackingName;
        }

        public String getPhonePath() {
            return phonePath;
        }

        public void setPhonePath(String phonePath) {
            this.phonePath = phonePath;
        }

        public String getPhoneImg() {
            return phoneImg;
        }

        public void setPhoneImg(String phoneImg) {
            this.phoneImg = phoneImg;
        }

        public boolean getCanBuyFlag() {
            return canBuyFlag;
        }

        public void setCanBuyFlag(boolean canBuyFlag) {
            this.canBuyFlag = canBuyFlag;
        }
    }
}
