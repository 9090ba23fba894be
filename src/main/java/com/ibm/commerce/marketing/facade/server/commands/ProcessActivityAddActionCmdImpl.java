/*
 * Handles the add action for an activity and leaves the creation work to its create-action base
 * class. validate performs no checks, and isReadyToCallExecute always returns true, so nothing in
 * this command holds execution back.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Command to process "add" action on an activity.
 * 
 */
public class ProcessActivityAddActionCmdImpl
extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl
implements ProcessActivityActionCmd
{
    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
	private static final String CLASSNAME = ProcessActivityAddActionCmdImpl.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessActivityAddActionCmdImpl.class);
    
    /**
     * Always true, so readiness does not depend on any state of this command.
     */
    public boolean isReadyToCallExecute() {
	    return true;
    }
    
    public void validate() throws AbstractApplicationException {
        final String METHODNAME = "validate()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        // No validation is performed here.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

}
