/*
 * Builds a Solr range filter on the price field for the request's currency from the minimum and
 * maximum price control parameters. A missing bound becomes the open bound *, and a given bound is
 * backslash-escaped. When at least one bound is specific, the price field is resolved from the
 * search profile, its * is replaced by the currency code, and it is expanded through
 * applyFieldNamingPattern. One range expression per resulting field is then added to both the meta
 * and filter-query parameters.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.EntitlementHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.List;
import java.util.logging.Logger;

/**
 * This is a search expression provider that is used for filtering entries with price constraints.
 * It only keeps entries that fall within the max and min price parameters.
 *
 */
public class SolrRESTSearchByPriceExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

    private static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";
    private static final String CLASSNAME = SolrRESTSearchByPriceExpressionProvider.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchByPriceExpressionProvider.class);


    /**
     * Component id used to pick the SolrSearchConfigurationRegistry instance for field-name
     * lookups.
     */
    private String iComponentId = null;

    /**
     * Constructor.
     * @param componentId - component id
     */
    public SolrRESTSearchByPriceExpressionProvider(String componentId) {
        iComponentId = componentId;
    }

    @Override
    public void invoke(SelectionCriteria selectionCriteria)
            throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{selectionCriteria});
        }

        // Let the super class do its transform work first.
        super.invoke(selectionCriteria);

        // The profile decides which physical index field the logical price path maps to.
        String profile =  getControlParameterValue("_wcf.search.profile");
        String minPrice = getControlParameterValue("_wcf.search.price.minimum");
        String maxPrice = getControlParameterValue("_wcf.search.price.maximum");

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Minimum price: " + minPrice);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Maximum price: " + maxPrice);
        }
        
        // If either one of them is missing, use * as wildcard search function.
        if (minPrice==null || minPrice.length() == 0) {
            minPrice = "*";
        }
        
        if (maxPrice == null || maxPrice.length() == 0) {
            maxPrice = "*";
        }

        // The open bound "*" must stay unescaped; escaping would turn it into a literal \* and
        // break the range.
        if (!minPrice.equals("*")) {
            minPrice = escapeQueryChars(minPrice);
        }

        if (!maxPrice.equals("*")) {
            maxPrice = escapeQueryChars(maxPrice);
        }

        // Only set the range in the search parameters when at least one bound is a specific value.
        if (!minPrice.equals("*") || !maxPrice.equals("*")) {
            SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

            // Get currency code
            String currencyCode = getFinalControlParameterValue("_wcf.search.currency");

            // Get index column name that will contain the product prices.
            String tempPhysicalField = searchRegistry.getIndexFieldName(profile, "CatalogEntryView/Price/Value[(Currency='*')]");

            String pricePhysicalField = null;
            if (tempPhysicalField != null) {
                // Every * in the mapped field name is replaced by the currency code, so a mapping
                // of price_* with USD gives price_USD.
                pricePhysicalField = tempPhysicalField.replace("*", currencyCode);
            }
            
            // If the field contains wildcard pattern, resolve the actual field name based on that
            List<String> fieldWithPattern = applyFieldNamingPattern(pricePhysicalField);
            
            // One expression is added per resolved field name, and an empty list adds nothing.
            for (String fieldNameWithPattern : fieldWithPattern) {
                String searchExpression = fieldNameWithPattern + ":" +
                                "[" + minPrice + " " + maxPrice + "]";
                              
                addControlParameterValue ("_wcf.search.internal.meta", searchExpression);
                addControlParameterValue ("_wcf.search.internal.filterquery", searchExpression);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Resolves the field naming pattern of the given field against the current selection criteria.
     */
    protected List<String> applyFieldNamingPattern(String origFieldName) {
        // Delegates to EntitlementHelper with the selection criteria held by the superclass, which
        // may yield several concrete field names for one pattern.
        return EntitlementHelper.applyFieldNamingPattern(origFieldName, iSelectionCriteria);
    }

    /**
     * Escapes the characters that have a special meaning in the Solr query syntax.
     */
    private static String escapeQueryChars(String value) {
        // Puts a backslash before each Solr query special character and before whitespace, so "-5"
        // becomes \-5 and "10.5" is unchanged; the 8 extra characters are room for escapes.
        StringBuilder sb = new StringBuilder(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '+' || c == '-' || c == '!' || c == '(' || c == ')'
                    || c == ':' || c == '^' || c == '[' || c == ']' || c == '"'
                    || c == '{' || c == '}' || c == '~' || c == '*' || c == '?'
                    || c == '|' || c == '&' || c == ';' || c == '/'
                    || Character.isWhitespace(c)) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
