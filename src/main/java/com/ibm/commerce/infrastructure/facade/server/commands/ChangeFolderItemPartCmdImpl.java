/*
 * Supplies the add, change and delete validation hooks for the Item part of a Folder noun within
 * the parent's mediator-based part-change flow, and registers as a ChangeFolderPartActionCmd. Each
 * hook wraps one call to the parent hook for the same action in guarded entry/exit tracing. It
 * passes noun, nounPart and controlParameters through unchanged, so the parent alone decides
 * whether a part is accepted or rejected. No instance state is held.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * <strong>ChangeFolderItemPartCmdImpl</strong> provides support for implementation 
 * of Noun: Item Part Actions
 */
public class ChangeFolderItemPartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements ChangeFolderPartActionCmd {

	/**
	 * Define the Copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Get the fully qualified Java class name.
	 */
	private static final String CLASSNAME = ChangeFolderItemPartCmdImpl.class.getName();

	/**
	 * Get the Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeFolderItemPartCmdImpl.class);

	/**
	 * Only traces; the parent's constructor performs any initialisation.
	 */
	public ChangeFolderItemPartCmdImpl() {
		final String METHODNAME = "ChangeFolderItemPartCmdImpl()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}
	
	protected void validateAdd(Object noun, Object nounPart, List controlParameters)
	throws AbstractApplicationException {
		final String METHODNAME = "validateAdd(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Built only when tracing is enabled, so ordinary calls pay no allocation for logging.
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// A failure in the parent surfaces to the caller as AbstractApplicationException, and the
		// exiting trace is skipped because it is not in a finally block.
		super.validateAdd(noun,nounPart,controlParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	protected void validateChange(Object noun, Object nounPart, List controlParameters)
	throws AbstractApplicationException {
		final String METHODNAME = "validateChange(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Change is checked by the parent's change rules, not by the add rules.
		super.validateChange(noun,nounPart,controlParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	protected void validateDelete(Object noun, Object nounPart, List controlParameters)
	throws AbstractApplicationException {
		final String METHODNAME = "validateDelete(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Delete goes to the parent's delete rules with the same arguments.
		super.validateDelete(noun,nounPart,controlParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
}
