/*
 * Implements the create action for a gift list by relying on the mediator-based create base class
 * for validation and execution. It adds entry and exit tracing around validate and reports that it
 * is always ready to execute.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class ProcessGiftListCreateActionCmdImpl extends	AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl 
implements	ProcessGiftListActionCmd {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ProcessGiftListCreateActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessGiftListCreateActionCmdImpl.class);

	public ProcessGiftListCreateActionCmdImpl()
	{
		
	}

	//Perform general validations related to service call
	public void validate() throws AbstractApplicationException
	{
		final String METHODNAME = "validate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// All create validation comes from the parent, and no gift-list-specific check is added
		// here.
		super.validate();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * No additional checks are needed before execution.
	 */
	public boolean isReadyToCallExecute() {
		// Returns true whatever the command's state, so readiness is never the reason execution is
		// skipped.
		return true;
	}
}
