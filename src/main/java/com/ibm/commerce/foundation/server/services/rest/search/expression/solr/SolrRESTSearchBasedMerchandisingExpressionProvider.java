package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.datatype.WCConfigProperties;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.exception.ProgrammingErrorException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.contextservice.RemoteCallException;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrQueryParameters;
import com.ibm.commerce.foundation.internal.server.services.search.util.RemoteRestCallHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchBasedMerchandisingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchRulesResult;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.NoResultException;

import org.apache.commons.json.JSONArray;
import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.wink.common.http.HttpStatus;

/**
 * An expression provider that provides the Solr query based on the REST search rules
 * (marketing) service.
 * Important notes:
 *         1. Upon receiving the request, the expression provider fetches a list of all
 *            the terms that have search rules. The list is cached and is invalidated when
 *            the search rule table changes.
 *         2. The provider splits the search phrase submitted by the user (the value of the
 *            <b>_wcf.search.term</b> control parameter) into terms and checks whether any
 *            of the terms match those in the list of terms with search rules. Only in this
 *            case is the marketing REST service called to retrieve the search query. When
 *            the list of terms could not be retrieved, the service is always called.
 *         3. Depending on the configured cache mode, the results of the search rules are
 *            cached as well.
 */
public class SolrRESTSearchBasedMerchandisingExpressionProvider extends AbstractSolrSearchExpressionProvider implements
SearchExpressionProvider {

    //---------------------------------------------------------------------------------
    // Public, static constants, variables and methods
    //---------------------------------------------------------------------------------
    private static final long NEVER_EXPIRE = -1;

    private final static String COPYRIGHT = "(c) Copyright Sample Holdings 1996,2008";

    //---------------------------------------------------------------------------------
    // Private, static constants, variables and methods
    //---------------------------------------------------------------------------------

    private static final String CLASSNAME = SolrRESTSearchBasedMerchandisingExpressionProvider.class.getName();

    //---------------------------------------------------------------------------------
    // Private, static, final constants
    //---------------------------------------------------------------------------------

    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchBasedMerchandisingExpressionProvider.class);

    /**
     * Marks an activityId:activityElementId search as running in the current thread
     * to avoid a deadlock in subsequent query parsing
     */
    private static final Object ELEMENT_SEARCH_FLAG = new Object();

    /**
     * Thread local map of the activity element searches running in the current thread
     */
    private static ThreadLocalFoundationProxy runningSearchActivityStatus = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();

    private static final String STR_SEARCH_VIEW_CMD = "AjaxCatalogSearchView";
    private static final String STR_TRIGGER_PARAMETERS_SEPARATOR = "&";
    private static final String STR_EQUALS = "=";
    private static final String STR_CTRL_PARAM_SEARCH_ADVANCED_FACET = "_wcf.search.advanced.facet";
    private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
    private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;
    private static final int ESTIMATED_NUM_OF_SEARCH_ACTIVITY_PARAMETERS = 20;
    private static final String STR_META_DATA_TRIGGER_PARAMETER = "metaData";
    private static final String STR_ADVANCED_SEARCH_FACET_TRIGGER_PARAMETER = "advancedFacetList";
    private static final String STR_BASIC_SEARCH_FACET_TRIGGER_PARAMETER = "facet";
    private static final String PARAM_CATEGORYID = "categoryId";
    private static final String PARAM_CATALOGID = "catalogId";
    private static final int PARAMETERS_LENGTH = 200;
    private static final int SERVICE_REQUEST_URL_LEN = 100;
    private static final String STR_MARKETING_SPOT_DATA = "MarketingSpotData";
    private static final String STR_BASE_MARKETING_SPOT_ACTIVITY_DATA = "baseMarketingSpotActivityData";
    private static final String STR_BASE_MARKETING_SPOT_ACTIVITY_ID = "baseMarketingSpotActivityID";
    private static final String STR_EXPERIMENT_RESULT = "experimentResult";
    private static final String STR_EXPERIMENT_RESULT_ID = "experimentResultId";
    private static final String STR_EXPERIMENT_RESULT_NM = "experimentResultName";
    private static final String STR_EXPERIMENT_RESULT_TEST_ELEMENT_ID = "experimentResultTestElementId";
    private static final String STR_EXPERIMENT_RESULT_TEST_ELEMENT_NM = "experimentResultTestElementName";
    private static final String STR_ACTIVITY_ID = "activityIdentifierID";
    private static final String STR_MARKETING_SPOT_ID = "marketingSpotIdentifier";
    private static final String STR_ESPOT_NAME = "name";

    private static final String STR_EXPERIMENT_DATA_ESPOT = "espot";
    private static final String STR_EXPERIMENT_DATA_ACTIVITY = "activity";
    private static final String STR_EXPERIMENT_DATA_EXPERIMENT_ID = "experiment";
    private static final String STR_EXPERIMENT_DATA_EXPERIMENT_NAME = "experimentName";
    private static final String STR_EXPERIMENT_DATA_TEST_ELEMENT = "testelement";
    private static final String STR_EXPERIMENT_DATA_TEST_ELEMENT_NAME = "testElementName";

    private static final String STR_PREVIEW_REPORT = "previewReport";
    private static final String STR_TIME_TO_LIVE = "nextTimeLimit";
    private static final String STR_RULE_BEHAVIOR = "behavior";
    private static final String STR_STATIC_SPOT = "0";
    private static final String STR_DM_REQ_CMD_PARAMETER = "DM_ReqCmd";
    private static final String STR_RESOURCE_PREFIX = "/wcs/resources";
    private static final String STR_STORE_URL = "/store/";
    private static final String STR_ESPOT_URL = "/espot";
    private static final String STR_SEARCH_ESPOT_TYPE_URL = "/type/search";
    private static final String STR_SLASH = "/";
    private static final int URL_LEN = 200;
    private static final int SEARCH_TERMS_WITH_RULES = 50;
    private static final String STR_HTTP = "http://";
    private static final String STR_ALL_TERMS = "dm_defaultspot";
    private static final String STR_SPACE_REG_EXP = "\\s+";
    private static final String STR_ESPOT = "/espot/";
    private static final String STR_TYPE_SEARCH = "/type/search";

    private static final int PARAMETER_VALUES_LEN = 80;

    private static final String SEARCHRULEQUERY_TABLE = CacheRule.SEARCHRULEQUERY_TABLE;

    private boolean ibCacheDisabledForSearchTermsWithRules = false;
    private boolean ibRunningInPreview = false;

    private static boolean ibFailedQueryingTermsWithSearchRules = false;
    private static String istrQueryingTermsWithSearchRulesError = null;

    //---------------------------------------------------------------------------
    // Cache Configuration
    //---------------------------------------------------------------------------
    //STEP 1: CACHE_NAME is the name that we use to cache the query fragment for the specified search params combination
    private static final String CACHE_NAME = SolrRESTSearchBasedMerchandisingExpressionProvider.class.getName();

    //STEP 2: these flags select which cache is used: the list of terms that have rules
    //        and/or the query fragments of the search rules
    private static final int CACHE_TERMS_WITH_SEARCH_RULES = 1;
    /**
     * The flags are single bits, so the configured mode is tested with a bitwise AND. Mode 3 is
     * both flags together.
     */
    private static final int CACHE_SEARCH_RULES = 1<<1;

    //STEP 2a: The search rules cache mode is read from the CrossTransactionCache/searchRulesCacheMode
    //         configuration key. The value is an integer containing either
    //         <ol>
    //            <li>1 to cache only the terms that have rules and not the query fragment for the given search
    //                parameters combination</li>
    //            <li>2 to cache only the query fragment for the given search parameters combination and not
    //                the list of terms with rules</li>
    //            <li>3 to cache both the query fragment and the list of terms with rules</li>
    //         </ol>
    private static final int SEARCH_RULES_CACHE_MODE = WCConfigProperties.getIntegerConfigValue("CrossTransactionCache/searchRulesCacheMode", 3);

    //---------------------------------------------------------------------------
    // Instance fields, initialized during each invocation
    //---------------------------------------------------------------------------
    private String iComponentId = null;


    //===================================================================================
    // PUBLIC API METHODS
    //===================================================================================

    // Constructors
    //-----------------------------------------------------------------------------------

    public SolrRESTSearchBasedMerchandisingExpressionProvider(final String componentId) {
            super();

            iComponentId = componentId;
        }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invoke(final SelectionCriteria selectionCriteria) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria selectionCriteria)";

        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, new Object[] {selectionCriteria});
        }

        //STEP 1: First we invoke super so that the basic info from the invocation request is extracted
        //        and stored in instance fields for use later on
        super.invoke(selectionCriteria);

        //STEP 2: We see if a search term is provided in which case we lookup if there are any search rules and
        //        if so, we run the search activities to get the search query
        final String strSearchTerm = getControlParameterValue("_wcf.search.term");
        // Null or zero-length terms skip the rules entirely, and no marketing call is made.
        if (isStringNotEmpty(strSearchTerm)) {
            //STEP 2a: we run the search activities
            final String strSearchQueryString = runSearchActivities(strSearchTerm);

            //STEP 2ai: Parse the Search Rules Query to obtain all the relevant query parameters
            SolrQueryParameters qParams = new SolrQueryParameters(strSearchQueryString);

            // Split the filter query string on " AND " into an array of filter queries
            final String strFilterQ = qParams.getFilterQuery();
            //STEP 2aii: Add the filter query (if exists)
            if (isStringNotEmpty(strFilterQ)) {
                // Each AND-separated clause is added as its own filter query value. For example,
                // "a:1 AND b:2" gives two filter queries, "a:1" and "b:2".
                String[] arrstrFilterQueries = strFilterQ.split(" AND ");
                for(String strFilterQuery : arrstrFilterQueries){
                    addControlParameterValue("_wcf.search.internal.filterquery", strFilterQuery);
                }

                if (LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Adding filter query: '" + strFilterQ + "'");
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Filter queries: " + Arrays.toString(getControlParameterValues("_wcf.search.internal.filterquery").toArray()) + "'");
                }
            }

            // Add the search query to the internal optional query control parameter
            final String strMainQ = qParams.getMainQuery();
            if (isStringNotEmpty(strMainQ)) {
                addControlParameterValue("_wcf.search.internal.optional.query", strMainQ);

                if (LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Adding search query: '" + strMainQ + "'");
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Internal search queries: '" + Arrays.toString(getControlParameterValues("_wcf.search.internal.optional.query").toArray()) + "'");
                }
            }

            // Add the boost query to the internal boost query control parameter
            final String strBoostQ = qParams.getBoostQuery();
            if (isStringNotEmpty(strBoostQ)) {
                addControlParameterValue("_wcf.search.internal.boostquery", strBoostQ);

                if (LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Adding boost query: '" + strBoostQ + "'");
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Internal boost queries: '" + Arrays.toString(getControlParameterValues("_wcf.search.internal.boostquery").toArray()) + "'");
                }
            }

            //STEP 2aiii: If a sort expression is found it will be set on the _wcf.search.internal.sort control parameter
            final String strSortExp = qParams.getSortExpression();
            if (isStringNotEmpty(strSortExp)) {
                // The sort is set, not added, so a rule sort replaces any internal sort already
                // present.
                setControlParameterValue("_wcf.search.internal.sort", strSortExp);

                if (LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Internal search sort: '" + getControlParameterValue("_wcf.search.internal.sort") + "'");
                }
            }

            //STEP 2aiv: If the search rules return a different search term, it is set in
            //                the _wcf.search.term control parameter
            final String strNewSearchTerm = (String) qParams.getQueryParameters().get("_wcf.search.term");
            // The term is replaced only when the rules return a different, non-null term.
            // Otherwise the user's term is kept.
            if (strNewSearchTerm != null && !strNewSearchTerm.equals(strSearchTerm)) {
                if (LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Substituting search term '" + strSearchTerm + "' with the search term '" + strNewSearchTerm + "'");
                }
                setControlParameterValue("_wcf.search.term", strNewSearchTerm);
            }

        } else if (LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "_wcs.search.term is not defined or empty; will not run any search activities");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME);
        }
    }


    //===================================================================================
    // PROTECTED METHODS
    //===================================================================================
    /**
     * Calls the marketing activities to run a list of search activities and returns the
     * search query for the Solr search engine.
         * <p>Important note: this method will call the REST service only if there are search
     *             rules available for the current search term.</p>
     * @param astrSearchTerm the search keyword.
     * @return the Solr search query parameters.
     */
    protected String runSearchActivities(final String astrSearchTerm) {
        final String METHODNAME = "runSearchActivities(String astrSearchTerm)";
        final boolean traceOn = LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, astrSearchTerm);
        }

        //STEP 1: Retrive the activity and element
        final String strActivityId = getControlParameterValue("_wcf.search.internal.activity.id");
        final String strElementId = getControlParameterValue("_wcf.search.internal.activity.element.id");

        if (traceOn && strActivityId != null && strElementId != null) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Search is called by activity " + strActivityId + " and element " + strElementId);
        }
        // Put this element into our list of running activities
        final String key = SearchBasedMerchandisingHelper.generateActivityAndElementId(strActivityId, strElementId);

        // The map is created lazily, once per thread. It is then reused by every later search on
        // that thread, so entries must always be removed again in the finally block below.
        Map<String,Object> activityStatus = (Map<String,Object>)runningSearchActivityStatus.get();
        if (activityStatus == null) {
            activityStatus = new HashMap<String,Object>();
            runningSearchActivityStatus.set(activityStatus);
        }

        String strSolrSearchQueryString = null;
        String strEncodedSearchTerm = null;
        try {
            // The encoded form is used in the cache key and in the URL path. The decoded form is
            // sent as the espot name parameter. URLEncoder turns a space into '+', so "red shoes"
            // becomes "red+shoes".
            strEncodedSearchTerm = URLEncoder.encode(astrSearchTerm, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            if (traceOn) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, e.toString());
            }
            // UTF-8 is a charset every Java platform must support, so this fallback to the raw
            // term is reached only in theory.
            strEncodedSearchTerm = astrSearchTerm;
        }

        //STEP 2: we check if we already got an activity
        try {
            // A second search for the same activity and element key on this thread throws here
            // instead of recursing. The flag below is set before any marketing call, so parsing a
            // query that itself triggers this provider for the same pair fails fast rather than
            // deadlocking.
            if (activityStatus.get(key) != null) {
                throw new ProgrammingErrorException("CWXFS1001E", null, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME);
            }
            activityStatus.put(key, SolrRESTSearchBasedMerchandisingExpressionProvider.ELEMENT_SEARCH_FLAG);

            //STEP 3i: We only call the marketing component if there are search rules for the current
            //          search term, which we look up in the cache of terms with search rules; otherwise we do
            //          nothing and continue with the standard search expression provider to process
            //          the search query string
            if (isCacheEnabledForSearchTermsWithRules() && !failedQueryingTermsWithSearchRules() && !searchRulesExist(astrSearchTerm)) {
                if (traceOn) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "There are no search rules for search term '" + astrSearchTerm + "'; will not be calling the marketing component.");
                }
            } else {
                //STEP 3b: Prepare the DM service request parameters
                final String strSearchFacet = getControlParameterValues("_wcf.search.facet", "<FCT@SP>");
                final String strAdvancedSearchFacet = getControlParameterValues("_wcf.search.advanced.facet", "<FCT@SP>");
                final String strSearchMetadata = getControlParameterValue("_wcf.search.meta");

                //STEP 3c: Get the category id and the catalog id
                final String strCategoryId = getControlParameterValue("_wcf.search.category");
                // When no catalog is given, the master catalog id is used, so the cache key and
                // the service call always carry a catalog.
                final String strCatalogId = SearchBasedMerchandisingHelper.getCatalogIdWithMasterCatalogAsDefault(iSelectionCriteria);
                final String strStoreId = SearchBasedMerchandisingHelper.getStoreId(iSelectionCriteria);
                final String strSearchType = getControlParameterValue("_wcf.search.type");

                //STEP 3e: We call the marketing client to run the search activities
                // Prepare the parameters for the call
                final Serializable[] searchRuleKey = new Serializable[] {
                    SEARCH_RULE_QUERY_FRAGMENTS,strEncodedSearchTerm, strActivityId,
                    strElementId, strSearchFacet, strAdvancedSearchFacet,strSearchMetadata,
                    strCategoryId, strCatalogId, strStoreId, strSearchType
                };

                if (isCacheEnabledForSearchRules()) {
                    // A cached entry holds the query fragment first and, if there is any, the
                    // experiment data second. Preview reports are never cached, because caching is
                    // turned off for preview requests.
                    Collection collResult = MY_GET_SEARCH_RULE_QUERY_FRAGMENTS_CACHE.getOrPut(searchRuleKey);
                    if (collResult != null && !collResult.isEmpty()) {
                        final Iterator<String> collResultIterator = collResult.iterator();
                        // The fragment may be null when the service returned no activity data. The
                        // SolrQueryParameters in invoke then receives null.
                        strSolrSearchQueryString = collResultIterator.next();
                        if (collResultIterator.hasNext()) {
                            final String strExperimentData = collResultIterator.next();
                            if (strExperimentData != null && !strExperimentData.isEmpty()) {
                                setControlParameterValue("_wcf.search.internal.experiment", strExperimentData);
                            }
                        }
                    }
                } else {
                    // This list is built in the same order and length (11) as the cache key above,
                    // because the same indexed reader consumes both.
                    List listFinderArgs = new ArrayList(10);
                    listFinderArgs.add(SEARCH_RULE_QUERY_FRAGMENTS);
                    listFinderArgs.add(strEncodedSearchTerm);
                    listFinderArgs.add(strActivityId);
                    listFinderArgs.add(strElementId);
                    listFinderArgs.add(strSearchFacet);
                    listFinderArgs.add(strAdvancedSearchFacet);
                    listFinderArgs.add(strSearchMetadata);
                    listFinderArgs.add(strCategoryId);
                    listFinderArgs.add(strCatalogId);
                    listFinderArgs.add(strStoreId);
                    listFinderArgs.add(strSearchType);
                    final SearchRulesResult searchRulesResult = MY_GET_SEARCH_RULE_QUERY_FRAGMENTS.runSearchRulesAndGetSearchQuery(listFinderArgs);
                    strSolrSearchQueryString = searchRulesResult.getSearchQueryFragment();

                        //STEP 5d: Check whether we have any preview report returned
                    final String strPreviewReport = searchRulesResult.getPreviewReport();
                    if (strPreviewReport != null && !strPreviewReport.isEmpty()) {
                        setControlParameterValue("_wcf.search.internal.preview.report", strPreviewReport);
                    }

                    //STEP 5e: Check whether we have any experiment data returned for this search term
                    final String strExperimentData = searchRulesResult.getExperimentData();
                    if (strExperimentData != null && !strExperimentData.isEmpty()) {
                        setControlParameterValue("_wcf.search.internal.experiment", strExperimentData);
                    }
                }

            }
        } catch (NoResultException | ObjectNotFoundException e) {
            // Unable to look up the result of the search rules.
            // Just log the error and keep as before
            if (traceOn) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME,"Unable to look up the result of the search rules in cache :  "+e.getMessage());

            }

        } catch (ECSystemException e) {
            // Unable to look up the result of the search rules.
            // Just log the error and keep as before
            if (traceOn) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME,"Unable to look up the result of the search rules in cache :  "+e.getMessage());

            }
        } finally {
                    // Removing the key in finally keeps the guard scoped to this call. Without it,
                    // a thrown exception would leave the flag set, and the next search for the
                    // same key on a pooled thread would be rejected.
                    activityStatus.remove(key);
                }

        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, strSolrSearchQueryString);
        }

        return strSolrSearchQueryString;
    }


    /**
     * Check in the cache whether for this search term we have any rules
     * @param astrSearchPhrase the input search phrase
     * @return <code>true</code> in one of two cases:
     *         <ul>
     *             <li>there are search rules that apply to one of the terms of this search phrase</li>
     *             <li>there are search rules that apply to all terms</li>
     *         </ul>
     *         <code>false</code> otherwise, also when the cache lookup failed.
     */
    protected boolean searchRulesExist(String astrSearchPhrase) {
        String METHODNAME = "searchRulesExist(String astrSearchPhrase)";

        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, astrSearchPhrase);
        }

        final boolean traceOn = LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER);

        boolean bSearchRulesExist = false;
        try {
            //STEP 1: Get the store id
            String strStoreId = SearchBasedMerchandisingHelper.getStoreId(iSelectionCriteria);
            /*
             * STEP 2: call the Terms With SearchRules Cache
             *  -> if the value is null or empty, then there are no search rules at all and we do
             *     not call the marketing service
             *  -> if the values contain the constant STR_ALL_TERMS
             *     (this is the placeholder for the "any phrase" based search rules)
             *     then we return true (e.g. a search term should be tested)
             *  -> finally, we iterate through all the words of the search phrase
             *     and if one of them is found, then we return true otherwise
             *     return false
             */
            Serializable[] searchTermsKey = new Serializable[] {
                    STR_TERMS_WITH_SEARCH_RULES
                    , strStoreId
            };
            // The store id is part of the key, so each store caches its own term list. The
            // generator reads it back at index 1.
            Collection collResult = MY_GET_TERMS_WITH_SEARCH_RULES_CACHE.getOrPut(searchTermsKey);
            HashMap<String, String> hmSearchTermsWithRules = null;
            if (collResult != null && !collResult.isEmpty()) {
                // The generator always wraps a single HashMap in the collection. An empty or
                // missing collection is treated as "no terms with rules".
                hmSearchTermsWithRules = (HashMap<String, String>)collResult.iterator().next();
            } else {
                hmSearchTermsWithRules = new HashMap<String, String>(0);
            }

            //Step 3: if the list of all terms has the default term then we return true
            if (!hmSearchTermsWithRules.containsKey(STR_ALL_TERMS)) {
                //STEP 4: iterate through the words of the search phrase (split on single or multiple
                //          white space characters)
                String[] strarrSearchTerms = astrSearchPhrase.split(STR_SPACE_REG_EXP);
                //STEP 5: iterate through the words of the provided search terms and for each one of them
                //          check if they exist in the list of search terms
                for(String strInputSeachTerm : strarrSearchTerms) {
                    // The lookup is an exact key match on the lowercased word against the words
                    // stored by MyTermsWithSearchRules. One match is enough to stop.
                    if (hmSearchTermsWithRules.containsKey(strInputSeachTerm.toLowerCase())) {
                        bSearchRulesExist = true;
                        break;
                    }
                }
            } else {
                if (traceOn) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "There are search rules that apply to all terms.");
                }
                bSearchRulesExist = true;
            }
        } catch (NoResultException | ObjectNotFoundException e) {
            //STEP 6: In case the cache lookup failed we just log the error and report that
            //        there are no search rules
            if (traceOn) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME,"Unable to look up a list of search terms with search rules in cache :  "+e.getMessage());
            }
        } catch (ECSystemException e) {
            // Unable to look up the list of terms with search rules.
            // Just log the error and keep as before
            if (traceOn) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME,"Unable to look up a list of search terms with search rules in cache :  "+e.getMessage());
            }
         }

        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, Boolean.valueOf(bSearchRulesExist));
        }

        return bSearchRulesExist;
    }

    /**
     * @return <code>true</code> if we should cache the list of search terms with rules, <code>false</code> otherwise.
     */
    private boolean isCacheEnabledForSearchTermsWithRules() {
        //STEP 1: See if caching is enabled for the terms with search rules
        String METHODNAME = "isCacheEnabledForSearchTermsWithRules()";
        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Search rules cache mode: " + SolrRESTSearchBasedMerchandisingExpressionProvider.SEARCH_RULES_CACHE_MODE);
        }

        //STEP 2: this is disabled for a preview request as in that case we will not cache the result
        boolean bCacheSearchTermsWithRules = !RemoteRestCallHelper.isRequestInPreviewMode() && (SEARCH_RULES_CACHE_MODE & CACHE_TERMS_WITH_SEARCH_RULES) > 0;

        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, bCacheSearchTermsWithRules);
        }
        return bCacheSearchTermsWithRules;
    }

    /**
     * @return <code>true</code> if we should cache the results of the search rules, <code>false</code> otherwise.
     */
    private boolean isCacheEnabledForSearchRules() {
        String METHODNAME = "isCacheEnabledForSearchRules";

        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Search rules cache mode: " + SolrRESTSearchBasedMerchandisingExpressionProvider.SEARCH_RULES_CACHE_MODE);

        }

        //STEP 2: this is disabled for a preview request as in that case we will not cache the result
        boolean bCacheSearchRules = !RemoteRestCallHelper.isRequestInPreviewMode() && (SEARCH_RULES_CACHE_MODE & CACHE_SEARCH_RULES) > 0;

        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, bCacheSearchRules);
        }

        return bCacheSearchRules;
    }


    /**
     * @return <code>true</code> if a call to the marketing service meant to get the
     *         search terms that have rules (Terms With SearchRules Cache) has failed,
     *         <code>false</code> otherwise.
     */
    private boolean failedQueryingTermsWithSearchRules() {

        String METHODNAME = "failedQueryingTermsWithSearchRules()";

        if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
            SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME);
        }

            //STEP 1: Check the value of the field
            if (SolrRESTSearchBasedMerchandisingExpressionProvider.ibFailedQueryingTermsWithSearchRules) {
                if (LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Querying search rules failed with the following error " + SolrRESTSearchBasedMerchandisingExpressionProvider.istrQueryingTermsWithSearchRulesError);
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, Boolean.valueOf(SolrRESTSearchBasedMerchandisingExpressionProvider.ibFailedQueryingTermsWithSearchRules));
            }
            // This flag is static, so one failure to fetch the term list, for any store, affects
            // every instance in this JVM. The shown code only ever sets it to true.
            return SolrRESTSearchBasedMerchandisingExpressionProvider.ibFailedQueryingTermsWithSearchRules;
    }


    /**
     * @param aString the string to test
     * @return <code>true</code> only if the passed in string is not null and not zero length,
     *         <code>false</code> otherwise.
     */
    private boolean isStringNotEmpty(final String aString) {
        return aString != null && aString.length() > 0;
    }

    /**
     * Appends all values from list into a string, using separated.
     *
     * @param astrControlParameterName
     *            the control parameter name.
     * @param astrValueSeparator
     *            the separator used to separate each value.
     * @return the value of the control parameter ast String with values separated by separator
     */
    public String getControlParameterValues(final String astrControlParameterName, final String astrValueSeparator) {

        final String METHODNAME = "getControlParameterValues(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] {
                            astrControlParameterName, astrValueSeparator
            });
        }

        final StringBuilder sbValues = new StringBuilder(SolrRESTSearchBasedMerchandisingExpressionProvider.PARAMETER_VALUES_LEN);

        final List lValues = getControlParameterValues(astrControlParameterName);
        final Iterator<String> itrValues = lValues.iterator();

        while (itrValues.hasNext()) {
            final String strValue = itrValues.next();
            sbValues.append(strValue).append(astrValueSeparator);
        }

        // remove last astrValueSeparator from end of string
        if (sbValues.length() > 0) {
            // This trims the trailing separator. For example, values a and b with the separator
            // <FCT@SP> give "a<FCT@SP>b". No values give "".
            sbValues.setLength(sbValues.length() - astrValueSeparator.length());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbValues.toString());
        }

        return sbValues.toString();

    }


    //===================================================================================
    // PRIVATE INNER CLASSES, CONSTANTS, VARIABLES AND METHODS
    //===================================================================================

    private static final class MySearchRuleQueryFragments implements CacheableDataGenerator, CacheDependencyIdGenerator {
        private final static String MY_CLASS_NAME = MySearchRuleQueryFragments.class.getName();

        private final static CacheRule[] DEPENDENCIES = new CacheRule[] {
            new CacheRule(SolrRESTSearchBasedMerchandisingExpressionProvider.SEARCHRULEQUERY_TABLE)
        };

        //---------------------------------------------------------------------------
        // Constructors
        //---------------------------------------------------------------------------
        private MySearchRuleQueryFragments() {
            super();
        }

        private MySearchRuleQueryFragments(SelectionCriteria aSelectionCriteria) {
            super();
        }

        //---------------------------------------------------------------------------
        // Public, API methods
        //---------------------------------------------------------------------------
        /**
         * @see CacheableDataGenerator
         */
        @Override
        public Collection generateCacheableData(final AbstractFinderResult aFinderResult) throws Exception {

            final String METHODNAME = "generateCacheableData(AbstractFinderResult aFinderResult)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(MY_CLASS_NAME, METHODNAME, aFinderResult);
            }

            String strSolrSearchQueryString = null;
            List listFinderArgs = aFinderResult.getFinderArgs();

            //STEP 1: call the marketing component to run the search rules
            final SearchRulesResult searchRulesResult = runSearchRulesAndGetSearchQuery(listFinderArgs);
            strSolrSearchQueryString = searchRulesResult.getSearchQueryFragment();

            // The list always has the fragment first, even when it is null. Experiment data is
            // appended second only when it is non-empty, which is the layout runSearchActivities
            // reads back.
            List listResult = new ArrayList(1);
            listResult.add(strSolrSearchQueryString);

            // Check whether we have any experiment data returned for this search term
            final String strExperimentData = searchRulesResult.getExperimentData();
            if (strExperimentData != null && !strExperimentData.isEmpty()) {
                listResult.add(strExperimentData);
            }

            //Now we need to set the cache invalidation time on the aFinderResult
            aFinderResult.setExpiryTime(getSearchResultExpirationTime(searchRulesResult));

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(MY_CLASS_NAME, METHODNAME, listResult);
            }
            return listResult;
        }

        /**
         * calls the marketing component to run the search rules.
         * @param alQueryParameters contains the following elements:
         *        <ul>
         *            <li>The cache key prefix</li>
         *            <li>The encoded search term</li>
         *            <li>The activity id</li>
         *            <li>The activity element id</li>
         *            <li>The search facet</li>
         *            <li>The advanced search facet</li>
         *            <li>The meta data</li>
         *            <li>The category id from which the search is starting from</li>
         *            <li>The catalog id that we are searching from</li>
         *            <li>The store id</li>
         *            <li>The search type</li>
         *        </ul>
         * @return the result from running the search rules as a SearchRulesResult object
         */
        public static SearchRulesResult runSearchRulesAndGetSearchQuery(final List alQueryParameters) {
            final String METHODNAME = "runSearchRulesAndGetSearchQuery(List alQueryParameters)";
            final boolean traceOn = LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER);
            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(MY_CLASS_NAME, METHODNAME, alQueryParameters);
            }

            final SearchRulesResult searchRulesResult = new SearchRulesResult();

            //STEP 1: Get the URL parameters from the input parameters (built by the
            //        runSearchActivities(String) method)

            String strEncodedSearchTerm = (String)alQueryParameters.get(1);
            String strDecodedSearchTerm = strEncodedSearchTerm;

            try {
                // The term arrives URL-encoded because it is used in the path. It is decoded again
                // for the name parameter, so a term with '+' reverts to spaces.
                strDecodedSearchTerm = URLDecoder.decode(strEncodedSearchTerm, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                if (traceOn) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, e.toString());
                }
                strDecodedSearchTerm = strEncodedSearchTerm;
            }

            //STEP 1a: Get the activity id from the input parameters
            final String strActivityId = (String)alQueryParameters.get(2);
            //STEP 1b: Get the element id from the input parameters
            final String strElementId = (String)alQueryParameters.get(3);
            //STEP 1c: Get the search facet from the input facets
            final String strSearchFacet = (String)alQueryParameters.get(4);
            //STEP 1d: Get the search advanced facet from the input facets
            final String strAdvancedSearchFacet = (String)alQueryParameters.get(5);
            //STEP 1d: Get the metadata from the input parameters
            final String strSearchMetadata = (String)alQueryParameters.get(6);
            //STEP 1f: Get the category id from the input parameters
            final String strCategoryId = (String)alQueryParameters.get(7);
            //STEP 1g: Get the catalog id from the input parameters
            final String strCatalogId = (String)alQueryParameters.get(8);
            //STEP 1h: Get the store id from the input parameters
            final String strStoreId = (String)alQueryParameters.get(9);
            //STEP 1i: Get the search type  from the input parameters
            final String strSearchType = (String)alQueryParameters.get(10);

            //STEP 2: Prepare the query parameters for the marketing call
            Map<String, String> mapQueryParameters = new HashMap<String, String>(27);
            // DM_ReqCmd identifies the calling view to the marketing service, and every search
            // rule request carries the AjaxCatalogSearchView value.
            mapQueryParameters.put(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_DM_REQ_CMD_PARAMETER, SolrRESTSearchBasedMerchandisingExpressionProvider.STR_SEARCH_VIEW_CMD);
            addParameter("_wcf.search.internal.activity.id", strActivityId, mapQueryParameters);
            addParameter("_wcf.search.internal.activity.element.id", strElementId, mapQueryParameters);
            addParameter(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_BASIC_SEARCH_FACET_TRIGGER_PARAMETER, strSearchFacet, mapQueryParameters);
            addParameter(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_ADVANCED_SEARCH_FACET_TRIGGER_PARAMETER, strAdvancedSearchFacet, mapQueryParameters);
            addParameter(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_META_DATA_TRIGGER_PARAMETER, strSearchMetadata, mapQueryParameters);
            addParameter(SolrRESTSearchBasedMerchandisingExpressionProvider.PARAM_CATEGORYID, strCategoryId, mapQueryParameters);
            addParameter(SolrRESTSearchBasedMerchandisingExpressionProvider.PARAM_CATALOGID, strCatalogId, mapQueryParameters);
            addParameter("_wcf.search.type", strSearchType, mapQueryParameters);
            // The name parameter carries the decoded term, while the URL path below uses the
            // encoded one.
            addParameter(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_ESPOT_NAME, strDecodedSearchTerm, mapQueryParameters);

            //STEP 3: Now we call the marketing service to retrieve the search rule result
            try {

                JSONObject jsonResponse = null;
                try {
                    StringBuilder sbURL = new StringBuilder(SolrRESTSearchBasedMerchandisingExpressionProvider.SERVICE_REQUEST_URL_LEN);
                    sbURL.append(RemoteRestCallHelper.getURLProtocolAndHostname());
                    sbURL.append(RemoteRestCallHelper.getContextRoot(strStoreId));
                    // The URL has the form <host><context root>/espot/<encoded term>/type/search.
                    // The context root is looked up per store.
                    sbURL.append(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_ESPOT_URL).append(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_SLASH).append(strEncodedSearchTerm).append(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_SEARCH_ESPOT_TYPE_URL);
                    final String url = sbURL.toString();
                    final int expectedReturnCode = HttpStatus.OK.getCode();

                    //STEP 3a: Call the marketing service and get the response back
                    jsonResponse = RemoteRestCallHelper.issueRESTServiceRequest(url,
                                                                                 mapQueryParameters,
                                                                                 expectedReturnCode);
                } catch(Exception e){
                    //STEP 3c: In case of exception we just log the exception
                    if (traceOn) {
                        SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Exception occurred when calling the marketing service:  "+e.getMessage());
                    }
                }
                //STEP 4: The response holds a "MarketingSpotData" array whose first element carries the
                //        activity data, the preview report, the behavior and the time to live
                if (jsonResponse != null && !jsonResponse.isEmpty()) {
                    //STEP 5: Check whether any marketing spot data have been returned
                    if (jsonResponse.containsKey(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_MARKETING_SPOT_DATA)) {
                        final JSONArray arrMarketingSpotData = jsonResponse.getJSONArray(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_MARKETING_SPOT_DATA);

                        if (arrMarketingSpotData != null && !arrMarketingSpotData.isEmpty()) {
                            // Only the first spot and its first activity are read. Any further
                            // entries in either array are ignored.
                            final JSONObject jsonObjMarketingSpotData = (JSONObject)arrMarketingSpotData.get(0);

                            //STEP 5a: Check whether any activity data were returned
                            if (jsonObjMarketingSpotData.containsKey(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_BASE_MARKETING_SPOT_ACTIVITY_DATA)) {
                                final JSONArray arrBaseMarketingSpotActivityData = jsonObjMarketingSpotData.getJSONArray(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_BASE_MARKETING_SPOT_ACTIVITY_DATA);

                                if (arrBaseMarketingSpotActivityData != null && !arrBaseMarketingSpotActivityData.isEmpty()) {
                                    final JSONObject jsonObjBaseMarketingSpotActivityData = (JSONObject)arrBaseMarketingSpotActivityData.get(0);

                                    // STEP 5ai: We retrieve the search queries
                                    String strSearchQueryFragment = jsonObjBaseMarketingSpotActivityData.getString(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_BASE_MARKETING_SPOT_ACTIVITY_ID);
                                    searchRulesResult.setSearchQueryFragment(strSearchQueryFragment);
                                    // STEP 5ai: We look for the experiment data
                                    if (jsonObjBaseMarketingSpotActivityData.containsKey(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_RESULT)) {
                                        final JSONArray jsonarrExperimentResult = jsonObjBaseMarketingSpotActivityData.getJSONArray(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_RESULT);

                                        if (jsonarrExperimentResult != null && !jsonarrExperimentResult.isEmpty()) {
                                            // We will create a JSON object like that:
                                            // {
                                            //     espot: <the value of the "marketingSpotIdentifier" data element>
                                            //     activity: <the value of the "activityIdentifierID" data element>
                                            //     experiment: <the value of the "experimentResultId" data element>
                                            //     experimentName: <the value of the "experimentResultName" data element>
                                            //     testelement: <the value of the "experimentResultTestElementId" data element>
                                            //     testElementName: <the value of the "experimentResultTestElementName" data element>
                                            // }
                                            final JSONObject jsonExperimentResultData = (JSONObject)jsonarrExperimentResult.get(0);
                                            String strExperimentId = jsonExperimentResultData.getString(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_RESULT_ID);
                                            String strExperimentName = jsonExperimentResultData.getString(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_RESULT_NM);
                                            String strTestElementId = jsonExperimentResultData.getString(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_RESULT_TEST_ELEMENT_ID);
                                            String strTestElementName = jsonExperimentResultData.getString(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_RESULT_TEST_ELEMENT_NM);
                                            String strExperimentActivityId = jsonObjBaseMarketingSpotActivityData.getString(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_ACTIVITY_ID);
                                            String strESpotId = jsonObjMarketingSpotData.getString(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_MARKETING_SPOT_ID);
                                            JSONObject jsonExperimentData = new JSONObject();
                                            jsonExperimentData.put(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_DATA_ESPOT, strESpotId);
                                            jsonExperimentData.put(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_DATA_ACTIVITY, strExperimentActivityId);
                                            jsonExperimentData.put(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_DATA_EXPERIMENT_ID, strExperimentId);
                                            jsonExperimentData.put(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_DATA_EXPERIMENT_NAME, strExperimentName);
                                            jsonExperimentData.put(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_DATA_TEST_ELEMENT, strTestElementId);
                                            jsonExperimentData.put(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_EXPERIMENT_DATA_TEST_ELEMENT_NAME, strTestElementName);

                                            searchRulesResult.setExperimentData(jsonExperimentData.toString());
                                        }
                                    }
                                }
                            }

                            //STEP 5b: We get the value of the preview report if we got a non-empty one
                            if (jsonObjMarketingSpotData.containsKey(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_PREVIEW_REPORT)) {
                                final JSONArray arrPreviewReport = jsonObjMarketingSpotData.getJSONArray(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_PREVIEW_REPORT);
                                if (arrPreviewReport != null && !arrPreviewReport.isEmpty()) {
                                    // The preview report is kept in JSON array text form and is
                                    // set only when the array is not empty.
                                    searchRulesResult.setPreviewReport(arrPreviewReport.toString());
                                }
                            }

                            //STEP 5c: We look at the value of the "behavior" and "nextTimeLimit" data elements.
                            //         If the spot is static the result is cacheable and "nextTimeLimit" is its
                            //         time to live in seconds; a missing, negative or invalid value means it never expires
                            if (jsonObjMarketingSpotData.containsKey(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_RULE_BEHAVIOR)) {
                                final String strSearchRuleBehaviour = jsonObjMarketingSpotData.getString(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_RULE_BEHAVIOR);

                                // Only behavior "0" (a static spot) produces a cacheable result.
                                // Any other behavior leaves the result uncacheable.
                                if (strSearchRuleBehaviour.equals(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_STATIC_SPOT)) {
                                    long nTimeToLive = SolrRESTSearchBasedMerchandisingExpressionProvider.NEVER_EXPIRE;
                                    if (jsonObjMarketingSpotData.containsKey(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_TIME_TO_LIVE)) {
                                        final String strTimeToLive = jsonObjMarketingSpotData.getString(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_TIME_TO_LIVE);

                                        try {
                                            nTimeToLive = Long.valueOf(strTimeToLive);
                                            // A negative or unparseable time to live is treated as
                                            // never expiring. For example, "-5" or "abc" both
                                            // become -1.
                                            if (nTimeToLive < 0) {
                                                nTimeToLive = SolrRESTSearchBasedMerchandisingExpressionProvider.NEVER_EXPIRE;
                                            }
                                        } catch(NumberFormatException ex) {
                                            //if we get exception, then we take the NEVER_EXPIRE
                                            nTimeToLive = SolrRESTSearchBasedMerchandisingExpressionProvider.NEVER_EXPIRE;
                                        }
                                    }

                                    searchRulesResult.setTimeToLive(nTimeToLive);
                                    searchRulesResult.setResultCacheable(true);
                                }
                            }
                        }
                    }
                } else {
                    if(traceOn){
                        SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Marketing component did not return any results from search activities.");
                    }
                }
            } catch (JSONException e) {
                // The response from the marketing service could not be parsed; we return
                // whatever search rules result we got so far.
                if (traceOn) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Exception occurred when parsing the JSON response from the marketing service:  "+e.getMessage());
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(MY_CLASS_NAME, METHODNAME, searchRulesResult);
            }

            return searchRulesResult;
        }

        /**
         * Gets the expiration time for the given search result.
         * @param aSearchRulesResult the search result
         * @return <code>null</code> if the search result is cacheable and never expires,
         *         the current time plus the time to live if the result is cacheable with a time to live,
         *         or the current time if the result is not cacheable
         */
        private Date getSearchResultExpirationTime(final SearchRulesResult aSearchRulesResult) {

            String METHODNAME = "getSearchResultExpirationTime(SearchRulesResult)";
            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER))
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, aSearchRulesResult);

            Date expirationTime = null;
            Date currentTime = new Date();
            if (aSearchRulesResult.isResultCacheable()) {
                long nTimeToLiveInSeconds = aSearchRulesResult.getTimeToLive();
                // A result with a time to live expires after that many seconds. For example, 300
                // seconds becomes now plus 300000 ms. The multiply is done in long arithmetic
                // because the time to live is a long.
                if (nTimeToLiveInSeconds != SolrRESTSearchBasedMerchandisingExpressionProvider.NEVER_EXPIRE) {
                    expirationTime = new Date(currentTime.getTime() + 1000 * aSearchRulesResult.getTimeToLive());
                } else {
                    // A null expiry means the entry stays until it is invalidated through the
                    // table dependency.
                    expirationTime = null;
                }
            } else {
                // A result that is not cacheable gets an expiry of "now", so the cached entry is
                // not reused on later requests.
                expirationTime = currentTime;
            }

            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER))
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(MY_CLASS_NAME, METHODNAME, expirationTime);

            return expirationTime;
        }

        /**
         * Add the name and value parameter to the map. If the value of the parameter is null
         * or empty string then the parameter is not added to the list.
         * @param astrParameterName the parameter name.
         * @param astrParameterValue the parameter value.
         * @param amapDestination the map where to add the parameter.
         */
        private static void addParameter(final String astrParameterName, final String astrParameterValue, final Map<String, String> amapDestination){
            String METHODNAME="addParameter(String astrParameterName, String astrParameterValue, Map<String,String> amapDestination)";

            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER))
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, new Object[]{astrParameterName, astrParameterValue, amapDestination});

            // Null or empty values are left out, so the service never receives empty parameters.
            if ((astrParameterValue != null) && !astrParameterValue.isEmpty()) {
                amapDestination.put(astrParameterName, astrParameterValue);
            }

            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER))
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME);
        }

        /**
         * @see CacheDependencyIdGenerator
         */
        @Override
        public Collection generateCacheDependencyIds(final AbstractFinderResult aFinderResult) throws Exception {
            // Dependencies are supplied as table rules on the finder result, so no explicit ids
            // are returned.
            aFinderResult.setDependencyIdGenerationRules(MySearchRuleQueryFragments.DEPENDENCIES);

            return null;
        }
    }

    private static final MySearchRuleQueryFragments MY_GET_SEARCH_RULE_QUERY_FRAGMENTS = new MySearchRuleQueryFragments();

    /**
     * This must follow MY_GET_SEARCH_RULE_QUERY_FRAGMENTS in the source. Static initializers run
     * top-down, and the generator is passed to the cache during this initialization.
     */
    private static final DistributedMapCache MY_GET_SEARCH_RULE_QUERY_FRAGMENTS_CACHE = myGetSearchRuleQueryFragementsInitializeDistributedMapCache();

    /**
     * This is a compile-time constant, so it is already usable by the initializer above even
     * though it is declared later.
     */
    private static final String SEARCH_RULE_QUERY_FRAGMENTS = "searchRuleQueryFragments" ;

    private static final DistributedMapCache myGetSearchRuleQueryFragementsInitializeDistributedMapCache() {
        DistributedMapCache dmapCache = new DistributedMapCache(CACHE_NAME);
        if (dmapCache.isDynamicCachingEnabled()) {
            // Changes to the search rule query table invalidate cached fragments under this cache
            // name, when dynamic caching is enabled.
            CacheRule.enableDynamicInvalidationsForTable(SEARCHRULEQUERY_TABLE, CACHE_NAME);
        }
        dmapCache.setCacheableDataGenerator(MY_GET_SEARCH_RULE_QUERY_FRAGMENTS);
        dmapCache.setDependencyIdGenerator(MY_GET_SEARCH_RULE_QUERY_FRAGMENTS);

        return dmapCache;
    }

    /**
     * This generator fills the per-store cache of words that have search rules. Its single cached
     * element is a HashMap used as a word set.
     */
    private static final class MyTermsWithSearchRules implements CacheableDataGenerator, CacheDependencyIdGenerator {
        private final static String MY_CLASS_NAME = MyTermsWithSearchRules.class.getName();

        private final static CacheRule[] DEPENDENCIES = new CacheRule[] {
            new CacheRule(SolrRESTSearchBasedMerchandisingExpressionProvider.SEARCHRULEQUERY_TABLE)
        };

        //---------------------------------------------------------------------------
        // Constructors
        //---------------------------------------------------------------------------
        private MyTermsWithSearchRules() {
            super();
        }

        private MyTermsWithSearchRules(SelectionCriteria aSelectionCriteria) {
            super();
        }

        //---------------------------------------------------------------------------
        // Public, API methods
        //---------------------------------------------------------------------------
        /**
         * Gets the list of terms that have search rules.
         * @param astrStoreId the store id
         * @return the list of search rules; in case of an error from the marketing
         *         server, the list might be empty but cannot be null.
         */
        private Set<String> fetchTermsWithSearchRules(String astrStoreId) {
            String METHODNAME = "fetchTermsWithSearchRules()";

            final boolean traceOn = LoggingHelper.isTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER);

            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(MY_CLASS_NAME , METHODNAME, astrStoreId);
            }

            // STEP 1: Calls the REST Search Rules service to get the list of search terms that have search rules
            Set<String> hsSearchTerms = new HashSet<String>(1);

            // STEP 1a: Prepare the query parameters for the marketing service request
            Map<String, String> mapQueryParameters = new HashMap<String, String>(1);
            // ask the marketing server for all the search terms with rules
            mapQueryParameters.put("q", "allSearchTerms");

            // STEP 1b: Build the URL without any parameters
            String strURL = buildURLToFetchSearchTerms(astrStoreId);
            try {
                final int expectedReturnCode = HttpStatus.OK.getCode();

                // STEP 1c: Query allSearchTerms on the marketing server and retrieve a JSON with
                //        the searchTerms property; searchTerms is a list of search phrases
                //        separated by <STWR@SP> token like that: term1<STWR@SP>term2<STWR@SP>...<STWR@SP>term3
                //        either phrases or terms may be separated by spaces
                JSONObject jsonObject = RemoteRestCallHelper.issueRESTServiceRequest(strURL, mapQueryParameters, expectedReturnCode);

                // STEP 2: We should always get a non-null response from the marketing service
                if (jsonObject != null) {
                    if (traceOn) {
                        SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "Marketing service response: " + jsonObject);
                    }
                    // STEP 2a: Check if the response contains the searchTerms key
                    if (jsonObject.has("searchTerms")) {
                        String strSearchTerms = jsonObject.getString("searchTerms");
                        // The searchTerms value is split on the <STWR@SP> token. For example, "red
                        // shoes<STWR@SP>boots" gives "red shoes" and "boots". Duplicates collapse
                        // in the set.
                        String[] strarrTermsOrPhrases = strSearchTerms.split("<STWR@SP>");
                        hsSearchTerms = new HashSet<String>(Arrays.asList(strarrTermsOrPhrases));
                    } else {
                        // STEP 2b: The response is probably an empty response or an error response
                        SolrRESTSearchBasedMerchandisingExpressionProvider.ibFailedQueryingTermsWithSearchRules = true;
                        SolrRESTSearchBasedMerchandisingExpressionProvider.istrQueryingTermsWithSearchRulesError =
                                        "The response to the '" + strURL + "' request is missing the '" +
                                        "searchTerms"  + "' key. " +
                                        "The response is as follows: " + jsonObject;

                    }
                } else {
                    // STEP 2c: In case we do not get any response we set the failure flag so that
                    // the terms with search rules are no longer consulted.
                    // An exception should have occurred though so this should never happen
                    if (traceOn) {
                        SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, "No reponse from the marketing service. This should never happen.");
                    }
                    // The failure flag and message are static fields written here without
                    // synchronization, from whichever thread fills the cache.
                    SolrRESTSearchBasedMerchandisingExpressionProvider.ibFailedQueryingTermsWithSearchRules = true;
                    SolrRESTSearchBasedMerchandisingExpressionProvider.istrQueryingTermsWithSearchRulesError = "Received no response from the following service call: " + strURL;
                }
            } catch (JSONException e) {
                if (traceOn) {
                    SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME,"Exception occurred when parsing the JSON response from the marketing service:  "+e.getMessage());
                }
                SolrRESTSearchBasedMerchandisingExpressionProvider.ibFailedQueryingTermsWithSearchRules = true;
                SolrRESTSearchBasedMerchandisingExpressionProvider.istrQueryingTermsWithSearchRulesError = "Service request '" + strURL + "' resulted in the following exception: " + e.getMessage();
            } catch (RemoteCallException e) {
                 if (traceOn) {
                     SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME,"Exception occurred when calling the marketing service to get a list of terms with search rules:  "+e.getMessage());
                 }
                 SolrRESTSearchBasedMerchandisingExpressionProvider.ibFailedQueryingTermsWithSearchRules = true;
                 SolrRESTSearchBasedMerchandisingExpressionProvider.istrQueryingTermsWithSearchRulesError = "Service request '" + strURL + "' resulted in the following exception: " + e.getMessage();
            }

            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, hsSearchTerms);
            }

            return hsSearchTerms;
        }

        /**
         * builds the URL that we use to fetch the list of search phrases/terms with search rules from the marketing server.
         * @param astrStoreId the store id for which we will refresh the cache with the list of search terms that have rules
         * @return the URL without any parameters
         */
        private String buildURLToFetchSearchTerms(String astrStoreId) {
            String METHODNAME = "buildURLToFetchSearchTerms()";

            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.entering(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, astrStoreId);
            }

            StringBuilder sbUrl = new StringBuilder(SolrRESTSearchBasedMerchandisingExpressionProvider.URL_LEN);

            sbUrl.append(RemoteRestCallHelper.getURLProtocolAndHostname())
                 .append(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_RESOURCE_PREFIX)
                 .append(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_STORE_URL)
                 .append(astrStoreId)
                 .append(SolrRESTSearchBasedMerchandisingExpressionProvider.STR_ESPOT_URL);

            if (LoggingHelper.isEntryExitTraceEnabled(SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER)) {
                SolrRESTSearchBasedMerchandisingExpressionProvider.LOGGER.exiting(SolrRESTSearchBasedMerchandisingExpressionProvider.CLASSNAME, METHODNAME, sbUrl.toString());
            }

            return sbUrl.toString();
        }

        /**
         * @see CacheableDataGenerator
         */
        @Override
        public Collection generateCacheableData(final AbstractFinderResult aFinderResult) throws Exception {

            final String METHODNAME = "generateCacheableData(AbstractFinderResult aFinderResult)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(MY_CLASS_NAME, METHODNAME, aFinderResult);
            }

            // STEP 1 : retrieve the finder parameters to also get the store id
            final List listFinderArgs = aFinderResult.getFinderArgs();
            // Index 1 is the store id, matching the key order {termsWithSearchRules, storeId}
            // built in searchRulesExist.
            String strStoreId = (String)listFinderArgs.get(1);

            // STEP 2: call the marketing client to the list of terms that have search rules
            final Set<String> setSearchTermsOrPhrases = this.fetchTermsWithSearchRules(strStoreId);

            // STEP 2A: Now we turn the response into a HashMap whose keys and values are
            //        the individual words of the search terms and phrases; the phrases are
            //        split on white space to get the words
            HashMap<String, String> mapSearchTermsWithRules = new HashMap<String, String>(setSearchTermsOrPhrases.size() * 2);
            for(String strSearchTermOrPhrase : setSearchTermsOrPhrases) {
                String[] strarrTerms = strSearchTermOrPhrase.split(STR_SPACE_REG_EXP);
                for(String strTerm : strarrTerms) {
                    mapSearchTermsWithRules.put(strTerm, strTerm);
                }
            }

            // STEP 3: Wrap it in a collection (which contains one single entry);
            // we recreate the map with a capacity sized for the default load factor
            // so that it holds the population without resizing
            HashMap mapResult = new HashMap(1 + mapSearchTermsWithRules.size() * SolrRESTSearchBasedMerchandisingExpressionProvider.DEFAULT_LOAD_FACTOR_NUMERATOR / SolrRESTSearchBasedMerchandisingExpressionProvider.DEFAULT_LOAD_FACTOR_DENOMINATOR);
            mapResult.putAll(mapSearchTermsWithRules);
            List listResult = new ArrayList(1);
            listResult.add(mapResult);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(MY_CLASS_NAME, METHODNAME, listResult);
            }

            return listResult;
        }

        public Collection generateCacheDependencyIds(final AbstractFinderResult aFinderResult) throws Exception {

            // Returning null is consistent with the fragment cache: invalidation comes only from
            // the table rule set on the finder result.
            aFinderResult.setDependencyIdGenerationRules(MyTermsWithSearchRules.DEPENDENCIES);

            return null;
        }
    }

    private static final MyTermsWithSearchRules MY_GET_TERMS_WITH_SEARCH_RULES = new MyTermsWithSearchRules();

    /**
     * Static fields initialize in text order. The generator on the line above must be declared
     * first, or a null generator would be registered here.
     */
    private static final DistributedMapCache MY_GET_TERMS_WITH_SEARCH_RULES_CACHE = myGetTermsWithSearchRulesInitializeDistributedMapCache();

    private static final String STR_TERMS_WITH_SEARCH_RULES = "termsWithSearchRules";

    private static final DistributedMapCache myGetTermsWithSearchRulesInitializeDistributedMapCache() {
        // The terms cache uses a separate name derived from the fragment cache name. Both are
        // invalidated by the same search rule table, so a rule change clears both.
        final String TERMS_CACHE_NAME = CACHE_NAME + ".terms";
        DistributedMapCache dmapCache = new DistributedMapCache(TERMS_CACHE_NAME);
        // Table-driven invalidation is registered only when dynamic caching is on. Otherwise
        // entries rely on expiry alone.
        if (dmapCache.isDynamicCachingEnabled()) {
            CacheRule.enableDynamicInvalidationsForTable(SEARCHRULEQUERY_TABLE, TERMS_CACHE_NAME);
        }
        dmapCache.setCacheableDataGenerator(MY_GET_TERMS_WITH_SEARCH_RULES);
        dmapCache.setDependencyIdGenerator(MY_GET_TERMS_WITH_SEARCH_RULES);

        return dmapCache;
    }
}
