package com.ibm.commerce.search.internal.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;

import java.util.logging.Logger;

import javax.ws.rs.container.ContainerRequestContext;

/**
 * The search server's view of the request that is running, for the REST calls it issues to the
 * commerce server: the JAX-RS request context and the preview mode of the request's context.
 */
public class RemoteRestCallHelper {

	private static final String CLASSNAME = RemoteRestCallHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RemoteRestCallHelper.class);

	/**
	 * The context object under which the request context of the running request is kept.
	 */
	private static final String REQUEST_CONTEXT = ContainerRequestContext.class.getName();

	private RemoteRestCallHelper() {
	}

	/**
	 * Check if the incoming request is in preview mode.
	 *
	 * @return true if the context of the request says it is in preview
	 */
	public static boolean isRequestInPreviewMode() {
		return com.ibm.commerce.foundation.internal.server.services.search.util.RemoteRestCallHelper.isRequestInPreviewMode();
	}

	/**
	 * Returns the JAX-RS request context of the running request.
	 *
	 * @return the request context, or null when the running request holds none
	 */
	public static ContainerRequestContext getRequestMessageContext() {
		final String METHODNAME = "getRequestMessageContext()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		ContainerRequestContext requestContext = null;
		Object contextObject = RemoteContextServiceFactory.getContextObject(REQUEST_CONTEXT);
		if (contextObject instanceof ContainerRequestContext) {
			requestContext = (ContainerRequestContext) contextObject;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, requestContext);
		}
		return requestContext;
	}
}
