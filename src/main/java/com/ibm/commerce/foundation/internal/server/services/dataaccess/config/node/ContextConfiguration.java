package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

/**
 * Root interface for data service context configuration.
 */
public interface ContextConfiguration {

    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Return context value.
     * 
     * @param aKey - context key name.
     * @return context value. 
     */
    public String getContextValue(String aKey);
    
    /**
     * Return context information.
     * 
     * @param aKey - context key name.
     * @return context information. 
     */    
    public ContextInfo getContextInfo(String aKey);
}
