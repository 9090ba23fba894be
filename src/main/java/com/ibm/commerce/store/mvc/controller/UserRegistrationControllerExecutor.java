/*
 * Adapts logon handling to user registration. It skips parameter validation and the privacy notice
 * version check. After the inherited post-processing, it copies the preferred language of the
 * request into the response as langId, unless the response carries excMsgParm.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;

import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UserRegistrationControllerExecutor extends LogonControllerExecutor {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final Logger LOGGER = LoggingHelper.getLogger(UserRegistrationControllerExecutor.class);

	private static final String CLASSNAME = UserRegistrationControllerExecutor.class.getName();

	/**
	 * Returns null instead of a property set and never raises ECApplicationException.
	 */
	protected TypedProperty preprocessParameterValidation(Map requestParameters, HttpServletRequest request,HttpServletResponse response) throws ECApplicationException {
		// no parameter validation before the request is processed
		return null;
		
	}

	protected void postprocessResponseParameters(Map inMap, TypedProperty rspProp, HttpServletRequest req, HttpServletResponse res) throws Exception
	{
		final String METHODNAME = "postProcess(RequestHandle handle, StoreControllerMapping mapping, TypedProperty rspProp, HttpServletRequest request,"+
					 		  		"\tHttpServletResponse response)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled)
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		// The parent post-processing runs first, so a langId set below overwrites any langId it
		// left in rspProp.
		super.postprocessResponseParameters(inMap, rspProp, req, res);
		
		// When excMsgParm is present, langId keeps whatever value the parent processing left.
		if (!rspProp.containsKey("excMsgParm")) {	
			// set langId from the preferred language of the request
			TypedProperty requestProperties= StoreSessionContextHelper.getSessionContext(req).getRequestProperties();
			if(requestProperties.containsKey("preferredLanguage")) {
				// Once the key is present, langId is always put, even when getString falls back to
				// its null default.
				String langId = requestProperties.getString("preferredLanguage", null);				
				rspProp.put("langId",langId);				
			}
		}

		if (entryExitTraceEnabled)
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * No privacy notice version check during user registration.
	 */
	protected void verifyPrivacNoticeVersion(TypedProperty rspProp, HttpServletRequest req, HttpServletResponse res)
			throws ParameterNotFoundException {			
	}

}
