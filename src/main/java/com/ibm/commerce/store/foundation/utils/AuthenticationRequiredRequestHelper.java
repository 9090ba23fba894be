/*
 * Two static checks for views that need a logged-on user. isCallerAuthenticated reads the caller
 * from the business context and from the session context of the request handle. When it returns
 * false, generateLogonRedirectResponseProperties builds the redirect to the logon form, carrying
 * the request's own URL so the user can come back to it. Neither method keeps state.
 */
package com.ibm.commerce.store.foundation.utils;

import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.foundation.session.StoreSessionContext;

import java.net.URLEncoder;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * For the storefront views that need a logged on user: whether the caller of the request is
 * authenticated, and the response that sends an unauthenticated caller to the logon form.
 */
public class AuthenticationRequiredRequestHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = AuthenticationRequiredRequestHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AuthenticationRequiredRequestHelper.class);

	/** The register type of a guest user. */
	private static final String REGISTER_TYPE_GUEST = "G";

	/** The view of the logon form. */
	public static final String LOGON_FORM_VIEW = "ReLogonFormView";

	private AuthenticationRequiredRequestHelper() {
	}

	/**
	 * @param request the request
	 * @return whether the caller is a registered user who logged on (not the generic user, not a
	 *         guest, not a user known only by a remembered cookie)
	 */
	public static boolean isCallerAuthenticated(HttpServletRequest request) throws Exception {
		final String METHODNAME = "isCallerAuthenticated";
		Long callerId = BusinessContextHelper.getCallerId();
		// A caller counts only when there is one, it is not the generic user, and its register
		// type is not the guest type "G". If any of these fails, the check stops before the
		// session is looked at.
		boolean authenticated = callerId != null && !SessionConstants.GENERIC_USER_ID.equals(callerId)
				&& !REGISTER_TYPE_GUEST.equals(BusinessContextHelper.getRegisterType());
		if (authenticated) {
			// When a session context exists it must not be using partial credentials. When the
			// request handle has no session context, the caller is still taken as authenticated.
			StoreSessionContext sessionContext = RequestHandlingHelper.getRequestHandle(request).getSessionContext();
			authenticated = sessionContext == null || !sessionContext.isPartialCredentialsUsed();
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "caller " + callerId
					+ " authenticated: " + authenticated);
		}
		return authenticated;
	}

	/**
	 * The response that sends the caller to the logon form, which returns to the request's URL
	 * after the logon.
	 * 
	 * @param storeId the store of the request
	 * @param request the request
	 * @param response the response
	 * @return the response properties (viewTaskName RedirectView and the redirecturl)
	 */
	public static TypedProperty generateLogonRedirectResponseProperties(Integer storeId, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		final String METHODNAME = "generateLogonRedirectResponseProperties";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		// The request's own character encoding is reused for the URL parameter, so the return URL
		// decodes the way the request was sent; UTF-8 is the fallback.
		String encoding = request.getCharacterEncoding() == null ? "UTF-8" : request.getCharacterEncoding();
		StringBuffer returnUrl = new StringBuffer(request.getRequestURI());
		if (request.getQueryString() != null) {
			returnUrl.append('?').append(request.getQueryString());
		}
		// For context path "/wcs", servlet path "/shop", store 10 and a request to
		// "/wcs/shop/OrderView?a=1", the result is
		// "/wcs/shop/ReLogonFormView?storeId=10&URL=%2Fwcs%2Fshop%2FOrderView%3Fa%3D1". Without a
		// store id the storeId parameter is left out. The return URL is encoded whole so that its
		// own query cannot mix with the logon form's parameters.
		StringBuffer url = new StringBuffer(request.getContextPath()).append(request.getServletPath()).append('/')
				.append(LOGON_FORM_VIEW).append('?');
		if (storeId != null) {
			url.append("storeId=").append(storeId).append('&');
		}
		url.append("URL=").append(URLEncoder.encode(returnUrl.toString(), encoding));
		TypedProperty responseProperties = new TypedProperty();
		responseProperties.put("viewTaskName", "RedirectView");
		responseProperties.put("redirecturl", url.toString());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseProperties);
		}
		return responseProperties;
	}
}
