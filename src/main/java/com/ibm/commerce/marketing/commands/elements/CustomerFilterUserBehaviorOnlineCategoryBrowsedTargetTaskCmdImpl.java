/*
 * Validates a category-browsed targeting element by reusing the category-list check of the
 * current-category-browsing superclass and then adding date and time checks. Each step appends to
 * one shared error list, which validateParameters returns. The inherited validateDates and
 * validateTimes receive the same parameter map as the superclass check.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation class for a marketing target task command.
 */
public class CustomerFilterUserBehaviorOnlineCategoryBrowsedTargetTaskCmdImpl extends CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmdImpl implements CustomerFilterUserBehaviorOnlineCategoryBrowsedTargetTaskCmd {

    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerFilterUserBehaviorOnlineCategoryBrowsedTargetTaskCmdImpl"; //$NON-NLS-1$
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorOnlineCategoryBrowsedTargetTaskCmdImpl.class);

    public List validateParameters(Map elementParameters) {
    			final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
        
        // Category errors from the superclass come first, followed by date errors and then time
        // errors, in that order.
        List validationErrors = super.validateParameters(elementParameters);

        // validateDates and validateTimes append to this list, so it must not be null when they
        // run.
        if (validationErrors == null) {
            validationErrors = new ArrayList(0);
        }
        
        // validate start and end date
        validateDates( elementParameters, validationErrors );

        // validate time if provided
        validateTimes( elementParameters, validationErrors );

        // The exit trace records the full combined list, including the inherited errors.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
        
        return validationErrors;
	}
}
