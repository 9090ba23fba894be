/*
 * Validates the element parameters for the online product-browsed target by extending the
 * inherited product-browsing check with date and time checks. The superclass result becomes the
 * starting error list, and the date and time checks then add to that same list. Every error from
 * all three stages comes back together, in the order the stages ran.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class CustomerFilterUserBehaviorOnlineProductBrowsedTargetTaskCmdImpl extends CustomerFilterUserBehaviorCurrentProductBrowsingTargetTaskCmdImpl
		 implements CustomerFilterUserBehaviorOnlineProductBrowsedTargetTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	public static final String CLASSNAME = CustomerFilterUserBehaviorOnlineProductBrowsedTargetTaskCmdImpl.class.getName();
	

	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorOnlineProductBrowsedTargetTaskCmdImpl.class);



	//
	// Validate the input parameters.
	//
	public List validateParameters(Map elementParameters)
	{

		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHOD_NAME,
		        elementParameters);
		}
		// validate base target task command parameters
		List validationErrors = super.validateParameters(elementParameters);
		// The superclass may return null, so an empty list takes its place; the later checks then
		// always have a list to add to, and the caller never gets null.
		if (validationErrors == null) {
			validationErrors = new ArrayList(0);
		}

		validateDates(elementParameters, validationErrors);
		validateTimes(elementParameters, validationErrors);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}

}
