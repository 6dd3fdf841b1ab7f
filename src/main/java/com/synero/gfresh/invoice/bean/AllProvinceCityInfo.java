/*
 * Holds one city's id and name together with its list of AllProvinceCityRegionInfo entries, and
 * can be written with Java serialization.
 */
package com.synero.gfresh.invoice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 市列表
 */
public class AllProvinceCityInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String CityID;
	private String CityName;
	/**
	 * Serializing succeeds only if this list and each of its elements are serializable too.
	 */
	private List<AllProvinceCityRegionInfo> regionList;

	public String getCityID() {
		return CityID;
	}

	public void setCityID(String cityID) {
		CityID = cityID;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public List<AllProvinceCityRegionInfo> getRegionList() {
		return regionList;
	}

	public void setRegionList(List<AllProvinceCityRegionInfo> regionList) {
		this.regionList = regionList;
	}
}
