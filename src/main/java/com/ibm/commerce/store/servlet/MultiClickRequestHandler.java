/*
 * Keeps one static map from request token to handler id, shared by all threads. handleRequest
 * claims a token, and destroyClientTokens later frees every token that handler claimed, so each
 * accepted call must be paired with a destroy for the same id, or later repeats of that request
 * stay dropped. Both sides lock the map itself.
 */
package com.ibm.commerce.store.servlet;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * Drops a request that a client sends again (a double click) while the same request of the same
 * client is still being handled. A client's request is known by a token: the client's address and
 * session, and the request's URI and query string. The token is held from the start of the request
 * until the handler that registered it destroys its tokens at the end of the request.
 */
public class MultiClickRequestHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = MultiClickRequestHandler.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(MultiClickRequestHandler.class);

	/** The tokens of the requests being handled, with the id of the handler that registered each. */
	private static final Map<String, Long> ACTIVE_TOKENS = new HashMap<String, Long>();

	/** The only request names checked for multiple clicks, or null to check all. */
	private static Set<String> includeCommands = null;

	/** The request names never checked for multiple clicks, or null. */
	private static Set<String> excludeCommands = null;

	private MultiClickRequestHandler() {
	}

	/**
	 * @return the only request names that are checked for multiple clicks, or null when every
	 *         request not excluded is checked
	 */
	public static Set<String> getIncludeCommands() {
		return includeCommands;
	}

	/**
	 * @return the request names that are never checked for multiple clicks, or null
	 */
	public static Set<String> getExcludeCommands() {
		return excludeCommands;
	}

	/**
	 * Registers the request as being handled, unless the same request of the same client is being
	 * handled already.
	 * 
	 * @param request the request
	 * @param handlerId the id of the handler that handles the request
	 * @return true to handle the request; false when it repeats a request still being handled
	 */
	public static boolean handleRequest(HttpServletRequest request, Long handlerId) {
		final String METHODNAME = "handleRequest";
		String token = getClientToken(request);
		boolean handle;
		// The check and the put form one step under the lock; done apart, two threads with the
		// same token could both find it absent and both handle the request.
		synchronized (ACTIVE_TOKENS) {
			handle = !ACTIVE_TOKENS.containsKey(token);
			if (handle) {
				ACTIVE_TOKENS.put(token, handlerId);
			}
		}
		if (!handle && LoggingHelper.isTraceEnabled(LOGGER)) {
			// Logged after the lock is released, so the trace does not hold up other requests.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Multiple click dropped: " + token);
		}
		return handle;
	}

	/**
	 * Releases the tokens the handler registered, once its request is complete.
	 * 
	 * @param handlerId the id of the handler
	 */
	public static void destroyClientTokens(Long handlerId) {
		synchronized (ACTIVE_TOKENS) {
			// The map is keyed by token, so finding a handler's tokens means scanning all values;
			// removing through the iterator allows removal during the scan without a
			// ConcurrentModificationException.
			for (Iterator<Long> it = ACTIVE_TOKENS.values().iterator(); it.hasNext();) {
				Long owner = it.next();
				// Null-aware comparison: a null id frees exactly the tokens registered with null.
				if (owner == null ? handlerId == null : owner.equals(handlerId)) {
					it.remove();
				}
			}
		}
	}

	private static String getClientToken(HttpServletRequest request) {
		// For address A, session S, URI /Cart and query x=1 the token is A|S|/Cart?x=1; a missing
		// session id is appended as the text null, so session-less requests from one address to
		// one URL share a token.
		StringBuffer token = new StringBuffer();
		token.append(request.getRemoteAddr()).append('|').append(request.getRequestedSessionId()).append('|')
				.append(request.getRequestURI());
		if (request.getQueryString() != null) {
			token.append('?').append(request.getQueryString());
		}
		return token.toString();
	}
}
