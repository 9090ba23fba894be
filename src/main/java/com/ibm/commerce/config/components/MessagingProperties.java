/*
 * Holds the six messaging settings as strings and converts them between three forms. Integer keys
 * 1 to 6 serve the GUI (getProperties and setProperties), attribute names serve configuration
 * tables (setParameters(Hashtable)), and typed getters and setters serve direct use.
 * setParameters() fills in defaults from the local install directory. getDefaultDTDPath and
 * getDefaultTemplatePath ask the server for its install directory instead. The length limits here
 * are enforced by Messaging.checkProperties.
 */
package com.ibm.commerce.config.components;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class MessagingProperties extends CMTopLevelComponentProperties 
{
	// Constants and Variables
	public String classID = "com.ibm.commerce.config.components.MessagingProperties";
	/**
	 * This is overwritten with the current method name on each logged call and passed to out.
	 */
	public String methodID;
	
	/**
	 * MAX_FILE_LENGTH caps the user and system template file names, and MAX_DTD_FILES_LENGTH caps
	 * the whole comma-separated DTD list.
	 */
	public static final int MAX_FILE_LENGTH = 256;
  public static final int MAX_DTD_FILES_LENGTH = 1024;
  public static final String DEFAULT_USER_TEMPLATE_FILE = "user_template.xml";
  public static final String DEFAULT_WEBCONTROLLER_USERID = "ncadmin";  	 

  public static final String DEFAULT_SYS_TEMPLATE_FILE = "sys_template.xml";
  /**
   * This is a comma-separated list. getDTDFilesFormatted turns it into a space-separated form.
   */
  public static final String DEFAULT_DTD_FILES = "NCommon.mod, NCCustomer_10.mod, "+ 
	                                               "Create_NC_Customer_10.dtd, "+
	                                               "Update_NC_Customer_10.dtd, "+
	                                               "Update_NC_OrderStatus_10.dtd, "+
	                                               "Update_NC_ProductInventory_10.dtd, "+
	                                               "Update_NC_ProductPrice_10.dtd, "+
	                                               "Update_WCS_OrderStatus_20.dtd, "+
	                                               "Update_WCS_ProductPrice_20.dtd"; 
	
	private String strUserTemplateFile;
  private String strDTDPath;
  private String strWebControllerUserID; 
  private String strSysTemplateFile;
  private String strTemplatePath;
  private String strDTDFiles;
	
	/**
	 * A non-null value here is returned at once by the matching getDefault method, which skips the
	 * server call.
	 */
	private String strDefaultDTDPath = null;
	private String strDefaultTemplatePath = null;

public MessagingProperties() 
{
	super();
}

/**
 * Builds installDir + sep + "xml" + sep + "messaging" from the server's install directory. For
 * example, an install directory of /opt/wc gives /opt/wc/xml/messaging.
 */
public String getDefaultDTDPath()
{
  if (strDefaultDTDPath != null)
    return strDefaultDTDPath;

  String DTDPath = null;
  try 
  {
   String strInstallDir = cmLoader.getServerObj().getInstallDir();
   DTDPath = strInstallDir + CMUtil.getFileSeparator() + "xml" +
                      CMUtil.getFileSeparator() + "messaging";
   
  } 
  catch ( RemoteException re )
	  {
      // A remote failure leaves the result null, and null is returned.
      re.printStackTrace();
    }
  return DTDPath;
}

/**
 * This resolves to the same xml/messaging directory as getDefaultDTDPath.
 */
public String getDefaultTemplatePath()
{
  if (strDefaultTemplatePath != null)
    return strDefaultTemplatePath;
    
  String TemplatePath = null;
  try 
  {
   String strInstallDir = cmLoader.getServerObj().getInstallDir();
   TemplatePath = strInstallDir + CMUtil.getFileSeparator() + "xml" +
                      CMUtil.getFileSeparator() + "messaging";
   
  } 
  catch ( RemoteException re )
	  {
      re.printStackTrace();
    }
  return TemplatePath;
}

/**
 * @return java.lang.String
 */
public String getDTDFiles()
{
	methodID = "getDTDFiles";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);  
	return strDTDFiles;
}

/**
 * Returns the DTD list with each token trimmed and joined by single spaces. Commas are kept as
 * tokens, so "a, b" gives "a", ",", " b" and becomes "a , b".
 */
public String getDTDFilesFormatted()
{
	methodID = "getDTDFilesFormatted";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);  
	// The third argument true makes the commas come back as tokens of their own.
	StringTokenizer strToken = new StringTokenizer(strDTDFiles,",",true);
	String dtdFile = null;
	// With no tokens this stays empty and the substring below would get an end index of -1, so
	// strDTDFiles must be non-null and non-empty.
	String strDTDFilesFormatted = new String();
	while (strToken.hasMoreTokens())
	{
		dtdFile = strToken.nextToken();
		strDTDFilesFormatted = strDTDFilesFormatted + dtdFile.trim() + " ";
	}
	// drop the trailing blank
	return strDTDFilesFormatted.substring(0,strDTDFilesFormatted.length()-1);
}

public String getDTDPath()
{
	methodID = "getDTDPath";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);  
	return strDTDPath;
}

/**
 * @return java.util.Hashtable
 */
public Hashtable getProperties()
{
		// The superclass fills the inherited ht_properties first. Keys 1 to 6 are then
		// overwritten, and that same table is returned to the caller.
		super.getProperties();
		ht_properties.put(new Integer(1), strUserTemplateFile);
		ht_properties.put(new Integer(2), strDTDPath);
		ht_properties.put(new Integer(3), strWebControllerUserID);
		ht_properties.put(new Integer(4), strSysTemplateFile);
		ht_properties.put(new Integer(5), strTemplatePath);
		ht_properties.put(new Integer(6), strDTDFiles);
		return ht_properties;
}
/**
 * @return java.lang.String
 */
public String getSysTemplateFile() 
{
	methodID = "getSysTemplateFile";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);  
	return strSysTemplateFile;
}  

public String getTemplatePath()
{
	methodID = "getTemplatePath";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);  
	return strTemplatePath;
}

public String getUserTemplateFile()
{
	methodID = "getUserTemplateFile";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);  
	return strUserTemplateFile;
}

public String getWebControllerUserID()
{
	methodID = "getWebControllerUserID";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);  
	return strWebControllerUserID;
}

/**
 * @param strDTDFiles java.lang.String
 */
public void setDTDFiles(String strDTDFiles) 
{
	methodID = "setDTDFiles";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	this.strDTDFiles = strDTDFiles;
}

public void setDTDPath(String strDTDPath) 
{
	methodID = "setDTDPath";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	this.strDTDPath = strDTDPath;
}
/**
 * Resets parameters to the default values
 */
public void setParameters ()
{
	// The paths here are built from the local install directory through JNIAccess, not from the
	// server as in the getDefault methods.
	strUserTemplateFile = DEFAULT_USER_TEMPLATE_FILE;
	strDTDPath = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "xml" +
                      CMUtil.getFileSeparator() + "messaging";
	strWebControllerUserID = DEFAULT_WEBCONTROLLER_USERID;                    
	strSysTemplateFile = DEFAULT_SYS_TEMPLATE_FILE;
	strTemplatePath = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "xml" +
                      CMUtil.getFileSeparator() + "messaging";
	strDTDFiles = DEFAULT_DTD_FILES;
}

/**
 * Sets parameters from the values supplied by the properties Hashtable
 */
public void setParameters (Hashtable propertiesTable)
{
      // A name that is absent from the table sets its field to null.
      strUserTemplateFile = (String) propertiesTable.get("EcUserTemplateFile");
      strDTDPath = (String) propertiesTable.get("EcInboundMessageDtdPath");
      strWebControllerUserID = (String) propertiesTable.get("XMLWebControllerUserId");
      strSysTemplateFile = (String) propertiesTable.get("EcSystemTemplateFile");
      strTemplatePath = (String) propertiesTable.get("EcTemplatePath");
	  	strDTDFiles = (String) propertiesTable.get("EcInboundMessageDtdFiles");
}

public void setProperties(Hashtable attributes)
{
  // The superclass reads its entries first, then keys 1 to 6 map to the fields in the order
  // getProperties writes them.
  super.setProperties(attributes);
  strUserTemplateFile = (String) attributes.get(new Integer(1));
  strDTDPath = (String) attributes.get(new Integer(2));
  strWebControllerUserID = (String) attributes.get(new Integer(3));
  strSysTemplateFile = (String) attributes.get(new Integer(4));
  strTemplatePath = (String) attributes.get(new Integer(5));
  strDTDFiles = (String) attributes.get(new Integer(6));  
}

/**
 * @param strSysTemplateFile java.lang.String
 */
public void setSysTemplateFile(String strSysTemplateFile) 
{
	methodID = "setSysTemplateFile";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	this.strSysTemplateFile = strSysTemplateFile;
}

public void setTemplatePath(String strTemplatePath) 
{
	methodID = "setTemplatePath";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	this.strTemplatePath = strTemplatePath;
}

public void setUserTemplateFile(String strUserTemplateFile) 
{
	methodID = "setUserTemplateFile";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	this.strUserTemplateFile = strUserTemplateFile;
}

public void setWebControllerUserID(String strWebControllerUserID) 
{
	methodID = "setWebControllerUserID";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	this.strWebControllerUserID = strWebControllerUserID;
}

}
