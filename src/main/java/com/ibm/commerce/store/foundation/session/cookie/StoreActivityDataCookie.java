/*
 * Gives the activity data cookie its own type over StoreUserSession, with no state or behaviour of
 * its own. Both constructors pass their arguments straight through: one reads a cookie the browser
 * sent, and the other starts empty for the setters to fill before it is written, as
 * StoreCookieUserSession.create does with the data cookie it owns.
 */
package com.ibm.commerce.store.foundation.session.cookie;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.store.foundation.session.StoreUserSession;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The activity data cookie (prefix + "_ACTIVITYDATA_" + user id) of a storefront session: the
 * user, store and activity token of the user's session, kept beside its user activity cookie.
 */
public class StoreActivityDataCookie extends StoreUserSession {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The activity data of the cookie the browser sent.
	 * @exception ECSystemException if the cookie is not a valid signed cookie
	 */
	public StoreActivityDataCookie(String name, String cookiePrefix, String hashSalt, Cookie cookie,
			HttpServletRequest request, HttpServletResponse response) throws ECSystemException {
		// A cookie that fails verification throws from the superclass constructor, and nothing
		// here catches it.
		super(name, cookiePrefix, hashSalt, cookie, request, response);
	}

	/**
	 * New activity data, filled by the setters.
	 */
	public StoreActivityDataCookie(String name, String cookiePrefix, String hashSalt, HttpServletRequest request,
			HttpServletResponse response) {
		super(name, cookiePrefix, hashSalt, request, response);
	}
}
