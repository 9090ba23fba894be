package com.ibm.commerce.foundation.rest.handlers;

import com.ibm.commerce.browseradapter.WCAuthenticationCookie;
import com.ibm.commerce.browseradapter.WCCookieUserSession;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.content.preview.helper.PreviewTokenHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.security.auth.callback.handler.IdentityTokenCallbackHandlerImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.util.CommerceTokenHelper;
import com.ibm.commerce.foundation.rest.util.CurrentUser;
import com.ibm.commerce.foundation.rest.util.ICurrentUser;
import com.ibm.commerce.foundation.rest.util.SecurityConfigManager;
import com.ibm.commerce.foundation.rest.util.SessionInformation;
import com.ibm.commerce.member.facade.client.MemberFacadeClient;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.util.SecurityHelper;
import com.ibm.commerce.component.security.util.URLUTF8Encoder;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.auth.WSSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.wink.common.http.HttpStatus;
import org.apache.wink.server.handlers.HandlersChain;
import org.apache.wink.server.handlers.MessageContext;
import org.apache.wink.server.handlers.RequestHandler;

/**
 * <p>
 * This JAX-RS request handler parses any commerce token from an HTTP request 
 * and builds an identity token <code>CallbackHandler</code> for repository operations. 
 * </p>
 * <p>
 * The <code>CallbackHandler</code> object will be 
 * set as an attribute to the <code>MessageContext</code>, and the <code>ICurrentUser</code>
 * and <code>SessionInformation</code> objects will also be set.  These objects can be retrieved by resource classes.
 * </p>
 * <p>
 * The "WCToken" header is decoded and converted into a user session, from which
 * the current user and the conversation token are taken.
 * </p>
 * <p>Over HTTPS, a "WCTrustedToken" header is required together with "WCToken",
 * and its user must match the user of the "WCToken".  Over HTTP, a "WCTrustedToken"
 * header is rejected.
 * </p>
 */
public class CommerceTokenRequestHandler implements RequestHandler {
	
	/**
	 * Every rejection in this handler is answered with 401 and a JSON "errors" envelope built by
	 * formErrorResponse.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = CommerceTokenRequestHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger( CommerceTokenRequestHandler.class );
	
	public static final String ERRORS = "errors";
	public static final String ERROR_KEY = "errorKey";
	public static final String ERROR_CODE = "errorCode";
	public static final String ERROR_MESSAGE = "errorMessage";
	public static final String ERROR_PARAMETERS = "errorParameters";
	
	public static final String WARN_MULTI_VALUE_IN_HEADER = "WARN_MULTI_VALUE_IN_HEADER";
	
	/**
	 * This handler turns the WCToken header into the current user and an identity callback
	 * handler. It applies the trusted-token and preview-token rules, which differ for HTTPS and
	 * HTTP. Every check that throws runs before the attributes are set and before the chain
	 * continues.
	 */
	public void handleRequest(MessageContext context, HandlersChain chain) throws Throwable {
		final String METHODNAME = "handleRequest(MessageContext, HandlersChain)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// In case we have a secured Subject for Credential, we need to runAs
		// it.
		Subject subject = SecurityHelper.setIdentity();
		// The run-as subject is set before any token work. A security failure here stops the
		// request with an unchecked exception instead of a 401 response.
		if (subject != null) {
			try {
				WSSubject.setRunAsSubject(subject);
			} catch (WSSecurityException e) {
				throw new RuntimeException(e);
			}
		}
		
		// create the current user object
		ICurrentUser currentUser = new CurrentUser();
		// Without a usable WCToken, the request carries an anonymous current user and a default
		// callback handler.
		CallbackHandler callbackHandler = new IdentityTokenCallbackHandlerImpl();
		// the session of the request, with the user session of its WCToken when there is one
		SessionInformation sessionInformation = new SessionInformation(null);
		String sessionKey = CommerceTokenHelper.getSessionKey();
		HttpHeaders hh = context.getHttpHeaders();
		List<String> tokenValues = hh.getRequestHeader("WCToken");
		Long WCTrustedTokenUserId = null;

		// if the request use HTTPS 
		if ( context.getSecurityContext().isSecure() ) {
			List<String> trustedTokenValues = hh.getRequestHeader("WCTrustedToken");
			// if the request use HTTPS, but no WCTrustedToken header
			if ( trustedTokenValues == null && tokenValues != null ) {
				String returnMessage = LOGGER.getResourceBundle().getString("ERR_SECURE_TOKEN_NOT_IN_HTTPS");
				// The error code is the message text before its first colon. If the message has no
				// colon, or starts with one, the code is empty. For example, "CODE1:text" gives
				// "CODE1". The same rule is used for every error below.
				int firstColon = 0;
				if (returnMessage.indexOf(":") > 0){
					firstColon = returnMessage.indexOf(":");
				}
				Response errResponse = formErrorResponse(returnMessage.substring(0, firstColon), "ERR_SECURE_TOKEN_NOT_IN_HTTPS", returnMessage, "", HttpStatus.UNAUTHORIZED.getCode());
				throw new WebApplicationException(errResponse);
			}

			if ( trustedTokenValues != null && !trustedTokenValues.isEmpty() ) {
				// Only the first value is used; a warning about any following value
				// is logged only if trace logging is enabled
				if ( trustedTokenValues.size() > 1 && LoggingHelper.isTraceEnabled( LOGGER ) ) {
					LOGGER.log( Level.WARNING, WARN_MULTI_VALUE_IN_HEADER, new Object[] { 
							"WCTrustedToken" } );
				}

				WCAuthenticationCookie trustedTokenCookie = 
					new WCAuthenticationCookie(trustedTokenValues.get(0), sessionKey);		
				try {
					// Any failure to read the trusted cookie is reported as an invalid cookie with
					// status 401. The user id read here is compared later with the WCToken user.
					WCTrustedTokenUserId = trustedTokenCookie.getUserId();
				} catch (Exception e) {
					Response errResponse = formErrorResponse(ECMessage._ERR_INVALID_COOKIE.getSystemMessageIdentifier(), ECMessage._ERR_INVALID_COOKIE.getMessageKey(), new StringBuilder(String.valueOf(ECMessage._ERR_INVALID_COOKIE.getSystemMessageIdentifier())).append(": ").append(e.getLocalizedMessage()).toString(), "", HttpStatus.UNAUTHORIZED.getCode());
					throw new WebApplicationException(errResponse);
				}
			}

			// Check the search preview token when https is used
			List<String> previewTokenValues = hh.getRequestHeader( "WCPreviewToken" );
			if ( previewTokenValues != null && !previewTokenValues.isEmpty() ) {
				if (PreviewTokenHelper.isServicePreviewEnabled()) {
					// Only the first value is checked
					final String previewTokenString = previewTokenValues.get( 0 );
				
					// An invalid preview token over HTTPS rejects the whole request.
					if ( !PreviewTokenHelper.isPreviewTokenValid( previewTokenString ) ) {
						LOGGER.logp( Level.SEVERE, CLASSNAME, METHODNAME, "ERR_INVALID_PREVIEW_TOKEN");
						String returnMessage = LOGGER.getResourceBundle().getString("ERR_INVALID_PREVIEW_TOKEN");
						int firstColon = 0;
						if (returnMessage.indexOf(":") > 0){
							firstColon = returnMessage.indexOf(":");
						}
						Response errResponse = formErrorResponse(returnMessage.substring(0, firstColon), "ERR_INVALID_PREVIEW_TOKEN", returnMessage, "", HttpStatus.UNAUTHORIZED.getCode());
						throw new WebApplicationException(errResponse);
					}
				} else {
					LOGGER.info(new StringBuilder(CLASSNAME).append( ", " ).append( METHODNAME )
						.append( ": " ).append( "WCPreviewToken" )
						.append( " is ignored.  This is because Services Preview support is not enabled.").toString());
				}
				
			} 
		}

		if ( tokenValues != null && !tokenValues.isEmpty() ) {

			// Only the first value is used; a warning about any following value
			// is logged only if trace logging is enabled
			if ( tokenValues.size() > 1 && LoggingHelper.isTraceEnabled( LOGGER ) ) {
				LOGGER.log( Level.WARNING, WARN_MULTI_VALUE_IN_HEADER, new Object[] { 
						"WCToken" } );
			}

			// parse the token for WC authCookie, conversation cookie and session key
			String tokenValue = URLUTF8Encoder.decode(tokenValues.get(0)); 
			int firstComma = tokenValue.indexOf(',');

			/*
			 * The part before the first comma is reused as the user id,
			 * the other user fields are padded with 'null' and the rest
			 * of the token is appended.
			 */

			StringBuffer accreditCookie = new StringBuffer();
			// The result is the first field, nine "null" fields, and then everything after the
			// first comma. For example, "a,b,c" becomes
			// "a,null,null,null,null,null,null,null,null,null,b,c".
			accreditCookie.append(tokenValue.substring(0, firstComma));
			accreditCookie.append(',');
			accreditCookie.append("null");
			accreditCookie.append(',');
			accreditCookie.append("null");
			accreditCookie.append(',');
			accreditCookie.append("null");
			accreditCookie.append(',');
			accreditCookie.append("null");
			accreditCookie.append(',');
			accreditCookie.append("null");
			accreditCookie.append(',');
			accreditCookie.append("null");
			accreditCookie.append(',');
			accreditCookie.append("null");
			accreditCookie.append(',');
			accreditCookie.append("null");
			accreditCookie.append(',');
			accreditCookie.append("null");
			accreditCookie.append(',');
			accreditCookie.append(tokenValue.substring(firstComma+1));
   

			WCCookieUserSession cookieUserSession = new WCCookieUserSession(URLUTF8Encoder.encode(accreditCookie.toString()), sessionKey);
			sessionInformation = new SessionInformation(cookieUserSession);

			// check userId mismatch
			if ( WCTrustedTokenUserId != null && !WCTrustedTokenUserId.equals(cookieUserSession.getUserId())) {
				String returnMessage = LOGGER.getResourceBundle().getString("ERR_UID_MISMATCH");
				returnMessage = returnMessage.replace("{0}", WCTrustedTokenUserId.toString());
				returnMessage = returnMessage.replace("{1}", cookieUserSession.getUserId().toString());
				int firstColon = 0;
				if (returnMessage.indexOf(":") > 0){
					firstColon = returnMessage.indexOf(":");
				}
				Response errResponse = formErrorResponse(returnMessage.substring(0, firstColon), "ERR_UID_MISMATCH", returnMessage, "", HttpStatus.UNAUTHORIZED.getCode());
				throw new WebApplicationException(errResponse);
			}
			currentUser.setUserId(cookieUserSession.getUserId());
			if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						new StringBuilder("Setting the current user ID - ").append(cookieUserSession.getUserId()).toString());
			}
			
			ActivityToken token = cookieUserSession.getConversationToken();
			// Create callbackHandler object using the conversation token
			callbackHandler = (CallbackHandler) new IdentityTokenCallbackHandlerImpl(token.getActivityGUID().toString(), token.getSignature());
		} 
		
		// if the request do not use HTTPS
		if ( !context.getSecurityContext().isSecure() ) {
			List<String> trustedTokenValues = hh.getRequestHeader("WCTrustedToken");
			// if a WCTrustedToken header is sent over HTTP
			if ( trustedTokenValues != null ) {
				// log the user out
				BusinessContextType businessContext = context
					.getAttribute(BusinessContextType.class);
				MemberFacadeClient memberClient = new MemberFacadeClient(businessContext, callbackHandler);
				memberClient.logout(new HashMap<String, Object>());
				LOGGER.logp( Level.SEVERE, CLASSNAME, METHODNAME, "ERR_SECURE_TOKEN_IN_HTTP");
				String returnMessage = LOGGER.getResourceBundle().getString("ERR_SECURE_TOKEN_IN_HTTP");
				int firstColon = 0;
				if (returnMessage.indexOf(":") > 0){
					firstColon = returnMessage.indexOf(":");
				}
				
				HttpServletRequest httpServletRequest = context
					.getAttribute(HttpServletRequest.class);
				
				// Set the REST transaction commit mark on the request
				if (httpServletRequest != null) {
					// The commit mark is set so that the logout done just before can still be
					// committed, even though this request fails.
					httpServletRequest.setAttribute("WC_REST_TRAN_COMMIT_MARK", "true");
				}

				Response errResponse = formErrorResponse(returnMessage.substring(0, firstColon), "ERR_SECURE_TOKEN_IN_HTTP", returnMessage, "", HttpStatus.UNAUTHORIZED.getCode());
				throw new WebApplicationException(errResponse);
			}

			// Check the search preview token when http is used
			List<String> previewTokenValues = hh.getRequestHeader( "WCPreviewToken" );
			if ( previewTokenValues != null && !previewTokenValues.isEmpty() ) {
				if (PreviewTokenHelper.isServicePreviewEnabled()) {
					final String previewTokenString = previewTokenValues.get( 0 );

					// The preview token string should be invalidated in the cache whether
					// the token string is valid or not (in case an invalidated token string
					// is passed in.). Any token string used in http is invalid.
					PreviewTokenHelper.invalidatePreviewToken( previewTokenString );
					LOGGER.logp( Level.SEVERE, CLASSNAME, METHODNAME, "ERR_PREVIEW_TOKEN_IN_HTTP");
					String returnMessage = LOGGER.getResourceBundle().getString("ERR_PREVIEW_TOKEN_IN_HTTP");
					int firstColon = 0;
					if (returnMessage.indexOf(":") > 0){
						firstColon = returnMessage.indexOf(":");
					}
					Response errResponse = formErrorResponse(returnMessage.substring(0, firstColon), "ERR_PREVIEW_TOKEN_IN_HTTP", returnMessage, "", HttpStatus.UNAUTHORIZED.getCode());
					throw new WebApplicationException(errResponse);
				} else {
					LOGGER.info(new StringBuilder(CLASSNAME).append( ", " ).append( METHODNAME )
						.append( ": " ).append( "WCPreviewToken" )
						.append( " is ignored.  This is because Services Preview support is not enabled.").toString());
				}

			} 

			// the requested resource must be accessed over HTTPS
			if (SecurityConfigManager.getInstance().isSecure(context.getUriInfo().getPath(), context.getHttpMethod())) {
				String returnMessage = LOGGER.getResourceBundle().getString("ERR_REQUEST_NOT_USE_HTTPS");
				int firstColon = 0;
				if (returnMessage.indexOf(":") > 0){
					firstColon = returnMessage.indexOf(":");
				}
				Response errResponse = formErrorResponse(returnMessage.substring(0, firstColon), "ERR_REQUEST_NOT_USE_HTTPS", returnMessage, "", HttpStatus.UNAUTHORIZED.getCode());
				throw new WebApplicationException(errResponse);
			}
		}

		// These attributes are only set when every check has passed, so later handlers never see a
		// partly built identity.
		context.setAttribute(ICurrentUser.class, currentUser);
		context.setAttribute(CallbackHandler.class, callbackHandler);
		context.setAttribute(SessionInformation.class, sessionInformation);

		chain.doChain(context);
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Formats error message and http error code to Response object
	 * 
	 * @param errorCode
	 * @param errorKey
	 * @param errorMessage
	 * @param errorParameters
	 * @param httpStatusCode
	 * @return response
	 * @throws JSONException
	 */
	public Response formErrorResponse(String errorCode, String errorKey, String errorMessage, String errorParameters, int httpStatusCode) throws JSONException {
		// This builds the body {"errors":[{errorCode, errorKey, errorMessage, errorParameters}]}
		// with one entry and returns it with the given status. The body is not sent from here;
		// callers wrap the response in a WebApplicationException.
		JSONObject jobj = new JSONObject();
		jobj.put(ERROR_CODE, errorCode);
		jobj.put(ERROR_KEY, errorKey);
		jobj.put(ERROR_MESSAGE, errorMessage);
		jobj.put(ERROR_PARAMETERS, errorParameters);

		List errorsArray = new ArrayList();
		errorsArray.add(jobj);
		
		JSONObject envelope = new JSONObject();
		envelope.put(ERRORS, errorsArray);
		
		return Response.status(httpStatusCode).entity(envelope.write(true)).build();
	}

	public void init(Properties initProperties) {
		final String METHODNAME = "init(Properties)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
}
