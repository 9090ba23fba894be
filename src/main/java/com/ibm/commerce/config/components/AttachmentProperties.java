/*
 * Holds the four settings of one attachment command and converts them between typed fields, an
 * integer-keyed table used by the wizard form, and a string-keyed attribute table like the one
 * kept in tree nodes. getProperties and setProperties use keys 1 to 4 in field order, while
 * setParameters reads the named string attributes.
 */
package com.ibm.commerce.config.components;

import java.util.Hashtable;

public class AttachmentProperties extends CMTopLevelComponentProperties {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Software Co. 1996,2006";
	private final String classID = "com.ibm.commerce.config.components.AttachmentProperties";
	// Component Attributes
	private String methodID;
	private String strCommandName;
	private int nMaxuploadSize;
	private String strSupportedFileExt;
	/**
	 * Upload-return stays disabled until a setter or a table enables it.
	 */
	private boolean bEnableUploadReturn = false;

    /************************************************
     *     get Properties Functions
     ************************************************/
	public String getCommandName() {
		methodID = "getCommandName";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);
		return strCommandName;
	}

	public int getMaxuploadSize() {
		methodID = "getMaxuploadSize";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);
		return nMaxuploadSize;
	}

	public String getSupportedFileExt() {
		methodID = "getSupportedFileExt";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);
		return strSupportedFileExt;
	}

    public boolean getEnableUploadReturn() {
    	return bEnableUploadReturn;
    }

    /**
     * Fills the inherited table after the superclass call and returns that same table, so a later
     * call overwrites what an earlier caller holds.
     */
    public Hashtable getProperties() {
     	super.getProperties();
     	ht_properties.put(new Integer(1), strCommandName);
     	ht_properties.put(new Integer(2), new Integer(nMaxuploadSize));
     	ht_properties.put(new Integer(3), strSupportedFileExt);
     	ht_properties.put(new Integer(4), new Boolean(bEnableUploadReturn));
     	return ht_properties;
     }

    /***************************************************
     * 	   set Properties Functions
     ***************************************************/
	public void setCommandName(String strCmdName)
	{
		methodID = "setCommandName";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);
		strCommandName = strCmdName;
	}

    public void setMaxuploadSize(int maxSize)
    {
		methodID = "setMaxuploadSize";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);
	    nMaxuploadSize = maxSize;
    }

    public void setSupportedFileExt(String supportedExt)
    {
		methodID = "setSupportedFileExt";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);
    	strSupportedFileExt = supportedExt;
    }

    public void setEnableUploadReturn(boolean bool) {
    	bEnableUploadReturn = bool;
    }

	/**
	 * Every key must be present: maxuploadsize must parse as an int, and the flag is true only for
	 * exactly lowercase "true", unlike the case-insensitive check in Attachment.
	 */
	public void setParameters(Hashtable propertiesTable){
		strCommandName = (String)propertiesTable.get("name");
		nMaxuploadSize = Integer.parseInt((String)propertiesTable.get("maxuploadsize"));
		strSupportedFileExt = (String)propertiesTable.get("supportedFileExtension");
		if (((String)propertiesTable.get("uploadReturnURL_enabled")).equals("true")) {
			bEnableUploadReturn = true;
		} else {
			bEnableUploadReturn = false;
		}
	}

     /**
      * Keys 2 and 4 must hold an Integer and a Boolean, and a missing one throws when unboxed,
      * while missing keys 1 or 3 just leave null.
      */
     public void setProperties(Hashtable attributes) {
     	super.setProperties(attributes);
     	strCommandName = (String) attributes.get(new Integer(1));
     	nMaxuploadSize = ((Integer) attributes.get(new Integer(2))).intValue();
     	strSupportedFileExt = (String) attributes.get(new Integer(3));
     	bEnableUploadReturn = ((Boolean) attributes.get(new Integer(4))).booleanValue();
     }
}
