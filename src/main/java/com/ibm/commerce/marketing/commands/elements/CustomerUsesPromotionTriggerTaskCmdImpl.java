package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 
 * Implementation class for CustomerUsesPromotionTriggerTaskCmd This command 
 * track whether a customer has used the promotion.
 * 
 */ 

public class CustomerUsesPromotionTriggerTaskCmdImpl extends CustomerFilterUserBehaviorTargetTaskCmdImpl implements CustomerUsesPromotionTriggerTaskCmd {

    /**
     * Copyright tag
     */
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name used by the logger for this class.
     */
    public static final String CLASSNAME = CustomerUsesPromotionTriggerTaskCmdImpl.class
        .getName();

    /**
     * These parameter names are declared here; this class reads its parameters through literal
     * keys instead.
     */
    private static final String PARAM_DAYS = "days";

    private static final String PARAM_BEFOREAFTER_DATE = "beforeAfterOnDate";
    private static final String PARAM_DATE1 = "date1";
    private static final String PARAM_BEFOREDATE = "beforeDate";
    private static final String PARAM_DATE2 = "date2";
    private static final String PARAM_DATA_LIST = "dataList";

    protected static final String PARAM_CONTAINS_OPERATOR = "containsOperator";
    /**
     * Object to handle debug logging for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerSearchesTriggerTaskCmdImpl.class);    
	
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
        List validationErrors = new ArrayList(0);

        String promotionId = (String)elementParameters.get("promotionIdList");
        // Only presence is checked here; each parsed id is then checked by validatePromotion.
        if (promotionId == null  || (promotionId.toString().length()==0)){
            // add an application error and set the resource bundle where this error code exists so that we can
            // translate it later.
            ApplicationError validateError = new ApplicationError((short) 0,
                                                               "_APP_ELEMENT_DATA_NOT_FOUND",
                                                               null,
                                                               LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else {
            List dataVector=MarketingUtil.parseList(promotionId);
            for (int i =0;i<dataVector.size();i++) {
                String sTempId = (String)dataVector.get(i);
                validatePromotion(sTempId,validationErrors);
            }
        }
        String numberOfTimes = (String)elementParameters.get("numberOfTimes");
        // numberOfTimes is checked only for being present and non-empty, not for being numeric.
        boolean bNumberOfTimes = (numberOfTimes!= null && numberOfTimes.toString().length()!=0);
        if (!bNumberOfTimes) {
            // add an application error and set the resource bundle where this error code exists so that we can
            // translate it later.
            // if number of times is not valid, add application error
            ApplicationError validateError = new ApplicationError((short) 0,
                                                               "_APP_ELEMENT_TIME_NOT_FOUND",
                                                               null,
                                                               LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        // Dates are checked even when earlier errors were found, so every problem is reported in a
        // single pass.
        validateDates(elementParameters,validationErrors);

        // log exit if trace is on
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHOD_NAME,validationErrors);
        }

        return validationErrors;
    }

    /**
     * Execute and perform customer uses promotion trigger task command.
     */
    public void performExecute() {
        final String METHOD_NAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        Map trigParamMap = getTriggerParametersMap();
        // A null orderId is passed on to the promotion check as is; this method adds no guard for
        // it.
        String orderId = (String)trigParamMap.get("orderId");
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderId: "+orderId);
        }

        Map rawParams = getElementParameters();
        String sPromotionID = null;
        List aPromotionIDs = null;

        sPromotionID = (String)rawParams.get("promotionIdList");
        if (sPromotionID != null){
            // The parsed list is used only for trace output; the checks below use the raw
            // sPromotionID string.
            aPromotionIDs = MarketingUtil.parseList(sPromotionID);
        } else {
            aPromotionIDs = new ArrayList(0);
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "PromotionIDs: "+aPromotionIDs);
        }

        String daysOperator = (String)rawParams.get("daysOperator");
        String daysValue = (String)rawParams.get("daysValue");
        String dateOperator1 = (String)rawParams.get("dateOperator1");
        String dateValue1 = (String)rawParams.get("dateValue1");
        String dateOperator2 = (String)rawParams.get("dateOperator2");
        String dateValue2 = (String)rawParams.get("dateValue2");
        boolean orderUsePromo=false;
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "daysOperator: "+daysOperator);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "daysValue: "+daysValue);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateOperator1: "+dateOperator1);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateValue1: "+dateValue1);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateOperator2: "+dateOperator2);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateValue2: "+dateValue2);
        }
        
        // check whether those promotions are in the order
        try {
            // If the check throws, orderUsePromo stays false and the command returns false.
            orderUsePromo = ConditionUtil.checkOrderForPromotion(orderId, sPromotionID,dateOperator1,dateValue1,dateOperator2,dateValue2);
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,"exception:",e);
        }
        
        boolean send=false;
        
        if (orderUsePromo) {
            String elementId = getElementId().toString();
            String personalizationId= getPersonalizationId();
            String numberOfTimesOperator=(String)rawParams.get("numberOfTimesOperator");
            String numberOfTimes=(String)rawParams.get("numberOfTimes");
            Map dataMap = new HashMap(7);

            try {
                // count the current use
                dataMap.put(sPromotionID, new Integer(1));
                //get the user behavior
                dataMap=populateUserBehaviorHashtableFromUserBehavior(elementId,dataMap,personalizationId,daysOperator,daysValue);
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "sPromotionID: "+sPromotionID);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataMap: "+dataMap);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "numberOfTimesOperator: "+numberOfTimesOperator);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "numberOfTimes: "+numberOfTimes);
                }
                // The match compares the counted uses with numberOfTimes using
                // numberOfTimesOperator.
                send=checkMatch(sPromotionID,numberOfTimesOperator,numberOfTimes,dataMap);

                if (send) {
                    setReturnValue(send);
                } else {
                    // record this use in the user's behavior
                    Map recordedBehavior = new HashMap(2);
                    recordedBehavior.put(elementId,sPromotionID);
                    TriggerHandler.singleton()
                                  .recordBehaviorXml(personalizationId, recordedBehavior, getStoreId());
                    setReturnValue(send);
                }
            } catch (Exception e) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,"exception:",e);
            }
        } else {
            setReturnValue(send);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The exit trace reports send, which is still false if an exception was caught.
            LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(send));
        }
    }
}
