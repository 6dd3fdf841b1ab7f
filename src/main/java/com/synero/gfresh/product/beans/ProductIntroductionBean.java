/*
 * Holds the descriptive text, prices, codes, policy notes and picture or file locations for one
 * product, as twenty-one String fields with one getter and one setter each. Nothing is parsed,
 * checked or derived: every setter stores its argument unchanged, including null. Every getter
 * returns the value as stored, so numeric-looking values such as OfferPrice and Tariff stay text
 * until a caller converts them.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class ProductIntroductionBean implements Serializable{
	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 3368303221726501758L;

	/**
	 * Fields are capitalized while the accessors follow JavaBeans naming, so introspection reports
	 * the property declarationDesc while reflection on fields sees DeclarationDesc.
	 */
	private String DeclarationDesc;
	private String VaccineDesc;
	private String OfferPrice;
	private String HSCode;
	private String BuyPolicy;
	private String YangHanliang;
	private String AddedValue;
	/**
	 * Each picture field and its path field (for example VaccinePicture and VaccinePath, or
	 * SeaAreaPicture and SeaAreaFilePath) is set on its own; nothing keeps a pair consistent.
	 */
	private String VaccinePicture;
	private String ProductPicture;
	private String YZwhendu;
	private String DeclarationPicture;
	private String Salinity;
	private String VaccinePath;
	private String DeclarationPath;
	private String SeaPolicy;
	private String Tariff;
	private String SeaAreaPicture;
	private String SeaAreaDescription;
	private String SeaAreaFilePath;
	private String ProductFilePath;
	private String ProductFeature;
	public String getDeclarationDesc() {
		return DeclarationDesc;
	}
	public void setDeclarationDesc(String declarationDesc) {
		// The parameter differs from the field only in case, so the bare assignment reaches the
		// field; naming the parameter DeclarationDesc would make it assign to itself and leave the
		// field unchanged.
		DeclarationDesc = declarationDesc;
	}
	public String getVaccineDesc() {
		return VaccineDesc;
	}
	public void setVaccineDesc(String vaccineDesc) {
		VaccineDesc = vaccineDesc;
	}
	public String getOfferPrice() {
		return OfferPrice;
	}
	public void setOfferPrice(String offerPrice) {
		OfferPrice = offerPrice;
	}
	/**
	 * With two capitals after get, JavaBeans decapitalization leaves the name as it is, so the
	 * property is HSCode, and getYZwhendu likewise yields YZwhendu.
	 */
	public String getHSCode() {
		return HSCode;
	}
	public void setHSCode(String hSCode) {
		HSCode = hSCode;
	}
	public String getBuyPolicy() {
		return BuyPolicy;
	}
	public void setBuyPolicy(String buyPolicy) {
		BuyPolicy = buyPolicy;
	}
	public String getYangHanliang() {
		return YangHanliang;
	}
	public void setYangHanliang(String yangHanliang) {
		YangHanliang = yangHanliang;
	}
	public String getAddedValue() {
		return AddedValue;
	}
	public void setAddedValue(String addedValue) {
		AddedValue = addedValue;
	}
	public String getVaccinePicture() {
		return VaccinePicture;
	}
	public void setVaccinePicture(String vaccinePicture) {
		VaccinePicture = vaccinePicture;
	}
	public String getProductPicture() {
		return ProductPicture;
	}
	public void setProductPicture(String productPicture) {
		ProductPicture = productPicture;
	}
	public String getYZwhendu() {
		return YZwhendu;
	}
	public void setYZwhendu(String yZwhendu) {
		YZwhendu = yZwhendu;
	}
	public String getDeclarationPicture() {
		return DeclarationPicture;
	}
	public void setDeclarationPicture(String declarationPicture) {
		DeclarationPicture = declarationPicture;
	}
	public String getSalinity() {
		return Salinity;
	}
	public void setSalinity(String salinity) {
		Salinity = salinity;
	}
	public String getVaccinePath() {
		return VaccinePath;
	}
	public void setVaccinePath(String vaccinePath) {
		VaccinePath = vaccinePath;
	}
	public String getDeclarationPath() {
		return DeclarationPath;
	}
	public void setDeclarationPath(String declarationPath) {
		DeclarationPath = declarationPath;
	}
	public String getSeaPolicy() {
		return SeaPolicy;
	}
	public void setSeaPolicy(String seaPolicy) {
		SeaPolicy = seaPolicy;
	}
	public String getTariff() {
		return Tariff;
	}
	public void setTariff(String tariff) {
		Tariff = tariff;
	}
	public String getSeaAreaPicture() {
		return SeaAreaPicture;
	}
	public void setSeaAreaPicture(String seaAreaPicture) {
		SeaAreaPicture = seaAreaPicture;
	}
	public String getSeaAreaDescription() {
		return SeaAreaDescription;
	}
	public void setSeaAreaDescription(String seaAreaDescription) {
		SeaAreaDescription = seaAreaDescription;
	}
	public String getSeaAreaFilePath() {
		return SeaAreaFilePath;
	}
	public void setSeaAreaFilePath(String seaAreaFilePath) {
		SeaAreaFilePath = seaAreaFilePath;
	}
	public String getProductFilePath() {
		return ProductFilePath;
	}
	public void setProductFilePath(String productFilePath) {
		ProductFilePath = productFilePath;
	}
	public String getProductFeature() {
		return ProductFeature;
	}
	public void setProductFeature(String productFeature) {
		ProductFeature = productFeature;
	}
	

	
}
