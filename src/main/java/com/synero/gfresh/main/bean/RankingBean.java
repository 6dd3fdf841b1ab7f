/*
 * Describes one product in a ranking list: identity (ID, IDCode), name, specification in short and
 * long form, image and detail paths, country by ID and by name, unit, current and original price,
 * counts of orders and comments, and several flags or rates. Every value, including prices and
 * counts, is a string, so callers must parse before doing arithmetic. Each accessor just stores or
 * returns the reference it is given.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class RankingBean implements Serializable {

	private static final long serialVersionUID = 1009693753908059134L;
	
	private String FirstSpecName;//规格
	/**
	 * SalePrice and PerPrice are separate strings; nothing here checks that either is numeric or
	 * that one is lower than the other.
	 */
	private String SalePrice;//现价
	private String PhoneImg;//简图地址
	private String PerPrice;//原价
	private String SpecRemark;//长规格信息
	private String ID;//商品id
	private String ProductName;//商品名称
	/**
	 * CountryID and CountryName are set independently, so nothing keeps them describing the same
	 * country.
	 */
	private String CountryID;
	private String SaledQty;//已定数
	private String CommentNum;//评论数
	/**
	 * Stored as a string, not a boolean, so its values are whatever the source supplies.
	 */
	private String IsTime;
	private String SingleSaled;
	private String PhonePath;//html地址
	private String IDCode;
	private String CountryName;//国家
	private String UnitName;//单位
	/**
	 * The only field named in lower camel case; its accessors are getLhRate and setLhRate.
	 */
	private String lhRate;//溢价
	public String getCountryName() {
		return CountryName;
	}
	public void setCountryName(String countryName) {
		CountryName = countryName;
	}
	public String getUnitName() {
		return UnitName;
	}
	public void setUnitName(String unitName) {
		UnitName = unitName;
	}
	public String getLhRate() {
		return lhRate;
	}
	public void setLhRate(String lhRate) {
		this.lhRate = lhRate;
	}
	public String getCommentNum() {
		return CommentNum;
	}
	public void setCommentNum(String commentNum) {
		CommentNum = commentNum;
	}
	public String getSingleSaled() {
		return SingleSaled;
	}
	public void setSingleSaled(String singleSaled) {
		SingleSaled = singleSaled;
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
	public String getSpecRemark() {
		return SpecRemark;
	}
	public void setSpecRemark(String specRemark) {
		SpecRemark = specRemark;
	}
	public String getPerPrice() {
		return PerPrice;
	}
	public void setPerPrice(String perPrice) {
		PerPrice = perPrice;
	}
	public String getPhoneImg() {
		return PhoneImg;
	}
	public void setPhoneImg(String phoneImg) {
		PhoneImg = phoneImg;
	}
	public String getSalePrice() {
		return SalePrice;
	}
	public void setSalePrice(String salePrice) {
		SalePrice = salePrice;
	}
	public String getID() {
		return ID;
	}
	public void setID(String id) {
		ID = id;
	}
	public String getFirstSpecName() {
		return FirstSpecName;
	}
	public void setFirstSpecName(String firstSpecName) {
		FirstSpecName = firstSpecName;
	}
	public String getCountryID() {
		return CountryID;
	}
	public void setCountryID(String countryID) {
		CountryID = countryID;
	}
	public String getProductName() {
		return ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public String getSaledQty() {
		return SaledQty;
	}
	public void setSaledQty(String saledQty) {
		SaledQty = saledQty;
	}
	public String getIsTime() {
		return IsTime;
	}
	public void setIsTime(String isTime) {
		IsTime = isTime;
	}
	
}
