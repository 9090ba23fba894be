/*
 * Implements the insert-more step for price equation nouns as a no-op. performExecute writes entry
 * and exit trace records only and sets nothing on any noun.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;

import java.util.logging.Logger;

/**
 * Implement the PriceEquation data insert more command.
 * 
 * 
 */
public class InsertMorePriceEquationDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements
		InsertMorePriceEquationDataCmd {

	/**
	 *
	 * Copyright Declaration.
	 * 
	 */
	public static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMorePriceEquationDataCmdImpl.class);
	
	private final static String	CLASSNAME	= InsertMorePriceEquationDataCmdImpl.class.getName();

	/**
	 * No noun is read or modified here. To add data, set it on the nouns from the inherited
	 * getNouns, as InsertMoreCatalogEntryListPriceDataCmdImpl does with list prices.
	 */
	public void performExecute() throws Exception {
		
		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		}
		
		// No data to add for PriceEquation Get command.
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
		}

	}

}
