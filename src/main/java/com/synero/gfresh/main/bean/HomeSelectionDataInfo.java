/*
 * Bundles the data for a selection view: a list of HomeSelectionInfo choices, a list of
 * HomeProductListInfo products, a HomeColhmInfo object, and a NowGXProductNameID string. Both
 * lists are stored by reference through the setters, so changes a caller later makes to a list
 * show through the getters.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;
import java.util.List;

public class HomeSelectionDataInfo implements Serializable {
	
	private static final long serialVersionUID = -2471896991302013679L;
	
	private String NowGXProductNameID;
	private List<HomeSelectionInfo> SelectionClass;
	private List<HomeProductListInfo> HomeProductList;
	private HomeColhmInfo colhm;
	public List<HomeSelectionInfo> getSelectionClass() {
		return SelectionClass;
	}
	public void setSelectionClass(List<HomeSelectionInfo> selectionClass) {
		SelectionClass = selectionClass;
	}
	public List<HomeProductListInfo> getHomeProductList() {
		return HomeProductList;
	}
	public void setHomeProductList(List<HomeProductListInfo> homeProductList) {
		HomeProductList = homeProductList;
	}
	public HomeColhmInfo getColhm() {
		return colhm;
	}
	public void setColhm(HomeColhmInfo colhm) {
		this.colhm = colhm;
	}
	public String getNowGXProductNameID() {
		return NowGXProductNameID;
	}
	public void setNowGXProductNameID(String nowGXProductNameID) {
		NowGXProductNameID = nowGXProductNameID;
	}
}
