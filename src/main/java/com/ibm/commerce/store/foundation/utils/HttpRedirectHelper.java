/*
 * Builds the response properties that send the browser to the same page over HTTPS or HTTP. The
 * host comes from the request's server name, and the port comes from the Stores web module's
 * configuration for the chosen scheme. The path and query string come from the request, so only
 * the scheme and port change.
 */
package com.ibm.commerce.store.foundation.utils;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Redirects a storefront request to the same URL over HTTPS (or back to HTTP), on the port the
 * store web module is configured with for that scheme.
 */
public class HttpRedirectHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = HttpRedirectHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(HttpRedirectHelper.class);

	/** The web module of the storefront. */
	private static final String STORES_WEB_MODULE = "Stores";

	private HttpRedirectHelper() {
	}

	/**
	 * The response that sends the browser to the URL of the request over HTTPS ("true") or HTTP.
	 * 
	 * @param request the request
	 * @param response the response
	 * @param https "true" for an HTTPS URL, anything else for an HTTP URL
	 * @param storeId the store of the request
	 * @return the response properties (viewTaskName RedirectView and the redirecturl)
	 */
	public static TypedProperty generateHttpRedirectResponseProperties(HttpServletRequest request,
			HttpServletResponse response, String https, Integer storeId) {
		final String METHODNAME = "generateHttpRedirectResponseProperties";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { https, storeId });
		}
		// Only a case-insensitive "true" selects HTTPS; null or any other value gives HTTP.
		boolean secure = "true".equalsIgnoreCase(https);
		String port = null;
		// With no configuration or no Stores web module, the port stays null and the URL carries
		// no port.
		WebModuleConfig config = WcsApp.configProperties == null ? null : WcsApp.configProperties
				.getWebModule(STORES_WEB_MODULE);
		if (config != null) {
			port = secure ? config.getSSLPort() : config.getNonSSLPort();
		}
		StringBuffer url = new StringBuffer(secure ? "https://" : "http://").append(request.getServerName());
		if (port != null && port.trim().length() > 0 && !(secure ? "443" : "80").equals(port.trim())) {
			url.append(':').append(port.trim());
		}
		url.append(request.getRequestURI());
		// The query string is copied as the request gave it, without decoding, so the parameters
		// reach the new URL unchanged.
		if (request.getQueryString() != null) {
			url.append('?').append(request.getQueryString());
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
