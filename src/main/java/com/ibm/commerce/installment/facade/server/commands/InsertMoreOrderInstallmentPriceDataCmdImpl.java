/*
 * Insert-more-data command for order installment prices whose performExecute adds no data. It only
 * writes entry and exit trace records around an empty body, so overriding the base method leaves
 * this step doing nothing beyond tracing.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;

import java.util.logging.Logger;

/**
 *
 * InsertMoreOrderInstallmentPriceDataCmdImpl implementation class for InsertMoreOrderInstallmentPriceData CommandImpl.
 *
 */
public class InsertMoreOrderInstallmentPriceDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreOrderInstallmentPriceDataCmd{
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	/**
	 * Logger used only for the entry/exit trace; its trace setting is read before each record is
	 * written.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreOrderInstallmentPriceDataCmdImpl.class);
	private static final String CLASSNAME = InsertMoreOrderInstallmentPriceDataCmdImpl.class.getName();

	/** 
	 * Initializes a newly created InsertMoreOrderInstallmentPriceDataCmdImpl object.
	 */
	public InsertMoreOrderInstallmentPriceDataCmdImpl() {
		// Relies entirely on the base class constructor; no state of its own is set up.
		super();
	}
    
    /*
     * @see AbstractInsertMoreNounDataCmdImpl.performExecute()
     */
	public void performExecute() throws Exception{
		final String METHODNAME = "performExecute";
		// The trace check runs once before the entering record and again before the exiting
		// record.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// No additional data is inserted.
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
