package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * Super class of the PriceEquation data insert more command.
 * 
 * 
 */
public interface InsertMorePriceEquationDataCmd extends AbstractInsertMoreNounDataCmd
{

	/**
	 *
	 * Copyright Declaration.
	 * 
	 */
	public static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";

}
