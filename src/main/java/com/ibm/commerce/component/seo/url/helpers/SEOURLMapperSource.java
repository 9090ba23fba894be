package com.ibm.commerce.component.seo.url.helpers;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * Provides the single SEO URL mapper instance and the SEO settings read from the
 * SEOConfiguration node of the server configuration.
 */
public class SEOURLMapperSource {

    /**
     * Only the default instance is ever assigned; the workspace instance stays null.
     */
    private SEOURLMapper iDefaultMapperInstance = null;
    private SEOURLMapper iWorkspaceMapperInstance = null;
    
    private boolean isSEOEnabled;
    
    private static final String DEFAULT_URL_MAPPER_CLASSNAME = "com.ibm.commerce.component.seo.SEOURLMapperImpl";
    private static final String WORKSPACE_URL_MAPPER_CLASSNAME = "com.ibm.commerce.seo.url.helpers.SEOURLMapperWorkspaceImpl";    
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLMapperSource.class);
    private static final String CLASSNAME = SEOURLMapperSource.class.getName();

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Built on class load, so the server configuration cache must already be filled by then.
     */
    public static final SEOURLMapperSource INSTANCE =  new SEOURLMapperSource();
    
    private static final String SEO_CONFIGURATION = "SEOConfiguration";
    private static final String NODE_NAME_URL_MAPPING_CLASSNAME = "mapper-class-name";
    private static final String ATTRIBUTE_NAME_DEFAULT_URL = "defaultUrl";
    private static final String ATTRIBUTE_NAME_DYNAMIC_URL = "dynamicUrl";
    
    private SEOURLMapperSource() {
        readSEOConfiguration();
    }
    
    public SEOURLMapper getMapperInstance() {
            return iDefaultMapperInstance;
    }
    
    /**
     * Starts true so dynamic URLs are used when no configuration is present.
     */
    private boolean bUseDynamicUrl = Boolean.TRUE;
    private String defaultUrl = null;
    

    /**
     * Reads the SEO configuration and creates the mapper instance from the configured
     * mapper-class-name, falling back to the default mapper implementation.
     */
    
    private void readSEOConfiguration() 
    {
        String ATTRIBUTE_NAME_ENABLED = "enable";

        Node seoConfigurationNode = (Node)WcsApp.serverConfiguration.configCache.get(SEO_CONFIGURATION);
        Element  seoConfigurationElement = (Element)seoConfigurationNode;
        if (seoConfigurationElement != null) {
        	String strSEOEnabled = seoConfigurationElement.getAttribute(ATTRIBUTE_NAME_ENABLED);
        	// Any text other than "true", ignoring case, disables SEO.
        	isSEOEnabled = Boolean.valueOf(strSEOEnabled);

        	String dynamicUrl = seoConfigurationElement.getAttribute(ATTRIBUTE_NAME_DYNAMIC_URL);
        	// getAttribute on DOM elements returns an empty string, not null, for a missing
        	// attribute, so a missing or empty dynamicUrl keeps the default here.
        	if (dynamicUrl != null && dynamicUrl.length() > 0) {
        		bUseDynamicUrl = Boolean.valueOf(dynamicUrl);
        	}
        	
        	defaultUrl = seoConfigurationElement.getAttribute(ATTRIBUTE_NAME_DEFAULT_URL);
        	
             boolean readMapperClass = false;
             boolean readWorkspaceMapperClass = false;
             
        	// The workspace flag is never set, so the loop stops at the first mapper-class-name
        	// element or runs to the end.
        	for (Node childNode = seoConfigurationNode.getFirstChild(); 
                 childNode != null && (!readMapperClass || !readWorkspaceMapperClass); 
                 childNode = childNode.getNextSibling()) 
        	{		
        		if (!readMapperClass && childNode.getNodeType() == Node.ELEMENT_NODE && NODE_NAME_URL_MAPPING_CLASSNAME.equals(childNode.getNodeName())) {
                 Element  mapperClassNameNode = (Element)childNode;
                 String mapperClassName = mapperClassNameNode.getAttribute("value");
                 if (mapperClassName != null && !mapperClassName.equals("")) {
                     iDefaultMapperInstance = createMapperInstance(mapperClassName);
                 }
                 readMapperClass = true;
             }
        	}
        }
        
         // Falls back both when no class name is configured and when the configured class could
         // not be created.
         if (iDefaultMapperInstance == null) {
             iDefaultMapperInstance = createMapperInstance(DEFAULT_URL_MAPPER_CLASSNAME);
         }
    }
    
    public boolean isSEOEnabled() {        
        return isSEOEnabled;
    }
    public boolean isUseDynamicURL() {
        return bUseDynamicUrl;
    }

    public String getDefaultURL() {
        return defaultUrl;
    }
    
    /**
     * Creates an instance of the given SEO URL mapper class, or returns null if it cannot be created.
     */
    private SEOURLMapper createMapperInstance(String mapperClassName)
    {
        SEOURLMapper mapperInstance = null;
        String METHODNAME = "createMapperInstance";
        try {
            // The class needs a public no-argument constructor and must implement SEOURLMapper; a
            // class that does not throws ClassCastException, which reverts to the default implementation.
            Class urlMapperClassz = Class.forName(mapperClassName);
            mapperInstance = (SEOURLMapper) urlMapperClassz.newInstance();
        } catch (ClassCastException e) {
            // Do not throw exception. Instead, revert to default implementation.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The class {0} does not implement SEOURLMapper. Reverting to default mapper implementation", mapperClassName);
            }
        } catch (ClassNotFoundException e) {
            // Do not throw exception. Instead, revert to default implementation          
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while loading the {0}. Reverting to default mapper implementation", mapperClassName);
                LOGGER.fine(ExceptionHandler.convertStackTraceToString(e));
            }
        } catch (IllegalAccessException e) {
            // Do not throw exception. Instead, revert to default implementation.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while creating the instance of the URL mapper. Ensure" +
                        "that the class has a public default constructor and is accessible", e);
            }
        } catch (InstantiationException e) {
            // Do not throw exception. Instead, revert to default implementation.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while creating the instance of the URL mapper. Ensure" +
                        "that the class has a public default constructor and is accessible", e);
            }        
        }
        return mapperInstance;
    }
}
