package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

/**
 * Represents query clause expression for greater than operator in Solr query expression syntax.
 */
public class SolrQueryClauseExpressionForGreaterThanOperator extends AbstractSolrQueryClauseExpressionBuilder {
    /**
     * Constructor.
     */
    public SolrQueryClauseExpressionForGreaterThanOperator() {
        super();
    }

    /*
     * Formats string value and adds comparison operator.
     */
    @Override
    public String comparisonOperatorAndValue(String strValue) {
        // Capacity matches the output exactly, for example value 5 gives "{5 TO *}" of length 8.
        StringBuffer sbOperatorValue = new StringBuffer("{".length() + strValue.length() + " TO ".length()
                + "*".length() + "}".length());
        // Curly brace makes the lower bound exclusive, so the value itself does not match; the
        // open upper bound is "*".
        sbOperatorValue.append("{");
        sbOperatorValue.append(strValue);
        sbOperatorValue.append(" TO ");
        sbOperatorValue.append("*");
        sbOperatorValue.append("}");
        return sbOperatorValue.toString();
    }
}
