/*
 * Serializable record for one entry. It holds an ID and portID, display strings (name, color, img,
 * path, itemtype), an int type, and two nested HomeResultInfo values, upResult and downResult.
 * Every field is read and written through plain accessors with no checks, so object fields may
 * hold null.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeResultBean implements Serializable {

	private static final long serialVersionUID = 1534890712214738390L;

	private String ID;
	/**
	 * Primitive, so a bean whose setType was never called reports 0 rather than null.
	 */
	private int type;
	private String portID;
	private String name;
	private String color;
	private String img;
	private String path;
	private String itemtype;
	/**
	 * Both nested results are stored as passed, so either side may be null or the same
	 * HomeResultInfo may be shared by several beans.
	 */
	private HomeResultInfo upResult;
	private HomeResultInfo downResult;

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getPortID() {
		return portID;
	}

	public void setPortID(String portID) {
		this.portID = portID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getItemtype() {
		return itemtype;
	}

	public void setItemtype(String itemtype) {
		this.itemtype = itemtype;
	}

	public HomeResultInfo getUpResult() {
		return upResult;
	}

	public void setUpResult(HomeResultInfo upResult) {
		this.upResult = upResult;
	}

	public HomeResultInfo getDownResult() {
		return downResult;
	}

	public void setDownResult(HomeResultInfo downResult) {
		this.downResult = downResult;
	}
}
