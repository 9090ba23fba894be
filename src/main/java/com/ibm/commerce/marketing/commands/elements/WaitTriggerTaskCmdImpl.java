/*
 * Checks and reads the settings of a wait trigger element, which waits either for a duration given
 * as a value and units, or until a base date. getBaseDate reads the "baseDate" entry from the
 * parameter map that the superclass holds. validateParameters checks a map supplied by the user
 * and returns a list of ApplicationError objects, which is empty when the settings are acceptable.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class WaitTriggerTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements WaitTriggerTaskCmd {
	public static final String COPYRIGHT = 
		"(c) Copyright Sample Software Group 1996,2008";
	
	public final static String	CLASSNAME = WaitTriggerTaskCmdImpl.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(WaitTriggerTaskCmdImpl.class);

	private static final String PARAM_BASE_DATE = "baseDate";
	private static final String PARAM_DURATION_VALUE = "durationValue";
	private static final String PARAM_DURATION_UNITS = "durationUnits";

	public WaitTriggerTaskCmdImpl() {
		super();
	}

	/**
	 * Returns null when no base date is stored. The cast throws ClassCastException if the stored
	 * value is not a String.
	 */
	public String getBaseDate() {
		String						METHOD_NAME = "getBaseDate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		Map map = getElementParameters();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, map.get(PARAM_BASE_DATE));
		}
		return (String) map.get(PARAM_BASE_DATE);
		
	}
	
	 /**
	  * A parameter counts as empty when it is null or its toString() has length zero. The three
	  * branches exclude each other, so the list holds at most one error. For example, value "3"
	  * with empty units gives the pair error. Value "3" with units "days" passes whatever the base
	  * date is. A base date alone also passes.
	  */
	 public List validateParameters(Map elementParameters) {
	 	String							METHOD_NAME = "validateParameters";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
	 	List							validationErrors = new ArrayList(0);
	 	ApplicationError				validateError;
	 	
	    Object baseDate = elementParameters.get(PARAM_BASE_DATE);
	    Object durationValue = elementParameters.get(PARAM_DURATION_VALUE);
	    Object durationUnits = elementParameters.get(PARAM_DURATION_UNITS);
	    
	    // Duration value and units must be given together; otherwise a base date is required
	    if( (durationValue == null || durationValue.toString().length() == 0)
	    	 && (durationUnits != null && durationUnits.toString().length() > 0)
	    	)
	    {
			// Units are given but the value is empty.
			validateError = new ApplicationError((short) 0, 
							"_APP_ELEMENT_DURATION_UNIT_AND_VALUE_REQUIRED", 
							null, 
							LOGGER.getResourceBundleName());         
			validationErrors.add(validateError);	
	    } else if(
				  (durationValue != null && durationValue.toString().length() > 0)
				  && (durationUnits == null || durationUnits.toString().length() == 0)
				  )
	    {
	    	// The value is given but the units are empty.
	    	validateError = new ApplicationError((short) 0, 
					"_APP_ELEMENT_DURATION_UNIT_AND_VALUE_REQUIRED", 
					null, 
					LOGGER.getResourceBundleName());         
			validationErrors.add(validateError);	    	
	    } else if(
	    		(durationValue == null || durationValue.toString().length() == 0)
		       && (durationUnits == null || durationUnits.toString().length() == 0)
		       && (baseDate == null || baseDate.toString().length() == 0)
		       )
	    {
	    	// Nothing is given at all: no value, no units and no base date.
	    	validateError = new ApplicationError((short) 0, 
					"_APP_ELEMENT_DURATION_OR_BASE_DATE_REQUIRED", 
					null, 
					LOGGER.getResourceBundleName());         
			validationErrors.add(validateError);	    	
	    }
	    
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	    return validationErrors;
	 }

}
