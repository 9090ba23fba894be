package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Query preprocessor that turns on Solr spell checking for a request only when its search profile
 * has a spell-check limit configured and the search term has non-whitespace content. Optional
 * spellcheck parameters are copied from the extended configuration only when present and
 * non-empty.
 */
public class SolrSearchSpellCorrectionQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor {

    /** copyright statement */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + "1996,2008";
    private static final String CLASSNAME = SolrSearchSpellCorrectionQueryPreprocessor.class.getName();
    /** standard logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchSpellCorrectionQueryPreprocessor.class);
    private static final String SOLR_EXPRESSION_AND_OPERATOR = "AND";
    private static final String SOLR_EXPRESSION_AND_EXPRESSION = " " + SOLR_EXPRESSION_AND_OPERATOR + " ";
    private static final String ANY_NUMBER_OF_EMPTY_SPACE_REGULAR_EXPRESSION = "\\s+";
    /**
     * Matches each run of one or more whitespace characters, so "red  wool   coat" splits into
     * three terms rather than yielding empty ones.
     */
    private static final Pattern PATTERN = Pattern.compile(ANY_NUMBER_OF_EMPTY_SPACE_REGULAR_EXPRESSION);
    
    
    /**
     * Name of the spell-check query operator configuration.
     * When set to AND, the terms of the spell-check query are joined with the AND operator.
     * Otherwise the terms are separated by spaces, which means an OR operation.
     */
    private static final String SPELL_CHECK_QUERY_OPERATOR_CONFIG = "SpellCheckQueryOperator";
    /**
     * Static, so the first instance to resolve the operator fixes it for every instance and
     * component ID in the JVM. Unsynchronized, but every thread writes only " " or "AND", so a
     * race just repeats the lookup.
     */
    private static String iSpellCheckQueryOperator = null;
    
    /** The component ID */
    private String iComponentId = null;
    
    public SolrSearchSpellCorrectionQueryPreprocessor (String componentId) {
        iComponentId = componentId;
    }


    @SuppressWarnings({"squid:S1172","squid:S00112"})
    @Override
    public void invoke(final SelectionCriteria selectionCriteria, final Object... queryRequestObjects)
            throws RuntimeException{
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryRequestObjects});
        }
        
        // The superclass call must come first: it is expected to set up iSolrQuery and the control
        // parameters read just below.
        super.invoke(selectionCriteria, queryRequestObjects);
        
        // Get search configuration instance
        final SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
        
        final String profile = getControlParameterValue("_wcf.search.profile");
        final String searchTerm = getControlParameterValue("_wcf.search.term");
        
        // A null limit means spell checking is off for this profile. Blank or whitespace-only
        // terms skip the block as well, so no spellcheck parameters are ever sent for them.
        if (searchRegistry.getSpellCheckLimit(profile) != null && (searchTerm != null && searchTerm.trim().length() > 0)) {
            final String limit = searchRegistry.getSpellCheckLimit(profile);
            iSolrQuery.setParam("spellcheck.count", limit);
            iSolrQuery.setParam ("spellcheck", true);
            iSolrQuery.setParam("spellcheck.collate", true);
            // Use the extended collation option to include collation hits ie: how many hits a collation query would return.
            iSolrQuery.setParam("spellcheck.collateExtendedResults", true);

            // Configuration for spell correction only more popular alternative terms to be suggested
            final String onlyMorePopular = searchRegistry.getExtendedConfigurationPropertyValue(
                                              "SpellCheckOnlyMorePopular");
            if (onlyMorePopular != null && onlyMorePopular.length() > 0) {
                iSolrQuery.setParam("spellcheck.onlyMorePopular", onlyMorePopular);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spell check only more popular: " + onlyMorePopular);
                }
            }
            
            // Configuration for spell correction accuracy
            final String accuracy = searchRegistry.getExtendedConfigurationPropertyValue(
                                              "SpellCheckAccuracy");
            if (accuracy != null && accuracy.length() > 0) {
                iSolrQuery.setParam("spellcheck.accuracy", accuracy);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spell check accuracy: " + accuracy);
                }
            }

            // Configuration for maximum number of alternatives check for a term
            final String alternativeTermCount = searchRegistry.getExtendedConfigurationPropertyValue(
                                              "SpellCheckAlternativeTermCount");
            if (alternativeTermCount != null && alternativeTermCount.length() > 0) {
                iSolrQuery.setParam("spellcheck.alternativeTermCount", alternativeTermCount);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spell check alternative term count: " + alternativeTermCount);
                }
            }
            
            // If no matching documents are returned for the request, a spelling suggestion is first checked for.
            // Adding this parameter will produce a complete additional search for suggestions even when this number of
            // matching documents were found by the original query. This suggestion search is in addition to any collations. 
            final String maxResultsForSuggest = searchRegistry.getExtendedConfigurationPropertyValue(
                                              "SpellCheckMaxResultsForSuggestion");
            if (maxResultsForSuggest != null && maxResultsForSuggest.length() > 0) {
                iSolrQuery.setParam("spellcheck.maxResultsForSuggest", maxResultsForSuggest);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spell check maximum results for suggestion: " + maxResultsForSuggest);
                }
            }

            // Maximum number of collations to return
            final String maxCollations = searchRegistry.getExtendedConfigurationPropertyValue(
                                              "SpellCheckMaxCollations");
            if (maxCollations != null && maxCollations.length() > 0) {
                iSolrQuery.setParam("spellcheck.maxCollations", maxCollations);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spell check maximum collations: " + maxCollations);
                }
            }
            
            // Maximum number of collations that will be internally tried.
            // Giving this a larger value will cause collations to take much longer to complete. 
            // The maxCollations should be set accordingly
            final String maxCollationTries = searchRegistry.getExtendedConfigurationPropertyValue(
                                              "SpellCheckMaxCollationTries");
            if (maxCollationTries != null && maxCollationTries.length() > 0) {
                iSolrQuery.setParam("spellcheck.maxCollationTries", maxCollationTries);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spell check maximum collation tries: " + maxCollationTries);
                }
            }

            // Set the spell check query operator. 
            final String spellCheckQueryOperator = getSpellCheckQueryOperator();
            // In the default OR mode the raw, untrimmed term is sent as-is, since Solr treats
            // space-separated terms as OR.
            String queryString = searchTerm;
            // The cached value is only ever " " or "AND", so this equality check is enough to pick
            // the AND form.
            if (spellCheckQueryOperator != null && spellCheckQueryOperator.equals(SOLR_EXPRESSION_AND_OPERATOR)) {
                // Join the terms of the spell check query with the AND operator
                queryString = PATTERN.matcher(searchTerm.trim()).replaceAll(SOLR_EXPRESSION_AND_EXPRESSION);
            }
            
            // Set the spell check query
            iSolrQuery.setParam("spellcheck.q", queryString);            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spell check query: " + queryString);
            }
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spell check maximum count: " + limit);
            }            
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the spell check query operator, which is retrieved from the extended configuration 
     * SpellCheckQueryOperator if configured. Otherwise a space is returned. 
     * 
     * @return the spell check query operator, which is either space or AND.
     */
    private String getSpellCheckQueryOperator() {
        final String METHODNAME = "getSpellCheckQueryOperator()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // The lookup runs only until the first value is cached. A later configuration change has
        // no effect until the class is reloaded.
        if (iSpellCheckQueryOperator == null) {
            final SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

            try {
                // Configuration for the spell check query operator
                final String operator = searchRegistry.getExtendedConfigurationPropertyValue(
                                                SPELL_CHECK_QUERY_OPERATOR_CONFIG);
                // Case- and whitespace-insensitive: " and " selects AND. Null or any other value
                // falls back to OR.
                if (operator == null || ! ( operator.trim().toUpperCase().equals(SOLR_EXPRESSION_AND_OPERATOR))) {
                    // Default is space to indicate OR operation
                    iSpellCheckQueryOperator = " ";
                } else {
                    iSpellCheckQueryOperator = SOLR_EXPRESSION_AND_OPERATOR;
                }
            }
            catch (Exception ex) {
                // Default is space to indicate OR operation
                iSpellCheckQueryOperator = " ";
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iSpellCheckQueryOperator);
        }
        
        return iSpellCheckQueryOperator;
    }
}
