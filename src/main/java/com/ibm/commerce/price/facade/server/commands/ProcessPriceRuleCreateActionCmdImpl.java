/*
 * Handles the create action for a price rule noun. It keeps the inherited create behaviour, wraps
 * the base class validation in entry and exit tracing, and declares itself always ready to
 * execute, so no extra precondition is checked before execute runs.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * @see OAGIS Business Object Document (BOD) "ProcessPriceRule"
 */
public class ProcessPriceRuleCreateActionCmdImpl extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements ProcessPriceRuleActionCmd {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = ProcessPriceRuleCreateActionCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessPriceRuleCreateActionCmdImpl.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate()
            throws AbstractApplicationException {

        String METHODNAME = "validate";

        //trace the method's entrance
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // All validation checks come from the base class; this override adds only the tracing
        // around them.
        super.validate();

        //trace the method's exit
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Indicates if this command is ready to have its <code>execute</code> methods called.
     */
    @Override
    public boolean isReadyToCallExecute() {
        // Returning true unconditionally means execute may be called without any further readiness
        // check.
        return true;
    }
}
