package com.ibm.commerce.foundation.server.services.search.query;

import java.util.List;

/**
 * Base for the engine-specific sort builders; it turns the ordered sort clauses into one sort
 * string.
 */
public abstract class AbstractSortExpressionBuilder {

    /** Copyright */
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

    /**
     * Generate the sort expression
     * @param aClauses
     * @return the sort expression
     */
    public abstract String buildSortExpression(List<SearchFieldSortClause> aClauses);

}
