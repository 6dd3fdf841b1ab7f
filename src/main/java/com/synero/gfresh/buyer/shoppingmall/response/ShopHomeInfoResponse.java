/*
 * Holds one shop's home information: a response whose data field carries supplierID, merchantText,
 * cnname and a logo split into file path and file name, read and written only through plain
 * getters and setters.
 */
package com.synero.gfresh.buyer.shoppingmall.response;

import com.synero.gfresh.response.Response;

/**
 * 店铺首页信息
 */
public class ShopHomeInfoResponse extends Response {
    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat bean of five strings; unlike the shop entry on the mall home payload, it has
     * merchantText and no id field.
     */
    public static class DataBean {
        private String supplierID;
        private String merchantText;
        private String logoFilePath;
        private String logoFileName;
        private String cnname;

        public String getSupplierID() {
            return supplierID;
        }

        public void setSupplierID(String supplierID) {
            this.supplierID = supplierID;
        }

        public String getMerchantText() {
            return merchantText;
        }

        public void setMerchantText(String merchantText) {
            this.merchantText = merchantText;
        }

        public String getLogoFilePath() {
            return logoFilePath;
        }

        public void setLogoFilePath(String logoFilePath) {
            this.logoFilePath = logoFilePath;
        }

        public String getLogoFileName() {
            return logoFileName;
        }

        public void setLogoFileName(String logoFileName) {
            this.logoFileName = logoFileName;
        }

        public String getCnname() {
            return cnname;
        }

        public void setCnname(String cnname) {
            this.cnname = cnname;
        }
    }
}
