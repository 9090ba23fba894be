/*
 * Runs one Solr search for a REST request and wraps the result in a SearchResponse. performSearch
 * checks the profile and core control parameters. It then lets a fixed sequence of built-in
 * preprocessors, followed by any profile-configured ones, write into one SolrQuery. Next it
 * resolves a SolrServer, lets the updateSolrQuery hook replace the query, executes it by POST with
 * configured retries, and passes the result to profile-configured postprocessors. Servers,
 * index-type classes, and processor classes and constructors are cached in static concurrent maps
 * that all instances share, and the component id is passed to every processor built.
 */
package com.ibm.commerce.foundation.server.services.rest.search.processor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediator;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchServerConfig;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchCustomQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchDebugQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchEDismaxQueryPreProcessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchFacetQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchHighlighterQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchMainQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchPaginationQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchPreviewQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchResponseFormatQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchResultFieldQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchSortingQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchSpellCorrectionQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.AbstractSearchExpression;
import com.ibm.commerce.foundation.server.services.search.processor.SearchExpressionProcessor;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.xml.sax.SAXException;

/**
 * <p>
 * The implementation of {@link SearchExpressionProcessor} for search in REST
 * services.
 * </p>
 */
public class SolrRESTSearchExpressionProcessor extends AbstractSearchExpression
        implements DataMediator, SearchExpressionProcessor {

    // Constants
    // -----------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * The name of this class.
     */
    private static final String CLASSNAME = SolrRESTSearchExpressionProcessor.class.getName();

    /**
     * The logger of this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchExpressionProcessor.class);

    // Variables
    // -----------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * The name of the component associated with this data mediator. The name
     * can optionally be used to retrieve configuration information for building
     * or configuring the data mediator. The behaviour of the data mediator may
     * be dependent on the component name because its configuration information
     * may be retrieved based on the component name.
     */
    private String iComponentId = null;

    /**
     * The static map of configured Solr servers.
     */
    @SuppressWarnings("nls")
    private static Map<String, SolrServer> iSolrServers = new ConcurrentHashMap<String, SolrServer>();

    /**
     * The static map of index type classes.
     */
    @SuppressWarnings({ "rawtypes", "nls" })
    private static Map<String, Class> iIndexTypeClasses = new ConcurrentHashMap<String, Class>();

    /**
     * The static map of search query preprocessors classes.
     */
    @SuppressWarnings({ "rawtypes", "nls" })
    private static Map<String, Class> iSearchQueryPreprocessorClasses = new ConcurrentHashMap<String, Class>();

    /**
     * The static map of search query postprocessors classes.
     */
    @SuppressWarnings({ "rawtypes", "nls" })
    private static Map<String, Class> iSearchQueryPostprocessorClasses = new ConcurrentHashMap<String, Class>();

    /**
     * The static map of search query preprocessor constructors.
     */
    @SuppressWarnings({ "rawtypes", "nls" })
    private static Map<String, Constructor> iSearchQueryPreprocessorConstructors = new ConcurrentHashMap<String, Constructor>();

    /**
     * The static map of search query postprocessor constructors.
     */
    @SuppressWarnings({ "rawtypes", "nls" })
    private static Map<String, Constructor> iSearchQueryPostprocessorConstructors = new ConcurrentHashMap<String, Constructor>();

    // Methods
    // -----------------------------------------------------------------------------------------------------------------------------------------------------------

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.search.processor.
     * SearchExpressionProcessor
     * #performSearch(com.ibm.commerce.foundation.server.services.dataaccess.
     * SelectionCriteria)
     */
    @Override
    @SuppressWarnings({ "rawtypes", "nls" })
    public SearchResponse performSearch(SelectionCriteria selectionCriteria) throws FoundationApplicationException {
        // Method name used as the source in every trace record and in every exception thrown by
        // this method.
        String METHODNAME = "performSearch(SelectionCriteria)";

        // Trace the entry into this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Entry tracing records the raw selection criteria before any of it is wrapped or
            // parsed.
            LOGGER.entering(CLASSNAME,
                    METHODNAME,
                    selectionCriteria);
        }

        // Start logging.
        final ExpressionLogger expressionLogger = new ExpressionLogger(
                CLASSNAME);
        // begin is paired with the expressionLogger.end call just before the return, so end runs
        // only when no step in between throws.
        expressionLogger.begin();

        // The registry is looked up by the component id passed to the constructor. It supplies the
        // processor lists, servers, server configuration and index type used throughout this
        // method.
        final SolrSearchConfigurationRegistry lRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
        // This wrapper, not the raw criteria, is what every preprocessor and postprocessor
        // receives, except the response format preprocessor.
        final SearchCriteria lSearchCriteria = new SearchCriteria(
                selectionCriteria);

        // Get the search core name.
        String lCoreName = lSearchCriteria.getControlParameterValue("_wcf.search.index");

        // Get the search profile.
        String lSearchProfile = lSearchCriteria.getControlParameterValue("_wcf.search.profile");

        // Get the workspace schema.
        String lSchema = lSearchCriteria
                .getControlParameterValue("_wcf.search.internal.workspace.schema");

        // Get the workspace index name.
        String lIndexName = lSearchCriteria
                .getControlParameterValue("_wcf.search.internal.workspace.indexname");

        // Any of the four control parameters read above may be null. StringBuilder.append writes a
        // null String as the text null, so a missing parameter appears as null in the trace.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            // Core name as requested, before any workspace schema suffix is applied further down.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME,
                    new StringBuilder("Core name: ").append(lCoreName).toString()); //$NON-NLS-1$
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME,
                    new StringBuilder("Workspace schema: ").append(lSchema).toString()); //$NON-NLS-1$          
            // Workspace index name; together with the schema it decides whether the core name gets
            // a suffix.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME,
                    new StringBuilder("Workspace index: ").append(lIndexName).toString()); //$NON-NLS-1$    
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME,
                    new StringBuilder("Search profile: ").append(lSearchProfile).toString()); //$NON-NLS-1$  
        }

        // Check for search profile
        if (lSearchProfile == null || lSearchProfile.length() == 0) {
            // The profile is checked before the core, so a request missing both reports the
            // profile error CWXFS2011E and never reaches the core check.
            throw new ConfigurationException(
                    "CWXFS2011E", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME);
        }

        // Check for Solr core
        if (lCoreName == null || lCoreName.length() == 0) {
            // The profile name is the message argument, so the error identifies which profile was
            // requested without a core.
            throw new ConfigurationException(
                    "CWXFS2012E", //$NON-NLS-1$
                    new Object[] { lSearchProfile }, CLASSNAME, METHODNAME);
        }

        // Instantiate the pre-processors for query. Processing order is
        // determined by the sequential execution logic below.
        final SolrSearchDebugQueryPreprocessor lSearchDebugQueryPreprocessor = new SolrSearchDebugQueryPreprocessor(
                iComponentId);
        // All twelve built-in preprocessors are constructed on every call, including any the
        // profile later disables. Each receives the component id.
        final SolrSearchPreviewQueryPreprocessor lSearchPreviewQueryPreprocessor = new SolrSearchPreviewQueryPreprocessor(
                iComponentId);
        final SolrSearchSpellCorrectionQueryPreprocessor lSearchSpellCorrectionQueryPreprocessor = new SolrSearchSpellCorrectionQueryPreprocessor(
                iComponentId);
        final SolrSearchHighlighterQueryPreprocessor lSearchHighlighterQueryPreprocessor = new SolrSearchHighlighterQueryPreprocessor(
                iComponentId);
        final SolrSearchPaginationQueryPreprocessor lSearchPaginationQueryPreprocessor = new SolrSearchPaginationQueryPreprocessor(
                iComponentId);
        final SolrSearchSortingQueryPreprocessor lSearchSortingQueryPreprocessor = new SolrSearchSortingQueryPreprocessor(
                iComponentId);
        final SolrSearchResultFieldQueryPreprocessor lSearchResultFieldQueryPreprocessor = new SolrSearchResultFieldQueryPreprocessor(
                iComponentId);
        final SolrSearchFacetQueryPreprocessor lSearchFacetQueryPreprocessor = new SolrSearchFacetQueryPreprocessor(
                iComponentId);
        final SolrSearchEDismaxQueryPreProcessor lSearchEDismaxQueryPreprocessor = new SolrSearchEDismaxQueryPreProcessor(
                iComponentId);
        final SolrSearchResponseFormatQueryPreprocessor lSearchResponseFormatQueryPreprocessor = new SolrSearchResponseFormatQueryPreprocessor(
                iComponentId);
        final SolrSearchMainQueryPreprocessor lSearchMainQueryPreprocessor = new SolrSearchMainQueryPreprocessor(
                iComponentId);
        final SolrSearchCustomQueryPreprocessor lSearchCustomQueryPreprocessor = new SolrSearchCustomQueryPreprocessor(
                iComponentId);

        // Start process the query. 

        // Step 1: Create the Solr query
        SolrQuery lSolrQuery = new SolrQuery();

        // Step 2: Pre-process the Solr query

        // Retrieve the search profile specific query preprocessor class name
        // list.
        String lSearchProfileName = lSearchCriteria.getSearchProfile();
        // Profile-specific preprocessor names are looked up by the name SearchCriteria reports,
        // while the check above used the _wcf.search.profile control value. A null or empty list
        // means only the built-ins run.
        String[] lQueryPreprocessorClassNames = lRegistry.getQueryPreprocessors(lSearchProfileName);

        // Every built-in preprocessor starts enabled. Only a matching entry in the profile's
        // disabled list switches one off.
        boolean isSearchDebugQueryPreprocessorEnabled = true;
        boolean isSearchResultFieldQueryPreprocessorEnabled = true;
        boolean isSearchPreviewQueryPreprocessorEnabled = true;
        boolean isSearchSpellCorrectionQueryPreprocessorEnabled = true;
        boolean isSearchHighlighterQueryPreprocessorEnabled = true;
        boolean isSearchPaginationQueryPreprocessorEnabled = true;
        boolean isSearchSortingQueryPreprocessorEnabled = true;
        boolean isSearchFacetQueryPreprocessorEnabled = true;
        boolean isSearchEDismaxQueryPreprocessorEnabled = true;
        boolean isSearchResponseFormatQueryPreprocessorEnabled = true;
        boolean isSearchMainQueryPreprocessorEnabled = true;
        boolean isSearchCustomQueryPreprocessorEnabled = true;

        // Disabled names are compared by exact string equality with each built-in class's
        // canonical name. Example: an entry holding the fully qualified name of
        // SolrSearchFacetQueryPreprocessor clears only the facet flag. A short class name, or one
        // with different case, matches nothing and is ignored. A repeated name has no further
        // effect.
        String[] lQueryPreprocessorClassNamesDisabled = lRegistry.getQueryPreprocessorsDisabled(lSearchProfileName);
        // With a null list, all twelve flags stay true.
        if (lQueryPreprocessorClassNamesDisabled != null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                // The trace line joins the disabled names with single spaces after the fixed
                // prefix.
                StringBuilder lSearchQueryPreprocessorClassNames = new StringBuilder(
                        "Search query preprocessors (disabled):"); //$NON-NLS-1$
                for (String lSearchQueryPreprocessorClassName : lQueryPreprocessorClassNamesDisabled) {
                    lSearchQueryPreprocessorClassNames.append(" ").append(lSearchQueryPreprocessorClassName); //$NON-NLS-1$
                }
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME,
                        lSearchQueryPreprocessorClassNames.toString());
            }

            // The disabled list is consulted only against these twelve built-ins. A
            // profile-configured preprocessor named here is still run later.
            for (String queryPreprocessorClassName : lQueryPreprocessorClassNamesDisabled) {
                // Only the first matching branch fires. Each built-in has its own name, so one
                // entry clears at most one flag.
                if (queryPreprocessorClassName.equals(SolrSearchDebugQueryPreprocessor.class.getCanonicalName())) {
                    isSearchDebugQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchResultFieldQueryPreprocessor.class.getCanonicalName())) {
                    isSearchResultFieldQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchPreviewQueryPreprocessor.class.getCanonicalName())) {
                    isSearchPreviewQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchSpellCorrectionQueryPreprocessor.class.getCanonicalName())) {
                    isSearchSpellCorrectionQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchHighlighterQueryPreprocessor.class.getCanonicalName())) {
                    isSearchHighlighterQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchPaginationQueryPreprocessor.class.getCanonicalName())) {
                    isSearchPaginationQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchSortingQueryPreprocessor.class.getCanonicalName())) {
                    isSearchSortingQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchFacetQueryPreprocessor.class.getCanonicalName())) {
                    isSearchFacetQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchEDismaxQueryPreProcessor.class.getCanonicalName())) {
                    isSearchEDismaxQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchResponseFormatQueryPreprocessor.class.getCanonicalName())) {
                    isSearchResponseFormatQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchMainQueryPreprocessor.class.getCanonicalName())) {
                    isSearchMainQueryPreprocessorEnabled = false;
                } else if (queryPreprocessorClassName
                        .equals(SolrSearchCustomQueryPreprocessor.class.getCanonicalName())) {
                    isSearchCustomQueryPreprocessorEnabled = false;
                }
            }
        }

        // Invoke default query preprocessors in below order of execution.
        // Perform debug preprocessing of the Solr query if applicable.
        if (isSearchDebugQueryPreprocessorEnabled) {
            // The enabled built-ins run in this fixed order on one shared SolrQuery, and each sees
            // whatever the earlier ones set on it. Moving a block changes the query state that
            // later preprocessors start from.
            lSearchDebugQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }
        // Perform result field preprocessing of the Solr query if applicable.
        if (isSearchResultFieldQueryPreprocessorEnabled) {
            lSearchResultFieldQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }
        // Perform preview selection preprocessing of the Solr query if applicable.
        if (isSearchPreviewQueryPreprocessorEnabled) {
            lSearchPreviewQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }
        // Perform spell correction preprocessing of the Solr query if applicable.
        if (isSearchSpellCorrectionQueryPreprocessorEnabled) {
            lSearchSpellCorrectionQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }
        // Perform highlighter preprocessing of the Solr query if applicable.
        if (isSearchHighlighterQueryPreprocessorEnabled) {
            lSearchHighlighterQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }
        // Perform pagination preprocessing of the Solr query if applicable.
        if (isSearchPaginationQueryPreprocessorEnabled) {
            lSearchPaginationQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }
        // Perform sorting preprocessing of the Solr query if applicable.
        if (isSearchSortingQueryPreprocessorEnabled) {
            lSearchSortingQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }
        // Perform facet preprocessing of the Solr query if applicable.
        if (isSearchFacetQueryPreprocessorEnabled) {
            lSearchFacetQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }
        // Perform edismax preprocessing of the Solr query if applicable.
        if (isSearchEDismaxQueryPreprocessorEnabled) {
            lSearchEDismaxQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }
        // Perform response format preprocessing of the Solr query if applicable.
        if (isSearchResponseFormatQueryPreprocessorEnabled) {
            // Unlike every other built-in, the response format preprocessor is given the original
            // SelectionCriteria rather than the SearchCriteria wrapper.
            lSearchResponseFormatQueryPreprocessor.invoke(selectionCriteria, lSolrQuery);
        }
        // Perform main query preprocessing of the solr query if applicable.
        if (isSearchMainQueryPreprocessorEnabled) {
            // Main and custom preprocessing come last among the built-ins, after every other
            // enabled built-in and before any profile-configured preprocessor.
            lSearchMainQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }
        // Perform search custom query preprocessing of the solr query if applicable.
        if (isSearchCustomQueryPreprocessorEnabled) {
            lSearchCustomQueryPreprocessor.invoke(lSearchCriteria, lSolrQuery);
        }

        // Based on the search profile, invoke any pre-processors associated
        // with the search profile.
        if (lQueryPreprocessorClassNames != null && lQueryPreprocessorClassNames.length > 0) {
            // Profile preprocessors run after all enabled built-ins, in the order the
            // configuration lists them, and each one modifies the same SolrQuery.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                StringBuilder lSearchQueryPreprocessorClassNames = new StringBuilder(
                        "Search query preprocessors:"); //$NON-NLS-1$
                for (String lSearchQueryPreprocessorClassName : lQueryPreprocessorClassNames) {
                    lSearchQueryPreprocessorClassNames.append(" ").append(lSearchQueryPreprocessorClassName); //$NON-NLS-1$
                }
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME,
                        lSearchQueryPreprocessorClassNames.toString());
            }
            // Each configured name is resolved to a class and its constructor. Both are cached by
            // class name in static maps shared across instances and component ids, so later
            // searches skip reflection.
            for (int i = 0; i < lQueryPreprocessorClassNames.length; ++i) {
                String lSearchQueryPreprocessorClassName = lQueryPreprocessorClassNames[i];
                Class lSearchQueryPreprocessorClass = iSearchQueryPreprocessorClasses
                        .get(lSearchQueryPreprocessorClassName);
                Constructor lSearchQueryPreprocessorConstructor = iSearchQueryPreprocessorConstructors
                        .get(lSearchQueryPreprocessorClassName);
                SearchQueryPreprocessor lSearchQueryPreprocessor = null;
                try {
                    // Reflection is skipped only when both the class and the constructor are
                    // cached. If either is missing, both are looked up again and stored. Two
                    // threads missing at the same time both load the class, and the later put is
                    // the one kept.
                    if (lSearchQueryPreprocessorClass == null || lSearchQueryPreprocessorConstructor == null) {
                        Class[] ctorParams = new Class[] { String.class };
                        // Class.forName with a single argument uses this class's defining loader,
                        // so the configured class must be visible to that loader.
                        lSearchQueryPreprocessorClass = Class.forName(lSearchQueryPreprocessorClassName);
                        // getConstructor finds only a public constructor taking exactly one
                        // String. A class without one raises NoSuchMethodException, which is
                        // reported as CWXFS0007E.
                        lSearchQueryPreprocessorConstructor = lSearchQueryPreprocessorClass
                                .getConstructor(ctorParams);
                        // Caching happens only after both lookups succeed, so a failing name is
                        // never stored and is retried on the next search.
                        iSearchQueryPreprocessorClasses.put(lSearchQueryPreprocessorClassName,
                                lSearchQueryPreprocessorClass);
                        iSearchQueryPreprocessorConstructors.put(lSearchQueryPreprocessorClassName,
                                lSearchQueryPreprocessorConstructor);
                    }
                } catch (ClassNotFoundException e) {
                    // Configured preprocessor can't be loaded.
                    throw new ConfigurationException(
                            "CWXFS0007E", //$NON-NLS-1$
                            new Object[] { iComponentId,
                                    lSearchQueryPreprocessorClassName },
                            CLASSNAME, METHODNAME, e);
                } catch (SecurityException e) {
                    // Configured preprocessor can't be loaded.
                    throw new ConfigurationException(
                            "CWXFS0007E", //$NON-NLS-1$
                            new Object[] { iComponentId,
                                    lSearchQueryPreprocessorClassName },
                            CLASSNAME, METHODNAME, e);
                } catch (NoSuchMethodException e) {
                    // Configured preprocessor can't be loaded.
                    throw new ConfigurationException(
                            "CWXFS0007E", //$NON-NLS-1$
                            new Object[] { iComponentId,
                                    lSearchQueryPreprocessorClassName },
                            CLASSNAME, METHODNAME, e);
                }
                // A fresh preprocessor instance is built for each search; only the class and
                // constructor are reused between searches.
                if (lSearchQueryPreprocessorConstructor != null) {
                    try {
                        Object[] ctorParams = new Object[] { iComponentId };
                        // The instance receives the component id. The cast throws
                        // ClassCastException if the configured class does not implement
                        // SearchQueryPreprocessor, and that exception is not caught here.
                        lSearchQueryPreprocessor = (SearchQueryPreprocessor) lSearchQueryPreprocessorConstructor
                                .newInstance(ctorParams);
                        // The timer starts after construction, so the logged elapsed time covers
                        // only invoke.
                        Long start = System.currentTimeMillis();
                        // Exceptions thrown by invoke itself propagate unchanged. Only a failure
                        // inside the constructor arrives wrapped in InvocationTargetException and
                        // becomes CWXFS0007E.
                        lSearchQueryPreprocessor.invoke(lSearchCriteria,
                                lSolrQuery);
                        if (SERVICELOGGER.isLoggable(Level.FINER)) {
                            // The service log line has the form REST <class name> <elapsed:12ms>
                            // RETURN, where 12 is the milliseconds invoke took.
                            StringBuilder printer = new StringBuilder(
                                    "REST <"); //$NON-NLS-1$
                            printer.append(lSearchQueryPreprocessor.getClass()
                                    .getName());
                            printer.append("> <elapsed:");//$NON-NLS-1$
                            printer.append(System.currentTimeMillis() - start)
                                    .append("ms>  RETURN");//$NON-NLS-1$
                            SERVICELOGGER.finer(printer.toString());
                        }
                    } catch (InstantiationException e) {
                        // Configured preprocessor can't be instantiated.
                        throw new ConfigurationException(
                                "CWXFS0007E", //$NON-NLS-1$
                                new Object[] { iComponentId,
                                        lSearchQueryPreprocessorClassName },
                                CLASSNAME, METHODNAME, e);
                    } catch (IllegalAccessException e) {
                        // Configured preprocessor can't be instantiated.
                        throw new ConfigurationException(
                                "CWXFS0007E", //$NON-NLS-1$
                                new Object[] { iComponentId,
                                        lSearchQueryPreprocessorClassName },
                                CLASSNAME, METHODNAME, e);
                    } catch (InvocationTargetException e) {
                        // Configured preprocessor can't be instantiated.
                        throw new ConfigurationException(
                                "CWXFS0007E", //$NON-NLS-1$
                                new Object[] { iComponentId,
                                        lSearchQueryPreprocessorClassName },
                                CLASSNAME, METHODNAME, e);
                    }
                }
            }
        }
        // Step 3: Execute the Solr query

        String lIndexType = null;
        // These are declared outside the try so the postprocessing step after it can use them. If
        // the try completes, both are non-null, because a null query response throws and the
        // search response is assigned at the end of the block.
        SearchResponse lSearchResponse = null;
        QueryResponse lQueryResponse = null;

        // Checked failures in resolving the server, executing the query or building the response
        // are each converted to a FoundationApplicationException by the catches that follow.
        try {
            // Get the Solr server named by the core name.
            //For some unstructured query, append suffix to index name.
            String indexCoreName = lCoreName;
            // The schema suffix is added only when both workspace parameters are present. Example
            // with index name CatalogEntry and schema W1: core MC_1_CatalogEntry_en becomes
            // MC_1_CatalogEntry_W1_en. For index name UnstructuredContent, the CatalogEntry text
            // is suffixed instead. String.replace changes every occurrence, and a core name that
            // does not contain the text is left unchanged.
            if (lIndexName != null && lSchema != null) {  
                if (lIndexName.equals("UnstructuredContent")) { //$NON-NLS-1$
                    indexCoreName = indexCoreName.replace("CatalogEntry", "CatalogEntry_" + lSchema); //$NON-NLS-1$ //$NON-NLS-2$
                } else {
                    indexCoreName = indexCoreName.replace(lIndexName, lIndexName + "_" + lSchema); //$NON-NLS-1$
                }

            }
            // Servers are cached under the suffixed name, so workspace and non-workspace requests
            // for the same core get separate cache entries in the static map.
            SolrServer lServer = iSolrServers.get(indexCoreName);
            if (lServer == null) {
                // On a cache miss, the registry is asked with the unsuffixed core name plus the
                // index name and schema. The result is then stored under the suffixed key.
                if (lIndexName != null && lSchema != null) {
                    lServer = lRegistry.getServer(lCoreName, lIndexName, lSchema);
                } else {
                    lServer = lRegistry.getServer(lCoreName);
                }
                iSolrServers.put(indexCoreName, lServer);
            }

            // Retries default to none and the interval to 1000 ms. Each is overridden only for a
            // non-embedded server whose common HTTP configuration sets that value, so an embedded
            // server always uses both defaults.
            int maxNoOfRetries = 0; // default is no retry
            // Server configuration is looked up by the unsuffixed core name, so every workspace
            // variant of a core shares its retry settings.
            SolrSearchServerConfig lServerConfig = lRegistry.getSolrSearchServerConfiguration(lCoreName);
            if (!lServerConfig.isEmbeddedServer() && lServerConfig.getCommonHttpServerConfig() != null
                    && lServerConfig.getCommonHttpServerConfig().getMaxRetries() != null) {
                // The configured value is checked against null above and unboxed here.
                maxNoOfRetries = lServerConfig.getCommonHttpServerConfig().getMaxRetries();
            }
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME,
                        new StringBuilder("Maximum server retries: ").append(maxNoOfRetries).toString()); //$NON-NLS-1$
            }

            // Example: a remote server configured with a retry interval of 500 but no maximum
            // retries ends up with 0 retries and a 500 ms interval.
            int retryTimeIntervalInMilliSeconds = 1000; // 1 second by default
            if (!lServerConfig.isEmbeddedServer() && lServerConfig.getCommonHttpServerConfig() != null
                    && lServerConfig.getCommonHttpServerConfig().getRetryTimeInterval() != null) {
                retryTimeIntervalInMilliSeconds = lServerConfig.getCommonHttpServerConfig().getRetryTimeInterval();
            }
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME,
                        new StringBuilder("Retry time interval: ").append(retryTimeIntervalInMilliSeconds).toString()); //$NON-NLS-1$
            }

            // subclasses can update the solr query object
            lSolrQuery = updateSolrQuery(lSolrQuery, lSearchCriteria);

            // updateSolrQuery runs after every preprocessor and after server and retry resolution,
            // and its return value replaces lSolrQuery. This trace and the execution therefore
            // both use the query as the subclass left it. The query text is URL-decoded only for
            // readability.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME,
                        new StringBuilder("Final Solr query expression: ").append(URLDecoder.decode(lSolrQuery.toString(), "UTF-8")).toString());//$NON-NLS-1$ $NON-NLS-2$
            }
            // The service log records the suffixed core name and the SearchCriteria profile name
            // next to the decoded query.
            if (SERVICELOGGER.isLoggable(Level.FINER)) {
                StringBuilder printer = new StringBuilder(
                        new StringBuilder(
                                "REST Solr query request (core=").append(indexCoreName) //$NON-NLS-1$
                                .append("; profile=").append(lSearchProfileName) //$NON-NLS-1$
                                .append("): ").toString()); //$NON-NLS-1$
                printer.append(URLDecoder.decode(lSolrQuery.toString(), "UTF-8")); //$NON-NLS-1$
                SERVICELOGGER.finer(printer.toString());
            }
            // Execute the Solr query using the Solr server.
            lQueryResponse = SearchQueryHelper.query(lServer, lSolrQuery, SolrRequest.METHOD.POST, maxNoOfRetries,
                    retryTimeIntervalInMilliSeconds);
            // SearchQueryHelper.query sent the query by HTTP POST with the retry count and
            // interval resolved above. A null result counts as failure. The CWXFS2003E thrown here
            // is caught by the FoundationApplicationException handler of this same try and
            // rethrown as a new CWXFS2003E.
            if (lQueryResponse == null) {
                throw new FoundationApplicationException("CWXFS2003E", //$NON-NLS-1$
                        null, CLASSNAME, METHODNAME);
            }

            // Step 4: Construct the search response - internal SearchResponse
            // used for post-processing and service returns.
            // Retrieve the index type from the search profile configuration.
            // Instantiate a SearchResponse based on the index type.
            lIndexType = lRegistry.getIndexObject(lSearchProfile);

            // The index type is used as a fully qualified class name. It is looked up by the
            // _wcf.search.profile value, not by the SearchCriteria profile name.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME,
                        new StringBuilder("Index type: ").append(lIndexType).toString()); //$NON-NLS-1$
                LOGGER.logp(
                        LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        new StringBuilder("Query response: ").append(lQueryResponse.toString()).toString()); //$NON-NLS-1$
            }

            // Log the query response
            if (SERVICELOGGER.isLoggable(Level.FINER)) {
                // Logs the complete response text against the same core and profile labels used
                // for the request line, so the two lines can be matched.
                StringBuilder printer = new StringBuilder(
                        new StringBuilder(
                                "REST Solr query response (core=").append(indexCoreName) //$NON-NLS-1$
                                .append("; profile=").append(lSearchProfileName) //$NON-NLS-1$
                                .append("): ").toString()); //$NON-NLS-1$
                printer.append(lQueryResponse.toString());
                SERVICELOGGER.finer(printer.toString());
            }

            // Index-type classes are cached by name in a static map. newInstance needs an
            // accessible no-argument constructor; InstantiationException or IllegalAccessException
            // from it become CWXFS2003E below.
            Class lIndexTypeClass = iIndexTypeClasses.get(lIndexType);
            if (lIndexTypeClass == null) {
                lIndexTypeClass = Class.forName(lIndexType);
                iIndexTypeClasses.put(lIndexType, lIndexTypeClass);
            }
            Object lIndexObject = lIndexTypeClass.newInstance();
            // A class that is not a SearchResponse raises CWXFS3002E, naming the class. The
            // FoundationApplicationException catch below then rewraps it as CWXFS2003E and keeps
            // it as the cause.
            if (!(lIndexObject instanceof SearchResponse)) {
                throw new FoundationApplicationException("CWXFS3002E", //$NON-NLS-1$
                        new Object[] { lIndexObject.getClass().getName() },
                        CLASSNAME, METHODNAME);
            }
            lSearchResponse = (SearchResponse) lIndexObject;
            // The raw QueryResponse is attached to the new SearchResponse; postprocessors later
            // receive both objects.
            lSearchResponse.setResponse(lQueryResponse);
        } catch (SolrServerException e) {
            // A Solr server failure carries its root cause message as the argument of CWXFS2004E.
            throw new FoundationApplicationException(
                    "CWXFS2004E", //$NON-NLS-1$
                    new Object[] { ExceptionHelper.getRootCauseMessage(e) },
                    CLASSNAME, METHODNAME, e);
        } catch (MalformedURLException e) {
            // MalformedURLException must be caught before IOException because it is a subclass of
            // it; both map to CWXFS2002E.
            throw new FoundationApplicationException("CWXFS2002E", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME, e);
        } catch (IOException e) {
            throw new FoundationApplicationException("CWXFS2002E", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME, e);
        } catch (ParserConfigurationException e) {
            // Parser, class loading, security and instantiation failures all map to the same
            // CWXFS2003E, each keeping the original exception as cause.
            throw new FoundationApplicationException("CWXFS2003E", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME, e);
        } catch (SAXException e) {
            throw new FoundationApplicationException("CWXFS2003E", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME, e);
        } catch (ClassNotFoundException e) {
            throw new FoundationApplicationException("CWXFS2003E", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME, e);
        } catch (SecurityException e) {
            throw new FoundationApplicationException("CWXFS2003E", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME, e);
        } catch (InstantiationException e) {
            throw new FoundationApplicationException("CWXFS2003E", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME, e);
        } catch (IllegalAccessException e) {
            throw new FoundationApplicationException("CWXFS2003E", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME, e);
        } catch (FoundationApplicationException e) {
            // Any FoundationApplicationException raised inside the try, including the CWXFS2003E
            // and CWXFS3002E thrown above, is replaced by a new CWXFS2003E that keeps it as the
            // cause.
            throw new FoundationApplicationException("CWXFS2003E", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME, e);
        }

        // Step 5: Post-process the search response. When this is called,
        // Solr has already executed the query and the service has an
        // initialized SearchResponse. 
        // Based on the search profile, invoke any post-processors associated
        // with the search profile.
        String[] lQueryPostprocessorClassNames = lRegistry.getQueryPostprocessors(lSearchProfileName);
        // Postprocessors are read by the SearchCriteria profile name and run only after a
        // successful query. With a null or empty list, the response is returned exactly as built
        // above.
        if (lQueryPostprocessorClassNames != null && lQueryPostprocessorClassNames.length > 0) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                StringBuilder lSearchQueryPostprocessorClassNames = new StringBuilder(
                        "Search query postprocessors:"); //$NON-NLS-1$
                for (String lSearchQueryPostprocessorClassName : lQueryPostprocessorClassNames) {
                    lSearchQueryPostprocessorClassNames.append(" ").append(lSearchQueryPostprocessorClassName); //$NON-NLS-1$
                }
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME,
                        lSearchQueryPostprocessorClassNames.toString());
            }
            // Loading works as in the preprocessor loop, with separate static caches. The class
            // needs a public single-String constructor, and failures are reported as CWXFS0008E
            // instead of CWXFS0007E.
            for (int i = 0; i < lQueryPostprocessorClassNames.length; ++i) {
                String lSearchQueryPostprocessorClassName = lQueryPostprocessorClassNames[i];
                Class lSearchQueryPostprocessorClass = iSearchQueryPostprocessorClasses
                        .get(lSearchQueryPostprocessorClassName);
                Constructor lSearchQueryPostprocessorConstructor = iSearchQueryPostprocessorConstructors
                        .get(lSearchQueryPostprocessorClassName);
                SearchQueryPostprocessor lSearchQueryPostprocessor = null;
                try {
                    // Both cached entries are needed to skip reflection; a miss on either reloads
                    // and stores both. A name that fails to load is never cached.
                    if (lSearchQueryPostprocessorClass == null || lSearchQueryPostprocessorConstructor == null) {
                        Class[] ctorParams = new Class[] { String.class };
                        lSearchQueryPostprocessorClass = Class.forName(lSearchQueryPostprocessorClassName);
                        lSearchQueryPostprocessorConstructor = lSearchQueryPostprocessorClass
                                .getConstructor(ctorParams);
                        iSearchQueryPostprocessorClasses.put(lSearchQueryPostprocessorClassName,
                                lSearchQueryPostprocessorClass);
                        iSearchQueryPostprocessorConstructors.put(lSearchQueryPostprocessorClassName,
                                lSearchQueryPostprocessorConstructor);
                    }
                } catch (ClassNotFoundException e) {
                    // Configured postprocessor can't be loaded.
                    throw new ConfigurationException(
                            "CWXFS0008E", //$NON-NLS-1$
                            new Object[] { iComponentId,
                                    lSearchQueryPostprocessorClassName },
                            CLASSNAME, METHODNAME, e);
                } catch (SecurityException e) {
                    // Configured postprocessor can't be loaded.
                    throw new ConfigurationException(
                            "CWXFS0008E", //$NON-NLS-1$
                            new Object[] { iComponentId,
                                    lSearchQueryPostprocessorClassName },
                            CLASSNAME, METHODNAME, e);
                } catch (NoSuchMethodException e) {
                    // Configured postprocessor can't be loaded.
                    throw new ConfigurationException(
                            "CWXFS0008E", //$NON-NLS-1$
                            new Object[] { iComponentId,
                                    lSearchQueryPostprocessorClassName },
                            CLASSNAME, METHODNAME, e);
                }
                if (lSearchQueryPostprocessorConstructor != null) {
                    try {
                        Object[] ctorParams = new Object[] { iComponentId };
                        // A fresh postprocessor built with the component id receives the criteria,
                        // the raw QueryResponse and the SearchResponse. Whatever it does to that
                        // SearchResponse is part of what this method returns.
                        lSearchQueryPostprocessor = (SearchQueryPostprocessor) lSearchQueryPostprocessorConstructor
                                .newInstance(ctorParams);
                        Long start = System.currentTimeMillis();
                        // Postprocessors run in list order, so each one sees the SearchResponse as
                        // the earlier ones left it. Exceptions from invoke itself propagate
                        // unwrapped.
                        lSearchQueryPostprocessor.invoke(lSearchCriteria,
                                lQueryResponse, lSearchResponse);
                        // Elapsed time covers only invoke, not construction, and uses the same log
                        // format as the preprocessors.
                        if (SERVICELOGGER.isLoggable(Level.FINER)) {
                            StringBuilder printer = new StringBuilder(
                                    "REST <"); //$NON-NLS-1$
                            printer.append(lSearchQueryPostprocessor.getClass()
                                    .getName());
                            printer.append("> <elapsed:");//$NON-NLS-1$
                            printer.append(System.currentTimeMillis() - start)
                                    .append("ms>  RETURN");//$NON-NLS-1$
                            SERVICELOGGER.finer(printer.toString());
                        }
                    } catch (InstantiationException e) {
                        // Configured postprocessor can't be instantiated.
                        throw new ConfigurationException(
                                "CWXFS0008E", //$NON-NLS-1$
                                new Object[] { iComponentId,
                                        lSearchQueryPostprocessorClassName },
                                CLASSNAME, METHODNAME, e);
                    } catch (IllegalAccessException e) {
                        // Configured postprocessor can't be instantiated.
                        throw new ConfigurationException(
                                "CWXFS0008E", //$NON-NLS-1$
                                new Object[] { iComponentId,
                                        lSearchQueryPostprocessorClassName },
                                CLASSNAME, METHODNAME, e);
                    } catch (InvocationTargetException e) {
                        // Configured postprocessor can't be instantiated.
                        throw new ConfigurationException(
                                "CWXFS0008E", //$NON-NLS-1$
                                new Object[] { iComponentId,
                                        lSearchQueryPostprocessorClassName },
                                CLASSNAME, METHODNAME, e);
                    }
                }
            }
        }

        // Reached only when nothing above threw; on any exception, end is never called.
        expressionLogger.end();

        // Trace the response from this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, lSearchResponse);
        }

        // Returns the instance created from the index-type class after every configured
        // postprocessor has run on it.
        return lSearchResponse;
    }

    /**
     * <p>
     * Construct a new instance of the REST search expression processor.
     * </p>
     *
     * @param aComponentId
     *            the name of the component associated with this data mediator.
     *            The name can optionally be used to retrieve configuration
     *            information for building or configuring the data mediator.
     *            The behaviour of the data mediator may be dependent on the
     *            component name because its configuration information may be
     *            retrieved based on the component name.
     */
    public SolrRESTSearchExpressionProcessor(String aComponentId) {
        // The id is stored once. performSearch uses it for the registry lookup and passes it to
        // every built-in and configured processor it creates.
        iComponentId = aComponentId;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.dataaccess.datamediator.
     * DataMediator#getEntityObjects
     * (com.ibm.commerce.foundation.server.services.dataaccess.
     * SelectionCriteria)
     */
    @Override
    public EntityContainer getEntityObjects(
                                            SelectionCriteria selectionCriteria)
            throws DataMediatorException {
        // Only traces entry and exit, then returns null without reading the criteria.
        String METHODNAME = "getEntityObjects"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, selectionCriteria);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.dataaccess.datamediator.
     * DataMediator#createEntityObject
     * (com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer,
     * java.lang.Object, java.lang.Class)
     */
    @Override
    public Object createEntityObject(
                                    EntityContainer entityContainer,
                                    Object owningEntityObject,
                                    Class entityClass) {
        // Collects all three arguments for the entry trace, creates nothing, and returns null.
        String METHODNAME = "createEntityObject"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] lInput = new Object[3];
            lInput[0] = entityContainer;
            lInput[1] = owningEntityObject;
            lInput[2] = entityClass;
            LOGGER.entering(CLASSNAME, METHODNAME, lInput);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.dataaccess.datamediator.
     * DataMediator#removeEntityObject
     * (com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer,
     * java.lang.Object)
     */
    @Override
    public void removeEntityObject(
                                   EntityContainer aEntityContainer,
                                   Object aEntityObject) {
        // Traces both arguments on entry and removes nothing.
        String METHODNAME = "removeEntityObject"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] lInput = new Object[2];
            lInput[0] = aEntityContainer;
            lInput[1] = aEntityObject;
            LOGGER.entering(CLASSNAME, METHODNAME, lInput);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.dataaccess.datamediator.
     * DataMediator
     * #persistEntityObjects(com.ibm.commerce.foundation.server.services
     * .dataaccess.EntityContainer)
     */
    @Override
    public void persistEntityObjects(
                                     EntityContainer entityContainer) {
        // Traces the container on entry and persists nothing.
        String METHODNAME = "persistEntityObjects"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, entityContainer);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.
     * foundation.server.services.dataaccess.datamediator.DataMediator
     * #getEmptyEntityContainer()
     */
    @Override
    public EntityContainer getEmptyEntityContainer() {
        // Traces entry and exit and returns null rather than a container.
        String METHODNAME = "getEmptyEntityContainer"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return null;
    }

    /**
     * <p>
     * Retrieve the name of the component associated with this data mediator.
     * The name can optionally be used to retrieve configuration information for
     * building or configuring the data mediator. The behaviour of the data
     * mediator may be dependent on the component name because its configuration
     * information may be retrieved based on the component name.
     * </p>
     *
     * @return The component name.
     */
    public String getComponentId() {
        // Returns the id passed to the constructor; no method in this class changes it afterwards.
        return iComponentId;
    }

    /**
     * Providing before running Solrj calls, user has the chance to update the
     * solr query object.
     * 
     * @param aSolrQuery
     *            the query object created internally
     * @param aSearchCriteria
     *            the search criteria
     * @return should return the solrQuery user specified
     */
    protected SolrQuery updateSolrQuery(SolrQuery aSolrQuery, @SuppressWarnings("unused") SearchCriteria aSearchCriteria) {
        // The default hook returns the query unchanged. performSearch calls it once per search,
        // after all preprocessing and server resolution and before execution, and uses the
        // returned object instead of its own, so an override may return a different SolrQuery.
        return aSolrQuery;
    }
}
