package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * <p>
 * This <code>ProcessPriceEquationCreateActionCmdImpl</code> command is responsible
 * for processing PriceEquation create action.
 * </p>
 */
public class ProcessPriceEquationCreateActionCmdImpl extends
		AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements ProcessPriceEquationActionCmd {

	// -------------------------------------------------------------------------
	// Class data
	// -------------------------------------------------------------------------
	
	/**
	 * The copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
	/**
	 * The name of this class.
	 * 
	 */
	private static final String CLASSNAME = ProcessPriceEquationCreateActionCmdImpl.class
			.getName();

	/**
	 * The logger used to log any functional warnings, trace and debug
	 * information.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessPriceEquationCreateActionCmdImpl.class);
	
	// -------------------------------------------------------------------------
	// Abstract method implementation
	// -------------------------------------------------------------------------
   
	public boolean isReadyToCallExecute() {
		// Always ready, since creation needs no extra input check.
		return true;
	}

	// -------------------------------------------------------------------------
	// Business validation methods
	// -------------------------------------------------------------------------

	@Override
	public void validate() throws AbstractApplicationException {
		final String METHODNAME = "validate";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	   
	    // All create validation is left to the inherited implementation; this override adds only
	    // entry and exit tracing.
	    super.validate();

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
