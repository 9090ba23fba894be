/*
 * Keeps the time of each registered user's request in the user session and detects idle time
 * longer than the login timeout. updateUserSession runs while the user session is built and marks
 * a timed out request with an attribute. handleLoginTimeout later reads that mark, and
 * generateTimeoutLogoffResponseProperties builds the relative redirect to Logoff, carrying on the
 * store and the return URL. The enable flag and the timeout are read again on every call.
 */
package com.ibm.commerce.store.foundation.utils;

import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.foundation.session.StoreSessionContext;
import com.ibm.commerce.store.foundation.session.StoreUserSession;

import java.net.URLEncoder;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * The login timeout of the storefront: a registered user whose session has had no request for
 * longer than the login timeout (LoginTimeout/Timeout/value, in seconds) must log on again. The
 * time of the last request is kept in the user session cookie; a request that comes after the
 * timeout is marked on the request, and the controller then logs the user off and sends the
 * browser to the logon form again.
 */
public class LoginTimeoutHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = LoginTimeoutHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(LoginTimeoutHelper.class);

	/** The request attribute that marks a request whose session has timed out. */
	public static final String LOGIN_TIMEOUT_ATTRIBUTE = CLASSNAME + ".loginTimeout";

	/** The view the timed out request is sent to, to log the user off. */
	public static final String LOGOFF_VIEW = "Logoff";

	private static final String PARAM_URL = "URL";

	private static final String PARAM_STORE_ID = "storeId";

	private static final String PARAM_REMEMBER_ME = "rememberMe";

	private static final String EXC_DATA = "excData";

	/**
	 * The helper keeps no state of its own, so one instance serves every request.
	 */
	private static final LoginTimeoutHelper INSTANCE = new LoginTimeoutHelper();

	private LoginTimeoutHelper() {
	}

	/**
	 * @return the one instance of the helper
	 */
	public static LoginTimeoutHelper singleton() {
		return INSTANCE;
	}

	/**
	 * @return whether the login timeout is enabled (IsLoginTimeoutEnabled)
	 */
	public static boolean isLoginTimeoutEnabled() {
		Object enabled = WCSessionManagementConfiguration.getObject(WCSessionManagementConfiguration.IS_LOGINTIMEOUT_ENABLED);
		// Any value other than a case-insensitive "true" reads as disabled, such as "yes" or "1",
		// and so does a missing entry.
		return enabled != null && Boolean.valueOf(enabled.toString().trim()).booleanValue();
	}

	/**
	 * @return the login timeout in milliseconds, or 0 when none is configured
	 */
	public static long getLoginTimeout() {
		Long timeout = WcsApp.defaultTimeout;
		// The configured value is in seconds, so 1800 gives 1,800,000 ms. A null value gives 0,
		// which turns the whole check in updateUserSession off.
		return timeout == null ? 0L : timeout.longValue() * 1000L;
	}

	/**
	 * Updates the time of the last request in the current user session and marks the request when
	 * the registered user's session has timed out.
	 * 
	 * @param currentUserSession the user session of the current user
	 * @param initialUserSession the user session the request came with, or null
	 * @param bNewUser whether the request changed the user (logon, logoff, new guest)
	 * @param bUserLoggedOff whether the user logged off
	 * @param nCurrentUserId the current user
	 * @return whether the user session changed and must be written again
	 */
	public static boolean updateUserSession(StoreUserSession currentUserSession, StoreUserSession initialUserSession,
			boolean bNewUser, boolean bUserLoggedOff, Long nCurrentUserId) throws Exception {
		final String METHODNAME = "updateUserSession";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { currentUserSession, initialUserSession,
					Boolean.valueOf(bNewUser), Boolean.valueOf(bUserLoggedOff), nCurrentUserId });
		}
		boolean bChanged = false;
		long timeout = getLoginTimeout();
		// The check needs a user session, the feature enabled, a positive timeout and a user other
		// than the generic user. Otherwise nothing is touched and false is returned, so the
		// generic user never times out.
		if (currentUserSession != null && isLoginTimeoutEnabled() && timeout > 0
				&& !SessionConstants.GENERIC_USER_ID.equals(nCurrentUserId)) {
			long now = System.currentTimeMillis();
			Long lastAccessTime = currentUserSession.getLastAccessTime();
			// A logon, a logoff or a new user is never a timeout, and neither is the first
			// request, which has no last access time yet. For example, with a timeout of
			// 1,800,000, a last access at 1,000,000 and now at 2,900,000, the gap of 1,900,000
			// exceeds the timeout and the request is marked.
			if (!bNewUser && !bUserLoggedOff && lastAccessTime != null && now - lastAccessTime.longValue() > timeout) {
				HttpServletRequest request = currentUserSession.getRequest();
				if (request != null) {
					// Without a request on the session, the timeout is only traced, so
					// handleLoginTimeout will not see it.
					request.setAttribute(LOGIN_TIMEOUT_ATTRIBUTE, Boolean.TRUE);
				}
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Login timeout of user "
							+ nCurrentUserId);
				}
			}
			// The time is updated on every checked request, a timed out one included, so the
			// caller must write the session again whenever true is returned. Idle time is then
			// measured from now.
			currentUserSession.setLastAccessTime(Long.valueOf(now));
			bChanged = true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bChanged));
		}
		return bChanged;
	}

	/**
	 * @param request the request
	 * @return whether the session of the request has timed out and the user must log on again
	 */
	public boolean handleLoginTimeout(HttpServletRequest request) {
		// The flag is read again here, so a marked request counts as timed out only while the
		// login timeout is still enabled.
		return isLoginTimeoutEnabled() && Boolean.TRUE.equals(request.getAttribute(LOGIN_TIMEOUT_ATTRIBUTE));
	}

	/**
	 * Adds to the error of a timed out Ajax request whether the user is remembered (has a persistent
	 * session), so that the page can offer the logon of the remembered user.
	 * 
	 * @param sessionContext the session context of the request
	 * @param storeId the store of the request
	 * @param errorProperties the properties of the error; the data goes to its excData entry
	 */
	public void handleRememberMeForSessionTimeoutForAjax(StoreSessionContext sessionContext, Integer storeId,
			TypedProperty errorProperties) {
		final String METHODNAME = "handleRememberMeForSessionTimeoutForAjax";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
		}
		// Only a remembered registered user gets this data; with no persistent user or the generic
		// one, the error properties stay unchanged.
		Long persistentUserId = sessionContext.getCurrentPersistentUserId();
		if (persistentUserId != null && !SessionConstants.GENERIC_USER_ID.equals(persistentUserId)) {
			Object excData = errorProperties.get(EXC_DATA);
			// An existing TypedProperty under excData is extended in place; any other value there
			// is replaced by a new TypedProperty holding only these entries.
			TypedProperty data = (excData instanceof TypedProperty) ? (TypedProperty) excData : new TypedProperty();
			data.put(PARAM_REMEMBER_ME, "true");
			if (storeId != null) {
				data.put(PARAM_STORE_ID, storeId.toString());
			}
			errorProperties.put(EXC_DATA, data);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * The response of a timed out request: a redirect to the logoff, which then goes on to the URL
	 * of the request's properties (the logon form).
	 * 
	 * @param request the request
	 * @return the response properties (viewTaskName RedirectView and the redirecturl)
	 */
	public TypedProperty generateTimeoutLogoffResponseProperties(HttpServletRequest request) throws Exception {
		final String METHODNAME = "generateTimeoutLogoffResponseProperties";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The request handle's session context must already exist, since its request properties
		// supply the store and the return URL.
		TypedProperty requestProperties = RequestHandlingHelper.getRequestHandle(request).getSessionContext()
				.getRequestProperties();
		// Values are encoded with the request's character encoding, or with UTF-8 when the request
		// names none. An unsupported encoding makes URLEncoder throw.
		String encoding = request.getCharacterEncoding() == null ? "UTF-8" : request.getCharacterEncoding();
		StringBuffer url = new StringBuffer(request.getContextPath()).append(request.getServletPath()).append('/')
				.append(LOGOFF_VIEW);
		// The separator turns from ? to & after the first parameter. With storeId 10101 and URL
		// LogonForm?x=1, the URL ends in Logoff?storeId=10101&URL=LogonForm%3Fx%3D1; with neither
		// property it ends in Logoff.
		char separator = '?';
		String storeId = requestProperties == null ? null : requestProperties.getString(PARAM_STORE_ID, null);
		if (storeId != null) {
			url.append(separator).append(PARAM_STORE_ID).append('=').append(URLEncoder.encode(storeId, encoding));
			separator = '&';
		}
		String returnUrl = requestProperties == null ? null : requestProperties.getString(PARAM_URL, null);
		if (returnUrl != null) {
			url.append(separator).append(PARAM_URL).append('=').append(URLEncoder.encode(returnUrl, encoding));
		}
		TypedProperty responseProperties = new TypedProperty();
		responseProperties.put("viewTaskName", "RedirectView");
		responseProperties.put("redirecturl", url.toString());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseProperties);
		}
		return responseProperties;
	}
}
