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
public class CustomerFilterUserBehaviorCurrentProductBrowsingTargetTaskCmdImpl extends CustomerFilterUserBehaviorTargetTaskCmdImpl implements CustomerFilterUserBehaviorCurrentProductBrowsingTargetTaskCmd {

    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerFilterUserBehaviorCurrentProductBrowsingTargetTaskCmdImpl"; //$NON-NLS-1$
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorCurrentProductBrowsingTargetTaskCmdImpl.class);


    /** Name of query parameter that contains the catalog entry ID list **/
    private static final String PARAM_CATENTRY_ID_LIST = "catalogEntryIdList"; //$NON-NLS-1$
    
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

        // Errors from the superclass come first, so this list extends them rather than replacing
        // them.
        List validationErrors = super.validateParameters(elementParameters);

        // The superclass may return null; an empty list keeps the add calls below from failing.
        if (validationErrors == null) {
            validationErrors = new ArrayList(0);
        }
        
        // check catalog entry
        Object catalogEntryIds = elementParameters.get( PARAM_CATENTRY_ID_LIST );
        // A missing parameter and an empty string both count as no selection and lead to the
        // not-found error.
        boolean bCatalogEntryList = ( catalogEntryIds != null && catalogEntryIds.toString().length() != 0 );
        
        if( bCatalogEntryList ){
        	// catalog entry list
        	List dataVector = MarketingUtil.parseList( catalogEntryIds.toString() );
            // Each parsed ID is checked on its own, so one bad ID adds its errors without stopping
            // checks of the rest.
            for (int i = 0; i < dataVector.size(); i++) {
            	// The element is turned into a string before the cast, so the cast never fails,
            	// whatever type the parser returns.
            	String productId = dataVector.get(i).toString();
              validateProduct( productId, validationErrors );
            }
 
        } else {
        	// no catalog entries specified error.
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_PRODUCT_NOT_FOUND", null, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
        
        return validationErrors;
    }


    /**
     * Retrieve marketing spot behavior attribute for this target type
     * @return "0" - No behavior
     */
	public  String getMarketingSpotBehavior(Map elementParameters){
		// No Behavior attribute for targeting
		
		final String METHOD_NAME = "getMarketingSpotBehavior"; //$NON-NLS-1$
		
		// Entry and exit are both traced here, since the method returns without doing any work.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "0");
		}

		// Always "0", whatever the parameters, because this target has no marketing spot behavior.
		return "0"; //$NON-NLS-1$
	}
}
