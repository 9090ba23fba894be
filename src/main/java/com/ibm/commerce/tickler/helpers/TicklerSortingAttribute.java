package com.ibm.commerce.tickler.helpers;

import com.ibm.commerce.base.util.SortingAttribute;

/**
 * Sorting attribute for the Tickler entity.
 */
public class TicklerSortingAttribute extends SortingAttribute {
    /**
     * Adds nothing to SortingAttribute; it gives the Tickler entity its own sorting type.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
