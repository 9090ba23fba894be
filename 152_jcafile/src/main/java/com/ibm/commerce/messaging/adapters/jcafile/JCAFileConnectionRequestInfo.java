/*
 * Carries a file name, path name and file mode as the ConnectionRequestInfo sent with a JCA
 * connection request; each value can be replaced later through its setter.
 */
package com.ibm.commerce.messaging.adapters.jcafile;

import javax.resource.spi.ConnectionRequestInfo;

public class JCAFileConnectionRequestInfo implements ConnectionRequestInfo 
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2001,2003";
	private String fileName;
	private String pathName;
	private String fileMode;

/**
 * Stores the three arguments as given, with no checks, so null values stay null.
 */
public JCAFileConnectionRequestInfo(String newFileName, String newPathName, String newFileMode) {
  fileName = newFileName;
  pathName = newPathName;
  fileMode = newFileMode;
}

public String getFileMode() {
	return fileMode;
}

public String getFileName() {
	return fileName;
}

public String getPathName() {
	return pathName;
}

public void setFileMode(String newFileMode) {
	fileMode = newFileMode;
}

public void setFileName(String newFileName) {
	fileName = newFileName;
}

public void setPathName(String newPathName) {
	pathName = newPathName;
}
}
