/*
 * Loads a store's UBX connection settings from its transport configuration attributes, decrypting
 * the two authentication keys, then resolves the store's endpoint id against the UBX REST service
 * while the object is being built. The constructor first sets every API path to its default from
 * UBXConstants. It then lets matching transport properties replace those paths, and finally calls
 * processEndpoint, which reads the first endpoint and, when that endpoint has no segments object,
 * sends a PUT to activate it. After construction the instance holds the base URL, keys and
 * relative API paths. Callers join these, fill {token} placeholders through replaceTokens, and
 * send requests through the RESTHandler factories, which add a Bearer Authorization header.
 */
package com.ibm.commerce.marketing.runtime.util;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.foundation.internal.client.util.RESTHandler;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.messaging.objects.CSEditAttAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.NoResultException;

import org.apache.commons.json.JSONArray;
import org.apache.commons.json.JSONObject;

public class StoreEndpoint implements UBXConstants {
	private static final String COPYRIGHT = UBXConstants.COPYRIGHT;
	private static final String CLASSNAME = StoreEndpoint.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(StoreEndpoint.class);
	
	/**
	 * Transport id passed to the attribute lookup in the constructor; only attributes stored under
	 * this id and the given store are read.
	 */
	protected static final Integer TRANSPORT_ID_UBX_REST = -116;
	
	
	private Integer iStoreId = null;
	/**
	 * Every attribute read in the constructor, keyed by its name exactly as stored, with the two
	 * authentication keys held in decrypted form. Blank values are kept here even though they do
	 * not replace the typed fields below.
	 */
	private Map<String, String> iTransportPropertyMap = new HashMap <String, String>();
	private String iURL = null;
	private String iAccountAuthKey = null;
	private String iEndpointAuthKey = null;
	private String iApplicationId = null;
	private String iDeploymentId = null;
	private String iEndpointId = null;
	
	/**
	 * Relative API paths that are appended to iURL when requests are built; the constructor starts
	 * them at the UBXConstants defaults and the setters can replace them afterwards.
	 */
	private String iPutEndpoint = null;
	private String iGetEndpoints = null;
	private String iGetSegments = null;
	private String iGetSegmentExportJobs = null;
	private String iGetJobSegmentDataFiles = null;
	private String iPutJobStatusComplete = null;
	private String iPutJobStatusFail = null;
	private String iPutSegment = null;
	private String iDeleteSegment = null;
	private String iPostJobData = null;
	
	
	public Integer getStoreId(){
		return iStoreId;
	}
	
	/**
	 * Any failure reaches the caller wrapped in an ECSystemException by the catch blocks at the
	 * end, including the ECApplicationException raised for a missing URL, endpoint key or endpoint
	 * id.
	 */
	public StoreEndpoint(Integer storeId) throws ECSystemException {
		final String METHODNAME = "StoreEndpoint(Integer storeId)";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	
		// Defaults are assigned before the attribute loop so that a configured API property can
		// override them; iGetEndpoints and iPutEndpoint have no matching property, so
		// processEndpoint below always runs with their defaults.
		iGetEndpoints = UBX_API_GET_ENDPOINTS;
		iPutEndpoint = UBX_API_PUT_ENDPOINT;
		iGetSegments = UBX_API_GET_SEGEMENTS;
		iGetSegmentExportJobs = UBX_API_GET_SEGEMENT_EXPORT_JOBS;
		iGetJobSegmentDataFiles = UBX_API_GET_JOB_SEGEMENT_DATA_FILES;
		iPutJobStatusComplete = UBX_API_PUT_JOB_STATUS_COMPLETE;
		iPutJobStatusFail = UBX_API_PUT_JOB_STATUS_FAIL;
		iPutSegment = UBX_API_PUT_SEGMENT;
		iDeleteSegment = UBX_API_DELETE_SEGMENT;
		iPostJobData = UBX_API_POST_JOB_DATA;
		
		iStoreId = storeId;
		CSEditAttAccessBean csAB = new CSEditAttAccessBean();
		try{
			Enumeration<CSEditAttAccessBean> csEnum =  csAB.findByTransportIDAndStoreID(TRANSPORT_ID_UBX_REST, storeId);
				
			while (csEnum.hasMoreElements()){
				csAB = csEnum.nextElement();
				String name = csAB.getConnspecattname();
				String value = csAB.getConnspecattvalue();
				
				// Both keys are decrypted before they enter the map or the fields, so the getters
				// and the Bearer headers see plain values.
				if(name.equalsIgnoreCase(TRANSPORT_PROP_ACCOUNT_AUTH_KEY) || name.equalsIgnoreCase(TRANSPORT_PROP_ENDPOINT_AUTH_KEY)){
					value = EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value);
				}

				iTransportPropertyMap.put(name, value);
				
				// Names match case-insensitively, and a value that is null or only whitespace
				// leaves the field as it was: null for the URL, keys and ids, or the default for
				// API paths. For example, a row APIPutSegment with value "  " leaves iPutSegment
				// at /v1/endpoint/{endpointId}/segments.
				if (name.equalsIgnoreCase(TRANSPORT_PROP_URL) && value != null && value.trim().length() > 0){
					iURL = value;
					
					if(traceEnabled){
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX URL: " + value);	
					}					
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_ACCOUNT_AUTH_KEY) && value != null && value.trim().length() > 0)
				{
					iAccountAuthKey = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_ENDPOINT_AUTH_KEY) && value != null && value.trim().length() > 0)
				{
					iEndpointAuthKey = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_APPLICATION_ID) && value != null && value.trim().length() > 0)
				{
					iApplicationId = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_DEPLOYMENT_ID) && value != null && value.trim().length() > 0)
				{
					iDeploymentId = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_API_GET_SEGMENTS_URL) && value != null && value.trim().length() > 0)
				{
					iGetSegments = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_API_GET_SEGEMENT_EXPORT_JOB) && value != null && value.trim().length() > 0)
				{
					iGetSegmentExportJobs = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_API_GET_JOB_SEGEMENT_DATA_FILES) && value != null && value.trim().length() > 0)
				{
					iGetJobSegmentDataFiles = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_API_PUT_JOB_STATUS_COMPLETE) && value != null && value.trim().length() > 0)
				{
					iPutJobStatusComplete = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_API_PUT_JOB_STATUS_FAIL) && value != null && value.trim().length() > 0)
				{
					iPutJobStatusFail = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_API_PUT_SEGMENT) && value != null && value.trim().length() > 0)
				{
					iPutSegment = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_API_DELETE_SEGMENT) && value != null && value.trim().length() > 0)
				{
					iDeleteSegment = value;
				}
				else if(name.equalsIgnoreCase(TRANSPORT_PROP_API_POST_JOB_DATA) && value != null && value.trim().length() > 0)
				{
					iPostJobData = value;
				}
				
			}
			// The URL and endpoint key are checked here because processEndpoint needs both to
			// reach the service; the account key, application id and deployment id are not
			// required at this point.
			if(iURL == null || iURL.trim().length() == 0){
				throw new ECApplicationException(ECMessage._ERR_CMD_MISSING_PARAM, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(TRANSPORT_PROP_URL));
			}
			
			if(iEndpointAuthKey == null || iEndpointAuthKey.trim().length() == 0){
				throw new ECApplicationException(ECMessage._ERR_CMD_MISSING_PARAM, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(TRANSPORT_PROP_ENDPOINT_AUTH_KEY));
			}
			
			// This runs only after the URL and endpoint key are loaded; an empty endpoint list
			// comes back as null and fails the check below.
			iEndpointId = processEndpoint(getEndpointAuthenticationKey());
			
			if(traceEnabled){
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "End point id is:" + iEndpointId);	
			}	
			
			if(iEndpointId == null || iEndpointId.trim().length() == 0){
				throw new ECApplicationException(ECMessage._ERR_CMD_MISSING_PARAM, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(TRANSPORT_PROP_ENDPOINT_ID));
			}			
		}
		catch (NoResultException e) {
	    	// throw new general exception
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[]{e.toString()}, e);
	    }
		catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[]{e.toString()}, e);
		}	
	}
	
	/**
	 * Unlike the matching in the constructor, this lookup is case-sensitive, so the name must be
	 * spelled exactly as stored in the configuration.
	 */
	public String getTransportProperty(String propertyName){
		return iTransportPropertyMap.get(propertyName);
	}
	
	/**
	 * Each call returns a new handler carrying the header Authorization: Bearer followed by the
	 * account key; callers set the URL, method and body themselves.
	 */
	public RESTHandler getRESTHandlerwithAccountAuthKey(){
		RESTHandler restHandler = new RESTHandler();	
		restHandler.addHeader(HEADER_AUTHORIZATION, BEARER_PREFIX + getAccountAuthenticationKey());
		
		return restHandler;
	}
	
	/**
	 * Same as the account-key factory but uses the endpoint key; processEndpoint and
	 * UBXHelper.markJobFail build their requests from this.
	 */
	public RESTHandler getRESTHandlerwithEndpointAuthKey(){
		RESTHandler restHandler = new RESTHandler();	
		restHandler.addHeader(HEADER_AUTHORIZATION, BEARER_PREFIX + getEndpointAuthenticationKey());
		
		return restHandler;
	}
	
	public String getUBXURL(){
		return iURL;
	}
	
	public String getAccountAuthenticationKey(){
		return iAccountAuthKey;
	}
	
	public String getEndpointAuthenticationKey(){
		return iEndpointAuthKey;
	}
	
	public String getEndpointId(){
		return iEndpointId;
	}
	
	public String getApplicationId(){
		return iApplicationId;
	}
	
	public String getDeploymentId(){
		return iDeploymentId;
	}
	
	public void setURLGetJobSegmentDataFiles(String url){
		iGetJobSegmentDataFiles = url;
	}
	
	public String getURLGetJobSegmentDataFiles(){
		return iGetJobSegmentDataFiles;
	}
	
	public void setURLGetEndpoints(String url){
		iGetEndpoints = url;
	}
	
	public void setURLPutEndpoint(String url){
		iPutEndpoint = url;
	}
	
	public void setURLGetSegments(String url){
		iGetSegments = url;
	}
	
	public String getURLGetSegments(){
		return iGetSegments;
	}
	
	public String getURLGetEndpoints(){
		return iGetEndpoints;
	}
	
	public String getURLPutEndpoint(){
		return iPutEndpoint;
	}
	
	public void setURLGetSegmentExportJobs(String url){
		iGetSegmentExportJobs = url;
	}	

	
	public String getURLPutSegment(){
		return iPutSegment;
	}
	
	public void setURLPutSegment(String url){
		iPutSegment = url;
	}
	
	public String getURLDeleteSegment(){
		return iDeleteSegment;
	}
	
	public void setURLDeleteSegment(String url){
		iDeleteSegment = url;
	}
	
	public String getURLPostJobData(){
		return iPostJobData;
	}
	
	public void setURLPostJobData(String url){
		iPostJobData = url;
	}	
	
	public String getURLGetSegmentExportJobs(){
		return iGetSegmentExportJobs;
	}
	
	public void setURLPutJobStatusComplete(String url){
		iPutJobStatusComplete = url;
	}
	
	public String getURLPutJobStatusComplete(){
		return iPutJobStatusComplete;
	}	
	
	public void setURLPutJobStatusFail(String url){
		iPutJobStatusFail = url;
	}
	
	public String getURLPutJobStatusFail(){
		return iPutJobStatusFail;
	}
	
	/**
	 * Replaces each {key} in url with its value from parameters, using a regex with escaped
	 * braces. For example, "/v1/jobs/{jobId}/status/fail" with jobId=42 gives
	 * "/v1/jobs/42/status/fail". Placeholders that have no entry in parameters stay in the result
	 * unchanged.
	 */
	public String replaceTokens(String url, Map<String, String> parameters) 
	{
		String replacedURL = url;
		for (String key : parameters.keySet())
		{
			String value = parameters.get(key);
			replacedURL = replacedURL.replaceAll("\\{" + key + "\\}", value);
		}
		return replacedURL;
	}

	/**
	 * Leaves out both authentication keys; markJobFail passes this object to its entry trace.
	 */
	@Override
	public String toString(){
		return "URL=" + iURL + ", EndpointId=" + iEndpointId + ", storeId=" + iStoreId;
	}
	
	/**
	 * Sends a GET to the endpoints API and returns the endpointId of the first entry in the JSON
	 * array, or null when the array is empty. The Authorization header comes from the endpoint key
	 * stored on this instance. If that entry has no segments object, a PUT with body {} to the
	 * endpoint path, filled with applicationId and deploymentId, activates it. Any status other
	 * than 200 only logs a warning, and the id is still returned. Parse and request errors inside
	 * the try become an ECApplicationException.
	 */
	public String processEndpoint(String endpointAuthKey) throws ECApplicationException {
		final String METHODNAME = "processEndpoint(String endpointAuthKey)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		RESTHandler restHandler = getRESTHandlerwithEndpointAuthKey();
		// The default path asks for one endpoint with its segments loaded, so only the first
		// result is ever examined.
		restHandler.setUrl(getUBXURL() + getURLGetEndpoints());	
		
		if(traceEnabled){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Call UBX REST PUT Service: " + restHandler.getUrl());
		}

		HttpObj execute = restHandler.execute();
		String responseString = execute.getResponseAsString();
		
		if(traceEnabled){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX REST Servcice Returns: " + responseString);
		}	
		
		String endpointId= null;
		
		try{
			JSONArray endpointArray = new JSONArray(responseString);
			
			if(endpointArray.size() > 0){
				JSONObject endPoint = endpointArray.getJSONObject(0);
				endpointId = endPoint.getString(UBX_ENDPOINT_ID);
				JSONObject segments = endPoint.optJSONObject(UBX_JSON_SEGMENTS);
				
				// optJSONObject gives null when the segments key is absent, which is what triggers
				// activation; an empty segments object is present and skips it.
				if(segments == null){
					//if this enddpoint is not active
					restHandler = getRESTHandlerwithEndpointAuthKey();
					restHandler.setPut(true);

					Map<String, String> params = new HashMap<String, String>(2);
					params.put("applicationId", getApplicationId());
					params.put("deploymentId", getDeploymentId());

					restHandler.setUrl(getUBXURL() + replaceTokens(getURLPutEndpoint(), params));
					restHandler.addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_JSON);
					restHandler.setContent(UBX_EMPTY_REQUEST_BODY);
					
					if(traceEnabled){
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Call UBX REST PUT Service: " + restHandler.getUrl());
					}					
					
					execute = restHandler.execute();
					int responseCode = execute.getResponseCode();
					if(traceEnabled){
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX REST Servcice Returns: " + responseCode);
					}
					
					// Only exactly 200 counts as success; a 204, for example, still logs the
					// warning.
					if(responseCode != 200){
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Can not activate the endpoint " + endpointId + ". Please make sure application ID " + 
																												getApplicationId() + " and deployment ID " + getDeploymentId() + " are correct.");
					}
					
				}
			}		
		}
		catch(Exception ex){
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[]{ex.toString()});
		}
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, endpointId);
		}
		
		return endpointId;
	}	
}
