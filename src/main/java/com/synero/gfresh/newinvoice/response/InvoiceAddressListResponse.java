/*
 * Holds a list of address records that come back in a response; shared response fields come from
 * the Response base class. Each DataBean carries receiver name, phone, address text, region IDs, a
 * default flag and status. Every value is a plain string stored and returned as is, and nothing is
 * validated or derived.
 */
package com.synero.gfresh.newinvoice.response;

import com.synero.gfresh.response.Response;

import java.io.Serializable;
import java.util.List;

public class InvoiceAddressListResponse extends Response{

    /**
     * Stays null until setData is called; getData returns this same list reference, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable lets a single address record be put into an Intent extra or a Bundle and passed
     * between screens.
     */
    public static class DataBean implements Serializable{

        private String CityID;
        private String ProvinceID;
        /**
         * The default flag is a string, not a boolean, so callers compare its text themselves.
         */
        private String IsDefault;
        private String ReceiverPhone;
        private String ClientID;
        private String RegionID;
        private String ReceiverAddress;
        private String Status;
        /**
         * ID is kept separate from ClientID and ClientInvoiceID; no accessor links or checks them
         * against each other.
         */
        private String ID;
        private String ClientInvoiceID;
        private String IndexID;
        private String ReceiverName;
        /**
         * showCity and FullAddress are stored values only; no getter builds them from the ID or
         * address fields.
         */
        private String showCity;
        private String FullAddress;

        public String getCityID() {
            return CityID;
        }

        public void setCityID(String CityID) {
            this.CityID = CityID;
        }

        public String getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(String ProvinceID) {
            this.ProvinceID = ProvinceID;
        }

        public String getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(String IsDefault) {
            this.IsDefault = IsDefault;
        }

        public String getReceiverPhone() {
            return ReceiverPhone;
        }

        public void setReceiverPhone(String ReceiverPhone) {
            this.ReceiverPhone = ReceiverPhone;
        }

        public String getClientID() {
            return ClientID;
        }

        public void setClientID(String ClientID) {
            this.ClientID = ClientID;
        }

        public String getRegionID() {
            return RegionID;
        }

        public void setRegionID(String RegionID) {
            this.RegionID = RegionID;
        }

        public String getReceiverAddress() {
            return ReceiverAddress;
        }

        public void setReceiverAddress(String ReceiverAddress) {
            this.ReceiverAddress = ReceiverAddress;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getClientInvoiceID() {
            return ClientInvoiceID;
        }

        public void setClientInvoiceID(String ClientInvoiceID) {
            this.ClientInvoiceID = ClientInvoiceID;
        }

        public String getIndexID() {
            return IndexID;
        }

        public void setIndexID(String IndexID) {
            this.IndexID = IndexID;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setReceiverName(String ReceiverName) {
            this.ReceiverName = ReceiverName;
        }

        public String getFullAddress() {
            return FullAddress;
        }

        public void setFullAddress(String FullAddress) {
            this.FullAddress = FullAddress;
        }

        /**
         * Plain accessors like the others, with no formatting or fallback when the value is null.
         */
        public String getShowCity() {
            return showCity;
        }

        public void setShowCity(String showCity) {
            this.showCity = showCity;
        }
    }
}
