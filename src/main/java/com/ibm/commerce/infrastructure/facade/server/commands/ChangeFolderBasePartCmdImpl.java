/*
 * Plugs validation for the add, change and delete actions on one part of a Folder noun into the
 * parent's mediator-based part-change flow, and registers as a ChangeFolderPartActionCmd. Each
 * validate override traces entry, passes its three arguments unchanged to the parent validation
 * for the same action, then traces exit. Every rule and any thrown AbstractApplicationException
 * therefore come from the parent. The class keeps no instance state; its only fields are static
 * constants.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * <strong>ChangeFolderBasePartCmdImpl</strong> handles the actions on the
 * base part of the Folder noun, using
 * {@link AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
 * AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl}.
 */
public class ChangeFolderBasePartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements ChangeFolderPartActionCmd {

	/**
	 * Define the Copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Get the fully qualified Java class name.
	 */
	private static final String CLASSNAME = ChangeFolderBasePartCmdImpl.class.getName();

	/**
	 * Get the Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeFolderBasePartCmdImpl.class);

	/**
	 * Does nothing but entry and exit tracing; any setup is left to the parent's no-argument
	 * constructor, which Java runs first.
	 */
	public ChangeFolderBasePartCmdImpl() {
		final String METHODNAME = "ChangeFolderBasePartCmdImpl()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}
	protected void validateAdd(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
		final String METHODNAME = "validateAdd(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The argument array is built only inside the trace check, so no array is allocated
			// when entry/exit tracing is off.
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// If the parent rejects the part, it throws, and the exception passes straight to the
		// caller; the exiting trace below is then not written.
		super.validateAdd(noun,nounPart,controlParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	protected void validateChange(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
		final String METHODNAME = "validateChange(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Change maps one-to-one to the parent's change validation, with no rule added or removed
		// here.
		super.validateChange(noun,nounPart,controlParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	protected void validateDelete(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
		final String METHODNAME = "validateDelete(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Delete follows the same pattern: the arguments go through unchanged, and a thrown
		// exception skips the exit trace.
		super.validateDelete(noun,nounPart,controlParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
}
