/*
 * Holds one titled home-page group, identified by a port ID, together with the list of
 * HomePortClassInfo categories under it. Every field is set and read through plain accessors with
 * no validation, so any of them may be null.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;
import java.util.List;

public class HomeAllClassInfo implements Serializable{

	private static final long serialVersionUID = 2914690996787415814L;
	
	private String Title;
	private String PortID;
	private List<HomePortClassInfo> PortClass;
	
	public List<HomePortClassInfo> getPortClass() {
		return PortClass;
	}
	public void setPortClass(List<HomePortClassInfo> portClass) {
		PortClass = portClass;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getPortID() {
		return PortID;
	}
	public void setPortID(String portID) {
		PortID = portID;
	}
}
