package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation class for a marketing target task command.
 */
public class CustomerFilterUserBehaviorCurrentProductInCategoryBrowsingTargetTaskCmdImpl extends CustomerFilterUserBehaviorTargetTaskCmdImpl implements CustomerFilterUserBehaviorCurrentProductInCategoryBrowsingTargetTaskCmd {

    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerFilterUserBehaviorCurrentProductInCategoryBrowsingTargetTaskCmdImpl"; //$NON-NLS-1$
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorCurrentProductInCategoryBrowsingTargetTaskCmdImpl.class);


    /** Name of query parameter that contains the category ID list  **/
    private static final String PARAM_CATEGORY_ID_LIST = "categoryIdList"; //$NON-NLS-1$
    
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

        // Errors from the superclass come first, and this method appends to that same list.
        List validationErrors = super.validateParameters(elementParameters);

        // A null result from the superclass is replaced by an empty list so that errors can be
        // added.
        if (validationErrors == null) {
            validationErrors = new ArrayList(0);
        }

        // check category id list
        Object categories = elementParameters.get( PARAM_CATEGORY_ID_LIST );
        // A null or empty category list gives a single category-not-found error and skips the
        // per-ID checks.
        boolean bCategoryList = ( categories != null && categories.toString().length() != 0 );

        if (bCategoryList) {
        	// category list, check its existence
        	List dataVector = MarketingUtil.parseList( categories.toString() );
            for (int i = 0; i < dataVector.size(); i++) {
            	// The value is turned into a string before the cast, so the cast never fails for a
            	// non-string entry.
            	String categoryId = dataVector.get(i).toString();
            	validateCategory( categoryId, validationErrors );
            }
 
        } else {
        	// no category ids specified error.
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_CATEGORY_NOT_FOUND", null, LOGGER.getResourceBundleName());//$NON-NLS-1$
        	validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
        
        return validationErrors;
    }
			
	/**
	 * Returns "0" for any input, because this target defines no marketing spot behavior.
	 */
	public String getMarketingSpotBehavior(Map elementParameters){
		//no behavior for targeting

		final String METHOD_NAME = "getMarketingSpotBehavior"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "0");
		}

		return "0";  //$NON-NLS-1$
	}
}
