/*
 * Models the body of a paged quotes list response: it extends Response with a data object that
 * carries paging counters and a list of quote rows. DataBean holds the page fields and the rows,
 * and ListBean is one row with ids, prices, amounts, status codes, names and file fields. Every
 * getter and setter reads or writes its field with no validation or conversion, so unset fields
 * keep Java's defaults: null for objects and 0 for numbers.
 */
package com.synero.gfresh.buyer.quoteslist.response;

import com.synero.gfresh.response.Response;

import java.util.List;

public class QuotesListResponse extends Response {

    /**
     * Null until setData runs or a parser fills it, so callers should check getData() before
     * reading the page.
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
         * Paging counters are plain ints; a field that is never assigned reads as 0, which looks
         * the same as a real zero.
         */
        private int pageNum;
        private int pageSize;
        private int total;
        private int pages;
        /**
         * Rows of this page; null if never set, and an empty list is also possible, so callers
         * must handle both.
         */
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One quote row; nothing in it tells a missing value from a zero or null one.
         */
        public static class ListBean {

            private String id;
            /**
             * Declared as Object, as are minUnitPrice, paymentTime, payCode, portID, freightID and
             * packingName; the runtime type is whatever was assigned, so readers must check or
             * cast before use.
             */
            private Object envi;
            private String countryID;
            private String clientOrderID;
            private String productID;
            private String brandID;
            private String specificationID;
            private String farmingMethodID;
            private String freightModeID;
            /**
             * Rates are ints, so fractional values cannot be stored in them.
             */
            private int brokenRate;
            private int deadRate;
            private int shrinkRate;
            /**
             * Kept as a plain int; this class gives its values no meaning.
             */
            private int del;
            private String firstClassID;
            private String thirdClassID;
            private String packingID;
            private String categoryTypeID;
            /**
             * lastDate, updateTime, createTime and sendDate are raw long numbers; no date
             * conversion happens here.
             */
            private long lastDate;
            private long updateTime;
            private long createTime;
            private String orderCode;
            /**
             * Unit id is a String, unitNum an int and unitPrice a double; nothing here ties the
             * three together.
             */
            private String unitID;
            private int unitNum;
            private double unitPrice;
            private String clientID;
            /**
             * Quantity is an int, so it holds whole amounts only.
             */
            private int qty;
            private double totalMoney;
            /**
             * maxUnitPrice is a double but minUnitPrice is Object, so comparing them first needs a
             * type check and conversion of the latter.
             */
            private double maxUnitPrice;
            private Object minUnitPrice;
            /**
             * Money fields are doubles and carry binary floating-point rounding, so printing them
             * directly can show long fractions.
             */
            private double orderMoney;
            private double receivedMoney;
            private double realReceivedMoney;
            private String addressID;
            /**
             * Status codes are plain ints; this class attaches no meanings to them.
             */
            private int payStatus;
            private int paymentStatus;
            private Object paymentTime;
            private long sendDate;
            private String reverAddr;
            private int invoiceType;
            private String remark;
            private Object payCode;
            private Object portID;
            private Object freightID;
            /**
             * Unlike the other money fields, freightMoney is an int and holds whole amounts only.
             */
            private int freightMoney;
            private String specName;
            /**
             * packingName is Object while specName and productName are Strings; showing it as text
             * needs a check or String.valueOf.
             */
            private Object packingName;
            private String productName;
            private String unitName;
            private String fileName;
            private String clientOrderCode;
            /**
             * fileName and filePath are separate strings; nothing here joins them.
             */
            private String filePath;
            private String categoryTypeName;
            private String firstClassName;
            private int status;
            /**
             * pament is a double, read and written through getPament and setPament.
             */
            private double pament;

            /**
             * Each getter and setter below only reads or writes its field.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getEnvi() {
                return envi;
            }

            public void setEnvi(Object envi) {
                this.envi = envi;
            }

            public String getCountryID() {
                return countryID;
            }

            public void setCountryID(String countryID) {
                this.countryID = countryID;
            }

            public String getClientOrderID() {
                return clientOrderID;
            }

            public void setClientOrderID(String clientOrderID) {
                this.clientOrderID = clientOrderID;
            }

            public String getProductID() {
                return productID;
            }

            public void setProductID(String productID) {
                this.productID = productID;
            }

            public String getBrandID() {
                return brandID;
            }

            public void setBrandID(String brandID) {
                this.brandID = brandID;
            }

            public String getSpecificationID() {
                return specificationID;
            }

            public void setSpecificationID(String specificationID) {
                this.specificationID = specificationID;
            }

            public String getFarmingMethodID() {
                return farmingMethodID;
            }

            public void setFarmingMethodID(String farmingMethodID) {
                this.farmingMethodID = farmingMethodID;
            }

            public String getFreightModeID() {
                return freightModeID;
            }

            public void setFreightModeID(String freightModeID) {
                this.freightModeID = freightModeID;
            }

            public int getBrokenRate() {
                return brokenRate;
            }

            public void setBrokenRate(int brokenRate) {
                this.brokenRate = brokenRate;
            }

            public int getDeadRate() {
                return deadRate;
            }

            public void setDeadRate(int deadRate) {
                this.deadRate = deadRate;
            }

            public int getShrinkRate() {
                return shrinkRate;
            }

            public void setShrinkRate(int shrinkRate) {
                this.shrinkRate = shrinkRate;
            }

            public int getDel() {
                return del;
            }

            public void setDel(int del) {
                this.del = del;
            }

            public String getFirstClassID() {
                return firstClassID;
            }

            public void setFirstClassID(String firstClassID) {
                this.firstClassID = firstClassID;
            }

            public String getThirdClassID() {
                return thirdClassID;
            }

            public void setThirdClassID(String thirdClassID) {
                this.thirdClassID = thirdClassID;
            }

            public String getPackingID() {
                return packingID;
            }

            public void setPackingID(String packingID) {
                this.packingID = packingID;
            }

            public String getCategoryTypeID() {
                return categoryTypeID;
            }

            public void setCategoryTypeID(String categoryTypeID) {
                this.categoryTypeID = categoryTypeID;
            }

            public long getLastDate() {
                return lastDate;
            }

            public void setLastDate(long lastDate) {
                this.lastDate = lastDate;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getUnitID() {
                return unitID;
            }

            public void setUnitID(String unitID) {
                this.unitID = unitID;
            }

            /**
             * Returns the int unit count, 0 when never set.
             */
            public int getUnitNum() {
                return unitNum;
            }

            public void setUnitNum(int unitNum) {
                this.unitNum = unitNum;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getClientID() {
                return clientID;
            }

            public void setClientID(String clientID) {
                this.clientID = clientID;
            }

            public int getQty() {
                return qty;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            /**
             * Returns the stored maximum unit price as is, 0.0 when never set.
             */
            public double getMaxUnitPrice() {
                return maxUnitPrice;
            }

            public void setMaxUnitPrice(double maxUnitPrice) {
                this.maxUnitPrice = maxUnitPrice;
            }

            /**
             * Returns null when unset, otherwise whatever object was assigned.
             */
            public Object getMinUnitPrice() {
                return minUnitPrice;
            }

            public void setMinUnitPrice(Object minUnitPrice) {
                this.minUnitPrice = minUnitPrice;
            }

            public double getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(double orderMoney) {
                this.orderMoney = orderMoney;
            }

            public double getReceivedMoney() {
                return receivedMoney;
            }

            public void setReceivedMoney(double receivedMoney) {
                this.receivedMoney = receivedMoney;
            }

            public double getRealReceivedMoney() {
                return realReceivedMoney;
            }

            public void setRealReceivedMoney(double realReceivedMoney) {
                this.realReceivedMoney = realReceivedMoney;
            }

            public String getAddressID() {
                return addressID;
            }

            public void setAddressID(String addressID) {
                this.addressID = addressID;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public int getPaymentStatus() {
                return paymentStatus;
            }

            public void setPaymentStatus(int paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            public Object getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(Object paymentTime) {
                this.paymentTime = paymentTime;
            }

            public long getSendDate() {
                return sendDate;
            }

            public void setSendDate(long sendDate) {
                this.sendDate = sendDate;
            }

            public String getReverAddr() {
                return reverAddr;
            }

            public void setReverAddr(String reverAddr) {
                this.reverAddr = reverAddr;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getPayCode() {
                return payCode;
            }

            public void setPayCode(Object payCode) {
                this.payCode = payCode;
            }

            public Object getPortID() {
                return portID;
            }

            public void setPortID(Object portID) {
                this.portID = portID;
            }

            public Object getFreightID() {
                return freightID;
            }

            public void setFreightID(Object freightID) {
                this.freightID = freightID;
            }

            /**
             * Whole-number freight amount; callers that need a decimal must convert it.
             */
            public int getFreightMoney() {
                return freightMoney;
            }

            public void setFreightMoney(int freightMoney) {
                this.freightMoney = freightMoney;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            /**
             * May return an object that is not a String; convert it before showing it as text.
             */
            public Object getPackingName() {
                return packingName;
            }

            public void setPackingName(Object packingName) {
                this.packingName = packingName;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getClientOrderCode() {
                return clientOrderCode;
            }

            public void setClientOrderCode(String clientOrderCode) {
                this.clientOrderCode = clientOrderCode;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getCategoryTypeName() {
                return categoryTypeName;
            }

            public void setCategoryTypeName(String categoryTypeName) {
                this.categoryTypeName = categoryTypeName;
            }

            public String getFirstClassName() {
                return firstClassName;
            }

            public void setFirstClassName(String firstClassName) {
                this.firstClassName = firstClassName;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Stores the status code as given, with no range check.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the stored double without rounding, 0.0 when never set.
             */
            public double getPament() {
                return pament;
            }

            /**
             * Accepts any double, including negative values or NaN, without a check.
             */
            public void setPament(double pament) {
                this.pament = pament;
            }

        }
    }
}
