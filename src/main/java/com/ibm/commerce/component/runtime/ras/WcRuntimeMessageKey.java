/*
 * Holds message key constants for runtime errors and warnings. Each constant's value is identical
 * to its own name, so the key text matches the identifier.
 */
package com.ibm.commerce.component.runtime.ras;

public class WcRuntimeMessageKey {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public static final String _ERR_INVALID_AUTH_COOKIE = "_ERR_INVALID_AUTH_COOKIE";
	public static String _ERR_CRYPTO_ALGORITHM_NOT_SUPPORTED = "_ERR_CRYPTO_ALGORITHM_NOT_SUPPORTED";
	public static String _WRN_MULTIPLE_USER_ACTIVITY_COOKIE = "_WRN_MULTIPLE_USER_ACTIVITY_COOKIE";
}
