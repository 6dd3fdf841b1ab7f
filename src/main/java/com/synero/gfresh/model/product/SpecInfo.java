/*
 * Describes one spec inside a FirstSpecInfo: its ID, name, remark, priceQtyID, ETTime, prices,
 * quantities, intDiff and unit, all as String. Each getter returns what its setter stored.
 * salePrice and unitPrice are not derived from each other or from qty, so keeping them consistent
 * falls to the caller.
 */
package com.synero.gfresh.model.product;

public class SpecInfo {

	private String specID;
	private String specName;
	private String salePrice;
	private String specRemark;
	/**
	 * qty and saledQty are text, so "5" and "2" must be parsed before their difference, 5 - 2 = 3,
	 * can be computed.
	 */
	private String qty;

	private String priceQtyID;

	/**
	 * The field name is capitalized, so setETTime assigns it from the parameter eTTime without a
	 * this. qualifier.
	 */
	private String ETTime;
	private String unitPrice;
	private String saledQty;
	private String intDiff;
	private String unitName;

	public String getQty() {
		return qty;
	}

	public void setQty(String qty) {
		this.qty = qty;
	}

	public String getSpecRemark() {
		return specRemark;
	}

	public void setSpecRemark(String specRemark) {
		this.specRemark = specRemark;
	}

	public String getPriceQtyID() {
		return priceQtyID;
	}

	public void setPriceQtyID(String priceQtyID) {
		this.priceQtyID = priceQtyID;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public String getSpecName() {
		return specName;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}

	public String getSpecID() {
		return specID;
	}

	public void setSpecID(String specID) {
		this.specID = specID;
	}

	public String getETTime() {
		return ETTime;
	}

	public void setETTime(String eTTime) {
		ETTime = eTTime;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getSaledQty() {
		return saledQty;
	}

	public void setSaledQty(String saledQty) {
		this.saledQty = saledQty;
	}

	public String getIntDiff() {
		return intDiff;
	}

	public void setIntDiff(String intDiff) {
		this.intDiff = intDiff;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	
	

}
