/*
 * Holds the parsed payload of a logistics trace reply. The outer class carries one DataBean, which
 * pairs a single product and shipment summary (ProductInfoBean) with an ordered list of
 * LogisticsTraceBean entries. All three classes are plain holders with getters and setters and no
 * logic, so nothing is validated or converted. Every value stays exactly as set, and any field
 * never set reads as null. Callers go through getData(), then getProductInfo() and
 * getLogisticsList(), and must null-check at each step.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.LogisticsTraceBean;

import java.util.List;

/**
 * Adds a single data payload on top of whatever the Response base class carries. No
 * serialVersionUID is declared here. If instances are serialized, Java computes one from the class
 * shape, and that value shifts whenever fields change.
 */
public class LogisticsTraceResponse extends Response {

    /**
     * Null until setData is called. getData hands back the same DataBean instance, so edits made
     * through it change this response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing response instance; reflective
     * instantiation and a plain new DataBean() both depend on that.
     */
    public static class DataBean {

        private ProductInfoBean productInfo;
        /**
         * The field starts with a capital L while its accessors are getLogisticsList and
         * setLogisticsList. A field-based view of this class therefore sees LogisticsList, while a
         * bean-property view sees logisticsList. Renaming either side breaks whichever mapping
         * relies on it.
         */
        private List<LogisticsTraceBean> LogisticsList;

        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        /**
         * Returns the stored list itself rather than a copy. It may be null, and changes a caller
         * makes to it are visible through this bean.
         */
        public List<LogisticsTraceBean> getLogisticsList() {
            return LogisticsList;
        }

        public void setLogisticsList(List<LogisticsTraceBean> LogisticsList) {
            this.LogisticsList = LogisticsList;
        }

        /**
         * Every field is a String, including prices, quantities, flags and the creation time. A
         * caller doing arithmetic, comparisons or date handling must parse the text and deal with
         * null or malformed values itself.
         */
        public static class ProductInfoBean {

            private String ExpressCode;
            private String ExpressCompanyID;
            private String SHIndexID;
            private String SHID;
            private String SpecialConditionName;
            private String ExpressName;
            private String ID;
            private String thirdpartPlatformType;
            private String ShipperCode;
            private String ExpressPhone;
            /**
             * One of three fields here whose name starts lowercase, with logisticCode and
             * thirdpartPlatformType. Its accessors are getIsFrozen and setIsFrozen, so the bean
             * property name is isFrozen, not frozen.
             */
            private String isFrozen;
            private String logisticCode;
            private String QueryStatus;
            private String LogisticStatusID;
            private String IsCommented;
            /**
             * Kept as text, so a value such as 12.50 stays the exact string that was set and no
             * rounding happens here; converting it is the reader's job.
             */
            private String SalePrice;
            private String ProductCNName;
            private String FileName;
            private String OrderCode;
            private String CreateTime;
            private String FirstSpecName;
            private String Specification;
            private String SendQty;
            private String FilePath;

            public String getExpressCode() {
                return ExpressCode;
            }

            public void setExpressCode(String ExpressCode) {
                // The parameter has exactly the field's name, so this. is required; without it the
                // assignment would write the parameter to itself and leave the field null.
                this.ExpressCode = ExpressCode;
            }

            public String getExpressCompanyID() {
                return ExpressCompanyID;
            }

            public void setExpressCompanyID(String ExpressCompanyID) {
                this.ExpressCompanyID = ExpressCompanyID;
            }

            public String getSHIndexID() {
                return SHIndexID;
            }

            public void setSHIndexID(String SHIndexID) {
                this.SHIndexID = SHIndexID;
            }

            public String getSHID() {
                return SHID;
            }

            public void setSHID(String SHID) {
                this.SHID = SHID;
            }

            public String getSpecialConditionName() {
                return SpecialConditionName;
            }

            public void setSpecialConditionName(String SpecialConditionName) {
                this.SpecialConditionName = SpecialConditionName;
            }

            public String getExpressName() {
                return ExpressName;
            }

            public void setExpressName(String ExpressName) {
                this.ExpressName = ExpressName;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getThirdpartPlatformType() {
                return thirdpartPlatformType;
            }

            public void setThirdpartPlatformType(String thirdpartPlatformType) {
                this.thirdpartPlatformType = thirdpartPlatformType;
            }

            public String getShipperCode() {
                return ShipperCode;
            }

            public void setShipperCode(String ShipperCode) {
                this.ShipperCode = ShipperCode;
            }

            public String getExpressPhone() {
                return ExpressPhone;
            }

            public void setExpressPhone(String ExpressPhone) {
                this.ExpressPhone = ExpressPhone;
            }

            public String getIsFrozen() {
                return isFrozen;
            }

            public void setIsFrozen(String isFrozen) {
                this.isFrozen = isFrozen;
            }

            public String getLogisticCode() {
                return logisticCode;
            }

            public void setLogisticCode(String logisticCode) {
                this.logisticCode = logisticCode;
            }

            public String getQueryStatus() {
                return QueryStatus;
            }

            public void setQueryStatus(String QueryStatus) {
                this.QueryStatus = QueryStatus;
            }

            public String getLogisticStatusID() {
                return LogisticStatusID;
            }

            public void setLogisticStatusID(String LogisticStatusID) {
                this.LogisticStatusID = LogisticStatusID;
            }

            public String getIsCommented() {
                return IsCommented;
            }

            public void setIsCommented(String IsCommented) {
                this.IsCommented = IsCommented;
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

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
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

            public String getFirstSpecName() {
                return FirstSpecName;
            }

            public void setFirstSpecName(String FirstSpecName) {
                this.FirstSpecName = FirstSpecName;
            }

            public String getSpecification() {
                return Specification;
            }

            public void setSpecification(String Specification) {
                this.Specification = Specification;
            }

            public String getSendQty() {
                return SendQty;
            }

            public void setSendQty(String SendQty) {
                this.SendQty = SendQty;
            }

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String FilePath) {
                this.FilePath = FilePath;
            }
        }

    }
}
