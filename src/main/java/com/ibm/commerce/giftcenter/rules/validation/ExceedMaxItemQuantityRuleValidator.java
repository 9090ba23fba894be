/*
 * Checks that the quantity requested for gift list items stays within a per-store maximum read
 * from the gift list rules registry. Both public entry points delegate to validateOnAddUpdate. It
 * works out an event type from the gift list: "WishList" for non-registries, and the event name or
 * "Default" for registries. It then runs validate on each item of the list, stopping at the first
 * failure, or on the single item passed as the noun part. validate looks up the rule for the
 * current store, falling back to "Default" when a specific event has no rule. On create it also
 * adds the quantity already stored for that item, read by getQuantityRequested. Missing input, a
 * missing quantity or a missing rule counts as valid, while an exception during evaluation becomes
 * a GiftListRuleValidationException.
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

public class ExceedMaxItemQuantityRuleValidator extends AbstractGiftListRulesValidator {
	public static final String COPYRIGHT;
	private static final String CLASSNAME;
	private static final Logger LOGGER;
	static {
		COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
		CLASSNAME = ExceedMaxItemQuantityRuleValidator.class.getName();
		LOGGER = LoggingHelper.getLogger(ExceedMaxItemQuantityRuleValidator.class);
	}

/* ------------ Overidden methods start here -------------- */

/**
 * Validates if the quantity of item requested does not exceed the maximum item quantity allowed on a gift list.
 *
 * @param noun input gift list object.
 * @param nounPart registry item object.
 * @param buRuleId rule ID.
 *
 * @return true if item quantity does not exceed the max quantity allowed, else false.
 */
	@Override
	public boolean validateOnCreate(final Object noun, final Object nounPart, final Integer buRuleId) throws GiftListRuleValidationException {

		final String METHODNAME = "validateOnCreate";

		boolean valid = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(this.CLASSNAME, METHODNAME);
		}

		// Passing true makes validate add the quantity already stored for the item to the newly
		// requested one.
		valid = this.validateOnAddUpdate(noun, nounPart, buRuleId, true);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(this.CLASSNAME, METHODNAME, valid);
		}

		return valid;
	}

	@Override
	public boolean validateOnUpdate(final Object noun, final Object nounPart, final Integer buRuleId) throws GiftListRuleValidationException {

		final String METHODNAME = "validateOnUpdate";

		boolean valid = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(this.CLASSNAME, METHODNAME);
		}

		// Passing false means the requested quantity alone is compared against the maximum,
		// without the stored quantity.
		valid = this.validateOnAddUpdate(noun, nounPart, buRuleId, false);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(this.CLASSNAME, METHODNAME, valid);
		}

		return valid;
	}

/* ------------ Overidden methods end here -------------- */

	private boolean validateOnAddUpdate(final Object noun, final Object nounPart, final Integer buRuleId, final boolean create) throws GiftListRuleValidationException {
		final String METHODNAME = "validateOnAddUpdate";

		boolean valid = false;
		String evtType = null;
		GiftListType giftlist = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(this.CLASSNAME, METHODNAME);
		}

		// Let's get the event type
		if ((null != noun) && (noun instanceof GiftListType)) {
			giftlist = (GiftListType) noun;
			if (giftlist.isRegistry()) {
				if (giftlist.getEventInformation() != null) {
					evtType = giftlist.getEventInformation().getEvent();
				}
				// A registry with no event information or an empty event name is checked against
				// the "Default" rule.
				evtType = (evtType != null && evtType.length() > 0) ? evtType : "Default";
			}
			else {
				evtType = "WishList";
			}
		}

		// Items carried in the noun take priority, and the noun part is only examined when the
		// list has none; because size is above zero the loop always sets valid at least once.
		if (giftlist != null && giftlist.getItem() != null && giftlist.getItem().size() > 0) {
			for(int i = 0; i < giftlist.getItem().size(); i++) {
				GiftListItemType giftListItem = (GiftListItemType) giftlist.getItem().get(i);
				valid = this.validate(giftListItem, evtType, buRuleId, create);
				// Stop at the first item over the limit, otherwise a later passing item would
				// overwrite the false result.
				if(!valid)
					break;
			}
		}
		else if ((null != nounPart) && (nounPart instanceof GiftListItemType)) {
			// If the noun was not a GiftListType, evtType is still null here, so validate looks
			// the rule up with a null event and skips the "Default" fallback.
			final GiftListItemType giftListItem = (GiftListItemType) nounPart;
			valid = this.validate(giftListItem, evtType, buRuleId, create);
		}
		else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "No data found in the noun or the noun part to validate. Setting the valid flag to true");
			}
			// With neither listed items nor an item part there is nothing to limit, so the rule
			// passes.
			valid = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(this.CLASSNAME, METHODNAME, valid);
		}

		return valid;
	}

	/**
	 * Returns true when the item has no requested quantity, when no rule is found, or when the
	 * rule value is at least the requested quantity plus, on create, the stored quantity. For
	 * example, rule "10" with 4 requested and 5 stored gives 10 >= 9 and passes, while 6 requested
	 * gives 11 and fails.
	 */
	private boolean validate(final GiftListItemType giftListItem, final String evtType, final int buRuleId, final boolean create) throws GiftListRuleValidationException {
		final String METHODNAME = "validate";

		boolean valid = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(this.CLASSNAME, METHODNAME, new Object[] {giftListItem, evtType, buRuleId});
		}

		if (giftListItem.getQuantityRequested() != null) {
			// We have a requested quantity in the input
			final Double qty = giftListItem.getQuantityRequested().getValue();
			BaseContextImpl baseContext = null;
			try {
				// The store ID used for every rule lookup below comes from the BaseContext of the
				// current request.
				baseContext = (BaseContextImpl) ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.base.BaseContext");

				final GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
				if (registry == null) {
					throw new GiftListRuleValidationException("_ERR_RULE_REGISTRY_NOT_FOUND", null, this.CLASSNAME, METHODNAME);
				}

				// Let's get the rule value for the specific eventType
				// if no record found then fetch the value for 'Default'
				String ruleVal = registry.getRuleValue(baseContext.getStoreId(), evtType, buRuleId);
				// The retry with "Default" happens only for a specific event; "WishList",
				// "Default" and a null event type are not looked up again.
				if (ruleVal == null && evtType != null && !evtType.equals("WishList") && !evtType.equals("Default")) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "No rule defined for event {0} and store Id {1}. Fetching the default value", new Object[] {evtType,
								baseContext.getStoreId()});
					}
					ruleVal = registry.getRuleValue(baseContext.getStoreId(), "Default", buRuleId);
				}

				int qtyAlreadyReq = 0;
				if(create) {
					// On create the total after the add is checked, so the quantity already saved
					// under this gift list item ID is included.
					qtyAlreadyReq = this.getQuantityRequested(giftListItem.getGiftListItemID());
				}
				// Let's compare the max item quantity to the requested quantity
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Rule value = " + ruleVal);
					LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Actual item quantity = " + (qty+qtyAlreadyReq));
				}

				if ((null != ruleVal)) {
					// A rule value that is not a number throws NumberFormatException, which the
					// catch below turns into a validation exception.
					final Double qtyValue = Double.parseDouble(ruleVal);
					// Reaching the maximum exactly still passes: rule "10" with 4 requested and 6
					// already stored gives 10 >= 10.
					if (qtyValue >= (qty + qtyAlreadyReq)) {
						valid = true;
					}
				}
				else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Did not find a rule for the storeId, eventType and the ruleName combination. Setting the valid flag to true");
					}
					// No rule for this store, event and rule ID means no limit applies.
					valid = true;
				}
			}
			catch (Exception ex) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
				}
				// Any exception from the try block surfaces under this one error key; the original
				// message reaches only the trace log.
				throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, this.CLASSNAME, METHODNAME);
			}
		}
		else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Did not get any item quantity information to validate against the rule. Setting the valid flag to true");
			}
			// An item without a requested quantity has nothing to compare, so it is not limited.
			valid = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(this.CLASSNAME, METHODNAME, valid);
		}

		return valid;
	}

	/*
	 * Get the quantity requested for the input gift item
	 */
	private Integer getQuantityRequested(final String giftItemId) throws Exception {
		final String METHODNAME = "getQuantityRequested";
		// Stays 0 when the ID is null or the query returns no row, so an item with no stored
		// record adds nothing to the total.
		Integer qtyReq = 0;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(this.CLASSNAME, METHODNAME, giftItemId);
		}
		if (giftItemId != null) {

			final Map params = new HashMap();
			final List giftItemIdValues = new ArrayList();
			// A non-numeric item ID throws NumberFormatException here, which validate catches and
			// rethrows as a validation exception.
			giftItemIdValues.add(new Long(giftItemId));
			params.put("giftItemId", giftItemIdValues);

			// Each result row is a map keyed by column name; only the first row's
			// QUANTITYREQUESTED value is used.
			final List resultSet = GiftCenterComponentHelper.executeSelectStatement("IBM_Select_GiftList_ItemQty", params);
			if ((resultSet != null) && (resultSet.size() > 0)) {
				final HashMap res = (HashMap) resultSet.get(0);
				final Object obj = res.get("QUANTITYREQUESTED");
				qtyReq = Integer.parseInt(obj.toString());
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Quantity already requested = " + qtyReq);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(this.CLASSNAME, METHODNAME, qtyReq);
		}
		return qtyReq;
	}

}
