/*
 * Holds the parsed reply to an order tracking list query as plain nested beans with no behaviour
 * beyond getters and setters. The tree runs from data to a DataBean, which pairs one PageBean of
 * paging values with a list of OrderListBean entries; each order in turn carries lists of
 * OrderDetailListBean lines and ButtonListBean entries. Every scalar at every level is a String,
 * so numbers, amounts and times reach callers unparsed. Nothing is validated or defaulted: any
 * field or list not filled in stays null, and setters store the given reference as is.
 */
package com.synero.gfresh.response;

import java.util.List;

public class QueryOrderTracingListResponse extends Response{

    /**
     * Fixes the serialization version of this class; changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -644536234432233999L;

    /**
     * Root of the payload and null until setData is called, so readers must check it before
     * walking into page or orderList.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups one page of results: the paging values in page and the orders on that page in
     * orderList.
     */
    public static class DataBean {

        private PageBean page;
        /**
         * The list is stored and returned by reference, so changes a caller makes to the list it
         * passed in or got back show up here too.
         */
        private List<OrderListBean> orderList;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Returns null rather than an empty list when no orders were set, so loops over it need a
         * null check.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * Paging values for the query window. All six are strings, so comparing curPage with
         * totalPage or doing page arithmetic needs parsing first; as text, "3" sorts after "10".
         */
        public static class PageBean {

            /**
             * These fields start upper-case but their accessors are getEndTime and getStartTime,
             * so code that maps by field name sees EndTime while code that maps by bean property
             * sees endTime.
             */
            private String EndTime;
            private String StartTime;
            private String curPage;
            private String totalRows;
            private String pageRows;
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

            public String getEndTime() {
                return EndTime;
            }

            /**
             * The parameter has the field's exact name, so this. is what directs the assignment to
             * the field; without it the parameter would be assigned to itself.
             */
            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }
        }

        /**
         * One order in the list: header values such as identifiers, money and status fields, plus
         * its line items in orderDetailList and its action entries in buttonList.
         */
        public static class OrderListBean {

            private String SHStatus;
            private String OrderID;
            /**
             * Money values arrive as strings and stay unparsed here; RealReceivedMoney and
             * TotalMoney are separate fields, and nothing in this class relates one to the other.
             */
            private String RealReceivedMoney;
            private String QueryStatus;
            private String KuCunStatus;
            private String CreateTime;
            private String TotalMoney;
            private String OrderStatus;
            private String OrderCode;
            private String IndexID;
            /**
             * rownum is the one lower-case header field; its accessors are getRownum and
             * setRownum.
             */
            private String rownum;
            private String PayStatus;
            /**
             * This order-level DeliveryFee is independent of the DeliveryFee on each
             * OrderDetailListBean; setting one never updates the other.
             */
            private String DeliveryFee;
            private List<OrderDetailListBean> orderDetailList;
            /**
             * Null until set, like orderDetailList; both lists are held by this order only as
             * references.
             */
            private List<ButtonListBean> buttonList;

            public String getOrderStatus() {
                return OrderStatus;
            }

            /**
             * The parameter is lower-case orderStatus, so unlike the other setters the assignment
             * needs no this. to reach the field, though it carries one.
             */
            public void setOrderStatus(String orderStatus) {
                this.OrderStatus = orderStatus;
            }

            public String getSHStatus() {
                return SHStatus;
            }

            public void setSHStatus(String SHStatus) {
                this.SHStatus = SHStatus;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getRealReceivedMoney() {
                return RealReceivedMoney;
            }

            public void setRealReceivedMoney(String RealReceivedMoney) {
                this.RealReceivedMoney = RealReceivedMoney;
            }

            public String getQueryStatus() {
                return QueryStatus;
            }

            public void setQueryStatus(String QueryStatus) {
                this.QueryStatus = QueryStatus;
            }

            public String getRownum() {
                return rownum;
            }

            public void setRownum(String rownum) {
                this.rownum = rownum;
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

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String OrderCode) {
                this.OrderCode = OrderCode;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getKuCunStatus() {
                return KuCunStatus;
            }

            public void setKuCunStatus(String KuCunStatus) {
                this.KuCunStatus = KuCunStatus;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String TotalMoney) {
                this.TotalMoney = TotalMoney;
            }

            public String getIndexID() {
                return IndexID;
            }

            public void setIndexID(String IndexID) {
                this.IndexID = IndexID;
            }

            public List<OrderDetailListBean> getOrderDetailList() {
                return orderDetailList;
            }

            public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
                this.orderDetailList = orderDetailList;
            }

            public List<ButtonListBean> getButtonList() {
                return buttonList;
            }

            public void setButtonList(List<ButtonListBean> buttonList) {
                this.buttonList = buttonList;
            }

            /**
             * One line item of an order. Like the order, it has its own SHStatus and DeliveryFee,
             * held apart from the order's fields of the same name.
             */
            public static class OrderDetailListBean {

                /**
                 * Qty and ArrivedQty are separate strings; comparing ordered and arrived amounts
                 * means parsing both, and nothing here keeps ArrivedQty within Qty.
                 */
                private String Qty;
                private String IsCommented;
                private String DeliveryFee;
                private String ProductCNName;
                /**
                 * FilePath and FileName are stored apart; this class does no joining of the two.
                 */
                private String FilePath;
                private String Specification;
                /**
                 * LogisticStatus and LogisticStatusID are set independently, so nothing here keeps
                 * them consistent with each other.
                 */
                private String LogisticStatus;
                /**
                 * RealSalePrice and SalePrice are both kept; this class does not derive either
                 * from the other.
                 */
                private String RealSalePrice;
                private String FirstSpecName;
                private String FileName;
                private String SHStatus;
                private String DispatchID;
                private String SendDate;
                private String ArrivedQty;
                private String IDCode;
                private String SalePrice;
                private String UnitName;
                private String LogisticStatusID;

                public String getLogisticStatusID() {
                    return LogisticStatusID;
                }

                public void setLogisticStatusID(String LogisticStatusID) {
                    this.LogisticStatusID = LogisticStatusID;
                }

                public String getUnitName() {
                    return UnitName;
                }

                public void setUnitName(String UnitName) {
                    this.UnitName = UnitName;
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

                public String getQty() {
                    return Qty;
                }

                public void setQty(String Qty) {
                    this.Qty = Qty;
                }

                public String getIsCommented() {
                    return IsCommented;
                }

                public void setIsCommented(String IsCommented) {
                    this.IsCommented = IsCommented;
                }

                public String getIDCode() {
                    return IDCode;
                }

                public void setIDCode(String IDCode) {
                    this.IDCode = IDCode;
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

            /**
             * An action entry attached to an order, holding an ID and a Name as strings.
             */
            public static class ButtonListBean {

                private String ID;
                private String Name;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getID() {
                    return ID;
                }

                /**
                 * The parameter iD differs from the field ID only in case, so the bare ID on the
                 * left resolves to the field without this.
                 */
                public void setID(String iD) {
                    ID = iD;
                }
            }
        }
    }
}
