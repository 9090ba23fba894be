/*
 * Checks a signed authentication cookie and yields the user id it carries. The constructor only
 * stores the raw value and the key, so nothing is checked until getUserId runs. getUserId
 * URL-decodes the value and splits it at the first comma. It then recomputes the signature of the
 * user id part with WCCookieUserSession.sign and compares that with the rest of the value. Every
 * decoding, number or signature failure ends in the same invalid-cookie application exception.
 */
package com.ibm.commerce.browseradapter;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The authentication cookie of the browser adapter (sent by REST clients as the trusted token):
 * the id of the user a secure session is authenticated for, signed with the session key. Its value
 * (URL encoded) is the user id and its signature, separated by a comma; the signature is the one
 * the user session cookie uses (hex HMAC-SHA256 with the session key). The value is read when the
 * user is asked for.
 */
public class WCAuthenticationCookie {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.browseradapter.WCAuthenticationCookie";

	private final String cookieValue;

	private final String sessionKey;

	/**
	 * @param cookieValue the URL encoded value of the cookie
	 * @param sessionKey the key the cookie is signed with
	 */
	public WCAuthenticationCookie(String cookieValue, String sessionKey) {
		this.cookieValue = cookieValue;
		this.sessionKey = sessionKey;
	}

	/**
	 * @return the user the cookie authenticates
	 * @exception ECException if the value is not a cookie signed with the session key
	 */
	public Long getUserId() throws ECException {
		final String METHODNAME = "getUserId";
		try {
			String value = URLDecoder.decode(cookieValue, "UTF-8");
			int comma = value.indexOf(',');
			// A comma at index 0 would leave an empty user id, so such a value is rejected like
			// one with no comma at all.
			if (comma > 0) {
				String userId = value.substring(0, comma);
				String signature = WCCookieUserSession.sign(userId, sessionKey);
				// Everything after the first comma counts as the signature. For "42,abc", the
				// signature of "42" must equal "abc". MessageDigest.isEqual compares every byte
				// rather than stopping at the first difference, and a null signature (no key)
				// fails the test.
				if (signature != null && MessageDigest.isEqual(signature.getBytes(StandardCharsets.UTF_8),
						value.substring(comma + 1).getBytes(StandardCharsets.UTF_8))) {
					return Long.valueOf(userId);
				}
			}
		} catch (Exception e) {
			// A malformed escape or a user id that is not a number lands here, with the exception
			// text as the message parameter.
			throw new ECApplicationException(ECMessage._ERR_INVALID_COOKIE, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()));
		}
		// Reached when there is no usable comma or the signature does not match.
		throw new ECApplicationException(ECMessage._ERR_INVALID_COOKIE, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms("WCAuthenticationCookie"));
	}
}
