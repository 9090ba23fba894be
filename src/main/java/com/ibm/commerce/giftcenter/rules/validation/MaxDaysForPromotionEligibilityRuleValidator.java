/*
 * Checks on update whether a gift list still falls within a store's limit of days measured from
 * its event date. validateOnUpdate loads the stored registry row for the list's unique id, gets
 * the event type name from the stored event type id, and reads the rule value from
 * GiftListRulesRegistry, trying "Default" when the event has no value and is not a wish list. The
 * rule value is parsed as a day count and passed with the event timestamp to ConditionUtil.
 * nounPart plays no part in the result.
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
 *  E.g of validator that represents the validation rule to validate a gift list
 *  against a maximum number of days relative to the promotion date (event date).
 *  
 *
 */
public class MaxDaysForPromotionEligibilityRuleValidator extends AbstractGiftListRulesValidator {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = MaxDaysForPromotionEligibilityRuleValidator.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(MaxDaysForPromotionEligibilityRuleValidator.class);
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.giftcenter.rules.validation.GiftListRulesValidator#validateOnUpdate(java.lang.Object, java.lang.Object, java.lang.Integer)
	 */
	public boolean validateOnUpdate(Object noun, Object nounPart, Integer ruleId)
			throws GiftListRuleValidationException {
		final String METHODNAME = "validateOnUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new java.lang.Object[] {noun,nounPart,ruleId});
		}	

		boolean valid = false;
		GiftListType giftList = null;
		
		if (noun != null && noun instanceof GiftListType) {
			giftList = (GiftListType) noun;
		}
		if (giftList != null) {
			// The unique id must hold a number, since it is parsed as a long to load the stored
			// list.
			String uniqueId = giftList.getGiftListIdentifier().getUniqueID();
			
			PhysicalDataContainer pdc = null;
			BaseContextImpl baseContext = null;
			try {
				// The event date and event type come from the stored row, not from the noun, so
				// changes carried in the noun do not affect this check.
				pdc = GiftCenterComponentHelper.getGiftList(Long
						.parseLong(uniqueId));

				// The first physical object is taken as the registry row; an empty result throws
				// here and is reported as an evaluation error.
				Grgftreg giftRegistry = (Grgftreg) pdc.getPhysicalObjects()
				.get(0);
				
				// find the rule value from registry for this storeId,eventType and ruleId
				GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();				
				baseContext = (BaseContextImpl) ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.base.BaseContext");				
				String eventName=GiftCenterComponentHelper.getEventTypeName(giftRegistry.getEventtype_id());
				String ruleVal=registry.getRuleValue(baseContext.getStoreId(),eventName,ruleId);
				// The "WishList" comparison ignores case. Example: event "Birthday" with no value
				// leads to a lookup under "Default", while "wishlist" stays null and passes.
				if (ruleVal == null && !"WishList".equalsIgnoreCase(eventName)) {
					ruleVal=registry.getRuleValue(baseContext.getStoreId(),"Default", ruleId);
				}
				
				if (ruleVal != null) {
					// The rule value must be an integer day count; a value such as "ten" throws
					// NumberFormatException, which becomes _ERR_RULE_EVALUATION_EXCEPTION.
					Integer rValue=Integer.parseInt(ruleVal);
					
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Rule value = " + ruleVal);
					}					
		
					Timestamp eventTimeStamp = new Timestamp(giftRegistry.getEventdate().getTime());
					// The result is whatever ConditionUtil returns for the event timestamp, the
					// "<=" operator and the day count.
					valid = ConditionUtil.evaluateDurationInDays(eventTimeStamp, "<=", rValue);				
				}
				else {
					// rule value is null
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Did not find a rule for the storeId, eventType and the ruleName combination. Setting the valid flag to true");
					}	
					// A store with no value for this rule under the event or "Default" puts no
					// limit on updates.
					valid = true;
				}
			} catch (Exception e) {
				// The full stack trace is traced before every failure is reported under one error
				// key.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ExceptionHandler.convertStackTraceToString(e));
				}
				throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, CLASSNAME, METHODNAME);
			} 		
		}
		else {
			// Reached when the noun is null or not a GiftListType, so nothing is loaded from the
			// database.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No data found in the noun to validate. Setting the valid flag to true");
			}	
			valid = true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, valid);
		}			
		return valid;
	}
}
