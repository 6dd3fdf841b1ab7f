/*
 * Serializable holder for a country id and name with plain getters and setters. The id is a boxed
 * Integer, so it stays null until set and unboxing it then would throw.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class CountryBean implements Serializable {

    private Integer CountryID;
    private String CountryName;

    public Integer getCountryID() {
        return CountryID;
    }

    public void setCountryID(Integer countryID) {
        CountryID = countryID;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }
}
