/*
 * Holds the reply for the auction home list: the fields of the Response base plus one DataBean.
 * The DataBean carries timing values, two product lists that share one element type, and five
 * string lists. Each product carries descriptive strings, arrival data, quantities, prices, a
 * status, recent prices as strings and its own list of bids. Every member is a plain field with a
 * getter and a setter, with no validation or copying.
 */
package com.synero.gfresh.auction.response;

import com.synero.gfresh.response.Response;

import java.io.Serializable;
import java.util.List;

public class AuctionHomeListResponse extends Response {

    /**
     * Null until setData is called, so callers must check it before reading through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the two nested classes, DataBean does not implement Serializable, so a whole DataBean
     * cannot go through Java serialization, while its products can.
     */
    public static class DataBean {

        /**
         * An int tops out at 2147483647, about 2.1e9, so this field cannot hold a millisecond
         * epoch value; lastAddAuctionTime below is a long.
         */
        private int openTime;
        private boolean isStartAuction;
        /**
         * Kept as a String, unlike the numeric timing fields, so any arithmetic needs a parse
         * first.
         */
        private String preTime;
        private int timeSpan;
        private long lastAddAuctionTime;
        /**
         * Like every field without an initializer, this stays null when never set. newProductList
         * has the same element type, so code that handles one list's items handles the other's.
         */
        private List<ProductListBean> productList;
        private List<ProductListBean> newProductList;
        /**
         * These string lists are null when never set; passing a null one to FilterListViewAdapter
         * makes its getCount throw NullPointerException.
         */
        private List<String> ports;
        private List<String> brands;
        private List<String> cates;
        private List<String> specs;
        /**
         * Dates are kept as strings here, unlike the long arrivalDate on each product; in
         * FilterListViewAdapter's multiple mode, all-digit entries after index 0 are shown as
         * yyyy-MM-dd.
         */
        private List<String> qtyDates;

        public int getOpenTime() {
            return openTime;
        }

        public void setOpenTime(int openTime) {
            this.openTime = openTime;
        }

        public boolean isIsStartAuction() {
            return isStartAuction;
        }

        public void setIsStartAuction(boolean isStartAuction) {
            this.isStartAuction = isStartAuction;
        }

        public String getPreTime() {
            return preTime;
        }

        public void setPreTime(String preTime) {
            this.preTime = preTime;
        }

        public int getTimeSpan() {
            return timeSpan;
        }

        public void setTimeSpan(int timeSpan) {
            this.timeSpan = timeSpan;
        }

        public long getLastAddAuctionTime() {
            return lastAddAuctionTime;
        }

        public void setLastAddAuctionTime(long lastAddAuctionTime) {
            this.lastAddAuctionTime = lastAddAuctionTime;
        }

        /**
         * Getters and setters hand over the stored list reference itself, so a caller that edits a
         * returned or passed list changes this bean's content too.
         */
        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public List<ProductListBean> getNewProductList() {
            return newProductList;
        }

        public void setNewProductList(List<ProductListBean> newProductList) {
            this.newProductList = newProductList;
        }

        public List<String> getPorts() {
            return ports;
        }

        public void setPorts(List<String> ports) {
            this.ports = ports;
        }

        public List<String> getBrands() {
            return brands;
        }

        public void setBrands(List<String> brands) {
            this.brands = brands;
        }

        public List<String> getCates() {
            return cates;
        }

        public void setCates(List<String> cates) {
            this.cates = cates;
        }

        public List<String> getSpecs() {
            return specs;
        }

        public void setSpecs(List<String> specs) {
            this.specs = specs;
        }

        public List<String> getQtyDates() {
            return qtyDates;
        }

        public void setQtyDates(List<String> qtyDates) {
            this.qtyDates = qtyDates;
        }

        /**
         * Implementing Serializable lets a product be written into a Bundle or an Intent. With no
         * serialVersionUID declared, the id is computed from the class's members, so adding or
         * renaming a field changes it, and bytes written before the change fail with
         * InvalidClassException.
         */
        public static class ProductListBean implements Serializable {

            private String auctionId;
            private String productName;
            private String productImg;
            private String productTypeName;
            private String brandName;
            private String countryName;
            private String cateName;
            private String specName;
            private String pageName;
            private String keyword;
            private String arrivalPort;
            /**
             * A long, while arrivalWeek beside it is a separate String; nothing here keeps the two
             * consistent.
             */
            private long arrivalDate;
            private String arrivalWeek;
            private String unitName;
            private String saleUnitName;
            /**
             * Both quantities default to 0 when absent, which cannot be told apart from an
             * explicit 0.
             */
            private int sumQty;
            private int saleQty;
            /**
             * Prices are binary doubles, so sums and equality checks can be off by rounding; for
             * example 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
             */
            private double salePrice;
            private double unitPrice;
            private double currPrice;
            private double maxBidPrice;
            /**
             * The meaning of each value is not defined here; an absent status reads as 0.
             */
            private int status;
            private int openTime;
            private String endMinute;
            /**
             * Defaults to false when never set.
             */
            private boolean sticky;
            /**
             * Prices in this list are strings and must be parsed before any numeric use.
             */
            private List<String> latelyPriceArray;
            /**
             * Serializing a product also writes this list, which is why BidListBean implements
             * Serializable as well; the list object itself must be a serializable implementation
             * such as ArrayList, or writing throws NotSerializableException.
             */
            private List<BidListBean> bidList;

            public String getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(String auctionId) {
                this.auctionId = auctionId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public String getPageName() {
                return pageName;
            }

            public void setPageName(String pageName) {
                this.pageName = pageName;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getArrivalPort() {
                return arrivalPort;
            }

            public void setArrivalPort(String arrivalPort) {
                this.arrivalPort = arrivalPort;
            }

            public long getArrivalDate() {
                return arrivalDate;
            }

            public void setArrivalDate(long arrivalDate) {
                this.arrivalDate = arrivalDate;
            }

            public String getArrivalWeek() {
                return arrivalWeek;
            }

            public void setArrivalWeek(String arrivalWeek) {
                this.arrivalWeek = arrivalWeek;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getSaleUnitName() {
                return saleUnitName;
            }

            public void setSaleUnitName(String saleUnitName) {
                this.saleUnitName = saleUnitName;
            }

            public int getSumQty() {
                return sumQty;
            }

            public void setSumQty(int sumQty) {
                this.sumQty = sumQty;
            }

            public int getSaleQty() {
                return saleQty;
            }

            public void setSaleQty(int saleQty) {
                this.saleQty = saleQty;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public double getCurrPrice() {
                return currPrice;
            }

            public void setCurrPrice(double currPrice) {
                this.currPrice = currPrice;
            }

            public double getMaxBidPrice() {
                return maxBidPrice;
            }

            public void setMaxBidPrice(double maxBidPrice) {
                this.maxBidPrice = maxBidPrice;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getOpenTime() {
                return openTime;
            }

            public void setOpenTime(int openTime) {
                this.openTime = openTime;
            }

            public String getEndMinute() {
                return endMinute;
            }

            public void setEndMinute(String endMinute) {
                this.endMinute = endMinute;
            }

            public boolean isSticky() {
                return sticky;
            }

            public void setSticky(boolean sticky) {
                this.sticky = sticky;
            }

            public List<String> getLatelyPriceArray() {
                return latelyPriceArray;
            }

            public void setLatelyPriceArray(List<String> latelyPriceArray) {
                this.latelyPriceArray = latelyPriceArray;
            }

            public List<BidListBean> getBidList() {
                return bidList;
            }

            public void setBidList(List<BidListBean> bidList) {
                this.bidList = bidList;
            }

            /**
             * Serializable so it can be written as part of its product, and it likewise declares
             * no serialVersionUID.
             */
            public static class BidListBean implements Serializable {

                private String bidId;
                private String clientId;
                private String bidType;
                /**
                 * Unlike the double unitPrice on the product, the bid's price and quantity are
                 * strings; Double.parseDouble throws NumberFormatException on non-numeric text and
                 * NullPointerException on null.
                 */
                private String unitPrice;
                private String unitQty;
                private int status;
                private String orderId;
                /**
                 * A long that reads as 0 when absent.
                 */
                private long createTime;

                public String getBidId() {
                    return bidId;
                }

                public void setBidId(String bidId) {
                    this.bidId = bidId;
                }

                public String getClientId() {
                    return clientId;
                }

                public void setClientId(String clientId) {
                    this.clientId = clientId;
                }

                public String getBidType() {
                    return bidType;
                }

                public void setBidType(String bidType) {
                    this.bidType = bidType;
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

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
