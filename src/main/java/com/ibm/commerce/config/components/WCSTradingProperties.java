/*
 * Holds the four Trading settings, the XML, XSD and DTD paths and the DTD file name, and moves
 * them between three forms: integer keys 1 to 4 for the GUI card, attribute names for a
 * configuration table, and individual getters and setters. Each path getter falls back to a
 * default built from the install directory and caches it in the field, and the file name falls
 * back to B2BTrading.xml. setParameters() fills all four from the local install directory, while
 * the default getters ask the server object for it.
 */
package com.ibm.commerce.config.components;

import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 *  This class contains component specific information.
 */
public class WCSTradingProperties extends CMTopLevelComponentProperties
{
    public String classID = "com.ibm.commerce.config.components.WCSTradingProperties";
    public String methodID;
    
    /**
     * Upper bounds on text length, in characters, checked by WCSTrading.checkProperties; all four
     * are 1024.
     */
    public static int MAX_DTD_FILE_LENGTH = 1024;
    public static int MAX_DTD_FILENAME_LENGTH = 1024;
    public static int MAX_XML_FILE_LENGTH = 1024;
    public static int MAX_XSD_FILE_LENGTH = 1024;

	private String strDTDPath = null;
	private String strDefaultDTDPath = null;
	private String strDTDFileName = null;
	/**
	 * Used both as the getter fallback and by setParameters(), so the two agree.
	 */
	private String strDefaultDTDFileName = "B2BTrading.xml";
	private String strXMLPath = null;
	private String strDefaultXMLPath = null;
	private String strXSDPath = null;
	private String strDefaultXSDPath = null;

    /**
     * Returns the default DTD path under the installation directory.
     */
    public String getDefaultDTDPath()
    {
        // The computed path is cached, so the server is asked only until a non-null path is
        // obtained.
        if (strDefaultDTDPath != null)
        {
            return strDefaultDTDPath;
        }

        // set default template path
		String TemplatePath = null ;
        try {
				String strInstallDir = cmLoader.getServerObj().getInstallDir();
            	// With install directory /opt/wc and separator "/", this gives
            	// /opt/wc/xml/trading/, always ending in a separator.
            	TemplatePath = new StringBuffer(String.valueOf(strInstallDir)).append(CMUtil.getFileSeparator()).append("xml").append(CMUtil.getFileSeparator()).append("trading").append(CMUtil.getFileSeparator()).toString();
			}
		catch (RemoteException re)
		{
		  // On a RemoteException the path stays null, so null is returned and cached, and the next
		  // call tries the server again.
		  re.printStackTrace();
		}
		strDefaultDTDPath = TemplatePath;
        return strDefaultDTDPath;
    }    

    /**
     * Returns the default XSD path under the installation directory.
     */
    public String getDefaultXSDPath()
    {
        // Same install-relative directory and caching as the DTD default, but kept in its own
        // field.
        if (strDefaultXSDPath != null)
        {
            return strDefaultXSDPath;
        }
       
        // set default template path
		String TemplatePath = null ;
        try {
				String strInstallDir = cmLoader.getServerObj().getInstallDir();
            	TemplatePath = new StringBuffer(String.valueOf(strInstallDir)).append(CMUtil.getFileSeparator()).append("xml").append(CMUtil.getFileSeparator()).append("trading").append(CMUtil.getFileSeparator()).toString();
			}
		catch (RemoteException re)
		{
		  re.printStackTrace();
		}
		strDefaultXSDPath = TemplatePath;
        return strDefaultXSDPath;
    }    

    /**
     * Returns the default XML path under the installation directory.
     */
    public String getDefaultXMLPath()
    {
        // Same install-relative directory and caching as the DTD default, but kept in its own
        // field.
        if (strDefaultXMLPath != null)
        {
            return strDefaultXMLPath;
        }

        String TemplatePath = null ;
        try {
				String strInstallDir = cmLoader.getServerObj().getInstallDir();
            	TemplatePath = new StringBuffer(String.valueOf(strInstallDir)).append(CMUtil.getFileSeparator()).append("xml").append(CMUtil.getFileSeparator()).append("trading").append(CMUtil.getFileSeparator()).toString();
			}
		catch (RemoteException re)
		{
		  re.printStackTrace();
		}
		strDefaultXMLPath = TemplatePath;
        return strDefaultXMLPath;
    }    

    public String getDTDFileName()
    {
        methodID = "getDTDFileName";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
        if (strDTDFileName != null)        
			return strDTDFileName;
        // Stores the default in the field, so getProperties then sees B2BTrading.xml instead of
        // null.
        strDTDFileName=strDefaultDTDFileName;
		return strDTDFileName;
    }

	public String getDTDPath()
	{
        methodID = "getDTDPath";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
		if( strDTDPath != null )        
			return strDTDPath;
		// Stores the default, which may itself be null if the server call failed.
		strDTDPath = getDefaultDTDPath();
		return strDTDPath;
	}

	/**
	 * Hashtable rejects null values, so all four fields must be set, by setParameters,
	 * setProperties or a getter's default, before this runs or put throws NullPointerException.
	 */
	public Hashtable getProperties()
	{
		super.getProperties();
		// Keys 1 to 4 must match the order of the GUI components on the Trading card.
		ht_properties.put(new Integer(1), strXMLPath);
		ht_properties.put(new Integer(2), strXSDPath);
		ht_properties.put(new Integer(3), strDTDPath);
		ht_properties.put(new Integer(4), strDTDFileName);
		return ht_properties;
	}
    
    public String getXSDPath()
    {
        methodID = "getXSDPath";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
        if (strXSDPath != null)        
			return strXSDPath;
        strXSDPath=getDefaultXSDPath();
		return strXSDPath;
    }

    public String getXMLPath()
    {
        methodID = "getXMLPath";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
        if (strXMLPath != null)        
			return strXMLPath;
        strXMLPath=getDefaultXMLPath();
		return strXMLPath;
    }

    public void setDTDFileName(String strDTDFileName)
 	{
        methodID = "setDTDFileName";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strDTDFileName = strDTDFileName;
 	}

    public void setDTDPath(String strDTDPath)
 	{
        methodID = "setDTDPath";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strDTDPath = strDTDPath;
 	}

	public void setParameters()
	{
		// Uses the locally reported install directory rather than the server's, giving the same
		// xml/trading/ layout as the default getters.
		strXMLPath = new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator()).append("xml").append(CMUtil.getFileSeparator()).append("trading").append(CMUtil.getFileSeparator()).toString();
		strXSDPath = new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator()).append("xml").append(CMUtil.getFileSeparator()).append("trading").append(CMUtil.getFileSeparator()).toString();
		strDTDPath = new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator()).append("xml").append(CMUtil.getFileSeparator()).append("trading").append(CMUtil.getFileSeparator()).toString();
		strDTDFileName=strDefaultDTDFileName;
	}

	public void setParameters(Hashtable propertiesTable)
	{
		// The names match those setAttributes writes on the tree node; a missing name leaves the
		// field null, which the getters later replace with a default.
		strXMLPath = (String)propertiesTable.get("XMLPath");
		strXSDPath = (String)propertiesTable.get("XSDPath");
		strDTDPath = (String)propertiesTable.get("DTDPath");
		strDTDFileName = (String)propertiesTable.get("DTDFileName");
	}

	public void setProperties(Hashtable attributes)
	{
		super.setProperties(attributes);
		// A table missing a key sets that field to null, which the getters then replace with a
		// default.
		strXMLPath = (String)attributes.get(new Integer(1));
		strXSDPath = (String)attributes.get(new Integer(2));
		strDTDPath = (String)attributes.get(new Integer(3));
		strDTDFileName = (String)attributes.get(new Integer(4));
	}    

    public void setXSDPath(String strXSDPath)
 	{
        methodID = "setXSDPath";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strXSDPath = strXSDPath;
 	}

    public void setXMLPath(String strXMLPath)
 	{
        methodID = "setXMLPath";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strXMLPath = strXMLPath;
 	}

    /**
     * ToString method that overrides the default one in Object class.
     * Method would dump out all the attributes.
     */
    public String toString()
    {
        methodID = "toString";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);

		StringBuffer strBuffer = new StringBuffer();
  		strBuffer.append("[ ");
		// The order is DTD path, file name, XML, XSD, not key order; values p, B2BTrading.xml, x
		// and s give "[ p, B2BTrading.xml, x, s,  ]" followed by a newline.
		strBuffer.append(new StringBuffer(String.valueOf(strDTDPath)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(strDTDFileName)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(strXMLPath)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(strXSDPath)).append(", ").toString());
  		strBuffer.append(" ]\n");

  		return strBuffer.toString();
    }  
}
