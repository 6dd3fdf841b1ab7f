// Stand-in for the Baidu location SDK, which no registry serves; see README.
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK: one fix, its type and its city (null when it failed).
 */
public class BDLocation {

    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    private String city;

    public BDLocation(int locType, String city) {
        this.locType = locType;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public String getCity() {
        return city;
    }
}
