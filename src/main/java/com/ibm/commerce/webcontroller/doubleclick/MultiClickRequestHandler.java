/*
 * Coordinates the requests of one client that carry the same transaction token. setActiveRequest
 * marks a request with a TokenEntry shared through a static map keyed by session id and token,
 * which is guarded by synchronizing on the map; each entry's fields are guarded by the entry's own
 * monitor. Later, transferResponse or transferRedirectResponse passes the request's answer to
 * transfer. The active request stores its answer in the entry, wakes waiting repeats and removes
 * the entry, while a repeat blocks on the entry until that happens or its wait runs out.
 * setActiveRequest must come first: transfer leaves an unmarked request alone.
 */
package com.ibm.commerce.webcontroller.doubleclick;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Handles a form that a client submits more than once (a double click) by its Struts transaction
 * token. The request whose token is valid is the active request of the token and runs the action;
 * a request that comes with the same token after it is a repeat. The browser shows only the
 * answer to the last submit, so when the active request has its response and a repeat is
 * waiting, the response is handed to the repeat and the active request stops; a repeat waits for
 * the active request of its token before it builds its own response, so that it shows what the
 * active request did.
 */
public class MultiClickRequestHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2003";

	private static final String CLASSNAME = "com.ibm.commerce.webcontroller.doubleclick.MultiClickRequestHandler";

	/** The request attribute that holds the token entry of a monitored request. */
	private static final String ATTR_ENTRY = "WC_multiClickEntry";

	/** The request attribute that tells a repeat from the active request. */
	private static final String ATTR_ACTIVE = "WC_multiClickActive";

	/** The longest time, in milliseconds, a repeat waits for the active request of its token. */
	private static final long MAX_WAIT_TIME = 60000L;

	/** The entries of the tokens being handled, by session id and token. */
	private static final Map entries = new HashMap();

	/**
	 * Only static methods are offered; no instance is made.
	 */
	private MultiClickRequestHandler() {
	}

	/** What is known of one token of one client: whether its active request has answered. */
	private static class TokenEntry {
		/**
		 * The map key of the entry, kept so the active request can remove exactly this entry.
		 */
		private final String key;
		/** The number of repeats that wait for the answer. */
		private int waiting = 0;
		/**
		 * Set once, by the active request, and never cleared; a token started again gets a new
		 * entry instead.
		 */
		private boolean done = false;
		/** The answer of the active request: its response properties or the URL it redirects to. */
		private Object response = null;

		TokenEntry(String key) {
			this.key = key;
		}
	}

	private static String getKey(HttpServletRequest request, String token) {
		// getSession(false) makes no new session; session "S1" with token "t9" gives "S1|t9", and
		// no session gives "|t9".
		HttpSession session = request.getSession(false);
		String sessionId = session == null ? "" : session.getId();
		return sessionId + "|" + token;
	}

	/**
	 * Marks the request as monitored for its transaction token.
	 * @param request the request
	 * @param active true if the token of the request was valid, so the request is the active
	 *        request of the token; false if the request repeats an earlier submit of the token
	 * @param token the transaction token the request came with; a request without a token is not
	 *        monitored
	 */
	public static void setActiveRequest(HttpServletRequest request, boolean active, String token) {
		final String METHODNAME = "setActiveRequest";
		if (token == null) {
			return;
		}
		String key = getKey(request, token);
		TokenEntry entry;
		synchronized (entries) {
			// A repeat only joins an entry already in the map; it never creates one.
			entry = (TokenEntry) entries.get(key);
			if (active) {
				// a new active request starts the token again
				entry = new TokenEntry(key);
				// Replaces any earlier entry of the same key; repeats marked after this join the
				// new entry, while the earlier active request still holds the old one through its
				// request attribute.
				entries.put(key, entry);
			}
		}
		// This also covers a repeat whose token never had an active request marked.
		if (entry == null) {
			// a repeat whose active request has already answered has nothing to wait for
			return;
		}
		if (ECTrace.traceEnabled(0L)) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "token=" + token + " active=" + active);
		}
		// The entry rides on the request, so transfer needs no map lookup and still finds it after
		// the active request has removed it from the map.
		request.setAttribute(ATTR_ENTRY, entry);
		request.setAttribute(ATTR_ACTIVE, Boolean.valueOf(active));
	}

	/**
	 * @param request the request
	 * @return true if the request was marked for its transaction token
	 */
	public static boolean isDoubleClickMonitoredRequest(HttpServletRequest request) {
		return request.getAttribute(ATTR_ENTRY) != null;
	}

	/**
	 * Called when the request has the response properties of its view.
	 * @param request the request
	 * @param responseProperties the response properties
	 * @return true if the response was handed to a repeat of the request, so this request sends
	 *         nothing; false if this request goes on to send its response
	 */
	public static boolean transferResponse(HttpServletRequest request, TypedProperty responseProperties) {
		return transfer(request, responseProperties, "transferResponse");
	}

	/**
	 * Called when the request is about to redirect.
	 * @param request the request
	 * @param redirectURL the URL it redirects to
	 * @return true if the redirect was handed to a repeat of the request, so this request sends
	 *         nothing; false if this request goes on to redirect
	 */
	public static boolean transferRedirectResponse(HttpServletRequest request, String redirectURL) {
		return transfer(request, redirectURL, "transferRedirectResponse");
	}

	private static boolean transfer(HttpServletRequest request, Object response, String METHODNAME) {
		TokenEntry entry = (TokenEntry) request.getAttribute(ATTR_ENTRY);
		if (entry == null) {
			return false;
		}
		// Anything but Boolean.TRUE counts as a repeat.
		boolean active = Boolean.TRUE.equals(request.getAttribute(ATTR_ACTIVE));
		boolean transferred = false;
		if (active) {
			synchronized (entry) {
				entry.response = response;
				entry.done = true;
				// True only when a repeat registered itself in waiting before this point; a repeat
				// arriving later finds done set and does not wait.
				transferred = entry.waiting > 0;
				// notifyAll, because several repeats of one token may be waiting.
				entry.notifyAll();
			}
			synchronized (entries) {
				// Removed only if the map still holds this entry; an entry of a newer active
				// request stays.
				if (entries.get(entry.key) == entry) {
					entries.remove(entry.key);
				}
			}
		} else {
			// a repeat: wait until the active request of the token has answered
			synchronized (entry) {
				entry.waiting++;
				// The deadline is fixed once, so a wakeup before done is set does not lengthen the
				// wait: waking after 20000 ms leaves 40000 ms.
				long end = System.currentTimeMillis() + MAX_WAIT_TIME;
				try {
					while (!entry.done) {
						long left = end - System.currentTimeMillis();
						if (left <= 0) {
							break;
						}
						entry.wait(left);
					}
				} catch (InterruptedException e) {
					// Restores the interrupt flag; the repeat stops waiting and goes on to return.
					Thread.currentThread().interrupt();
				} finally {
					// In finally so the count stays right when the wait is interrupted.
					entry.waiting--;
				}
			}
		}
		// Clearing the attributes makes a later call for the same request return false at once.
		request.removeAttribute(ATTR_ENTRY);
		request.removeAttribute(ATTR_ACTIVE);
		if (ECTrace.traceEnabled(0L)) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "active=" + active + " transferred=" + transferred);
		}
		// A repeat always returns false, as transferred is set only in the active branch. Example:
		// repeat B waits with waiting at 1; active A sets done, sees 1 and returns true, sending
		// nothing, and B wakes and returns false.
		return transferred;
	}
}
