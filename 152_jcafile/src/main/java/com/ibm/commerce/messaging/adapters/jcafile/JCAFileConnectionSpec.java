/*
 * Holds the file name, path name and file mode a CCI client passes as its ConnectionSpec when
 * asking for a connection.
 */
package com.ibm.commerce.messaging.adapters.jcafile;

import javax.resource.cci.ConnectionSpec;

public class JCAFileConnectionSpec implements ConnectionSpec 
 {
   public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2001,2003";
 
   private String fileName = null;
   private String pathName = null;

   /**
    * Mode starts as "0" while name and path start null, so an unset spec carries that mode and no
    * file.
    */
   private String fileMode = "0";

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
