/*
 * Checks the element parameters for a cookie-contents customer filter. Base-class validation runs
 * first, and its error list is reused. The cookie name must be set, and so must a comparison.
 * Unless that comparison is "any", a non-empty cookie value list is also needed. A single
 * name-value-pair error is added when any of these is missing.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Utility class is used to determine if a customer meets the User Behavior parameter values
 * for 'Current cookie contents' specified in a customer filter.
 * 
 */
public class CustomerFilterUserBehaviorCurrentCookieContentsTargetTaskCmdImpl
extends CustomerFilterUserBehaviorTargetTaskCmdImpl
implements CustomerFilterUserBehaviorCurrentCookieContentsTargetTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    public static final String CLASSNAME = CustomerFilterUserBehaviorCurrentCookieContentsTargetTaskCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorCurrentCookieContentsTargetTaskCmdImpl.class);
	
	/**
	 * Keys of the element parameter map that validateParameters reads.
	 */
	private static final String PARAM_COOKIE_VALUE_LIST = "cookieValueList";
	private static final String PARAM_COMPARISON = "comparison";
	private static final String PARAM_ANY_VALUE = "any";
	private static final String PARAM_COOKIE = "cookie";

	public CustomerFilterUserBehaviorCurrentCookieContentsTargetTaskCmdImpl() {
		super();
	} //-- CustomerFilterUserBehaviorCurrentCookieContentsTargetTaskCmdImpl

	
	/**
	 * Validates the element parameter data.
	 */
	public java.util.List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
		// Base class validation
		List validationErrors = super.validateParameters(elementParameters);
		// A null from the base validation is replaced so that this method's error can still be
		// appended.
		if(validationErrors == null){
			validationErrors = new ArrayList(0);
		}
		ApplicationError validateError;
		Object object;
		// The cast assumes the comparison value is a String, so any other type throws
		// ClassCastException.
		String  comparison = (String)elementParameters.get(PARAM_COMPARISON);
		boolean cookieNameValuePairsVisible = (comparison != null && comparison.toString().length() != 0);
			//check if comparison matches any value
		boolean isAnyValue = PARAM_ANY_VALUE.equals(comparison);
		boolean nameValuePairVisible = cookieNameValuePairsVisible && !isAnyValue;
		//Retrieves and checks the cookie name
		String  cookieName = (String)elementParameters.get(PARAM_COOKIE);
		
		//checks if cookie name is given
		boolean cookieNameVisible = (cookieName != null && cookieName.toString().length() != 0);
		//Checks the values assigned to the cookie name
		boolean valuesFound = cookieNameValuePairsVisible;
		// With comparison "any", values count as found without reading the list; any other
		// non-empty comparison needs a non-empty cookieValueList.
		if(nameValuePairVisible){
			object = elementParameters.get(PARAM_COOKIE_VALUE_LIST);
			cookieNameValuePairsVisible = (object != null && object.toString().length() != 0);
			valuesFound = cookieNameValuePairsVisible;
		}
		
		// For example, cookie "c1" with comparison "any" passes, while a cookie with an empty
		// comparison fails, and so does a comparison with an empty cookie.
		boolean nameValuePairsValid =  cookieNameVisible && valuesFound;
		
		// Whichever part is missing, only this one error is added.
		if(!nameValuePairsValid){
			validateError = new ApplicationError((short) 0, "_APP_ELEMENT_NVP_NOT_FOUND", null, LOGGER
			        .getResourceBundleName());
			validationErrors.add(validateError);
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}
	
	
	
} //-- CustomerFilterUserBehaviorCurrentCookieContentsTargetTaskCmdImpl
