package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Executes logic for Marketing Campaign Path Element
 *
 */
public class PathTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl   
						   implements PathTaskCmd
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	    public static final String CLASSNAME = PathTaskCmdImpl.class.getName();

	    private static final Logger LOGGER = LoggingHelper.getLogger(PathTaskCmdImpl.class); 

    // parameters for command
    public static final String PARAM_WINNER = "winner";
    public static final String PARAM_WINNER_TRUE = "true";
	
    /**
     * This validate method is used during activity start to validate the element parameters.
     * @return List of errors. Return empty list to note no errors.
     */
    public List validateParameters(Map elementParameters) {
        // Only a "pctg" value that is present must parse as an Integer. Missing or empty passes,
        // and so does a negative number or one above 100.
        final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);

        List validationErrors = new ArrayList(0);
          
        Object pctg = elementParameters.get("pctg"); //$NON-NLS-1$
        // Check that percentage is an integer
        if (pctg != null && pctg.toString().length() != 0)
        {
            try
            {
                // Parsed only to check it; the value is not stored.
                Integer.valueOf(pctg.toString());
            }
            catch (Exception e)
            {
                ApplicationError validateError = new ApplicationError(
                    (short) 0, 
                    "_APP_ELEMENT_PERCENTAGE_MUST_BE_INTEGER", 
                    null, 
                    LOGGER.getResourceBundleName()
                );
                validationErrors.add(validateError);
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        return validationErrors;
    }

	/**
	 * @return the marketing spot behavior of the element
	 */
	public String getMarketingSpotBehavior(Map elementParameters) {

        // Always returns "0" whatever the parameters are, since a path element changes no
        // marketing spot data.
        final String METHOD_NAME = "getMarketingSpotBehavior"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME, "0");
		return "0";
	}

}
