/*
 * Runs a keyword search against a Solr core for one set of selection criteria and returns the
 * result as a single-object entity container. getEntityObjects reads the core and search profile
 * from control parameters, then builds one SolrQuery in stages: a fixed chain of built-in
 * preprocessors, then preprocessors named in the search configuration and loaded by reflection,
 * then the updateSolrQuery hook. It sends the query by POST through SearchQueryHelper with retry
 * settings from the server configuration, and copies each part of the response into a new
 * index-type object through setters found by reflection. Paging figures come from the document
 * list and any grouped results, and configured postprocessors then see the raw response and the
 * container. Static concurrent maps, shared by every instance and thread, cache servers, classes,
 * constructors and setter methods; the remaining DataMediator operations do nothing or return
 * null.
 */
package com.ibm.commerce.foundation.internal.server.services.search.processor.solr;

import com.ibm.commerce.catalog.facade.server.exception.CatalogApplicationException;
import com.ibm.commerce.catalog.facade.server.exception.CatalogSystemException;
import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediator;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchAttributeConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchServerConfig;
import com.ibm.commerce.foundation.internal.server.services.search.metadata.solr.SolrEntityContainerImpl;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchDebugQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchEDismaxQueryPreProcessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchFacetQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchHighlighterQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchMainQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchPaginationQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchPreviewQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchResultFieldQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchResultGroupingQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchSortingQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.query.solr.SolrSearchSpellCorrectionQueryPreprocessor;
import com.ibm.commerce.foundation.internal.server.services.search.util.FacetQuery;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.AbstractSearchExpression;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.response.FacetField;
import org.apache.solr.client.solrj.response.Group;
import org.apache.solr.client.solrj.response.GroupCommand;
import org.apache.solr.client.solrj.response.GroupResponse;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.response.SpellCheckResponse;
import org.apache.solr.common.SolrDocumentList;
import org.xml.sax.SAXException;

/**
 * Specifies an implementation that supports text based searches using search engine technology. A search expression encapsulates the processing
 * steps needed to execute a search using a search engine. When creating populator implementations, the following guidelines must be followed.
 * <ul>
 * <li>Populator implementations must extend this abstract class.</li>
 * <li>Populator implementations should use search engine specific objects when processing search queries, query responses or query results.</li>
 * <li>Populator implementations populate objects of type <code>IndexType</code>.</li>
 * </ul>
 * 
 */
public class SolrSearchExpressionProcessor extends AbstractSearchExpression implements DataMediator
{
    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Passed as the source class to every logp, entering and exiting call and to every exception
     * built here, so log records and errors all name this class.
     */
    private static final String CLASSNAME = SolrSearchExpressionProcessor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchExpressionProcessor.class);

    /**
     * The component ID of the component to which the populator service instance belongs.
     */
    private String iComponentId = null;
    
    /**
     * Solr servers keyed by core name, with a workspace suffix when a workspace applies. Static
     * and concurrent, so every instance and request thread reuses the same server object once one
     * lookup has produced it.
     */
    private static Map<String,SolrServer> iSolrServers = new ConcurrentHashMap<String,SolrServer>();
    /**
     * Index-type classes keyed by their fully qualified name, so Class.forName runs only on the
     * first request that names a given index object.
     */
    private static Map<String,Class> iIndexTypeClasses = new ConcurrentHashMap<String,Class>();
    /**
     * Reflected setters keyed by index-type class name followed directly by the method name, for
     * example the class name plus "setFacets". Each pair is looked up once and reused by later
     * requests.
     */
    private static Map<String,Method> iIndexTypeMethods = new ConcurrentHashMap<String,Method>();
    /**
     * Preprocessor classes keyed by class name; a preprocessor is loaded again unless both this
     * map and the constructor map already hold an entry for that name.
     */
    private static Map<String,Class> iSearchQueryPreprocessorClasses = new ConcurrentHashMap<String,Class>();
    /**
     * Postprocessor classes keyed by class name, filled and used the same way as the preprocessor
     * class cache.
     */
    private static Map<String,Class> iSearchQueryPostprocessorClasses = new ConcurrentHashMap<String,Class>();
    /**
     * Cached public single-String constructors for preprocessors, keyed by class name; the
     * component ID is the only argument passed to them.
     */
    private static Map<String,Constructor> iSearchQueryPreprocessorConstructors = new ConcurrentHashMap<String,Constructor>();
    /**
     * Cached public single-String constructors for postprocessors, keyed by class name and invoked
     * with the component ID.
     */
    private static Map<String,Constructor> iSearchQueryPostprocessorConstructors = new ConcurrentHashMap<String,Constructor>();
    
    /**
     * Platform line break followed by two spaces, placed before each value in the multi-line trace
     * messages so every entry appears indented under its heading.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator") + "  ";
    
    /**
     * Keys read from the property map returned by getFacetConfigurationForSearchColumn. Each value
     * is parsed only when present and non-empty: the ID and group as Long, the selection and
     * maximum display as Integer.
     */
    private static final String STR_SRCHATTR_ID = "srchattr_id";
    private static final String STR_SELECTION = "selection";
    private static final String STR_MAX_DISPLAY = "max_display";
    private static final String STR_GROUP_ID = "group_id";
    /**
     * Names of the public setters looked up by reflection on the index-type class. The class must
     * declare each one with the parameter type used at its lookup, or the request fails with
     * NoSuchMethodException wrapped in DataMediatorException.
     */
    private static final String STR_SET_FACETS = "setFacets";
    private static final String STR_SET_FACET_QUERIES = "setFacetQueries";
    private static final String STR_SET_HIGHLIGHTINGS = "setHighlightings";
    private static final String STR_SET_DOCUMENT_LIST = "setDocumentList";
    private static final String STR_SET_GROUP_COMMANDS = "setGroupCommands";
    private static final String STR_SET_SPELL_CHECKS = "setSpellChecks";
    private static final String STR_SET_DEBUG = "setDebug";
    private static final String STR_SET_TRACE = "setTrace";
    private static final String STR_SET_METADATA = "setMetaData";
    private static final String STR_SET_EXTENDED_DATA = "setExtendedData";

    /**
     * Retrieves the entity objects populated based on the selection criteria.  This method can return entity objects from a cache instead of 
     * retrieving from the data source if the selection criteria specified indicates that caching should be used.
     * 
     * @param aSelectionCriteria the selection criteria to use to restrict the entities to use when populating.
     * 
     * @return the populated entity container for the entities specified by the <code>aSelectionCriteria</code>, or <code>null</code> if no entities found.
     * 
     * @exception DataMediatorException if the implementation encounters an unexpected exception.
     */
    @Override
    public EntityContainer getEntityObjects(SelectionCriteria aSelectionCriteria)
        throws DataMediatorException
    {
        // Set trace header.
        final String METHODNAME = "getEntityObjects";
        // Entry tracing is guarded so the argument array and the log record are built only when
        // entry and exit tracing is on.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
        }
        
        // The store ID is read before any query work, so a store that cannot be resolved aborts
        // the request before any Solr call is made.
        Integer storeId = null;
        
        try
        {
        	// Resolves the store from the current context; the same helper is called again for
        	// every facet configuration lookup further down.
        	storeId = CatalogComponentHelper.getStoreId();
        }
        catch (final CatalogApplicationException e)
        {
        	// A CatalogApplicationException leaves as an unchecked RuntimeException rather than a
        	// DataMediatorException, so callers see it without the usual message key.
        	throw new RuntimeException(e);
        }
        
        // The registry for this component supplies the preprocessor and postprocessor names, the
        // Solr server and its configuration, the index object class name and the index name used
        // for facet lookups.
        final SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
        
        // All preprocessors, built-in and configured, change this one instance in turn. A later
        // stage can therefore overwrite or add to a parameter an earlier stage set, so the order
        // of the calls below decides the final query.
        SolrQuery query = new SolrQuery();
        
        // Save the selection criteria for later use.
        iSelectionCriteria = aSelectionCriteria;

        // The access profile is read only for the trace output below and takes no part in building
        // the query.
        String acctProf = aSelectionCriteria.getAccessProfile();
        
        // Get core name
        String coreName = getControlParameterValue
        (
            "_wcf.search.index",
            aSelectionCriteria
        );
        
        
        // The first value of "_wcf.search.profile" wins when several are given. This profile
        // selects the index object class and the index name, while the processor lists and facet
        // configuration use getSearchProfile from the criteria.
        String indexProf = getControlParameterValue
        (
                "_wcf.search.profile",
                aSelectionCriteria
        );
        
        
        // The workspace schema and the index name read next only take effect together: the server
        // identifier is rewritten only when both are non-null.
        String workspaceSchema = getControlParameterValue
        (
                "_wcf.search.internal.workspace.schema",
                aSelectionCriteria
        );


        // Names the index inside the workspace; the value "UnstructuredContent" is handled apart
        // when the server identifier is built below.
        String workspaceIndexName = getControlParameterValue
        (
                "_wcf.search.internal.workspace.indexname",
                aSelectionCriteria
        );



        
        // Trace the request parameters.
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            // Each request parameter is traced on its own record so a missing value shows as
            // "null" next to its label.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Access profile: " + acctProf);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Core name: " + coreName);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Workspace schema: " + workspaceSchema);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Workspace index: " + workspaceIndexName);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search profile: " + indexProf);
            
        }
        
        // The profile is checked before the core name, so a request missing both reports the
        // profile error and never reaches the core-name check.
        if (indexProf == null || indexProf.length() == 0)
        {
            // Thrown before any query work, with no message inserts because there is no profile to
            // name.
            throw new ConfigurationException
            (
                "CWXFS2011E",
                null,
                CLASSNAME,
                METHODNAME
            );
        }
        
        // An empty string counts as missing here, just as null does, for the core name as for the
        // profile above.
        if (coreName == null || coreName.length() == 0)
        {
            // The profile is passed as the only insert so the message can name the profile whose
            // request lacked a core.
            throw new ConfigurationException
            (
                "CWXFS2012E",
                new Object [] { indexProf },
                CLASSNAME,
                METHODNAME
            );
        }
        
        // Built-in preprocessors are created anew for every request, each bound to this component
        // ID; none is cached in the static maps.
        SolrSearchDebugQueryPreprocessor searchDebugQueryPreprocessor = new SolrSearchDebugQueryPreprocessor(iComponentId);
        SolrSearchPreviewQueryPreprocessor searchPreviewQueryPreprocessor = new SolrSearchPreviewQueryPreprocessor(iComponentId);
        SolrSearchSpellCorrectionQueryPreprocessor searchSpellCorrectionQueryPreprocessor = new SolrSearchSpellCorrectionQueryPreprocessor(iComponentId);
        SolrSearchHighlighterQueryPreprocessor searchHighlighterQueryPreprocessor = new SolrSearchHighlighterQueryPreprocessor(iComponentId);
        SolrSearchPaginationQueryPreprocessor searchPaginationQueryPreprocessor = new SolrSearchPaginationQueryPreprocessor(iComponentId);
        SolrSearchSortingQueryPreprocessor searchSortingQueryPreprocessor = new SolrSearchSortingQueryPreprocessor(iComponentId);
        SolrSearchResultGroupingQueryPreprocessor searchResultGroupingQueryPreprocessor = new SolrSearchResultGroupingQueryPreprocessor(iComponentId);
        SolrSearchResultFieldQueryPreprocessor searchResultFieldQueryPreprocessor = new SolrSearchResultFieldQueryPreprocessor(iComponentId);
        SolrSearchFacetQueryPreprocessor searchFacetQueryPreprocessor = new SolrSearchFacetQueryPreprocessor(iComponentId);
        SolrSearchEDismaxQueryPreProcessor searchEDismaxQueryPreprocessor = new SolrSearchEDismaxQueryPreProcessor(iComponentId);
        SolrSearchMainQueryPreprocessor searchMainQueryPreprocessor = new SolrSearchMainQueryPreprocessor(iComponentId);
        
        // Debug settings are applied first and the main query last, so the main preprocessor sees
        // everything the others have set. Moving a call changes which stage can overwrite which
        // parameter.
        searchDebugQueryPreprocessor.invoke(aSelectionCriteria, query);
    	searchResultFieldQueryPreprocessor.invoke(aSelectionCriteria, query);
        searchPreviewQueryPreprocessor.invoke(aSelectionCriteria, query);
        searchSpellCorrectionQueryPreprocessor.invoke(aSelectionCriteria, query);
        searchHighlighterQueryPreprocessor.invoke(aSelectionCriteria, query);
        searchPaginationQueryPreprocessor.invoke(aSelectionCriteria, query);
        searchSortingQueryPreprocessor.invoke(aSelectionCriteria, query);
        searchResultGroupingQueryPreprocessor.invoke(aSelectionCriteria, query);
        searchFacetQueryPreprocessor.invoke(aSelectionCriteria, query);
        searchEDismaxQueryPreprocessor.invoke(aSelectionCriteria, query);
        searchMainQueryPreprocessor.invoke(aSelectionCriteria, query);

        
        // This profile from the criteria, not the control parameter read earlier, selects the
        // configured processor lists and the facet configuration.
        final String searchProfile = aSelectionCriteria.getSearchProfile();
        
        // Find the configured query preprocessors.
        final String [] searchQueryPreprocessorClassNames = searchRegistry.getQueryPreprocessors
        (
            searchProfile
        );
        
        // Trace the query preprocessors.
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search query preprocessors: " + searchQueryPreprocessorClassNames
            );
        }
        
        
        // Process the query preprocessors
        if (searchQueryPreprocessorClassNames != null && searchQueryPreprocessorClassNames.length > 0)
        {
            // Configured preprocessors run in array order after every built-in one, so they can
            // override any parameter the built-ins set.
            for (int i = 0; i < searchQueryPreprocessorClassNames.length; i++) 
            {
                final String searchQueryPreprocessorClassName = searchQueryPreprocessorClassNames[i];
                // Both the class and its constructor must be cached for the loading step to be
                // skipped; a name with only one of the two cached is loaded again.
                Class searchQueryPreprocessorClass = iSearchQueryPreprocessorClasses.get(searchQueryPreprocessorClassName);
                Constructor searchQueryPreprocessorConstructor = iSearchQueryPreprocessorConstructors.get(searchQueryPreprocessorClassName);
                SearchQueryPreprocessor searchQueryPreprocessor = null;
                // On a miss the class is loaded and its public constructor taking one String is
                // found. Two threads that miss at the same moment each load it and each store an
                // entry under the same name.
                if (searchQueryPreprocessorClass == null || searchQueryPreprocessorConstructor == null)
                {
                    try 
                    {
                        final Class [] constructorTypes =
                        {
                            String.class
                        };
                        
                        // Class.forName with one argument resolves the name through the class
                        // loader that defined this class.
                        searchQueryPreprocessorClass = Class.forName(searchQueryPreprocessorClassName);
                        // A class with no public constructor of exactly one String parameter fails
                        // here with NoSuchMethodException.
                        searchQueryPreprocessorConstructor = searchQueryPreprocessorClass.getConstructor(constructorTypes);
                        iSearchQueryPreprocessorClasses.put(searchQueryPreprocessorClassName, searchQueryPreprocessorClass);
                        iSearchQueryPreprocessorConstructors.put(searchQueryPreprocessorClassName, searchQueryPreprocessorConstructor);
                    }
                    catch (final ClassNotFoundException e) 
                    {
                        // The component ID and the class name are the message inserts for each of
                        // the three loading failures, and all three share one message key.
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPreprocessorClassName 
                        };
                        
                        // The cause is chained so the original reflective failure stays visible
                        // behind the configuration error.
                        throw new ConfigurationException
                        (
                            "CWXFS0007E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    } 
                    catch (final SecurityException e) 
                    {
                        // A SecurityException from getConstructor is reported the same way as a
                        // missing class.
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPreprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0007E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    }
                    catch (final NoSuchMethodException e) 
                    {
                        // Reached when the class loads but lacks the single-String constructor.
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPreprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0007E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    }
                }
                // Always true at this point: a cache miss either stores a constructor or has
                // already thrown.
                if (searchQueryPreprocessorConstructor != null)
                {
                    try 
                    {
                        final Object [] constructorValues =
                        {
                            iComponentId
                        };
                        
                        // A new instance is built for every request, so a preprocessor keeps no
                        // state between requests unless it uses static fields of its own.
                        searchQueryPreprocessor = (SearchQueryPreprocessor) searchQueryPreprocessorConstructor.newInstance(constructorValues);
                        // Receives the same criteria and the same query the built-ins changed, so
                        // its edits add to theirs rather than replacing the query object.
                        searchQueryPreprocessor.invoke(aSelectionCriteria, query);
                    }
                    catch (final InstantiationException e) 
                    {
                        // These three handlers cover only the reflective construction.
                        // InvocationTargetException here means the constructor itself threw.
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPreprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0007E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    }
                    catch (final IllegalAccessException e) 
                    {
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPreprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0007E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    }
                    catch (final InvocationTargetException e) 
                    {
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPreprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0007E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    }
                }
            }
        }
        
        // Assigned inside the try once the response is in hand; it is the prefix of every key in
        // the setter cache.
        String indexTypeClassName = null;
        
        // Create a new Solr entity container.
        final SolrEntityContainerImpl entityContainer = new SolrEntityContainerImpl();
        
        // Declared outside the try because the postprocessors after it receive this response.
        QueryResponse queryResponse = null;

        try
        {
            // cache the instance of the solr server
            String solrServerIdentifier = coreName;
            // With a workspace, the cache key gets "_" plus the schema inserted after the index
            // name. For example, core "X_CatalogEntry_en" with index "CatalogEntry" and schema
            // "W1" becomes "X_CatalogEntry_W1_en". String.replace changes every occurrence of the
            // name.
            if ( workspaceIndexName != null && workspaceSchema != null )
            {
                // For "UnstructuredContent" the suffix is attached to "CatalogEntry" inside the
                // core name instead of to the index name itself.
                if ( workspaceIndexName.equals( "UnstructuredContent" ) )
                {
                    solrServerIdentifier = solrServerIdentifier.replace("CatalogEntry", "CatalogEntry"+"_"+workspaceSchema);
                }
                else
                {
                    solrServerIdentifier = solrServerIdentifier.replace(workspaceIndexName, workspaceIndexName+"_"+workspaceSchema);
                }
            }
            // Only the cache key carries the workspace suffix; on a miss the registry is asked
            // with the plain core name plus the workspace values.
            SolrServer solrServer = iSolrServers.get(solrServerIdentifier);
            if (solrServer == null)
            {
                solrServer = searchRegistry.getServer
                (
                    coreName,
                    workspaceIndexName,
                    workspaceSchema
                );

                // A null server is not cached, so the registry is asked again on the next request;
                // the null still goes on to the query call below.
                if (solrServer != null)
                {
                    iSolrServers.put(solrServerIdentifier, solrServer);
                }
            }
            // Retries stay at zero unless the server is remote, has a common HTTP configuration,
            // and that configuration sets a maximum.
            int maxRetries = 0;
            // Looked up by the plain core name without the workspace suffix. A null result stops
            // at the next dereference, and the final handler reports it as a
            // DataMediatorException.
            SolrSearchServerConfig solrSearchServerConfig = searchRegistry.getSolrSearchServerConfiguration(coreName);
            if (!solrSearchServerConfig.isEmbeddedServer() && solrSearchServerConfig.getCommonHttpServerConfig() != null && solrSearchServerConfig.getCommonHttpServerConfig().getMaxRetries() != null)
            {
                // The configured value is an object that may be null, which is why it is checked
                // before being unboxed into the int.
                maxRetries = solrSearchServerConfig.getCommonHttpServerConfig().getMaxRetries();
            }
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Maximum server retries: " + maxRetries);
            }
            // The interval defaults to 1000 and is replaced only under the same three conditions
            // that control the retry count.
            int retryTimeInterval = 1000;
            if (!solrSearchServerConfig.isEmbeddedServer() && solrSearchServerConfig.getCommonHttpServerConfig() != null && solrSearchServerConfig.getCommonHttpServerConfig().getRetryTimeInterval() != null)
            {
                retryTimeInterval = solrSearchServerConfig.getCommonHttpServerConfig().getRetryTimeInterval();
            }
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Retry time interval: " + retryTimeInterval);
            }
            // The criteria stored at the start of this method are wrapped for the override hook
            // that follows.
            final SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
            // The returned query replaces the local one. The query that comes back is sent to
            // Solr, traced, and supplies the start offset for paging, even when it is a different
            // instance from the one the preprocessors built.
            query = updateSolrQuery(query, searchCriteria);
            
            
            // All query tracing sits behind one guard, so none of the string building runs when
            // tracing is off.
            if (LoggingHelper.isTraceEnabled(LOGGER)) 
            {
                StringBuilder finalQueryParamsTraceMessage = new StringBuilder("Final query parameters:");
                // Each parameter becomes one indented line of the form "name=[ v1 v2 ]", listing
                // every value given for that name.
                if (query.getParameterNames() != null)
                {
                    for (final String parameterName : query.getParameterNames()) 
                    {
                        finalQueryParamsTraceMessage.append(LINE_SEPARATOR);
                        finalQueryParamsTraceMessage.append(parameterName);
                        finalQueryParamsTraceMessage.append("=[");
                        for (final String value: query.getParams(parameterName)) 
                        {
                            finalQueryParamsTraceMessage.append(" ");
                            finalQueryParamsTraceMessage.append(value);
                        }
                        finalQueryParamsTraceMessage.append(" ]");
                    }
                }
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, finalQueryParamsTraceMessage.toString());
                
                // The builder is replaced for each section so every trace record holds one heading
                // and its own values.
                finalQueryParamsTraceMessage = new StringBuilder("Final facet field (facet.field):");
                if (query.getFacetFields() != null)
                {
                    for (final String facetField: query.getFacetFields()) 
                    {
                        finalQueryParamsTraceMessage.append(LINE_SEPARATOR);
                        finalQueryParamsTraceMessage.append(facetField);
                    }
                }
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, finalQueryParamsTraceMessage.toString());

                
                if (query.getFacetQuery() != null)
                {
                    finalQueryParamsTraceMessage = new StringBuilder("Final facet query (facet.query):");
                    for (final String facetQuery: query.getFacetQuery()) 
                    {
                        finalQueryParamsTraceMessage.append(LINE_SEPARATOR);
                        finalQueryParamsTraceMessage.append(facetQuery);
                    }
                }
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, finalQueryParamsTraceMessage.toString());

                
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Final query (q): " + query.getQuery());

                
                finalQueryParamsTraceMessage = new StringBuilder("Final filter query (fq):");
                if (query.getFilterQueries() != null)
                {
                    for (final String filterQuery: query.getFilterQueries()) 
                    {
                        finalQueryParamsTraceMessage.append(LINE_SEPARATOR);
                        finalQueryParamsTraceMessage.append(filterQuery);
                    }
                }
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, finalQueryParamsTraceMessage.toString());

                // The query's string form is URL-encoded; decoding it as UTF-8 makes the trace
                // readable, and a decoding failure would arrive at the IOException handler.
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Final Solr query expression: " + URLDecoder.decode(query.toString(), "UTF-8"));
                
                
            }
            
                            

            
            // POST keeps long queries out of the URL. SearchQueryHelper receives the retry count
            // and interval derived above.
            queryResponse = SearchQueryHelper.query
            (
                solrServer, 
                query, 
                SolrRequest.METHOD.POST,
                maxRetries,
                retryTimeInterval
            );
            
            // This throw happens inside the try, so it reaches the handlers below and comes out
            // wrapped in another DataMediatorException.
            if (queryResponse == null)
            {
                throw new DataMediatorException
                (
                    "CWXFS2003E",
                    null,
                    CLASSNAME,
                    METHODNAME
                );                
            }
            // The index object class is named by the profile from the control parameter, not by
            // the search profile from the criteria.
            indexTypeClassName = searchRegistry.getIndexObject
            (
                indexProf
            );            
            
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Index type: " + indexTypeClassName);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Query response: " + queryResponse.toString());
            }
            // Class.forName runs only on the first request for a given name; later requests take
            // the cached class.
            Class indexTypeClass = iIndexTypeClasses.get(indexTypeClassName);
            if (indexTypeClass == null)
            {
                indexTypeClass = Class.forName(indexTypeClassName);
                iIndexTypeClasses.put(indexTypeClassName, indexTypeClass);
            }
            // A fresh index object is made for every request through the public no-argument
            // constructor; a class without one fails with InstantiationException or
            // IllegalAccessException.
            final Object indexTypeObject = indexTypeClass.newInstance();
            // Both counts start at zero so that a response with neither plain nor grouped results
            // reports an empty, complete page.
            BigInteger pagingSize = BigInteger.ZERO;
            BigInteger pagingTotal = BigInteger.ZERO;
            final SolrDocumentList documentList = queryResponse.getResults();
            // Without grouping, the page size is the number of documents returned and the total is
            // Solr's numFound. For example, 12 documents returned out of 340 matches give size 12
            // and total 340.
            if (documentList != null)
            {
                final String setDocumentListMethodName = STR_SET_DOCUMENT_LIST;
                // The cache key is the class name joined directly to the method name; the setter
                // is looked up only when a document list is present.
                Method setDocumentListMethod = iIndexTypeMethods.get(indexTypeClassName+setDocumentListMethodName);
                if (setDocumentListMethod == null)
                {
                    setDocumentListMethod = indexTypeClass.getMethod
                    (
                        setDocumentListMethodName, 
                        new Class [] 
                        {
                            SolrDocumentList.class
                        }
                    );
                    iIndexTypeMethods.put(indexTypeClassName+setDocumentListMethodName, setDocumentListMethod);
                }
                pagingSize = BigInteger.valueOf(documentList.size());
                pagingTotal = BigInteger.valueOf(documentList.getNumFound());
                setDocumentListMethod.invoke
                (
                    indexTypeObject, 
                    new Object [] 
                    {
                        documentList
                    }
                );
            }
            
            // With grouping, the counts are added on top of any plain result counts. For example,
            // two group commands matching 40 and 25 add 65 to the total, and groups holding 3, 2
            // and 5 documents add 10 to the size.
            final GroupResponse groupResponse = queryResponse.getGroupResponse();
            if (groupResponse != null)
            {
                final String setGroupCommandsMethodName = STR_SET_GROUP_COMMANDS;
                Method setGroupCommandsMethod = iIndexTypeMethods.get(indexTypeClassName+setGroupCommandsMethodName);
                if (setGroupCommandsMethod == null)
                {
                    setGroupCommandsMethod = indexTypeClass.getMethod
                    (
                        setGroupCommandsMethodName, 
                        new Class [] 
                        {
                            List.class
                        }
                    );
                    iIndexTypeMethods.put(indexTypeClassName+setGroupCommandsMethodName, setGroupCommandsMethod);
                }
                final List<GroupCommand> groupCommands = groupResponse.getValues();
                // The matches of each command and the documents of each group are summed using
                // BigInteger, so the running totals cannot overflow while adding.
                for (final GroupCommand groupCommand : groupCommands) 
                {
                    pagingTotal = pagingTotal.add(BigInteger.valueOf(groupCommand.getMatches()));
                    final List<Group> groups = groupCommand.getValues();
                    for (final Group group : groups) 
                    {
                        pagingSize = pagingSize.add(BigInteger.valueOf(group.getResult().size()));
                    }
                }
                setGroupCommandsMethod.invoke
                (
                    indexTypeObject, 
                    new Object [] 
                    {
                        groupCommands
                    }
                );
            }
            
            // Highlighting is passed on every request, even when the response carries none and the
            // value is null.
            String setHighlightingMethodName = STR_SET_HIGHLIGHTINGS;
            Method setHighlightingMethod = iIndexTypeMethods.get(indexTypeClassName+setHighlightingMethodName);
            if (setHighlightingMethod == null)
            {
                setHighlightingMethod = indexTypeClass.getMethod
                (
                    setHighlightingMethodName, 
                    new Class [] 
                    {
                        Map.class
                    }
                );
                iIndexTypeMethods.put(indexTypeClassName+setHighlightingMethodName, setHighlightingMethod);
            }
            setHighlightingMethod.invoke
            (
                indexTypeObject, 
                new Object [] 
                {
                    queryResponse.getHighlighting()
                }
            );


            // The facet fields are turned into attribute configurations keyed by search attribute
            // ID, and the facet queries further down add to or replace those entries.
            final List<FacetField> facetFields = queryResponse.getFacetFields();
            // A LinkedHashMap keeps facet-field entries in response order, followed by entries
            // added from facet queries.
            Map<Long,SolrSearchAttributeConfig> map = new LinkedHashMap<Long,SolrSearchAttributeConfig>();
            // Filled only by the facet-query loop, where it stops a second facet query on a field
            // that loop has already handled.
            Set<String> fieldNamesSet = new HashSet<String>();
            // Holds the IDs that came from facet fields, so a facet query carrying the same ID can
            // remove that entry and take its place once.
            HashMap<Long, Long> hmFacetSrchAttrIds = new HashMap<Long, Long>();
            // The index name for the profile is one part of the key used for every facet
            // configuration lookup below.
            String indexType = searchRegistry.getIndexName(
            		indexProf);
            // A null or empty facet field list leaves the map empty at this point.
            if(facetFields!=null && facetFields.size() != 0){
            	for (final FacetField facetField : facetFields) 
            	{
            		// Each field's configuration is found by index name, search profile, store,
            		// currency, language and field name; the store is read again here rather than
            		// reusing the one resolved at the start.
            		Map<String, String> facetProperties = SolrSearchConfigurationRegistry.getFacetConfigurationForSearchColumn(indexType, searchProfile, CatalogComponentHelper.getStoreId(),SpecialCharacterHelper.getCurrencyFromContext(), CatalogComponentHelper.getLanguageId().toString(), facetField.getName());
            		Long srchattrId = null;
            		Integer selection = null;
            		Integer maxDisplay = null;
            		Long groupId = null;
            		// A field with no configuration is skipped and does not appear in the map at
            		// all.
            		if(facetProperties!=null && !facetProperties.isEmpty()){
            			String tempStr = facetProperties.get(STR_SRCHATTR_ID);
            			if(tempStr!=null && !tempStr.isEmpty()){
            				// A value that is not a valid number throws NumberFormatException,
            				// which the final handler reports as a DataMediatorException.
            				srchattrId = Long.valueOf(tempStr);	
            			}
            			tempStr = facetProperties.get(STR_SELECTION);
            			if(tempStr!=null && !tempStr.isEmpty()){
            				selection = Integer.valueOf(tempStr);	
            			}
            			tempStr = facetProperties.get(STR_MAX_DISPLAY);
            			if(tempStr!=null && !tempStr.isEmpty()){
            				maxDisplay = Integer.valueOf(tempStr);	
            			}
            			tempStr = facetProperties.get(STR_GROUP_ID);
            			if(tempStr!=null && !tempStr.isEmpty()){
            				groupId = Long.valueOf(tempStr);	
            			}
            			// Only the ID, selection, maximum display and group are set; the first
            			// three constructor arguments stay null.
            			SolrSearchAttributeConfig config = new SolrSearchAttributeConfig(null, null, null, srchattrId, selection, maxDisplay, groupId);
            			config.setFacetField(facetField);
            			// The ID may be null, which a LinkedHashMap accepts as a key. Two fields
            			// sharing an ID keep only the later one, because put replaces the earlier
            			// entry.
            			map.put(srchattrId,config);
            			hmFacetSrchAttrIds.put(srchattrId, srchattrId);

            		} 
                }
            }            
            // setFacets receives this map before the facet-query loop below adds, removes and
            // replaces entries in the same map object.
            final String setFacetMethodName = STR_SET_FACETS;
            Method setFacetMethod = iIndexTypeMethods.get(indexTypeClassName+setFacetMethodName);
            if (setFacetMethod == null)
            {
                setFacetMethod = indexTypeClass.getMethod
                (
                    setFacetMethodName, 
                    new Class [] 
                    {
                        Map.class
                    }
                );
                iIndexTypeMethods.put(indexTypeClassName+setFacetMethodName, setFacetMethod);
            }
            setFacetMethod.invoke
            (
                indexTypeObject, 
                new Object [] 
                {
                    map
                }
            );
            //Facet queries
            String setFacetQueryMethodName = STR_SET_FACET_QUERIES;
            // The facet-query setter is looked up before the loop so a missing method fails the
            // request even when the response has no facet queries.
            Method setFacetQueryMethod = iIndexTypeMethods.get(indexTypeClassName+setFacetQueryMethodName);
            if (setFacetQueryMethod == null)
            {
                setFacetQueryMethod = indexTypeClass.getMethod
                (
                    setFacetQueryMethodName, 
                    new Class [] 
                    {
                        FacetQuery.class
                    }
                );
                iIndexTypeMethods.put(indexTypeClassName+setFacetQueryMethodName, setFacetQueryMethod);
            }
            
            // Counts the duplicate-ID entries stored so far; the next duplicate goes under
            // Long.MIN_VALUE plus this count.
            long nSrchAttIdOffset = 0;
            Map<String, Integer> facetQueryMap = queryResponse.getFacetQuery();
            // A null or empty facet-query map leaves the facet map as the facet-field stage left
            // it.
            if(facetQueryMap!=null&&facetQueryMap.size()!=0){
            	Set<Map.Entry<String, Integer>> rawFacetEntries = facetQueryMap.entrySet();
                Iterator<Map.Entry<String, Integer>> rawFacetIterator = rawFacetEntries.iterator();
                while(rawFacetIterator.hasNext()){
                	Map.Entry<String, Integer> facetEntry = rawFacetIterator.next();
                	String strFacetQuery = facetEntry.getKey();
                	// Splits on the first colon only. For example, "price_USD:[0 TO 100]" gives
                	// the field "price_USD" and the rest, while a key without any colon yields one
                	// part and is skipped.
                	String[] arrstrFacetQuery = strFacetQuery.split(":", 2);
                	if(arrstrFacetQuery.length == 2){
                    // ignore if facet query on the facet field which is already present.
                		if(!fieldNamesSet.contains(arrstrFacetQuery[0])){
                			// The same six-part lookup as for facet fields, using the field name
                			// taken from the facet query.
                			Map<String, String> facetProperties = SolrSearchConfigurationRegistry.getFacetConfigurationForSearchColumn(indexType, searchProfile, CatalogComponentHelper.getStoreId(),SpecialCharacterHelper.getCurrencyFromContext(), CatalogComponentHelper.getLanguageId().toString(), arrstrFacetQuery[0]);
                			Long srchattrId = null;
                			Integer selection = null;
                			Integer maxDisplay = null;
                			Long groupId = null;
                			// A facet query with no configuration adds nothing to the map, and its
                			// field is not recorded, so a later query on that field is looked up
                			// again.
                			if(facetProperties!=null && !facetProperties.isEmpty()){
                				String tempStr = facetProperties.get(STR_SRCHATTR_ID);
                				if(tempStr!=null && !tempStr.isEmpty()){
                					srchattrId = Long.valueOf(tempStr);	
                				}
                				tempStr = facetProperties.get(STR_SELECTION);
                				if(tempStr!=null && !tempStr.isEmpty()){
                					selection = Integer.valueOf(tempStr);	
                				}
                				tempStr = facetProperties.get(STR_MAX_DISPLAY);
                				if(tempStr!=null && !tempStr.isEmpty()){
                					maxDisplay = Integer.valueOf(tempStr);	
                				}
                				tempStr = facetProperties.get(STR_GROUP_ID);
                				if(tempStr!=null && !tempStr.isEmpty()){
                					groupId = Long.valueOf(tempStr);	
                				}
                				// The facet field here is a bare FacetField built from the name
                				// alone, holding no counts from the response.
                				SolrSearchAttributeConfig config = new SolrSearchAttributeConfig(null, null, null, srchattrId, selection, maxDisplay, groupId);
                				// The counts for these entries reach the index object through the
                				// raw facet-query map passed to FacetQuery, not through this
                				// FacetField.
                				FacetField facetField = new FacetField(arrstrFacetQuery[0]);
                				config.setFacetField(facetField);
                				// If a facet field carried this ID, its entry is removed so the
                				// facet-query entry takes the plain ID key. The ID is also taken
                				// out of the tracking map, so this replacement happens at most
                				// once per ID.
                				Long nFacetSrchAttrId = hmFacetSrchAttrIds.remove(srchattrId);
                				// The remove above returns the ID only when a facet field had
                				// supplied it, and only then is the map entry dropped.
                				if (nFacetSrchAttrId != null) {
                					map.remove(nFacetSrchAttrId);
                				}
                				// Still present means an earlier facet query in this loop stored
                				// the same ID. For example, fields "a" and "b" both with ID 7 give
                				// map[7] for "a" and map[Long.MIN_VALUE] for "b", and a third such
                				// field gets Long.MIN_VALUE + 1.
                				if(map.containsKey(srchattrId)){
                					// Duplicate IDs are stored under keys counting up from Long.MIN_VALUE.
                					map.put(Long.MIN_VALUE + nSrchAttIdOffset, config);
                					nSrchAttIdOffset++;
                				}
                				else 
                					map.put(srchattrId, config);
                				// The field is recorded only after a configured entry has been
                				// stored, which is what lets the check above skip later queries on
                				// it.
                				fieldNamesSet.add((arrstrFacetQuery[0]));
                			}
                        
                		}
                	}
            }

            }
            
            // Pairs Solr's raw facet-query counts with the final attribute map, so the index
            // object gets both the counts and their configurations.
            final FacetQuery facetQuery = new FacetQuery(queryResponse.getFacetQuery(), map);
            
            setFacetQueryMethod.invoke
            (
                indexTypeObject, 
                new Object [] 
                {
                    facetQuery
                }
            );
            
            // The spell check response is passed even when null, that is, when the response has no
            // spell check section.
            final String setSpellCheckMethodName = STR_SET_SPELL_CHECKS;
            Method setSpellCheckMethod = iIndexTypeMethods.get(indexTypeClassName+setSpellCheckMethodName);
            if (setSpellCheckMethod == null)
            {
                setSpellCheckMethod = indexTypeClass.getMethod
                (
                    setSpellCheckMethodName, 
                    new Class [] 
                    {
                        SpellCheckResponse.class
                    }
                );                
                iIndexTypeMethods.put(indexTypeClassName+setSpellCheckMethodName, setSpellCheckMethod);
            }
            setSpellCheckMethod.invoke
            (
                indexTypeObject, 
                new Object [] 
                {
                    queryResponse.getSpellCheckResponse()
                }
            );
            
            // The debug map is passed on every request; it is null unless the query asked Solr for
            // debug output.
            final String setDebugMethodName = STR_SET_DEBUG;
            Method setDebugMethod = iIndexTypeMethods.get(indexTypeClassName+setDebugMethodName);
            if (setDebugMethod == null)
            {
                setDebugMethod = indexTypeClass.getMethod
                (
                    setDebugMethodName, 
                    new Class [] 
                    { 
                        Map.class
                    }
                );
                iIndexTypeMethods.put(indexTypeClassName+setDebugMethodName, setDebugMethod);
            }
            setDebugMethod.invoke
            (
                indexTypeObject, 
                new Object [] 
                {
                    queryResponse.getDebugMap()
                }
            );
            
            // The trace setter gets the query's encoded string form, not the decoded one written
            // to the log above.
            final String setTraceMethodName = STR_SET_TRACE;
            Method setTraceMethod = iIndexTypeMethods.get(indexTypeClassName+setTraceMethodName);
            if (setTraceMethod == null)
            {
                setTraceMethod = indexTypeClass.getMethod
                (
                    setTraceMethodName, 
                    new Class [] 
                    { 
                        String.class 
                    }
                );
                iIndexTypeMethods.put(indexTypeClassName+setTraceMethodName, setTraceMethod);
            }
            setTraceMethod.invoke
            (
                indexTypeObject, 
                new Object [] 
                {
                    query.toString()
                }
            );
            
            // Set an empty metadata map.
            final String setMetaDataMethodName = STR_SET_METADATA;
            // The index object always receives a fresh, empty metadata map of its own.
            Method setMetaDataMethod = iIndexTypeMethods.get(indexTypeClassName+setMetaDataMethodName);
            if (setMetaDataMethod == null)
            {
                setMetaDataMethod = indexTypeClass.getMethod
                (
                    setMetaDataMethodName, 
                    new Class [] 
                    { 
                        Map.class 
                    }
                );
                iIndexTypeMethods.put(indexTypeClassName+setMetaDataMethodName, setMetaDataMethod);
            }
            setMetaDataMethod.invoke
            (
                indexTypeObject, 
                new Object [] 
                {
                    new HashMap<String, String>()
                }
            );
            
            // The extended data map is likewise new and empty for each request, for later stages
            // to fill.
            final String setExtendedDataMethodName = STR_SET_EXTENDED_DATA;
            Method setExtendedDataMethod = iIndexTypeMethods.get(indexTypeClassName+setExtendedDataMethodName);
            if (setExtendedDataMethod == null)
            {
                setExtendedDataMethod = indexTypeClass.getMethod
                (
                    setExtendedDataMethodName, 
                    new Class [] 
                    {
                        Map.class 
                    }
                );
                iIndexTypeMethods.put(indexTypeClassName+setExtendedDataMethodName, setExtendedDataMethod);
            }
            setExtendedDataMethod.invoke
            (
                indexTypeObject, 
                new Object [] 
                {
                    new HashMap<String, Object>()
                }
            );
            
            // The container always holds exactly one entity: the index object that carries the
            // whole response.
            final List catalogNavigationViewList = new ArrayList(1);
            catalogNavigationViewList.add(indexTypeObject);
            entityContainer.setEntityObjects(catalogNavigationViewList);

            // See if the paging record complete set.
            BigInteger pagingStartIndex = BigInteger.valueOf(query.getStart());
            // The page is complete when start plus size reaches the total. For example, start 20,
            // size 12 and total 32 gives true, and a total of 50 gives false; the start comes from
            // the query returned by updateSolrQuery.
            entityContainer.setPagingRecordSetCompleteIndicator(pagingStartIndex.intValue() + pagingSize.intValue() >= pagingTotal.intValue());

            // Set the paging total.
            entityContainer.setPagingTotal(pagingTotal);
            
            // Set the paging record set count.
            entityContainer.setPagingRecordSetCount(pagingSize);
            
            // Set the paging record set start number.
            entityContainer.setPagingRecordSetStartNumber(pagingStartIndex);

            // Log trace information.
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                // Logged after the container is filled, so the count shown is the one a caller
                // will read.
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Entity objects: " + entityContainer.getEntityObjects());
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Paging record set count: " + entityContainer.getPagingRecordSetCount());
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Highlights: " + queryResponse.getHighlighting());
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facets: " + queryResponse.getFacetFields());
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facet queries: " + queryResponse.getFacetQuery());
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spell checks: " + queryResponse.getSpellCheckResponse());
            }
        }
        catch (final SolrServerException e)
        {
            // The root cause's message is the insert, so the error names the underlying failure
            // rather than the Solr wrapper.
            throw new DataMediatorException
            (
                "CWXFS2004E",
                e.getRootCause().getMessage(),
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final MalformedURLException e)
        {
            // This handler must come before the IOException one, since MalformedURLException is a
            // subclass and Java rejects a catch that could never be reached.
            throw new DataMediatorException
            (
                "CWXFS2002E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final IOException e)
        {
            // Other I/O failures, including a failed UTF-8 decoding in the trace block, share the
            // connection error key with malformed URLs.
            throw new DataMediatorException
            (
                "CWXFS2002E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final ParserConfigurationException e)
        {
            // XML parser setup failures and the SAX failure below share one message key with the
            // reflective failures.
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final SAXException e)
        {
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final ClassNotFoundException e)
        {
            // Class loading and setter lookup failures for the index object all map to the same
            // key and keep the cause.
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final SecurityException e)
        {
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final NoSuchMethodException e)
        {
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final InstantiationException e)
        {
            // Covers an index class that cannot be instantiated through its no-argument
            // constructor.
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final IllegalAccessException e)
        {
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final InvocationTargetException e)
        {
            // Wraps any exception thrown inside a reflected setter of the index object.
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final FoundationApplicationException e)
        {
            // Application and system exceptions from the foundation and catalog layers are
            // reported with the same key as the other failures.
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final CatalogSystemException e)
        {
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        catch (final Exception e)
        {
            // The last handler catches every other Exception, including runtime ones such as
            // NumberFormatException, so anything thrown inside the try except an Error leaves as a
            // DataMediatorException.
            throw new DataMediatorException
            (
                "CWXFS2003E",
                null,
                CLASSNAME,
                METHODNAME,
                e
            );
        }
        
        // Find the configured query postprocessors.
        final String [] searchQueryPostprocessorClassNames = searchRegistry.getQueryPostprocessors
        (
            searchProfile
        );
            
        // Trace the query postprocessors.
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            // Traced like the preprocessor list, just before the postprocessors run.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search query postprocessors: " + searchQueryPostprocessorClassNames
            );
        }
        
        // Process the query postprocessors
        if (searchQueryPostprocessorClassNames != null && searchQueryPostprocessorClassNames.length > 0)
        {
            // Postprocessors run only after the try has completed normally, so a failed search
            // never reaches them. They load and run in array order, following the same caching
            // rules as the preprocessors.
            for (int i = 0; i < searchQueryPostprocessorClassNames.length; i++) 
            {
                final String searchQueryPostprocessorClassName = searchQueryPostprocessorClassNames[i];
                Class searchQueryPostprocessorClass = iSearchQueryPostprocessorClasses.get(searchQueryPostprocessorClassName);
                Constructor searchQueryPostprocessorConstructor = iSearchQueryPostprocessorConstructors.get(searchQueryPostprocessorClassName);
                SearchQueryPostprocessor searchQueryPostprocessor = null;
                // Loaded on a cache miss just as the preprocessors are, but failures use the
                // postprocessor message key instead.
                if (searchQueryPostprocessorClass == null || searchQueryPostprocessorConstructor == null)
                {
                    try 
                    {
                        final Class [] constructorTypes =
                        {
                            String.class
                        };
                        
                        searchQueryPostprocessorClass = Class.forName(searchQueryPostprocessorClassName);
                        searchQueryPostprocessorConstructor = searchQueryPostprocessorClass.getConstructor(constructorTypes);
                        iSearchQueryPostprocessorClasses.put(searchQueryPostprocessorClassName, searchQueryPostprocessorClass);
                        iSearchQueryPostprocessorConstructors.put(searchQueryPostprocessorClassName, searchQueryPostprocessorConstructor);
                    }
                    catch (final ClassNotFoundException e) 
                    {
                        // The component ID and the class name are the inserts for every
                        // postprocessor loading failure.
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPostprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0008E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    } 
                    catch (final SecurityException e) 
                    {
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPostprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0008E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    }
                    catch (final NoSuchMethodException e) 
                    {
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPostprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0008E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    }
                }
                // Always true at this point: a miss either stores a constructor or has already
                // thrown.
                if (searchQueryPostprocessorConstructor != null)
                {
                    try 
                    {
                        final Object [] constructorValues =
                        {
                            iComponentId
                        };
                        
                        // A new postprocessor is built for every request with this component ID.
                        searchQueryPostprocessor = (SearchQueryPostprocessor) searchQueryPostprocessorConstructor.newInstance(constructorValues);
                        // Receives the criteria, the raw response and the filled container, so it
                        // can change the container after the paging values are set and before it
                        // is returned.
                        searchQueryPostprocessor.invoke(aSelectionCriteria, queryResponse, entityContainer);
                    }
                    catch (final InstantiationException e) 
                    {
                        // As with the preprocessors, these handlers wrap failures from
                        // construction only.
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPostprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0008E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    }
                    catch (final IllegalAccessException e) 
                    {
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPostprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0008E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    }
                    catch (final InvocationTargetException e) 
                    {
                        final Object [] inserts = new Object [] 
                        { 
                            iComponentId,
                            searchQueryPostprocessorClassName 
                        };
                        
                        throw new ConfigurationException
                        (
                            "CWXFS0008E", 
                            inserts,
                            CLASSNAME,
                            METHODNAME,
                            e
                        );
                    }
                }
            }
        }
        
        // Set trace trailer.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // The container is traced after every postprocessor has run, so the trace shows what
            // the caller will receive.
            LOGGER.exiting(CLASSNAME, METHODNAME, entityContainer);
        }
        // Never null on a normal return; every failure path throws instead.
        return entityContainer;
    }

    /**
     * Constructs an instance of <code>SolrSearchExpressionProcessor</code> assigned the specified component ID.
     * @param aComponentId the component ID.
     */
    public SolrSearchExpressionProcessor(String aComponentId) 
    {
        // The component ID set here is passed to every processor this class creates and selects
        // the registry used for each search.
        super();
        iComponentId = aComponentId;
    }

    /**
     * Not supported by this implementation; no entity object is created.
     * 
     * @param aEntityContainer container from which to create the new entity.
     * @param anOwningEntityObject the owning entity to use when creating the new entity.
     * @param aEntityClass the class of the entity to use.  This can either be a parent entity class or one of the concrete entity classes within 
     *        the entity hierarchy for the parent entity.
     * 
     * @return always <code>null</code>.
     */
    @Override
    public Object createEntityObject(EntityContainer aEntityContainer, Object anOwningEntityObject, Class aEntityClass)
    {
        // Set trace header.
        final String METHODNAME = "createEntityObject";
        // Only entry and exit tracing happens; the arguments are neither read nor changed.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering
            (
                CLASSNAME, 
                METHODNAME, 
                new Object [] 
                {
                    aEntityContainer, 
                    anOwningEntityObject, 
                    aEntityClass
                }
            );
        }
        
        // Set trace trailer.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // Every caller receives null, whatever container or class it passes.
        return null;
    }

    /**
     * Not supported by this implementation; does nothing.
     * 
     * @param aEntityContainer entity container from which to remove the entity object.
     * @param aEntityObject the entity object to remove.
     * 
     */
    @Override
    public void removeEntityObject(EntityContainer aEntityContainer, Object aEntityObject)
    {
        // Set trace header.
        final String METHODNAME = "removeEntityObject";
        // Traces the call and returns without touching the container or the object.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {aEntityContainer, aEntityObject});
        }
        
        // Set trace trailer.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Not supported by this implementation; does nothing.
     * 
     * @param aEntityContainer contains the entity object(s) to persist.
     * 
     */
    @Override
    public void persistEntityObjects(EntityContainer aEntityContainer)
    {
        // Set trace header.
        final String METHODNAME = "persistEntityObjects";
        // Persisting is a no-op apart from tracing; the container is left unchanged.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aEntityContainer);
        }
        
        // Set trace trailer.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Not supported by this implementation; no container is created.
     * 
     * @return always <code>null</code>.
     */
    @Override
    public EntityContainer getEmptyEntityContainer()
    {
        // Set trace header.
        final String METHODNAME = "getEmptyEntityContainer";
        // Tracing is the only thing this method does before returning.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Set trace trailer.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // Callers must handle null, since no empty container is ever built here.
        return null;
    }

    /**
     * Returns a control parameter's value, if known.  This is a utility method for accessing control parameter values from a populator.
     * 
     * @param aControlParameterName the name of the control parameter (e.g. ALLOWLOGIN).
     * @param aSelectionCriteria the selection criteria that contain the control parameters and associated values.
     * 
     * @return the control parameter's value if known, otherwise <code>null</code>.
     * 
     * @see SelectionCriteria
     */
    public String getControlParameterValue(final String aControlParameterName, final SelectionCriteria aSelectionCriteria)
    {
        // Set trace header.
        final String METHODNAME = "getControlParameterValue(String, SelectionCriteria)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object [] 
            {
                aControlParameterName,
                aSelectionCriteria
            });
        }
        
        // Stays null when the parameter is absent or has no values.
        String controlParameterValue = null;
        // Gathers every value given for the name across all its relational expressions.
        final List lControlParameterValues = getControlParameterValues(aControlParameterName, aSelectionCriteria);
        if (!lControlParameterValues.isEmpty())
        {
            // Only the first value is kept: values ["A", "B"] yield "A". The cast fails with
            // ClassCastException if that value is not a String.
            controlParameterValue = (String) lControlParameterValues.get(0);
        }
        
        // Set trace trailer.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, controlParameterValue);
        }
        return controlParameterValue;
    }

    /**
     * Returns (as a list) the control parameter values, if known.  This is a utility method for accessing control parameter values from a populator.
     * 
     * @param aControlParameter the name of the control parameter (e.g. STORE_IDENTIFIER).
     * @param aSelectionCriteria the selection criteria that contains the control parameters and associated values.
     * 
     * @return a non-<code>null</code> list containing control parameter values if known, otherwise an empty list.
     * 
     * @see SelectionCriteria
     */
    public List getControlParameterValues(String aControlParameter, SelectionCriteria aSelectionCriteria)
    {
        // Set trace header.
        final String METHODNAME = "getControlParameterValues(String, selectionCriteria)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object [] 
            {
                aControlParameter, 
                aSelectionCriteria
            });
        }
        
        // Initialize the control parameter values.
        final List lControlParameterValues = new ArrayList();
        
        // Get the control parameters.
        final Map<String, List<RelationalExpression>> controlParameters = aSelectionCriteria.getControlParameters();
        
        // Get the list of relational expressions for the control parameter.
        final List<RelationalExpression> lControlParameters = controlParameters.get(aControlParameter);
        // A name missing from the control parameters leaves the list empty. The control parameter
        // map itself must not be null, or the get above throws.
        if (lControlParameters != null)
        {
            // Loop through each relational expression.
            final Iterator<RelationalExpression> iterator = lControlParameters.iterator();
            // Values from every expression are appended in order, so the first expression's first
            // value comes first in the result.
            while (iterator.hasNext())
            {
                // Get the control parameter values.
                final List lValues = iterator.next().getValues();
                // Expressions with a null or empty value list add nothing to the result.
                if (lValues != null && !lValues.isEmpty())
                {
                    lControlParameterValues.addAll(lValues);
                }
            }
        }
        
        // Set trace trailer.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, lControlParameterValues);
        }
        // Never null; a caller can test isEmpty without a null check.
        return lControlParameterValues;
    }

    /**
     * Returns the component ID of the component to which the populator service instance belongs.
     * @return the component ID of the component to which the populator service instance belongs.
     */
    public String getComponentId() {
        // Returns the ID given at construction; nothing else here changes it.
        return iComponentId;
    }
    /**
     * Updates the solr query object with more parameters. Can be overridden to include new/different parameters. 
     * @param aSolrQuery
     * @param aSearchCriteria
     * @return Updated Solr Query Object.
     */
	protected SolrQuery updateSolrQuery(SolrQuery aSolrQuery, SearchCriteria aSearchCriteria) {
		// The default hands back the same query unchanged. An override may return another
		// instance, which then replaces the query for sending, tracing and paging; returning null
		// fails at first use and is reported as a DataMediatorException.
		return aSolrQuery;
	}
}
