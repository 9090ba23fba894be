/*
 * Builds the URL and request body of a configured REST method from an invocation context. getURL
 * joins the two paths, may prefix the scheme, and then resolves each placeholder through
 * getVariableValue. getPostContent passes the request parameters through the method's JSON
 * template. Instances hold no state, so one template can serve any number of calls.
 */
package com.ibm.commerce.foundation.internal.client.template;

import com.ibm.commerce.foundation.internal.client.context.RESTInvocationContext;
import com.ibm.commerce.component.internal.client.template.JSONComposer;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.config.MethodConfig;
import com.ibm.commerce.foundation.internal.client.config.ResourceConfig;
import com.ibm.json.java.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The template of the REST actions of the storefront: it makes the URL of a configured REST
 * method and the body of its request from the invocation context.
 * <p>
 * The URL is the path of the resource followed by the path of the method; each {name}
 * placeholder of the paths takes the URL context data of that name, or else the request
 * parameter of that name (URL encoded). A path that does not start with "http" or a placeholder
 * is prefixed with the HTTP scheme of the context. The body of a POST or PUT is the JSON
 * template of the method filled with the request parameters.
 */
public class RESTTemplate {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = RESTTemplate.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RESTTemplate.class);

	/**
	 * Matches {name}; the name is any run of characters other than a closing brace, captured as
	 * group 1.
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]+)\\}"); //$NON-NLS-1$

	private static final String UTF_8 = "UTF-8"; //$NON-NLS-1$

	protected RESTTemplate() {
	}

	/**
	 * @return a template
	 */
	public static RESTTemplate getInstance() {
		// A new object on each call; since the class has no fields, every instance behaves the
		// same.
		return new RESTTemplate();
	}

	/**
	 * @return the URL of the method call
	 */
	public String getURL(ResourceConfig resourceConfig, MethodConfig methodConfig, RESTInvocationContext invocationContext) {
		final String METHODNAME = "getURL(ResourceConfig, MethodConfig, RESTInvocationContext)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		StringBuilder path = new StringBuilder();
		if (resourceConfig.getPath() != null) {
			path.append(resourceConfig.getPath());
		}
		// A null or empty method path adds nothing, so no trailing slash appears: resource
		// store/{storeId} with method cart gives store/{storeId}/cart.
		if (methodConfig.getPath() != null && methodConfig.getPath().length() > 0) {
			path.append('/').append(methodConfig.getPath());
		}
		String url = path.toString();
		// The check runs before substitution, so a path that starts with a placeholder such as
		// {serverHost} gets no scheme, and neither does one that already starts with http; without
		// scheme data the path is left unchanged.
		if (!url.startsWith("http") && !url.startsWith("{")) { //$NON-NLS-1$ //$NON-NLS-2$
			Object scheme = invocationContext.getUrlContextData(RESTInvocationContext.HTTP_SCHEME);
			if (scheme != null) {
				url = scheme.toString() + url;
			}
		}

		StringBuffer result = new StringBuffer();
		Matcher matcher = PLACEHOLDER.matcher(url);
		while (matcher.find()) {
			String value = getVariableValue(matcher.group(1), invocationContext);
			// A placeholder with no value is kept as written, braces included; quoteReplacement
			// keeps dollar signs and backslashes in values literal.
			matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? value : matcher.group()));
		}
		matcher.appendTail(result);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result.toString();
	}

	/**
	 * @return the body of the request: the template of the method filled with the request
	 *         parameters, empty when there are none
	 */
	public String getPostContent(ResourceConfig resourceConfig, MethodConfig methodConfig,
			RESTInvocationContext invocationContext) {
		final String METHODNAME = "getPostContent(ResourceConfig, MethodConfig, RESTInvocationContext)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String postContent = ""; //$NON-NLS-1$
		Map parameters = invocationContext.getInMap();
		// No request parameters give an empty body rather than null, as does a template that
		// composes to null.
		if (parameters != null) {
			JSONObject content = JSONComposer.getInstance(methodConfig.getTemplate()).compose(parameters);
			if (content != null) {
				postContent = content.toString();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return postContent;
	}

	/**
	 * @return the URL context data of the name, or else the first value of the request parameter
	 *         of the name, URL encoded; null when there is neither
	 */
	private static String getVariableValue(String astrName, RESTInvocationContext invocationContext) {
		// Context data wins over a request parameter of the same name and is used as is, without
		// encoding.
		Object value = invocationContext.getUrlContextData(astrName);
		if (value != null) {
			return value.toString();
		}
		Map parameters = invocationContext.getInMap();
		if (parameters == null) {
			return null;
		}
		value = parameters.get(astrName);
		// Servlet-style parameters arrive as String arrays; only the first value is used and an
		// empty array counts as absent, while other value types go through toString.
		if (value instanceof String[]) {
			value = ((String[]) value).length > 0 ? ((String[]) value)[0] : null;
		}
		if (value == null) {
			return null;
		}
		try {
			// Encoded as form data, so a b becomes a+b and a/b becomes a%2Fb.
			return URLEncoder.encode(value.toString(), UTF_8);
		} catch (UnsupportedEncodingException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, "getVariableValue(String, RESTInvocationContext)", e.getMessage(), e); //$NON-NLS-1$
			return value.toString();
		}
	}
}
