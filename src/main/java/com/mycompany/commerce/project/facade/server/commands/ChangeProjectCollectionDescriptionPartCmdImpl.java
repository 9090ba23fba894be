package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * Change command for the description part of a project collection. The validation hooks trace and
 * then defer to the mediator base class without extra rules.
 */
public class ChangeProjectCollectionDescriptionPartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements ChangeProjectCollectionPartActionCmd {

	/**
	 * Trace records for this class appear under this shared name, the same one used by the
	 * collection base-part command.
	 */
	private final static String CLASSNAME = "com.mycompany.commerce.project.facade.server.commands.ChangeProjectCollectionPartCmdImpl";
	private final static Logger LOGGER = LoggingHelper.getLogger(ChangeProjectCollectionDescriptionPartCmdImpl.class);

	/**
	 * <p>
	 * Constructor.
	 * </p>
	 */
	public ChangeProjectCollectionDescriptionPartCmdImpl() {
		final String METHODNAME = "ChangeProjectCollectionPartCmdImpl()"; //$NON-NLS-1$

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
	 * ChangeProjectCollectionDescriptionPartCmdImpl: Contains the validation
	 * code for Add commands.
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
			// The trace argument array is created only when tracing is enabled.
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Exceptions from the base validation reach the caller unchanged, and no exit trace is
		// written for that call.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * ChangeProjectCollectionDescriptionPartCmdImpl: Contains the validation
	 * code for Change commands.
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

		// The Change hook uses the base Add validation, so changed descriptions are checked the
		// same way as added ones.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * ChangeProjectCollectionDescriptionPartCmdImpl: Contains the validation
	 * code for Delete commands.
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

		// The Delete hook uses the base Add validation, so removed descriptions go through the
		// same checks as added ones.
		super.validateAdd(noun, nounPart, controlParameters);

		//
		// Log exit from this method
		// -------------------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
