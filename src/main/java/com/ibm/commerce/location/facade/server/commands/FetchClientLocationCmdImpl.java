/*
 * Takes all of its fetch behaviour from the business object mediator base class and adds only a
 * no-argument constructor, which runs the superclass constructor and then writes a paired entry
 * and exit trace record when entry/exit tracing is enabled for the class logger.
 */
package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * The FetchClientLocation Business Object Document command implementation, using the
 * business object mediator.
 */
public class FetchClientLocationCmdImpl
	extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
	implements FetchClientLocationCmd {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Logging related constants
	 */
	private static final String CLASSNAME = FetchClientLocationCmdImpl.class.getName();
	private static final Logger LOGGER =
		LoggingHelper.getLogger(FetchClientLocationCmdImpl.class);

	/**
	 * Initialize the <code>FetchClientLocationCmd</code> instance.
	 */
	public FetchClientLocationCmdImpl() {
		super();
        final String METHODNAME = "FetchClientLocationCmdImpl()";
        // Both records sit inside one check and there is no work between them, so nothing is
        // logged unless entry/exit tracing is on.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}
