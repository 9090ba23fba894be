/*
 * Runs another price rule, named by the element's priceRuleId parameter, for the current catalog
 * entry, and turns its first final price into this element's offer. performExecute builds a single
 * parameter object from the runtime parameters and executes the nested rule's command with a fresh
 * command context for the current store. It then copies the resulting amount and price list id
 * into the returned-object map. validateParameters records the rule id and reports an error when
 * it is missing.
 */
package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.PriceRuleParameterObject;
import com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;
import com.ibm.commerce.price.rule.runtime.objects.RangePriceObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.PriceTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class executes a nested price rule and returns its price for the
 * specified catalog entry.
 */
public class NestedPriceRuleElementCmdImpl extends PriceRuleElementCmdImpl implements NestedPriceRuleElementCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Corp 1996,2008";

	public static final String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.NestedPriceRuleElementCmdImpl";

	/** The logging helper reference */
	private static final Logger LOGGER = LoggingHelper.getLogger(NestedPriceRuleElementCmdImpl.class);

	/**
	 * The nested price rule id parameter name
	 */
	private static final String PARAM_PRICE_RULE_ID = "priceRuleId";

	/** The Nested price rule id. */
	private String priceRuleId;

	/**
	 * Perform the real execution of this command. The framework calls this method internally. To run this command
	 * directly, call the execute() method.
	 * 
	 * Together with the map returned from the getReturnedObject() method, the price, in the given currency, for the
	 * catalog entry is returned.
	 * 
	 * @exception Exception
	 *                - Any exception thrown while performing the main logic of this command.
	 */
	@Override
	public void performExecute() throws Exception {
		final String METHOD_NAME = "performExecute";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "performExecute");
		}

		priceRuleId = (String) getElementParameters().get(PARAM_PRICE_RULE_ID);
		String catentryId = (String) (this.getRuntimeParametersMap().get("catentryId"));
		Double quantity = (Double) (this.getRuntimeParametersMap().get("quantity"));
		String uom = (String) (this.getRuntimeParametersMap().get("uom"));
		String currency = (String) (this.getRuntimeParametersMap().get("currency"));
		PriceRuleOutputObject outputObject = (PriceRuleOutputObject) (this.getRuntimeParametersMap()
				.get("priceRuleOutputObject"));
		Integer storeId = PriceRuleComponentHelper.getStoreId();
		Map extDataMap = new HashMap();

		// The nested rule is taken from the price rule cache by id and converted to the type the
		// helper uses to choose the execution command for this store.
		PriceRuleObject pro = PriceRuleCache.singleton().getPriceRule(String.valueOf(priceRuleId));
		PriceRuleType priceRule = PriceTool.parsePriceRuleObjectToPriceRuleType(pro);

		RuleEngineExecutePriceRuleCmd cmd = PriceRuleHelper.getInstance().getRuleExecutionCommand(priceRule, storeId);

		cmd.setRuleId(priceRuleId);
		// Exactly one parameter object is sent, so the results read below are taken at index 0.
		PriceRuleParameterObject[] params = new PriceRuleParameterObject[1];

		params[0] = new PriceRuleParameterObject();
		params[0].setCatalogEntryID(catentryId);
		params[0].setCurrency(currency);
		params[0].setQuantity(quantity);
		params[0].setUOM(uom);
		// extDataMap is still empty when it is handed over; it is filled further down, before
		// execute runs.
		params[0].setCustomData(extDataMap);
		params[0].setPrOutputObject(outputObject);

		cmd.setPriceRuleParameterObject(params);

		// The new context carries only the store id; nothing else from the caller's context is set
		// on it.
		CommandContext context = new CommandContextImpl();
		context.setStoreId(storeId);
		cmd.setCommandContext(context);
		// outerRuleId names the rule that invoked the nested one; the outer extraDataMap is added
		// both as one entry and flattened into the same map, so its keys are available under
		// "extraDataMap" and at top level.
		extDataMap.put("outerRuleId", this.getPriceRule().getPriceRuleId());
		if (this.getRuntimeParametersMap().containsKey("extraDataMap")) {
			extDataMap.put("extraDataMap", this.getRuntimeParametersMap().get("extraDataMap"));
			extDataMap.putAll((Map) this.getRuntimeParametersMap().get("extraDataMap"));
		}

		cmd.execute();

		// Removing outerRuleId after the run leaves the map without that marker once control
		// returns to the outer rule.
		extDataMap.remove("outerRuleId");

		RangePriceObject[][] prices = cmd.getFinalPrice();

		if (prices != null) {
			// Only the first range of the first entry is used.
			RangePriceObject price = prices[0][0];

			// With a price in the requested currency, the amount and its price list id are
			// returned; Long.valueOf needs catentryId to be a numeric string.
			if (price.getCurrencyPrice(currency) != null) {
				MonetaryAmount amount = new MonetaryAmount(price.getCurrencyPrice(currency), currency);
				this.getReturnedObject().put("returnedObjectOffers", amount);
				Map catentryIDToPriceListIDMap = cmd.getCatentryIDToPriceListIDMap();
				if (catentryIDToPriceListIDMap != null) {
					Long priceListId = (Long) catentryIDToPriceListIDMap.get(Long.valueOf(catentryId));
					if (priceListId != null) {
						this.getReturnedObject().put("PriceListId", priceListId);
					}
				}
			} else {
				// Without a price in that currency, only the price list id is returned, and only
				// if the map holds one for this entry.
				if (cmd.getCatentryIDToPriceListIDMap().size() > 0) {
					Map catentryIDToPriceListIDMap = cmd.getCatentryIDToPriceListIDMap();
					if (catentryIDToPriceListIDMap != null) {
						Long priceListId = (Long) catentryIDToPriceListIDMap.get(Long.valueOf(catentryId));
						if (priceListId != null) {
							this.getReturnedObject().put("PriceListId", priceListId);
						}
					}
				}
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "performExecute");
		}
	}

	/**
	 * This method validates that a nested price rule id is given.
	 * 
	 * @param elementParameters
	 *            - Map with element parameters.
	 * 
	 * @return List of errors.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "validateParameters", elementParameters);
		}

		List validationErrors = new ArrayList();

		// This also sets the priceRuleId field, though performExecute reads the id again from the
		// element parameters.
		this.priceRuleId = (String) elementParameters.get(PARAM_PRICE_RULE_ID);
		// A null or empty id adds one error under the key shown; any other string passes, even one
		// that names no cached rule.
		if (this.priceRuleId == null || this.priceRuleId.toString().length() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_PRICERULE_ELEMENT_NO_CATEGORY_IDS", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "validateParameters", validationErrors);
		}

		return validationErrors;
	}
}
