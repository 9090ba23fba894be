/*
 * Carries a visitor's active language and store ids between requests as a single cookie value.
 * When there is no request and response pair to add a cookie through, the value is written as an
 * HTTP session attribute instead. The constructor takes the raw value, or reads it from the
 * request cookie of the given name when none is passed. deserialize parses that value lazily on
 * the first getter call, and the setters mark the object as parsed so later getters return the set
 * ids. create serializes the current ids as "languageId,storeId", encodes the text and writes it
 * out under the same name.
 */
package com.ibm.commerce.component.session.cookie;

import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.component.security.util.URLUTF8Encoder;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ActiveConversationPointer {
	private final static Logger LOGGER = LoggingHelper.getLogger(ActiveConversationPointer.class);
	private final static String CLASSNAME = ActiveConversationPointer.class.getName();
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	protected HttpServletRequest iRequest = null;
	protected HttpServletResponse iResponse = null;

	// Serialized session value ("languageId,storeId")
	private String istrSessionValue = null;

	// Store Id
	private Integer inStoreId = null;

	// Language id
	private Integer inLanguageId = null;

	private static int inSessionType = 0;

	/**
	 * True once the value has been parsed or an id set directly; it stays false for a null or
	 * blank value, so each getter checks again and returns null ids.
	 */
	private boolean ibDeserialized = false;

	/**
	 * Name of the cookie the value is read from, and of the cookie or session attribute it is
	 * written to.
	 */
	private String istrActivePointerName = null;

	public ActiveConversationPointer(String strCookieValue, HttpServletRequest request, HttpServletResponse response,
			String strActivePointerName) {
		// Hook called before any field is set; this class's version does nothing.
		setSessionType();

		iRequest = request;
		iResponse = response;
		istrActivePointerName = strActivePointerName;
		istrSessionValue = strCookieValue;
		if (istrSessionValue == null) {
			istrSessionValue = SessionHelper.getCookieValue(iRequest, istrActivePointerName);
		}
	}

	public ActiveConversationPointer(HttpServletRequest request, HttpServletResponse response,
			String istrActivePointer) {
		// Passing null makes the other constructor read the value from the request's cookie.
		this(null, request, response, istrActivePointer);
	}

	protected void deserialize() throws ECSystemException {
		String strMethodName = "deserialize";
		LOGGER.entering(this.getClass().getName(), strMethodName);

		if (ibDeserialized) {
			LOGGER.exiting(this.getClass().getName(), strMethodName);
			return;
		} else {
			// The value is decoded before splitting and must hold a comma after the language part;
			// a decoded "-1,10101" gives languageId -1 and storeId 10101.
			if ((istrSessionValue) != null && (istrSessionValue.trim().length() > 0)) {
				String strDecodedValue = URLUTF8Encoder.decode(istrSessionValue);
				// languageId is index 0.
				int nLanguageIndex = strDecodedValue.indexOf(',');
				String strLanguage = strDecodedValue.substring(0, nLanguageIndex);
				// The text "null", which serialize writes for a missing id, leaves that id null.
				if (!"null".equals(strLanguage)) {
					inLanguageId = new Integer(strLanguage);
				}				
				// storeId is the rest after languageId.
				String strStore = strDecodedValue.substring(nLanguageIndex + 1);
				if (!"null".equals(strStore)) {
					inStoreId = new Integer(strStore);
				}
				ibDeserialized = true;
			}
		}

		LOGGER.exiting(this.getClass().getName(), strMethodName);
	}

	public Integer getLanguageId() throws ECSystemException {
		deserialize();
		return inLanguageId;
	}

	public Integer getStoreId() throws ECSystemException {
		deserialize();
		return inStoreId;
	}

	/**
	 * Reads the fields directly without calling deserialize, so ids that were neither parsed nor
	 * set are written as "null".
	 */
	public String serialize() {
		String strMethodName = "serialize";
		LOGGER.entering(this.getClass().getName(), strMethodName);

		StringBuffer strSerialize = new StringBuffer();

		if (inLanguageId != null) {
			strSerialize.append(inLanguageId);
		}
		else {
			strSerialize.append("null");
		}
		strSerialize.append(',');

		// A null store id is also written as "null", because StringBuffer.append(Object) prints
		// null that way; the result always holds the comma that deserialize splits on.
		strSerialize.append(inStoreId);

		LOGGER.exiting(this.getClass().getName(), strMethodName);

		return strSerialize.toString();
	}

	public void setLanguageId(Integer nLanguageId) {
		inLanguageId = nLanguageId;
		ibDeserialized = true;
	}

	public void setStoreId(Integer nStoreId) {
		inStoreId = nStoreId;
		ibDeserialized = true;
	}

	/**
	 * Compares both ids of this pointer and the given one, with each side parsed first through its
	 * getters; two null ids count as equal. It takes an ActiveConversationPointer, so it overloads
	 * Object.equals rather than replacing it.
	 */
	public boolean equals(ActiveConversationPointer activePointer) throws ECSystemException {
		String strMethodName = "create";
		LOGGER.entering(this.getClass().getName(), strMethodName);

		boolean bEqual = false;

		if ((getLanguageId() == null && activePointer.getLanguageId() == null || getLanguageId() != null
				&& getLanguageId().equals(activePointer.getLanguageId()))
				&& (getStoreId() == null && activePointer.getStoreId() == null || getStoreId() != null
						&& getStoreId().equals(activePointer.getStoreId()))) {
			bEqual = true;
		}

		LOGGER.exiting(this.getClass().getName(), strMethodName);

		return bEqual;
	}

	protected void setSessionType() {
	}

	/**
	 * Client creates the active conversation pointer.
	 *
	 * @throws ECSystemException Generic Exception
	 */
	public void create() throws ECSystemException {
		String strMethodName = "create";
		LOGGER.entering(this.getClass().getName(), strMethodName);

		String strSerializeValue = serialize();

		if (strSerializeValue == null) {
			LOGGER.logp(Level.FINER, getClass().getName(), strMethodName, "serialized value is null");
			ECSystemException expTmp = new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(),
					strMethodName);
			LOGGER.exiting(this.getClass().getName(), strMethodName);
			throw expTmp;
		}

		// Encoded so the comma and other characters not allowed in a cookie value travel intact;
		// deserialize decodes the text back before splitting it.
		String strEncodedCookieValue = URLUTF8Encoder.encode(strSerializeValue);

		writeSessionValue(strEncodedCookieValue);
		LOGGER.exiting(this.getClass().getName(), strMethodName);
	}

	private void writeSessionValue(String strEncodedCookieValue) {
		// A cookie is written only when both request and response exist; otherwise the value goes
		// into the request's HTTP session under the same name.
		if (iRequest != null && iResponse != null) {
			Cookie cookie = new Cookie(istrActivePointerName, strEncodedCookieValue);
			// The path comes from the session management configuration and defaults to "/", so the
			// cookie is sent for every path of the host; a domain is set only when one is
			// configured.
			String strCookiePath = (String) WCSessionManagementConfiguration.getObject("cookiePath");
			if (strCookiePath != null && strCookiePath.trim().length() != 0)
				cookie.setPath(strCookiePath);
			else
				cookie.setPath("/");
			
			String strCookieDomain = (String) WCSessionManagementConfiguration.getObject("cookieDomain");
			if (strCookieDomain != null && strCookieDomain.trim().length() > 0)
				cookie.setDomain(strCookieDomain);
			iResponse.addCookie(cookie);
		} else {			
			HttpSession session = iRequest.getSession();
			session.setAttribute(istrActivePointerName, strEncodedCookieValue);
		}

	}

	/** Client gets the active store id. */
	public Integer getActiveStoreId() throws ECSystemException {
		String strMethodName = "getActiveStoreId";
		LOGGER.entering(this.getClass().getName(), strMethodName);
		// The storeId query string parameter, when available, overrides
		// the store id kept in the session cookie.
		Integer nActiveStoreId = RequestParameterHelper.getStoreIdFromQueryString(iRequest, getStoreId());
		LOGGER.exiting(this.getClass().getName(), strMethodName);
		return nActiveStoreId;
	}
}
