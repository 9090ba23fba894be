/*
 * Validates the URL name-value pair settings of a targeting element. validateParameters first
 * collects the superclass errors, then requires a non-empty urlName and a usable comparison. When
 * the comparison is anything other than "any", urlValueList must also be non-empty. Every failing
 * case adds the same single NVP error, and the combined list is returned to the caller.
 */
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
public class CustomerFilterUserBehaviorCurrentURLContentsTargetTaskCmdImpl extends CustomerFilterUserBehaviorTargetTaskCmdImpl implements CustomerFilterUserBehaviorCurrentURLContentsTargetTaskCmd {

    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerFilterUserBehaviorCurrentURLContentsTargetTaskCmdImpl"; //$NON-NLS-1$
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorCurrentURLContentsTargetTaskCmdImpl.class);


    /** Name of query parameter that contains the URL value list **/
    private static final String PARAM_URL_VALUE_LIST = "urlValueList";     //$NON-NLS-1$
    private static final String PARAM_COMPARISON = "comparison";  //$NON-NLS-1$
    private static final String PARAM_ANY_VALUE = "any"; //$NON-NLS-1$
    private static final String PARAM_URL_NAME = "urlName"; //$NON-NLS-1$
    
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
    

        // Inherited checks run first, so their errors come before the one added here; the result
        // may be null, which is handled below.
        List validationErrors = super.validateParameters(elementParameters);
        
        // Makes sure there is a list, so the add below never hits null.
        if (validationErrors == null) {
            validationErrors = new ArrayList(0);
        }

        // get comparison type
        boolean bNameValuePairsValid;
        boolean bComparisonValid;

        String comparison = (String) elementParameters.get( PARAM_COMPARISON );
        boolean bComparison = ( comparison != null && comparison.toString().length() != 0 );
        // Calling equals on the constant keeps this false, without throwing, when comparison is
        // null.
        boolean bAnyValue = PARAM_ANY_VALUE.equals( comparison );
        boolean bCheckValues = ( bComparison && !bAnyValue );
        // Starts as "a comparison is present"; for "any" no values are needed, so this stays the
        // final answer.
        bComparisonValid = bComparison;
        
        // name-value pairs
        String urlName = (String) elementParameters.get( PARAM_URL_NAME );
        boolean bUrlName = ( urlName != null && urlName.toString().length() != 0 );

        // Example: comparison "any" skips this block and stays valid with no values, while any
        // other non-empty comparison with a missing or empty urlValueList turns bComparisonValid
        // false.
        if( bCheckValues ){
            // comparison not any so there must be values selected
        	Object values = elementParameters.get( PARAM_URL_VALUE_LIST );
        	bComparisonValid = ( values != null && values.toString().length() != 0 );
        }
        
        // Both parts are required: a missing urlName fails even with a valid comparison, and a
        // missing comparison fails even when urlName is set.
        bNameValuePairsValid = ( bUrlName && bComparisonValid );
        
        if( !bNameValuePairsValid ){
        	// One error code covers a missing name, a missing comparison and missing values alike,
        	// so the caller cannot tell them apart.
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_NVP_NOT_FOUND", null, LOGGER.getResourceBundleName());//$NON-NLS-1$
        	validationErrors.add(validateError);
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
        
        return validationErrors;
    }

}
