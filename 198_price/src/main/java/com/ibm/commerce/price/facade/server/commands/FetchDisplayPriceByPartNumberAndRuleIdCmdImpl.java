/*
 * Builds pricing inputs, one set per numbered slot, from the XPath parameters of a display price
 * search; each slot gives products by part number and a price rule by numeric id.
 * resolveQueryParameters counts UniqueID keys to get the number of slots. For each slot it turns
 * the part numbers into catalog entry ids and loads the rule by id. It then files one
 * PriceRuleParameterObject for the slot under that id, and stores the results, including the raw
 * part numbers, through inherited setters.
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
 * This class implements fetch display price by partnumber and rule id command.
 * 
 */

public class FetchDisplayPriceByPartNumberAndRuleIdCmdImpl extends AbstractFetchDisplayPriceCmdImpl {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * extract part number, rule id, price rule, quantity, uom, currency parameters
	 */
	@Override
	protected void resolveQueryParameters(SearchExpression searchExp) throws Exception {
		Map xpathParameters = searchExp.getXPathParameters();
		// When the search has no XPath parameters, nothing is extracted and no setter is called.
		if (xpathParameters != null) {
			Set keySet = xpathParameters.keySet();
			Iterator keys = keySet.iterator();
			// Here each UniqueID key carries the rule id of one slot, so counting those keys gives
			// how many numbered slots are read.
			int ruleCounter = 0;
			while (keys.hasNext()) {
				String key = (String) keys.next();
				if (key.startsWith("UniqueID")) { //$NON-NLS-1$
					ruleCounter++;

				}
			}

			List<String> ruleIdList = new ArrayList<String>(ruleCounter);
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
				RelationalExpression ruleIdRelExp = (RelationalExpression) xpathParameters.get("UniqueID." + index);//$NON-NLS-1$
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

				if (ruleIdRelExp != null) {
					// Only the first value of the UniqueID expression is taken as the rule id.
					String strRuleId = (String) ruleIdRelExp.getValues().get(0);
					// The rule id must be numeric; Long.valueOf throws NumberFormatException
					// otherwise, and the exception propagates out of this method.
					Long ruleId = Long.valueOf(strRuleId);
					PriceRuleType priceRule = getPriceRule(ruleId);
					if (priceRule != null) {
						ruleIdList.add(strRuleId);
						priceRuleList.add(priceRule);
						// Duplicate ids stay in ruleIdList and priceRuleList once per slot, while
						// the unique lists keep only their first occurrence.
						if (!uniqueRuleIdList.contains(strRuleId)) {
							uniqueRuleIdList.add(strRuleId);
							uniquePriceRuleList.add(priceRule);
						}

						// catEntryIds is null when the slot has no part number, so the rule
						// parameter then carries no catalog entry id.
						PriceRuleParameterObject ruleParam = new PriceRuleParameterObject(catEntryIds != null ? catEntryIds[0] : null, quantities[0], uoms[0], curriencies[0], null);
						// Parameters group by rule id in slot order: if slots 1 and 3 both carry
						// rule id 7, the list under 7 holds slot 1's parameter and then slot 3's.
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
						// A rule id that does not resolve is only logged, so this slot adds
						// nothing to the rule lists or the map.
						LOGGER.warning("Can not find price rule with Id :" + ruleId);//$NON-NLS-1$
					}

				}
				// The per-slot lists get an entry for every slot, with null here for slots that
				// have no part number, so they can be longer than the rule lists.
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
		}
	}

}
