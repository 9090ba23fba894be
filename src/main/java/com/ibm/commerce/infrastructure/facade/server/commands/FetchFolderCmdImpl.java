/*
 * Declares the fetch command behind FetchFolderCmd, which adds no fetch logic of its own because
 * everything beyond construction comes from AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
 * the constructor's trace calls are its only code.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class FetchFolderCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchFolderCmd
{
    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Class name for logging purpose
     */
    private static final String CLASSNAME = FetchFolderCmdImpl.class.getName();

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchFolderCmdImpl.class);

    /**
     * FetchFolderCmdImpl constructor comment
     */
    public FetchFolderCmdImpl()
    {
        final String METHODNAME = "FetchFolderCmdImpl()";
        // Entry and exit are written back to back with nothing between them, and only when
        // entry/exit tracing is enabled on LOGGER.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
