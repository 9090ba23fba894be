package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchQueryMappingConfig;
import com.ibm.commerce.foundation.internal.server.services.search.processor.solr.AbstractSolrSearchQueryComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Helper class to retrieve the parameters used in the Solr search query.
 */
public class SolrSearchMainQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = SolrSearchMainQueryPreprocessor.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchMainQueryPreprocessor.class);

    // Average length of every field search query expression: use it as initial length of buffers used by StringBuffer
    private static final int AVG_QUERY_LENGTH = 50;
    // Solr boost query template
    private static final String STR_MAIN_QUERY_WITH_BOOST_FIELDS_TEMPLATE = "+({0}) ({1})";
    private static final String STR_MAIN_QUERY_WITH_MAIN_AND_OPTIONAL_CLAUSES = "({0}) AND ({1})";
    // Empty String
    private static final String STR_EMPTY_STRING = "";

    // Regex Pattern used to match a xPath pattern of /noun (e.g. /catalog )
    private static final Pattern NOUN_PATTERN = Pattern.compile("/[a-zA-Z]+");
    /**
     * Matches a filter query that selects every document, "*:*", optionally wrapped in
     * parentheses, prefixed with "+" or padded with spaces, e.g. "( +*:* )". Such a filter narrows
     * nothing, so invoke drops it.
     */
    private static final Pattern UNIVERIAL_SET_PATTERN = Pattern.compile("\\(?\\s*\\+?\\s*\\*:\\*\\s*\\)?");
    private String iComponentId = null;

    /**
     * Constructor accepts component ID as input and sets instance variable.
     * @param componentId
     */
    public SolrSearchMainQueryPreprocessor(String componentId) {
        this.iComponentId = componentId;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor#invoke(java.lang.Object[])
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object)"; //$NON-NLS-1$

        // Log the entry to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryRequestObjects});
        }

        // Must run first: it prepares iSolrQuery and iSelectionCriteria, which the lines below
        // read.
        super.invoke(selectionCriteria, queryRequestObjects);

        // Create and set main Solr query
        String strMainQuery = buildMainQuery(selectionCriteria);

        // Set the query if there is one
        if (strMainQuery.length() > 0) {
            iSolrQuery.setQuery(strMainQuery);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search query (internal): " + strMainQuery);
            }
        }

        // Set internal filter query parameters
        // Create and set Solr filter queries
        Map <String, List<RelationalExpression>> controlParameters = this.iSelectionCriteria.getControlParameters();
        // Filter queries are read from the selection criteria stored by super.invoke, not from the
        // parameter, and may be absent.
        List<RelationalExpression> internalFilterQueryList = controlParameters.get("_wcf.search.internal.filterquery");
        // Only add _wcf.search.internal.filterquery filter queries if it exists.
        if (internalFilterQueryList != null && internalFilterQueryList.size() > 0) {
            String[] internalFilterQuery = new String[0]; // Solr works only with arrays of string as input parameter for Filter Query(s).
            List<String> checkedFqList = new ArrayList<String>(internalFilterQueryList.size());
            // Filter queries equivalent to the universal set (*:*) are skipped.
            for (int i = 0; i < internalFilterQueryList.size(); i++) {
                // Only the first value of each expression is read, and it is cast to String. An
                // expression with an empty value list throws here.
                String filterQuery = (String) internalFilterQueryList.get(i).getValues().get(0);
                filterQuery = filterQuery.trim();
                // The match is against the whole trimmed string, so "*:* AND x" is kept as a real
                // filter.
                if (!UNIVERIAL_SET_PATTERN.matcher(filterQuery).matches()) {
                    checkedFqList.add(filterQuery);
                }
            }
            // Set the filter queries that are not equivalent to the universal set
            internalFilterQuery = checkedFqList.toArray(internalFilterQuery);
            // If every entry was the universal set, this sets an empty array rather than leaving
            // filter queries unset.
            iSolrQuery.setFilterQueries(internalFilterQuery);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                StringBuffer sbFilterQueries = new StringBuffer();
                for (int idx = 0; idx < internalFilterQuery.length; idx++) {
                    sbFilterQueries.append(internalFilterQuery[idx]);
                    sbFilterQueries.append("; ");                 //$NON-NLS-1$
                }
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search filter query (internal): " + sbFilterQueries.toString());
            }
        }
        // Log the exit from the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Helper method to return value(s) for a control parameter. Returns value of first control parameter value, or null if not set or empty.
     * 
     * @param aRelExpr Control parameter.
     * 
     * @return Control parameter value.
     */
    private String relationalExpressionSingleValue(RelationalExpression aRelExpr)  {
        final String METHODNAME = "relationalExpressionSingleValue"; //$NON-NLS-1$

        // Log the entry to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aRelExpr != null ? aRelExpr.getName() : null);
        }

        //retrieve the value
        String strValue = null;
        if (aRelExpr != null) {
            @SuppressWarnings("unchecked")
            List <String> lValues = (List<String>)aRelExpr.getValues();
            if (lValues != null && !lValues.isEmpty()) {
                // Get the value of the first control parameter
                strValue = lValues.get(0);
            } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The value for control parameter '" + aRelExpr.getName() + "' is not set");
            }
        }

        // Log the exit to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strValue);
        }

        return strValue;
    }

    /**
     * Combines main query and/or optional search statements to the corresponding Solr query statement.
     * 
     * @param aSelectionCriteria Selection criteria.
     * 
     * @return Combined query, safe to use as "q".
     */
    private String buildMainQuery(SelectionCriteria aSelectionCriteria) {
        final String METHODNAME = "buildMainQuery"; //$NON-NLS-1$

        // Log the entry to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
        }

        String strMainQuery = STR_EMPTY_STRING;
        if (aSelectionCriteria != null) {
            // Retrieve mandatory and optional query control parameters
            Map <String, List<RelationalExpression>> controlParameters = aSelectionCriteria.getControlParameters();
            List<RelationalExpression> lQueryMandatoryExpressions = controlParameters.get("_wcf.search.internal.mandatory.query");
            List<RelationalExpression> lQueryOptionalExpressions = controlParameters.get("_wcf.search.internal.optional.query");
            // Retrieve boost query control parameter
            List<RelationalExpression> lBoostQuery = controlParameters.get("_wcf.search.internal.boostquery");

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Internal mandatory query (_wcf.search.internal.mandatory.query): " + lQueryMandatoryExpressions);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Internal optional query (_wcf.search.internal.optional.query): " + lQueryOptionalExpressions);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Internal boost query (_wcf.search.internal.boostquery): " + lBoostQuery);
            }
            // Put together main "queryMandatory" and "queryOptional" statements, if any, to form the main Solr search query.
            // Use double parentheses, wrapping each statement independently, like (<query_1>) AND (<query_2>).
            String strMandatoryQuery = combineQueryExpressions(lQueryMandatoryExpressions, " AND "); //$NON-NLS-1$
            String strOptionalQuery = combineQueryExpressions(lQueryOptionalExpressions, " OR ");    //$NON-NLS-1$
            if (!strMandatoryQuery.isEmpty() && !strOptionalQuery.isEmpty()) {
                // Each part gets its own parentheses so an OR inside the optional part cannot bind
                // to the mandatory part, e.g. "a AND b" and "c OR d" give "(a AND b) AND (c OR
                // d)".
                strMainQuery = MessageFormat.format(STR_MAIN_QUERY_WITH_MAIN_AND_OPTIONAL_CLAUSES, strMandatoryQuery, strOptionalQuery);
            } else if (!strMandatoryQuery.isEmpty()) {
                strMainQuery = strMandatoryQuery;
            } else if (!strOptionalQuery.isEmpty()) {
                strMainQuery = strOptionalQuery;
            } else {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Main search query is empty... _wcf.search.internal.mandatory.query and _wcf.search.internal.optional.query are not set.");
                }
            }

            String query = null;
            // A failed XPath lookup, including a missing mapping for a non-noun key, is logged and
            // swallowed, so the search still runs with the query built so far.
            try {
                // Check for XPath/Solr query map and if found, use it to append to query typed in by client.
                query = getSearchQueryFromXPath(aSelectionCriteria);
            } catch (DataMediatorException e) {
                // The mapped query could not be obtained; continue without it.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage(), e);
                }
            }
            // Null or empty covers both a bare noun XPath such as /catalog, which has no mapping,
            // and a composer that returned nothing.
            if (query != null && !query.isEmpty()) {
                // The query may be empty if all nouns are returned (e.g. /catalog)
                if (strMainQuery.isEmpty()) {
                    strMainQuery = query;
                } else {
                    strMainQuery = MessageFormat.format(STR_MAIN_QUERY_WITH_MAIN_AND_OPTIONAL_CLAUSES, strMainQuery, query);
                }
            }

            // Check for boost queries
            if (lBoostQuery != null && lBoostQuery.size() > 0) {
                // Append boost query, if it's present
                if (!strMainQuery.isEmpty()) {                               // can not make a boost query if main query is empty
                    // The boost clauses are added after the XPath query is merged, so they sit
                    // outside the whole required clause.
                    strMainQuery = addBoostQueryClausesToMainQuery(strMainQuery, lBoostQuery);
                }
            }
        }

        // Log the exit from the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strMainQuery);
        }

        return strMainQuery;
    }

    /**
     * Adds boost query caluses to the main query statement.
     * 
     * @param astrMainQuery Main query statement.
     * @param alBoostQueries Boost queries.
     * 
     * @return Main solr query statement with boost query caluses.
     */
    private String addBoostQueryClausesToMainQuery(String astrMainQuery, List<RelationalExpression> alBoostQueries) {
        final String METHODNAME = "addBoostQueryClausesToMainQuery"; //$NON-NLS-1$

        // Log the entry to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrMainQuery, alBoostQueries});
        }

        String strMainQuery = astrMainQuery;
        // Put together all "queryBoost" statements to form a boost query
        String strBoostQuery = combineQueryExpressions(alBoostQueries, " ");  //$NON-NLS-1$
        if (!strBoostQuery.isEmpty()) {                               // don't add if there is no boost query
            // The main query becomes required via "+" and the boost clauses stay optional, so they
            // only affect scoring, e.g. "+(a) (b c)".
            strMainQuery = MessageFormat.format(STR_MAIN_QUERY_WITH_BOOST_FIELDS_TEMPLATE, astrMainQuery, strBoostQuery);
        }
        // Log the exit from the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strMainQuery);
        }

        return strMainQuery;
    }

    /**
     * Gets mapped Solr search query string based on the XPath provided by client.
     * 
     * @param aSelectionCriteria The selection criteria from the client side.
     * 
     * @return The Solr search query string.
     * 
     * 
     * @throws DataMediatorException An exception.
     * 
     * @throws ConfigurationException if a configuration error occurs.
     * 
     * 
     */
    private String getSearchQueryFromXPath(SelectionCriteria aSelectionCriteria) throws DataMediatorException {
        final String METHODNAME = "getSearchQueryFromXPath"; //$NON-NLS-1$

        // Log the entry to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
        }

        SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(this.iComponentId);
        String indexName = searchRegistry.getIndexName(aSelectionCriteria.getSearchProfile());
        // The mapping is looked up per index, so the same XPath key can map differently for each
        // search profile.
        SolrSearchQueryMappingConfig.QueryMappingConfig queryMappingConfig = searchRegistry.getSearchQueryMappingConfig(indexName, aSelectionCriteria.getXPathKey());

        // If configuration cannot be found for the xpath key, check if the query returns all nouns.
        if (queryMappingConfig == null) {
            String strQueryKey = aSelectionCriteria.getXPathKey();
            // A bare noun such as /catalog may legitimately have no mapping; any other unmapped
            // key is a configuration error.
            if (!queryReturnsAllNouns(strQueryKey)) {
                throw new ConfigurationException("CWXFS0006E", new Object[] {strQueryKey, aSelectionCriteria.getComponentId()}, CLASSNAME, METHODNAME);
            }
        }

        String solrQuery = null;
        try {
            // Compose the query only if a query mapping configuration exists
            if (queryMappingConfig != null) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Using Query composer " + queryMappingConfig.getQueryComposer());
                }
                // The composer class name comes from configuration and is loaded reflectively;
                // every reflective failure is rewrapped below as the same DataMediatorException.
                AbstractSolrSearchQueryComposer queryComposer = (AbstractSolrSearchQueryComposer) Class.forName(queryMappingConfig.getQueryComposer()).newInstance();

                solrQuery = queryComposer.getSearchQuery(aSelectionCriteria, queryMappingConfig);
            }
        } catch (ClassNotFoundException e) {
            throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
        } catch (SecurityException e) {
            throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
        } catch (IllegalArgumentException e) {
            throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
        } catch (IllegalAccessException e) {
            throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
        } catch (InstantiationException e) {
            throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
        }

        // Log the exit from the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, solrQuery);
        }

        return solrQuery;
    }

    /**
     * Combines contents of "queryMandatory" or "queryOptional" selection criteria parameters into total Solr query. Can be used to combine mandatory or optional queries.
     * 
     * @param alQueryExpressions "queryMandatory" or "queryOptional" selection criteria parameters.
     * @param astrExpressionSeparator "AND" or "OR" query expressions separator correspondingly.
     * 
     * @return Combined query.
     */
    private String combineQueryExpressions(List <RelationalExpression> alQueryExpressions, String astrExpressionSeparator) {
        final String METHODNAME = "combineQueryExpressions"; //$NON-NLS-1$

        // Log the entry to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {alQueryExpressions, astrExpressionSeparator});
        }

        StringBuffer sbQuery = new StringBuffer(0);
        if (alQueryExpressions != null && !alQueryExpressions.isEmpty()) {
            sbQuery.ensureCapacity(alQueryExpressions.size() * AVG_QUERY_LENGTH);
            // A single expression is returned as is, without parentheses or a blank check, so a
            // whitespace-only value only becomes empty through the final trim.
            if (alQueryExpressions.size() != 1) {
                // More than one expression - so that we wrap each of them independently.
                // this can safely be passed as Solr "q".
                ListIterator<RelationalExpression> itr = alQueryExpressions.listIterator();
                while (itr.hasNext()) {
                    String strQuery = relationalExpressionSingleValue(itr.next());
                    // Null and blank values are skipped so they do not produce "()" clauses.
                    if (strQuery != null && strQuery.trim().length() > 0) {
                        sbQuery.append("("); //$NON-NLS-1$
                        sbQuery.append(strQuery);
                        sbQuery.append(")"); //$NON-NLS-1$
                        sbQuery.append(astrExpressionSeparator);
                    }
                }
                // Removes the separator after the last clause. If every value was skipped the
                // buffer is empty and the length guard in trimSuffix leaves it alone.
                trimSuffix(sbQuery, astrExpressionSeparator.length());
            } else {
                // Only one expression, no parentheses will be added.
                String strQuery = relationalExpressionSingleValue(alQueryExpressions.get(0));
                if (strQuery != null) {
                    sbQuery.append(strQuery);
                }
            }
        }

        // Log the exit from the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbQuery.toString().trim());
        }

        // Trimming makes a blank result empty, which the callers test with isEmpty.
        return sbQuery.toString().trim();
    }

    /**
     * Trims end of a string.
     * 
     * @param sbStringToTrim A buffer containing a string to trim.
     * @param aiSuffixLength Suffix length to trim.
     */
    private void trimSuffix(StringBuffer sbStringToTrim, int aiSuffixLength) {
        int iStringToTrimLength = sbStringToTrim.length();
        // Prevents a negative length when the buffer is shorter than the suffix.
        if (iStringToTrimLength >= aiSuffixLength) {
            sbStringToTrim.setLength(iStringToTrimLength - aiSuffixLength);
        }
    }

    /**
     * Checks if the query returns all nouns in the catalog.
     * E.g. /catalog, /color, /size.
     * 
     * @param astrXPath A string containing the query string.
     * 
     * @return true if the noun is not empty and matches the valid noun pattern, or false otherwise.
     */
    private boolean queryReturnsAllNouns(String astrXPath) {
        final String METHODNAME = "queryReturnsAllNouns"; //$NON-NLS-1$

        // Log the entry to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrXPath);
        }

        // The match is against the whole key, so only one slash followed by letters qualifies:
        // "/catalog" matches, "/catalog/x" or "/cat1" do not.
        boolean bReturnsAll = NOUN_PATTERN.matcher(astrXPath).matches();
        // Log the exit from the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bReturnsAll));
        }

        return bReturnsAll;
    }
}
