/*
 * Checks, when a gift list is updated, that its stored event date lies far enough away to satisfy
 * a per-store, per-event-type rule value. The GiftListType noun supplies the unique ID, which
 * loads the stored Grgftreg row. The event type name and the store ID from the BaseContext then
 * key a lookup in the GiftListRulesRegistry singleton. ConditionUtil compares the event timestamp
 * against that value with ">=". A noun that is not a gift list, or a missing rule, counts as
 * valid. Any failure along the way surfaces as a GiftListRuleValidationException, and nounPart is
 * used only in the entry trace.
 */
package com.ibm.commerce.giftcenter.rules.validation;

import com.ibm.commerce.marketing.commands.elements.ConditionUtil;
import com.ibm.commerce.context.baseimpl.BaseContextImpl;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.registry.GiftListRulesRegistry;
import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;

import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An implementation of the GiftListRulesValidator. This validator is invoked
 * when a registry is updated and checks if the registry of the given type has
 * the event date at least the number of days away that is specified as the
 * rule value. If no rule value is found for the store and event type, the
 * registry is considered valid.
 */

public class MinDaysForPromotionEligibilityRuleValidator extends AbstractGiftListRulesValidator 
{

    /**
     * Copyright statement
     */
    public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    //Classname for logging
    private static final String CLASSNAME = MinDaysForPromotionEligibilityRuleValidator.class.getName();

    //Initialize the logger
    private static final Logger LOGGER = LoggingHelper.getLogger(MinDaysForPromotionEligibilityRuleValidator.class);
    
	/* (non-Javadoc)
	 * @see com.ibm.commerce.giftcenter.rules.validation.GiftListRulesValidator#validateOnUpdate(java.lang.Object, java.lang.Object, java.lang.Integer)
	 */
	public boolean validateOnUpdate(Object noun, Object nounPart, Integer rule) throws GiftListRuleValidationException {
		
		final String METHODNAME = "validateOnUpdate";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					noun, nounPart, rule });
		}
		boolean valid = false;
		GiftListType giftList = null;
		// A null noun or any other type leaves giftList null, which takes the else branch below
		// and yields true without touching the database.
		if(noun != null && noun instanceof GiftListType) {
			giftList = (GiftListType) noun;
		}
		if(giftList != null) {
			String uniqueId = giftList.getGiftListIdentifier().getUniqueID();
			PhysicalDataContainer pdc = null;
	        BaseContextImpl baseContext = null;
			try {
				// The unique ID must parse as a long; a NumberFormatException here is caught below
				// and reported as a rule evaluation error.
				pdc = GiftCenterComponentHelper.getGiftList(Long.parseLong(uniqueId));
				// Only the first physical object is used; an empty result throws, and the catch
				// below turns that into the generic evaluation exception.
				Grgftreg giftRegistry = (Grgftreg) pdc.getPhysicalObjects().get(0);
				GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();

				baseContext = (BaseContextImpl) ContextServiceFactory
                .getContextService().findContext(
                        "com.ibm.commerce.context.base.BaseContext");
				
				String eventName = GiftCenterComponentHelper.getEventTypeName(giftRegistry.getEventtype_id());
				// The lookup is keyed by store ID, event type name and rule number, so the same
				// rule can carry different values per store and event type.
				String ruleVal = registry.getRuleValue(baseContext.getStoreId(),eventName,rule);
				
				// Without an event-specific value, every event type except WishList (compared
				// case-insensitively) falls back to the "Default" entry. A WishList with no rule
				// of its own is therefore always valid.
				if(ruleVal == null && !("WishList".equalsIgnoreCase(eventName))) {
					ruleVal = registry.getRuleValue(baseContext.getStoreId(),"Default",rule);
				}
				
				if(ruleVal != null) {
					// The rule value must be integer text such as "30"; anything else fails
					// parsing and is reported as an evaluation exception.
					Integer rValue = Integer.parseInt(ruleVal);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
									"Rule value = " + ruleVal);
					}
					Timestamp eventTimeStamp = new Timestamp(giftRegistry.getEventdate().getTime());
					// With a rule value of 30, the result is whatever ConditionUtil returns for
					// the event timestamp, ">=" and 30.
					valid = ConditionUtil.evaluateDurationInDays(eventTimeStamp,">=",rValue);
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
									"Did not find a rule for the storeId, eventType and the ruleName combination. Setting the valid flag to true");
					}
					valid = true;
				}
			} catch(Exception e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Exception: "
								+ ExceptionHandler
								.convertStackTraceToString(e));
				}
				// Callers get only the generic error code; the cause's stack trace appears only in
				// the FINE trace above.
				throw new GiftListRuleValidationException(
						"_ERR_RULE_EVALUATION_EXCEPTION", null,
						CLASSNAME, METHODNAME);
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"No data found in the noun to validate. Setting the valid flag to true");
			}
			valid = true;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(valid));
		}

		return valid;
	}
}
