/*
 * Decides whether a context target element matches the current trigger. performExecute reads the
 * element's key and valueList parameters and looks up the value the trigger carries under that
 * key. It sets the return value to true when that value appears in the parsed list or the list
 * contains "*". validateParameters checks that both parameters are present and non-empty, since
 * performExecute reads both.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Checks if the context information is in the list of allowed values
 * or is filled like '*'.
 *   
 */
public class ContextTargetTaskCmdImpl extends
        MarketingCampaignElementTaskCmdImpl implements ContextTargetTaskCmd {

    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$
    public static final String CLASSNAME = ContextTargetTaskCmdImpl.class.getName();
    
    /** set up standard logger **/
    private static final Logger LOGGER = 
        LoggingHelper.getLogger(ContextTargetTaskCmdImpl.class);

    /** Parameter names of the NVP */
    private static final String KEY = "key"; //$NON-NLS-1$

    /** Parameter names of the NVP */ 
    private static final String VALUELIST = "valueList"; //$NON-NLS-1$
    
    @Override
	public void performExecute() {
        final String METHOD_NAME = "performExecute"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(ContextTargetTaskCmdImpl.CLASSNAME, METHOD_NAME);
        }
        // Stays false unless the match below succeeds, so a missing trigger value or a value
        // outside the list both yield false.
        boolean result = false;

        // get the parameters of the NVP
        Map parameters = getElementParameters();
        String key = (String) parameters.get(KEY);
        String valuesString = (String) parameters.get(VALUELIST);
        // The raw list string is kept only for the trace output; matching uses the parsed list.
        List values = MarketingUtil.parseList(valuesString);
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, ContextTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, "key: " + key);
            LOGGER.logp(Level.FINE, ContextTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, "values: " + valuesString);
        }
        // The actual value comes from the trigger's parameters under the configured key, not from
        // the element's own parameters.
        String actualVal = getDataFromTriggerParameters(key);

        if (traceEnabled){
            LOGGER.logp(Level.FINE, ContextTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, "actualVal: " + actualVal);
        }

        /*
         * Check whether the actualVal is in the list of parameters
         */
        if (actualVal != null && (values.contains(actualVal) || values.contains("*"))) { //$NON-NLS-1$
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, ContextTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, "The value is in the list."); //$NON-NLS-1$
            }
            // For example, with a parsed list holding "en" and "fr", actual value "fr" gives true
            // and "de" gives false; a "*" entry matches any value, but a null value never matches,
            // even with "*".
            result = true;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(ContextTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, new Boolean(result));
        }
        // The boolean result is handed back through the command's return value rather than
        // returned.
        setReturnValue(result);
    }

    @Override
	public List validateParameters(Map elementParameters) {
        final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(ContextTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, elementParameters);
        }
        List validationErrors = new ArrayList(0);
        Object key = elementParameters.get(KEY);
        Object valuelist = elementParameters.get(VALUELIST);

        /* check for PARAM_KEY - PARAM_VALUELIST
         * both not null and longer than zero
         */
        if (key == null || key.toString().length()==0 || 
            valuelist == null || valuelist.toString().length()==0){
            // Either parameter missing or empty yields the same single error; having both missing
            // still adds only one.
            ApplicationError validateError = new ApplicationError((short) 0,
                    "_APP_ELEMENT_NVP_NOT_FOUND", null, //$NON-NLS-1$
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(ContextTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, validationErrors);
        }
        return validationErrors;
    }

}
