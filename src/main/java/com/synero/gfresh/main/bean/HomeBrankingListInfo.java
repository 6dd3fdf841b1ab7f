/*
 * Describes one ranking entry: its ID, rank name and status, plus two image references, each split
 * into a file name and a file path. The accessors copy references in and out without checks, and
 * Status is kept as a string rather than a number.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeBrankingListInfo implements Serializable {

	private static final long serialVersionUID = 1009693753908059134L;
	
	private String RankName;
	private String NameFileName;
	private String BGFileName;
	private String ID;
	private String NameFilePath;//图片地址
	private String BGFilePath;//背景地址
	/**
	 * Stored as free text, and nothing here restricts which values it may hold.
	 */
	private String Status;
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getNameFileName() {
		return NameFileName;
	}
	public void setNameFileName(String nameFileName) {
		NameFileName = nameFileName;
	}
	public String getBGFileName() {
		return BGFileName;
	}
	public void setBGFileName(String bGFileName) {
		BGFileName = bGFileName;
	}
	public String getNameFilePath() {
		return NameFilePath;
	}
	public void setNameFilePath(String nameFilePath) {
		NameFilePath = nameFilePath;
	}
	public String getID() {
		return ID;
	}
	public void setID(String id) {
		ID = id;
	}
	public String getRankName() {
		return RankName;
	}
	public void setRankName(String rankName) {
		RankName = rankName;
	}
	public String getBGFilePath() {
		return BGFilePath;
	}
	public void setBGFilePath(String bGFilePath) {
		BGFilePath = bGFilePath;
	}
}
