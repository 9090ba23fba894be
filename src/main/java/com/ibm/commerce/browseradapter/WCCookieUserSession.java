/*
 * Builds and checks the signed browser session cookie that carries a user id, a store id and an
 * activity token. A session is either created empty, filled through the setters and turned into a
 * cookie value by serialize, or built from a received value that deserialize splits, verifies
 * against the session key and parses. Both directions share the static sign helper, which
 * WCAuthenticationCookie also uses, so the two cookies agree on one signature format. Every
 * failure becomes an invalid-cookie application exception made by invalid.
 */
package com.ibm.commerce.browseradapter;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The user session cookie of the browser adapter: the user, the store and the activity
 * (conversation) token of a browser session, signed with the session key so that the server can
 * trust it when the browser sends it back.
 * <p>
 * Its value (URL encoded) is a comma separated list: the user id, the store id, eight further
 * session fields this class leaves empty ("null"), the activity token
 * ("id:temporary:temporaryLock:cloneCounter:signature") and the signature of all the fields
 * before it (hex HMAC-SHA256 with the session key).
 */
public class WCCookieUserSession {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.browseradapter.WCCookieUserSession";

	private static final String SEPARATOR = ",";

	/**
	 * The placeholder written for every absent field, and read back as null.
	 */
	private static final String NULL = "null";

	/** The number of session fields before the activity token. */
	private static final int SESSION_FIELDS = 10;

	private static final String ENCODING = "UTF-8";

	private static final String MAC_ALGORITHM = "HmacSHA256";

	/**
	 * Name, domain and path are kept only for toString; neither serialize nor deserialize reads
	 * them.
	 */
	private String cookieName = null;

	/**
	 * A null key makes the instance sign method throw, so both serialize and deserialize fail
	 * without one.
	 */
	private String sessionKey = null;

	private String cookieDomain = null;

	private String cookiePath = null;

	private Long userId = null;

	private Integer storeId = null;

	private ActivityToken conversationToken = null;

	/**
	 * A new session cookie, filled by the setters.
	 * @param cookieName the name of the cookie, or null
	 * @param cookieValue the value of the cookie, or null for a new cookie
	 * @param sessionKey the key the cookie is signed with
	 * @param cookieDomain the domain of the cookie, or null
	 * @param cookiePath the path of the cookie, or null
	 * @exception ECException if the value is given and is not a valid signed cookie
	 */
	public WCCookieUserSession(String cookieName, String cookieValue, String sessionKey, String cookieDomain,
			String cookiePath) throws ECException {
		this.cookieName = cookieName;
		this.sessionKey = sessionKey;
		this.cookieDomain = cookieDomain;
		this.cookiePath = cookiePath;
		// A null value means a new cookie, whose fields stay null until the setters fill them.
		if (cookieValue != null) {
			deserialize(cookieValue);
		}
	}

	/**
	 * The session cookie of the given value.
	 * @param cookieValue the URL encoded value of the cookie
	 * @param sessionKey the key the cookie is signed with
	 * @exception ECException if the value is not a valid signed cookie
	 */
	public WCCookieUserSession(String cookieValue, String sessionKey) throws ECException {
		// In this form the name, domain and path stay null.
		this.sessionKey = sessionKey;
		deserialize(cookieValue);
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public ActivityToken getConversationToken() {
		return conversationToken;
	}

	public void setConversationToken(ActivityToken conversationToken) {
		this.conversationToken = conversationToken;
	}

	/**
	 * @return the URL encoded, signed value of the cookie
	 * @exception ECException if the value cannot be signed
	 */
	public String serialize() throws ECException {
		StringBuffer sb = new StringBuffer();
		sb.append(userId == null ? NULL : userId.toString());
		sb.append(SEPARATOR).append(storeId == null ? NULL : storeId.toString());
		// The loop starts at 2 because the user and store ids already fill the first two of the
		// ten fields, so eight placeholders follow.
		for (int i = 2; i < SESSION_FIELDS; i++) {
			sb.append(SEPARATOR).append(NULL);
		}
		sb.append(SEPARATOR);
		if (conversationToken == null) {
			sb.append(NULL);
		} else {
			// The token text and its signature are joined with a colon, so the whole token stays
			// one comma-separated field.
			sb.append(conversationToken.toString()).append(':')
					.append(conversationToken.getSignature() == null ? NULL : conversationToken.getSignature());
		}
		String fields = sb.toString();
		// The signature covers every field and separator before it. With fields
		// "5,10,null,...,null,null", the value is that exact string, a comma, and its 64-digit hex
		// HMAC.
		String value = fields + SEPARATOR + sign(fields);
		try {
			// URL encoding escapes the commas and colons; deserialize decodes before it splits.
			return URLEncoder.encode(value, ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw invalid("serialize", e);
		}
	}

	/**
	 * Decodes, splits, checks the field count and the signature, and only then parses the fields,
	 * so unsigned content is never parsed.
	 */
	private void deserialize(String cookieValue) throws ECException {
		final String METHODNAME = "deserialize";
		String value;
		try {
			value = URLDecoder.decode(cookieValue, ENCODING);
		} catch (Exception e) {
			throw invalid(METHODNAME, e);
		}
		List fields = new ArrayList();
		int start = 0;
		int comma;
		// Splits by hand at every comma and keeps empty pieces; a value without commas yields a
		// single field and fails the count check.
		while ((comma = value.indexOf(SEPARATOR, start)) >= 0) {
			fields.add(value.substring(start, comma));
			start = comma + 1;
		}
		fields.add(value.substring(start));
		// Exactly twelve pieces are needed (ten session fields, the token and the signature),
		// which means eleven commas.
		if (fields.size() != SESSION_FIELDS + 2) {
			throw invalid(METHODNAME, null);
		}
		String signature = (String) fields.get(SESSION_FIELDS + 1);
		// The signed text is the value minus its last field and the comma before it, which is
		// exactly what serialize signed.
		String signed = value.substring(0, value.length() - signature.length() - 1);
		if (!MessageDigest.isEqual(sign(signed).getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8))) {
			throw invalid(METHODNAME, null);
		}
		try {
			String field = (String) fields.get(0);
			// Fields 2 to 9 are not read; only the two ids and the token at index 10 are taken.
			userId = NULL.equals(field) ? null : Long.valueOf(field);
			field = (String) fields.get(1);
			storeId = NULL.equals(field) ? null : Integer.valueOf(field);
			field = (String) fields.get(SESSION_FIELDS);
			conversationToken = NULL.equals(field) ? null : new ActivityToken(field);
		} catch (RuntimeException e) {
			throw invalid(METHODNAME, e);
		}
	}

	/** The hex HMAC-SHA256 of the text with the session key. */
	private String sign(String text) throws ECException {
		// Turns the helper's null result into an exception, so serialize and deserialize need no
		// null check.
		String signature = sign(text, sessionKey);
		if (signature == null) {
			throw invalid("sign", null);
		}
		return signature;
	}

	/**
	 * The signature the cookies of the browser adapter carry: the hex HMAC-SHA256 of the text with
	 * the session key.
	 * @return the signature, or null without a session key or if it cannot be computed
	 */
	static String sign(String text, String key) {
		if (key == null) {
			return null;
		}
		try {
			// A new Mac is made on each call, so the static method keeps no shared state between
			// threads.
			Mac mac = Mac.getInstance(MAC_ALGORITHM);
			mac.init(new SecretKeySpec(key.getBytes(ENCODING), MAC_ALGORITHM));
			byte[] digest = mac.doFinal(text.getBytes(ENCODING));
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				// Masking with 0xff makes the byte unsigned, and single digits get a leading zero,
				// so each of the 32 digest bytes gives two digits and the result is 64 hex
				// characters.
				String hex = Integer.toHexString(digest[i] & 0xff);
				if (hex.length() == 1) {
					sb.append('0');
				}
				sb.append(hex);
			}
			return sb.toString();
		} catch (Exception e) {
			// Any failure of algorithm lookup, key setup or encoding gives null, which the
			// instance sign method turns into an exception.
			return null;
		}
	}

	/**
	 * Without a cause, the class name is used as the message parameter.
	 */
	private static ECException invalid(String methodName, Exception e) {
		return new ECApplicationException(ECMessage._ERR_INVALID_COOKIE, CLASSNAME, methodName,
				ECMessageHelper.generateMsgParms(e == null ? "WCCookieUserSession" : e.toString()));
	}

	public String toString() {
		return "WCCookieUserSession[name=" + cookieName + ", userId=" + userId + ", storeId=" + storeId + ", token="
				+ conversationToken + ", domain=" + cookieDomain + ", path=" + cookiePath + "]";
	}
}
