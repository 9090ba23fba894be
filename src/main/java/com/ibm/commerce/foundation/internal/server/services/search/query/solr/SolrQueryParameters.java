package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Parses a separator-delimited Solr query string into name/value pairs and exposes well-known
 * parameters such as q, fq, bq and sort.
 */
public class SolrQueryParameters {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    /**
     * Logger instance.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrQueryParameters.class);

    /**
     * Class Name for logging purposes.
     */
    private static final String CLASSNAME = SolrQueryParameters.class.getName();

    /**
     * Defines expected number of query parameters in Search query.
     */
    private static final int NUM_OF_PARAMETERS = 10;

    /**
     * These three fields are never assigned; the getters read from the parameter map instead.
     */
    String istrMainQuery = null;
    String istrFilterQuery = null;
    String istrSortExpression = null;

    /**
     * Later occurrences of the same parameter name overwrite earlier ones, so only the last value
     * for a repeated name is kept.
     */
    Map<String, String> ihmParameters = new HashMap<String, String>(NUM_OF_PARAMETERS);

    /**
     * Constructor.
     * 
     * @param astrQueryString
     *            Solr query string containing parameters in the following format
     *            <param name>=<param value> separated by the query parameters separator
     */
    public SolrQueryParameters(final String astrQueryString) {
        super();

        final String METHODNAME = "SolrQueryParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrQueryString);
        }

        // Split entire Solr query parameters string on parameter separator
        if (astrQueryString != null) {
            AbstractSearchQuery queryObject = SearchQueryFactory.getInstance()
                    .createSearchQuery();
            // The separator is used as a regular expression by String.split, so regex
            // metacharacters in it change how the string is split.
            String[] arrQueryParameters = astrQueryString.split(queryObject.getQueryParametersSeparator());
            String strParameterName;
            String astrParameterValue;

            for (int idx = 0; idx < arrQueryParameters.length; idx++) {
                // Splitting happens at the first "=", so a value may itself contain "=", for
                // example "fq=a=b" gives name "fq" and value "a=b".
                int nEndOfParameterName = arrQueryParameters[idx].indexOf("=");
                // An index of 0 (empty name) or -1 (no "=") makes the entry ignored.
                if (nEndOfParameterName > 0) {
                    strParameterName = arrQueryParameters[idx].substring(0, nEndOfParameterName);
                    astrParameterValue = arrQueryParameters[idx].substring(nEndOfParameterName + 1);
                    ihmParameters.put(strParameterName, astrParameterValue);
                } else {
                    // Is this a legal state? Should encountering of a parameter that does not meet
                    // format expectation be handled differently from just ignoring it.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                new StringBuilder("Solr query parameter '").append(arrQueryParameters[idx]).append(
                                        "' is not in the format <name>=<value>; it will be ignored...").toString());
                    }
                }
            }
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                    "Query parameters: ").append(ihmParameters).toString());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Gets main (free) query
     * 
     * @return String main or free format query formatted appropriately
     */
    public String getMainQuery() {
    	    // Returns null when no "q" parameter was supplied.
    	    return ihmParameters.get("q");
    }
    
    public String getBoostQuery() {
            return ihmParameters.get("bq");
    }
    
    public String getFilterQuery() {
        return ihmParameters.get("fq");
    }

    /**
     * Returns sort expression
     * 
     * @return String value of sort query
     */
    public String getSortExpression() {
        return ihmParameters.get("sort");
    }
    
    /**
     * Returns the live internal map, so changes made by callers affect this object.
     */
    public Map getQueryParameters() {
        return ihmParameters;
    }
}
