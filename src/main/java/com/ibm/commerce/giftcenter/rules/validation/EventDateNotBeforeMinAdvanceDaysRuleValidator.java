/*
 * Checks, when a gift list is created, that the day difference between the current date and its
 * event date stays within a count set by a store rule. validateOnCreate resolves the rule value
 * from GiftListRulesRegistry for the store in the base context, by the list's event type with a
 * Default fallback for registries and by WishList for other lists. It then parses the value and
 * compares it with the day difference. A missing noun, event information, event date or rule value
 * passes, and evaluation failures become GiftListRuleValidationException. Update and delete are
 * not overridden, so they return false from the base class.
 */
package com.ibm.commerce.giftcenter.rules.validation;

import com.ibm.commerce.context.baseimpl.BaseContextImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.registry.GiftListRulesRegistry;
import com.ibm.commerce.giftcenter.rules.GiftListRuleConstants;
import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;

import java.sql.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rule validator implementation for EventDateNotBeforeMinAdvanceDaysRuleValidator.
 * <p>
 * This rule is used to determine if the event date in gift register should
 * not be before the number of days specified in the rule. This 
 * rule is defined to take values of type integer, representing
 * the days.
 * 
 * 
 */
public class EventDateNotBeforeMinAdvanceDaysRuleValidator extends AbstractGiftListRulesValidator{
    
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private static final String CLASSNAME = EventDateNotBeforeMinAdvanceDaysRuleValidator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(EventDateNotBeforeMinAdvanceDaysRuleValidator.class);    
    /**
     * {@inheritDoc}
     */
    public boolean validateOnCreate(
            Object noun, 
            Object nounPart, 
            Integer rule)
            throws GiftListRuleValidationException {       
        final String METHODNAME = "validateOnCreate";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        } 
     
        // valid stays false without an exception only when the day difference exceeds the rule's
        // count.
        boolean valid = false;
        GiftListType giftList = null;
        // A null or non-GiftListType noun passes through the else branch below; nounPart is never
        // read.
        if(noun != null && (noun instanceof GiftListType)){
            giftList = (GiftListType) noun;
        }
        if(giftList != null && giftList.getEventInformation() != null && 
                giftList.getEventInformation().getEventDate() != null)
        {
           
            BaseContextImpl baseContext = null;
            try{
                // Supplies the store id for every registry lookup; a null context or failed cast
                // becomes the evaluation exception through the catch.
                baseContext = (BaseContextImpl)ContextServiceFactory.getContextService().findContext(
                        "com.ibm.commerce.context.base.BaseContext");
                // Get the event information
                GiftListEventInformationType giftListEvent = giftList.getEventInformation(); 
                // Get the event type.
                String eventType = giftListEvent.getEvent();
                
                // ---------------------------------------------------
                // Get the gift list rules registry
                // ---------------------------------------------------
                GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
                if(registry == null)
                {
                    // This throw is inside the try, so the catch below replaces it with
                    // _ERR_RULE_EVALUATION_EXCEPTION.
                    throw new GiftListRuleValidationException(
                            "_ERR_RULE_REGISTRY_NOT_FOUND", 
                           null, CLASSNAME, METHODNAME);
                }  
                String ruleVal = null;
                // Registries are looked up by event type, blank types using Default; any other
                // list is looked up only under WishList.
                if(giftList.isRegistry())
                {
                    if(eventType == null || eventType.trim().length() == 0)
                    {
                        eventType = GiftListRuleConstants.DEFAULT_EVENT_TYPE_NAME;
                        if(LoggingHelper.isTraceEnabled(LOGGER)){
                            LOGGER.logp(Level.FINE, 
                                    CLASSNAME, 
                                    METHODNAME, 
                                    "Event type is not provided in the noun. Using default type");
                        } 
                        ruleVal = registry.getRuleValue(
                                baseContext.getStoreId(), 
                                eventType, 
                                rule);
                    }
                    else
                    {
                        ruleVal = registry.getRuleValue(
                                baseContext.getStoreId(), 
                                eventType, 
                                rule);
                        // A named event type without its own rule falls back to the Default type's
                        // value for the same store and rule.
                        if(ruleVal == null)
                        {   
                            if(LoggingHelper.isTraceEnabled(LOGGER)){
                                // This trace message passes only the event type, as the single {0}
                                // parameter.
                                LOGGER.logp(Level.FINE, 
                                        CLASSNAME, 
                                        METHODNAME, 
                                        "No rule defined for event {0}. Fetching the default value", eventType);
                            } 
                            ruleVal = registry.getRuleValue(
                                    baseContext.getStoreId(), 
                                    GiftListRuleConstants.DEFAULT_EVENT_TYPE_NAME, 
                                    rule);
                        }
                    }
                }
                else
                {
                    ruleVal = registry.getRuleValue(
                            baseContext.getStoreId(), 
                            GiftListRuleConstants.WISHLIST_EVENT_TYPE_NAME, 
                            rule);
                }
                // Unlike the other event-date validators, the resolved rule value is not traced
                // before it is used.
                if(ruleVal != null)
                {
                    // A non-integer rule value such as "7d" throws NumberFormatException here,
                    // which reaches the caller as the evaluation exception.
                    Integer rValue = Integer.parseInt(ruleVal);
                    Date eventDate = GiftCenterComponentHelper.getDate(giftListEvent.getEventDate());
                    if(LoggingHelper.isTraceEnabled(LOGGER)){
                        SimpleDateFormat dtFormat = new SimpleDateFormat(GiftListRuleConstants.DATE_FORMAT_PATTERN);
                        LOGGER.logp(Level.FINE, 
                                CLASSNAME, 
                                METHODNAME, 
                                "Event date = " + dtFormat.format(eventDate));
                    }   
                    java.util.Date currDate = Calendar.getInstance().getTime();
                    // The current date is passed first and the event date second, the opposite
                    // order from the maximum-advance validator, so the same pair of dates is
                    // handed to the helper in reverse.
                    long diff = GiftListRuleValidatorUtil.getDateDifferenceInDays(
                           currDate, eventDate);
                    // The test is inclusive: with a rule value of 7, a difference of 7 passes and
                    // 8 fails.
                    if(diff <= rValue.intValue()){
                        valid = true;
                    }
                }
                else {
                    //If rule value was not defined allow the operation to happen.
                    if(LoggingHelper.isTraceEnabled(LOGGER)){
                        LOGGER.logp(Level.FINE, 
                                CLASSNAME, 
                                METHODNAME, 
                                "Did not find a rule for the storeId, eventType and " +
                                "the ruleName combination. Setting the valid flag to true");
                    } 
                    valid = true;
                }
            }
            catch (Exception ex)
            {
                if(LoggingHelper.isTraceEnabled(LOGGER)){
                    LOGGER.logp(Level.FINE, 
                            CLASSNAME, 
                            METHODNAME, 
                            "Exception: " + ex.getMessage());
                } 
                // Every exception from the try, whatever its cause, is reported under this one
                // error key; only its message goes to the trace log.
                throw new GiftListRuleValidationException(
                        "_ERR_RULE_EVALUATION_EXCEPTION", 
                        null, CLASSNAME, METHODNAME);
            }
        }
        else
        {
            //Either noun is not of the right type or does not have
            //an event information object.
            if(LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(Level.FINE, 
                        CLASSNAME, 
                        METHODNAME, 
                        "Did not get any event information to validate against the rule. Setting the valid flag to true");
            } 
            // A list without event information or an event date is accepted without any rule
            // lookup.
            valid = true;
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME,Boolean.valueOf(valid));
        }
        return valid;        
    }
    
}
