package com.ibm.commerce.messaging.adapters.jcafile;

/**
 * ConnectionSpec that contains information used to create a new
 * connection from a connection factory.
 *
 */
public class JCAFileConnectionSpec implements javax.resource.cci.ConnectionSpec, java.io.Serializable
{
	/**
     * Copytight notice.
	 */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "+
												  "2000,2001,2003";

    // Part of the key used to match connections.
    private String fileName = null;

    // Part of the key used to match connections.
    private String pathName = null;

    // Part of the key used to match connections; "0" means append.
    private String fileMode = "0";

    /**
     * Defaults: file and path are null and the mode is "0", so a spec used without setters gives a
     * path of "null/null" when opened.
     */
    public JCAFileConnectionSpec ()
	{
    }

    /**
     * Access field accessor.
     * @return fileMode
     */
    public String getFileMode()
    {
    	return fileMode;
    }

    /**
     * Access field accessor.
     * @return fileName
     */
    public String getFileName()
    {
    	return fileName;
    }

    /**
     * Access pathname.
     * @return pathName
     */
    public String getPathName()
    {
    	return pathName;
    }

    /**
     * Mutator for fileMode.
     * @param newFileMode the file mode of files connection must satify
     */ 
    public void setFileMode(String newFileMode)
    {
    	fileMode = newFileMode;
    }

    /**
     * Mutator for fileName.
     * @param newFileName the name of the file connection must satify
     */ 
    public void setFileName(String newFileName)
    {
        fileName = newFileName;
    }

    /**
     * Mutator for pathName.
     * @param newPathName the path of the file connection must satify
     */ 
    public void setPathName(String newPathName)
    {
    	pathName = newPathName;
    }
}
