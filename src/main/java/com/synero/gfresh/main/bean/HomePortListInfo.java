/*
 * Serializable pair of string values, ID and Port, read and written through plain accessors that
 * store whatever they are given, null included.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomePortListInfo implements Serializable {

	private static final long serialVersionUID = 6620873393013563172L;

	private String ID;
	private String Port;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getPort() {
		return Port;
	}

	public void setPort(String Port) {
		this.Port = Port;
	}
}
