package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.membergroup.commands.CheckUserInMemberGroupCmd;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 
 * The CustomerSegmentTargetTaskCmdImpl class is an implementation class for
 * CustomerSegmentTargetTaskCmd.
 * 
 */ 
public class CustomerSegmentTargetTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements CustomerSegmentTargetTaskCmd {

    /**
     * Copyright tag
     */
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name used by the logger for this class.
     */
    public static final String CLASSNAME = CustomerSegmentTargetTaskCmdImpl.class
        .getName();

    /**
     * Object to handle debug logging for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerSegmentTargetTaskCmdImpl.class);

    /** constance for the value any. */
    public static final String ANY = "any";
    /** constance for the value all. */
    public static final String ALL = "all";
    private static final String PARAM_ANY_OR_ALL = "anyOrAll";
    private static final String PARAM_CONTAINS_OPERATOR = "containsOperator";
    private static final String PARAM_SEGMENT_ID_LIST = "segmentIdList";

    /**
     * Execute and perform customer segment targeting task command.
     */
    public void performExecute() {
        final String METHOD_NAME = "performExecute";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        Map rawParams = getElementParameters();
        String segmentIdList = (String)rawParams.get(PARAM_SEGMENT_ID_LIST);
        String anyOrAll = (String)rawParams.get(PARAM_ANY_OR_ALL);
        String containsOperator = (String)rawParams.get(PARAM_CONTAINS_OPERATOR);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "segmentIdList: "+segmentIdList);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "anyOrAll: "+anyOrAll);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "containsOperator: "+containsOperator);
        }

        boolean result = false;
        try {
            Integer storeId = getStoreId();
            Long userId = getRegisteredMemberIdForPersonalizationId();
            if (userId != null) {
                // The list is parsed only once a registered member is found; without one the loop
                // never runs and the result stays false before any inversion.
                List memberGroupList = MarketingUtil.parseList(segmentIdList);
                for (int i=0; i < memberGroupList.size() ; i++) {
                    String memberGroupId = (String)memberGroupList.get(i);
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "memberGroupId: "+memberGroupId);
                    }

                    // The user bean is rebuilt on every pass even though userId does not change;
                    // the cached lookup keeps this from going to the database each time.
                    UserAccessBean uab =  (UserAccessBean) JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new UserAccessBean());
                    uab.setInitKey_memberId(userId);
                    uab.instantiateEntity();

                    CheckUserInMemberGroupCmd checkUserInMemberGroupCmd = (CheckUserInMemberGroupCmd) CommandFactory.createCommand(
                        "com.ibm.commerce.membergroup.commands.CheckUserInMemberGroupCmd", storeId);

                    CommandContext commandContext = MarketingUtil.createCommandContext();

                    commandContext.setUserId(uab.getMemberIdInEntityType());
                    commandContext.setStoreId(storeId);
                    // The request properties must be set before execute so that the membership
                    // check can see the trigger parameters under DM_ReqParams.
                    populateCommandContext(commandContext);
                    checkUserInMemberGroupCmd.setUser(uab);

                    MemberGroupAccessBean mgab = (MemberGroupAccessBean) JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new MemberGroupAccessBean());
                    mgab.setInitKey_memberId(memberGroupId);
                    mgab.instantiateEntity();
                    checkUserInMemberGroupCmd.setMemberGroupAccessBean(mgab);
                    checkUserInMemberGroupCmd.setCommandContext(commandContext);
                    checkUserInMemberGroupCmd.execute();
                    result = checkUserInMemberGroupCmd.getResult();
                    // Each preview line has the form TargetCustomerSegment|id|result|name, for
                    // example TargetCustomerSegment|10001|true|Gold.
                    if (getPreviewReport() != null) {
                        StringBuffer report = new StringBuffer("TargetCustomerSegment");
                        report.append("|").append( memberGroupId);
                        report.append("|").append( result);
                        report.append("|").append( mgab.getDisplayName());

                        getPreviewReport().add(report.toString());
                    }

                    // With any other anyOrAll value, including null, the loop never stops early,
                    // so the result is that of the last segment checked.
                    if ((ALL.equals(anyOrAll) && !result) || (ANY.equals(anyOrAll) && result)) {
                        // If one of the results is false in case of ALL option
                        // or one of the results is true in case of ANY option, we can stop 
                        break;
                    }

                }

            }
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,"exception:",e);
        }

        // The inversion also applies when no registered member was found or an exception was
        // caught, so "!=" then yields true.
        if ("!=".equals(containsOperator)) {
            //find out result satisfying all the conditions for the list, then invert the result to return the negative result
            result = !result;
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Contains operator is OPERATOR_NOT_EQUAL_TO so inverting the result: result is now "+result);
            }
        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Returning result = "+result);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        // set return value
        setReturnValue(result);
    }

    /**
     * Replaces the request properties of the given context with a new TypedProperty that holds
     * only the trigger parameters.
     */
    protected void populateCommandContext(CommandContext commandContext) {
        final String METHOD_NAME = "populateCommandContext";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // pass the trigger parameters as request properties under the key "DM_ReqParams"
        TypedProperty tp = new TypedProperty();
        tp.put("DM_ReqParams", getTriggerParameters());
        commandContext.setRequestProperties(tp);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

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
        Object value = elementParameters.get(PARAM_SEGMENT_ID_LIST);
        // An empty string counts as missing; otherwise each parsed id is checked separately, so
        // one error may be added per bad segment.
        if (value == null  || (value.toString().length()==0)){
            // add an application error and set the resource bundle where this error code exists so that we can
            // translate it later.
            ApplicationError validateError = new ApplicationError((short) 0,
                                                               "_APP_ELEMENT_SEGMENT_NOT_FOUND",
                                                               null,
                                                               LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else {
            List dataVector = MarketingUtil.parseList(value.toString());
            for (int i =0;i<dataVector.size();i++) {
                validateCustomerSegment(dataVector.get(i).toString(), validationErrors);
            }
        }

        // log exit if trace is on
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHOD_NAME,validationErrors);
        }

        return validationErrors;
    }

}
