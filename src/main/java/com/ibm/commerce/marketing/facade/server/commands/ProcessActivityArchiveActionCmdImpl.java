package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Archive action command for marketing activities; both validate and performExecute only trace
 * entry and exit, so the action changes no data here.
 */
public class ProcessActivityArchiveActionCmdImpl extends
		AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl
		implements ProcessActivityActionCmd {
	/**
	 * The copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
				
	/**
	 * The class name for this class.
	 */
	private static final String CLASSNAME =
		ProcessActivityArchiveActionCmdImpl.class.getName();

	/**
	 * The logger for this class.
	 */
	private static final Logger LOGGER =
		LoggingHelper.getLogger(ProcessActivityArchiveActionCmdImpl.class);
	
	/**
	 * Constructs an instance of this class.
	 */	
	public ProcessActivityArchiveActionCmdImpl()
	{
		super();
	}
	
	/**
	 * Performs any runtime validation of this <code>Command</code>'s configuration.
	 * 
	 * @exception AbstractApplicationException if the <code>Command</code> configuration is invalid.
	 */
	public void validate() throws AbstractApplicationException {
		final String METHODNAME = "validate()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Nothing to validate.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Performs the <code>archive</code> action command.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
