/*
 * Pairs one city's ID and name with a list of ProductRegionBean entries and two doubles,
 * shrinkRate and FreeRate, each 0.0 until set. Unlike ProductBean, this class does not implement
 * Serializable, so Java serialization rejects its instances.
 */
package com.synero.gfresh.product.beans;

import java.util.List;

public class ProductCityRegionBean {


    private double shrinkRate;
    private String CityID;
    private String CityName;
    private double FreeRate;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<ProductRegionBean> regionList;

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String CityID) {
        this.CityID = CityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public List<ProductRegionBean> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<ProductRegionBean> regionList) {
        this.regionList = regionList;
    }

    public double getShrinkRate() {
        return shrinkRate;
    }

    public void setShrinkRate(double shrinkRate) {
        this.shrinkRate = shrinkRate;
    }


    public double getFreeRate() {
        return FreeRate;
    }

    public void setFreeRate(double FreeRate) {
        this.FreeRate = FreeRate;
    }


}
