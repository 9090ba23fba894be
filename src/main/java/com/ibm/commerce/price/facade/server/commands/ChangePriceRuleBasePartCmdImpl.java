/*
 * Handles add, change and delete of a price rule noun part through the inherited business object
 * mediator flow. Each validate hook traces entry and exit and passes its arguments unchanged to
 * the superclass. Validation behaviour and the exceptions thrown are therefore exactly the
 * inherited ones, and the class adds only logging.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

public class ChangePriceRuleBasePartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangePriceRulePartActionCmd {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * Trace records are written under this string rather than the runtime class name, so log
	 * searches must use it.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.price.facade.server.commands.ChangePriceRulePartCmdImpl"; //$NON-NLS-1$
	
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceRuleBasePartCmdImpl.class);

	/**
	 * Does no setup; the constructor only traces its own entry and exit.
	 */
	public ChangePriceRuleBasePartCmdImpl() {
		final String METHODNAME = "ChangePriceRulePartCmdImpl()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	protected void validateAdd(
			final Object noun, 
			final Object nounPart, 
			final List controlParameters
			) throws AbstractApplicationException 
	{
		final String METHODNAME = "validateAdd(Object,Object,List)";//$NON-NLS-1$		  

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The parameter array is built only when entry tracing is on, so nothing is allocated
			// otherwise.
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Any AbstractApplicationException from the superclass propagates before the exit trace,
		// so a failed validation logs an entry without an exit.
		super.validateAdd(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	protected void validateChange(
			final Object noun, 
			final Object nounPart, 
			final List controlParameters
			) throws AbstractApplicationException 
	{
		final String METHODNAME = "validateChange(Object,Object,List)";//$NON-NLS-1$		  

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Same delegation as validateAdd; an error thrown here also skips the exit trace.
		super.validateChange(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	@Override
	protected void validateDelete(
			final Object noun, 
			final Object nounPart, 
			final List controlParameters
			) throws AbstractApplicationException 
	{
		final String METHODNAME = "validateDelete(Object,Object,List)";//$NON-NLS-1$		  

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Delete validation is likewise left entirely to the superclass.
		super.validateDelete(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

}
