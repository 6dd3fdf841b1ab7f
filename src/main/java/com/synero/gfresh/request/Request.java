/*
 * Holds three header strings, disclass, action and lan, behind plain getters and setters, with no
 * defaults or validation.
 */
package com.synero.gfresh.request;

public class Request {

	//头信息
	private String disclass;
	private String action;
	private String lan;
	
	public String getDisclass() {
		return disclass;
	}
	public void setDisclass(String disclass) {
		this.disclass = disclass;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getLan() {
		return lan;
	}
	public void setLan(String lan) {
		this.lan = lan;
	}
	
}
