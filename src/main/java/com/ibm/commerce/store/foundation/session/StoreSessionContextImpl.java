/*
 * Implements the request's session context by deriving per-request values on first use and caching
 * them: the request name from the URL path, the parameters as a TypedProperty, and a
 * StoreSessionContainer built from the request cookies. The activity token calls go through that
 * container. The personalization id is remembered so that only a change is reported.
 */
package com.ibm.commerce.store.foundation.session;

import com.ibm.commerce.browseradapter.persistentsession.PersistentSessionHelper;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.server.RuntimeHttpServletResponseWrapper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The session context of a storefront request: the request's name and properties, and the user's
 * session read from the cookies of the request by a session container.
 */
public class StoreSessionContextImpl implements StoreSessionContext {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = StoreSessionContextImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(StoreSessionContextImpl.class);

	/** The prefix of the names of the storefront's cookies. */
	public static final String COOKIE_PREFIX = "WC";

	/** The session type of cookie sessions. */
	private static final int COOKIE_SESSION_TYPE = 0;

	private static final String PARAM_STORE_ID = "storeId";

	private final HttpServletRequest iRequest;

	private final HttpServletResponse iResponse;

	private String istrRequestName = null;

	private TypedProperty iRequestProperties = null;

	private Throwable iException = null;

	private boolean ibPartialCredentialsUsed = false;

	/**
	 * Starts as an empty StoreSessionData, so updateActivityToken has data to pass even when
	 * setSessionData was never called.
	 */
	private StoreSessionData iSessionData = new StoreSessionData();

	private ActivityToken iActivityToken = null;

	private String istrPersonalizationId = null;

	private StoreSessionContainer iContainer = null;

	public StoreSessionContextImpl(HttpServletRequest request, HttpServletResponse response) {
		iRequest = request;
		// The response is wrapped in RuntimeHttpServletResponseWrapper unless it is null or
		// already one, so a context built from a wrapped response does not wrap it twice.
		iResponse = (response == null || response instanceof RuntimeHttpServletResponseWrapper) ? response
				: new RuntimeHttpServletResponseWrapper(response);
	}

	public HttpServletRequest getRequest() {
		return iRequest;
	}

	public HttpServletResponse getResponse() {
		return iResponse;
	}

	public String getRequestURI() {
		return iRequest.getRequestURI();
	}

	/** The name of the request is the last segment of its path (the view or command). */
	public String getRequestName() {
		// The name is computed once and cached. If both paths are null it stays null and is tried
		// again on the next call.
		if (istrRequestName == null) {
			String path = iRequest.getPathInfo();
			if (path == null) {
				path = iRequest.getServletPath();
			}
			if (path != null) {
				// Keeps what follows the last slash: "/shop/StoreView" gives "StoreView". A path
				// with no slash is kept whole, because lastIndexOf returns -1.
				istrRequestName = path.substring(path.lastIndexOf('/') + 1);
			}
		}
		return istrRequestName;
	}

	public void setRequestName(String requestName) {
		istrRequestName = requestName;
	}

	/** The parameters of the request: one value as a String, more as a String array. */
	public TypedProperty getRequestProperties() {
		if (iRequestProperties == null) {
			iRequestProperties = new TypedProperty();
			Map parameters = iRequest.getParameterMap();
			for (Iterator it = parameters.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				String[] values = (String[]) entry.getValue();
				// A parameter with exactly one value is stored as that String. Two or more values,
				// or none, stay as the String array: a=1&a=2 gives {"1","2"}.
				iRequestProperties.put(entry.getKey(), (values != null && values.length == 1) ? values[0] : values);
			}
		}
		return iRequestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		iRequestProperties = requestProperties;
	}

	public Throwable getException() {
		return iException;
	}

	public void setException(Throwable exception) {
		iException = exception;
	}

	public boolean isPartialCredentialsUsed() {
		return ibPartialCredentialsUsed;
	}

	public void setPartialCredentialsUsed(boolean partialCredentialsUsed) {
		ibPartialCredentialsUsed = partialCredentialsUsed;
	}

	public void setSecure(boolean secure) {
		getContainer().setSecure(secure);
	}

	/** The user of the persistent session is the user of the session cookie of the request. */
	public Long getCurrentPersistentUserId() {
		StoreUserSession userSession = getUserSession();
		return userSession == null ? null : userSession.getUserId();
	}

	/** The user session of the active store of the request's cookies, or null. */
	public StoreUserSession getUserSession() {
		try {
			// Any failure is logged at trace level and turned into null, including the
			// IllegalStateException from getContainer when the cookies cannot be read. setSecure
			// and the activity token methods let that same failure propagate.
			return getContainer().getUnresolvedUserSession();
		} catch (Exception e) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME, "getUserSession", e.toString());
			return null;
		}
	}

	public void setSessionData(StoreSessionData sessionData) {
		iSessionData = sessionData;
	}

	public ActivityToken resolveActivityToken(ActivityData activityData) throws Exception {
		final String METHODNAME = "resolveActivityToken";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, activityData);
		}
		StoreSessionContainer container = getContainer();
		String storeId = getRequestProperties().getString(PARAM_STORE_ID, null);
		// A blank storeId is ignored, and a non-numeric one makes Integer.valueOf throw
		// NumberFormatException out of this method. The store id is set before
		// resolveConversationToken, so the container already has it.
		if (storeId != null && storeId.trim().length() > 0) {
			container.setInitialStoreId(Integer.valueOf(storeId.trim()));
		}
		iActivityToken = container.resolveConversationToken(activityData);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iActivityToken);
		}
		return iActivityToken;
	}

	public void updateActivityToken(ActivityToken activityToken) throws Exception {
		// The container is updated first, so if it throws, the context keeps its previous token.
		getContainer().updateConversationToken(activityToken, iSessionData);
		iActivityToken = activityToken;
	}

	/**
	 * The personalization id is the activity's: it changes when the request's activity does.
	 */
	public String updatePersonalizationID(ActivityToken activityToken) throws Exception {
		// Returns null when the feature is off, when there is no token, or when the token text
		// equals the id returned last. For example, tokens A, A, B give A, null, B.
		if (!PersistentSessionHelper.isPersonalizationIDEnabled() || activityToken == null) {
			return null;
		}
		String personalizationId = activityToken.toString();
		if (personalizationId.equals(istrPersonalizationId)) {
			return null;
		}
		istrPersonalizationId = personalizationId;
		return personalizationId;
	}

	/** The session container of the request's cookies, filled when first asked for. */
	protected StoreSessionContainer getContainer() {
		// The container is built on first use with the cookie session type and the WC prefix, then
		// filled from the request's cookies. A failure to read them becomes an
		// IllegalStateException.
		if (iContainer == null) {
			iContainer = new StoreSessionContainer(iRequest, iResponse, COOKIE_SESSION_TYPE, null, COOKIE_PREFIX);
			try {
				iContainer.populateContainer();
			} catch (Exception e) {
				throw new IllegalStateException("the session cookies of the request cannot be read", e);
			}
		}
		return iContainer;
	}
}
