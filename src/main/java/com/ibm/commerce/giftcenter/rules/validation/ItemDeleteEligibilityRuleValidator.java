/*
 * Decides whether a gift list, or one item in it, may be deleted, judged by whether purchases were
 * recorded against its items. validateOnDelete works out an event type from the noun, looks up the
 * store's rule value in GiftListRulesRegistry, and falls back to the "Default" event when a named
 * event has no value. Unless the rule value allows deletion outright, each item in scope goes
 * through validate, which counts purchase records with a select statement. Any failure during
 * evaluation reaches the caller as GiftListRuleValidationException.
 */
package com.ibm.commerce.giftcenter.rules.validation;

import com.ibm.commerce.context.baseimpl.BaseContextImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.registry.GiftListRulesRegistry;
import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * E.g of validator that represents the validation rule to
 * check if an item can be deleted or not based on previous
 * purchases for that item.
 *
 */
public class ItemDeleteEligibilityRuleValidator extends AbstractGiftListRulesValidator {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ItemDeleteEligibilityRuleValidator.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(ItemDeleteEligibilityRuleValidator.class);
	
	/**
	 * Rule value that allows deletion without any check; any other non-null value sends the items
	 * through the purchase record count.
	 */
	private static final String ITEMS_WITH_PUR_REC_CAN_BE_DELETED = "1";

	/* (non-Javadoc)
	 * @see com.ibm.commerce.giftcenter.rules.validation.GiftListRulesValidator#validateOnDelete(java.lang.Object, java.lang.Object, java.lang.Integer)
	 */
	public boolean validateOnDelete(Object noun, Object nounPart, Integer ruleId)
	throws GiftListRuleValidationException {
		final String METHODNAME = "validateOnUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	

		// Starts as false so that a whole-list loop that finds a purchased item returns false.
		boolean valid = false;
		GiftListType giftList = null;
		
		// A noun that is not a GiftListType, null included, skips every check and yields true in
		// the else branch at the end.
		if (noun != null && noun instanceof GiftListType) {
			giftList = (GiftListType) noun;
		}
		if (giftList != null) {		
			BaseContextImpl baseContext = null;
			try {
				// Only the store id is taken from this context, and it is used for both registry
				// lookups.
				baseContext = (BaseContextImpl) ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.base.BaseContext");

				String eventType = null;
				// A registry uses its own event name, or "Default" when that is missing or blank;
				// any other list is looked up as "WishList".
				if (giftList.isRegistry()) {
					if (giftList.getEventInformation() != null) {
						eventType = giftList.getEventInformation().getEvent();
					}
					if (eventType == null || eventType.trim().length() == 0) {
						eventType = "Default";
					}
				}
				else {
					eventType = "WishList";
				}

				// find the rule value from registry for this storeId,eventType and ruleId
				GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
				if (registry == null) {
					throw new GiftListRuleValidationException("_ERR_RULE_REGISTRY_NOT_FOUND", null, CLASSNAME, METHODNAME);					
				}
				String ruleVal = registry.getRuleValue(baseContext.getStoreId(), eventType, ruleId);
				// Example: event "Wedding" with no value for this store and rule leads to a second
				// lookup under "Default". "Default" and "WishList" are not looked up twice, so a
				// missing value for them stays null.
				if (ruleVal == null 
						&& !(eventType.equals("Default") 
								|| eventType.equals("WishList"))) {
					// no value specified for this storeId,eventType, ruleId combination.
					// check for the "Default" combination
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No rule specific to event {0} and store Id {1} is provided. Using default rule value", 
								new Object[] { eventType, baseContext.getStoreId() });
					}
					ruleVal = registry.getRuleValue(baseContext.getStoreId(), "Default", ruleId);
				}

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Rule value = " + ruleVal);
				}					

				// validate the nounPart using the ruleVal determining how it must be validated
				if (ruleVal != null) {
					if (!ITEMS_WITH_PUR_REC_CAN_BE_DELETED.equals(ruleVal)) {						
						// determine if it is an item that is being deleted  
						// or is it the whole list with all the unique items
						GiftListItemType giftListItem = null;
						// A GiftListItemType nounPart means one item is deleted; otherwise every
						// item of the list is checked.
						if (nounPart != null && nounPart instanceof GiftListItemType) {
							giftListItem = (GiftListItemType) nounPart;
							// item is being deleted
							valid = validate(giftList, giftListItem);
						}
						else if (giftList.getItem() != null && giftList.getItem().size() > 0) {
							// the list itself is being deleted with all the items
							for (int i = 0; i < giftList.getItem().size(); i++) {
								giftListItem = (GiftListItemType) giftList.getItem().get(i);
								valid = validate(giftList, giftListItem);
								if (!valid) {
									break;
								}
							}
						}
						else {
							// A list with a null or empty item collection has nothing to check, so
							// deletion is allowed.
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No gift list item to validate...");
							}								
							valid = true;
						}
					}
					else {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Item with purchase records can be deleted...");
						}	
						valid = true;
					}
				}
				else {
					// With no rule value under either event type, nothing is restricted and
					// deletion is allowed.
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Did not find a rule for the storeId, eventType and the ruleName combination. Setting the valid flag to true");
					}	
					valid = true;
				}


			} catch (Exception ex) {
				// Every exception in the evaluation, such as a bad count or a failed query, is
				// reported under the single key _ERR_RULE_EVALUATION_EXCEPTION.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
				}
				throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, CLASSNAME, METHODNAME);
			} 
		}
		else {
			// Reached for a null noun or for one that is not a GiftListType.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Gift list object is null.");
			}	
			valid = true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, valid);
		}				
		return valid;
	}

	/**
	 * This method validates the passed-in gift list and the gift list item.
	 * @param giftList
	 * @param giftListItem
	 * @return true if the item has no purchase records.
	 * @throws Exception
	 */
	private boolean validate(GiftListType giftList, GiftListItemType giftListItem) throws Exception {
		final String METHODNAME = "validate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		boolean valid = false;

		// Each query parameter is passed as a one-element list keyed by its name.
		Map params = new HashMap();
		List giftListIdValues = new ArrayList();
		giftListIdValues.add(new Long(giftList.getGiftListIdentifier()
				.getUniqueID()));
		params.put("giftListId", giftListIdValues);

		List giftItemIdValues = new ArrayList();
		giftItemIdValues.add(new Long(giftListItem.getGiftListItemID()));
		params.put("giftItemId", giftItemIdValues);

		// The named statement is expected to return one row whose COUNTROWS column holds the
		// purchase record count for this list and item.
		List resultSet = GiftCenterComponentHelper.executeSelectStatement(
				"IBM_Select_GiftList_PurchaseRecord", params);

		// If the query returns no rows, valid stays false and the item is treated as not
		// deletable.
		if (resultSet != null && resultSet.size() > 0) {
			HashMap res = (HashMap) resultSet.get(0);
			Object obj = res.get("COUNTROWS");
			// A count that is not numeric throws NumberFormatException, which validateOnDelete
			// turns into a GiftListRuleValidationException.
			Integer numPurcahseRecords = Integer.parseInt(obj.toString());
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Number of purcahse records = " + numPurcahseRecords);
			}	
			// Only an item with zero purchase records may be deleted; a count of 1 or more returns
			// false.
			if (numPurcahseRecords.intValue() == 0) {
				valid = true;
			}
		} 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, valid);
		}	

		return valid;
	}
}
