/*
 * A marketing spot part change command that takes all of its run-time behaviour from
 * AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl. Unlike
 * ChangeMarketingSpotDefaultContentPartCmdImpl, which implements the same
 * ChangeMarketingSpotPartCmd type, it clears no cache. Its only code is a constructor that runs
 * the base constructor and writes an entry and exit trace.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class ChangeMarketingSpotPartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangeMarketingSpotPartCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// ----------------------------------------------------------------------------
	// Class Name
	// ----------------------------------------------------------------------------

	/**
	 * Set the class definition in a static String constant so it can be used in
	 * logger method calls.
	 */
	private static final String CLASSNAME = ChangeMarketingSpotPartCmdImpl.class
			.getName();

	// ----------------------------------------------------------------------------
	// Logging
	// ----------------------------------------------------------------------------

	/**
	 * Retrieve a Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeMarketingSpotPartCmdImpl.class);

	// ----------------------------------------------------------------------------
	// Constructors
	// ----------------------------------------------------------------------------

	/**
	 * No-argument constructor.
	 */
	public ChangeMarketingSpotPartCmdImpl() {
		super();
		// Used as the source method name in the trace records below.
		final String METHODNAME = "ChangeMarketingSpotPartCmdImpl()";
		// Entry and exit are logged together, only when entry/exit tracing is enabled.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
