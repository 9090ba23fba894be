/*
 * Declares the configuration manager's error messages as ECMessage constants tied to properties
 * bundles named from this class's package. The class is found by name through lookupClass and
 * cached, so the system bundle resolves to
 * com.ibm.commerce.config.ras.properties.WcConfigManagerSystemMessages. The bundle fields are
 * declared above the messages, so static initialization hands the messages non-null bundle names.
 */
package com.ibm.commerce.config.ras;

import com.ibm.commerce.ras.ECMessage;

public class WcConfigManagerMessage {
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
    /** Cached class object of this class, resolved lazily. */
    static Class cachedClass;
    /** Resource bundle for user messages. */
    public static final String USER_RESOURCE_BUNDLE = new StringBuffer(String.valueOf((cachedClass!=null?cachedClass:(cachedClass=lookupClass("com.ibm.commerce.config.ras.WcConfigManagerMessage"))).getPackage().getName())).append(".properties.WcConfigManagerUserMessages").toString();
    /** Resource bundle for System messages. */
    public static final String SYSTEM_RESOURCE_BUNDLE = new StringBuffer(String.valueOf((cachedClass!=null?cachedClass:(cachedClass=lookupClass("com.ibm.commerce.config.ras.WcConfigManagerMessage"))).getPackage().getName())).append(".properties.WcConfigManagerSystemMessages").toString();
    
    /**
     * The final argument names the user message that stands in for this system error, the same key
     * as the message declared next.
     */
    public static final ECMessage _ERR_CONFIG_GENERIC_SYSTEM_EXCEPTION = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM, "_ERR_CONFIG_GENERIC_SYSTEM_EXCEPTION", SYSTEM_RESOURCE_BUNDLE, USER_RESOURCE_BUNDLE, "CMN????E", "_ERR_CONFIG_GENERIC_USER_EXCEPTION");
    public static final ECMessage _ERR_CONFIG_GENERIC_USER_EXCEPTION = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_CONFIG_GENERIC_USER_EXCEPTION", USER_RESOURCE_BUNDLE);
    
    private WcConfigManagerMessage(){}
    
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked Error, so the lookup
     * can run inside static field initializers.
     */
    static Class lookupClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
            
        }
    }
}
