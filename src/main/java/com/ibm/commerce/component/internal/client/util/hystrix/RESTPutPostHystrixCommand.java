/*
 * Runs one HTTP request that carries a body, such as PUT or POST, as a Hystrix command that
 * returns an HttpObj. Callers build it with the three Hystrix keys, fill in the request through
 * the setters, and then execute it. run() first checks the required fields with isInvalidParams,
 * then hands the method, url, params, body, headers, timeouts and disconnect flag to
 * RESTInvoker.performHttpOperationWithContent. All request state lives in instance fields, so the
 * setters must be called before execution.
 */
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
import java.util.logging.Level;
import java.util.logging.Logger;

public class RESTPutPostHystrixCommand extends HystrixCommand<HttpObj> {
	
	public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
	
	private static final String CLASSNAME = RESTPutPostHystrixCommand.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RESTPutPostHystrixCommand.class);

	/**
	 * Passed unchanged to RESTInvoker; stays false unless setDisconnectAfterUse is called.
	 */
	private boolean disconnectAfterUse = false;

	private String url;

	private Map<String, List<String>> headers;

	/**
	 * Passed through as given; unlike the other request fields, isInvalidParams never checks it,
	 * so it may stay null.
	 */
	private Map<String, List<String>> params;

	private String content;
	
	private String requestMethod;


	/**
	 * Starting value for both connectTimeout and readTimeout; each setter overrides one of them on
	 * its own.
	 */
	private static final int DEFAULT_HTTP_TIMEOUT = 30000;

	private int connectTimeout = DEFAULT_HTTP_TIMEOUT;

	private int readTimeout = DEFAULT_HTTP_TIMEOUT;

	/**
	 * Turns the three strings into Hystrix command, group and thread pool keys; commands built
	 * with the same thread pool key share one Hystrix pool.
	 */
	public RESTPutPostHystrixCommand(String commandKey, String groupKey, String threadPoolKey) {
		super(Setter.withGroupKey(HystrixCommandGroupKey.Factory.asKey(groupKey))
				.andCommandKey(HystrixCommandKey.Factory.asKey(commandKey))
				.andThreadPoolKey(HystrixThreadPoolKey.Factory.asKey(threadPoolKey)));
	}

	/**
	 * Returns true at the first missing field, checked in the order url, headers, content,
	 * requestMethod, and logs which one at SEVERE. An empty string counts as missing for url and
	 * requestMethod but not for content, so an empty body passes.
	 */
	protected boolean isInvalidParams() {

		final String METHODNAME = "isInvalidParams";

		if (url == null || url.isEmpty()) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "url is missing");
			return true;
		}

		if (headers == null) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "headers is missing");
			return true;
		}
		
		
		if (content == null) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "content is missing for put/post");
			return true;
		}
		
		if (requestMethod == null || requestMethod.isEmpty()) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "requestMethod is missing for put/post");
			return true;
		}

		return false;
	}

	@Override
	protected HttpObj run() throws Exception {

		final String METHODNAME = "run()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Only placeholder strings stand for the body and headers in the entry trace, so their
			// values are never written.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { url, "<content>", "<headers>", connectTimeout, readTimeout });
		}

		// Hystrix does not count a HystrixBadRequestException as a circuit-breaker failure and
		// does not run the fallback for it, so a badly built command does not trip the circuit.
		if (isInvalidParams()) {
			throw new HystrixBadRequestException("missing required param");
		}
		HttpObj obj = RESTInvoker.performHttpOperationWithContent(requestMethod, url, params, content, headers, connectTimeout, readTimeout,
				disconnectAfterUse);
		
		// Reached only on success; an exception from RESTInvoker leaves run() without an exit
		// trace and counts as a Hystrix failure.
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

	public Map<String, List<String>> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, List<String>> headers) {
		this.headers = headers;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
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

	/**
	 * @return the requestMethod
	 */
	public String getRequestMethod() {
		return requestMethod;
	}

	/**
	 * @param requestMethod the requestMethod to set
	 */
	public void setRequestMethod(String requestMethod) {
		this.requestMethod = requestMethod;
	}
	
	

}
