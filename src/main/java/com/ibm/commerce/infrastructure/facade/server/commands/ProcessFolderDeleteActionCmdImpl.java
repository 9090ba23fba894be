package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * The implementation for the command that performs the Process Folder - Delete Action.
 */
public class ProcessFolderDeleteActionCmdImpl extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl
        implements ProcessFolderActionCmd {
    /**
     * Represents the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * CLASSNAME represents the name of this class.
     */
    private final static String CLASSNAME = ProcessFolderDeleteActionCmdImpl.class.getName();

    /**
     * Defines the Logger. All logging should be done through this Logger.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(ProcessFolderDeleteActionCmdImpl.class);

    /**
     * Performs the default validation of the superclass.
     */
    @Override
    public void validate() throws AbstractApplicationException {
        // Only the superclass rules apply to a Delete action on a folder; no folder-specific
        // checks are added here.
        String METHODNAME = "validate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        //  Call the superclass method to perform the default validation.
        super.validate();
        // Reached only if super.validate did not throw, so a failed validation is not traced as an
        // exit.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isReadyToCallExecute() {
        //  All the persistent nouns which are mapped by this command are ready
        //  to call execute.
        return true;
    }

}
