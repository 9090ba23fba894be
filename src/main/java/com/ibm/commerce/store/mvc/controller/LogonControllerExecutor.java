/*
 * Handles logon across the parent's request stages. preprocessParameterValidation rejects requests
 * lacking a non-blank reLogonURL or URL parameter. preprocessRequestParameters then copies the
 * store's privacy notice and marketing consent cookie values into the service parameters. When the
 * response carries no error keys, postprocessResponseParameters does four things: it writes the
 * response as JSON into the session credentials, expires the privacy cookie if the response
 * disagrees with the cookies, marks credentials FULLCRED, and redirects to the post-logon URL.
 * handleRESTException maps logon failure keys to a redirect to reLogonURL and an expired password
 * to the ChangePassword view.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.rest.helper.RESTInvokeException;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;
import com.ibm.commerce.store.foundation.utils.RequestHandlingHelper;
import com.ibm.commerce.store.servlet.RequestHandle;
import com.ibm.json.java.JSONObject;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This controller executor handles the logon request, updates the session
 * credentials and prepares the redirection after logon.
 * 
 */

public class LogonControllerExecutor extends RESTActionControllerExecutor
{
	/**
	 * These keys serve two roles: they name the cookie values put into the request map, and they
	 * name the response values those cookies are checked against.
	 */
	private static final String MARKETING_TRACKING_CONSENT    = "marketingTrackingConsent";
	
	private static final String PRIVACY_NOTICE_VERSION              = "privacyNoticeVersion";

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = LogonControllerExecutor.class
			.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(LogonControllerExecutor.class);
	
	/**
	 * This field and EC_POSTLOGIN_URL are assigned in the static block at the end, as "reLogonURL"
	 * and "URL". Each is used as a parameter key, an ErrorCode value and a message parameter.
	 */
	private static final Object EC_RELOGIN_URL;
    
    public static final String ERRTASK_NAME = "LogonErrorView";

    private static final Object EC_POSTLOGIN_URL;

	/**
	 * 
	 * Preprocess logon parameters.
	 * 
	 * @param inMap
	 *            The map contains all the parameters specified in the URL
	 * @param request
	 *            The HTTPServletRequest containing the parameters specifed in
	 *            the URL
	 * @param response
	 *            The HTTPServletResponse
	 * @return The output parameters
	 * 
	 * @throws Exception
	 * 
	 */
	@Override
	@SuppressWarnings("rawtypes")
	protected TypedProperty preprocessRequestParameters(Map inMap, HttpServletRequest request,HttpServletResponse response) throws Exception 
	{	    	        
	    final String METHODNAME = "preprocessRequestParameters(Map inMap, HttpServletRequest request, HttpServletResponse response)";
	    
	    // The parent's result is returned unchanged; the cookie values only go into inMap.
	    TypedProperty res = super.preprocessRequestParameters(inMap, request, response);
	    
	    Integer storeId = null;
		
		try {
			storeId = BusinessContextHelper.getStoreId();
		} catch (Exception e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Fail to get store ID");
		}
	    
	    String privacyCookieNamePrefix = "WC_PrivacyNoticeVersion";
		String marketingConsentCookieNamePrefix = "WC_MarketingTrackingConsent";
		
		if(storeId != null)
		{
		    // For example, store id 10151 gives "WC_PrivacyNoticeVersion_10151". Without a store
		    // id, the bare prefix matches these cookies for any store.
		    privacyCookieNamePrefix = privacyCookieNamePrefix + "_" + storeId;
			marketingConsentCookieNamePrefix = marketingConsentCookieNamePrefix + "_" + storeId;
		}
		
	    // check if cookies for privacy has been set
		// categories according to store ID
		Cookie[] cookies = request.getCookies();

		if (cookies != null) {
		// When several cookies match a prefix, the last one in the array wins, since each put
		// replaces the previous value.
		for (Cookie c : cookies){
		    if(c.getName().startsWith(privacyCookieNamePrefix))
		    {
		        inMap.put(PRIVACY_NOTICE_VERSION, c.getValue());
		    }
			if(c.getName().startsWith(marketingConsentCookieNamePrefix))
			{
				inMap.put(MARKETING_TRACKING_CONSENT, c.getValue());
			}
		}
		}

	    return res;
	}

	/**
	 * 
	 * This method will process the main service response.
	 * 
	 * @param inMap
	 *            The map contains all the parameters specified in the URL
	 * @param rspProp
	 *            The TypedProperty object that stores the response data.
	 * @param req
	 *            The HTTPServletRequest
	 * @param res
	 *            The HTTPServletResponse
	 */
	@Override
	@SuppressWarnings("rawtypes")
	protected void postprocessResponseParameters(Map inMap, TypedProperty rspProp,HttpServletRequest req, HttpServletResponse res) throws Exception
	{
		final String METHODNAME = "processResponseParameters(RequestHandle handle, StoreControllerMapping mapping, TypedProperty rspProp, HttpServletRequest request,\tHttpServletResponse response)";


		// The presence of either key, which are the ones handleRESTException writes, means logon
		// failed. In that case the session, cookies and redirect are left to the parent.
		if (! rspProp.containsKey("excMsgParm") && ! rspProp.containsKey("ErrorCode")){
		
			// only update the session credentials if there is no error in the response
			JSONObject json = convertToJSONObject(rspProp);
			
			if (json != null)
				StoreSessionContextHelper.updateContextDataWithCredentials(json,req, res);
			
			// This check runs after the session credentials have been updated from the response.
			verifyPrivacNoticeVersion(rspProp, req, res);
			
			TypedProperty requestProperties = StoreSessionContextHelper.getSessionContext(req).getRequestProperties();
			requestProperties.put("ibm.wc.credentialsStatus", "FULLCRED");
			
	        // preprocessParameterValidation has already required URL to be present and non-blank.
	        String postLogonURL = requestProperties.getString("URL");
	        
	        // The saved URL replaces the post-logon URL only if both keys exist, both values are
	        // non-null and the stored id equals the current user id as a string. For example, a
	        // stored "123" with user id 123 redirects to TIMED_OUT_USER_URL.
	        if (requestProperties.containsKey("TIMED_OUT_USER_ID") && requestProperties.containsKey("TIMED_OUT_USER_URL")){
		        String timed_out_user = requestProperties.getString("TIMED_OUT_USER_ID", null);
		        String timed_out_user_url = requestProperties.getString("TIMED_OUT_USER_URL", null);
				if (timed_out_user != null 
						&& timed_out_user_url != null 
						&& BusinessContextHelper.getUserId().toString().equals(timed_out_user)) {
					postLogonURL = timed_out_user_url;
				}	        
	        }
			
			// The redirect URL is stored here as a one-element array, whereas handleRESTException
			// stores a plain String.
			rspProp.put("redirecturl", new String[]{postLogonURL});
			rspProp.put("viewTaskName", "RedirectView");
			rspProp.put("previousCommand", "logon");
			if (BusinessContextHelper.getActivityToken() != null)
				rspProp.put("identitySignature", BusinessContextHelper.getActivityToken().getSignature());
		}

		super.postprocessResponseParameters(inMap, rspProp, req, res);
	}

	/**
	 * 
	 * Verify privacy notice version
	 * 
	 * @param rspProp
	 *            The response property returned from the service
	 * @param req
	 *            The HTTPServletRequest
	 * @param res
	 *            The HTTPServletResponse
	 * 
	 * @throws ParameterNotFoundException
	 */
	protected void verifyPrivacNoticeVersion(TypedProperty rspProp, HttpServletRequest req, HttpServletResponse res) throws ParameterNotFoundException {

		final String METHODNAME = "verifyPrivacNoticeVersion(TypedProperty rspProp, HttpServletRequest req, HttpServletResponse res)";
		
		Integer storeId = null;
		
		try {
			storeId = BusinessContextHelper.getStoreId();
		} catch (Exception e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Fail to get store ID");
		}
		
		String privacyCookieNamePrefix = "WC_PrivacyNoticeVersion";
		String marketingConsentCookieNamePrefix = "WC_MarketingTrackingConsent";
		
		if(storeId != null)
		{
			privacyCookieNamePrefix = privacyCookieNamePrefix + "_" + storeId;
			marketingConsentCookieNamePrefix = marketingConsentCookieNamePrefix + "_" + storeId;
		}

		Cookie[] cookies = req.getCookies();
		// A reset is flagged when the privacy cookie differs from the response's
		// privacyNoticeVersion, or when the consent cookie differs from marketingTrackingConsent;
		// a key missing from the response also counts as a difference. Only the privacy cookie is
		// expired, and only if one was found, so a consent mismatch without a privacy cookie
		// changes nothing.
		boolean resetPrivacyCookie = false;
		Cookie privacyCookie = null;
		    
		if (cookies != null) {
		for (Cookie c : cookies){
			if(c.getName().startsWith(privacyCookieNamePrefix))
			{
			    privacyCookie = c;
				if(!rspProp.containsKey(PRIVACY_NOTICE_VERSION) || !rspProp.getString(PRIVACY_NOTICE_VERSION).equals(c.getValue()))
				{
					resetPrivacyCookie = true;					
				}

			}
			if(c.getName().startsWith(marketingConsentCookieNamePrefix) && (!rspProp.containsKey(MARKETING_TRACKING_CONSENT) || !rspProp.getString(MARKETING_TRACKING_CONSENT).equals(c.getValue())))
			{
				resetPrivacyCookie = true;					
			}
		}
		}
		if(resetPrivacyCookie && null != privacyCookie){
			// The cookie is sent back with max age 0, using the configured domain and path so that
			// the browser's copy is the one deleted.
			privacyCookie.setMaxAge(0);
			privacyCookie.setDomain((String) WCSessionManagementConfiguration.getObject("cookieDomain"));
			privacyCookie.setPath((String) WCSessionManagementConfiguration.getObject("cookiePath"));
			res.addCookie(
                                privacyCookie
                        );
		}
		
	}

	/**
	 * 
	 * Convert Typed property to JSON
	 * 
	 * @param prop
	 *            The Typed property to convert
	 * 
	 * @return JSON object
	 * @throws Exception
	 * 
	 */

	@SuppressWarnings("rawtypes")
    private JSONObject convertToJSONObject(TypedProperty prop) throws Exception{

		JSONObject response = new JSONObject();
		Object value;
		
		// Every key is copied with its value object as is, so array values stay arrays in the
		// JSON.
		for (Enumeration keyEnum = prop.keys(); keyEnum.hasMoreElements();)
		{
			String key = (String) keyEnum.nextElement();
			value = prop.get(key);
			response.put(key, value);
		}
		return response;
	}
	
	/**
	 * If the error key is one of the following logon related ones, this exception will be handled
	 * by redirecting the user back to the relogon URL. An expired password leads to the change password view.
	 * 
	 * @param RESTInvokeException The nested analog of ECException which encapsulates a JSONObject object that contains the service's response on error.
	 * @param Map The request parameters which at this point should contain the URL parameter that contains the URL where the user will be redirected to once the request has been processed
	 * @param String The name of the service
	 * @param Map The map created from request parameters
	 * @param HttpServletRequest The standard HTTP servlet request
	 * @param HttpServletResponse The standard HTTP servlet response
	 * 
	 * @return Map The in/out response map
	 * 
	 */ 
	@Override
	@SuppressWarnings({"rawtypes"})	    
    protected Map handleRESTException(RESTInvokeException e, Map responseMap, String serviceName, Map inMap,HttpServletRequest request, HttpServletResponse response) throws Exception
	{
	    // A null map is replaced so the error entries below can always be written.
	    if(responseMap == null)
	    {
	        responseMap = new HashMap();
	    }
	    RequestHandle handle = RequestHandlingHelper.getRequestHandle(request);
	    TypedProperty requestProperties = handle.getViewCommandContext().getRequestProperties();
	    // For these nine logon failures, ErrorCode, message parameters and a redirect to the
	    // reLogonURL from the view command context's request properties are set. The parent
	    // handler is not called.
	    if("_ERR_AUTHENTICATION_ERROR".equals(e.getErrorKey()) || "_ERR_PERSON_ACCOUNT_DISABLED".equals(e.getErrorKey())
	    		|| "_ERR_LOGIN_NOT_ALLOWED_NOW".equals(e.getErrorKey()) || "_ERR_PERSON_ANCESTOR_ORG_LOCKED".equals(e.getErrorKey())
	    		|| "_ERR_PERSON_HAS_NO_ROLES_IN_STORE".equals(e.getErrorKey()) || "_ERR_PERSON_REGISTRATION_PENDING_APPROVAL".equals(e.getErrorKey())
	    		|| "_ERR_PASSWORD_RESET".equals(e.getErrorKey()) || "_ERR_PERSON_ACCOUNT_LOCKED_OUT".equals(e.getErrorKey())
	    		|| "_ERR_PERSON_ACCOUNT_PENDING_EMAIL_ACTIVATION".equals(e.getErrorKey()))
	    {
	        responseMap.put("ErrorCode", e.getErrorCode());
	        responseMap.put("excMsgParm", ECMessageHelper.generateMsgParms(e.getErrorParameters()));
	        responseMap.put("viewTaskName", "RedirectView");
	        String reLogonURL = requestProperties.getString("reLogonURL");
	        responseMap.put("redirecturl", reLogonURL);
	        return responseMap;
	    }
	    else if ("_ERR_PASSWORD_EXPIRED".equals(e.getErrorKey()))
	    {
	    	// An expired password leads to the ChangePassword view. The post-logon URL is passed
	    	// on as loginReturnUrl, together with the logonId from the request properties.
	    	responseMap.put("ErrorCode", e.getErrorCode());
	    	responseMap.put("excMsgParm", ECMessageHelper.generateMsgParms(e.getErrorParameters()));
	    	responseMap.put("viewTaskName", "ChangePassword");

	    	String postLogonURL = requestProperties.getString("URL");
	    	responseMap.put("loginReturnUrl", postLogonURL);

	    	String logonId = requestProperties.getString("logonId");
	    	responseMap.put("logonId", logonId);	
	    	return responseMap;
       } else {
	        // Any other error key is left to the parent's handling.
	        return super.handleRESTException(e, responseMap, serviceName, inMap, request, response);
	    }

	}
	
	/**
     * 
	 * This method verifies the logon arguments for missing relogon URL parameter and missing post-logon URL parameter. 
	 * It is meant to be used exclusively for handling logon. 
	 * 
	 * @param Map requestParameters The service request parameters.
	 * @param HttpServletRequest request
	 * @param HttpServletResponse response
	 * 
	 * @return TypedProperty The output parameters
	 * 
	 */
    @Override
    @SuppressWarnings("rawtypes")
    protected TypedProperty preprocessParameterValidation(Map requestParameters, HttpServletRequest request, HttpServletResponse response) throws ECApplicationException
    {
        String strMethodName = "preprocessRequestParameters(Map requestParameters,HttpServletRequest request, HttpServletResponse response)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	        LOGGER.entering(CLASSNAME, strMethodName);

	    // Values are cast to String[], and a first value that is blank after trimming counts as
	    // missing; for example, {"  "} is rejected. The exception carries this key as ErrorCode
	    // and the LogonErrorView task.
	    String[] istrRelogonURL = (String[]) requestParameters.get(EC_RELOGIN_URL);
	    if (istrRelogonURL == null || istrRelogonURL[0].trim().length() == 0)
	    {
	        TypedProperty hshNVPs = new TypedProperty();
	        hshNVPs.put("ErrorCode", EC_RELOGIN_URL);

	        ECApplicationException expTmp = new ECApplicationException(ECMessage._ERR_MISSING_PARMS, CLASSNAME,
	                strMethodName, ECMessageHelper.generateMsgParms(EC_RELOGIN_URL), ERRTASK_NAME, hshNVPs);

	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	            LOGGER.exiting(CLASSNAME, strMethodName);

	        throw expTmp;
	    }

	    // The same check is applied to the post-logon URL, but only after reLogonURL has passed.
	    String[] istrPostLogonURL = (String[]) requestParameters.get(EC_POSTLOGIN_URL);
	    if (istrPostLogonURL == null || istrPostLogonURL[0].trim().length() == 0)
	    {
	        TypedProperty hshNVPs = new TypedProperty();
	        hshNVPs.put("ErrorCode", EC_POSTLOGIN_URL);

	        ECApplicationException expTmp = new ECApplicationException(ECMessage._ERR_MISSING_PARMS, CLASSNAME,
	                strMethodName, ECMessageHelper.generateMsgParms(EC_POSTLOGIN_URL), ERRTASK_NAME, hshNVPs);

	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	            LOGGER.exiting(CLASSNAME, strMethodName);

	        throw expTmp;
	    }

	    return super.preprocessParameterValidation(requestParameters, request, response);
    }

	/**
	 * This runs once at class load and gives the two constants their parameter names before any
	 * request is handled.
	 */
	static
	{
		EC_RELOGIN_URL = (Object) "reLogonURL";
		EC_POSTLOGIN_URL = (Object) "URL";
	}

}
