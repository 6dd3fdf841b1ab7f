/*
 * Holds one page of billing results: a PageBean with paging counters and a list of BillingListBean
 * orders, each with its own list of OrderDetailListBean lines. Every value below the lists,
 * including amounts, counts and times, is a String stored exactly as set, so no arithmetic is done
 * and no totals are kept in step. The nested types are static, and PageBean and BillingListBean
 * reuse simple names from QueryInvoicedListBean with different members, so code using both must
 * qualify them.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * any change to its members alters it.
 */
public class QueryForBillingListBean implements Serializable {
    /**
     * Held by reference: getPage returns the same object that setPage stored, so a caller who
     * edits it edits this bean's page.
     */
    private PageBean page;

    private List<BillingListBean> billingList;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<BillingListBean> getBillingList() {
        return billingList;
    }

    public void setBillingList(List<BillingListBean> billingList) {
        this.billingList = billingList;
    }

    /**
     * Stores the four paging values as text without linking them: setting totalRows does not
     * update totalPage, and curPage is not checked against totalPage, so a caller that converts
     * them must handle null and non-numeric values itself.
     */
    public static class PageBean {
        /**
         * totalRows
         */

        private String totalRows;
        /**
         * pageRows
         */

        private String pageRows;
        /**
         * curPage
         */

        private String curPage;
        /**
         * totalPage
         */

        private String totalPage;

        public String getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(String totalRows) {
            this.totalRows = totalRows;
        }

        public String getPageRows() {
            return pageRows;
        }

        public void setPageRows(String pageRows) {
            this.pageRows = pageRows;
        }

        /**
         * curPage is kept as given; this class does not fix whether pages count from 0 or from 1.
         */
        public String getCurPage() {
            return curPage;
        }

        public void setCurPage(String curPage) {
            this.curPage = curPage;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }
    }

    /**
     * One billed order: identifiers, amounts and time as text, plus its detail lines. TotalMoney
     * and DeliveryFee are stored rather than summed from orderDetailList, so they stay whatever
     * the setter received.
     */
    public static class BillingListBean {
        private String rownum;
        /**
         * OrderID
         */

        private String OrderID;
        /**
         * DeliveryFee
         */

        private String DeliveryFee;
        /**
         * CreateTime
         */

        private String CreateTime;
        /**
         * OrderCode
         */

        private String OrderCode;
        /**
         * TotalMoney
         */

        private String TotalMoney;
        /**
         * IndexID
         */

        private String IndexID;
        /**
         * orderDetailList
         */

        private List<OrderDetailListBean> orderDetailList;

        public String getRownum() {
            return rownum;
        }

        public void setRownum(String rownum) {
            this.rownum = rownum;
        }

        /**
         * Field OrderID appears as the JavaBeans property orderID, since only the first letter is
         * lowered when the second is lowercase.
         */
        public String getOrderID() {
            return OrderID;
        }

        /**
         * Every setter in BillingListBean names its parameter exactly like its field, so dropping
         * this. would assign the parameter to itself and leave the field null.
         */
        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getDeliveryFee() {
            return DeliveryFee;
        }

        public void setDeliveryFee(String DeliveryFee) {
            this.DeliveryFee = DeliveryFee;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        /**
         * OrderCode and IndexID are identifiers separate from OrderID and are stored
         * independently; nothing checks that they refer to the same order.
         */
        public String getIndexID() {
            return IndexID;
        }

        public void setIndexID(String IndexID) {
            this.IndexID = IndexID;
        }

        /**
         * Returns the list held, not a copy; it is null until setOrderDetailList is called, so
         * callers that iterate must handle null.
         */
        public List<OrderDetailListBean> getOrderDetailList() {
            return orderDetailList;
        }

        public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
            this.orderDetailList = orderDetailList;
        }

        /**
         * One product line within a billed order, also all text. It keeps the pairs SalePrice and
         * RealSalePrice, LogisticStatus and LogisticStatusID, and Qty and ArrivedQty, each set
         * separately with no relation enforced, so a status ID can disagree with the status text.
         */
        public static class OrderDetailListBean {
            /**
             * DispatchID
             */
            private String DispatchID;
            /**
             * Specification
             */
            private String Specification;
            /**
             * FilePath
             */
            private String FilePath;
            /**
             * GXProductID
             */
            private String GXProductID;
            /**
             * DeliveryFee
             */
            private String DeliveryFee;
            /**
             * FileName
             */
            private String FileName;
            /**
             * RealSalePrice
             */
            private String RealSalePrice;
            /**
             * FirstSpecName
             */
            private String FirstSpecName;
            /**
             * ProductCNName
             */
            private String ProductCNName;
            /**
             * Qty
             */
            private String Qty;
            /**
             * SendDate
             */
            private String SendDate;
            /**
             * SalePrice
             */
            private String SalePrice;
            /**
             * LogisticStatus
             */
            private String LogisticStatus;
            /**
             * IsCommented
             */
            private String IsCommented;
            /**
             * ArrivedQty
             */
            private String ArrivedQty;
            /**
             * SHStatus
             */
            private String SHStatus;
            /**
             * UnitName
             */
            private String UnitName;
            /**
             * Like setUnitName, its setter assigns a lowercase parameter without this., while the
             * remaining setters here use this. with a parameter named like the field; both forms
             * reach the field.
             */
            private String LogisticStatusID;

            public String getLogisticStatusID() {
                return LogisticStatusID;
            }

            public void setLogisticStatusID(String logisticStatusID) {
                LogisticStatusID = logisticStatusID;
            }

            public String getUnitName() {
                return UnitName;
            }

            public void setUnitName(String unitName) {
                UnitName = unitName;
            }

            public String getSHStatus() {
                return SHStatus;
            }

            public void setSHStatus(String SHStatus) {
                this.SHStatus = SHStatus;
            }

            public String getDispatchID() {
                return DispatchID;
            }

            public void setDispatchID(String DispatchID) {
                this.DispatchID = DispatchID;
            }

            public String getRealSalePrice() {
                return RealSalePrice;
            }

            public void setRealSalePrice(String RealSalePrice) {
                this.RealSalePrice = RealSalePrice;
            }

            public String getSpecification() {
                return Specification;
            }

            public void setSpecification(String Specification) {
                this.Specification = Specification;
            }

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String FilePath) {
                this.FilePath = FilePath;
            }

            /**
             * GXProductID exists only on this detail type; the invoiced detail type in
             * QueryInvoicedListBean lacks it, along with RealSalePrice and LogisticStatus, so
             * copying data there drops them.
             */
            public String getGXProductID() {
                return GXProductID;
            }

            public void setGXProductID(String GXProductID) {
                this.GXProductID = GXProductID;
            }

            /**
             * Qty and ArrivedQty are text, so any comparison between them needs parsing first, and
             * parsing null or blank text throws.
             */
            public String getQty() {
                return Qty;
            }

            public void setQty(String Qty) {
                this.Qty = Qty;
            }

            /**
             * IsCommented is a String, not a boolean, so its accessor is getIsCommented and
             * JavaBeans reports the property isCommented.
             */
            public String getIsCommented() {
                return IsCommented;
            }

            public void setIsCommented(String IsCommented) {
                this.IsCommented = IsCommented;
            }

            public String getSendDate() {
                return SendDate;
            }

            public void setSendDate(String SendDate) {
                this.SendDate = SendDate;
            }

            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String SalePrice) {
                this.SalePrice = SalePrice;
            }

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }

            public String getProductCNName() {
                return ProductCNName;
            }

            public void setProductCNName(String ProductCNName) {
                this.ProductCNName = ProductCNName;
            }

            /**
             * This line-level DeliveryFee is independent of the order-level DeliveryFee in
             * BillingListBean; neither one is computed from the other.
             */
            public String getDeliveryFee() {
                return DeliveryFee;
            }

            public void setDeliveryFee(String DeliveryFee) {
                this.DeliveryFee = DeliveryFee;
            }

            public String getFirstSpecName() {
                return FirstSpecName;
            }

            public void setFirstSpecName(String FirstSpecName) {
                this.FirstSpecName = FirstSpecName;
            }

            public String getLogisticStatus() {
                return LogisticStatus;
            }

            public void setLogisticStatus(String LogisticStatus) {
                this.LogisticStatus = LogisticStatus;
            }

            public String getArrivedQty() {
                return ArrivedQty;
            }

            public void setArrivedQty(String ArrivedQty) {
                this.ArrivedQty = ArrivedQty;
            }
        }
    }
}
