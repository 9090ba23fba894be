/*
 * Validates a customer-searches trigger element by adding its own checks to the search term checks
 * it inherits. validateParameters takes the parent's error list, or a new one when that is null,
 * adds an error when numberOfTimes is absent or empty, then passes the same list to validateDates,
 * so every error comes back in one list.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation for the 'customer searches' trigger task command: the search term checks of the
 * current searching target, and the number of times and the dates of a trigger.
 */
public class CustomerSearchesTriggerTaskCmdImpl extends CustomerFilterUserBehaviorCurrentSearchingTargetTaskCmdImpl {

	/**
	 * Copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASSNAME = CustomerSearchesTriggerTaskCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerSearchesTriggerTaskCmdImpl.class);

	/** Name of the parameter that holds how many times the customer must search. */
	private static final String PARAM_NUMBER_OF_TIMES = "numberOfTimes";

	/**
	 * Validate the input parameters.
	 *
	 * @param elementParameters Map containing the parameters of the campaign element.
	 * @return List of application errors.
	 */
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}

		// validate the search term list and the base target task command parameters
		List validationErrors = super.validateParameters(elementParameters);
		// A new list keeps the additions below from failing on null; a list returned by the parent
		// must accept additions.
		if (validationErrors == null) {
			validationErrors = new ArrayList(0);
		}

		// validate that the number of times is specified
		Object numberOfTimes = elementParameters.get(PARAM_NUMBER_OF_TIMES);
		// Only an absent or empty value fails; any other value, even whitespace or text that is
		// not a number, passes this check.
		if (numberOfTimes == null || numberOfTimes.toString().length() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_TIME_NOT_FOUND", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		validateDates(elementParameters, validationErrors);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}
}
