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
public class CustomerFilterUserBehaviorCurrentURLContentsFromDomainTargetTaskCmdImpl extends CustomerFilterUserBehaviorTargetTaskCmdImpl implements CustomerFilterUserBehaviorCurrentURLContentsFromDomainTargetTaskCmd {

    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerFilterUserBehaviorCurrentURLContentsFromDomainTargetTaskCmdImpl"; //$NON-NLS-1$
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorCurrentURLContentsFromDomainTargetTaskCmdImpl.class);


    /** Name of query parameter that contains the URL value list **/
    private static final String PARAM_URL_VALUE_LIST = "urlValueList";     //$NON-NLS-1$
    private static final String PARAM_REFERRALURLVALUE = "referralURLValue"; //$NON-NLS-1$
    private static final String PARAM_URL_NAME = "urlName"; //$NON-NLS-1$
    private static final String PARAM_COMPARISON = "comparison"; //$NON-NLS-1$
    private static final String PARAM_ANY_VALUE = "any"; //$NON-NLS-1$
    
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
    

        // Errors from the superclass stay first, and this method adds its own after them.
        List validationErrors = super.validateParameters(elementParameters);
        
        if (validationErrors == null) {
            validationErrors = new ArrayList(0);
        }

        // get comparison type
        boolean bReferralUrlNameValid;
        boolean bComparisonValid;
        
        String referralUrlValue = (String) elementParameters.get( PARAM_REFERRALURLVALUE );
        // The referral domain is required whatever the name-value settings; a null or empty value
        // gives the domain error.
        bReferralUrlNameValid = ( referralUrlValue != null && referralUrlValue.toString().length() != 0 );

        String comparison = (String) elementParameters.get( PARAM_COMPARISON );
        boolean bComparison = ( comparison != null && comparison.toString().length() != 0 );
        // The equals call is made on the constant, so it is false rather than failing when
        // comparison is null.
        boolean bAnyValue = PARAM_ANY_VALUE.equals( comparison ); //$NON-NLS-1$
        // Values are required only when a comparison is set and it is not "any".
        boolean bCheckValues = ( bComparison && !bAnyValue );
        bComparisonValid = bComparison;
        
        // name-value pairs
        String urlName = (String) elementParameters.get( PARAM_URL_NAME );
        boolean bUrlName = ( urlName != null && urlName.toString().length() != 0 );

        Object urlValueList = elementParameters.get( PARAM_URL_VALUE_LIST );
        boolean bValuesPresent = ( urlValueList != null && urlValueList.toString().length() != 0 );

        // For a comparison other than "any", the comparison counts as valid only if a value list
        // is also present.
        if( bCheckValues ){
            // comparison not any so there must be values selected
        	bComparisonValid = bValuesPresent;
        }

        // Example: name empty and values empty is valid; name "x" with comparison "any" and no
        // values is valid; name "x" with no comparison is not.
        boolean bNameComparisonValuesValid = ( ( !bUrlName && !bValuesPresent ) || //empty name-value pair for any comparison is valid
                                               ( bUrlName && bComparisonValid ) );  // name-value pair, comparison & values specified
		
        if( !bReferralUrlNameValid ) {
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_DOMAIN_NOT_FOUND", null, LOGGER.getResourceBundleName());//$NON-NLS-1$
        	validationErrors.add(validateError);
        }

        if( !bNameComparisonValuesValid ){
            // invalid name or value or comparison
        	
        	if( bUrlName && !bComparisonValid ){
    			// missing filter value
    			ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_PARAMETER_VALUE_NOT_FOUND", null, LOGGER.getResourceBundleName());//$NON-NLS-1$
    			validationErrors.add(validateError);
    		}
        	
        	// A comparison with no name is reported as a missing name. If the name is empty and
        	// only values are set while the comparison is missing, neither error is added.
        	if( !bUrlName && bComparisonValid ){
    			// missing filter name
    			ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_PARAMETER_NAME_NOT_FOUND", null, LOGGER.getResourceBundleName());//$NON-NLS-1$
    			validationErrors.add(validateError);        		
    		}
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
        
        return validationErrors;
    }
    
}
