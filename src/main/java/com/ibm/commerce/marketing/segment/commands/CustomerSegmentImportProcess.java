package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.content.commands.DataLoadProcess;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * The data load process used for the customer segment import.
 * 
 * 
 */
public class CustomerSegmentImportProcess extends DataLoadProcess
{

    /**
     * Common copyright statement.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Company 1996,2008";

    /**
     * CLASSNAME Fully qualified class name.
     */
    private static final String CLASSNAME = CustomerSegmentImportProcess.class
            .getName();

    /**
     * use common logging using LoggingHelper.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(CustomerSegmentImportProcess.class);

    /**
     * This method execute the customer segment import task by calling the super
     * class data load process.
     * 
     * 
     */
    @Override
    public void run() {
        final String METHODNAME = "run";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // All loading work is done by DataLoadProcess; this override only adds entry and exit
        // tracing.
        super.run();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return;
    }
}
