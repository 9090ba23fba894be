/*
 * Takes all of its behaviour from FetchPointOfInterestCmdImplExtended and adds only a no-argument
 * constructor, which runs the superclass constructor first and then writes a paired entry and exit
 * trace record when entry/exit tracing is enabled.
 */
package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * The FetchPointOfInterest Business Object Document command implementation to the 
 * FetchPointOfInterest command.
 */
public class FetchPointOfInterestCmdImpl extends FetchPointOfInterestCmdImplExtended
	implements FetchPointOfInterestCmd {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Logging related constants
	 */
	private static final String CLASSNAME = FetchPointOfInterestCmdImpl.class.getName();
	private static final Logger LOGGER =
		LoggingHelper.getLogger(FetchPointOfInterestCmdImpl.class);

	/**
	 * Initialize the <code>FetchPointOfInterestCmd</code> instance.
	 */
	public FetchPointOfInterestCmdImpl() {
		// The superclass constructor completes before the trace check, so the entry record is
		// written only after the parent's setup has run.
		super();
        final String METHODNAME = "FetchPointOfInterestCmdImpl()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}
