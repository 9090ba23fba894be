package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * Change command for the base part of a project collection. Each validation hook only traces and
 * then calls the mediator base class.
 */
public class ChangeProjectCollectionBasePartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements ChangeProjectCollectionPartActionCmd {

	/**
	 * Trace records from this class are grouped under this name, not under the Java class name.
	 */
	private final static String CLASSNAME = "com.mycompany.commerce.project.facade.server.commands.ChangeProjectCollectionPartCmdImpl";
	private final static Logger LOGGER = LoggingHelper.getLogger(ChangeProjectCollectionBasePartCmdImpl.class);

	/**
	 * <p>
	 * Constructor.
	 * </p>
	 */
	public ChangeProjectCollectionBasePartCmdImpl() {
		final String METHODNAME = "ChangeProjectCollectionPartCmdImpl()"; //$NON-NLS-1$

		//
		// Log entry into this method
		// ---------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Tracing is guarded by the entry/exit level check, so the constructor does no logging
			// work when tracing is off.
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * ChangeProjectCollectionBasePartCmdImpl: Contains the validation code for
	 * Add commands.
	 * 
	 * @param noun
	 *            <code>Object</code>
	 * 
	 * @param nounPart
	 *            <code>Object</code>
	 * 
	 * @param controlParameters
	 *            <code>List</code>
	 * 
	 * @throws <code> AbstractApplicationException </code>
	 * 
	 */
	protected void validateAdd(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateAdd(Object,Object,List)"; //$NON-NLS-1$
		//
		// Log entry into this method
		// ---------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The argument array exists only for the trace call, so it is created only when
			// tracing is on.
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// A validation failure propagates unchanged to the caller, and the exit trace is then
		// skipped.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * ChangeProjectCollectionBasePartCmdImpl: Contains the validation code for
	 * Change commands.
	 * 
	 * @param noun
	 *            <code>Object</code>
	 * 
	 * @param nounPart
	 *            <code>Object</code>
	 * 
	 * @param controlParameters
	 *            <code>List</code>
	 * 
	 * @throws <code> AbstractApplicationException </code>
	 * 
	 */
	protected void validateChange(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateChange(Object,Object,List)"; //$NON-NLS-1$
		//
		// Log entry into this method
		// ---------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Change requests are validated by the base Add validation, so they go through the same
		// checks as adds.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * ChangeProjectCollectionBasePartCmdImpl: Contains the validation code for
	 * Delete commands.
	 * 
	 * @param noun
	 *            <code>Object</code>
	 * 
	 * @param nounPart
	 *            <code>Object</code>
	 * 
	 * @param controlParameters
	 *            <code>List</code>
	 * 
	 * @throws <code> AbstractApplicationException </code>
	 * 
	 */
	protected void validateDelete(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateDelete(Object,Object,List)"; //$NON-NLS-1$
		//
		// Log entry into this method
		// ---------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Delete requests are validated by the base Add validation, so they go through the same
		// checks as adds.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
