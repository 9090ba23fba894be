/*
 * Logs a shopper on with a logon ID and password sent as JSON, and logs the caller off again.
 * logon begins an authenticated activity through the business context service and reads the
 * authenticated user ID back from the activity data. With the session key it then builds two
 * signed tokens, and it adds the user ID and the personalization ID read directly from USERS.
 * logout takes the activity token from the caller's session cookie, if there is one, and completes
 * it. Missing parameters and bad credentials are answered with a one-entry errors list; any other
 * exception goes to the inherited exception handling.
 */
package com.ibm.commerce.rest.member.handler;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.browseradapter.WCCookieUserSession;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.context.exception.BusinessContextServiceAuthenticationException;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.util.CommerceTokenHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.foundation.rest.resourcehandler.IResourceHandler;
import com.ibm.commerce.foundation.rest.util.SessionInformation;
import com.ibm.commerce.rest.javadoc.Authentication;
import com.ibm.commerce.rest.javadoc.ClassDescription;
import com.ibm.commerce.rest.javadoc.Description;
import com.ibm.commerce.store.foundation.session.StoreUserSession;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.Encoded;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.apache.wink.common.RuntimeContext;
import org.apache.wink.common.http.HttpStatus;
import org.apache.wink.common.internal.runtime.RuntimeContextTLS;

/**
 * This class provides RESTful services to log on a registered user: it authenticates the logon ID
 * and password of the request body with the business context service, which begins and persists the
 * user's activity, and answers the user's tokens (loginIdentityHandler.logon of
 * rest-template-config.xml): WCToken, the user and the activity token signed with the session key
 * in the form the REST module's token handler reads (the user ID, the activity token and the
 * signature of the user session cookie whose other user fields are empty), WCTrustedToken, the user
 * ID and its signature, the user ID and the user's personalization ID. Its logout
 * (loginIdentityHandler.logout) completes the activity of the caller's WCToken.
 */
@ClassDescription("This class provides RESTful services to log on a registered user.")
@Path("store/{storeId}/loginidentity")
@Encoded
public class LoginIdentityHandler extends AbstractResourceHandler implements IResourceHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = LoginIdentityHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(LoginIdentityHandler.class);

	public static final String RESOURCE_NAME = "loginidentity";

	private static final String LOGON_ID = "logonId";
	private static final String LOGON_PASSWORD = "logonPassword";
	private static final String WC_TOKEN = "WCToken";
	private static final String WC_TRUSTED_TOKEN = "WCTrustedToken";
	private static final String USER_ID = "userId";
	private static final String PERSONALIZATION_ID = "personalizationID";
	/**
	 * Key under which the business context service leaves the authenticated user's ID in the
	 * activity data once begin succeeds; logon reads the ID from there, not from the token.
	 */
	private static final String AUTHENTICATED_USER_ID = "authenticatedUserId";

	/** The number of user fields of the user session cookie before its activity token. */
	private static final int SESSION_FIELDS = 10;

	/**
	 * A user without a row here yields a null personalization ID.
	 */
	private static final String SQL_PERSONALIZATION_ID = "SELECT PERSONALIZATIONID FROM USERS WHERE USERS_ID = ?";

	public String getResourceName() {
		return RESOURCE_NAME;
	}

	public String getAccessProfile() {
		return "IBM_All";
	}

	/**
	 * Logs on the user of the logon ID and password of the request body.
	 */
	@POST
	@Consumes("application/json")
	@Produces({ "application/json", "application/xml" })
	@Description("Log on a registered user with a logon ID and password.")
	@Authentication("No,HTTP")
	public Response logon(@PathParam("storeId") String storeId, @QueryParam("responseFormat") String responseFormat,
			Map<String, Object> body) {
		final String METHODNAME = "logon";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		Response result = null;
		try {
			// A key that is absent or maps to null counts as missing. Any other value is turned
			// into text by toString, so a numeric logonId is accepted.
			String logonId = (body == null || body.get(LOGON_ID) == null) ? null : body.get(LOGON_ID).toString();
			String logonPassword = (body == null || body.get(LOGON_PASSWORD) == null) ? null
					: body.get(LOGON_PASSWORD).toString();
			// An empty string is not treated as missing and goes on to authentication.
			if (logonId == null || logonPassword == null) {
				result = error(responseFormat, "_ERR_MISSING_PARMS", "2000",
						"The logon ID and the password are required.", HttpStatus.BAD_REQUEST);
			} else {
				BusinessContextService bcs = BusinessContextServiceFactory.getBusinessContextService();
				ActivityData activityData = new ActivityData();
				// Integer.valueOf throws NumberFormatException for a non-numeric storeId, which
				// the outer catch answers through handleException.
				activityData.set("storeId", Integer.valueOf(storeId));
				ActivityToken token = null;
				try {
					// Authenticates and starts the activity in one call. An authentication
					// exception is mapped to a null token, so it shares the 401 branch with a null
					// return.
					token = bcs.begin(logonId, logonPassword, activityData);
				} catch (BusinessContextServiceAuthenticationException e) {
					token = null;
				}
				// Every authentication failure gives the same 401 and message, so the response
				// does not tell whether the logon ID or the password was wrong.
				if (token == null) {
					result = error(responseFormat, "_ERR_AUTHENTICATION_ERROR", "2030",
							"Either the logon ID or the password entered is incorrect.", HttpStatus.UNAUTHORIZED);
				} else {
					// The ID is stored as an object in the activity data. Going through toString
					// and Long.valueOf accepts both a number and its text.
					Long userId = Long.valueOf(activityData.get(AUTHENTICATED_USER_ID).toString());
					// One key signs both tokens.
					String sessionKey = CommerceTokenHelper.getSessionKey();
					Map<String, Object> data = new LinkedHashMap<String, Object>();
					data.put(WC_TOKEN, getSessionToken(userId, token, sessionKey));
					// Built as "userId,signature of the user ID" and URL encoded as a whole, so
					// the comma is sent as %2C. For example, user 1001 gives 1001, the encoded
					// comma, and the signature of "1001".
					data.put(WC_TRUSTED_TOKEN, URLEncoder.encode(userId + "," + StoreUserSession.sign(userId.toString(), sessionKey), "UTF-8"));
					data.put(USER_ID, userId.toString());
					data.put(PERSONALIZATION_ID, getPersonalizationId(userId));
					// A successful logon answers 201 Created.
					result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, data, HttpStatus.CREATED);
				}
			}
		} catch (Exception e) {
			result = handleException(responseFormat, e, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Logs off the caller: completes the activity of the caller's WCToken (the activity's rows are
	 * terminated); a caller without one has nothing to complete.
	 */
	@DELETE
	@Path("@self")
	@Produces({ "application/json", "application/xml" })
	@Description("Log off the current user.")
	@Authentication("No,HTTP")
	public Response logout(@PathParam("storeId") String storeId, @QueryParam("responseFormat") String responseFormat) {
		final String METHODNAME = "logout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		Response result = null;
		try {
			RuntimeContext context = RuntimeContextTLS.getRuntimeContext();
			SessionInformation session = (context == null) ? null : context.getAttribute(SessionInformation.class);
			ActivityToken token = null;
			// Without a session cookie there is no token, and nothing is completed.
			if (session != null && session.getUserSessionCookie() != null) {
				token = session.getUserSessionCookie().getConversationToken();
			}
			if (token != null) {
				BusinessContextServiceFactory.getBusinessContextService().complete(token);
			}
			// The same empty 200 answer is sent whether or not an activity was completed.
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, new LinkedHashMap<String, Object>(),
					HttpStatus.OK);
		} catch (Exception e) {
			result = handleException(responseFormat, e, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * @return the WCToken of the user's activity: the signed user session cookie of the user and
	 *         the activity without its empty user fields (the user ID, the activity token, the
	 *         signature), URL encoded; the token handler puts the empty fields back before it checks
	 *         the signature
	 */
	private static String getSessionToken(Long userId, ActivityToken token, String sessionKey) throws Exception {
		// Only the session key is given to the constructor, and only the user ID and activity
		// token are set next, so every other user field serializes empty.
		WCCookieUserSession session = new WCCookieUserSession(null, null, sessionKey, null, null);
		session.setUserId(userId);
		session.setConversationToken(token);
		// serialize returns a URL encoded value. It is decoded first so the comma separators can
		// be found.
		String value = URLDecoder.decode(session.serialize(), "UTF-8");
		int start = 0;
		// Each pass moves start just past the next comma. After SESSION_FIELDS passes it points
		// after the tenth comma, at the activity token, which drops the empty leading fields.
		for (int i = 0; i < SESSION_FIELDS; i++) {
			start = value.indexOf(',', start) + 1;
		}
		// Puts the user ID back in front and re-encodes the whole value, giving the user ID,
		// activity token and signature, comma separated.
		return URLEncoder.encode(userId + "," + value.substring(start), "UTF-8");
	}

	/**
	 * @return the personalization ID of the user (USERS), or null
	 */
	private static String getPersonalizationId(Long userId) throws Exception {
		String personalizationId = null;
		// The connection is closed in the finally block whatever the query does.
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_PERSONALIZATION_ID);
			statement.setLong(1, userId.longValue());
			ResultSet resultSet = statement.executeQuery();
			// Only the first row is read; with no row the result stays null.
			if (resultSet.next()) {
				personalizationId = resultSet.getString(1);
			}
			statement.close();
		} finally {
			connection.close();
		}
		return personalizationId;
	}

	/**
	 * @return a response of the status with one error (errorKey, errorCode, errorMessage)
	 */
	private Response error(String responseFormat, String errorKey, String errorCode, String errorMessage,
			HttpStatus status) {
		// Same shape as the errors built by GenericUtils: one map of errorKey, errorCode and
		// errorMessage, in a list under errors.
		Map<String, Object> error = new LinkedHashMap<String, Object>();
		error.put("errorKey", errorKey);
		error.put("errorCode", errorCode);
		error.put("errorMessage", errorMessage);
		List<Map<String, Object>> errors = new ArrayList<Map<String, Object>>();
		errors.add(error);
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("errors", errors);
		return generateResponseFromHttpStatusCodeAndRespData(responseFormat, data, status);
	}
}
