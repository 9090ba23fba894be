package com.ibm.commerce.foundation.internal.client.util;

import com.ibm.commerce.cf.context.ExecutionContextHelper;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.datatype.AbstractWCLock;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is the basic client utility class. Provides the required tools and connection implementations to
 * do REST operations using HttpURLConnection
 */
public class RESTHandler {
	// Class Constants
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Logging related constants
	private static final String CLASSNAME = RESTHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(RESTHandler.class);
	
	private String url;
	private Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
	private Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
	
	private boolean isPost = false;
	private boolean isPut = false;
	
	//http method
	private static final String GET = "GET";
	private static final String PUT = "PUT";
	private static final String DELETE = "DELETE";
	private static final String POST = "POST";
	private static final String X_REQUEST_ID = "X-RequestId";
	private static final String XREQUEST_ID = "xRequestId";

	private String httpMethod = null;
	private String postContent = null;

	public static final int DEFAULT_HTTP_TIMEOUT = 30000;
	private int inConnectionTimeout = DEFAULT_HTTP_TIMEOUT;
	private int inInputStreamReadTimeout = DEFAULT_HTTP_TIMEOUT;

	/**
	 * Set the URL of the REST operation.
	 */
	public RESTHandler setUrl(String url) {
		this.url = url;
		return this;
	}

	/**
	 * Add a paramName-paramValue pair to parameter list. If the namedParam already appear in the parameter list,
	 * paramValue will be appended in the paramName's valueList.
	 */
	public RESTHandler addParam(String key, String value) {
		if (!params.containsKey(key)) {
			params.put(key, new ArrayList<String>());
		}
		params.get(key).add(value);
		return this;
	}

	/**
	 * Add a headerName-headerValue pair to headers list. If the namedParam already appear in the headers list,
	 * headerValue will be appended in the headerName's valueList.
	 */
	public RESTHandler addHeader(String key, String value) {
		if (!headers.containsKey(key)) {
			headers.put(key, new ArrayList<String>());
		}
		headers.get(key).add(value);
		return this;
	}

	/**
	 * Get a list of values for a specific parameter name.
	 */
	public List<String> getParam(String key) {
		return params.get(key);
	}

	/**
	 * Get a list of values for a specific header name.
	 */
	public List<String> getHeader(String key) {
		return headers.get(key);
	}

	/**
	 * Performs the REST operation (GET by default, or PUT, POST, DELETE) based on specified url,
	 * parameters, and headers.
	 */
	public HttpObj execute() throws RuntimeException {
		final String METHODNAME = "execute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Locks held by this thread are released before any network call, so a slow or hung remote
		// server does not keep them held for the whole call, which can last up to the two
		// timeouts.
		AbstractWCLock.releaseLocks();
		HttpObj returnObj = null;
		try {
			//TODO: check how to avoid hard coding header for requestID
			Map<String, Object> executionContext = ExecutionContextHelper.getInstance().getExecutionContext();
			if (executionContext != null && executionContext.get(XREQUEST_ID) != null) {
				String xRequestIdValue = (String) executionContext.get(XREQUEST_ID);
				// An X-RequestId header already on this handler is overwritten, never appended to,
				// so the request carries one id, the one from the current execution context.
				if (headers.containsKey(X_REQUEST_ID)) {					
					headers.get(X_REQUEST_ID).clear();
					headers.get(X_REQUEST_ID).add(xRequestIdValue);
				} else {
					addHeader(X_REQUEST_ID, xRequestIdValue);
				}
				// Each context key containing "XEL_" is added as a header. addHeader appends, so
				// calling execute twice on the same handler sends each such value twice.
				for (String key : executionContext.keySet()) {
					if (key.contains("XEL_")) {
						addHeader(key, (String) executionContext.get(key));
					}
				}
			}
			// A null method falls back to GET. A method string that matches none of the branches
			// below leaves returnObj null, and handleSysException then fails on it.
			if (httpMethod == null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "unsupported httpMethod: "
							+ httpMethod + " default to use " + GET + " method.");					
				}
				returnObj = RESTUtil.getInstance(false).getWithMultiValuedParams(url,
						params, headers, inConnectionTimeout, inInputStreamReadTimeout);
			}
			else if (httpMethod.equalsIgnoreCase(GET)) {
				returnObj = RESTUtil.getInstance(false).getWithMultiValuedParams(url,
						params, headers, inConnectionTimeout, inInputStreamReadTimeout);
			}

			else if (httpMethod.equalsIgnoreCase(PUT)) {
				// PUT and POST send only postContent. Any values added with addParam are not sent
				// by these two branches.
				returnObj = RESTUtil.getInstance(false).putWithContent(url,
						postContent, headers, inConnectionTimeout, inInputStreamReadTimeout);
			}
			else if (httpMethod.equalsIgnoreCase(POST)) {
				returnObj = RESTUtil.getInstance(false).postWithContent(url,
						postContent, headers, inConnectionTimeout, inInputStreamReadTimeout);
			}
			else if (httpMethod.equalsIgnoreCase(DELETE)) {
				returnObj = RESTUtil.getInstance(false).delete(url,
						params, headers, inConnectionTimeout, inInputStreamReadTimeout);
			}
			// Runs only after a response object exists, so a 415 response becomes a
			// RuntimeException instead of being returned to the caller.
			handleSysException(returnObj);
		} catch (URISyntaxException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return returnObj;
	}

	/**
	 * Performs the REST operation (GET by default, or PUT, POST, DELETE) based on specified url,
	 * parameters, and headers and returns the resulting HttpURLConnection.
	 */
	public HttpURLConnection getHttpURLConnection() throws RuntimeException {
		final String METHODNAME = "getHttpURLConnection()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// As in execute, locks are released before the connection is opened. Unlike execute, this
		// method adds no request-id or context headers and skips handleSysException.
		AbstractWCLock.releaseLocks();
		HttpURLConnection returnObj = null;
		try {
			if (httpMethod == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "unsupported httpMethod: "
						+ httpMethod + " default to use " + GET + " method.");					
			}				
				returnObj = RESTUtil.getInstance(false).getHttpURLConnectionWithMultiValuedParams(url,
						params, headers, inConnectionTimeout, inInputStreamReadTimeout);
			}
			else if (httpMethod.equalsIgnoreCase(GET)) {
				returnObj = RESTUtil.getInstance(false).getHttpURLConnectionWithMultiValuedParams(url,
						params, headers, inConnectionTimeout, inInputStreamReadTimeout);
			}

			else if (httpMethod.equalsIgnoreCase(PUT)) {
				// The PUT and POST variants receive neither params nor postContent. The caller
				// writes the body to the returned connection.
				returnObj = RESTUtil.getInstance(false).putWithContentReturnURLConnection(url,
						headers, inConnectionTimeout, inInputStreamReadTimeout);
			}
			else if (httpMethod.equalsIgnoreCase(POST)) {
				returnObj = RESTUtil.getInstance(false).postWithContentReturnURLConnection(url,
						headers, inConnectionTimeout, inInputStreamReadTimeout);
			}
			else if (httpMethod.equalsIgnoreCase(DELETE)) {
				returnObj = RESTUtil.getInstance(false).deleteReturnURLConnection(url,
						params, headers, inConnectionTimeout, inInputStreamReadTimeout);
			}
		} catch (URISyntaxException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return returnObj;
	}

	/**
	 * Final URL with parameters, e.g. http://localhost/test?param1=value1&param2=value2
	 */
	public String getUrlWithParams() {
		final String METHODNAME = "getUrlWithParams()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Throws if url was never set, because StringBuilder rejects a null String.
		StringBuilder sb = new StringBuilder(url);
		String[] paramKeys = params.keySet().toArray(new String[0]);
		// Keys are sorted so the result depends only on the contents and not on insertion order.
		// For example, b=2 added before a=1 yields url?a=1&b=2. Values are not URL-encoded.
		Arrays.sort(paramKeys);
		// The "?" is always appended, so with no params the result ends in "?".
		sb.append("?");
		for (int i = 0; i < paramKeys.length; i++) {
			List<String> values = params.get(paramKeys[i]);
			for (int j = 0; j < values.size(); j++) {
				// The separator is skipped only for the very first pair, which is assumed to be
				// value 0 of the first sorted key. If that key's value list is empty, the output
				// begins with "&".
				if (i == 0 && j == 0) {
				} else {
					sb.append("&");
				}
				sb.append(paramKeys[i]).append("=").append(values.get(j));
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return sb.toString();
	}

	/**
	 * Signature based on the final URL with parameters and headers, e.g. http://localhost/test?param1=value1&param2=value2#header1=value11&header2=value22
	 */
	public String getSignature() {
		final String METHODNAME = "getSignature()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The signature is the sorted URL form plus "#" and the headers, sorted by name. Two
		// handlers that differ only in a header value therefore yield different signatures.
		StringBuilder sb = new StringBuilder(getUrlWithParams());
		String[] headerKeys = headers.keySet().toArray(new String[0]);
		Arrays.sort(headerKeys);
		sb.append("#");
		for (int i = 0; i < headerKeys.length; i++) {
			List<String> values = headers.get(headerKeys[i]);
			for (int j = 0; j < values.size(); j++) {
				if (i == 0 && j == 0) {
				} else {
					sb.append("&");
				}
				sb.append(headerKeys[i]).append("=").append(values.get(j));
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return sb.toString();
	}

	/**
	 * Create a new RESTHandler with the same URL, parameters and headers. The value lists of the
	 * parameters and headers are shared with this object.
	 */
	@Override
	public RESTHandler clone() {
		final String METHODNAME = "clone()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The http method, content, timeouts and POST/PUT flags are not copied, so a clone starts
		// as a GET with the 30000 ms defaults.
		RESTHandler h = new RESTHandler();
		h.setUrl(url);
		// Only the maps are new. Their value lists are shared, so addParam or addHeader on an
		// existing key changes both handlers.
		h.params.putAll(params);
		h.headers.putAll(headers);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return h;
	}

	public String getUrl() {
		return url;
	}


	/**
	 * Passing false clears the flag but keeps a previously set POST method. setHttpMethod is the
	 * way to change it back.
	 */
	public void setPost(boolean isPost) {
		this.isPost = isPost;
		if (this.isPost)
			this.httpMethod = POST;
	}

	/**
	 * Same as setPost: false does not undo a PUT method already set.
	 */
	public void setPut(boolean isPut) {
		this.isPut = isPut;
		if (this.isPut)
			this.httpMethod = PUT;
	}

	public void setContent(String aContent) {
		this.postContent = aContent;
	}

	/**
	 * Matched case-insensitively against GET, PUT, POST and DELETE when the request is run.
	 */
	public void setHttpMethod(String aHttpMethod) {
		this.httpMethod = aHttpMethod;
	}

	public void setConnectionTimeout(int aConnectionTimeout) {
		inConnectionTimeout = aConnectionTimeout;
	}

	public void setInputStreamReadTimeout(int aInputStreamReadTimeout) {
		inInputStreamReadTimeout = aInputStreamReadTimeout;
	}

	/**
	 * This is intended for handling system level exceptions, e.g. HTTP_UNSUPPORTED_TYPE
	 */
	@SuppressWarnings("unused")
	protected void handleSysException(HttpObj httpObj) throws RuntimeException {
		// Only HTTP 415 is treated as an error here. Every other code, including 4xx and 5xx, is
		// returned to the caller unchanged.
		switch (httpObj.getResponseCode()) {
		case HttpURLConnection.HTTP_UNSUPPORTED_TYPE:
			throw new RuntimeException("Unsupported Media Type");
		}
		return;
	}
} // ends RESTHandler
