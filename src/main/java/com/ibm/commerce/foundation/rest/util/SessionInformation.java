/*
 * The user session decoded from a request's WCToken is fixed at construction and paired with an
 * activity token. The token starts null and is set later, so readers must allow for a null token
 * until then.
 */
package com.ibm.commerce.foundation.rest.util;

import com.ibm.commerce.browseradapter.WCCookieUserSession;
import com.ibm.commerce.component.contextservice.ActivityToken;

/**
 * The session of a REST request: the user session of its WCToken (null for an anonymous request)
 * and the activity token that the request runs in, once resolved. It is set on the message
 * context of the request, where the request handlers read it.
 */
public class SessionInformation {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private WCCookieUserSession iUserSessionCookie = null;

	private ActivityToken iActivityToken = null;

	/**
	 * @param aUserSessionCookie
	 *            the user session of the request's WCToken, or null
	 */
	public SessionInformation(WCCookieUserSession aUserSessionCookie) {
		iUserSessionCookie = aUserSessionCookie;
	}

	/**
	 * @return the user session of the request's WCToken, or null
	 */
	public WCCookieUserSession getUserSessionCookie() {
		return iUserSessionCookie;
	}

	/**
	 * @return the activity token that the request runs in, or null when not resolved yet
	 */
	public ActivityToken getActivityToken() {
		return iActivityToken;
	}

	/**
	 * Only the token can change; setting it to null makes it unresolved again.
	 */
	public void setActivityToken(ActivityToken aActivityToken) {
		iActivityToken = aActivityToken;
	}
}
