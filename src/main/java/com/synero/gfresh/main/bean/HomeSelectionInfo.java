/*
 * Pairs a GXProductNameID with a product name as two strings with pass-through accessors. It is
 * the element type used in the selection lists and slots of HomeSelectionDataInfo and
 * HomeRecommendBean.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeSelectionInfo implements Serializable {
	
	private static final long serialVersionUID = 4284999353435837371L;
	
	private String GXProductNameID;
	private String ProductName;
	public String getGXProductNameID() {
		return GXProductNameID;
	}
	public void setGXProductNameID(String gXProductNameID) {
		GXProductNameID = gXProductNameID;
	}
	public String getProductName() {
		return ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
}
