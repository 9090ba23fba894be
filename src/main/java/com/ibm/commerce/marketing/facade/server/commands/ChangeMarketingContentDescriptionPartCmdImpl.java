/*
 * A marketing content part change command with no logic of its own. All run-time behaviour is
 * inherited from AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl, and the class only
 * supplies the ChangeMarketingContentPartCmd type, which ChangeMarketingContentPartCmdImpl also
 * implements. Its one piece of code is a constructor that runs the base constructor and writes an
 * entry and exit trace.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class ChangeMarketingContentDescriptionPartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangeMarketingContentPartCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// ----------------------------------------------------------------------------
	// Class Name
	// ----------------------------------------------------------------------------

	/**
	 * Set the class definition in a static String constant so it can be used in
	 * logger method calls.
	 */
	private static final String CLASSNAME = ChangeMarketingContentDescriptionPartCmdImpl.class
			.getName();

	// ----------------------------------------------------------------------------
	// Logging
	// ----------------------------------------------------------------------------

	/**
	 * Retrieve a Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeMarketingContentDescriptionPartCmdImpl.class);

	// ----------------------------------------------------------------------------
	// Constructors
	// ----------------------------------------------------------------------------

	/**
	 * No-argument constructor.
	 */
	public ChangeMarketingContentDescriptionPartCmdImpl() {
		super();
		// Used as the source method name in the trace records below.
		final String METHODNAME = "ChangeMarketingContentDescriptionPartCmdImpl()";
		// Entry and exit are logged back to back because the constructor does no work between
		// them, and neither is logged unless entry/exit tracing is enabled.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
