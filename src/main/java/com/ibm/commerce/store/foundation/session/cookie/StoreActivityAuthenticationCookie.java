/*
 * Ties an authentication cookie to one activity by holding an ActivityToken beside the verified
 * user id. Both constructors let the superclass read or build the cookie and only then store the
 * token. The token is not part of the cookie value, because getCookieValue is inherited unchanged
 * and signs only the user id.
 */
package com.ibm.commerce.store.foundation.session.cookie;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.exception.ECSystemException;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The authentication cookie of a user who may be logged on more than once: it belongs to one
 * activity, whose token it carries along.
 */
public class StoreActivityAuthenticationCookie extends StoreAuthenticationCookie {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private ActivityToken iActivityToken = null;

	/**
	 * The authentication cookie the browser sent.
	 * @exception ECSystemException if the cookie is not signed with the key
	 */
	public StoreActivityAuthenticationCookie(String name, Cookie cookie, String key, HttpServletRequest request,
			HttpServletResponse response, ActivityToken activityToken) throws ECSystemException {
		// Signature checking happens in this call and throws before the token is stored, so a
		// rejected cookie never yields an object.
		super(name, cookie, key, request, response);
		iActivityToken = activityToken;
	}

	/**
	 * A new authentication cookie of the user's activity.
	 */
	public StoreActivityAuthenticationCookie(String name, Long userId, String key, HttpServletRequest request,
			HttpServletResponse response, ActivityToken activityToken) {
		super(name, userId, key, request, response);
		iActivityToken = activityToken;
	}

	public ActivityToken getActivityToken() {
		return iActivityToken;
	}

	public void setActivityToken(ActivityToken activityToken) {
		iActivityToken = activityToken;
	}
}
