/*
 * Runs the create action of a PriceConstant document through the business object mediator base
 * class. Validation only wraps the inherited checks in entry and exit tracing, and the command
 * always reports itself ready to execute.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * This implementation class is responsible for executing the PriceConstantCreate BOD Message.
 */
public class ProcessPriceConstantCreateActionCmdImpl extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements ProcessPriceConstantActionCmd {
	
	/**
     * The copyright statement.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008"; //$NON-NLS-1$

    /**
     * The classname to be used for logger.
     */
    private static final String CLASSNAME = ProcessPriceConstantCreateActionCmdImpl.class.getName();

    /**
     *  The static logger object.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessPriceConstantCreateActionCmdImpl.class);
    
	/**
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounActionUsingBusinessObjectMediatorCmdImpl#validate()
	 */
	@Override
	public void validate() throws AbstractApplicationException {
		final String METHODNAME = "validate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
        // All checks come from the base class; any AbstractApplicationException it throws
        // propagates and skips the exit trace below.
        super.validate();
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * @see com.ibm.commerce.command.PreemptableTaskCommand#isReadyToCallExecute()
	 */
	public boolean isReadyToCallExecute() {
		// This class keeps no state of its own to check, so readiness never depends on which
		// setters were called.
		return true;
	}

}
