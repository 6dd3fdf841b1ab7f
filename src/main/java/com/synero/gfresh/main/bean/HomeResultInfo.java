/*
 * Read-only serializable holder of an ID, HomeAreaName and ProductName; with no setters or
 * constructor its fields stay null unless filled by deserialization or reflection.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeResultInfo implements Serializable {

	private static final long serialVersionUID = -7367441915286474220L;

	private String ID;
	private String HomeAreaName;
	private String ProductName;

	public String getID() {
		return ID;
	}

	public String getHomeAreaName() {
		return HomeAreaName;
	}

	public String getProductName() {
		return ProductName;
	}
}
