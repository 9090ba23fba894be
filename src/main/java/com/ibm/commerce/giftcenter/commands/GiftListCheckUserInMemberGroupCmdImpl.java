package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.condition.SimpleCondition;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.giftcenter.context.GiftCenterContext;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.rules.GiftListRuleConstants;
import com.ibm.commerce.giftcenter.rules.validation.ValidateGiftListRulesHelper;
import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;
import com.ibm.commerce.membergroup.commands.CheckUserInMemberGroupCmdImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Gift List member group evaluation logic:
 * If the evaluation variable is "forGCCompletionProgram" and the evaluation
 * value is "T", then determine if the GC event rule days criteria match up.
 * The gift list being evaluated comes from the GiftListBeingCompleted
 * field in GiftCenterContext. 
 */
public class GiftListCheckUserInMemberGroupCmdImpl extends CheckUserInMemberGroupCmdImpl {
    
    private static final String COPYRIGHT = "(c) Copyright Northwind " +
    "Systems Group 1996,2008";
    
    private static final String CLASSNAME = GiftListCheckUserInMemberGroupCmdImpl.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(GiftListCheckUserInMemberGroupCmdImpl.class);
    
    /**
     * Only this variable name together with the value "T" triggers the gift list rule check; any
     * other pair goes to the parent class's evaluation.
     */
    private static final String COMPLETION_PGM_CUST_SEG_VAR_NAME = "forGCCompletionProgram";
    private static final String COMPLETION_PGM_CUST_SEG_VAR_VALID_VALUE = "T";
    
    /**
     * Override of CheckUserInMemberGroupCmdImpl's evaluate in order to validate
     * the gift list completion program day rules with a ValidateGiftListRulesHelper
     * when the completion program variable is being evaluated.
     * 
     * @param customerSegmentVariable The name of the customer segment variable
     * being evaluated.
     * @param operator The comparison operator, passed on to the default evaluation.
     * @param value The value of the customer segment variable being evaluated.
     * @param qualifiers Additional information used to override default evaluate
     * behavior.
     * @return boolean True if the user has successfully met the customer segment
     * variable criteria.
     */
    public boolean evaluate(String customerSegmentVariable, String operator, String value, SimpleCondition.Qualifier[] qualifiers) {
        final String METHODNAME = "evaluate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new String[]{customerSegmentVariable, operator, value});
        }
        
        boolean userBelongToTheGroup = false;
        
        // The operator and qualifiers are ignored on this branch; only the variable name and value
        // decide which path is taken.
        if (COMPLETION_PGM_CUST_SEG_VAR_NAME.equals(customerSegmentVariable) &&
                COMPLETION_PGM_CUST_SEG_VAR_VALID_VALUE.equals(value)) {
            
            /*
             * The customer segment being evaluated is asking the question, is the user
             * able to complete this gift list because of the number of days since
             * the gift list event?  So set up the evaluation logic.
             */
            try {
                // The gift list to check is read from the gift center context, not from the
                // arguments, so the context must have its gift list being completed set before
                // evaluation.
                GiftCenterContext gcContext = (GiftCenterContext) ContextServiceFactory.getContextService().findContext(
                    "com.ibm.commerce.giftcenter.context.GiftCenterContext");
                
                String giftRegistryIdBeingCompleted = gcContext.getGiftListBeingCompleted();
                
                // A null or blank ID gives a null gift list, and the user is then reported as not
                // in the group.
                GiftListType giftList = getGiftList(giftRegistryIdBeingCompleted);
                
                if (giftList != null) {
                    
                    ValidateGiftListRulesHelper helper = new ValidateGiftListRulesHelper();
                    
                    boolean userEligible = false;
                    // failedRule is used only in trace messages; it does not affect the result.
                    int failedRule = -1;
                    
                    try {
                        // The first rule must pass before the second is checked. If it throws,
                        // userEligible stays false and the user is not in the group.
                        userEligible = helper.validateARule(giftList, null,
                            GiftListRuleConstants.EC_RULE_DAYS_COMPLETION_PROG_ELIGIBLE_PAST_EVENT, "update");
                        
                    } catch (GiftListRuleValidationException glrve) {
                        failedRule = GiftListRuleConstants.EC_RULE_DAYS_COMPLETION_PROG_ELIGIBLE_PAST_EVENT; 
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while " +
                                "evaluating the rule :" + failedRule);
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Actual exception :" +
                                ExceptionHandler.convertStackTraceToString(glrve));
                        }
                        
                    }
                    
                    // Eligibility needs both rules to pass: the user must be past the eligible day
                    // count and not yet past the ineligible one.
                    if (userEligible) {
                        try {
                            userEligible = helper.validateARule(giftList, null,
                                GiftListRuleConstants.EC_RULE_DAYS_COMPLETION_PROG_INELIGIBLE_PAST_EVENT, "update");
                            
                        } catch (GiftListRuleValidationException glrve) {
                            // A validation exception from the second rule is treated as not
                            // eligible, the same as the rule returning false.
                            userEligible = false;
                            failedRule = GiftListRuleConstants.EC_RULE_DAYS_COMPLETION_PROG_INELIGIBLE_PAST_EVENT;
                            
                            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while " +
                                    "evaluating the rule :" + failedRule);
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Actual exception :" +
                                    ExceptionHandler.convertStackTraceToString(glrve));
                            }
                        }
                    }
                    if(userEligible){
                        userBelongToTheGroup = true;
                    }
                    
                }
            } catch (Exception e) {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while " +
                        "evaluating the user for a member group :" +
                        ExceptionHandler.convertStackTraceToString(e));
                }
            }
        } else {
            /*
             * This member group must not have anything to do with Gift Center
             * so pass off the evaluation of the qualifiers to the CheckUserInMemberGroup
             * logic.
             */
            userBelongToTheGroup = super.evaluate(
                customerSegmentVariable, operator, value, qualifiers);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(userBelongToTheGroup));
        }
        
        return userBelongToTheGroup;
    }
    
    /**
     * Convenience method to create a GiftListType from a uniqueId.
     * 
     * @param uniqueId A gift registry ID, in string format that will locate the
     * gift list desired.
     * @return GiftListType A gift list object with only its identifier filled in,
     * or null if the uniqueId is null or blank.
     */
    private GiftListType getGiftList(String uniqueId) {
         final String METHODNAME = "getGiftList";
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
             LOGGER.entering(CLASSNAME, METHODNAME, uniqueId);
         }
         
         GiftListType giftList = null;
         
        // Blank means empty after trimming, so an ID made only of spaces gives null, while a
        // padded ID is stored untrimmed.
        if (uniqueId != null && uniqueId.trim().length() > 0) {
             giftList = GiftCenterFactory.eINSTANCE.createGiftListType();
             GiftListIdentifierType identifier = CommerceFoundationFactory.eINSTANCE.createGiftListIdentifierType();
             identifier.setUniqueID(uniqueId);
             giftList.setGiftListIdentifier(identifier);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, giftList);
        }
        
        return giftList;
    }
}
