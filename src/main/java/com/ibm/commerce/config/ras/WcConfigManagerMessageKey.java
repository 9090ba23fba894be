/*
 * Holds the string keys of the configuration manager's error messages, matching the identifiers
 * given to the ECMessage constants in WcConfigManagerMessage.
 */
package com.ibm.commerce.config.ras;

public class WcConfigManagerMessageKey {
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
    
    public static final String _ERR_CONFIG_GENERIC_SYSTEM_EXCEPTION = "_ERR_CONFIG_GENERIC_SYSTEM_EXCEPTION";
    public static final String _ERR_CONFIG_GENERIC_USER_EXCEPTION = "_ERR_CONFIG_GENERIC_USER_EXCEPTION";
    
    private WcConfigManagerMessageKey(){}
}
