package com.ibm.commerce.component.internal.client.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Logger;

import org.springframework.util.MultiValueMap;

/**
 * <b>RESTHandler</b>
 *
 */
public class RESTHandler {
	/**
	 * This string must stay a compile-time constant because the class exposes it as public.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright Example Vendor 1996,2008";

	/** Class name. **/
	private static final String CLASSNAME = RESTHandler.class.getName();

	/** Logger. **/
	private static final Logger LOGGER = 
			LoggingHelper.getLogger(RESTHandler.class);
	
	private String url;
	/**
	 * Insertion-ordered maps keep parameters and headers in the order they were added when sent;
	 * signatures sort their keys separately.
	 */
	private Map<String, List<String>> params;
	private Map<String, List<String>> headers;
	private boolean isPost;
	
	// supported HTTP methods
	private static final String GET = "GET";
	private static final String PUT = "PUT";
	private static final String DELETE = "DELETE";
	private static final String POST = "POST";
	private String httpMethod = null;  // null defaults to GET

	// request body for PUT and POST
	private String postContent = null;
	private MultiValueMap<String, Object> multiValueMap = null;
	
	/**
	 * Both timeouts are in milliseconds and are passed unchanged to the RESTUtil calls; the upload
	 * POST path does not use them.
	 */
	public static final int DEFAULT_HTTP_TIMEOUT = 30*1000; //30 seconds
	
	//connection timeout for HttpUrlConnection
	private int inConnectionTimeout = DEFAULT_HTTP_TIMEOUT; //30 seconds
	//InputStreamRead timeout for HttpUrlConnection
	private int inInputStreamReadTimeout = DEFAULT_HTTP_TIMEOUT; //30 seconds
	
	/* header carrying the authentication token */
	private static final String WC_AUTH_TOKEN = "WCAuthToken";
	
	public RESTHandler() {
		params = new LinkedHashMap<String, List<String>>();
		headers = new LinkedHashMap<String, List<String>>();
		// isPost only ever moves httpMethod to POST; setting it false does not reset a method set
		// earlier.
		isPost = false; // default GET
	}

	public RESTHandler setUrl(String url) {
		this.url = url;
		return this;
	}

	public RESTHandler addParam(String key, String value) {
		// Repeated keys collect all their values in order instead of replacing earlier ones.
		if (!params.containsKey(key)) {
			params.put(key, new ArrayList<String>());
		}
		params.get(key).add(value);
		return this;
	}

	public RESTHandler addHeader(String key, String value) {
		if (!headers.containsKey(key)) {
			headers.put(key, new ArrayList<String>());
		}
		headers.get(key).add(value);
		return this;
	}

	public List<String> getParam(String key) {
		return params.get(key);
	}

	public List<String> getHeader(String key) {
		return headers.get(key);
	}

	public HttpObj execute() throws RuntimeException {
		final String METHODNAME = "execute()";
		
		// Trace log "entering".
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		HttpObj returnObj = null;
		try {
			// With no method set, the auth-token header below is never derived, even for https
			// URLs.
			if (httpMethod == null) {
				// default to GET
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"unsupported httpMethod: " + httpMethod + " default to use GET method.");//NLS no translation needed
				}
				returnObj = RESTUtil.getInstance(false).getWithMultiValuedParams(url, params, headers, inConnectionTimeout, inInputStreamReadTimeout);
			} else {
				/* 
				 * For secure URLs, take the WC_AUTHENTICATION cookie value
				 * from the headers and pass it on as the WCAuthToken header. */
				String authenticationCookie = null;
				boolean isSecure = url.startsWith("https");
				List<String> wcAuthToken = headers.get(WC_AUTH_TOKEN);

				// * Look for the WC AUTHENTICATION Cookie header * //
				if (wcAuthToken == null && isSecure) {
					Set<Entry<String, List<String>>> set = headers.entrySet();
					for (Entry<String, List<String>> entry : set) {
						List<String> values = entry.getValue();
						for (String v : values) {
							// Every header is scanned, not just Cookie; if more than one value
							// holds the cookie, the last match wins because break only leaves the
							// inner loop.
							if (v.contains("WC_AUTHENTICATION_")) { //$NON-NLS-1$
								//* Grab the WC_AUTHENTICATION Cookie from the Cookie header *//
								String[] cookies = v.trim().split(";"); //$NON-NLS-1$
								for (String cookie : cookies) {
									if (cookie.trim().startsWith("WC_AUTHENTICATION_")) {
										int index = cookie.indexOf("="); //$NON-NLS-1$
										// With no "=" indexOf returns -1, so the whole trimmed
										// cookie string becomes the token.
										authenticationCookie = cookie.substring(index + 1).trim();
										wcAuthToken = new ArrayList<String>(1);
										wcAuthToken.add(authenticationCookie);
										break;
									}
								}
							}
						}
					}
					// * Set the WCAuthToken with the WC_AUTHENTICATION Cookie * //
					if(authenticationCookie != null) {
						// This writes into the shared headers map, so the derived header stays on
						// this handler and shows up in later calls and in getSignature.
						headers.put(WC_AUTH_TOKEN, wcAuthToken);
					}
				}
				
				// Method names match case-insensitively; an unknown method leaves returnObj null,
				// and handleSysException then throws NullPointerException.
				if (httpMethod.equalsIgnoreCase(GET)) {
					returnObj = RESTUtil.getInstance(false).getWithMultiValuedParams(url, 
							params,	headers, inConnectionTimeout,inInputStreamReadTimeout);
				} else if (httpMethod.equalsIgnoreCase(PUT)) {
					returnObj = RESTUtil.getInstance(false).putWithContent(url, 
							params, postContent, headers, inConnectionTimeout,inInputStreamReadTimeout);
				} else if (httpMethod.equalsIgnoreCase(POST)) {
					//Check for file upload here
					if (url.contains("upload")) {
						returnObj = RESTUtil.getInstance(false).postWithMultiValueMap(url, 
								params, multiValueMap, headers);
					} else {
						returnObj = RESTUtil.getInstance(false).postWithContent(url, 
								params, postContent, headers, inConnectionTimeout,inInputStreamReadTimeout);
					}

				} else if (httpMethod.equalsIgnoreCase(DELETE)) {
					returnObj = RESTUtil.getInstance(false).delete(url, 
							params, headers, inConnectionTimeout,inInputStreamReadTimeout);
				}
			}
			
			// Only status 415 becomes an exception; every other status, errors included, is
			// returned to the caller.
			this.handleSysException(returnObj);
			
		} catch (URISyntaxException e) {
			// Trace log "exiting".
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, e.getMessage());
			}
			
			// Checked failures are wrapped unchecked so callers of execute need no throws clause.
			throw new RuntimeException(e);
		} catch (IOException e) {
			// Trace log "exiting".
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, e.getMessage());
			}
			
			throw new RuntimeException(e);
		}
		
		// Trace log "exiting".
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return returnObj;
	}
	
	public String getUrlWithParams() {
		final String METHODNAME = "getUrlWithParams()";

		// Trace log "entering".
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		StringBuilder sb = new StringBuilder(url);
		String[] paramKeys = params.keySet().toArray(new String[0]);
		// Keys are sorted so that equal parameter sets give the same string whatever order they
		// were added in; values keep their insertion order and are not encoded.
		Arrays.sort(paramKeys);// sort
		sb.append("?");
		for (int i = 0; i < paramKeys.length; i++) {
			List<String> values = params.get(paramKeys[i]);
			for (int j = 0; j < values.size(); j++) {
				if ( i != 0 || j != 0 )
					sb.append("&");
				sb.append(paramKeys[i]).append("=").append(values.get(j));
			}
		}
		
		String result = sb.toString();
		
		// Trace log "exiting".
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;
	}

	public String getSignature() {
		final String METHODNAME = "getSignature()";
		
		// Trace log "entering".
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Signature is url?params#headers, e.g. "u?a=1#H=v"; with header values included, requests
		// carrying different credentials differ.
		StringBuilder sb = new StringBuilder(getUrlWithParams());
		String[] headersKeys = headers.keySet().toArray(new String[0]);
		Arrays.sort(headersKeys);// sort
		sb.append("#");
		for (int i = 0; i < headersKeys.length; i++) {
			List<String> values = headers.get(headersKeys[i]);
			for (int j = 0; j < values.size(); j++) {
				if ( i != 0 || j != 0 )
					sb.append("&");
				sb.append(headersKeys[i]).append("=").append(values.get(j));
			}
		}
		String result = sb.toString();
		
		// Trace log "exiting".
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;
	}
	
	@Override
	public RESTHandler clone() {
		final String METHODNAME = "clone()";
		
		// Trace log "entering".
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// A fresh handler resets method, content, upload map and timeouts to their defaults; only
		// url, params and headers carry over.
		RESTHandler h = new RESTHandler();
		h.setUrl(url);
		// Each value list is copied, so addParam or addHeader on either handler leaves the other
		// unchanged.
		for (Entry<String, List<String>> entry : this.params.entrySet()) {
			h.params.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
		}
		for (Entry<String, List<String>> entry : this.headers.entrySet()) {
			h.headers.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
		}
		
		// Trace log "exiting".
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return h;
	}

	public String getUrl() {
		return this.url;
	}

	public void setPost(boolean post) {
		this.isPost = post;
		if (this.isPost) {
			httpMethod = POST;
		}
	}

	/**
	 * Set the POST or PUT request body content
	 * @param content
	 */
	public void setContent(String content) {
		this.postContent = content;
	}

	/**
	 * Set a MultiValueMap used to upload a file via POST
	 * @param multiValueMap
	 */
	public void setMultiValueMap(MultiValueMap<String, Object> multiValueMap) {
		this.multiValueMap = multiValueMap;
	}

	/**
	 * Specify the HTTP request method (GET, PUT, DELETE or
	 * POST)
	 */
	public void setHttpMethod(String aHttpMethod) {
		this.httpMethod = aHttpMethod;
	}
	
	/**
	 * Set the connection timeout for HttpUrlConnection. setting Default 
	 * would be prefered 30 seconds.  Calling this method with int value
	 * is to set HttpUrlConnection.setConnectionTimeout(inConnectionTimeout)
	 * @param aConnectionTimeout
	 * 
	 */
	public void setConnectionTimeout(int aConnectionTimeout) {
		this.inConnectionTimeout = aConnectionTimeout;
	}
	
	/**
	 * Set the inputStreamRead  timeout for HttpUrlConnection. setting Default 
	 * would be prefered 30 seconds.  Calling this method with int value
	 * is to set HttpUrlConnection.setReadTimeout(inInputStreamReadTimeout)
	 * @param aInputStreamReadTimeout
	 * 
	 */
	public void setInputStreamReadTimeout(int aInputStreamReadTimeout) {
		this.inInputStreamReadTimeout = aInputStreamReadTimeout;
	}
	
	/**
	 * Utility method to convert the return http code to exceptions
	 * and throw them up if needed
	 * @param httpObj
	 */
	protected void handleSysException(HttpObj httpObj) throws RuntimeException {
		// A null httpObj throws NullPointerException here.
		int httpResponseCode = httpObj.getResponseCode();
		switch(httpResponseCode) {
		case HttpURLConnection.HTTP_UNSUPPORTED_TYPE : //415
			throw new RuntimeException("Unsupported Media Type");//NLS
		default:
			// No exception to handle, do nothing
			break;
		}
	}
}
