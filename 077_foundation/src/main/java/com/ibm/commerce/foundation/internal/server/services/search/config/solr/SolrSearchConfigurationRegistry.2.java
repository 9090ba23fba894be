package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;
import javax.xml.parsers.ParserConfigurationException;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.CommonsHttpSolrServer;
import org.apache.solr.client.solrj.request.CoreAdminRequest;
import org.apache.solr.client.solrj.request.QueryRequest;
import org.apache.solr.client.solrj.response.SolrPingResponse;
import org.apache.solr.core.CoreContainer;
import org.xml.sax.SAXException;

/**
 * Keeps the Solr search configuration and the client servers in memory, in caches keyed by core,
 * index, profile, store and catalog. refresh() and shutdown() are synchronized with each other,
 * while the lookup methods use concurrent maps without taking that lock.
 */
public class SolrSearchConfigurationRegistry {

	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrSearchConfigurationRegistry.class);
	private static final String CLASSNAME = SolrSearchConfigurationRegistry.class
			.getName();

	/**
	 * cache of SolrSearchServerConfig objects. This is a Map between Core name
	 * and SolrSearchServerConfig object.
	 **/
	private Map<String, SolrSearchServerConfig> imapSolrSearchServerConfigByCoreName = new ConcurrentHashMap<String, SolrSearchServerConfig>();

	/**
	 * cache of SolrSearchProfileConfig objects. This is a Map between profile
	 * name and SolrSearchProfileConfig object.
	 **/
	private Map<String, SolrSearchProfileConfig> imapSolrSearchProfileConfigByProfileName = new ConcurrentHashMap<String, SolrSearchProfileConfig>();

	/**
	 * cache of SolrSearchIndexConfig objects. This is a Map between profile
	 * name and SolrSearchIndexConfig object.
	 **/
	private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexConfigByProfileName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();

	/**
	 * cache of SolrSearchIndexConfig objects. This is a Map between index name
	 * and SolrSearchIndexConfig object.
	 **/
	private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexByIndexName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();

	/**
	 * cache of core names. This is a Map between store id, index name,
	 * language id and Core name
	 **/
	private Map<String, String> imapSolrSearchCoreNameByStoreIdIndexNameLanguage = new ConcurrentHashMap<String, String>();

	/**
	 * cache of core names. This is a Map between catalog id, index name,
	 * language id and Core name
	 **/
	private Map<String, String> imapSolrSearchCoreNameByCatalogIdIndexNameLanguage = new ConcurrentHashMap<String, String>();

	/**
	 * cache of SolrServer objects for the search use.
	 **/
	private Map<String, SolrServer> imapSolrServerByCoreName = new ConcurrentHashMap<String, SolrServer>();

	/**
	 * cache of SolrSearchCoreConfig objects. This is a Map between Core name
	 * and SolrSearchCoreConfig object.
	 **/
	private Map<String, SolrSearchCoreConfig> imapSolrSearchCoreByCoreName = new ConcurrentHashMap<String, SolrSearchCoreConfig>();

	/**
	 * cache of the catalog id used by each store
	 **/
	private Map<Integer, Long> imapSolrSearchCatalogByStoreId = new ConcurrentHashMap<Integer, Long>();

	private List<Long> iMasterCatalogs = null;

	/**
	 * cache of workspace that is using Solr Search configurations
	 **/
	private Map<String, Boolean> imapWorkspaceUsingSolrSearch = new ConcurrentHashMap<String, Boolean>();

	/**
	 * cache of the default language id used by each store
	 **/
	private Map<Integer, Integer> imapDefaultLanguageByStoreId = new ConcurrentHashMap<Integer, Integer>();

	/**
	 * cache of SolrServer objects for indexing only.
	 **/
	private Map<String, SolrServer> imapSolrServerForIndexingByCoreName = new ConcurrentHashMap<String, SolrServer>();

	/**
	 * cache of BusinessObjectMediatorConfig objects used to process entities
	 * needed for Solr indexing. This is a Map between entity name and
	 * BusinessObjectMediatorConfig object.
	 **/
	private Map<String, BusinessObjectMediatorConfig> imapBusinessObjectMediatorConfigs = new ConcurrentHashMap<String, BusinessObjectMediatorConfig>();

	/**
	 * cache of list of core names based on store id and index name.
	 **/
	private Map<String, List> imapSolrSearchCoreNamesByStoreIdIndexName = new ConcurrentHashMap<String, List>();

	/**
	 * cache of list of core names based on catalog id and index name.
	 **/
	private Map<String, List> imapSolrSearchCoreNamesByCatalogIdIndexName = new ConcurrentHashMap<String, List>();

	/**
	 * cache of extended configurations.
	 **/
	private Map<String, String> imapExtendedConfigurations = new ConcurrentHashMap<String, String>();

	/**
	 * cache of solr search index subtypes
	 **/
	private Map<String, List<String>> imapSolrSearchIndexSubtype = new ConcurrentHashMap<String, List<String>>();

	/**
	 * search in a different location for Solr schema/cores
	 **/
	private Boolean ibLookUnderDifferentLocation = true;

	private String iComponentId = null;

	private Map<Integer, Boolean> imapSolrSearchEnabledByStoreId = new ConcurrentHashMap<Integer, Boolean>();

	private Map<String, SolrSearchQueryMappingConfig> imapSearchQueryMappingByIndexName = new ConcurrentHashMap<String, SolrSearchQueryMappingConfig>();

	/**
	 * Copy-on-write list, so reset() can go through it and shut down each container while other
	 * threads may be adding to it.
	 */
	private List<CoreContainer> iCoreContainerList = new CopyOnWriteArrayList<CoreContainer>();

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

}
