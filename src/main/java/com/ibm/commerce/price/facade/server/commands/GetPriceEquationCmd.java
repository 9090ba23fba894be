package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;

/**
 * Interface of the PriceEquation facade Get command.
 * 
 * 
 */
public interface GetPriceEquationCmd extends 	BusinessObjectDocumentCmd {
	/**
	 * Implementations take the request through setGetPriceEquation and return the response from
	 * getShowPriceEquation.
	 */
	public static final String COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Set the request document.
	 * 
	 * @param getPriceEquationType 
	 */
	public void setGetPriceEquation(GetPriceEquationType getPriceEquationType);
	
	/**
	 * Returns the show PriceEquation.
	 * 
	 * @return the show PriceEquation.
	 */
	public ShowPriceEquationType getShowPriceEquation();

}
