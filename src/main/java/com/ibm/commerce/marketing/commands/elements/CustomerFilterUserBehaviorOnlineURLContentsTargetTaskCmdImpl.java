/*
 * Validates parameters for the online URL-contents target. The inherited URL-contents validation
 * runs first, and its error list is then passed to the date check and the time check, which add to
 * it. The returned list therefore holds the errors of all three stages together, in the order they
 * ran.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The class for the 'show all customers who view the URL contents online' target task command.
 */
public class CustomerFilterUserBehaviorOnlineURLContentsTargetTaskCmdImpl extends CustomerFilterUserBehaviorCurrentURLContentsTargetTaskCmdImpl
		 implements CustomerFilterUserBehaviorOnlineURLContentsTargetTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	public static final String CLASSNAME = CustomerFilterUserBehaviorOnlineURLContentsTargetTaskCmdImpl.class.getName();
	

	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorOnlineURLContentsTargetTaskCmdImpl.class);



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
		// A null from the superclass becomes an empty list, so the date and time checks can append
		// to it and callers never receive null.
		if (validationErrors == null) {
			validationErrors = new ArrayList(0);
		}

		// Date errors land in the list before time errors because of this call order.
		validateDates(elementParameters, validationErrors);
		validateTimes(elementParameters, validationErrors);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}

}
