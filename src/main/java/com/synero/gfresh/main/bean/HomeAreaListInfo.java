/*
 * Carries one home-area entry: an ID, a display name, and a file name with its path. The accessors
 * store and return values exactly as given, with no checks, so nulls pass through unchanged.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeAreaListInfo implements Serializable {

	private static final long serialVersionUID = 1009693753908059134L;
	
	private String FileName;
	private String ID;
	private String FilePath;
	private String HomeAreaName;
	public String getFileName() {
		return FileName;
	}
	public void setFileName(String fileName) {
		FileName = fileName;
	}
	public String getID() {
		return ID;
	}
	public void setID(String id) {
		ID = id;
	}
	public String getHomeAreaName() {
		return HomeAreaName;
	}
	public void setHomeAreaName(String homeAreaName) {
		HomeAreaName = homeAreaName;
	}
	public String getFilePath() {
		return FilePath;
	}
	public void setFilePath(String filePath) {
		FilePath = filePath;
	}
}
