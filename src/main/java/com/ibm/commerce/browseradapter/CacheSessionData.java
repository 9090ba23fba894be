/*
 * Collects the values that the cache filter keys pages on, before any command runs.
 * initializeSession must be called before the getters; until then they return null. It reads the
 * token that BrowserSessionContext left in the HTTP session, and from that activity's base,
 * globalization and entitlement contexts it takes the user, store, language, currency,
 * organization and contracts. Request parameters then override the store, language and currency.
 * No session is ever created here.
 */
package com.ibm.commerce.browseradapter;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.entitlement.EntitlementContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ServletHelper;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The session data of a browser request that the cache filter reads before the request runs, to
 * build the cache ids of its page: the user, store, language, currency, organization and
 * contracts of the browser's session. They come from the activity the browser's HTTP session
 * holds (see BrowserSessionContext); the store, language and currency the request names
 * (parameters "storeId", "langId", "currency") win over the session's. A browser without a
 * session is the generic user.
 */
public class CacheSessionData {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.browseradapter.CacheSessionData";

	private final HttpServletRequest request;

	private final String encoding;

	/**
	 * Stays null until initializeSession sets it; after that it is never null, as it starts as the
	 * generic user.
	 */
	private String userId = null;

	private String storeId = null;

	private String languageId = null;

	private String currency = null;

	private String parentOrganization = null;

	private String currentContracts = null;

	private String eligibleContracts = null;

	/**
	 * Null for a browser without a session or without a stored token.
	 */
	private ActivityToken activityToken = null;

	/**
	 * @param request the request
	 * @param encoding the character encoding of the request's parameters, or null
	 */
	public CacheSessionData(HttpServletRequest request, String encoding) {
		this.request = request;
		this.encoding = encoding;
	}

	/**
	 * Reads the session data of the request.
	 * @exception ECSystemException if the contexts of the session's activity cannot be read
	 */
	public void initializeSession() throws ECSystemException {
		final String METHODNAME = "initializeSession";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		// The encoding is set before any parameter is read, because the servlet API applies a
		// request's character encoding only to parameters read after it is set.
		if (encoding != null) {
			ServletHelper.setEncoding(request, encoding);
		}

		// Set before the session is checked, so a browser with no session or no token is the
		// generic user.
		userId = SessionConstants.GENERIC_USER_ID.toString();
		// getSession(false) keeps the cache lookup from starting a session for a first-time
		// browser.
		HttpSession session = request.getSession(false);
		ActivityToken token = session == null ? null
				: (ActivityToken) session.getAttribute(BrowserSessionContext.ACTIVITY_TOKEN_ATTRIBUTE);
		activityToken = token;
		// Contexts that the activity lacks leave their fields null rather than failing.
		if (token != null) {
			try {
				BaseContext base = (BaseContext) ContextHelper.getContext(token, BaseContext.NAME);
				if (base != null) {
					// A run-as user wins over the caller, so pages are cached for the user being
					// acted as.
					userId = toString(base.getRunAsId() != null ? base.getRunAsId() : base.getCallerId());
					storeId = toString(base.getStoreId());
				}
				GlobalizationContext globalization = (GlobalizationContext) ContextHelper.getContext(token,
						GlobalizationContext.CONTEXT_NAME);
				if (globalization != null) {
					languageId = toString(globalization.getLanguageId());
					currency = globalization.getCurrency();
				}
				EntitlementContext entitlement = (EntitlementContext) ContextHelper.getContext(token,
						EntitlementContext.CONTEXT_NAME);
				if (entitlement != null) {
					parentOrganization = toString(entitlement.getActiveOrganizationId());
					currentContracts = entitlement.getCurrentTradingAgreementIds();
					eligibleContracts = entitlement.getEligibleTradingAgreementIds();
				}
			} catch (RuntimeException e) {
				// Runtime failures while reading the contexts are wrapped so that the caller gets
				// one checked exception with the original cause.
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(e.toString()), e);
			}
		}

		// Applied after the session values, so "storeId=10" in the request wins over the session's
		// store; a blank parameter keeps the session's.
		storeId = parameter("storeId", storeId);
		languageId = parameter("langId", languageId);
		currency = parameter("currency", currency);

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, "token=" + token + " userId=" + userId + " storeId=" + storeId);
		}
	}

	/** The request's parameter of the name, or the value when the request has none. */
	private String parameter(String name, String value) {
		String parameter = request.getParameter(name);
		// Parameters are trimmed, and a value of only spaces counts as absent: " 10 " gives "10",
		// "  " keeps the value passed in.
		return parameter == null || parameter.trim().length() == 0 ? value : parameter.trim();
	}

	private static String toString(Object value) {
		// Keeps a missing id as null instead of the text "null".
		return value == null ? null : value.toString();
	}

	/** @return the activity the browser's HTTP session holds, or null */
	public ActivityToken getActivityToken() {
		return activityToken;
	}

	/** @return the user the session's pages are built for; the generic user without a session */
	public String getUserId() {
		return userId;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getCurrentLanguageId() {
		return languageId;
	}

	public String getUserPreferredCurrency() {
		return currency;
	}

	/** @return the organization the user acts for */
	public String getParentOrganization() {
		return parentOrganization;
	}

	/** @return the ids of the contracts the session uses, separated by ";" */
	public String getCurrentContracts() {
		return currentContracts;
	}

	/** @return the ids of the contracts the user may use, separated by ";" */
	public String getEligibleContracts() {
		return eligibleContracts;
	}
}
