/*
 * Groups a list of SpecInfo entries under one first-spec name and ID, with showMinDL and saledQty
 * kept as text. QtyDate holds lists of these, so the data nests QtyDate, then FirstSpecInfo, then
 * SpecInfo. The list getter returns the reference that was set, so a change made through it is
 * seen by every holder of that list.
 */
package com.synero.gfresh.model.product;

import java.util.List;

public class FirstSpecInfo {

	private String firstSpecName;

	private List<SpecInfo> specList;

    private String showMinDL;
    private String saledQty;
    
	public List<SpecInfo> getSpecList() {
		return specList;
	}

	public void setSpecList(List<SpecInfo> specList) {
		this.specList = specList;
	}

	public String getFirstSpecName() {
		return firstSpecName;
	}

	public void setFirstSpecName(String firstSpecName) {
		this.firstSpecName = firstSpecName;
	}

	private String firstSpecID;
	
	public String getFirstSpecID() {
		return firstSpecID;
	}

	public void setFirstSpecID(String firstSpecID) {
		this.firstSpecID = firstSpecID;
	}

	public String getShowMinDL() {
		return showMinDL;
	}

	public void setShowMinDL(String showMinDL) {
		this.showMinDL = showMinDL;
	}

	public String getSaledQty() {
		return saledQty;
	}

	public void setSaledQty(String saledQty) {
		this.saledQty = saledQty;
	}
	
}
