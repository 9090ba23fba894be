/*
 * The instance's session key is obtained by delegating to InfrastructureHelper, giving the REST
 * token code a single place to ask for it.
 */
package com.ibm.commerce.foundation.rest.util;

import com.ibm.commerce.component.helper.InfrastructureHelper;

/**
 * Helps the commerce token request handler read the tokens of a REST request.
 */
public class CommerceTokenHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @return the session key of the instance's session management configuration, with which the
	 *         WCToken and WCTrustedToken cookies are signed
	 */
	public static String getSessionKey() {
		// Asked for anew on every call; nothing is cached in this class.
		return InfrastructureHelper.getSessionKey();
	}
}
