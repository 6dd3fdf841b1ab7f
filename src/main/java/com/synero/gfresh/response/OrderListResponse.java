/*
 * Holds the parsed payload of an order list reply. One DataBean carries paging info (PageBean),
 * four count values (DFKCount, DSHCount, DPJCount, DFHCount) and a list of OrderListBean orders.
 * Each order in turn holds its own list of OrderDetailListBean lines and a list of ButtonListBean
 * entries, each made of an ID and a Name. Every value is a String or a list, with no logic,
 * validation or conversion. Numeric fields such as counts, pages and amounts must be parsed by the
 * caller, and any field never set reads as null.
 */
package com.synero.gfresh.response;

import java.util.List;

/**
 * No serialVersionUID is declared. If instances are serialized, Java derives one from the class
 * shape, so adding or renaming fields changes it.
 */
public class OrderListResponse extends Response{


    /**
     * Null until setData is called; getData returns this same instance rather than a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private PageBean page;
        /**
         * The counts are text. Integer.parseInt("3") gives 3, but a null or non-numeric value
         * throws NumberFormatException, so parse defensively.
         */
        private String DFKCount;
        private String DSHCount;
        private String DPJCount;
        private String DFHCount;
        private List<OrderListBean> orderList;

        public String getDFKCount() {
            return DFKCount;
        }

        public void setDFKCount(String DFKCount) {
            this.DFKCount = DFKCount;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public String getDPJCount() {
            return DPJCount;
        }

        public void setDPJCount(String DPJCount) {
            this.DPJCount = DPJCount;
        }

        public String getDSHCount() {
            return DSHCount;
        }

        public void setDSHCount(String DSHCount) {
            this.DSHCount = DSHCount;
        }

        public String getDFHCount() {
            return DFHCount;
        }

        public void setDFHCount(String DFHCount) {
            this.DFHCount = DFHCount;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * All four paging values are strings, and nothing here ties them together. For totalRows
         * "45" and pageRows "20", totalPage may hold any text. A caller deriving the page count
         * from the other two would get ceil(45 / 20) = 3.
         */
        public static class PageBean {

            private String curPage;
            private String totalPage;
            private String pageRows;
            private String totalRows;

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

            public String getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }
        }

        /**
         * One order summary. TotalMoney, RealReceivedMoney and DeliveryFee are Strings here,
         * unlike the double TotalMoney in OrderDetailResponse's OrderInfoBean, so code moving
         * values between the two must convert.
         */
        public static class OrderListBean {

            private String IndexID;
            private String OrderCode;
            private String CreateTime;
            private String OrderStatus;
            private String KuCunStatus;
            private String SHStatus;
            private String TotalMoney;
            private String RealReceivedMoney;
            private String DeliveryFee;
            private String QueryStatus;
            private String OrderID;
            private String PayStatus;
            /**
             * Lowercase field name with accessors getRownum and setRownum; its text is kept
             * exactly as set.
             */
            private String rownum;
            /**
             * Both lists may be null and are returned without copying, so changes made through
             * getOrderDetailList or getButtonList alter this order.
             */
            private List<OrderDetailListBean> orderDetailList;
            private List<ButtonListBean> buttonList;

            public String getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                OrderStatus = orderStatus;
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

            public void setOrderID(String orderID) {
                OrderID = orderID;
            }

            public String getRealReceivedMoney() {
                return RealReceivedMoney;
            }

            public void setRealReceivedMoney(String realReceivedMoney) {
                RealReceivedMoney = realReceivedMoney;
            }

            public String getQueryStatus() {
                return QueryStatus;
            }

            public void setQueryStatus(String queryStatus) {
                QueryStatus = queryStatus;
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

            public void setPayStatus(String payStatus) {
                PayStatus = payStatus;
            }

            public String getDeliveryFee() {
                return DeliveryFee;
            }

            public void setDeliveryFee(String deliveryFee) {
                DeliveryFee = deliveryFee;
            }

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String orderCode) {
                OrderCode = orderCode;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getKuCunStatus() {
                return KuCunStatus;
            }

            public void setKuCunStatus(String kuCunStatus) {
                KuCunStatus = kuCunStatus;
            }

            public String getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                TotalMoney = totalMoney;
            }

            public String getIndexID() {
                return IndexID;
            }

            public void setIndexID(String indexID) {
                IndexID = indexID;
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
             * Nested two levels deep and distinct from
             * OrderDetailResponse.DataBean.OrderDetailListBean despite sharing its simple name. It
             * carries a subset of those fields, lacking LogisticStatus, SHStatus, Port, DispatchID
             * and others. Values therefore cannot be passed across as one type and must be copied
             * field by field.
             */
            public static class OrderDetailListBean {

                private String ProductCNName;
                private String Qty;
                private String SalePrice;
                private String RealSalePrice;
                private String DeliveryFee;
                private String FileName;
                private String FirstSpecName;
                private String Specification;
                private String FilePath;
                private String ArrivedQty;
                private String UnitName;
                private String SendDate;

                public String getSendDate() {
                    return SendDate;
                }

                public void setSendDate(String sendDate) {
                    SendDate = sendDate;
                }

                public String getUnitName() {
                    return UnitName;
                }

                public void setUnitName(String unitName) {
                    UnitName = unitName;
                }

                public String getQty() {
                    return Qty;
                }

                public void setQty(String qty) {
                    Qty = qty;
                }

                public String getSalePrice() {
                    return SalePrice;
                }

                public void setSalePrice(String salePrice) {
                    SalePrice = salePrice;
                }

                public String getFileName() {
                    return FileName;
                }

                public void setFileName(String fileName) {
                    FileName = fileName;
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

                public String getProductCNName() {
                    return ProductCNName;
                }

                public void setProductCNName(String productCNName) {
                    ProductCNName = productCNName;
                }

                public String getSpecification() {
                    return Specification;
                }

                public void setSpecification(String specification) {
                    Specification = specification;
                }

                public String getFirstSpecName() {
                    return FirstSpecName;
                }

                public void setFirstSpecName(String firstSpecName) {
                    FirstSpecName = firstSpecName;
                }

                public String getFilePath() {
                    return FilePath;
                }

                public void setFilePath(String filePath) {
                    FilePath = filePath;
                }

                public String getArrivedQty() {
                    return ArrivedQty;
                }

                public void setArrivedQty(String arrivedQty) {
                    ArrivedQty = arrivedQty;
                }
            }

            /**
             * Pairs an ID with a Name. Nothing here limits which IDs may appear or keeps the list
             * free of duplicates.
             */
            public static class ButtonListBean {

                private String ID;
                private String Name;

                public String getName() {
                    return Name;
                }

                public void setName(String name) {
                    Name = name;
                }

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    // The parameter is named exactly like the field, so this. is required here,
                    // whereas setName relies on the case difference between name and Name.
                    this.ID = ID;
                }
            }
        }
    }
}
