/*
 * Turns the XPath parameters of a display price search into pricing inputs, one set per numbered
 * slot, where each slot pairs a catalog entry id with a price rule looked up by name.
 * resolveQueryParameters counts the UniqueID keys to get the number of slots. For each slot it
 * reads the numbered keys and resolves the rule name to a PriceRuleType. It then files one
 * PriceRuleParameterObject for the slot under that rule's id. The results are stored through
 * setters inherited from AbstractFetchDisplayPriceCmdImpl.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.rule.PriceRuleParameterObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class implements fetch display price by catentry id and rule name command.
 * 
 */

public class FetchDisplayPriceByCatentryIdAndRuleNameCmdImpl extends AbstractFetchDisplayPriceCmdImpl {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * extract catalog entry id, rule name, price rule, quantity, uom, currency parameters
	 */
	@Override
	protected void resolveQueryParameters(SearchExpression searchExp) throws Exception {
		Map xpathParameters = searchExp.getXPathParameters();

		// When the search has no XPath parameters, nothing is extracted and none of the setters
		// below is called.
		if (xpathParameters != null) {
			Set keySet = xpathParameters.keySet();
			Iterator keys = keySet.iterator();
			// Each key starting with UniqueID counts as one slot, so UniqueID.1 and UniqueID.2
			// give two slots; the count also sets the initial capacity of the lists below.
			int ruleCounter = 0;
			while (keys.hasNext()) {
				String key = (String) keys.next();
				if (key.startsWith("UniqueID")) { //$NON-NLS-1$
					ruleCounter++;

				}
			}

			List<String> ruleIdList = new ArrayList<String>(ruleCounter);
			List<String> ruleNameList = new ArrayList<String>(ruleCounter);
			List<PriceRuleType> priceRuleList = new ArrayList<PriceRuleType>(ruleCounter);
			List<String[]> catalogEntryIdList = new ArrayList<String[]>(ruleCounter);
			List<Double[]> quantityList = new ArrayList<Double[]>(ruleCounter);
			List<String[]> uomList = new ArrayList<String[]>(ruleCounter);
			List<String[]> currencyList = new ArrayList<String[]>(ruleCounter);
			List<PriceRuleParameterObject> ruleParameters = null;
			// This map comes from the base class and is extended in place, then stored back, so
			// entries it already held are kept and appended to rather than replaced.
			HashMap<String, List> rule2RuleParameters = getRule2RuleParameters();
			List<String> uniqueRuleIdList = new ArrayList<String>();
			List<PriceRuleType> uniquePriceRuleList = new ArrayList<PriceRuleType>();

			// Slots are numbered from 1, so the loop runs from index 1 up to ruleCounter
			// inclusive; a numbered key that is absent yields a null expression.
			for (int index = 1; index < ruleCounter + 1; index++) {
				// The catalog entry id is read from UniqueID.<index>, one UniqueID key per slot.
				RelationalExpression catentryIdRelExp = (RelationalExpression) xpathParameters.get("UniqueID." + index);//$NON-NLS-1$
				RelationalExpression ruleNameRelExp = (RelationalExpression) xpathParameters.get("Name." + index);//$NON-NLS-1$
				RelationalExpression quantityRelExp = (RelationalExpression) xpathParameters.get("Quantity." + index);//$NON-NLS-1$
				RelationalExpression uomRelExp = (RelationalExpression) xpathParameters.get("uom." + index);//$NON-NLS-1$
				RelationalExpression currencyRelExp = (RelationalExpression) xpathParameters.get("currency." + index);//$NON-NLS-1$

				String[] catEntryIds = extractCatEntryId(catentryIdRelExp);
				Double[] quantities = extractQuantity(quantityRelExp);
				String[] uoms = extractUOM(uomRelExp);
				String[] curriencies = extractCurrency(currencyRelExp);

				if (ruleNameRelExp != null) {
					// Only the first value of the Name expression is used as the rule name.
					String ruleName = (String) ruleNameRelExp.getValues().get(0);
					PriceRuleType priceRule = getPriceRule(ruleName);
					if (priceRule != null) {
						String strRuleId = priceRule.getPriceRuleIdentifier().getUniqueID();
						ruleIdList.add(strRuleId);
						priceRuleList.add(priceRule);
						ruleNameList.add(ruleName);
						// The id lists keep one entry per resolved slot, duplicates included,
						// while the unique lists keep only the first occurrence; two slots naming
						// the same rule add two entries there and one here.
						if (!uniqueRuleIdList.contains(strRuleId)) {
							uniqueRuleIdList.add(strRuleId);
							uniquePriceRuleList.add(priceRule);
						}

						// Only the first catalog entry id, quantity, unit of measure and currency
						// of the slot go into the rule parameter.
						PriceRuleParameterObject ruleParam = new PriceRuleParameterObject(catEntryIds[0], quantities[0], uoms[0], curriencies[0], null);
						// Parameters for the same rule id collect in one list in slot order; a key
						// present with a null value gets a fresh list.
						if (rule2RuleParameters.containsKey(strRuleId)) {

							ruleParameters = rule2RuleParameters.get(strRuleId);
							if (ruleParameters == null) {
								ruleParameters = new ArrayList<PriceRuleParameterObject>();

							}
							ruleParameters.add(ruleParam);
							rule2RuleParameters.put(strRuleId, ruleParameters);

						} else {
							ruleParameters = new ArrayList<PriceRuleParameterObject>();
							ruleParameters.add(ruleParam);
							rule2RuleParameters.put(strRuleId, ruleParameters);
						}
					} else {
						LOGGER.warning("Can not find price rule with ruleName :" + ruleName);//$NON-NLS-1$
					}

				}
				// These four lists get an entry for every slot, including slots whose rule was not
				// found, while the rule lists grow only for resolved rules; positions in the two
				// groups match only when every name resolves.
				catalogEntryIdList.add(catEntryIds);
				quantityList.add(quantities);
				uomList.add(uoms);
				currencyList.add(curriencies);
			}
			setCatalogEntryIdList(catalogEntryIdList);
			setCurrencyList(currencyList);
			setQuantityList(quantityList);
			setRuleIdList(ruleIdList);
			setUomList(uomList);
			setPriceRuleList(priceRuleList);
			setRule2RuleParameters(rule2RuleParameters);
			setUniquePriceRuleList(uniquePriceRuleList);
			setUniqueRuleIdList(uniqueRuleIdList);
			setRuleNameList(ruleNameList);
		}
	}
}
