/*
 * Holds the mall home payload: a response whose data field groups a list of banner entries and a
 * list of shop entries. A banner entry keeps a mobile file path, a mobile file name and a detail
 * URL. A shop entry keeps id, supplierID, cnname and a logo split into path and name. All levels
 * are plain beans with getters and setters and no logic of their own.
 */
package com.synero.gfresh.buyer.shoppingmall.response;

import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * 商城首页：轮播图与店铺列表
 */
public class DomesticHomeResponse extends Response {
    /**
     * Null until setData runs; the nested lists inside it are likewise null unless they were set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BananerListBean> bananerList;
        private List<ShopListBean> shopList;

        /**
         * Hands back the stored list reference itself, so an edit made through it is seen by every
         * holder of this DataBean.
         */
        public List<BananerListBean> getBananerList() {
            return bananerList;
        }

        public void setBananerList(List<BananerListBean> bananerList) {
            this.bananerList = bananerList;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        /**
         * One banner: the image is described by a mobile file path and a mobile file name kept
         * apart, with detailUrl alongside them.
         */
        public static class BananerListBean {
            private String filePathMobile;
            private String fileNameMobile;
            private String detailUrl;

            public String getFilePathMobile() {
                return filePathMobile;
            }

            public void setFilePathMobile(String filePathMobile) {
                this.filePathMobile = filePathMobile;
            }

            public String getFileNameMobile() {
                return fileNameMobile;
            }

            public void setFileNameMobile(String fileNameMobile) {
                this.fileNameMobile = fileNameMobile;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }
        }

        /**
         * One shop: id and supplierID are two separate string fields, and the logo is split into
         * path and name in the same way as the banner image.
         */
        public static class ShopListBean {
            private String id;
            private String supplierID;
            private String cnname;
            private String logoFilePath;
            private String logoFileName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSupplierID() {
                return supplierID;
            }

            public void setSupplierID(String supplierID) {
                this.supplierID = supplierID;
            }

            public String getCnname() {
                return cnname;
            }

            public void setCnname(String cnname) {
                this.cnname = cnname;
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
        }
    }
}
