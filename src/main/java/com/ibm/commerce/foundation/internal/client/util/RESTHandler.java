package com.ibm.commerce.foundation.internal.client.util;

import com.ibm.commerce.cf.context.ExecutionContextHelper;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.datatype.AbstractWCLock;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;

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
	private static final String CONTENT_TYPE = "Content-Type";

	// request attributes of a call that runs in process (local binding)
	private static final String ATTRIBUTE_IN_LOCAL_BINDING = "com.ibm.commerce.foundation.inLocalBinding";
	private static final String ATTRIBUTE_REQUEST_BODY = "com.ibm.commerce.foundation.localBindingRequestBody";
	private static final String ATTRIBUTE_RESPONSE = "com.ibm.commerce.foundation.localBindingResponse";
	private static final String ATTRIBUTE_RESPONSE_STATUS_CODE = "com.ibm.commerce.foundation.localBindingResponseStatusCode";
	private static final String ENCODING = "UTF-8";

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
	 * Performs the REST operation in process instead of over HTTP (local binding): the request is
	 * forwarded, within the server, to the path of the URL in the web module that serves it. The
	 * call carries the given parameters, the http method and headers of this handler, the
	 * parameters of this handler in its query string (except for PUT and POST, as in execute), and
	 * the content, which the REST services read from the request attribute
	 * com.ibm.commerce.foundation.localBindingRequestBody while
	 * com.ibm.commerce.foundation.inLocalBinding is true. What the service writes is kept instead
	 * of being sent; the cookies and headers it sets go on the given response.
	 *
	 * @param request
	 *            the request that is running
	 * @param response
	 *            the response of the request that is running
	 * @param parameters
	 *            the parameters of the call, name to values
	 * @return the request of the call: its attribute com.ibm.commerce.foundation.localBindingResponse
	 *         holds the JSON response (a JSONObject, empty when the service wrote nothing) and
	 *         com.ibm.commerce.foundation.localBindingResponseStatusCode the HTTP status code (an
	 *         Integer)
	 * @throws ServletException
	 *             when no web module of the server serves the URL, or the service fails
	 * @throws JSONException
	 *             when the response is not a JSON object
	 */
	public InternalHttpServletRequestWrapper executeLocal(HttpServletRequest request, HttpServletResponse response,
			Map<String, List<String>> parameters) throws ServletException, JSONException {
		final String METHODNAME = "executeLocal(HttpServletRequest, HttpServletResponse, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, httpMethod });
		}
		Map<String, String[]> parameterMap = new LinkedHashMap<String, String[]>();
		for (Map.Entry<String, List<String>> entry : parameters.entrySet()) {
			parameterMap.put(entry.getKey(), entry.getValue().toArray(new String[0]));
		}
		String method = httpMethod == null ? GET : httpMethod.toUpperCase();
		InternalHttpServletRequestWrapper localRequest = new LocalBindingRequest(request, parameterMap, method, headers);
		LocalBindingResponse localResponse = new LocalBindingResponse(response);
		try {
			URL aURL = new URL(url);
			String path = aURL.getPath();
			ServletContext context = request.getServletContext().getContext(path);
			if (context == null) {
				throw new ServletException("No web module of the server serves " + path);
			}
			StringBuilder query = new StringBuilder();
			if (aURL.getQuery() != null) {
				query.append(aURL.getQuery());
			}
			if (!method.equals(PUT) && !method.equals(POST)) {
				for (Map.Entry<String, List<String>> param : params.entrySet()) {
					for (String value : param.getValue()) {
						if (query.length() > 0) {
							query.append("&");
						}
						query.append(URLEncoder.encode(param.getKey(), ENCODING)).append("=")
								.append(URLEncoder.encode(value, ENCODING));
					}
				}
			}
			String target = path.substring(context.getContextPath().length());
			if (query.length() > 0) {
				target = target + "?" + query;
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						method + " " + context.getContextPath() + target);
			}
			RequestDispatcher dispatcher = context.getRequestDispatcher(target);
			localRequest.setAttribute(ATTRIBUTE_IN_LOCAL_BINDING, Boolean.TRUE);
			if (postContent != null) {
				localRequest.setAttribute(ATTRIBUTE_REQUEST_BODY, postContent);
			}
			dispatcher.forward(localRequest, localResponse);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			localRequest.removeAttribute(ATTRIBUTE_IN_LOCAL_BINDING);
			localRequest.removeAttribute(ATTRIBUTE_REQUEST_BODY);
		}
		String body = localResponse.getContent();
		localRequest.setAttribute(ATTRIBUTE_RESPONSE, body.trim().length() == 0 ? new JSONObject() : new JSONObject(body));
		localRequest.setAttribute(ATTRIBUTE_RESPONSE_STATUS_CODE, Integer.valueOf(localResponse.getStatus()));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(localResponse.getStatus()));
		}
		return localRequest;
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
	 * parameters and headers are copies, not shared with this object.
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
		// The maps and their value lists are copied, so addParam or addHeader on either handler
		// leaves the other unchanged.
		for (Map.Entry<String, List<String>> entry : params.entrySet()) {
			h.params.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
		}
		for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
			h.headers.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
		}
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

	/**
	 * The request of a call that runs in process: the parameters of the call, and the http method
	 * and headers of the handler (a header the handler does not set comes from the running
	 * request).
	 */
	private static class LocalBindingRequest extends InternalHttpServletRequestWrapper {

		private final String method;
		private final Map<String, List<String>> headers;

		LocalBindingRequest(HttpServletRequest request, Map<String, String[]> parameterMap, String method,
				Map<String, List<String>> headers) {
			super(request, parameterMap);
			this.method = method;
			this.headers = headers;
		}

		/** The values the handler sets for the header, whatever the case of its name, or null. */
		private List<String> getHandlerHeader(String name) {
			for (Map.Entry<String, List<String>> header : headers.entrySet()) {
				if (header.getKey().equalsIgnoreCase(name)) {
					return header.getValue();
				}
			}
			return null;
		}

		public String getMethod() {
			return method;
		}

		public String getHeader(String name) {
			List<String> values = getHandlerHeader(name);
			if (values == null) {
				return super.getHeader(name);
			}
			return values.isEmpty() ? null : values.get(0);
		}

		public Enumeration<String> getHeaders(String name) {
			List<String> values = getHandlerHeader(name);
			return values == null ? super.getHeaders(name) : Collections.enumeration(values);
		}

		public Enumeration<String> getHeaderNames() {
			List<String> names = new ArrayList<String>(headers.keySet());
			for (Enumeration<String> e = super.getHeaderNames(); e != null && e.hasMoreElements();) {
				String name = e.nextElement();
				if (getHandlerHeader(name) == null) {
					names.add(name);
				}
			}
			return Collections.enumeration(names);
		}

		public String getContentType() {
			List<String> values = getHandlerHeader(CONTENT_TYPE);
			return values == null || values.isEmpty() ? super.getContentType() : values.get(0);
		}
	}

	/**
	 * The response of a call that runs in process: the status and what the service writes are
	 * kept; cookies and headers go on the response of the running request.
	 */
	private static class LocalBindingResponse extends HttpServletResponseWrapper {

		private final ByteArrayOutputStream content = new ByteArrayOutputStream();
		private ServletOutputStream outputStream = null;
		private PrintWriter writer = null;
		private int status = SC_OK;
		private String characterEncoding = ENCODING;

		LocalBindingResponse(HttpServletResponse response) {
			super(response);
		}

		public void setStatus(int sc) {
			status = sc;
		}

		public void setStatus(int sc, String message) {
			status = sc;
		}

		public int getStatus() {
			return status;
		}

		public void sendError(int sc) {
			status = sc;
		}

		public void sendError(int sc, String message) {
			status = sc;
		}

		public void setContentType(String type) {
		}

		public void setContentLength(int length) {
		}

		public void setContentLengthLong(long length) {
		}

		public void setCharacterEncoding(String encoding) {
			characterEncoding = encoding;
		}

		public String getCharacterEncoding() {
			return characterEncoding;
		}

		public boolean isCommitted() {
			return false;
		}

		public void flushBuffer() {
		}

		public void resetBuffer() {
			content.reset();
		}

		public void reset() {
			content.reset();
			status = SC_OK;
		}

		public ServletOutputStream getOutputStream() {
			if (outputStream == null) {
				outputStream = new ServletOutputStream() {
					public void write(int b) {
						content.write(b);
					}

					public boolean isReady() {
						return true;
					}

					public void setWriteListener(WriteListener writeListener) {
					}
				};
			}
			return outputStream;
		}

		public PrintWriter getWriter() throws UnsupportedEncodingException {
			if (writer == null) {
				writer = new PrintWriter(new OutputStreamWriter(getOutputStream(), characterEncoding));
			}
			return writer;
		}

		/** What the service wrote, as text. */
		String getContent() {
			if (writer != null) {
				writer.flush();
			}
			try {
				return content.toString(characterEncoding);
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
	}
} // ends RESTHandler
