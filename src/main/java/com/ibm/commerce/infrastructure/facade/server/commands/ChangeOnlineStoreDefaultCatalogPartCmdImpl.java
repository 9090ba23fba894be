/*
 * Handles the default-catalog part of an online store change. Each add, change and delete
 * validation is passed to the inherited business-object-mediator logic, with entry and exit
 * tracing around it. The save override stores the part through the superclass first and then asks
 * the SEO configuration registry to reload, so the reload runs only after the inherited save
 * returns without throwing. Every method follows the same trace pattern: set METHODNAME, check
 * whether entry/exit tracing is on, and only then log.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;

import java.util.List;
import java.util.logging.Logger;

/**
 * This command implementation provides access to establishing the default catalog for specific store.
 *
 */
public class ChangeOnlineStoreDefaultCatalogPartCmdImpl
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
	
	private static final String CLASSNAME = "com.ibm.commerce.infrastructure.facade.server.commands.ChangeOnlineStoreDefaultCatalogPartCmdImpl";
    /**
     * Logger shared by all instances; the entry/exit checks below ask it first, so the parameter
     * arrays are built only when tracing is on.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeOnlineStoreDefaultCatalogPartCmdImpl.class);

// -------------------------------------------------------------------------
// Constructor
// -------------------------------------------------------------------------
	/**
	 * Constructor for ChangeOnlineStoreDefaultCatalogPartCmdImpl.
	 */
	public ChangeOnlineStoreDefaultCatalogPartCmdImpl() {
		// The class declares no instance fields, so the superclass sets up all command state and
		// the constructor adds only tracing.
		super();
		
		final String METHODNAME = "ChangeOnlineStoreDefaultCatalogPartCmdImpl()";
		
		// Entering and exiting are logged back to back because the constructor has no work of its
		// own to trace between them.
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
			// The noun, the part and the control parameters are bundled so the entry event records
			// all three inputs.
			Object[] param = { noun, nounPart, controlParameters};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
			
		// Validation is wholly inherited; an AbstractApplicationException thrown here propagates
		// to the caller and the exit trace below is skipped.
		super.validateAdd(noun, nounPart, controlParameters);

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
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
					
		// The checks for a change come from the superclass unchanged; no rule specific to the
		// default catalog is added here.
		super.validateChange(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	@Override
	protected void validateDelete(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {

		final String METHODNAME = "validateDelete(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = {noun, nounPart, controlParameters};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
			
		// Delete validation is inherited as well, and a failure leaves without the exit trace
		// because no finally block wraps the call.
		super.validateDelete(noun, nounPart, controlParameters);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	@Override
	protected void save() throws AbstractApplicationException {
		final String METHODNAME = "save";
		
		// If the inherited save throws, the method leaves here and the registry refresh below is
		// never tried.
		super.save();
		
		// Because the catch does not rethrow, callers of save see success even when the registry
		// reload fails, and the inherited save has already run by then.
		try {
			// Refresh the SEO configuration registry; a failure is only traced
			SEOConfigurationRegistry.singleton().refresh();
		} catch (Exception ex) {
			
			// Only the localized message is written, at the default trace level and only when that
			// level is loggable, so the stack trace of the refresh failure is not kept.
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ex.getLocalizedMessage());
			}
		}
	}
	
}
