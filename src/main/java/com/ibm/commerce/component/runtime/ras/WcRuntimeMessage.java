/*
 * Declares the runtime's system messages as constants: each ECMessage binds a severity, the system
 * type, a key from WcRuntimeMessageKey, a message number and the resource bundle that holds its
 * text.
 */
package com.ibm.commerce.component.runtime.ras;

import com.ibm.commerce.ras.ECMessage;

public class WcRuntimeMessage
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The bundle name is derived from this class's package, so moving the class moves the expected
	 * properties location; it is not a compile-time constant, so it must stay declared above the
	 * messages that use it.
	 */
	public static final String SYSTEM_RESOURCE_BUNDLE = WcRuntimeMessage.class.getPackage().getName() + ".properties.WcRuntimeSystemMessages";	
	
	public static final ECMessage _WRN_MULTIPLE_USER_ACTIVITY_COOKIE = new ECMessage(ECMessage.SEVERITY_WARNING,
																			 ECMessage.TYPE_SYSTEM,
																			 WcRuntimeMessageKey._WRN_MULTIPLE_USER_ACTIVITY_COOKIE,
																			 SYSTEM_RESOURCE_BUNDLE,
																			 null,
																			 "CWXBR0204I");

	
	public static final ECMessage _ERR_INVALID_AUTH_COOKIE = new ECMessage( ECMessage.SEVERITY_ERROR, 
																			ECMessage.TYPE_SYSTEM,
																			WcRuntimeMessageKey._ERR_INVALID_AUTH_COOKIE,
																			SYSTEM_RESOURCE_BUNDLE,
																			null,
																			"CWXBR0905E", null);
	
	public static final ECMessage _ERR_CRYPTO_ALGORITHM_NOT_SUPPORTED = 
		new ECMessage(ECMessage.SEVERITY_ERROR, 
				ECMessage.TYPE_SYSTEM,
				WcRuntimeMessageKey._ERR_CRYPTO_ALGORITHM_NOT_SUPPORTED,
				SYSTEM_RESOURCE_BUNDLE,
				null,
				"CWXBR0300E",
				WcRuntimeMessageKey._ERR_CRYPTO_ALGORITHM_NOT_SUPPORTED);
	


}
