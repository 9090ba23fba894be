/*
 * Pairs one preprocessor's implementation class name with a mutable map of its name/value
 * settings. The map is created once and filled through its getter, because no setter replaces it.
 */
package com.ibm.commerce.search.internal.indexload.config;

import java.util.HashMap;
import java.util.Map;

/**
 * This class holds a preprocessor implementation class name and the
 * attributes assigned to it, supplied as a map of name/value pairs.
 *
 */
public class PreprocessorProperties {
    
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private Map iPreprocessorProperties;
    private String iPreprocessorClassName;
    
    public PreprocessorProperties() {
        // The empty map is made here so getPreprocessorProperties never hands back null.
        iPreprocessorProperties = new HashMap(); 
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Before any setter runs, this yields [Class name: null, Properties: {}].
        buffer.append("[Class name: " + iPreprocessorClassName);
        buffer.append(", Properties: " + iPreprocessorProperties + "]");
        return buffer.toString();
    }
    
    
    public void setPreprocessorClassName(String className) {
        iPreprocessorClassName = className;
    }
    
    public String getPreprocessorClassName() {
        return iPreprocessorClassName;
    }
    
    /**
     * Hands out the live map rather than a copy, so callers add settings in place.
     */
    public Map getPreprocessorProperties() {
        return iPreprocessorProperties;
    }

}
