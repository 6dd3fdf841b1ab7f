/*
 * Describes one category shown under a HomeAllClassInfo group: its ID, names in two languages, a
 * phone image with its path and colour, an optional second-level class, an integer type, and a
 * list of HomeResultInfo entries. Each string and int field has a getter and setter that store and
 * return the value unchanged.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;
import java.util.List;

public class HomePortClassInfo implements Serializable {

	private static final long serialVersionUID = -7291812351805289305L;
	
	private String ID;
	private String CategoryName;
	private String CategoryNameEN;
	private String PhoneImg;
	private String PhoneFilePath;
	
	private String PhoneColor;
	
	private String SecondClassID;
	private String SecondClassName;
	/**
	 * Primitive int, so it defaults to 0 when never set, while the string fields default to null.
	 */
	private int Type;
	/**
	 * Read through getResult rather than through a getter named after the field.
	 */
	private List<HomeResultInfo> homeAreaList;
	
	public List<HomeResultInfo> getResult() {
		return homeAreaList;
	}
	// intentionally ignores the passed list
	public void setResult(List<HomeResultInfo> result) {
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public String getSecondClassID() {
		return SecondClassID;
	}
	public void setSecondClassID(String secondClassID) {
		SecondClassID = secondClassID;
	}
	public String getSecondClassName() {
		return SecondClassName;
	}
	public void setSecondClassName(String secondClassName) {
		SecondClassName = secondClassName;
	}
	public String getPhoneColor() {
		return PhoneColor;
	}
	public void setPhoneColor(String phoneColor) {
		PhoneColor = phoneColor;
	}
	public String getID() {
		return ID;
	}
	public void setID(String id) {
		ID = id;
	}
	public String getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}
	public String getCategoryNameEN() {
		return CategoryNameEN;
	}
	public void setCategoryNameEN(String categoryNameEN) {
		CategoryNameEN = categoryNameEN;
	}
	public String getPhoneImg() {
		return PhoneImg;
	}
	public void setPhoneImg(String phoneImg) {
		PhoneImg = phoneImg;
	}
	public String getPhoneFilePath() {
		return PhoneFilePath;
	}
	public void setPhoneFilePath(String phoneFilePath) {
		PhoneFilePath = phoneFilePath;
	}
}
