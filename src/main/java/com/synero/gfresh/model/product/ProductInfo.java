/*
 * Holds a product's summary as String fields: IDs, area and position, names, sold quantity,
 * packing, prices, daojishi and listenerTime, image path and unit. It implements Serializable with
 * a fixed serialVersionUID, so instances can be written with Java serialization and read back by
 * this class. Getters return what the setters stored, or null if a field was never set.
 */
package com.synero.gfresh.model.product;

import java.io.Serializable;

public class ProductInfo implements Serializable {
	/**
	 * A fixed ID keeps data serialized earlier readable after the class is recompiled, even when
	 * fields are added or removed. Changing this value makes such data fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1472128820553151200L;
	private String ID;
	private String AreaID;
	private String PosIndex;
	private String IDCode;
	private String CountryName;
	/**
	 * Lower-case, so the accessors are getcNName and setcNName, while CNPackingType uses
	 * getCNPackingType; callers must match the casing exactly.
	 */
	private String cNName;
	private String ProductName;
	private String FirstSpecName;
	private String SaledQty;
    private String NewMinPackage;	
    /**
     * PerPrice and SalePrice are text. Comparing them as strings ranks "10" below "9", so parse
     * them before ordering or arithmetic.
     */
    private String PerPrice;
    private String SalePrice;
    /**
     * daojishi and listenerTime are separate strings, and neither is updated from the other here.
     */
    private String daojishi;
    private String listenerTime;
    private String FilePath;
    private String UnitName;
    private String img;
    private String intDiff;
    private String userName;
    private String CNPackingType;

    
	
	public String getUnitName() {
		return UnitName;
	}
	public void setUnitName(String unitName) {
		UnitName = unitName;
	}
	public String getAreaID() {
		return AreaID;
	}
	public void setAreaID(String areaID) {
		AreaID = areaID;
	}
	public String getCountryName() {
		return CountryName;
	}
	public void setCountryName(String countryName) {
		CountryName = countryName;
	}
	public String getNewMinPackage() {
		return NewMinPackage;
	}
	public void setNewMinPackage(String newMinPackage) {
		NewMinPackage = newMinPackage;
	}
	public String getIntDiff() {
		return intDiff;
	}
	public void setIntDiff(String intDiff) {
		this.intDiff = intDiff;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getCNPackingType() {
		return CNPackingType;
	}
	public void setCNPackingType(String cNPackingType) {
		CNPackingType = cNPackingType;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getFilePath() {
		return FilePath;
	}
	public void setFilePath(String filePath) {
		FilePath = filePath;
	}
	public String getPosIndex() {
		return PosIndex;
	}
	public void setPosIndex(String posIndex) {
		PosIndex = posIndex;
	}
	public String getIDCode() {
		return IDCode;
	}
	public void setIDCode(String iDCode) {
		IDCode = iDCode;
	}
	public String getPerPrice() {
		return PerPrice;
	}
	public void setPerPrice(String perPrice) {
		PerPrice = perPrice;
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
	public String getcNName() {
		return cNName;
	}
	public void setcNName(String cNName) {
		this.cNName = cNName;
	}
	public String getFirstSpecName() {
		return FirstSpecName;
	}
	public void setFirstSpecName(String firstSpecName) {
		FirstSpecName = firstSpecName;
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
	public String getListenerTime() {
		return listenerTime;
	}
	public void setListenerTime(String listenerTime) {
		this.listenerTime = listenerTime;
	}
	public String getDaojishi() {
		return daojishi;
	}
	public void setDaojishi(String daojishi) {
		this.daojishi = daojishi;
	}

}
