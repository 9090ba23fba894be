/*
 * Turns an HTTP error response into a checked exception with structured error fields. The
 * constructor keeps the raw body, skips any text before the first brace, and parses the JSON. It
 * copies errorParameters, errorCode, errorKey and errorMessage from the first entry of the
 * "errors" array. The response code and message are not parsed here and are set afterwards through
 * their setters. Every field has a public setter, so callers can rewrite the error, as
 * mapRemoteError does before conversion.
 */
package com.ibm.commerce.component.rest.helper;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RESTInvokeException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";       //$NON-NLS-1$
	private static final String	CLASSNAME	= RESTInvokeException.class.getName();
	private static final Logger	LOGGER		= LoggingHelper.getLogger(CLASSNAME);
	/**
	 * Stays null unless setResponseCode is called; the handler treats a null code, or one of 500
	 * or above, as a system error.
	 */
	private Integer responseCode;
	private String responseMessage;
	private String responseBody;
	private String errorCode;
	private String errorKey;
	private String errorParameters;
	private String errorMessage;

	
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorKey() {
		return errorKey;
	}
	public void setErrorKey(String errorKey) {
		this.errorKey = errorKey;
	}
	public String getErrorParameters() {
		return errorParameters;
	}
	public void setErrorParameters(String errorParameters) {
		this.errorParameters = errorParameters;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	/*
	 * Keeps the raw response body and parses the first JSON error in it, if any.
	 */
	public RESTInvokeException(String responseBody) {
		String METHODNAME = "RESTInvokeException(String)";
		
		final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		
		if (entryExitTraceEnabled)
			LOGGER.entering(CLASSNAME, METHODNAME, responseBody);
		
		// Stored before any trimming, so getResponseBody returns the untouched text even when
		// parsing strips a prefix or fails.
		this.responseBody = responseBody;
		
		try {
			// A body starting with a brace has index 0 and is left as is; with no brace the index
			// is -1 and startsWith fails, so nothing is parsed. A null body throws
			// NullPointerException, which the IOException handler below does not catch.
			int index = responseBody.indexOf("{");
			
			if (index > 0)
				responseBody = responseBody.substring(index);
			
			if (responseBody.startsWith("{")) {
				JSONObject obj = JSONObject.parse(responseBody);
				
				JSONArray array = (JSONArray) obj.get("errors");
				
				// Here errorKey stays null, which the handler maps to a generic command error.
				if (array == null) {
					/*
					 * No errors array; use the whole response object as the error message
					 */
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, obj.toString());
					
					setErrorMessage(obj.toString());
				}
				else if (array.size() > 0) {
					// An empty errors array leaves every error field null.
					JSONObject jo = (JSONObject) array.get(0);
					
					if (jo.containsKey("errorParameters")) {
						Object o = jo.get("errorParameters");
						
						if (o instanceof JSONArray) {
							JSONArray temp = (JSONArray) o;
							
							// Elements are joined with commas, so ["a", 5] becomes "a,5"; an empty
							// parameter array leaves errorParameters null.
							if (temp.size() > 0) {
								StringBuffer sb = new StringBuffer(temp.get(0).toString());
								
								for (int i = 1; i < temp.size(); i++)
									sb.append(",").append(temp.get(i).toString());
								
								this.setErrorParameters(sb.toString());
							}
						}
						else if (o instanceof String)
							this.setErrorParameters((String) o);
						else
							throw new RuntimeException("Unknow type of class for errorParameters: " + o.getClass().getName());
					}
					
					// Values are converted with toString, so a numeric errorCode such as 1012 is
					// kept as the text "1012".
					Object errorCode = jo.get("errorCode");
					
					if (errorCode != null)
						this.setErrorCode(errorCode.toString());
					
					Object errorKey = jo.get("errorKey");
					
					if (errorKey != null)
						this.setErrorKey(errorKey.toString());
					
					Object errorMessage = jo.get("errorMessage");
					
					if (errorMessage != null)
						this.setErrorMessage(errorMessage.toString());
				}
			}
		}
		catch (IOException e) {
			// A parse failure is logged only when tracing is on; the exception still holds the raw
			// body, with its error fields null.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Error creating REST invoke exception ", e);
			}
		}
		
		if(entryExitTraceEnabled)
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	public Integer getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(Integer responseCode) {
		String METHODNAME = " setResponseCode(Integer)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, responseCode);
		}
		this.responseCode = responseCode;
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	public String getResponseMessage() {
		return responseMessage;
	}
	public void setResponseMessage(String responseMessage) {
		String METHODNAME = " setResponseMessage(String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, responseMessage);
		}
		this.responseMessage = responseMessage;
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	public String getResponseBody() {
		return responseBody;
	}
	public void setResponseBody(String responseBody) {
		String METHODNAME = " setResponseBody(String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, responseBody);
		}
		this.responseBody = responseBody;
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
