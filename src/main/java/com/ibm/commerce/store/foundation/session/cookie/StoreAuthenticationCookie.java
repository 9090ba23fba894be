/*
 * Reads, verifies, writes and deletes the signed authentication cookie of a user. Reading splits
 * the decoded value at its first comma, signs the user id again with the key through
 * StoreUserSession.sign, and accepts the cookie only when that signature matches the rest of the
 * value. Writing runs the same signing the other way. create and delete both build the cookie
 * through newCookie, so they share name, path and domain, which the browser must match before it
 * replaces or removes a cookie.
 */
package com.ibm.commerce.store.foundation.session.cookie;

import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.store.foundation.session.StoreUserSession;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The authentication cookie (prefix + "_AUTHENTICATION_" + user id) of a secure storefront
 * session: the id of the user the session is authenticated for, signed with the key. Its value
 * (URL encoded) is the user id and its signature separated by a comma.
 */
public class StoreAuthenticationCookie {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = StoreAuthenticationCookie.class.getName();

	private static final String ENCODING = "UTF-8";

	private final String istrName;

	private final String istrKey;

	private Long inUserId = null;

	private HttpServletRequest iHttpRequest = null;

	private HttpServletResponse iHttpResponse = null;

	/**
	 * The authentication cookie the browser sent.
	 * @exception ECSystemException if the cookie is not signed with the key
	 */
	public StoreAuthenticationCookie(String name, Cookie cookie, String key, HttpServletRequest request,
			HttpServletResponse response) throws ECSystemException {
		final String METHODNAME = "StoreAuthenticationCookie";
		istrName = name;
		istrKey = key;
		iHttpRequest = request;
		iHttpResponse = response;
		try {
			// Any failure from here on is caught below and reported as an invalid cookie with its
			// cause; this covers a null cookie, a malformed percent escape and a user id that is
			// not a number.
			String value = URLDecoder.decode(cookie.getValue(), ENCODING);
			int comma = value.indexOf(',');
			// comma > 0 rejects a value with no comma, and also one that starts with a comma (an
			// empty user id); both leave inUserId null. Everything after the first comma, further
			// commas included, is taken as the signature.
			if (comma > 0) {
				String userId = value.substring(0, comma);
				String signature = StoreUserSession.sign(userId, key);
				// MessageDigest.isEqual compares the whole byte arrays, so unlike String.equals
				// its running time does not depend on how many leading bytes of a forged signature
				// are right.
				if (signature != null && MessageDigest.isEqual(signature.getBytes(StandardCharsets.UTF_8),
						value.substring(comma + 1).getBytes(StandardCharsets.UTF_8))) {
					inUserId = Long.valueOf(userId);
				}
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_INVALID_COOKIE, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(name), e);
		}
		// Reached without an exception when the value had no usable comma or the signature did not
		// match; this throw carries no cause.
		if (inUserId == null) {
			throw new ECSystemException(ECMessage._ERR_INVALID_COOKIE, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(name));
		}
	}

	/**
	 * A new authentication cookie of the user.
	 */
	public StoreAuthenticationCookie(String name, Long userId, String key, HttpServletRequest request,
			HttpServletResponse response) {
		istrName = name;
		istrKey = key;
		inUserId = userId;
		iHttpRequest = request;
		iHttpResponse = response;
	}

	public String getName() {
		return istrName;
	}

	public Long getUserId() {
		return inUserId;
	}

	protected HttpServletRequest getRequest() {
		return iHttpRequest;
	}

	/**
	 * @return the URL encoded, signed value of the cookie, or null when it cannot be signed (no key)
	 */
	public String getCookieValue() {
		// String.valueOf and the concatenation below give the same decimal digits. For user 1001
		// the result is "1001%2C" followed by the encoded signature, because URLEncoder turns the
		// comma into %2C.
		String signature = StoreUserSession.sign(String.valueOf(inUserId), istrKey);
		if (signature == null) {
			return null;
		}
		try {
			return URLEncoder.encode(inUserId + "," + signature, ENCODING);
		} catch (java.io.UnsupportedEncodingException e) {
			return null;
		}
	}

	/**
	 * Writes the cookie to the response, as a secure cookie the scripts of the page cannot read.
	 * @exception ECSystemException if the value cannot be signed
	 */
	public void create() throws ECSystemException {
		String value = getCookieValue();
		if (value == null) {
			throw new ECSystemException(ECMessage._ERR_INVALID_COOKIE, CLASSNAME, "create",
					ECMessageHelper.generateMsgParms(istrName));
		}
		Cookie cookie = newCookie(value);
		// A max age of -1 keeps the cookie only until the browser closes, never on disk past that
		// session.
		cookie.setMaxAge(-1);
		cookie.setSecure(true);
		cookie.setHttpOnly(true);
		iHttpResponse.addCookie(cookie);
	}

	/**
	 * Deletes the cookie from the browser.
	 */
	public void delete() {
		// Without a response there is nothing to send, so the call does nothing. A max age of 0
		// tells the browser to remove the cookie with the same name, path and domain at once.
		if (iHttpResponse != null) {
			Cookie cookie = newCookie(StoreUserSession.DELETED_VALUE);
			cookie.setMaxAge(0);
			iHttpResponse.addCookie(cookie);
		}
	}

	/**
	 * The path comes from the session management configuration and falls back to "/". A domain is
	 * set only when a non-empty one is configured; otherwise the browser scopes the cookie to the
	 * host that set it.
	 */
	private Cookie newCookie(String value) {
		Cookie cookie = new Cookie(istrName, value);
		Object path = WCSessionManagementConfiguration.getObject(WCSessionManagementConfiguration.COOKIE_PATH);
		cookie.setPath(path == null ? "/" : path.toString());
		Object domain = WCSessionManagementConfiguration.getObject(WCSessionManagementConfiguration.COOKIE_DOMAIN);
		if (domain != null && domain.toString().length() > 0) {
			cookie.setDomain(domain.toString());
		}
		return cookie;
	}
}
