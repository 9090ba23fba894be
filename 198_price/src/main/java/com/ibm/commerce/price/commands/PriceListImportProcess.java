/*
 * Runs the inherited data-load process without changing it. The superclass run is wrapped in entry
 * and exit trace records, which are written only when entry/exit tracing is enabled for this
 * class's logger.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.content.commands.DataLoadProcess;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

public class PriceListImportProcess extends DataLoadProcess {
	
	/**
	 * The Copyright.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = PriceListImportProcess.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(PriceListImportProcess.class);
	
	@Override
	public void run() {
		final String METHODNAME = "run";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The superclass does all the loading work. If super.run throws, the exit trace record is
		// not written.
		super.run();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
}
