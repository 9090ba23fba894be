package com.ibm.commerce.price.rule;

import com.ibm.commerce.price.rule.runtime.objects.RangePriceObject;
import com.ibm.commerce.ruleengine.RuleEngineExecuteRuleCmd;

import java.util.Map;

/**
 * Runs a price rule for a batch of parameter objects; results are indexed in the same order as the
 * parameter array.
 */
public interface RuleEngineExecutePriceRuleCmd extends RuleEngineExecuteRuleCmd
{
    /**
	 * Copyright String
	 */
	public static final String COPYRIGHT = "(c) Copyright Example " +
                             "Vendor 1996,2008";

 	 /**
     * Sets the rule id of the rule that this command should run
     * @param id the rule id
     */
    public void setRuleId(String id);

    /**
     * Gets the final price of the rule calculation
     * @return RangePriceObject[][]
     */
    public RangePriceObject[][] getFinalPrice();

    /**
     * Sets the parameter object to this command
     * @param priceRuleParameterObject
     */
    public void setPriceRuleParameterObject(PriceRuleParameterObject[] priceRuleParameterObject);
    
    /**
     * Gets map that binds catalog entry IDs with price list IDs if price
     * rule returns price list ID
     * @return Map
     */
    public Map getCatentryIDToPriceListIDMap();
}
