/*
 * Checks the parameters of an add-to-cart trigger element. The only check is that
 * catalogEntryIdList is present and its string form is not empty, and a failure gives one
 * _APP_ELEMENT_PRODUCT_NOT_FOUND error. The IDs in the list are not parsed or looked up, and no
 * performExecute is defined here.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * <code>AddToCartTriggerTaskCmd</code> accepts the following parameters:
 * <ul> 
 * <li><code>catalogEntryIdList</code>
 * </ul>
 */
public class AddToCartTriggerTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements AddToCartTriggerTaskCmd
{
    /** Copyright statement variable */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";

    /** The class name used in trace output */
    public static final String CLASSNAME = AddToCartTriggerTaskCmdImpl.class.getName();
    
    /**
     * Entry and exit tracing through this logger is wrapped in isEntryExitTraceEnabled checks.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AddToCartTriggerTaskCmdImpl.class);

    //////////////////////////////////////////////////////////////////////
    // Trigger parameters
    //////////////////////////////////////////////////////////////////////
    private static final String PARAM_CATENTRY_ID_LIST = "catalogEntryIdList";
    
    /**
     * Default constructor.
     */
    public AddToCartTriggerTaskCmdImpl()
    {
    }

    /**
     * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#validateParameters(java.util.Map)
     */
    public List validateParameters(Map elementParameters)
    {
    	final String METHOD_NAME = "validateParameters";

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
              	LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
    	}


        // Starts empty. At most one error can be added, so an empty list means the parameters
        // passed.
        List validationErrors = new ArrayList(0);
        
    	// Verify product list parameter.
    	Object catalogEntryIdList = elementParameters.get(PARAM_CATENTRY_ID_LIST);
    	// toString() is used so that any parameter value type is accepted. An empty string counts
    	// the same as a missing value.
    	if (catalogEntryIdList == null || catalogEntryIdList.toString().length() == 0)
    	{
    	    ApplicationError validateError = new ApplicationError(
    	            (short) 0,
    	            "_APP_ELEMENT_PRODUCT_NOT_FOUND",
    	            null,
    	            LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
    	}        	    	
    	
        
        
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
    	}
    	
        // Returns either an empty list or a list holding one product-not-found error.
        return validationErrors;        
    }
}
