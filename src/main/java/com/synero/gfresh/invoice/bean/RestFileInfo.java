/*
 * A plain holder with getters and setters only; no field is checked or derived.
 */
package com.synero.gfresh.invoice.bean;

/**
 * The upload server's answer for one file: message, whether it was stored, and where.
 */
public class RestFileInfo {
	/**
	 * The String fields stay null until their setters run.
	 */
	private String Desc;
	private String FilePath;
	private String FileName;
	private String ServiceName;
	/**
	 * This is a primitive boolean, so it reads false until setStatus is called and can never be
	 * null.
	 */
	private boolean Status;

	public String getDesc() {
		return Desc;
	}

	public void setDesc(String desc) {
		Desc = desc;
	}

	public String getFilePath() {
		return FilePath;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}

	public String getFileName() {
		return FileName;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public String getServiceName() {
		return ServiceName;
	}

	public void setServiceName(String serviceName) {
		ServiceName = serviceName;
	}

	public boolean isStatus() {
		return Status;
	}

	public void setStatus(boolean status) {
		Status = status;
	}
}
