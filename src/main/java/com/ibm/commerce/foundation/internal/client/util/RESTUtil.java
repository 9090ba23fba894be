package com.ibm.commerce.foundation.internal.client.util;

import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

/**
 * The HTTP calls of the foundation REST client: the calls that return the response go through
 * the component's REST invoker; the calls that return the connection open it here, for the
 * caller to write the body or read the response.
 */
public class RESTUtil {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = RESTUtil.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RESTUtil.class);

	public static final String DEFAULT_PARAM_ENCODING = "utf-8"; //$NON-NLS-1$

	private static final String GET = "GET"; //$NON-NLS-1$

	private static final String POST = "POST"; //$NON-NLS-1$

	private static final String PUT = "PUT"; //$NON-NLS-1$

	private static final String DELETE = "DELETE"; //$NON-NLS-1$

	private static final Map<String, List<String>> NO_PARAMS = Collections.emptyMap();

	/**
	 * Whether the connections of the calls that return the response are closed after use.
	 */
	private boolean bDisconnectAfterUse = false;

	private RESTUtil() {
	}

	/**
	 * @param disconnectAfterUse
	 *            whether the connections of the calls that return the response are closed after
	 *            use
	 * @return an instance
	 */
	public static RESTUtil getInstance(Boolean disconnectAfterUse) {
		RESTUtil util = new RESTUtil();
		util.bDisconnectAfterUse = disconnectAfterUse != null && disconnectAfterUse.booleanValue();
		return util;
	}

	private com.ibm.commerce.component.internal.client.util.RESTUtil invoker() {
		return com.ibm.commerce.component.internal.client.util.RESTUtil.getInstance(Boolean.valueOf(bDisconnectAfterUse));
	}

	/**
	 * GET of the URL with the parameters.
	 */
	public HttpObj getWithMultiValuedParams(String url, Map<String, List<String>> params, Map<String, List<String>> headers,
			int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException, IOException {
		return invoker().getWithMultiValuedParams(url, params, headers, connectTimeout, inputStreamReadTimeout);
	}

	/**
	 * PUT of the content to the URL.
	 */
	public HttpObj putWithContent(String url, String content, Map<String, List<String>> headers, int connectTimeout,
			int inputStreamReadTimeout) throws URISyntaxException, IOException {
		return invoker().putWithContent(url, NO_PARAMS, content, headers, connectTimeout, inputStreamReadTimeout);
	}

	/**
	 * POST of the content to the URL.
	 */
	public HttpObj postWithContent(String url, String content, Map<String, List<String>> headers, int connectTimeout,
			int inputStreamReadTimeout) throws URISyntaxException, IOException {
		return invoker().postWithContent(url, NO_PARAMS, content, headers, connectTimeout, inputStreamReadTimeout);
	}

	/**
	 * DELETE of the URL with the parameters.
	 */
	public HttpObj delete(String url, Map<String, List<String>> params, Map<String, List<String>> headers,
			int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException, IOException {
		return invoker().delete(url, params, headers, connectTimeout, inputStreamReadTimeout);
	}

	/**
	 * @return the connection of a GET of the URL with the parameters, connected
	 */
	public HttpURLConnection getHttpURLConnectionWithMultiValuedParams(String url, Map<String, List<String>> params,
			Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout)
			throws URISyntaxException, IOException {
		HttpURLConnection connection = open(GET, url, params, headers, connectTimeout, inputStreamReadTimeout);
		connection.connect();
		return connection;
	}

	/**
	 * @return the connection of a PUT to the URL, for the caller to write the content to
	 */
	public HttpURLConnection putWithContentReturnURLConnection(String url, Map<String, List<String>> headers,
			int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException, IOException {
		HttpURLConnection connection = open(PUT, url, NO_PARAMS, headers, connectTimeout, inputStreamReadTimeout);
		connection.setDoOutput(true);
		return connection;
	}

	/**
	 * @return the connection of a POST to the URL, for the caller to write the content to
	 */
	public HttpURLConnection postWithContentReturnURLConnection(String url, Map<String, List<String>> headers,
			int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException, IOException {
		HttpURLConnection connection = open(POST, url, NO_PARAMS, headers, connectTimeout, inputStreamReadTimeout);
		connection.setDoOutput(true);
		return connection;
	}

	/**
	 * @return the connection of a DELETE of the URL with the parameters, connected
	 */
	public HttpURLConnection deleteReturnURLConnection(String url, Map<String, List<String>> params,
			Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout)
			throws URISyntaxException, IOException {
		HttpURLConnection connection = open(DELETE, url, params, headers, connectTimeout, inputStreamReadTimeout);
		connection.connect();
		return connection;
	}

	/**
	 * @return the stream of the gzip compressed data of the stream, uncompressed
	 */
	public static InputStream decompressGZipStream(InputStream in) throws IOException {
		return new GZIPInputStream(in);
	}

	private static HttpURLConnection open(String method, String url, Map<String, List<String>> params,
			Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout)
			throws URISyntaxException, IOException {
		final String METHODNAME = "open(String, String, Map, Map, int, int)"; //$NON-NLS-1$
		String fullUrl = url + toQueryString(url, params);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, method + " " + url); //$NON-NLS-1$
		}
		HttpURLConnection connection = (HttpURLConnection) new URI(fullUrl).toURL().openConnection();
		connection.setRequestMethod(method);
		connection.setConnectTimeout(connectTimeout);
		connection.setReadTimeout(inputStreamReadTimeout);
		if (headers != null) {
			for (Iterator<Map.Entry<String, List<String>>> iter = headers.entrySet().iterator(); iter.hasNext();) {
				Map.Entry<String, List<String>> header = iter.next();
				for (String value : header.getValue()) {
					connection.addRequestProperty(header.getKey(), value);
				}
			}
		}
		return connection;
	}

	private static String toQueryString(String url, Map<String, List<String>> params) throws UnsupportedEncodingException {
		if (params == null || params.isEmpty()) {
			return ""; //$NON-NLS-1$
		}
		StringBuilder query = new StringBuilder();
		char separator = url.indexOf('?') < 0 ? '?' : '&';
		for (Iterator<Map.Entry<String, List<String>>> iter = params.entrySet().iterator(); iter.hasNext();) {
			Map.Entry<String, List<String>> param = iter.next();
			for (String value : param.getValue()) {
				query.append(separator).append(URLEncoder.encode(param.getKey(), DEFAULT_PARAM_ENCODING)).append('=')
						.append(URLEncoder.encode(value == null ? "" : value, DEFAULT_PARAM_ENCODING)); //$NON-NLS-1$
				separator = '&';
			}
		}
		return query.toString();
	}
}
