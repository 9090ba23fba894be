package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;

import java.util.logging.Logger;

/**
 * The command implementation for inserting additional data into Page Layout nouns.
 */
public class InsertMorePageLayoutDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements
InsertMorePageLayoutDataCmd {

    /**
     * Defines the Logger. All logging should be done through this Logger.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(InsertMorePageLayoutDataCmdImpl.class);

    /**
     * Represents the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Represents the name of the class.
     */
    private static final String CLASSNAME = InsertMorePageLayoutDataCmdImpl.class.getName();

    /**
     * {@inheritDoc}
     */
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute";
        // Nothing is added to Page Layout nouns; this method only traces entry and exit, so the
        // nouns pass through unchanged.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // No additional data is inserted for Page Layout nouns.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
