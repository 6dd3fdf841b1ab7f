// Stand-in for the Baidu location SDK, which no registry serves; see README.
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK: the options of a LocationClient.
 */
public class LocationClientOption {

    private boolean isNeedAddress;
    private boolean openGps;
    private int scanSpan;
    private String coorType = "gcj02";

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
