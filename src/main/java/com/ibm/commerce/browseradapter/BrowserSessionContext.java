/*
 * Links a browser's requests to one business context activity by keeping its token in the HTTP
 * session. resolveActivityToken runs at the start of a request: it first tries to continue the
 * stored activity through the business context service and otherwise begins a new one, then stores
 * whichever token it uses. updateActivityToken runs when the request ends and stores or removes
 * the final token. Both methods share the session attribute named by ACTIVITY_TOKEN_ATTRIBUTE,
 * which CacheSessionData also reads.
 */
package com.ibm.commerce.browseradapter;

import com.ibm.commerce.adapter.SessionContext;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The session of a browser request, kept in the HTTP session of the browser: the activity token
 * of the session's last request is held under the session attribute "WC_activityToken". A request
 * continues that activity when the business context service resolves it for the request's data
 * (same store and user, or another activity of the same user in the store the request names);
 * otherwise a new activity begins for the request (for the generic user).
 */
public class BrowserSessionContext implements SessionContext {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.browseradapter.BrowserSessionContext";

	/** The HTTP session attribute that holds the activity token of the session. */
	public static final String ACTIVITY_TOKEN_ATTRIBUTE = "WC_activityToken";

	/** The names of the activity data that give the user of a new activity. */
	private static final String CALLER_ID = "callerId";
	private static final String AUTHENTICATED_USER_ID = "authenticatedUserId";
	private static final String RUN_AS_ID = "runAsId";

	private final HttpServletRequest request;

	/**
	 * @param request the browser request whose HTTP session keeps the activity
	 */
	public BrowserSessionContext(HttpServletRequest request) {
		this.request = request;
	}

	/**
	 * Finds the activity the request continues: the session's activity as the business context
	 * service resolves it for the request's data, or a new activity when the session has none or
	 * the service cannot resolve it (for the session's user when the request is for another store).
	 * The token is kept in the HTTP session.
	 * @param activityData the data of the request (its parameters)
	 * @return the token of the activity
	 * @exception ECException if no activity can be begun
	 */
	public ActivityToken resolveActivityToken(ActivityData activityData) throws ECException {
		final String METHODNAME = "resolveActivityToken";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, activityData);
		}

		if (activityData == null) {
			activityData = new ActivityData();
		}
		// the user of the activity is the session's, never one that the request's parameters name
		activityData.getMap().remove(CALLER_ID);
		activityData.getMap().remove(AUTHENTICATED_USER_ID);
		activityData.getMap().remove(RUN_AS_ID);
		BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
		// The session is created if missing, because the token chosen below is always stored in
		// it.
		HttpSession session = request.getSession(true);
		ActivityToken sessionToken = (ActivityToken) session.getAttribute(ACTIVITY_TOKEN_ATTRIBUTE);

		ActivityToken token = null;
		if (sessionToken != null) {
			try {
				// Resolving can fail in two ways: a null token means the stored activity does not
				// fit this request, and an exception means it is gone.
				token = service.resolveActivity(sessionToken, activityData);
				if (token == null) {
					// the request is for another store: the session's user goes on in a new activity for it
					BaseContext base = (BaseContext) service.findContext(sessionToken, BaseContext.class.getName());
					if (base != null) {
						// The caller of the stored activity is carried into the new one, so the
						// user stays signed in when moving to another store.
						activityData.set(CALLER_ID, base.getCallerId());
					}
				}
			} catch (BusinessContextServiceException e) {
				// the activity of the session is gone (expired, or left the cache): a new one begins
				if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "activity " + sessionToken + " cannot be resolved: " + e);
				}
			}
		}
		// Reached when there was no stored token, when resolution failed, or when the request is
		// for another store.
		if (token == null) {
			// a new activity has the context set of the web module the request came to (a request that
			// the preview module forwards, the preview module's)
			String contextPath = (String) request.getAttribute("javax.servlet.forward.context_path");
			WebModuleConfig module = WcsApp.configProperties == null ? null : WcsApp.configProperties
					.getWebModuleByContextPath(contextPath != null ? contextPath : request.getContextPath());
			// A context set that the request data already names is kept; the module's is used only
			// when none is given.
			if (module != null && activityData.getContextSetName() == null) {
				activityData.setContextSetName(module.getContextSetName());
			}
			token = service.begin(activityData);
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "began activity " + token);
			}
		}
		// Stored even when the stored activity was simply continued, so the session always holds
		// the token this request uses.
		session.setAttribute(ACTIVITY_TOKEN_ATTRIBUTE, token);

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, token);
		}
		return token;
	}

	/**
	 * Keeps the activity the request ends with in the HTTP session, so the next request of the
	 * browser continues it; a null token removes the session's activity.
	 * @param activityToken the token of the activity, or null
	 */
	public void updateActivityToken(ActivityToken activityToken) throws ECException {
		final String METHODNAME = "updateActivityToken";
		if (ECTrace.traceEnabled(0L)) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "activity " + activityToken);
		}
		// A non-null token creates the session if needed, so the next request finds it.
		if (activityToken != null) {
			request.getSession(true).setAttribute(ACTIVITY_TOKEN_ATTRIBUTE, activityToken);
		} else {
			// Removing uses getSession(false), so clearing the token never starts a session for a
			// browser that has none.
			HttpSession session = request.getSession(false);
			if (session != null) {
				session.removeAttribute(ACTIVITY_TOKEN_ATTRIBUTE);
			}
		}
	}

	public String toString() {
		// Does not create a session; a browser without one shows session=null.
		HttpSession session = request.getSession(false);
		return "BrowserSessionContext[session=" + (session == null ? null : session.getId()) + "]";
	}
}
