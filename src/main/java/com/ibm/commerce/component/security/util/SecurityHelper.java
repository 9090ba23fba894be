/*
 * Reads two security switches from the WcsApp configuration once, when the class is loaded, and
 * exposes them through static getters.
 */
package com.ibm.commerce.component.security.util;

import com.ibm.commerce.component.server.WcsApp;

/**
 * 
 * This class provides certain helper methods regarding WC Runtime's security.
 * 
 */
public class SecurityHelper {
	
	public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/*		
	 * The config property that allows WCRuntime to decide whether to send Verbose error messages
	 * to the browser.
	 */
	private static final String VERBOSE_ERROR_MESSAGES = "Security/VerboseErrorMessages";
	/**
	 * Stays false unless the configuration is present and explicitly says true.
	 */
	private static boolean ibVerboseErrorMessages = false;

	/*		
	 * The config property that allows WCRuntime to decide whether to cache access rights information at the controller level.
	 */
	private static final String ENABLE_ACCESS_CONTROL_CACHE = "Security/enableAccessControlCache";
	private static boolean ibEnableAccessControlCache = true;

	static {
		// When configProperties is null at class load, both flags keep their field defaults, and
		// later configuration changes are never picked up.
		if (WcsApp.configProperties != null) {
			// Only a case-insensitive "true" enables it, so "yes" or "1" leave it false. A missing
			// property falls back to "false".
			ibVerboseErrorMessages = "true".equalsIgnoreCase(WcsApp.configProperties.getValue(VERBOSE_ERROR_MESSAGES, "false"));
			// A missing property defaults to "true", but any other value such as "false" or "on"
			// turns caching off.
			ibEnableAccessControlCache = "true".equalsIgnoreCase(WcsApp.configProperties.getValue(ENABLE_ACCESS_CONTROL_CACHE, "true"));
		}
	}
	
	/**
	 * Checks if the WCS instance is configured to send verbose error messages the browser.
	 * 
	 * @return <code>true</code> - If the WCS instance is configured to send verbose error messages to the browser.
	 * 		   <code>false</code> - If the WCS instance is configured not to send verbose error messages to the browser.
	 */
	public static boolean isVerboseErrorMessagesEnabled() {
		return ibVerboseErrorMessages;
	}

	/**
	 * @return <code>true</code> - If the WCS instance is configured to cache access rights information at the controller level.
	 *         <code>false</code> - If the WCS instance is configured not to cache access rights information at the controller level.
	 */
	public static boolean isAccessControlCacheEnabled() {
		return ibEnableAccessControlCache;
	}

}
