/*
 * Builds pricing inputs, one set per numbered slot, from the XPath parameters of a display price
 * search; each slot gives products by part number and a price rule by name. resolveQueryParameters
 * counts the Name keys to get the number of slots. For each slot it turns the part numbers into
 * catalog entry ids and resolves the rule name to a PriceRuleType. It files one
 * PriceRuleParameterObject per slot under the rule's id, then stores every list, including rule
 * names and raw part numbers, through inherited setters.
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
 * This class implements fetch display price by partnumber and rule name command.
 * 
 */

public class FetchDisplayPriceByPartNumberAndRuleNameCmdImpl extends AbstractFetchDisplayPriceCmdImpl {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * extract part number, rule name, price rule, quantity, uom, currency parameters
	 */
	@Override
	protected void resolveQueryParameters(SearchExpression searchExp) throws Exception {
		Map xpathParameters = searchExp.getXPathParameters();

		// When the search has no XPath parameters, nothing is extracted and no setter is called.
		if (xpathParameters != null) {
			Set keySet = xpathParameters.keySet();
			Iterator keys = keySet.iterator();
			int ruleCounter = 0;
			while (keys.hasNext()) {
				String key = (String) keys.next();
				// Slots are counted by keys starting with Name, so a slot is read only if there is
				// a Name key for it; PartNumber keys do not add slots.
				if (key.startsWith("Name")) { //$NON-NLS-1$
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
			List<String[]> partNumberList = new ArrayList<String[]>(ruleCounter);
			List<PriceRuleParameterObject> ruleParameters = null;
			// The map held by the base class is extended in place and stored back, so lists
			// already under a rule id are appended to.
			HashMap<String, List> rule2RuleParameters = getRule2RuleParameters();
			List<String> uniqueRuleIdList = new ArrayList<String>();
			List<PriceRuleType> uniquePriceRuleList = new ArrayList<PriceRuleType>();

			for (int index = 1; index < ruleCounter + 1; index++) {
				RelationalExpression ruleNameRelExp = (RelationalExpression) xpathParameters.get("Name." + index);//$NON-NLS-1$
				RelationalExpression partNumberRelExp = (RelationalExpression) xpathParameters.get("PartNumber." + index);//$NON-NLS-1$
				RelationalExpression quantityRelExp = (RelationalExpression) xpathParameters.get("Quantity." + index);//$NON-NLS-1$
				RelationalExpression uomRelExp = (RelationalExpression) xpathParameters.get("uom." + index);//$NON-NLS-1$
				RelationalExpression currencyRelExp = (RelationalExpression) xpathParameters.get("currency." + index);//$NON-NLS-1$

				String[] catEntryIds = null;
				if (partNumberRelExp != null) {

					// Every value of the slot's PartNumber expression is kept, both for
					// partNumberList and for the lookup of catalog entry ids.
					String[] partNumbers = (String[]) partNumberRelExp.getValues().toArray(new String[0]);
					partNumberList.add(partNumbers);

					catEntryIds = resolveCatalogEntryIdFromPartNumber(partNumbers);
				} else {
					// A null placeholder keeps partNumberList aligned with the slot index when the
					// slot has no PartNumber key.
					partNumberList.add(null);
				}

				Double[] quantities = extractQuantity(quantityRelExp);
				String[] uoms = extractUOM(uomRelExp);
				String[] curriencies = extractCurrency(currencyRelExp);

				if (ruleNameRelExp != null) {
					// Only the first value of the Name expression is used as the rule name.
					String ruleName = (String) ruleNameRelExp.getValues().get(0);
					PriceRuleType priceRule = getPriceRule(ruleName);
					if (priceRule != null) {
						// The id comes from the loaded rule, so the map and the id lists are keyed
						// by rule id even though the request names the rule.
						String strRuleId = priceRule.getPriceRuleIdentifier().getUniqueID();
						ruleIdList.add(strRuleId);
						priceRuleList.add(priceRule);
						ruleNameList.add(ruleName);
						// Two slots naming the same rule add two entries to the id, rule and name
						// lists but only one to the unique lists.
						if (!uniqueRuleIdList.contains(strRuleId)) {
							uniqueRuleIdList.add(strRuleId);
							uniquePriceRuleList.add(priceRule);
						}

						// catEntryIds is null when the slot has no part number, so the catalog
						// entry id is then passed as null.
						PriceRuleParameterObject ruleParam = new PriceRuleParameterObject(catEntryIds == null ? null : catEntryIds[0], quantities[0], uoms[0], curriencies[0], null);
						// Parameters for one rule id collect in a single list in slot order; a key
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
						// A name that matches no rule is only logged, so this slot adds nothing to
						// the rule lists, the name list or the map.
						LOGGER.warning("Can not find price rule with Id :" + ruleName);//$NON-NLS-1$
					}

				}
				// These per-slot lists get an entry for every slot, with null here for slots
				// without part numbers, so they can be longer than the rule lists.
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
			setPartNumberList(partNumberList);
			// ruleNameList holds names of resolved rules only, so it lines up by position with
			// ruleIdList and priceRuleList.
			setRuleNameList(ruleNameList);
		}
	}

}
