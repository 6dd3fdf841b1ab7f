/*
 * Holds a product's details as String fields: names, company, counts, packing, origin,
 * description, rating, images, fee and rate info, location lists, the quantity-date list, a store
 * flag and a logo path. Nothing is parsed. Fields named as lists or info are single strings, not
 * List, FreeRateInfo or DeliverFeeInfo objects, so whoever reads them must decode their contents.
 * Each getter returns what its setter last stored, or null if it was never set.
 */
package com.synero.gfresh.model.product;

public class ProductDetail {
	
	/**
	 * The accessors are getID, getidCode and getCNName, so callers must match that exact casing. A
	 * call to getIdCode, for example, would not compile.
	 */
	private String ID;
	private String idCode;
	private String CNName;
	private String productName;
	private String saledQty;
	private String companyName;
	private String companyNameEn;
	/**
	 * commentsCount, saledQty and starpoint are numbers kept as text. "10" + "5" concatenates to
	 * "105" unless both are parsed first.
	 */
	private String commentsCount;
	private String userName;
	/**
	 * Starts with a lower-case c, so its accessors are getcNPackingType and setcNPackingType,
	 * unlike getCNPackingType in ProductInfo.
	 */
	private String cNPackingType;
	private String specification;
	private String countryName;
	private String description;
	private String starpoint;
	private String unitName;
	/**
	 * imageList and imageMobileList are separate strings. Setting one leaves the other as it was,
	 * so both must be set wherever both are read.
	 */
	private String imageList;
	private String imageMobileList;
	/**
	 * Shares its name with the FreeRateInfo class but is typed String, as deliverFeeInfo is with
	 * DeliverFeeInfo. An object of either class must be turned into text before it can be stored
	 * here.
	 */
	private String freeRateInfo;
	private String deliverFeeInfo;
	/**
	 * provinceList, cityList and regionList are independent strings, and no link between them is
	 * kept or checked here.
	 */
	private String provinceList;
	private String cityList;
	private String regionList;
	/**
	 * Plain text, unlike DataQty, which holds a typed List of QtyDateBean. Nothing here converts
	 * one into the other.
	 */
	private String qtyDateList;
	private String storeFlag;
	private String intDiff;
	private String logo;
	private String filePath;
	
	public String getImageMobileList() {
		return imageMobileList;
	}
	public void setImageMobileList(String imageMobileList) {
		this.imageMobileList = imageMobileList;
	}
	public String getIntDiff() {
		return intDiff;
	}
	public void setIntDiff(String intDiff) {
		this.intDiff = intDiff;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getStoreFlag() {
		return storeFlag;
	}
	public void setStoreFlag(String storeFlag) {
		this.storeFlag = storeFlag;
	}
	public String getID() {
		return ID;
	}
	public void setID(String id) {
		ID = id;
	}
	public String getidCode() {
		return idCode;
	}
	public void setidCode(String idCode) {
		this.idCode = idCode;
	}
	public String getCNName() {
		return CNName;
	}
	public void setCNName(String cnName) {
		CNName = cnName;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getSaledQty() {
		return saledQty;
	}
	public void setSaledQty(String saledQty) {
		this.saledQty = saledQty;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getCompanyNameEn() {
		return companyNameEn;
	}
	public void setCompanyNameEn(String companyNameEn) {
		this.companyNameEn = companyNameEn;
	}
	public String getCommentsCount() {
		return commentsCount;
	}
	public void setCommentsCount(String commentsCount) {
		this.commentsCount = commentsCount;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getcNPackingType() {
		return cNPackingType;
	}
	public void setcNPackingType(String cNPackingType) {
		this.cNPackingType = cNPackingType;
	}
	public String getSpecification() {
		return specification;
	}
	public void setSpecification(String specification) {
		this.specification = specification;
	}
	public String getCountryName() {
		return countryName;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getStarpoint() {
		return starpoint;
	}
	public void setStarpoint(String starpoint) {
		this.starpoint = starpoint;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getImageList() {
		return imageList;
	}
	public void setImageList(String imageList) {
		this.imageList = imageList;
	}
	public String getFreeRateInfo() {
		return freeRateInfo;
	}
	public void setFreeRateInfo(String freeRateInfo) {
		this.freeRateInfo = freeRateInfo;
	}
	public String getDeliverFeeInfo() {
		return deliverFeeInfo;
	}
	public void setDeliverFeeInfo(String deliverFeeInfo) {
		this.deliverFeeInfo = deliverFeeInfo;
	}
	public String getProvinceList() {
		return provinceList;
	}
	public void setProvinceList(String provinceList) {
		this.provinceList = provinceList;
	}
	public String getCityList() {
		return cityList;
	}
	public void setCityList(String cityList) {
		this.cityList = cityList;
	}
	public String getRegionList() {
		return regionList;
	}
	public void setRegionList(String regionList) {
		this.regionList = regionList;
	}
	public String getQtyDateList() {
		return qtyDateList;
	}
	public void setQtyDateList(String qtyDateList) {
		this.qtyDateList = qtyDateList;
	}
	
}
