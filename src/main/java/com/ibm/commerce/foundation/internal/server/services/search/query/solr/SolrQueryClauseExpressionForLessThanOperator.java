package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

/**
 * Represents query clause expression for "less than" operator in Solr query syntax.
 */
public class SolrQueryClauseExpressionForLessThanOperator extends AbstractSolrQueryClauseExpressionBuilder {
    /**
     * Constructor.
     */
    public SolrQueryClauseExpressionForLessThanOperator() {
        super();
    }

    /*
     * Formats string value and adds comparison operator.
     */
    @Override
    public String comparisonOperatorAndValue(String strValue) {
        // Capacity matches the output exactly, for example value 5 gives "{* TO 5}" of length 8.
        StringBuffer sbOperatorValue = new StringBuffer("{".length() + "*".length() + " TO ".length()
                + strValue.length() + "}".length());
        // Curly brace makes the upper bound exclusive, so the value itself does not match; the
        // open lower bound is "*".
        sbOperatorValue.append("{");
        sbOperatorValue.append("*");
        sbOperatorValue.append(" TO ");
        sbOperatorValue.append(strValue);
        sbOperatorValue.append("}");
        return sbOperatorValue.toString();
    }
}
