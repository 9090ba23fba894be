/*
 * Turns a search expression's numbered xpath parameters into per-index price lookup data and hands
 * it to the inherited setters. A first pass counts the "Name" keys. A second pass reads "Name.n",
 * "PartNumber.n", "Quantity.n", "uom.n" and "currency.n" for each n from 1 to that count. It
 * builds parallel per-index lists, per-rule lists and a rule-ID-to-parameters map. Each rule name
 * that resolves to a price rule adds one parameter object under that rule's unique ID. When the
 * expression has no xpath parameters, no setter is called.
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
 * @see AbstractFetchDisplayPriceCmdImpl
 *
 */
public class FetchDisplayPriceByPartNumberAndRuleNameCmdImpl
    extends AbstractFetchDisplayPriceCmdImpl
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * @see AbstractFetchDisplayPriceCmdImpl#resolveQueryParameters(com.ibm.commerce.foundation.server.command.bod.SearchExpression)
     */
    protected void resolveQueryParameters(SearchExpression searchExp) throws Exception {

        //Resolve query parameters
        Map xpathParameters = searchExp.getXPathParameters();

        if (xpathParameters != null)
        {
            Set keySet = xpathParameters.keySet();
            // Keys such as "Name.1" and "Name.2" make ruleCounter 2, so the second loop visits
            // indexes 1 and 2.
            int ruleCounter = 0;
            Iterator keys = keySet.iterator();
            while (keys.hasNext())
            {
                String  key = (String) keys.next();
                // Entries are counted by "Name" keys, so each index from 1 to the count is
                // expected to carry a rule name.
                if (key.startsWith("Name"))
                {
                    ruleCounter++;
                }
            }

            // The capacities only size the lists; the lists that get an element per found rule can
            // end shorter than ruleCounter.
            List<String> ruleIdList = new ArrayList<String>(ruleCounter);
            List<String> ruleNameList = new ArrayList<String>(ruleCounter);
            List<PriceRuleType> priceRuleList = new ArrayList<PriceRuleType>(ruleCounter);
            List<String[]> catalogEntryIdList = new ArrayList<String[]>(ruleCounter);
            List<Double[]> quantityList = new ArrayList<Double[]>(ruleCounter);
            List<String[]> uomList = new ArrayList<String[]>(ruleCounter);
            List<String[]> currencyList = new ArrayList<String[]>(ruleCounter);
            List<String[]> partNumberList = new ArrayList<String[]>(ruleCounter);
            // Reassigned in every iteration that finds a rule, before anything is added to it.
            List<PriceRuleParameterObject> ruleParameters = null;
            // The map comes from the superclass, is filled in place below and is passed back
            // through setRule2RuleParameters.
            HashMap<String, List> rule2RuleParameters = getRule2RuleParameters();

            List<String> uniqueRuleIdList = new ArrayList<String>();
            List<PriceRuleType> uniquePriceRuleList = new ArrayList<PriceRuleType>();

            // The upper bound makes the range 1 to ruleCounter inclusive; index 2, for example,
            // reads "Name.2", "PartNumber.2" and so on.
            for (int index = 1; index<  (ruleCounter+1); index++)
            {
                RelationalExpression ruleNameRelExp = (RelationalExpression) xpathParameters.get("Name."+index);
                RelationalExpression partNumberRelExp = (RelationalExpression) xpathParameters.get("PartNumber."+index);
                RelationalExpression quantityRelExp = (RelationalExpression) xpathParameters.get("Quantity."+index);
                RelationalExpression uomRelExp = (RelationalExpression) xpathParameters.get("uom."+index);
                RelationalExpression currencyRelExp = (RelationalExpression) xpathParameters.get("currency."+index);

                String[] catEntryIds = null;
                if ( partNumberRelExp != null) {
                    // All values of the part number expression are kept in order, while only the
                    // first resolved catalog entry ID goes into the rule parameter object.
                    String[] partNumbers = (String[]) partNumberRelExp.getValues().toArray(new String[0]);
                    // Every index adds one element here, null when no part number was given, so
                    // this list lines up with the loop index.
                    partNumberList.add(partNumbers);
                    catEntryIds = resolveCatalogEntryIdFromPartNumber(partNumbers);
                }
                else {
                    partNumberList.add(null);
                }

                // These are extracted for every index, even when no rule name is present, because
                // the per-index lists below need them.
                Double[] quantities = extractQuantity(quantityRelExp);
                String[] uoms = extractUOM(uomRelExp);
                String[] curriencies = extractCurrency(currencyRelExp);

                if (ruleNameRelExp != null)
                {
                    // Only the first value of the name expression is used, even if the expression
                    // carries several.
                    String ruleName = (String) ruleNameRelExp.getValues().get(0);
                    PriceRuleType priceRule = getPriceRule(ruleName);
                    if (priceRule != null)
                    {
                        String strRuleId = priceRule.getPriceRuleIdentifier().getUniqueID();
                        ruleIdList.add(strRuleId);
                        priceRuleList.add(priceRule);
                        // The unique lists keep first-seen order, while ruleIdList, priceRuleList
                        // and ruleNameList keep one element per found rule, duplicates included.
                        ruleNameList.add(ruleName);
                        // A linear scan over the unique ID list keeps one entry per rule ID.
                        if ( !uniqueRuleIdList.contains(strRuleId)) {
                            uniqueRuleIdList.add(strRuleId);
                            uniquePriceRuleList.add(priceRule);
                        }

                        // catEntryIds is null when the index has no part number, so a found rule
                        // without a part number gets a null catalog entry ID here.
                        PriceRuleParameterObject ruleParam = new PriceRuleParameterObject(catEntryIds != null ? catEntryIds[0] : null, quantities[0], uoms[0], curriencies[0], null);
                        // If two indexes name rules with the same ID "R", the first creates a list
                        // holding one parameter object, and the second fetches that list and
                        // appends to it. The map then holds two objects under "R". A key present
                        // with a null value gets a fresh list.
                        if (rule2RuleParameters.containsKey(strRuleId))
                        {
                              ruleParameters = rule2RuleParameters.get(strRuleId);
                              if (ruleParameters == null)
                              {
                                    ruleParameters = new ArrayList<PriceRuleParameterObject>();
                              }
                        }
                        else
                        {
                              ruleParameters = new ArrayList<PriceRuleParameterObject>();
                        }

                        ruleParameters.add(ruleParam);

                        // The put is needed for a newly created list; for an existing list it
                        // stores the same reference again.
                        rule2RuleParameters.put(strRuleId, ruleParameters);

                    }
                    else
                    {
                          // The message says Id but the value logged is the rule name that was not
                          // found.
                          LOGGER.warning("Can not find price rule with Id :"+ruleName);
                    }
                }

                // These four lists get an element for every index whether or not the rule was
                // found; catEntryIds may be null.
                catalogEntryIdList.add(catEntryIds);
                quantityList.add(quantities);
                uomList.add(uoms);
                currencyList.add(curriencies);
            }

            // Element i-1 of the per-index lists belongs to index i, while ruleIdList,
            // priceRuleList and ruleNameList line up only with one another.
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
            setRuleNameList(ruleNameList);
        }
      }


}
