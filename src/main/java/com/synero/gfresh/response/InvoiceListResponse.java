/*
 * Typed server response whose data is a list of invoice receiver entries held in the nested
 * DataBean. Unlike the address response's bean, every getter here returns the stored value
 * unchanged, so the ID fields may come back null. Flag fields such as IsDefault and IsGeRen stay
 * strings and are not interpreted.
 */
package com.synero.gfresh.response;

import java.io.Serializable;
import java.util.List;

public class InvoiceListResponse extends Response {

	private static final long serialVersionUID = 2250944851051361830L;

	/**
	 * Stored and returned as the same list reference; the getter does not copy it.
	 */
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * Serializable so an entry can travel with the enclosing serializable response. Field names
	 * keep their capitalized form, matching the payload keys.
	 */
	public static class DataBean implements Serializable {

		private String CityID;
		private String ReceiverAddress;
		private String RegionID;
		private String ProvinceID;
		private String CompanyName;
		private String IsDefault;
		private String IsGeRen;
		private String ReceiverPhone;
		private String ID;
		private String InvoiceTypeID;
		private String ReceiverName;
		private String FullAddress;

		/**
		 * Returns null when CityID is unset; there is no empty-string fallback as there is in the
		 * address bean.
		 */
		public String getCityID() {
			return CityID;
		}

		public void setCityID(String CityID) {
			this.CityID = CityID;
		}

		public String getReceiverAddress() {
			return ReceiverAddress;
		}

		public void setReceiverAddress(String ReceiverAddress) {
			this.ReceiverAddress = ReceiverAddress;
		}

		public String getRegionID() {
			return RegionID;
		}

		public void setRegionID(String RegionID) {
			this.RegionID = RegionID;
		}

		public String getProvinceID() {
			return ProvinceID;
		}

		public void setProvinceID(String ProvinceID) {
			this.ProvinceID = ProvinceID;
		}

		/**
		 * Kept as the raw string; nothing here turns it into a boolean.
		 */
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

		/**
		 * Kept as the raw string, like IsDefault.
		 */
		public String getIsGeRen() {
			return IsGeRen;
		}

		public void setIsGeRen(String IsGeRen) {
			this.IsGeRen = IsGeRen;
		}

		public String getReceiverPhone() {
			return ReceiverPhone;
		}

		public void setReceiverPhone(String ReceiverPhone) {
			this.ReceiverPhone = ReceiverPhone;
		}

		public String getReceiverName() {
			return ReceiverName;
		}

		public void setReceiverName(String ReceiverName) {
			this.ReceiverName = ReceiverName;
		}

		/**
		 * FullAddress is set on its own and not built from the other address fields.
		 */
		public String getFullAddress() {
			return FullAddress;
		}

		public void setFullAddress(String FullAddress) {
			this.FullAddress = FullAddress;
		}
	}
}
