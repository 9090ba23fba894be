package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation class for a marketing target task command.
 */
public class CustomerFilterUserBehaviorCurrentSearchingTargetTaskCmdImpl extends CustomerFilterUserBehaviorTargetTaskCmdImpl implements CustomerFilterUserBehaviorCurrentSearchingTargetTaskCmd {

    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerFilterUserBehaviorCurrentSearchingTargetTaskCmdImpl"; //$NON-NLS-1$
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorCurrentSearchingTargetTaskCmdImpl.class);


    /** Name of query parameter that contains the search value  **/
    private static final String PARAM_SEARCH_TERM_LIST = "searchTermList"; //$NON-NLS-1$
    
    /**
     * Validate the input parameters.
     * 
     * @param elementParameters Map containing the parameters of the campaign element.
     * 
     * @return List of application errors.
     */
    public List validateParameters(Map elementParameters) {
    	final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
    	    	
        // The superclass checks run first, and their errors stay at the head of the returned list.
        List validationErrors = super.validateParameters(elementParameters);
        
        // A null result becomes an empty list, so the caller always gets a list back.
        if (validationErrors == null) {
            validationErrors = new ArrayList(0);
        }
        
        // validate search term list
        Object searchList = elementParameters.get( PARAM_SEARCH_TERM_LIST );
        // Only presence is checked here: any non-empty string form of the search term list passes.
        boolean bSearchValid = ( searchList != null && searchList.toString().length() != 0 );

        if( !bSearchValid ){
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_SEARCH_NOT_FOUND", null, LOGGER.getResourceBundleName());//$NON-NLS-1$
        	validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
        
        return validationErrors;
    }

}
