/*
 * Deletes a marketing activity through the delete-action base class and changes only two steps of
 * it. isReadyToCallExecute always reports ready, and validate does nothing but trace entry and
 * exit.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * 
 * Marketing activity delete process command.
 * 
 */
public class ProcessActivityDeleteActionCmdImpl extends
    AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl implements ProcessActivityActionCmd {

    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = ProcessActivityDeleteActionCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessActivityDeleteActionCmdImpl.class);


    /**
     * Default constructor.
     */
    public ProcessActivityDeleteActionCmdImpl() {
        super();
    }

    /**
     * Overriding the isReadyToCallExecute() to always return true.
     */
    public boolean isReadyToCallExecute() {

        // The result never depends on the command's state, so the readiness check can never stop
        // execution.
        return true;
    }

    /**
     * Performs no validation.
     * 
     * @throws AbstractApplicationException
     */
    public void validate() throws AbstractApplicationException {

        final String METHODNAME = "validate()"; //$NON-NLS-1$

        // Entry and exit are traced under one check because validate has no work between them and
        // never throws.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
