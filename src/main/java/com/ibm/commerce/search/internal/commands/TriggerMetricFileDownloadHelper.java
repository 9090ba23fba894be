/*
 * Asks the search service to fetch external metric files for a store on behalf of a scheduled job
 * instance. trigger builds the store-specific fetch URL, adds a Basic authorization header and
 * posts a JSON body made by createPostRequestBody. It passes HTTP 202 Accepted as the expected
 * reply. Any failure during the call is logged at SEVERE and rethrown as ECSystemException with a
 * communication error message, so callers see a single exception type.
 */
package com.ibm.commerce.search.internal.commands;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.contextservice.RemoteCallException;
import com.ibm.commerce.foundation.internal.client.util.RESTHandler;
import com.ibm.commerce.foundation.internal.client.util.RestHandlerHelper;
import com.ibm.commerce.foundation.internal.common.util.SPIUtil;
import com.ibm.commerce.ras.ECMessage;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.wink.common.http.HttpStatus;
import org.apache.wink.server.handlers.MessageContext;

/**
 * This is helper class called from {@link TriggerMetricFileDownloadCmdImpl} 
 * to call Search REST API to trigger the metric file download in Search server.
 */
public final class TriggerMetricFileDownloadHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	// classname for trace
	public static final String CLASSNAME = TriggerMetricFileDownloadHelper.class.getName();
	
	// logger for the class
	private static final Logger LOGGER = LoggingHelper.getLogger(TriggerMetricFileDownloadHelper.class);
	
	// Input parameters for the search REST API
	private static final String ORIGINAL_JOB_INSTANCE_ID = "originalJobInstanceId";
	/**
	 * JSON keys of the request body; the job instance id travels under originalJobInstanceId.
	 */
	private static final String DELETE_REMOTE_FILES = "deleteRemoteFiles";
	
	/**
	 * Returns nothing on success; jobId appears only in the entry trace and is not part of the URL
	 * or the body.
	 */
	public void trigger(String storeId, String jobId, String jobInstanceId, boolean deleteRemoteFiles) throws ECSystemException {
		final String METHODNAME = "trigger(storeId, jobId, jobInstanceId, deleteRemoteFiles)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId,jobId,jobInstanceId, deleteRemoteFiles});
		}

		// String.valueOf turns a null base URL into the text "null" instead of throwing, and no
		// separator is added, so base B and storeId 10101 give B10101/external_file/fetch.
		String url = new StringBuilder(String.valueOf(SPIUtil.getInstance().getSearchProtectedUrl(storeId))).append(storeId).append("/external_file/fetch").toString();
		
		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "invoking search service to start downloading external metric files from BAC SFTP Server, service url : {0}  ",
				new Object[]{url});

		// Only 202 Accepted is passed as the expected status; a mismatch is reported through the
		// RemoteCallException branch below.
		int expectedReturnCode = HttpStatus.ACCEPTED.getCode();
		JSONObject response = null;
		try {
			//set up and make the REST call to Search Service
			MessageContext messageContext = null;
			boolean abInPreviewMode = false;
			String strAuthString = SPIUtil.getInstance().getSPIAuthorizationString();
			RESTHandler restHandler = new RESTHandler();
			// Credentials come from SPIUtil's authorization string and are sent as HTTP Basic
			// authentication on each call.
			restHandler.addHeader("Authorization", "Basic " + strAuthString);
			JSONObject postRequestBody = createPostRequestBody(jobInstanceId, deleteRemoteFiles);			
			RestHandlerHelper restHandlerHelper = RestHandlerHelper.getInstance();
			// Posts the body, serialized with toString, to the URL together with the expected
			// status code.
			response = restHandlerHelper.issueRESTServiceRequest(restHandler, url, messageContext, abInPreviewMode, null, postRequestBody.toString(), expectedReturnCode);
		} catch (RemoteCallException re) {
			// Logs the expected and actual status codes before wrapping the exception, which is
			// kept as the cause.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Search Service did not not return expected HTTP status code, expected statusCode: {0} , actual statusCode: {1}", new Object[]{expectedReturnCode, re.getResponseCode()});
			throw new ECSystemException(ECMessage._ERR_COMM_ERR1, this.getClass().getName(), METHODNAME, "Search Service did not not return expected HTTP status code", re);
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "calling Search REST failed with error: " + e);
			throw new ECSystemException(ECMessage._ERR_COMM_ERR1, this.getClass().getName(), METHODNAME, "communication with Search REST API failed", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/*
	 * This method generates the search REST API request data.
	 *            
	 * @param jobInstanceId
	 *            the jobInstanceId sent as originalJobInstanceId to the search REST API.
	 * @param deleteRemoteFiles
	 *            the value sent as deleteRemoteFiles to the search REST API.
	 */
	private JSONObject createPostRequestBody(String jobInstanceId, boolean deleteRemoteFiles) throws ECSystemException {

		final String METHODNAME = "createPostRequestBody(jobInstanceId, deleteRemoteFiles)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{jobInstanceId, deleteRemoteFiles});
		}

		JSONObject requestPostBody = new JSONObject();

		// For jobInstanceId "5001" and deleteRemoteFiles true, the body holds
		// originalJobInstanceId "5001" as a string and deleteRemoteFiles true as a JSON boolean.
		requestPostBody.put(ORIGINAL_JOB_INSTANCE_ID, jobInstanceId);
		requestPostBody.put(DELETE_REMOTE_FILES, deleteRemoteFiles);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, requestPostBody);
		}

		return requestPostBody;
	}

}
