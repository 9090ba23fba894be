/*
 * Turns the XPath parameters of a display price search into pricing inputs, one set per slot,
 * where each slot pairs a catalog entry id with a price rule given by numeric id. Both ids arrive
 * as UniqueID keys, so resolveQueryParameters counts those keys and halves the count to get the
 * number of slots. For each slot it reads an odd and an even UniqueID key, loads the rule by id,
 * and files one PriceRuleParameterObject under that id. It then stores the lists and the map
 * through setters inherited from AbstractFetchDisplayPriceCmdImpl.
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
 * This class implements fetch display price by catentry id and rule id command.
 * 
 */

public class FetchDisplayPriceByCatentryIdAndRuleIdCmdImpl extends AbstractFetchDisplayPriceCmdImpl {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * extract catalog entry id, rule id, price rule, quantity, uom, currency parameters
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
				if (key.startsWith("UniqueID")) { //$NON-NLS-1$
					ruleCounter++;

				}
			}

			// UniqueID keys come in pairs, so halving gives the slot count: UniqueID.1 to
			// UniqueID.4 count 4, giving 2 slots; with an odd count, integer division rounds down.
			ruleCounter = ruleCounter / 2;
			List<String> ruleIdList = new ArrayList<String>(ruleCounter);
			List<PriceRuleType> priceRuleList = new ArrayList<PriceRuleType>(ruleCounter);
			List<String[]> catalogEntryIdList = new ArrayList<String[]>(ruleCounter);
			List<Double[]> quantityList = new ArrayList<Double[]>(ruleCounter);
			List<String[]> uomList = new ArrayList<String[]>(ruleCounter);
			List<String[]> currencyList = new ArrayList<String[]>(ruleCounter);
			List<PriceRuleParameterObject> ruleParameters = null;
			// The map held by the base class is extended in place and stored back, so lists
			// already under a rule id are appended to.
			HashMap<String, List> rule2RuleParameters = getRule2RuleParameters();
			List<String> uniqueRuleIdList = new ArrayList<String>();
			List<PriceRuleType> uniquePriceRuleList = new ArrayList<PriceRuleType>();
			for (int index = 1; index < ruleCounter + 1; index++) {
				// For slot n the catalog entry id sits at UniqueID.(2n-1) and the rule id at
				// UniqueID.(2n); slot 2 reads UniqueID.3 and UniqueID.4.
				RelationalExpression catentryIdRelExp = (RelationalExpression) xpathParameters.get("UniqueID." + (2 * index - 1));//$NON-NLS-1$
				RelationalExpression ruleIdRelExp = (RelationalExpression) xpathParameters.get("UniqueID." + (2 * index));//$NON-NLS-1$
				// Quantity, uom and currency keys use the plain slot number, so slot 2 reads
				// Quantity.2 while its ids come from UniqueID.3 and UniqueID.4.
				RelationalExpression quantityRelExp = (RelationalExpression) xpathParameters.get("Quantity." + index);//$NON-NLS-1$
				RelationalExpression uomRelExp = (RelationalExpression) xpathParameters.get("uom." + index);//$NON-NLS-1$
				RelationalExpression currencyRelExp = (RelationalExpression) xpathParameters.get("currency." + index);//$NON-NLS-1$
				String[] catEntryIds = extractCatEntryId(catentryIdRelExp);
				Double[] quantities = extractQuantity(quantityRelExp);
				String[] uoms = extractUOM(uomRelExp);
				String[] curriencies = extractCurrency(currencyRelExp);

				if (ruleIdRelExp != null) {
					String strRuleId = (String) ruleIdRelExp.getValues().get(0);
					// Only the first value is used, and it must be numeric; Long.valueOf throws
					// NumberFormatException otherwise, and the exception propagates out of this
					// method.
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

						// Only the first catalog entry id, quantity, unit of measure and currency
						// of the slot go into the rule parameter.
						PriceRuleParameterObject ruleParam = new PriceRuleParameterObject(catEntryIds[0], quantities[0], uoms[0], curriencies[0], null);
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
						// A rule id that does not resolve is only logged; the slot still adds its
						// values to the per-slot lists below but nothing to the rule lists.
						LOGGER.warning("Can not find price rule with Id :" + ruleId);//$NON-NLS-1$
					}

				}
				// These lists get an entry for every slot, whereas the rule lists grow only for
				// resolved rules, so positions match only when every id resolves.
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
		}
	}

}
