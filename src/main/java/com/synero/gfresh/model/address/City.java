/*
 * Simple holder for a city's id and name, with one getter and setter for each field.
 */
package com.synero.gfresh.model.address;

/**
 * 市
 */
public class City {

    private String CityID;
    private String CityName;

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
}
