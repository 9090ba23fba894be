package com.ibm.commerce.component.internal.client.util;

import com.ibm.commerce.cf.context.ExecutionContextHelper;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.logging.ExtendedErrorInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

import net.jodah.failsafe.ExecutionContext;
import net.jodah.failsafe.Failsafe;
import net.jodah.failsafe.FailsafeException;
import net.jodah.failsafe.RetryPolicy;
import net.jodah.failsafe.SyncFailsafe;

import org.apache.commons.io.IOUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * This class provides several helper methods to perform the HTTP operation.
 * 
 */
public class RESTInvoker {

	/** COPYRIGHT. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	/**
	 * Used as the source-class argument of every logp call so log records name this class.
	 */
	private static final String CLASSNAME = RESTInvoker.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(RESTInvoker.class);
	/**
	 * Shared service logger: FINE records each call and its status, FINER adds request and
	 * response headers, SEVERE records failures.
	 */
	private static final Logger SERVICELOGGER = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.ServiceLogger"); //$NON-NLS-1$
	/**
	 * Built lazily by getRetryPolicy and then reused for every call made without an explicit
	 * policy. Volatile so the double-checked read in getRetryPolicy sees a fully built policy.
	 */
	private static volatile RetryPolicy retryPolicy = null;

	public static final String DEFAULT_PARAM_ENCODING = "utf-8"; //$NON-NLS-1$
	public static final String GET = "GET"; //$NON-NLS-1$
	public static final String POST = "POST"; //$NON-NLS-1$
	public static final String PUT = "PUT"; //$NON-NLS-1$
	public static final String DELETE = "DELETE"; //$NON-NLS-1$
	public static final String ACCEPT_ENCODING = "Accept-Encoding"; //$NON-NLS-1$
	public static final String GZIP = "gzip"; //$NON-NLS-1$
	public static final String COMMA = ","; //$NON-NLS-1$
	public static final String COMMA_SPACE = ", "; //$NON-NLS-1$
	public static final String CONTENT_TYPE = "Content-Type"; //$NON-NLS-1$
	public static final String DEFAULT_CONTENT_TYPE = "application/json; charset=UTF-8"; //$NON-NLS-1$
	public static final String SMSESSION_COOKIE_NAME = "SMSESSION"; //$NON-NLS-1$
	public static final String COOKIE_HEADER_NAME = "Cookie"; //$NON-NLS-1$
	public static final String DUMMY_COOKIE = "WC_DUMMY=dummy; "; //$NON-NLS-1$
	public static final String EMPTY_STRING = ""; //$NON-NLS-1$
	public static final String QUESTION_MARK = "?"; //$NON-NLS-1$
	public static final String HASH_MARK = "#"; //$NON-NLS-1$
	public static final String AND_MARK = "&"; //$NON-NLS-1$
	public static final String EQUAL_MARK = "="; //$NON-NLS-1$
	public static final String SLASH_MARK = "/"; //$NON-NLS-1$
	public static final String COLON_MARK = ":"; //$NON-NLS-1$

	/**
	 * Returns the RetryPolicy that is used to retry the REST service call when a
	 * failure occurs. This policy is defined as follows: Retry on IO exceptions
	 * Retry on response code lesser than 200, or greater than or equal to 300 but
	 * lesser than 400, or greater than or equal to 500 Maximum number of retries is
	 * determined by either one of the following System property or environment
	 * variable, with the former having a higher precedence: -D
	 * com.ibm.commerce.foundation.rest.maxRetries=maximum-number-of-retries
	 * System.getenv(com.ibm.commerce.foundation.rest.maxRetries) If neither option
	 * is used, the default maximum number of retries will be two.
	 * 
	 * 
	 * @return the RetryPolicy that is used to retry the REST service call
	 */
	private static RetryPolicy getRetryPolicy() {
		// Double-checked lazy creation: only the first caller builds the policy, later callers
		// skip the lock. A change to the property or variable after the first call has no effect.
		if (retryPolicy == null) {
			synchronized (RESTUtil.class) {
				if (retryPolicy == null) {
					// Default when neither the system property nor the environment variable gives
					// a value. With 2, one call runs at most 3 times: the first attempt plus 2
					// retries.
					Integer maxRetries = 2;

					String maxRetriesInString = System.getProperty("com.ibm.commerce.foundation.rest.maxRetries"); //$NON-NLS-1$

					// An empty system property counts as unset, so the environment variable is
					// consulted.
					if (maxRetriesInString == null || maxRetriesInString.isEmpty()) {
						maxRetriesInString = System.getenv("com.ibm.commerce.foundation.rest.maxRetries"); //$NON-NLS-1$
					}

					if (maxRetriesInString != null && !maxRetriesInString.isEmpty()) {
						// A value that is not a whole number throws NumberFormatException here,
						// and the policy stays null so the next call tries again.
						maxRetries = Integer.parseInt(maxRetriesInString);
					}

					// @formatter:off
					retryPolicy = new RetryPolicy()
							.retryOn(IOException.class) // Retry on IO exceptions
							.retryIf(response -> { // Retry on certain responses
								// Every value returned by the Internal methods is an HttpObj. A
								// null result would fail on this cast.
								HttpObj result = (HttpObj) response;
								// Retried: codes below 200 (including -1, which HttpURLConnection
								// reports when no status can be read), 3xx and 5xx. Neither 2xx
								// nor 4xx is retried, so a client error fails fast. Example: 302
								// and 503 retry, 404 does not.
								return result.getResponseCode() < 200 ||
										(result.getResponseCode() >= 300 && result.getResponseCode() < 400) ||
										result.getResponseCode() >= 500;
							})
							.withMaxRetries(maxRetries)
							.withDelay(100, TimeUnit.MILLISECONDS)
							.withJitter(100, TimeUnit.MILLISECONDS);
					// @formatter:on
				}
			}
		}

		return retryPolicy;
	}

	/**
	 * Log the request method, request URL, number of executions, and result of the
	 * last attempt of the method.
	 * 
	 * @param method    the method used to call the REST endpoint
	 * @param url       the REST endpoint URL
	 * @param response  the response of the last attempted REST call
	 * @param throwable the throwable from the last attempted REST call
	 * @param context   the execution context of the last attempted REST call
	 */
	private static void log(String method, String url, HttpObj response, Throwable throwable, ExecutionContext context) {
		final String METHODNAME = "log"; //$NON-NLS-1$

		// A thrown exception takes priority over the response, since a failed attempt may have no
		// response at all.
		if (throwable != null) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
					method + " " + url + " was executed " + context.getExecutions() + " time(s). " + "Throwable from last attempt: " //$NON-NLS-2$
							+ throwable.toString(),
					throwable); //$NON-NLS-1$
		} else if (response != null) {
			// Logged as a warning: codes below 200 and 400 or above, except 404, which is treated
			// as an expected outcome. Codes 200 to 399 and 404 are traced only.
			if (response.getResponseCode() < 200 || (response.getResponseCode() >= 400 && response.getResponseCode() != 404)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
						method + " " + url + " was executed " + context.getExecutions() + " time(s). " //$NON-NLS-2$
								+ "Response code from last attempt: " + response.getResponseCode() + ". " //$NON-NLS-1$ //$NON-NLS-2$
								+ "Extended info: " + ExtendedErrorInfo.getInstance().toString());
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Response content from last attempt: " + response.getResponseAsString());
				}
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							method + " " + url + " was executed " + context.getExecutions() + " time(s). " //$NON-NLS-2$
									+ "Response code from last attempt: " + response.getResponseCode() + ". " //$NON-NLS-1$ //$NON-NLS-2$
									+ "Extended info: " + ExtendedErrorInfo.getInstance().toString());
				}
			}
		} else {
			// Reached when an attempt neither threw nor returned a result.
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
					method + " " + url + " was executed " + context.getExecutions() + " time(s). " //$NON-NLS-2$
							+ "Result from last attempt: null. " //$NON-NLS-1$
							+ "Extended info: " + ExtendedErrorInfo.getInstance().toString());
		}
	}

	/***
	 * Perform HttpGet with Map of parameters that can have multiple values for a
	 * parameter.
	 * 
	 * @param url                    URL to call HttpGet
	 * @param params                 Map of parameters to be attached to the URL.
	 * @param headers                HTTP headers to be set
	 * @param connectTimeout         connection timeout
	 * @param inputStreamReadTimeout waiting time for data read
	 * @param bDisconnectAfterUse    to disconnect HttpURLConnection
	 * @return HttpObj
	 * @throws URISyntaxException URISyntaxException
	 * @throws IOException        IOException
	 */
	public static HttpObj getWithMultiValuedParams(String url, Map<String, List<String>> params, Map<String, List<String>> headers, int connectTimeout,
			int inputStreamReadTimeout, boolean bDisconnectAfterUse) throws URISyntaxException, IOException {

		// Uses the shared default retry policy. Pass null to the seven-argument overload to make a
		// single attempt.
		return getWithMultiValuedParams(url, params, headers, connectTimeout, inputStreamReadTimeout, bDisconnectAfterUse, getRetryPolicy());
	}

	/**
	 * Perform HttpGet with Map of parameters that can have multiple values for a
	 * parameter.
	 * 
	 * @param url                    URL to call HttpGet
	 * @param params                 Map of parameters to be attached to the URL.
	 * @param headers                HTTP headers to be set
	 * @param connectTimeout         connection timeout
	 * @param inputStreamReadTimeout waiting time for data read
	 * @param bDisconnectAfterUse    to disconnect HttpURLConnection
	 * @param retryPolicy            retry policy used to retry the REST service call
	 *                               when a failure occur. When a failure occurs and
	 *                               the REST call is configured to retry, the whole
	 *                               REST call is re-executed no more than the maximum
	 *                               number of retries, with a configured delay and
	 *                               jitter. To disable retry, simply pass in null
	 *                               instead.
	 * @return HttpObj
	 * @throws URISyntaxException URISyntaxException
	 * @throws IOException        IOException
	 */
	public static HttpObj getWithMultiValuedParams(String url, final Map<String, List<String>> params, final Map<String, List<String>> headers,
			final int connectTimeout, final int inputStreamReadTimeout, final boolean bDisconnectAfterUse, final RetryPolicy retryPolicy)
					throws URISyntaxException, IOException {
		final String METHODNAME = "getWithMultiValuedParams"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<params>", "<headers>", connectTimeout, inputStreamReadTimeout, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					bDisconnectAfterUse, retryPolicy });
		}

		HttpObj result = null;

		// A null policy means exactly one attempt, with no retry logging.
		if (retryPolicy == null) {
			result = getWithMultiValuedParamsInternal(url, params, headers, connectTimeout, inputStreamReadTimeout, bDisconnectAfterUse);
		} else {

			try {
				// Each attempt runs the whole request again, including URL building and header
				// setup, so the headers map is changed again on every attempt.
				result = (HttpObj) //
						((SyncFailsafe) ((SyncFailsafe) Failsafe.with(retryPolicy) //
								.onSuccess((response, context) -> log("GET", url, (HttpObj) response, null, context))) //$NON-NLS-1$
										.onFailedAttempt((response, failure, context) -> log("GET", url, (HttpObj) response, failure, context))) //$NON-NLS-1$
												.get(() -> getWithMultiValuedParamsInternal(//
														url, //
														params, //
														headers, //
														connectTimeout, //
														inputStreamReadTimeout, //
														bDisconnectAfterUse));
			} catch (FailsafeException e) {
				// Failsafe wraps checked exceptions from the last attempt. Unwrapping restores the
				// declared URISyntaxException and IOException for callers. Any other cause leaves
				// as FailsafeException.
				Throwable t = e.getCause();

				if (t instanceof URISyntaxException)
					throw (URISyntaxException) t;
				if (t instanceof IOException)
					throw (IOException) t;

				throw e;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * Perform HttpGet with Map of parameters that can have multiple values for a
	 * parameter.
	 * 
	 * @param url                    URL to call HttpGet
	 * @param params                 Map of parameters to be attached to the URL.
	 * @param headers                HTTP headers to be set
	 * @param connectTimeout         connection timeout
	 * @param inputStreamReadTimeout waiting time for data read
	 * @param bDisconnectAfterUse    to disconnect HttpURLConnection
	 * @return HttpObj
	 * @throws URISyntaxException URISyntaxException
	 * @throws IOException        IOException
	 */
	private static HttpObj getWithMultiValuedParamsInternal(String url, final Map<String, List<String>> params, final Map<String, List<String>> headers,
			final int connectTimeout, final int inputStreamReadTimeout, final boolean bDisconnectAfterUse) throws URISyntaxException, IOException {
		final String METHODNAME = "getWithMultiValuedParamsInternal"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { url, "<params>", "<headers>", connectTimeout, inputStreamReadTimeout, bDisconnectAfterUse }); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (SERVICELOGGER.isLoggable(Level.FINE)) {
			SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Calling GET {0}", url); //$NON-NLS-1$
		}

		HttpObj obj = null;
		HttpURLConnection urlConnection = null;
		InputStream inputStream = null;
		try {
			// The headers map must be mutable: this method may add Content-Type and always
			// replaces X-Request-ID in the caller's map.
			URL connectionUrl = new URL(addLocationToUrl(url, params));
			urlConnection = (HttpURLConnection) connectionUrl.openConnection();
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(inputStreamReadTimeout);

			// Set default "Content-Type" if needed
			if (!headers.containsKey(CONTENT_TYPE)) {
				List<String> list = new ArrayList<String>();
				list.add(DEFAULT_CONTENT_TYPE);
				headers.put(CONTENT_TYPE, list);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "added 'Content-Type' default value: " + DEFAULT_CONTENT_TYPE); //$NON-NLS-1$
				}
			}

			updateHeaderWithXRequestId(headers);

			// set HTTP headers
			StringBuilder sb = new StringBuilder();
			// Multiple values of one header are joined into one comma-separated value. Example:
			// ["a", " b"] becomes "a, b". Values are trimmed; a value ending in a comma is
			// followed directly by the next value, without ", ".
			for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
				String key = entry.getKey();
				for (String v : entry.getValue()) {
					if (sb.length() > 0 && !sb.toString().endsWith(COMMA)) {
						sb.append(COMMA_SPACE);
					}
					sb.append(v.trim());
				}
				String headerValue = sb.toString();

				if (key.equals(COOKIE_HEADER_NAME)) {
					// Check if cookie string contains SMSESSION cookie.
					int ind = headerValue.indexOf(SMSESSION_COOKIE_NAME);
					// The dummy cookie goes directly before the SMSESSION name only when that name
					// starts after position 1. Example: "A=1; SMSESSION=x" becomes "A=1;
					// WC_DUMMY=dummy; SMSESSION=x". A cookie value starting with SMSESSION is left
					// as is.
					if (ind > 1) {
						// If SMSESSION cookie name found, add dummy cookie.
						headerValue = headerValue.substring(0, ind) + DUMMY_COOKIE + headerValue.substring(ind);
					}
				}

				// setRequestProperty replaces any earlier value for this key, so each header is
				// sent once, as the joined string.
				urlConnection.setRequestProperty(key, headerValue);
				// Reset it to bring same StringBuilder object back for processing other
				// header.
				sb.setLength(0);
			}

			// Request gzip-compressed responses.
			urlConnection.setRequestProperty(ACCEPT_ENCODING, GZIP);

			// Read once and reused, so request and response FINER logging stay consistent within
			// one call.
			boolean serviceLoggerFinerLoggable = SERVICELOGGER.isLoggable(Level.FINER);
			if (serviceLoggerFinerLoggable) {
				SERVICELOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "request headers: " + headers); //$NON-NLS-1$
				SERVICELOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "request properties: " + urlConnection.getRequestProperties()); //$NON-NLS-1$
			}

			urlConnection.connect();

			int responseCode = urlConnection.getResponseCode();
			// 1 to 499 are logged as completed, 4xx included, since those are client-side errors.
			// Codes of 500 or above and -1 are logged as SEVERE.
			if (responseCode > 0 && responseCode < 500) {
				// general success (400 - 499 is considered sending error on the client-side)
				if (SERVICELOGGER.isLoggable(Level.FINE)) {
					SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "GET {0} returned with response code {1}", new Object[] { url, responseCode }); //$NON-NLS-1$
				}
			} else {
				SERVICELOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "GET {0} failed with response code {1}", new Object[] { url, responseCode }); //$NON-NLS-1$
			}

			if (serviceLoggerFinerLoggable) {
				SERVICELOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "response code: " + responseCode); //$NON-NLS-1$
			}

			obj = HttpObj.getInstance().setResponseCode(responseCode);
			// HttpURLConnection serves 4xx and 5xx bodies only through getErrorStream, and
			// getInputStream would throw for them. The response code is cached, so asking again
			// sends nothing.
			if (urlConnection.getResponseCode() >= 400) {
				// get error from errorstream if the response code >= 400
				inputStream = decompressGZipStream(urlConnection.getErrorStream());
				// getErrorStream may return null when the server sent no body, so the result then
				// has no body.
				if (inputStream != null) {
					try {
						// A failed read leaves the body unset but still returns the status; the
						// error is only traced.
						byte[] responseBytes = IOUtils.toByteArray(inputStream);
						obj.setResponseBody(responseBytes);
					} catch (Exception ie) {
						// Reading the stream may fail, e.g. when it is already closed.
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "IOUtils.toByteArray() failed due to: " + ie.toString());
						}
					}
				}
			} else {
				inputStream = decompressGZipStream(urlConnection.getInputStream());
				if (inputStream != null) {
					try {
						byte[] responseBytes = IOUtils.toByteArray(inputStream);
						obj.setResponseBody(responseBytes);
					} catch (Exception ie) {
						// Reading the stream may fail, e.g. when it is already closed.
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "IOUtils.toByteArray() failed due to: " + ie.toString());
						}
					}
				}
				// Response headers are copied only for codes below 400. The status line comes with
				// a null key.
				Map<String, List<String>> responseHeaders = urlConnection.getHeaderFields();
				if (serviceLoggerFinerLoggable) {
					SERVICELOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "response headers: " + responseHeaders); //$NON-NLS-1$
					SERVICELOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "response Content-Encoding: " + urlConnection.getContentEncoding()); //$NON-NLS-1$
				}

				if (responseHeaders != null) {
					for (Map.Entry<String, List<String>> headerEntry : responseHeaders.entrySet()) {
						String key = headerEntry.getKey();
						List<String> valueList = headerEntry.getValue();
						if (valueList != null) {
							for (String value : valueList) {
								obj.addHeader(key, value);
							}
						}
					}
				}
			}
		} catch (IOException | RuntimeException e) {
			// Logged here and rethrown unchanged, so the retry wrapper sees the original
			// exception.
			SERVICELOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "GET {0} failed with exception {1}", new Object[] { url, e }); //$NON-NLS-1$
			throw e;
		} finally {
			if (inputStream != null) {
				try {
					// The wrapper is closed first, then the underlying connection stream in the
					// next block.
					inputStream.close();
				} catch (IOException ioe) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: " + ExceptionHandler.convertStackTraceToString(ioe));
				}
			}
			if (urlConnection != null) {
				try {
					// Picks the same stream the body was read from. For a connection that never
					// got a status, getResponseCode throws IOException here, which is only logged.
					if (urlConnection.getResponseCode() >= 400) {
						if (urlConnection.getErrorStream() != null) {
							urlConnection.getErrorStream().close();
						}
					} else {
						if (urlConnection.getInputStream() != null) {
							urlConnection.getInputStream().close();
						}
					}
				} catch (IOException ioe) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: " + ExceptionHandler.convertStackTraceToString(ioe));
				}
			}
			// When false the connection is left for the JDK to reuse for later requests to the
			// same host.
			if (urlConnection != null && bDisconnectAfterUse) {
				urlConnection.disconnect();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return obj;
	}

	/**
	 * Perform HTTP operation with given String content.
	 * 
	 * @param method                 HTTP method (GET, POST, DELETE, PUT)
	 * @param url                    URL to call REST service
	 * @param params                 Map of parameters to be attached to the URL.
	 * @param content                body
	 * @param headers                Map of HTTP header
	 * @param connectTimeout         connection timeout
	 * @param inputStreamReadTimeout waiting time for data read
	 * @param bDisconnectAfterUse    to disconnect HttpURLConnection
	 * @return HttpObj
	 * @throws URISyntaxException URISyntaxException
	 * @throws IOException        IOException
	 */
	public static HttpObj performHttpOperationWithContent(String method, String url, Map<String, List<String>> params, String content,
			Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout, boolean bDisconnectAfterUse)
			throws URISyntaxException, IOException {

		// Uses the shared default retry policy. Retrying re-sends the body, so a failed POST or
		// PUT may reach the server more than once.
		return performHttpOperationWithContent(method, url, params, content, headers, connectTimeout, inputStreamReadTimeout, bDisconnectAfterUse,
				getRetryPolicy());
	}

	/**
	 * Perform HTTP operation with given String content.
	 * 
	 * @param method                 HTTP method (GET, POST, DELETE, PUT)
	 * @param url                    URL to call REST service
	 * @param params                 Map of parameters to be attached to the URL.
	 * @param content                body
	 * @param headers                Map of HTTP header
	 * @param connectTimeout         connection timeout
	 * @param inputStreamReadTimeout waiting time for data read
	 * @param bDisconnectAfterUse    to disconnect HttpURLConnection
	 * @param retryPolicy            retry policy used to retry the REST service call
	 *                               when a failure occur. When a failure occurs and
	 *                               the REST call is configured to retry, the whole
	 *                               REST call is re-executed no more than the maximum
	 *                               number of retries, with a configured delay and
	 *                               jitter. To disable retry, simply pass in null
	 *                               instead.
	 * @return HttpObj
	 * @throws URISyntaxException URISyntaxException
	 * @throws IOException        IOException
	 */
	public static HttpObj performHttpOperationWithContent(final String method, final String url, final Map<String, List<String>> params,
			final String content, final Map<String, List<String>> headers, final int connectTimeout, final int inputStreamReadTimeout,
			final boolean bDisconnectAfterUse, final RetryPolicy retryPolicy) throws URISyntaxException, IOException {
		final String METHODNAME = "performHttpOperationWithContent"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<params>", "<headers>", connectTimeout, inputStreamReadTimeout, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					bDisconnectAfterUse, retryPolicy });
		}

		HttpObj result = null;

		// A null policy means exactly one attempt.
		if (retryPolicy == null) {
			result = performHttpOperationWithContentInternal(method, url, params, content, headers, connectTimeout, inputStreamReadTimeout,
					bDisconnectAfterUse);
		} else {

			try {
				result = (HttpObj) //
						((SyncFailsafe) ((SyncFailsafe) Failsafe.with(retryPolicy) //
								.onSuccess((response, context) -> log(method, url, (HttpObj) response, null, context))) //
										.onFailedAttempt((response, failure, context) -> log(method, url, (HttpObj) response, failure, context))) //
												.get(() -> performHttpOperationWithContentInternal(//
														method, //
														url, //
														params, //
														content, //
														headers, //
														connectTimeout, //
														inputStreamReadTimeout, //
														bDisconnectAfterUse));
			} catch (FailsafeException e) {
				// Unwraps the last attempt's cause so callers see the declared checked exceptions.
				Throwable t = e.getCause();

				if (t instanceof URISyntaxException)
					throw (URISyntaxException) t;
				if (t instanceof IOException)
					throw (IOException) t;

				throw e;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * Return the results of REST operation with given content.
	 * 
	 * @param method                 HTTP method (GET, POST, DELETE, PUT)
	 * @param url                    URL to call REST service
	 * @param params                 Map of parameters to be attached to the URL.
	 * @param content                body content.
	 * @param headers                HTTP headers to be set
	 * @param connectTimeout         connection timeout
	 * @param inputStreamReadTimeout waiting time for data read
	 * @param bDisconnectAfterUse    to disconnect HttpURLConnection
	 * @return HttpObj
	 * @throws URISyntaxException URISyntaxException
	 * @throws IOException        IOException
	 */
	private static HttpObj performHttpOperationWithContentInternal(String method, String url, Map<String, List<String>> params, String content,
			Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout, boolean bDisconnectAfterUse)
			throws URISyntaxException, IOException {
		final String METHODNAME = "performHttpOperationWithContentInternal"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { method, url, "<content>", "<headers>", connectTimeout, inputStreamReadTimeout, bDisconnectAfterUse }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		if (SERVICELOGGER.isLoggable(Level.FINE)) {
			SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Calling {0} {1}", new Object[] { method, url }); //$NON-NLS-1$
		}

		HttpObj obj = null;
		HttpURLConnection urlConnection = null;
		InputStream inputStream = null;
		DataOutputStream postStream = null;

		try {
			URL connectionUrl = new URL(addLocationToUrl(url, params));
			urlConnection = (HttpURLConnection) connectionUrl.openConnection();
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(inputStreamReadTimeout);
			// Output is enabled for every method, so a body is written even when method is GET or
			// DELETE.
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			// Throws ProtocolException, an IOException, for a method name HttpURLConnection does
			// not accept.
			urlConnection.setRequestMethod(method);

			// Uploads to a requisition_list/upload URL always get multipart/form-data, replacing
			// any Content-Type the caller set. This runs before the default so the default is not
			// used for them.
			if (url.contains("requisition_list/upload")) {
				List<String> list = new ArrayList<String>();
				list.add("multipart/form-data");
				headers.put(CONTENT_TYPE, list);

			}

			// Set default "Content-Type" if needed
			if (!headers.containsKey(CONTENT_TYPE)) {
				List<String> list = new ArrayList<String>();
				list.add(DEFAULT_CONTENT_TYPE);
				headers.put(CONTENT_TYPE, list);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "added 'Content-Type' default value: " + DEFAULT_CONTENT_TYPE); //$NON-NLS-1$
				}
			}

			updateHeaderWithXRequestId(headers);

			StringBuilder sb = new StringBuilder();
			for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
				String key = entry.getKey();
				for (String v : entry.getValue()) {
					// Unlike the GET path, null and empty values are skipped here. A header whose
					// values are all empty is sent with an empty value.
					if (v != null && v.length() > 0) {
						if (sb.length() > 0 && !sb.toString().endsWith(COMMA)) {
							sb.append(COMMA_SPACE);
						}
						sb.append(v.trim());
					}
				}
				// One request property per header, holding the comma-joined values.
				urlConnection.setRequestProperty(key, sb.toString());
				// Reset it to bring same StringBuilder object back for processing other
				// header.
				sb.setLength(0);
			}

			// Request gzip-compressed responses.
			urlConnection.setRequestProperty(ACCEPT_ENCODING, GZIP);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "request headers: " + headers); //$NON-NLS-1$
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "request properties: " + urlConnection.getRequestProperties()); //$NON-NLS-1$
			}
			// The body must be written before getResponseCode, which finishes the request. Asking
			// for the status first would leave the body unsent.
			postStream = new DataOutputStream(urlConnection.getOutputStream());
			// content must not be null. It is always sent as UTF-8 bytes, whatever charset
			// Content-Type states.
			postStream.write(content.getBytes(StandardCharsets.UTF_8));
			postStream.flush();

			int responseCode = urlConnection.getResponseCode();
			if (responseCode > 0 && responseCode < 500) {
				// general success (400 - 499 is considered sending error on the client-side)
				if (SERVICELOGGER.isLoggable(Level.FINE)) {
					SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "{0} {1} returned with response code {2}", new Object[] { method, url, responseCode }); //$NON-NLS-1$
				}
			} else {
				SERVICELOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "{0} {1} failed with response code {2}", new Object[] { method, url, responseCode }); //$NON-NLS-1$
			}

			// Response headers are read for every status, but copied into the result only for
			// codes below 400.
			obj = HttpObj.getInstance().setResponseCode(responseCode);
			Map<String, List<String>> responseHeaders = urlConnection.getHeaderFields();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "response headers: " + responseHeaders); //$NON-NLS-1$
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "response Content-Encoding: " + urlConnection.getContentEncoding()); //$NON-NLS-1$ 
			}

			// 4xx and 5xx bodies come only from the error stream.
			if (urlConnection.getResponseCode() >= 400) {
				// get error from errorstream if the response code >= 400
				InputStream errorStream = urlConnection.getErrorStream();
				if (errorStream != null) {
					inputStream = decompressGZipStream(errorStream);
					byte[] responseBytes = IOUtils.toByteArray(inputStream);
					obj.setResponseBody(responseBytes);
				}
			} else {
				inputStream = decompressGZipStream(urlConnection.getInputStream());
				// The status message (for example "OK") is kept only for successful responses.
				obj.setResponseMessage(urlConnection.getResponseMessage());
				byte[] responseBytes = IOUtils.toByteArray(inputStream);
				obj.setResponseBody(responseBytes);
				for (Map.Entry<String, List<String>> headerEntry : responseHeaders.entrySet()) {
					String key = headerEntry.getKey();
					List<String> valueList = headerEntry.getValue();
					if (valueList != null) {
						for (String value : valueList) {
							obj.addHeader(key, value);
						}
					}
				}
			}
		} catch (IOException | RuntimeException e) {
			SERVICELOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "{0} {1} failed with exception {2}", new Object[] { method, url, e }); //$NON-NLS-1$
			throw e;
		} finally {
			// Closed first, since the output stream is no longer needed once the response has been
			// read.
			if (postStream != null) {
				try {
					postStream.close();
				} catch (IOException ioe) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: " + ExceptionHandler.convertStackTraceToString(ioe));
				}
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ioe) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: " + ExceptionHandler.convertStackTraceToString(ioe));
				}
			}
			if (urlConnection != null) {
				try {
					// When the code is 400 or more but there is no error stream, this falls
					// through to getInputStream, which throws IOException for such codes; it is
					// caught and logged below.
					if (urlConnection.getResponseCode() >= 400 && urlConnection.getErrorStream() != null) {
						urlConnection.getErrorStream().close();
					} else if (urlConnection.getInputStream() != null) {
						urlConnection.getInputStream().close();
					}
				} catch (IOException ioe) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: " + ExceptionHandler.convertStackTraceToString(ioe));
				}
			}
			// When false the connection is left for the JDK to reuse.
			if (urlConnection != null && bDisconnectAfterUse) {
				urlConnection.disconnect();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return obj;
	}

	/**
	 * Uses the shared default retry policy. Each attempt posts the whole multipart body again.
	 */
	public static HttpObj performHttpOperationWithMultiValueMap(String method, String url, Map<String, List<String>> params,
			MultiValueMap<String, Object> multiValueMap, Map<String, List<String>> headers) throws URISyntaxException, IOException {

		return performHttpOperationWithMultiValueMap(method, url, params, multiValueMap, headers, getRetryPolicy());
	}

	/**
	 * Perform HTTP operation with given MultiValueMap content.
	 * 
	 * @param method         HTTP method (GET, POST, DELETE, PUT)
	 * @param url            URL to call REST service
	 * @param params         Map of parameters to be attached to the URL.
	 * @param multiValueMap  content
	 * @param headers        Map of HTTP header
	 * @param retryPolicy    retry policy used to retry the REST service call when a
	 *                       failure occur. When a failure occurs and the REST call
	 *                       is configured to retry, the whole REST call is
	 *                       re-executed no more than the maximum number of retries,
	 *                       with a configured delay and jitter. To disable retry,
	 *                       simply pass in null instead.
	 * @return HttpObj
	 * @throws URISyntaxException URISyntaxException
	 * @throws IOException        IOException
	 */
	public static HttpObj performHttpOperationWithMultiValueMap(final String method, final String url, final Map<String, List<String>> params,
			final MultiValueMap<String, Object> multiValueMap, final Map<String, List<String>> headers, final RetryPolicy retryPolicy)
			throws URISyntaxException, IOException {
		final String METHODNAME = "performHttpOperationWithMultiValueMap"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { method, url, "<params>", "<multiValueMap>", "<headers>", retryPolicy }); //$NON-NLS-1$ //$NON-NLS-2$
		}

		HttpObj result = null;

		// A null policy means exactly one attempt.
		if (retryPolicy == null) {
			result = performHttpOperationWithMultiValueMapInternal(method, url, params, multiValueMap, headers);
		} else {
			try {
				result = (HttpObj) ((SyncFailsafe) ((SyncFailsafe) Failsafe.with(retryPolicy) //
						.onSuccess((response, context) -> {
							log(method, url, (HttpObj) response, null, context);
						})) //
								.onFailedAttempt((response, failure, context) -> {
									log(method, url, (HttpObj) response, failure, context);
								})) //
										.get(() -> {
											return performHttpOperationWithMultiValueMapInternal(method, url, params, multiValueMap, headers);
										});
			} catch (FailsafeException e) {
				// Unwraps the last attempt's cause so callers see the declared checked exceptions.
				Throwable t = e.getCause();

				if (t instanceof URISyntaxException) {
					throw (URISyntaxException) t;
				} else if (t instanceof IOException) {
					throw (IOException) t;
				} else {
					throw e;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Perform HTTP operation with given MultiValueMap content.
	 * 
	 * @param method        HTTP method (GET, POST, DELETE, PUT)
	 * @param url           URL to call REST service
	 * @param params        Map of parameters to be attached to the URL.
	 * @param multiValueMap content
	 * @param headers       Map of HTTP header
	 * @return HttpObj
	 * @throws URISyntaxException URISyntaxException
	 * @throws IOException        IOException
	 */
	private static HttpObj performHttpOperationWithMultiValueMapInternal(String method, String url, Map<String, List<String>> params,
			MultiValueMap<String, Object> multiValueMap, Map<String, List<String>> headers) throws URISyntaxException, IOException {
		final String METHODNAME = "performHttpOperationWithMultiValueMapInternal"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { method, url, "<params>", "<multiValueMap>", "<headers>" }); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (SERVICELOGGER.isLoggable(Level.FINE)) {
			SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Calling {0} {1}", new Object[] { method, url }); //$NON-NLS-1$
		}

		HttpObj obj = null;
		try {
			// Spaces in the URL are encoded and params are appended before the request is built.
			url = addLocationToUrl(url, params);

			HttpHeaders httpHeaders = new HttpHeaders();
			// Copies the caller's headers, so this method does not add X-Request-ID and does not
			// change the caller's map.
			httpHeaders.putAll(headers);
			// Always multipart, replacing any Content-Type from the caller.
			httpHeaders.setContentType(MediaType.MULTIPART_FORM_DATA);

			HttpEntity<MultiValueMap<String, Object>> requestEntity = new HttpEntity<MultiValueMap<String, Object>>(multiValueMap, httpHeaders);

			RestTemplate template = new RestTemplate();
			// Always sends POST whatever method is given; method appears only in log records. With
			// RestTemplate's default error handler, 4xx and 5xx responses throw a RuntimeException
			// here, which is logged and rethrown below.
			ResponseEntity<byte[]> response = template.postForEntity(url, requestEntity, byte[].class);

			HttpStatus statusCode = response.getStatusCode();
			if (statusCode != null && !statusCode.is5xxServerError()) {
				// general success (400 - 499 is considered sending error on the client-side)
				if (SERVICELOGGER.isLoggable(Level.FINE)) {
					SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "{0} {1} returned with status code {2}", new Object[] { method, url, statusCode }); //$NON-NLS-1$
				}
			} else {
				SERVICELOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "{0} {1} failed with status code {2}", new Object[] { method, url, statusCode }); //$NON-NLS-1$
			}

			httpHeaders = response.getHeaders();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "response headers: " + httpHeaders); //$NON-NLS-1$				
			}

			// The body was read fully into memory first, so the gzip check runs on a byte array.
			InputStream inputStream = decompressGZipStream(new ByteArrayInputStream(response.getBody() != null ? response.getBody() : new byte[0]));
			byte[] responseBytes = IOUtils.toByteArray(inputStream);

			int responseCode = response.getStatusCode().value();

			obj = HttpObj.getInstance().setResponseCode(responseCode);
			
			if (responseCode >= 400) {
				obj.setResponseBody(responseBytes);
			} else {
				// The enum name is stored as the message, for example "OK" rather than "200 OK".
				obj.setResponseMessage(response.getStatusCode().name());
				obj.setResponseBody(responseBytes);

				for (Map.Entry<String, List<String>> headerEntry : httpHeaders.entrySet()) {
					String key = headerEntry.getKey();
					List<String> valueList = headerEntry.getValue();
					if (valueList != null) {
						for (String value : valueList) {
							obj.addHeader(key, value);
						}
					}
				}
			}
		} catch (IOException | RuntimeException e) {
			SERVICELOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "{0} {1} failed with exception {2}", new Object[] { method, url, e }); //$NON-NLS-1$
			throw e;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return obj;
	}

	/**
	 * Delete HTTP URL calling HTTP DELETE method.
	 * 
	 * @param url                    URL to call HttpDelete
	 * @param params                 Map of parameters to be attached to the URL.
	 * @param headers                HTTP headers to be set
	 * @param connectTimeout         connection timeout
	 * @param inputStreamReadTimeout waiting time for data read
	 * @param bDisconnectAfterUse    to disconnect HttpURLConnection
	 * @return HttpObj
	 * @throws URISyntaxException URISyntaxException
	 * @throws IOException        IOException
	 */
	public static HttpObj delete(String url, Map<String, List<String>> params, Map<String, List<String>> headers, int connectTimeout,
			int inputStreamReadTimeout, boolean bDisconnectAfterUse) throws URISyntaxException, IOException {
		// Long method name kept so the entry, exit and log records name the exact overload.
		final String METHODNAME = "delete(String url, Map<String, List<String>> params, Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout, boolean bDisconnectAfterUse)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<params>", "<headers>", connectTimeout, inputStreamReadTimeout, bDisconnectAfterUse }); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (SERVICELOGGER.isLoggable(Level.FINE)) {
			SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Calling DELETE {0}", url); //$NON-NLS-1$
		}

		HttpObj obj = null;
		HttpURLConnection urlConnection = null;
		ByteArrayOutputStream outputStream = null;
		InputStream inputStream = null;
		try {
			URL connectionUrl = new URL(addLocationToUrl(url, params));
			urlConnection = (HttpURLConnection) connectionUrl.openConnection();
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(inputStreamReadTimeout);
			urlConnection.setRequestMethod(DELETE);
			// Replaces any X-Request-ID in the caller's map, which must be mutable.
			updateHeaderWithXRequestId(headers);
			// setRequestProperty replaces earlier values, so for a header with several values only
			// the last is sent. Unlike the other methods, no Content-Type default and no gzip
			// Accept-Encoding are set.
			for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
				String key = entry.getKey();
				for (String v : entry.getValue()) {
					urlConnection.setRequestProperty(key, v);
				}
			}
			urlConnection.connect();
			// Closed in finally.
			outputStream = new ByteArrayOutputStream();

			int responseCode = urlConnection.getResponseCode();
			if (responseCode > 0 && responseCode < 500) {
				// general success (400 - 499 is considered sending error on the client-side)
				if (SERVICELOGGER.isLoggable(Level.FINE)) {
					SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "DELETE {0} returned with response code {1}", new Object[] { url, responseCode }); //$NON-NLS-1$
				}
			} else {
				// Unlike the GET and content paths, failures of 500 or above go to the class
				// logger, not the service logger.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "DELETE {0} failed with response code {1}", new Object[] { url, responseCode }); //$NON-NLS-1$
			}

			obj = HttpObj.getInstance().setResponseCode(responseCode);
			// 4xx and 5xx bodies come only from the error stream; a missing error stream leaves
			// the body unset.
			if (urlConnection.getResponseCode() >= 400) {
				// get error from errorstream if the response code >= 400
				InputStream errorStream = urlConnection.getErrorStream();
				if (errorStream != null) {
					inputStream = decompressGZipStream(errorStream);
					byte[] responseBytes = IOUtils.toByteArray(inputStream);
					obj.setResponseBody(responseBytes);
				}
			} else { // for success response (2xx, 3xx)
				// Headers and status message are kept only for codes below 400.
				Map<String, List<String>> responseHeaders = urlConnection.getHeaderFields();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "response headers: " + responseHeaders); //$NON-NLS-1$
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "response Content-Encoding: " + urlConnection.getContentEncoding()); //$NON-NLS-1$					
				}
				inputStream = decompressGZipStream(urlConnection.getInputStream());
				obj.setResponseMessage(urlConnection.getResponseMessage());
				byte[] responseBytes = IOUtils.toByteArray(inputStream);
				obj.setResponseBody(responseBytes);

				for (Map.Entry<String, List<String>> headerEntry : responseHeaders.entrySet()) {
					String key = headerEntry.getKey();
					List<String> valueList = headerEntry.getValue();
					if (valueList != null) {
						for (String value : valueList) {
							obj.addHeader(key, value);
						}
					}
				}
			}
		} catch (IOException | RuntimeException e) {
			SERVICELOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "DELETE {0} failed with exception {1}", new Object[] { url, e }); //$NON-NLS-1$
			throw e;
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ioe) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: " + ExceptionHandler.convertStackTraceToString(ioe));
				}
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ioe) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: " + ExceptionHandler.convertStackTraceToString(ioe));
				}
			}
			// The extra Exception catch keeps a failure while closing from hiding the result or
			// the exception being thrown.
			try {
				if (urlConnection != null) {
					if (urlConnection.getResponseCode() >= 400 && urlConnection.getErrorStream() != null) {
						urlConnection.getErrorStream().close();
					} else if (urlConnection.getInputStream() != null) {
						urlConnection.getInputStream().close();
					}
				}
			} catch (IOException ioe) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: " + ExceptionHandler.convertStackTraceToString(ioe));
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: " + ExceptionHandler.convertStackTraceToString(e));
			}
			// When false the connection is left for the JDK to reuse.
			if (urlConnection != null && bDisconnectAfterUse) {
				urlConnection.disconnect();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return obj;
	}

	/**
	 * Add parameters to the URL.
	 * 
	 * @param url    URL
	 * @param params Map of parameters, and list of each parameter's values.
	 * @return URL having query with the parameters.
	 */
	public static String addLocationToUrl(final String url, Map<String, List<String>> params) {
		final String METHODNAME = "addLocationToUrl(String, Map<String, List<String>>)"; //$NON-NLS-1$

		// Only spaces are encoded in the base URL; other characters pass through as given.
		StringBuilder urlBuilder = new StringBuilder(url.replace(" ", "%20")); //$NON-NLS-1$ //$NON-NLS-2$
		if (!url.endsWith(QUESTION_MARK)) {
			if (url.contains(QUESTION_MARK)) {
				urlBuilder.append(AND_MARK);
			} else {
				urlBuilder.append(QUESTION_MARK);
			}
		}

		// One pair per value, in map order, so a key with two values appears twice. Example: {q:
		// [x y, z]} adds "q=x+y&q=z". Null values are dropped; each value list itself must be
		// non-null.
		List<NameValuePair> nvp = new LinkedList<NameValuePair>();
		if (params != null) {
			for (Map.Entry<String, List<String>> entry : params.entrySet()) {
				List<String> values = entry.getValue();
				for (String value : values) {
					if (value != null) {
						nvp.add(new BasicNameValuePair(entry.getKey(), value));
					}
				}
			}
		}

		// Properly URL encode the parameters
		urlBuilder.append(URLEncodedUtils.format(nvp, DEFAULT_PARAM_ENCODING));

		String result = urlBuilder.toString();

		if (SERVICELOGGER.isLoggable(Level.FINE)) {
			SERVICELOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * De-compress incoming gzip stream.
	 * 
	 * @param in compressed stream
	 * @return de-compressed stream
	 */
	public static InputStream decompressGZipStream(InputStream in) {

		final String METHODNAME = "decompressGZipStream(InputStream)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { in });
		}

		// Gzip data starts with the two magic bytes 0x1f 0x8b. The pushback buffer holds exactly
		// these two, so they can be put back.
		int INT_BYTES_CHECK = 2;
		PushbackInputStream pushbackInputStream = new PushbackInputStream(in, INT_BYTES_CHECK);

		// read two bytes to check for gzip
		try {
			byte signature[] = new byte[INT_BYTES_CHECK];
			boolean bGZipStream = true;
			int nSignatureLength = 0;

			// Stops early at end of stream or at the first byte that does not match, so at most
			// two bytes are read.
			while (bGZipStream && (nSignatureLength < INT_BYTES_CHECK)) {
				int readByte = pushbackInputStream.read();
				// On end of stream -1 is stored but not counted, so it is never pushed back.
				signature[nSignatureLength] = (byte) readByte;
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "gzip check - signature[" + nSignatureLength + "]: " + signature[nSignatureLength]);
				}

				if (readByte == -1) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The end of stream is reached. The standard format is used.");
					}
					bGZipStream = false; // The end of stream is reached.
				} else {
					// As signed Java bytes, the gzip magic 0x1f reads as 31 and 0x8b reads as
					// -117.
					if (nSignatureLength == 0 && signature[nSignatureLength] != 31) {
						bGZipStream = false;
					} else if (nSignatureLength == 1 && signature[nSignatureLength] != -117) {
						bGZipStream = false;
					}
					nSignatureLength++;
				}
			}

			// An empty stream reads nothing and is returned as a plain stream.
			if (nSignatureLength > 0) {
				// return back what was read from the stream.
				pushbackInputStream.unread(signature, 0, nSignatureLength);
				if (bGZipStream) {
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME, true);
					}
					// GZIPInputStream reads the gzip header here. An IOException from it goes to
					// the catch below, and the plain stream is returned, with the header bytes
					// already consumed.
					return new GZIPInputStream(pushbackInputStream);
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"The input stream contains invalid gzip signature and hence. The standard format is used.");
					}
				}
			}
		} catch (IOException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "input stream not in the GZIP format, using standard format");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Any stream that is not gzip comes back wrapped, with its content unchanged.
		return pushbackInputStream;
	}

	/**
	 * Always replaces X-Request-ID in the given mutable map with the execution-context value, or
	 * with an empty string when none is set, so the header is always sent.
	 */
	public static void updateHeaderWithXRequestId(final Map<String, List<String>> headers) {
		final String METHODNAME = "updateHeaderWithXRequestId(Map<String, List<String>> headers)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { headers }); //$NON-NLS-1$
		}

		String strRequestId = (String) ExecutionContextHelper.getExecutionContextValue("X-Request-ID"); //$NON-NLS-1$

		// Sized for the one value it holds.
		List<String> xReqId = new ArrayList<String>(1);
		if (strRequestId == null)
			strRequestId = ""; //$NON-NLS-1$
		xReqId.add(strRequestId);
		headers.put("X-Request-ID", xReqId); //$NON-NLS-1$

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "added 'X-Request-ID' to header: " + strRequestId); //$NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME); //$NON-NLS-1$
		}

	}
}
