package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * Super class of the PriceConstant data insert more command.
 * 
 * 
 */
public interface InsertMorePriceConstantDataCmd extends AbstractInsertMoreNounDataCmd
{

	/**
	 *
	 * Copyright Declaration.
	 * 
	 */
	public static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";

}
