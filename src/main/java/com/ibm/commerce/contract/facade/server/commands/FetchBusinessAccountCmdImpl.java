package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * This command implementation uses business object mediators to fetch business account information.
 */
public class FetchBusinessAccountCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchBusinessAccountCmd{

    /** Copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright Sample Holdings 1996,2008";

    /** This class's name for logging. */
    private static final String CLASSNAME = FetchBusinessAccountCmdImpl.class.getName();

    /** Logger. */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchBusinessAccountCmdImpl.class);

    /**
     * Creates the command.
     */
    public FetchBusinessAccountCmdImpl() {
        // The constructor only traces; all fetch behaviour comes from the business object mediator
        // superclass.
        final String METHODNAME = "FetchBusinessAccountCmdImpl()";

        // Entry and exit are logged together because there is no work in between.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
