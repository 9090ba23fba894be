/*
 * Gives static access to per-request business context values such as store, user, language,
 * currency, catalog, tokens and preview state, by reading and writing named entries through the
 * component context service. Getters cast the stored object to the expected type, so a value of
 * another type stored under the same name fails with ClassCastException. Beyond the plain
 * accessors, it creates signed activity tokens, derives and caches the preview and secure flags
 * from the current request, generates personalization ids from a shared counter, and fetches a
 * context version over REST. The personalization-id counter is the only mutable static field.
 */
package com.ibm.commerce.component.helper;

import com.ibm.commerce.component.content.preview.util.PreviewHelper;
import com.ibm.commerce.component.context.ComponentContextServiceFactory;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.component.internal.client.util.IntegrationChannel;
import com.ibm.commerce.component.internal.client.util.IntegrationChannelResolverFactory;
import com.ibm.commerce.component.internal.client.util.RESTHandler;
import com.ibm.commerce.component.rest.helper.RestHandlerHelper;
import com.ibm.commerce.component.security.util.wrapper.ComponentHashUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.component.util.service.ComponentBusinessContextServiceFactory;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSONObject;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BusinessContextHelper
{
	private static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";
	
	private static final String CLASSNAME = BusinessContextHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(BusinessContextHelper.class);
	
	/**
	 * Key that beginActivity removes from the initial activity data.
	 */
	private static final String KEY_AUTH_USER_ID = "authenticatedUserId";
	/**
	 * Separator placed between a token's string form and its signature in
	 * getSerializedActivityToken.
	 */
	private static final String FIELD_SEP = ":";
	/**
	 * Shared by all threads and changed only while holding the class lock in
	 * generatePersonalizationId. It starts at 0, so the first generated id ends in -1.
	 */
	private static Long inUuidCounter = new Long(0);
							

	public static String getPersonalizationId() throws Exception
	{
		String res = null;
		res = (String)ComponentContextServiceFactory.getComponentContextService().findContext("personalizationId");
		return res;
	}
	
	public static Integer getStoreId() throws Exception
	{
		Object storeId = ComponentContextServiceFactory.getComponentContextService().findContext("storeId");
		return (Integer)storeId;
	}
	
	public static String getCurrency() throws Exception
	{
		return (String)ComponentContextServiceFactory.getComponentContextService().findContext("currency");
	}
	
	public static String getPreferredCurrency() throws Exception
	{
		return (String)ComponentContextServiceFactory.getComponentContextService().findContext("preferredCurrency");
	}
	
	public static Long getUserId() throws Exception
	{
		return (Long)ComponentContextServiceFactory.getComponentContextService().findContext("userId");
	}
	
	public static Long getForUserId() throws Exception
	{
		return (Long)ComponentContextServiceFactory.getComponentContextService().findContext("forUserId");
	}
	
	public static Long getCallerId() throws Exception
	{
		return (Long)ComponentContextServiceFactory.getComponentContextService().findContext("callerId");
	}
	
	/**
	 * Creates a fresh token with GUID 0, signed with the current time, and marks it temporary.
	 * Only when initData carries an authenticatedUserId readable as a Long is that key removed and
	 * the store and catalog ids copied into the context; otherwise initData is neither changed nor
	 * applied. The caller's ActivityData is modified in place.
	 */
	public static ActivityToken beginActivity(ActivityData initData)
	{
		String METHODNAME = "beginActivity(ActivityData initData)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		ActivityToken activityToken = null;

		// generate new Activity Token for the new activity
		activityToken = createActivityToken();

		// Set the context data
		{
			activityToken.setTemporary(true);
			
			// Removing authenticatedUserId if passed to avoid it being set to activity data cookie.
			
			if ((initData != null) && (PropertyHelper.getLong(initData.getMap(), KEY_AUTH_USER_ID) != null))
			{
				// Setting the edited map back leaves initData holding the version without the key,
				// whether or not getMap returned a copy.
				HashMap map = initData.getMap();
				map.remove(KEY_AUTH_USER_ID);
				initData.setMap (map);
				setActivityData(initData);
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, activityToken);
		}

		return activityToken;
	}	
	
	/**
	 * Copies storeId and catalogId from the activity data into the context. Each value is first
	 * flattened by smartGetData, so a request-style String[] such as {"10001"} yields "10001". A
	 * non-numeric value makes the Integer or Long conversion throw NumberFormatException.
	 */
	private static void setActivityData(ActivityData initData)
	{
		String storeId = BusinessContextHelper.smartGetData(initData.get("storeId"));
		if (storeId != null)
		{
			BusinessContextHelper.setStoreId(new Integer(storeId));
		}
		
		String catalogId = BusinessContextHelper.smartGetData(initData.get("catalogId"));
		if (catalogId != null)
		{
			BusinessContextHelper.setCatalogId(catalogId);
		}
	}
	
	/**
	 * Turns a raw parameter into one string: null gives null, a non-empty String[] gives its first
	 * element, and any other object gives its toString.
	 */
	private static String smartGetData(Object data)
	{
		if (data == null)
		{
			return (String)null;
		}
		else if (data instanceof String[]) 
		{
			if (((String[])data).length > 0)
			{
				return ((String[])data)[0];
			}		
		} 

		return data.toString();
	}
	

	public static ActivityToken createActivityToken()
	{
		String METHODNAME = "createActivityToken()";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Every token made by this overload uses GUID 0, so only the timestamp nonce differs
		// between calls.
		ActivityGUID aActivityGUID = new ActivityGUID(new Long(0));
		Timestamp currentTime = TimestampHelper.systemCurrentTimestamp();
		ActivityToken activityToken = createActivityToken(aActivityGUID, currentTime);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, activityToken);
		}

		return activityToken;
	}
	
	/**
	 * The signature is a hash of the GUID's string form followed by the time in milliseconds, so
	 * the same GUID signed at two different milliseconds gets two different signatures.
	 */
	public static ActivityToken createActivityToken(ActivityGUID guid, Timestamp currentTime)
	{
		String METHODNAME = "createActivityToken(ActivityGUID, Timestamp)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// sign it
		String strSignature = buildSignature(guid, String.valueOf(currentTime.getTime()));
		// build the token
		ActivityToken activityToken = new ActivityToken(guid, strSignature);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, activityToken);
		}

		return activityToken;
	}
	

	/**
	 * Concatenates the GUID text and the nonce with no separator and then trims the hash. For
	 * example, a GUID whose toString is "7" with nonce "1234" hashes the text "71234". A null hash
	 * gives null.
	 */
	private static String buildSignature(ActivityGUID guid, String strNonce)
	{
		StringBuffer strPlainText = new StringBuffer();
		strPlainText.append(guid.toString());
		strPlainText.append(strNonce);

		String strSignature = ComponentHashUtil.hash(strPlainText.toString());

		return (strSignature != null) ? strSignature.trim() : null;
	}	
	
	public static void setCatalogId(String catalogId)
	{
		// catalogId must be a decimal string because it is stored as a Long; a non-numeric value
		// throws NumberFormatException.
		ComponentContextServiceFactory.getComponentContextService().setContextObject("catalogId", new Long(catalogId));
	}
	
	// -----------------------------------------
	//  Global Business Context Access Methods
	// -----------------------------------------	

	public static Integer getLanguageId() throws Exception
	{
		return (Integer)ComponentContextServiceFactory.getComponentContextService().findContext("languageId");
	}
	
	public static Integer getPreferredLanguageId() throws Exception
	{
		return (Integer)ComponentContextServiceFactory.getComponentContextService().findContext("preferredLanguageId");
	}
	
	public static Map getContextData(HttpServletRequest req, HttpServletResponse res)
	throws Exception
	{
		Map contextdata = ComponentBusinessContextServiceFactory.getService().getContextMap(req, res);
		return contextdata;
	}
	
	public static Map getPreviewContextData(String storeId, HttpServletRequest req, HttpServletResponse res)
	throws Exception
	{
		Map contextdata = ComponentBusinessContextServiceFactory.getService().getPreviewContextMap(storeId, req, res);
		return contextdata;
	}
	

	public static String getNewAuthenticationCookie(HttpServletRequest req) throws Exception
	{	
		// Returns whatever is stored under secureToken, the same entry that getSecureToken reads.
		String cookie = (String)ComponentContextServiceFactory.getComponentContextService().getContextObject("secureToken");	
		return cookie;
	}
	public static void generateAuthenticationCookie(HttpServletRequest req, HttpServletResponse res)throws Exception
	{
		// The returned map is discarded, so the call is made only for what getContextMap does with
		// the request and response.
		ComponentBusinessContextServiceFactory.getService().getContextMap(req, res);
	}
	
	/**
	 * Produces the token text, then ":", then the signature. For example, a token printing as abc
	 * with signature xyz becomes abc:xyz. The token must be non-null.
	 */
	public static String getSerializedActivityToken(ActivityToken token)
	{
		StringBuffer serializedToken = new StringBuffer(token.toString());
		serializedToken.append(FIELD_SEP).append(token.getSignature());
		return serializedToken.toString();
	}	

	public static void setUserId(Long userId)
	{
		ComponentContextServiceFactory.getComponentContextService().setContextObject("userId", userId);
	}

	public static void setStoreId(Integer storeId)
	{
		ComponentContextServiceFactory.getComponentContextService().setContextObject("storeId", storeId);
	}

	public static void setLanguageId(Integer languageId)
	{
		ComponentContextServiceFactory.getComponentContextService().setContextObject("languageId", languageId);
	}
	
	public static void setCurrency(String currency)
	{
		ComponentContextServiceFactory.getComponentContextService().setContextObject("currency", currency);
	}	
	
	public static String getRegisterType() throws Exception
	{
		return (String)ComponentContextServiceFactory.getComponentContextService().findContext("registerType");
	}	
	
	//-----------------------------------------------------------------------------------------------
	// REST Request/Response objects
	//-----------------------------------------------------------------------------------------------	
	public static HttpServletRequest getRequest() throws Exception
	{
		return (HttpServletRequest)ComponentContextServiceFactory.getComponentContextService().getContextObject("request");		
	}
	
	public static HttpServletResponse getResponse() throws Exception
	{
		return (HttpServletResponse)ComponentContextServiceFactory.getComponentContextService().getContextObject("response");
	}
	
	public static void setRequest(HttpServletRequest request)
	{
		ComponentContextServiceFactory.getComponentContextService().setContextObject("request",request);
	}
	
	public static void setResponse(HttpServletResponse response)
	{
		ComponentContextServiceFactory.getComponentContextService().setContextObject("response",response);
	}	
	

    
    public static Long getCatalogId() throws Exception
    {
    	return (Long)ComponentContextServiceFactory.getComponentContextService().findContext("catalogId");
     	
    }
    
    public static Long getContractId() throws Exception
    {
    	
    	return (Long)ComponentContextServiceFactory.getComponentContextService().findContext("contractId");
   	
    }
	
	public static Long getActiveOrganizationId() throws Exception
	{
		return (Long)ComponentContextServiceFactory.getComponentContextService().findContext("activeOrganizationId");
	}
	// ----------------------------------------------
	//  B2B Account+Org
	// ----------------------------------------------	

	public static Long getAccountOrganizationId() throws Exception
	{
		// Reads the entry named forActiveOrgId.
		return (Long)ComponentContextServiceFactory.getComponentContextService().findContext("forActiveOrgId");
	}
	
	// ----------------------------------------------
	//  Session Tokens
	// ----------------------------------------------	
	public static String getSessionToken() throws Exception
	{
		return (String)ComponentContextServiceFactory.getComponentContextService().getContextObject("sessionToken");
	}
	
	public static String getSecureToken() throws Exception
	{
		return (String)ComponentContextServiceFactory.getComponentContextService().getContextObject("secureToken");
	}	
	
	// ---------------------------------------------
	// Method to get Message Context Object.
	// -------------------------------------------------
	
	public static Object getMessageContext() throws Exception
	{	
		return (Object)ComponentContextServiceFactory.getComponentContextService().getContextObject("messageContext");
	}
	
	/**
	 * Resolves the flag once and caches it. A stored isPreview value wins; otherwise the given
	 * request decides through PreviewHelper, or the request stored in the context when none is
	 * given, and with no request at all the answer is false. Because the result is stored, later
	 * calls return it even if they pass a different request.
	 */
	public static Boolean isPreview(final HttpServletRequest request) throws Exception
	{
		Boolean result = (Boolean)ComponentContextServiceFactory.getComponentContextService().getContextObject("isPreview"); 
		if(result == null){
			HttpServletRequest check = request;
			if(check == null) {
				check = getRequest();
			}
			
			if (check != null) 
			{
				result = new Boolean(PreviewHelper.isPreviewActive(check));
			}else{
				result = Boolean.valueOf(false);
			}
			ComponentContextServiceFactory.getComponentContextService().setContextObject("isPreview", result);
		}
		
		return result;
	}
	
	/**
	 * Uses the same lookup and caching order as isPreview, but the flag comes from the request's
	 * isSecure.
	 */
	public static Boolean isSecure(final HttpServletRequest request) throws Exception
	{
		Boolean result = (Boolean)ComponentContextServiceFactory.getComponentContextService().getContextObject("isSecure"); 
		if(result == null){
			HttpServletRequest r = request;
			if(r == null) {
				r = getRequest();
			}
			
			if (r != null) 
			{
				result = new Boolean(r.isSecure());
			}else{
				result = Boolean.valueOf(false);
			}
			ComponentContextServiceFactory.getComponentContextService().setContextObject("isSecure", result);
		}
		
		return result;
	}
	
	public static String getPreviewToken() throws Exception
	{
		return (String)ComponentContextServiceFactory.getComponentContextService().getContextObject("previewToken");
	}

	public static void setPreviewToken(String previewToken) throws Exception
	{
		ComponentContextServiceFactory.getComponentContextService().setContextObject("previewToken", previewToken);
	}
	
	/**
	 * mandated chooses setContextObjectMandated instead of setContextObject for the same
	 * remoteContextMap key.
	 */
	public static void setRemoteContextMap(Map contextData, boolean mandated)
	{
		if(!mandated)
			ComponentContextServiceFactory.getComponentContextService().setContextObject("remoteContextMap", contextData);
		else
			ComponentContextServiceFactory.getComponentContextService().setContextObjectMandated("remoteContextMap", contextData);
	}
	
	public static void setSessionToken(String token) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject("sessionToken", token);
	}
	
	public static void setSecureToken(String token) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject("secureToken", token);
	}
	
	public static void setPersonalizationId(final String personalizationId){
		ComponentContextServiceFactory.getComponentContextService().setContextObject("personalizationId", personalizationId);
	}	
	
	// Method to get the activity ID
	public static Long getActivityId() throws Exception{
		return (Long)ComponentContextServiceFactory.getComponentContextService().findContext("activityId");				
	}

	//Method to get the activity Token
	public static ActivityToken getActivityToken() throws Exception{
		return (ActivityToken)ComponentContextServiceFactory.getComponentContextService().findContext("activityToken");				
	}

	//Method to set the activity Token
	public static void setActivityToken(ActivityToken token) throws Exception{
		ComponentContextServiceFactory.getComponentContextService().setContextObject("activityToken", token);
	}

	//Method to register the preInvoke registration type
	public static void setPreInvokeRegisterType(String regTypePreInvoke)
	{
		ComponentContextServiceFactory.getComponentContextService().setContextObject("preInvokeRegType", regTypePreInvoke);
	}
	
	//Method to get the preInvoke registration type
	public static String getPreInvokeRegisterType() throws Exception
	{
		return (String)ComponentContextServiceFactory.getComponentContextService().getContextObject("preInvokeRegType");
	}
	
	//Method to generate the new Personalization ID
	public static String generatePersonalizationId()  
	{
		String strUUID;
		synchronized ( BusinessContextHelper.class ) 
		{
			inUuidCounter = new Long(inUuidCounter.longValue() + 1);
			strUUID = System.currentTimeMillis() + "-" + inUuidCounter;
		}
		return strUUID;
	}
	/**
	 * Asks the REST usercontext/contextversion resource for the activity's context version and
	 * returns bcsversion.lastUpdateTime from the JSON reply. A null activityId returns null at
	 * once without a call. Any status other than 200 after at most one retry, and any exception,
	 * also give null.
	 */
	public static String getContextVersionByActivityId(String activityId) {
		String METHODNAME = "getContextVersionByActivityId(String activityId)";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, activityId);
		}
		
		String bcsversion=null;
		if (activityId == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, bcsversion);
			}
			return null;
		}
		
		try {
			HashMap<String, List<String>> params = new HashMap<String, List<String>>();
			String resource = "usercontext/contextversion/" + activityId;
			// getStoreId is read here and again below. If no store id is set, the Integer
			// construction in buildURL throws, and the catch turns that into a null result.
			String storeId = (getStoreId()==null)?null:getStoreId().toString();

			// The channel is resolved from the path template that keeps the {storeId} placeholder,
			// with an empty parameter map.
			IntegrationChannel integrationChannel = IntegrationChannelResolverFactory.getIntegrationChannelResolver().getIntegrationChannel("store/{storeId}/" + resource, params);
			RESTHandler h = new RESTHandler();
			// Headers come from the channel before the URL is set. The retry below repeats this so
			// the headers reflect whatever handleInvocationError changed.
			integrationChannel.populateHeader(h, storeId);
			String url = RestHandlerHelper.buildURL(false,
			    false,
			    resource,
			    integrationChannel,
				new Integer(getStoreId())).toString();
			h.setHttpMethod("GET");
			h.setUrl(url);
			h.addParam("profileName", "IBM_Store_Summary");
			h.addParam("responseFormat", "json");
			
			HttpObj ho = h.execute();
			int rc = ho.getResponseCode();
			// On 401 the channel is told of the failure, then the same request is rebuilt and sent
			// once more. A second 401 is not retried and leads to null.
			if(rc == 401) {
				integrationChannel.handleInvocationError(null);
				integrationChannel.populateHeader(h, storeId);
				h.setHttpMethod("GET");
				h.setUrl(url);
				h.addParam("profileName", "IBM_Store_Summary");
				h.addParam("responseFormat", "json");
				ho = h.execute();
				rc = ho.getResponseCode();
			}

			// Expects a bcsversion object holding a lastUpdateTime string. If bcsversion is
			// missing, reading from it throws NullPointerException, which the catch turns into
			// null.
			if(rc == 200) {
				JSONObject resp =  JSONObject.parse(ho.getResponseAsString());
				JSONObject bcsver = (JSONObject)resp.get("bcsversion");
				bcsversion = (String)bcsver.get("lastUpdateTime");
			}
		}catch (Exception e) {
			bcsversion = null;
			e.printStackTrace();
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, bcsversion);
		}
		return bcsversion;
		
	}
}
