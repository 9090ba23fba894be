/*
 * Validates parameters for the online searched target. The inherited search-term validation runs
 * first, and its error list is then passed to the date check and the time check, which add to it.
 * One combined list is returned, holding the errors of all three stages in the order they ran.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The class for the 'show all customers who search the search term online' target task command.
 */
public class CustomerFilterUserBehaviorOnlineSearchedTargetTaskCmdImpl extends CustomerFilterUserBehaviorCurrentSearchingTargetTaskCmdImpl
		 implements CustomerFilterUserBehaviorOnlineSearchedTargetTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	public static final String CLASSNAME = CustomerFilterUserBehaviorOnlineSearchedTargetTaskCmdImpl.class.getName();
	

	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorOnlineSearchedTargetTaskCmdImpl.class);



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
		// The superclass may return null; an empty list replaces it so the following checks have
		// somewhere to add errors and the caller always gets a list.
		if (validationErrors == null) {
			validationErrors = new ArrayList(0);
		}

		// Date errors are appended before time errors because of this call order.
		validateDates(elementParameters, validationErrors);
		validateTimes(elementParameters, validationErrors);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}

}
