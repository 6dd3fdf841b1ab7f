/*
 * Serializable record for one VAT invoice delivery address: receiver name and phone, province,
 * city and region names, street address, a full address string, an ID and a default flag. Every
 * field is a String that starts null. The accessors only read and write fields, and nothing here
 * builds FullAddress from the other parts.
 */
package com.synero.gfresh.invoice.bean;

import java.io.Serializable;

/**
 * 增值税发票地址
 */
public class VATInvoiceAddressInfo implements Serializable{
	public String getReceiverAddress() {
		return ReceiverAddress;
	}

	public void setReceiverAddress(String receiverAddress) {
		ReceiverAddress = receiverAddress;
	}

	public String getRegion() {
		return Region;
	}

	public void setRegion(String region) {
		Region = region;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getIsDefault() {
		return IsDefault;
	}

	public void setIsDefault(String isDefault) {
		IsDefault = isDefault;
	}

	public String getProvinceName() {
		return ProvinceName;
	}

	public void setProvinceName(String provinceName) {
		ProvinceName = provinceName;
	}

	public String getReceiverPhone() {
		return ReceiverPhone;
	}

	public void setReceiverPhone(String receiverPhone) {
		ReceiverPhone = receiverPhone;
	}

	public String getReceiverName() {
		return ReceiverName;
	}

	public void setReceiverName(String receiverName) {
		ReceiverName = receiverName;
	}

	private static final long serialVersionUID = -1218147224008863582L;

	public String getFullAddress() {
		return FullAddress;
	}

	public void setFullAddress(String fullAddress) {
		FullAddress = fullAddress;
	}

	private String ReceiverAddress;
	private String Region;
	private String ID;
	private String CityName;
	/**
	 * Kept as a String; VATinvoiceAddressView treats only the exact value "1" as the default, so
	 * null or any other value reads as not default.
	 */
	private String IsDefault;
	private String ProvinceName;
	private String ReceiverPhone;
	private String ReceiverName;
	private String FullAddress;
	
	
}
