/*
 * Reports a failed UBX job back to the service. markJobFail fills the jobId placeholder of the
 * store endpoint's fail-status path and PUTs a small JSON error body, authorised with the endpoint
 * Bearer key. It returns the HTTP status code without judging it, so callers decide what a
 * non-success code means.
 */
package com.ibm.commerce.marketing.runtime.util;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.foundation.internal.client.util.RESTHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UBXHelper implements UBXConstants 
{
	private static final String COPYRIGHT = UBXConstants.COPYRIGHT;
	private static final String CLASSNAME = UBXHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(UBXHelper.class);
	
	/**
	 * errorMessage must not be null, because its replace calls below would throw a
	 * NullPointerException.
	 */
	public static int markJobFail(String jobId, String errorMessage, StoreEndpoint storeEndpoint) throws ECApplicationException{

		final String METHODNAME = "markJobFail()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ jobId, errorMessage, storeEndpoint });
		}
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);	
		
		RESTHandler restHandler = storeEndpoint.getRESTHandlerwithEndpointAuthKey();
		
		Map<String, String> params = new HashMap<String, String>(1);
		params.put("jobId", jobId);
		restHandler.setUrl(storeEndpoint.getUBXURL() + storeEndpoint.replaceTokens(storeEndpoint.getURLPutJobStatusFail(), params));
		restHandler.setPut(true);

		String jsonMsg = UBXConstants.UBX_ERROR_MSG_JSON_TEMPLATE;
		// escape the message so it stays a valid JSON string value
		String escapedMessage = errorMessage.replace("\\", "\\\\").replace("\"", "\\\"");
		jsonMsg = jsonMsg.replace(UBXConstants.UBX_ERROR_MSG_TOKEN , escapedMessage);

		restHandler.setContent(jsonMsg);
		
		if(traceEnabled){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Call UBX REST PUT Service: " + restHandler.getUrl());	
		}		
		
		HttpObj execute = restHandler.execute();
		int responseCode = execute.getResponseCode();
		
		if(traceEnabled){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX REST Servcice Returns: " + responseCode);	
		}	
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(responseCode));
		}		
		return responseCode;
	}
}
