package com.ibm.commerce.search.internal.indexload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is to store config properties in a map.
 * 
 * 
 */
public class ConfigProperties {
    /* Constant string indicating the file copyright */
    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Source class name used only in the FINEST trace records of getProperty.
     */
    private static final String CLASSNAME = ConfigProperties.class.getName();

    /**
     * The logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigProperties.class);

    /* The map that stores the attributes of the component */
    private Map iAttributeMap = null;
    
    /* The map that stores the local properties of the component */
    private Map iPropertyMap = null;

    /* The properties map that stores parameters passed as properties */
    private Map iParameterMap = null; 

    /* The properties map that stores the option elements in the dataSourceProperties section */
    private Map iDataSourcePropertyMap = null;
    
    /* The properties map that stores the option elements in the dataExtensionProperties section */
    private Map iDataExtensionPropertyMap = null;

    /* The properties map that stores the option elements in the loadItemProperties section */
    private Map iLoadItemPropertyMap = null;

    /* The properties map that stores the option elements in the dataWriterProperties section */
    private Map iDataWriterPropertyMap = null;

    /* The type of the component this configuration belongs to */
    private String iComponentType = null;


    /**
     * Linked maps keep insertion order, so iteration and toString follow the order in which
     * options were added. The component type starts null.
     */
    public ConfigProperties() {
        iPropertyMap = new LinkedHashMap();
        iAttributeMap = new LinkedHashMap();
        iParameterMap = new LinkedHashMap();
        iDataSourcePropertyMap = new LinkedHashMap();
        iDataExtensionPropertyMap = new LinkedHashMap();
        iLoadItemPropertyMap = new LinkedHashMap();
        iDataWriterPropertyMap = new LinkedHashMap();
    }
    
    /**
     * Each map is shallow-copied: the copy can gain or lose keys independently of the original,
     * but the values themselves are shared. The argument must not be null, and none of its maps
     * may be null.
     */
    public ConfigProperties(ConfigProperties configProperties) {        
        this.iPropertyMap = new LinkedHashMap(configProperties.getPropertiesMap());
        this.iAttributeMap = new LinkedHashMap(configProperties.getAttributeMap());
        this.iParameterMap = new LinkedHashMap(configProperties.getParameterMap());
        this.iDataSourcePropertyMap = new LinkedHashMap(configProperties.getDataSourcePropertyMap());
        this.iDataExtensionPropertyMap = new LinkedHashMap(configProperties.getDataExtensionPropertyMap());
        this.iLoadItemPropertyMap = new LinkedHashMap(configProperties.getLoadItemPropertyMap());
        this.iDataWriterPropertyMap = new LinkedHashMap(configProperties.getDataWriterPropertyMap());
        this.iComponentType = configProperties.getComponentType();
    }
    
    /** 
     * Returns the LocalProperties map.
     * 
     * @return propertiesMap The map that stores the properties for the current component only.
     */
    public Map getPropertiesMap() {
        // The live map is returned, so callers that add entries change what getLocalProperty sees.
        return iPropertyMap;
    }
    
    /** 
     * Returns the component's attributes.
     * 
     * @return attributeMap The map that stores the attributes for the current component only.  
     */
    public Map getAttributeMap() {
        return iAttributeMap;
    }
    

    
    /** 
     * Returns the type of ConfigProperties.
     * 
     * @return componentType The type of the component
     */
    public String getComponentType() {
        return iComponentType;
    }

    /** 
     * Sets the component type
     * 
     * @param aComponentType The string that represent the component type
     */
    public void setComponentType(String aComponentType) {
        iComponentType = aComponentType;
    }
    
    /** 
     * Returns the property only available in the current Map
     * 
     * @param propertyName
     */
    public String getLocalProperty(String propertyName) {
        // Non-string values are turned into text with toString. A key that is mapped to null is
        // treated the same as a missing key.
        String lPropValue = null;
    
        /* Try to find the property value in the local property map. */
        Object lObject = iPropertyMap.get(propertyName);
        if (lObject != null) {
            lPropValue = lObject.toString();
        }
        return lPropValue;
    }

    /** 
     * Returns the property. The order to find it is first in the property maps. 
     * If it is not found, search it in the system properties.
     * 
     * @param propertyName
     * @return the property value, or null if it is not found
     */
    public String getProperty(String propertyName) {
        final String METHODNAME = "getProperty";
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { propertyName });
        }
        
        // Try to find it in the property map first.
        String lPropValue = getLocalProperty(propertyName);

        if (lPropValue == null) {
            // Did not find it. Try to find it as a system property.
            lPropValue =  System.getProperty(propertyName);
        }
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, METHODNAME,lPropValue);
        }
        
        return lPropValue;
    }

    /** 
     * Returns the parameter map.
     * @return parameterMap The parameter map.
     */
    public Map<String, String> getParameterMap() {
        return iParameterMap;
    }

    /** 
     * Returns the Map storing the properties specified in the dataSource section of this 
     * component
     * 
     * @return Map 
     */
    public Map getDataSourcePropertyMap() {
       return iDataSourcePropertyMap;
    }
    
    /** 
     * Returns the Map storing the properties specified in the dataExtension for this component
     * 
     * @return Map 
     */
    public Map getDataExtensionPropertyMap() {
       return iDataExtensionPropertyMap;
    }
    
    /** 
     * Returns the Map storing the properties specified in the load item for this component
     * 
     * @return Map 
     */
    public Map getLoadItemPropertyMap() {
       return iLoadItemPropertyMap;
    }

    /** 
     * Returns the Map storing the properties specified in the dataWriter for this component
     * 
     * @return Map 
     */
    public Map getDataWriterPropertyMap() {
       return iDataWriterPropertyMap;
    }
    
    /** 
     * Simple toString method that returns just the configuration options of this map.
     * 
     */
    public String toString() {
        // Only the local property map is printed; attributes, parameters and the section maps are
        // left out.
        StringBuffer sb = new StringBuffer();
        /* Add the properties map to buffer */
        sb.append("propertiesMap:");
        sb.append(iPropertyMap);
        /* Convert the string buffer to string and return. */
        return sb.toString();
    }

}
