package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * Change command for the project base part. Each validation hook logs entry and exit, then hands
 * the work to the mediator base class. It adds no checks of its own.
 */
public class ChangeProjectBasePartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangeProjectPartActionCmd {

	/**
	 * This string is the class name written to trace records. Entry and exit records are grouped
	 * under it rather than under the Java class name.
	 */
	private final static String CLASSNAME = "com.mycompany.commerce.project.facade.server.commands.ChangeProjectPartCmdImpl";
	private final static Logger LOGGER = LoggingHelper.getLogger(ChangeProjectBasePartCmdImpl.class);

	/**
	 * <p>
	 * Constructor.
	 * </p>
	 */
	public ChangeProjectBasePartCmdImpl() {
		final String METHODNAME = "ChangeProjectPartCmdImpl()"; //$NON-NLS-1$

		//
		// Log entry into this method
		// ---------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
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
	 * ChangeProjectBasePartCmdImpl: Contains the validation code for Add
	 * commands.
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
			// The parameter array is built inside the guard, so it is allocated only when tracing
			// is on.
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Any AbstractApplicationException from the base validation passes straight through. In
		// that case the exit trace below is not written.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * ChangeProjectBasePartCmdImpl: Contains the validation code for Change
	 * commands.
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

		// The Change hook calls the base Add validation. The same base checks therefore apply to
		// change requests.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * ChangeProjectBasePartCmdImpl: Contains the validation code for Delete
	 * commands.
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

		// The Delete hook also calls the base Add validation. Delete requests therefore go through
		// the same base checks as Add.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
