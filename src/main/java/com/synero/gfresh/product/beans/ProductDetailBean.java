/*
 * Holds a product's detail: text fields, int storeFlag and SaledQty, a double Starpoint, lists of
 * QtyDateBean, city, region, province and ModListBean entries, and two nested beans for delivery
 * fee and rate values. Every accessor stores or returns its value unchanged, and no field is
 * derived from another. Fields are declared between accessors, which Java allows because instance
 * fields without initializers can sit anywhere in the class body.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;
import java.util.List;

public class ProductDetailBean implements Serializable {

    private static final long serialVersionUID = 7555928894763531183L;
    private String CNName;
    /**
     * storeFlag is an int, 0 until set; no method limits its values.
     */
    private int storeFlag;
    private String Description;
    /**
     * A String here, while ProductBean stores intDiff as a long, so moving the value across needs
     * Long.parseLong and handling of bad text.
     */
    private String intDiff;
    private String CountryName;
    private String UnitName;
    private String Logo;
    private String Specification;
    private String UserName;
    private String CompanyNameEn;
    private String CommentsCount;
    /**
     * A double, 0.0 until set; no range check is made on it.
     */
    private double Starpoint;
    /**
     * An int here, but a String in ProductBean.
     */
    private int SaledQty;
    private String ID;

    private List<QtyDateBean> qtyDateList;
    /**
     * cityList, regionList and provinceList are independent: setting one does not filter or update
     * the others, and each stays null until its setter runs.
     */
    private List<CityBean> cityList;
    private List<RegionBean> regionList;

    public List<RegionBean> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<RegionBean> regionList) {
        this.regionList = regionList;
    }

    /**
     * Java serialization of this bean succeeds only if every element in these lists, and both
     * nested beans, is Serializable.
     */
    private List<ModListBean> modList;
    private List<ProvinceBean> provinceList;
    private String CompanyName;

    /**
     * Returns null until setDeliverFeeInfo runs, so callers reading the fee values must check for
     * null first.
     */
    public DeliverFeeBean getDeliverFeeInfo() {
        return deliverFeeInfo;
    }

    public void setDeliverFeeInfo(DeliverFeeBean deliverFeeInfo) {
        this.deliverFeeInfo = deliverFeeInfo;
    }

    /**
     * Follows the same null rule as getDeliverFeeInfo.
     */
    public FreeRateBean getFreeRateInfo() {
        return freeRateInfo;
    }

    public void setFreeRateInfo(FreeRateBean freeRateInfo) {
        this.freeRateInfo = freeRateInfo;
    }

    private DeliverFeeBean deliverFeeInfo;
    private FreeRateBean freeRateInfo;
    private String ProductName;

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    /**
     * CNProductName, ProductName and CNName are three separate fields; no getter falls back from
     * one to another.
     */
    public String getCNProductName() {
        return CNProductName;
    }

    public void setCNProductName(String CNProductName) {
        this.CNProductName = CNProductName;
    }

    private String CNProductName;

    public List<QtyDateBean> getQtyDateList() {
        return qtyDateList;
    }

    public void setQtyDateList(List<QtyDateBean> qtyDateList) {
        this.qtyDateList = qtyDateList;
    }

    private String CNPackingType;

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String Logo) {
        this.Logo = Logo;
    }

    public List<ModListBean> getModList() {
        return modList;
    }

    public void setModList(List<ModListBean> modList) {
        this.modList = modList;
    }


    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String Specification) {
        this.Specification = Specification;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getCompanyNameEn() {
        return CompanyNameEn;
    }

    public void setCompanyNameEn(String CompanyNameEn) {
        this.CompanyNameEn = CompanyNameEn;
    }


    public double getStarpoint() {
        return Starpoint;
    }

    public void setStarpoint(double Starpoint) {
        this.Starpoint = Starpoint;
    }


    public String getCNName() {
        return CNName;
    }

    public void setCNName(String CNName) {
        this.CNName = CNName;
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getIntDiff() {
        return intDiff;
    }

    public void setIntDiff(String intDiff) {
        this.intDiff = intDiff;
    }

    public String getCNPackingType() {
        return CNPackingType;
    }

    public void setCNPackingType(String CNPackingType) {
        this.CNPackingType = CNPackingType;
    }


    public int getStoreFlag() {
        return storeFlag;
    }

    public void setStoreFlag(int storeFlag) {
        this.storeFlag = storeFlag;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }


    public String getCommentsCount() {
        return CommentsCount;
    }

    public void setCommentsCount(String commentsCount) {
        CommentsCount = commentsCount;
    }


    public List<ProvinceBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceBean> provinceList) {
        this.provinceList = provinceList;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public int getSaledQty() {
        return SaledQty;
    }

    public void setSaledQty(int saledQty) {
        SaledQty = saledQty;
    }

    /**
     * This type is static nested, so it can be created without a ProductDetailBean. It holds an ID
     * and a FreightTypeName string, and unlike the outer class it does not implement Serializable.
     */
    public static class ModListBean {

        private String FreightTypeName;
        private String ID;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getFreightTypeName() {
            return FreightTypeName;
        }

        public void setFreightTypeName(String FreightTypeName) {
            this.FreightTypeName = FreightTypeName;
        }
    }
}
