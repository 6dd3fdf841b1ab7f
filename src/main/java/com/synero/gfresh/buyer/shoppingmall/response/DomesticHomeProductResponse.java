/*
 * Data holder for the mall product payload. It is a response whose data field groups a product
 * list with a list of categories, and the product items reuse HomeProductBean.HomeProductListBean.
 * Each category carries an id, a name, a recommend picture path and name, a recommend link and a
 * nested list of areas, and each area is just an id and a name. Every level is a plain bean with
 * getters and setters, so values only enter and leave through these accessors.
 */
package com.synero.gfresh.buyer.shoppingmall.response;

import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * 商城商品：品类（含产区）与商品列表
 */
public class DomesticHomeProductResponse extends Response {
    /**
     * Stays null until setData is called, so readers must check it before walking either list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Shares its element type with the home module's product bean, so a change to that bean
         * changes this payload as well.
         */
        private List<HomeProductBean.HomeProductListBean> homeProductList;
        /**
         * Either list is null when never set, and each getter returns the very list reference it
         * was given, not a copy.
         */
        private List<CategoryVoListBean> categoryVoList;

        public List<HomeProductBean.HomeProductListBean> getHomeProductList() {
            return homeProductList;
        }

        public void setHomeProductList(List<HomeProductBean.HomeProductListBean> homeProductList) {
            this.homeProductList = homeProductList;
        }

        public List<CategoryVoListBean> getCategoryVoList() {
            return categoryVoList;
        }

        public void setCategoryVoList(List<CategoryVoListBean> categoryVoList) {
            this.categoryVoList = categoryVoList;
        }

        /**
         * One category entry; its areas list sits one level below, giving a category-to-area tree.
         */
        public static class CategoryVoListBean {
            private String id;
            private String categoryName;
            /**
             * The recommend picture is stored as a separate path field and name field rather than
             * one combined value.
             */
            private String recommendPhonePicPath;
            private String recommendPhonePicName;
            private String recommendHref;
            private List<AreaListBean> areaList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getRecommendPhonePicPath() {
                return recommendPhonePicPath;
            }

            public void setRecommendPhonePicPath(String recommendPhonePicPath) {
                this.recommendPhonePicPath = recommendPhonePicPath;
            }

            public String getRecommendPhonePicName() {
                return recommendPhonePicName;
            }

            public void setRecommendPhonePicName(String recommendPhonePicName) {
                this.recommendPhonePicName = recommendPhonePicName;
            }

            public String getRecommendHref() {
                return recommendHref;
            }

            public void setRecommendHref(String recommendHref) {
                this.recommendHref = recommendHref;
            }

            public List<AreaListBean> getAreaList() {
                return areaList;
            }

            public void setAreaList(List<AreaListBean> areaList) {
                this.areaList = areaList;
            }

            /**
             * Leaf of the tree: an area holds only two strings and no further children.
             */
            public static class AreaListBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
