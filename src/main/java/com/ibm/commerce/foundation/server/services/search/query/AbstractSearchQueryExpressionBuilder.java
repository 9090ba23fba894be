package com.ibm.commerce.foundation.server.services.search.query;

import com.ibm.commerce.foundation.internal.server.services.search.query.solr.QueryClauseExpressionBuilder;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrQueryClauseExpressionForBetweenOperator;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrQueryClauseExpressionForEqualsOperator;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrQueryClauseExpressionForGreaterThanOperator;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrQueryClauseExpressionForLessThanOperator;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition.SearchFieldOperator;

import java.util.HashMap;
import java.util.List;

/**
 * It builds the filter & boost query using the clauses defined by the caller.
 */
public abstract class AbstractSearchQueryExpressionBuilder {

    /** Copyright */
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

    /** Holds the query clause expression builder keyed by operator */
    private HashMap<SearchFieldOperator, QueryClauseExpressionBuilder> ihmClauseExpresssionBuilders = new HashMap<SearchFieldOperator, QueryClauseExpressionBuilder>(
                    SearchFieldOperator.values().length);

    /**
     * The constructor for the builder of the current search query
     */
    public AbstractSearchQueryExpressionBuilder() {

        // CONTAINS and EQUALS are mapped to the same kind of equals builder, so they produce the
        // same clause form.
        ihmClauseExpresssionBuilders.put(SearchFieldOperator.CONTAINS, new SolrQueryClauseExpressionForEqualsOperator());
        ihmClauseExpresssionBuilders.put(SearchFieldOperator.EQUALS, new SolrQueryClauseExpressionForEqualsOperator());
        ihmClauseExpresssionBuilders.put(SearchFieldOperator.GREATER_THAN, new SolrQueryClauseExpressionForGreaterThanOperator());
        ihmClauseExpresssionBuilders.put(SearchFieldOperator.LESS_THAN, new SolrQueryClauseExpressionForLessThanOperator());
        // Every SearchFieldOperator value gets a builder here; a new enum value added without an
        // entry here has no builder.
        ihmClauseExpresssionBuilders.put(SearchFieldOperator.BETWEEN, new SolrQueryClauseExpressionForBetweenOperator());
    }

    /**
     * Find the appropriate query clause expression builder for the given query operator.
     * @param aOperator
     *          specify the search operator for the query criteria.
     * @return the query clause expression builder
     */
    protected QueryClauseExpressionBuilder findExpressionBuilderByOperator(SearchFieldOperator aOperator) {

        // This returns null for an operator with no registered builder, including a null operator.
        return ihmClauseExpresssionBuilders.get(aOperator);

    }

    /**
     * Generate a query string based on the boost/filter query clauses
     * @param aClauses
     *          clauses of this search query
     * @return the query string
     */
    public abstract String buildQuery(List<SearchFieldCondition> aClauses);
}
