package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.icu.util.Calendar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides the default implementation for the elements tasks command for Birthday Marketing Trigger elements.
 * 
 */
public class BirthdayTriggerTaskCmdImpl extends
        MarketingCampaignElementTaskCmdImpl implements
        BirthdayTriggerTaskCmd {

    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$
    public static final String CLASSNAME = BirthdayTriggerTaskCmdImpl.class.getName();
    
    /** set up standard logger **/
    private static final Logger LOGGER = 
        LoggingHelper.getLogger(BirthdayTriggerTaskCmdImpl.class);

    // parameter names in the NVPs for the element
    private static final String PARAM_NUMBER_OF_DAYS = "numberOfDays"; //$NON-NLS-1$

    // highest allowed value for the number of days
    private static final int MAX_NUMBER_OF_DAYS = 365;

    /**
     * Returns an empty list when numberOfDays is present and within 0..365 inclusive; each failed
     * check adds one ApplicationError. A value that is not an integer, such as "abc" or "5.5",
     * is reported with the out of range error.
     */
    @Override
	public List validateParameters(Map elementParameters){
        final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, elementParameters);
        }
        List validationErrors = new ArrayList(0);

        // Check PARAM_NUMBER_OF_DAYS to be between 0 and MAX_NUMBER_OF_DAYS
        Object numberOfDays = elementParameters.get(PARAM_NUMBER_OF_DAYS);
        // numberOfDays must be provide
        if (numberOfDays == null || numberOfDays.toString().length() == 0){
            // A missing or empty numberOfDays gives only this error; the range check in the else
            // branch is skipped, so at most one error is reported for this parameter.
            ApplicationError validateError = new ApplicationError((short) 0,
                    "_APP_ELEMENT_BIRTHDAY_MISSING_NUMBER_OF_DAYS", null, //$NON-NLS-1$
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        else
        // PARAM_NUMBER_OF_DAYS has to between 0 and MAX_NUMBER_OF_DAYS
        if (!isNumberOfDaysInRange(numberOfDays.toString())){
            // Both bounds are inclusive: 0 and 365 pass, while -1 and 366 are reported as out of
            // range.
            ApplicationError validateError = new ApplicationError((short) 0,
                    "_APP_ELEMENT_BIRTHDAY_NUMBER_OF_DAYS_OUT_OF_RANGE", null,
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, validationErrors);
        }
        return validationErrors;
    }

    /**
     * Returns true when the value is an integer between 0 and MAX_NUMBER_OF_DAYS inclusive.
     */
    private static boolean isNumberOfDaysInRange(String value) {
        try {
            int days = Integer.parseInt(value);
            return days >= 0 && days <= MAX_NUMBER_OF_DAYS;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
	public void forwardTriggersForProcessing(){
        final String METHOD_NAME = "forwardTriggersForProcessing"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME);
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        /** get basic info. */
        Activity activity = getActivity();
        Integer elementId = getElementId();
        
        // The store that started the activity is processed first; related stores are processed
        // after it with the same target month and day.
        Integer storeId = activity.getStoreId();

        // The Birthday trigger has the parameter numberOfDays.
        // if the value is 0 the trigger is fired on the customer's birthday,
        // otherwise it is fired that number of days before the birthday.
        // example 0 = on their birthday
        // example 5 = customer receives the promotion 5 days before their birthday.
        int numberOfDays = Integer.parseInt(MarketingUtil.findElementNVPByElementIdAndName(
                                                               elementId.toString(),
                                                               PARAM_NUMBER_OF_DAYS));
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME,
                        "activityId=" + activity.getId());
            LOGGER.logp(Level.FINE, BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME,
                        "elementId=" + elementId);
            LOGGER.logp(Level.FINE, BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME,
                        "storeId=" + storeId);
            LOGGER.logp(Level.FINE, BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME,
                        "numberOfDays=" + numberOfDays);
        }

        //Instantiate calendar object and set current time
        Calendar targetDay = Calendar.getInstance();
        // The start date comes from MarketingMetadata.getCurrentTime() rather than the calendar's
        // own clock, so both dates go through the same time source.
        targetDay.setTime(MarketingMetadata.getCurrentTime());
        
        //Calculate the target date
        targetDay.add(Calendar.DATE, numberOfDays);
        
        //Convert month and day to two digits numbers
        String targetMM = String.format("%02d",(targetDay.get(Calendar.MONTH)  + 1));
        // Calendar.MONTH is zero based, hence the +1 above. Example: a current date of 28 December
        // with numberOfDays 5 rolls over to 2 January, giving targetMM "01" and targetDD "02".
        String targetDD = String.format("%02d",(targetDay.get(Calendar.DATE) ));
 
        //Process the birthday trigger for the storeId originating the activation
        processBirthdayTrigger(storeId, elementId, activity.getId(),targetMM, targetDD);

        // Checks if this current store has child stores and 
        // forwards the triggers for processing.
        Integer[] storeIds = null;        
        try {
            // A failed lookup of related stores is only traced at FINE level. The activating store
            // has already been processed, and the method still sets the return value to true.
            storeIds = EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(
                    storeId, "com.ibm.commerce.campaigns");
        } catch (Exception e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, "Exception: " + e);
            }
        }
        
        //Processes the birthday trigger for each child store
        if (storeIds != null) {
            for (int j = 0; j < storeIds.length; j++) {
                // The stores are compared by their string form, so the activating store is skipped
                // if the lookup returns it again. This keeps it from being triggered twice.
                if (!storeIds[j].toString().equals(storeId.toString())) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME,
                                "child storeId=" + storeIds[j]);
                    }
                    processBirthdayTrigger(storeIds[j], elementId, activity.getId(),targetMM, targetDD);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME);
        }
        // Always true once the method completes; a failure in the related-store lookup does not
        // change it.
        setReturnValue(true);
    }

    /**
     * Processes birthday trigger for stores.
     * 
     * @param storeId store id
     * @param elementId trigger id
     * @param activityId activity id
     * @param targetMM two digit month of the target birthday
     * @param targetDD two digit day of the target birthday
     */
	public void processBirthdayTrigger(Integer storeId, Integer elementId, Integer activityId,String targetMM, String targetDD){
        final String METHODNAME = "processBirthdayTrigger"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(BirthdayTriggerTaskCmdImpl.CLASSNAME, METHODNAME, new Object[] { elementId,
                    activityId });
        }

        // The target day is matched by two-digit month and day strings only, without a year, so
        // every year of birth matches.
        List userList = getUsersByBirthday(storeId, targetMM,targetDD);
        forwardTriggersForProcessing(userList, activityId, elementId, storeId);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(BirthdayTriggerTaskCmdImpl.CLASSNAME, METHODNAME);
        }
    }
    
    /** Finds customers by a condition.
     *  Currently they only have the condition of having a particular birthday
     * @return customers
     */
	public List getUsersByBirthday(Integer storeId, String targetMM, String targetDD) {
        final String METHOD_NAME = "getUsersByBirthday"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME);
            LOGGER.exiting(BirthdayTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME);
        }
        // The entry and exit trace are both written before the query runs, so the trace gives no
        // timing for the query.
        return ConditionUtil.getUsersByBirthday(storeId, targetMM, targetDD);
    }
}
