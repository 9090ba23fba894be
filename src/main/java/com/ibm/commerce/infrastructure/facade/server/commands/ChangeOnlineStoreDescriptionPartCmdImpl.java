/*
 * Handles the description part of an online store change. It wraps each validation hook in entry
 * and exit tracing and hands the checks to the inherited business-object-mediator logic. The
 * superclass does all the storing, because no save or execute method is overridden here. Each hook
 * builds its parameter array only when entry/exit tracing is enabled, so the logging costs little
 * when tracing is off.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * This command implementation provides access to establishing the store description for a specific store.
 *
 */
public class ChangeOnlineStoreDescriptionPartCmdImpl
	extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
		implements ChangeOnlineStorePartActionCmd {

// -------------------------------------------------------------------------
// Compiler class data
// -------------------------------------------------------------------------
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

// -------------------------------------------------------------------------
// Trace setup class data
// -------------------------------------------------------------------------
	
	private static final String CLASSNAME = "com.ibm.commerce.infrastructure.facade.server.commands.ChangeOnlineStoreDescriptionPartCmdImpl";
    /**
     * Logger shared by all instances, checked before each trace so that disabled tracing skips
     * building the argument arrays.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeOnlineStoreDescriptionPartCmdImpl.class);

// -------------------------------------------------------------------------
// Constructor
// -------------------------------------------------------------------------
	/**
	 * Constructor for ChangeOnlineStoreDescriptionPartCmdImpl.
	 */
	public ChangeOnlineStoreDescriptionPartCmdImpl() {
		// The class declares no instance fields, so the superclass sets up all command state and
		// the constructor only traces.
		super();
		
		final String METHODNAME = "ChangeOnlineStoreDescriptionPartCmdImpl()";
		
		// Entering and exiting are logged together because the constructor does no work of its own
		// between them.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
//--------------------------------------------------------------------------
// Command implementation
//--------------------------------------------------------------------------
	
	@Override
	protected void validateAdd(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {

		final String METHODNAME = "validateAdd(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The three inputs are bundled so the entry event records the noun, the part and the
			// control parameters together.
			Object[] param = { noun, nounPart, controlParameters};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
			
		// The checks come entirely from the superclass; an AbstractApplicationException propagates
		// unchanged to the caller.
		super.validateAdd(noun, nounPart, controlParameters);

		// Reached only when validation passed, because no finally block wraps the delegated call.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	@Override
	protected void validateChange(Object noun, Object nounPart, List controlParameters)
		throws AbstractApplicationException {

		final String METHODNAME = "validateChange(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters};
			// Entry is logged with the same three inputs as the other hooks, so traces of add,
			// change and delete can be compared.
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
					
		super.validateAdd(noun, nounPart, controlParameters);

		// The exit trace is skipped when the delegated call throws, since nothing catches the
		// exception here.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	@Override
	protected void validateDelete(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {

		final String METHODNAME = "validateDelete(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The parameter array is created only inside the trace check, so a delete with tracing
			// off allocates nothing extra.
			Object[] param = {noun, nounPart, controlParameters};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
			
		super.validateAdd(noun, nounPart, controlParameters);
		
		// Logged only after the delegated validation returns normally.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
}
