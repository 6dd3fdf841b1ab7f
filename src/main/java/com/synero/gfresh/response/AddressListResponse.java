/*
 * Typed server response whose data is a list of address entries, each held in the nested DataBean.
 * The bean's three region ID getters turn a null or empty value into an empty string, so callers
 * never get null from them. Every other getter returns the stored value as it is.
 */
package com.synero.gfresh.response;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class AddressListResponse extends Response {

	private static final long serialVersionUID = 8701195436432427347L;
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
	 * Serializable so an address entry can travel with the enclosing serializable response. Field
	 * names keep their capitalized form, matching the payload keys.
	 */
	public static class DataBean implements Serializable {

		private String AddressID;
		private String ReceiverName;
		private String CellPhone;
		private String ProvinceID;
		private String CityID;
		private String RegionID;
		private String AddressDetail;
		private String ProvinceName;
		private String CityName;
		private String RegionName;
		private String IsDefault;
		
		/**
		 * Returns an empty string for both null and empty, so callers can use the result without a
		 * null check.
		 */
		public String getCityID() {
			if (TextUtils.isEmpty(CityID))
				return "";
			return CityID;
		}

		public void setCityID(String cityID) {
			CityID = cityID;
		}

		public String getAddressID() {
			return AddressID;
		}

		public void setAddressID(String AddressID) {
			this.AddressID = AddressID;
		}

		/**
		 * Same null-to-empty rule as getCityID.
		 */
		public String getRegionID() {
			if (TextUtils.isEmpty(RegionID))
				return "";
			return RegionID;
		}

		public void setRegionID(String RegionID) {
			this.RegionID = RegionID;
		}

		public String getAddressDetail() {
			return AddressDetail;
		}

		public void setAddressDetail(String AddressDetail) {
			this.AddressDetail = AddressDetail;
		}

		public String getRegionName() {
			return RegionName;
		}

		public void setRegionName(String RegionName) {
			this.RegionName = RegionName;
		}

		/**
		 * Same null-to-empty rule as getCityID; the name fields and IsDefault get no such rule and
		 * may return null.
		 */
		public String getProvinceID() {
			if (TextUtils.isEmpty(ProvinceID))
				return "";
			return ProvinceID;
		}

		public void setProvinceID(String ProvinceID) {
			this.ProvinceID = ProvinceID;
		}

		public String getCityName() {
			return CityName;
		}

		public void setCityName(String CityName) {
			this.CityName = CityName;
		}

		public String getIsDefault() {
			return IsDefault;
		}

		public void setIsDefault(String IsDefault) {
			this.IsDefault = IsDefault;
		}

		public String getProvinceName() {
			return ProvinceName;
		}

		public void setProvinceName(String ProvinceName) {
			this.ProvinceName = ProvinceName;
		}

		public String getReceiverName() {
			return ReceiverName;
		}

		public void setReceiverName(String ReceiverName) {
			this.ReceiverName = ReceiverName;
		}

		public String getCellPhone() {
			return CellPhone;
		}

		public void setCellPhone(String CellPhone) {
			this.CellPhone = CellPhone;
		}
	}
}
