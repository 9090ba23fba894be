package com.ibm.commerce.config.components;

import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * The <B>DevToolsProperties</B> class represents the set of properties needed by the DevTools component.
 *
 */

public class DevToolsProperties extends CMTopLevelComponentProperties
{
    // the classname
    public String classID = "com.ibm.commerce.config.components.DevToolsProperties";

    // the method name
    public String methodID;

    /**
     * Upper bound for MaxErrors, enforced by DevTools.checkProperties.
     */
    public static final int MAX_MAX_ERRORS = 100;
    /**
     * Not read by any validation shown here.
     */
    public static final int MAX_COMMIT_COUNT = 10000;
    /**
     * Lower bound for CommitCount; 0 is allowed.
     */
    public static final int MIN_COMMIT_COUNT = 0;

    public static final String DEFAULT_STORES_WEB_PATH = "web";
    public static final String DEFAULT_STORES_PROPERTIES_PATH = "properties";
    public static final String DEFAULT_WEB_APP_PATH = "/webapp/wcs/stores";
    public static final String DEFAULT_MAX_ERRORS = "1";
    public static final String DEFAULT_COMMIT_COUNT = "1";
    /**
     * Not used by setParameters, which applies only the stores web app path.
     */
    public static final String DEFAULT_TOOLS_WEB_APP_PATH = "webapp/wcs/tools";
    public static final String DEFAULT_MASSLOADER_MODE = "sqlimport";
    public static final String DEFAULT_IDRESOLVER_MODE = "mixed";

    ///// Parameters
    private String strSampleSarPath;            // path to where sample cell is deployed
    private String strStoresDocRoot;            // <install>/stores/web
    private String strStoresWebPath;            // web document root
    private String strStoresPropertiesPath;     // properties accelerator root
    private String strWebAppPath;               // web application context root
    private String strTempPath;                 // temp directory for autosar unsizing
    private String strMaxErrors;                // maximum number of errors
    private String strCommitCount;              // number of rows to insert before commit
    private String strMassLoaderMode;           // mass loader mode
    private String strIDResolverMode;           // idresolver mode
    /**
     * Default caches start null and are never assigned in this class, so each getDefault call
     * rebuilds its path and repeats the server call.
     */
    private String strDefaultSampleSarPath = null;
    private String strDefaultStoresDocRoot = null;
    private String strDefaultTempPath = null;

/**
 * Gets the commit count
 * @return The commit count
 */

    public String getCommitCount ()
    {
        methodID = "getCommitCount";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strCommitCount;
    }

/**
 * Returns the default path where the sample cell is deployed.
 * @return The default sample cell deploy path.
 */    
    public String getDefaultSampleSarPath()
    {
        // Only returns early if the cache was set elsewhere.
        if (strDefaultSampleSarPath != null)
        {
           return strDefaultSampleSarPath;
        }

        String SampleSarPath = null;

        try
        {
            // obtain the installation directory from server.
            String strInstallDir = cmLoader.getServerObj().getInstallDir();

            // the default sample cell path is <install>/samples/stores
            SampleSarPath = strInstallDir + CMUtil.getFileSeparator() + "samples" + CMUtil.getFileSeparator() + "stores";
        }
        catch(RemoteException re)
        {
            // On a remote failure the method returns null, which setParameters stores as the
            // default.
            re.printStackTrace();
        }

        return SampleSarPath;
    }

/**
 * Returns the default path where the stores docroot is located.
 * @return The default stores docroot path
 */    
    public String getDefaultStoresDocRoot()
    {
        if (strDefaultStoresDocRoot != null)
        {
           return strDefaultStoresDocRoot;
        }

        String StoresDocRoot = null;

        try
        {
            // obtain the installation directory from server.
            String strInstallDir = cmLoader.getServerObj().getInstallDir();

            // the default docroot path is <install>/stores/web
            StoresDocRoot = strInstallDir + CMUtil.getFileSeparator() + "stores" + CMUtil.getFileSeparator() + "web";
        }
        catch(RemoteException re)
        {
            re.printStackTrace();
        }

        return StoresDocRoot;
    }

/**
 * Returns the default temp path for autosar unsizing.
 * @return The default temp path for autosar unsizing.
 */    
    public String getDefaultTempPath()
    {
        if (strDefaultTempPath != null)
        {
           return strDefaultTempPath;
        }

        String TempPath = null;

        try
        {
            // obtain the installation directory from server.
            String strInstallDir = cmLoader.getServerObj().getInstallDir();

            // the default temp path is <install>/tools/devtools/temp
            TempPath = strInstallDir + CMUtil.getFileSeparator() + "tools" + CMUtil.getFileSeparator() + "devtools" + CMUtil.getFileSeparator() + "temp";
        }
        catch(RemoteException re)
        {
            // Returns null on a remote failure; checkProperties would then treat the temp field as
            // empty only if the panel shows it as empty text.
            re.printStackTrace();
        }

        return TempPath;
    }

/**
 * Gets the idresolver mode
 * @return The idresolver mode
 */

    public String getIDResolverMode ()
    {
        methodID = "getIDResolverMode";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strIDResolverMode;
    }

/**
 * Gets the massloader mode
 * @return The massloader mode
 */

    public String getMassLoaderMode ()
    {
        methodID = "getMassLoaderMode";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strMassLoaderMode;
    }

/**
* Gets the value of the maximum number of erros.
* @return The maximum number of errors.
*/

    public String getMaxErrors ()
    {
        methodID = "getMaxErrors";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strMaxErrors;
    }

/**
 * Gets the DevTools properties in the form of a hashtable.
 * 
 * @return The properties in the form of a hashtable.
 */

    public Hashtable getProperties()
    {
        // The superclass fills ht_properties first; keys 1-3 are then overwritten with this
        // component's panel values.
        super.getProperties();

        // set the properties into the table
        ht_properties.put(new Integer(1), strTempPath);
        ht_properties.put(new Integer(2), strMaxErrors);
        ht_properties.put(new Integer(3), strCommitCount);

        // return the hashtable
        return ht_properties;
    }

/**
 * Returns the path where the sample cell is deployed.
 * @return The sample cell deploy path.
 */    
    public String getSampleSarPath()
    {
        methodID = "getSampleSarPath";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strSampleSarPath;
    }

/**
 * Returns the stores docroot path.
 * @return The stores docroot path.
 */    
    public String getStoresDocRoot()
    {
        methodID = "getStoresDocRoot";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strStoresDocRoot;
    }

/**
 * Returns the stores properties path.
 * @return The stores properties path.
 */    
    public String getStoresPropertiesPath()
    {
        methodID = "getStoresPropertiesPath";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strStoresPropertiesPath;
    }

/**
 * Returns the stores web path.
 * @return The stores web path.
 */    
    public String getStoresWebPath()
    {
        methodID = "getStoresWebPath";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strStoresWebPath;
    }

/**
* Gets the temp path.
* @return The temp path.
*/

    public String getTempPath ()
    {
        methodID = "getTempPath";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strTempPath;
    }

/**
 * Returns the web application context root.
 * @return The web application context root.
 */    
    public String getWebAppPath()
    {
        methodID = "getWebAppPath";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strWebAppPath;
    }

/**
 * Sets the commit count
 * @param strCommitCount The new commit count
 */

    public void setCommitCount (String strCommitCount)
    {
        methodID = "setCommitCount";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.strCommitCount = strCommitCount;
    }

/**
 * Sets the idresolver mode
 * @param strIDResolverMode The new idresolver mode
 */

    public void setIDResolverMode (String strIDResolverMode)
    {
        methodID = "setIDResolverMode";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.strIDResolverMode = strIDResolverMode;
    }

/**
 * Sets the massloader mode
 * @param strMassLoaderMode The new massloader mode
 */

    public void setMassLoaderMode (String strMassLoaderMode)
    {
        methodID = "setMassLoaderMode";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.strMassLoaderMode = strMassLoaderMode;
    }

/**
 * Sets the max errors.
 * @param strMaxErrors The new maximum number of errors
 */

    public void setMaxErrors (String strMaxErrors)
    {
        methodID = "setMaxErrors";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.strMaxErrors = strMaxErrors;
    }

/**
 * Sets the parameter values for this store to default values.
 * 
 */

    public void setParameters()
    {
        // The three path defaults each make a server call; the rest are constants.
        strSampleSarPath = getDefaultSampleSarPath();
        strStoresDocRoot = getDefaultStoresDocRoot();
        strStoresWebPath = DEFAULT_STORES_WEB_PATH;
        strStoresPropertiesPath = DEFAULT_STORES_PROPERTIES_PATH;
        strWebAppPath = DEFAULT_WEB_APP_PATH;
        strTempPath = getDefaultTempPath();
        strMaxErrors = DEFAULT_MAX_ERRORS;
        strCommitCount = DEFAULT_COMMIT_COUNT;
        strMassLoaderMode = DEFAULT_MASSLOADER_MODE;
        strIDResolverMode = DEFAULT_IDRESOLVER_MODE;
    }

/**
 * Stores the parameter values for this component as specified by the parameters hashtable.
 * @param propertiesTable The parameters to store
 */

    public void setParameters(Hashtable propertiesTable)
    {
        // Keys are XML attribute names. "LoaderMode" matches the name setAttributes writes; a
        // missing key leaves the field null.
        strSampleSarPath = (String)propertiesTable.get("SampleSarPath");
        strStoresDocRoot = (String)propertiesTable.get("StoresDocRoot");
        strStoresWebPath = (String)propertiesTable.get("StoresWebPath");
        strStoresPropertiesPath = (String)propertiesTable.get("StoresPropertiesPath");
        strWebAppPath = (String)propertiesTable.get("WebAppPath");
        strTempPath = (String)propertiesTable.get("TempPath");
        strMaxErrors = (String)propertiesTable.get("MaxErrors");
        strCommitCount = (String)propertiesTable.get("CommitCount");
        strMassLoaderMode = (String)propertiesTable.get("LoaderMode");
        strIDResolverMode = (String)propertiesTable.get("IDResolverMode");
    }

/**
 * Sets the DevTools properties to the values specified in the hashtable.
 * 
 * @param attributes The hashtable that holds the new properties to be applied to the current properties.
 */

    public void setProperties(Hashtable attributes)
    {
        // The superclass reads the table first; keys 1-3 then replace only temp path, max errors
        // and commit count, leaving the other fields as they were.
        super.setProperties(attributes);

        strTempPath                         = (String) attributes.get(new Integer(1));
        strMaxErrors                        = (String) attributes.get(new Integer(2));
        strCommitCount                      = (String) attributes.get(new Integer(3));
    }

/**
 * Sets the sample cell deploy path.
 * @param strSampleSarPath The sample cell deploy path.
 */    
    public void setSampleSarPath (String strSampleSarPath)
    {
        methodID = "setSampleSarPath";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.strSampleSarPath = strSampleSarPath;
    }

/**
 * Sets the stores docroot path.
 * @param strStoresDocRoot The stores docroot path.
 */    
    public void setStoresDocRoot (String strStoresDocRoot)
    {
        methodID = "setStoresDocRoo";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.strStoresDocRoot = strStoresDocRoot;
    }

/**
 * Sets the stores properties path.
 * @param strStoresPropertiesPath The stores properties path.
 */    
    public void setStoresPropertiesPath (String strStoresPropertiesPath)
    {
        methodID = "setStoresPropertiesPat";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.strStoresPropertiesPath = strStoresPropertiesPath;
    }

/**
 * Sets the stores web path.
 * @param strStoresWebPath The stores web path.
 */    
    public void setStoresWebPath (String strStoresWebPath)
    {
        methodID = "setStoresWebPat";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.strStoresWebPath = strStoresWebPath;
    }


/**
* Sets the temp path.
* @param strTempPath The new temp path
*/

    public void setTempPath (String strTempPath)
    {
        methodID = "setTempPath";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.strTempPath = strTempPath;
    }


/**
 * Sets the web application context root.
 * @param strWebAppPath The web application context root.
 */    
    public void setWebAppPath (String strWebAppPath)
    {
        methodID = "setWebAppPath";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.strWebAppPath = strWebAppPath;
    }

}
