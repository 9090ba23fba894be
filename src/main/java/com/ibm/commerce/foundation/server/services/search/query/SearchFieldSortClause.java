package com.ibm.commerce.foundation.server.services.search.query;

/**
 * One field and direction of a sort; the order of the clauses in the list sets their sort
 * precedence.
 */
public class SearchFieldSortClause {

    /** Copyright */
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

    /**
     * Ordering of the field: ascending/descending
     */
    public enum SortingOrder {
        ASC, DESC
    }

    private String istrFieldName = null;

    /**
     * The default order is ASC, but the constructor always overwrites it and can also set it to
     * null.
     */
    private SortingOrder iOrder = SortingOrder.ASC;

    /**
     * Define one clause of the sort criteria expression.
     * @param astrFieldName
     *            the name of the field to sort on.
     * @param aOrder
     *            the sorting order of the field.
     */
    public SearchFieldSortClause(String astrFieldName, SortingOrder aOrder) {
        // Neither argument is checked, so a null field name or null order goes through to the sort
        // builder unchanged.
        istrFieldName = astrFieldName;
        iOrder = aOrder;
    }

    /**
     * @return the istrFieldName
     */
    public final String getFieldName() {
        return istrFieldName;
    }

    /**
     * @return the iOrder
     */
    public final SortingOrder getOrder() {
        return iOrder;
    }

}
