/*
 * Derives one weight per content item from its activity priority and passes the input list, the
 * weights and their sum to the inherited randomize method, keeping its result for
 * getMarketingContent. setCategories-style state flows through two fields: setMarketingContent
 * stores the caller's list reference, performExecute reads it and assigns orderedCategoryList, and
 * getCategories returns that field. With FINE tracing on, each unique ID is logged with its weight
 * before ordering, then again in the new order.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Orders categories in a random sequence weighted by activity priority. setCategories must be
 * called before performExecute.
 */
public class OrderCategoryRandomTaskCmdImpl extends
        MarketingSpotCommandBaseTaskCmdImpl implements OrderCategoryRandomTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

    public static final String CLASSNAME = OrderCategoryRandomTaskCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(OrderCategoryRandomTaskCmdImpl.class);

    /**
     * Held by reference, not copied; every element is cast to BaseMarketingSpotActivityDataType,
     * so any other element type throws ClassCastException in performExecute.
     */
    private ArrayList categoryList = null;

    /**
     * Reassigned with randomize's result on each performExecute call.
     */
    private ArrayList orderedCategoryList = null;

    public OrderCategoryRandomTaskCmdImpl() {
        super();
    }

    /**
     * Calling this again replaces the input, but the previous ordered result stays until
     * performExecute runs again.
     */
    public void setCategories( final ArrayList categories ) {
        this.categoryList = categories;
    }

    public ArrayList getCategories() {
        final String METHOD_NAME = "getCategories";

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        // Null until performExecute has run.
        return orderedCategoryList;
    }

    public void performExecute() {
        final String METHOD_NAME = "performExecute";

        // Read once so the per-element loop does not query the logger each time.
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        if ( traceEnabled ) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "Original order:");
        }

        // A null categoryList, meaning setCategories was never called, throws NullPointerException
        // here.
        final List priorityVector = new ArrayList(categoryList.size());

        int totalPriority = 0;
        for ( int i = 0; i < categoryList.size(); i++ ) {

            // A null activity priority throws NullPointerException on intValue.
            int priority = ( (BaseMarketingSpotActivityDataType) categoryList.get(i) )
                    .getActivityPriority().intValue();
            // Without the added one, a priority of 0 would get no weight. For example, priorities
            // 0 and 1 become weights 1 and 2, with a total of 3.
            priority = priority + 1; // Otherwise 0 priority means never
            // shows.

            if ( traceEnabled ) {
                LOGGER
                        .logp(
                                Level.FINE,
                                CLASSNAME,
                                METHOD_NAME,
                                ( (BaseMarketingSpotActivityDataType) categoryList
                                        .get(i) ).getUniqueID()
                                        + " priority " + priority); //$NON-NLS-1$
            }

            // Summed as an int with no overflow check. A priority of -1 yields a weight of 0, and
            // an empty input leaves totalPriority at 0 with priorityVector empty.
            totalPriority += priority;
            priorityVector.add(Integer.valueOf(priority));
        }

        // priorityVector runs parallel to categoryList by index. totalPriority is the sum of the
        // weights.
        orderedCategoryList = randomize(categoryList,
                priorityVector, totalPriority);

        // The second pass logs unique IDs in the order randomize returned, so comparing the two
        // passes shows the reordering.
        if ( traceEnabled ) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "New order:");

            for ( int i = 0; i < orderedCategoryList.size(); i++ ) {
                LOGGER
                        .logp(
                                Level.FINE,
                                CLASSNAME,
                                METHOD_NAME,
                                ( (BaseMarketingSpotActivityDataType) orderedCategoryList
                                        .get(i) ).getUniqueID());
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }
}
