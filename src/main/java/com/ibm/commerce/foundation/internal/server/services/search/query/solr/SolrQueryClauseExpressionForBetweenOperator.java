/*
 * Builds a Solr range clause such as "price:[10 TO 20]" from a search field condition, using its
 * first value as the lower bound and its second as the upper bound. The whole expression is
 * assembled in buildClauseExpression; this builder does not use the per-value formatting hook that
 * the single-value operator builders override.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition;

import java.util.List;
import java.util.logging.Logger;

/**
 * Represents query clause expression for between operator in Solr query syntax.
 */
public class SolrQueryClauseExpressionForBetweenOperator extends AbstractSolrQueryClauseExpressionBuilder {
    /**
     * Estimated characters per value, used only to size the initial buffer.
     */
    private static final int EXPR_VALUE_SZ = 10;

    /**
     * Constructor.
     */
    public SolrQueryClauseExpressionForBetweenOperator() {
        super();
    }

    /**
     * Builds the clause expression.
     */
    @Override
	public String buildClauseExpression(SearchFieldCondition aClause) {
        final String METHODNAME = "buildClauseExpression";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aClause);
        }

        String strName = aClause.getFieldName();
        List<String> lValues = aClause.getValues();

        // Initial capacity is 10 times the value count, so two values start at 20 characters; the
        // buffer grows if the name or values are longer.
        StringBuffer sbExpr = new StringBuffer(EXPR_VALUE_SZ * lValues.size());
        if (strName != null) {
            sbExpr.append(strName);
            sbExpr.append(":");
        }
        // With fewer than two values no range can be formed; the case is only traced, not
        // rejected.
        if (lValues.size() < 2) {
            // Is this illegal state? Should it cause an exception to be thrown or
            // just ignored as below?
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                        LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        new StringBuilder(String.valueOf(lValues.size())).append(
                                " value(s) were supplied for 'between' operator which represents a range. "
                                        + "Proper query clause can not be formed!").toString());
            }
            // One value is appended bare, giving "name:value"; with no values the result is just
            // "name:", or an empty string when the name is null too.
            if (lValues.size() > 0) {
                sbExpr.append(lValues.get(0));
            }
        } else {
            // Only the first two values are read; any further values are ignored.
            String strMinValue = lValues.get(0);
            String strMaxValue = lValues.get(1);
            sbExpr.append("[");
            sbExpr.append(strMinValue);
            sbExpr.append(" TO ");
            sbExpr.append(strMaxValue);
            sbExpr.append("]");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbExpr.toString());
        }
        return sbExpr.toString();
    }
    /**
     * Class Name for logging purposes.
     */
    private static final String CLASSNAME = SolrQueryClauseExpressionForBetweenOperator.class.getName();
    /**
     * Logger instance.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrQueryClauseExpressionForBetweenOperator.class);


    /**
     * Returns null, because this builder forms its whole expression in buildClauseExpression
     * instead.
     */
    @Override
    public String comparisonOperatorAndValue(String strValue) {
        return null;
    }
}
