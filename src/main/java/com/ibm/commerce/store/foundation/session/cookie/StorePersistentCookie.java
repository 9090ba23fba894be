/*
 * Holds the name and raw value of a store's persistent cookie. The name is derived from the
 * store's cookie prefix. The value stays null until deserialize copies it from a cookie the
 * browser sent, and nothing here checks or signs it.
 */
package com.ibm.commerce.store.foundation.session.cookie;

import javax.servlet.http.Cookie;

/**
 * The persistent session cookie of a store (prefix + "_PERSISTENT"), which the browser keeps
 * beyond the browser session so that a remembered user can be recognised.
 */
public class StorePersistentCookie {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The suffix of the name of the cookie after the prefix. */
	public static final String NAME_SUFFIX = "_PERSISTENT";

	private final String istrCookiePrefix;

	private String istrValue = null;

	/**
	 * @param cookiePrefix the prefix of the store's cookie names
	 */
	public StorePersistentCookie(String cookiePrefix) {
		istrCookiePrefix = cookiePrefix;
	}

	/**
	 * @return the name of the cookie
	 */
	public String getName() {
		// The name is built on each call: for prefix "WC" it is "WC_PERSISTENT", and a null prefix
		// gives "null_PERSISTENT".
		return istrCookiePrefix + NAME_SUFFIX;
	}

	/**
	 * Reads the cookie the browser sent.
	 */
	public void deserialize(Cookie cookie) {
		// The value is copied as sent, without decoding; a null cookie throws
		// NullPointerException.
		istrValue = cookie.getValue();
	}

	/**
	 * @return the value of the cookie, or null before it is read
	 */
	public String getValue() {
		return istrValue;
	}

	public String toString() {
		return "StorePersistentCookie[" + getName() + "=" + istrValue + "]";
	}
}
