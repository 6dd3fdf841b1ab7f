/*
 * Holds the data of a response that lists a shop's products. It is a subclass of Response whose
 * one data field carries a DataBean with a list of categories and a list of products. Nothing is
 * computed or validated: each accessor reads or writes its field directly. Any object field may
 * therefore be null until it is set, and the int fields read 0, so callers must check before use.
 * The product list reuses ProductBean.ProductListBean, while the nested types here describe
 * category entries and a separate product-entry shape.
 */
package com.synero.gfresh.buyer.shoppingmall.response;

import com.synero.gfresh.buyer.product.bean.ProductBean;
import com.synero.gfresh.response.Response;

import java.util.List;

public class ProductListByShopResponse extends Response {
    /**
     * Stays null until setData is called; getData hands it back as is, so a response whose data
     * was never set yields null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the two lists for a shop listing; the setters store the list reference they are
     * given, so later changes to that list show through the getters.
     */
    public static class DataBean {
        private List<CategoryVoListBean> categoryVoList;
        /**
         * Elements are of the type declared in ProductBean, not of the like-named ProductListBean
         * nested below, so they carry that type's fields.
         */
        private List<ProductBean.ProductListBean> productList;

        public List<CategoryVoListBean> getCategoryVoList() {
            return categoryVoList;
        }

        public void setCategoryVoList(List<CategoryVoListBean> categoryVoList) {
            this.categoryVoList = categoryVoList;
        }

        public List<ProductBean.ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductBean.ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Flat per-product record: prices, dates and names are kept as strings exactly as given,
         * while priceQtyNum and stockQty are primitive ints.
         */
        public static class ProductListBean {
            private String id;
            /**
             * Primitive int, so a value that was never set reads 0 and cannot be told apart from a
             * real zero.
             */
            private int priceQtyNum;
            private String arriveDate;
            private String cnpackingName;
            private String specification;
            private int stockQty;
            /**
             * Kept as a string, so any arithmetic on the price needs parsing by the caller, which
             * must also handle null or non-numeric text.
             */
            private String salePrice;
            private String stockUnitName;
            private String perPrice;
            private String unitName;
            private String categoryTypeName;
            private String sellerOrderDetailID;
            private String thirdClassName;
            private String specRemark;
            private String intDiff;
            private String phoneImg;
            private String phonePath;
            private String cnproductName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getPriceQtyNum() {
                return priceQtyNum;
            }

            public void setPriceQtyNum(int priceQtyNum) {
                this.priceQtyNum = priceQtyNum;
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

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            /**
             * Returns 0 both when stock was never set and when it was set to zero; callers cannot
             * tell the two cases apart from this value alone.
             */
            public int getStockQty() {
                return stockQty;
            }

            public void setStockQty(int stockQty) {
                this.stockQty = stockQty;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getStockUnitName() {
                return stockUnitName;
            }

            public void setStockUnitName(String stockUnitName) {
                this.stockUnitName = stockUnitName;
            }

            /**
             * Another price held as text; no relation to salePrice is enforced here, so the two
             * can disagree.
             */
            public String getPerPrice() {
                return perPrice;
            }

            public void setPerPrice(String perPrice) {
                this.perPrice = perPrice;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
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

            public String getSpecRemark() {
                return specRemark;
            }

            public void setSpecRemark(String specRemark) {
                this.specRemark = specRemark;
            }

            public String getIntDiff() {
                return intDiff;
            }

            public void setIntDiff(String intDiff) {
                this.intDiff = intDiff;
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
        }

        /**
         * Category entry: id and categoryName are strings, while the other four fields are typed
         * Object, so whatever value is stored comes back untyped and callers must cast or inspect
         * it.
         */
        public static class CategoryVoListBean {
            /**
             * Typed Object rather than a list, so a caller must check the runtime type before
             * treating it as a collection.
             */
            private Object areaList;
            private String id;
            private Object recommendHref;
            private String categoryName;
            private Object recommendPhonePicName;
            private Object recommendPhonePicPath;

            public Object getAreaList() {
                return areaList;
            }

            public void setAreaList(Object areaList) {
                this.areaList = areaList;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getRecommendHref() {
                return recommendHref;
            }

            public void setRecommendHref(Object recommendHref) {
                this.recommendHref = recommendHref;
            }

            /**
             * Null until set; callers building labels from it should supply their own fallback.
             */
            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public Object getRecommendPhonePicName() {
                return recommendPhonePicName;
            }

            public void setRecommendPhonePicName(Object recommendPhonePicName) {
                this.recommendPhonePicName = recommendPhonePicName;
            }

            public Object getRecommendPhonePicPath() {
                return recommendPhonePicPath;
            }

            /**
             * Like the other Object fields, it stores whatever value it is given without checks,
             * so getRecommendPhonePicPath returns exactly that value, or null if it was never set.
             */
            public void setRecommendPhonePicPath(Object recommendPhonePicPath) {
                this.recommendPhonePicPath = recommendPhonePicPath;
            }
        }
    }
}
