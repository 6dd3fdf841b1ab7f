/*
 * Represents one product as listed on the home page: identity (ID, IDCode), name, specification,
 * country and unit, image and detail paths, and price and quantity figures. Prices and quantities
 * are held as strings, so any arithmetic or comparison needs parsing by the caller and can fail on
 * empty or non-numeric text. Two int fields track position, and both default to 0 when unset.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeProductListInfo implements Serializable {
	
	private static final long serialVersionUID = 7265871492475043861L;
	
	private String Specification;//商品规格
	/**
	 * Price as text; no currency or format is enforced here.
	 */
	private String PerPrice;
	private String pic;  //图片
	private String SaledQty;  //已下单数量
	private String Qty;  //库存
	private String ProductName;  //商品名称
	/**
	 * Defaults to 0, which is also a valid first position, so an unset value cannot be told apart
	 * from the first row.
	 */
	private int rownum;//在list中的位置
	private String ID;  //商品id
	private String FirstSpecName;  //规格名称
	private String TotalSaled;//批发量
	private String CountryName;//国家名
	private String UnitName;//单位名
	
	/**
	 * A second int position, separate from rownum; the class does not keep the two in step, so
	 * setting one leaves the other unchanged.
	 */
	private int PosIndex;
	private String PhonePath;  //详情路径 
	private String IDCode;  
	private String PhoneImg;  //列表图片
	public String getUnitName() {
		return UnitName;
	}
	public void setUnitName(String unitName) {
		UnitName = unitName;
	}
	public String getCountryName() {
		return CountryName;
	}
	public void setCountryName(String countryName) {
		CountryName = countryName;
	}
	public int getPosIndex() {
		return PosIndex;
	}
	public void setPosIndex(int posIndex) {
		PosIndex = posIndex;
	}
	public String getPhonePath() {
		return PhonePath;
	}
	public void setPhonePath(String phonePath) {
		PhonePath = phonePath;
	}
	public String getIDCode() {
		return IDCode;
	}
	public void setIDCode(String iDCode) {
		IDCode = iDCode;
	}
	public String getPhoneImg() {
		return PhoneImg;
	}
	public void setPhoneImg(String phoneImg) {
		PhoneImg = phoneImg;
	}
	public String getPerPrice() {
		return PerPrice;
	}
	public void setPerPrice(String perPrice) {
		PerPrice = perPrice;
	}
	public String getFirstSpecName() {
		return FirstSpecName;
	}
	public void setFirstSpecName(String firstSpecName) {
		FirstSpecName = firstSpecName;
	}
	public String getSaledQty() {
		return SaledQty;
	}
	public void setSaledQty(String saledQty) {
		SaledQty = saledQty;
	}
	public String getQty() {
		return Qty;
	}
	public void setQty(String qty) {
		Qty = qty;
	}
	public int getRownum() {
		return rownum;
	}
	public void setRownum(int rownum) {
		this.rownum = rownum;
	}
	public String getID() {
		return ID;
	}
	public void setID(String id) {
		ID = id;
	}
	public String getSpecification() {
		return Specification;
	}
	public void setSpecification(String specification) {
		Specification = specification;
	}
	public String getProductName() {
		return ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public String getTotalSaled() {
		return TotalSaled;
	}
	public void setTotalSaled(String totalSaled) {
		TotalSaled = totalSaled;
	}
}
