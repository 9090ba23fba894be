/*
 * Fills a RESTInvocationContext as the default builder. Business context entries and server
 * details become URL context data, keyed for the placeholders of URL templates, and the request
 * parameter map is handed to the context as is. addServerConfig and addExtendedContext share the
 * context path key, and the second only fills it when the first left it unset. Calling them in
 * that order lets the request's path win, with the servlet context as a fallback. A null business
 * context, request or servlet context is skipped, but the invocation context itself must not be
 * null.
 */
package com.ibm.commerce.foundation.internal.client.context;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The default builder of the invocation context of the REST actions.
 */
public class RESTInvocationContextBuilderImpl implements RESTInvocationContextBuilder {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private final static String CLASSNAME = RESTInvocationContextBuilderImpl.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(RESTInvocationContextBuilderImpl.class);

	private static final String HTTP = "http://"; //$NON-NLS-1$

	private static final String HTTPS = "https://"; //$NON-NLS-1$

	public RESTInvocationContextBuilderImpl() {
	}

	/**
	 * Adds each context data of the business context under its name.
	 */
	public void addContext(RESTInvocationContext contextData, BusinessContextType businessContext) {
		final String METHODNAME = "addContext(RESTInvocationContext, BusinessContextType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Each entry is stored under its own name, so a storeId entry fills a {storeId}
		// placeholder.
		if (businessContext != null) {
			for (Iterator iter = businessContext.getContextData().iterator(); iter.hasNext();) {
				ContextDataType data = (ContextDataType) iter.next();
				contextData.addUrlContextData(data.getName(), data.getValue());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Adds the scheme of the request, its server name and port, and its context path.
	 */
	public void addServerConfig(RESTInvocationContext contextData, HttpServletRequest request) {
		final String METHODNAME = "addServerConfig(RESTInvocationContext, HttpServletRequest)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (request != null) {
			// isSecure picks the scheme text, which includes the slashes so that it can be
			// prefixed directly onto a path.
			contextData.addUrlContextData(RESTInvocationContext.HTTP_SCHEME, request.isSecure() ? HTTPS : HTTP);
			// The port is always appended, even a default one: server name shop and port 80 give
			// shop:80.
			contextData.addUrlContextData(RESTInvocationContext.SERVER_HOST,
					request.getServerName() + ":" + request.getServerPort()); //$NON-NLS-1$
			contextData.addUrlContextData(RESTInvocationContext.CONTEXT_PATH, request.getContextPath());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Adds the context path of the web application when the request gave none.
	 */
	public void addExtendedContext(RESTInvocationContext contextData, ServletContext servletContext) {
		final String METHODNAME = "addExtendedContext(RESTInvocationContext, ServletContext)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The check is for null, so an empty context path already set from the request, as for a
		// root web application, is kept.
		if (servletContext != null && contextData.getUrlContextData(RESTInvocationContext.CONTEXT_PATH) == null) {
			contextData.addUrlContextData(RESTInvocationContext.CONTEXT_PATH, servletContext.getContextPath());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void addInMap(RESTInvocationContext contextData, Map inMap) {
		contextData.setInMap(inMap);
	}
}
