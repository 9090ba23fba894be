/*
 * Validates parameters for the social commerce participation trigger. The inherited user-behavior
 * validation runs first; this class then requires a numberOfTimes value and checks dates,
 * appending each problem to one error list. Unlike the online target commands here, this class
 * makes no time check.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation for the 'customer participates in social commerce' trigger task command.
 */
public class CustomerParticipatesInSocialCommerceTriggerTaskCmdImpl extends CustomerFilterUserBehaviorTargetTaskCmdImpl
		 implements CustomerSegmentTargetTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	public static final String CLASSNAME = CustomerParticipatesInSocialCommerceTriggerTaskCmdImpl.class.getName();
	

	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerParticipatesInSocialCommerceTriggerTaskCmdImpl.class);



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
		
		// A null superclass result is replaced by an empty list so errors can still be added and
		// returned.
		if (validationErrors == null) {
			validationErrors = new ArrayList(0);
		}

		boolean bNumberOfTimes = false;
		String numberOfTimes = (String) elementParameters.get("numberOfTimes");
		
		// Only presence is tested. Null or an empty string counts as missing, but any non-empty
		// text such as "abc" passes, because the value is never parsed as a number.
		if(numberOfTimes != null && numberOfTimes.toString().length() != 0) {
			bNumberOfTimes = true;
		}
		
		// validate that the number of times is specified
		if (!bNumberOfTimes) {
			ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_TIME_NOT_FOUND", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		// Date errors follow any missing-count error in the list.
		validateDates(elementParameters, validationErrors);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}
}
