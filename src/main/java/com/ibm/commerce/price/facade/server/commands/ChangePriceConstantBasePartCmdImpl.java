package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * 
 * This command handles the ChangePriceConstant  Commands 
 *
 */
public class ChangePriceConstantBasePartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
	implements ChangePriceConstantPartActionCmd {

	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	// Class name
	private static final String CLASSNAME = "com.ibm.commerce.price.facade.server.commands.ChangePriceConstantPartCmdImpl";

	/*
	 * The class logger.
	 */
	private static final Logger LOGGER =  LoggingHelper.getLogger(ChangePriceConstantBasePartCmdImpl.class);

	/**
	 * Constructor.
	 */ 
	public ChangePriceConstantBasePartCmdImpl() {

		// Constructor only traces entry and exit; all behaviour comes from the mediator base
		// class.
		final String METHODNAME = "ChangePriceConstantPartCmdImpl()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validates an add of the noun part using the inherited validation.
	 * @param  noun Object
	 * @param  nounPart Object
	 * @param  controlParameters List
	 * @throws AbstractApplicationException if the validation fails
	 */

	protected void validateAdd(Object noun, Object nounPart, List controlParameters)
	throws AbstractApplicationException {

		final String METHODNAME = "validateAdd(Object,Object,List)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = {noun, nounPart, controlParameters};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Adds nothing beyond tracing; the inherited validation decides whether the add is
		// accepted.
		super.validateAdd(noun, nounPart, controlParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validates a change of the noun part using the inherited validation.
	 * @param  noun Object
	 * @param  nounPart Object
	 * @param  controlParameters List
	 * @throws AbstractApplicationException if the validation fails
	 */

	protected void validateChange(Object noun, Object nounPart, List controlParameters)
	throws AbstractApplicationException {

		final String METHODNAME = "validateChange(Object,Object,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = {noun, nounPart, controlParameters};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Adds nothing beyond tracing; the inherited validation decides whether the change is
		// accepted.
		super.validateChange(noun, nounPart, controlParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validates a delete of the noun part using the inherited validation.
	 * @param  noun Object
	 * @param  nounPart Object
	 * @param  controlParameters List
	 * @throws AbstractApplicationException if the validation fails
	 */

	protected void validateDelete(Object noun, Object nounPart, List controlParameters)
	throws AbstractApplicationException {

		final String METHODNAME = "validateDelete(Object,Object,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = {noun, nounPart, controlParameters};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Adds nothing beyond tracing; the inherited validation decides whether the delete is
		// accepted.
		super.validateDelete(noun, nounPart, controlParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


}
