/*
 * Serializable holder for one delivery address: its id, the receiver's name and phone, the
 * province, city and region names, and the address detail. Each of the seven values is a String
 * with a plain getter and setter.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class DefaultAddressBean implements Serializable {

    /**
     * Even the id is kept as a String; every field is null until its setter runs, and the setters
     * accept any value without checks.
     */
    private String AddressID;
    private String ReceiverName;
    private String CellPhone;
    private String ProvinceName;
    private String CityName;
    private String RegionName;
    private String AddressDetail;

    public String getAddressID() {
        return AddressID;
    }

    public void setAddressID(String addressID) {
        AddressID = addressID;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }
}
