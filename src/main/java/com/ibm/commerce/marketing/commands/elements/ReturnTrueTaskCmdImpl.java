package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This class simply returns true. This is needed to select the true
 * path of a condition. Normally the true or false path of the condition is
 * determined by execution of the task assigned to the activity. In this case,
 * however, it would make no sense to assign a task to the node representing the
 * condition itself. This task allows you to just need to select this task
 * for the condition, and the true branch gets taken, with no additional
 * effort.
 */
public class ReturnTrueTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl
        implements ReturnTrueTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * A convenience field used for tracing.
     */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.ReturnTrueTaskCmdImpl"; //$NON-NLS-1$

    /**
     * The logger instance field.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ReturnTrueTaskCmdImpl.class);

    /**
     * Default constructor.
     */
    public ReturnTrueTaskCmdImpl() {
        // Explicit call to the parent constructor; no state of its own is set.
        super();
    }

    /**
     * Logic Execution. Return true.
     * 
     * <p>This is an overridden method from MarketingCampaignElementTaskCmdImpl.</p>
     * 
     * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#performExecute()
     */
    @Override
    public void performExecute() {
        final String METHOD_NAME = "performExecute"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
            // Entry and exit are logged back to back because there is nothing to trace between
            // them.
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        // Fixed result; this is the only thing that makes the condition take its true branch.
        setReturnValue(true);
    } // end performExecute().

    /**
     * The marketing spot selection algorithm to be used by this task command,
     * always "0".
     * 
     * <p>This is an overridden method from MarketingCampaignElementTaskCmdImpl.</p>
     * 
     * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#getMarketingSpotBehavior(java.util.Map)
     */
    @Override
    @SuppressWarnings(value = {"rawtypes"})
    public String getMarketingSpotBehavior(Map elementParameters) {
        // The parameters are logged only for tracing and do not affect the result.
        final String METHOD_NAME = "getMarketingSpotBehavior"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME,
                    "0");
        }
        // Same constant as the false task returns, so both branch tasks report the same spot
        // selection behavior.
        return "0";
    } // end getMarketingSpotBehavior().
}
