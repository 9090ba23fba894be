/*
 * Checks on create that a user does not already own the maximum number of gift lists of the same
 * kind allowed by a rule. The user comes from the base context: the run-as ID if set, otherwise
 * the caller ID. The rule is read for the current store under "Default" for registries or
 * "WishList" for wish lists, falling back to the default store ID when the store has none. The
 * user's lists of the same kind are then counted by a query, and creation passes only when that
 * count is below the rule value. A missing noun or missing rule counts as valid, and an exception
 * during evaluation becomes a GiftListRuleValidationException.
 */
package com.ibm.commerce.giftcenter.rules.validation;

import com.ibm.commerce.context.baseimpl.BaseContextImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.registry.GiftListRulesRegistry;
import com.ibm.commerce.giftcenter.rules.GiftListRuleConstants;
import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ExceedMaxRegistriesRuleValidator extends AbstractGiftListRulesValidator {
	public static final String COPYRIGHT;
	private static final String CLASSNAME;
	private static final Logger LOGGER;
	static {
		COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
		CLASSNAME = ExceedMaxRegistriesRuleValidator.class.getName();
		LOGGER = LoggingHelper.getLogger(ExceedMaxRegistriesRuleValidator.class);
	}

/* ------------ Overidden methods start here -------------- */

/**
 * Validates if the number of registries owned by the user is less than the maximum number allowed.
 *
 * @param noun input gift list object.
 * @param nounPart not used.
 * @param buRuleId rule ID.
 *
 * @return true if the number of registries owned by the user is less than the maximum number allowed.
 */
	@Override
	public boolean validateOnCreate(final Object noun, final Object nounPart, final Integer buRuleId) throws GiftListRuleValidationException {

		final String METHODNAME = "validateOnCreate";

		boolean valid = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(this.CLASSNAME, METHODNAME);
		}

		GiftListType giftList = null;

		// Let's get the gift list information
		if ((null != noun) && (noun instanceof GiftListType)) {
			giftList = (GiftListType) noun;
		}

		if (giftList != null) {

			BaseContextImpl baseContext = null;
			try {
				baseContext = (BaseContextImpl) ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.base.BaseContext");

				// The chosen ID is the owner whose gift lists are counted below.
				Long userId = baseContext.getRunAsId();
				if (userId == null)
					userId = baseContext.getCallerId();
				final GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
				if (registry == null) {
					throw new GiftListRuleValidationException("_ERR_RULE_REGISTRY_NOT_FOUND", null, this.CLASSNAME, METHODNAME);
				}

				String evtType = null;
				// This rule is valid for both wish list and registry but behaves different for each case
				String ruleVal = null;
				if(giftList.isRegistry()) {
					if (giftList.getEventInformation() != null) {
						evtType = giftList.getEventInformation().getEvent();
					}
					// Registries are limited by a single "Default" rule per store rather than a
					// rule per event.
					ruleVal = registry.getRuleValue(baseContext.getStoreId(),  "Default", buRuleId);
					if(ruleVal==null) {

						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "There is no specific rule for on store ID {0}", new Object[] {baseContext.getStoreId()});
						}

						// When the current store defines no rule, the rule stored for the default
						// store ID is used instead.
						ruleVal = registry.getRuleValue(GiftListRuleConstants.DEFAULT_STORE_ID, "Default", buRuleId);
					}
				}
				else {
					ruleVal = registry.getRuleValue(baseContext.getStoreId(), "WishList", buRuleId);
					if(ruleVal==null) {

						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "There is no specific rule for on store ID {0}", new Object[] {baseContext.getStoreId()});
						}

						// Wish lists fall back to the default store in the same way, under the
						// "WishList" event.
						ruleVal = registry.getRuleValue(GiftListRuleConstants.DEFAULT_STORE_ID, "WishList", buRuleId);
					}
				}

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Rule value = " + ruleVal);
				}

				if ((null != ruleVal)) {
					// A non-numeric rule value throws NumberFormatException, which the catch below
					// converts to a validation exception.
					final int maxReg = Integer.parseInt(ruleVal);

					// Let's run the query to get a list of other Registries owned by the same user
					final Map params = new HashMap();
					final List regTypeParam = new ArrayList();
					// The query parameter is 0 for registries and 1 for wish lists, so only lists
					// of the same kind as the new one are counted.
					regTypeParam.add((giftList.isRegistry()) ? Integer.valueOf(0) : Integer.valueOf(1));
					params.put("regType", regTypeParam);

					final List userIdParam = new ArrayList();
					userIdParam.add(userId.toString());
					params.put("userId", userIdParam);

					final List resultSet = GiftCenterComponentHelper.executeSelectStatement("IBM_Select_Active_GiftList_For_Registrants", params);

					// If the query returns no row, valid stays false and the creation is refused.
					if ((resultSet != null) && (resultSet.size() > 0)) {
						final HashMap res = (HashMap) resultSet.get(0);
					    final Object obj = res.get("COUNTROWS");
					    final Integer count = Integer.parseInt(obj.toString());
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Total number of registries for the user = " + count);
						}

						// Strictly less than, because the new list adds one more: with a maximum
						// of 3, a user owning 2 passes and a user owning 3 fails.
						if(count.intValue() < maxReg) {
							valid = true;
						}
					}
				}
				else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Did not find a rule for the storeId, eventType and the ruleName combination. Setting the valid flag to true");
					}
					// No rule for the store or the default store means no limit on the number of
					// lists.
					valid = true;
				}
			}
			catch (Exception ex) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
				}
				// Any exception from the try block is reported under this single error key, with
				// its message only traced.
				throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, this.CLASSNAME, METHODNAME);
			}
		}
		else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, this.CLASSNAME, METHODNAME, "No data found in the noun to validate. Setting the valid flag to true");
			}
			// A null noun, or one that is not a GiftListType, is passed without any count being
			// taken.
			valid = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(this.CLASSNAME, METHODNAME, valid);
		}

		return valid;
	}

/* ------------ Overidden methods end here -------------- */

}
