/*
 * Holds a product listing result as one Serializable object: area groups with their
 * specifications, categories, arrival dates, specifications and the product rows themselves. Every
 * nested class is a plain bean of fields, getters and setters with no logic, and every list stays
 * null until it is set. deliverySaledListBean is shared: product rows here and recommendation
 * items in HomePageBean both carry lists of it, and because it is only Serializable, a Parcel
 * stores it through Java serialization.
 */
package com.synero.gfresh.buyer.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeProductBean implements Serializable {

    /**
     * Same number as HomePageBean; each class's stream is checked only against its own id, so the
     * matching values do not tie the two classes together.
     */
    private static final long serialVersionUID = 6158154675599552618L;

    private List<AreaSpecGroupListBean> areaSpecGroupList;
    private List<CategoryListBean> categoryList;
    private List<String> arriveDateList;
    private List<SpecificationListBean> specificationList;
    private List<HomeProductListBean> homeProductList;

    public List<AreaSpecGroupListBean> getAreaSpecGroupList() {
        return areaSpecGroupList;
    }

    public void setAreaSpecGroupList(List<AreaSpecGroupListBean> areaSpecGroupList) {
        this.areaSpecGroupList = areaSpecGroupList;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<String> getArriveDateList() {
        return arriveDateList;
    }

    public void setArriveDateList(List<String> arriveDateList) {
        this.arriveDateList = arriveDateList;
    }

    public List<SpecificationListBean> getSpecificationList() {
        return specificationList;
    }

    public void setSpecificationList(List<SpecificationListBean> specificationList) {
        this.specificationList = specificationList;
    }

    public List<HomeProductListBean> getHomeProductList() {
        return homeProductList;
    }

    public void setHomeProductList(List<HomeProductListBean> homeProductList) {
        this.homeProductList = homeProductList;
    }

    /**
     * Sales entry tied to an arrival date string, with rate, saledQty and showMinQty kept as
     * received ints; nothing here checks them against each other or against the date.
     */
    public static class deliverySaledListBean implements Serializable {
        private String arriveDate;
        private int rate;
        private int saledQty;
        private int showMinQty;

        public String getArriveDate() {
            return arriveDate;
        }

        public void setArriveDate(String arriveDate) {
            this.arriveDate = arriveDate;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getSaledQty() {
            return saledQty;
        }

        public void setSaledQty(int saledQty) {
            this.saledQty = saledQty;
        }

        public int getShowMinQty() {
            return showMinQty;
        }

        public void setShowMinQty(int showMinQty) {
            this.showMinQty = showMinQty;
        }
    }

    /**
     * One product row. Prices arrive in two forms, perPrice as a String and salePrice as a double,
     * and the class converts neither into the other. height and isNoData are ordinary fields that
     * are stored and serialized like the rest.
     */
    public static class HomeProductListBean implements Serializable {

        private String arriveDate;
        private String categoryTypeName;
        private String cnproductName;
        private String unitName;
        /**
         * intDiff and specRemark are typed Object, so any value a deserializer produces is stored
         * as it is; callers must check its type before casting. Java serialization of the row
         * throws NotSerializableException if either holds a value that is not Serializable.
         */
        private Object intDiff;
        private int height;
        private String id;
        private String sellerOrderDetailID;
        private Object specRemark;
        private int priceQtyNum;
        private String perPrice;
        /**
         * The field name starts with a capital letter; setCartQty assigns it without this because
         * the parameter name differs in case.
         */
        private int CartQty;
        private double salePrice;
        private String phoneImg;
        private int stockQty;
        /**
         * Starts as false. setNoData and setIsNoData both write this same field, so either setter
         * name reaches the one flag read by isNoData.
         */
        private boolean isNoData = false;
        private String specification;
        private String cnpackingName;
        /**
         * Uses the same deliverySaledListBean type as RecommendItemListBean in HomePageBean, so a
         * change to that class affects both the product rows and parcelled recommendation items.
         */
        private List<HomeProductBean.deliverySaledListBean> deliverySaledList;
        private String phonePath;
        public List<HomeProductBean.deliverySaledListBean> getDeliverySaledList() {
            return deliverySaledList;
        }

        public void setDeliverySaledList(List<HomeProductBean.deliverySaledListBean> deliverySaledList) {
            this.deliverySaledList = deliverySaledList;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public int getCartQty() {
            return CartQty;
        }

        public void setCartQty(int cartQty) {
            CartQty = cartQty;
        }

        /**
         * stockQty and CartQty are independent ints; nothing in this class limits the cart
         * quantity to the stock.
         */
        public int getStockQty() {
            return stockQty;
        }

        public void setStockQty(int stockQty) {
            this.stockQty = stockQty;
        }

        public void setNoData(boolean noData) {
            isNoData = noData;
        }

        public boolean isNoData() {
            return isNoData;
        }

        public void setIsNoData(boolean isNoData) {
            this.isNoData = isNoData;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSellerOrderDetailID() {
            return sellerOrderDetailID;
        }

        public void setSellerOrderDetailID(String sellerOrderDetailID) {
            this.sellerOrderDetailID = sellerOrderDetailID;
        }

        public String getCategoryTypeName() {
            return categoryTypeName;
        }

        public void setCategoryTypeName(String categoryTypeName) {
            this.categoryTypeName = categoryTypeName;
        }

        public Object getSpecRemark() {
            return specRemark;
        }

        public void setSpecRemark(Object specRemark) {
            this.specRemark = specRemark;
        }

        public Object getIntDiff() {
            return intDiff;
        }

        public void setIntDiff(Object intDiff) {
            this.intDiff = intDiff;
        }

        public String getCnproductName() {
            return cnproductName;
        }

        public void setCnproductName(String cnproductName) {
            this.cnproductName = cnproductName;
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
    }

    /**
     * Category option as a name and id pair, both kept as strings.
     */
    public static class CategoryListBean implements Serializable {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Top-level specification option. AreaSpecGroupListBean declares its own class with the same
     * simple name, and the two types are not interchangeable.
     */
    public static class SpecificationListBean implements Serializable {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Area group with its own specification options and two flags, isSelected and isSure, which
     * start false and change only through their setters; nothing here keeps the two flags
     * consistent with each other.
     */
    public static class AreaSpecGroupListBean implements Serializable {

        private String areaName;
        /**
         * Inside this class the simple name resolves to the nested
         * AreaSpecGroupListBean.SpecificationListBean, not the top-level one, so a list from
         * HomeProductBean.getSpecificationList cannot be passed to this setter.
         */
        private List<SpecificationListBean> specificationList;
        private String areaId;
        private boolean isSelected;
        private boolean isSure;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSure() {
            return isSure;
        }

        public void setSure(boolean sure) {
            isSure = sure;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<SpecificationListBean> getSpecificationList() {
            return specificationList;
        }

        public void setSpecificationList(List<SpecificationListBean> specificationList) {
            this.specificationList = specificationList;
        }

        /**
         * Name and id pair for one area. Code outside this class must name it as
         * AreaSpecGroupListBean.SpecificationListBean, since the bare name there refers to the
         * top-level class.
         */
        public static class SpecificationListBean implements Serializable {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
