package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.server.CMSysException;

import java.io.Serializable;

/**
 * The <code>InstallStatusXMLFile</code> provides an class that wraps around the
 * <code>ICCXMLFile</code> object.  This class is intended to provide methods
 * for querying the InstallStatus.xml file generically.
 */
public class InstallStatusXMLFile extends ICCXMLFile implements Serializable
{
    /**
     * Returns a new <code>InstallStatusXMLFile</code> given a file name.
     *
     * @param   xmlFilename     the fully qualified path to the XML file.
     */
    public InstallStatusXMLFile(String xmlFilename) throws CMSysException
    {
        super(xmlFilename);
    }
    
    /**
     * Returns a new <code>InstallStatusXMLFile</code> given a file name and WebSphere
     * Commerce version.
     *
     * @param   xmlFilename		the fully qualified path to the XML file.
     * @param	wcsCurrentVersion	the version of WebSphere Commerce currently installed.
     */
    public InstallStatusXMLFile(String xmlFilename, String wcsCurrentVersion) throws CMSysException
    {
    	super(xmlFilename, wcsCurrentVersion);
    }

    /**
     * This always returns null.
     */
    public String getDate()
    {
            return null;
    }

    /**
     * This always returns null.
     */
    public String getTime()
    {
            return null;
    }

	/**
	 * This only builds the object from a fixed path and version, so it fails with CMSysException
	 * if the constructor rejects that file or version.
	 */
	public static void main(String[] args) throws CMSysException
	{
        String strRequiredXML = "c:\\WCSDEV\\icchecker\\develop\\InstallStatus.xml";  
		String version = "v51pro";
        new InstallStatusXMLFile(strRequiredXML, version);
    }
}
