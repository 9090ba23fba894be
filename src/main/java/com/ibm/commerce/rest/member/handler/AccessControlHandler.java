/*
 * Answers whether a user may open a view of a store by running the server's view access check
 * inside a business context activity. The activity is reused from the caller's session cookie when
 * the path's user ID is the cookie's own. Otherwise a fresh activity is begun from the request's
 * temporary activity data and completed afterwards. startRequest and endRequest bracket the check,
 * and nested finally blocks run endRequest and, for a fresh activity, complete even when the check
 * throws. The answer is the string "true" or "false" under isAllowed.
 */
package com.ibm.commerce.rest.member.handler;

import com.ibm.commerce.command.ViewCommandContextImpl;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.foundation.rest.resourcehandler.IResourceHandler;
import com.ibm.commerce.foundation.rest.util.BusinessContextMappingHelper;
import com.ibm.commerce.foundation.rest.util.SessionInformation;
import com.ibm.commerce.rest.javadoc.Authentication;
import com.ibm.commerce.rest.javadoc.ClassDescription;
import com.ibm.commerce.rest.javadoc.Description;
import com.ibm.commerce.struts.StrutsActionHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.ws.rs.Encoded;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.apache.wink.common.RuntimeContext;
import org.apache.wink.common.http.HttpStatus;
import org.apache.wink.common.internal.runtime.RuntimeContextTLS;

/**
 * This class provides RESTful services to check whether a user may access a view of the store
 * (accessControlHandler.checkUserAccessView of rest-template-config.xml, which the store's view
 * controllers ask): it answers isAllowed, decided by the server's access check of a view for the
 * activity of the caller's WCToken when the caller is that user, else for a new activity of the
 * request's business context (the generic user's).
 */
@ClassDescription("This class provides RESTful services to check whether a user may access a view.")
@Path("store/{storeId}/accesscontrol")
@Encoded
public class AccessControlHandler extends AbstractResourceHandler implements IResourceHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = AccessControlHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AccessControlHandler.class);

	public static final String RESOURCE_NAME = "accesscontrol";

	/**
	 * The value put under this key is a string, not a boolean.
	 */
	private static final String IS_ALLOWED = "isAllowed";

	public String getResourceName() {
		return RESOURCE_NAME;
	}

	public String getAccessProfile() {
		return "IBM_All";
	}

	/**
	 * Checks whether the user may access the view.
	 */
	@GET
	@Path("{userId}/view/{viewId}")
	@Produces({ "application/json", "application/xml" })
	@Description("Check whether a user may access a view.")
	@Authentication("No,HTTP")
	public Response checkUserAccessView(@PathParam("storeId") String storeId, @PathParam("userId") String userId,
			@PathParam("viewId") String viewId, @QueryParam("responseFormat") String responseFormat) {
		final String METHODNAME = "checkUserAccessView";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, userId, viewId });
		}
		Response result = null;
		try {
			BusinessContextService bcs = BusinessContextServiceFactory.getBusinessContextService();
			// The same data is given to resolveActivity, begin and startRequest, so all three see
			// one context.
			ActivityData activityData = BusinessContextMappingHelper.getTempActivityData(businessContext);
			ActivityToken token = null;
			// The runtime context is thread-local and can be null. A null context leaves session
			// null and forces a new activity.
			RuntimeContext context = RuntimeContextTLS.getRuntimeContext();
			SessionInformation session = (context == null) ? null : context.getAttribute(SessionInformation.class);
			// The cookie's numeric user ID is compared as text with the path segment. "100"
			// matches user 100, but "0100" does not and falls back to a new activity.
			if (session != null && session.getUserSessionCookie() != null
					&& String.valueOf(session.getUserSessionCookie().getUserId()).equals(userId)) {
				token = bcs.resolveActivity(session.getUserSessionCookie().getConversationToken(), activityData);
			}
			// Recorded before the token is reassigned, because only an activity begun here is
			// completed here. A resolved activity belongs to the caller's session and stays open.
			boolean newActivity = (token == null);
			if (newActivity) {
				token = bcs.begin(activityData);
			}
			boolean allowed;
			// Opens the request on the token; once this succeeds, every path reaches endRequest
			// through the finally below.
			bcs.startRequest(token, activityData);
			try {
				// The view command context is built from the same token, so the check runs in the
				// activity just started.
				allowed = StrutsActionHelper.canCallerAccessView(token, viewId, null, new ViewCommandContextImpl(token));
			} finally {
				// In the inner finally, complete runs for a new activity even when endRequest
				// throws. An exception from either still propagates to the outer catch.
				try {
					bcs.endRequest(token);
				} finally {
					if (newActivity) {
						bcs.complete(token);
					}
				}
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			// String.valueOf gives "true" or "false".
			data.put(IS_ALLOWED, String.valueOf(allowed));
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, data, HttpStatus.OK);
		} catch (Exception e) {
			// Any failure, including one from the access check, becomes an error response rather
			// than an isAllowed of "false".
			result = handleException(responseFormat, e, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
