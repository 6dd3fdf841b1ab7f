/*
 * Holds the parsed payload of an order detail reply. The response carries one DataBean, which
 * groups the order header (OrderInfoBean), a list of detail lines (OrderDetailListBean) and an
 * untyped orderTKList. The classes only store values through getters and setters, with no checks
 * or conversions. Money fields are split between double and String. The doubles and the int
 * PayStatusID read as 0 when never set, while the String fields read as null, so a missing value
 * looks different depending on the field's type.
 */
package com.synero.gfresh.response;

import java.util.List;

public class OrderDetailResponse extends Response {
    /**
     * Fixed version id for when instances are serialized. Adding or removing fields leaves this
     * value unchanged, so older and newer serialized forms are not rejected for an id mismatch.
     */
    private static final long serialVersionUID = -4713918636077073903L;


    /**
     * Null until setData is called. The getter returns this same instance, so edits made through
     * it change the response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be instantiated on its own without an outer OrderDetailResponse, as
     * reflective construction needs.
     */
    public static class DataBean {

        private OrderInfoBean orderInfo;
        /**
         * Declared with a wildcard element type, so elements come back only as Object. A caller
         * must cast or inspect each one, and nothing here says what they hold.
         */
        private List<?> orderTKList;
        private List<OrderDetailListBean> orderDetailList;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * Because the type is List<?>, callers can read elements only as Object and cannot add
         * anything but null through this reference.
         */
        public List<?> getOrderTKList() {
            return orderTKList;
        }

        public void setOrderTKList(List<?> orderTKList) {
            this.orderTKList = orderTKList;
        }

        /**
         * Returns the stored list rather than a copy. It is null when no detail lines were set, so
         * check before iterating.
         */
        public List<OrderDetailListBean> getOrderDetailList() {
            return orderDetailList;
        }

        public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
            this.orderDetailList = orderDetailList;
        }

        /**
         * Mixes numeric and text amounts. TotalMoney, HuoKuanDiff, DeliveryFeeDiff, PointMoney,
         * UsedMoney, UsedEdu and CouponsMoney are double. DeliveryFee, PeiChangMoney, DingJin and
         * HuoKuan are String, so summing across the two groups means parsing the String side
         * first.
         */
        public static class OrderInfoBean {

            /**
             * Stored as double, so sums such as 0.1 + 0.2 give 0.30000000000000004; round or
             * format before display or equality checks.
             */
            private double HuoKuanDiff;
            private double DeliveryFeeDiff;
            private double PointMoney;
            private double UsedMoney;
            private double UsedEdu;
            private double CouponsMoney;
            private String InvoiceReceiverName;
            private String InvoiceAddressDetail;
            private String CellPhone;
            private String AddressDetail;
            private String ReceiverName;
            private double TotalMoney;
            /**
             * Primitive int, so an order with no value set reads 0, which cannot be told apart
             * from a real status of 0. PayStatus holds a separate text form, and nothing here
             * keeps the two consistent.
             */
            private int PayStatusID;
            private String PayStatus;
            private String DeliveryFee;
            private String PeiChangMoney;
            private String DingJin;
            private String HuoKuan;
            private String InvoiceTitle;

            public double getCouponsMoney() {
                return CouponsMoney;
            }

            public void setCouponsMoney(double couponsMoney) {
                this.CouponsMoney = couponsMoney;
            }

            public String getInvoiceTitle() {
                return InvoiceTitle;
            }

            public void setInvoiceTitle(String InvoiceTitle) {
                this.InvoiceTitle = InvoiceTitle;
            }

            public double getHuoKuanDiff() {
                return HuoKuanDiff;
            }

            public void setHuoKuanDiff(double HuoKuanDiff) {
                this.HuoKuanDiff = HuoKuanDiff;
            }

            public double getDeliveryFeeDiff() {
                return DeliveryFeeDiff;
            }

            public void setDeliveryFeeDiff(double deliveryFeeDiff) {
                // The parameter deliveryFeeDiff differs from the field DeliveryFeeDiff only in its
                // first letter. Java names are case-sensitive, so the bare assignment writes the
                // field.
                DeliveryFeeDiff = deliveryFeeDiff;
            }

            public double getPointMoney() {
                return PointMoney;
            }

            public void setPointMoney(double pointMoney) {
                PointMoney = pointMoney;
            }

            public double getUsedMoney() {
                return UsedMoney;
            }

            public void setUsedMoney(double usedMoney) {
                UsedMoney = usedMoney;
            }

            public double getUsedEdu() {
                return UsedEdu;
            }

            public void setUsedEdu(double usedEdu) {
                UsedEdu = usedEdu;
            }

            public String getInvoiceReceiverName() {
                return InvoiceReceiverName;
            }

            public void setInvoiceReceiverName(String InvoiceReceiverName) {
                this.InvoiceReceiverName = InvoiceReceiverName;
            }

            public String getInvoiceAddressDetail() {
                return InvoiceAddressDetail;
            }

            public void setInvoiceAddressDetail(String InvoiceAddressDetail) {
                this.InvoiceAddressDetail = InvoiceAddressDetail;
            }

            public String getCellPhone() {
                return CellPhone;
            }

            public void setCellPhone(String CellPhone) {
                this.CellPhone = CellPhone;
            }

            public String getAddressDetail() {
                return AddressDetail;
            }

            public void setAddressDetail(String AddressDetail) {
                this.AddressDetail = AddressDetail;
            }

            public String getReceiverName() {
                return ReceiverName;
            }

            public void setReceiverName(String ReceiverName) {
                this.ReceiverName = ReceiverName;
            }

            public double getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(double TotalMoney) {
                this.TotalMoney = TotalMoney;
            }

            public int getPayStatusID() {
                return PayStatusID;
            }

            public void setPayStatusID(int PayStatusID) {
                this.PayStatusID = PayStatusID;
            }

            public String getPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(String PayStatus) {
                this.PayStatus = PayStatus;
            }

            public String getDeliveryFee() {
                return DeliveryFee;
            }

            public void setDeliveryFee(String DeliveryFee) {
                this.DeliveryFee = DeliveryFee;
            }

            public String getPeiChangMoney() {
                return PeiChangMoney;
            }

            public void setPeiChangMoney(String PeiChangMoney) {
                this.PeiChangMoney = PeiChangMoney;
            }

            public String getDingJin() {
                return DingJin;
            }

            public void setDingJin(String DingJin) {
                this.DingJin = DingJin;
            }

            public String getHuoKuan() {
                return HuoKuan;
            }

            public void setHuoKuan(String HuoKuan) {
                this.HuoKuan = HuoKuan;
            }

            /**
             * OrderID and OrderCode are declared below their accessors. Java resolves fields
             * regardless of where they appear in the class body, so the order has no effect.
             */
            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String orderID) {
                OrderID = orderID;
            }

            private String OrderID;

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String orderCode) {
                OrderCode = orderCode;
            }

            private String OrderCode;
        }

        /**
         * One element of orderDetailList. Every value here is a String, including Qty, ArrivedQty,
         * the prices and SendDate, so counts and dates must be parsed by the caller.
         * OrderListResponse nests a different class with the same simple name, so imports and
         * qualified names must pick the right one.
         */
        public static class OrderDetailListBean {

            private String SHStatus;
            private String LogisticStatus;
            private String ArrivedQty;
            private String SalePrice;
            private String Qty;
            private String ProductCNName;
            private String RealSalePrice;
            private String DeliveryFee;
            private String FileName;
            private String FirstSpecName;
            private String Specification;
            private String FilePath;
            private String IsCommented;
            private String LogisticStatusID;
            private String GXProductID;
            private String UnitPrice;
            private String UnitName;
            /**
             * Stored as received text. No date format is enforced, so any parsing must handle null
             * and unexpected layouts.
             */
            private String SendDate;
            private String Port;
            private String DispatchID;

            public String getGXProductID() {
                return GXProductID;
            }

            public void setGXProductID(String gxProductID) {
                GXProductID = gxProductID;
            }

            public String getSendDate() {
                return SendDate;
            }

            public void setSendDate(String sendDate) {
                SendDate = sendDate;
            }

            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String salePrice) {
                SalePrice = salePrice;
            }

            public String getQty() {
                return Qty;
            }

            public void setQty(String qty) {
                Qty = qty;
            }

            public String getProductCNName() {
                return ProductCNName;
            }

            public void setProductCNName(String productCNName) {
                ProductCNName = productCNName;
            }

            public String getRealSalePrice() {
                return RealSalePrice;
            }

            public void setRealSalePrice(String realSalePrice) {
                RealSalePrice = realSalePrice;
            }

            public String getDeliveryFee() {
                return DeliveryFee;
            }

            public void setDeliveryFee(String deliveryFee) {
                DeliveryFee = deliveryFee;
            }

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String fileName) {
                FileName = fileName;
            }

            public String getFirstSpecName() {
                return FirstSpecName;
            }

            public void setFirstSpecName(String firstSpecName) {
                FirstSpecName = firstSpecName;
            }

            public String getSpecification() {
                return Specification;
            }

            public void setSpecification(String specification) {
                Specification = specification;
            }

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String filePath) {
                FilePath = filePath;
            }

            public String getIsCommented() {
                return IsCommented;
            }

            public void setIsCommented(String isCommented) {
                IsCommented = isCommented;
            }

            public String getLogisticStatusID() {
                return LogisticStatusID;
            }

            public void setLogisticStatusID(String logisticStatusID) {
                LogisticStatusID = logisticStatusID;
            }

            public String getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                UnitPrice = unitPrice;
            }

            public String getUnitName() {
                return UnitName;
            }

            public void setUnitName(String unitName) {
                UnitName = unitName;
            }

            public String getArrivedQty() {
                return ArrivedQty;
            }

            public void setArrivedQty(String arrivedQty) {
                ArrivedQty = arrivedQty;
            }

            public String getLogisticStatus() {
                return LogisticStatus;
            }

            public void setLogisticStatus(String logisticStatus) {
                LogisticStatus = logisticStatus;
            }

            public String getPort() {
                return Port;
            }

            public void setPort(String port) {
                Port = port;
            }

            public String getSHStatus() {
                return SHStatus;
            }

            /**
             * Here the parameter shares the field's exact name, so this. is required, unlike the
             * neighbouring setters that rely on a case difference.
             */
            public void setSHStatus(String SHStatus) {
                this.SHStatus = SHStatus;
            }

            public String getDispatchID() {
                return DispatchID;
            }

            public void setDispatchID(String dispatchID) {
                DispatchID = dispatchID;
            }
        }
    }
}
