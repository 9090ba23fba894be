/*
 * Turns the numbered XPath parameters of a display-price request into the per-index and per-rule
 * lists that the inherited display-price command reads. Each index n groups a catalog entry
 * (UniqueID.n), a price rule name (Name.n), a quantity, a unit of measure and a currency. Rule
 * names are resolved to price rules. Each resolved rule collects one PriceRuleParameterObject per
 * index in the shared rule-to-parameters map. All lists are handed back through the inherited
 * setters at the end, so no state changes when the request has no XPath parameters.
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
public class FetchDisplayPriceByCatentryIdAndRuleNameCmdImpl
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
            // Counts the keys that begin with UniqueID to get the number of indexes. For example,
            // keys UniqueID.1, UniqueID.2 and Name.1 give 2, and the loop then reads indexes 1 and
            // 2. A key numbered above the count is never read.
            int ruleCounter = 0;
            Iterator keys = keySet.iterator();
            while (keys.hasNext())
            {
                String  key = (String) keys.next();
                if (key.startsWith("UniqueID"))
                {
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
            // The map comes from inherited state and is added to, not replaced, so any parameters
            // already in it are kept.
            HashMap<String, List> rule2RuleParameters = getRule2RuleParameters();

            // These hold rule ids and rules in first-seen order without repeats. ruleIdList, by
            // contrast, keeps one entry for every resolved index.
            List<String> uniqueRuleIdList = new ArrayList<String>();
            List<PriceRuleType> uniquePriceRuleList = new ArrayList<PriceRuleType>();

            for (int index = 1; index<  (ruleCounter+1); index++)
            {
                RelationalExpression catentryIdRelExp = (RelationalExpression) xpathParameters.get("UniqueID."+index);
                RelationalExpression ruleNameRelExp = (RelationalExpression) xpathParameters.get("Name."+index);
                RelationalExpression quantityRelExp = (RelationalExpression) xpathParameters.get("Quantity."+index);
                RelationalExpression uomRelExp = (RelationalExpression) xpathParameters.get("uom."+index);
                RelationalExpression currencyRelExp = (RelationalExpression) xpathParameters.get("currency."+index);

                // Of each of these four arrays, only the first element goes into the rule
                // parameter object below.
                String[] catEntryIds = extractCatEntryId(catentryIdRelExp);

                Double[] quantities = extractQuantity(quantityRelExp);
                String[] uoms = extractUOM(uomRelExp);
                String[] curriencies = extractCurrency(currencyRelExp);

                // An index without a Name parameter contributes only to the per-index lists filled
                // after this block.
                if (ruleNameRelExp != null)
                {
                    // Only the first value of the name expression is used as the rule name.
                    String ruleName = (String) ruleNameRelExp.getValues().get(0);
                    PriceRuleType priceRule = getPriceRule(ruleName);
                    if (priceRule != null)
                    {
                        String strRuleId = priceRule.getPriceRuleIdentifier().getUniqueID();
                        ruleIdList.add(strRuleId);
                        priceRuleList.add(priceRule);
                        ruleNameList.add(ruleName);
                        // For example, if Name.1 and Name.2 name the same rule, its id appears
                        // twice in ruleIdList but once in uniqueRuleIdList, and its map entry gets
                        // two parameter objects.
                        if ( !uniqueRuleIdList.contains(strRuleId)) {
                            uniqueRuleIdList.add(strRuleId);
                            uniquePriceRuleList.add(priceRule);
                        }

                        PriceRuleParameterObject ruleParam = new PriceRuleParameterObject(catEntryIds[0], quantities[0], uoms[0], curriencies[0], null);
                        // A key mapped to null is treated like a missing key and receives a new
                        // list.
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

                        // Putting the list back is what stores newly created lists; an existing
                        // list is simply re-put under the same key.
                        rule2RuleParameters.put(strRuleId, ruleParameters);

                    }
                    else
                    {
                          // An unknown rule name is logged and skipped. As a result, ruleIdList,
                          // priceRuleList and ruleNameList can be shorter than the per-index lists
                          // below.
                          LOGGER.warning("Can not find price rule with ruleName :"+ruleName);
                    }
                }

                // These four lists get one entry for every index, whether or not its rule
                // resolved.
                catalogEntryIdList.add(catEntryIds);
                quantityList.add(quantities);
                uomList.add(uoms);
                currencyList.add(curriencies);
            }



            // These setters run only when XPath parameters were present.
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
