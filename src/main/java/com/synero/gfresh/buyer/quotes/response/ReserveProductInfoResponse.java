/*
 * Response model for a product being reserved. Its data payload holds the product name, the
 * invoice type, a default delivery address, and lists of packing options, specifications, category
 * types and freight models. Each freight model carries its own list of tiers, and each tier has a
 * lower bound, an upper bound and a price. All members are plain getters and setters, so nested
 * objects and lists are stored exactly as given and are null until set.
 */
package com.synero.gfresh.buyer.quotes.response;

import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * 预订商品信息：包装、规格、品质、配送方式及运费梯度、默认收货地址
 */
public class ReserveProductInfoResponse extends Response {

    /**
     * Null until it is set; callers should check it before reading nested values.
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
         * productName and invoiceType are kept as plain strings with no parsing or checks.
         */
        private String productName;
        private String invoiceType;
        /**
         * Null until set; readers of addressID or the other contact fields need to check it first.
         */
        private DefaultAddressBean defaultAddress;
        /**
         * Getters return the same list instance that was set, so changes made through one
         * reference are seen by all later readers.
         */
        private List<PackingListBean> packingList;
        private List<SpecificationListBean> specificationList;
        private List<ProductCategoryTypeListBean> productCategoryTypeList;
        private List<CityModelGradientListBean> cityModelGradientList;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public DefaultAddressBean getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(DefaultAddressBean defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public List<PackingListBean> getPackingList() {
            return packingList;
        }

        public void setPackingList(List<PackingListBean> packingList) {
            this.packingList = packingList;
        }

        public List<SpecificationListBean> getSpecificationList() {
            return specificationList;
        }

        public void setSpecificationList(List<SpecificationListBean> specificationList) {
            this.specificationList = specificationList;
        }

        public List<ProductCategoryTypeListBean> getProductCategoryTypeList() {
            return productCategoryTypeList;
        }

        public void setProductCategoryTypeList(List<ProductCategoryTypeListBean> productCategoryTypeList) {
            this.productCategoryTypeList = productCategoryTypeList;
        }

        public List<CityModelGradientListBean> getCityModelGradientList() {
            return cityModelGradientList;
        }

        public void setCityModelGradientList(List<CityModelGradientListBean> cityModelGradientList) {
            this.cityModelGradientList = cityModelGradientList;
        }

        /**
         * Delivery contact for the order; the id, the address text, the receiver name and the
         * phone are all kept as strings.
         */
        public static class DefaultAddressBean {

            private String addressID;
            private String addressDetail;
            private String receiverName;
            private String cellPhone;

            public String getAddressID() {
                return addressID;
            }

            public void setAddressID(String addressID) {
                this.addressID = addressID;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getCellPhone() {
                return cellPhone;
            }

            public void setCellPhone(String cellPhone) {
                this.cellPhone = cellPhone;
            }
        }

        /**
         * One packing option as an id/name pair.
         */
        public static class PackingListBean {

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

        /**
         * Same id/name shape as PackingListBean, but a separate type, so the two lists cannot be
         * mixed.
         */
        public static class SpecificationListBean {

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

        /**
         * deathRate and shrinkRate are strings, so any arithmetic on them needs parsing first, and
         * an empty or non-numeric value would make that parsing fail.
         */
        public static class ProductCategoryTypeListBean {

            private String categoryTypeId;
            private String categoryTypeName;
            private String deathRate;
            private String shrinkRate;

            public String getCategoryTypeId() {
                return categoryTypeId;
            }

            public void setCategoryTypeId(String categoryTypeId) {
                this.categoryTypeId = categoryTypeId;
            }

            public String getCategoryTypeName() {
                return categoryTypeName;
            }

            public void setCategoryTypeName(String categoryTypeName) {
                this.categoryTypeName = categoryTypeName;
            }

            public String getDeathRate() {
                return deathRate;
            }

            public void setDeathRate(String deathRate) {
                this.deathRate = deathRate;
            }

            public String getShrinkRate() {
                return shrinkRate;
            }

            public void setShrinkRate(String shrinkRate) {
                this.shrinkRate = shrinkRate;
            }
        }

        /**
         * One freight type, named by freightTypeName, with its own tier table in gradientList.
         */
        public static class CityModelGradientListBean {

            private String id;
            private String freightTypeName;
            private List<GradientListBean> gradientList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFreightTypeName() {
                return freightTypeName;
            }

            public void setFreightTypeName(String freightTypeName) {
                this.freightTypeName = freightTypeName;
            }

            public List<GradientListBean> getGradientList() {
                return gradientList;
            }

            public void setGradientList(List<GradientListBean> gradientList) {
                this.gradientList = gradientList;
            }

            /**
             * One tier of a freight table. For example, a row with minRange 0, maxRange 10 and
             * price 5 just stores those three numbers. This class does not check that minRange is
             * at most maxRange or that tiers do not overlap, and it does not say whether the
             * bounds are inclusive.
             */
            public static class GradientListBean {

                /**
                 * Primitive doubles read as 0.0 when a value is never set.
                 */
                private double minRange;
                private double maxRange;
                private double price;

                public double getMinRange() {
                    return minRange;
                }

                public void setMinRange(double minRange) {
                    this.minRange = minRange;
                }

                public double getMaxRange() {
                    return maxRange;
                }

                public void setMaxRange(double maxRange) {
                    this.maxRange = maxRange;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
            }
        }
    }
}
