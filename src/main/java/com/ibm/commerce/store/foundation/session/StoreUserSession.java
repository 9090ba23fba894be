/*
 * Keeps a user's storefront session in one signed cookie. Setters fill the fields, and create
 * serializes them into a comma-separated value, signs it with HMAC-SHA256 under the key and writes
 * the cookie. The cookie constructor runs deserialize, which rejects any value whose field count
 * or signature does not match before reading a field. delete overwrites the cookie with a marker
 * value and a zero maximum age, and the refresh flag marks an unchanged cookie for rewriting.
 */
package com.ibm.commerce.store.foundation.session;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The user session of a storefront browser session, kept in a cookie: the user, the store, the
 * activity (conversation) token, the user the session acts for and its active organization, the
 * password invalidation flag and the time of the last request (for the login timeout). The value
 * of the cookie is signed with the hash salt (or the session key) so that a cookie the browser
 * sends back can be trusted.
 * <p>
 * The value (URL encoded) is a comma separated list: the user id, the store id, the for user id,
 * the for active organization id, the password invalidated flag, the last access time, four
 * further fields left empty ("null"), the activity token
 * ("id:temporary:temporaryLock:cloneCounter:signature") and the signature of all the fields before
 * it (hex HMAC-SHA256 with the key).
 */
public abstract class StoreUserSession {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = StoreUserSession.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(StoreUserSession.class);

	/** The value of a cookie that is deleted. */
	public static final String DELETED_VALUE = "DEL";

	private static final String SEPARATOR = ",";

	private static final String NULL = "null";

	private static final String ENCODING = "UTF-8";

	private static final String MAC_ALGORITHM = "HmacSHA256";

	/** The number of session fields before the activity token. */
	private static final int SESSION_FIELDS = 10;

	private String istrName = null;

	private String istrCookiePrefix = null;

	/**
	 * The key used for signing and checking. It is null when none was given and the configuration
	 * holds no session key; then sign returns null and both serialize and deserialize fail.
	 */
	private String istrKey = null;

	private Long inUserId = null;

	private Integer inStoreId = null;

	private ActivityToken iConversationToken = null;

	private Long inForUserId = null;

	private Long inForActiveOrganizationId = null;

	private String istrPasswordInvalidatedFlag = null;

	private Long inLastAccessTime = null;

	/**
	 * Set by refreshSession and setRefreshNeeded, and cleared by create after writing.
	 */
	private boolean ibRefreshNeeded = false;

	private HttpServletRequest iHttpRequest = null;

	private HttpServletResponse iHttpResponse = null;

	/**
	 * A new user session, filled by the setters.
	 * @param name the name of the cookie
	 * @param cookiePrefix the prefix of the store's cookie names
	 * @param key the key the cookie is signed with; null for the session key
	 * @param request the request
	 * @param response the response the cookie is written to
	 */
	protected StoreUserSession(String name, String cookiePrefix, String key, HttpServletRequest request,
			HttpServletResponse response) {
		istrName = name;
		istrCookiePrefix = cookiePrefix;
		// A null key falls back to the session key from the session management configuration, read
		// once here.
		istrKey = (key != null) ? key : (String) WCSessionManagementConfiguration.getObject(WCSessionManagementConfiguration.SESSION_KEY);
		iHttpRequest = request;
		iHttpResponse = response;
	}

	/**
	 * The user session of the cookie the browser sent.
	 * @exception ECSystemException if the value is not a valid signed cookie
	 */
	protected StoreUserSession(String name, String cookiePrefix, String key, Cookie cookie, HttpServletRequest request,
			HttpServletResponse response) throws ECSystemException {
		this(name, cookiePrefix, key, request, response);
		// Fields are read from the cookie only after the common constructor has set the key that
		// checks the signature.
		deserialize(cookie.getValue());
	}

	public String getName() {
		return istrName;
	}

	public void setUserSessionName(String name) {
		istrName = name;
	}

	public String getCookiePrefix() {
		return istrCookiePrefix;
	}

	public Long getUserId() {
		return inUserId;
	}

	public void setUserId(Long userId) {
		inUserId = userId;
	}

	/**
	 * @return the user of the cookie, before an authentication cookie has confirmed it
	 */
	public Long getUnverifiedUserId() {
		// Returns the same field as getUserId; StoreSession.validate compares it with the
		// authentication cookie's user.
		return inUserId;
	}

	public Integer getStoreId() {
		return inStoreId;
	}

	public void setStoreId(Integer storeId) {
		inStoreId = storeId;
	}

	/**
	 * @return whether the session is the session of the store
	 */
	public boolean containsStoreId(Integer storeId) {
		// A null session store matches nothing, not even a null argument.
		return inStoreId != null && inStoreId.equals(storeId);
	}

	public ActivityToken getConversationToken() {
		return iConversationToken;
	}

	public void setConversationToken(ActivityToken conversationToken) {
		iConversationToken = conversationToken;
	}

	public Long getForUserId() {
		return inForUserId;
	}

	public void setForUserId(Long forUserId) {
		inForUserId = forUserId;
	}

	public Long getForActiveOrganizationId() {
		return inForActiveOrganizationId;
	}

	public void setForActiveOrganizationId(Long forActiveOrganizationId) {
		inForActiveOrganizationId = forActiveOrganizationId;
	}

	public String getPasswordInvalidatedFlag() {
		return istrPasswordInvalidatedFlag;
	}

	public void setPasswordInvalidatedFlag(String passwordInvalidatedFlag) {
		istrPasswordInvalidatedFlag = passwordInvalidatedFlag;
	}

	/**
	 * @return the time (milliseconds) of the last request of the session, or null
	 */
	public Long getLastAccessTime() {
		return inLastAccessTime;
	}

	public void setLastAccessTime(Long lastAccessTime) {
		inLastAccessTime = lastAccessTime;
	}

	/**
	 * @return whether the cookie must be written again even though nothing in it changed
	 */
	public boolean isRefeshNeeded() {
		return ibRefreshNeeded;
	}

	public void setRefreshNeeded(boolean refreshNeeded) {
		ibRefreshNeeded = refreshNeeded;
	}

	/**
	 * Asks for the cookie to be written again at the end of the request (the context it reflects
	 * changed: the contract, the active organization, the user run as).
	 */
	public void refreshSession() {
		ibRefreshNeeded = true;
	}

	public HttpServletRequest getRequest() {
		return iHttpRequest;
	}

	public void setRequest(HttpServletRequest request) {
		iHttpRequest = request;
	}

	public HttpServletResponse getResponse() {
		return iHttpResponse;
	}

	public void setResponse(HttpServletResponse response) {
		iHttpResponse = response;
	}

	protected String getKey() {
		return istrKey;
	}

	/**
	 * Writes the cookie of the session to the response.
	 * @exception ECSystemException if the value cannot be signed
	 */
	public void create() throws ECSystemException {
		// The cookie lives for the browser session (-1). The refresh flag is cleared only after
		// serialize succeeds, because a failed signing throws first.
		addCookie(istrName, serialize(), -1);
		ibRefreshNeeded = false;
	}

	/**
	 * Deletes the cookie of the session from the browser.
	 */
	public void delete() {
		// Writes the marker value with maximum age 0, which tells the browser to drop the cookie.
		addCookie(istrName, DELETED_VALUE, 0);
	}

	/**
	 * Adds a cookie to the response, on the cookie path and domain of the session configuration.
	 * @param maxAge the maximum age in seconds; -1 for a cookie of the browser session, 0 to delete it
	 */
	protected void addCookie(String name, String value, int maxAge) {
		// Without a response or a name, nothing is written and no error is raised.
		if (iHttpResponse == null || name == null) {
			return;
		}
		Cookie cookie = new Cookie(name, value);
		Object path = WCSessionManagementConfiguration.getObject(WCSessionManagementConfiguration.COOKIE_PATH);
		// The path defaults to "/". The domain is set only when it is configured and not empty;
		// otherwise the browser scopes the cookie to the request host.
		cookie.setPath(path == null ? "/" : path.toString());
		Object domain = WCSessionManagementConfiguration.getObject(WCSessionManagementConfiguration.COOKIE_DOMAIN);
		if (domain != null && domain.toString().length() > 0) {
			cookie.setDomain(domain.toString());
		}
		cookie.setMaxAge(maxAge);
		iHttpResponse.addCookie(cookie);
	}

	/**
	 * @return the URL encoded, signed value of the cookie
	 * @exception ECSystemException if the value cannot be signed
	 */
	public String serialize() throws ECSystemException {
		final String METHODNAME = "serialize";
		StringBuffer sb = new StringBuffer();
		sb.append(toField(inUserId));
		sb.append(SEPARATOR).append(toField(inStoreId));
		sb.append(SEPARATOR).append(toField(inForUserId));
		sb.append(SEPARATOR).append(toField(inForActiveOrganizationId));
		sb.append(SEPARATOR).append(toField(istrPasswordInvalidatedFlag));
		sb.append(SEPARATOR).append(toField(inLastAccessTime));
		// Fields 6 to 9 are always written as "null", so the count stays at SESSION_FIELDS.
		for (int i = 6; i < SESSION_FIELDS; i++) {
			sb.append(SEPARATOR).append(NULL);
		}
		sb.append(SEPARATOR);
		if (iConversationToken == null) {
			sb.append(NULL);
		} else {
			// The token is written as its text, a colon and its signature, or as "null" when the
			// signature is missing.
			sb.append(iConversationToken.toString()).append(':')
					.append(iConversationToken.getSignature() == null ? NULL : iConversationToken.getSignature());
		}
		String fields = sb.toString();
		// Signs exactly the text before the final separator; deserialize recomputes the signature
		// over the same span.
		String signature = sign(fields, istrKey);
		if (signature == null) {
			throw invalid(METHODNAME, null);
		}
		try {
			// The whole value, signature included, is URL encoded, so commas and colons travel as
			// %2C and %3A.
			return URLEncoder.encode(fields + SEPARATOR + signature, ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw invalid(METHODNAME, e);
		}
	}

	/**
	 * Reads the fields of the session from the value of its cookie.
	 * @exception ECSystemException if the value is not a cookie signed with the key
	 */
	protected void deserialize(String cookieValue) throws ECSystemException {
		final String METHODNAME = "deserialize";
		String value;
		try {
			value = URLDecoder.decode(cookieValue, ENCODING);
		} catch (Exception e) {
			throw invalid(METHODNAME, e);
		}
		List<String> fields = new ArrayList<String>();
		int start = 0;
		int comma;
		// Splits by hand rather than with String.split, so empty fields, including a trailing one,
		// are kept: "1,,2" gives three fields, the middle one empty.
		while ((comma = value.indexOf(SEPARATOR, start)) >= 0) {
			fields.add(value.substring(start, comma));
			start = comma + 1;
		}
		fields.add(value.substring(start));
		// Any count other than 12 is rejected before the signature is checked.
		if (fields.size() != SESSION_FIELDS + 2) {
			throw invalid(METHODNAME, null);
		}
		String signature = fields.get(SESSION_FIELDS + 1);
		// The signed text is everything before the last comma: the value minus the signature and
		// its separator.
		String signed = value.substring(0, value.length() - signature.length() - 1);
		String expected = sign(signed, istrKey);
		// MessageDigest.isEqual compares the expected and received signatures byte by byte. A
		// missing key or any difference rejects the cookie before a field is read.
		if (expected == null || !MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8))) {
			throw invalid(METHODNAME, null);
		}
		// An empty or non-numeric field makes valueOf throw NumberFormatException, and a token
		// that the ActivityToken constructor rejects throws a runtime exception; both are reported
		// as an invalid cookie. Fields assigned before the failure keep their new values.
		try {
			inUserId = toLong(fields.get(0));
			String field = fields.get(1);
			inStoreId = NULL.equals(field) ? null : Integer.valueOf(field);
			inForUserId = toLong(fields.get(2));
			inForActiveOrganizationId = toLong(fields.get(3));
			field = fields.get(4);
			istrPasswordInvalidatedFlag = NULL.equals(field) ? null : field;
			inLastAccessTime = toLong(fields.get(5));
			field = fields.get(SESSION_FIELDS);
			iConversationToken = NULL.equals(field) ? null : new ActivityToken(field);
		} catch (RuntimeException e) {
			throw invalid(METHODNAME, e);
		}
	}

	private static String toField(Object value) {
		// Null becomes the literal "null", which toLong and deserialize read back as null.
		return value == null ? NULL : value.toString();
	}

	private static Long toLong(String field) {
		return NULL.equals(field) ? null : Long.valueOf(field);
	}

	/**
	 * The signature of the store's cookies: the hex HMAC-SHA256 of the text with the key.
	 * @return the signature, or null without a key or if it cannot be computed
	 */
	public static String sign(String text, String key) {
		if (key == null) {
			return null;
		}
		try {
			Mac mac = Mac.getInstance(MAC_ALGORITHM);
			mac.init(new SecretKeySpec(key.getBytes(ENCODING), MAC_ALGORITHM));
			byte[] digest = mac.doFinal(text.getBytes(ENCODING));
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				// Masking with 0xff turns a negative byte into 0-255, and a single digit is
				// padded, so each byte gives two hex characters. For example, -1 gives "ff" and 10
				// gives "0a", so the 32-byte digest becomes 64 characters.
				String hex = Integer.toHexString(digest[i] & 0xff);
				if (hex.length() == 1) {
					sb.append('0');
				}
				sb.append(hex);
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}

	protected ECSystemException invalid(String methodName, Exception e) {
		// The message parameter is the cause's text, or the cookie name when there is no cause.
		return new ECSystemException(ECMessage._ERR_INVALID_COOKIE, getClass().getName(), methodName,
				ECMessageHelper.generateMsgParms(e == null ? String.valueOf(istrName) : e.toString()));
	}

	public String toString() {
		return getClass().getName() + "[name=" + istrName + ", userId=" + inUserId + ", storeId=" + inStoreId
				+ ", token=" + iConversationToken + ", forUserId=" + inForUserId + "]";
	}
}
