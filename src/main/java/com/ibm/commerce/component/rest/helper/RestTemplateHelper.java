/*
 * A static helper that turns a configured REST service into one HTTP call and its JSON result. The
 * public overloads differ only in whether extra headers or cookie-only authentication are passed,
 * and all of them reach invoke, either by service name through the registry lookup or directly
 * with a method and resource configuration. invoke resolves the integration channel for the
 * resource path, fills an invocation context in a fixed order, lets the REST template build the
 * URL and body, adds the authentication and preview headers and executes the call. It then checks
 * the status against the method's accept codes, copies Set-Cookie headers to the response and
 * parses the body.
 */
package com.ibm.commerce.component.rest.helper;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.internal.client.config.MethodConfig;
import com.ibm.commerce.component.internal.client.config.ResourceConfig;
import com.ibm.commerce.component.internal.client.config.RestConfigRegistry;
import com.ibm.commerce.component.internal.client.context.RESTInvocationContext;
import com.ibm.commerce.component.internal.client.context.RESTInvocationContextBuilder;
import com.ibm.commerce.component.internal.client.context.RESTInvocationContextBuilderFactory;
import com.ibm.commerce.component.internal.client.context.RESTInvocationContextImpl;
import com.ibm.commerce.component.internal.client.template.RestTemplate;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.component.internal.client.util.IntegrationChannel;
import com.ibm.commerce.component.internal.client.util.IntegrationChannelResolver;
import com.ibm.commerce.component.internal.client.util.IntegrationChannelResolverFactory;
import com.ibm.commerce.component.internal.client.util.RESTHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Issues a request to a REST service that is configured in rest-template-config.xml. The
 * service name is the resource name and the method name joined by a dot (for example
 * "store.getStoreById"). The URL and the request body are built by the REST template from the
 * configuration, the URL context, the request context and the business context; the call
 * carries the cookies and the tokens of the current shopper, and the JSON response is returned.
 */
public class RestTemplateHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = RestTemplateHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RestTemplateHelper.class);

	private static final String FORMAT_JSON = "json";

	private static final String RESPONSE_FORMAT = "responseFormat";

	private static final String STORE_ID = "storeId";

	private static final String SET_COOKIE = "Set-Cookie";

	private static final String POST = "POST";

	private static final String PUT = "PUT";

	private static final String UPLOAD = "upload";

	private static final String SLASH = "/";

	private RestTemplateHelper() {
		// static methods only
	}

	/**
	 * Issues the request of a configured REST service.
	 *
	 * @param storeId
	 *            the store of the call, null to take the store of the business context
	 * @param request
	 *            the current request, null for a call made by the server itself
	 * @param response
	 *            the current response, may be null
	 * @param serviceName
	 *            the resource name and the method name joined by a dot
	 * @param urlContext
	 *            values of the {name} placeholders of the URL
	 * @param requestContext
	 *            the values the request template is filled with
	 * @param parameters
	 *            query parameters added to the URL
	 * @param format
	 *            the response format, "json"
	 * @param propagateResponseCookies
	 *            whether the cookies set by the service are passed on to the response; null
	 *            means true
	 * @param forcePreview
	 *            forces the preview mode on or off; null takes the mode of the request
	 * @return the JSON response, an empty object when the response has no body
	 * @throws RESTInvokeException
	 *             when the service answers with an HTTP status that is not accepted
	 * @throws Exception
	 *             when the service is not configured or cannot be called
	 */
	public static JSONObject issueRestServiceRequestByTemplate(String storeId, HttpServletRequest request,
			HttpServletResponse response, String serviceName, Map urlContext, Map requestContext, Map parameters,
			String format, Boolean propagateResponseCookies, Boolean forcePreview) throws Exception {
		// Plain call: no extra headers and cookieKey false, so a server-side call without a
		// session token may still get its headers from the integration channel.
		return issueRestServiceRequestByTemplate(storeId, request, response, serviceName, urlContext, requestContext,
				parameters, format, propagateResponseCookies, forcePreview, null, false);
	}

	/**
	 * Issues the request of a configured REST service with additional request headers, for
	 * example tokens of another session.
	 *
	 * @param extraHeaders
	 *            header names and values added to the request
	 * @see #issueRestServiceRequestByTemplate(String, HttpServletRequest, HttpServletResponse,
	 *      String, Map, Map, Map, String, Boolean, Boolean)
	 */
	public static JSONObject issueRestServiceRequestByTemplateWithExtraHeader(String storeId,
			HttpServletRequest request, HttpServletResponse response, String serviceName, Map urlContext,
			Map requestContext, Map parameters, String format, Boolean propagateResponseCookies,
			Boolean forcePreview, Map extraHeaders) throws Exception {
		// Same as the plain call, except that the extra headers are added after the shopper's own
		// headers.
		return issueRestServiceRequestByTemplate(storeId, request, response, serviceName, urlContext, requestContext,
				parameters, format, propagateResponseCookies, forcePreview, extraHeaders, false);
	}

	/**
	 * Issues the request of a configured REST service that authenticates with the cookies of the
	 * request only: when cookieKey is true, a call made by the server itself does not log on the
	 * integration user of the integration channel (as the logon of that user itself must not).
	 *
	 * @param cookieKey
	 *            true to authenticate with the cookies of the request only
	 * @see #issueRestServiceRequestByTemplate(String, HttpServletRequest, HttpServletResponse,
	 *      String, Map, Map, Map, String, Boolean, Boolean)
	 */
	public static JSONObject issueRestServiceRequestByTemplateWithCookieKey(String storeId,
			HttpServletRequest request, HttpServletResponse response, String serviceName, Map urlContext,
			Map requestContext, Map parameters, String format, Boolean propagateResponseCookies,
			Boolean forcePreview, boolean cookieKey) throws Exception {
		return issueRestServiceRequestByTemplate(storeId, request, response, serviceName, urlContext, requestContext,
				parameters, format, propagateResponseCookies, forcePreview, null, cookieKey);
	}

	/**
	 * Issues the request of the given REST method.
	 *
	 * @param methodConfig
	 *            the method
	 * @param resourceConfig
	 *            the resource of the method
	 * @see #issueRestServiceRequestByTemplate(String, HttpServletRequest, HttpServletResponse,
	 *      String, Map, Map, Map, String, Boolean, Boolean)
	 */
	public static JSONObject issueRestServiceRequestByTemplate(String storeId, HttpServletRequest request,
			HttpServletResponse response, MethodConfig methodConfig, ResourceConfig resourceConfig, Map urlContext,
			Map requestContext, Map parameters, String format, Boolean propagateResponseCookies, Boolean forcePreview)
			throws Exception {
		// Skips the registry lookup, so the caller must pass non-null configurations; invoke
		// dereferences resourceConfig at once.
		return invoke(storeId, request, response, methodConfig, resourceConfig, urlContext, requestContext, parameters,
				format, propagateResponseCookies, forcePreview, null, false);
	}

	private static JSONObject issueRestServiceRequestByTemplate(String storeId, HttpServletRequest request,
			HttpServletResponse response, String serviceName, Map urlContext, Map requestContext, Map parameters,
			String format, Boolean propagateResponseCookies, Boolean forcePreview, Map extraHeaders,
			boolean cookieKey) throws Exception {
		final String METHODNAME = "issueRestServiceRequestByTemplate(String, HttpServletRequest, HttpServletResponse, String, Map, Map, Map, String, Boolean, Boolean, Map, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, serviceName, format,
					propagateResponseCookies, forcePreview });
		}

		// Both configurations come from the same service name; if either is missing the call fails
		// with IllegalArgumentException before any context is built or request sent.
		RestConfigRegistry registry = RestConfigRegistry.getInstance();
		MethodConfig methodConfig = registry.getRestMethodConfig(serviceName);
		ResourceConfig resourceConfig = registry.getRestResourceConfig(serviceName);
		if (methodConfig == null || resourceConfig == null) {
			throw new IllegalArgumentException("REST service not configured: " + serviceName);
		}

		JSONObject result = invoke(storeId, request, response, methodConfig, resourceConfig, urlContext,
				requestContext, parameters, format, propagateResponseCookies, forcePreview, extraHeaders, cookieKey);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}

	private static JSONObject invoke(String storeId, HttpServletRequest request, HttpServletResponse response,
			MethodConfig methodConfig, ResourceConfig resourceConfig, Map urlContext, Map requestContext,
			Map parameters, String format, Boolean propagateResponseCookies, Boolean forcePreview, Map extraHeaders,
			boolean cookieKey) throws Exception {
		final String METHODNAME = "invoke(String, HttpServletRequest, HttpServletResponse, MethodConfig, ResourceConfig, Map, Map, Map, String, Boolean, Boolean, Map, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, format, propagateResponseCookies,
					forcePreview, Boolean.valueOf(cookieKey) });
		}

		// the integration channel that serves the resource, if any is configured
		String path = resourceConfig.getPath();
		// The channel is resolved by the resource path joined with the method's own path, e.g.
		// "store" and "byId" give "store/byId"; a null or empty method path leaves the resource
		// path alone.
		if (methodConfig.getPath() != null && methodConfig.getPath().length() > 0) {
			path = path + SLASH + methodConfig.getPath();
		}
		IntegrationChannel channel = null;
		IntegrationChannelResolver resolver = IntegrationChannelResolverFactory.getIntegrationChannelResolver();
		// With no resolver, or a resolver that returns null, channel stays null and every later
		// channel step (header population, error reporting) is skipped.
		if (resolver != null) {
			channel = resolver.getIntegrationChannel(path, toMultiValuedMap(parameters));
		}

		// the invocation context: business context and server of the call, then the values of the
		// caller
		RESTInvocationContextBuilder contextBuilder = RESTInvocationContextBuilderFactory.singleton()
				.getRESTInvocationContextBuilder();
		RESTInvocationContext invocationContext = new RESTInvocationContextImpl();
		// Only an https method forces the secure flag; otherwise null is passed rather than false.
		Boolean secure = methodConfig.isHttps() ? Boolean.TRUE : null;
		// The additions are layered in this order: the composed context, then the explicit
		// storeId, then the caller's URL context, then the request context and the query
		// parameters.
		contextBuilder.addUrlContext(invocationContext,
				invocationContext.composeUrlContextMap(request, path, channel, forcePreview, secure));
		if (storeId != null) {
			contextBuilder.addUrlContext(invocationContext, STORE_ID, storeId);
		}
		contextBuilder.addUrlContext(invocationContext, urlContext);
		contextBuilder.addRequestContextMap(invocationContext, requestContext);
		contextBuilder.addUrlParameters(invocationContext, parameters);

		// the request
		RestTemplate template = RestTemplate.getInstance();
		String url = template.getURL(resourceConfig, methodConfig, invocationContext);
		String httpMethod = methodConfig.getHttpMethod();

		RESTHandler h = new RESTHandler();
		h.setUrl(url);
		h.setHttpMethod(httpMethod);
		// A null format sends "json"; whatever format is sent, the body is parsed as JSON below.
		h.addParam(RESPONSE_FORMAT, format == null ? FORMAT_JSON : format);
		// The query parameters are read back from the context after the builder has taken in the
		// caller's; their keys and values must be strings, or the casts throw ClassCastException.
		Map urlParameters = invocationContext.getUrlParametersMap();
		if (urlParameters != null) {
			for (Iterator it = urlParameters.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				h.addParam((String) entry.getKey(), (String) entry.getValue());
			}
		}
		// Only POST and PUT carry a body; a POST whose URL contains "upload" anywhere sends the
		// template's multi-valued map instead of the post content.
		if (POST.equalsIgnoreCase(httpMethod) || PUT.equalsIgnoreCase(httpMethod)) {
			if (POST.equalsIgnoreCase(httpMethod) && url.contains(UPLOAD)) {
				h.setMultiValueMap(template.getMultiValueMap(resourceConfig, methodConfig, invocationContext));
			} else {
				h.setContent(template.getPostContent(resourceConfig, methodConfig, invocationContext));
			}
		}

		// the headers: cookies and tokens of the shopper, or the integration user for a call made
		// by the server itself
		boolean isSecure = url.startsWith("https");
		// An explicit forcePreview overrides the preview mode of the request.
		boolean isPreview = forcePreview != null ? forcePreview.booleanValue()
				: BusinessContextHelper.isPreview(request).booleanValue();
		Map headersToUpdate = new HashMap();
		// Fills headersToUpdate for this request; a true result stops the integration channel from
		// populating the headers below.
		boolean hasSessionToken = RestHandlerHelper.buildHeadersToUpdate(request, response, headersToUpdate,
				isSecure, isPreview);
		// With a request, the cookie header comes from propagateCookieHeaderFromResponseToRequest
		// and the channel is never used; only a server-side call (null request) with no token
		// flag, cookieKey false and a resolved channel lets the channel populate the headers.
		if (request != null) {
			RestHandlerHelper.propagateCookieHeaderFromResponseToRequest(request, response, h);
		} else if (!hasSessionToken && !cookieKey && channel != null) {
			String channelStoreId = storeId;
			// Without an explicit storeId, the store recorded in the invocation context is used,
			// and that may still leave null.
			if (channelStoreId == null && invocationContext.getUrlContextData(STORE_ID) != null) {
				channelStoreId = invocationContext.getUrlContextData(STORE_ID).toString();
			}
			channel.populateHeader(h, channelStoreId);
		}
		// The headers go on in this order: the shopper's headers, then the caller's extra headers,
		// then the preview header.
		addHeaders(h, headersToUpdate);
		addHeaders(h, extraHeaders);
		RestHandlerHelper.getInstance().addPreviewHeader(isPreview, h);

		// the call
		HttpObj httpObj = null;
		// A runtime failure of the call is reported to the channel first, then rethrown as
		// RESTInvokeException with the original as its cause; String.valueOf turns a null message
		// into the text "null".
		try {
			httpObj = h.execute();
		} catch (RuntimeException e) {
			if (channel != null) {
				channel.handleInvocationError(e);
			}
			RESTInvokeException restException = new RESTInvokeException(String.valueOf(e.getMessage()));
			restException.initCause(e);
			throw restException;
		}

		// For example, accept codes ["204"] reject a 200, while a method with no accept codes
		// accepts 200 and 201 only.
		if (!isAccepted(methodConfig.getAcceptCode(), httpObj.getResponseCode())) {
			RESTInvokeException e = new RESTInvokeException(httpObj.getResponseAsString());
			e.setResponseCode(httpObj.getResponseCode());
			e.setResponseMessage(httpObj.getResponseMessage());
			// The body is decoded as UTF-8 whatever charset the response declares.
			e.setResponseBody(new String(httpObj.getResponseBody(), "UTF-8"));
			if (channel != null) {
				channel.handleInvocationError(e);
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, e);
			}
			throw e;
		}

		// the cookies set by the service go on to the shopper
		if (response != null && (propagateResponseCookies == null || propagateResponseCookies.booleanValue())) {
			for (Iterator it = httpObj.getHeaders().entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// A null header key is skipped before the cast and the comparison.
				if (entry.getKey() != null && SET_COOKIE.equalsIgnoreCase((String) entry.getKey())) {
					for (Iterator values = ((List) entry.getValue()).iterator(); values.hasNext();) {
						response.addHeader(SET_COOKIE, (String) values.next());
					}
				}
			}
		}

		JSONObject result = null;
		String responseText = httpObj.getResponseAsString();
		// An empty or whitespace-only body gives an empty object, while a body that parses to a
		// JSON array or another non-object leaves the result null.
		if (responseText == null || responseText.trim().length() == 0) {
			result = new JSONObject();
		} else {
			Object parsed = JSON.parse(responseText);
			if (parsed instanceof JSONObject) {
				result = (JSONObject) parsed;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}

	/**
	 * @return whether the status is one of the accept codes of the method, or 200 or 201 when the
	 *         method names none
	 */
	private static boolean isAccepted(List<String> acceptCodes, int responseCode) {
		// Accept codes are strings parsed on every call, surrounding spaces trimmed; a non-numeric
		// entry throws NumberFormatException after the request has already been sent.
		if (acceptCodes == null || acceptCodes.isEmpty()) {
			return responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED;
		}
		for (String acceptCode : acceptCodes) {
			if (Integer.parseInt(acceptCode.trim()) == responseCode) {
				return true;
			}
		}
		return false;
	}

	private static void addHeaders(RESTHandler h, Map headers) {
		if (headers != null) {
			for (Iterator it = headers.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// Entries with null values are skipped; keys and values of any type are sent as
				// their toString.
				if (entry.getValue() != null) {
					h.addHeader(entry.getKey().toString(), entry.getValue().toString());
				}
			}
		}
	}

	/**
	 * @return the parameters with each value in a list, as the integration channel resolver takes
	 *         them
	 */
	private static Map<String, List<String>> toMultiValuedMap(Map parameters) {
		Map<String, List<String>> result = new HashMap<String, List<String>>();
		if (parameters != null) {
			for (Iterator it = parameters.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				List<String> values = new ArrayList<String>();
				Object value = entry.getValue();
				// A String[] value contributes each element, e.g. {"a": ["1","2"]} gives a=[1, 2];
				// any other non-null value gives one string; a null value gives an empty list, so
				// the key is still present.
				if (value instanceof String[]) {
					for (String v : (String[]) value) {
						values.add(v);
					}
				} else if (value != null) {
					values.add(value.toString());
				}
				result.put(entry.getKey().toString(), values);
			}
		}
		return result;
	}
}
