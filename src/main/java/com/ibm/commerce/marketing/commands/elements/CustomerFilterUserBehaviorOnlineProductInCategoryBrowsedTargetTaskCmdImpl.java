/*
 * Validates parameters for the online product-in-category browsed target. The inherited
 * category-browsing validation runs first, and its error list is then passed to the date check and
 * the time check, which add to it. Callers get one list holding the errors of every stage, in that
 * order.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The class for the 'show all customers who browse for products in the category online' target task command.
 */
public class CustomerFilterUserBehaviorOnlineProductInCategoryBrowsedTargetTaskCmdImpl extends CustomerFilterUserBehaviorCurrentProductInCategoryBrowsingTargetTaskCmdImpl
		 implements CustomerFilterUserBehaviorOnlineProductInCategoryBrowsedTargetTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	public static final String CLASSNAME = CustomerFilterUserBehaviorOnlineProductInCategoryBrowsedTargetTaskCmdImpl.class.getName();
	

	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorOnlineProductInCategoryBrowsedTargetTaskCmdImpl.class);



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
		// A null result from the superclass is replaced by an empty list, so validateDates and
		// validateTimes can add to it and the caller never receives null.
		if (validationErrors == null) {
			validationErrors = new ArrayList(0);
		}

		// Dates are checked before times, so any date errors come before time errors in the
		// returned list.
		validateDates(elementParameters, validationErrors);
		validateTimes(elementParameters, validationErrors);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}
	
}
