/*
 * Validates add, change and delete actions on the ContactInfo part of an OnlineStore noun in the
 * parent's mediator-based part-change flow, as a ChangeOnlineStorePartActionCmd. Every override
 * calls the parent's validateAdd, so the add rules govern all three actions on this part and this
 * class never uses the parent's validateChange or validateDelete. Calls are bracketed by
 * entry/exit tracing checked through LoggingHelper, and arguments pass through untouched. The
 * class holds no instance state.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * <strong>ChangeOnlineStoreContactInfoPartCmdImpl</strong> provides support for implementation 
 * of Noun: OnlineStore ContactInfo Part Actions
 */
public class ChangeOnlineStoreContactInfoPartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements ChangeOnlineStorePartActionCmd {

	/**
	 * Define the Copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Get the fully qualified Java class name.
	 */
	private static final String CLASSNAME = ChangeOnlineStoreContactInfoPartCmdImpl.class.getName();

	/**
	 * Get the Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeOnlineStoreContactInfoPartCmdImpl.class);

	/**
	 * No work besides tracing; the parent's constructor runs first and does any setup.
	 */
	public ChangeOnlineStoreContactInfoPartCmdImpl() {
		final String METHODNAME = "ChangeOnlineStoreContactInfoPartCmdImpl()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	protected void validateAdd(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateAdd(Object,Object,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Allocated only inside the trace check, so disabled tracing costs no array.
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// A rejection from the parent leaves as AbstractApplicationException before the exiting
		// trace runs.
		super.validateAdd(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
	 * Since only validateAdd runs, a change request is held to the same checks as adding a new
	 * ContactInfo part, and edits to the parent's validateChange do not reach this part.
	 */
	protected void validateChange(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateChange(Object,Object,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// a change is validated with the add validation
		super.validateAdd(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
	 * A delete likewise fails here whenever validateAdd rejects the given noun part.
	 */
	protected void validateDelete(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateDelete(Object,Object,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// a delete is validated with the add validation
		super.validateAdd(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

}
