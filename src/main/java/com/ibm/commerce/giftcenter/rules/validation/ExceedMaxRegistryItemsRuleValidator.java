package com.ibm.commerce.giftcenter.rules.validation;

import com.ibm.commerce.context.baseimpl.BaseContextImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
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
 * Limits the number of items a gift list may hold, using the rule for the registry event or the
 * "WishList" rule.
 */
public class ExceedMaxRegistryItemsRuleValidator extends AbstractGiftListRulesValidator {
	public static final String COPYRIGHT;
	private static final String CLASSNAME;
	private static final Logger LOGGER;
	static {
		COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
		CLASSNAME = ExceedMaxRegistryItemsRuleValidator.class.getName();
		LOGGER = LoggingHelper.getLogger(ExceedMaxRegistryItemsRuleValidator.class);
	}

/* ------------ Overidden methods start here -------------- */

/**
 * Validates if the number of items in the registry does not exceed the maximum number allowed.
 *
 * @param noun input gift list object.
 * @param nounPart registry item object.
 * @param buRuleId rule ID.
 *
 * @return true if the number of items in the registry does not exceed the maximum number allowed.
 */
	@Override
	public boolean validateOnCreate(final Object noun, final Object nounPart, final Integer buRuleId) throws GiftListRuleValidationException {

		final String METHODNAME = "validateOnCreate";

		boolean valid = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(this.CLASSNAME, METHODNAME);
		}

		valid = this.validate(noun, nounPart, buRuleId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(this.CLASSNAME, METHODNAME, valid);
		}

		return valid;
	}

/* ------------ Overidden methods end here -------------- */

	private boolean validate(final Object noun, final Object nounPart, final Integer buRuleId) throws GiftListRuleValidationException {

		final String METHODNAME = "validate";

		boolean valid = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(this.CLASSNAME, METHODNAME);
		}

		GiftListType giftList = null;

		// Let's get the gift list information
		if ((null != noun) && (noun instanceof GiftListType)) {
			giftList = (GiftListType) noun;

			String giftListId = null;
			// A missing identifier marks a new list, so only the items in the request are counted
			// and the store is not queried.
			if(giftList.getGiftListIdentifier()!=null)
				giftListId = giftList.getGiftListIdentifier().getUniqueID();
			String ruleVal = null;
			// Let's get the event type
			BaseContextImpl baseContext = null;
			try {
				baseContext = (BaseContextImpl) ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.base.BaseContext");

				final GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
				if (registry == null) {
					throw new GiftListRuleValidationException("_ERR_RULE_REGISTRY_NOT_FOUND", null, this.CLASSNAME, METHODNAME);
				}

				String evtType = "Default";
				// This rule is valid for both wish list and registry
				if (giftList.isRegistry()) {
					if ((giftList.getEventInformation() != null) && (giftList.getEventInformation().getEvent() != null) && (giftList.getEventInformation().getEvent().length() > 0)) {
						evtType = giftList.getEventInformation().getEvent();
					}
					// no event given, use the Default rule
					else {
						evtType = "Default";
					}

					// Let's get the rule value for the specific eventType
					// if no record found then fetch the value for 'Default'
					ruleVal = registry.getRuleValue(baseContext.getStoreId(), evtType, buRuleId);
					if ((null == ruleVal) && (!evtType.equals("Default"))) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "No rule defined for event {0} and store Id {1}. Fetching the default value", new Object[] {evtType,
									baseContext.getStoreId()});
						}
						ruleVal = registry.getRuleValue(baseContext.getStoreId(), "Default", buRuleId);
					}
				}
				else {
					evtType = "WishList";
					// Let's get the rule value for the store ID
					ruleVal = registry.getRuleValue(baseContext.getStoreId(), evtType, buRuleId);
				}
			}
			catch (Exception ex) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
				}
				throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, this.CLASSNAME, METHODNAME);
			}

			if ((null != ruleVal)) {
				if(giftListId==null) { // create result
					// A new list with no items passes whatever the rule value is.
					if(giftList.getItem()!=null && giftList.getItem().size() > 0) {
						// How many items are we going to add to the registry
						// Handle the addition of multiple items
						int numItemsToAdd = giftList.getItem().size();
						if (Integer.parseInt(ruleVal) >= numItemsToAdd) {
							valid = true;
						}
					}
					else {
						valid = true;
					}
				}
				else {
					// Existing gift list: count the items already present
					int numItemsToAdd = 1;
					if(giftList.getItem()!=null && giftList.getItem().size() > 1) {
						numItemsToAdd = giftList.getItem().size();
					}

					final Map params = new HashMap();
					final List giftListIdValues = new ArrayList();
					giftListIdValues.add(new Long(giftListId));
					params.put("giftListId", giftListIdValues);

					List resultSet = null;
					try {
						resultSet = GiftCenterComponentHelper.executeSelectStatement("IBM_Select_GiftList_ItemCount", params);
						// An empty count result leaves valid false, so the add is rejected.
						if ((resultSet != null) && (resultSet.size() > 0)) {
							final HashMap res = (HashMap) resultSet.get(0);
							final Object obj = res.get("COUNTROWS");
							final Integer itemCount = Integer.parseInt(obj.toString());
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Rule value (Max num of items that can be added) = " + ruleVal);
								LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Number of registry items already present = " + itemCount);
								LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Number of registry items to add = " + numItemsToAdd);
							}
							if (Integer.parseInt(ruleVal) >= (itemCount.intValue() + numItemsToAdd)) {
								valid = true;
							}
						}
					}
					catch (Exception e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Exception: " + e.getMessage());
						}
						throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, this.CLASSNAME, METHODNAME);
					}
				}
			}
			else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Did not find a rule for the storeId, eventType and the ruleName combination. Setting the valid flag to true");
				}
				valid = true;
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(this.CLASSNAME, METHODNAME, valid);
			}
			return valid;
		}
		else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Invalid GiftList object.");
			}
		}

		throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, this.CLASSNAME, METHODNAME);
	}
}
