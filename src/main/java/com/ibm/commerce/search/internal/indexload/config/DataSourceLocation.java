package com.ibm.commerce.search.internal.indexload.config;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is to store the search document's data source location
 * together with its location properties.
 * 
 * 
 */
public class DataSourceLocation {
    /* Constant string indicating the file copyright */
    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /* The attributeMap that stores the options */
    private Map iDataSourceLocationProperties  = new HashMap();
                                                               
    /* The data source location */
    private String iDataSourceLocation; 
    
    /**
     * Simple toString method.
     */
    public String toString() {
        // The location and its property map may both be empty, and a location that was never set
        // prints as null.
        StringBuffer lBuffer = new StringBuffer();
        lBuffer.append("[Location: " + iDataSourceLocation);
        
        lBuffer.append(", Data Source Location Properties: " + iDataSourceLocationProperties + "]");
        
        return lBuffer.toString();
    }

    /**
     * Sets the datasource's location
     * @param aDataSourceLocation The data source location
     */
    public void setLocation(String aDataSourceLocation) {
        iDataSourceLocation = aDataSourceLocation;
    }

    /**
     * Returns the datasource's location
     * 
     * @return the datasource's location
     */
    public String getLocation() {
        return iDataSourceLocation;
    }

    /** 
     * Returns the datasource's properties.
     * 
     * @return location properties Map 
     */
    public Map getDataSourceLocationProperties() {
        // The live map is returned, and callers fill it directly because there is no setter.
        return iDataSourceLocationProperties;
    }

}
