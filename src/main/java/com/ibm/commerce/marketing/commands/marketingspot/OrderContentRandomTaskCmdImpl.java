/*
 * Turns each content item's activity priority into a weight, then hands the list, the weights and
 * their total to the inherited randomize method and stores its result. Callers go through three
 * steps in order: setMarketingContent stores the list reference, performExecute builds the weights
 * and assigns orderedContentList, and getMarketingContent returns that list. Trace output at FINE
 * records each unique ID with its weight, and then the IDs in their new order.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Orders content in a random sequence weighted by activity priority. setMarketingContent must be
 * called before performExecute, or it throws.
 */
public class OrderContentRandomTaskCmdImpl extends
        MarketingSpotCommandBaseTaskCmdImpl implements
        OrderContentRandomTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.marketingspot.OrderContentRandomTaskCmdImpl";

    private static final Logger LOGGER = LoggingHelper
            .getLogger(OrderContentRandomTaskCmdImpl.class);

    /**
     * Stored as given; performExecute casts each element to BaseMarketingSpotActivityDataType, so
     * an element of another type throws ClassCastException.
     */
    private ArrayList contentList = null;

    /**
     * Overwritten with randomize's result every time performExecute runs.
     */
    private ArrayList orderedContentList = null;

    public OrderContentRandomTaskCmdImpl() {
        super();
    }

    /**
     * A later call swaps the input but leaves the earlier ordered list in place until
     * performExecute runs again.
     */
    public void setMarketingContent(final ArrayList content) {
        contentList = content;
    }

    public ArrayList getMarketingContent() {
        final String METHOD_NAME = "getMarketingContent";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        // Null until performExecute has run.
        return orderedContentList;
    }

    public void performExecute() {
        final String METHOD_NAME = "performExecute";

        // Evaluated once up front, so every trace branch in the method sees the same setting.
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "Original order:");
        }

        // The capacity call on contentList is the first dereference, so a missing
        // setMarketingContent call fails here with NullPointerException.
        final List priorityVector = new ArrayList(contentList.size());

        int totalPriority = 0;
        for (int i = 0; i < contentList.size(); i++) {

            // getActivityPriority returning null makes intValue throw NullPointerException.
            int priority = ((BaseMarketingSpotActivityDataType) contentList
                    .get(i)).getActivityPriority().intValue();
            // Adding one gives every item a weight of at least one when its priority is 0. For
            // example, priorities 3 and 0 become weights 4 and 1, with a total of 5.
            priority = priority + 1; // Otherwise 0 priority means never
                                        // shows.

            if (traceEnabled) {
                LOGGER
                        .logp(
                                Level.FINE,
                                CLASSNAME,
                                METHOD_NAME,
                                ((BaseMarketingSpotActivityDataType) contentList
                                        .get(i)).getUniqueID()
                                        + " priority " + priority); //$NON-NLS-1$
            }

            // No range check on the int sum. A priority of -1 gives weight 0, and an empty list
            // passes a total of 0 and an empty priorityVector to randomize.
            totalPriority += priority;
            priorityVector.add(Integer.valueOf(priority));
        }

        // Index i of priorityVector is the weight of index i of contentList.
        orderedContentList = randomize(contentList,
                priorityVector, totalPriority);

        // The order of IDs logged here is the order randomize produced, for comparison with the
        // first trace pass.
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "New order:");

            for (int i = 0; i < orderedContentList.size(); i++) {
                LOGGER
                        .logp(
                                Level.FINE,
                                CLASSNAME,
                                METHOD_NAME,
                                ((BaseMarketingSpotActivityDataType) orderedContentList
                                        .get(i)).getUniqueID());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }
}
