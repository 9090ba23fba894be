package com.ibm.commerce.seo.url.helpers;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.JDBCQueryServiceHelper;
import com.ibm.commerce.component.server.WcsApp;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class provides functions to access an implementation of <code>SEOURLMapper</code>.
 * This class reads the Server XML to get the configured class name.
 * This class reads the Server XML to get information about SEO data
 */public class SEOURLMapperSource 
{

	private SEOURLMapper iDefaultMapperInstance = null;
	private SEOURLMapper iWorkspaceMapperInstance = null;
	private boolean isSEOEnabled;


    private static final String DEFAULT_URL_MAPPER_CLASSNAME =
	    "com.ibm.commerce.seo.url.helpers.SEOURLMapperImpl";
    private static final String WORKSPACE_URL_MAPPER_CLASSNAME = "com.ibm.commerce.seo.url.helpers.SEOURLMapperWorkspaceImpl";
    /**
     * LOGGER and CLASSNAME must stay declared above INSTANCE. Static fields initialize in textual
     * order, and constructing INSTANCE can log through both while creating mappers.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLMapperSource.class);
    private static final String 			CLASSNAME 						= SEOURLMapperSource.class.getName();
    
	//A single instance of SEOURLMapper Source class.
	public final static SEOURLMapperSource INSTANCE = new SEOURLMapperSource();
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
   
    //XML constants
	private static final String SEO_CONFIGURATION	   				= "SEOConfiguration";
	private static final String NODE_NAME_URL_MAPPING_CLASSNAME	    = "mapper-class-name";
	private static final String NODE_NAME_WORKSPACE_URL_MAPPING_CLASSNAME = "workspace-mapper-class-name";
	private static final String ATTRIBUTE_NAME_DEFAULT_URL			= "defaultUrl";
	private static final String ATTRIBUTE_NAME_DYNAMIC_URL			= "dynamicUrl";
	
    /**
     * Creates an instance of SEOURLMapperSource
     */
    private SEOURLMapperSource()
    {
    		readSEOConfiguration();
    }

    /**
     * This method returns an instance of {@link SEOURLMapper}.
     * The workspace mapper is returned when running under workspaces, otherwise the default mapper.
     *  
     * @return SEOURLMapper
     */
    public SEOURLMapper getMapperInstance()
    {
    	SEOURLMapper toReturn = null;	
    	// Chosen on every call, so one source serves both workspace and non-workspace requests.
    	if(JDBCQueryServiceHelper.isRunningUnderWorkspaces()) {
    		toReturn = iWorkspaceMapperInstance;
    	} else {
    		toReturn = iDefaultMapperInstance;
    	}
    	return toReturn;    
    }
	private boolean bUseDynamicUrl = Boolean.TRUE;
	private String defaultUrl = null;
	
	/**
     * This method reads the SEO data from the Server XML.
     * 
     */
	private void readSEOConfiguration()
	{
	    final String ATTRIBUTE_NAME_ENABLED				= "enable";
		
		boolean readMapperClass = false;
		boolean readWorkspaceMapperClass = false;
		Node seoConfigurationNode = (Node) WcsApp.serverConfiguration.configCache.get(SEO_CONFIGURATION);
		Element seoConfigurationElement = (Element) seoConfigurationNode;
		if (seoConfigurationElement != null)
		{
			//Get the enable/disable feature attribute
			String strSEOEnabled = seoConfigurationElement.getAttribute(ATTRIBUTE_NAME_ENABLED);
			// A missing or unrecognised enable value parses to false.
			isSEOEnabled = Boolean.valueOf(strSEOEnabled);
			String dynamicUrl = seoConfigurationElement.getAttribute(ATTRIBUTE_NAME_DYNAMIC_URL);
			// DOM getAttribute returns an empty string, not null, for a missing attribute. A
			// missing or empty dynamicUrl therefore keeps the true default.
			if(dynamicUrl != null && dynamicUrl.length() > 0){
				bUseDynamicUrl = Boolean.valueOf(dynamicUrl);
			}
			// A missing attribute gives an empty string here, not null.
			defaultUrl = seoConfigurationElement.getAttribute(ATTRIBUTE_NAME_DEFAULT_URL);
			Node childNode = seoConfigurationNode.getFirstChild();
			// Only the first element of each name is used, and later duplicates are ignored.
			// Scanning stops once both have been seen.
			while (childNode != null && (!readMapperClass || !readWorkspaceMapperClass))
			{
				if (!readMapperClass && childNode.getNodeType() == Node.ELEMENT_NODE && NODE_NAME_URL_MAPPING_CLASSNAME.equals(childNode.getNodeName()))
				{
					Element mapperClassNameNode = (Element) childNode;
					String mapperClassName = mapperClassNameNode.getAttribute("value");
					if (mapperClassName != null && ! mapperClassName.equals(""))
					{
						iDefaultMapperInstance = createMapperInstance(mapperClassName);
					}

					// An empty value still counts as read, so the built-in class is used below.
					readMapperClass = true;
				} else if (!readWorkspaceMapperClass && childNode.getNodeType() == Node.ELEMENT_NODE && NODE_NAME_WORKSPACE_URL_MAPPING_CLASSNAME.equals(childNode.getNodeName())){
					Element mapperClassNameNode = (Element) childNode;
					String mapperClassName = mapperClassNameNode.getAttribute("value");
					if (mapperClassName != null && !mapperClassName.equals("")){
						iWorkspaceMapperInstance = createMapperInstance(mapperClassName);
					}
					readWorkspaceMapperClass = true;
				}
				childNode = childNode.getNextSibling();
			}

		}
		// Falls back when there is no configuration, the value is empty, or creation failed.
		// createMapperInstance returns null on failure, and if the built-in class also fails the
		// field stays null.
		if (iDefaultMapperInstance == null) {
			iDefaultMapperInstance = createMapperInstance(DEFAULT_URL_MAPPER_CLASSNAME);
		}
		if (iWorkspaceMapperInstance == null) {
			iWorkspaceMapperInstance = createMapperInstance(WORKSPACE_URL_MAPPER_CLASSNAME);
		}
	}
	/**
     * This method returns <code>true</code> if the SEO URLs feature is enabled else it returns <code>false</code>.
     */
	public boolean isSEOEnabled()
	{
		return isSEOEnabled;
	}
	
	public boolean isUseDynamicURL() {
		return bUseDynamicUrl;
	} 
	
	public String getDefaultURL() {
		return defaultUrl;
	}
	  /**
     * This method creates an instance of the {@link SEOURLMapper} given a specific class name.
     * 
     * @param mapperClassName
     * @return the mapper instance, or <code>null</code> if it could not be created.
     */
    private SEOURLMapper createMapperInstance(String mapperClassName)
    {
		String METHODNAME = "createMapperInstance";
		SEOURLMapper mapperInstance = null;
    			
		try {
	        Class urlMapperClassz = Class.forName(mapperClassName);

	        // A class that does not implement SEOURLMapper fails the cast; that is caught below
	        // like the checked exceptions, and null is returned.
	        mapperInstance = (SEOURLMapper) urlMapperClassz.newInstance();
	    } catch (ClassCastException e) {
	    	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The class {0} does not implement SEOURLMapper. Reverting to default mapper implementation", mapperClassName);
	    	}
	    } catch (ClassNotFoundException e) {
	    	if (LoggingHelper.isTraceEnabled(LOGGER)) {		
	    		Object args[] ={mapperClassName};
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while loading the {0}. Reverting to default mapper implementation",args);
	    		LOGGER.fine(ExceptionHandler.convertStackTraceToString(e));
	    	}
	    } catch (IllegalAccessException e) {
	    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while creating the instance of the URL mapper. Ensurethat the class has a public default constructor and is accessible", e);
	    	}
	    } catch(InstantiationException e) {
	    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while creating the instance of the URL mapper. Ensurethat the class has a public default constructor and is accessible", e);
	    	    }

	    }
		return mapperInstance;
	}

    
}
