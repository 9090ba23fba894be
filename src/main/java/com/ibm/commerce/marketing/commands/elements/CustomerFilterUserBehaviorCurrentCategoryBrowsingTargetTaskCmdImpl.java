package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Utility class is used to determine if a customer meets the User Behavior parameter values
 * for Category specified in a customer filter.
 * <code>User Behavior</code> is broken up into three sub categories:
 *   1.) Current category browsing
 *   2.) Current product browsing
 *   3.) Current cookie contents
 * This class is responsible for detecting if the customer has been browsing a certain category   
 * 
 */
public class CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmdImpl
extends CustomerFilterUserBehaviorTargetTaskCmdImpl
implements CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	public static final String CLASSNAME = CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmdImpl.class.getName();	
	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmdImpl.class);	
	// Element parameter holding the list of category IDs
	private static final String PARAM_CATEGORY_ID_LIST = "categoryIdList";
	
	public CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmdImpl() {
		super();
	} //-- CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmdImpl


	
	/**
	 * Validates the element parameter data.
	 */
	public java.util.List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
		// Base class validation
		List validationErrors = super.validateParameters(elementParameters);
		// A null list from the base class is replaced with an empty list, so the category errors
		// can still be added to it.
		if(validationErrors == null){
			validationErrors = new ArrayList(0);
		}
		ApplicationError validateError;
		Object object;
		
		object = elementParameters.get(PARAM_CATEGORY_ID_LIST);
		if(object != null && object.toString().length() != 0 ){
				//Check the category list
				List dataVector = MarketingUtil.parseList(object.toString());
				for (int x = 0; x < dataVector.size(); x++) {
					validateCategory(dataVector.get(x).toString(), validationErrors);
				}
		}else{
			// No category is given
			validateError =
				new ApplicationError((short) 0, "_APP_ELEMENT_CATEGORY_NOT_FOUND", null, LOGGER
			        .getResourceBundleName());
			validationErrors.add(validateError);
		}
	    

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}
	
	
	/**
	 * Returns the behavior of the marketing spot for this element.
	 */
	public String getMarketingSpotBehavior(Map elementData)
	{
		final String METHOD_NAME = "getMarketingSpotBehavior";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementData);			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "0");
		}
		// This always returns "0", no matter what elementData holds.
		return "0";
	}

	
} //-- CustomerFilterUserBehaviorCurrentCategoryBrowsingTargetTaskCmdImpl
