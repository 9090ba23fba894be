package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.contextservice.RemoteCallException;
import com.ibm.commerce.foundation.internal.client.util.RestHandlerHelper;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;

import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.wink.server.handlers.MessageContext;

/**
 * This class provides methods to perform REST service call on the existing CM
 * REST services.
 */
public class RemoteRestCallHelper {
	private static final String CLASSNAME = RemoteRestCallHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(RemoteRestCallHelper.class);

	/**
	 * Check if the incoming request is in preview mode.
	 * 
	 * @return true if request is in preview mode; false if not.
	 */
	public static boolean isRequestInPreviewMode() {
		final String METHODNAME = "isInPreviewMode()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		boolean isInPreviewMode = false;

		// Only a Boolean.TRUE context value turns preview mode on; a missing value, a null, or a
		// string such as "true" leaves it false.
		Object isInPreviewModeObject = RemoteContextServiceFactory.getContextObject("com.ibm.commerce.context.base.isInPreview");
		if (Boolean.TRUE.equals(isInPreviewModeObject)) {
			isInPreviewMode = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isInPreviewMode);
		}

		return isInPreviewMode;

	}
	
	/**
	 * Check if the incoming request is https.
	 * 
	 * @return true if request is https; false if not.
	 */
	public static boolean isRequestSecure() {
		final String METHODNAME = "isRequestSecure()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		boolean isSecure = false;

		// Only a Boolean.TRUE context value counts as secure; a missing value or a non-Boolean
		// such as the string "true" is treated as plain http.
		Object isSecureObject = RemoteContextServiceFactory.getContextObject("com.ibm.commerce.context.base.isSecure");
		if (Boolean.TRUE.equals(isSecureObject)) {
			isSecure = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isSecure);
		}

		return isSecure;

	}

	/**
	 * Returns the URL protocol and HostName used in this session. The request is checked whether it is 
	 * http or https and the hostname include is based on that.
	 * @return url protocol and host.
	 */
	public static String getURLProtocolAndHostname() {
		RestHandlerHelper restHanderHelper = RestHandlerHelper.getInstance();
		// Both flags are read from the current request context on every call, so the protocol and
		// host follow the request that is running now.
		final boolean requestSecure = isRequestSecure();
		final boolean requestInPreviewMode = isRequestInPreviewMode();
		return restHanderHelper.getURLProtocolAndHostname(requestSecure, requestInPreviewMode);
	}

	/**
	 * Returns the context root with or without /preview
	 * @param astrStoreId the store id.
	 * @return The context root for the business logic context including or excluding /preview
	 */
	public static String getContextRoot(String astrStoreId) {
		RestHandlerHelper restHanderHelper = RestHandlerHelper.getInstance();
		// In preview mode the returned context root includes /preview, so links built from it stay
		// inside the preview site.
		final boolean requestInPreviewMode = isRequestInPreviewMode();
		return restHanderHelper.getContextRoot(requestInPreviewMode,astrStoreId);
	}

	/**
	 * Get request message context.
	 * 
	 * @return request message context.
	 */
	public static MessageContext getRequestMessageContext() {

		final String METHODNAME = "getRequestMessageContext()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		MessageContext returnValue = null;
		// The lookup key keeps its leading and trailing spaces exactly as written, so it must
		// match the key the message context was stored under.
		Object httpHeadersObject = RemoteContextServiceFactory.getContextObject(" org.apache.wink.server.handlers.MessageContext ");
		// The instanceof check gives null when the key is absent or holds some other type, so
		// callers must be ready for a null context.
		if (httpHeadersObject instanceof MessageContext) {
			returnValue = (MessageContext) httpHeadersObject;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, returnValue);
		}

		return returnValue;
	}


	
	/**
	 * Generates a JSONObject by makeing REST service call.
	 * 
	 * @param astrURL
	 *            The request file to invoke
	 * @param amapQueryParameters
	 *            Query parameters.
	 * @param expectedReturnCode				the http code that match the successful response.
	 * @return a JSONObject from REST Service.
	 * @throws JSONException
	 *             , RemoteCallException
	 */
	public static JSONObject issueRESTServiceRequest(final String astrURL,
			final Map<String, String> amapQueryParameters, int expectedReturnCode)
					throws JSONException, RemoteCallException {

		RestHandlerHelper restHanderHelper = RestHandlerHelper.getInstance();
		// The message context of the incoming request and its preview flag go with the remote
		// call, so that call sees the same request as the caller.
		MessageContext requestMessageContext = getRequestMessageContext();
		final boolean requestInPreviewMode = isRequestInPreviewMode();
		return restHanderHelper.issueRESTServiceRequest(astrURL,
				requestMessageContext, requestInPreviewMode,
				amapQueryParameters, expectedReturnCode);
	}

	
	
	/**
	 * Generates a JSONObject by making a REST service POST call.
	 * 
	 * @param astrURL
	 *            The request file to invoke
	 * @param postContent
	 *            the posting string
	 * @param expectedReturnCode				the http code that match the successful response.
	 * @return a JSONObject from REST Service.
	 * @throws JSONException
	 *             , RemoteCallException
	 */
	public static JSONObject issueRESTServiceRequest(final String astrURL,
			final String postContent, final int expectedReturnCode)
					throws JSONException, RemoteCallException {
		RestHandlerHelper restHanderHelper = RestHandlerHelper.getInstance();
		MessageContext requestMessageContext = getRequestMessageContext();
		final boolean requestInPreviewMode = isRequestInPreviewMode();
		// Passing null for the query parameters makes this a POST call whose body is postContent.
		return restHanderHelper.issueRESTServiceRequest(astrURL,
				requestMessageContext, requestInPreviewMode,
				null, postContent, expectedReturnCode);
	}
}
