/*
 * Turns the numbered XPath parameters of a display-price request into the lists that the inherited
 * display-price command reads. Each index n pairs a price rule id (UniqueID.n) with a part number
 * (PartNumber.n), plus a quantity, a unit of measure and a currency. Part numbers are resolved to
 * catalog entry ids, and rule ids to price rules. Only indexes where both resolve add entries to
 * the rule, catalog entry, quantity, unit and currency lists, and a PriceRuleParameterObject to
 * the shared rule-to-parameters map. The method also reports, through setAllPartNumberIsInvalid,
 * whether no index resolved a catalog entry at all.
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
public class FetchDisplayPriceByPartNumberAndRuleIdCmdImpl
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
            // Here the UniqueID keys hold rule ids, and their count sets which indexes are read, 1
            // to n. For example, UniqueID.1 and UniqueID.2 give indexes 1 and 2.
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
            List<PriceRuleType> priceRuleList = new ArrayList<PriceRuleType>(ruleCounter);
            List<String[]> catalogEntryIdList = new ArrayList<String[]>(ruleCounter);
            List<Double[]> quantityList = new ArrayList<Double[]>(ruleCounter);
            List<String[]> uomList = new ArrayList<String[]>(ruleCounter);
            List<String[]> currencyList = new ArrayList<String[]>(ruleCounter);
            List<String[]> partNumberList = new ArrayList<String[]>(ruleCounter);
            // Stays true until some index resolves a part number to a non-null first catalog entry
            // id, whether or not that index's rule is found.
            Boolean catalogEntryIdListEmpty = true;
            List<PriceRuleParameterObject> ruleParameters = null;
            // The map comes from inherited state and is extended in place, so earlier entries
            // survive.
            HashMap<String, List> rule2RuleParameters = getRule2RuleParameters();
            List<String> uniqueRuleIdList = new ArrayList<String>();
            List<PriceRuleType> uniquePriceRuleList = new ArrayList<PriceRuleType>();

            for (int index = 1; index<  (ruleCounter+1); index++)
            {
                RelationalExpression ruleIdRelExp = (RelationalExpression) xpathParameters.get("UniqueID."+index);
                RelationalExpression partNumberRelExp = (RelationalExpression) xpathParameters.get("PartNumber."+index);
                RelationalExpression quantityRelExp = (RelationalExpression) xpathParameters.get("Quantity."+index);
                RelationalExpression uomRelExp = (RelationalExpression) xpathParameters.get("uom."+index);
                RelationalExpression currencyRelExp = (RelationalExpression) xpathParameters.get("currency."+index);

                String[] catEntryIds = null;
                String partNumber = null;
                if ( partNumberRelExp != null) {
                    // All part numbers are resolved, but only the first is kept, for the warning
                    // below.
                    String[] partNumbers = (String[]) partNumberRelExp.getValues().toArray(new String[0]);
                    partNumber = partNumbers[0];
                    catEntryIds = resolveCatalogEntryIdFromPartNumber(partNumbers);

                    // validate ruleid and part number pair
                    if (ruleIdRelExp != null) {
                        String strRuleId = (String) ruleIdRelExp.getValues().get(0);
                        // A rule id that is not numeric makes the Long constructor throw
                        // NumberFormatException, which propagates out of this method.
                        Long ruleId = new Long(strRuleId);
                        PriceRuleType priceRule = getPriceRule(ruleId);

                        // The part numbers are saved only when both the first catalog entry id and
                        // the rule resolve. A present part number that fails either check adds
                        // nothing, while a missing part number adds null, so this list need not
                        // line up with the indexes.
                        if ( catEntryIds[0] != null && priceRule != null) {
                            // save part number list
                            partNumberList.add(partNumbers);
                        }
                    }

                }
                else {
                    partNumberList.add(null);
                }


                // Of each of these arrays, only the first element goes into the parameter object
                // below.
                Double[] quantities = extractQuantity(quantityRelExp);
                String[] uoms = extractUOM(uomRelExp);
                String[] curriencies = extractCurrency(currencyRelExp);

                // A null array and a null first id both count as an unresolved part number.
                if (catEntryIds != null && catEntryIds[0] != null) {
                    // Cleared as soon as a catalog entry resolves, even if the rule lookup below
                    // then fails.
                    catalogEntryIdListEmpty = false;
                    if (ruleIdRelExp != null)
                    {
                        String strRuleId = (String) ruleIdRelExp.getValues().get(0);
                        Long ruleId = new Long(strRuleId);
                        PriceRuleType priceRule = getPriceRule(ruleId);

                        if (priceRule != null)
                        {
                            // The per-index lists are filled only inside this block, so all of
                            // them stay aligned with ruleIdList and priceRuleList.
                            ruleIdList.add(strRuleId);
                            priceRuleList.add(priceRule);
                            // For example, two indexes with rule id 5 add "5" twice to ruleIdList
                            // but once to uniqueRuleIdList, and add two parameter objects under
                            // key "5".
                            if ( !uniqueRuleIdList.contains(strRuleId)) {
                                uniqueRuleIdList.add(strRuleId);
                                uniquePriceRuleList.add(priceRule);
                            }

                            PriceRuleParameterObject ruleParam = new PriceRuleParameterObject(catEntryIds[0], quantities[0], uoms[0], curriencies[0], null);
                            // A key mapped to null is treated like a missing key and receives a
                            // new list.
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
                            rule2RuleParameters.put(strRuleId, ruleParameters);
                            catalogEntryIdList.add(catEntryIds);
                            quantityList.add(quantities);
                            uomList.add(uoms);
                            currencyList.add(curriencies);

                        }
                        else
                        {
                              // An unknown rule id is logged, and that index adds nothing to any
                              // list.
                              LOGGER.warning("Can not find price rule with Id :"+ ruleId);
                        }
                    }
                }
                else {
                      // partNumber is null here when the index had no PartNumber parameter, so the
                      // message then shows null.
                      LOGGER.warning("Can not find PartNumber : " + partNumber);
                }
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
            // True when no index resolved a catalog entry, for example when every PartNumber.n is
            // unknown or absent.
            setAllPartNumberIsInvalid(catalogEntryIdListEmpty);

        }
      }

}
