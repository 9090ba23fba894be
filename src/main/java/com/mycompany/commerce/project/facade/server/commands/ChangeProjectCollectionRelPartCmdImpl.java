package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * Change command for the relationship part of a project collection. It implements the project part
 * action interface, and its hooks only trace and then delegate to the base class.
 */
public class ChangeProjectCollectionRelPartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements ChangeProjectPartActionCmd {

	/**
	 * Trace records for this class appear under this name, which is shared with the project
	 * base-part command.
	 */
	private final static String CLASSNAME = "com.mycompany.commerce.project.facade.server.commands.ChangeProjectPartCmdImpl";
	private final static Logger LOGGER = LoggingHelper.getLogger(ChangeProjectCollectionRelPartCmdImpl.class);

	/**
	 * <p>
	 * Constructor.
	 * </p>
	 */
	public ChangeProjectCollectionRelPartCmdImpl() {
		final String METHODNAME = "ChangeProjectPartCmdImpl()"; //$NON-NLS-1$

		//
		// Log entry into this method
		// ---------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Entry and exit are traced only when entry/exit tracing is enabled on LOGGER.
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
	 * ChangeProjectCollectionRelPartCmdImpl: Contains the validation code for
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
			// This array is used only for the entry trace and is built only when tracing is
			// enabled.
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// A base validation failure propagates to the caller, and the exit trace is not written.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * ChangeProjectCollectionRelPartCmdImpl: Contains the validation code for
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

		// Change requests for this part reuse the base Add validation.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * ChangeProjectCollectionRelPartCmdImpl: Contains the validation code for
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

		// Delete requests for this part use the base Delete validation.
		super.validateDelete(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
