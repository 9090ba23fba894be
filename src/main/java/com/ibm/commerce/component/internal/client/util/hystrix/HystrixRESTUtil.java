package com.ibm.commerce.component.internal.client.util.hystrix;

import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.component.internal.client.util.RESTInvoker;
import com.ibm.commerce.component.internal.client.util.RESTUtil;
import com.ibm.commerce.component.registry.RESTGroupRegistry;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.netflix.hystrix.exception.HystrixRuntimeException;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.logging.Logger;

/**
 * This is Util to invoke remote REST, if Hystrix is enabled, REST call will be
 * wrapped by Hystrix Timeout/CircuitBreaker protection
 *
 */
public class HystrixRESTUtil extends RESTUtil {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private final static String CLASSNAME = HystrixRESTUtil.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(HystrixRESTUtil.class);

	/**
	 * Shared by all instances; maps command and group names to Hystrix thread-pool names.
	 */
	private static RESTGroupRegistry groupRegistry = RESTGroupRegistry.getInstance();

	private final static String DEFAULT_THREAD_POOL_NAME = "default_pool";

	/**
	 * Defaults to false for the constructor, but getInstance() without an argument sets it to
	 * true.
	 */
	private Boolean bDisconnectAfterUse = false;

	private boolean hystrixEnabled = true;

	/**
	 * @param disconnectAfterUse
	 *            whether the connection is closed after each request
	 * @return a new utility instance
	 */
	public static HystrixRESTUtil getInstance(Boolean disconnectAfterUse) {
		HystrixRESTUtil rt = new HystrixRESTUtil();
		rt.bDisconnectAfterUse = disconnectAfterUse;
		return rt;
	}

	public static HystrixRESTUtil getInstance() {
		return HystrixRESTUtil.getInstance(true);
	}

	/**
	 * Hystrix stays on unless Instance/enableHystrix is exactly "false" in any case; any other
	 * value keeps it enabled.
	 */
	public HystrixRESTUtil() {
		String isHystrixEnabled = WcsApp.configProperties.getValue("Instance/enableHystrix", "true");
		if (isHystrixEnabled.equalsIgnoreCase("false"))
			this.hystrixEnabled = false;
	}

	/**
	 * Performs the GET through a Hystrix command when Hystrix is enabled; after
	 * a Hystrix failure the command is run once more synchronously.
	 */
	@Override
	public HttpObj getWithMultiValuedParams(String url, Map<String, List<String>> params, Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException, IOException {
		final String METHODNAME = "getWithMultiValuedParams(String url, Map<String, List<String>> params, Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<params>", "<headers>", Integer.valueOf(connectTimeout), Integer.valueOf(inputStreamReadTimeout) }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}

		HttpObj obj = null;

		// resolveHystrixKeys returns null for URLs with fewer than six slash-separated parts,
		// and such requests are made directly without Hystrix.
		String[] keys = hystrixEnabled ? resolveHystrixKeys(url, "GET".toLowerCase()) : null;

		if (keys != null) {

			RESTGetHystrixCommand getCommand = new RESTGetHystrixCommand(keys[0], keys[1], keys[2]);
			getCommand.setConnectTimeout(connectTimeout);
			getCommand.setDisconnectAfterUse(bDisconnectAfterUse);
			getCommand.setHeaders(headers);
			getCommand.setParams(params);
			getCommand.setReadTimeout(inputStreamReadTimeout);
			getCommand.setUrl(url);
			// queue() runs the command on the Hystrix thread pool. get() blocks and wraps failures
			// in ExecutionException, whose cause is checked below.
			Future<HttpObj> result = getCommand.queue();

			try {
				obj = result.get();
			} catch (Exception e) {
				Throwable t = e.getCause();
				// On a Hystrix failure a fresh command is built, because a Hystrix command
				// instance can run only once. The retry goes through the same circuit and pool,
				// and if it fails too, execute() throws HystrixRuntimeException to the caller.
				if (t != null && t instanceof HystrixRuntimeException) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Hystrix timeout for url: " + url);
					}

					getCommand = new RESTGetHystrixCommand(keys[0], keys[1], keys[2]);
					getCommand.setConnectTimeout(connectTimeout);
					getCommand.setDisconnectAfterUse(bDisconnectAfterUse);
					getCommand.setHeaders(headers);
					getCommand.setParams(params);
					getCommand.setReadTimeout(inputStreamReadTimeout);
					getCommand.setUrl(url);
					obj = getCommand.execute();

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Hystrix timeout retry finished");
					}

				} else {
					// Other failures, including interruption, are rethrown unchecked rather than
					// as IOException.
					e.printStackTrace();
					throw new RuntimeException(e);
				}
			}

		} else {

			obj = RESTInvoker.getWithMultiValuedParams(url, params, headers, connectTimeout, inputStreamReadTimeout, bDisconnectAfterUse);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return obj;

	}

	@Override
	public HttpObj performHttpOperationWithContent(String method, String url, Map<String, List<String>> params, String content, Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException,
			IOException {
		final String METHODNAME = "performHttpOperationWithContent(String, String, Map<String, List<String>>, int, int)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<content>", "<headers>", Integer.valueOf(connectTimeout), Integer.valueOf(inputStreamReadTimeout) }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}

		// Write operations and DELETE bypass Hystrix whatever hystrixEnabled says; only GET is
		// wrapped.
		HttpObj obj = RESTInvoker.performHttpOperationWithContent(method, url, params, content, headers, connectTimeout, inputStreamReadTimeout, bDisconnectAfterUse);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return obj;
	}

	@Override
	public HttpObj postWithContent(String url, Map<String, List<String>> params, String content, Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException, IOException {
		final String METHODNAME = "postWithContent(String, String, Map<String, List<String>>, int, int)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<content>", "<headers>", Integer.valueOf(connectTimeout), Integer.valueOf(inputStreamReadTimeout) }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}

		HttpObj obj = performHttpOperationWithContent("POST", url, params, content, headers, connectTimeout, inputStreamReadTimeout);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return obj;
	}

	@Override
	public HttpObj putWithContent(String url, Map<String, List<String>> params, String content, Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException, IOException {
		final String METHODNAME = "postWithContent(String, String, Map<String, List<String>>, int, int)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<content>", "<headers>", Integer.valueOf(connectTimeout), Integer.valueOf(inputStreamReadTimeout) }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}

		HttpObj obj = performHttpOperationWithContent("PUT", url, params, content, headers, connectTimeout, inputStreamReadTimeout);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return obj;
	}

	public static Boolean isNotEmpty(final String src) {
		return (null != src) && !src.isEmpty();
	}

	/**
	 * Perform a REST API DELETE operation.
	 * 
	 * @param url
	 *            The URL to the REST API resource.
	 * @param params
	 *            The HTTP query parameters.
	 * @param headers
	 *            The HTTP request headers.
	 * @param connectTimeout
	 *            The connection time-out in milliseconds for the request.
	 * @param inputStreamReadTimeout
	 *            The input stream read time-out in milliseconds.
	 * @return The results of the DELETE operation.
	 * 
	 * @throws URISyntaxException
	 * @throws IOException
	 *             Thrown if there is any I/O error while performing the DELETE operation.
	 */
	@Override
	public HttpObj delete(String url, Map<String, List<String>> params, Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException, IOException {
		final String METHODNAME = "delete(String url, Map<String, List<String>> params, Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<params>", "<headers>", Integer.valueOf(connectTimeout), Integer.valueOf(inputStreamReadTimeout) }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}

		HttpObj obj = RESTInvoker.delete(url, params, headers, connectTimeout, inputStreamReadTimeout, bDisconnectAfterUse);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return obj;
	}

	public String[] resolveHystrixKeys(String url, String method) {

		String tokens[] = url.split("/");
		String[] keys = new String[3];

		// A URL needs at least six parts, and the part after "store" is used only when present.
		if ((tokens != null) && (tokens.length > 5)) {

			String firstPart = tokens[3];
			String thirdPart = null;

			String temp = tokens[5];
			if (temp.equals("store") && tokens.length > 7)
				thirdPart = tokens[7];
			else
				thirdPart = temp;

			String commandKey = firstPart.concat("_").concat(method).concat("_").concat(thirdPart);
			String threadyPoolKey = groupRegistry.getThreadPoolName(commandKey);

			if (threadyPoolKey == null) {

				// When only the first part or the default pool resolves, the command key stays the
				// method-less form, e.g. "wcs_cart".
				commandKey = firstPart.concat("_").concat(thirdPart);
				threadyPoolKey = groupRegistry.getThreadPoolName(commandKey);

				if (threadyPoolKey == null) {

					threadyPoolKey = groupRegistry.getThreadPoolName(firstPart);
					if (threadyPoolKey == null) {
						threadyPoolKey = DEFAULT_THREAD_POOL_NAME;
					}
				}

			}

			keys[0] = commandKey;
			keys[1] = threadyPoolKey;
			// The thread-pool name is also used as the Hystrix group key.
			keys[2] = threadyPoolKey;
			return keys;

		}

		return null;

	}

}
