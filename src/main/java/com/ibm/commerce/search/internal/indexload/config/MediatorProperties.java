package com.ibm.commerce.search.internal.indexload.config;

import java.util.HashMap;
import java.util.Map;

/**
 * This class holds a mediator implementation class name and the
 * properties assigned to it, supplied as a map of name/value pairs.
 *
 */
public class MediatorProperties {
    
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private Map iMediatorProperties;
    private String iMediatorClassName;
    
    public MediatorProperties() {
        // Starts with an empty map so callers can fill properties through the getter without a
        // null check.
        iMediatorProperties = new HashMap(); 
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[Class name: " + iMediatorClassName);
        buffer.append(", Properties: " + iMediatorProperties + "]");
        return buffer.toString();
    }
    
    
    public void setMediatorClassName(String className) {
        iMediatorClassName = className;
    }
    
    public String getMediatorClassName() {
        return iMediatorClassName;
    }
    
    /**
     * Returns the live map, so properties are added by changing it directly.
     */
    public Map getMediatorProperties() {
        return iMediatorProperties;
    }

}
