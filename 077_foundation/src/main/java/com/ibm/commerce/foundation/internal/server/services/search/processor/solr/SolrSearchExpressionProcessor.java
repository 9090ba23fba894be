/*
 * Runs one search request against a Solr core and returns the results as an entity container that
 * holds a single result object. The query is built in layers: first a fixed chain of built-in
 * preprocessors, then any preprocessor classes the search profile names. The request is sent with
 * retry settings from the server configuration. Each part of the response is then copied into an
 * instance of the profile's index type class through setter methods found by reflection.
 * Profile-named postprocessors then run on the response and the container. Solr servers, classes,
 * constructors and setter methods are cached in static concurrent maps that every instance shares,
 * keyed by core name or class name.
 */
package com.ibm.commerce.foundation.internal.server.services.search.processor.solr;

import com.ibm.commerce.catalog.facade.server.exception.CatalogApplicationException;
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
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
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
 * Solr search expression processor that runs Apache Solr search queries and returns their results.
 */

public class SolrSearchExpressionProcessor extends AbstractSearchExpression implements DataMediator {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = SolrSearchExpressionProcessor.class.getName();

	/**
	 * The {@link java.util.logging.Logger} for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchExpressionProcessor.class);
	
	/**
	 * The component identifier.
	 */
	private String iComponentId = null;
	
	/**
	 * Cached Solr server instances.
	 */
	private static Map<String,SolrServer> iSolrServers = new ConcurrentHashMap<String,SolrServer>();;
	
	/**
	 * Cached index type classes.
	 */
	private static Map<String,Class> iIndexTypeClasses = new ConcurrentHashMap<String,Class>();
	
	/**
	 * A cached map of index type methods.
	 */
	private static Map<String,Method> iIndexTypeMethods = new ConcurrentHashMap<String,Method>();
	
	/**
	 * A cached map of search query preprocessor classes.
	 */
	private static Map<String,Class> iSearchQueryPreprocessorClasses = new ConcurrentHashMap<String,Class>();
	
	/**
	 * A cached map of search query postprocessor classes.
	 */
	private static Map<String,Class> iSearchQueryPostprocessorClasses = new ConcurrentHashMap<String,Class>();
	
	/**
	 * A cached map of search query preprocessor constructors.
	 */
	private static Map<String,Constructor> iSearchQueryPreprocessorConstructors = new ConcurrentHashMap<String,Constructor>();
	
	/**
	 * A cached map of search query postprocessor constructors.
	 */
	private static Map<String,Constructor> iSearchQueryPostprocessorConstructors = new ConcurrentHashMap<String,Constructor>();

	/**
	 * Builds a Solr query from the given selection criteria, runs it against the Solr server
	 * and returns the results wrapped in an entity container.
	 *
	 * @param	aSelectionCriteria			The selection criteria being processed that this operation is retrieving
	 * 										entity objects for.
	 * @return	EntityContainer				The entity container holding a collection of retrieved matching entity
	 * 										objects.
	 * @exception	DataMediatorException	Thrown if the data mediator processor is unable to handle the request.
	 *
	 * @see	DataMediator#getEntityObjects(SelectionCriteria)
	 */
	public EntityContainer getEntityObjects(SelectionCriteria aSelectionCriteria) throws DataMediatorException {
		// Works in four phases that must stay in this order. It reads the control parameters,
		// builds the SolrQuery, sends it and copies the response into the index type object and
		// the paging fields, and then runs the postprocessors, which see the finished container.
		final String METHODNAME = "getEntityObjects";

		// Perform trace logging if enabled.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
		}

		// Initialize variables.
		
		Integer storeId = null;

		// The store id is needed later to look up the store-specific facet columns, and a catalog
		// failure here is rethrown unchecked, before any query work starts.
		try {
		    storeId = CatalogComponentHelper.getStoreId();
		}
		catch (CatalogApplicationException e) {
			throw new RuntimeException(e);
		}
		
		// The registry comes from this processor's component id, and this one SolrQuery is the
		// object that every preprocessor below adds to.
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
		SolrQuery query = new SolrQuery();
		// The criteria are kept in this field because the postprocessor loop at the end passes
		// iSelectionCriteria, not the parameter, to each postprocessor.
		iSelectionCriteria = aSelectionCriteria;
		String accessProfile = aSelectionCriteria.getAccessProfile();
		// Each of these takes only the first value of its control parameter, or null when it is
		// absent. A missing schema or index name just skips the workspace core renaming below.
		String core = getControlParameterValue("_wcf.search.index", aSelectionCriteria);
		String profile = getControlParameterValue("_wcf.search.profile", aSelectionCriteria);
		String schema = getControlParameterValue("_wcf.search.internal.workspace.schema", aSelectionCriteria);
		String indexName = getControlParameterValue("_wcf.search.internal.workspace.indexname", aSelectionCriteria);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Access profile: " + accessProfile);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Core name: " + core);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Workspace schema: " + schema);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Workspace index: " + indexName);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search profile: " + profile);
		}

		// Raise an exception if the profile or core was not specified.

		if (profile == null || profile.length() == 0) {
			// A profile that is null or empty stops the request with CWXFS2011E before any query
			// is built. The profile check comes first, so a request missing both reports the
			// profile error.
			throw new ConfigurationException("CWXFS2011E", null, CLASSNAME, METHODNAME);
		}
		if (core == null || core.length() == 0) {
		    // The core check comes after the profile check so that the error message can include
		    // the profile name.
		    throw new ConfigurationException("CWXFS2012E", new Object[] {profile}, CLASSNAME, METHODNAME);
		}
		
        // Create the Solr search query preprocessors.
		
		SolrSearchDebugQueryPreprocessor searchDebugQueryPreprocessor = new SolrSearchDebugQueryPreprocessor(iComponentId);
		
        // Every built-in preprocessor is made new on each call with the component id, so none of
        // them carries state from one request to the next.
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
        
        // Initialize the query expression.
        
        searchDebugQueryPreprocessor.invoke(aSelectionCriteria, query);
        // The built-in steps run in this fixed order on the same query object, so each one's
        // changes build on those made before it. The main query step runs last, and the
        // profile-specific preprocessors run after all of them.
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
        
        // Get the search query preprocessors for the search profile and
        // dynamically invoke them on the Solr server query.
        
		String searchProfile = aSelectionCriteria.getSearchProfile();
        // The profile used here comes from the criteria's own search profile, not from the profile
        // control parameter checked above. A null or empty result skips the dynamic step entirely.
        String[] searchQueryPreprocessorClassNames = searchRegistry.getQueryPreprocessors(searchProfile);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search query preprocessors: " + searchQueryPreprocessorClassNames);
		}

		if (searchQueryPreprocessorClassNames != null && searchQueryPreprocessorClassNames.length > 0) {
			for (int i = 0; i < searchQueryPreprocessorClassNames.length; i++) {
				String searchQueryPreprocessorClassName = searchQueryPreprocessorClassNames[i];
		        // The class and the constructor are cached separately under the class name, and
		        // the lookup is redone unless both are present. Two threads that miss at the same
		        // time both resolve and put the same entry, which the concurrent maps allow.
		        Class searchQueryPreprocessorClass = iSearchQueryPreprocessorClasses.get(searchQueryPreprocessorClassName);
		        Constructor searchQueryPreprocessorConstructor = iSearchQueryPreprocessorConstructors.get(searchQueryPreprocessorClassName);
		        SearchQueryPreprocessor searchQueryPreprocessor = null;

	        	if (searchQueryPreprocessorClass == null || searchQueryPreprocessorConstructor == null) {
					try {
				        Class[] constructorTypes = {String.class};
	        			searchQueryPreprocessorClass = Class.forName(searchQueryPreprocessorClassName);
				        // A configured preprocessor must be a public class with a public
				        // constructor that takes one String, the component id. Otherwise
				        // getConstructor throws and the request fails with CWXFS0007E.
				        searchQueryPreprocessorConstructor = searchQueryPreprocessorClass.getConstructor(constructorTypes);
				        iSearchQueryPreprocessorClasses.put(searchQueryPreprocessorClassName, searchQueryPreprocessorClass);
				        iSearchQueryPreprocessorConstructors.put(searchQueryPreprocessorClassName, searchQueryPreprocessorConstructor);	        			
	        		}
	        		catch (ClassNotFoundException e) {
						// Every resolution or construction failure is reported as CWXFS0007E with
						// the component id and the configured class name, so the message points at
						// the bad configuration entry.
						throw new ConfigurationException("CWXFS0007E", new Object[] {iComponentId, searchQueryPreprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        		catch (SecurityException e) {
						throw new ConfigurationException("CWXFS0007E", new Object[] {iComponentId, searchQueryPreprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        		catch (NoSuchMethodException e) {
						throw new ConfigurationException("CWXFS0007E", new Object[] {iComponentId, searchQueryPreprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        	}
	        	
	        	// Only the constructor is cached, not the instance, so a new preprocessor is built
	        	// for each request, just like the built-in ones.
	        	if (searchQueryPreprocessorConstructor != null) {
	        		try {
	        			Object[] constructorValues = {iComponentId};
	        			searchQueryPreprocessor = (SearchQueryPreprocessor)searchQueryPreprocessorConstructor.newInstance(constructorValues);
		        		// Dynamic preprocessors get the query wrapped as the only element of an
		        		// Object array, and they change it in place. Any exception the constructor
		        		// throws arrives here as InvocationTargetException.
		        		searchQueryPreprocessor.invoke(aSelectionCriteria, new Object[]{query});		        		
	        		}
	        		catch (InstantiationException e) {
						throw new ConfigurationException("CWXFS0007E", new Object[] {iComponentId, searchQueryPreprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        		catch(IllegalAccessException e) {
						throw new ConfigurationException("CWXFS0007E", new Object[] {iComponentId, searchQueryPreprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        		catch (InvocationTargetException e) {
						throw new ConfigurationException("CWXFS0007E", new Object[] {iComponentId, searchQueryPreprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        	}
			}
		}
		
        // Initialize the return data.

		String indexTypeClassname = null;
        // The container is created before the try block so that the postprocessors, which run
        // after it, can receive it.
        SolrEntityContainerImpl entityContainer = new SolrEntityContainerImpl();
        QueryResponse queryResponse = null;

        try {
        	// The core name from the request is kept unchanged for the registry lookups, and only
        	// newCore is rewritten and used as the key of the server cache.
        	String newCore = core;
        	
        	// Use a workspace-specific core name when a workspace schema is given.
        	
        	if (indexName != null && schema != null) {
        		// An UnstructuredContent index has its suffix inserted after CatalogEntry. For
        		// example, with schema ws1, the core MyStore_CatalogEntry_Unstructured becomes
        		// MyStore_CatalogEntry_ws1_Unstructured.
        		if (indexName.equals("UnstructuredContent")) {
        			newCore = newCore.replace("CatalogEntry", "CatalogEntry_" + schema);
        		}
        		else {
        			// For any other index the schema is appended to the index name where it
        			// appears in the core. For example, index CatalogGroup with schema ws1 turns
        			// MyStore_CatalogGroup_en into MyStore_CatalogGroup_ws1_en, and a core that
        			// does not contain the index name stays unchanged.
        			newCore = newCore.replace(indexName, indexName + "_" + schema);
        		}
        	}
        	
        	// Get the Solr server instance.  If null, then create and store
        	// it in the cache.
        	
        	SolrServer solrServer = iSolrServers.get(newCore);
        	
        	// On a cache miss the registry builds the server from the original core, index name
        	// and schema, and stores it under the rewritten name. Each workspace core then gets
        	// its own cached server, which all later requests reuse.
        	if (solrServer == null) {
        		solrServer = searchRegistry.getServer(core, indexName, schema);
        		iSolrServers.put(newCore, solrServer);
        	}
        	
    		// With no configured value the request is tried without retries. The retry count is
    		// only read for a non-embedded server that has a common HTTP configuration with
    		// maxRetries set.
    		int retries = 0;
    	    SolrSearchServerConfig solrSearchServerConfig = searchRegistry.getSolrSearchServerConfiguration(core);
    	    
    	    if (!solrSearchServerConfig.isEmbeddedServer() && solrSearchServerConfig.getCommonHttpServerConfig() != null && solrSearchServerConfig.getCommonHttpServerConfig().getMaxRetries() != null) {
    	    	retries = solrSearchServerConfig.getCommonHttpServerConfig().getMaxRetries().intValue();
    	    }

    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Maximum server retries: " + retries);
    		}
    	    
    	    // The interval defaults to 1000 and is overridden under the same non-embedded,
    	    // HTTP-config condition as the retry count. Both values go straight to
    	    // SearchQueryHelper.query.
    	    int retryTimeInterval = 1000;
    	    
    	    if (!solrSearchServerConfig.isEmbeddedServer() && solrSearchServerConfig.getCommonHttpServerConfig() != null && solrSearchServerConfig.getCommonHttpServerConfig().getRetryTimeInterval() != null) {
    	    	retryTimeInterval = solrSearchServerConfig.getCommonHttpServerConfig().getRetryTimeInterval();
    	    }

    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Retry time interval: " + retryTimeInterval);
    		}
    	    
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			// The query string is URL-decoded only for this log line. An
    			// UnsupportedEncodingException from the decode is an IOException, so it would be
    			// reported as CWXFS2002E.
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Final Solr query expression: " + URLDecoder.decode(query.toString(),"UTF-8"));
    		}
    		
        	// The query is always sent with POST, and the helper applies the retry count and
        	// interval worked out above.
        	queryResponse = SearchQueryHelper.query(solrServer, query, SolrRequest.METHOD.POST, retries, retryTimeInterval);
        	
        	// A null response is treated as a processing failure with CWXFS2003E, so everything
        	// below can use queryResponse without a null check.
        	if (queryResponse == null) {
			    throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME);
        	}

    		// The profile maps to the fully qualified name of the class that will hold the
    		// response. That class is loaded once and then cached by name.
    		indexTypeClassname = searchRegistry.getIndexObject(profile);
	    	
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Index type: " + indexTypeClassname);
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Query response: " + queryResponse.toString());
    		}
	    	
			Class indexTypeClass = iIndexTypeClasses.get(indexTypeClassname);
			
			if (indexTypeClass == null) {
				indexTypeClass = Class.forName(indexTypeClassname);
		    	iIndexTypeClasses.put(indexTypeClassname, indexTypeClass);
			}

	        // A new result object is made for each request, so the index type class needs an
	        // accessible no-argument constructor.
	        Object indexTypeObject = indexTypeClass.newInstance();
	        // The paging counts start at zero and only grow through the flat result list and the
	        // result groups below. A response with neither leaves both at zero.
	        BigInteger pagingSize = BigInteger.ZERO;
	        BigInteger pagingTotal = BigInteger.ZERO;
	        
	        // Get the documents for the paging record set.
	        
        	SolrDocumentList documentList = queryResponse.getResults();
        	
        	if (documentList != null) {
	        	String setDocumentListMethodName = "setDocumentList";
	        	// Setter methods are cached under the class name joined to the method name, for
	        	// example com.x.View plus setDocumentList. Each setter is found by its exact
	        	// parameter type, so the index type must declare exactly
	        	// setDocumentList(SolrDocumentList).
	        	Method setDocumentListMethod = iIndexTypeMethods.get(indexTypeClassname + setDocumentListMethodName);
	        	
	        	if (setDocumentListMethod == null) {
	        		setDocumentListMethod = indexTypeClass.getMethod(setDocumentListMethodName, SolrDocumentList.class);
			    	iIndexTypeMethods.put(indexTypeClassname + setDocumentListMethodName, setDocumentListMethod);
	        	}
	        	
	        	// The size is the number of documents on this page, and the total is Solr's
	        	// numFound. For example, rows 10 on a 47-hit query gives a size of 10 and a total
	        	// of 47.
	        	pagingSize = BigInteger.valueOf(documentList.size());
	        	pagingTotal = BigInteger.valueOf(documentList.getNumFound());
	        	setDocumentListMethod.invoke(indexTypeObject, documentList);
        	}
	        
        	// Get the groups for residual paging information.
        	
        	GroupResponse groupResponse = queryResponse.getGroupResponse();
        	
        	// The group counts are added on top of any flat results. For example, commands with 12
        	// and 8 matches add 20 to the total, and groups holding 3 and 2 documents add 5 to the
        	// page size.
        	if (groupResponse != null) {
	        	String setGroupCommandsMethodName = "setGroupCommands";
	        	Method setGroupCommandsMethod = iIndexTypeMethods.get(indexTypeClassname + setGroupCommandsMethodName);
	        	
	        	if (setGroupCommandsMethod == null) {
	        		setGroupCommandsMethod = indexTypeClass.getMethod(setGroupCommandsMethodName, List.class);
			    	iIndexTypeMethods.put(indexTypeClassname + setGroupCommandsMethodName, setGroupCommandsMethod);
	        	}
	        	
	        	List<GroupCommand> groupCommands = groupResponse.getValues();
	        	
	        	
	        	for (GroupCommand groupCommand : groupCommands) {
	        		pagingTotal = pagingTotal.add(BigInteger.valueOf(groupCommand.getMatches()));
	        		List<Group> groups = groupCommand.getValues();
	        		
	        		for (Group group : groups) {
	        			pagingSize = pagingSize.add(BigInteger.valueOf(group.getResult().size()));
	        		}
	        	}
	        	
	        	// The setter receives the full list of group commands, while only the counts
	        	// derived from them above feed the paging fields.
	        	setGroupCommandsMethod.invoke(indexTypeObject, groupCommands);
        	}
        	
        	// Set the highlights in the index type.
        	
    	    String setHighlightingMethodName = "setHighlightings";
    	    // Unlike the document and group setters, setHighlightings is always resolved and
    	    // called, and a response without highlighting passes it null.
    	    Method setHighlightingMethod = iIndexTypeMethods.get(indexTypeClassname + setHighlightingMethodName);
    	    
    	    if (setHighlightingMethod == null) {
    	    	setHighlightingMethod = indexTypeClass.getMethod(setHighlightingMethodName, Map.class);
		    	iIndexTypeMethods.put(indexTypeClassname + setHighlightingMethodName, setHighlightingMethod);
    	    }
    	    
    	    setHighlightingMethod.invoke(indexTypeObject, queryResponse.getHighlighting());
	        
        	// Set the facets in the index type.
    	    
    	    String setFacetMethodName = "setFacets";
    	    Method setFacetMethod = iIndexTypeMethods.get(indexTypeClassname + setFacetMethodName);
    	    
    	    if (setFacetMethod == null) {
    	    	setFacetMethod = indexTypeClass.getMethod(setFacetMethodName, Map.class);
		    	iIndexTypeMethods.put(indexTypeClassname + setFacetMethodName, setFacetMethod);
    	    }
    	    
    	    List<FacetField> facetFields = queryResponse.getFacetFields();
    	    String indexType = searchRegistry.getIndexName(profile);
    	    // The facet columns are looked up for this store and the profile's index, once for
    	    // each of the five facet kinds. Each map is then keyed by the index column name, which
    	    // is compared with the facet field names below.
    	    Map<String, SolrSearchAttributeConfig> facetMap = searchRegistry.getIndexColumnNameByType(storeId, "facet", indexType);
    	    Map<String, SolrSearchAttributeConfig> facetMapClassicAttribute = searchRegistry.getIndexColumnNameByType(storeId, "facet-classicAttribute", indexType);
    	    Map<String, SolrSearchAttributeConfig> facetMapRange = searchRegistry.getIndexColumnNameByType(storeId, "facet-range", indexType);
    	    Map<String, SolrSearchAttributeConfig> facetMapDynamicRange = searchRegistry.getIndexColumnNameByType(storeId, "facet-dynamicrange", indexType);        	    
    	    Map<String, SolrSearchAttributeConfig> facetMapCategory = searchRegistry.getIndexColumnNameByType(storeId, "facet-category", indexType);        	    

    	    // The four other kinds are merged into the plain facet map in this order, so a column
    	    // name that appears in more than one kind keeps the configuration merged last.
    	    if (facetMapClassicAttribute != null) {
    	    	facetMap.putAll(facetMapClassicAttribute);
    	    }
    	    
    	    if (facetMapRange != null) {
    	    	facetMap.putAll(facetMapRange);
    	    }
    	    
    	    if (facetMapDynamicRange != null) {
    	    	facetMap.putAll(facetMapDynamicRange);
    	    }
    	    
    	    if (facetMapCategory != null) {
    	    	facetMap.putAll(facetMapCategory);
    	    }
    	    
            if (LOGGER.isLoggable(Level.FINEST)) {
            	LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Facet columns: " + facetMap.keySet());
            }
    	    
			// The map is keyed by search attribute id, and a LinkedHashMap keeps the iteration
			// order of the merged facet map. If two columns share an id, the later one replaces
			// the earlier.
			Map<Long, SolrSearchAttributeConfig> map = new LinkedHashMap<Long, SolrSearchAttributeConfig>();

    	    if (facetFields != null) {
    	        for (Map.Entry<String, SolrSearchAttributeConfig> entry : facetMap.entrySet()) {
    	    		for (FacetField facetField : facetFields) {
    	    			// Only configured columns that Solr actually returned a facet for are
    	    			// kept. A response without facet fields leaves the map empty, but the
    	    			// setter is still called with it.
    	    			if (facetField.getName().equals(entry.getKey())) {
							// The facet field is set on a clone, so the configuration object held
							// in the facet map is not changed. The clone's
							// CloneNotSupportedException is reported as CWXFS2003E.
							SolrSearchAttributeConfig solrSearchAttributeConfig = (SolrSearchAttributeConfig)entry.getValue().clone();
    	    				solrSearchAttributeConfig.setFacetField(facetField);
    	    				map.put(entry.getValue().getSrchattrId(), solrSearchAttributeConfig);
    	    				
    	                    if (LOGGER.isLoggable(Level.FINEST)) {
    	                    	LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Just added: " + entry.getValue().getSrchattrId() + ", " + solrSearchAttributeConfig);
    	                    }
    	    			}
    	    		}
    	        }
    	    }

    	    setFacetMethod.invoke(indexTypeObject, map);
	        
        	// Set the facet queries in the index type.
    	    
    	    String setFacetQueryMethodName = "setFacetQueries";
    	    Method setFacetQueryMethod = iIndexTypeMethods.get(indexTypeClassname + setFacetQueryMethodName);
    	    
    	    if (setFacetQueryMethod == null) {
    	    	setFacetQueryMethod = indexTypeClass.getMethod(setFacetQueryMethodName, FacetQuery.class);
		    	iIndexTypeMethods.put(indexTypeClassname + setFacetQueryMethodName, setFacetQueryMethod);
    	    }
    	    
    	    // The facet queries are wrapped together with the merged facet column map, so that
    	    // FacetQuery can relate each query result to its column configuration.
    	    FacetQuery facetQuery = new FacetQuery(queryResponse.getFacetQuery(), facetMap);
    	    setFacetQueryMethod.invoke(indexTypeObject, facetQuery);
    	    
        	// Set the spell checks in the index type.
    	    
    	    String setSpellCheckMethodName = "setSpellChecks";
    	    Method setSpellCheckMethod = iIndexTypeMethods.get(indexTypeClassname + setSpellCheckMethodName);
    	    
    	    if (setSpellCheckMethod == null) {
    	    	setSpellCheckMethod = indexTypeClass.getMethod(setSpellCheckMethodName, SpellCheckResponse.class);
		    	iIndexTypeMethods.put(indexTypeClassname + setSpellCheckMethodName, setSpellCheckMethod);
    	    }
    	    
    	    // Spell check and debug data are passed through as Solr returned them, which may be
    	    // null when the query did not ask for them.
    	    setSpellCheckMethod.invoke(indexTypeObject, queryResponse.getSpellCheckResponse());
    	    
			// Set the debug information in the index type.
    	    
    	    String setDebugMethodName = "setDebug";
    	    Method setDebugMethod = iIndexTypeMethods.get(indexTypeClassname + setDebugMethodName);
    	    
    	    if (setDebugMethod == null) {
    	    	setDebugMethod = indexTypeClass.getMethod(setDebugMethodName, Map.class);
		    	iIndexTypeMethods.put(indexTypeClassname + setDebugMethodName, setDebugMethod);
    	    }
    	    
    	    setDebugMethod.invoke(indexTypeObject, queryResponse.getDebugMap());
    	    
			// Set the query trace in the index type.
    	    
    	    String setTraceMethodName = "setTrace";
    	    Method setTraceMethod = iIndexTypeMethods.get(indexTypeClassname + setTraceMethodName);
    	    
    	    if (setTraceMethod == null) {
    	    	setTraceMethod = indexTypeClass.getMethod(setTraceMethodName, String.class);
		    	iIndexTypeMethods.put(indexTypeClassname + setTraceMethodName, setTraceMethod);
    	    }
    	    
    	    // The trace receives the query's encoded parameter string, not the URL-decoded form
    	    // that appears in the log above.
    	    setTraceMethod.invoke(indexTypeObject, query.toString());
    	    
			// Set the meta-data in the index type.

    	    String setMetaDataMethodName = "setMetaData";
    	    Method setMetaDataMethod = iIndexTypeMethods.get(indexTypeClassname + setMetaDataMethodName);
    	    
    	    if (setMetaDataMethod == null) {
    	    	setMetaDataMethod = indexTypeClass.getMethod(setMetaDataMethodName, Map.class);
		    	iIndexTypeMethods.put(indexTypeClassname + setMetaDataMethodName, setMetaDataMethod);
    	    }
    	    
    	    // The metadata and extended data setters always get new, empty HashMaps, so the index
    	    // type never receives null for these two.
    	    setMetaDataMethod.invoke(indexTypeObject, new HashMap<String, String>());
    	    
			// Set the extended data in the index type.
    	    
    	    String setExtendedDataMethodName = "setExtendedData";
    	    Method setExtendedDataMethod = iIndexTypeMethods.get(indexTypeClassname + setExtendedDataMethodName);
    	    
    	    if (setExtendedDataMethod == null) {
    	    	setExtendedDataMethod = indexTypeClass.getMethod(setExtendedDataMethodName, Map.class);
		    	iIndexTypeMethods.put(indexTypeClassname + setExtendedDataMethodName, setExtendedDataMethod);
    	    }
    	    
    	    setExtendedDataMethod.invoke(indexTypeObject, new HashMap<String, String>());

	        // The container always holds exactly one entity object, the filled index type
	        // instance, whatever the number of hits.
	        List catalogNavigationViewList = new ArrayList(1);
	        catalogNavigationViewList.add(indexTypeObject);
	        
	        entityContainer.setEntityObjects(catalogNavigationViewList);
	        // The start row comes back from the query as an Integer, so it has to be set by the
	        // time this line runs.
	        BigInteger pagingStartIndex = BigInteger.valueOf(query.getStart().intValue());
	        // A page counts as the last one when start plus page size reaches the total. For
	        // example, start 20, size 10 and total 30 gives complete, while a total of 35 does
	        // not.
	        entityContainer.setPagingRecordSetCompleteIndicator(pagingStartIndex.intValue()+pagingSize.intValue() >= pagingTotal.intValue());
	        entityContainer.setPagingTotal(pagingTotal);
	        entityContainer.setPagingRecordSetCount(pagingSize);
	        entityContainer.setPagingRecordSetStartNumber(pagingStartIndex);
	        
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Entity objects: " + entityContainer.getEntityObjects());
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Paging record set count: " + entityContainer.getPagingRecordSetCount());
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Highlights: " + queryResponse.getHighlighting());
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facets: " + queryResponse.getFacetFields());
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facet queries: " + queryResponse.getFacetQuery());
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Spell checks: " + queryResponse.getSpellCheckResponse());
    		}
		}
	    catch (SolrServerException e) {
	    	// Report the message of the root cause.
		    throw new DataMediatorException("CWXFS2004E", ((SolrServerException)e).getRootCause().getMessage(), CLASSNAME, METHODNAME, e);
		} catch (MalformedURLException e) {
			// MalformedURLException has to be caught before IOException because it is a subclass
			// of it. Both are reported as the connection error CWXFS2002E.
			throw new DataMediatorException("CWXFS2002E", null, CLASSNAME, METHODNAME, e);
		} catch (IOException e) {
			throw new DataMediatorException("CWXFS2002E", null, CLASSNAME, METHODNAME, e);
		} catch (ParserConfigurationException e) {
			// Parsing, reflection, application and cloning failures are all reported as
			// CWXFS2003E, with the original exception kept as the cause.
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (SAXException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (ClassNotFoundException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (SecurityException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (NoSuchMethodException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (InstantiationException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (IllegalAccessException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (InvocationTargetException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (FoundationApplicationException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (CloneNotSupportedException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		}
        
        // Get the search query postprocessors for the search profile and
        // dynamically invoke them on the query response and entity container.
        
        String[] searchQueryPostprocessorClassNames = searchRegistry.getQueryPostprocessors(searchProfile);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search query postprocessors: " + searchQueryPostprocessorClassNames);
		}

		// The postprocessors run outside the try block, only after the container has been fully
		// filled. They follow the same class and constructor cache pattern as the preprocessors,
		// with their own pair of maps.
		if (searchQueryPostprocessorClassNames != null && searchQueryPostprocessorClassNames.length > 0) {
			for (int i = 0; i < searchQueryPostprocessorClassNames.length; i++) {
				String searchQueryPostprocessorClassName = searchQueryPostprocessorClassNames[i];
		        Class searchQueryPostprocessorClass = iSearchQueryPostprocessorClasses.get(searchQueryPostprocessorClassName);
		        Constructor searchQueryPostprocessorConstructor = iSearchQueryPostprocessorConstructors.get(searchQueryPostprocessorClassName);
		        SearchQueryPostprocessor searchQueryPostprocessor = null;

	        	if (searchQueryPostprocessorClass == null || searchQueryPostprocessorConstructor == null) {
					try {
				        Class[] constructorTypes = {String.class};
	        			searchQueryPostprocessorClass = Class.forName(searchQueryPostprocessorClassName);
				        searchQueryPostprocessorConstructor = searchQueryPostprocessorClass.getConstructor(constructorTypes);
				        iSearchQueryPostprocessorClasses.put(searchQueryPostprocessorClassName, searchQueryPostprocessorClass);
				        iSearchQueryPostprocessorConstructors.put(searchQueryPostprocessorClassName, searchQueryPostprocessorConstructor);	        			
	        		}
	        		catch (ClassNotFoundException e) {
						// Postprocessor failures use CWXFS0008E, so a maintainer can tell them
						// apart from preprocessor configuration errors (CWXFS0007E).
						throw new ConfigurationException("CWXFS0008E", new Object[] {iComponentId, searchQueryPostprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        		catch (SecurityException e) {
						throw new ConfigurationException("CWXFS0008E", new Object[] {iComponentId, searchQueryPostprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        		catch (NoSuchMethodException e) {
						throw new ConfigurationException("CWXFS0008E", new Object[] {iComponentId, searchQueryPostprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        	}
	        	
	        	if (searchQueryPostprocessorConstructor != null) {
	        		try {
	        			Object[] constructorValues = {iComponentId};
	        			searchQueryPostprocessor = (SearchQueryPostprocessor)searchQueryPostprocessorConstructor.newInstance(constructorValues);
		        		// Each postprocessor receives the response and the container, in that
		        		// order, inside an Object array. Any changes it makes to the container are
		        		// part of what this method returns.
		        		searchQueryPostprocessor.invoke(iSelectionCriteria, new Object[]{queryResponse, entityContainer});		        		
	        		}
	        		catch (InstantiationException e) {
						throw new ConfigurationException("CWXFS0008E", new Object[] {iComponentId, searchQueryPostprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        		catch(IllegalAccessException e) {
						throw new ConfigurationException("CWXFS0008E", new Object[] {iComponentId, searchQueryPostprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        		catch (InvocationTargetException e) {
						throw new ConfigurationException("CWXFS0008E", new Object[] {iComponentId, searchQueryPostprocessorClassName}, CLASSNAME, METHODNAME, e);
	        		}
	        	}
			}
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, entityContainer);
        }

        // The returned container is the one filled above, as it stands after all the
        // postprocessors have run.
        return entityContainer;
	}

	/**
	 * The component id given here selects the configuration registry and is passed to every
	 * preprocessor and postprocessor this instance creates.
	 */
	public SolrSearchExpressionProcessor(String astrCompId) {
		iComponentId = astrCompId;
	}

	/**
	 * Always returns null after the entry and exit tracing, so it never creates or adds an entity
	 * object.
	 */
	public Object createEntityObject(EntityContainer aEntityContainer, Object anOwningEntityObject, Class aEntityClass) {
		final String METHODNAME = "createEntityObject";

		// Perform trace logging if enabled.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aEntityContainer, anOwningEntityObject, aEntityClass});
		}

		// Entity objects are not created by this processor.

		Object entityObject = null;

		// Perform exit tracing and return the entity object.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return entityObject;
	}

	/**
	 * Only writes entry and exit trace records, and the container is left as it is.
	 */
	public void removeEntityObject(EntityContainer aEntityContainer, Object aEntityObject) {
		final String METHODNAME = "removeEntityObject";

		// Perform trace logging if enabled.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aEntityContainer, aEntityObject});
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Only writes entry and exit trace records, so nothing is written anywhere.
	 */
	public void persistEntityObjects(EntityContainer aEntityContainer) {
		final String METHODNAME = "persistEntityObjects";

		// Perform trace logging if enabled.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aEntityContainer);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Always returns null rather than a container.
	 */
	public EntityContainer getEmptyEntityContainer() {
		final String METHODNAME = "getEmptyEntityContainer";

		// Perform trace logging if enabled.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Set the null return value.

		EntityContainer entityContainer = null;

		// Perform exit tracing and return the entity container.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return entityContainer;
	}
	
	/**
	 * Returns the first value gathered by getControlParameterValues, or null when that list is
	 * empty. Other values for the same parameter are ignored.
	 */
	public String getControlParameterValue(String aControlParameterName, SelectionCriteria aSelectionCriteria) {
		final String METHODNAME = "getControlParameterValue(String, SelectionCriteria)";

		// Performs trace logging if enabled.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aControlParameterName, aSelectionCriteria});
		}

		// Use the first value of the control parameter, if there is one.

		String controlParameterValue = null;
		// The list that comes back is never null, so the isEmpty check below is enough.
		List lControlParameterValues = getControlParameterValues(aControlParameterName, aSelectionCriteria);

		if (!lControlParameterValues.isEmpty()) {
			controlParameterValue = (String)lControlParameterValues.get(0);
		}

		// Performs exit tracing and returns the single control parameter value.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, controlParameterValue);
		}

		return controlParameterValue;
	}

	/**
	 * Collects the values of every relational expression registered under the name into one list.
	 * The list is empty, not null, when the name is absent or all its value lists are empty. The
	 * criteria's control parameter map must not be null, since get is called on it directly.
	 */
	public List getControlParameterValues(String aControlParameter, SelectionCriteria aSelectionCriteria) {
		final String METHODNAME = "getControlParameterValues(String, selectionCriteria)";

		// Performs trace logging if enabled.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aControlParameter, aSelectionCriteria});
		}

		// A list of control parameter values to hold all the possible values
		// for a control parameter.

		List lControlParameterValues = new ArrayList();

		// Get all of the control parameters for the selection criteria.

		Map<String, List<RelationalExpression>> controlParameters = aSelectionCriteria.getControlParameters();

		// Get the list of relational expressions associated with the given control parameter name.

		List<RelationalExpression> lControlParameters = controlParameters.get(aControlParameter);

		// A control parameter may be defined more than once, so the values
		// of each relational expression are accumulated.

		if (lControlParameters != null) {
			// A name may be defined by several expressions, and their values are appended in list
			// order. For example, expressions with values [a] and [b, c] give [a, b, c].
			Iterator<RelationalExpression> iterator = lControlParameters.iterator();

			while (iterator.hasNext()) {
				// Get the list of values for this control parameter.

				List lValues = iterator.next().getValues();

				// If the list is not null and not empty, then add the values
				// to the list of all possible control parameter values.

				if (lValues != null && !lValues.isEmpty()) {
					// Null or empty value lists are skipped, and duplicate values are kept as they
					// appear.
					lControlParameterValues.addAll(lValues);
				}
			}
		}

		// Performs exit tracing and returns the list of control parameter values.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, lControlParameterValues);
		}

		// Return the list of control parameter values.

		return lControlParameterValues;
	}
}
