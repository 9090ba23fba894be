/*
 * Declares the fetch command behind FetchPageLayoutCmd, which adds no fetch logic of its own
 * because everything beyond construction comes from
 * AbstractFetchNounUsingBusinessObjectMediatorCmdImpl; the constructor's trace calls are its only
 * code.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class FetchPageLayoutCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchPageLayoutCmd
{
    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Class name for logging purpose
     */
    private static final String CLASSNAME = FetchPageLayoutCmdImpl.class.getName();

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchPageLayoutCmdImpl.class);

    /**
     * FetchPageLayoutCmdImpl constructor comment
     */
    public FetchPageLayoutCmdImpl()
    {
        final String METHODNAME = "FetchPageLayoutCmdImpl()";
        // Entry and exit are written back to back with nothing done between them, and only when
        // entry/exit tracing is enabled on LOGGER.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
