/*
 * Gives static, typed access to values held by the component context service: getters read a named
 * key with findContext or getContextObject and cast the result, and setters write the same key
 * with setContextObject, so paired calls must agree on key strings and value types. Activity
 * tokens pair a GUID with a signature hashed from the GUID text and a millisecond nonce, and
 * beginActivity can also push store and catalog IDs into the context. isPreview and isSecure
 * compute a flag once and cache it in the context. getContextVersionByActivityId fetches a version
 * stamp over REST, and a class-locked counter backs generatePersonalizationId.
 */
package com.ibm.commerce.component.helper;

import com.ibm.commerce.component.content.preview.util.PreviewHelper;
import com.ibm.commerce.component.context.ComponentContextServiceFactory;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.security.util.wrapper.ComponentHashUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.component.util.service.ComponentBusinessContextServiceFactory;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.component.internal.client.util.IntegrationChannel;
import com.ibm.commerce.component.internal.client.util.IntegrationChannelResolverFactory;
import com.ibm.commerce.component.internal.client.util.RESTHandler;
import com.ibm.commerce.component.rest.helper.RestHandlerHelper;
import com.ibm.json.java.JSONObject;
import java.util.List;

/**
 * This class is a helper class that provides access to business context data held by the component context service.
 */

public class BusinessContextHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private final static String CLASSNAME = BusinessContextHelper.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(BusinessContextHelper.class);

	/**
	 * Key removed from the initial activity data in beginActivity; whether it yields a value is
	 * also what decides if store and catalog data get applied at all.
	 */
	private static final String KEY_AUTH_USER_ID = "authenticatedUserId";
	private static final String FIELD_SEP = ":";
	/**
	 * Shared by every thread; read and replaced only inside the class-level lock in
	 * generatePersonalizationId, and it starts again from zero whenever the class is loaded anew.
	 */
	private static Long inUuidCounter = new Long(0L);

	/**
	 * Returns the personalization ID if available
	 */
	public static String getPersonalizationId() throws Exception {
		// A null result means no personalization ID is held; a value of another type fails the
		// cast with ClassCastException, as in the other typed getters.
		return (String) ComponentContextServiceFactory
				.getComponentContextService().findContext("personalizationId");
	}

	/**
	 * Returns the store ID if available
	 */
	public static Integer getStoreId() throws Exception {
		Object storeId = ComponentContextServiceFactory.getComponentContextService()
				.findContext("storeId");
		// The cast lets null through, but a stored value that is not an Integer throws
		// ClassCastException here instead of returning.
		return (Integer) storeId;
	}

	/**
	 * get the primary currency.
	 */
	public static String getCurrency() throws Exception {
		return (String) ComponentContextServiceFactory.getComponentContextService().findContext(
				"currency");
	}

	/**
	 * get the preferred currency.
	 */
	public static String getPreferredCurrency() throws Exception {
		return (String) ComponentContextServiceFactory
				.getComponentContextService().findContext("preferredCurrency");
	}

	/**
	 * get the user ID.
	 */
	public static Long getUserId() throws Exception {
		return (Long) ComponentContextServiceFactory.getComponentContextService().findContext(
				"userId");
	}

	/**
	 * get the 'viewing as target user' user ID.
	 */
	public static Long getForUserId() throws Exception {
		return (Long) ComponentContextServiceFactory.getComponentContextService().findContext(
				"forUserId");
	}

	/**
	 * get the original caller user ID (when viewing as another user).
	 */
	public static Long getCallerId() throws Exception {
		return (Long) ComponentContextServiceFactory.getComponentContextService().findContext(
				"callerId");
	}

	/**
	 * Begin an activity with the given activity context data
	 * 
	 * @return The activity token
	 */
	public static ActivityToken beginActivity(ActivityData initData) {
		final String METHODNAME = "beginActivity(ActivityData initData)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		ActivityToken activityToken = null;
		// The fresh token always carries GUID 0 and the current time as its nonce.
		activityToken = BusinessContextHelper.createActivityToken();

		// Marked temporary before any context data is touched, so the token is temporary even when
		// initData is null or the store and catalog step is skipped.
		activityToken.setTemporary(true);

		// Drop the authenticated user ID and apply the remaining store and catalog data
		if (initData != null) {
			// Store and catalog IDs are applied only when getLong finds an authenticated user ID;
			// without one, initData is left as is and nothing is written to the context.
			if (PropertyHelper.getLong(initData.getMap(),
					BusinessContextHelper.KEY_AUTH_USER_ID) != null) {
				// The ID is removed from the map taken from getMap and the map is set back, so the
				// caller's ActivityData no longer carries it after this call.
				HashMap map = initData.getMap();
				map.remove(BusinessContextHelper.KEY_AUTH_USER_ID);
				initData.setMap(map);
				BusinessContextHelper.setActivityData(initData);

			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, activityToken);
		}
		return activityToken;
	}

	private static void setActivityData(ActivityData initData) {
		// Integer.valueOf throws NumberFormatException for a non-numeric store ID, and that
		// exception leaves beginActivity uncaught.
		String storeId = smartGetData(initData.get("storeId"));
		if (storeId != null) {
			BusinessContextHelper.setStoreId(Integer.valueOf(storeId));
		}

		// setCatalogId turns the text into a Long, matching the Long cast in getCatalogId.
		String catalogId = smartGetData(initData.get("catalogId"));
		if (catalogId != null) {
			BusinessContextHelper.setCatalogId(catalogId);
		}
	}

	/**
	 * Normalizes request-style values: null stays null, a non-empty String array gives its first
	 * element, anything else (an empty array included) gives toString; for example {"10151", "x"}
	 * yields "10151".
	 */
	private static String smartGetData(Object data) {
		if (data == null) {
			return (String) null;
		}

		if ((data instanceof String[]) && (((String[]) data).length > 0)) {
			return ((String[]) data)[0];
		}
		return data.toString();
	}

	public static ActivityToken createActivityToken() {
		final String METHODNAME = "createActivityToken()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Every token made by this overload shares GUID 0, so tokens differ only by the timestamp
		// in their signature.
		ActivityGUID aActivityGUID = new ActivityGUID(new Long(0L));
		Timestamp currentTime = TimestampHelper.systemCurrentTimestamp();
		ActivityToken activityToken = createActivityToken(aActivityGUID, currentTime);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, activityToken);
		}
		return activityToken;
	}

	public static ActivityToken createActivityToken(ActivityGUID guid, Timestamp currentTime) {
		final String METHODNAME = "createActivityToken(ActivityGUID, Timestamp)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The nonce is the epoch time in milliseconds as decimal text, so two calls with the same
		// GUID in the same millisecond produce the same signature.
		String strSignature = buildSignature(guid, String.valueOf(currentTime.getTime()));
		ActivityToken activityToken = new ActivityToken(guid, strSignature);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, activityToken);
		}
		return activityToken;
	}

	private static String buildSignature(ActivityGUID guid, String strNonce) {

		StringBuffer strPlainText = new StringBuffer();
		// GUID text and nonce are joined with no separator before hashing; the hash is trimmed,
		// and a null hash is returned as null.
		strPlainText.append(guid.toString());
		strPlainText.append(strNonce);

		String strSignature = ComponentHashUtil.hash(strPlainText.toString());
		return strSignature != null ? strSignature.trim() : null;
	}

	/**
	 * set the CatalogId
	 * 
	 * @param catalogId
	 *            The new value to set
	 */
	public static void setCatalogId(String catalogId) {
		// A null or non-numeric catalogId makes Long.valueOf throw NumberFormatException before
		// anything is stored.
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"catalogId", Long.valueOf(catalogId));
	}

	/**
	 * get the language Id.
	 */
	public static Integer getLanguageId() throws Exception {
		return (Integer) ComponentContextServiceFactory.getComponentContextService().findContext(
				"languageId");
	}

	/**
	 * get the preferred language Id.
	 */
	public static Integer getPreferredLanguageId() throws Exception {
		return (Integer) ComponentContextServiceFactory.getComponentContextService()
				.findContext("preferredLanguageId");
	}

	/**
	 * Returns the map of the business context data for the given request.
	 */
	public static Map getContextData(HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		return ComponentBusinessContextServiceFactory.getService().getContextMap(req,
				res);
	}

	/**
	 * Returns the map of the preview business context data for the given store and request.
	 */
	public static Map getPreviewContextData(String storeId, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		return ComponentBusinessContextServiceFactory.getService().getPreviewContextMap(
				storeId, req, res);
	}

	/**
	 * Returns the secure token held in the context, or null if none is set.
	 */
	public static String getNewAuthenticationCookie(HttpServletRequest req) throws Exception {

		// The request is not consulted; the result is the same secureToken value getSecureToken
		// returns.
		return (String) ComponentContextServiceFactory
				.getComponentContextService().getContextObject("secureToken");
	}

	/**
	 * Builds the business context map for the given request and response.
	 */
	public static void generateAuthenticationCookie(HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		// The returned map is discarded, so only the effects of getContextMap on the request and
		// response matter here.
		ComponentBusinessContextServiceFactory.getService().getContextMap(req, res);
	}

	/**
	 * Serializes the activity token followed by its signature.
	 */
	public static String getSerializedActivityToken(ActivityToken token) {
		// Result is token.toString(), a colon, then the signature; a token printing as "T" with
		// signature "abc" gives "T:abc".
		StringBuffer serializedToken = new StringBuffer(token.toString());
		serializedToken.append(":").append(token.getSignature());
		return serializedToken.toString();
	}

	/**
	 * Update the User ID in the context with the specified value. Note: This should only be used if you are absolutely certain of what you are
	 * doing.
	 */
	public static void setUserId(Long userId) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"userId", userId);
	}

	/**
	 * Update the Store ID in the context with the specified value. Note: This should only be used if you are absolutely certain of what you are
	 * doing.
	 */
	public static void setStoreId(Integer storeId) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"storeId", storeId);
	}

	/**
	 * Update the Language ID in the context with the specified value. Note: This should only be used if you are absolutely certain of what you are
	 * doing.
	 */
	public static void setLanguageId(Integer languageId) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"languageId", languageId);
	}

	/**
	 * Update the Currency in the context with the specified value. Note: This should only be used if you are absolutely certain of what you are
	 * doing.
	 */
	public static void setCurrency(String currency) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"currency", currency);
	}

	/**
	 * get the register type.
	 */
	public static String getRegisterType() throws Exception {
		return (String) ComponentContextServiceFactory.getComponentContextService().findContext(
				"registerType");
	}

	/**
	 * Returns whatever setRequest last stored under "request"; MobileHelper and the isPreview and
	 * isSecure fallbacks depend on it.
	 */
	public static HttpServletRequest getRequest() throws Exception {
		return (HttpServletRequest) ComponentContextServiceFactory.getComponentContextService()
				.getContextObject("request");
	}

	public static HttpServletResponse getResponse() throws Exception {
		return (HttpServletResponse) ComponentContextServiceFactory.getComponentContextService()
				.getContextObject("response");
	}

	public static void setRequest(HttpServletRequest request) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"request", request);
	}

	public static void setResponse(HttpServletResponse response) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"response", response);
	}

	public static Long getCatalogId() throws Exception {

		return (Long) ComponentContextServiceFactory.getComponentContextService().findContext(
				"catalogId");
	}

	public static Long getContractId() throws Exception {

		return (Long) ComponentContextServiceFactory.getComponentContextService()
				.findContext("contractId");
	}

	public static Long getActiveOrganizationId() throws Exception {

		return (Long) ComponentContextServiceFactory.getComponentContextService().findContext(
				"activeOrganizationId");
	}

	public static Long getAccountOrganizationId() throws Exception {
		return (Long) ComponentContextServiceFactory.getComponentContextService().findContext(
				"forActiveOrgId");
	}

	public static String getSessionToken() throws Exception {

		return (String) ComponentContextServiceFactory.getComponentContextService().getContextObject(
				"sessionToken");
	}

	public static String getSecureToken() throws Exception {
		return (String) ComponentContextServiceFactory.getComponentContextService().getContextObject(
				"secureToken");
	}

	/**
	 * Returns the messageContext
	 */
	public static Object getMessageContext() throws Exception {
		return ComponentContextServiceFactory.getComponentContextService().getContextObject(
				"messageContext");
	}

	public static Boolean isPreview(HttpServletRequest request) throws Exception {
		// Cached per context: the first call computes the flag, and later calls return the cached
		// value even when a different request is passed.
		Boolean result = (Boolean) ComponentContextServiceFactory.getComponentContextService()
				.getContextObject("isPreview");
		if (result == null) {
			if (request == null) {
				// With no request argument, the request stored in the context is used; if that is
				// also null, false is computed and cached.
				request = getRequest();
			}
			if (request != null) {
				result = new Boolean(PreviewHelper.isPreviewActive(request));
			}
			else {
				result = new Boolean(false);
			}
			ComponentContextServiceFactory.getComponentContextService().setContextObject(
					"isPreview", result);
		}

		return result;
	}

	public static Boolean isSecure(HttpServletRequest request) throws Exception {
		// Same caching as isPreview, but the flag comes from request.isSecure().
		Boolean result = (Boolean) ComponentContextServiceFactory.getComponentContextService()
				.getContextObject("isSecure");
		if (result == null) {
			if (request == null) {
				request = getRequest();
			}
			if (request != null) {
				result = new Boolean(request.isSecure());
			}
			else {
				result = new Boolean(false);
			}
			ComponentContextServiceFactory.getComponentContextService().setContextObject(
					"isSecure", result);
		}

		return result;
	}

	public static String getPreviewToken() throws Exception {
		return (String) ComponentContextServiceFactory.getComponentContextService().getContextObject(
				"previewToken");
	}

	public static void setPreviewToken(String previewToken) throws Exception {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"previewToken", previewToken);
	}

	public static void setRemoteContextMap(Map contextData, boolean mandated) {
		// Both branches write the same key; mandated only selects setContextObjectMandated over
		// setContextObject.
		if (!mandated)
			ComponentContextServiceFactory.getComponentContextService().setContextObject(
					"remoteContextMap", contextData);
		else
			ComponentContextServiceFactory.getComponentContextService().setContextObjectMandated(
					"remoteContextMap", contextData);
	}

	public static void setSessionToken(String token) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"sessionToken", token);
	}

	public static void setSecureToken(String token) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"secureToken", token);
	}

	public static void setPersonalizationId(String personalizationId) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"personalizationId", personalizationId);
	}

	/**
	 * Read via findContext, like the other IDs, while tokens such as sessionToken are read via
	 * getContextObject.
	 */
	public static Long getActivityId() throws Exception {
		return (Long) ComponentContextServiceFactory.getComponentContextService().findContext(
				"activityId");
	}

	public static ActivityToken getActivityToken() throws Exception {
		return (ActivityToken) ComponentContextServiceFactory.getComponentContextService()
				.findContext("activityToken");
	}

	public static void setActivityToken(ActivityToken token) throws Exception {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"activityToken", token);
	}

	public static void setPreInvokeRegisterType(String regTypePreInvoke) {
		ComponentContextServiceFactory.getComponentContextService().setContextObject(
				"preInvokeRegType", regTypePreInvoke);
	}

	public static String getPreInvokeRegisterType() throws Exception {
		return (String) ComponentContextServiceFactory.getComponentContextService().getContextObject(
				"preInvokeRegType");
	}

	/**
	 * This method generates an ID from the current timestamp and a running counter.
	 * 
	 * @return The generated ID.
	 */
	public static String generatePersonalizationId() {
		String strUUID;

		// Increment and string building happen under one class-level lock, so callers within the
		// same millisecond still differ by counter; with the counter at 4 and time M, the result
		// is "M-5".
		synchronized (BusinessContextHelper.class) {
			BusinessContextHelper.inUuidCounter = new Long(
					BusinessContextHelper.inUuidCounter.longValue() + 1L);
			strUUID = System.currentTimeMillis() + "-" + BusinessContextHelper.inUuidCounter;
		}

		return strUUID;
	}
	public static String getContextVersionByActivityId(String activityId) {
		String METHODNAME = "getContextVersionByActivityId(String activityId)";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, activityId);
		}
		
		String bcsversion=null;
		// A null activityId returns null without any REST call.
		if (activityId == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, bcsversion);
			}
			return null;
		}
		
		try {
			HashMap<String, List<String>> params = new HashMap<String, List<String>>();
			// The channel is resolved with the store-scoped template "store/{storeId}/" plus this
			// resource, while the URL itself is built from the bare resource and the store ID.
			String resource = "usercontext/contextversion/" + activityId;
			// Null when the context holds no store ID; the header population then receives a null
			// store ID.
			String storeId = (getStoreId()==null)?null:getStoreId().toString();

			IntegrationChannel integrationChannel = IntegrationChannelResolverFactory.getIntegrationChannelResolver().getIntegrationChannel("store/{storeId}/" + resource, params);
			RESTHandler h = new RESTHandler();
			// Headers must be filled for this store before the method, URL and parameters are set
			// and the request runs.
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
			// On 401 the channel is told of the failure, headers are filled again and the request
			// is rebuilt and sent once more; a second 401 leaves rc other than 200, so null is
			// returned.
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

			// Only a 200 reply is parsed; it must hold a "bcsversion" object with a
			// "lastUpdateTime" string, and a missing object makes get throw, which the catch turns
			// into null.
			if(rc == 200) {
				JSONObject resp =  JSONObject.parse(ho.getResponseAsString());
				JSONObject bcsver = (JSONObject)resp.get("bcsversion");
				bcsversion = (String)bcsver.get("lastUpdateTime");
			}
		}catch (Exception e) {
			// Any failure in the context lookup, URL building, REST call, JSON parsing or casts
			// yields null; the stack trace is printed, not logged.
			bcsversion = null;
			e.printStackTrace();
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, bcsversion);
		}
		return bcsversion;
		
	}

}
