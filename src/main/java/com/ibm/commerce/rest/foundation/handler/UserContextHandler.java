/*
 * Answers the caller's business context for a store as context groups plus the activity token.
 * getContextData finds or starts an activity through getActivityToken. It reads that activity's
 * context map inside a started request and parses each string context into the response data.
 * addUserData then adds the run-as user's register type and logon ID from the database, and the
 * token's own parts are appended as one more context.
 */
package com.ibm.commerce.rest.foundation.handler;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.rest.helper.BusinessContextMappingHelper;
import com.ibm.commerce.foundation.common.security.auth.callback.IdentityTokenCallback;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.foundation.rest.resourcehandler.IResourceHandler;
import com.ibm.commerce.foundation.rest.util.SessionInformation;
import com.ibm.commerce.rest.javadoc.Authentication;
import com.ibm.commerce.rest.javadoc.ClassDescription;
import com.ibm.commerce.rest.javadoc.Description;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.security.auth.callback.Callback;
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
 * This class provides RESTful services to get the business context of the caller: the contexts of
 * the activity that the caller's identity token names (a new guest activity for a caller without
 * one), by context group (basicInfo, globalization, catalog, entitlement, ...) as the store's
 * business context service reads them (userContext.contextData of rest-template-config.xml).
 */
@ClassDescription("This class provides RESTful services to get the business context of the caller.")
@Path("store/{storeId}/usercontext")
@Encoded
public class UserContextHandler extends AbstractResourceHandler implements IResourceHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = UserContextHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(UserContextHandler.class);

	public static final String RESOURCE_NAME = "usercontext";

	/** The context name under which the mapping helper reads an activity token. */
	private static final String ACTIVITY_TOKEN_CONTEXT = "ACTIVITYTOKEN";

	/** The register type and logon ID of a user. */
	private static final String SQL_USER = "SELECT USERS.REGISTERTYPE, USERREG.LOGONID FROM USERS"
			+ " LEFT OUTER JOIN USERREG ON (USERREG.USERS_ID = USERS.USERS_ID) WHERE USERS.USERS_ID = ?";

	public String getResourceName() {
		return RESOURCE_NAME;
	}

	public String getAccessProfile() {
		return "IBM_All";
	}

	/**
	 * Gets the context data of the caller's activity.
	 */
	@GET
	@Path("@self/contextdata")
	@Produces({ "application/json", "application/xml" })
	@Description("Get the business context data of the current user.")
	@Authentication("No,HTTP")
	public Response getContextData(@PathParam("storeId") String storeId,
			@QueryParam("responseFormat") String responseFormat) {
		final String METHODNAME = "getContextData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, responseFormat });
		}
		Response result = null;
		try {
			BusinessContextService bcs = BusinessContextServiceFactory.getBusinessContextService();
			// The temporary activity data comes from the inherited business context. It is used
			// both to resolve or begin the activity and to start the request.
			ActivityData activityData = com.ibm.commerce.foundation.rest.util.BusinessContextMappingHelper
					.getTempActivityData(businessContext);
			ActivityToken token = getActivityToken(bcs, activityData);
			Map contexts = null;
			// startRequest and endRequest bracket the read; endRequest sits in finally so the
			// request is ended even when getContextMap throws.
			bcs.startRequest(token, activityData);
			try {
				contexts = bcs.getContextMap(token);
			} finally {
				bcs.endRequest(token);
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			// Only string values are parsed, each under its own key as context name; other values
			// are skipped.
			for (Iterator it = contexts.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				if (entry.getValue() instanceof String) {
					BusinessContextMappingHelper.parseContextData((String) entry.getValue(), (String) entry.getKey(), data);
				}
			}
			// This runs after parsing, so the base group it extends is already in the data.
			addUserData(data);
			StringBuilder activity = new StringBuilder();
			// The token's GUID, temporary flag, temporary lock flag, clone counter and signature
			// are joined by the helper's COLON separator. They are parsed like any other context
			// data, so they come back under ACTIVITYTOKEN.
			activity.append(token.getActivityGUID()).append(BusinessContextMappingHelper.COLON)
					.append(token.isTemporary()).append(BusinessContextMappingHelper.COLON)
					.append(token.isTemporaryLock()).append(BusinessContextMappingHelper.COLON)
					.append(token.getCloneCounter()).append(BusinessContextMappingHelper.COLON)
					.append(token.getSignature());
			BusinessContextMappingHelper.parseContextData(activity.toString(), ACTIVITY_TOKEN_CONTEXT, data);
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, data, HttpStatus.OK);
		} catch (Exception e) {
			result = handleException(responseFormat, e, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Adds the register type and logon ID of the user that the activity runs as (USERS, USERREG)
	 * to the base context group.
	 */
	private static void addUserData(Map<String, Object> data) throws Exception {
		// With no base group or no run-as ID, nothing is added and no connection is opened.
		Map base = (Map) data.get(BusinessContextMappingHelper.BASE_GROUP_NAME);
		Object runAsId = (base == null) ? null : base.get(BusinessContextMappingHelper.BASE_CTX_RUNASID);
		if (runAsId == null) {
			return;
		}
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_USER);
			// The run-as ID is read as a Number and bound as a long.
			statement.setLong(1, ((Number) runAsId).longValue());
			ResultSet resultSet = statement.executeQuery();
			// With no matching user row, the base group stays as parsed.
			if (resultSet.next()) {
				base.put(BusinessContextMappingHelper.BASE_CTX_REGISTERTYPE, resultSet.getString(1).trim());
				base.put(BusinessContextMappingHelper.BASE_CTX_LOGON_ID, resultSet.getString(2));
			}
			statement.close();
		} finally {
			// The connection is closed in finally even when the query throws.
			connection.close();
		}
	}

	/**
	 * @return the activity of the request's session or identity token, else a new activity of the
	 *         request's business context (the generic user's)
	 */
	private ActivityToken getActivityToken(BusinessContextService bcs, ActivityData activityData) throws Exception {
		// The sources are tried in order: the session's activity token, then the conversation
		// token of its session cookie, then the identity token callback.
		ActivityToken token = null;
		RuntimeContext context = RuntimeContextTLS.getRuntimeContext();
		SessionInformation session = (context == null) ? null : context.getAttribute(SessionInformation.class);
		if (session != null) {
			token = session.getActivityToken();
			if (token == null && session.getUserSessionCookie() != null) {
				token = session.getUserSessionCookie().getConversationToken();
			}
		}
		// The callback is consulted only when the session gave no token and the inherited handler
		// exists.
		if (token == null && activityTokenCallbackHandler != null) {
			IdentityTokenCallback callback = new IdentityTokenCallback(null);
			activityTokenCallbackHandler.handle(new Callback[] { callback });
			// A token is built only when both the identity ID and the signature are present; the
			// ID must parse as a long.
			if (callback.getIdentityId() != null && callback.getSignature() != null) {
				token = new ActivityToken(new ActivityGUID(Long.valueOf(callback.getIdentityId())), callback.getSignature());
			}
		}
		if (token != null) {
			// A token found by any route is resolved against the activity data. A null result
			// falls through to begin below.
			token = bcs.resolveActivity(token, activityData);
		}
		if (token == null) {
			// With nothing found or resolved, a new activity is begun from the request's business
			// context.
			token = bcs.begin(activityData);
		}
		return token;
	}
}
