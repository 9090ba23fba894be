package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SolrSynonymFileHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig;
import com.ibm.commerce.infrastructure.facade.client.ConfigurationException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType;
import com.ibm.commerce.oagis9.datatypes.GetType;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Collections;
import java.util.LinkedHashSet;

import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.embedded.EmbeddedSolrServer;
import org.apache.solr.client.solrj.impl.BinaryRequestWriter;
import org.apache.solr.client.solrj.impl.BinaryResponseParser;
import org.apache.solr.client.solrj.impl.CommonsHttpSolrServer;
import org.apache.solr.core.CoreContainer;
import org.xml.sax.SAXException;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.request.CoreAdminRequest;
import org.apache.solr.client.solrj.request.QueryRequest;
import org.apache.solr.client.solrj.response.SolrPingResponse;
import java.util.logging.Level;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import java.util.Locale;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.ResourceBundle;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.exception.ECSystemException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

/**
 * Caches search configuration read from the component configuration and from the database. The
 * maps are concurrent, but the lazy loads below check and fill them without a common lock, so two
 * threads may both build the same entry.
 */
// Lookups that read facet, sort, group, mapping, result, spell check, query and index settings for a search profile.
/** 
 * Class that allow the access to the Solr framework configuration.
 */
/**
 * Keeps the Solr search configuration and the client servers in memory, in caches keyed by core,
 * index, profile, store and catalog. refresh() and shutdown() are synchronized with each other,
 * while the lookup methods use concurrent maps without taking that lock.
 */
public class SolrSearchConfigurationRegistry {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008"; // $NON-NLS-1$

	/**
	 * Logger
	 */
	/**
     * Class logger
     */
	// The logger
    /**
     * Class logger.
     */
    // Class Variables
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrSearchConfigurationRegistry.class);
    /**
     * Class name
     */
	// The class fully-qualified name
    /**
     * This name is passed as the source class in entering, exiting and logp records, so the trace
     * lines up with this class.
     */
	/**
	 * The class name for logging purposes.
	 */
	private static final String CLASSNAME = SolrSearchConfigurationRegistry.class
			.getName();

	private static final String CONFIG_DEFAULT_COMPONENT_ID = "com.ibm.commerce.catalog"; // $NON-NLS-1$

	private static final String PREFIX_ADMIN_SERVER = "adminserver_"; // $NON-NLS-1$
	private static final String EXT_FOLDER_SUFFIX = "-ext"; // $NON-NLS-1$
    private static final String FEP_FOLDER_SUFFIX = "-fep"; //$NON-NLS-1$

	private static Map<String, SolrSearchConfigurationRegistry> iSearchConfigurationRegistries = new ConcurrentHashMap<String, SolrSearchConfigurationRegistry>();

	private static final String PROP_NAME_FACET = "facet"; // $NON-NLS-1$
	private static final String LOCALE = "Locale"; //$NON-NLS-1$
	private static final String CONFIG_SEARCH_COMPONENT_ID = "com.ibm.commerce.search"; // $NON-NLS-1$
	private static final String CONFIG_SEARCH_FILENAME = "wc-search.xml"; // $NON-NLS-1$
	private static final String CONFIG_WC_COMPONENT_FILENAME = "wc-component.xml"; // $NON-NLS-1$
	private static final String GET_ALL_SEARCH_ATTRS_QUERY = "IBM_Select_Search_Attributes_Properties"; // $NON-NLS-1$
	private static final String APOS = "'"; // $NON-NLS-1$
	private static final String ESCAPE_APOS = "''"; // $NON-NLS-1$
    /**
	 * Default Master Catalog ID.
	 */
	private static final Long DEFAULT_MASTER_CATALOG_ID = new Long(0L);


	/**
	 * cache of SolrSearchServerConfig objects. This is a Map between Core name
	 * and SolrSearchServerConfig object.
	 **/
	private Map<String, SolrSearchServerConfig> imapSolrSearchServerConfigByCoreName = new ConcurrentHashMap<String, SolrSearchServerConfig>();

	// The map of solr search profile configurations by profile name
    /**
     * Profile configurations keyed by profile name. A ConcurrentHashMap allows concurrent lookups
     * while profile processing may be adding entries; a null profile name is never used as a key
     * because every lookup checks it first.
     */
    // Variable containing the solr search profile configurations keyed by the profile name.
	/**
	 * 
	 * The map of Solr search profile configs to search profile names.
	 */
	/**
	 * cache of SolrSearchProfileConfig objects. This is a Map between profile
	 * name and SolrSearchProfileConfig object.
	 **/
	private Map<String, SolrSearchProfileConfig> imapSolrSearchProfileConfigByProfileName = new ConcurrentHashMap<String, SolrSearchProfileConfig>();

	// The map of solr search index configurations by profile name
	/**
	 * cache of SolrSearchIndexConfig objects. This is a Map between profile
	 * name and SolrSearchIndexConfig object.
	 **/
	private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexConfigByProfileName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();
	// The map of solr search index configurations by index name
	/**
	 * cache of SolrSearchIndexConfig objects. This is a Map between index name
	 * and SolrSearchIndexConfig object.
	 **/
	private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexByIndexName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();

	// The map of solr search core name by store Id, index name, and language
	/**
	 * cache of core names. This is a Map between store id, index name,
	 * language id and Core name
	 **/
	private Map<String, String> imapSolrSearchCoreNameByStoreIdIndexNameLanguage = new ConcurrentHashMap<String, String>();
    /*
     * Map between catalog id / index name/ language to solr core
     */
	/**
	 * cache of core names. This is a Map between catalog id, index name,
	 * language id and Core name
	 **/
	private Map<String, String> imapSolrSearchCoreNameByCatalogIdIndexNameLanguage = new ConcurrentHashMap<String, String>();
	
	/**
	 * cache of SolrServer objects for the search use.
	 **/
	private Map<String, SolrServer> imapSolrServerByCoreName = new ConcurrentHashMap<String, SolrServer>();
	// The map of solr search core configurations by core name
	/**
	 * cache of SolrSearchCoreConfig objects. This is a Map between Core name
	 * and SolrSearchCoreConfig object.
	 **/
	private Map<String, SolrSearchCoreConfig> imapSolrSearchCoreByCoreName = new ConcurrentHashMap<String, SolrSearchCoreConfig>();
    /*
     * Map between store id and master catalog
     */
	/**
	 * cache of the catalog id used by each store
	 **/
	private Map<Integer,Long> imapSolrSearchCatalogByStoreId = new ConcurrentHashMap<Integer, Long>();
	/**
	 * Stays null until the first getMasterCatalogs() call, which builds the list once and never
	 * rebuilds it.
	 */
	private List<Long> iMasterCatalogs = null;
	/**
	 * cache of workspace that is using Solr Search configurations
	 **/
	private Map<String, Boolean> imapWorkspaceUsingSolrSearch = new ConcurrentHashMap<String, Boolean>();

    /*
     * Map between store id and default language id
     */
	// The map of default language id by store id
	/**
	 * cache of the default language id used by each store
	 **/
	private Map<Integer,Integer> imapDefaultLanguageByStoreId = new ConcurrentHashMap<Integer, Integer>();
	
	/**
	 * cache of SolrServer objects for indexing only.
	 **/
	private Map<String, SolrServer> imapSolrServerForIndexingByCoreName = new ConcurrentHashMap<String, SolrServer>();

		
	// the cache of business object mediator configurations by index name
	/**
	 * cache of BusinessObjectMediatorConfig objects used to process entities
	 * needed for Solr indexing. This is a Map between entity name and
	 * BusinessObjectMediatorConfig object.
	 **/
	private Map<String, BusinessObjectMediatorConfig> imapBusinessObjectMediatorConfigs = new ConcurrentHashMap<String, BusinessObjectMediatorConfig>();
    /*
     * Map between store id / index name to solr core names
     */
	/**
	 * cache of list of core names based on store id and index name.
	 **/
	private Map<String, List> imapSolrSearchCoreNamesByStoreIdIndexName = new ConcurrentHashMap<String, List>();
    /*
     * Map between catalog id / index name to solr core names
     */
	/**
	 * cache of list of core names based on catalog id and index name.
	 **/
	private Map<String, List> imapSolrSearchCoreNamesByCatalogIdIndexName = new ConcurrentHashMap<String, List>();
	/**
	 * cache of extended configurations.
	 **/
	private Map<String, String> imapExtendedConfigurations = new ConcurrentHashMap<String, String>();
	// a cache of index subtype by CoreName
	/**
	 * cache of solr search index subtypes
	 **/
	private Map<String, List<String>> imapSolrSearchIndexSubtype = new ConcurrentHashMap<String, List<String>>();
	private Map<String, List<String>> imapPhysicalStorefulfillmentCenterRelation = new ConcurrentHashMap<String, List<String>>();
	/**
	 * While this is true, every profile lookup calls processSolrSearchProfile() again before
	 * reading the profile map.
	 */
	// The flag to indicate if it should look under different location to look for a particular profile
    /**
     * Boxed Boolean, and it is unboxed in every lookup. It starts true, so profile processing runs
     * on each call until it is set false.
     */
    /**
     * This starts as true, so lookups run processSolrSearchProfile from the first call onward.
     */
	/**
	 * The flag is true while the search profiles of all configuration nodes
	 * still have to be merged.
	 */
	/**
	 * search in a different location for Solr schema/cores
	 **/
	private Boolean ibLookUnderDifferentLocation = true;
    /**
     * Component id for the component configuration
     */
	// The component Id for the Solr Search configuration
	private String iComponentId = null;
	
	private Boolean ibFeatureEnabled = null;

	private Map<Integer, Boolean> imapSolrSearchEnabledByStoreId = new ConcurrentHashMap<Integer, Boolean>();

	private Map<String, SolrSearchQueryMappingConfig> imapSearchQueryMappingByIndexName = new ConcurrentHashMap<String, SolrSearchQueryMappingConfig>();
	/**
	 * Copy-on-write list, so reset() can go through it and shut down each container while other
	 * threads may be adding to it.
	 */
	private List<CoreContainer> iCoreContainerList = new CopyOnWriteArrayList<CoreContainer>();
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;
	
	private static final String STORE_LIST_QUERY_PARAMETER = "storeent_id"; // $NON-NLS-1$
	private static final String LANGUAGE_QUERY_PARAMETER = "languageId"; // $NON-NLS-1$
	private static final String NAME_QUERY_PARAMETER = "name"; // $NON-NLS-1$
	private static final String FIND_SEARCH_ATTRIBUTE_NAME = "FindSearchAttributeName"; // $NON-NLS-1$

	private static final String ATTR_ID = "attr_id"; //$NON-NLS-1$
    private static final String NAME = "name"; //$NON-NLS-1$
	/**
	 * Hidden Default Constructor
	 */
	private SolrSearchConfigurationRegistry() {
	}

	/**
	 * Creates a registry for the given component.
	 * 
	 * @param componentId
	 */
	private SolrSearchConfigurationRegistry(String componentId) {
		iComponentId= componentId;
	}
	

	public static SolrSearchConfigurationRegistry getInstance(String componentId) {
		
		// Double-checked creation: the unlocked read serves the common case, and the second read
		// inside the lock stops two threads that both saw null from each creating and storing a
		// separate registry for the same component.
		SolrSearchConfigurationRegistry searchConfigurationRegistry = iSearchConfigurationRegistries.get(componentId);
		if (searchConfigurationRegistry == null) {
			synchronized (iSearchConfigurationRegistries) {
				searchConfigurationRegistry = iSearchConfigurationRegistries.get(componentId);
				if (searchConfigurationRegistry == null) {
					searchConfigurationRegistry = new SolrSearchConfigurationRegistry(componentId);
					iSearchConfigurationRegistries.put(componentId, searchConfigurationRegistry);
				}
			}
		}

		return searchConfigurationRegistry;
	}
	
	
	public static SolrSearchConfigurationRegistry getInstance() {
		return getInstance(CONFIG_DEFAULT_COMPONENT_ID);
	}

	public boolean isEmbeddedServer(String coreName) {
		SolrSearchServerConfig solrSearchConfig = getSolrSearchServerConfiguration(coreName);
		if (solrSearchConfig != null ) {
			return solrSearchConfig.isEmbeddedServer();
		}
		return false;
	}

	

	
	public boolean isFeatureConfigured() throws SQLException {
		final String METHODNAME = "isFeatureConfigured()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}		
		// The result is cached for the life of the registry, so the table check runs at most once
		// unless two threads race while the field is still null.
		if (ibFeatureEnabled == null) {
			Connection connection = DatabaseConnectionManager.instance().getConnection(iComponentId); 
			DatabaseMetaData metaData = connection.getMetaData();
			
			// The feature counts as configured when any table named TI_DELTA_CATENTRY is visible,
			// in any schema and of any type.
			ResultSet resultSet = metaData.getTables(null, null, "TI_DELTA_CATENTRY", null); // $NON-NLS-1$
			ibFeatureEnabled = resultSet != null && resultSet.next(); 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ibFeatureEnabled);
		}
		
		return ibFeatureEnabled;
	}

	/**
	 * Answers whether a particular workspace is using SolrSearch, that is,
	 * whether the required database objects for using SolrSearch have been
	 * created in the workspace-schema.
	 * 
	 * @param writeSchemaName
	 * @return true if a particular workspace is enabled for solr search.
	 * @throws SQLException  
	 */
	public boolean isWorkspaceUsingSolrSearch(String writeSchemaName) throws SQLException {
		final String METHODNAME = "isWorkspaceUsingSolrSearch(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, writeSchemaName);
		}

		Boolean bUsingSolrSearch = imapWorkspaceUsingSolrSearch
				.get(writeSchemaName);

		// A workspace is checked against the database once; both true and false results are cached
		// per schema name, so tables created later are not noticed.
		if (bUsingSolrSearch == null) {
			Connection connection = DatabaseConnectionManager.instance()
					.getConnection(iComponentId);
			DatabaseMetaData metaData = connection.getMetaData();

			// Unlike the feature check, this lookup is limited to the given schema and to objects
			// of type TABLE.
			ResultSet resultSet = metaData.getTables(null, writeSchemaName,
					"TI_CATENTRY_WS", new String[] { "TABLE" }); // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$
			bUsingSolrSearch = Boolean.valueOf(resultSet != null
					&& resultSet.next());

			imapWorkspaceUsingSolrSearch.put(writeSchemaName, bUsingSolrSearch);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bUsingSolrSearch);
		}

		return bUsingSolrSearch.booleanValue();
	}
	
	
	/**
	 * The languages that the stores using the master catalog support (STORELANG of the stores
	 * whose STORECAT row marks the catalog as their master catalog).
	 * 
	 * @param masterCatalogId the master catalog
	 * @return the language ids, in ascending order; a new list the caller may change
	 */
	public List<Integer> getSupportLanguagesByMasterCatalogId(Long masterCatalogId) {
		final String METHODNAME = "getSupportLanguagesByMasterCatalogId(Long)"; //$NON-NLS-1$
		return queryLanguages(METHODNAME,
				"SELECT DISTINCT L.LANGUAGE_ID FROM STORELANG L, STORECAT C WHERE L.STOREENT_ID = C.STOREENT_ID AND C.CATALOG_ID = ? AND C.MASTERCATALOG = '1' ORDER BY L.LANGUAGE_ID", //$NON-NLS-1$
				masterCatalogId, false);
	}

	/**
	 * The languages that have search configuration extension rows (SRCHCONFEXT) for the master
	 * catalog as their index scope.
	 * 
	 * @param masterCatalogId the master catalog
	 * @return the language ids, in ascending order
	 */
	public List<Integer> getSearchConfExtLanguagesByMasterCatalogId(Long masterCatalogId) {
		final String METHODNAME = "getSearchConfExtLanguagesByMasterCatalogId(Long)"; //$NON-NLS-1$
		return queryLanguages(METHODNAME,
				"SELECT DISTINCT LANGUAGE_ID FROM SRCHCONFEXT WHERE INDEXSCOPE = ? AND LANGUAGE_ID IS NOT NULL ORDER BY LANGUAGE_ID", //$NON-NLS-1$
				masterCatalogId, true);
	}

	/**
	 * Sets the languages of the search configuration (SRCHCONF) of the master catalog: its
	 * LANGUAGES column, the language ids separated by commas.
	 * 
	 * @param masterCatalogId the master catalog (the index scope)
	 * @param languages the language ids
	 */
	public void updateSearchConfLanguagesByMasterCatalogId(Long masterCatalogId, List<Integer> languages) {
		final String METHODNAME = "updateSearchConfLanguagesByMasterCatalogId(Long, List<Integer>)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId, languages });
		}
		StringBuilder languageList = new StringBuilder();
		for (Integer language : languages) {
			if (languageList.length() > 0) {
				languageList.append(',');
			}
			languageList.append(language);
		}
		int count = executeSearchConfUpdate(METHODNAME, "UPDATE SRCHCONF SET LANGUAGES = ? WHERE INDEXSCOPE = ?", //$NON-NLS-1$
				new Object[] { languageList.toString(), masterCatalogId.toString() }, iComponentId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(count));
		}
	}

	/**
	 * @return the largest id of the search configuration extension rows (SRCHCONFEXT), 0 when
	 *         there are none
	 */
	public Long getMaxSearchConfExtId() {
		final String METHODNAME = "getMaxSearchConfExtId()"; //$NON-NLS-1$
		Long maxId = Long.valueOf(0L);
		Connection connection = DatabaseConnectionManager.instance().getConnection(iComponentId);
		try {
			java.sql.PreparedStatement statement = connection.prepareStatement("SELECT MAX(SRCHCONFEXT_ID) FROM SRCHCONFEXT"); //$NON-NLS-1$
			try {
				ResultSet resultSet = statement.executeQuery();
				if (resultSet.next() && resultSet.getObject(1) != null) {
					maxId = Long.valueOf(resultSet.getLong(1));
				}
			} finally {
				statement.close();
			}
		} catch (SQLException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage(), e);
			throw new IllegalStateException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, maxId);
		}
		return maxId;
	}

	/**
	 * Adds a search configuration extension row (SRCHCONFEXT): an index of the index type and
	 * subtype for the master catalog in the language.
	 * 
	 * @param searchConfExtId the id of the new row
	 * @param indexType the index type, CatalogEntry or CatalogGroup
	 * @param masterCatalogId the master catalog (the index scope)
	 * @param languageId the language
	 * @param indexSubType the index subtype: Structured, Unstructured or WebContent
	 */
	public static void insertSearchConfExtEntry(Long searchConfExtId, String indexType, Long masterCatalogId,
			Integer languageId, String indexSubType) {
		final String METHODNAME = "insertSearchConfExtEntry(Long, String, Long, Integer, String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchConfExtId, indexType, masterCatalogId, languageId, indexSubType });
		}
		executeSearchConfUpdate(METHODNAME,
				"INSERT INTO SRCHCONFEXT (SRCHCONFEXT_ID, INDEXTYPE, INDEXSCOPE, LANGUAGE_ID, INDEXSUBTYPE) VALUES (?, ?, ?, ?, ?)", //$NON-NLS-1$
				new Object[] { searchConfExtId, indexType, masterCatalogId.toString(), languageId, indexSubType },
				getInstance().iComponentId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * The language ids that the query (one parameter: the master catalog, as a number or as the
	 * index scope text) answers in its first column.
	 */
	private List<Integer> queryLanguages(String methodName, String sql, Long masterCatalogId, boolean scopeAsText) {
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, methodName, masterCatalogId);
		}
		List<Integer> languages = new ArrayList<Integer>();
		Connection connection = DatabaseConnectionManager.instance().getConnection(iComponentId);
		try {
			java.sql.PreparedStatement statement = connection.prepareStatement(sql);
			try {
				if (scopeAsText) {
					statement.setString(1, masterCatalogId.toString());
				} else {
					statement.setLong(1, masterCatalogId.longValue());
				}
				ResultSet resultSet = statement.executeQuery();
				while (resultSet.next()) {
					languages.add(Integer.valueOf(resultSet.getInt(1)));
				}
			} finally {
				statement.close();
			}
		} catch (SQLException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, e.getMessage(), e);
			throw new IllegalStateException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, methodName, languages);
		}
		return languages;
	}

	/*
	 * Runs the update with the parameters on the component's connection; answers the row count.
	 */
	private static int executeSearchConfUpdate(String methodName, String sql, Object[] parameters, String componentId) {
		Connection connection = DatabaseConnectionManager.instance().getConnection(componentId);
		try {
			java.sql.PreparedStatement statement = connection.prepareStatement(sql);
			try {
				for (int i = 0; i < parameters.length; i++) {
					statement.setObject(i + 1, parameters[i]);
				}
				return statement.executeUpdate();
			} finally {
				statement.close();
			}
		} catch (SQLException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, e.getMessage(), e);
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Find out whether internal search is enabled for this store
	 * @param storeId
	 * @return
	 */
	public final boolean isSearchEnabled(Integer storeId){
		final String METHODNAME = "isSearchEnabled(Integer)"; //$NON-NLS-1$ // $NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
		}
		
		Boolean searchEnabled = imapSolrSearchEnabledByStoreId.get(storeId);
		
		// The configuration service is asked once per store and the answer is cached; a store with
		// no "searchEnabled" attribute set to true is cached as disabled.
		if (searchEnabled == null) {
			BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
			ContextDataType storeIdContextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
			storeIdContextData.setName("storeId");
			storeIdContextData.setValue(storeId.toString());
			businessContext.getContextData().add(storeIdContextData);
			InfrastructureFacadeClient infrastructureFacadeClient = new InfrastructureFacadeClient(businessContext, null);

			GetType verb = 
				InfrastructureFacadeClient.createGetVerb("_wcf:XPath", "/Configuration[ConfigurationIdentifier[(UniqueID='com.ibm.commerce.foundation.search')]]");

			try {
				// The value is preset to false so that a configuration with no matching attribute
				// ends up disabled rather than null.
				searchEnabled = Boolean.FALSE;
				ShowConfigurationDataAreaType showConfiguration = infrastructureFacadeClient.getConfiguration(verb);
				// Only the first configuration returned is examined; an empty result list throws
				// IndexOutOfBoundsException here instead of producing false.
				ConfigurationType configuration = (ConfigurationType) showConfiguration.getConfiguration().get(0);
				List list = configuration.getConfigurationAttribute();
				for (int i = 0; i<list.size(); i++) {
					ConfigurationAttributeType configAtt = (ConfigurationAttributeType) list.get(i);
					ConfigurationValueType configValue = configAtt.getPrimaryValue();
					String name = configValue.getName();
					String value = configValue.getValue();
					// The attribute name is matched without regard to case, and Boolean.valueOf
					// accepts only "true" in any case, so any other value, including null, counts
					// as not enabled.
					if (name.equalsIgnoreCase("searchEnabled") && Boolean.valueOf(value)) {
						searchEnabled = Boolean.TRUE;
						break;
					}
				}
			} catch (ConfigurationException e) {
				// A configuration lookup failure is rethrown unchecked, and nothing is cached, so
				// the next call tries the service again.
				throw new RuntimeException(e);
			}
			imapSolrSearchEnabledByStoreId.put(storeId,searchEnabled);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchEnabled);
		}
		
		return searchEnabled.booleanValue();
	}

	public SolrServer getAdminServer(String coreName) throws IOException, ParserConfigurationException, SAXException{
		
		SolrServer retServer = null;
		SolrSearchServerConfig solrSearchConfig = getSolrSearchServerConfiguration(coreName);
		if (solrSearchConfig != null ) {
			// Remote servers have a separate admin entry keyed by the core name with the
			// "adminserver_" prefix; embedded servers reuse the normal core entry.
			if (!solrSearchConfig.isEmbeddedServer()) {
				retServer = getServer(PREFIX_ADMIN_SERVER + coreName);
			} else {
				retServer = getServer(coreName);
			}
		}
		return retServer;
	} 
	

	/**
	 * Returns the Server configuration information for the given core.
	 * 
	 * @param coreName
	 * @return
	 */

	public SolrSearchServerConfig getSolrSearchServerConfiguration(String coreName) {
		final String METHODNAME = "getSolrSearchServerConfiguration(String coreName)"; // $NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, coreName);
		}

		// The server map is built lazily on first use; because the check is only for emptiness, a
		// configuration that yields no servers causes the whole build to run again on every call.
		if (imapSolrSearchServerConfigByCoreName == null
				|| imapSolrSearchServerConfigByCoreName.isEmpty()) {
			processSolrSearchServer();
		}

		SolrSearchServerConfig solrSearchServerConfig = imapSolrSearchServerConfigByCoreName
				.get(coreName);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, solrSearchServerConfig);
		}

		return solrSearchServerConfig;
	}

	private void processSolrSearchServer() {
		final String METHODNAME = "processSolrSearchServer()"; // $NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Core definitions must be loaded before servers, because each server entry is found
		// through the server name held by its core.
		if (imapSolrSearchCoreByCoreName == null
				|| imapSolrSearchCoreByCoreName.isEmpty()) {
			processSolrSearchCore();
		}

		ComponentConfiguration config =  ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);		
		List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());

		Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();
		SolrSearchConfiguration solrSearchConfig;
		String fileName;

		Map<String, SolrSearchServerConfig> solrServerConfigByName = new ConcurrentHashMap<String, SolrSearchServerConfig>();

		while (iterator.hasNext()) {
			solrSearchConfig = iterator.next();
			fileName = solrSearchConfig.getConfigurationFileName();
			// Only the first configuration whose file name contains the component id followed by
			// "-ext" supplies the server definitions; if none matches, the map stays empty and no
			// core gets a server configuration.
			if (fileName.indexOf(iComponentId + EXT_FOLDER_SUFFIX) != -1) {
				solrServerConfigByName = solrSearchConfig.getSolrServers();
				break;
			}
		}

		SolrSearchServerConfig serverConfig;
		SolrSearchCoreConfig coreConfig;
		if (imapSolrSearchCoreByCoreName != null
				&& !imapSolrSearchCoreByCoreName.isEmpty()) {
			Set coreNames = imapSolrSearchCoreByCoreName.keySet();
			Iterator iterCoreNames = coreNames.iterator();
			String coreName;
			while (iterCoreNames.hasNext()) {
				coreName = (String) iterCoreNames.next();
				coreConfig = imapSolrSearchCoreByCoreName.get(coreName);

				serverConfig = solrServerConfigByName.get(coreConfig
						.getServerName());
				// Cores whose server name has no matching server definition are skipped, so
				// getSolrSearchServerConfiguration returns null for them and callers such as
				// isEmbeddedServer fall back to false.
				if (serverConfig != null) {
					imapSolrSearchServerConfigByCoreName.put(coreName,
							serverConfig);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					imapSolrSearchServerConfigByCoreName);
		}
	}


	/**
	 * Creates a Solr server for the given core.
	 * 
	 * @param coreName
	 * @param indexing true if the server is used for indexing operations
	 * @return
	 */
	public SolrServer createServer(String coreName, boolean indexing) throws IOException, ParserConfigurationException, SAXException {
		final String METHODNAME = "createServer(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName });
		}

		SolrServer server = createServer(coreName, null, null, indexing);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, server);
		}

		return server;
	}

	
	public SolrServer createServer(String coreName, String type,
			String coreSuffix, boolean indexing) throws IOException, ParserConfigurationException,
			SAXException {

		final String METHODNAME = "createServer(String, String, boolean)"; // $NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName, coreSuffix });
		}

		// The name used to build the server may differ from the requested core name once type and
		// suffix are applied, and it may carry the admin prefix.
		String innerCoreName = getSchemaCoreName(coreName, type, coreSuffix);
		CommonsHttpSolrServer commonServer;

		Object server = null;
		// A null or empty resolved name gives a null server rather than an exception.
		if (innerCoreName != null && innerCoreName.length() > 0) {

			boolean bAdminServer = innerCoreName.startsWith(PREFIX_ADMIN_SERVER);
			String baseCoreName = innerCoreName;
			if (bAdminServer) {
				// The admin prefix is removed so that the base name can form the per-core URL path
				// and the embedded core name.
				baseCoreName = innerCoreName.substring(PREFIX_ADMIN_SERVER
						.length());
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Base core name: " + baseCoreName);
			}

			// Server settings are looked up by the requested core name, not the resolved one, and
			// are then also stored under the base name so later lookups by that name succeed.
			SolrSearchServerConfig solrSearchServerConfig = getSolrSearchServerConfiguration(coreName);
			if (solrSearchServerConfig != null) {

				imapSolrSearchServerConfigByCoreName.put(baseCoreName,solrSearchServerConfig);
			
				if (solrSearchServerConfig.isEmbeddedServer()) {
					String solrHomeDir = SolrSynonymFileHelper.getSolrHome();
					File solrHome = new File(solrHomeDir);
					File solrFile = new File(solrHome, "solr.xml");
					
					// The embedded servers of the cores share the one CoreContainer of the Solr home
					// (solr.xml): a second container would open every core again and find its index
					// locked by the first.
					CoreContainer coreContainer = getCoreContainer();
					server = new EmbeddedSolrServer(coreContainer, baseCoreName);
				} else {
					SolrSearchServerConfig.CommonHttpServerConfig serverConfig = solrSearchServerConfig.getCommonHttpServerConfig();

					String url = (bAdminServer)? serverConfig.getURL() : (serverConfig.getURL() + baseCoreName +  "/");
					commonServer =  new CommonsHttpSolrServer(url);
	
					HttpClient httpClient = commonServer.getHttpClient();
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "solr url:" + url + "indexing: "+indexing);
					}

					// The socket read timeout applies only to ordinary query servers; admin and
					// indexing servers keep the client default, so long admin or indexing requests
					// are not cut off by the configured limit.
					if (!bAdminServer && !indexing && serverConfig.getSoTimeout() != null) {
						commonServer.setSoTimeout(serverConfig.getSoTimeout().intValue());
					}
					if (serverConfig.getConnectionTimeout() != null) {
						// The same configured value limits both opening a connection and waiting
						// for a pooled connection from the manager.
						commonServer.setConnectionTimeout(serverConfig.getConnectionTimeout());
						commonServer.setConnectionManagerTimeout(serverConfig.getConnectionTimeout().longValue());
					}

					if (serverConfig.getDefaultMaxConnectionsPerHost() != null) {
						commonServer.setDefaultMaxConnectionsPerHost(serverConfig.getDefaultMaxConnectionsPerHost().intValue());
					}

					if (serverConfig.getMaxTotalConnections() != null) {
						commonServer.setMaxTotalConnections(serverConfig.getMaxTotalConnections().intValue());
					}

					
					commonServer.setFollowRedirects(serverConfig.isFollowRedirects());
					commonServer.setAllowCompression(serverConfig.isAllowCompression());
					
					// Query servers use the binary format for both requests and responses;
					// indexing servers keep the default writer and parser.
					if (!indexing) {
						commonServer.setParser(new BinaryResponseParser());
						commonServer.setRequestWriter(new BinaryRequestWriter());
					}
	
	
					// only set credentials if security is enabled and credentials are provided
					if(serverConfig.isSecurityEnabled()) {
						String adminUserId = serverConfig.getAdminUserId();
						String adminUserPwd = serverConfig.getAdminUserPassord();
						
						if (adminUserId != null && adminUserPwd != null) { 
							UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(adminUserId, adminUserPwd);
			                		// Preemptive authentication sends the credentials with the
			                		// first request instead of waiting for a challenge, and
			                		// AuthScope.ANY offers them to every host and realm this
			                		// client contacts.
			                		httpClient.getParams().setAuthenticationPreemptive(true);
			                		httpClient.getState().setCredentials(AuthScope.ANY, credentials);
						}
					}

					server = commonServer;
				}

			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, server);
		}
		
		return (SolrServer)server;
	}

	/**
	 * Retrieves the SolrServer for a solr core name. SolrServer is cached for
	 * each core name; a new one is created when it is not in the cache.
	 * 
	 * A null value will be returned if the core name is null or empty.
	 * 
	 * @param coreName
	 *            a solr search core name
	 * @return SolrServer a solrserver that connects to the core
	 * @throws ParserConfigurationException
	 * @throws IOException
	 * @throws SAXException
	 */
	public SolrServer getServer(String coreName) throws IOException,
			ParserConfigurationException, SAXException {
		final String METHODNAME = "getServer(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName });
		}

		SolrServer server = null;

		// A null or empty core name returns null and leaves the cache untouched.
		if (coreName != null && coreName.length() > 0) {
			server = imapSolrServerByCoreName.get(coreName);
			if (server == null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"SolrServer is not found in the cache.  Create a new SolrServer for the core.");
				}
				server = createServer(coreName, false);
				// A null result is not cached, so the next call tries to create the server again.
				if (server != null) {
					imapSolrServerByCoreName.put(coreName, server);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, server);
		}
		return server;
	}

	/**
	 * Builds the name of a type-value core by putting "_" and the suffix after the type inside the
	 * core name. For example, core "Store_CatalogEntry_en", type "CatalogEntry" and suffix "x"
	 * give "Store_CatalogEntry_x_en". For type "UnstructuredContent", the suffix is placed after
	 * "CatalogEntry" instead. If any argument is null, the core name is returned unchanged.
	 */
	private String getSchemaCoreName(String coreName, String type,
			String coreSuffix) {
		String innerCoreName = coreName;
		if (coreName != null && coreSuffix != null && type != null) {
			// create a new multi-value core name
			if (type.equals("UnstructuredContent")) {
				// CatalogEntry is in the multi-value core name
				innerCoreName = coreName.replace("CatalogEntry",
						"CatalogEntry_" + coreSuffix);
			} else {
				// the type is in the multi-value core name
				innerCoreName = coreName.replace(type, type + "_" + coreSuffix);
			}
		}
		return innerCoreName;
	}

	/**
	 * Retrieves the SolrServer for a type-value schema core, whose name is
	 * built from the core name, the type and the core suffix.
	 * 
	 * SolrServer is cached for each core name.
	 * 
	 * @param coreName
	 *            a solr search core name
	 * @param type
	 *            an attribute value type of the type-value pair.
	 * @param coreSuffix
	 *            attribute value of the type-value pair.
	 * @return SolrServer a solrserver that connects to the core
	 * @throws ParserConfigurationException
	 * @throws IOException
	 * @throws SAXException
	 */
	public SolrServer getServer(String coreName, String type, String coreSuffix)
			throws IOException, ParserConfigurationException, SAXException {
		final String METHODNAME = "getServer(String, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName,
					type, coreSuffix });
		}

		SolrServer server = null;

		// The cache key is the derived core name, so each type and suffix pair gets its own cached
		// server in the same map that is used for plain core names.
		String innerCoreName = getSchemaCoreName(coreName, type, coreSuffix);

		if (innerCoreName != null && innerCoreName.length() > 0) {
			server = imapSolrServerByCoreName.get(innerCoreName);
			if (server == null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"SolrServer is not found in the cache.  Create a new SolrServer for the core.");
				}
				// The server is created from the original core name together with the type and
				// suffix, while it is cached under the derived name.
				server = createServer(coreName, type, coreSuffix, false);
				imapSolrServerByCoreName.put(innerCoreName, server);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, server);
		}
		return server;
	}

	/**
	 * Retrieves the solr Server used for indexing for a solr core name.
	 * 
	 * SolrServer is preconfigured for indexing and cached for each core name.
	 * 
	 * @param coreName
	 *            a solr search core name
	 * @return SolrServer a solrserver that connects to the core
	 * @throws ParserConfigurationException
	 * @throws IOException
	 * @throws SAXException
	 */
	public SolrServer getIndexingServer(String coreName) throws IOException,
			ParserConfigurationException, SAXException {
		final String METHODNAME = "getIndexingServer(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName });
		}

		SolrServer server = null;

		if (coreName != null && coreName.length() > 0) {
			server = imapSolrServerForIndexingByCoreName.get(coreName);
			if (server == null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Indexing SolrServer is not found in the cache.  Create a new SolrServer for the core.");
				}
				// Servers for indexing come from createServer(coreName, true) and are kept in
				// their own cache, so a core can have one server for search and another for
				// indexing.
				server = createServer(coreName, true);
				imapSolrServerForIndexingByCoreName.put(coreName, server);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, server);
		}
		return server;
	}

	/**
	 * Initialize the Solr server for the core with the core name
	 * 
	 * @param coreName
	 *            core name
	 * @throws SolrServerException
	 * @throws IOException
	 * @throws SAXException
	 * @throws ParserConfigurationException
	 */
	public void initializeServer(String coreName) throws IOException,
			ParserConfigurationException, SAXException, SolrServerException {
		final String METHODNAME = "initializeServer(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName });
		}

		// Warms the core by running one match-all select and one terms query. Errors from either
		// query reach the caller, so a core that does not answer fails here.
		if (coreName != null && coreName.length() > 0) {
			// run a search query
			SolrServer server = getServer(coreName);

			SolrQuery selectQuery = new SolrQuery();
			selectQuery.setQuery("*:*");
			selectQuery.setStart(0);
			// Asks for a single row with highlighting, facets, debug output and scores turned off,
			// which keeps the warm-up query as cheap as possible.
			selectQuery.setRows(1);
			selectQuery.setHighlight(false);
			selectQuery.setFacet(false);
			selectQuery.setShowDebugInfo(false);
			selectQuery.setIncludeScore(false);
			SearchQueryHelper.query(server, selectQuery,
					SolrRequest.METHOD.POST, 0, 0);

			// run a term query
			SolrQuery termQuery = new SolrQuery();

			// The terms request goes to the "/terms" handler on the "spellCheck" field and returns
			// at most one term.
			termQuery.setQueryType("/terms");
			termQuery.setTerms(true);
			termQuery.setTermsLimit(1);
			termQuery.setTermsSortString("count");
			termQuery.setTermsPrefix("test");
			termQuery.addTermsField("spellCheck");

			QueryRequest termReq = new QueryRequest(termQuery);
			termReq.process(server);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Remove the SolrServer from the cache so that it will be recreated when it
	 * is needed
	 * 
	 * @param coreName
	 *            core name.
	 */
	public void resetServer(String coreName) {
		final String METHODNAME = "resetServer(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName });
		}

		if (coreName != null && coreName.length() > 0) {
			// Only the search server is dropped from the cache; an indexing server for the same
			// core stays cached until reset().
			SolrServer server = imapSolrServerByCoreName.get(coreName);
			if (server != null) {
				imapSolrServerByCoreName.remove(coreName);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * check if the solr Server for the core with a core name is idle
	 * 
	 * @param coreName
	 *            core name.
	 * @param server
	 *            solr server associated with the core.
	 * @return boolean true if the ping status of the solr server is 0, false otherwise.
	 * @throws  SolrServerException 
	 * @throws IOException 
	 */
	public boolean isServerIdle(String coreName, SolrServer server)
			throws SolrServerException, IOException {
		final String METHODNAME = "isServerIdle(String, SolrServer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName,
					server });
		}

		boolean result = false;

		// A null server is reported as not idle and is never pinged.
		if (server != null) {
			SolrPingResponse response = server.ping();
			int status = response.getStatus();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Server ping status: " + status);
			}
			// Only a ping status of 0 counts as idle; any other status gives false.
			result = status == 0 ? true : false;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(result));
		}
		return result;
	}

	/**
	 * Re-initializes the Solr core by calling core api in the admin hander
	 * 
	 * @param coreName
	 *            core name.
	 * @throws ParserConfigurationException
	 * @throws IOException
	 * @throws SAXException
	 * @throws SolrServerException
	 */
	public void reloadCore(String coreName) throws IOException,
			ParserConfigurationException, SAXException, SolrServerException {
		final String METHODNAME = "reloadSolrCore(String coreName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName });
		}

		// The reload goes through the admin server rather than the cached search server, because a
		// core reload is an admin request.
		SolrServer server = getAdminServer(coreName);
		CoreAdminRequest.reloadCore(coreName, server);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Refresh the search configuration in memory.
	 */
	public synchronized void refresh() {
		final String METHODNAME = "refresh()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// All caches are emptied and every started CoreContainer is shut down before the component
		// configuration is reloaded, so no entry from the old configuration survives the refresh.
		reset();

		ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(iComponentId);

		// The reload file list is narrowed to the two search configuration files for this reload
		// only, and the previous entries are copied first so they can be put back afterwards;
		// without the copy, clearing the live list would lose them.
		Set<String> originalReloadFileList = new HashSet<String>(
				config.getReloadFileList());
		config.getReloadFileList().clear();
		config.getReloadFileList().add("wc-search.xml");
		config.getReloadFileList().add("wc-component.xml");

		ComponentConfigurationRegistry.instance()
				.reloadComponentConfiguration(iComponentId);

		// Restores the reload file list to what it held before this refresh, so later reloads of
		// the component see the same files as before.
		config.getReloadFileList().clear();
		config.getReloadFileList().addAll(originalReloadFileList);

		// The configuration is rebuilt in this order: servers, then cores, then indexes, then
		// profiles. Moving a step earlier could make it read a cache that has not been filled yet,
		// because reset() emptied every cache.
		processSolrSearchServer();
		processSolrSearchCore();
		processSolrSearchIndex();
		processSolrSearchProfile();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public synchronized void shutdown() {
		final String METHODNAME = "shutdown()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Goes over the search server cache only; servers kept for indexing are not visited here
		// and are only dropped by reset().
		Set<String> solrServerKeys = imapSolrServerByCoreName.keySet();
		for (String coreName : solrServerKeys) {
			SolrServer solrServer = imapSolrServerByCoreName.get(coreName);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Shutting down Solr core with name " + coreName);
			}
			if (solrServer instanceof CommonsHttpSolrServer) {
				HttpConnectionManager connectionManager = ((CommonsHttpSolrServer) solrServer).getHttpClient().getHttpConnectionManager();
				if (connectionManager instanceof MultiThreadedHttpConnectionManager) {
					MultiThreadedHttpConnectionManager manager = (MultiThreadedHttpConnectionManager) connectionManager;
					//clears active and idle connections for all instances of MultiThreadedHttpConnectionManager
					MultiThreadedHttpConnectionManager.shutdownAll();
				}
			} 
		}

		// Runs after the connections are closed, so the server cache is still complete while the
		// loop walks it.
		reset();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private void reset() {
		final String METHODNAME = "reset()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Every cache is cleared, and the flag set back to true, while this lock is held, so the
		// clearing happens as one step with respect to other code that locks the same object.
		synchronized (ibLookUnderDifferentLocation) {
			ibLookUnderDifferentLocation = true;
			imapSolrSearchProfileConfigByProfileName.clear();
			imapSolrSearchServerConfigByCoreName.clear();
			imapSolrSearchIndexConfigByProfileName.clear();
			imapSolrSearchIndexByIndexName.clear();
			imapSolrSearchCoreNameByStoreIdIndexNameLanguage.clear();
			imapSolrSearchCoreNameByCatalogIdIndexNameLanguage.clear();
			imapSolrServerByCoreName.clear();
			imapSolrSearchCoreByCoreName.clear();
			imapSolrSearchCatalogByStoreId.clear();
			imapSolrServerForIndexingByCoreName.clear();
			imapSolrSearchCoreNamesByStoreIdIndexName.clear();
			imapSolrSearchCoreNamesByCatalogIdIndexName.clear();
			imapSolrSearchEnabledByStoreId.clear();
			imapSearchQueryMappingByIndexName.clear();
			imapWorkspaceUsingSolrSearch.clear();
			imapDefaultLanguageByStoreId.clear();
			imapBusinessObjectMediatorConfigs.clear();
			imapExtendedConfigurations.clear();
			imapSolrSearchIndexSubtype.clear();
			// Every CoreContainer that was started is shut down before the list is emptied; once
			// the list is cleared they can no longer be reached for shutdown.
			for (CoreContainer aCoreContainer : iCoreContainerList) {
				aCoreContainer.shutdown();
			}
			iCoreContainerList.clear();
			// The master catalog list is set to null rather than emptied, so the next reader can
			// tell that it has not been loaded yet.
			iMasterCatalogs = null;

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						"Cleared cache successfully. Reloading search configurations for component "
								+ iComponentId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Builds a Map between each parent profile name and the names of the
	 * profiles that name it as their parent.
	 * 
	 * @param profiles
	 *            search profiles by profile name
	 * @return Map between parent profile name and list of child profile names
	 */
	private Map<String, List<String>> getParentProfileNames(
			Map<String, SolrSearchProfileConfig> profiles) {
		final String METHODNAME = "getParentProfileNames(profiles)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Map<String, List<String>> parentToChild = new HashMap<String, List<String>>();

		if (profiles != null && !profiles.isEmpty()) {
			Iterator<String> profileNames = profiles.keySet().iterator();
			while (profileNames.hasNext()) {
				String name = profileNames.next();
				SolrSearchProfileConfig profile = profiles.get(name);
				// A null value stored for a profile name would throw here, so every key in the map
				// must point to a profile.
				String parentProfileName = profile.getParentProfileName();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, "child profile name: "
									+ name + " parent profile name: "
									+ parentProfileName);
				}
				if (parentProfileName != null) {
					List<String> childNames = parentToChild
							.get(parentProfileName);
					if (childNames == null) {
						childNames = new ArrayList<String>();
					}
					childNames.add(name);
					parentToChild.put(parentProfileName, childNames);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parentToChild);
		}
		return parentToChild;
	}

	/**
	 * Process the searchProfile section. Go through all the configuration documents
	 * and combine them one at a time. Profiles that are new are added to the main
	 * map, profiles that already exist are merged into the main map, and profiles
	 * whose parent is defined in another configuration document are merged with
	 * that parent.
	 */
	private void processSolrSearchProfile() {
		final String METHODNAME = "processSolrSearchProfile()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The flag is cleared before any merging, so a later getPreview call never merges again,
		// even if this call throws part way; a second run would merge the first node's profiles
		// into themselves and prepend duplicate entries.
		ibLookUnderDifferentLocation = false;

		ComponentConfiguration compconfig = ComponentConfigurationRegistry.instance()
				.getComponentConfiguration(iComponentId);

		List configNodes = compconfig.getComponentConfiguration(SolrSearchConfiguration.class.getName());
		if (configNodes.size() > 0) {
			SolrSearchConfiguration solrSearchConfig = (SolrSearchConfiguration) configNodes.get(0);

			// start with the search profiles of the first configuration node
			imapSolrSearchProfileConfigByProfileName.putAll(solrSearchConfig.getSearchProfiles());

			Map<String, SolrSearchProfileConfig> firstProfiles = solrSearchConfig.getSearchProfiles();
			// Parent-to-child links are taken from the first node only, so a profile from a later
			// node that names a parent in yet another node is never marked as needing that parent.
			Map<String, List<String>> parentToChild = getParentProfileNames(firstProfiles);
			// Nodes are merged in list order starting at index 1, so a later node overrides single
			// values and its list entries end up ahead of the entries from earlier nodes.
			for (int i = 1; i < configNodes.size(); i++) {

				solrSearchConfig = (SolrSearchConfiguration) configNodes.get(i);
				Map<String, SolrSearchProfileConfig> profiles = solrSearchConfig.getSearchProfiles();
				// if the main search profile map doesnt have anything just add all the
				// profiles
				if (imapSolrSearchProfileConfigByProfileName.size() == 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"add all the search profiles from config node: " + i);
					}
					imapSolrSearchProfileConfigByProfileName.putAll(solrSearchConfig.getSearchProfiles());
				} else if (!profiles.isEmpty()) {

					// a profile of the first node may name a parent that is not defined in
					// that node; if this node defines it, mark the children that this node
					// does not override as needing that parent
					Set<String> parentProfileNameFromOtherFile = parentToChild.keySet();

					Set<String> profileNames = profiles.keySet();
					Iterator<String> profileNameIter = profileNames.iterator();
					while (profileNameIter.hasNext()) {

						String name = profileNameIter.next();
						// A name from this node is also a parent named by a profile of the first
						// node.
						if (parentProfileNameFromOtherFile.contains(name)) {
							List<String> childProfileNames = parentToChild.get(name);
							for (int x = 0; x < childProfileNames.size(); x++) {
								// Children that this node also defines are skipped, since they are
								// merged by name in this same pass.
								if (!profileNames.contains(childProfileNames.get(x))) {
									// Assumes every child name collected from the first node is
									// still a key in the main map; a name missing from it would
									// throw a NullPointerException here.
									imapSolrSearchProfileConfigByProfileName.get(childProfileNames.get(x))
											.setNeedsFoundParent(true);
								}
							}
						}

						// if this is a DIFFERENT profile: check if exist in map
						if (imapSolrSearchProfileConfigByProfileName.get(name) == null) {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										"main search profile map does not have the search profile: " + name);
							}
							imapSolrSearchProfileConfigByProfileName.put(name, profiles.get(name));
						} else {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										"merge profiles from node: " + i);
							}
							// else this profile already exists, so need to merge
							mergeSolrSearchProfile(imapSolrSearchProfileConfigByProfileName.get(name),
									profiles.get(name));

						}
					}
				}
			}
			// For each search profile, make sure the inherited search profiles are taken
			// into account by checking parent search profile
			Iterator<String> allProfileNames = imapSolrSearchProfileConfigByProfileName.keySet().iterator();
			while (allProfileNames.hasNext()) {

				String name = allProfileNames.next();
				SolrSearchProfileConfig solrProfileConfig = imapSolrSearchProfileConfigByProfileName.get(name);
				String parentProfileName = solrProfileConfig.getParentProfileName();
				if (parentProfileName != null) {
					// case where a parent profile was defined in some other configuration file so
					// look to see if it exists in the map and merge if found.
					if (solrProfileConfig.needsFoundParent()) {
						if (imapSolrSearchProfileConfigByProfileName.get(parentProfileName) != null) {
							// call to merge with the parent
							SolrSearchConfigHelper.mergeWithParentProfile(solrProfileConfig,
									imapSolrSearchProfileConfigByProfileName);
						}
					} else {

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"parent profile: " + parentProfileName + " was found.");
						}
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Merge from solr search profile to the main solr search profile
	 * 
	 * 
	 * @param mainSolrSearchProfile the solr search profile with global attributes
	 * @param solrSearchProfile     the search profile with the updated attributes
	 * @return The merged main solr search profile.
	 */
	private SolrSearchProfileConfig mergeSolrSearchProfile(SolrSearchProfileConfig mainSolrSearchProfile,
			SolrSearchProfileConfig solrSearchProfile) {
		final String METHODNAME = "mergeSolrSearchProfile(SolrSearchProfileConfig mainSolrSearchProfile, SolrSearchProfileConfig solrSearchProfile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (solrSearchProfile.getIndexName() != null) {
			mainSolrSearchProfile.setIndexName(solrSearchProfile.getIndexName());
		}

		// Parameters
		if (mainSolrSearchProfile.getParameters() != null && solrSearchProfile.getParameters() != null) {
			mainSolrSearchProfile.getParameters().putAll(solrSearchProfile.getParameters());
		}

		// Highlight Config
		if (solrSearchProfile.getHighlightConfig() != null) {
			if (mainSolrSearchProfile.getHighlightConfig() == null) {
				mainSolrSearchProfile.setHighlighConfig(solrSearchProfile.getHighlightConfig());
			} else {
				if (mainSolrSearchProfile.getHighlightConfig().getParameters() != null
						&& solrSearchProfile.getHighlightConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getHighlightConfig().getParameters(),
							solrSearchProfile.getHighlightConfig().getParameters());
				}
				// If the main profile has none, take the attributes of this profile
				if (mainSolrSearchProfile.getHighlightConfig().getHighlightFields() == null
						&& solrSearchProfile.getHighlightConfig().getHighlightFields() != null) {
					mainSolrSearchProfile.getHighlightConfig()
							.addHighlightFields(solrSearchProfile.getHighlightConfig().getHighlightFields());
				}
				if (mainSolrSearchProfile.getHighlightConfig().getHighlightSimplePre() == null
						&& solrSearchProfile.getHighlightConfig().getHighlightSimplePre() != null) {
					mainSolrSearchProfile.getHighlightConfig()
							.setHighlightSimplePre(solrSearchProfile.getHighlightConfig().getHighlightSimplePre());
				}

				if (mainSolrSearchProfile.getHighlightConfig().getHighlightSimplePost() == null
						&& solrSearchProfile.getHighlightConfig().getHighlightSimplePost() != null) {
					mainSolrSearchProfile.getHighlightConfig()
							.setHighlightSimplePost(solrSearchProfile.getHighlightConfig().getHighlightSimplePost());
				}

				// Prepend the child's configuration entries to the array from the main Map
				if (solrSearchProfile.getHighlightConfig().getHighlightFields() != null
						&& solrSearchProfile.getHighlightConfig().getHighlightFields().length > 0) {
					mainSolrSearchProfile.getHighlightConfig().insertHighlightFieldsAtBeginning(
							solrSearchProfile.getHighlightConfig().getHighlightFields());
				}

			}
		}

		// Facets Config
		if (solrSearchProfile.getFacetsConfig() != null) {
			if (mainSolrSearchProfile.getFacetsConfig() == null) {
				mainSolrSearchProfile.setFacetsConfig(solrSearchProfile.getFacetsConfig());
			} else {

				if (mainSolrSearchProfile.getFacetsConfig().getParameters() != null
						&& solrSearchProfile.getFacetsConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getFacetsConfig().getParameters(),
							solrSearchProfile.getFacetsConfig().getParameters());
				}
				if (mainSolrSearchProfile.getFacetsConfig().getConverters() != null
						&& solrSearchProfile.getFacetsConfig().getConverters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getFacetsConfig().getConverters(),
							solrSearchProfile.getFacetsConfig().getConverters());
				}

				// Fill in the facet settings that the main profile does not have
				if (mainSolrSearchProfile.getFacetsConfig().getMinCount() == null
						&& solrSearchProfile.getFacetsConfig().getMinCount() != null) {
					mainSolrSearchProfile.getFacetsConfig().setMinCount(solrSearchProfile.getFacetsConfig().getMinCount());
				}
				if (mainSolrSearchProfile.getFacetsConfig().getLimit() == null
						&& solrSearchProfile.getFacetsConfig().getLimit() != null) {
					mainSolrSearchProfile.getFacetsConfig().setLimit(solrSearchProfile.getFacetsConfig().getLimit());
				}
				if (mainSolrSearchProfile.getFacetsConfig().getFacetMethod() == null
						&& solrSearchProfile.getFacetsConfig().getFacetMethod() != null) {
					mainSolrSearchProfile.getFacetsConfig().setFacetMethod(solrSearchProfile.getFacetsConfig().getFacetMethod());
				}
				if (mainSolrSearchProfile.getFacetsConfig().getSort() == null
						&& solrSearchProfile.getFacetsConfig().getSort() != null) {
					mainSolrSearchProfile.getFacetsConfig().setSort(solrSearchProfile.getFacetsConfig().getSort());
				}

				// Prepend the child's configuration entries to the array from the main Map, so
				// need to traverse the array backwards and insertAtBeginning
				String[] facets = solrSearchProfile.getFacetsConfig().getCategory().getFacets();
				if (facets != null && facets.length > 0) {
					for (int i = facets.length - 1; i >= 0; i--) {
						String facetQuery = solrSearchProfile.getFacetsConfig().getCategory().getFacetQuery(facets[i]);
						String facetConverter = solrSearchProfile.getFacetsConfig().getCategory().getFacetConverter(facets[i]);
						if (facetQuery != null && facetQuery.length() > 0) {
							mainSolrSearchProfile.getFacetsConfig().getCategory().insertFacetQueryAtBeginning(facets[i],
									facetQuery);
						}
						if (facetConverter != null && facetConverter.length() > 0) {
							mainSolrSearchProfile.getFacetsConfig().getCategory().insertFacetConverterAtBeginning(facets[i],
									facetConverter);
						}
						// A facet with neither query nor converter is still kept, by name only. An
						// empty non-null string counts as neither missing nor present, so such a
						// facet is not inserted at all.
						if (facetQuery == null && facetConverter == null) {
							mainSolrSearchProfile.getFacetsConfig().getCategory().insertFacetAtBeginning(facets[i]);
						}
					}
				}
			}

		}
		// Sort Config
		if (solrSearchProfile.getSortConfig() != null) {
			if (mainSolrSearchProfile.getSortConfig() == null) {
				mainSolrSearchProfile.setSortConfig(solrSearchProfile.getSortConfig());
			} else {
				if (mainSolrSearchProfile.getSortConfig().getParameters() != null
						&& solrSearchProfile.getSortConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getSortConfig().getParameters(),
							solrSearchProfile.getSortConfig().getParameters());
				}
				// If the main profile has none, take the attributes of this profile
				if (mainSolrSearchProfile.getSortConfig().getSortFields() == null
						&& solrSearchProfile.getSortConfig().getSortFields() != null) {
					mainSolrSearchProfile.getSortConfig()
							.addSortFields(solrSearchProfile.getSortConfig().getSortFields());
				}
				// Prepend the child's configuration entries to the array from the main Map
				if (solrSearchProfile.getSortConfig().getSortFields() != null
						&& solrSearchProfile.getSortConfig().getSortFields().length > 0) {
					mainSolrSearchProfile.getSortConfig()
							.insertSortFieldsAtBeginning(solrSearchProfile.getSortConfig().getSortFields());
				}
			}
		}

		// Group Config
		if (solrSearchProfile.getGroupConfig() != null) {
			if (mainSolrSearchProfile.getGroupConfig() == null) {
				mainSolrSearchProfile.setGroupConfig(solrSearchProfile.getGroupConfig());
			} else {
				if (mainSolrSearchProfile.getGroupConfig().getParameters() != null
						&& solrSearchProfile.getGroupConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getGroupConfig().getParameters(),
							solrSearchProfile.getGroupConfig().getParameters());
				}
				// If the main profile has none, take the attributes of this profile
				if (mainSolrSearchProfile.getGroupConfig().getGroupFields() == null
						&& solrSearchProfile.getGroupConfig().getGroupFields() != null) {
					mainSolrSearchProfile.getGroupConfig()
							.addGroupFields(solrSearchProfile.getGroupConfig().getGroupFields());

				}
				// Prepend the child's configuration entries to the array from the main Map
				if (solrSearchProfile.getGroupConfig().getGroupFields() != null
						&& solrSearchProfile.getGroupConfig().getGroupFields().length > 0) {
					mainSolrSearchProfile.getGroupConfig()
							.insertGroupFieldsAtBeginning(solrSearchProfile.getGroupConfig().getGroupFields());
				}
			}
		}

		// Mapping Config
		if (solrSearchProfile.getMappingConfig() != null) {
			if (mainSolrSearchProfile.getMappingConfig() == null) {
				mainSolrSearchProfile.setMappingConfig(solrSearchProfile.getMappingConfig());
			} else {
				if (mainSolrSearchProfile.getMappingConfig().getParameters() != null
						&& solrSearchProfile.getMappingConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getMappingConfig().getParameters(),
							solrSearchProfile.getMappingConfig().getParameters());
				}
			}
		}

		// Spell Check Config
		if (solrSearchProfile.getSpellCheckConfig() != null) {
			if (mainSolrSearchProfile.getSpellCheckConfig() == null) {
				mainSolrSearchProfile.setSpellCheckConfig(solrSearchProfile.getSpellCheckConfig());
			} else {
				if (mainSolrSearchProfile.getSpellCheckConfig().getParameters() != null
						&& solrSearchProfile.getSpellCheckConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getSpellCheckConfig().getParameters(),
							solrSearchProfile.getSpellCheckConfig().getParameters());
				}
			}
		}

		// Query Config
		if (solrSearchProfile.getQueryConfig() != null) {
			if (mainSolrSearchProfile.getQueryConfig() == null) {
				mainSolrSearchProfile.setQueryConfig(solrSearchProfile.getQueryConfig());
			} else {
				if (mainSolrSearchProfile.getQueryConfig().getParameters() != null
						&& solrSearchProfile.getQueryConfig().getParameters() != null) {
					SolrSearchConfigHelper.mergeMap(mainSolrSearchProfile.getQueryConfig().getParameters(),
							solrSearchProfile.getQueryConfig().getParameters());
				}
				if (solrSearchProfile.getQueryConfig().getQueryFields() != null
						&& solrSearchProfile.getQueryConfig().getQueryFields().length > 0) {
					mainSolrSearchProfile.getQueryConfig()
							.insertQueryFieldsAtBeginning(solrSearchProfile.getQueryConfig().getQueryFields());
				}
			}
		}

		// Query providers config
		if (solrSearchProfile.getQueryConfig() != null) {
			if (mainSolrSearchProfile.getQueryConfig() == null) {
				mainSolrSearchProfile.setQueryConfig(solrSearchProfile.getQueryConfig());
			} else {
				if (solrSearchProfile.getQueryConfig().getQueryProviders() != null
						&& solrSearchProfile.getQueryConfig().getQueryProviders().length > 0) {
					mainSolrSearchProfile.getQueryConfig()
							.insertQueryProvidersAtBeginning(solrSearchProfile.getQueryConfig().getQueryProviders());
					// Disabled providers are removed only when the later profile also lists
					// providers to insert; a disabled list on its own is ignored.
					mainSolrSearchProfile.getQueryConfig()
							.removeQueryProviders(solrSearchProfile.getQueryConfig().getQueryProvidersDisabled());
				}
			}
		}

		// Query preprocessors config
		if (solrSearchProfile.getQueryConfig() != null) {
			if (mainSolrSearchProfile.getQueryConfig() == null) {
				mainSolrSearchProfile.setQueryConfig(solrSearchProfile.getQueryConfig());
			} else {
				if (solrSearchProfile.getQueryConfig().getQueryPreprocessors() != null
						&& solrSearchProfile.getQueryConfig().getQueryPreprocessors().length > 0) {
					mainSolrSearchProfile.getQueryConfig().insertQueryPreprocessorsAtBeginning(
							solrSearchProfile.getQueryConfig().getQueryPreprocessors());
					mainSolrSearchProfile.getQueryConfig().removeQueryPreprocessors(
							solrSearchProfile.getQueryConfig().getQueryPreprocessorsDisabled());
				}
			}
		}

		// Query postprocessors config
		if (solrSearchProfile.getQueryConfig() != null) {
			if (mainSolrSearchProfile.getQueryConfig() == null) {
				mainSolrSearchProfile.setQueryConfig(solrSearchProfile.getQueryConfig());
			} else {
				if (solrSearchProfile.getQueryConfig().getQueryPostprocessors() != null
						&& solrSearchProfile.getQueryConfig().getQueryPostprocessors().length > 0) {
					mainSolrSearchProfile.getQueryConfig().insertQueryPostprocessorsAtBeginning(
							solrSearchProfile.getQueryConfig().getQueryPostprocessors());
					mainSolrSearchProfile.getQueryConfig().removeQueryPostprocessors(
							solrSearchProfile.getQueryConfig().getQueryPostprocessorsDisabled());
				}
			}
		}

		// Result config
		if (solrSearchProfile.getResultConfig() != null) {
			if (mainSolrSearchProfile.getResultConfig() == null) {
				mainSolrSearchProfile.setResultConfig(solrSearchProfile.getResultConfig());
			} else {

				// Result fields and filters are handled even when the array is empty; the other
				// sections skip an empty array.
				if (solrSearchProfile.getResultConfig().getResultFields() != null) {
					if (mainSolrSearchProfile.getResultConfig().getResultFields() == null) {
						mainSolrSearchProfile.getResultConfig()
								.addResultFields(solrSearchProfile.getResultConfig().getResultFields());
					} else {
						mainSolrSearchProfile.getResultConfig().insertResultFieldsAtBeginning(
								solrSearchProfile.getResultConfig().getResultFields());
					}
				}
				if (solrSearchProfile.getResultConfig().getResultFilters() != null) {
					if (mainSolrSearchProfile.getResultConfig().getResultFilters() == null) {
						mainSolrSearchProfile.getResultConfig()
								.addResultFilters(solrSearchProfile.getResultConfig().getResultFilters());
					} else {
						mainSolrSearchProfile.getResultConfig().insertResultFiltersAtBeginning(
								solrSearchProfile.getResultConfig().getResultFilters());
						mainSolrSearchProfile.getResultConfig().removeResultFilters(
								solrSearchProfile.getResultConfig().getResultFiltersDisabled());
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return mainSolrSearchProfile;
	}

	/**
	 * Gets the search profile preview value.
	 * 
	 * @param profileName String search profile name.
	 * @return The string preview value.
	 */
	public String getPreview(String profileName) {
		final String METHODNAME = "getPreview(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { profileName });
		}

		String preview = null;

		// Determine the preview value based on the profile's query configuration.
		if (profileName != null) {
			// Merge the search profiles of all configuration nodes on first use.
			if (ibLookUnderDifferentLocation) {
				processSolrSearchProfile();
			}
			SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
			if (searchProfile != null && searchProfile.getQueryConfig() != null) {
				// Assumes a profile with a query config also has a parameter map; a null map would
				// throw a NullPointerException here.
				preview = searchProfile.getQueryConfig().getParameters().get("preview");
			}
		}

		// If the profile has no preview value then fall back to the extended
		// configuration property
		if (preview == null) {
			preview = getExtendedConfigurationPropertyValue("SearchProfilesPreview");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, preview);
		}
		return preview;
	}

	/**
	 * Gets the search profile's own query parameter, without the global fallback.
	 * 
	 * @param profileName String search profile name.
	 * @param paramName the query parameter name.
	 * @return the value, or null when the profile does not set it.
	 */
	private String getSearchProfileQueryParameter(String profileName, String paramName) {
		String value = null;
		if (profileName != null) {
			if (ibLookUnderDifferentLocation) {
				processSolrSearchProfile();
			}
			SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
			if (searchProfile != null && searchProfile.getQueryConfig() != null) {
				value = searchProfile.getQueryConfig().getParameters().get(paramName);
			}
		}
		return value;
	}

	/**
	 * Gets the check entitlement flag of the search profile; callers fall back to the store
	 * configuration when it is null.
	 * 
	 * @param profileName String search profile name.
	 * @return the profile's "checkEntitlement" value, or null.
	 */
	public String getCheckEntitlement(String profileName) {
		final String METHODNAME = "getCheckEntitlement(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { profileName });
		}
		String checkEntitlement = getSearchProfileQueryParameter(profileName, "checkEntitlement");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, checkEntitlement);
		}
		return checkEntitlement;
	}

	/**
	 * Gets the price mode of the search profile only; unlike {@link #getPrice(String)} it does not
	 * fall back to the global value, so callers can fall back to the store configuration.
	 * 
	 * @param profileName String search profile name.
	 * @return the profile's "price" value, or null.
	 */
	public String getPriceBySearchProfile(String profileName) {
		final String METHODNAME = "getPriceBySearchProfile(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { profileName });
		}
		String price = getSearchProfileQueryParameter(profileName, "price");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, price);
		}
		return price;
	}

	/**
	 * Indicates if the application is running on the search server, as the runtime
	 * configuration's "RunningOnSearchServer" property says.
	 * 
	 * @return true if running on the search server; false otherwise.
	 */
	public boolean isRunningOnSearchServer() {
		final String METHODNAME = "isRunningOnSearchServer()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Object value = com.ibm.commerce.foundation.internal.common.config.RuntimeConfigurationFactory.getInstance().getProperty("RunningOnSearchServer");
		boolean bRunningOnSearchServer = Boolean.TRUE.equals(value);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bRunningOnSearchServer));
		}
		return bRunningOnSearchServer;
	}

	/**
	 * Gets the search profile's configuration, loading the profiles first when they are not yet
	 * read.
	 * 
	 * @param profileName String search profile name.
	 * @return the profile's configuration, or null for a null or unknown name.
	 */
	private SolrSearchProfileConfig getLoadedSearchProfile(String profileName) {
		SolrSearchProfileConfig searchProfile = null;
		if (profileName != null) {
			if (ibLookUnderDifferentLocation) {
				processSolrSearchProfile();
			}
			searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
		}
		return searchProfile;
	}

	/**
	 * Gets a parameter of the search profile's join configuration.
	 * 
	 * @param profileName String search profile name.
	 * @param paramName the join parameter name.
	 * @return the value, or null when the profile has no join configuration or does not set it.
	 */
	private String getJoinParameter(String profileName, String paramName) {
		String value = null;
		SolrSearchProfileConfig searchProfile = getLoadedSearchProfile(profileName);
		if (searchProfile != null && searchProfile.getSolrJoinConfig() != null) {
			value = searchProfile.getSolrJoinConfig().getParameters().get(paramName);
		}
		return value;
	}

	/**
	 * Gets the maximum slop of the phrase queries of the search profile.
	 * 
	 * @param profileName String search profile name.
	 * @return the profile's "maxSlop" query parameter, or null.
	 */
	public String getMaxSlop(String profileName) {
		return getSearchProfileQueryParameter(profileName, "maxSlop");
	}

	/**
	 * Gets the minimum match of the search profile's queries.
	 * 
	 * @param profileName String search profile name.
	 * @return the profile's "minMatch" query parameter, or null.
	 */
	public String getMinMatch(String profileName) {
		return getSearchProfileQueryParameter(profileName, "minMatch");
	}

	/**
	 * Gets the class names of the query expression providers that the search profile disables.
	 * 
	 * @param profileName String search profile name.
	 * @return the disabled providers, or null.
	 */
	public String[] getQueryExpressionProvidersDisabled(String profileName) {
		final String METHODNAME = "getQueryExpressionProvidersDisabled(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { profileName });
		}
		String[] classNames = null;
		SolrSearchProfileConfig searchProfile = getLoadedSearchProfile(profileName);
		if (searchProfile != null && searchProfile.getQueryConfig() != null) {
			classNames = searchProfile.getQueryConfig().getQueryProvidersDisabled();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, classNames);
		}
		return classNames;
	}

	/**
	 * Gets the class names of the query preprocessors that the search profile disables.
	 * 
	 * @param profileName String search profile name.
	 * @return the disabled preprocessors, or null.
	 */
	public String[] getQueryPreprocessorsDisabled(String profileName) {
		final String METHODNAME = "getQueryPreprocessorsDisabled(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { profileName });
		}
		String[] classNames = null;
		SolrSearchProfileConfig searchProfile = getLoadedSearchProfile(profileName);
		if (searchProfile != null && searchProfile.getQueryConfig() != null) {
			classNames = searchProfile.getQueryConfig().getQueryPreprocessorsDisabled();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, classNames);
		}
		return classNames;
	}

	/**
	 * Gets the result grouping parameters of the search profile ("group", "group.field", ...).
	 * 
	 * @param profileName String search profile name.
	 * @return the parameters of the profile's group configuration, or null.
	 */
	public Map<String, String> getSolrResultGroupingParameters(String profileName) {
		Map<String, String> parameters = null;
		SolrSearchProfileConfig searchProfile = getLoadedSearchProfile(profileName);
		if (searchProfile != null && searchProfile.getGroupConfig() != null) {
			parameters = searchProfile.getGroupConfig().getParameters();
		}
		return parameters;
	}

	/**
	 * Gets one result grouping parameter of the search profile.
	 * 
	 * @param profileName String search profile name.
	 * @param paramName the grouping parameter name.
	 * @return the value, or null.
	 */
	public String getResultGroupingParameterValue(String profileName, String paramName) {
		Map<String, String> parameters = getSolrResultGroupingParameters(profileName);
		return (parameters == null) ? null : parameters.get(paramName);
	}

	/**
	 * Gets the hero fields of the search profile, which pick the product shown for a group.
	 * 
	 * @param profileName String search profile name.
	 * @return the hero field names, or null.
	 */
	public String[] getHeroFields(String profileName) {
		String[] fields = null;
		SolrSearchProfileConfig searchProfile = getLoadedSearchProfile(profileName);
		if (searchProfile != null && searchProfile.getHeroConfig() != null) {
			fields = searchProfile.getHeroConfig().getHeroFields();
		}
		return fields;
	}

	/**
	 * Gets the value of a hero field of the search profile.
	 * 
	 * @param profileName String search profile name.
	 * @param fieldName the hero field name.
	 * @return the value, or null.
	 */
	public String getHeroFieldValue(String profileName, String fieldName) {
		String value = null;
		SolrSearchProfileConfig searchProfile = getLoadedSearchProfile(profileName);
		if (searchProfile != null && searchProfile.getHeroConfig() != null) {
			value = searchProfile.getHeroConfig().getHeroFieldValue(fieldName);
		}
		return value;
	}

	/**
	 * Gets a parameter of the search profile's hero products configuration.
	 * 
	 * @param profileName String search profile name.
	 * @param paramName the parameter name.
	 * @return the value, or null.
	 */
	public String getHeroProductsParameterValue(String profileName, String paramName) {
		String value = null;
		SolrSearchProfileConfig searchProfile = getLoadedSearchProfile(profileName);
		if (searchProfile != null && searchProfile.getHeroConfig() != null) {
			value = searchProfile.getHeroConfig().getParameters().get(paramName);
		}
		return value;
	}

	/**
	 * Gets the logical index name of the index that the search profile's join query joins from.
	 * 
	 * @param profileName String search profile name.
	 * @return the join's "fromIndex" parameter, or null.
	 */
	public String getJoinFromIndexName(String profileName) {
		return getJoinParameter(profileName, "fromIndex");
	}

	/**
	 * Gets the field of the joined index that the search profile's join query joins from.
	 * 
	 * @param profileName String search profile name.
	 * @return the join's "from" parameter, or null.
	 */
	public String getJoinFromField(String profileName) {
		return getJoinParameter(profileName, "from");
	}

	/**
	 * Gets the field of the searched index that the search profile's join query joins to.
	 * 
	 * @param profileName String search profile name.
	 * @return the join's "to" parameter, or null.
	 */
	public String getJoinToField(String profileName) {
		return getJoinParameter(profileName, "to");
	}

	/**
	 * Gets the comma separated fields of the joined index that the search term is searched in.
	 * 
	 * @param profileName String search profile name.
	 * @return the join's "fromSearchFields" parameter, or null.
	 */
	public String getJoinFromSearchFields(String profileName) {
		return getJoinParameter(profileName, "fromSearchFields");
	}

	/**
	 * Indicates whether the join query's results filter the search results.
	 * 
	 * @param profileName String search profile name.
	 * @return the join's "filter" parameter as a Boolean, or null when it is not set.
	 */
	public Boolean getJoinFilterFlag(String profileName) {
		String value = getJoinParameter(profileName, "filter");
		return (value == null) ? null : Boolean.valueOf(value.trim());
	}

	/**
	 * Indicates whether the join query is run only when the search term finds no product.
	 * 
	 * @param profileName String search profile name.
	 * @return true when the join's "checkJoinQueryCount" parameter is "true".
	 */
	public boolean checkJoinQueryCount(String profileName) {
		String value = getJoinParameter(profileName, "checkJoinQueryCount");
		return value != null && Boolean.valueOf(value.trim()).booleanValue();
	}

	/**
	 * Gets the join fields of the search profile and their values, in their configured order.
	 * 
	 * @param profileName String search profile name.
	 * @return the fields and values; empty when the profile has no join fields.
	 */
	public Map<String, String> getJoinConfigFieldAndValue(String profileName) {
		Map<String, String> fieldsAndValues = new LinkedHashMap<String, String>();
		SolrSearchProfileConfig searchProfile = getLoadedSearchProfile(profileName);
		if (searchProfile != null && searchProfile.getSolrJoinConfig() != null) {
			SolrSearchProfileConfig.JoinConfig joinConfig = searchProfile.getSolrJoinConfig();
			String[] fields = joinConfig.getJoinFields();
			if (fields != null) {
				for (String field : fields) {
					fieldsAndValues.put(field, joinConfig.getJoinFieldValue(field));
				}
			}
		}
		return fieldsAndValues;
	}

	/**
	 * Indicates whether Solr expands the synonyms of the core itself, as the core's
	 * "useSolrSynonymExpansion" parameter says.
	 * 
	 * @param coreName the core name.
	 * @return true when the core's parameter is "true".
	 */
	public boolean useSolrSynonymExpansion(String coreName) {
		boolean bUseSolrSynonymExpansion = false;
		if (coreName != null && coreName.length() > 0) {
			if (imapSolrSearchCoreByCoreName == null || imapSolrSearchCoreByCoreName.isEmpty()) {
				processSolrSearchCore();
			}
			SolrSearchCoreConfig searchCore = imapSolrSearchCoreByCoreName.get(coreName);
			if (searchCore != null && searchCore.getParameters() != null) {
				String value = searchCore.getParameters().get("useSolrSynonymExpansion");
				bUseSolrSynonymExpansion = value != null && Boolean.valueOf(value.trim()).booleanValue();
			}
		}
		return bUseSolrSynonymExpansion;
	}

	/**
	 * Indicates whether a dynamic kit may hold several preconfigured kits, as the extended
	 * configuration property "MultiplePDKSupported" says.
	 * 
	 * @return true when the property is "true".
	 */
	public boolean getIsMultiplePDKSupported() {
		String value = getExtendedConfigurationPropertyValue("MultiplePDKSupported");
		return value != null && Boolean.valueOf(value.trim()).booleanValue();
	}

	/**
	 * Indicates whether a search core is configured for the master catalog.
	 * 
	 * @param masterCatalogId the master catalog id.
	 * @return true when one of the search cores belongs to the master catalog.
	 */
	public boolean isMasterCatalogConfigured(Long masterCatalogId) {
		List<Long> masterCatalogs = getMasterCatalogs();
		return masterCatalogId != null && masterCatalogs != null && masterCatalogs.contains(masterCatalogId);
	}

	/**
	 * Shuts down the Solr servers of every registry instance.
	 */
	public static void shutdownAll() {
		final String METHODNAME = "shutdownAll()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		for (SolrSearchConfigurationRegistry registry : iSearchConfigurationRegistries.values()) {
			registry.shutdown();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * The names of the cores whose searchers are to be refreshed, in the order they were queued.
	 */
	private static final Set<String> isetCoreNamesToBeRefreshed = Collections.synchronizedSet(new LinkedHashSet<String>());

	/**
	 * Queues a core to have its searcher refreshed by the {@link com.ibm.commerce.foundation.internal.server.services.search.util.ReloadCoreRunner}.
	 * 
	 * @param coreName the core name.
	 */
	public static void addCoreToBeRefreshed(String coreName) {
		if (coreName != null) {
			isetCoreNamesToBeRefreshed.add(coreName);
		}
	}

	/**
	 * Gets the first core queued to have its searcher refreshed; it stays queued until
	 * {@link #removeRefreshedCoreName(String)} takes it off.
	 * 
	 * @return the core name, or null when none is queued.
	 */
	public static String getNextCoreToBeRefreshed() {
		synchronized (isetCoreNamesToBeRefreshed) {
			Iterator<String> iterator = isetCoreNamesToBeRefreshed.iterator();
			return iterator.hasNext() ? iterator.next() : null;
		}
	}

	/**
	 * Takes a core off the queue of cores to have their searchers refreshed.
	 * 
	 * @param coreName the core name.
	 */
	public static void removeRefreshedCoreName(String coreName) {
		if (coreName != null) {
			isetCoreNamesToBeRefreshed.remove(coreName);
		}
	}

	/**
	 * Refreshes the searcher of the core: a soft commit opens a new searcher that sees the
	 * index as it is now.
	 * 
	 * @param coreName the core name.
	 * @throws IOException if the server cannot be reached.
	 * @throws ParserConfigurationException if the server configuration cannot be read.
	 * @throws SAXException if the server configuration cannot be parsed.
	 * @throws SolrServerException if the commit fails.
	 */
	public void refreshSearcher(String coreName) throws IOException, ParserConfigurationException, SAXException,
			SolrServerException {
		final String METHODNAME = "refreshSearcher(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName });
		}
		SolrServer server = getServer(coreName);
		if (server != null) {
			server.commit(true, true, true);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Gets the context path of the search server's REST resources.
	 * 
	 * @return the context path from the search server setting.
	 */
	public String getSearchServerContextPath() {
		return BackendServersConfigurationUtil.getSearchServerContextPath();
	}

	/**
	 * Gets the container of the embedded Solr cores: the one an embedded search server started,
	 * else one loaded now from the Solr home.
	 * 
	 * @return the core container.
	 * @throws IOException
	 *             when the Solr home cannot be read.
	 */
	public synchronized CoreContainer getCoreContainer() throws IOException {
		if (iCoreContainerList.isEmpty()) {
			CoreContainer coreContainer = new CoreContainer(SolrSynonymFileHelper.getSolrHome());
			coreContainer.load();
			iCoreContainerList.add(coreContainer);
		}
		return iCoreContainerList.get(0);
	}

	/**
	 * Gets the host name of the search server.
	 * 
	 * @return the host name from the search server setting.
	 */
	public String getSearchServerHostname() {
		return BackendServersConfigurationUtil.getSearchServerHostname();
	}

	/**
	 * Gets the port of the search server.
	 * 
	 * @return the port from the search server setting.
	 */
	public String getSearchServerPort() {
		return BackendServersConfigurationUtil.getSearchServerPort();
	}

	/**
	 * Gets the context path of the indexing search server's REST resources: the extended
	 * configuration property "IndexingSearchServerContextPath", else the search server's.
	 * 
	 * @return the context path.
	 */
	public String getIndexingSearchServerContextPath() {
		String value = getExtendedConfigurationPropertyValue("IndexingSearchServerContextPath");
		return (value == null || value.trim().length() == 0) ? getSearchServerContextPath() : value.trim();
	}

	/**
	 * Gets the host name of the indexing search server: the extended configuration property
	 * "IndexingSearchServerHostname", else the search server's.
	 * 
	 * @return the host name.
	 */
	public String getIndexingSearchServerHostname() {
		String value = getExtendedConfigurationPropertyValue("IndexingSearchServerHostname");
		return (value == null || value.trim().length() == 0) ? BackendServersConfigurationUtil.getSearchServerHostname() : value.trim();
	}

	/**
	 * Gets the port of the indexing search server: the extended configuration property
	 * "IndexingSearchServerPort", else the search server's.
	 * 
	 * @return the port.
	 */
	public String getIndexingSearchServerPort() {
		String value = getExtendedConfigurationPropertyValue("IndexingSearchServerPort");
		return (value == null || value.trim().length() == 0) ? BackendServersConfigurationUtil.getSearchServerPort() : value.trim();
	}

	/**
	 * Gets the physical name of the index field that a parameter field name stands for in the
	 * index: the property of the index object's read mediator named by the parameter. A name that
	 * has no such property is a physical name already and is returned as it is.
	 * 
	 * @param indexName the logical index name, such as "CatalogEntry".
	 * @param parameterName the field name as the request or the search profile names it.
	 * @return the physical field name.
	 */
	public String getIndexColumnNameByParameter(String indexName, String parameterName) {
		final String METHODNAME = "getIndexColumnNameByParameter(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexName, parameterName });
		}
		String physicalName = null;
		if (indexName != null && parameterName != null) {
			if (imapSolrSearchIndexByIndexName == null || imapSolrSearchIndexByIndexName.isEmpty()) {
				processSolrSearchIndex();
			}
			BusinessObjectMediatorConfig mediatorConfig = imapBusinessObjectMediatorConfigs.get(indexName);
			SolrSearchIndexConfig searchIndexConfig = imapSolrSearchIndexByIndexName.get(indexName);
			if (mediatorConfig == null && searchIndexConfig != null && searchIndexConfig.getObjectName() != null) {
				try {
					List<BusinessObjectMediatorConfig> mediatorConfigs = BusinessObjectMediatorFactory.getInstance(iComponentId).getMediatorsConfigurations();
					for (BusinessObjectMediatorConfig config : mediatorConfigs) {
						if (searchIndexConfig.getObjectName().equals(config.getPhysicalEntityInterfaceClass().getName())) {
							mediatorConfig = config;
							imapBusinessObjectMediatorConfigs.put(indexName, mediatorConfig);
							break;
						}
					}
				} catch (Exception e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "exception: " + e.getMessage());
					}
				}
			}
			if (mediatorConfig != null) {
				Map propertiesMap = mediatorConfig.getMediatorProperties(ReadBusinessObjectMediator.class);
				if (propertiesMap != null) {
					physicalName = (String) propertiesMap.get(parameterName);
				}
			}
		}
		if (physicalName == null || physicalName.length() == 0) {
			physicalName = parameterName;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, physicalName);
		}
		return physicalName;
	}

    /*
    * Retrieves the price value of the profile for the specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return the price value with the specified profile name.
    */
    public String getPrice(String aProfileName)
    {
        // This string is the method name used in the entry and exit trace records and should match
        // the signature.
        final String METHODNAME = "getPrice(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // Variable declaration and null out the value
        String price = null;   
        
        // ConcurrentHashMap rejects null keys with a NullPointerException, so the null check must
        // stay ahead of the map lookup; with a null name the method skips the profile and goes
        // straight to the global value.
        if(aProfileName != null)
        {  
            // While this flag is set, every getter calls processSolrSearchProfile before it reads
            // the map, so each lookup sees whatever that step has prepared.
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null  &&
               searchProfile.getQueryConfig() != null)
            {
                // Parameter values are cast to String, so a non-String value in the parameters map
                // throws ClassCastException here.
                price = searchProfile.getQueryConfig().getParameters().get("price"); //$NON-NLS-1$
            }
        }
        
        // If we don't have a price value, we will check the global Parameters location.
        if(price == null)
        {
            // Process to retrieve the price value via the ExtendConfiguration properties.   
            price = this.getExtendedConfigurationPropertyValue("SearchProfilesPrice"); //$NON-NLS-1$
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, price);
        }
        return price;
    }

    /*
    * Retrieves the statistics value of the profile for the specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return the statistics value with the specified profile name.
    */
    public String getStatistics(String aProfileName)
    {
        final String METHODNAME = "getStatistics(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // Variable declaration and null out the value
        String statistics = null;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null  &&
               searchProfile.getQueryConfig() != null)
            {
                statistics = searchProfile.getQueryConfig().getParameters().get("statistics"); //$NON-NLS-1$
            }
        }
        
        // If we don't have a statistics value, we will check the global Parameters location.
        if(statistics == null)
        {
            // Process to retrieve the statistics value via the ExtendConfiguration properties.
            statistics = this.getExtendedConfigurationPropertyValue("SearchProfilesStatistics"); //$NON-NLS-1$
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, statistics);
        }
        return statistics;
    }

    /*
    * Check whether the value of the debug is true or not for the specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return Boolean the value that indicates whether the seach profile's debug parameter is on (true) or (false).
    */
    public Boolean isDebug(String aProfileName)
    {
        final String METHODNAME = "isDebug(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        Boolean isDebug = null;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null  &&
                    searchProfile.getQueryConfig() != null)
            {
                String value = searchProfile.getQueryConfig().getParameters().get("debug"); //$NON-NLS-1$

                // An empty debug value is treated as undefined here, so it falls through to the
                // global setting, unlike price and statistics, where an empty string is returned
                // as is.
                if(value != null &&
                        value.length() > 0)
                {
                    // Boolean.valueOf gives true only for "true" in any letter case; any other
                    // text, such as "yes" or "1", gives false, and that false still counts as
                    // defined, so no fallback happens.
                    isDebug = Boolean.valueOf(value);
                }
            }
        }
        
        // A profile value wins over the global one. Only a missing or empty profile value reaches
        // SearchProfilesDebug, and if both are absent the result stays null rather than false.
        if(isDebug == null)
        {
            // If the value of the debug is not defined in the search profile, we will search in the extended configuration.
            String globalDebug = this.getExtendedConfigurationPropertyValue("SearchProfilesDebug"); //$NON-NLS-1$
            
            // An empty global value also leaves the result null, so callers must handle three
            // states: true, false and null.
            if(globalDebug != null && globalDebug.length() > 0)
            {
                isDebug = Boolean.valueOf(globalDebug);
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, isDebug);
        }
        
        return isDebug;
    }

    /*
    * Check whether the profile is valid or not with the specifed profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return Boolean The value will indicate whether the profile is valid (true) or invalid (false) based on the profile name.
    */
    public Boolean isProfileValid(String aProfileName)
    {
        final String METHODNAME = "isProfileValid(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // This starts as false rather than null, so a null name gives false instead of an
        // undefined result.
        Boolean isValid = false;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            // If the profile name is valid, the profile should be not null.
            isValid = searchProfile != null;
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, isValid);
        }
        
        return isValid;
    }


    /*
     * Retrieves the navigation suggestion configuration for a given profile name.
     * The value can be null if there is no navigation suggestion configuration.
     * @param aProfileName the profile name that will be used to retrieve the value off.
     * @return SolrSearchProfileConfig.NavigationSuggestionConfig The NavigationSuggestionConfig if it was found.
     */
    public SolrSearchProfileConfig.NavigationSuggestionConfig getNavigationSuggestionConfiguration(String aProfileName)
    {
        final String METHODNAME = "getNavigationSuggestionConfiguration(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }

        boolean configFound = false;
        String configurationFileName = null;
        SolrSearchProfileConfig.NavigationSuggestionConfig navigationSuggestionConfig = null;

        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();
            }

            // The component configuration is looked up by iComponentId for every call with a name,
            // even when the profile is missing.
            ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(this.iComponentId);
            List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());

            SolrSearchConfiguration solrSearchConfig = null;
            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            // When no configuration nodes exist, the result stays null even if the profile has a
            // navigation suggestion configuration.
            if(configNodes != null && configNodes.size() > 0)
            {
                // Only the first SolrSearchConfiguration node is used, and only to supply the file
                // name for the log message.
                solrSearchConfig = configNodes.get(0);

                if(solrSearchConfig != null  &&
                   searchProfile != null)
                {
                    configurationFileName = solrSearchConfig.getConfigurationFileName();
                    // The profile's navigation suggestion configuration is returned even when its
                    // suggestion list is empty; configFound only decides which log message is
                    // written.
                    navigationSuggestionConfig = searchProfile.getNavigationSuggestionConfig();

                    if(navigationSuggestionConfig != null &&
                       navigationSuggestionConfig.getSuggestionConfig() != null && navigationSuggestionConfig.getSuggestionConfig().size() > 0)
                    {
                        configFound = true;
                    }
                }
            }
        }


        // The message is built only when FINER is enabled, so the iteration below costs nothing at
        // normal log levels.
        if(LOGGER.isLoggable(Level.FINER))
        {
            StringBuffer msg = new StringBuffer();

            if(!configFound)
            {
                msg.append("The navigation suggestion configuration was not found "); //$NON-NLS-1$
                msg.append("in any search profile with the profile name "); //$NON-NLS-1$
                msg.append(aProfileName);
                msg.append(" the method will return NULL."); //$NON-NLS-1$
            }
            else
            {
                StringBuffer nsConfig = new StringBuffer();

                if(navigationSuggestionConfig != null)
                {
                    List<SolrSearchProfileConfig.SuggestionConfig> nsList = navigationSuggestionConfig.getSuggestionConfig();
                    Iterator<SolrSearchProfileConfig.SuggestionConfig> it = nsList.iterator();
                    while(it.hasNext())
                    {
                        SolrSearchProfileConfig.SuggestionConfig sc = it.next();
                        String name = sc.getName();
                        String handlerName = sc.getHandlerClassName();
                        Map parameters = sc.getParameters();

                        // Each suggestion entry starts on its own line, using the platform line
                        // separator, to keep the logged list readable.
                        nsConfig.append(System.getProperty("line.separator")); //$NON-NLS-1$
                        nsConfig.append("Name: "); //$NON-NLS-1$
                        nsConfig.append(name);
                        nsConfig.append(", Handler Name: "); //$NON-NLS-1$
                        nsConfig.append(handlerName);
                        nsConfig.append(",Parameters: "); //$NON-NLS-1$
                        nsConfig.append(parameters);
                    }
                }

                msg.append("The navigation suggestion configuration was found "); //$NON-NLS-1$
                msg.append("with the profile name "); //$NON-NLS-1$
                msg.append(aProfileName);
                if(configurationFileName != null)
                {
                    msg.append(" with the file name: "); //$NON-NLS-1$
                    msg.append(configurationFileName);
                }

                // The configuration text is appended only when at least one suggestion entry was
                // written.
                if(nsConfig.length() > 0)
                {
                    msg.append(", Configuration read: "); //$NON-NLS-1$
                    msg.append(nsConfig);
                }
            }

            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, msg.toString());
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, navigationSuggestionConfig);
        }

        return navigationSuggestionConfig;
    }
    
    /**
     * Retrieves the configuration of maximum rows for the provided search profile name.
     * @param aProfileName The profile name that will be used to retrieve the value off.
     * @return The maximum rows configuration.
     */
    public Long getMaximumRows(String aProfileName)
    {
        final String METHODNAME = "getMaximumRows(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        Long maxRows = null;
        
        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null  &&
               searchProfile.getQueryConfig() != null)
            {
                String maxRowsStr = searchProfile.getQueryConfig().getParameters().get("maxRows"); //$NON-NLS-1$
                if(maxRowsStr != null &&
                   maxRowsStr.length() > 0)
                {
                    // Long.valueOf throws NumberFormatException for text such as "10k" or " 50",
                    // and nothing here catches it, so the caller gets the exception. There is no
                    // global fallback for maximum rows.
                    maxRows = Long.valueOf(maxRowsStr);
                }
            }
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, maxRows);
        }
        return maxRows;
    }

    /**
     * Retrieves the configuration of maximum time allowed for processing the request.
     * @param aProfileName The profile name that will be used to retrieve the value off.
     * @return The maximum time allowed for processing the request.
     */
    public Long getMaximumTimeAllowed(String aProfileName)
    {
        final String METHODNAME = "getMaximumTimeAllowed(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        Long maxTimeAllowed = null;
        
        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null  &&
               searchProfile.getQueryConfig() != null)
            {
                String maxTimeAllowedStr = searchProfile.getQueryConfig().getParameters().get("maxTimeAllowed"); //$NON-NLS-1$
                if(maxTimeAllowedStr != null &&
                   maxTimeAllowedStr.length() > 0)
                {
                    // This parses the same way as maxRows: non-numeric text throws
                    // NumberFormatException, and an empty or missing value leaves the result null.
                    maxTimeAllowed = Long.valueOf(maxTimeAllowedStr);
                }
            }
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, maxTimeAllowed);
        }
        return maxTimeAllowed;
    }

    /*
    * Retrieves the highlight pre-configuration of the profile for the specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return the highlight pre-configuration with the specified profile name.
    */
    public String getHighlightSimplePre(String aProfileName)
    {
        final String METHODNAME = "getHighlightSimplePre(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // Variable declaration and null out the value
        String simplePre = null;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.HighlightConfig highlightConfig = searchProfile.getHighlightConfig();

                if(highlightConfig != null)
                {
                    // The highlight prefix comes only from the profile's highlight configuration;
                    // a missing profile or missing configuration gives null.
                    simplePre = highlightConfig.getHighlightSimplePre();
                }
            }

            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, simplePre);
            }
        }
        
        return simplePre;
    }

    /*
    * Retrieves the highlight post-configuration of the profile for the specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return the highlight post-configuration with the specified profile name.
    */
    public String getHighlightSimplePost(String aProfileName)
    {
        final String METHODNAME = "getHighlightSimplePost(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // Variable declaration and null out the value
        String simplePost = null;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.HighlightConfig highlightConfig = searchProfile.getHighlightConfig();

                if(highlightConfig != null)
                {
                    // This reads the same way as the prefix: null when the profile or its
                    // highlight configuration is missing.
                    simplePost = highlightConfig.getHighlightSimplePost();
                }
            }
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, simplePost);
        }
        return simplePost;
    }

    /*
    * Retrieves the highlight configuration of the fields for the profile of a specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return the array of highlight field names with the specified profile name.
    */
    public String[] getHighlightFields(String aProfileName)
    {
        final String METHODNAME = "getHighlightFields(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // Variable declaration and null out the value
        String[] fieldNames = (String[]) null;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.HighlightConfig highlightConfig = searchProfile.getHighlightConfig();

                if(highlightConfig != null)
                {
                    // The field array from the highlight configuration is returned as it is.
                    fieldNames = highlightConfig.getHighlightFields();
                }
            }
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // The array is copied into a list so that the exit trace shows the field names rather
            // than the array's identity string; a null array is logged as an empty list.
            List<String> buffer = new ArrayList<String>();
            if(fieldNames != null &&
               fieldNames.length > 0)
            {
                for(int i = 0; i < fieldNames.length; i++)
                {
                    buffer.add(fieldNames[i]);
                }
            }
            LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return fieldNames;
    }

    /*
    * Retrieves the Facet Minimum Count value for a given profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return The Minimum Count value if defined.
    */
    public Integer getFacetMinCount(String aProfileName)
    {
        final String METHODNAME = "getFacetMinCount(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }

        Integer minCount = null;

        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

                if(facetsConfig != null)
                {
                    // This is passed through as stored; null means the profile has no facets
                    // configuration or no minimum count, and there is no global fallback.
                    minCount = facetsConfig.getMinCount();
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, minCount);
        }

        return minCount;
    }

    /*
    * Retrieves the Facet Sort value for a given profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return The Sort value if defined.
    */
    public String getFacetSort(String aProfileName)
    {
        final String METHODNAME = "getFacetSort(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }

        String sort = null;

        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

                if(facetsConfig != null)
                {
                    sort = facetsConfig.getSort();
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, sort);
        }

        return sort;
    }

    /*
    * Retrieves the facet Limit value for a given profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return The Limit value if defined.
    */
    public Integer getFacetLimit(String aProfileName)
    {
        final String METHODNAME = "getFacetLimit(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }

        Integer limit = null;

        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

                if(facetsConfig != null)
                {
                    // Like the minimum count, this limit has no global fallback, so null means
                    // nothing was defined for the profile.
                    limit = facetsConfig.getLimit();
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, limit);
        }

        return limit;
    }

    /*
    * Retrieves the facet method value for a given profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return The method value if defined.
    */
    public String getFacetMethod(String aProfileName)
    {
        final String METHODNAME = "getFacetMethod(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }

        String strFacetMethod = null;

        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

                if(facetsConfig != null)
                {
                    strFacetMethod = facetsConfig.getFacetMethod();
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, strFacetMethod);
        }

        return strFacetMethod;
    }

    /*
    * Retrieves the facets for the Profile for a given profile name and scope.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @param aScope The value of the scope for this facet request.
    * @return The field of the Facets if defined.
    */
    public String[] getFacets(String aProfileName, String aScope)
    {
        final String METHODNAME = "getFacets(String, String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName, aScope});
        }
        
        String[] facetNames = (String[]) null;
        
        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);
            
            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();
                
                if(facetsConfig != null)
                {
                    // getCategory() is dereferenced without a check, so a facets configuration is
                    // expected to always carry a category.
                    String[] globalFacetNames = facetsConfig.getCategory().getFacets();

                    if(aScope != null && aScope.length() > 0)
                    {
                        String[] scopedFacetNames = facetsConfig.getCategory().getFacets(aScope);
                        // The merged array puts global facets first, then the scoped ones, and
                        // keeps duplicates. For example, 3 global and 2 scoped names give a length
                        // of 5, with the scoped names starting at index 3.
                        facetNames = new String[globalFacetNames.length + scopedFacetNames.length];
                        System.arraycopy(globalFacetNames, 0, facetNames, 0, globalFacetNames.length);
                        System.arraycopy(scopedFacetNames, 0, facetNames, globalFacetNames.length, scopedFacetNames.length);
                    }
                    else
                    {
                        // With no scope, or an empty one, the array from getFacets is returned as
                        // it is, so callers see the same object the category configuration handed
                        // back.
                        facetNames = globalFacetNames;
                    }
                }
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // This is the same conversion as for highlight fields, so that trace output lists the
            // facet names; a null result is shown as an empty list.
            List<String> buffer = new ArrayList<String>();
            if(facetNames != null &&
               facetNames.length > 0)
            {
                for(int i = 0; i < facetNames.length; i++)
                {
                    buffer.add(facetNames[i]);
                }
            }
            LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return facetNames;
    }

    /*
    * Retrieves the exclusive facets for the Profile for a given profile name and scope.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @param aScope The value of the scope for this exclusive facet request.
    * @return The field of the ExcludeFacets if defined.
    */
    public String[] getExcludeFacets(String aProfileName, String aScope)
    {
        final String METHODNAME = "getExcludeFacets(String, String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName, aScope});
        }
        
        String[] excludeFacetNames = (String[]) null;
        
        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);
            
            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();
                
                if(facetsConfig != null)
                {
                    String[] globalExcludeFacetNames = facetsConfig.getCategory().getExcludeFacets();

                    if(aScope != null && aScope.length() > 0)
                    {
                        String[] scopedExcludeFacetNames = facetsConfig.getCategory().getExcludeFacets(aScope);
                        // This is the same merge as for facets: global exclusions come first and
                        // scoped ones follow. For example, 1 global and 4 scoped give a length of
                        // 5, with the scoped entries starting at index 1.
                        excludeFacetNames = new String[globalExcludeFacetNames.length + scopedExcludeFacetNames.length];
                        System.arraycopy(globalExcludeFacetNames, 0, excludeFacetNames, 0, globalExcludeFacetNames.length);
                        System.arraycopy(scopedExcludeFacetNames, 0, excludeFacetNames, globalExcludeFacetNames.length, scopedExcludeFacetNames.length);
                    }
                    else
                    {
                        excludeFacetNames = globalExcludeFacetNames;
                    }
                }
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // A null or empty exclusion array appears in the trace as an empty list, so the trace
            // cannot tell the two apart.
            List<String> buffer = new ArrayList<String>();
            if(excludeFacetNames != null &&
               excludeFacetNames.length > 0)
            {
                for(int i = 0; i < excludeFacetNames.length; i++)
                {
                    buffer.add(excludeFacetNames[i]);
                }
            }
            LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return excludeFacetNames;
    }

    
    /**
     * This method shall be used to get the FacetQuery for given facetName.
     *
     * @param storeId Store Id
     * @param profileName profile name
     * @param facetName original facet name
     * @param scope needed to insert into facet query if exist. This could be group name, category Id or the catalog Id depends on
     * the usage
     * @return Facet query for the given facetName
     * @throws FoundationApplicationException Throws if any exception caught
     */
    
    public String getFacetQuery(Integer storeId, String profileName, String facetName, String scope) throws FoundationApplicationException 
    {
        final String METHODNAME = "getFacetQuery(Integer, String, String, String)";
        
        // Entry and exit tracing is guarded so the argument arrays and the trace lists are only
        // built when tracing is enabled.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, profileName, facetName, scope});
        }
        String facetQuery = null;

        // Only price facets ("price_" prefix) with a non-null scope are read from the index
        // column's facet property; every other case, including a null scope, goes to the profile
        // lookup. A null facetName throws NullPointerException here.
        if (facetName.startsWith("price_") && scope != null)
        {
        	// The first character is upper-cased to build the identifier, e.g. "price_USD" becomes
        	// "Price_USD" and the identifier becomes "_cat.OfferPrice_USD". Only the first
        	// character changes; the rest keep their case.
        	char[] lowerCasedPriceName = facetName.toCharArray();
        	lowerCasedPriceName[0] = Character.toUpperCase(lowerCasedPriceName[0]);
        	String upperCasedPriceName = new String(lowerCasedPriceName);
        	StringBuilder identifier = new StringBuilder("_cat.Offer").append(upperCasedPriceName);
        	String propertyName = "facet";
        	// Looks up the facet property of the offer price index column for this store; a null
        	// result leaves facetQuery null.
        	String propValue = getIndexColumnName(storeId, identifier.toString(), propertyName);
        	
        	if (propValue != null){
        		// The first occurrence of the facet name anywhere in the property value is used,
        		// so a value that contains a longer name sharing this prefix earlier in the string
        		// would match there instead.
        		int i = propValue.indexOf(facetName);
        		
        		if (i >= 0){
        			// the facet query follows the facet name and one separator character
        			int m = i+ facetName.length()+1;
        			// When nothing follows the name and separator, facetQuery stays null rather
        			// than becoming an empty string, because substring(m) is only called when m is
        			// inside the value.
        			if (propValue.length() > m ){
        				facetQuery = propValue.substring(m);
        			}
        			
        		}        		
        	}
        	
        }
        else
        {
        	// Delegates to the profile-based lookup; storeId is not used on this path.
        	facetQuery = getFacetQuery(profileName, facetName, scope);
        }     
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, facetQuery);
        }

        return facetQuery;
    } // getFacetQuery

    
    /**
     * This method shall be used to get the FacetQuery for given facetName.
     *
     * @param profileName profile name
     * @param facetName original facet name
     * @param scope needed to insert into facet query if exist. This could be group name, category Id or the catalog Id depends on
     * the usage
     * @return Facet query for the given facetName
     */
    
    public String getFacetQuery(String profileName, String facetName, String scope) {
        final String METHODNAME = "getFacetQuery(String, String, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName, facetName, scope});
        }

        String facetQuery = null;
        
        // A null profile name skips every lookup and the method returns null. No exception is
        // raised.
        if (profileName != null) {
        	// While the flag is true, profile processing runs before each lookup so the map is
        	// filled before it is read. Every lookup method below follows this same order.
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {        		
        		SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

        		if (facetsConfig != null) {
        			// The scoped facet query is tried first. A null or empty result falls back to
        			// the unscoped query for the same facet name. getCategory() is assumed
        			// non-null once facetsConfig exists.
        			facetQuery = facetsConfig.getCategory().getFacetQuery(facetName, scope);
            		if (facetQuery == null || facetQuery.length() == 0)
            		{
            			facetQuery = facetsConfig.getCategory().getFacetQuery(facetName);
            		}
        		}        		
        	} 
        } // if (profileName != null)
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, facetQuery);
        }
        
        return facetQuery;
    }

    
    
    /**
     * This method shall be used to get the FacetConverter for given facetName.
     *
     * @param profileName profile name
     * @param facetName original facet name
     * @param scope This could be group name, category Id or the catalog Id depends on
     * the usage
     * @return Facet converter for the given facetName
     */
    public String getFacetConverter(String profileName, String facetName, String scope) {
        final String METHODNAME = "getFacetConverter(String, String, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName, facetName, scope});
        }

        String facetConverter = null;
            
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
        		SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

	        	if (facetsConfig != null){
	        	
		        	// A non-empty converter map takes precedence over the category lookup. A facet
		        	// that is absent from that map returns null and does not fall back to the
		        	// category converters.
		        	if (facetsConfig.getConverters() != null && facetsConfig.getConverters().size() > 0)
		        	{
		        		facetConverter = (String) facetsConfig.getConverters().get(facetName);
		        	}
		        	else
		        	{
			            	// Same scoped-then-unscoped fallback as the facet query: an empty or
			            	// null scoped converter retries without scope.
			            	facetConverter = facetsConfig.getCategory().getFacetConverter(facetName, scope);
		            		if (facetConverter == null || facetConverter.length() == 0)
		            		{
		            			facetConverter = facetsConfig.getCategory().getFacetConverter(facetName);
		            		}
		        	
		        	}
	        	}
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, facetConverter);
        }
        
        return facetConverter;
    }
 
    
    
    /**
     * This method shall be used to get the sort parameter names defined for the given profile
     * 
     * @param profileName profile name
     * @return The sort field names
     */   
    public String[] getSortFields(String profileName) {
        final String METHODNAME = "getSortFields(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        // Stays null when the profile, its sort config or the profile name is missing, so callers
        // must handle a null array, not only an empty one.
        String[] fieldNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.SortConfig sortConfig = searchProfile.getSortConfig();
	        	if (sortConfig != null) {
	        		fieldNames = sortConfig.getSortFields();
	        	}
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	// The array is copied into a list only for the exit trace, so the logged value prints
        	// its contents. The returned array is not affected.
        	List<String> buffer = new ArrayList<String>();
        	if (fieldNames != null && fieldNames.length > 0) {
	        	for (int i = 0; i < fieldNames.length; i++) {
	        		buffer.add(fieldNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return fieldNames;
    }
        	
	    

    /**
     * This method shall be used to get the sort parameter value defined for the given parameter name
     * 
     * @param profileName profile name
     * @param fieldName the field name for which sort parameter value is required
     * @return The sort field value
     */    
    public String getSortFieldValue(String profileName, String fieldName) {
        final String METHODNAME = "getSortFieldValue(String, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName, fieldName});
        }

        String fieldValue = null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.SortConfig sortConfig = searchProfile.getSortConfig();
	        	if (sortConfig != null) {
	        		// Returns null both for an unknown field name and for a missing profile or
	        		// sort config; the two cases look the same to the caller.
	        		fieldValue = sortConfig.getSortFieldValue(fieldName);
	        	}
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, fieldValue);
        }
        
        return fieldValue;
    }

    
    /**
     * This method shall be used to get the group parameter names defined for the given profile
     * 
     * @param profileName profile name
     * @return The group field names
     */      
    public String[] getGroupFields(String profileName) {
        final String METHODNAME = "getGroupFields(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] fieldNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.GroupConfig groupConfig = searchProfile.getGroupConfig();
	        	if (groupConfig != null) {
	        		fieldNames = groupConfig.getGroupFields();
	        	}
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (fieldNames != null && fieldNames.length > 0) {
	        	for (int i = 0; i < fieldNames.length; i++) {
	        		buffer.add(fieldNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return fieldNames;
    }
    

    /**
     * This method shall be used to get the group limit parameter value defined for the given profile
     * 
     * @param profileName profile name     
     * @return The group parameter value
     */        
    public String getGroupLimit(String profileName) {
        final String METHODNAME = "getGroupLimit(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String parameterValue = null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.GroupConfig groupConfig = searchProfile.getGroupConfig();
	        	if (groupConfig != null) {
	        		// Reads the raw "limit" value as a String, with no numeric parsing, so callers
	        		// must parse and validate it. getParameters() is assumed non-null whenever
	        		// groupConfig exists.
	        		parameterValue = groupConfig.getParameters().get("limit");
	        	}
        	}
        }     
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, parameterValue);
        }
        return parameterValue;
    }
    
 
    
    /**
     * This method shall be used to get the mapping parameter names defined for the given profile
     * 
     * @param profileName profile name
     * @return The mapping parameter names
     */           
    public String[] getMappingParameters(String profileName) {
        final String METHODNAME = "getMappingParameters(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] paramNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	if (searchProfile != null){
        		SolrSearchProfileConfig.MappingConfig mappingConfig = searchProfile.getMappingConfig();
        		if (mappingConfig != null) {
		        		paramNames = mappingConfig.getParameterNames();
        		}        		
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (paramNames != null && paramNames.length > 0) {
	        	for (int i = 0; i < paramNames.length; i++) {
	        		buffer.add(paramNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return paramNames;
    }
  
    
    /**
     * This method shall be used to get the mapping parameter value defined for the given parameter name
     * 
     * @param profileName profile name
     * @param paramName the parameter name for which the value is required
     * @return The parameter value
     */    
    public String getMappingParameterValue(String profileName, String paramName) {
        // The trace method name says getMappingFieldValue while the public method is
        // getMappingParameterValue, so search traces by the string shown here.
        final String METHODNAME = "getMappingFieldValue(String, String)";	

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName, paramName});
        }

        String paramValue = null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
        		SolrSearchProfileConfig.MappingConfig mappingConfig = searchProfile.getMappingConfig();
        		if (mappingConfig != null) {
        			// The value is cast to String, so a non-String entry stored under paramName
        			// would throw ClassCastException at this line.
        			paramValue = mappingConfig.getParameters().get(paramName);
        		}
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, paramValue);
        }
        
        return paramValue;
    }
           
    
    /**
     * This method shall be used to get the result field names
     * 
     * @param profileName profile name
     * @return The result field names
     */    
    public String[] getResultFields(String profileName) {
        final String METHODNAME = "getResultFields(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] fieldNames = (String[])null;
        
        if (profileName != null) {
        if (ibLookUnderDifferentLocation){
    		processSolrSearchProfile();
    	}
    	
    	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
    	
    	if (searchProfile != null) {
        	SolrSearchProfileConfig.ResultConfig resultConfig = searchProfile.getResultConfig();
        	if (resultConfig != null) {
        		fieldNames = resultConfig.getResultFields();
        		}
    		}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (fieldNames != null && fieldNames.length > 0) {
	        	for (int i = 0; i < fieldNames.length; i++) {
	        		buffer.add(fieldNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return fieldNames;
    }
        	

    /**
     * This method shall be used to get the result filter names
     * 
     * @param profileName profile name
     * @return The result filter names
     */        
    public String[] getResultFilters(String profileName) {
        final String METHODNAME = "getResultFilters(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] filterNames = (String[])null;
        
        if (profileName != null) {
        if (ibLookUnderDifferentLocation){
    		processSolrSearchProfile();
    	}
    	
    	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
    	
    	if (searchProfile != null) {
        	SolrSearchProfileConfig.ResultConfig resultConfig = searchProfile.getResultConfig();
        	if (resultConfig != null) {
        		filterNames = resultConfig.getResultFilters();
        		}
    		}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (filterNames != null && filterNames.length > 0) {
	        	for (int i = 0; i < filterNames.length; i++) {
	        		buffer.add(filterNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return filterNames;
    }
            
    
    
    /**
     * This method shall be used to get the spell check limit defined
     * 
     * @param profileName profile name     
     * @return The spell check limit
     */        
    public String getSpellCheckLimit(String profileName) {
        final String METHODNAME = "getSpellCheckLimit(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String fieldValue = null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null){
	        	SolrSearchProfileConfig.SpellCheckConfig spellCheckConfig = searchProfile.getSpellCheckConfig();
	        	if (spellCheckConfig != null) {
	        		// Same as the group limit: the raw "limit" parameter string is returned
	        		// unparsed, and null is returned when it is absent.
	        		fieldValue = spellCheckConfig.getParameters().get("limit");
	        	}
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, fieldValue);
        }
        
        return fieldValue;
    }
    
    

    /**
     * This method return the query fields defined 
     * 
     * @param profileName profile name     
     * @return The query fields
     */            
    public String[] getQueryFields(String profileName) {
        final String METHODNAME = "getQueryFields(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] fieldNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.QueryConfig queryConfig = searchProfile.getQueryConfig();
	        	if (queryConfig != null) {
	        		fieldNames = queryConfig.getQueryFields();
	        	}         		
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (fieldNames != null && fieldNames.length > 0) {
	        	for (int i = 0; i < fieldNames.length; i++) {
	        		buffer.add(fieldNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return fieldNames;
    }
  
        
    /**
     * This method return the query expression providers defined 
     * 
     * @param profileName profile name     
     * @return The query expression providers
     */            
    public String[] getQueryExpressionProviders(String profileName) {
        final String METHODNAME = "getQueryExpressionProviders(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] providerNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.QueryConfig queryConfig = searchProfile.getQueryConfig();
	        	if (queryConfig != null) {
	        		providerNames = queryConfig.getQueryProviders();
	        	}         		
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (providerNames != null && providerNames.length > 0) {
	        	for (int i = 0; i < providerNames.length; i++) {
	        		buffer.add(providerNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return providerNames;
    }

    
    /**
     * This method return the query pre-processors defined 
     * 
     * @param profileName profile name     
     * @return The query preprocessors
     */            
    public String[] getQueryPreprocessors(String profileName) {
        final String METHODNAME = "getQueryPreprocessors(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] preprocessorNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
        		SolrSearchProfileConfig.QueryConfig queryConfig = searchProfile.getQueryConfig();
	        	if (queryConfig != null) {
	        		preprocessorNames = queryConfig.getQueryPreprocessors();
	        	}         		
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (preprocessorNames != null && preprocessorNames.length > 0) {
	        	for (int i = 0; i < preprocessorNames.length; i++) {
	        		buffer.add(preprocessorNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return preprocessorNames;
    }
    
    

    /**
     * This method return the query post-processors defined 
     * 
     * @param profileName profile name     
     * @return The query postprocessors
     */            
    public String[] getQueryPostprocessors(String profileName) {
        final String METHODNAME = "getQueryPostprocessors(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] postprocessorNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	if (searchProfile != null) {
        		SolrSearchProfileConfig.QueryConfig queryConfig = searchProfile.getQueryConfig();
	        	if (queryConfig != null) {
	        		postprocessorNames = queryConfig.getQueryPostprocessors();
	        	} 
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (postprocessorNames != null && postprocessorNames.length > 0) {
	        	for (int i = 0; i < postprocessorNames.length; i++) {
	        		buffer.add(postprocessorNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return postprocessorNames;
    }
  		 
    
    /**
     * Return the Index Name for the given profile.
     * 
     * @param profileName Profile Name for which the index name needs to be returned
     * @return Index Name
     */
    public String getIndexName(String profileName) {
        final String METHODNAME = "getIndexName(String)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }
        
        String strIndexName = null;
        if (profileName != null)
        {
	        	if (ibLookUnderDifferentLocation){
	        		processSolrSearchProfile();
	        	}
	        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
	        	if (searchProfile != null) {
	        		// Returns the configured index name as stored. Null means the profile name was
	        		// null, unknown, or has no index name.
	        		strIndexName = searchProfile.getIndexName();
	        	}
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, strIndexName);
        }
        
        return strIndexName;
    }
	
	/**
	 * Get index subtype for the core name
	 * 
	 * @param pCoreName
	 *            input core name
	 * 
	 * @return Index subtype in List
	 * 
	 * @throws Exception
	 */
	public List<String> getIndexSubtype(String pCoreName) throws Exception
	{
		// The method name
		final String METHODNAME = "getIndexSubtype(String)";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pCoreName});
	    }

		List<String> indexSubType = null;
		if (pCoreName != null && pCoreName.length() > 0)
		{
			indexSubType = imapSolrSearchIndexSubtype.get(pCoreName);
			if (indexSubType == null)
			{
				// Only the second underscore-separated token after the first three characters is
				// read as the index type; a core name with fewer than two tokens there throws
				// ArrayIndexOutOfBoundsException.
				String[] tokens = pCoreName.substring(3).split("_");
				JDBCQueryService queryService = new JDBCQueryService("com.ibm.commerce.catalog");
				Map<String, List<String>> parameters = new HashMap<String, List<String>>();
				List<String> values = new ArrayList<String>();
				values.add(getMasterCatalog(pCoreName));
				parameters.put("masterCatalogId", values);
				values = new ArrayList<String>();
				values.add(tokens[1]);
				parameters.put("indexType", values);
				values = new ArrayList<String>();
				values.add(getLanguageId(pCoreName));
				parameters.put("langId", values);
				
	            List<Map<String,Object>> searchConfigurationExts = queryService.executeQuery("SELECT_SRCHCONFEXT", parameters); 				
	            // Only a non-empty result is cached, so a core with no rows in the query is
	            // queried again on every call, and null is returned for it.
	            if (searchConfigurationExts.size() > 0)
				{
					indexSubType = new ArrayList<String>();
					Iterator<Map<String,Object>> iter = searchConfigurationExts.iterator();
					while (iter.hasNext())
					{
						indexSubType.add((String)iter.next().get("INDEXSUBTYPE"));
					}
					// The list is built fully before it is published to the concurrent map, so
					// other threads never see a partly filled list.
					imapSolrSearchIndexSubtype.put(pCoreName, indexSubType);
				}	
			}							
		}

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, indexSubType);
	    }
		
		return indexSubType;
	}
	/**
	 * Gets the name of the object associated with specified index
	 *
	 * @param pProfileName
	 *            The Solr search profile name.
	 * @return The name of the object associated with the index specified by the profile
	 *         name; null is returned if there is no object associated with
	 *         the index specified.
	 */
	public String getIndexObject(String pProfileName)
	{
		// The method name
		final String METHODNAME = "getIndexObject(String)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pProfileName});
	    }

		String strIndexObject = null;
		if (pProfileName != null)
		{
			// process Solr Search Profile
			if (ibLookUnderDifferentLocation == true)
			{
				processSolrSearchProfile();
			}
			// The profile-to-index map is rebuilt only while it is empty; once it holds any entry,
			// later changes to the configuration are not picked up here.
			if (imapSolrSearchIndexConfigByProfileName == null ||
				imapSolrSearchIndexConfigByProfileName.isEmpty() == true)
			{
				// Generate the mapping by profile name between profile and search index
				processSolrSearchIndex();
			}

			// Retrieve the search index configuration mapped to the Solr Search profile
			SolrSearchIndexConfig searchIndex = imapSolrSearchIndexConfigByProfileName.get(pProfileName);

			if (searchIndex != null)
			{
				// The index object has been found for the profile name
				strIndexObject = searchIndex.getObjectName();
			}
		}
		// Return here to take into account all cases not only the nominal one with index found		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, strIndexObject);
	    }
	    
		return strIndexObject;
	}
	

	/**
	 * Process solr search index
	 * 
	 */
	private void processSolrSearchIndex()
	{
		// The method name
		final String METHODNAME = "processSolrSearchIndex()";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME);
	    }
        
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);		
		List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
		Map mapSolrSearchIndexByIndexName = new HashMap();		
	
		// Configurations are walked from last to first, so the last node seeds the map and earlier
		// nodes only add new indexes or override flags on existing ones.
		for (int p = configNodes.size()-1; p >= 0; p--)
		{
			SolrSearchConfiguration solrSearchConfig = configNodes.get(p);			
			// A node whose indexes are empty or null leaves the map empty, so the next node is
			// treated as the seed again and its whole map is copied.
			if (mapSolrSearchIndexByIndexName.isEmpty())
			{
				// first time, get all search indexes
			    mapSolrSearchIndexByIndexName.putAll(solrSearchConfig.getSearchIndexes());
			}
			else
			{
				Map newSearchIndexes = solrSearchConfig.getSearchIndexes();
				if (newSearchIndexes != null && !newSearchIndexes.isEmpty())
				{
					Set newSearchIndexKey = newSearchIndexes.keySet();
					Iterator newSearchIndexIter = newSearchIndexKey.iterator();
					
					while (newSearchIndexIter.hasNext())
					{
						String searchIndexName = (String)newSearchIndexIter.next();
						SolrSearchIndexConfig newSearchIndexConfig = (SolrSearchIndexConfig)newSearchIndexes.get(searchIndexName);
						SolrSearchIndexConfig existingSearchIndexConfig = (SolrSearchIndexConfig)mapSolrSearchIndexByIndexName.get(searchIndexName); 
						// The existing config object is changed in place, so these setters also
						// change the object held by the configuration node it came from.
						if (existingSearchIndexConfig != null)
						{
							// Index already exists; use the Delta setting of the newer configuration
							existingSearchIndexConfig.setIsDeltaUpdate(newSearchIndexConfig.isDeltaUpdate());
							// override the FullBuild setting as well
							existingSearchIndexConfig.setIsFullBuild(newSearchIndexConfig.isFullBuild());
							// update only if the object name is not null
							if (newSearchIndexConfig.getObjectName() != null)
							{
								// A null object name in a later node keeps the earlier name
								// instead of clearing it.
								existingSearchIndexConfig.setObjectName(newSearchIndexConfig.getObjectName());
							}
						}
						else
						{
							// Index does not exist yet.  Use the new one
							mapSolrSearchIndexByIndexName.put(searchIndexName, newSearchIndexConfig);
						}					
					}
				}
			}				
		}

		// The solr search index configurations by index name have been loaded from the
		// configuration file
		if (mapSolrSearchIndexByIndexName != null && !mapSolrSearchIndexByIndexName.isEmpty())
		{
			// store map of solr search indexes
			imapSolrSearchIndexByIndexName = mapSolrSearchIndexByIndexName;
			
			// Generate the mapping of search index config between profile name and search index
			Set profileNames = imapSolrSearchProfileConfigByProfileName.keySet();			
			Iterator profileNameIter = profileNames.iterator();
			while (profileNameIter.hasNext())
	        {		           
				String profileName = (String) profileNameIter.next();	
		        SolrSearchProfileConfig profileConfig = imapSolrSearchProfileConfigByProfileName.get(profileName);
				
				String indexName = profileConfig.getIndexName();	
				// Get the search index config from the index name
				SolrSearchIndexConfig searchIndexConfig = (SolrSearchIndexConfig)mapSolrSearchIndexByIndexName.get(indexName);
				// A profile whose index name is not defined maps to null here; ConcurrentHashMap
				// rejects null values, so such a profile is left out of the map.
				if (searchIndexConfig != null)
				{
					imapSolrSearchIndexConfigByProfileName.put(profileName, searchIndexConfig);
				}
				
	        }						
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, imapSolrSearchIndexConfigByProfileName);
	    }
	}
	
	/**
	 * Gets the search index configuration of the parent profiles of the specified profile
	 *
	 * @param pProfileName
	 *            The profile name.
	 * @return The search index configuration of the nearest parent profile that has one;
	 *         null if it cannot be retrieved.
	 */
	private SolrSearchIndexConfig getParentIndexObject(String pProfileName)
	{
		// The method name
		final String METHODNAME = "getParentIndexObject(String)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pProfileName});
	    }
	    
		SolrSearchIndexConfig searchIndex = null;
		
		// Look for the configuration of the input profile name
		SolrSearchProfileConfig profileConfig = imapSolrSearchProfileConfigByProfileName.get(pProfileName);
		if (profileConfig != null)
		{
			String parentProfileName = profileConfig.getParentProfileName();
			// A profile with no parent ends the walk and null is returned.
			if (parentProfileName != null)
			{
				// Look for the object associated with the parent index
				if (imapSolrSearchIndexConfigByProfileName == null || 
					imapSolrSearchIndexConfigByProfileName.isEmpty() == true)
				{
					// Generate the mapping by profile name between profile and search index
					processSolrSearchIndex();
				}				
				
				// Retrieve the search index configuration mapped to the Solr Search profile
				searchIndex = imapSolrSearchIndexConfigByProfileName.get(parentProfileName);
				// The walk recurses up the parent chain until a parent with an index config is
				// found; a cycle in the parent names recurses until the stack overflows.
				if (searchIndex == null)
				{
					// Try retrieving the parent object from the parent index
					searchIndex = getParentIndexObject(parentProfileName);
				}
			}
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	    
		return searchIndex;
	}
	
	/**
	 * Gets the actual name of the index field associated with the specified logical name
	 *
	 * @param pProfileName
	 *            The profile name.
	 * @param pLogicalName
	 *            The logical name of the field.
	 * @return the actual name of the field
	 */
	public String getIndexFieldName(String pProfileName, String pLogicalName)
	{
		// The method name
		final String METHODNAME = "getIndexFieldName(String, String)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pProfileName, pLogicalName});
	    }
	    
        String physicalName = null;

        if (pProfileName != null)
        {
        	String indexName = getIndexName(pProfileName);
	     	// first check if the business object mediator config is in cache 
	     	BusinessObjectMediatorConfig businessObjectMediatorsConfig = imapBusinessObjectMediatorConfigs.get(indexName);
	     	// Cache misses fall through to the full mediator scan; a profile whose index has no
	     	// matching mediator is scanned again on every call, because null is never cached.
	     	if (businessObjectMediatorsConfig == null)
	     	{
				// A failure while loading or matching, including a null index object, is only
				// traced and ends with no physical name, so callers receive null.
				try {
			     	// load the mediator configurations
					List<BusinessObjectMediatorConfig> businessObjectMediatorsConfigurations = BusinessObjectMediatorFactory.getInstance(iComponentId).getMediatorsConfigurations();
					
				    String indexObject = getIndexObject(pProfileName);
			         
				    //Locate the right config
				    for (int i = 0; i < businessObjectMediatorsConfigurations.size(); i++)
				    {
				    	// The mediator is matched by comparing the index object name with the
				    	// fully qualified name of its physical entity interface class; the first
				    	// match wins.
				    	if (indexObject.equals(businessObjectMediatorsConfigurations.get(i).getPhysicalEntityInterfaceClass().getName()))
				    	{
				    		businessObjectMediatorsConfig = businessObjectMediatorsConfigurations.get(i);
				    		break;
				       	}
				    }
				} catch (Exception e) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
		            {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "exception: " + e.getMessage());
		            }
					
				}
				if (businessObjectMediatorsConfig != null)
				{
					imapBusinessObjectMediatorConfigs.put(indexName, businessObjectMediatorsConfig);
				}
	     	}
	     
	     	
 			// The mediator config may come from the cache, which is keyed by index name, so
 			// profiles sharing an index share one config.
 			if (businessObjectMediatorsConfig != null)
 			{		     
				Map propertiesMap = businessObjectMediatorsConfig.getMediatorProperties(ReadBusinessObjectMediator.class);        
				physicalName = (String) propertiesMap.get(pLogicalName);
 			}
			
			// An empty physical name is returned as-is; the trace only reports it.
			if (physicalName == null || physicalName.length() == 0)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
	            {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Cannot locate the physical name for \"" + pLogicalName + "\". Verify business-object-document-mediator.xml.");
	            }
			}
        }
 
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME,  physicalName);
	    }
	    
		return physicalName;		
	}
	
	/**
	 * Gets the path of the specified core
	 *
	 * @param pCoreName
	 *            The core name.
	 * @return the path of the core
	 */
	public String getCorePath(String pCoreName)
	{	
	
		// the return
		String path = null;
		
		// Null or empty names return null without loading the core map.
		if (pCoreName != null && pCoreName.length() > 0)
		{
			// Load up the map of core by core name, and get the path of the core			      
			if (imapSolrSearchCoreByCoreName == null ||
				imapSolrSearchCoreByCoreName.isEmpty() == true)
			{
				processSolrSearchCore();
			}
			
			// Retrieve the search core configuration mapped to the core name
			SolrSearchCoreConfig searchCore = imapSolrSearchCoreByCoreName.get(pCoreName);
			if (searchCore != null)
			{
				// The core has been found for the core name
				path = searchCore.getPath();
			}		 
		}
		
		return path;
	}
	
	
	/**
	 * Gets the coreSynonym path of the specified core
	 *
	 * @param pCoreName
	 *            The core name.
	 * @return the path of the coreSynonym
	 */
	public String getSynonymPath(String pCoreName)
	{	
	
		// the return
		String path = null;      
		
		if (pCoreName != null && pCoreName.length() > 0)
		{
			path = getCorePath(pCoreName);
			if (path != null && path.length() > 0)
			{
				// The path of the core has been found for the core name
				SolrSearchCoreConfig coreConfig = imapSolrSearchCoreByCoreName.get(pCoreName);
				// The synonym value is appended to the core path with no separator, so the path is
				// expected to end with one.
				path = path + coreConfig.getSynonym();
			}		 
		} 
		    
		return path;
	}
	
	
	/**
	 * Gets the masterCatalogId  associated with specified core name
	 *
	 * @param pCoreName
	 *            The core name
	 * @return The masterCatalogId associated with the core name specified; null is returned if there is no core
	 *         with the core name specified.
	 */
	public String getMasterCatalog(String pCoreName)
	{	

		String masterCatalogId = null;
		
		if (pCoreName != null && pCoreName.length() > 0)
		{
			// Load up the map of core by core name, and get the core			      
			if (imapSolrSearchCoreByCoreName == null ||
				imapSolrSearchCoreByCoreName.isEmpty() == true)
			{
				processSolrSearchCore();
			}
			
			// Retrieve the search core configuration mapped to the core name
			SolrSearchCoreConfig searchCore = imapSolrSearchCoreByCoreName.get(pCoreName);
			if (searchCore != null)
			{
				// The masterCatalogId has been found for the core name
				// The masterCatalogId is returned as a string.
				masterCatalogId = searchCore.getMasterCatalogId().toString();
			}		 
		}
		
		
        return masterCatalogId;		
	}
	
	
	/**
	 * Gets the languageId  associated with specified core name
	 *
	 * @param pCoreName
	 *            The core name
	 * @return The languageId associated with the core name specified; null is returned if there is no locale associated
	 *         with the core name specified.
	 */
	public String getLanguageId(String pCoreName)
	{	

		String languageId = null;
		
		if (pCoreName != null && pCoreName.length() > 0)
		{
			// Load up the map of core by core name, and get the core			      
			if (imapSolrSearchCoreByCoreName == null ||
				imapSolrSearchCoreByCoreName.isEmpty() == true)
			{
				processSolrSearchCore();
			}
			
			// Retrieve the search core configuration mapped to the core name
			SolrSearchCoreConfig searchCore = imapSolrSearchCoreByCoreName.get(pCoreName);
			if (searchCore != null)
			{
				// The language has been found for the core name
				String locale = searchCore.getLanguage();
				
				if (locale != null)
				{
					// The core's locale string is mapped to the internal language id; an unmapped
					// locale yields whatever the value mapping service returns for it.
					languageId = (String)ValueMappingService.getInstance("com.ibm.commerce.foundation").getInternalValue("Locale", locale);
				}
			}		 
		}
		
        return languageId;		
	}
	
	
	/**
	 * Process solr search core
	 * 
	 */
	private void processSolrSearchCore()
	{
		// The method name
		final String METHODNAME = "processSolrSearchCore()";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME);
	    }
	  
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);		
		
		List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
		Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();
		List<SolrSearchCoreConfig> solrCoreList = null;	
		// find the solrSearchCoreConfigs in search extension file which overwrite other search extension file
		while (iterator.hasNext())
		{			
			SolrSearchConfiguration solrSearchConfig = iterator.next();	
			String fileName = solrSearchConfig.getConfigurationFileName();
			// Only the first configuration whose file name contains the component id followed by
			// "-ext" supplies cores; when none matches, no cores are loaded and every later lookup
			// tries again.
			if (fileName.indexOf(iComponentId + "-ext") != -1)
			{
				// Use the cores of the first extension search configuration file
				solrCoreList = solrSearchConfig.getSolrSearchCoreConfigs();
				break;
			}
		}
		
		if (solrCoreList != null && !solrCoreList.isEmpty())
		{		
		    for (int i = 0; i < solrCoreList.size(); i++)
		    {		    	
		    	SolrSearchCoreConfig solrCoreConfig = solrCoreList.get(i); 
		    	String coreName = solrCoreConfig.getName();
	            // The null check on the config comes after getName was already called on it, so a
	            // null entry throws before this check.
	            if (coreName != null && solrCoreConfig != null)
	            {
	            	imapSolrSearchCoreByCoreName.put(solrCoreConfig.getName(), solrCoreConfig);
	            }
		    }
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, imapSolrSearchCoreByCoreName);
	    }
	}

	
	/**
	 * Returns core name for a given Store ID, index name, and language
	 * 
	 * @param pStoreId
	 *            The Store ID
	 * @param pIndexName
	 *            The Index Name to use.
	 * @param pLangId
	 *            The language ID.
	 * 
	 * @return The core name
	 */
	public String getCoreName(Integer pStoreId, String pIndexName, Integer pLangId)	
	{
		final String METHODNAME = "getCoreName(Integer, String, Integer)";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME,  new Object[] { pStoreId, pIndexName, pLangId });
	    }
	    
		String localeName = null;
		
		// The language id takes precedence over the store id; the store default is used only when
		// no language id is given.
		if (pLangId != null)
		{
			// The language ID is being used for retrieving the core name
			localeName = (String)ValueMappingService.getInstance("com.ibm.commerce.foundation").getExternalValue("langId", pLangId.toString());
		}	       
		else if (pStoreId != null)
		{
			// The store ID is specified.  Get the default language of the store from 
			// the store registry
			if (imapDefaultLanguageByStoreId.containsKey(pStoreId) == false)
			{
				// The default language of the store has not yet been added to 
				// imapDefaultLanguageByStoreId. Retrieve it from the store registry.
				StoreObject store = StoreRegistry.getInstance().get(pStoreId);			
				// An unknown store is not cached, and the lookup after this block then throws
				// NullPointerException because no default language exists for it.
				if (store != null)
				{
					BaseStoreProperty baseProp = (BaseStoreProperty)store.getStoreProperty("defaultLanguageId");
					imapDefaultLanguageByStoreId.put(pStoreId, baseProp.getDefaultLanguageId());
			    	if (LoggingHelper.isTraceEnabled(LOGGER))
		            {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "default language id: " + imapDefaultLanguageByStoreId.get(pStoreId));
		            }
				}
			}				
			// The default language of the store has been found
			localeName = (String)ValueMappingService.getInstance("com.ibm.commerce.foundation").getExternalValue("langId", imapDefaultLanguageByStoreId.get(pStoreId).toString());           
		}
		else			
		{
			// The store ID is not specified.  The default locale of the JVM is used.
			localeName = Locale.getDefault().toString();
		}
		
		// Now, the search core can be retrieved passing the retrieved locale.
		String coreName = getCoreName(pStoreId, pIndexName, localeName);
				
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
	    }
	    
		return coreName;		
	}
	
	/**
	 * Gets the core name to use for the specified store ID and locale.
	 *
	 * @param pStoreId
	 *            The store Id.
	 * @param pIndexName
	 *            The Index Name to use.
	 * @param pLocale
	 *            The locale.
	 * @return The core name that needs to be used for the specified store ID and locale.
	 */
	public String getCoreName(Integer pStoreId, String pIndexName, String pLocale)
	{
		final String METHODNAME = "getCoreName(Integer, String, String)";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME,  new Object[] { pStoreId, pIndexName, pLocale });
	    }
	    
	    
		String coreName = null;
		
		if (pStoreId != null && pIndexName != null && pLocale != null)
		{
			// Store ID, index name and locale specified
			// Check if the core name to be used for the specified store has already been found
			StringBuffer key = new StringBuffer();
			// The key is the three values joined with no separator, so different combinations can
			// produce the same key; for example, store 1 with index "2X" and store 12 with index
			// "X" both give "12X" before the locale.
			key.append(pStoreId.toString()).append(pIndexName).append(pLocale);
			coreName = imapSolrSearchCoreNameByStoreIdIndexNameLanguage.get(key.toString());
			// Only a hit with a non-empty name is trusted; otherwise every configuration node is
			// searched again.
			if (coreName == null || coreName.length() == 0)
			{
				ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);		
				
				List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
				Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();
				
				String tempCoreName = null;
				
				// find the coreName in search extension file which overwrite other search extension file
				while (iterator.hasNext())
				{
					// Processing only the Solr Search configuration		        
					SolrSearchConfiguration solrSearchConfig = iterator.next();
					// Later nodes without a match leave the last found name in place.
					tempCoreName = solrSearchConfig.getCoreNameByStoreIdIndexNameLanguage(pStoreId, pIndexName, pLocale);
					if (tempCoreName == null)
					{
						continue;
					}
					else
					{
						 coreName = tempCoreName;
						 String fileName = solrSearchConfig.getConfigurationFileName();
						 // Once a match is found in the extension file, it wins and the search
						 // stops; otherwise the last matching node in list order wins.
						 if (fileName.indexOf(iComponentId + "-ext") != -1)
							{
								// Stop at the extension search configuration file
							  break;
							}					 											 
					}
		        }																
				
				// Maps the core name to the store Id, index name and locale
				if (coreName != null)
				{
					imapSolrSearchCoreNameByStoreIdIndexNameLanguage.put(key.toString(), coreName);
				}
			}
		}		
		
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
	    }
	    
		return coreName;		
	}

    public String getCoreName(Long masterCatalogId, String indexName, String locale) {
        final String METHODNAME = "getCoreName(Long, String, String)";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                new Object[] { masterCatalogId, indexName, locale });
        }

        String coreName = null;
        if(masterCatalogId != null && indexName != null && locale != null) {
            StringBuffer key = new StringBuffer();
            // The key joins the three values with no separator. Catalog 10001, index
            // "CatalogEntry" and locale "en_US" give "10001CatalogEntryen_US".
            key.append(masterCatalogId.toString()).append(indexName).append(locale);
            coreName = imapSolrSearchCoreNameByCatalogIdIndexNameLanguage.get(key.toString());
            // An empty cached string counts as a miss, the same as a missing entry, so the
            // configuration nodes are consulted again.
            if(coreName == null || coreName.length() == 0) {
                // get the component configuration first
                ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);

                // get the component configuration
                List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
                Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();
                while(iterator.hasNext()) {
                    SolrSearchConfiguration solrSearchConfig = iterator.next();
                    String tempCoreName = solrSearchConfig.getCoreNameByCatalogIdIndexNameLanguage(
                    		masterCatalogId, indexName, locale);
                    if(tempCoreName == null) {
                        continue;
                    }
                    coreName = tempCoreName;
                    String fileName = solrSearchConfig.getConfigurationFileName();
                    // Rule for the loop below: the core name from a file whose name contains the
                    // component id plus "-ext" is taken at once; otherwise a later node's non-null
                    // answer overwrites an earlier one, so the last matching node wins.
                    if(fileName.indexOf(iComponentId+"-ext")!=-1) {
                        // the core name from the component's extension configuration file wins
                        break;
                    }
                }

                // A null result is not cached, so an unmatched combination is resolved from the
                // configuration on each call.
                if(coreName != null) {
                    // add the core name to cache
                    imapSolrSearchCoreNameByCatalogIdIndexNameLanguage.put(key.toString(), coreName);
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
        }

        return coreName;
    }

    public String getCoreName(Long masterCatalogId, String indexName, Integer languageId) {
        final String METHODNAME = "getCoreName(Long, String, Integer)";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                new Object[] { masterCatalogId, indexName, languageId });
        }

        String coreName = null;
        if(masterCatalogId != null && indexName != null) {
            String localeName = null;
            if(languageId != null) {
                localeName = (String)ValueMappingService.getInstance("com.ibm.commerce.foundation").getExternalValue("langId", languageId.toString());
            }
            else {
                // With no language id, the locale comes from the first entry of the
                // store-to-default-language map, whichever store that is. ConcurrentHashMap gives
                // no iteration order, so with several stores the choice is not fixed.
                Iterator<Map.Entry<Integer, Integer>> iterator = imapDefaultLanguageByStoreId.entrySet().iterator();
                if(iterator.hasNext()) {
                    Map.Entry<Integer, Integer> entry = iterator.next();
                    localeName = (String)ValueMappingService.getInstance("com.ibm.commerce.foundation").getExternalValue("langId", entry.getValue().toString());
                }
                else {
                    // If the map is empty, localeName stays null, and the lookup below returns
                    // null because it needs a non-null locale.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                            "No default language can be found");
                    }
                }
            }

            coreName = getCoreName(masterCatalogId, indexName, localeName);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
        }

        return coreName;
    }

    public List getCoreNames(String masterCatalogId, String indexName) {
        final String METHODNAME = "getCoreNames(String, String)";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                new Object[] { masterCatalogId, indexName });
        }

        List coreNames = null;
        String configFileName = null;
        if(masterCatalogId != null && indexName != null) {
            StringBuffer key = new StringBuffer();
            // The key concatenates catalog id and index name with no separator, for example
            // "10001CatalogEntry". It uses a different map from the store-keyed variant, so keys
            // from the two cannot collide.
            key.append(masterCatalogId).append(indexName);
            coreNames = imapSolrSearchCoreNamesByCatalogIdIndexName.get(key.toString());
            if(coreNames == null || coreNames.size() == 0) {
                // get the component configuration first
                ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);

                // get the component configuration
                List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
                Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();
                while(iterator.hasNext()) {
                    SolrSearchConfiguration solrSearchConfig = iterator.next();
                    configFileName = solrSearchConfig.getConfigurationFileName();
                    List curCoreNames = solrSearchConfig.getCoreNamesByCatalogIdIndexName(masterCatalogId, indexName);
                    // The first non-null list from a node is adopted as is, and names from later
                    // nodes are appended to that same list object. A name already present is
                    // skipped, so the merged list keeps first-seen order with no duplicates.
                    if(coreNames == null) {
                        coreNames = curCoreNames;
                    }
                    else if(curCoreNames != null){
                        for(int i=0; i<curCoreNames.size(); i++) {
                            String coreName = (String)curCoreNames.get(i);
                            if(!coreNames.contains(coreName)) {
                                coreNames.add(coreName);
                            }
                        }
                    }
                }

                // Only a non-empty merge is cached. A null or empty result is looked up from the
                // configuration again on every call.
                if(coreNames != null && coreNames.size() > 0) {
                    // add the core names to cache
                    imapSolrSearchCoreNamesByCatalogIdIndexName.put(key.toString(), coreNames);
                }
            }
        }

        // The warning names the file of the last node inspected. It is null when either argument
        // was null, and after a cache hit, though no warning is logged then because the list is
        // non-null.
        if(coreNames == null) {
            ResourceBundle resourceBundle = LOGGER.getResourceBundle();
            String message = "CWXFS0004W: There are no cores defined in {0}."; //$NON-NLS-1$
            if (resourceBundle != null) {
                message = resourceBundle.getString("CWXFS0004W"); //$NON-NLS-1$
            }
            LOGGER.logp(Level.WARNING, null, null, message,
                new Object[] { configFileName });
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
        }

        return coreNames;
    }

    public List getCoreNames(Integer storeId, String indexName) {
        final String METHODNAME = "getCoreNames(Integer, String)";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                new Object[] { storeId, indexName });
        }

        List coreNames = null;
        if(storeId != null && indexName != null) {
            StringBuffer key = new StringBuffer();
            // The key is the store id followed by the index name with no separator, for example
            // store 10151 and "CatalogEntry" give "10151CatalogEntry".
            key.append(storeId.toString()).append(indexName);
            coreNames = imapSolrSearchCoreNamesByStoreIdIndexName.get(key.toString());
            if(coreNames == null || coreNames.size() == 0) {
                // get the component configuration first
                ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);

                // get the component configuration
                List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
                Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();
                while(iterator.hasNext()) {
                    SolrSearchConfiguration solrSearchConfig = iterator.next();
                    List curCoreNames = solrSearchConfig.getCoreNamesByStoreIdIndexName(storeId, indexName);
                    // The merge works the same way as the catalog-keyed variant: the first
                    // non-null list is extended in place, and duplicate names are skipped.
                    if(coreNames == null) {
                        coreNames = curCoreNames;
                    }
                    else if(curCoreNames != null){
                        for(int i=0; i<curCoreNames.size(); i++) {
                            String coreName = (String)curCoreNames.get(i);
                            if(!coreNames.contains(coreName)) {
                                coreNames.add(coreName);
                            }
                        }
                    }
                }

                if(coreNames != null && coreNames.size() > 0) {
                    // add the core names to cache
                    imapSolrSearchCoreNamesByStoreIdIndexName.put(key.toString(), coreNames);
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
        }

        return coreNames;
    }
    
    /**
     * Get the master catalog id for a given store id. If the master catalog id is found to be indexed, return the master catalog id;
     * otherwise, return null
     * 
     * @param storeId store id
     * @return master catalog id
     */
    public Long getMasterCatalog(Integer storeId) {
        final String METHODNAME = "getMasterCatalog(Integer)";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                new Object[] { storeId });
        }

        Long masterCatalogId = imapSolrSearchCatalogByStoreId.get(storeId);
        
        // A cached value always means an indexed catalog, because only indexed catalogs are ever
        // put into the map. The store registry and configuration are consulted only on a miss.
        if(storeId != null && masterCatalogId == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                		LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                		CLASSNAME, METHODNAME,
                        "Look up if the master catalog for store, " + storeId + ", is indexed or not.");
            }
            
        	StoreRegistry storeRegistry = StoreRegistry.getInstance();
        	StoreObject store = storeRegistry.get(storeId); 
            // An unknown store leaves masterCatalogId null, and nothing is cached for it.
            if (store != null) {
                BaseStoreProperty baseProp = (BaseStoreProperty)store.getStoreProperty("masterCatalogId");
            	masterCatalogId = baseProp.getMasterCatalogId();
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                    		LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    		CLASSNAME, METHODNAME,
                            "master catalog id: " + masterCatalogId);
                }

            	// get the component configuration
            	ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);
                List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
                Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();
                boolean isCatalogIndexed = false;
                // The search stops at the first node that reports the catalog as indexed.
                while(iterator.hasNext() && !isCatalogIndexed) {
                    SolrSearchConfiguration solrSearchConfig = iterator.next();
                    isCatalogIndexed = solrSearchConfig.isCatalogIndexed(String.valueOf(masterCatalogId));
                    if (isCatalogIndexed) {
                        // add the store to cache for future reference
                    	imapSolrSearchCatalogByStoreId.put(storeId, masterCatalogId);
                    	break;
                    }
                }
                
                // A catalog that is not indexed is never cached, so each later call for that store
                // repeats the lookup.
                if (!isCatalogIndexed) {
                	// return null since the master catalog is not found to be indexed
                	masterCatalogId = null;
                }
            }          
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogId);
        }

        return masterCatalogId;
    }

    /**
     * Database table names.
     */
    private static final String SRCHATTR_TABLE = CacheRule.SRCHATTR_TABLE;
    private static final String SRCHATTRPROP_TABLE = CacheRule.SRCHATTRPROP_TABLE;
    private static final String FACET_TABLE = CacheRule.FACET_TABLE;
    private static final String FACETCATGRP_TABLE = CacheRule.FACETCATGRP_TABLE;

    /**
     * The name of this cache.
     */
    private static final String CACHE_NAME = SolrSearchConfigurationRegistry.class.getName();

    /**
     * Cacheable data generator for the search attributes.
     */
    private static final class MyFindSearchAttributes implements CacheableDataGenerator, CacheDependencyIdGenerator {
        /**
         * These rules tie the cached attribute list to the four search attribute and facet tables,
         * so a change in any of them invalidates the entry.
         */
        private static final CacheRule[] DEPENDENCIES = new CacheRule[]
        {
            new CacheRule(SRCHATTR_TABLE),
            new CacheRule(SRCHATTRPROP_TABLE),
            new CacheRule(FACET_TABLE),
            new CacheRule(FACETCATGRP_TABLE)
        };

        public Collection generateCacheableData(AbstractFinderResult aFinderResult)
            throws Exception
        {
            final String METHODNAME = "MyFindSearchAttributes.generateCacheableData()"; //$NON-NLS-1$
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);
            }

            // This rebuilds the full search attribute list whenever the cache asks for data.
            final List listResult = refreshSearchAttributes();

            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, listResult);
            }
            return listResult;
        }

        public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult)
            throws Exception
        {
            aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
            // The dependency rules are attached to the finder result rather than returned, so null
            // is returned here.
            return null;
        }
    }

    /**
     * Instance of MyFindSearchAttributes.
     */
    private static final MyFindSearchAttributes MY_FIND_SEARCH_ATTRIBUTES = new MyFindSearchAttributes();


	/**
	 * A System distributed cache used to hold all searchable attributes information (field name, attribute identifier, etc.)
	 */
    /**
     * Distributed map cache.
     */
    private static final DistributedMapCache MY_FIND_SEARCH_ATTRIBUTES_CACHE = myFindSearchAttributesInitializeDistributedMapCache();

    /**
     * Initialize the distributed map cache when this class is loaded, registering the
     * table invalidations when dynamic caching is enabled and the data generators.
     */
    private static final DistributedMapCache myFindSearchAttributesInitializeDistributedMapCache()
    {
        final DistributedMapCache dmapCache = new DistributedMapCache(CACHE_NAME);
        // Table invalidations are registered only when dynamic caching is on. The generators below
        // are set either way.
        if (dmapCache.isDynamicCachingEnabled())
        {
            CacheRule.enableDynamicInvalidationsForTable(SRCHATTR_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(SRCHATTRPROP_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(FACET_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(FACETCATGRP_TABLE, CACHE_NAME);
        }

        dmapCache.setCacheableDataGenerator(MY_FIND_SEARCH_ATTRIBUTES);
        dmapCache.setDependencyIdGenerator(MY_FIND_SEARCH_ATTRIBUTES);

        return dmapCache;
    }

	/**
	 * The name of the dynamic cache that is used to cache the attribute names
	 */
    /**
     * The name of this cache.
     */
    private static final String ATTRIBUTE_NAME_CACHE_NAME = CACHE_NAME + ".NAME"; //$NON-NLS-1$

	/**
	 * The name of the attribute description table which needs to be registered with the dynamic cache
	 */
    /**
     * Database table names.
     */
    private static final String ATTRDESC_TABLE = CacheRule.ATTRDESC_TABLE;
    
    private static final String LIST_GET_METHOD_NAME = "get"; //$NON-NLS-1$
    /**
     * This is List.get(int), used by the dependency rules to read element 0 of a cached result.
     */
    private static final Method LIST_GET_METHOD = CacheRule.getMethod(java.util.List.class, LIST_GET_METHOD_NAME, new Class[] { Integer.TYPE }, CLASSNAME);
    
    private static final String ATTRDESC_COLUMN_ATTR_ID_1 = CacheRule.ATTRDESC_KEY_COLUMN_ATTR_ID_1;
    
	/**
	 * The name of the attribute table which needs to be registered with the dynamic cache
	 */
    private static final String ATTR_TABLE = CacheRule.ATTR_TABLE;
    private static final String ATTR_COLUMN_ATTR_ID_1 = CacheRule.ATTR_KEY_COLUMN_ATTR_ID_1;
    private static final String ATTR_COLUMN_IDENTIFIER_2 = CacheRule.ATTR_COLUMN_IDENTIFIER_2;

    /**
     * Cacheable data generator for the name of a searchable attribute.
     */
    private static final class MyFindSearchAttributeName implements CacheableDataGenerator, CacheDependencyIdGenerator {
        /**
         * The first and third rules take the attribute id from element 0 of the cached result row,
         * via get(0). The second takes the identifier from finder argument 1. Changes to ATTR or
         * ATTRDESC for either value invalidate the entry.
         */
        private static final CacheRule[] DEPENDENCIES = new CacheRule[]
        {
            new CacheRule(ATTR_TABLE, new CacheRule.ColumnInfo[]
            {
                CacheRule.newColumnInfo(ATTR_COLUMN_ATTR_ID_1, CacheRule.newMethod(LIST_GET_METHOD, Integer.valueOf(0)))
            }),
            new CacheRule(ATTR_TABLE, new CacheRule.ColumnInfo[]
            {
                CacheRule.newColumnInfo(ATTR_COLUMN_IDENTIFIER_2, CacheRule.newFinderArgIndex(1))
            }),
            new CacheRule(ATTRDESC_TABLE, new CacheRule.ColumnInfo[]
            {
                CacheRule.newColumnInfo(ATTRDESC_COLUMN_ATTR_ID_1, CacheRule.newMethod(LIST_GET_METHOD, Integer.valueOf(0)))
            })
        };

        public Collection generateCacheableData(AbstractFinderResult aFinderResult)
            throws Exception
        {
            final String METHODNAME = "MyFindSearchAttributeName.generateCacheableData()"; //$NON-NLS-1$
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);
            }

            final List listFinderArgs = aFinderResult.getFinderArgs();

            // Finder arguments are read by position: 1 is the identifier, 2 the language id and 3
            // the store id. Argument 0 is not used here.
            final String identifier = (String)listFinderArgs.get(1); 
            final Integer nLanguageId = (Integer)listFinderArgs.get(2);
            final Integer nStoreId = (Integer)listFinderArgs.get(3);
            
            ArrayList results = null;
            java.util.Map queryParameters = new java.util.HashMap(5);
            List storeList = getStoreIds(nStoreId);
            // Each query parameter is passed as a list, including single values.
            queryParameters.put("storeent_id", storeList);
            java.util.List lanaugeIdList = new ArrayList();
            lanaugeIdList.add(nLanguageId);
            queryParameters.put("languageId", lanaugeIdList);
            java.util.List identifierList = new ArrayList();
            identifierList.add(identifier);
            queryParameters.put("name", identifierList);
			JDBCQueryService queryService = new JDBCQueryService("com.ibm.commerce.search");
			results = (ArrayList)queryService.executeQuery("SELECT_SEARCHABLE_ATTR_NAME", queryParameters);
			ArrayList<Object> arrayValues = null;	
			java.util.ArrayList<java.util.ArrayList> arrayListResult = null;
			// Only the first returned row is used. Any further rows are ignored.
			if(results != null && results.size() !=0) {
				HashMap<String, Object> tmpMap = (HashMap) results.get(0);
				Iterator<String> keysIt = tmpMap.keySet().iterator();	
				// The row is built with attr_id at index 0 and the name at index 1. The get(0)
				// dependency rules rely on attr_id being at index 0.
				arrayValues = new ArrayList<Object>(2);
				while (keysIt.hasNext()) {
					String key = keysIt.next();
					// Column keys are matched without regard to case, since the case of column
					// names returned by the query may vary.
					if ( "attr_id".equalsIgnoreCase(key) )
					{
						arrayValues.add(0, tmpMap.get(key));
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							     		CLASSNAME, METHODNAME,
									"attr_id retrieved from DB is: " + arrayValues.get(0).toString());
						}
					}
					else if ( "name".equalsIgnoreCase(key) )
					{
						arrayValues.add(1, tmpMap.get(key));
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							     		CLASSNAME, METHODNAME,
									"name retrieved from DB is: " + arrayValues.get(1));
						}
					}
				}
				// The result is a one-element list wrapping the row.
				arrayListResult = new ArrayList<java.util.ArrayList>(1);
				arrayListResult.add(arrayValues);
			}
			

            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, results);
            }

            // Returns null when the query finds no row. The exit trace logs the raw query rows,
            // not this value.
            return arrayListResult;
        }

        public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult)
            throws Exception
        {
            aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
            return null;
        }
    }
	
	
	
	/**
	 * Data and dependency ID generator of the attribute name cache.
	 */
	private static final MyFindSearchAttributeName MY_FIND_SEARCH_ATTRIBUTE_NAME 	= new MyFindSearchAttributeName();
 
	
	/**
	 * A System distributed cache used to find search attribute names.
	 */
	private static final com.ibm.commerce.dynacache.commands.DistributedMapCache MY_FIND_SEARCH_ATTRIBUTE_NAME_CACHE 	= 
		myFindSearchAttributeNameInitializeDistributedMapCache();
		
	
	
	/**
	 * Field values for distributed map cache keys.
	 */
	private static final String SELECT_SEARCHABLE_ATTR_NAME             =  "SELECT_SEARCHABLE_ATTR_NAME";
	
	
	
	/*
	 * Initialize the distributed map cache instance.  When we initialize this
	 * distributed map cache, by default we must provide the dependency ID 
	 * generator and cacheable data generator via the following mutator methods:
	 * <code>DistributedMapCache.setDependencyIdGenerator</code> and 
	 * <code>DistributedMapCache.setCacheableDataGenerator</code>.
	 */
	private static final DistributedMapCache myFindSearchAttributeNameInitializeDistributedMapCache() {
		DistributedMapCache dmapCache = new DistributedMapCache(ATTRIBUTE_NAME_CACHE_NAME);

		// Invalidation is registered for the attribute tables only when dynamic caching is on.
		// Changes to those tables then evict cached attribute names.
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(ATTR_TABLE, ATTRIBUTE_NAME_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(ATTRDESC_TABLE, ATTRIBUTE_NAME_CACHE_NAME);
		}
		
        // Both generators must be set before the first getOrPut on this cache. This initializer
        // runs during static init, so MY_FIND_SEARCH_ATTRIBUTE_NAME must be declared above the
        // field that calls it, or it would still be null here.
        dmapCache.setCacheableDataGenerator(MY_FIND_SEARCH_ATTRIBUTE_NAME);
        dmapCache.setDependencyIdGenerator(MY_FIND_SEARCH_ATTRIBUTE_NAME);
        
        return dmapCache;
	}
	
	
	/**
	 * Returns a list of store IDs which starts with the Integer 0 followed by the stores in the
	 * catalog store path of the given store. The returned list contains all the store IDs of the
	 * stores whose searchable attributes could potentially be used within the provided store.
	 * 
	 * @param anStoreId
	 *            - the store id of the store for which the associated store IDs should be retrieved
	 * @return List - Store ID 0 and the store IDs of the related stores that can share search attributes.
	 * @throws NamingException
	 * @throws SQLException
	 */
	private static List getStoreIds(Integer anStoreId) throws NamingException,
			SQLException {

		// The catalog store path may be null, which is treated as empty. Null entries and repeats
		// are dropped, so each store ID appears once.
		Integer[] storePath = StoreUtil.getStorePath(anStoreId, "com.ibm.commerce.catalog");
		final int len = (storePath == null) ? 0 : storePath.length;
		// The capacity is one more than the path length, to leave room for store 0.
		final List storeIdList = new ArrayList(len + 1);
		
		// The order of storeIds is important - always start from the Master
		// catalog held in Store 0
		storeIdList.add(new Integer(0));
		
		for (int i = 0; i < len; i++) {
			final Integer relatedStoreId = storePath[i];
			// contains() is a linear scan, which is acceptable for short store paths. It also
			// keeps the first position of any repeated ID.
			if ((relatedStoreId != null) && !storeIdList.contains(relatedStoreId)) {
				storeIdList.add(relatedStoreId);
			}
		}
		
		return storeIdList;
	}
	
	
	/**
	 * Returns the solr index column name defined in the search attribute that
	 * matches the given attribute identifier, store id, property name, and the
	 * type of index to which the search attribute belongs. If the search
	 * attributes specific to the provided store cannot be determined the
	 * master catalog level attributes will be checked. If no attribute
	 * can be found that matches the given criteria, null will be
	 * returned.
	 * 
	 * @param storeId
	 *            the store to which the attribute identifier is associated
	 * @param identifier
	 *            the identifier of a store attribute
	 * @param propertyName
	 *            the property name for the attribute identifier
	 * @param indexType
	 *            the type of index in which the search attribute being searched is defined.
	 * @return the solr index column name defined in the search attribute that
	 *         matches the given attribute identifier and store id, or null if
	 *         nothing is found.
	 * @throws FoundationApplicationException
	 *             if an error occurred while getting index column name
	 */
	public String getIndexColumnName(Integer storeId,
			String identifier, String propertyName, String indexType)
			throws FoundationApplicationException {

		final String METHODNAME = "getIndexColumnName(Integer, String, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, identifier, propertyName, indexType });
		}

		/*
		 * Get cache
		 */
		Map<String, SolrSearchAttributeConfig> mapSolrSearchAttributeByIdentifier = null;
		try {
			// One cache entry, under an empty key, holds every search attribute. The first element
			// of the collection is a map from "indexType:masterCatalogId:identifier" to its
			// config. If the collection is null or empty, the map stays null.
			Collection collResult = MY_FIND_SEARCH_ATTRIBUTES_CACHE
					.getOrPut(new Serializable[] {});
			if (collResult != null) {
				Iterator iterResult = collResult.iterator();
				if (iterResult != null && iterResult.hasNext()) {
					mapSolrSearchAttributeByIdentifier = (Map) iterResult
							.next();
				}
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"Search attribute cache can not be retrieved from data cache.");
				}
			}
		} catch (ObjectNotFoundException onfe) {
			// Cache lookup failures are wrapped so that callers see a single checked exception
			// type.
			throw new FoundationApplicationException(onfe);
		} catch (ECSystemException ece) {
			throw new FoundationApplicationException(ece);
		}

		/*
		 * Prepare returns
		 */
		String indexName = null;

		/*
		 * Get the master catalog ID of the store
		 */
		StoreRegistry registry = StoreRegistry.getInstance();
		// An unknown store ID yields null from the registry. The method then returns null rather
		// than throwing.
		StoreObject store = registry.get(storeId);
		if (store != null) {
			// The master catalog ID is taken from the store's "masterCatalogId" property, and it
			// selects which keys apply to this store.
			BaseStoreProperty baseProp = (BaseStoreProperty) store.getStoreProperty("masterCatalogId");
			Long masterCatalogId = baseProp.getMasterCatalogId();

			/*
			 * Get the SolrSearchAttributeConfig from cache
			 */
			String key = indexType + ":" + masterCatalogId + ":" + identifier;
			SolrSearchAttributeConfig attr = mapSolrSearchAttributeByIdentifier
					.get(key);
			// A store-level entry takes priority. The shared entry under master catalog 0 is tried
			// only when the store's own catalog defines nothing for this identifier.
			if (attr == null) {
				key = indexType + ":" + DEFAULT_MASTER_CATALOG_ID + ":" + identifier;
				attr = mapSolrSearchAttributeByIdentifier.get(key);
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Attribute is defined for the store, do not need to fall back to master catalog 0.");
				}
			}

			if (attr != null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, "Attribute is defined: "
									+ attr);
				}
				// A matching attribute can still return null if it has no index name for the given
				// property.
				indexName = attr.getIndexNameForProperty(propertyName);
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Attribute is not defined for the store nor master catalog 0.");
				}
			}

		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Store ID " + storeId
								+ " is not valid and cannot be retrieved from store registry.");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexName);
		}

		return indexName;
	}

	/**
	 * Returns the solr index column name defined in the search attribute that
	 * matches the given attribute identifier, store id and property name. If
	 * the search attributes specific to the provided store cannot be determined
	 * the master catalog level attributes will be checked. If no attribute can
	 * be found that matches the given criteria, null will be
	 * returned.
	 * 
	 * @param storeId
	 *            the store to which the attribute identifier is associated
	 * @param identifier
	 *            the identifier of a store attribute
	 * @param propertyName
	 *            the property name for the attribute identifier
	 * @return the solr index column name defined in the search attribute that
	 *         matches the given attribute identifier and store id, or null if
	 *         nothing is found.
	 * @throws FoundationApplicationException
	 *             if an error occurred while getting index column name
	 */
	public String getIndexColumnName(Integer storeId,
			String identifier, String propertyName)
			throws FoundationApplicationException {

		final String METHODNAME = "getIndexColumnName(Integer, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId,
					identifier, propertyName });
		}

		/*
		 * By default we will use catalog entry
		 */
		String indexName = getIndexColumnName(storeId, identifier, propertyName,
				"CatalogEntry");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexName);
		}

		return indexName;
	}

	/**
	 * Returns the mapping of solr index column name to SolrSearchAttributeConfig of the attributes
	 * that belong to the indicated search type and which are defined for the
	 * specified store and/or master catalog level attributes. If no attribute
	 * can be found that matches the given criteria or the type of search index
	 * requested doesn't match any attribute definition, an empty map will be
	 * returned.
	 * 
	 * @param storeId
	 *            the store to which the attribute identifier is associated
	 * @param propertyName
	 *            the property name for the attribute identifier
	 * @param indexType
	 *            the type of index in which the search attribute being searched
	 *            is defined.
	 * @return a mapping of solr index column name to SolrSearchAttributeConfig.
	 *         If no attribute is defined for the store/catalog or the
	 *         indicated index type cannot be found, map size is 0.
	 * @throws FoundationApplicationException
	 *             if an error occurred while getting index column name
	 */
	public Map<String, SolrSearchAttributeConfig> getIndexColumnNameByType(
			Integer storeId, String propertyName, String indexType)
			throws FoundationApplicationException {

		final String METHODNAME = "getIndexColumnNameByType(Integer, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId,
					propertyName, indexType });
		}

		/*
		 * Get cache
		 */
		Map<String, SolrSearchAttributeConfig> mapSolrSearchAttributeByIdentifier = null;
		// A new map is built on every call, so callers may modify it. It stays empty when the
		// store is unknown or nothing matches.
		Map<String, SolrSearchAttributeConfig> mapSolrSearchAttributeByPropertyName = new LinkedHashMap<String, SolrSearchAttributeConfig>();
		try {

			Collection collResult = MY_FIND_SEARCH_ATTRIBUTES_CACHE
					.getOrPut(new Serializable[] {});
			if (collResult != null) {
				Iterator iterResult = collResult.iterator();
				if (iterResult != null && iterResult.hasNext()) {
					mapSolrSearchAttributeByIdentifier = (Map) iterResult
							.next();
				}
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"Search attribute cache can not be retrieved from data cache.");
				}
			}

		} catch (ObjectNotFoundException onfe) {
			throw new FoundationApplicationException(onfe);
		} catch (ECSystemException ece) {
			throw new FoundationApplicationException(ece);
		}

		/*
		 * The list of attr for master catalog (to determine if it is overridden
		 * by store level attr)
		 */
		List<String> catalogLevel = new ArrayList<String>();

		/*
		 * Get the master catalog ID of the store
		 */
		StoreRegistry registry = StoreRegistry.getInstance();
		StoreObject store = registry.get(storeId);

		if (store != null) {
			// This reads the same master catalog property as getIndexColumnName, so both methods
			// resolve a store to the same catalog keys.
			BaseStoreProperty baseProp = (BaseStoreProperty) store.getStoreProperty("masterCatalogId");
			Long masterCatalogId = baseProp.getMasterCatalogId();

			// Both prefixes end in ":" so that catalog 1 does not match keys of catalog 10. For
			// example, "CatalogEntry:1:" is not a prefix of "CatalogEntry:10:x".
			String masterPrefix = indexType + ":"
					+ String.valueOf(masterCatalogId.longValue()) + ":";
			String defaultMasterPrefix = indexType + ":"
					+ String.valueOf(DEFAULT_MASTER_CATALOG_ID.longValue())
					+ ":";

			/*
			 * Check the attributes for the provided store first.
			 */
			for (Map.Entry<String, SolrSearchAttributeConfig> entry : mapSolrSearchAttributeByIdentifier
					.entrySet()) {
				String key = entry.getKey();
				if (key.startsWith(masterPrefix)) {

					String indexName = entry.getValue().getIndexNameForProperty(
							propertyName);
					/*
					 * We need to check the attributes with specific property
					 * names
					 */
					if (indexName != null && indexName.length() > 0) {
						catalogLevel.add(key.substring(masterPrefix
								.length(), key.length()));
					}
				}
			}

			/*
			 * Check master catalog for attributes that might not be overridden
			 * for the requested store
			 */
			for (Map.Entry<String, SolrSearchAttributeConfig> entry : mapSolrSearchAttributeByIdentifier
					.entrySet()) {
				String key = entry.getKey();
				boolean isReadyToPutIntoMap = false;

				if (key.startsWith(defaultMasterPrefix)) {
					String fieldName = key.substring(
							defaultMasterPrefix.length(), key.length());

					/*
					 * Do we override the attribute for the store?
					 */
					if (!catalogLevel.contains(fieldName)) {
						isReadyToPutIntoMap = true;
					}

				}

				// When the store's master catalog is itself 0, both prefixes are the same. Every
				// catalog 0 entry is then recorded in the first pass and still added here through
				// the masterPrefix test.
				if (key.startsWith(masterPrefix) || isReadyToPutIntoMap) {
					SolrSearchAttributeConfig attr = entry.getValue();
					String indexName = attr.getIndexNameForProperty(propertyName);
					/*
					 * We only return the attributes with specific property
					 * names
					 */
					if (indexName != null && indexName.length() > 0) {
						mapSolrSearchAttributeByPropertyName.put(indexName,
								attr);
					}
				}

			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					mapSolrSearchAttributeByPropertyName);
		}

		return mapSolrSearchAttributeByPropertyName;
	}

	/**
	 * Returns the mapping of solr index column name to SolrSearchAttributeConfig of the catalog
	 * attributes that are defined for the specified store and/or master catalog
	 * level attributes. If no attribute can be found that matches the given
	 * criteria, an empty map will be returned.
	 * 
	 * @param storeId
	 *            the store to which the attribute identifier is associated
	 * @param propertyName
	 *            the property name for the attribute identifier
	 * @return a mapping of solr field name to SolrSearchAttributeConfig.
	 *         If no attribute is defined for the store/catalog, map size is 0.
	 * @throws FoundationApplicationException
	 *             if an error occurred while getting index column name
	 */
	public Map<String, SolrSearchAttributeConfig> getIndexColumnNameByType(
			Integer storeId, String propertyName)
			throws FoundationApplicationException {

		final String METHODNAME = "getIndexColumnNameByType(Integer, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId,
					propertyName });
		}

		/*
		 * By default we will use catalog entry
		 */
		Map<String, SolrSearchAttributeConfig> mapSolrSearchAttributeByPropertyName = getIndexColumnNameByType(
				storeId, propertyName, "CatalogEntry");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					mapSolrSearchAttributeByPropertyName);
		}

		return mapSolrSearchAttributeByPropertyName;
	}
	
	/**
	 * The property names of the facet columns of an index, in the order their configurations are
	 * merged: a column that is a facet of more than one kind takes the configuration of the last.
	 */
	private static final String[] FACET_PROPERTY_NAMES = { "facet", "facet-classicAttribute", "facet-range",
			"facet-dynamicrange", "facet-category" };

	/**
	 * Returns the facet configuration of a search index column of the store: its search attribute
	 * id under "srchattr_id", its value selection under "selection", the most values it shows under
	 * "max_display" and its facet group under "group_id", each as text; a value the configuration
	 * does not hold is left out. The facets are those of the store's search attributes (master
	 * catalog level attributes included); the search profile, currency and language do not narrow
	 * them, as the currency is part of a price column's name.
	 *
	 * @param indexType the type of index in which the column is defined (ie.: CatalogEntry)
	 * @param searchProfile the search profile of the request
	 * @param storeId the store
	 * @param currency the currency of the request
	 * @param languageId the language of the request
	 * @param columnName the index column name of the facet
	 * @return the facet configuration, empty if the column is no facet of the store's index
	 * @throws FoundationApplicationException if the search attributes cannot be read
	 */
	public static Map<String, String> getFacetConfigurationForSearchColumn(String indexType, String searchProfile,
			Integer storeId, String currency, String languageId, String columnName)
			throws FoundationApplicationException {

		final String METHODNAME = "getFacetConfigurationForSearchColumn(String, String, Integer, String, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexType, searchProfile, storeId, currency,
					languageId, columnName });
		}

		SolrSearchAttributeConfig facetConfig = null;
		for (String facetPropertyName : FACET_PROPERTY_NAMES) {
			SolrSearchAttributeConfig config = getInstance().getIndexColumnNameByType(storeId, facetPropertyName,
					indexType).get(columnName);
			if (config != null) {
				facetConfig = config;
			}
		}

		Map<String, String> facetProperties = new HashMap<String, String>();
		if (facetConfig != null) {
			if (facetConfig.getSrchattrId() != null) {
				facetProperties.put("srchattr_id", facetConfig.getSrchattrId().toString());
			}
			if (facetConfig.getSelection() != null) {
				facetProperties.put("selection", facetConfig.getSelection().toString());
			}
			if (facetConfig.getMaxDisplay() != null) {
				facetProperties.put("max_display", facetConfig.getMaxDisplay().toString());
			}
			if (facetConfig.getGroupId() != null) {
				facetProperties.put("group_id", facetConfig.getGroupId().toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, facetProperties);
		}
		return facetProperties;
	}

	/**
	 * Returns the index column display name for a given index column name and store.
	 * 
	 * @param storeId The store for the key
	 * @param languageId The language id for the attribute display name
	 * @param fieldName The index column name
	 * @param propertyName The property name of the index column
	 * @param indexType the type of index in which the search attribute being searched is defined (ie.: CatalogEntry)
	 * @return a String containing the mapped index column display name for the given index column name and store id. Null if no mapping could be found
	 * @throws FoundationApplicationException
	 */
	public String getIndexShowName(Integer storeId, Integer languageId, String fieldName, String propertyName, String indexType) throws FoundationApplicationException {

		final String METHODNAME = "getIndexShowName(Integer, Integer, String, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ storeId, languageId, fieldName, propertyName, indexType });
		}
		
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Search attribute distributed map contents: " + MY_FIND_SEARCH_ATTRIBUTES_CACHE);
		}

		/*
		 * Get cache
		 */
		Map<String, String> mapSolrSearchAttributeByFieldName = null;
		try {
			Collection collResult = MY_FIND_SEARCH_ATTRIBUTES_CACHE.getOrPut(new Serializable[]{});
			if (collResult != null) {
				Iterator iterResult = collResult.iterator();
				if (iterResult != null && iterResult.hasNext()) {
					// The cached collection holds two maps in a fixed order. The first is keyed by
					// identifier and the second by index field name. The first is skipped here, so
					// changing the order in which the generator fills the collection would break
					// this lookup.
					iterResult.next();
					if (iterResult.hasNext()) {
						// The first value is map for identifier, and the second value is map for index field name
						mapSolrSearchAttributeByFieldName = (Map)iterResult.next();
					}
				}
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search attribute cache can not be retrieved from data cache.");
				}
			}
		} catch (ObjectNotFoundException onfe) {
			throw new FoundationApplicationException(onfe);
		} catch (ECSystemException ece) {
			throw new FoundationApplicationException(ece);
		}
		
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Map fetched from the cache: " + mapSolrSearchAttributeByFieldName);
		}

		/*
		 * Prepare returns
		 */
		String fieldShowName = null;

		/*
		 * Get the master catalog ID of the store
		 */
		StoreRegistry registry = StoreRegistry.getInstance();
		StoreObject store = registry.get(storeId);
		
		if (store != null) {
			BaseStoreProperty baseProp = (BaseStoreProperty)store.getStoreProperty("masterCatalogId");
			Long masterCatalogId = baseProp.getMasterCatalogId();

			/*
			 * Get the attribute identifier of the index field from cache
			 */
			String key1 = indexType + ":" + masterCatalogId + ":" + propertyName + ":" + fieldName;
			if( LOGGER.isLoggable( Level.FINEST ) ) {
				LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Key1: " + key1 );
			}
			String identifier = mapSolrSearchAttributeByFieldName.get(key1);
			if( LOGGER.isLoggable( Level.FINEST ) ) {
				LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Identifier fetched using key1: " + identifier );
			}
			// This falls back to the catalog 0 definition in the same way as getIndexColumnName.
			if (identifier == null) {
				String key2 = indexType + ":" + DEFAULT_MASTER_CATALOG_ID + ":" + propertyName + ":" + fieldName;
				if( LOGGER.isLoggable( Level.FINEST ) ) {
					LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Key2: " + key2 );
				}
				identifier = mapSolrSearchAttributeByFieldName.get(key2);
				if( LOGGER.isLoggable( Level.FINEST ) ) {
					LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Identifier fetched using key2: " + identifier );
				}
			}
			if (identifier != null) {
				// The identifier is assumed to start with the "_cat." prefix, and that prefix is
				// cut off. For example, "_cat.color" gives "color". An identifier shorter than the
				// prefix would throw StringIndexOutOfBoundsException here.
				final String name = identifier.substring("_cat.".length(), identifier.length());
				fieldShowName = name;
				
				if( LOGGER.isLoggable( Level.FINEST ) ) {
					LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Setting fieldShowName to name: " + fieldShowName + ". This will be updated to the attribute name if the search index column is attribute based." );
				}
				
				// Only attribute-based fields get the extra display-name lookup. The prefixes are
				// compared in lower case, so "ADS_F..." and "ads_f..." are treated the same. Any
				// other field keeps the stripped identifier as its show name.
				if( fieldName != null ) {
					final String fieldNameLowerCase = fieldName.toLowerCase();
					
					/* If attribute based, get the display name instead (identifier would be name instead of display name) */
					if ( fieldNameLowerCase.startsWith("ads_f")    ||
						 fieldNameLowerCase.startsWith("adi_f")    ||
						 fieldNameLowerCase.startsWith("adf_f")    ||
						 fieldNameLowerCase.startsWith("xf_ads_f") ||
						 fieldNameLowerCase.startsWith("xf_adi_f") ||
						 fieldNameLowerCase.startsWith("xf_adf_f")) {
								
						if( LOGGER.isLoggable( Level.FINEST ) ) {
							LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Attribute identifier to lookup attribute for: " + name + ", language ID: " + languageId );
						}
						
						try {								
							// The cache key combines a fixed tag with the stripped name, the
							// language and the store. Each language and store therefore gets its
							// own entry, and a lookup for one language never returns another
							// language's name.
							final Serializable[] filterKey = new Serializable[]{"FindSearchAttributeName", name, languageId, storeId};
							Collection attributeNameResult = MY_FIND_SEARCH_ATTRIBUTE_NAME_CACHE.getOrPut( filterKey );
							if (attributeNameResult != null) {
								Iterator it = attributeNameResult.iterator();
								if (it.hasNext()) {
									ArrayList<Object> record = (ArrayList<Object>) it.next();
									// Each cached record is read as a list whose second element
									// (index 1) holds the display name. If the lookup finds
									// nothing, fieldShowName keeps the stripped identifier set
									// above.
									fieldShowName = (String) record.get(1); 
									
									if( LOGGER.isLoggable( Level.FINEST ) ) {
										LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Attribute name retrieved from catalog service: " + fieldShowName );
									}
								}
							} else {
								if( LOGGER.isLoggable( Level.FINEST ) ) {
									LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "No name was retrieved for this identifier: " + name );
								}
							}
						} catch (ObjectNotFoundException onfe) {
							throw new FoundationApplicationException(onfe);
						} catch (ECSystemException ece) {
							throw new FoundationApplicationException(ece);
						}		
					}
				}
			}
			else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "Index field name is not defined for the store nor master catalog 0.");
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, fieldShowName);
		}

		return fieldShowName;
	}

	/**
	 * Returns an index column display name that is mapped to the provided store and index column name.
	 * 
	 * @param storeId The store for the key
	 * @param languageId The language id for the attribute display name
	 * @param fieldName The index column name
	 * @param propertyName the property name attribute for the attribute identifier
	 * @return a String containing the index column display name that is mapped to the provided store and index column name.
	 * @throws FoundationApplicationException
	 */
	public String getIndexShowName(Integer storeId, Integer languageId, String fieldName, String propertyName) throws FoundationApplicationException {

		final String METHODNAME = "getIndexShowName(Integer, Integer, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ storeId, languageId, fieldName, propertyName });
		}

		/*
		 * By default we will use catalog entry
		 */
		String fieldShowName = getIndexShowName(storeId, languageId, fieldName, propertyName, "CatalogEntry");
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, fieldShowName);
		}
		
		return fieldShowName;
	}

	/**
	 * Re-reads the search attributes and their properties.
	 *
	 * @return a list holding the attribute configurations by key and the
	 * reverse map of property keys to identifiers
	 */
	private static List refreshSearchAttributes() throws QueryServiceApplicationException,
			SQLException
	{
		final String METHODNAME = "refreshSearchAttributes()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "refreshSearchAttributes()");
		}

		JDBCQueryService jdbcQuery = new JDBCQueryService(
				"com.ibm.commerce.search");
		Map queryParameters = new HashMap();

		List lstResults = jdbcQuery.executeQuery(
				"IBM_Select_Search_Attributes_Properties",
				queryParameters);

		int size = lstResults.size();

		Map<String, SolrSearchAttributeConfig> tempMap = new LinkedHashMap<String, SolrSearchAttributeConfig>();
		Map<String, String> tempMapRev = new LinkedHashMap<String, String>();

		for (int i = 0; i < size; i++)
		{
			// Each row is one property of one attribute, so an attribute spanning several
			// properties appears on several rows.
			HashMap<String, Object> record = (HashMap) lstResults.get(i);

			String indexType = (String) record.get("INDEXTYPE");
			String indexScope = (String) record.get("INDEXSCOPE");
			String identifier = (String) record.get("IDENTIFIER");
			String propertyName = (String) record.get("PROPERTYNAME");
			String propertyValue = (String) record.get("PROPERTYVALUE");
			// SRCHATTR_ID is required; a null value fails here with a NullPointerException,
			// because toString() is called on it.
			Long srchattrId = Long.valueOf(record.get("SRCHATTR_ID").toString());
			Object objFacetSelection = record.get("SELECTION");
			// A missing SELECTION defaults to 0, a missing MAX_DISPLAY to -1 and a missing
			// GROUP_ID to 0.
			Integer facetSelection = new Integer(0);
			if (objFacetSelection != null)
			{
				facetSelection = Integer.parseInt(objFacetSelection.toString());
			}
			Object objFacetMaxDisplay = record.get("MAX_DISPLAY");
			Integer facetMaxDisplay = new Integer(-1);
			if (objFacetMaxDisplay != null)
			{
				facetMaxDisplay = Integer.parseInt(objFacetMaxDisplay.toString());
			}

			Object objGroupId = record.get("GROUP_ID");
			Long groupId = new Long(0);
			if (objGroupId != null)
			{
				groupId = Long.parseLong(objGroupId.toString());
			}

			// Rows sharing type, scope and identifier fold into one attribute. For example, type
			// "CatalogEntry", scope "0" and identifier "name" give the key "CatalogEntry:0:name".
			String key = indexType + ":" + indexScope + ":" + identifier;
			// Maps a property back to its identifier. If two identifiers share the same property
			// name and value, the later row overwrites the earlier one.
			String keyReverse = indexType + ":" + indexScope + ":" + propertyName + ":" + propertyValue;

			// An empty or null property value stops the whole refresh, so neither map is returned.
			if (propertyValue == null || propertyValue.length() == 0)
			{
				throw new com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException("CWXFR0024E",
						new Object[]{"SRCHATTRPROP", key},
						CLASSNAME, METHODNAME);
			}

			// Only the first row for a key sets the id, selection, max display and group. Later
			// rows only add properties.
			SolrSearchAttributeConfig attr = tempMap.get(key);

			if (attr == null)
			{
				attr = new SolrSearchAttributeConfig(indexType, indexScope, identifier, srchattrId, facetSelection, facetMaxDisplay, groupId);

				tempMap.put(key, attr);
			}

			attr.setIndexNameForProperty(propertyName, propertyValue);

			tempMapRev.put(keyReverse, identifier);

		}
		// Callers depend on this order: index 0 holds the attribute configs by key, and index 1
		// holds the reverse map.
		List lstResult = new ArrayList(2);
		lstResult.add(tempMap);
		lstResult.add(tempMapRev);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "refreshSearchAttributes()",
					lstResult);
		}

		return (lstResult);

	}

	/**
	 * Returns whether delta update is set for the given index.
	 * @param indexName
	 * @return boolean 
	 */
	public boolean needsInvokeDeltaUpdate(String indexName)
	{
		final String METHODNAME = "needsInvokeDeltaUpdate(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, indexName);
		}

		boolean invokeDeltaUpdate = false;
		if (indexName != null)
		{
			// An empty map triggers a reload, so an index that is still missing afterwards makes
			// every call reload again.
			if (imapSolrSearchIndexByIndexName == null || imapSolrSearchIndexByIndexName.isEmpty())
			{
				processSolrSearchIndex();
			}
			SolrSearchIndexConfig searchIndexConfig = imapSolrSearchIndexByIndexName.get(indexName);
			if (searchIndexConfig != null)
			{
				// A null flag counts as false.
				Boolean du = searchIndexConfig.isDeltaUpdate();
				if (du != null)
				{
					invokeDeltaUpdate = du;
				}

			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, invokeDeltaUpdate);
		}

		return invokeDeltaUpdate;

	}

	/**
	 * Returns whether full build is set for the given index.
	 * @param indexName
	 * @return boolean 
	 */
	public boolean needsInvokeFullBuild(String indexName)
	{
		final String METHODNAME = "needsInvokeFullBuild(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, indexName);
		}

		boolean invokeFullBuild = false;
		if (indexName != null)
		{
			if (imapSolrSearchIndexByIndexName == null || imapSolrSearchIndexByIndexName.isEmpty())
			{
				processSolrSearchIndex();
			}
			SolrSearchIndexConfig searchIndexConfig = imapSolrSearchIndexByIndexName.get(indexName);
			if (searchIndexConfig != null)
			{
				// A null flag counts as false.
				Boolean fb = searchIndexConfig.isFullBuild();
				if (fb != null)
				{
					invokeFullBuild = fb;
				}

			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, invokeFullBuild);
		}

		return invokeFullBuild;

	}

	/**
	 * 
	 * get search query mapping for the given index 
	 * @param aIndexName
	 * @return map of query mapping configurations by key
	 */
	public Map<String, SolrSearchQueryMappingConfig.QueryMappingConfig> getSearchQueryMapping(String aIndexName)
	{
		final String METHODNAME = "getSearchQueryMapping(aIndexName)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aIndexName);
		}

		Map<String, SolrSearchQueryMappingConfig.QueryMappingConfig> queryMapping = null;

		if (aIndexName != null)
		{
			SolrSearchQueryMappingConfig queryMappingConfig = imapSearchQueryMappingByIndexName.get(aIndexName);

			// On a cache miss, mappings from every configuration node naming this index are merged
			// into one cached entry. The result is whatever that merged entry holds after the last
			// matching node.
			if (queryMappingConfig == null)
			{
				ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);

				List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
				Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();

				// Reset so that a node without this index does not leave behind a mapping from an
				// earlier node.
				queryMappingConfig = null;
				while (iterator.hasNext())
				{
					SolrSearchConfiguration solrSearchConfig = iterator.next();
					queryMappingConfig = solrSearchConfig.getQueryMappingByIndexName(aIndexName);

					if (queryMappingConfig != null)
					{
						// The entry is looked up again on each matching node because the first
						// match may have created it.
						SolrSearchQueryMappingConfig queryConfigInMap = imapSearchQueryMappingByIndexName.get(aIndexName);

						if (queryConfigInMap == null)
						{
							queryConfigInMap = new SolrSearchQueryMappingConfig(aIndexName);
							queryConfigInMap.addQueryMappings(queryMappingConfig.getQueryMappings());
							imapSearchQueryMappingByIndexName.put(aIndexName, queryConfigInMap);
						}
						else
						{
							queryConfigInMap.addQueryMappings(queryMappingConfig.getQueryMappings());
						}

						queryMapping = queryConfigInMap.getQueryMappings();
					}
				}
			}
			else
			{
				queryMapping = queryMappingConfig.getQueryMappings();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return queryMapping;
	}

	/**
	 * 
	 * get search query mapping config for the given index and x path key 
	 * @param aIndexName
	 * @param aXPathKey
	 * @return the query mapping configuration, or <code>null</code> if none is defined
	 */
	public SolrSearchQueryMappingConfig.QueryMappingConfig getSearchQueryMappingConfig(String aIndexName, String aXPathKey)
	{
		final String METHODNAME = "getSearchQueryMappingConfig(aIndexName, aXPathKey)";

		SolrSearchQueryMappingConfig.QueryMappingConfig mappingConfig = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aIndexName, aXPathKey});
		}

		Map<String, SolrSearchQueryMappingConfig.QueryMappingConfig> queryMapping = getSearchQueryMapping(aIndexName);

		// A null or empty mapping returns null, and nothing is logged.
		if (queryMapping != null && !queryMapping.isEmpty())
		{
			mappingConfig = queryMapping.get(aXPathKey);

			if (mappingConfig != null)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search query template for, index : " + aIndexName
							+ " and XPathKey : " + aXPathKey + " is " + mappingConfig.getSearchQuery() + "and query composer is " + mappingConfig.getQueryComposer());
				}
			}
			else
			{
				// Logged without checking whether trace is enabled, unlike the branch above.
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No query mapping defined for " + aXPathKey + " and index: " + aIndexName);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, mappingConfig);
		}

		return mappingConfig;
	}

	/**
	 * Return the value of an extended configuration property.
	 *
	 * @param propertyName The name of the extended configuration property.
	 *
	 * @return The value; otherwise, <code>null</code> if there is not a property
	 * with the specified name.
	 */
	public String getExtendedConfigurationPropertyValue(String propertyName)
	{
		final String METHODNAME = "getExtendedConfigurationPropertyValue(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, propertyName);
		}

		String propertyValue = imapExtendedConfigurations.get(propertyName);

		// Only non-null values are cached, because the concurrent map rejects nulls. A missing
		// property is therefore looked up in the component configuration on every call.
		if (propertyValue == null)
		{
			ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);
			propertyValue = config.getValueByConfigGroupingNameAndPropertyName("SearchConfiguration", propertyName);

			if (propertyValue != null)
			{
				imapExtendedConfigurations.put(propertyName, propertyValue);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, propertyValue);
		}

		return propertyValue;
	}

	/**
	 * Return the {@link SolrSearchProfileConfig} instance by the given name.
	 *
	 * @param profileName name of the search profile
	 *
	 * @return The {@link SolrSearchProfileConfig} instance.
	 */
	public SolrSearchProfileConfig getSolrSearchProfileConfiguration(String profileName)
	{
		final String METHODNAME = "getSolrSearchProfileConfiguration(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
		}

		SolrSearchProfileConfig searchProfile = null;

		if (profileName != null)
		{
			if (ibLookUnderDifferentLocation)
			{
				processSolrSearchProfile();
			}

			searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, searchProfile);
		}

		return searchProfile;
	}

	/**
	 * The transport of the product configurator, whose connection attributes a store sets.
	 */
	private static final Integer CONFIGURATOR_TRANSPORT_ID = Integer.valueOf(-111);

	/**
	 * cache of the product configurator's attributes of each store
	 **/
	private Map<String, Map<String, String>> imapConfiguratorMetaDataByStoreId = new ConcurrentHashMap<String, Map<String, String>>();

	/**
	 * Returns the product configurator's attributes of a store (active, dkURL, codeMapping): the
	 * connection attributes that the store sets for the configurator transport (CSEDITATT).
	 *
	 * @param storeId the store
	 * @return the attributes by name; empty when the store sets none
	 */
	public Map<String, String> getSterlingConfiguratorMetaDataByStoreId(String storeId)
	{
		final String METHODNAME = "getSterlingConfiguratorMetaDataByStoreId(String)";
		Map<String, String> metaData = imapConfiguratorMetaDataByStoreId.get(storeId);
		if (metaData == null)
		{
			metaData = new HashMap<String, String>();
			try
			{
				Map<String, List<Object>> queryParameters = new HashMap<String, List<Object>>();
				queryParameters.put("storeId", java.util.Collections.<Object>singletonList(Integer.valueOf(storeId)));
				queryParameters.put("transportId", java.util.Collections.<Object>singletonList(CONFIGURATOR_TRANSPORT_ID));
				List rows = new JDBCQueryService("com.ibm.commerce.search").executeQuery("IBM_Select_Store_Transport_Attributes", queryParameters);
				for (Object row : rows)
				{
					Map record = (Map) row;
					Object value = record.get("CONNSPECATTVALUE");
					metaData.put(String.valueOf(record.get("CONNSPECATTNAME")), value == null ? null : value.toString());
				}
			}
			catch (Exception e)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.toString());
				}
				return metaData;
			}
			imapConfiguratorMetaDataByStoreId.put(storeId, metaData);
		}
		return metaData;
	}

	/**
	 * Return the list of master catalog ids of the configured search cores.
	 *
	 * @return the list of master catalog ids
	 */
	public List<Long> getMasterCatalogs()
	{
		final String METHODNAME = "getMasterCatalogs()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The null check happens outside the lock. A second thread entering the block builds the
		// list again from scratch, and readers can see the list while it is still being filled.
		if (iMasterCatalogs == null)
		{
			synchronized (this)
			{
				iMasterCatalogs = new ArrayList<Long>();
				ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);

				List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
				Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();

				while (iterator.hasNext())
				{
					SolrSearchConfiguration solrSearchConfig = iterator.next();
					List<SolrSearchCoreConfig> searchCores = solrSearchConfig.getSolrSearchCoreConfigs();

					if (searchCores != null)
					{
						for (SolrSearchCoreConfig searchCore : searchCores)
						{
							Long masterCatalogId = searchCore.getMasterCatalogId();

							// Duplicates are dropped so each master catalog id appears once, in
							// first-seen order.
							if (!iMasterCatalogs.contains(masterCatalogId))
							{
								iMasterCatalogs.add(masterCatalogId);
							}
						}
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, iMasterCatalogs);
		}

		return iMasterCatalogs;
	}

	/**
	 * Returns the current workspace read schema.
	 *
	 * @return The current workspace read schema.
	 */
	public static String getReadSchema()
	{
		ContentContext context = null;

		try
		{
			// Any failure to find the context is traced and then handled as if no context were
			// present, so this method returns null instead of throwing.
			context = (ContentContext) ContextServiceFactory.getContextService().findContext(ContentContext.NAME);
		}
		catch (Exception e)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getReadSchema",
						"Could not find Content Context");
			}
		}

		String workSpace = null;

		if (context != null && context.getWorkspaceData() != null)
		{
			workSpace = context.getWorkspaceData().getReadSchema();
		}

		if (workSpace == null)
		{
			return null;
		}

		// Remove surrounding whitespace.
		return workSpace.trim();
	}

	/**
	 * Resolves the fulfillment center ids related to the given physical store
	 * location and caches the result.
	 *
	 * @param stloc_id the physical store location id
	 * @return the fulfillment center ids, or <code>null</code> if there are none
	 */
	public List<String> resolvePhysicalStorefulfillmentCenterRelation(String stloc_id) throws Exception
	{
		// The method name used for tracing differs from the Java method name.
		final String METHODNAME = "resolveSTLFFMREL(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {stloc_id});
		}

		List<String> fulfillmentCenterList = null;

		// A null or empty id returns null without querying the database.
		if (stloc_id != null && stloc_id.length() > 0)
		{
			// Only ids with at least one fulfillment center are cached. An id with no rows is
			// queried again on every call.
			if (!imapPhysicalStorefulfillmentCenterRelation.containsKey(stloc_id))
			{
				JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
				HashMap parameters = new HashMap();
				ArrayList list = new ArrayList();
				list.add(stloc_id);
				// The query parameter is passed as a single-element list.
				parameters.put("stloc_id", list);
				List results = service.executeQuery("SELECT_STLFFMREL", parameters);

				if (results.size() > 0)
				{
					fulfillmentCenterList = new ArrayList<String>();

					for (Map<String, Object> row : (List<Map<String, Object>>) results)
					{
						// FFMCENTER_ID must not be null, or toString() throws.
						fulfillmentCenterList.add(row.get("FFMCENTER_ID").toString());
					}
				}

				// The concurrent map does not accept null values.
				if (fulfillmentCenterList != null)
				{
					imapPhysicalStorefulfillmentCenterRelation.put(stloc_id, fulfillmentCenterList);
				}
			}
			else
			{
				// The cached list itself is returned, so any change a caller makes to it changes
				// the cache.
				fulfillmentCenterList = imapPhysicalStorefulfillmentCenterRelation.get(stloc_id);
			}
		}
		else
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Empty stloc_id value");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, stloc_id + "=" + fulfillmentCenterList);
		}

		return fulfillmentCenterList;
	}

}
