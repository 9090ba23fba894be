package com.ibm.commerce.portal.wpsportlets;

/**
 * This class is a supporting class to DynamicWCSServletInvokerPortlet
 *
 * It contains the message type this portlet is interested in, the action URL
 * to use for it and the optional parameter name the context maps to.
 * All values are presented as strings.
 */
public class DynamicMsgTypeListenersPair {
    /**
     * Argument order differs from field order: type, then slave action URL, then optional
     * parameter name; null mapping means the type itself is used as the parameter name.
     */
    public DynamicMsgTypeListenersPair(String sType, String sSlaveActionUrl, String sContextMap) {
        sUrl = sSlaveActionUrl;
        sMessageType = sType;
        sContextMapping = sContextMap;
    }

    public String getMessageType() {
        return sMessageType;
    }

    public String getUrl() {
        return sUrl;
    }

    public String getContextMapping()   {
        return sContextMapping;
    }
    
    private String sUrl = null;
    private String sMessageType = null;
    private String sContextMapping = null;
    
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2002";        
}
