/*
 * Serializable holder for one province: name and ID strings plus a list of AllProvinceCityInfo
 * entries that nests city data under the province.
 */
package com.synero.gfresh.invoice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省列表
 */
public class AllProvinceInfo implements Serializable{
	private static final long serialVersionUID = -4343837491105932191L;
	private List<AllProvinceCityInfo> cityList;

	public List<AllProvinceCityInfo> getCityList() {
		return cityList;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes to that list show
	 * through getCityList.
	 */
	public void setCityList(List<AllProvinceCityInfo> cityList) {
		this.cityList = cityList;
	}

	public String getProvinceName() {
		return ProvinceName;
	}

	public void setProvinceName(String provinceName) {
		ProvinceName = provinceName;
	}

	public String getProvinceID() {
		return ProvinceID;
	}

	public void setProvinceID(String provinceID) {
		ProvinceID = provinceID;
	}

	private String ProvinceName;
	private String ProvinceID;

	
}
