/*
 * Serializable holder for one region entry that pairs a display name with an ID string; both
 * fields stay null until their setters are called.
 */
package com.synero.gfresh.invoice.bean;

import java.io.Serializable;

/**
 * 省市区
 */
public class AllProvinceCityRegionInfo implements Serializable {
	private static final long serialVersionUID = -208817700899974287L;
	private String RegionName;

	public String getRegionName() {
		return RegionName;
	}

	public void setRegionName(String regionName) {
		RegionName = regionName;
	}

	public String getRegionID() {
		return RegionID;
	}

	public void setRegionID(String regionID) {
		RegionID = regionID;
	}

	private String RegionID;

	
}
