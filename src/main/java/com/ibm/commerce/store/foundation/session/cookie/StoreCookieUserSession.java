/*
 * A StoreUserSession that can own a second cookie, the activity data cookie, and keeps the two in
 * step. create writes this session's own cookie and then the data cookie, and delete removes both.
 * A further constructor rebuilds a session from a bare value sent by a REST client: it widens a
 * three-field token to the cookie layout before deserialize reads it. The old behaviour flag makes
 * containsStoreId accept every store.
 */
package com.ibm.commerce.store.foundation.session.cookie;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.store.foundation.session.StoreUserSession;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The user activity cookie (prefix + "_USERACTIVITY_" + user id) of a storefront session, with the
 * activity data cookie of the same user that it writes along with its own.
 */
public class StoreCookieUserSession extends StoreUserSession {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private StoreUserSession iSessionDataCookie = null;

	/**
	 * False unless setOldBehaviourFlag(true) is called; only containsStoreId reads it.
	 */
	private boolean ibOldBehaviour = false;

	/**
	 * The user session of the cookie the browser sent.
	 * @exception ECSystemException if the cookie is not a valid signed cookie
	 */
	public StoreCookieUserSession(String name, String cookiePrefix, String hashSalt, Cookie cookie,
			HttpServletRequest request, HttpServletResponse response) throws ECSystemException {
		super(name, cookiePrefix, hashSalt, cookie, request, response);
	}

	/**
	 * A new user session with its activity data cookie.
	 */
	public StoreCookieUserSession(String name, String cookiePrefix, String hashSalt, HttpServletRequest request,
			HttpServletResponse response, StoreUserSession sessionDataCookie) {
		super(name, cookiePrefix, hashSalt, request, response);
		iSessionDataCookie = sessionDataCookie;
	}

	/**
	 * The user session of a cookie value (a conversation token sent by a REST client). The
	 * WCToken that the REST module's logon answers holds the user ID, the activity token and the
	 * signature only: the other user fields are empty ("null"), as the REST module's token handler
	 * reads it.
	 * @param cookieValue the URL encoded value of the cookie, or a WCToken
	 * @param sessionKey the key the cookie is signed with
	 * @exception ECSystemException if the value is not a valid signed cookie
	 */
	public StoreCookieUserSession(String cookieValue, String sessionKey) throws ECSystemException {
		// Only the key is passed to the superclass; the user fields come from the deserialize call
		// at the end.
		super(null, null, sessionKey, null, null);
		String value = cookieValue;
		try {
			String decoded = java.net.URLDecoder.decode(cookieValue, "UTF-8");
			int firstComma = decoded.indexOf(',');
			// Only a value with exactly three comma-separated fields is widened. Because split is
			// called with -1, empty trailing fields are kept, so "5,," still counts as three. Nine
			// ",null" fields go after the user id and the remaining fields follow: "5,tok,sig"
			// becomes "5", nine "null" fields, "tok" and "sig", twelve fields in all, which are
			// then encoded again. Any other value is left as sent.
			if (firstComma > 0 && decoded.split(",", -1).length == 3) {
				StringBuffer sb = new StringBuffer(decoded.substring(0, firstComma));
				for (int i = 1; i < 10; i++) {
					sb.append(",null");
				}
				sb.append(decoded.substring(firstComma));
				value = java.net.URLEncoder.encode(sb.toString(), "UTF-8");
			}
		} catch (Exception e) {
			// A value that cannot be decoded or encoded is handed to deserialize unchanged.
			value = cookieValue;
		}
		deserialize(value);
	}

	/**
	 * @return the activity data cookie of the user, or null
	 */
	public StoreUserSession getSessionDataCookie() {
		return iSessionDataCookie;
	}

	public void setSessionDataCookie(StoreUserSession sessionDataCookie) {
		iSessionDataCookie = sessionDataCookie;
	}

	/**
	 * @param oldBehaviour whether the session is one for the whole site (the behaviour before
	 *        sessions per store)
	 */
	public void setOldBehaviourFlag(boolean oldBehaviour) {
		ibOldBehaviour = oldBehaviour;
	}

	public boolean getOldBehaviourFlag() {
		return ibOldBehaviour;
	}

	/**
	 * In a session for the whole site the session holds every store.
	 */
	public boolean containsStoreId(Integer storeId) {
		// When the flag is set the answer is true for any store id, null included, and the stores
		// the superclass holds are not consulted.
		return ibOldBehaviour || super.containsStoreId(storeId);
	}

	/**
	 * Writes the cookie and the activity data cookie of the user.
	 */
	public void create() throws ECSystemException {
		super.create();
		if (iSessionDataCookie != null) {
			// A data cookie built without a request borrows this session's request before it
			// writes itself. This session's own cookie is always written first, so an exception
			// from it stops the data cookie from being written.
			if (iSessionDataCookie.getRequest() == null) {
				iSessionDataCookie.setRequest(getRequest());
			}
			iSessionDataCookie.create();
		}
	}

	/**
	 * Deletes the cookie and the activity data cookie of the user.
	 */
	public void delete() {
		super.delete();
		if (iSessionDataCookie != null) {
			iSessionDataCookie.delete();
		}
	}
}
