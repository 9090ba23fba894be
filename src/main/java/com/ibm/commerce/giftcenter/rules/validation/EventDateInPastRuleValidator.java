/*
 * Decides, when a gift list is updated, whether its new event date may be earlier than the date
 * already stored for that list. validateOnUpdate looks up a rule value in GiftListRulesRegistry
 * for the store taken from the base context, keyed by the list's event type for registries
 * (falling back to the Default type) or by the WishList type for other lists. It then either
 * compares the new date with the stored one or lets the change through. A missing noun, event
 * information, event date or rule value yields true, while any failure during evaluation surfaces
 * as a GiftListRuleValidationException. Only the update check is overridden here, so create and
 * delete use the base class, which returns false.
 */
package com.ibm.commerce.giftcenter.rules.validation;

import com.ibm.commerce.context.baseimpl.BaseContextImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.registry.GiftListRulesRegistry;
import com.ibm.commerce.giftcenter.rules.GiftListRuleConstants;
import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;
import com.ibm.icu.text.SimpleDateFormat;

import java.sql.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rule validator implementation for EventDateInPastRuleValidator.
 * <p>
 * This rule is used to determine if the event date in gift register can
 * be moved to an earlier date. A rule value of "1" means the new event date
 * must not be before the stored one; any other value allows it.
 *  
 */
public class EventDateInPastRuleValidator extends AbstractGiftListRulesValidator{
    
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private static final String CLASSNAME = EventDateInPastRuleValidator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(EventDateInPastRuleValidator.class);
    
    /**
     * Only this exact string turns the check on; any other stored value, such as "0", " 1" or
     * "01", lets the date move earlier.
     */
    private static final String DATE_CANNOT_BE_IN_PAST_VALUE = "1";
    
    /**
     * {@inheritDoc}
     */
    public boolean validateOnUpdate(
            Object noun, 
            Object nounPart, 
            Integer rule)
            throws GiftListRuleValidationException {
        final String METHODNAME = "validateOnUpdate";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        } 
         
        // valid starts false and is only ever set to true, so the sole false outcome without an
        // exception is a "1" rule with a new date earlier than the stored date.
        boolean valid = false;
        GiftListType giftList = null;
        // A null or non-GiftListType noun leaves giftList null, which sends control to the else
        // branch that passes the check; nounPart is never read.
        if(noun != null && (noun instanceof GiftListType)){
            giftList = (GiftListType) noun;
        }
        // All three parts must be present before any rule lookup happens; a list without event
        // information or an event date is accepted without consulting the registry.
        if(giftList != null && giftList.getEventInformation() != null && 
                giftList.getEventInformation().getEventDate() != null)
        {
           
            BaseContextImpl baseContext = null;
            try{
                // The store id used for every registry lookup comes from this context; a null
                // result or one of another type makes the cast or the later getStoreId call fail,
                // which the catch turns into the evaluation exception.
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
                    // This throw sits inside the try, so the catch below replaces it with
                    // _ERR_RULE_EVALUATION_EXCEPTION before it leaves the method.
                    throw new GiftListRuleValidationException(
                            "_ERR_RULE_REGISTRY_NOT_FOUND", 
                           null, CLASSNAME, METHODNAME);
                }  
                String ruleVal = null;
                // Registries are looked up by their own event type; anything else is treated as a
                // wish list and looked up under WishList, with no Default fallback.
                if(giftList.isRegistry())
                {
                    // A null, empty or all-space event type goes straight to the Default type, so
                    // only one lookup is made on this path.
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
                        // A named event type with no rule of its own gets a second lookup under
                        // Default for the same store and rule; if that also returns null the
                        // change is allowed further down.
                        if(ruleVal == null)
                        {   
                            if(LoggingHelper.isTraceEnabled(LOGGER)){
                                LOGGER.logp(Level.FINE, 
                                        CLASSNAME, 
                                        METHODNAME, 
                                        "No rule defined for event {0} and store Id {1}. Fetching the default value", 
                                        new Object[]{eventType,
                                            baseContext.getStoreId()});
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
                if(LoggingHelper.isTraceEnabled(LOGGER)){
                    LOGGER.logp(Level.FINE, 
                            CLASSNAME, 
                            METHODNAME, 
                            "Rule value = " + ruleVal);
                } 
                // A null rule value after all lookups means no rule applies, which passes the
                // update.
                if(ruleVal != null)
                {
                    if(DATE_CANNOT_BE_IN_PAST_VALUE.equals(ruleVal)) {
                        //Compare new date to the old registry value in database. It is fine if the old db value is in the past
                        //just that the new date should not be earlier than it.
                        Date newEventDate = GiftCenterComponentHelper.getDate(giftListEvent.getEventDate());
                        // The stored list is reloaded by parsing the noun's unique ID as a long; a
                        // missing identifier, a non-numeric ID or an empty result at get(0) throws
                        // and becomes the evaluation exception.
                        PhysicalDataContainer pdc = GiftCenterComponentHelper.getGiftList(Long.parseLong(giftList.getGiftListIdentifier().getUniqueID()));
                        Grgftreg giftRegistry=(Grgftreg) pdc.getPhysicalObjects().get(0);
                        if(LoggingHelper.isTraceEnabled(LOGGER)){
                            // The formatter is only built when tracing is on, so date formatting
                            // adds no work otherwise.
                            SimpleDateFormat dtFormat = new SimpleDateFormat(GiftListRuleConstants.DATE_FORMAT_PATTERN);
                            LOGGER.logp(Level.FINE, 
                                    CLASSNAME, 
                                    METHODNAME, 
                                    "Previous event date = " + dtFormat.format(giftRegistry.getEventdate()));
                            LOGGER.logp(Level.FINE, 
                                    CLASSNAME, 
                                    METHODNAME, 
                                    "New event date = " + dtFormat.format(newEventDate));
                        } 
                        // Equal millisecond values or a stored date before the new one pass:
                        // keeping the date passes, moving it one day later passes, and moving it
                        // one day earlier leaves valid false. A stored date already in the past is
                        // not rejected by itself, since only the order of the two dates is tested.
                        if((giftRegistry.getEventdate().getTime()==(newEventDate.getTime()))||
                                (giftRegistry.getEventdate().before(newEventDate))){
                            valid=true;
                        }
                    } else {
                        //Rule tells us that the date can be changed to a past date.
                        if(LoggingHelper.isTraceEnabled(LOGGER)){
                            LOGGER.logp(Level.FINE, 
                                    CLASSNAME, 
                                    METHODNAME, 
                                    "Date can be modified to a past date. Setting the valid flag to true");
                        }
                        // Any rule value other than "1" passes without reading the stored list
                        // from the database.
                        valid=true;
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
                // Every exception raised in the try, including the registry-not-found exception
                // and parsing or lookup failures, leaves as this one error key; the original
                // exception's message only reaches the trace log.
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
            valid = true;
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME,Boolean.valueOf(valid));
        }
        return valid;        
    } 
}
