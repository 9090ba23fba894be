package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Fetches wallet nouns using the behaviour inherited from the mediator-based superclass; this
 * class adds only constructor tracing.
 */
public class FetchWalletCmdImpl
        extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
        implements FetchWalletCmd {
    /**
     * This is the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

    /**
     * This field holds the fully-qualified name of this class.
     */
    private static final String CLASSNAME = FetchWalletCmdImpl.class.getName();

    /**
     * This field holds a reference to the logger to be used in this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchWalletCmdImpl.class);

    /**
     * Instantiates a new fetch wallet cmd impl.
     */
    public FetchWalletCmdImpl() {
        // The constructor records entry and exit together, and only when entry and exit tracing is
        // enabled.
        final String METHODNAME = "FetchWalletCmdImpl()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
