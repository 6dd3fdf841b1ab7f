/*
 * Latest-version details from the update query; read-only, with no setters, so values come from
 * deserialization.
 */
package com.synero.gfresh.update;

import java.io.Serializable;

/**
 * 最新版本信息
 */
public class UpdateBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 版本号，与 versionCode 比较 */
	private int versionNum;
	/**
	 * Appended to the dialog title when not empty.
	 */
	private String versionName;
	/** 更新说明（HTML） */
	private String versionDesc;
	/** 安装包下载地址 */
	private String downloadUrl;
	/** 1 强制更新，0 可选 */
	private int isForce;

	public int getVersionNum() {
		return versionNum;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getVersionDesc() {
		return versionDesc;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	/**
	 * UpdateUtil checks for 1, so any other value is treated as optional.
	 */
	public int getIsForce() {
		return isForce;
	}
}
