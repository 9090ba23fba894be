package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * Base command for adding, changing and deleting parts of a wallet noun through the business
 * object mediator. Each validation hook runs the matching superclass validation, so changing one
 * hook's rules means overriding it here.
 */
public class ChangeWalletBasePartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangeWalletPartActionCmd {

	/**
	 * This is the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/**
	 * This field holds the class name used in trace output.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.wallet.facade.server.commands.ChangeWalletPartCmdImpl";

	/**
	 * This field holds a reference to the logger to be used in this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeWalletBasePartCmdImpl.class);

	/**
	 * Instantiates a new change wallet part cmd impl.
	 */
	public ChangeWalletBasePartCmdImpl() {
		// The trace name keeps the older class name, as CLASSNAME does, so trace output from this
		// class appears under that name.
		final String METHODNAME = "ChangeWalletPartCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	protected void validateAdd(Object noun, Object nounPart,
			List controlParameters) throws AbstractApplicationException {
		String METHODNAME = "validateAdd(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		super.validateAdd(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	protected void validateChange(Object noun, Object nounPart,
			List controlParameters) throws AbstractApplicationException {
		String METHODNAME = "validateChange(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Change requests are checked with the change validation of the superclass.
		super.validateChange(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	protected void validateDelete(Object noun, Object nounPart,
			List controlParameters) throws AbstractApplicationException {
		String METHODNAME = "validateDelete(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Delete requests are checked with the delete validation of the superclass.
		super.validateDelete(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
