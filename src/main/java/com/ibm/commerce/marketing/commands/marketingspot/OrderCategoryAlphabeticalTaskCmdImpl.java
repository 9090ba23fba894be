/*
 * Puts a list of category activities in ascending name order. setCategories stores the input,
 * performExecute builds the sorted copy, and getCategories returns it, giving null until
 * performExecute has run. Sorting works on the names alone. A boolean array then marks which input
 * categories have already been matched, so each one is added to the output exactly once.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sorts categories by name. The names are sorted first, then each sorted name is mapped back to
 * the first category that has it and has not yet been placed.
 */
public class OrderCategoryAlphabeticalTaskCmdImpl extends
        MarketingSpotCommandBaseTaskCmdImpl implements
        OrderCategoryAlphabeticalTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

    public static final String CLASSNAME = OrderCategoryAlphabeticalTaskCmdImpl.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(OrderCategoryAlphabeticalTaskCmdImpl.class);

    /**
     * Input list of category activities; performExecute reads it without changing it and fails
     * with NullPointerException if it was never set.
     */
    private ArrayList categoryList = null;

    private ArrayList orderedCategoryList = null;

    public OrderCategoryAlphabeticalTaskCmdImpl() {
        super();
    }

    public void setCategories(final ArrayList categories) {
        categoryList = categories;
    }

    public ArrayList getCategories() {
        final String METHOD_NAME = "getCategories";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return orderedCategoryList;
    }

    public void performExecute() {
        final String METHOD_NAME = "performExecute";

        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "Original order:");
        }

        // Collects the names in input order; every element must cast to the category activity
        // type, or a ClassCastException stops execution.
        final List list = new ArrayList(categoryList.size());

        for (int i = 0; i < categoryList.size(); i++) {
            final String categoryName = ((MarketingSpotActivityCatalogGroupDataType) categoryList
                    .get(i)).getName();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        categoryName);
            }

            list.add(categoryName);
        }
        // Uses natural String order, which compares character codes, so uppercase names sort
        // before lowercase ones, and a null name makes the sort throw.
        Collections.sort(list);

        orderedCategoryList = new ArrayList(categoryList.size());
        // If two categories share a name, each sorted copy matches the next one not yet placed, so
        // both appear in their original relative order.
        final boolean[] placed = new boolean[categoryList.size()];
        // Each sorted name scans the input from the start and takes the first unplaced category
        // with that name, so the work grows with the square of the list size. For names b, a, b at
        // indexes 0, 1, 2, the sorted names a, b, b pick indexes 1, 0 and 2.
        for (int i = 0; i < list.size(); i++) {
            final String categoryName = (String) list.get(i);

            for (int j = 0; j < categoryList.size(); j++) {
                if (!placed[j] && categoryName.equals(((MarketingSpotActivityCatalogGroupDataType) categoryList
                        .get(j)).getName())) {
                    placed[j] = true;
                    orderedCategoryList.add(categoryList.get(j));
                    break;
                }
            }
        }

        // The new order is logged by each category's external group identifier rather than by its
        // name.
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "New order:");

            for (int i = 0; i < orderedCategoryList.size(); i++) {
                LOGGER
                        .logp(
                                Level.FINE,
                                CLASSNAME,
                                METHOD_NAME,
                                ((MarketingSpotActivityCatalogGroupDataType) orderedCategoryList
                                        .get(i)).getCatalogGroup()
                                        .getCatalogGroupIdentifier()
                                        .getExternalIdentifier()
                                        .getGroupIdentifier());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }
}
