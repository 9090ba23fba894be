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
 * E.g of validator that represents the validation rule to check if the
 * item quantity of a gift list item can be less than the purchase quantity.
 * 
 *
 */
public class ItemQuantityUpdateRuleValidator extends AbstractGiftListRulesValidator {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ItemQuantityUpdateRuleValidator.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(ItemQuantityUpdateRuleValidator.class);
	
	/**
	 * Rule value "1" lets the requested quantity drop below what was bought; any other non-null
	 * value enforces the minimum.
	 */
	private static final String ITEM_QTY_CAN_BE_LESS_THAN_PUCH_QTY = "1";

	/* (non-Javadoc)
	 * @see com.ibm.commerce.giftcenter.rules.validation.GiftListRulesValidator#validateOnUpdate(java.lang.Object, java.lang.Object, java.lang.Integer)
	 */
	public boolean validateOnUpdate(Object noun, Object nounPart, Integer ruleId)
	throws GiftListRuleValidationException {
		final String METHODNAME = "validateOnUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	

		boolean valid = false;
		GiftListType giftList = null;
		
		if (noun != null && noun instanceof GiftListType) {
			giftList = (GiftListType) noun;
		}
		if (giftList != null) {		
			BaseContextImpl baseContext = null;
			try {
				baseContext = (BaseContextImpl) ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.base.BaseContext");

				String eventType = null;
				// Same event key choice as the delete rule: event name or "Default" for
				// registries, "WishList" for other lists.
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
				// Only a named event falls back to "Default"; "Default" and "WishList" were
				// already looked up directly.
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
					if (!ITEM_QTY_CAN_BE_LESS_THAN_PUCH_QTY.equals(ruleVal)) {						
						// determine if it is an item that is being updated  
						// or is it the whole list with all the unique items
						GiftListItemType giftListItem = null;
						if (nounPart != null && nounPart instanceof GiftListItemType) {
							giftListItem = (GiftListItemType) nounPart;
							// item is being updated
							valid = validate(giftList, giftListItem);
						}
						else if (giftList.getItem() != null && giftList.getItem().size() > 0) {
							// the list itself is being updated with all the items
							for (int i = 0; i < giftList.getItem().size(); i++) {
								giftListItem = (GiftListItemType) giftList.getItem().get(i);
								valid = validate(giftList, giftListItem);
								if (!valid) {
									break;
								}
							}
						}
						else {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No gift list item to validate...");
							}	
							valid = true;
						}
					}
					else {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Item quantity can be less than purchased quantity");
						}	
						valid = true;
					}
				}
				else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Did not find a rule for the storeId, eventType and the ruleName combination. Setting the valid flag to true");
					}	
					valid = true;
				}


			} catch (Exception ex) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
				}
				throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, CLASSNAME, METHODNAME);
			} 
		}
		else {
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
	 * @return true if the requested quantity is not less than the purchased quantity.
	 * @throws Exception
	 */
	private boolean validate(GiftListType giftList, GiftListItemType giftListItem) throws Exception {
		final String METHODNAME = "validate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		boolean valid = false;
		Map params = new HashMap();
		List giftListIdValues = new ArrayList();
		giftListIdValues.add(new Long(giftList.getGiftListIdentifier()
				.getUniqueID()));
		params.put("giftListId", giftListIdValues);

		List giftItemIdValues = new ArrayList();
		giftItemIdValues.add(new Long(giftListItem.getGiftListItemID()));
		params.put("giftItemId", giftItemIdValues);

		List resultSet = GiftCenterComponentHelper.executeSelectStatement(
				"IBM_Select_GiftList_PurchasedQuantity",
				params);

		// Unlike the delete rule, no purchase row here means valid.
		if (resultSet != null && resultSet.size() > 0) {
			HashMap res = (HashMap) resultSet.get(0);
			Object obj = res.get("PURCHASEQUANTITY");
			Integer purQty = Integer.parseInt(obj.toString());
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Purchased quantity = " + purQty);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Current item quantity = " + giftListItem.getQuantityRequested().getValue());
			}	
			// validate if the item's new quantity is at least the purchase quantity
			if (purQty.intValue() <= giftListItem.getQuantityRequested()
					.getValue()) {
				valid = true;
			}
		} else {
			// no entries found in the purchase record table... return valid				
			valid = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, valid);
		}	

		return valid;
	}
}
