/*
 * Wraps one key and one value as a PortletMessage; both are fixed in the constructor and only read
 * back through the getters.
 */
package com.ibm.commerce.portal.wpsportlets;

import org.apache.jetspeed.portlet.PortletMessage;

public class DynamicActionMessage implements PortletMessage  {
    
    /**
     * Stores both arguments as given, nulls included, with no checks.
     */
    public DynamicActionMessage(String sKey, String sValue) {
        sMessageKey = sKey;        
        sMessageValue = sValue;
    }
    
    public String getMessageKey() {
        return sMessageKey;
    }

    public String getMessageValue() {
        return sMessageValue;
    }    
    
    private String sMessageKey = null;
    private String sMessageValue = null;
    
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2002";    
}
