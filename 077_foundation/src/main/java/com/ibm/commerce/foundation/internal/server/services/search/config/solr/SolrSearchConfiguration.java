/*
 * Reads a namespaced XML search configuration into lookup tables for servers, indexes, cores,
 * search profiles and query mappings, then answers lookups from them. loadConfig hands each kind
 * of element to its own parse method, which fills ConcurrentHashMap fields of this object; nothing
 * is cleared between loads, so a reload overwrites entries by key and keeps the rest. Getters
 * chain the tables: a store id yields its master catalog, catalog plus index name plus language
 * yields a core, and a core yields the server name that finds the connection settings. Highlight
 * defaults must be set before loading for profiles to use them.
 */
package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.config.AbstractConfigurationImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.util.XMLHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses and stores the Solr search configuration.
 */
public class SolrSearchConfiguration extends AbstractConfigurationImpl {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Shared by every method for entry, exit and trace output; each trace call is guarded by a
	 * LoggingHelper level check so message strings are only built when that level is on.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfiguration.class);
    /**
     * Passed as the source class to every entering, exiting and logp call so trace records name
     * this class.
     */
    private static final String CLASSNAME = SolrSearchConfiguration.class.getName();
    
    /**
     * Local names of elements looked up under CONFIG_NAMESPACE_URI; getElementsByTagNameNS matches
     * descendants at any depth, so each name is found wherever it is nested below the element
     * searched, not only among direct children.
     */
    private static final String TAG_ELE_SERVER = "server";
    private static final String TAG_ELE_COMMON_HTTP = "common-http";
    private static final String TAG_ELE_EMBEDDED = "embedded";
    private static final String TAG_ELE_PARAM = "param";
    private static final String TAG_ELE_CORE = "core";
    private static final String TAG_ELE_PROFILE = "profile";
    private static final String TAG_ELE_HIGHLIGHT = "highlight";
    private static final String TAG_ELE_FACET = "facet";
    private static final String TAG_ELE_EXCLUDE_FACET = "excludeFacet";
    private static final String TAG_ELE_FACETS = "facets";
    private static final String TAG_ELE_MAPPING = "mapping";
    private static final String TAG_ELE_NAVIGATION_SUGGESTION = "navigationSuggestion";
    private static final String TAG_ELE_SUGGESTION = "suggestion";
    /**
     * Attribute names read from a suggestion element: the handler's name and its handler class
     * name.
     */
    private static final String TAG_SUGGESTION_HANDLER_NAME = "name";
    private static final String TAG_SUGGESTION_HANDLER = "handler";
    private static final String TAG_ELE_SPELLCHECK = "spellcheck";
    private static final String TAG_ELE_QUERY = "query";
    private static final String TAG_ELE_SORT = "sort";
    private static final String TAG_ELE_GROUP = "group";
    private static final String TAG_ELE_RESULT = "result";
    private static final String TAG_ELE_FIELD = "field";
    private static final String TAG_ELE_CONVERTER = "converter";
    private static final String TAG_ELE_FILTER = "filter";
    private static final String TAG_ELE_PROVIDER = "provider";
    private static final String TAG_ELE_PREPROCESSOR = "preprocessor";
    private static final String TAG_ELE_POSTPROCESSOR = "postprocessor";
    private static final String TAG_ELE_CATEGORY = "category";	
    private static final String TAG_ELE_INDEX = "index";

    /**
     * Attribute names read with Element.getAttribute, which under the DOM standard returns an
     * empty string rather than null when the attribute is absent; that is why the parsers test
     * length before using a value.
     */
    private static final String TAG_ATTR_NAME = "name";
    private static final String TAG_ATTR_FIELD = "field";
    private static final String TAG_ATTR_OBJECT = "object";
    private static final String TAG_ATTR_DELTA_UPDATE = "deltaUpdate";
    private static final String TAG_ATTR_FULL_BUILD = "fullBuild";
    private static final String TAG_ATTR_VALUE = "value";
    private static final String TAG_ATTR_QUERY = "query";
    private static final String TAG_ATTR_CONVERTER = "converter";
    private static final String TAG_ATTR_INDEX_NAME = "indexName";
    private static final String TAG_ATTR_SERVER_NAME = "serverName";
    private static final String TAG_ATTR_PATH = "path";
    private static final String TAG_ATTR_SYNONYM = "synonym";
    private static final String TAG_ATTR_LANGUAGE = "language";
    private static final String TAG_ATTR_CATALOG = "catalog";
    private static final String TAG_ATTR_EXTENDS = "extends";
    private static final String TAG_ATTR_INHERITS = "inherits";
    private static final String TAG_ATTR_ENABLED = "enabled";
    private static final String TAG_ATTR_CLASSNAME = "classname";
    /**
     * Attributes of the common-http element; parseCommonHttpServerConfig reads each one and only
     * calls a setter when the text is non-empty, so absent ones keep whatever default the server
     * config object holds.
     */
    private static final String TAG_ATTR_URL = "URL";
    private static final String TAG_ATTR_SO_TIMEOUT = "soTimeout";
    private static final String TAG_ATTR_CONN_TIMEOUT = "connectionTimeout";
    private static final String TAG_ATTR_DEFAULT_MAX_CONN_PER_HOST = "defaultMaxConnectionsPerHost";
    private static final String TAG_ATTR_MAX_TOTAL_CONNS = "maxTotalConnections";
    private static final String TAG_ATTR_MAX_RETRIES = "maxRetries";
    private static final String TAG_ATTR_RETRY_TIME_INTERVAL = "retryTimeInterval";
    private static final String TAG_ATTR_FOLLOW_REDIRECTS = "followRedirects";
    private static final String TAG_ATTR_ALLOW_COMPRESSION = "allowCompression";
    private static final String TAG_ATTR_SECURITY_ENABLED = "securityEnabled";
    private static final String TAG_ATTR_ADMIN_USER_ID = "adminUserId";
    private static final String TAG_ATTR_ADMIN_USER_PASSWORD = "adminUserPassword";
    /**
     * Optional per-profile highlight markers; when either is absent the profile falls back to
     * istrHighlightSimplePre or istrHighlightSimplePost.
     */
    private static final String TAG_ATTR_SIMPLE_PRE = "simplePre";
    private static final String TAG_ATTR_SIMPLE_POST = "simplePost";
    /**
     * Semicolon-separated list on a facet category element, split into the scope list shared by
     * that category's facets and exclude facets.
     */
    private static final String TAG_ATTR_SCOPE = "scope";
    
	/**
	 * Names used by parseQueryMapping; TAG_ATTR_INDEX reads the same indexName attribute as
	 * TAG_ATTR_INDEX_NAME, and TAG_ATTR_QUERY_STRING reads the searchQuery attribute as the query
	 * template.
	 */
	private static final String TAG_ELE_QUERY_MAPPING = "queryMapping";
	private static final String TAG_ATTR_INDEX = "indexName";
	private static final String TAG_ATTR_XPATH_KEY = "xpathKey";
	private static final String TAG_ATTR_QUERY_STRING = "searchQuery";
	private static final String TAG_ATTR_QUERY_COMPOSER = "queryComposer";
    
    /**
     * Every element lookup is qualified with this namespace URI, so elements declared in another
     * namespace or in none are not found and their settings are silently ignored.
     */
    private static final String CONFIG_NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/commerce/foundation/config";
    
    /**
     * Server settings keyed by the server element's name attribute; a server without that
     * attribute is stored under the empty string, which getSolrServerConfigByName refuses to look
     * up, so it is reachable only through getSolrServers.
     */
    private Map<String, SolrSearchServerConfig> imapSolrServerConfigByName = new ConcurrentHashMap<String, SolrSearchServerConfig>();
    /**
     * Index definitions keyed by index name, filled by parseIndexConfig and read by the index
     * getters and the delta update and full build checks.
     */
    private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexConfigByIndexName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();
	/**
	 * Lazily filled cache from profile name to index config, written only by
	 * getSearchIndexByProfileName after a successful lookup; loadConfig does not touch it, so a
	 * cached entry survives a reload that changes the profile's index name.
	 */
	private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexConfigByProfileName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();
    /**
     * Core configs keyed by core name. When one core element lists several index names, each name
     * produces its own config object under the same key, so the one for the last listed index is
     * the one kept here.
     */
    private Map<String, SolrSearchCoreConfig> imapSolrSearchCoreConfigByCoreName = new ConcurrentHashMap<String, SolrSearchCoreConfig>();
    /**
     * Core configs keyed by the catalog attribute text followed by the language text, e.g. catalog
     * 10001 and language -1 give 10001-1; later cores with the same catalog and language replace
     * earlier ones, including the per-index copies of one core.
     */
    private Map<String, SolrSearchCoreConfig> imapSolrSearchCoreConfigByCatalogAndLanguage = new ConcurrentHashMap<String, SolrSearchCoreConfig>();
    /**
     * Core configs keyed by catalog text, index name and language text concatenated with no
     * separator, e.g. 10001, CatalogEntry and -1 give 10001CatalogEntry-1; this is the table
     * behind both getCoreNameBy methods.
     */
    private Map<String, SolrSearchCoreConfig> imapSolrSearchCoreConfigByCatalogAndIndexNameAndLanguage = new ConcurrentHashMap<String, SolrSearchCoreConfig>();
    /**
     * Two-level table: catalog attribute text to a map of index name to the list of core names
     * declared for that pair, in document order. The inner lists are plain ArrayLists built during
     * the synchronized load and returned as they are by the getCoreNamesBy methods.
     */
    private Map<String, Map<String, List<String>>> imapCoreNamesByCatalogAndIndexName = new ConcurrentHashMap<String, Map<String, List<String>>>();
    /**
     * Parsed search profiles keyed by profile name; after parsing, every entry has been passed
     * through the parent merge, and the map itself is handed out by getSearchProfiles.
     */
    private Map<String, SolrSearchProfileConfig> imapSolrSearchProfileConfigByProfileName = new ConcurrentHashMap<String, SolrSearchProfileConfig>();
	/**
	 * Query mapping configs keyed by index name; all queryMapping elements naming the same index
	 * accumulate into one config object.
	 */
	private Map<String, SolrSearchQueryMappingConfig> imapSolrSearchQueryMappings = new ConcurrentHashMap<String, SolrSearchQueryMappingConfig>();
    
    /**
     * Default highlight markers for any profile whose highlight element omits simplePre or
     * simplePost. They are copied into each HighlightConfig while parsing, so they must be set
     * before loadConfig runs; setting them afterwards does not change profiles already parsed.
     */
    private String istrHighlightSimplePre = null;
    private String istrHighlightSimplePost = null;
    
    /**
     * Reports this concrete class's own name as the configuration's interface name.
     */
    public String getInterfaceName() {
        return SolrSearchConfiguration.class.getName();
    }
    
    /**
     * Sets the text before where you would like the term match highlight markup in your results to appear.
     * @param simplePre text before where you would like the term match highlight markup to appear.  
     */
    public void setHighlightSimplePre(final String simplePre) {
    	// Only profiles parsed after this call pick up the new value; see istrHighlightSimplePre.
    	this.istrHighlightSimplePre = simplePre;
    }
    
    /**
     * Gets the text before where you would like the term match highlight markup in your results to appear.
     * @return the text before where you would like the term match highlight markup to appear.  
     */
    public String getHighlightSimplePre() {
    	return this.istrHighlightSimplePre;
    }
    
    /**
     * Sets the text after where you would like the term match highlight markup in your results to appear.
     * @param simplePost text after where you would like the term match highlight markup to appear.  
     */
    public void setHighlightSimplePost(final String simplePost) {
    	// Like the prefix setter, this only reaches profiles parsed after the call.
    	this.istrHighlightSimplePost = simplePost;
    }
    
    /**
     * Gets the text after where you would like the term match highlight markup in your results to appear.
     * @return the text after where you would like the term match highlight markup to appear.  
     */
    public String getHighlightSimplePost() {
    	return this.istrHighlightSimplePost;
    }

    /**
     * Get search profiles.
     * @return all the configured search profiles
     */
    public Map<String, SolrSearchProfileConfig> getSearchProfiles() {
    	// Returns the live internal map, not a copy, so callers see later loads and any change
    	// they make alters the stored profiles.
    	return imapSolrSearchProfileConfigByProfileName;
    }
    
    /**
     * Get a search profile by the name.
     * @param profileName the profile name to be retrieved.
     * @return the search profile that matches the given profile name passed in.
     */
    public SolrSearchProfileConfig getSearchProfileByName(final String profileName) {
    	SolrSearchProfileConfig profile = null;
    	// The guard is needed because ConcurrentHashMap.get throws NullPointerException on a null
    	// key; a null name simply yields null here.
    	if (profileName != null) {
    		profile = imapSolrSearchProfileConfigByProfileName.get(profileName);
    	}
		return profile;
    }  
    
    /**
     * Get search indexes
     *
     * @return all the configured search indexes
     */
    public Map<String, SolrSearchIndexConfig> getSearchIndexes() {
    	// Returns the internal map itself rather than a copy.
    	return imapSolrSearchIndexConfigByIndexName;
    }
      
    /**
     * Get a search index by the name 
     *
     * @param indexName the index name
     * @return the search index config, or null if not found
     */
    public SolrSearchIndexConfig getSearchIndexByName(final String indexName) {
    	SolrSearchIndexConfig index = null;
    	// Same null guard as for profiles: a null key would make ConcurrentHashMap.get throw.
    	if (indexName != null) {
    		index = imapSolrSearchIndexConfigByIndexName.get(indexName);
    	}
		return index;
    }  
    
    /**
     * Get a search index by a profile name
     * @param profileName the profile name
     * @return the search index config of the profile, or null if not found
     */
    public SolrSearchIndexConfig getSearchIndexByProfileName(final String profileName) {
    	// Resolves in two steps and remembers the answer: profile name to the profile's index
    	// name, then index name to the index config. For example, profile P with indexName
    	// CatalogEntry returns the CatalogEntry config and caches it under P, so the next call is
    	// one map read. An unknown profile, or an index name that resolves to nothing, returns
    	// null and caches nothing, so such names are looked up afresh on every call.
    	SolrSearchIndexConfig index = null;
    	if (profileName != null) {
    		//Try to look up the index by the profile name
    		index = imapSolrSearchIndexConfigByProfileName.get(profileName);
    		if (index == null) {
    			//Not cached yet: resolve the index through the profile's index name and cache the result if found.
    			final SolrSearchProfileConfig profile = this.getSearchProfileByName(profileName);
    			if (profile != null) {
    				index = this.getSearchIndexByName(profile.getIndexName());
    				if (index != null) {
    					// Only found indexes are cached, because ConcurrentHashMap cannot hold a
    					// null value.
    					imapSolrSearchIndexConfigByProfileName.put(profileName, index);
    				}
    			}
    		}
    	}
		return index;
    }
    
    /**
     * Check if the specified resource can be overridden.
     *
     * @return the value to indicate if the resource can be overridden
     */
    public boolean isOverridable() {
        // Always false: this configuration does not allow its resource to be overridden.
        return false;
    }

    /**
     * Load the properties from an input stream.
     *
     * @param configFile Input stream of the file to load the solr search
     */
    protected synchronized void loadConfig(InputStream configFile) throws Exception {

    	// Synchronized so two loads cannot interleave their writes to the shared tables; readers
    	// are not blocked and may see a partly loaded configuration while a load runs.
    	final String METHODNAME = "loadConfig(InputStream)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
    	String systemID = getConfigurationFilePath();
    	
    	// Any parse failure propagates out, since this method declares throws Exception and
    	// catches nothing; the same holds for number format errors raised later by the section
    	// parsers, which leave earlier sections already stored.
    	Document doc = XMLHelper.loadXMLFile(configFile, systemID, getConfigurationFileName());
    	Element rootElement = doc.getDocumentElement();
    	
        // Sections are parsed in a fixed order, servers, indexes, cores, profiles, query mappings,
        // each from every matching element anywhere under the root. None of the parse steps reads
        // another section's table, so the order does not change the result; a core's serverName or
        // a profile's indexName is resolved only at lookup time.
        NodeList servers = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_SERVER);
        parseSolrSearchServerConfig(servers);
        
        // Index elements are searched anywhere under the root, so one nested inside some other
        // element is picked up as well.
        NodeList indexConfig = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_INDEX);
        parseIndexConfig(indexConfig);
        
        NodeList coreConfigs = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_CORE);
        parseCoreConfig(coreConfigs);
        
        NodeList searchProfiles = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PROFILE);
        // Parent merging needs the whole profile set, which parseSearchProfile handles internally
        // in a second pass.
        parseSearchProfile(searchProfiles);
        
        NodeList queryMappings = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_QUERY_MAPPING);
		// Query mappings come last; they share no table with the other sections.
		parseQueryMapping(queryMappings);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
    }

    /**
     * Get the SolrServerConfig
     *
     * @return The server configuration object
     */
    public SolrSearchServerConfig getSolrServerConfigByName(final String serverName) {
        final String METHODNAME = "getSolrServerConfigByName(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{serverName});
        }
        SolrSearchServerConfig serverConfig = null;

        // Null and empty names return null without a lookup; the empty check also hides any server
        // stored under the empty-name key.
        if (serverName != null && (serverName.length() > 0)){
        	serverConfig = imapSolrServerConfigByName.get(serverName);        
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return serverConfig;
    }
    
    /**
     * Get the SolrServerConfigs
     *
     * @return The map of all configured server configs
     */
    public Map<String, SolrSearchServerConfig> getSolrServers() {
        // Live internal map, including any entry stored under an empty server name.
        return imapSolrServerConfigByName;
    }

    /**
     * Get a core name by the storeId, indexName and language config
     * @param storeId store identifier
     * @param indexName index name
     * @param language language identifier
     * @return core name
     */
	public String getCoreNameByStoreIdIndexNameLanguage(final Integer storeId, final String indexName, final String language) {
	
		// Maps a store to its master catalog through StoreRegistry, then reads the catalog, index
		// and language table. For a store whose master catalog is 10001, index CatalogEntry and
		// language -1, the key is 10001CatalogEntry-1 and the stored core's name is returned.
		final String METHODNAME = "getCoreNameByStoreIdIndexNameLanguage(Integer, String, String)";
		String coreName = null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId, indexName, language});
		}
		// All three arguments must be non-null and the store must be in the registry, or the
		// result is null.
		if (storeId != null && indexName != null && language != null) {
			final StoreRegistry registry = StoreRegistry.getInstance();
			final StoreObject store = registry.get(storeId);
			if (store != null) {
				// The property registered under masterCatalogId is cast to BaseStoreProperty, so
				// the registry must supply that type for this name or a ClassCastException
				// results.
				BaseStoreProperty baseProp = (BaseStoreProperty) store.getStoreProperty("masterCatalogId");
				Long masterCatalogId = baseProp.getMasterCatalogId();
				// String concatenation renders the Long as its plain decimal digits, so it only
				// matches a core whose catalog attribute is written exactly that way.
				String key = masterCatalogId + indexName + language;
	        	final SolrSearchCoreConfig solrSearchCoreConfigMapping = imapSolrSearchCoreConfigByCatalogAndIndexNameAndLanguage.get(key);
	        	if (solrSearchCoreConfigMapping != null) {
	        		coreName = solrSearchCoreConfigMapping.getName();
	        	}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
		}

	    return coreName;
	}
    
	/**
     * Get a core name by the catalogId, indexName and language config
     * @param masterCatalogId master catalog ID
     * @param indexName index name
     * @param language language identifier
     * @return core name
     */
	public String getCoreNameByCatalogIdIndexNameLanguage(final Long masterCatalogId, final String indexName, final String language) {
	
		// Same lookup as the store-based variant but with the catalog id supplied directly,
		// skipping the StoreRegistry step; a null for any argument returns null.
		final String METHODNAME = "getCoreNameByCatalogIdIndexNameLanguage(Long, String, String)";
		String coreName = null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{masterCatalogId, indexName, language});
		}
		if (masterCatalogId != null && indexName != null && language != null) {
			String key = masterCatalogId + indexName + language;
        	final SolrSearchCoreConfig solrSearchCoreConfigMapping = imapSolrSearchCoreConfigByCatalogAndIndexNameAndLanguage.get(key);
        	if (solrSearchCoreConfigMapping != null) {
        		coreName = solrSearchCoreConfigMapping.getName();
        	}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
		}

	    return coreName;
	}
	
    /**
     * Get core names by storeId and index name
     * @param storeId store ID
     * @param indexName index name
     * @return the core names, or null if none found
     */
    public List getCoreNamesByStoreIdIndexName(final Integer storeId, final String indexName) {
    	// Returns every core name declared for the store's master catalog and the index, in
    	// document order, or null when the store, catalog or index is unknown. The catalog id
    	// becomes the outer key through String.valueOf, e.g. 10001L becomes 10001. The returned
    	// list is the one held inside the configuration, not a copy.
    	final String METHODNAME = "getCoreNamesByStoreIdIndexName(Integer, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId, indexName});
        }
		List coreNames = null;
    	if (storeId != null && indexName != null) {
    		final StoreRegistry registry = StoreRegistry.getInstance();
    		final StoreObject store = registry.get(storeId);
    		if(store != null){
    			BaseStoreProperty baseProp = (BaseStoreProperty) store.getStoreProperty("masterCatalogId");
        		Long masterCatalogId = baseProp.getMasterCatalogId();
        		final Map<String, List<String>> mapCoreNamesByIndexName = imapCoreNamesByCatalogAndIndexName.get(String.valueOf(masterCatalogId));
        		// An empty inner map is treated the same as a missing one; the result is null
        		// rather than an empty list.
        		if (mapCoreNamesByIndexName != null && !mapCoreNamesByIndexName.isEmpty()) {
        			coreNames = mapCoreNamesByIndexName.get(indexName);
        		}
    		}
    	}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
        }
    	return coreNames;
    }
    
    /**
     * Get core names by masterCatalogId and index name
     * @param masterCatalogId master catalog ID
     * @param indexName index name
     * @return the core names, or null if none found
     */
    public List getCoreNamesByCatalogIdIndexName(final String masterCatalogId, final String indexName) {
    	// String variant that skips the store registry: the catalog id text must equal the core
    	// elements' catalog attribute exactly, e.g. 10001 matches but 010001 does not.
    	final String METHODNAME = "getCoreNamesByCatalogIdIndexName(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{masterCatalogId, indexName});
        }
		List coreNames = null;
    	if (masterCatalogId != null && indexName != null) {
    		final Map<String, List<String>> mapCoreNamesByIndexName = imapCoreNamesByCatalogAndIndexName.get(masterCatalogId);
    		if (mapCoreNamesByIndexName != null && !mapCoreNamesByIndexName.isEmpty()) {
    			coreNames = mapCoreNamesByIndexName.get(indexName);
    		}
    		
    	}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
        }
    	return coreNames;
    }
    
    /**
     * Get a Solr server name by a core name 
     *
     * @param coreName The core name
     * @return the server name, or null if not found
     */
    public String getServerNameByCoreName(final String coreName) {
        // Returns the serverName attribute text recorded on the core, which can then be passed to
        // getSolrServerConfigByName to reach the connection settings. For a core element listing
        // several index names every stored copy carries the same serverName, so which copy won the
        // key does not matter here.
        final String METHODNAME = "getServerNameByCoreName(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{coreName});
        }
        String serverName = null;
        if (coreName != null && coreName.length() > 0) {
            SolrSearchCoreConfig coreConfig = imapSolrSearchCoreConfigByCoreName.get(coreName);
            if (coreConfig != null) {
            	serverName = coreConfig.getServerName();
            }
        }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, serverName);
		}

        return serverName;
    }
    
    /**
     * Get the SolrSearchCoreConfig by catalog and language
     *
     * @param catalogId The catalog ID
     * @param language The language
     * @return SolrSearchCoreConfig
     */
    public SolrSearchCoreConfig getSolrSearchCoreConfigByCatalogAndLanguage(final Long catalogId, final String language) {
    	// The key is catalogId.toString() plus language, mirroring how parseCoreConfig built it
    	// from the attribute text; for 10001 and -1 it is 10001-1. Only the last core registered
    	// for that pair is returned.
    	SolrSearchCoreConfig coreConfig = null;

		if(catalogId != null && language != null){
			coreConfig = imapSolrSearchCoreConfigByCatalogAndLanguage.get(catalogId.toString()+language);
		}
    	return coreConfig;
    }
    
	/**
	 * Get the list of solr search core configs. 
	 *
	 * @return all the configured core configs
	 */
    public List<SolrSearchCoreConfig> getSolrSearchCoreConfigs() {
    	// Builds a new list each call from the core-name table, so changes to the list do not
    	// reach the configuration, though the config objects inside are shared. Each core name
    	// appears once, as the copy for its last listed index, in the map's iteration order, which
    	// is unspecified.
    	List<SolrSearchCoreConfig> coreConfigs = new ArrayList<SolrSearchCoreConfig>();
    	if (imapSolrSearchCoreConfigByCoreName != null) {
    		coreConfigs.addAll(imapSolrSearchCoreConfigByCoreName.values());
    	}
    	return coreConfigs;
    }
    
    /**
     * Get a SolrCoreConfig by a core name 
     *
     * @param coreName The core name to look for a configuration
     * @return solrSearchCoreConfig the core config object
     */
    public SolrSearchCoreConfig getSolrSearchCoreConfigByName(final String coreName) {
        SolrSearchCoreConfig coreConfig = null;
        // Null and empty names return null without consulting the map.
        if (coreName != null && coreName.length() > 0) {
            coreConfig = imapSolrSearchCoreConfigByCoreName.get(coreName);

        }
        return coreConfig;
    }
    /**
     * Parses the server XML elements.
     *
     * @param servers The server XML elements list to be parsed.
     */
    private void parseSolrSearchServerConfig(final NodeList servers) {
    	// Builds one SolrSearchServerConfig per server element and stores it by name. A server is
    	// either HTTP or embedded: exactly one common-http descendant selects HTTP and wins even
    	// if embedded is also present; otherwise exactly one embedded descendant marks it
    	// embedded; if neither matches, setEmbeddedServer is not called and the object's own
    	// default stands.
    	final String METHODNAME = "parseSolrSearchServerConfig(NodeList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

    	// Every matching element anywhere under the root is processed in document order, so a
    	// later server with the same name replaces an earlier one.
    	for (int i=0; i < servers.getLength(); i++) {
    		final Node solrServerNode = servers.item(i);
    		// Guards the cast to Element below.
    		if (solrServerNode != null && solrServerNode instanceof Element) {
    			final Element solrServerElement = (Element)solrServerNode;
    			final SolrSearchServerConfig solrSearchServerConfig = new SolrSearchServerConfig();
    			final String serverName = solrServerElement.getAttribute(TAG_ATTR_NAME);
    			solrSearchServerConfig.setName(serverName);
    			NodeList nodeList = solrServerElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_COMMON_HTTP);
    			// Exactly one common-http element is required; zero, or two or more, fall through
    			// to the embedded check.
    			if (nodeList.getLength() == 1) {
    				//If {common-http} exists, commonHttpServerConfig is set with attributes values in {common-http}, and embeddedServer is set to false
					final Element serverConfig = (Element)nodeList.item(0);
	    			solrSearchServerConfig.setCommonHttpServerConfig(parseCommonHttpServerConfig(serverConfig));
	    			solrSearchServerConfig.setEmbeddedServer(false);
    			} else {
    				nodeList = solrServerElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_EMBEDDED);
        			if (nodeList.getLength() == 1) {
        				//If {common-http} does not exist and {embedded} does exist, embeddedServer is set to true
        				solrSearchServerConfig.setEmbeddedServer(true);
        			}
    			}
    			//Parsing the parameters for server config
    			nodeList = solrServerElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
    			// The param search covers all descendants of the server element, so params nested
    			// inside common-http or embedded are collected too. A param without a name or
    			// value attribute is stored with an empty string, and a repeated name is put again
    			// with the later value.
    			for (int x = 0; x < nodeList.getLength(); x++) {
    				final Node paramNode = nodeList.item(x);
    				final Element paramEle = (Element) paramNode;
    				final String name = paramEle.getAttribute(TAG_ATTR_NAME);
	    			final String value = paramEle.getAttribute(TAG_ATTR_VALUE);	    			
	    			solrSearchServerConfig.getConfigParameters().put(name, value);
    			}
	    			
    			// Stored under the raw name attribute; an absent name means the empty-string key.
    			imapSolrServerConfigByName.put(serverName, solrSearchServerConfig);
    		}
    	}
    	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    	
    }
    
    /**
     * Parses the coreConfig XML elements.
     *
     * @param coreConfigNodes The coreConfig XML elements list to be parsed.
     */
    private void parseCoreConfig(final NodeList coreConfigNodes) {
        // Turns each core element into one SolrSearchCoreConfig per comma-separated index name and
        // registers each in the four core tables. For name C1, catalog 10001, language -1 and
        // indexName CatalogEntry,CatalogGroup, two configs are built; the keys 10001CatalogEntry-1
        // and 10001CatalogGroup-1 each get one, C1 and 10001-1 end up holding the CatalogGroup
        // copy, and C1 is appended to both index lists under 10001.
        final String METHODNAME = "parseCoreConfig(NodeList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (coreConfigNodes != null) {
            for (int i = 0; i < coreConfigNodes.getLength(); i++) {
                final Element coreConfigEle = (Element) coreConfigNodes.item(i);
                final String coreName = coreConfigEle.getAttribute(TAG_ATTR_NAME);
                final String serverName = coreConfigEle.getAttribute(TAG_ATTR_SERVER_NAME);
                final String path = coreConfigEle.getAttribute(TAG_ATTR_PATH);
                final String synonym = coreConfigEle.getAttribute(TAG_ATTR_SYNONYM);
                final String language = coreConfigEle.getAttribute(TAG_ATTR_LANGUAGE);
                final String catalog = coreConfigEle.getAttribute(TAG_ATTR_CATALOG);
                // StringTokenizer drops empty tokens and does not trim, so A,,B yields A and B,
                // while A, B yields A and a name with a leading space. An absent or empty
                // indexName yields no tokens, and the core is then not registered anywhere.
                final StringTokenizer indexNames = new StringTokenizer(coreConfigEle.getAttribute(TAG_ATTR_INDEX_NAME), ",");
 				while (indexNames.hasMoreTokens()) { 
 					String indexName = indexNames.nextToken();

	                if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Core name: " + coreName + ", indexName: " + indexName + ", serverName: " + serverName + ", path: " + path + ", synonym: " + synonym + ", language: " + language + ", catalog: " + catalog);
	                }
	                
	                // A fresh object per index token; the tokens share every other attribute of
	                // the element.
	                final SolrSearchCoreConfig solrSearchCoreConfig = new SolrSearchCoreConfig(coreName, indexName);
	                solrSearchCoreConfig.setServerName(serverName);
	                solrSearchCoreConfig.setPath(path);
	                solrSearchCoreConfig.setSynonym(synonym);
	                solrSearchCoreConfig.setLanguage(language);
	                // The catalog attribute must be a decimal long; an empty or non-numeric value
	                // throws NumberFormatException, which ends the whole load with the tables
	                // holding whatever was stored before it.
	                solrSearchCoreConfig.setMasterCatalogId(new Long(catalog));
	                // Params are read again for each index token, so every per-index copy gets the
	                // same parameter set, including params at any depth below the core element.
	                final NodeList nodeList = coreConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
	    			for (int x = 0; x < nodeList.getLength(); x++) {
	    				final Node paramNode = nodeList.item(x);
	    				final Element paramEle = (Element) paramNode;
	    				final String name = paramEle.getAttribute(TAG_ATTR_NAME);
		    			final String value = paramEle.getAttribute(TAG_ATTR_VALUE);
			            if (LoggingHelper.isTraceEnabled(LOGGER)) {
			                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + name + ", paramValue: " + value);
			            }
		    			
		    			solrSearchCoreConfig.getParameters().put(name, value);
	    			}
	    			
	    			// Replaces any earlier copy stored under this core name, including the copy
	    			// for the previous token of this same element.
	    			imapSolrSearchCoreConfigByCoreName.put(coreName, solrSearchCoreConfig);
	    			
	    			//Keys are catalog + language, and catalog + indexName + language.
	    	        imapSolrSearchCoreConfigByCatalogAndLanguage.put(catalog + language, solrSearchCoreConfig);
	    	        imapSolrSearchCoreConfigByCatalogAndIndexNameAndLanguage.put(catalog + indexName + language, solrSearchCoreConfig);

	    	        // Find or create the catalog's inner map and the index's core-name list: when
	    	        // the catalog is new both are created together, otherwise the existing list is
	    	        // reused or a new one added. The name is then appended without a duplicate
	    	        // check, so two core elements with the same name, catalog and index list it
	    	        // twice.
	    	        Map<String, List<String>> mapCoreNamesByIndexName = imapCoreNamesByCatalogAndIndexName.get(catalog);
	    	        List<String> coreNames = null;
	    	        if(mapCoreNamesByIndexName == null){
	    	        	mapCoreNamesByIndexName = new ConcurrentHashMap<String, List<String>>();
	    	        	imapCoreNamesByCatalogAndIndexName.put(catalog, mapCoreNamesByIndexName);
	    	        	coreNames = new ArrayList<String>();
	    	        	mapCoreNamesByIndexName.put(indexName, coreNames);
	    	        }
    	            if(coreNames == null){
	    	        	coreNames = mapCoreNamesByIndexName.get(indexName);
	    	        	if(coreNames == null){
	    	        		coreNames= new ArrayList<String>();
	    	        		mapCoreNamesByIndexName.put(indexName, coreNames);
	    	        	}
	    	        }
	    	        coreNames.add(coreName);
 				}
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Parse the common HTTP Server configuration.
     *
     * @param serverConfigElement The server configuration XML element.
     */
    private SolrSearchServerConfig.CommonHttpServerConfig parseCommonHttpServerConfig(final Element serverConfigElement) {
        // Creates the HTTP settings from the URL attribute, then applies each optional attribute
        // only when non-empty, leaving the object's defaults for the rest. Numeric attributes go
        // through new Integer, so text such as 30s throws NumberFormatException and aborts the
        // load; boolean attributes go through new Boolean, which is true only for true in any
        // letter case, so yes or 1 become false.
        final String METHODNAME = "parseCommonHttpServerConfig(Element)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
    	
    	String url = serverConfigElement.getAttribute(TAG_ATTR_URL);
    	SolrSearchServerConfig.CommonHttpServerConfig serverConfig = new SolrSearchServerConfig.CommonHttpServerConfig(url);
    	String value = serverConfigElement.getAttribute(TAG_ATTR_SO_TIMEOUT);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "soTimeout: " + value);
        }
    	// For soTimeout 30000 the setter receives 30000; an absent attribute reads as an empty
    	// string and the setter is skipped.
    	if (value != null && value.length() != 0) {
    		serverConfig.setSoTimeout(new Integer(value));
    	}
    	
    	value = serverConfigElement.getAttribute(TAG_ATTR_CONN_TIMEOUT);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "connectionTimeout: " + value);
        }
    	if (value != null && value.length() != 0) {
    		serverConfig.setConnectionTimeout(new Integer(value));
    	}

    	value = serverConfigElement.getAttribute(TAG_ATTR_DEFAULT_MAX_CONN_PER_HOST);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "defaultMaxConnectionsPerHost: " + value);
        }
    	if (value != null && value.length() != 0) {
    		serverConfig.setDefaultMaxConnectionsPerHost(new Integer(value));
    	}

    	value = serverConfigElement.getAttribute(TAG_ATTR_MAX_TOTAL_CONNS);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "maxTotalConnections: " + value);
        }
    	if (value != null && value.length() != 0) {
    		serverConfig.setMaxTotalConnections(new Integer(value));
    	}

    	value = serverConfigElement.getAttribute(TAG_ATTR_MAX_RETRIES);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "maxRetries: " + value);
        }
    	if (value != null && value.length() != 0) {
    		serverConfig.setMaxRetries(new Integer(value));
    	}

    	value = serverConfigElement.getAttribute(TAG_ATTR_RETRY_TIME_INTERVAL);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "retryTimeInterval: " + value);
        }
    	if (value != null && value.length() != 0) {
    		serverConfig.setRetryTimeInterval(new Integer(value));
    	}

    	value = serverConfigElement.getAttribute(TAG_ATTR_FOLLOW_REDIRECTS);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "followRedirects: " + value);
        }
    	if (value != null && value.length() != 0) {
    		serverConfig.setFollowRedirects(new Boolean(value));
    	}

    	value = serverConfigElement.getAttribute(TAG_ATTR_ALLOW_COMPRESSION);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "allowCompression: " + value);
        }
    	if (value != null && value.length() != 0) {
    		serverConfig.setAllowCompression(new Boolean(value));
    	}

    	value = serverConfigElement.getAttribute(TAG_ATTR_SECURITY_ENABLED);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "securityEnabled: " + value);
        }
    	if (value != null && value.length() != 0) {
    		serverConfig.setSecurityEnabled(new Boolean(value));
    	}
    	
    	value = serverConfigElement.getAttribute(TAG_ATTR_ADMIN_USER_ID);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "adminUserId: " + value);
        }
    	if (value != null && value.length() != 0) {
    		serverConfig.setAdminUserId(value);
    	}

    	value = serverConfigElement.getAttribute(TAG_ATTR_ADMIN_USER_PASSWORD);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            // The password itself is never written to the trace
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "adminUserPassword: " + ((value != null && value.length() != 0) ? "********" : value));
        }
    	if (value != null && value.length() != 0) {
    		serverConfig.setAdminUserPassword(value);
    	}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    	
    	return serverConfig;
    }
    
    /**
     * Parse the profile configuration.
     *
     * @param nodes The NodeList of search profile configuration XML elements.
     */
    private void parseSearchProfile(final NodeList nodes) {
        // Parses profiles in two passes. The first builds a SolrSearchProfileConfig from the name,
        // extends and indexName attributes, the profile params and up to nine optional sections,
        // query, sort, group, result, highlight, facets, spellcheck, mapping and
        // navigationSuggestion, each read only when exactly one such element exists below the
        // profile. The second pass, run after every profile is stored, hands each profile and the
        // complete map to SolrSearchConfigHelper.mergeWithParentProfile, so a parent declared
        // after its child is still found.
        final String METHODNAME = "parseSearchProfile(NodeList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Scratch variables reused by every param loop below.
        String paramName;
        String paramValue;

        for (int i = 0; i < nodes.getLength(); i++) {
			final Element searchProfileEle = (Element) nodes.item(i);
			// Parsing profile configuration
			final String profileName = searchProfileEle.getAttribute(TAG_ATTR_NAME);
		    final String parentProfileName = searchProfileEle.getAttribute(TAG_ATTR_EXTENDS);
		    final String indexName = searchProfileEle.getAttribute(TAG_ATTR_INDEX_NAME);
			SolrSearchProfileConfig solrSearchProfile = new SolrSearchProfileConfig(profileName);
			// extends and indexName are only recorded when non-empty, so an absent attribute
			// leaves the profile object's own default rather than an empty string.
			if (parentProfileName != null && parentProfileName.length() > 0) {
				solrSearchProfile.setParentProfileName(parentProfileName);
			}
			
			if (indexName != null && indexName.length() > 0) {
				solrSearchProfile.setIndexName(indexName);
			}
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
			    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "profile name: " + profileName + 
					      ", parent profile name: " + parentProfileName + ", index name: " + indexName);
			}
			
			// Parsing search profile parameters
			NodeList nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
			// The search spans all descendants of the profile, so params nested in query, sort,
			// group, highlight, facets, spellcheck, mapping and suggestion elements also land in
			// the profile-level parameters, besides their own section.
			for (int x = 0; x < nodeList.getLength(); x++) {
				final Node paramNode = nodeList.item(x);
				final Element paramEle = (Element) paramNode;
				paramName = paramEle.getAttribute(TAG_ATTR_NAME);
				paramValue = paramEle.getAttribute(TAG_ATTR_VALUE);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
				    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + paramName + ", paramValue: " + paramValue);
				}
				solrSearchProfile.getParameters().put(paramName, paramValue);
			}
			
			// Parsing query configuration
			nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_QUERY);
			// Exactly one query element is required; with none, or with two or more anywhere below
			// the profile, this step gives the profile no query config of its own.
			if (nodeList.getLength() == 1) {
				final Element queryEle = (Element) nodeList.item(0);
				// Inherits defaults to true; a non-empty value becomes false unless it reads true
				// ignoring case, so False, no and 0 all give false. Every later section reads its
				// inherits attribute the same way.
				boolean inherits = true; //Default value
				
		        final String inheritsValue = queryEle.getAttribute(TAG_ATTR_INHERITS);
		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "inherits: " + inheritsValue);
		        }
		    	if (inheritsValue != null && inheritsValue.length() != 0) {
		    		inherits = new Boolean(
		    				inheritsValue);
		    	}
				// The flag goes to the QueryConfig constructor; how inheriting takes effect is
				// left to the parent merge pass.
				SolrSearchProfileConfig.QueryConfig queryConfig = new SolrSearchProfileConfig.QueryConfig(inherits);
				final NodeList params = queryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
				for (int x = 0; x < params.getLength(); x++) {
					final Node paramNode = params.item(x);
					final Element paramEle = (Element) paramNode;
					paramName = paramEle.getAttribute(TAG_ATTR_NAME);
					paramValue = paramEle.getAttribute(TAG_ATTR_VALUE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + paramName + ", paramValue: " + paramValue);
					}
					queryConfig.getParameters().put(paramName, paramValue);
				}
				solrSearchProfile.setQueryConfig(queryConfig);
				
				// Parsing query providers
                NodeList providerNodes = queryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PROVIDER);
				// Each provider is filed as enabled or disabled by its enabled attribute: absent
				// or empty means enabled, true in any letter case means enabled, any other text
				// means disabled. Providers are added in document order.
				for(int j = 0; j < providerNodes.getLength(); j++) {
					final Element provider = (Element) providerNodes.item(j);
					final String providerName = provider.getAttribute(TAG_ATTR_CLASSNAME);
					final String enabled = provider.getAttribute(TAG_ATTR_ENABLED);
					boolean isEnabled = true;
					if(enabled != null && enabled.length() > 0) {
						if(!Boolean.parseBoolean(enabled)) {
							isEnabled = false;
						}
					}
					if(isEnabled) {
					    queryConfig.addQueryProvider(providerName);
					} else {
						queryConfig.addQueryProviderDisabled(providerName);
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "provider classname: " + providerName + "(" + (isEnabled ? "enabled" : "disabled") + ")");
					}
				}
				
				// Parsing query preprocessors
				providerNodes = queryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PREPROCESSOR);
				// Preprocessors follow the same enabled rule as providers.
				for(int j = 0; j < providerNodes.getLength(); j++) {
					final Element preprocessor = (Element) providerNodes.item(j);
					final String preprocessorName = preprocessor.getAttribute(TAG_ATTR_CLASSNAME);
					final String enabled = preprocessor.getAttribute(TAG_ATTR_ENABLED);
					boolean isEnabled = true;
					if(enabled != null && enabled.length() > 0) {
						if(!Boolean.parseBoolean(enabled)) {
							isEnabled = false;
						}
					}
					if(isEnabled) {
					    queryConfig.addQueryPreprocessor(preprocessorName);
					} else {
						queryConfig.addQueryPreprocessorDisabled(preprocessorName);
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "preprocessor classname: " + preprocessorName  + "(" + (isEnabled ? "enabled" : "disabled") + ")");
					}
				}
				
				// Parsing query postprocessors
				providerNodes = queryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_POSTPROCESSOR);
				// Postprocessors follow the same enabled rule as providers.
				for(int j = 0; j < providerNodes.getLength(); j++) {
					final Element postprocessor = (Element) providerNodes.item(j);
					String postprocessorName = postprocessor.getAttribute(TAG_ATTR_CLASSNAME);
					final String enabled = postprocessor.getAttribute(TAG_ATTR_ENABLED);
					boolean isEnabled = true;
					if(enabled != null && enabled.length() > 0) {
						if(!Boolean.parseBoolean(enabled)) {
							isEnabled = false;
						}
					}
					if(isEnabled) {
					    queryConfig.addQueryPostprocessor(postprocessorName);
					} else {
						queryConfig.addQueryPostprocessorDisabled(postprocessorName);
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "postprocessor classname: " + postprocessorName  + "(" + (isEnabled ? "enabled" : "disabled") + ")");
					}
				}
				
				// Query fields are name and value pairs; an absent value attribute is passed as an
				// empty string.
				final NodeList fieldNodes = queryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
				for(int j = 0; j < fieldNodes.getLength(); j++) {
					final Element field = (Element) fieldNodes.item(j);
					final String fieldName = field.getAttribute(TAG_ATTR_NAME);
					final String fieldValue = field.getAttribute(TAG_ATTR_VALUE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "field name: " + fieldName + ", field value:" + fieldValue);
					}
					queryConfig.addQueryField(fieldName, fieldValue);
				}
				solrSearchProfile.setQueryConfig(queryConfig);
			}
			
			// Parsing sort configuration
			nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_SORT);
			// Sort follows the query pattern: one element, inherits flag, params, then name and
			// value fields.
			if (nodeList.getLength() == 1) {
				final Element sortConfigEle = (Element) nodeList.item(0);
				boolean inherits = true; //Default value
		        final String inheritsValue = sortConfigEle.getAttribute(TAG_ATTR_INHERITS);
		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "inherits: " + inheritsValue);
		        }
		    	if (inheritsValue != null && inheritsValue.length() != 0) {
		    		inherits = new Boolean(
		    				inheritsValue);
		    	}
				final SolrSearchProfileConfig.SortConfig sortConfig = new SolrSearchProfileConfig.SortConfig(inherits);
				final NodeList params = sortConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
				for (int x = 0; x < params.getLength(); x++) {
					final Node paramNode = params.item(x);
					final Element paramEle = (Element) paramNode;
					paramName = paramEle.getAttribute(TAG_ATTR_NAME);
					paramValue = paramEle.getAttribute(TAG_ATTR_VALUE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + paramName + ", paramValue: " + paramValue);
					}
					sortConfig.getParameters().put(paramName, paramValue);
				}
				final NodeList fieldNodes = sortConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
				for(int j = 0; j < fieldNodes.getLength(); j++) {
					final Element field = (Element) fieldNodes.item(j);
					final String fieldName = field.getAttribute(TAG_ATTR_NAME);
					final String fieldValue = field.getAttribute(TAG_ATTR_VALUE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "field name: " + fieldName + ", field value:" + fieldValue);
					}
					sortConfig.addSortField(fieldName, fieldValue);
				}
				solrSearchProfile.setSortConfig(sortConfig);
			}

			// Parsing group configuration
			nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_GROUP);
			// Group is parsed the same way as sort, with its fields added as group fields.
			if (nodeList.getLength() == 1) {
				final Element groupConfigEle = (Element) nodeList.item(0);
				boolean inherits = true; //Default value
		        final String inheritsValue = groupConfigEle.getAttribute(TAG_ATTR_INHERITS);
		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "inherits: " + inheritsValue);
		        }
		    	if (inheritsValue != null && inheritsValue.length() != 0) {
		    		inherits = new Boolean(
		    				inheritsValue);
		    	}
				final SolrSearchProfileConfig.GroupConfig groupConfig = new SolrSearchProfileConfig.GroupConfig(inherits);
				final NodeList params = groupConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
				for (int x = 0; x < params.getLength(); x++) {
					final Node paramNode = params.item(x);
					final Element paramEle = (Element) paramNode;
					paramName = paramEle.getAttribute(TAG_ATTR_NAME);
					paramValue = paramEle.getAttribute(TAG_ATTR_VALUE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + paramName + ", paramValue: " + paramValue);
					}
					groupConfig.getParameters().put(paramName, paramValue);
				}
				final NodeList fieldNodes = groupConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
				for(int j = 0; j < fieldNodes.getLength(); j++) {
					final Element field = (Element) fieldNodes.item(j);
					final String fieldName = field.getAttribute(TAG_ATTR_NAME);
					final String fieldValue = field.getAttribute(TAG_ATTR_VALUE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "field name: " + fieldName + ", field value:" + fieldValue);
					}
					groupConfig.addGroupField(fieldName, fieldValue);
				}
				solrSearchProfile.setGroupConfig(groupConfig);
			}
			
			// Parsing result configuration
			nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_RESULT);
			// Result fields carry only a name; result filters use the same enabled rule as query
			// providers and are filed as enabled or disabled.
			if (nodeList.getLength() == 1) {
				final Element resultConfigEle = (Element) nodeList.item(0);
				boolean inherits = true; //Default value
		        final String inheritsValue = resultConfigEle.getAttribute(TAG_ATTR_INHERITS);
		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "inherits: " + inheritsValue);
		        }
		    	if (inheritsValue != null && inheritsValue.length() != 0) {
		    		inherits = new Boolean(
		    				inheritsValue);
		    	}
				SolrSearchProfileConfig.ResultConfig resultConfig = new SolrSearchProfileConfig.ResultConfig(inherits);
				// Reassigning nodeList here does not disturb the outer flow, since each later
				// section fetches its own list before use.
				nodeList = resultConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
				for(int j = 0; j < nodeList.getLength(); j++) {
					final Element field = (Element) nodeList.item(j);
					final String fieldName = field.getAttribute(TAG_ATTR_NAME);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "result field: " + fieldName);
					}
					resultConfig.addResultField(fieldName);
				}
				nodeList = resultConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FILTER);
				for(int j = 0; j < nodeList.getLength(); j++) {
					final Element filter = (Element) nodeList.item(j);
					final String className = filter.getAttribute(TAG_ATTR_CLASSNAME);
					final String enabled = filter.getAttribute(TAG_ATTR_ENABLED);
					boolean isEnabled = true;
					if(enabled != null && enabled.length() > 0) {
						if(!Boolean.parseBoolean(enabled)) {
							isEnabled = false;
						}
					}
					if(isEnabled) {
					    resultConfig.addResultFilter(className);
					} else {
						resultConfig.addResultFilterDisabled(className);
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "filter classname: " + className + "(" + (isEnabled ? "enabled" : "disabled") + ")");
					}
				}
				solrSearchProfile.setResultConfig(resultConfig);
			}
			
			// Parsing highlight configuration
			final NodeList highlightList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_HIGHLIGHT);
			// Highlight markers come from the element when non-empty, else from the instance
			// defaults, which are still null if the setters were never called before loading.
			if (highlightList.getLength() == 1) {
				final Element highlightEle = (Element) highlightList.item(0);
				boolean inherits = true; //Default value
		        final String inheritsValue = highlightEle.getAttribute(TAG_ATTR_INHERITS);
		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "inherits: " + inheritsValue);
		        }
		    	if (inheritsValue != null && inheritsValue.length() != 0) {
		    		inherits = new Boolean(
		    				inheritsValue);
		    	}
				final SolrSearchProfileConfig.HighlightConfig highlightConfig = new SolrSearchProfileConfig.HighlightConfig(inherits);
				String highlightPre = highlightEle.getAttribute(TAG_ATTR_SIMPLE_PRE);
				String highlightPost = highlightEle.getAttribute(TAG_ATTR_SIMPLE_POST);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "highlight simple prefix: " + highlightPre
                                    + " highlight simple suffix: " + highlightPost
                                    + ", search profile name: " + profileName);
                }
				if (highlightPre != null && highlightPre.length() != 0){
					highlightConfig.setHighlightSimplePre(highlightPre);
				} else {
					highlightConfig.setHighlightSimplePre(this.istrHighlightSimplePre);
				}
				if (highlightPost != null && highlightPost.length() != 0){
					highlightConfig.setHighlightSimplePost(highlightPost);
				} else {
					highlightConfig.setHighlightSimplePost(this.istrHighlightSimplePost);
				}
				final NodeList params = highlightEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
				for (int x = 0; x < params.getLength(); x++) {
					final Node paramNode = params.item(x);
					final Element paramEle = (Element) paramNode;
					paramName = paramEle.getAttribute(TAG_ATTR_NAME);
					paramValue = paramEle.getAttribute(TAG_ATTR_VALUE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + paramName + ", paramValue: " + paramValue);
					}
					highlightConfig.getParameters().put(paramName, paramValue);
				}
				// Highlight fields are names only; any value attribute they carry is not read.
				nodeList = highlightEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
				for(int j = 0; j < nodeList.getLength(); j++) {
					final Element field = (Element) nodeList.item(j);
					final String fieldName = field.getAttribute(TAG_ATTR_NAME);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "field: " + fieldName + ", search profile name: " + profileName);
					}
					highlightConfig.addHighlightField(fieldName);
				}
                solrSearchProfile.setHighlighConfig(highlightConfig);
			}
			
			//Parsing the facet configuration
			nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FACETS);
			// Facets hold params, converters mapping a field to a class name, and category blocks;
			// a repeated converter field is put again with the later class name.
			if(nodeList.getLength() == 1) {
				final Element facetEle = (Element) nodeList.item(0);
				boolean inherits = true; //Default value
		        final String inheritsValue = facetEle.getAttribute(TAG_ATTR_INHERITS);
		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "inherits: " + inheritsValue);
		        }
		    	if (inheritsValue != null && inheritsValue.length() != 0) {
		    		inherits = new Boolean(
		    				inheritsValue);
		    	}
		        // The inherits flag is read with the same rule as the query section before the
		        // config is created.
		        SolrSearchProfileConfig.FacetsConfig facetsConfig = new SolrSearchProfileConfig.FacetsConfig(inherits);
		        
		        //Parsing the facet parameters
		        NodeList params = facetEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
				for (int x = 0; x < params.getLength(); x++) {
					final Node paramNode = params.item(x);
					final Element paramEle = (Element) paramNode;
					paramName = paramEle.getAttribute(TAG_ATTR_NAME);
					paramValue = paramEle.getAttribute(TAG_ATTR_VALUE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + paramName + ", paramValue: " + paramValue);
					}
					facetsConfig.getParameters().put(paramName, paramValue);
				}
				
				//Parsing the facet converters
		        NodeList converters = facetEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_CONVERTER);
				for (int x = 0; x < converters.getLength(); x++) {
					final Node converterNode = converters.item(x);
					final Element converterEle = (Element) converterNode;
					final String field = converterEle.getAttribute(TAG_ATTR_FIELD);
					final String classname = converterEle.getAttribute(TAG_ATTR_CLASSNAME);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "field: " + field + ", classname: " + classname);
					}
					facetsConfig.getConverters().put(field, classname);
				}
				
				//Parsing the category configuration for the facet configuration
		        NodeList category = facetEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_CATEGORY);
				// Each category's scope text is split on semicolons into one list object handed to
				// every facet and exclude facet of that category; scope 10001;10002 gives [10001,
				// 10002], and an absent scope gives an empty list.
				for(int y = 0; y < category.getLength(); y++) {
					final Element categoryEle = (Element) category.item(y);
					final String scope = categoryEle.getAttribute(TAG_ATTR_SCOPE);
					
		            if (LoggingHelper.isTraceEnabled(LOGGER)) {
		                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "scope: " + scope);
		            }
					final List<String> scopes = new ArrayList<String>();
					final StringTokenizer token = new StringTokenizer(scope, ";");
					while (token.hasMoreTokens()) {
						scopes.add(token.nextToken());
					}
					
					//Parsing the facets configuration for the individual category configuration
					nodeList = categoryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FACET);
					// Facet elements are searched below this category only, but at any depth
					// within it.
					for(int j = 0; j < nodeList.getLength(); j++) {
						final Element facet = (Element) nodeList.item(j);
						final String facetName = facet.getAttribute(TAG_ATTR_NAME);
						final String facetQuery = facet.getAttribute(TAG_ATTR_QUERY);
						final String facetConverter = facet.getAttribute(TAG_ATTR_CONVERTER);
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
						    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "facet name: " + facetName + ", query: " + facetQuery + ", converter: " + facetConverter);
						}
						// Registration depends on which attributes are present: a query adds a
						// query facet, a converter adds a converter facet, both add the facet
						// twice, once each way, and neither adds a plain facet. For name brand
						// with a converter and no query, only addFacetConverter runs.
						if (facetQuery != null && facetQuery.length() > 0) {
							facetsConfig.getCategory().addFacetQuery(facetName, facetQuery, scopes);
						}
						if (facetConverter != null && facetConverter.length() > 0) {
							facetsConfig.getCategory().addFacetConverter(facetName, facetConverter, scopes);
						}
						if((facetQuery == null || facetQuery.length() == 0) && 
								(facetConverter == null || facetConverter.length() == 0)) {
							facetsConfig.getCategory().addFacet(facetName, scopes);
						}
					}
					
					//Parsing the exclude facets configuration for the category configuration
		        	nodeList = categoryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_EXCLUDE_FACET);
					// Exclude facets are recorded by name with the same scope list as the
					// category's facets.
					for(int j = 0; j < nodeList.getLength(); j++) {
						final Element excludeFacet = (Element) nodeList.item(j);
						final String facetName = excludeFacet.getAttribute(TAG_ATTR_NAME);
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
						    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "exclude facet name: " + facetName);
						}
						facetsConfig.getCategory().addExcludeFacet(facetName, scopes);
					}
				}

                solrSearchProfile.setFacetsConfig(facetsConfig);
			}
			
			//Parsing the spellcheck configuration
			nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_SPELLCHECK);
			// Spellcheck carries only the inherits flag and params.
			if(nodeList.getLength() == 1) {
				final Element spellCheckEle = (Element) nodeList.item(0);
				boolean inherits = true; //Default value
		        final String inheritsValue = spellCheckEle.getAttribute(TAG_ATTR_INHERITS);
		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "inherits: " + inheritsValue);
		        }
		    	if (inheritsValue != null && inheritsValue.length() != 0) {
		    		inherits = new Boolean(
		    				inheritsValue);
		    	}
		        final SolrSearchProfileConfig.SpellCheckConfig spellCheckConfig = new SolrSearchProfileConfig.SpellCheckConfig(inherits);
				final NodeList params = spellCheckEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
				for (int x = 0; x < params.getLength(); x++) {
					final Node paramNode = params.item(x);
					final Element paramEle = (Element) paramNode;
					paramName = paramEle.getAttribute(TAG_ATTR_NAME);
					paramValue = paramEle.getAttribute(TAG_ATTR_VALUE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + paramName + ", paramValue: " + paramValue);
					}
					spellCheckConfig.getParameters().put(paramName, paramValue);
				}
				
				solrSearchProfile.setSpellCheckConfig(spellCheckConfig);
			}
			
			//Parsing the mapping configuration
			nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_MAPPING);
			// Mapping, like spellcheck, carries only the inherits flag and params.
			if(nodeList.getLength() == 1) {
				final Element mappingEle = (Element) nodeList.item(0);
				boolean inherits = true; //Default value
		        final String inheritsValue = mappingEle.getAttribute(TAG_ATTR_INHERITS);
		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "inherits: " + inheritsValue);
		        }
		    	if (inheritsValue != null && inheritsValue.length() != 0) {
		    		inherits = new Boolean(
		    				inheritsValue);
		    	}
		        final SolrSearchProfileConfig.MappingConfig mappingConfig = new SolrSearchProfileConfig.MappingConfig(inherits);
				final NodeList params = mappingEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
				for (int x = 0; x < params.getLength(); x++) {
					final Node paramNode = params.item(x);
					final Element paramEle = (Element) paramNode;
					paramName = paramEle.getAttribute(TAG_ATTR_NAME);
					paramValue = paramEle.getAttribute(TAG_ATTR_VALUE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + paramName + ", paramValue: " + paramValue);
					}
					mappingConfig.getParameters().put(paramName, paramValue);
				}
                solrSearchProfile.setMappingConfig(mappingConfig);
			}
			
			//Parsing the navigation suggestion configuration
			nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_NAVIGATION_SUGGESTION);
			// Navigation suggestion has no inherits attribute. Each suggestion element contributes
			// a name, a handler class name and its params, added in document order; the config is
			// set on the profile even when it holds no suggestions.
			if(nodeList != null && nodeList.getLength() == 1) {
				final SolrSearchProfileConfig.NavigationSuggestionConfig navigationSuggestionConfig = new SolrSearchProfileConfig.NavigationSuggestionConfig();
				final Element navSuggestionEle = (Element) nodeList.item(0);
				final NodeList suggestions = navSuggestionEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_SUGGESTION);
				if(suggestions != null && suggestions.getLength() > 0) {
					for(int y = 0; y < suggestions.getLength(); y++) {
						// A new SuggestionConfig per suggestion element; an absent name or handler
						// attribute is stored as an empty string.
						final SolrSearchProfileConfig.SuggestionConfig suggestionConfig = new SolrSearchProfileConfig.SuggestionConfig();
						final Node suggestionNode = suggestions.item(y);
						if(suggestionNode != null) {
							final Element suggestionEle = (Element) suggestionNode;
							//First parse the name attribute
							final String handlerName = suggestionEle.getAttribute(TAG_SUGGESTION_HANDLER_NAME);
							suggestionConfig.setName(handlerName);
							
							//Second - parse the handler attribute
							final String handlerClassName = suggestionEle.getAttribute(TAG_SUGGESTION_HANDLER);
							suggestionConfig.setHandlerClassName(handlerClassName);
							
							//Third - read all the sub parameter nodes and add them as parameters
							final NodeList params = suggestionEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
							for (int x = 0; x < params.getLength(); x++) {
								final Node paramNode = params.item(x);
								final Element paramEle = (Element) paramNode;
								paramName = paramEle.getAttribute(TAG_ATTR_NAME);
								paramValue = paramEle.getAttribute(TAG_ATTR_VALUE);
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
								    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + paramName + ", paramValue: " + paramValue);
								}
								suggestionConfig.getParameters().put(paramName, paramValue);
							}
							
							//Fourth - add the suggestion handler to the navigation suggestion config
							navigationSuggestionConfig.addSuggestionConfig(suggestionConfig);
						}
					}
				}
				
				solrSearchProfile.setNavigationSuggestionConfig(navigationSuggestionConfig);
			}

			// A later profile element with the same name replaces the earlier one before the merge
			// pass runs.
			imapSolrSearchProfileConfigByProfileName.put(profileName, solrSearchProfile);
		}
        //Iterate over the profiles once again to merge the existing parameters from their parent profiles
		Iterator<SolrSearchProfileConfig> iterator	= imapSolrSearchProfileConfigByProfileName.values().iterator();
		// Each call receives the full map so the helper can find a parent by name; the merge runs
		// over every profile in the map, including any kept from an earlier load.
		while(iterator.hasNext()) {
			SolrSearchProfileConfig profileConfig = iterator.next();
			SolrSearchConfigHelper.mergeWithParentProfile(profileConfig, imapSolrSearchProfileConfigByProfileName);
		}
		
		//Dump the final search profile
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			// Printed only at trace level and after merging, so the dump shows each profile as
			// lookups will see it.
			iterator	= imapSolrSearchProfileConfigByProfileName.values().iterator();
			while(iterator.hasNext()) {
				SolrSearchProfileConfig profileConfig = iterator.next();
			    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Final search profile: " + profileConfig.toString());
			}
		}
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
    }
    
	/**
	 * Groups query mapping elements by their indexName attribute: the first element for an index
	 * creates and stores a SolrSearchQueryMappingConfig, and each element adds its xpathKey,
	 * searchQuery template and queryComposer to it. An element with no indexName is grouped under
	 * the empty-string key.
	 */
	private void parseQueryMapping(final NodeList queryMappings) {
		final String METHODNAME = "parseQueryMapping(NodeList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        int size = queryMappings.getLength();
		for (int i = 0; i < size; i++) {
			Node queryMappingNode = queryMappings.item(i);
			if (queryMappingNode != null && queryMappingNode instanceof Element) {
				final Element queryMappingEle = (Element) queryMappingNode;
				final String indexName = queryMappingEle.getAttribute(TAG_ATTR_INDEX);
				final String xPathKey = queryMappingEle.getAttribute(TAG_ATTR_XPATH_KEY);
				final String queryTemplate = queryMappingEle.getAttribute(TAG_ATTR_QUERY_STRING);
				final String queryComposer = queryMappingEle.getAttribute(TAG_ATTR_QUERY_COMPOSER);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "index name: " + indexName + ", xpathKey: " + xPathKey + ", queryString: " + queryTemplate);
				}
				// Find or create the index's mapping config, so repeated index names share one
				// object.
				SolrSearchQueryMappingConfig solrSearchQueryMappingConfig = imapSolrSearchQueryMappings.get(indexName);
				if (solrSearchQueryMappingConfig == null) {
					solrSearchQueryMappingConfig = new SolrSearchQueryMappingConfig(indexName);
					imapSolrSearchQueryMappings.put(indexName, solrSearchQueryMappingConfig);
				}				
				solrSearchQueryMappingConfig.addQueryMapping(xPathKey, queryTemplate, queryComposer);
			}
		}
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}	
    
    
    /**
     * Builds one SolrSearchIndexConfig per index element from its name and object attributes and
     * two tri-state flags, then adds its params and fields. deltaUpdate and fullBuild stay null
     * when absent, become true only for true in any letter case, and false for any other text, so
     * the needsInvoke methods can tell no information apart from false.
     */
    private void parseIndexConfig(final NodeList indexConfigNodes) {
        final String METHODNAME = "parseIndexConfig(NodeList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

    	for (int i = 0; i < indexConfigNodes.getLength(); i++) {
    		final Node indexConfigNode = indexConfigNodes.item(i);
    		if (indexConfigNode != null && indexConfigNode instanceof Element) {
    			final Element indexConfigEle = (Element)indexConfigNodes.item(i);
    			final String indexName = indexConfigEle.getAttribute(TAG_ATTR_NAME);
    			final String objectName = indexConfigEle.getAttribute(TAG_ATTR_OBJECT);
    			// Null, rather than false, records that the attribute was absent.
    			Boolean deltaUpdate = null;
    			final String strDeltaUpdate = indexConfigEle.getAttribute(TAG_ATTR_DELTA_UPDATE);
    			if (strDeltaUpdate != null && strDeltaUpdate.length() != 0) {
    				deltaUpdate = new Boolean(strDeltaUpdate);
    			}
    			
    			Boolean fullBuild = null;
    			final String strFullBuild = indexConfigEle.getAttribute(TAG_ATTR_FULL_BUILD);
    			if (strFullBuild != null && strFullBuild.length() != 0) {
    				fullBuild = new Boolean(strFullBuild);
    			}   
    			
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "index name: " + indexName + ", objectName: " + objectName + ", deltaUpdate: " + deltaUpdate + ", fullBuild: " + fullBuild);
                }

                final SolrSearchIndexConfig solrSearchIndexConfig = new SolrSearchIndexConfig(indexName, objectName, deltaUpdate, fullBuild);
                // Params and fields are both gathered from every descendant of the index element;
                // a repeated name is put again with the later value.
                NodeList nodeList = indexConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
    			for (int x = 0; x < nodeList.getLength(); x++) {
    				final Node paramNode = nodeList.item(x);
    				final Element paramEle = (Element) paramNode;
    				final String name = paramEle.getAttribute(TAG_ATTR_NAME);
	    			final String value = paramEle.getAttribute(TAG_ATTR_VALUE);
    				if (LoggingHelper.isTraceEnabled(LOGGER)) {
    					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "paramName: " + name + ", paramValue: " + value);
    				}
	    			solrSearchIndexConfig.getParameters().put(name, value);
    			}
    			
    			nodeList = indexConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
    			for (int y = 0; y < nodeList.getLength(); y++) {
    				final Node fieldNode = nodeList.item(y);
    				final Element fieldEle = (Element) fieldNode;
    				final String name = fieldEle.getAttribute(TAG_ATTR_NAME);
	    			final String value = fieldEle.getAttribute(TAG_ATTR_VALUE);
    				if (LoggingHelper.isTraceEnabled(LOGGER)) {
    					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "fieldName: " + name + ", fieldValue: " + value);
    				}
	    			solrSearchIndexConfig.getFields().put(name, value);
    			}
    			
    			// A later index element with the same name replaces the earlier one.
    			imapSolrSearchIndexConfigByIndexName.put(indexName, solrSearchIndexConfig);
    		}
    	}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, imapSolrSearchIndexConfigByIndexName);
        }
    }
    
    /**
     * True when at least one core element registered the catalog, judged by whether the catalog
     * text has an entry in the catalog-to-index table. The text must match the core's catalog
     * attribute exactly; a null id returns false.
     */
    public boolean isCatalogIndexed(final String catalogId){
    	final String METHODNAME = "isCatalogIndexed(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catalogId });
        }

    	boolean bIsCatalogIndexed = false;
    	
    	if(catalogId != null){
    		// Only presence of the catalog key is tested; the inner index map is not inspected.
    		bIsCatalogIndexed = imapCoreNamesByCatalogAndIndexName.get(catalogId) != null;
    	}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bIsCatalogIndexed));
        }

    	return bIsCatalogIndexed;
    }
    
    /**
     * Determine if a delta update needs to be invoked 
     * @param indexName The index name
     * @return true if delta update needs to be invoked. false if delta update 
     * need not be invoked. null if no information available.
     */
    public Boolean needsInvokeDeltaUpdate(final String indexName) {
    	// Passes through the index config's delta update flag, which parseIndexConfig built from
    	// null when the attribute was absent; an unknown or null index name also gives null.
    	final String METHODNAME = "needsInvokeDeltaBuild(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexName });
        }

    	Boolean deltaBuild = null;
    	// Null guard for the ConcurrentHashMap lookup, which would throw on a null key.
    	if (indexName != null) {
    		SolrSearchIndexConfig solrSearchIndexConfig = imapSolrSearchIndexConfigByIndexName.get(indexName);
    		if(solrSearchIndexConfig != null){
    			deltaBuild = solrSearchIndexConfig.isDeltaUpdate();
    		}
    	}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, deltaBuild);
        }

    	return deltaBuild;
    }
    
    /**
     * Determine if a full build needs to be invoked.
     * @param indexName The index name
     * @return true if full rebuild needs to be invoked. false if full rebuild 
     * need not be invoked. null if no information available.
     */
    public Boolean needsInvokeFullBuild(final String indexName){
    	// Same shape as needsInvokeDeltaUpdate, reading the fullBuild flag instead.
    	final String METHODNAME = "needsInvokeFullBuild(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexName });
        }

    	Boolean fullBuild = null;
    	if (indexName != null) {
    		SolrSearchIndexConfig solrSearchIndexConfig = imapSolrSearchIndexConfigByIndexName.get(indexName);
    		if(solrSearchIndexConfig != null){
    			fullBuild = solrSearchIndexConfig.isFullBuild();
    		}
    	}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, fullBuild);
        }

    	return fullBuild;
    }

	public SolrSearchQueryMappingConfig getQueryMappingByIndexName(final String aIndexName) {
		// The null check avoids the NullPointerException that ConcurrentHashMap.get raises for a
		// null key; unknown names return null.
		if (aIndexName != null) {
			return imapSolrSearchQueryMappings.get(aIndexName);
		}
		return null;
	}
}
