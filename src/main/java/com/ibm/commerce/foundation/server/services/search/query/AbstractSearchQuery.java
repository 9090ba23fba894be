package com.ibm.commerce.foundation.server.services.search.query;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The search query base class with common features for all query types
 */
public abstract class AbstractSearchQuery {

    /** Copyright */
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

    /** Class Name */
    private static final String CLASSNAME = AbstractSearchQuery.class.getName();

    /* Logger constant */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSearchQuery.class);

    /**
     * Only the initial capacity of each clause list; the lists grow past five entries as more
     * clauses are added.
     */
    private static final int MAX_QUERIES = 5;

    /** List of SearchFieldCondition for the filter query. */
    private List<SearchFieldCondition> iFilterQueryClauses = new ArrayList<SearchFieldCondition>(MAX_QUERIES);

    /** List of SearchFieldCondition for the boost query. */
    private List<SearchFieldCondition> iBoostQueryClauses = new ArrayList<SearchFieldCondition>(MAX_QUERIES);

    /** List of SearchFieldCondition for the main query. */
    private List<SearchFieldCondition> iMainQueryClauses = new ArrayList<SearchFieldCondition>(MAX_QUERIES);

    /** List of SearchFieldSortClause for the sort criteria. */
    private List<SearchFieldSortClause> iSortCriteriaClauses = new ArrayList<SearchFieldSortClause>(MAX_QUERIES);

    /** List of QueryExtendedParameter for the query */
    private List<QueryExtendedParameter> iQueryExtendedParameters = new ArrayList<QueryExtendedParameter>(MAX_QUERIES);

    /**
     *
     * Add a filter query clause
     */
    public void addFilterQueryClause(SearchFieldCondition aFilterQueryClause) {
        // Clauses are kept in insertion order and duplicates or null are not rejected; the builder
        // decides what to do with them.
        iFilterQueryClauses.add(aFilterQueryClause);
    }

    /**
     *
     * Add a main query clause
     *
     */
    public void addMainQueryClause(SearchFieldCondition aQueryClause) {
        iMainQueryClauses.add(aQueryClause);

    }

    /**
     *
     * Add a boost query clause
     */
    public void addBoostQueryClause(SearchFieldCondition aBoostQueryClause) {
        iBoostQueryClauses.add(aBoostQueryClause);
    }

    /**
     * Add a query extended parameter
     * @param aExtendedParameter
     */
    public void addExtendedParameter(QueryExtendedParameter aExtendedParameter) {
        iQueryExtendedParameters.add(aExtendedParameter);

    }

    /**
     * Add a search sort clause.
     * It works for all query types.
     * @param aSortingClause
     */
    public void addSortingClause(SearchFieldSortClause aSortingClause) {
        // Sort clauses are applied in the order they were added, so the first clause added is the
        // primary sort key.
        iSortCriteriaClauses.add(aSortingClause);
    }

    /**
     *
     * Checks if the filter query is defined
     * @return true if the filter query is defined
     */
    public boolean isFilterQueryDefined() {

        final String METHODNAME = "isFilterQueryDefined"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // A query part counts as defined once it holds at least one clause, regardless of the
        // clause content.
        boolean bQDefined = iFilterQueryClauses.size() > 0;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bQDefined);
        }

        return bQDefined;
    }

    /**
     *
     * Checks if the boost query is defined
     * @return true if the boost query is defined
     */
    public boolean isBoostQueryDefined() {

        final String METHODNAME = "isBoostQueryDefined"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean bQDefined = iBoostQueryClauses.size() > 0;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bQDefined);
        }

        return bQDefined;
    }

    /**
     *
     * Checks if the main query is defined
     * @return true if the main query is defined
     */
    public boolean isMainQueryDefined() {

        final String METHODNAME = "isMainQueryDefined"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean bQDefined = iMainQueryClauses.size() > 0;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bQDefined);
        }

        return bQDefined;
    }

    /**
     *
     * Checks if the sort expressions is defined
     * @return true if the sort expression is defined
     */
    public boolean isSortExpressionDefined() {

        final String METHODNAME = "isSortExpressionDefined"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Same test as sortResults(); the two methods always return the same value.
        boolean bSDefined = iSortCriteriaClauses.size() > 0;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bSDefined);
        }

        return bSDefined;
    }

    /**
     * Does the search expression/criteria include any sorting specification?
     * @return bSortDefined True, if there is some sort specification..
     *          False otherwise.
     */
    public boolean sortResults() {

        final String METHODNAME = "sortResults"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean bSortDefined = iSortCriteriaClauses.size() > 0;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bSortDefined);
        }

        return bSortDefined;
    }

    /**
     * Generate the Filter Query string for this query type.
     * @return the filter query string.
     */
    public String getFilterQueryString() {

        // The trace name differs from the method name, so look for "getFilterQuery" in entry/exit
        // logs.
        final String METHODNAME = "getFilterQuery"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The subclass supplies the engine-specific builder; a null return here causes a
        // NullPointerException.
        AbstractSearchQueryExpressionBuilder filterQueryBuilder = getFilterQueryBuilder();
        // The builder is called even when the list is empty, so the returned string for an empty
        // query is up to the builder.
        String strQ = filterQueryBuilder.buildQuery(iFilterQueryClauses);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strQ);
        }
        return strQ;
    }

    /**
     * Generate the Boost Query string for this query type.
     * @return the boost query string.
     */
    public String getBoostQueryString() {

        // Trace name is "getBoostQuery", not the method name.
        final String METHODNAME = "getBoostQuery"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        AbstractSearchQueryExpressionBuilder boostQueryBuilder = getBoostQueryBuilder();
        String strQ = boostQueryBuilder.buildQuery(iBoostQueryClauses);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strQ);
        }
        return strQ;
    }

    /**
     * Generate the Main Query string for this query type.
     * @return the main query string.
     */
    public String getMainQueryString() {

        final String METHODNAME = "getMainQueryString"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        AbstractSearchQueryExpressionBuilder mainQueryBuilder = getMainQueryBuilder();
        String strQ = mainQueryBuilder.buildQuery(iMainQueryClauses);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strQ);
        }
        return strQ;
    }

    /**
     * Generate the Sort Criteria string for this query type.
     * @return the sort expression
     */
    public String getSortExpresssion() {

        // The method and trace name keep the triple "s" spelling, and callers must use it as
        // written.
        final String METHODNAME = "getSortExpresssion"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        AbstractSortExpressionBuilder solrSortExpressionBuilder = getSortExpressionBuilder();
        String strQ = solrSortExpressionBuilder.buildSortExpression(iSortCriteriaClauses);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strQ);
        }
        return strQ;
    }

    /**
     * @return a formated query string constructed with the provided query parameters.
     */
    public abstract String getSearchQueryString();

    /**
     * Remove all filter query clauses entered before.
     */
    public void clearFilterQuery() {

        final String METHODNAME = "clearFilterQuery";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        iFilterQueryClauses.clear();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Remove all boost query clauses entered before.
     */
    public void clearBoostQuery() {

        final String METHODNAME = "clearBoostQuery";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        iBoostQueryClauses.clear();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Remove all main query clauses entered before.
     */
    public void clearMainQuery() {

        final String METHODNAME = "clearMainQuery";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        iMainQueryClauses.clear();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Remove all sort query clauses entered before.
     */
    public void clearSortExpression() {

        // The trace name is "clearSortClauses", not the method name.
        final String METHODNAME = "clearSortClauses";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        iSortCriteriaClauses.clear();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @return the list with the filter query clauses
     */
    public List<SearchFieldCondition> getFilterQueryClauses() {
        // The live list is returned, so callers that add or remove through it change this query
        // directly.
        return iFilterQueryClauses;
    }

    /**
     * @return the list with the boost query clauses
     */
    public List<SearchFieldCondition> getBoostQueryClauses() {
        return iBoostQueryClauses;
    }

    /**
     * @return the list with the main query clauses
     */
    public List<SearchFieldCondition> getMainQueryClauses() {
        return iMainQueryClauses;
    }

    /**
     * @return the list with the sort clauses used.
     */
    public List<SearchFieldSortClause> getSortCriteriaClauses() {
        return iSortCriteriaClauses;
    }

    /**
     * @return the list with the query extended parameters.
     */
    public List<QueryExtendedParameter> getQueryExtendedParameters() {
        return iQueryExtendedParameters;
    }

    /**
     * @return the character used as a separator between the query parameters in the query string.
     *         It depends on the search engine specific query construction syntax.
     */
    public abstract String getQueryParametersSeparator();

    /**
     * @return the specific builder for the filter query for this type of searching engine.
     */
    public abstract AbstractSearchQueryExpressionBuilder getFilterQueryBuilder();

    /**
     * @return the specific builder for the boost query for this type of searching engine.
     */
    public abstract AbstractSearchQueryExpressionBuilder getBoostQueryBuilder();

    /**
     * @return the specific builder for the main query for this type of searching engine.
     */
    public abstract AbstractSearchQueryExpressionBuilder getMainQueryBuilder();

    /**
     * @return the specific builder for the sort parameters for this type of searching engine.
     */
    public abstract AbstractSortExpressionBuilder getSortExpressionBuilder();
}
