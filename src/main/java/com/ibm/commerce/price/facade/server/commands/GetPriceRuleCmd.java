package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;

/**
 * Interface of the PriceRule facade Get command.
 * 
 * 
 */
public interface GetPriceRuleCmd extends 	BusinessObjectDocumentCmd {
	/**
	 * Implementations take the request through setGetPriceRule and return the response from
	 * getShowPriceRule.
	 */
	public static final String COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Set the request document.
	 * 
	 * @param getPriceRuleType 
	 */
	public void setGetPriceRule(GetPriceRuleType getPriceRuleType);
	
	/**
	 * Returns the show price rule.
	 * 
	 * @return the show price rule.
	 */
	public ShowPriceRuleType getShowPriceRule();

}
