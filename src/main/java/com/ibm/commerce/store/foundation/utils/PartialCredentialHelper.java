/*
 * Decides what a caller known only by partial credentials may reach and shapes the answer when
 * access is refused. migrateGuestUserEntries drops the partial flag once the business context runs
 * as another user, and isAccessAllowedWithPartialCredentials reads the target's
 * credentialsAccepted setting. A refused Ajax request is renamed to the error task, and a refused
 * page goes to the re-logon form with a return URL. handlePersistentCookieUpdate runs after the
 * request and expires the persistent cookies when a guest logs on without remember me.
 */
package com.ibm.commerce.store.foundation.utils;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.mvc.config.HttpRequestAttributes;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.foundation.session.StoreSessionContext;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Partial credentials: a user the store front recognises only from the remembered session cookie,
 * without a logon in this browser session. A view or controller lists the credentials it accepts
 * (credentialsAccepted, per store); a partially authenticated user reaches only those that accept
 * partial credentials, and is sent to the re-logon form for the others.
 */
public class PartialCredentialHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = PartialCredentialHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PartialCredentialHelper.class);

	/** The credentialsAccepted value of the views a partially authenticated user may reach. */
	public static final String CREDENTIALS_ACCEPTED_PARTIAL = "P";

	/** The view of the re-logon form. */
	public static final String RE_LOGON_FORM_VIEW = "ReLogonFormView";

	/** The request property that tells the views the state of the caller's credentials. */
	public static final String CREDENTIALS_STATUS = "ibm.wc.credentialsStatus";

	/** The credentials status of a caller known only by partial credentials. */
	public static final String CREDENTIALS_STATUS_PARTIAL = "PARTIALCRED";

	/** The register type of a guest user. */
	private static final String REGISTER_TYPE_GUEST = "G";

	/** The request parameter that asks to remember the user. */
	private static final String PARAM_REMEMBER_ME = "rememberMe";

	private PartialCredentialHelper() {
	}

	/**
	 * Partial credentials are those of the remembered user of the session cookie. When the request
	 * no longer runs as that user (its entries were migrated to the user the business context now
	 * holds, a guest for instance), the request does not use partial credentials any more.
	 * 
	 * @param sessionContext the session context of the request
	 * @param attributes the attributes of the requested controller or view
	 */
	public static void migrateGuestUserEntries(StoreSessionContext sessionContext, HttpRequestAttributes attributes)
			throws Exception {
		final String METHODNAME = "migrateGuestUserEntries";
		// Nothing changes unless partial credentials are still marked as used, so the call is
		// harmless on any request.
		if (sessionContext.isPartialCredentialsUsed()) {
			Long persistentUserId = sessionContext.getCurrentPersistentUserId();
			Long userId = BusinessContextHelper.getUserId();
			// A missing persistent user also clears the flag, because equals is tried only on a
			// non-null id; once cleared, the flag is never set again here.
			if (persistentUserId == null || !persistentUserId.equals(userId)) {
				sessionContext.setPartialCredentialsUsed(false);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "user " + userId
							+ " is not the remembered user " + persistentUserId + ": partial credentials are not used");
				}
			}
		}
	}

	/**
	 * @param sessionContext the session context of the request
	 * @param storeId the store of the request
	 * @param attributes the attributes of the requested controller or view
	 * @return whether the controller or view accepts partial credentials in the store
	 */
	public static boolean isAccessAllowedWithPartialCredentials(StoreSessionContext sessionContext, Integer storeId,
			HttpRequestAttributes attributes) {
		final String METHODNAME = "isAccessAllowedWithPartialCredentials";
		String accepted = attributes.getCredentialsAccepted(storeId);
		// A null value means not accepted. The value is trimmed and compared case-insensitively,
		// so " p " allows access while "R" or "P,R" do not.
		boolean allowed = accepted != null && CREDENTIALS_ACCEPTED_PARTIAL.equalsIgnoreCase(accepted.trim());
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, sessionContext.getRequestName() + " credentialsAccepted="
					+ accepted + " allowed=" + allowed);
		}
		return allowed;
	}

	/**
	 * An ajax request that partial credentials may not serve is answered by the ajax error task,
	 * with the credentials status of the caller in the request properties.
	 * 
	 * @param sessionContext the session context of the request
	 * @param ajaxErrorTaskName the name of the ajax error response task
	 */
	public static void handlesAjaxPartialCredentialNotAllowed(StoreSessionContext sessionContext,
			String ajaxErrorTaskName) {
		// Renaming the request makes the ajax error task run instead of the requested action. The
		// request properties must exist, since the status is put into them directly.
		sessionContext.setRequestName(ajaxErrorTaskName);
		sessionContext.getRequestProperties().put(CREDENTIALS_STATUS, CREDENTIALS_STATUS_PARTIAL);
	}

	/**
	 * The response that forwards to the re-logon form, which returns to the requested URL after the
	 * logon.
	 * 
	 * @param requestURI the URI of the request
	 * @param request the request
	 * @param response the response
	 * @param requestProperties the properties of the request
	 * @return the response properties (viewTaskName ReLogonFormView and the URL to return to)
	 */
	public static TypedProperty forwardToReLogonForm(String requestURI, HttpServletRequest request,
			HttpServletResponse response, TypedProperty requestProperties) {
		final String METHODNAME = "forwardToReLogonForm";
		// The return URL is the given URI plus the request's raw query string; for example,
		// /shop/OrderItemDisplay with orderId=5 gives /shop/OrderItemDisplay?orderId=5.
		StringBuffer returnUrl = new StringBuffer(requestURI);
		if (request.getQueryString() != null) {
			returnUrl.append('?').append(request.getQueryString());
		}
		if (requestProperties != null) {
			// The status goes into the request properties, when there are any, and also into the
			// response properties, so the re-logon form gets it either way.
			requestProperties.put(CREDENTIALS_STATUS, CREDENTIALS_STATUS_PARTIAL);
		}
		TypedProperty responseProperties = new TypedProperty();
		responseProperties.put("viewTaskName", RE_LOGON_FORM_VIEW);
		responseProperties.put("URL", returnUrl.toString());
		responseProperties.put(CREDENTIALS_STATUS, CREDENTIALS_STATUS_PARTIAL);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "re-logon returns to " + returnUrl);
		}
		return responseProperties;
	}

	/**
	 * After a request, the remembered session cookie follows the user: when a guest logged on
	 * without asking to be remembered, the cookie of the guest is expired, so that the registered
	 * user is not recognised from it in a later browser session.
	 * 
	 * @param request the request
	 * @param userRegTypePreInvoke the register type of the user before the request ran
	 */
	public static void handlePersistentCookieUpdate(HttpServletRequest request, String userRegTypePreInvoke)
			throws Exception {
		final String METHODNAME = "handlePersistentCookieUpdate";
		String userRegType = BusinessContextHelper.getRegisterType();
		// Only a request that began as a guest (register type G) and ends as a non-guest, that is
		// a logon, goes on; any other case returns at once.
		if (!REGISTER_TYPE_GUEST.equals(userRegTypePreInvoke) || REGISTER_TYPE_GUEST.equals(userRegType)) {
			return;
		}
		StoreSessionContext sessionContext = StoreSessionContextHelper.getSessionContext(request);
		String rememberMe = sessionContext.getRequestProperties().getString(PARAM_REMEMBER_ME, null);
		// A rememberMe of "true", or of the session context's on value in any case, keeps the
		// cookies; an absent or other value expires them.
		if (Boolean.TRUE.toString().equalsIgnoreCase(rememberMe)
				|| StoreSessionContext.PARAMVALUE_REMEMBERME_ON.equalsIgnoreCase(rememberMe)) {
			return;
		}
		HttpServletResponse response = BusinessContextHelper.getResponse();
		Cookie[] cookies = request.getCookies();
		// The loop ends at once when the request has no cookies or the business context gives no
		// response.
		for (int i = 0; cookies != null && response != null && i < cookies.length; i++) {
			// Each cookie whose name ends in _PERSISTENT gets a replacement of the same name with
			// max age 0 and path /, which asks the browser to delete it.
			if (cookies[i].getName().endsWith("_PERSISTENT")) {
				Cookie expired = new Cookie(cookies[i].getName(), "DEL");
				expired.setPath("/");
				expired.setMaxAge(0);
				response.addCookie(expired);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "expired " + cookies[i].getName());
				}
			}
		}
	}
}
