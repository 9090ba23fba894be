package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation class for DeviceClassTargetTaskCmd. Checks whether the device class
 * of the request is in the configured list.
 */ 
public class DeviceClassTargetTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements DeviceClassTargetTaskCmd {

    /**
     * Copyright tag
     */
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name used by the logger for this class.
     */
    public static final String CLASSNAME = DeviceClassTargetTaskCmdImpl.class.getName();

    /**
     * Object to handle debug logging for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(DeviceClassTargetTaskCmdImpl.class);

    private static final String PARAM_DEVICE_CLASS_LIST = "deviceClassList";
    private static final String PARAM_ANY_VALUE_OPTION = "anyOption";
    private static final String PARAM_ANY_VALUE = "any";

    /**
     * Verify that the parameters are correct and exist.
     * @param elementParameters A Map of parameters which could be used to execute the task command.
     * @return A list of ApplicationError objects. Validation errors for the specified parameters or
     * an empty list if there are no validation errors.
     */
    public List validateParameters(Map elementParameters) {
        final String METHOD_NAME = "validateParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }
        // A null result from the parent is replaced by an empty list, so errors can always be
        // added.
        List validationErrors = super.validateParameters(elementParameters);
        if (validationErrors == null) {
            validationErrors = new ArrayList(0);
        }

        String comparison = (String)elementParameters.get(PARAM_ANY_VALUE_OPTION);
        // The device class list is needed only when anyOption is not "any"; a missing anyOption
        // counts as "not any".
        if (comparison == null || !PARAM_ANY_VALUE.equals(comparison)) {
            Object value = elementParameters.get(PARAM_DEVICE_CLASS_LIST);
            if (value == null  || (value.toString().length()==0)){
                // add an application error and set the resource bundle where this error code exists so that we can
                // translate it later.
                ApplicationError validateError = new ApplicationError((short) 0,
                                                                   "_APP_ELEMENT_DEVICE_CLASS_NOT_FOUND",
                                                                   null,
                                                                   LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
        }

        // log exit if trace is on
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHOD_NAME,validationErrors);
        }

        return validationErrors;
    }

    /**
     * Execute and perform device class target task command.
     */
    public void performExecute() {
        final String METHOD_NAME = "performExecute";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        Map rawParams = getElementParameters();
        String deviceClassList = (String)rawParams.get(PARAM_DEVICE_CLASS_LIST);
        List dc = MarketingUtil.parseList(deviceClassList);
        String comparison = (String)rawParams.get(PARAM_ANY_VALUE_OPTION);
        // The comparison is case-sensitive, so "ANY" does not count as any.
        boolean anyValueSpecified = comparison != null && PARAM_ANY_VALUE.equals(comparison);

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "deviceClassList: "+deviceClassList);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "comparison: "+comparison);
        }

        boolean result = false;

        // Choosing "any" matches every request, even one with no DM_DeviceClass.
        if (anyValueSpecified) {
            // the condition should be true, since 'any' was chosen
            result = true;
            if (getPreviewReport() != null) {
                StringBuffer report = new StringBuffer("deviceClassList");
                report.append("|").append( PARAM_ANY_VALUE);

                getPreviewReport().add(report.toString());
            }
        } else {
            Map triggerParametersMap = getTriggerParametersMap();
            String deviceClassInRequest = (String)triggerParametersMap.get("DM_DeviceClass");
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "deviceClassInRequest: "+deviceClassInRequest);
            }
            // Preview lines have the form deviceClassList|value, one per configured class,
            // followed by DM_DeviceClass|requestValue.
            List previewReport = getPreviewReport();
            if (previewReport != null) {
                for (Iterator dcIterator = dc.iterator();dcIterator.hasNext();) {
                    String dcValue = (String)dcIterator.next();
                    StringBuffer report = new StringBuffer("deviceClassList");
                    report.append("|").append( dcValue);

                    previewReport.add(report.toString());
                }
                //include the device class of the request in the report log
                StringBuffer report = new StringBuffer("DM_DeviceClass");
                report.append("|").append( deviceClassInRequest);

                previewReport.add(report.toString());
            }
            // The match is an exact, case-sensitive string compare; a null request class matches
            // only if the list contains a null.
            if (dc != null) {
                result = dc.contains(deviceClassInRequest);
            } 
        }
   
        setReturnValue(result);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, "result: "+result);
        }
    }
}
