/*
 * Holds an order list reply: a Response subclass with a DataBean, whose list holds ListBean
 * orders, each with its own list of OrderDispatchListBean lines. Every class is fields with plain
 * getters and setters and no logic, so nothing is checked or defaulted beyond Java's defaults:
 * objects null, numbers 0 and booleans false. Code reading the nested lists, such as
 * OrderListAdapter's getCount, must handle a null data, list or orderDispatchList itself.
 */
package com.synero.gfresh.buyer.order.response;

import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * One page of the buyer's orders (getOrderList), each with its dispatch rows.
 */
public class OrderListResponse extends Response {
    /**
     * Stays null until setData is called, and getData returns it as it is.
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
         * Handed straight to callers with no copy and no null check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Both the id and the code are Strings, so compare them with equals rather than ==.
             */
            private String orderID;
            private String orderCode;
            /**
             * Money fields are doubles, so display code should format them instead of printing raw
             * sums; as doubles, 0.1 + 0.2 is 0.30000000000000004.
             */
            private double totalMoney;
            /**
             * The status, progress and pay codes are bare ints with no constants here, and each
             * reads 0 when the reply leaves it out.
             */
            private int orderStatus;
            private int orderProgress;
            private int payStatus;
            private double hasPayMoney;
            private double deliveryFee;
            /**
             * Kept as a String; no date parsing happens in this class.
             */
            private String lastPayTime;
            /**
             * False unless set, so a reply without this field reads as false.
             */
            private boolean cancelFlag;
            private String invoiceType;
            private String invoiceTitle;
            /**
             * The order's detail lines. They may be null if the reply carried none.
             */
            private List<OrderDispatchListBean> orderDispatchList;

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getOrderProgress() {
                return orderProgress;
            }

            public void setOrderProgress(int orderProgress) {
                this.orderProgress = orderProgress;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public double getHasPayMoney() {
                return hasPayMoney;
            }

            public void setHasPayMoney(double hasPayMoney) {
                this.hasPayMoney = hasPayMoney;
            }

            public double getDeliveryFee() {
                return deliveryFee;
            }

            public void setDeliveryFee(double deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public String getLastPayTime() {
                return lastPayTime;
            }

            public void setLastPayTime(String lastPayTime) {
                this.lastPayTime = lastPayTime;
            }

            /**
             * Follows the JavaBeans is-prefix for booleans, so bean-style tools see the property
             * as cancelFlag.
             */
            public boolean isCancelFlag() {
                return cancelFlag;
            }

            public void setCancelFlag(boolean cancelFlag) {
                this.cancelFlag = cancelFlag;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }

            public List<OrderDispatchListBean> getOrderDispatchList() {
                return orderDispatchList;
            }

            public void setOrderDispatchList(List<OrderDispatchListBean> orderDispatchList) {
                this.orderDispatchList = orderDispatchList;
            }

            /**
             * One detail line of an order, with naming, pricing, quantity, date and file fields,
             * all held as given.
             */
            public static class OrderDispatchListBean {
                private String detailID;
                private String cnproductName;
                private String categoryTypeName;
                private double realSalePrice;
                private String stockUnitName;
                /**
                 * A whole-number quantity that defaults to 0; nothing here multiplies it by a
                 * price.
                 */
                private int qty;
                /**
                 * Another double price, kept separately from realSalePrice with no link between
                 * the two in this class.
                 */
                private double perPrice;
                private String unitName;
                private String firstSpecName;
                private String specification;
                /**
                 * Kept as a String, like lastPayTime, and never parsed.
                 */
                private String sendDate;
                /**
                 * The path and the name are separate Strings; joining them is up to the caller.
                 */
                private String filePath;
                private String fileName;
                /**
                 * Stored as a plain String with no URL checks.
                 */
                private String compensateUrl;

                public String getDetailID() {
                    return detailID;
                }

                public void setDetailID(String detailID) {
                    this.detailID = detailID;
                }

                public String getCnproductName() {
                    return cnproductName;
                }

                public void setCnproductName(String cnproductName) {
                    this.cnproductName = cnproductName;
                }

                public String getCategoryTypeName() {
                    return categoryTypeName;
                }

                public void setCategoryTypeName(String categoryTypeName) {
                    this.categoryTypeName = categoryTypeName;
                }

                public double getRealSalePrice() {
                    return realSalePrice;
                }

                public void setRealSalePrice(double realSalePrice) {
                    this.realSalePrice = realSalePrice;
                }

                public String getStockUnitName() {
                    return stockUnitName;
                }

                public void setStockUnitName(String stockUnitName) {
                    this.stockUnitName = stockUnitName;
                }

                public int getQty() {
                    return qty;
                }

                public void setQty(int qty) {
                    this.qty = qty;
                }

                public double getPerPrice() {
                    return perPrice;
                }

                public void setPerPrice(double perPrice) {
                    this.perPrice = perPrice;
                }

                public String getUnitName() {
                    return unitName;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }

                public String getFirstSpecName() {
                    return firstSpecName;
                }

                public void setFirstSpecName(String firstSpecName) {
                    this.firstSpecName = firstSpecName;
                }

                public String getSpecification() {
                    return specification;
                }

                public void setSpecification(String specification) {
                    this.specification = specification;
                }

                public String getSendDate() {
                    return sendDate;
                }

                public void setSendDate(String sendDate) {
                    this.sendDate = sendDate;
                }

                public String getFilePath() {
                    return filePath;
                }

                public void setFilePath(String filePath) {
                    this.filePath = filePath;
                }

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getCompensateUrl() {
                    return compensateUrl;
                }

                public void setCompensateUrl(String compensateUrl) {
                    this.compensateUrl = compensateUrl;
                }

            }
        }
    }
}
