/*
 * Simple holder for a province's id and name; each field has a plain getter and setter and no
 * checks.
 */
package com.synero.gfresh.model.address;

/**
 * 省
 */
public class Province {

    private String ProvinceID;
    private String ProvinceName;

    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String ProvinceID) {
        this.ProvinceID = ProvinceID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }
}
