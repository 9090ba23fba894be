package com.ibm.commerce.store.foundation.session;

import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.component.context.ComponentContextServiceFactory;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.store.context.CommandContext;
import com.ibm.commerce.store.context.StoreContextImpl;
import com.ibm.commerce.store.foundation.session.cookie.StoreCookieUserSession;
import com.ibm.commerce.store.foundation.session.cookie.StorePersistentCookie;
import com.ibm.commerce.store.foundation.utils.RequestHandlingHelper;
import com.ibm.commerce.store.servlet.RequestHandle;
import com.ibm.json.java.JSONObject;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class Contains static services supporting session handling in the store layer
 *
 */
public class StoreSessionContextHelper {

    private static final String CLASSNAME = StoreSessionContextHelper.class.getName();
    private final static String STR_CLASS_NAME = StoreSessionContextHelper.class.getName();

    public final static String CHANNEL_ID_WEB = "-1"; // this channel id is used for the Web
    public final static String KEY_CHANNEL_ID = "channelId";

    private final static String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";

    private final static Logger LOGGER = Logger.getLogger(CLASSNAME);

    private static Boolean isMultiLogonAllowedFlag = null;

    private static String multiLogonFlagNodePath = "SessionManagement/AllowMultipleLogonForSameUser/enabled";
    
	/**
	 * The following class specific constant is the name of the secure token object.
	 **/
	private final static String WC_TRUSTED_TOKEN = "WCTrustedToken";

	/**
	 * The following class specific constant is the name of the conversation token object.
	 **/
	private final static String WC_TOKEN = "WCToken";

	/**
	 * the following class specific constan is the name of the personalization ID object.
	 */
	private final static String PERSONALIZATION_ID = "personalizationID";

    /**
     * Read persistent cookie for the store
     * @param cookiePrefix the prefix of the persistent cookie name
     * @param aHttpRequest the HTTP request object
     * @return StorePersistentCookie
     */
    public static StorePersistentCookie readCookieFromRequest(String cookiePrefix, HttpServletRequest aHttpRequest) {
        String strMethodName = "readCookieFromRequest";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (entryExitTraceEnabled) {
            LOGGER.entering(STR_CLASS_NAME, "readCookieFromRequest");
        }

        // Stays null when the request is null or carries no cookie named prefix + "_PERSISTENT";
        // callers must handle a null return.
        StorePersistentCookie ecCookie = null;
        if (aHttpRequest != null) {
            Cookie cookie = null;
            Cookie[] cookies = aHttpRequest.getCookies();
            // The loop does not stop at the first match, so if the name appears more than once the
            // last cookie with that name wins.
            for (int i = 0; cookies != null && i < cookies.length; i++) {
                if ((cookiePrefix + "_PERSISTENT").equals(cookies[i].getName())) {
                    cookie = cookies[i];
                }
            }

            if (cookie != null) {
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, STR_CLASS_NAME, strMethodName, "Found cookie: " + cookie.getValue());
                }
                // The cookie object is built from the prefix alone and then filled from the raw
                // cookie, so deserialize must run before it is used or traced.
                ecCookie = new StorePersistentCookie(cookiePrefix);
                ecCookie.deserialize(cookie);
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, STR_CLASS_NAME, strMethodName, "Returning cookie: " + ecCookie);
                }
            } else {
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, STR_CLASS_NAME, strMethodName, "Persistent cookie not defined on the request.");
                }
            }
        } else {
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, STR_CLASS_NAME, strMethodName, "Request object was null!");
            }
        }
        if (entryExitTraceEnabled) {
            LOGGER.exiting(STR_CLASS_NAME, "readCookieFromRequest");
        }
        return ecCookie;

    }

    /**
     * Retrieves the session context from the request handle. If no context exists then one is created.
     *
     * @param req
     * @param res
     * @return
     * @throws Exception
     */
    public static StoreSessionContext getSessionContext(HttpServletRequest req, HttpServletResponse res) throws Exception {
        String strMethodName = "getSessionContext";
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (entryExitTraceEnabled) {
            LOGGER.entering(STR_CLASS_NAME, "getSessionContext");
        }
        RequestHandle requestHandle = RequestHandlingHelper.getRequestHandle(req);
        // The context is cached on the request handle, so within one request every caller gets the
        // same instance and the factory runs at most once.
        StoreSessionContext sessionContext = requestHandle.getSessionContext();
        if (sessionContext == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, STR_CLASS_NAME, strMethodName, "Creating Session Context");
            }
            // The response may be null when reached from the one-argument overload, so the factory
            // must cope with having no response to write cookies to.
            sessionContext = StoreSessionContextHelper.createSessionContext(req, res);
            requestHandle.setSessionContext(sessionContext);
        }
        if (entryExitTraceEnabled) {
            LOGGER.exiting(STR_CLASS_NAME, "getSessionContext");
        }
        return sessionContext;
    }

    /**
     * Retrieves the session context from the request handle. If no context exists then one is created without cookie support
     *
     * @param req
     * @return
     * @throws Exception
     */
    public static StoreSessionContext getSessionContext(HttpServletRequest req) throws Exception {
        return getSessionContext(req, null);
    }

    /**
     * Create a session context using the session context factory
     */
    public static StoreSessionContext createSessionContext(HttpServletRequest req, HttpServletResponse res) throws Exception {
        String strMethodName = "createSessionContext(HttpServletRequest req, HttpServletResponse res)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(STR_CLASS_NAME, strMethodName);
        }

        StoreSessionContext sessionContext = StoreSessionContextFactory.createInstance(req, res);

        // Secure is taken from the current request, so a context created on a plain HTTP request
        // stays marked non-secure.
        sessionContext.setSecure(req.isSecure());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(STR_CLASS_NAME, strMethodName);
        }
        return sessionContext;
    }

    /**
     * Update the Personalization ID in the session context
     */
    public static void updatePersonalizationId(StoreSessionContext sessionContext, ActivityToken token) throws Exception {

        String strMethodName = "updatePersonalizationId(StoreSessionContext sessionContext, ActivityToken token)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(STR_CLASS_NAME, strMethodName);
        }

        /*
         * Update Personalization ID if necessary
         */
        String persId = sessionContext.updatePersonalizationID(token);

        // A null result leaves the business context and the "contentPersonalizationId" request
        // attribute untouched.
        if (persId != null) {
            BusinessContextHelper.setPersonalizationId(persId);
            sessionContext.getRequest().setAttribute("contentPersonalizationId", persId);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(STR_CLASS_NAME, strMethodName);
        }
    }

    /**
     * Create a view command context to be used for command execution
     */
    public static CommandContext createViewCommandContext(ActivityToken token, StoreSessionContext sessionContext, HttpServletRequest req, Object resObj)
            throws Exception {
        String strMethodName = "createViewCommandContext";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(STR_CLASS_NAME, "createViewCommandContext");
        }
        // Request properties and command name come from the session context, while secure and
        // encoding come from the request itself.
        CommandContext viewCmdCtx = new StoreContextImpl(token);

        viewCmdCtx.setRequest(req);
        viewCmdCtx.setResponse(resObj);
        viewCmdCtx.setRequestProperties(sessionContext.getRequestProperties());
        viewCmdCtx.setCommandName(sessionContext.getRequestName());
        viewCmdCtx.setSecure(req.isSecure());
        viewCmdCtx.setEncoding(req.getCharacterEncoding());
        viewCmdCtx.setStoreCommand(true);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(STR_CLASS_NAME, "createViewCommandContext");
        }
        return viewCmdCtx;
    }

    public final static String getCookieValue(HttpServletRequest req, String strCookieId) {
        String strMethodName = "getCookieValue";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (entryExitTraceEnabled) {
            LOGGER.entering(STR_CLASS_NAME, strMethodName);
        }

        // Unlike readCookieFromRequest this does not check the request for null; a null request
        // throws.
        Cookie[] cookies = req.getCookies();
        if (cookies == null) {
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, STR_CLASS_NAME, strMethodName,
                        "The HTTP Request Header does not contain any cookies.");
            }
            if (entryExitTraceEnabled) {
                LOGGER.exiting(STR_CLASS_NAME, strMethodName);
            }
            return null;
        }
        String strCookieValue = null;
        for (int i = 0; i < cookies.length; i++) {
            // Only the first cookie with a matching name is returned; a null cookie id never
            // matches and null is returned.
            if (cookies[i].getName().equals(strCookieId)) {
                strCookieValue = cookies[i].getValue();
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, STR_CLASS_NAME, strMethodName,
                            "Found a WCS cookie in the HTTP Request Header.");
                }
                if (entryExitTraceEnabled) {
                    LOGGER.exiting(STR_CLASS_NAME, strMethodName);
                }
                return strCookieValue;
            }
        }
        if (traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, STR_CLASS_NAME, strMethodName, "Unable to find a WCS cookie in the HTTP Request Header.");
        }
        if (entryExitTraceEnabled) {
			LOGGER.exiting(STR_CLASS_NAME, strMethodName);
        }
        return strCookieValue;
    }

    public static void deleteCurrentSession(HttpServletRequest request, HttpServletResponse response){
    	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	String strMethodName = "deleteCurrentSession";
    	try {
    		// Missing request or response objects are filled in from the business context; if that
    		// lookup fails the originals, possibly null, are still used below.
    		if (request == null) {
    			request = BusinessContextHelper.getRequest();
    		}
    		if (response == null) {
    			response = BusinessContextHelper.getResponse();
    		}
    	}catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.SEVERE, STR_CLASS_NAME, strMethodName, "Unable to get request and response from context.");
			}
    	}
    	try {
    		// Any failure from here on, including a session that was never populated or a request
    		// with no cookies, falls through to deleting cookies by name pattern.
    		StoreSessionContext sessionContext = StoreSessionContextHelper.getSessionContext(request);
	 		sessionContext.getUserSession().delete();
			// Passing null context data and null token clears the component context and begins a
			// new activity as the generic user.
			StoreSessionContextHelper.updateContext(request, null, null);
    		Cookie[] cookies = request.getCookies();
    		for(Cookie c: cookies){
    			if (c.getName().startsWith("LtpaToken")){
    				Cookie newCookie = new Cookie(c.getName(),"DEL");
    				newCookie.setPath("/");
    				newCookie.setMaxAge(0);
    				response.addCookie(newCookie);
    				// Returns after expiring the first LtpaToken cookie, so any further ones on
    				// the request are left in place.
    				return;
    			}
    		}
    	} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.SEVERE, STR_CLASS_NAME, strMethodName, "Session has not been populated, delete cookies directly.");
			}
    		// delete cookies only by session cookie name patterns
    		Cookie[] cookies = request.getCookies();
    		if (cookies!=null&&cookies.length!=0){
    			for(Cookie c: cookies){
    				// Only cookies whose names start with "WC" or "LtpaToken" are considered; the
    				// contains checks below then pick the session-related ones.
    				if (!(c.getName().startsWith("WC")||c.getName().startsWith("LtpaToken"))){
    					continue;
    				}
    				if (c.getName().contains("_USERACTIVITY_")||c.getName().contains("_ACTIVITYDATA_")||c.getName().contains("_AUTHENTICATION_")||c.getName().contains("LtpaToken")){
    					// A cookie is removed by sending one with the same name, path "/" and max
    					// age 0; a cookie set on another path would not be matched.
    					Cookie newCookie = new Cookie(c.getName(),"DEL");
        				newCookie.setPath("/");
        				newCookie.setMaxAge(0);
        				response.addCookie(newCookie);
    				}
    			}
    		}
    	}
    }

	/**
	 * Update the context data with the new user's information after a logon or logoff operation. The context data based on the request and response objects is retrieved
	 * if not supplied.
	 *
	 * @param req
	 *            The current HTTP request object.
	 * @param contextData
	 *            The current context data.
	 * @param wcToken
	 *            The conversation token, or null to begin a new activity.
	 * @return The activity token set on the command context.
	 * @exception com.ibm.commerce.exception.ECSystemException
	 *                This exception wraps all internal exceptions.
	 **/
	public static ActivityToken updateContext(HttpServletRequest req, Map contextData, String wcToken) throws ECSystemException {
		String METHODNAME = "updateContext(HttpServletRequest req, Map contextData, String wcToken)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(STR_CLASS_NAME, METHODNAME);

		ActivityToken token = null;
		if (wcToken != null) {
			// With a conversation token the activity is recovered from it using the session key;
			// otherwise a fresh activity is started.
			StoreCookieUserSession session = new StoreCookieUserSession(wcToken, InfrastructureHelper.getSessionKey());
			token = session.getConversationToken();
			session.getPasswordInvalidatedFlag();
		} else {
			token = BusinessContextHelper.beginActivity(null);
		}
		/*
		 * Make sure there is a view command context
		 */
		RequestHandle handle = RequestHandlingHelper.getRequestHandle(req);
		CommandContext commandContext = handle.getViewCommandContext();

		/*
		 * Refresh the command context before the new activity token is set.
		 */
		commandContext.refresh();

		/*
		 * If there is no conversation token then set user id to generic user id.
		 */
		if (wcToken == null) {
			ComponentContextServiceFactory.getComponentContextService()
					.setContextObject("userId", SessionConstants.GENERIC_USER_ID);
		}
		try {
				/*
				 * Remove the old user context before resetting activity/conversation.
				 */
				if (contextData == null) {
					/* Preserve old context objects. */
					HttpServletRequest request = BusinessContextHelper.getRequest();
					HttpServletResponse response = BusinessContextHelper.getResponse();
					// Clearing the whole component context would also drop the request and
					// response, so they are read first and put back afterwards.
					ComponentContextServiceFactory.getComponentContextService().clear();
					BusinessContextHelper.setRequest(request);
					BusinessContextHelper.setResponse(response);

				}

				// The command context and the business context must receive the same token so
				// later lookups agree.
				commandContext.setActivityToken(token);
				BusinessContextHelper.setActivityToken(token);

		} catch (ECSystemException e) {
			// ECSystemException is rethrown unchanged and anything else is wrapped, so callers
			// only see ECSystemException.
			throw (e);
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, STR_CLASS_NAME, METHODNAME, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(STR_CLASS_NAME, METHODNAME, token);
		return token;
	}

	/**
	 * Set the session context in the context scope
	 *
	 * @param sessionContext
	 */
	public static void setSessionContext(StoreSessionContext sessionContext) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject("sessionContext", sessionContext);
	}

	public static void updateContextDataWithCredentials(Map credentials, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String METHODNAME = "updateContextDataWithCredentials(Map credentials,HttpServletRequest request, HttpServletResponse response)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(STR_CLASS_NAME, METHODNAME, credentials);

		// A null or empty map leaves all tokens and context untouched.
		if (credentials == null || credentials.isEmpty())
			return;
		/*
		 * Get cookie trusted token and conversation token if they are in the credentials.
		 */

		String wcTrustedToken = null;
		if (credentials.containsKey(WC_TRUSTED_TOKEN)) {
			wcTrustedToken = credentials.get(WC_TRUSTED_TOKEN).toString();
		}

		String wcToken = null;
		if (credentials.containsKey(WC_TOKEN)) {
			wcToken = credentials.get(WC_TOKEN).toString();
		}
		// Both tokens are set even when absent from the credentials, so a missing key clears any
		// earlier value to null.
		BusinessContextHelper.setSessionToken(wcToken);
		BusinessContextHelper.setSecureToken(wcTrustedToken);
		ComponentContextServiceFactory.getComponentContextService().setContextObject("newAuthToken", Boolean.TRUE);

		String personalizationId = null;
		if (credentials.containsKey(PERSONALIZATION_ID)) {
			personalizationId = credentials.get(PERSONALIZATION_ID).toString();
			BusinessContextHelper.setPersonalizationId(personalizationId);
		}

		// The old remote map is cleared before the context data is read, so stale remote values do
		// not leak into the new user's context.
		BusinessContextHelper.setRemoteContextMap(null, true); // Clear old remote context map
		Map contextData = BusinessContextHelper.getContextData(request, response);
		StoreSessionContextHelper.updateContext(request, contextData, wcToken);
		// The remote map is only restored when the context data is a JSONObject; other map types
		// leave it cleared.
		if (contextData instanceof JSONObject) {
			BusinessContextHelper.setRemoteContextMap((JSONObject) contextData, true);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(STR_CLASS_NAME, METHODNAME);

		return;
	}

	public static boolean isMultiLogonAllowed(String userId) {
		// This user id always allows multiple logons and skips the configuration lookup.
		if ("-1020".equals(userId)) {
			return true;
		}
		// The flag is read once and cached in a static field with no synchronization; concurrent
		// first calls may each read the configuration and write the same result.
		if (isMultiLogonAllowedFlag == null) {
			/*
			 * Is multi login enabled flag has not been accessed before. So read it from the session management configuration.
			 */
			String enabled = WCSessionManagementConfiguration.getObject("isMultiLogonEnabled").toString();
			// Only a case-insensitive "true" enables multiple logons; any other value disables it.
			if (enabled != null && enabled.compareToIgnoreCase("true") == 0) {
				isMultiLogonAllowedFlag = true;
			} else {
				isMultiLogonAllowedFlag = false;
			}
		}
		return isMultiLogonAllowedFlag;
	}

	/**
	 * Update the activity token and session data. Ensure that the command context and session context have the same activity token and session data information.
	 *
	 * @param request
	 *            -- HTTP request used to get the request handle holding the user session information
	 */
	public static void updateActivityToken(HttpServletRequest request) throws Exception {
		String METHODNAME = "updateActivityToken(RequestHandle)";
		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (traceEnabled)
			LOGGER.entering(STR_CLASS_NAME, METHODNAME);

		RequestHandle handle = RequestHandlingHelper.getRequestHandle(request);
		CommandContext context = handle.getViewCommandContext();
		StoreSessionContext sessionContext = handle.getSessionContext();

		/*
		 * Capture the session data from the current request's command context and make sure the session context has it.
		 */
		sessionContext.setSessionData(getStickyUserSessionData(context));

		/*
		 * Update the session context to have the same activity token as what is in the command context.
		 */
		sessionContext.updateActivityToken(context.getActivityToken());

		if (traceEnabled)
			LOGGER.exiting(STR_CLASS_NAME, METHODNAME);
	}

	/**
	 * Gets the delegation and sticky information from the command context and returns it as a StoreSessionData object.
	 *
	 * @param context
	 *            -- command context object used to get the current delegation and sticky information.
	 * @return -- StoreSessionData object created using the user's current delegation and sticky information.
	 */
	private static StoreSessionData getStickyUserSessionData(CommandContext context) {
		String METHODNAME = "getStickUserSessionData(CommandContext)";
		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (traceEnabled)
			LOGGER.entering(STR_CLASS_NAME, METHODNAME);

		Long nStickyUserId = context.getStickyUserId();
		StoreSessionData sessionData = new StoreSessionData();

		// Without a sticky user id the returned data has no nested forUser entry.
		if (nStickyUserId != null) {
			/*
			 * Create a nested forUser StoreSessoinData with the forUser info.
			 */
			StoreSessionData forUserSessionData = new StoreSessionData();
			forUserSessionData.setStickyUserId(nStickyUserId);
			forUserSessionData.setStickyActiveOrganizationId(context.getStickyActiveOrganizationId());
			sessionData.setForUserSessionData(forUserSessionData);
		}

		if (traceEnabled)
			LOGGER.exiting(STR_CLASS_NAME, METHODNAME);
		return sessionData;
	}
	
	/**
	 * Resolve the EC Session Identity
	 *
	 * @param iMap
	 * @param req
	 * @param res
	 */
	public static void resolveSessionIdentity(final Map iMap, HttpServletRequest req, HttpServletResponse res)
	throws Exception
	{
		String strMethodName = "resolveSessionIdentity(Map iMap, HttpServletRequest req, HttpServletResponse res)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(STR_CLASS_NAME, strMethodName);
		}

		// Get ServletContext
		RequestHandlingHelper.getServletContext(req);
		
		// Reconstruct Activity Data
		ActivityData iData = new ActivityData(iMap);

		// Get the Session Context
		StoreSessionContext sessionContext = StoreSessionContextHelper.getSessionContext(req);
		StoreSessionContextHelper.setSessionContext(sessionContext);

		// Resolve Activity Token
		ActivityToken token = sessionContext.resolveActivityToken(iData);
		// A null token means no existing activity matched the incoming data, so a new one is begun
		// from it.
		if (token == null)
		{
			// No activity could be resolved, so begin a new one
			token = BusinessContextHelper.beginActivity(iData);

			Long longUserId= sessionContext.getCurrentPersistentUserId();
            // With no persistent user id the new activity is assigned user id -1002.
            if(longUserId == null)
            {
            	BusinessContextHelper.setUserId(new Long(-1002L));
            }
            
		}
		req.setAttribute("EC_activityToken", token);	
		// The REST calls of the request go on in the activity of the session's user: its WCToken,
		// the session's cookie without its empty user fields as the logon's WCToken is
		StoreUserSession userSession = sessionContext.getUserSession();
		if (userSession != null && userSession.getUserId() != null && !SessionConstants.GENERIC_USER_ID.equals(userSession.getUserId())
				&& token.equals(userSession.getConversationToken())) {
			StoreCookieUserSession tokenSession = new StoreCookieUserSession(null, null, InfrastructureHelper.getSessionKey(), (HttpServletRequest) null, null, null);
			tokenSession.setUserId(userSession.getUserId());
			tokenSession.setConversationToken(token);
			BusinessContextHelper.setSessionToken(URLEncoder.encode(URLDecoder.decode(tokenSession.serialize(), "UTF-8").replaceFirst("(,null){9}", ""), "UTF-8"));
		}
		if(BusinessContextHelper.isPreview(req))
		{
			try {		
				// this call will add catalog and langId parameters
				// it's needed for preview
				req = RequestParameterHelper.addDefaultCatalog(req);  // Will add default Catalog and langId parameters			
			}
			catch (Exception e) {
				ECSystemException exp = new ECSystemException(ECMessage._ERR_GENERIC,
						CLASSNAME, "preprocessInputParameters",e);
				throw exp;
			}	
		}
		// Store data to the request handle
		RequestHandle handle = RequestHandlingHelper.getRequestHandle(req);
		handle.setIData(iData);

		// Create a View Command Context
		CommandContext context = StoreSessionContextHelper.createViewCommandContext(token, sessionContext, req, res);
		handle.setViewCommandContext(context);
		req.setAttribute("ViewCommandContext", context);
		// The same context is stored under both attribute names, so code reading either sees one
		// object.
		req.setAttribute("CommandContext", context); // To support syntactical compatibility with legacy commands

		// Update personalization ID
		StoreSessionContextHelper.updatePersonalizationId(sessionContext, token);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(STR_CLASS_NAME, strMethodName);
		}
	}

}
