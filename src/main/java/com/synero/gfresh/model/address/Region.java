/*
 * Plain holder for a district or county id and its name; getters and setters do nothing beyond
 * reading and writing the fields.
 */
package com.synero.gfresh.model.address;

/**
 * 区县
 */
public class Region {

    private String RegionID;
    private String RegionName;

    public String getRegionID() {
        return RegionID;
    }

    public void setRegionID(String RegionID) {
        this.RegionID = RegionID;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String RegionName) {
        this.RegionName = RegionName;
    }
}
