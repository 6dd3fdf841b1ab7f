/*
 * Holds the parsed result of an order-detail request: one DataBean with order totals, statuses,
 * receiver and invoice fields, plus three nested lists for cost lines, dispatched items and
 * payment records. Every class here is a plain mutable holder. Setters store exactly what they are
 * given and getters return it, with no validation, defaults or derived values. OrderDetailActivity
 * takes getData() from a response and passes that one DataBean to each of its detail views, so
 * those views share a single instance. Unset numbers stay 0, unset booleans stay false, and unset
 * strings and lists stay null.
 */
package com.synero.gfresh.buyer.order.response;

import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * Adds only the data payload on top of Response.
 */
public class OrderDetailResponse extends Response {
    /**
     * Null until setData is called. OrderDetailActivity checks the response for null but passes
     * getData() on unchecked, so a missing payload reaches every view as null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order-level record. It has no behavior beyond accessors, so any totals, labels or status
     * text shown to the user are worked out by its readers.
     */
    public static class DataBean {
        /**
         * orderStatus, payStatus, kuCunStatus and orderProgress are raw ints. This class defines
         * no constants or range checks for them, so any int is accepted unchanged.
         */
        private int orderStatus;
        private int payStatus;
        /**
         * totalMoney and totalDiscountMoney are stored as given. Nothing here recomputes them from
         * detailCostList or checks that they agree with it. Because they are doubles, sums built
         * from them can carry binary rounding error (0.1 + 0.2 gives 0.30000000000000004), so
         * round before display and compare with a tolerance.
         */
        private double totalMoney;
        private String cellPhone;
        private String receiverName;
        /**
         * Kept as an unparsed String; any date parsing or formatting is up to the caller.
         */
        private String createTime;
        private int kuCunStatus;
        /**
         * deliveryFee and deliveryFeeDiff are ints, while huoKuan and huoKuanDiff are doubles. A
         * fractional amount must be converted explicitly before it can be passed to the int
         * setters, and that conversion drops the fraction.
         */
        private int deliveryFee;
        private String addressDetail;
        private String orderID;
        private String orderCode;
        /**
         * The Diff fields are independent stored values. No method here adds or subtracts them
         * against deliveryFee or huoKuan.
         */
        private int deliveryFeeDiff;
        private double huoKuan;
        private double huoKuanDiff;
        /**
         * invoiceType is a String rather than a numeric code, so compare it with equals, not ==.
         */
        private String invoiceType;
        private String invoiceTitle;
        private int orderProgress;
        /**
         * URL fields are plain strings with no format check and are null when absent.
         */
        private String inspectionUrl;
        private String invoiceUrl;
        private double totalDiscountMoney;
        /**
         * These three lists are null, not empty, when never set, so iterating code must guard for
         * null.
         */
        private List<DetailCostListBean> detailCostList;
        private List<OrderDispatchListBean> orderDispatchList;
        private List<OrderPayInfoListBean> orderPayInfoList;

        public int getOrderProgress() {
            return orderProgress;
        }

        public void setOrderProgress(int orderProgress) {
            this.orderProgress = orderProgress;
        }

        public int getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(int deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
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

        public double getHuoKuan() {
            return huoKuan;
        }

        public void setHuoKuan(double huoKuan) {
            this.huoKuan = huoKuan;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getKuCunStatus() {
            return kuCunStatus;
        }

        public void setKuCunStatus(int kuCunStatus) {
            this.kuCunStatus = kuCunStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public int getDeliveryFeeDiff() {
            return deliveryFeeDiff;
        }

        public void setDeliveryFeeDiff(int deliveryFeeDiff) {
            this.deliveryFeeDiff = deliveryFeeDiff;
        }

        public double getHuoKuanDiff() {
            return huoKuanDiff;
        }

        public void setHuoKuanDiff(double huoKuanDiff) {
            this.huoKuanDiff = huoKuanDiff;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing elements through it
         * changes what every holder of this DataBean sees, including the other views that were
         * given the same instance.
         */
        public List<OrderDispatchListBean> getOrderDispatchList() {
            return orderDispatchList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getOrderDispatchList.
         */
        public void setOrderDispatchList(List<OrderDispatchListBean> orderDispatchList) {
            this.orderDispatchList = orderDispatchList;
        }

        public List<OrderPayInfoListBean> getOrderPayInfoList() {
            return orderPayInfoList;
        }

        public void setOrderPayInfoList(List<OrderPayInfoListBean> orderPayInfoList) {
            this.orderPayInfoList = orderPayInfoList;
        }

        /**
         * Same sharing rule as the other list getters: the caller receives the live stored list.
         */
        public List<DetailCostListBean> getDetailCostList() {
            return detailCostList;
        }

        public void setDetailCostList(List<DetailCostListBean> detailCostList) {
            this.detailCostList = detailCostList;
        }

        public String getInspectionUrl() {
            return inspectionUrl;
        }

        public void setInspectionUrl(String inspectionUrl) {
            this.inspectionUrl = inspectionUrl;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        /**
         * Returned exactly as stored. It is not subtracted from totalMoney anywhere in this class.
         */
        public double getTotalDiscountMoney() {
            return totalDiscountMoney;
        }

        public void setTotalDiscountMoney(double totalDiscountMoney) {
            this.totalDiscountMoney = totalDiscountMoney;
        }

        /**
         * One cost line: a typeName label, its money amount and its detailCostID.
         */
        public static class DetailCostListBean {
            private String detailCostID;
            private String typeName;
            private double money;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getDetailCostID() {
                return detailCostID;
            }

            public void setDetailCostID(String detailCostID) {
                this.detailCostID = detailCostID;
            }

            /**
             * A double amount. Summing several lines, for example 10.1 + 20.2, can give
             * 30.299999999999997 rather than 30.3, so round before showing the result.
             */
            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }
        }

        /**
         * One payment record holding an amount and a creation-time string. The list keeps whatever
         * order the setter received.
         */
        public static class OrderPayInfoListBean {
            private String createTime;
            private double money;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }
        }

        /**
         * One dispatched item line of the order, carrying product, pricing, rate, invoice and
         * location fields exactly as received.
         */
        public static class OrderDispatchListBean {
            private String categoryTypeName;
            private String gxproductID;
            private String firstSpecName;
            private String specialConditionName;
            /**
             * realSalePrice and perPrice are separate stored prices. Nothing here derives one from
             * the other or from qty, so a line total such as 3 × 12.5 = 37.5 is left to the
             * caller.
             */
            private double realSalePrice;
            private int qty;
            private String cnproductName;
            private double perPrice;
            private String specification;
            private String unitName;
            private String filePath;
            private String detailID;
            /**
             * sendDate is an unparsed String, like createTime on the parent record.
             */
            private String sendDate;
            private String stockUnitName;
            private String dispatchID;
            /**
             * The three rates are raw doubles with no stated scale or clamp, so 0.05 and 5.0 are
             * both accepted unchanged.
             */
            private double deadRate;
            private double shrinkRate;
            private double brokenRate;
            /**
             * Defaults to false when never set. Its getter uses the is prefix (isWantInvoice),
             * unlike the other accessors.
             */
            private boolean wantInvoice;
            private String invoiceUrl;
            private String invoiceCode;
            /**
             * An int rather than a boolean, so any truth test must compare it to a number. It is 0
             * when never set.
             */
            private int isCommented;
            private String compensateUrl;
            private String fileName;
            /**
             * port and portID are separate strings, and setting one does not update the other.
             */
            private String port;
            private String portID;
            private String addressID;

            /**
             * A String, unlike the int status fields of DataBean, so compare it with equals.
             */
            private String logisticStatusID;

            public String getCompensateUrl() {
                return compensateUrl;
            }

            public void setCompensateUrl(String compensateUrl) {
                this.compensateUrl = compensateUrl;
            }

            public String getPort() {
                return port;
            }

            public void setPort(String port) {
                this.port = port;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public int getIsCommented() {
                return isCommented;
            }

            public void setIsCommented(int isCommented) {
                this.isCommented = isCommented;
            }

            public String getFirstSpecName() {
                return firstSpecName;
            }

            public void setFirstSpecName(String firstSpecName) {
                this.firstSpecName = firstSpecName;
            }

            public double getRealSalePrice() {
                return realSalePrice;
            }

            public void setRealSalePrice(double realSalePrice) {
                this.realSalePrice = realSalePrice;
            }

            public int getQty() {
                return qty;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public String getCnproductName() {
                return cnproductName;
            }

            public void setCnproductName(String cnproductName) {
                this.cnproductName = cnproductName;
            }

            public double getPerPrice() {
                return perPrice;
            }

            public void setPerPrice(double perPrice) {
                this.perPrice = perPrice;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getDetailID() {
                return detailID;
            }

            public void setDetailID(String detailID) {
                this.detailID = detailID;
            }

            public String getSendDate() {
                return sendDate;
            }

            public void setSendDate(String sendDate) {
                this.sendDate = sendDate;
            }

            public String getLogisticStatusID() {
                return logisticStatusID;
            }

            public void setLogisticStatusID(String logisticStatusID) {
                this.logisticStatusID = logisticStatusID;
            }

            public String getStockUnitName() {
                return stockUnitName;
            }

            public void setStockUnitName(String stockUnitName) {
                this.stockUnitName = stockUnitName;
            }

            public String getDispatchID() {
                return dispatchID;
            }

            public void setDispatchID(String dispatchID) {
                this.dispatchID = dispatchID;
            }

            public double getDeadRate() {
                return deadRate;
            }

            public void setDeadRate(double deadRate) {
                this.deadRate = deadRate;
            }

            public double getShrinkRate() {
                return shrinkRate;
            }

            public void setShrinkRate(double shrinkRate) {
                this.shrinkRate = shrinkRate;
            }

            public double getBrokenRate() {
                return brokenRate;
            }

            public void setBrokenRate(double brokenRate) {
                this.brokenRate = brokenRate;
            }

            public String getCategoryTypeName() {
                return categoryTypeName;
            }

            public void setCategoryTypeName(String categoryTypeName) {
                this.categoryTypeName = categoryTypeName;
            }

            public String getGxproductID() {
                return gxproductID;
            }

            public void setGxproductID(String gxproductID) {
                this.gxproductID = gxproductID;
            }

            public String getSpecialConditionName() {
                return specialConditionName;
            }

            public void setSpecialConditionName(String specialConditionName) {
                this.specialConditionName = specialConditionName;
            }

            /**
             * Boolean accessor named with is, so code or tools that expect a get-prefixed name for
             * every field will not find one here.
             */
            public boolean isWantInvoice() {
                return wantInvoice;
            }

            public void setWantInvoice(boolean wantInvoice) {
                this.wantInvoice = wantInvoice;
            }

            public String getInvoiceUrl() {
                return invoiceUrl;
            }

            public void setInvoiceUrl(String invoiceUrl) {
                this.invoiceUrl = invoiceUrl;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public void setInvoiceCode(String invoiceCode) {
                this.invoiceCode = invoiceCode;
            }

            public String getPortID() {
                return portID;
            }

            public void setPortID(String portID) {
                this.portID = portID;
            }

            /**
             * Returned as stored. It is not linked to the parent record's addressDetail by any
             * code in this class.
             */
            public String getAddressID() {
                return addressID;
            }

            public void setAddressID(String addressID) {
                this.addressID = addressID;
            }
        }
    }
}
