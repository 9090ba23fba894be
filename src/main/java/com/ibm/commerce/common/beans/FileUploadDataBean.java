/*
 * Holds one uploaded file as strings, set all at once by the constructor and read only through the
 * getters. FileUploadListDataBean fills one of these for each row it reads from FILEUPLOAD.
 */
package com.ibm.commerce.common.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * A file uploaded to a store for import (FILEUPLOAD), as the catalog import list shows it: its
 * ID, file name, size, upload time and status (0 new, 1 publishing, 2 published, 3 failed,
 * 4 cancelled).
 */
public class FileUploadDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String fileUploadId;
	private String fileName;
	private String fileSize;
	private String uploadTime;
	private String status;

	/**
	 * Leaves every field null.
	 */
	public FileUploadDataBean() {
	}

	/**
	 * Every value arrives already converted to a String, so callers do no formatting of their own.
	 */
	public FileUploadDataBean(String fileUploadId, String fileName, String fileSize, String uploadTime, String status) {
		this.fileUploadId = fileUploadId;
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.uploadTime = uploadTime;
		this.status = status;
	}

	public String getFileUploadId() {
		return fileUploadId;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileSize() {
		return fileSize;
	}

	public String getUploadTime() {
		return uploadTime;
	}

	public String getStatus() {
		return status;
	}
}
