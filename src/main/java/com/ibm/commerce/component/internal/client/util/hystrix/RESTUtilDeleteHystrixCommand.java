/*
 * Runs one HTTP DELETE as a Hystrix command that returns an HttpObj. Callers build it with the
 * three Hystrix keys, set the url, params, headers, timeouts and disconnect flag through the
 * setters, and then execute it. run() passes those fields straight to RESTInvoker.delete. State is
 * held in instance fields, so every setter call must come before execution.
 */
package com.ibm.commerce.component.internal.client.util.hystrix;

import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.component.internal.client.util.RESTInvoker;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.netflix.hystrix.HystrixCommand;
import com.netflix.hystrix.HystrixCommandGroupKey;
import com.netflix.hystrix.HystrixCommandKey;
import com.netflix.hystrix.HystrixThreadPoolKey;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RESTUtilDeleteHystrixCommand extends HystrixCommand<HttpObj> {

	public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

	private static final String CLASSNAME = RESTUtilDeleteHystrixCommand.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RESTUtilDeleteHystrixCommand.class);

	private boolean disconnectAfterUse = false;

	private String url;

	private Map<String, List<String>> params;

	private Map<String, List<String>> headers;

	/**
	 * Starting value for both connectTimeout and readTimeout; each setter changes one of them on
	 * its own.
	 */
	private static final int DEFAULT_HTTP_TIMEOUT = 30000;

	private int connectTimeout = DEFAULT_HTTP_TIMEOUT;

	private int readTimeout = DEFAULT_HTTP_TIMEOUT;

	/**
	 * Maps the three strings to Hystrix command, group and thread pool keys, so commands built
	 * with the same thread pool key run on the same Hystrix pool.
	 */
	public RESTUtilDeleteHystrixCommand(String commandKey, String groupKey, String threadPoolKey) {
		super(Setter.withGroupKey(HystrixCommandGroupKey.Factory.asKey(groupKey)).andCommandKey(HystrixCommandKey.Factory.asKey(commandKey))
				.andThreadPoolKey(
						HystrixThreadPoolKey.Factory.asKey(threadPoolKey)));
	}

	/**
	 * Returns true at the first missing field, in the order url, params, headers. A missing or
	 * empty url is logged only when trace logging is enabled, but it is still reported as invalid.
	 */
	protected boolean isInvalidParams() {

		final String METHODNAME = "isInvalidParams";

		if (url == null || url.isEmpty()) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "url is missing");
			}
			return true;
		}

		if (params == null) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "params is missing");
			return true;
		}

		if (headers == null) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "headers is missing");
			return true;
		}

		return false;
	}

	@Override
	protected HttpObj run() throws Exception {

		final String METHODNAME = "run()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Only placeholders stand for params and headers in the entry trace, so their values
			// are never written.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<params>", "<headers>", connectTimeout, readTimeout });
		}

		// Any exception from RESTInvoker.delete leaves run(), counts as a Hystrix failure and
		// skips the exit trace below.
		HttpObj obj = RESTInvoker.delete(url, params, headers, connectTimeout, readTimeout, disconnectAfterUse);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return obj;
	}

	public boolean isDisconnectAfterUse() {
		return disconnectAfterUse;
	}

	public void setDisconnectAfterUse(boolean disconnectAfterUse) {
		this.disconnectAfterUse = disconnectAfterUse;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Map<String, List<String>> getParams() {
		return params;
	}

	public void setParams(Map<String, List<String>> params) {
		this.params = params;
	}

	public Map<String, List<String>> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, List<String>> headers) {
		this.headers = headers;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

}
