package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Always returns false. Used to choose the negative branch in a condition.
 */
public class ReturnFalseTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl
        implements ReturnFalseTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * A convenience field used for tracing.
     */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.ReturnFalseTaskCmdImpl"; //$NON-NLS-1$

    /**
     * The logger instance field.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ReturnFalseTaskCmdImpl.class);

    /**
     * Default constructor.
     */
    public ReturnFalseTaskCmdImpl() {
        // Explicit call to the parent constructor; no fields of its own are set.
        super();

    }

    /**
     * Records false as the result, so the flow follows the condition's false path without
     * evaluating anything.
     */
    @Override
    public void performExecute() {
        final String METHOD_NAME = "performExecute"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
            // Entry and exit are logged together because the method does no work between them.
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        setReturnValue(false);
    }

    /**
     * The marketing spot selection algorithm to be used by this task command,
     * always "0".
     */
    @Override
    @SuppressWarnings(value = {"rawtypes"})
    public String getMarketingSpotBehavior(Map elementParameters) {
        // The parameters are logged but ignored; every call returns the same behavior "0".
        final String METHOD_NAME = "getMarketingSpotBehavior"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME,
                    "0");
        }
        return "0";
    } // end getMarketingSpotBehavior()
}
