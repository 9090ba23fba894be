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

public class SolrSearchConfigurationRegistry {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008"; // $NON-NLS-1$

	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrSearchConfigurationRegistry.class);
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
	private static final Long DEFAULT_MASTER_CATALOG_ID = new Long(0L);


	private Map<String, SolrSearchServerConfig> imapSolrSearchServerConfigByCoreName = new ConcurrentHashMap<String, SolrSearchServerConfig>();

	private Map<String, SolrSearchProfileConfig> imapSolrSearchProfileConfigByProfileName = new ConcurrentHashMap<String, SolrSearchProfileConfig>();

	private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexConfigByProfileName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();
	private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexByIndexName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();

	private Map<String, String> imapSolrSearchCoreNameByStoreIdIndexNameLanguage = new ConcurrentHashMap<String, String>();
	private Map<String, String> imapSolrSearchCoreNameByCatalogIdIndexNameLanguage = new ConcurrentHashMap<String, String>();
	
	private Map<String, SolrServer> imapSolrServerByCoreName = new ConcurrentHashMap<String, SolrServer>();
	private Map<String, SolrSearchCoreConfig> imapSolrSearchCoreByCoreName = new ConcurrentHashMap<String, SolrSearchCoreConfig>();
	private Map<Integer,Long> imapSolrSearchCatalogByStoreId = new ConcurrentHashMap<Integer, Long>();
	private List<Long> iMasterCatalogs = null;
	private Map<String, Boolean> imapWorkspaceUsingSolrSearch = new ConcurrentHashMap<String, Boolean>();

	private Map<Integer,Integer> imapDefaultLanguageByStoreId = new ConcurrentHashMap<Integer, Integer>();
	
	private Map<String, SolrServer> imapSolrServerForIndexingByCoreName = new ConcurrentHashMap<String, SolrServer>();

		
	private Map<String, BusinessObjectMediatorConfig> imapBusinessObjectMediatorConfigs = new ConcurrentHashMap<String, BusinessObjectMediatorConfig>();
	private Map<String, List> imapSolrSearchCoreNamesByStoreIdIndexName = new ConcurrentHashMap<String, List>();
	private Map<String, List> imapSolrSearchCoreNamesByCatalogIdIndexName = new ConcurrentHashMap<String, List>();
	private Map<String, String> imapExtendedConfigurations = new ConcurrentHashMap<String, String>();
	private Map<String, List<String>> imapSolrSearchIndexSubtype = new ConcurrentHashMap<String, List<String>>();
	private Map<String, List<String>> imapPhysicalStorefulfillmentCenterRelation = new ConcurrentHashMap<String, List<String>>();
	private Boolean ibLookUnderDifferentLocation = true;
	private String iComponentId = null;
	
	private Boolean ibFeatureEnabled = null;

	private Map<Integer, Boolean> imapSolrSearchEnabledByStoreId = new ConcurrentHashMap<Integer, Boolean>();

	private Map<String, SolrSearchQueryMappingConfig> imapSearchQueryMappingByIndexName = new ConcurrentHashMap<String, SolrSearchQueryMappingConfig>();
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
					
					// Each embedded server gets a new CoreContainer loaded from solr.xml under the
					// Solr home; the container is kept in the list so it can be reached later and
					// is not lost once the server goes out of use.
					CoreContainer coreContainer = new CoreContainer();
					coreContainer.load(solrHomeDir, solrFile);
					server = new EmbeddedSolrServer(coreContainer, baseCoreName);
					iCoreContainerList.add(coreContainer);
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
}
