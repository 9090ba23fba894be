/*
 * Validates add, change and delete actions on the base part of an OnlineStore noun inside the
 * parent's mediator-based part-change flow, and registers as a ChangeOnlineStorePartActionCmd. All
 * three overrides call the parent's validateAdd, so the add rules decide every action on this
 * part. The parent's change and delete validations are never reached from here. Each override
 * wraps that call in guarded entry/exit tracing and passes its arguments through unchanged; no
 * instance state is kept.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * <strong>ChangeOnlineStoreBasePartCmdImpl</strong> handles the actions on the
 * base part of the OnlineStore noun, using
 * {@link AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
 * AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl}.
 */
public class ChangeOnlineStoreBasePartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangeOnlineStorePartActionCmd {

	/**
	 * Define the Copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Get the fully qualified Java class name.
	 */
	private static final String CLASSNAME = ChangeOnlineStoreBasePartCmdImpl.class
			.getName();

	/**
	 * Get the Logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeOnlineStoreBasePartCmdImpl.class);

	/**
	 * Only tracing happens here; initialisation is left to the parent constructor.
	 */
	public ChangeOnlineStoreBasePartCmdImpl() {
		final String METHODNAME = "ChangeOnlineStoreBasePartCmdImpl()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	protected void validateAdd(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateAdd(Object,Object,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The parameter array is created only when tracing is on.
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Any AbstractApplicationException from the parent propagates to the caller without the
		// exiting trace being logged.
		super.validateAdd(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
	 * Because this routes to the add rules, editing the parent's validateChange has no effect on
	 * this part. A change request must satisfy whatever validateAdd demands of a new part.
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
	 * A delete whose noun part validateAdd rejects fails validation here, just as an add would.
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
