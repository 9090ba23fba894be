package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

/**
 * Represents query clause expression for equals comparison operator in Solr query syntax.
 */
public class SolrQueryClauseExpressionForEqualsOperator extends AbstractSolrQueryClauseExpressionBuilder {
    /**
     * Constructor.
     */
    public SolrQueryClauseExpressionForEqualsOperator() {
        super();
    }

    /*
     * Formats string value and adds comparison operator.
     */
    @Override
    public String comparisonOperatorAndValue(String strValue) {
        // Capacity is exact: two quote characters plus the value, for example "abc" becomes
        // "\"abc\"" of length 5.
        StringBuffer sbOperatorValue = new StringBuffer(2 * "\"".length() + strValue.length());
        // Quoting makes the value match as a phrase; quotes inside the value are not escaped.
        sbOperatorValue.append("\"");
        sbOperatorValue.append(strValue);
        sbOperatorValue.append("\"");

        return sbOperatorValue.toString();
    }
}
