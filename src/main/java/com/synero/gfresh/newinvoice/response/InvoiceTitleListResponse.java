/*
 * Holds a list of invoice title records from a response, with shared fields inherited from
 * Response. Each DataBean stores a company name, an ID code, a personal flag, a default flag, an
 * invoice type and status, all as strings with plain accessors and no checks.
 */
package com.synero.gfresh.newinvoice.response;

import com.synero.gfresh.response.Response;

import java.io.Serializable;
import java.util.List;

public class InvoiceTitleListResponse extends Response{


    /**
     * Null until setData runs; the getter hands back this list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable so one title record can travel in an Intent extra or a Bundle.
     */
    public static class DataBean implements Serializable{

        private String IDCode;
        /**
         * Like IsDefault, this flag is text, so any test on it is a string comparison done by the
         * caller.
         */
        private String IsGeRen;
        private String Remark;
        private String Status;
        private String IsDefault;
        private String ID;
        private String InvoiceTypeID;
        private String CompanyName;
        private String ClientID;

        public String getIDCode() {
            return IDCode;
        }

        public void setIDCode(String IDCode) {
            this.IDCode = IDCode;
        }

        public String getIsGeRen() {
            return IsGeRen;
        }

        public void setIsGeRen(String IsGeRen) {
            this.IsGeRen = IsGeRen;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(String IsDefault) {
            this.IsDefault = IsDefault;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getInvoiceTypeID() {
            return InvoiceTypeID;
        }

        public void setInvoiceTypeID(String InvoiceTypeID) {
            this.InvoiceTypeID = InvoiceTypeID;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getClientID() {
            return ClientID;
        }

        public void setClientID(String ClientID) {
            this.ClientID = ClientID;
        }
    }
}
