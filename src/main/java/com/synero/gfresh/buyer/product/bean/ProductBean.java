/*
 * Holds the data of one product-zone response as plain serializable fields: the zone's info, the
 * arrival dates, the specifications and the product rows. ProductListBean also carries two
 * display-only fields, isNoData and height. ProductListAdapter reads these to show a single
 * placeholder row in place of products. A ProductListBean created with new has every field at its
 * default, and that adapter uses such beans as padding rows, telling them apart by their null id.
 * The nested beans only hold values through getters and setters, with no logic of their own.
 */
package com.synero.gfresh.buyer.product.bean;

import com.synero.gfresh.buyer.home.bean.HomeProductBean;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances still read back after compatible changes
     * to the fields.
     */
    private static final long serialVersionUID = 6158154675599552618L;

    private HomeAreaVoBean homeAreaVo;//专区信息
    private List<String> arriveDateList;//所有抵达时间
    private List<SpecificationListBean> specificationList;//所有规格
    private List<ProductListBean> productList;//商品列表

    public HomeAreaVoBean getHomeAreaVo() {
        return homeAreaVo;
    }

    public void setHomeAreaVo(HomeAreaVoBean homeAreaVo) {
        this.homeAreaVo = homeAreaVo;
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

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * Header data for the zone: its id and name, and the file name and path of its image.
     */
    public static class HomeAreaVoBean {
        private String id;
        private String fileName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * These fields are declared after some of the accessors; declaration order makes no
         * difference to how the class behaves.
         */
        private String homeAreaName;//专区名称
        private String filePath;

        public String getHomeAreaName() {
            return homeAreaName;
        }

        public void setHomeAreaName(String homeAreaName) {
            this.homeAreaName = homeAreaName;
        }


        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    /**
     * One specification option as an id and name pair.
     */
    public static class SpecificationListBean {

        private String id;//规格ID
        private String name;//规格名称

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

    public static class ProductListBean {
        /**
         * Defaults to false. It is true only on a bean that stands in for an empty result, which
         * ProductListAdapter then shows as the placeholder row.
         */
        private boolean isNoData = false;
        /**
         * ProductListAdapter passes this unchanged as the layout height of the placeholder row, so
         * the value is in pixels.
         */
        private int height;
        private String arriveDate;//抵达时间
        private int stockQty;//库存量
        private String phoneImg;//手机图片名称
        private String phonePath;//手机图片路径
        private double salePrice;//售价
        private long intDiff;
        private int priceQtyNum;//起售数量

        /**
         * Each entry has HomeProductBean's nested list type, not a type declared in this class.
         */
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

        private String unitName;
        private List<HomeProductBean.deliverySaledListBean> deliverySaledList;

        public boolean isNoData() {
            return isNoData;
        }

        public void setNoData(boolean noData) {
            isNoData = noData;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getCartQty() {
            return CartQty;
        }

        public void setCartQty(int cartQty) {
            CartQty = cartQty;
        }

        /**
         * The field name starts with a capital letter, unlike the other fields. Its accessors are
         * getCartQty and setCartQty.
         */
        private int CartQty;//购物车量

        /**
         * Returns 0.0 for a bean made with new, such as the padding beans from
         * ProductListAdapter.createEmptyList.
         */
        public double getSalePrice() {
            return salePrice;
        }

        // the passed value is ignored; salePrice is only filled from parsed data
        public void setSalePrice(double salePrice) {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        /**
         * Null in padding beans. ProductListAdapter.isEnabled treats a null id as a row that
         * cannot be selected.
         */
        private String id;//商品卖家关系ID
        private String sellerOrderDetailID;
        private String cnproductName;//商品名称
        private String categoryTypeName;//种类名称
        private String cnpackingName;//包装单位
        private String specification;//规格（大/中/小）
        private String specRemark;
        /**
         * Kept as text, whereas salePrice is held as a double.
         */
        private String perPrice;

        public String getSpecRemark() {
            return specRemark;
        }

        public void setSpecRemark(String specRemark) {
            this.specRemark = specRemark;
        }


        public long getIntDiff() {
            return intDiff;
        }

        public void setIntDiff(long intDiff) {
            this.intDiff = intDiff;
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

        public int getStockQty() {
            return stockQty;
        }

        public void setStockQty(int stockQty) {
            this.stockQty = stockQty;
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


    }
}
