package com.ibm.commerce.component.internal.client.util.hystrix;

import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.component.internal.client.util.RESTInvoker;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.netflix.hystrix.HystrixCommand;
import com.netflix.hystrix.HystrixCommandGroupKey;
import com.netflix.hystrix.HystrixCommandKey;
import com.netflix.hystrix.HystrixThreadPoolKey;
import com.netflix.hystrix.exception.HystrixBadRequestException;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Command to get URL contents.
 */
public class RESTGetHystrixCommand extends HystrixCommand<HttpObj> {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private final static String CLASSNAME = RESTGetHystrixCommand.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(RESTGetHystrixCommand.class);

	private boolean disconnectAfterUse = false;
	private String url;
	private Map<String, List<String>> params;
	private Map<String, List<String>> headers;

	/**
	 * 30000 ms = 30 s, used when the caller never sets connect or read timeouts.
	 */
	private static final int DEFAULT_HTTP_TIMEOUT = 30000;
	private int connectTimeout = DEFAULT_HTTP_TIMEOUT;
	private int readTimeout = DEFAULT_HTTP_TIMEOUT;

	/**
	 * Constructs a new <code>RESTGetHystrixCommand</code> instance which will perform the get operation.
	 */
	public RESTGetHystrixCommand(String commandKey, String groupKey, String threadPoolKey) {
		// Keys are given once at construction; commands with the same command key share
		// circuit-breaker state and metrics, and those with the same pool key share threads.
		super(Setter.withGroupKey(HystrixCommandGroupKey.Factory.asKey(groupKey)).
				andCommandKey(HystrixCommandKey.Factory.asKey(commandKey)).
				andThreadPoolKey(HystrixThreadPoolKey.Factory.asKey(threadPoolKey))
				);
	}

	/**
	 * Validate that all parameters are present
	 */
	protected boolean isInvalidParams() {
		// Empty maps pass; only null params or headers are rejected.
		if (url == null || url.isEmpty()) {
			System.err.println("url is missing");
			return true;
		}

		if (params == null) {
			System.err.println("params is missing");
			return true;
		}

		if (headers == null) {
			System.err.println("headers is missing");
			return true;
		}
		return false;
	}

	@Override
	protected HttpObj run() throws Exception {
		final String METHODNAME = "run()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<params>", "<headers>", Integer.valueOf(connectTimeout), Integer.valueOf(readTimeout) }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		
		// HystrixBadRequestException is not counted as a failure by the circuit breaker and does
		// not trigger a fallback. It still surfaces to the caller wrapped in
		// HystrixRuntimeException.
		if(isInvalidParams())
			throw new HystrixBadRequestException("missing required param");

		// Errors thrown here count as command failures and can open the circuit for this command
		// key.
		HttpObj obj = RESTInvoker.getWithMultiValuedParams(url, params, headers, connectTimeout, readTimeout, disconnectAfterUse);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return obj;
	}

	/**
	 * @return the disconnectAfterUse
	 */
	public boolean isDisconnectAfterUse() {
		return disconnectAfterUse;
	}

	/**
	 * @param disconnectAfterUse
	 *            the disconnectAfterUse to set
	 */
	public void setDisconnectAfterUse(boolean disconnectAfterUse) {
		this.disconnectAfterUse = disconnectAfterUse;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return the params
	 */
	public Map<String, List<String>> getParams() {
		return params;
	}

	/**
	 * @param params
	 *            the params to set
	 */
	public void setParams(Map<String, List<String>> params) {
		this.params = params;
	}

	/**
	 * @return the headers
	 */
	public Map<String, List<String>> getHeaders() {
		return headers;
	}

	/**
	 * @param headers
	 *            the headers to set
	 */
	public void setHeaders(Map<String, List<String>> headers) {
		this.headers = headers;
	}

	/**
	 * @return the connectTimeout
	 */
	public int getConnectTimeout() {
		return connectTimeout;
	}

	/**
	 * @param connectTimeout
	 *            the connectTimeout to set
	 */
	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	/**
	 * @return the readTimeout
	 */
	public int getReadTimeout() {
		return readTimeout;
	}

	/**
	 * @param readTimeout
	 *            the readTimeout to set
	 */
	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

}
