/*
 * Holds one postprocessor's implementation class name and a mutable map of its name/value
 * settings. Callers fill the map through the getter, since no setter replaces it.
 */
package com.ibm.commerce.search.internal.indexload.config;

import java.util.HashMap;
import java.util.Map;

/**
 * This class holds a postprocessor implementation class name and the
 * attributes assigned to it, supplied as a map of name/value pairs.
 *
 */
public class PostprocessorProperties {
    
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private Map iPostprocessorProperties;
    private String iPostprocessorClassName;
    
    public PostprocessorProperties() {
        // Starting with an empty map keeps the getter from returning null.
        iPostprocessorProperties = new HashMap(); 
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // A new instance prints as [Class name: null, Properties: {}].
        buffer.append("[Class name: " + iPostprocessorClassName);
        buffer.append(", Properties: " + iPostprocessorProperties + "]");
        return buffer.toString();
    }
    
    
    public void setPostprocessorClassName(String className) {
        iPostprocessorClassName = className;
    }
    
    public String getPostprocessorClassName() {
        return iPostprocessorClassName;
    }
    
    /**
     * Returns the stored map itself, so entries a caller adds stay on this object.
     */
    public Map getPostprocessorProperties() {
        return iPostprocessorProperties;
    }

}
