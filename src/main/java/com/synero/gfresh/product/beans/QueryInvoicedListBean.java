/*
 * Holds one page of invoiced results as a three-level tree: each BillingListBean invoice carries a
 * code, amount, title, express details and a selection flag. Each invoice holds OrderListBean
 * orders, and each order holds OrderDetailListBean lines. Except for that flag, every value is a
 * String kept as set, lists are held by reference, and the invoice's Money is never reconciled
 * with the orders' TotalMoney. PageBean and BillingListBean share simple names with types in
 * QueryForBillingListBean but have different members.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;
import java.util.List;

public class QueryInvoicedListBean implements Serializable {
    /**
     * Fixed version for Java serialization; changing it makes previously serialized data
     * unreadable.
     */
    private static final long serialVersionUID = 3694372701717191777L;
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
     * Holds the same four text counters as the billing-list page, with no link between them; a
     * blank or null value surfaces only when a caller parses it.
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

        public String getCurPage() {
            return curPage;
        }

        public void setCurPage(String curPage) {
            this.curPage = curPage;
        }

        /**
         * totalPage is not derived from totalRows and pageRows, so a caller that changes either of
         * those must also set this one.
         */
        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }
    }

    /**
     * One invoice entry; isSelect is the only boolean in the whole tree, starting false and
     * changing only through setSelect.
     */
    public static class BillingListBean {

        /***
         * 是否选中
         */
        private boolean isSelect;

        private String rownum;

        /**
         * orderList
         */

        private List<OrderListBean> orderList;

        private String InvoiceCode;
        private String Money;
        private String InvoiceTitle;
        private String OPInvoiceTime;
        private String ExpressCompanyName;
        private String ExpressNo;
        private String InvoiceType;

        public String getExpressCompanyName() {
            return ExpressCompanyName;
        }

        /**
         * Setters for the capitalized fields take a lowercase parameter and assign without this.,
         * which reaches the field only while the two names differ in case; setOPInvoiceTime
         * instead uses a matching name with this.
         */
        public void setExpressCompanyName(String expressCompanyName) {
            ExpressCompanyName = expressCompanyName;
        }

        public String getExpressNo() {
            return ExpressNo;
        }

        public void setExpressNo(String expressNo) {
            ExpressNo = expressNo;
        }

        /**
         * InvoiceType is free text; no set of allowed values is enforced here.
         */
        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            InvoiceType = invoiceType;
        }

        public String getRownum() {
            return rownum;
        }

        public void setRownum(String rownum) {
            this.rownum = rownum;
        }

        public String getInvoiceCode() {
            return InvoiceCode;
        }

        public void setInvoiceCode(String invoiceCode) {
            InvoiceCode = invoiceCode;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String money) {
            Money = money;
        }

        public String getInvoiceTitle() {
            return InvoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            InvoiceTitle = invoiceTitle;
        }

        /**
         * Two capitals after get keep the property name OPInvoiceTime under JavaBeans
         * decapitalization, whereas getMoney yields money.
         */
        public String getOPInvoiceTime() {
            return OPInvoiceTime;
        }

        public void setOPInvoiceTime(String OPInvoiceTime) {
            this.OPInvoiceTime = OPInvoiceTime;
        }

        /**
         * Held by reference and null until set; an invoice with no orders reaches callers as null
         * or as an empty list, unchanged.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * isSelect and setSelect make JavaBeans see a boolean property named select, while the
         * field is named isSelect, so field-based and property-based mappers use different names.
         * The parameter select differs from the field, so the bare assignment reaches it.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * One order inside an invoice: TotalMoney, DeliveryFee, CreateTime and OrderCode as text,
         * plus its detail lines; unlike the billing-list order it has no OrderID, IndexID or
         * rownum.
         */
        public static class OrderListBean {
            private List<OrderDetailListBean> orderDetailList;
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
             * TotalMoney is stored as given and is not summed from the detail lines' SalePrice and
             * Qty.
             */
            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                TotalMoney = totalMoney;
            }

            public String getDeliveryFee() {
                return DeliveryFee;
            }

            public void setDeliveryFee(String deliveryFee) {
                DeliveryFee = deliveryFee;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String orderCode) {
                OrderCode = orderCode;
            }

            public List<OrderDetailListBean> getOrderDetailList() {
                return orderDetailList;
            }

            public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
                this.orderDetailList = orderDetailList;
            }

            /**
             * One product line of an invoiced order, with fifteen text fields. It has
             * LogisticStatusID but not LogisticStatus, and no RealSalePrice or GXProductID.
             */
            public static class OrderDetailListBean {
                private String SHStatus;
                private String UnitName;
                private String LogisticStatusID;
                private String Specification;
                private String FilePath;
                private String SendDate;
                private String DeliveryFee;
                private String DispatchID;
                private String FileName;
                private String FirstSpecName;
                private String ProductCNName;
                private String Qty;
                private String ArrivedQty;
                private String IsCommented;
                private String SalePrice;

                public String getLogisticStatusID() {
                    return LogisticStatusID;
                }

                /**
                 * Like setUnitName, this setter assigns a lowercase parameter without this.; the
                 * remaining setters share the field's exact name and need this. so they do not
                 * assign the parameter to itself.
                 */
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
                 * Qty and ArrivedQty are both text, and nothing checks that ArrivedQty does not
                 * exceed Qty.
                 */
                public String getQty() {
                    return Qty;
                }

                public void setQty(String Qty) {
                    this.Qty = Qty;
                }

                /**
                 * IsCommented is a String, so any yes-or-no meaning depends on the values that
                 * callers store.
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

                public String getProductCNName() {
                    return ProductCNName;
                }

                public void setProductCNName(String ProductCNName) {
                    this.ProductCNName = ProductCNName;
                }

                /**
                 * This line-level DeliveryFee is separate from the order's DeliveryFee in
                 * OrderListBean; neither is computed from the other.
                 */
                public String getDeliveryFee() {
                    return DeliveryFee;
                }

                public void setDeliveryFee(String DeliveryFee) {
                    this.DeliveryFee = DeliveryFee;
                }

                public String getFileName() {
                    return FileName;
                }

                public void setFileName(String FileName) {
                    this.FileName = FileName;
                }

                public String getFirstSpecName() {
                    return FirstSpecName;
                }

                public void setFirstSpecName(String FirstSpecName) {
                    this.FirstSpecName = FirstSpecName;
                }

                /**
                 * Values at this deepest level are reached from an invoice through getOrderList
                 * and then getOrderDetailList.
                 */
                public String getArrivedQty() {
                    return ArrivedQty;
                }

                public void setArrivedQty(String ArrivedQty) {
                    this.ArrivedQty = ArrivedQty;
                }
            }
        }
    }
}
