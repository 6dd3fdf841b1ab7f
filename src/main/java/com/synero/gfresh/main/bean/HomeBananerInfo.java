/*
 * Holds the file name and file path of one mobile image entry as two plain strings, with
 * pass-through accessors and no validation.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeBananerInfo implements Serializable {

	private static final long serialVersionUID = 1009693753908059134L;
	
	private String FileNameMobile;
	private String FilePathMobile;
	public String getFileNameMobile() {
		return FileNameMobile;
	}
	public void setFileNameMobile(String fileNameMobile) {
		FileNameMobile = fileNameMobile;
	}
	public String getFilePathMobile() {
		return FilePathMobile;
	}
	public void setFilePathMobile(String filePathMobile) {
		FilePathMobile = filePathMobile;
	}
}
