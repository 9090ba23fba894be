/*
 * Builds an in-memory Solr search configuration from an XML file and answers lookups against it.
 * loadConfig parses server, index, core, profile and query-mapping elements in that order, and
 * each parser fills its own concurrent maps keyed by name, catalog, index name or language. Once
 * all profiles are parsed, each one is merged with its parent profile. syncSolrSearchCoreConfigs
 * adds cores built from the rows of a database query to the same four core maps that the XML core
 * parser fills, so core lookups see both sources. The public getters guard against null keys and
 * return null for anything not registered; some first resolve a store id to its master catalog id
 * through StoreRegistry.
 */
package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.config.AbstractConfigurationImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.util.XMLHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.FacetsConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.GroupConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.HeroConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.HighlightConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.JoinConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.MappingConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.NavigationSuggestionConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.QueryConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.ResultConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.SortConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.SpellCheckConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig.SuggestionConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchServerConfig.CommonHttpServerConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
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
 * This class represent a configuration class for Solr Search.
 * 
 */
public class SolrSearchConfiguration extends AbstractConfigurationImpl {
    
    /**
     *  The EYECATCHER
     */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
    /**
     * The logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfiguration.class);
    
    /**
     * The name of this class.
     */
    private static final String CLASSNAME = SolrSearchConfiguration.class.getName();
    
    // Mappings of XML tags.
    private static final String TAG_ELE_SERVER = "server";
    /**
     * Local names of the XML elements the parsers look for. Every lookup pairs them with
     * CONFIG_NAMESPACE_URI, so an element with a matching local name in another namespace, or in
     * no namespace, is never found.
     */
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
     * These two attributes are read from each suggestion element under navigationSuggestion:
     * "name" goes to SuggestionConfig.setName and "handler" to setHandlerClassName.
     */
    private static final String TAG_SUGGESTION_HANDLER_NAME = "name";
    private static final String TAG_SUGGESTION_HANDLER = "handler";
    
    private static final String TAG_ELE_SPELLCHECK = "spellcheck";
    private static final String TAG_ELE_QUERY = "query";
    private static final String TAG_ELE_SORT = "sort";
    private static final String TAG_ELE_GROUP = "group";
    private static final String TAG_ELE_HERO = "heroproduct";
    private static final String TAG_ELE_JOIN = "join";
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
     * Attribute names read with Element.getAttribute. The DOM returns an empty string, not null,
     * for a missing attribute, so the parsers test the length before applying an optional value.
     */
    private static final String TAG_ATTR_NAME = "name";
    private static final String TAG_ATTR_FIELD = "field";
    private static final String TAG_ATTR_OBJECT = "object";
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
    private static final String TAG_ATTR_OVERRIDE = "override";
    private static final String TAG_ATTR_ENABLED = "enabled";
    private static final String TAG_ATTR_CLASSNAME = "classname";
    /**
     * Attribute matching is case-sensitive, so only an attribute spelled exactly "URL" is read as
     * the server address; a lowercase url attribute is ignored.
     */
    private static final String TAG_ATTR_URL = "URL";
    private static final String TAG_ATTR_REFERENCE = "reference";
    /**
     * Numeric HTTP tuning attributes. parseCommonHttpServerConfig converts each one with new
     * Integer, so a non-numeric value such as "5s" throws NumberFormatException and stops
     * loadConfig partway through.
     */
    private static final String TAG_ATTR_SO_TIMEOUT = "soTimeout";
    private static final String TAG_ATTR_CONN_TIMEOUT = "connectionTimeout";
    private static final String TAG_ATTR_DEFAULT_MAX_CONN_PER_HOST = "defaultMaxConnectionsPerHost";
    private static final String TAG_ATTR_MAX_TOTAL_CONNS = "maxTotalConnections";
    private static final String TAG_ATTR_MAX_RETRIES = "maxRetries";
    private static final String TAG_ATTR_RETRY_TIME_INTERVAL = "retryTimeInterval";
    /**
     * Both flags are converted with new Boolean, which gives true only for "true" in any letter
     * case and false for any other non-empty text, such as "yes".
     */
    private static final String TAG_ATTR_FOLLOW_REDIRECTS = "followRedirects";
    private static final String TAG_ATTR_ALLOW_COMPRESSION = "allowCompression";
    private static final String TAG_ATTR_SIMPLE_PRE = "simplePre";
    private static final String TAG_ATTR_SIMPLE_POST = "simplePost";
    /**
     * Read from a category element inside facets; its value is split on semicolons into the list
     * of scopes passed with every facet of that category.
     */
    private static final String TAG_ATTR_SCOPE= "scope";
    
    /**
     * TAG_ATTR_INDEX has the same value as TAG_ATTR_INDEX_NAME, so a queryMapping element, like a
     * core or profile, is keyed by its indexName attribute.
     */
    private static final String TAG_ELE_QUERY_MAPPING = "queryMapping";
    private static final String TAG_ATTR_INDEX = "indexName";
    private static final String TAG_ATTR_XPATH_KEY = "xpathKey";
    private static final String TAG_ATTR_QUERY_STRING = "searchQuery";
    private static final String TAG_ATTR_QUERY_COMPOSER = "queryComposer";

    
    // For synchronizing Solr core configs from the SRCHCONFEXT table
    private static final  String QUERY_TEMPLATE_SELECT_ALL_SRCHCONFEXT =
            "SELECT_ALL_SRCHCONFEXT";

    /**
     * The JDBCQueryService in syncSolrSearchCoreConfigs is created with this component id before
     * it runs the SELECT_ALL_SRCHCONFEXT template.
     */
    private static final String CONFIG_DEFAULT_COMPONENT_ID = "com.ibm.commerce.catalog";

    /**
     * Column keys read from each row map in syncSolrSearchCoreConfigs. LANGUAGE_ID is cast to
     * Integer and the other three to String, so a row holding another value type throws
     * ClassCastException.
     */
    private static final String SRCHCONF_INDEXSCOPE = "INDEXSCOPE";
    private static final String SRCHCONF_INDEXTYPE = "INDEXTYPE";
    private static final String SRCHCONF_INDEXSUBTYPE = "INDEXSUBTYPE";
    private static final String SRCHCONF_LANGUAGE_ID = "LANGUAGE_ID";
    /**
     * Name passed to ValueMappingService.getExternalValue to turn a numeric language id into a
     * locale name.
     */
    private static final String LANGUAGE_ID = "langId";

    /**
     * Sub types that change how a synced row is named. Structured is left out of the core name,
     * Unstructured forces the index name "UnstructuredContent", and WebContent rows are skipped
     * entirely.
     */
    private static final String STRUCTURED_SUB_TYPE = "Structured";
    private static final String UNSTRUCTURED_SUB_TYPE = "Unstructured";
    private static final String INVENTORY_SUB_TYPE = "Inventory";
    private static final String WEB_CONTENT_SUB_TYPE = "WebContent";
    private static final String PRICE_SUB_TYPE = "Price";

    /**
     * A row without a language id gets the generic locale, which also makes its sub type the index
     * name. Every synced core uses DEFAULT_SERVER_NAME, and every synced core name starts with
     * CORE_NAME_PREFIX.
     */
    private static final String GENERIC_LOCALE = "generic";
    private static final String DEFAULT_SERVER_NAME = "AdvancedConfiguration";
    private static final String CORE_NAME_PREFIX = "MC_";
    

    /**
     * XML namespace.
     */
    private static final String CONFIG_NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/commerce/foundation/config";
        
    /**
     * This map holds server names mapping to Solr server instance.
     */
    private Map<String, SolrSearchServerConfig> imapSolrServerConfigByName = new ConcurrentHashMap<String, SolrSearchServerConfig>();
    
    /**
     * This map holds index names mapping Solr index configuration.
     */
    private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexConfigByIndexName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();

    /**
     * This map holds profile names mapping Solr index configuration.
     */
    private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexConfigByProfileName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();
    
    /**
     * This map holds core names mapping Solr core configuration.
     */
    private Map<String, SolrSearchCoreConfig> imapSolrSearchCoreConfigByCoreName = new ConcurrentHashMap<String, SolrSearchCoreConfig>();

    /**
     * This map holds locales mapping Solr Core Names.
     * .key - (catalog ID + locale) string,  value - SolrSearchCoreConfig instance 
     */
    private Map<String, SolrSearchCoreConfig> imapSolrSearchCoreConfigByCatalogAndLanguage
                        = new ConcurrentHashMap<String, SolrSearchCoreConfig>();

    /**
     * This map holds locales mapping Solr Core Names.
     * .key - (catalog ID + indexName + locale) string, value - SolrSearchCoreConfig instance
     */
    private Map<String, SolrSearchCoreConfig> imapSolrSearchCoreConfigByCatalogAndIndexNameAndLanguage
                                        = new ConcurrentHashMap<String, SolrSearchCoreConfig>();
    
      /**
       * This map holds catalog IDs mapping index names to Solr core names.
       * 
       */
    private Map<String,Map<String,List<String>>> imapCoreNamesByCatalogAndIndexName = new ConcurrentHashMap<String,Map<String,List<String>>>();
    
    /**
     * This map holds profile names mapping Solr search profile configuration.
     */
    private Map<String, SolrSearchProfileConfig> imapSolrSearchProfileConfigByProfileName = new ConcurrentHashMap<String, SolrSearchProfileConfig>();
    
    /**
     * This map mapping index names to Solr Search Query Mapping.
     */
    private Map<String, SolrSearchQueryMappingConfig> imapSolrSearchQueryMappings = new ConcurrentHashMap<String, SolrSearchQueryMappingConfig>();

    /**
     * The highlight simple pre config at the advanced configuration level
     */
    private String istrHighlightSimplePre = null;

    /**
     * The highlight simple post config at the advanced configuration level
     */
    private String istrHighlightSimplePost = null;

    /**
     * Returns this concrete class's fully qualified name, not the name of a separate interface.
     */
    @Override
    public String getInterfaceName() {
        return SolrSearchConfiguration.class.getName();
    }

    /**
     * parseSearchProfile reads this value only while it parses a highlight element that has no
     * simplePre attribute. It must therefore be set before loadConfig to reach the loaded
     * profiles; a later call changes no profile that is already parsed.
     */
    public void setHighlightSimplePre(String simplePre) {
        istrHighlightSimplePre = simplePre;
    }

    public String getHighlightSimplePre() {
        return istrHighlightSimplePre;
    }

    /**
     * Same timing rule as the prefix setter: only highlight elements parsed after this call, and
     * lacking simplePost, pick up the value.
     */
    public void setHighlightSimplePost(String simplePost) {
        istrHighlightSimplePost = simplePost;
    }

    public String getHighlightSimplePost() {
        return istrHighlightSimplePost;
    }

    /**
     * Returns the live internal map, not a copy. Callers see profiles added by later loads, and
     * any change they make alters this configuration.
     */
    public Map<String, SolrSearchProfileConfig> getSearchProfiles() {
        return imapSolrSearchProfileConfigByProfileName;
    }

    /**
     * The null check is needed because ConcurrentHashMap.get throws NullPointerException on a null
     * key; a null name therefore yields null instead of an exception.
     */
    public SolrSearchProfileConfig getSearchProfileByName(String profileName) {
        SolrSearchProfileConfig profile = null;
        if ( profileName != null ) {
            profile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        }
        return profile;
    }

    /**
     * Returns the live map of index configs keyed by index name; changes made by callers are
     * visible to every lookup here.
     */
    public Map<String, SolrSearchIndexConfig> getSearchIndexes() {
        return imapSolrSearchIndexConfigByIndexName;
    }

    /**
     * The guard keeps a null name from reaching ConcurrentHashMap.get, which rejects null keys.
     */
    public SolrSearchIndexConfig getSearchIndexByName(String indexName) {
        SolrSearchIndexConfig index = null;
        if ( indexName != null ) {
            index = imapSolrSearchIndexConfigByIndexName.get(indexName); 
        }
        return index;
    }

    /**
     * Resolves a profile to its index in two steps and caches the result. For a profile "P" with
     * indexName "I", the first call misses the cache, fetches the profile, looks up index "I" and
     * stores it under "P"; later calls return the cached entry. If the profile or the index is
     * missing, null is returned and nothing is cached, so the lookup runs again next time.
     */
    public SolrSearchIndexConfig getSearchIndexByProfileName(String profileName) {
        SolrSearchIndexConfig index = null;
        if ( profileName != null ) {
            index = imapSolrSearchIndexConfigByProfileName.get(profileName);
            if ( index == null ) {
                // going to fetch the index first
                SolrSearchProfileConfig profile = getSearchProfileByName(profileName);
                if ( profile != null ) {
                    index = getSearchIndexByName(profile.getIndexName());
                    if ( index != null ) {
                        // Only a found index is stored, since ConcurrentHashMap does not accept
                        // null values.
                        imapSolrSearchIndexConfigByProfileName.put(profileName, index);
                    }
                }
            }
        }
        return index;
    }

    @Override
    public boolean isOverridable() {
        return false;
    }

    /**
     * The method is synchronized, so two loads on the same instance cannot interleave their
     * writes. None of the maps is cleared first: a second load overwrites entries with the same
     * keys, keeps every other entry and appends again to the existing core-name lists.
     */
    @Override
    protected synchronized void loadConfig(InputStream configFile) throws Exception {


        final String METHODNAME = "loadConfig(InputStream)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }        

        // get this string, so that any exception will contain reference to what file.
        String systemId = getConfigurationFilePath();
        

        Document doc = XMLHelper.loadXMLFile(configFile, systemId, getConfigurationFileName());
        Element rootElement = doc.getDocumentElement();
        
        // parse Solr server configurations
        NodeList servers = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_SERVER);
        // getElementsByTagNameNS searches every descendant of the root, not only its direct
        // children, so a server element at any depth is parsed.
        parseSolrSearchServerConfig(servers);

        // parse Solr Search Index configurations
        NodeList indexConfig = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_INDEX);
        // Index configs are stored only by name. Cores and profiles refer to an index by name
        // later, and nothing here checks that such an index exists.
        parseIndexConfig(indexConfig);
        
        // parse Solr Core configurations
        NodeList coreConfigs = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_CORE);
        // Cores are parsed after indexes, but parseCoreConfig never consults the index map, so a
        // core may name an index that has no index element.
        parseCoreConfig(coreConfigs);
        
        // parse Solr Search Profile configurations
        NodeList searchProfiles = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PROFILE);
        // The highlight prefix and suffix defaults are copied into profiles during this call, so
        // they must already be set.
        parseSearchProfile(searchProfiles);
        
        // parse Solr query mapping configuration.
        NodeList queryMappings = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_QUERY_MAPPING);
        // Query mappings are parsed last and grouped by index name; they do not depend on the maps
        // filled above.
        parseQueryMapping(queryMappings);
       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * A null or empty name returns null without a lookup. An empty name could only match a server
     * element that lacks a name attribute.
     */
    public SolrSearchServerConfig getSolrServerConfigByName(String serverName) {
        final String METHODNAME = "getSolrServerConfigByName(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { serverName } );
        }
        
        SolrSearchServerConfig serverConfig = null;
        
        if ( serverName != null && serverName.length() > 0 )
            serverConfig = imapSolrServerConfigByName.get(serverName);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return serverConfig;
    }

    /**
     * Returns the live server map keyed by the name attribute of each server element.
     */
    public Map<String, SolrSearchServerConfig> getSolrServers() {
        return imapSolrServerConfigByName;
    }


    /**
     * Resolves the store to its master catalog through StoreRegistry, then looks up the key
     * catalog + index + language, built with no separator. For example, a store whose master
     * catalog is 10001, index "CatalogEntry" and language "en_US" give the key
     * "10001CatalogEntryen_US". The result is null if any argument is null, the store is not
     * registered, or no core matches.
     */
    public String getCoreNameByStoreIdIndexNameLanguage(Integer storeId, String indexName, String language) {

        final String METHODNAME = "getCoreNameByStoreIdIndexNameLanguage(Integer, String, String)";
        String coreName = null;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, indexName, language } );
        }
        if ((storeId != null) && (indexName != null) && (language != null)) {
            // get base store property
            StoreRegistry registry = StoreRegistry.getInstance();
            StoreObject store = registry.get(storeId);
            if(store != null){
                // The property registered under "masterCatalogId" must be a BaseStoreProperty; any
                // other type throws ClassCastException.
                BaseStoreProperty baseProp = (BaseStoreProperty)store.getStoreProperty("masterCatalogId");
                Long masterCatalogId = baseProp.getMasterCatalogId();
                // The Long is concatenated in its canonical decimal form, while stored keys use
                // the catalog text exactly as written. A catalog written as "010001" is stored
                // under "010001...", which the Long 10001 never matches.
                String key = masterCatalogId + indexName + language;
                SolrSearchCoreConfig solrSearchCoreConfigMapping = imapSolrSearchCoreConfigByCatalogAndIndexNameAndLanguage.get(key);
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
     * Same key lookup as the store-based variant, but takes the catalog id directly and skips
     * StoreRegistry; null arguments or an unknown key give null.
     */
    public String getCoreNameByCatalogIdIndexNameLanguage(Long masterCatalogId, String indexName, String language) {

        final String METHODNAME = "getCoreNameByCatalogIdIndexNameLanguage(Long, String, String)";
        String coreName = null;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId, indexName, language } );
        }
        if ((masterCatalogId != null) && (indexName != null) && (language != null)) {
                String key = masterCatalogId + indexName + language;
                SolrSearchCoreConfig solrSearchCoreConfigMapping = imapSolrSearchCoreConfigByCatalogAndIndexNameAndLanguage.get(key);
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
     * Returns the live list stored in the map, not a copy, so adding to it changes later lookups.
     * The list holds core names in registration order, and a name registered twice appears twice.
     * The result is null when an argument is null, the store is unknown, the catalog has no cores,
     * or the index name has none.
     */
    public List getCoreNamesByStoreIdIndexName(Integer storeId, String indexName) {

        final String METHODNAME = "getCoreNamesByStoreIdIndexName(Integer, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, indexName });
        }

        List coreNames = null;
        if (storeId != null && indexName != null) {
            // get base store property
            StoreRegistry registry = StoreRegistry.getInstance();
            StoreObject store = registry.get(storeId);
            if(store != null){
                BaseStoreProperty baseProp = (BaseStoreProperty)store.getStoreProperty("masterCatalogId");
                Long masterCatalogId = baseProp.getMasterCatalogId();
                // String.valueOf gives the canonical decimal text of the Long, which must equal
                // the catalog text the cores were registered under for the lookup to hit.
                Map<String,List<String>> mapCoreNamesByIndexName = imapCoreNamesByCatalogAndIndexName.get(String.valueOf(masterCatalogId));
                if(mapCoreNamesByIndexName != null && !mapCoreNamesByIndexName.isEmpty()){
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
     * The catalog id is used as the map key exactly as passed, so "10001" matches cores registered
     * with catalog "10001", but " 10001" does not.
     */
    public List getCoreNamesByCatalogIdIndexName(String masterCatalogId, String indexName) {

        final String METHODNAME = "getCoreNamesByCatalogIdIndexName(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId, indexName });
        }

        List coreNames = null;
        if (masterCatalogId != null && indexName != null) {
                Map<String,List<String>> mapCoreNamesByIndexName = imapCoreNamesByCatalogAndIndexName.get(masterCatalogId);
                if(mapCoreNamesByIndexName != null && !mapCoreNamesByIndexName.isEmpty()){
                    coreNames = mapCoreNamesByIndexName.get(indexName);
                }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
        }        
        return coreNames;
    }

    /**
     * The server name comes from whichever config was stored last under this core name. It is an
     * empty string when the core element had no serverName attribute, and DEFAULT_SERVER_NAME for
     * cores added by syncSolrSearchCoreConfigs.
     */
    public String getServerNameByCoreName(String coreName) {
        final String METHODNAME = "getServerNameByCoreName(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreName } );
        }
        
        String serverName = null;
        
        // A null or empty name returns null at once; the null key would make the map lookup throw
        // NullPointerException.
        if ( coreName == null || coreName.length() == 0 ) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, serverName);
            }
            return serverName;
        }
        
        // based in the core name information, try to fetch this info from existing data structure.
        SolrSearchCoreConfig coreConfig = imapSolrSearchCoreConfigByCoreName.get(coreName);
        if ( coreConfig != null ) {
            serverName = coreConfig.getServerName();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, serverName );
        }
        
        return serverName;        
    }

    /**
     * The key is the catalog id text followed by the language, e.g. 10001 and "en_US" give
     * "10001en_US". Only one config is kept per key, so when several cores share a catalog and
     * language, the one registered last is returned.
     */
    public SolrSearchCoreConfig getSolrSearchCoreConfigByCatalogAndLanguage(Long catalogId, String language) {

        SolrSearchCoreConfig coreConfig = null;

        if ( catalogId != null && language != null ) {
            String key = catalogId.toString() + language;
            coreConfig = imapSolrSearchCoreConfigByCatalogAndLanguage.get(key);
        }

        return coreConfig;
    }
   

    /**
     * Copies the current values into a new list that callers may change without touching the maps;
     * the config objects inside are shared, not copied. A core defined with several index names
     * appears once, as the config stored last for it.
     */
    public List<SolrSearchCoreConfig> getSolrSearchCoreConfigs() {

        List<SolrSearchCoreConfig> coreConfigs = new ArrayList<SolrSearchCoreConfig>();

        if ( imapSolrSearchCoreConfigByCoreName != null ) {
            coreConfigs.addAll(imapSolrSearchCoreConfigByCoreName.values());
        }
        return coreConfigs;
    }
    
    /**
     * Runs the SELECT_ALL_SRCHCONFEXT template with an empty parameter map and turns each usable
     * row into a SolrSearchCoreConfig. Each one is stored in the same four maps that
     * parseCoreConfig fills, replacing any XML-defined entry with an equal key. Rows with a blank
     * scope, the WebContent sub type, or a language id with no locale mapping are skipped.
     */
    public  void syncSolrSearchCoreConfigs() {

        final String METHODNAME = "syncSolrSearchCoreConfigs()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
        }

        JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);

        ValueMappingService mappingservice;
        try {
            List results = service.executeQuery(
                QUERY_TEMPLATE_SELECT_ALL_SRCHCONFEXT, new HashMap());

            if (results.size()>0){
                // Each result row is a map from column name to value; the unchecked cast relies on
                // executeQuery returning rows in that form.
                for (Map<String, Object> row : (List<Map<String, Object>>) results) {
                 // Get all the attributes from the SRCHCONFEXT table
                 String indexScope = (String) row.get(SRCHCONF_INDEXSCOPE);
                 String indexType = (String) row.get(SRCHCONF_INDEXTYPE);
                 String indexSubType = (String) row.get(SRCHCONF_INDEXSUBTYPE);
                 Integer language_id = (Integer) row.get(SRCHCONF_LANGUAGE_ID);
                 
                 String localeName = null;
                 String coreName = null;

                 // Web Content cores are not synchronized.
                 if(indexScope != null && !indexScope.trim().isEmpty() && !
                             WEB_CONTENT_SUB_TYPE.equals(indexSubType)) {

                     // A present language id is mapped to a locale name through the value-mapping
                     // service; a row without one is treated as generic, sharing a single locale
                     // across languages.
                     if( language_id != null) {
                         mappingservice = ValueMappingService.getInstance("com.ibm.commerce.foundation");
                         localeName = (String) mappingservice.getExternalValue(
                                 LANGUAGE_ID, language_id.toString());
                         // A mapping result equal to the id text itself (for example "7" in and
                         // "7" out) is taken to mean no locale is defined for that id, so the row
                         // is skipped and no core is registered for it.
                         if(language_id.toString().equals(localeName)) {
                             if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                         METHODNAME, "No locale name defined for language_id "+ language_id);
                             }

                             continue;
                         }
                                       
                     }else{
                         localeName = GENERIC_LOCALE;
                     }
                     
                     // Build the core name
                     if(STRUCTURED_SUB_TYPE.equals(indexSubType)) { 
                         // The Structured sub type is left out of the core name: scope "10001",
                         // type "CatalogEntry" and locale "en_US" give
                         // "MC_10001_CatalogEntry_en_US".
                         coreName = CORE_NAME_PREFIX+indexScope+"_"+indexType+"_"+localeName;
                     }else {
                         // Any other sub type goes between the type and the locale: sub type
                         // "Price" with the generic locale gives
                         // "MC_10001_CatalogEntry_Price_generic".
                         coreName = CORE_NAME_PREFIX+indexScope+"_"+indexType+"_"+indexSubType+"_"+localeName;
                     }

                     // Determine the index name
                     String indexName = null;
                     // Index name rules, checked in order: Unstructured always gives
                     // "UnstructuredContent"; otherwise a generic-locale row uses its sub type
                     // (e.g. "Price"); otherwise the index type is used, so a localized Price row
                     // is filed under "CatalogEntry".
                     if(UNSTRUCTURED_SUB_TYPE.equals(indexSubType)){
                         indexName = "UnstructuredContent";
                     } else if(GENERIC_LOCALE.equals(localeName)){
                         indexName = indexSubType;
                     }else {
                         indexName = indexType;
                     }
        
                     // using the default server name.
                     String serverName = DEFAULT_SERVER_NAME;
                     // Synced cores get an empty path and synonym and no parameters, unlike XML
                     // cores, which read these from attributes and param children.
                     String path = "";
                     String synonym = "";
        
                     if (LoggingHelper.isTraceEnabled(LOGGER)) {
                         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                 "Core name: " + coreName + ", indexName: " + indexName + ", serverName: " + serverName
                                         + ", path: " + path + ", synonym: " + synonym +", localeName: " +localeName + ", catalog: " + indexScope);
                     }
        
                     // create a new core config
                     SolrSearchCoreConfig solrSearchCoreConfig = new SolrSearchCoreConfig(coreName, indexName);
        
                     solrSearchCoreConfig.setServerName(serverName);
                     solrSearchCoreConfig.setPath(path);
                     solrSearchCoreConfig.setSynonym(synonym);
                     solrSearchCoreConfig.setLanguage(localeName);
                     // new Long throws NumberFormatException for a non-numeric scope. Neither
                     // catch clause below handles it, so it ends the sync, and rows already
                     // processed stay registered.
                     solrSearchCoreConfig.setMasterCatalogId(new Long(indexScope));
                     
                     // put into the cache
                     imapSolrSearchCoreConfigByCoreName.put(coreName, solrSearchCoreConfig);
                     
                     // default
                     String key = indexScope + localeName;
                     // The key has the same shape as in parseCoreConfig, e.g. "10001en_US", so a
                     // synced core replaces an XML core with the same catalog and locale.
                     imapSolrSearchCoreConfigByCatalogAndLanguage.put(key, solrSearchCoreConfig);
                     
                     // per indexName
                     key = indexScope + indexName + localeName;
                     imapSolrSearchCoreConfigByCatalogAndIndexNameAndLanguage.put(key, solrSearchCoreConfig);
                     
                     // If the catalog has no inner map yet, the map and the list for this index
                     // are created together; otherwise the list is fetched and created only if
                     // absent. The core name is then appended with no duplicate check, so syncing
                     // twice lists each name twice.
                     Map<String,List<String>> mapCoreNamesByIndexName = imapCoreNamesByCatalogAndIndexName.get(indexScope);
                     List<String> coreNames = null;
                     if(mapCoreNamesByIndexName == null){
                         mapCoreNamesByIndexName = new ConcurrentHashMap<String,List<String>>();
                         imapCoreNamesByCatalogAndIndexName.put(indexScope, mapCoreNamesByIndexName);
                         coreNames = new ArrayList<String>();
                         mapCoreNamesByIndexName.put(indexName, coreNames);
                     }
                     
                     if(coreNames == null){
                         coreNames = mapCoreNamesByIndexName.get(indexName);
                         if(coreNames == null){
                             coreNames = new ArrayList<String>();
                             mapCoreNamesByIndexName.put(indexName, coreNames);
                         }
                     }
                     coreNames.add(coreName);
                 }
             }
            }
            
        } catch (QueryServiceApplicationException e) {
            // Query failures are printed to standard error rather than the logger, and the method
            // returns normally with whatever entries were already present.
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
        
    /**
     * Null or empty names return null, keeping ConcurrentHashMap.get from seeing a null key.
     */
    public SolrSearchCoreConfig getSolrSearchCoreConfigByName(String coreName) {
        SolrSearchCoreConfig coreConfig = null;
        
        if (coreName != null && coreName.length() > 0) {
            coreConfig = imapSolrSearchCoreConfigByCoreName.get(coreName);
        }
        return coreConfig;
    }
    
    /**
     * Parse Solr server configurations, it supports following XML structures:
     * <pre>{@code
     *    <server name="local">
     *       <embedded />
     *    </server>
     *    <server name = "StandardConfiguration" >
     *       <common-http URL="http://localhost:8080" soTimeout="500" />
     *    </server>
     * }</pre>
     * @param servers
     */
    private void parseSolrSearchServerConfig(NodeList servers) {

        final String METHODNAME = "parseSolrSearchServerConfig(NodeList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        for(int i=0; i<servers.getLength(); i++) { 
            // Each server element becomes one SolrSearchServerConfig keyed by its name attribute.
            // A missing name gives the key "", and a later server with the same name replaces the
            // earlier one.
            Node solrServerNode = servers.item(i);
            // Process each server element
            if(solrServerNode != null && solrServerNode instanceof Element) {
                Element solrServerElement = (Element)solrServerNode;
                SolrSearchServerConfig solrSearchServerConfig = new SolrSearchServerConfig();
                
                String serverName = solrServerElement.getAttribute(TAG_ATTR_NAME);
                solrSearchServerConfig.setName(serverName);

                
                // parse server configuration
                NodeList nodeList = solrServerElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_COMMON_HTTP);
                // Exactly one common-http element makes a remote HTTP server, and it wins even if
                // an embedded element is also present. Otherwise exactly one embedded element
                // marks the server as embedded. With neither, or with two or more, the embedded
                // flag keeps the default of SolrSearchServerConfig.
                if (nodeList.getLength() == 1) {
                    Element serverConfig = (Element) nodeList.item(0);
                    solrSearchServerConfig.setCommonHttpServerConfig(parseCommonHttpServerConfig(serverConfig));
                    solrSearchServerConfig.setEmbeddedServer(false);
                } else {
                    nodeList = solrServerElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_EMBEDDED);
                    if (nodeList.getLength() == 1) {
                        solrSearchServerConfig.setEmbeddedServer(true);
                    }
                }
                
                // parse server configuration parameters.
                nodeList = solrServerElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
                // Collects every param element below the server, including any nested inside
                // common-http or embedded. A later param with the same name replaces the earlier
                // value, and a missing value attribute is stored as "".
                for (int x=0; x<nodeList.getLength(); x++) {
                    Node paramNode = nodeList.item(x);                    
                    Element paramEle = (Element) paramNode;
                    String name = paramEle.getAttribute(TAG_ATTR_NAME);
                    String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                    solrSearchServerConfig.getConfigParameters().put(name, value);
                }
                
                // put the server configuration into solr server cache.
                imapSolrServerConfigByName.put(serverName, solrSearchServerConfig);
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     *  Parse Solr core configurations. It supports below XML structure:
     *  Core can have multiple index defined.
     *  <pre>{@code
     *     <core name="productName" serverName="local" indexName="ProductName"/>
     *     <core name="productName" serverName="local" indexName="Attributes"/>
     *     <core name="productName" serverName="local" indexName="ProductName,Attributes"/>
     *  }</pre>
     * @param coreConfigNodes parent node contains core configurations 
     */
    private void parseCoreConfig(NodeList coreConfigNodes) {

        final String METHODNAME = "parseCoreConfig(NodeList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // parse each core configuration node.
        if (coreConfigNodes != null) {
            for(int i=0; i<coreConfigNodes.getLength(); i++) {
                // Each core element becomes one SolrSearchCoreConfig per comma-separated index
                // name. For example, indexName="ProductName,Attributes" yields two configs that
                // are both named productName.
                Element coreConfigEle = (Element) coreConfigNodes.item(i);
                
                // for each core definition can have multiple index names.
                String coreName = coreConfigEle.getAttribute(TAG_ATTR_NAME);
                String serverName = coreConfigEle.getAttribute(TAG_ATTR_SERVER_NAME);
                String path = coreConfigEle.getAttribute(TAG_ATTR_PATH);
                String synonym = coreConfigEle.getAttribute(TAG_ATTR_SYNONYM);
                String language = coreConfigEle.getAttribute(TAG_ATTR_LANGUAGE);
                String catalog = coreConfigEle.getAttribute(TAG_ATTR_CATALOG);
                
                // StringTokenizer drops empty tokens but does not trim: "A,,B" gives A and B, and
                // "A, B" gives "A" and " B". A missing indexName gives no tokens, so that core is
                // not registered at all.
                StringTokenizer indexNames = new StringTokenizer(coreConfigEle.getAttribute(TAG_ATTR_INDEX_NAME), ",");
                while (indexNames.hasMoreTokens()) {
                    String indexName = indexNames.nextToken();
                    
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "Core name: " + coreName + ", indexName: " + indexName + ", serverName: " + serverName
                                        + ", path: " + path + ", synonym: " + synonym +", language: " +language + ", catalog: " + catalog);
                    }
                            
                    // create a new core config
                    SolrSearchCoreConfig solrSearchCoreConfig = new SolrSearchCoreConfig(coreName, indexName);

                    solrSearchCoreConfig.setServerName(serverName);
                    solrSearchCoreConfig.setPath(path);
                    solrSearchCoreConfig.setSynonym(synonym);
                    solrSearchCoreConfig.setLanguage(language);
                    // A missing or non-numeric catalog attribute makes new Long throw
                    // NumberFormatException. This aborts loadConfig, and entries already stored
                    // stay in the maps.
                    solrSearchCoreConfig.setMasterCatalogId(new Long(catalog));
                    
                    // parsing out all the parameters into core config
                    NodeList nodeList = coreConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
                    // Params are re-read for each index token, so every per-index config receives
                    // the same name and value pairs. A repeated param name keeps its last value.
                    for (int x=0; x<nodeList.getLength(); x++) {
                        Node paramNode = nodeList.item(x);                    
                        Element paramEle = (Element) paramNode;
                        String name = paramEle.getAttribute(TAG_ATTR_NAME);
                        String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                    "paramName: " + name + ", paramValue: " + value);
                        }
                        solrSearchCoreConfig.getParameters().put(name, value);
                    }
                    
                    // put into the cache
                    imapSolrSearchCoreConfigByCoreName.put(coreName, solrSearchCoreConfig);
                    
                    // default
                    String key = catalog + language;
                    // Later tokens overwrite earlier ones under keys that do not include the
                    // index. With "ProductName,Attributes", catalog 10001 and language en_US, the
                    // by-name map and the key "10001en_US" both end up holding the Attributes
                    // config, while "10001ProductNameen_US" keeps the ProductName config.
                    imapSolrSearchCoreConfigByCatalogAndLanguage.put(key, solrSearchCoreConfig);
                    
                    // per indexName
                    key = catalog + indexName + language;
                    // This key includes the index name, so each token of a multi-index core stays
                    // reachable on its own.
                    imapSolrSearchCoreConfigByCatalogAndIndexNameAndLanguage.put(key, solrSearchCoreConfig);
                    
                    // Builds the nested catalog → index name → core names structure the same way
                    // as the sync. The example above ends as {"10001": {"ProductName":
                    // ["productName"], "Attributes": ["productName"]}}. No duplicate check is made
                    // when appending.
                    Map<String,List<String>> mapCoreNamesByIndexName = imapCoreNamesByCatalogAndIndexName.get(catalog);
                    List<String> coreNames = null;
                    if(mapCoreNamesByIndexName == null){
                        mapCoreNamesByIndexName = new ConcurrentHashMap<String,List<String>>();
                        imapCoreNamesByCatalogAndIndexName.put(catalog, mapCoreNamesByIndexName);
                        coreNames = new ArrayList<String>();
                        mapCoreNamesByIndexName.put(indexName, coreNames);
                    }
                    
                    if(coreNames == null){
                        coreNames = mapCoreNamesByIndexName.get(indexName);
                        if(coreNames == null){
                            coreNames = new ArrayList<String>();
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
     * Parse an XML element node and convert to a {@link CommonHttpServerConfig} object.
     * @param serverConfigElement server configuration XMl element
     * @return {@link CommonHttpServerConfig}
     */
    private CommonHttpServerConfig parseCommonHttpServerConfig(Element serverConfigElement) {

        final String METHODNAME = "parseCommonHttpServerConfig(Element)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // URL and reference go to the constructor as read, so a missing attribute becomes "". Each
        // optional attribute below is applied only when non-empty; missing ones keep the defaults
        // of CommonHttpServerConfig.
        String url = serverConfigElement.getAttribute(TAG_ATTR_URL);
        String reference = serverConfigElement.getAttribute(TAG_ATTR_REFERENCE);
        CommonHttpServerConfig serverConfig = new CommonHttpServerConfig(url, reference);
        
        String value = serverConfigElement.getAttribute(TAG_ATTR_SO_TIMEOUT);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_SO_TIMEOUT + ": " + value);
        }
        // For example, soTimeout="500" calls setSoTimeout(500), while soTimeout="" is skipped and
        // leaves the default.
        if (value != null && value.length() != 0) {
            serverConfig.setSoTimeout(new Integer(value));
        }
        
        value = serverConfigElement.getAttribute(TAG_ATTR_CONN_TIMEOUT);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_CONN_TIMEOUT + ": " + value);
        }
        if (value != null && value.length() != 0) {
            serverConfig.setConnectionTimeout(new Integer(value));
        }
        
        value = serverConfigElement.getAttribute(TAG_ATTR_DEFAULT_MAX_CONN_PER_HOST);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_DEFAULT_MAX_CONN_PER_HOST + ": " + value);
        }
        if (value != null && value.length() != 0) {
            serverConfig.setDefaultMaxConnectionsPerHost(new Integer(value));
        }
        
        value = serverConfigElement.getAttribute(TAG_ATTR_MAX_TOTAL_CONNS);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_MAX_TOTAL_CONNS + ": " + value);
        }
        if (value != null && value.length() != 0) {
            serverConfig.setMaxTotalConnections(new Integer(value));
        }
        
        
        value = serverConfigElement.getAttribute(TAG_ATTR_MAX_RETRIES);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_MAX_RETRIES + ": " + value);
        }
        if (value != null && value.length() != 0) {
            serverConfig.setMaxRetries(new Integer(value));
        }
        
        value = serverConfigElement.getAttribute(TAG_ATTR_RETRY_TIME_INTERVAL);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_RETRY_TIME_INTERVAL + ": " + value);
        }
        if (value != null && value.length() != 0) {
            serverConfig.setRetryTimeInterval(new Integer(value));
        }
        
        value = serverConfigElement.getAttribute(TAG_ATTR_FOLLOW_REDIRECTS);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_FOLLOW_REDIRECTS + ": " + value);
        }
        if (value != null && value.length() != 0) {
            // new Boolean("TRUE") gives true; any other non-empty text, such as "1" or "yes",
            // gives false.
            serverConfig.setFollowRedirects(new Boolean(value));
        }
        
        value = serverConfigElement.getAttribute(TAG_ATTR_ALLOW_COMPRESSION);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_ALLOW_COMPRESSION + ": " + value);
        }
        if (value != null && value.length() != 0) {
            serverConfig.setAllowCompression(new Boolean(value));
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        return serverConfig;
    }

    /**
     * Parse search profile configurations.
     * @param nodes search profile nodes.
     */
    private void parseSearchProfile(NodeList nodes) {
        final String METHODNAME = "parseSearchProfile(NodeList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        for (int i=0; i<nodes.getLength(); i++) {
            // Each profile element becomes one SolrSearchProfileConfig. Each section (query, sort,
            // group and so on) is attached only when exactly one matching element is found;
            // otherwise that section is left unset on this profile.
            Element searchProfileEle = (Element) nodes.item(i);          
            
            String profileName = searchProfileEle.getAttribute(TAG_ATTR_NAME);
            String parentProfileName = searchProfileEle.getAttribute(TAG_ATTR_EXTENDS);
            String indexName = searchProfileEle.getAttribute(TAG_ATTR_INDEX_NAME);

            SolrSearchProfileConfig solrSearchProfile = new SolrSearchProfileConfig(profileName);

            // extends and indexName are set only when non-empty, so a missing attribute leaves the
            // profile's own default instead of "".
            if ( parentProfileName != null && parentProfileName.length() > 0 ) {
                solrSearchProfile.setParentProfileName(parentProfileName);
            }

            if ( indexName != null && indexName.length() > 0 ) {
                solrSearchProfile.setIndexName(indexName);
            }
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "profile name: " + profileName + ", parent profile name: " + parentProfileName + ", index name: " + indexName);
            }

             // parsing out all the parameters into profile config
             NodeList nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
             // Because the search covers all descendants, param elements inside query, sort,
             // facets and other sections also end up in the profile's own parameter map, as well
             // as in their section's map. A repeated name keeps its last value.
             for (int x=0; x<nodeList.getLength(); x++) {
                 Node paramNode = nodeList.item(x);                    
                 Element paramEle = (Element) paramNode;
                 String name = paramEle.getAttribute(TAG_ATTR_NAME);
                 String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                 if (LoggingHelper.isTraceEnabled(LOGGER)) {
                     LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                             "paramName: " + name + ", paramValue: " + value);
                 }
                 solrSearchProfile.getParameters().put(name, value);
             }

            // parsing query configuration if present.
            nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_QUERY);
            // A count of exactly one is required. Zero query elements, or two or more anywhere
            // under the profile, leave the query config unset.
            if (nodeList.getLength() == 1) {

                Element queryEle = (Element) nodeList.item(0);
                // The inherits default is true. When present, Boolean.valueOf decides: "TRUE" or
                // "true" give true, and "no" or "0" give false.
                boolean inherits = true;
                String inheritsValue = queryEle.getAttribute(TAG_ATTR_INHERITS);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_INHERITS + ": " + inheritsValue);
                }
                if (inheritsValue != null && inheritsValue.length() != 0) {
                    inherits = Boolean.valueOf(inheritsValue);
                }
                QueryConfig queryConfig = new QueryConfig(inherits);

                List<String> overrideConfigs = new ArrayList<String>();
                String overrideConfigStr = queryEle.getAttribute(TAG_ATTR_OVERRIDE);
                // split(",") does no trimming and keeps inner empty entries: "a,b" gives [a, b],
                // "a, b" gives [a, " b"], "a,,b" gives [a, "", b], and a trailing comma is
                // dropped.
                if ( overrideConfigStr != null && overrideConfigStr.length() > 0 ) {
                    String[] overrideConfigsArray = overrideConfigStr.split(",");
                    for ( String config : overrideConfigsArray) {
                        overrideConfigs.add(config);
                    }
                }
                // An empty override list is never set, so a query element without override keeps
                // the default held by QueryConfig.
                if ( ! overrideConfigs.isEmpty() ) {
                    queryConfig.setOverrideConfig(overrideConfigs);
                }

                // parsing out all the parameters into query config
                NodeList params = queryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
                for (int x=0; x<params.getLength(); x++) {
                    Node paramNode = params.item(x);                    
                    Element paramEle = (Element) paramNode;
                    String name = paramEle.getAttribute(TAG_ATTR_NAME);
                    String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "paramName: " + name + ", paramValue: " + value);
                    }
                    queryConfig.getParameters().put(name, value);
                }

                solrSearchProfile.setQueryConfig(queryConfig);
                
                // Providers are enabled unless an enabled attribute is present and not "true" in
                // any case; for example, enabled="no" puts the class on the disabled list. Both
                // lists follow document order.
                NodeList providerNodes = queryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PROVIDER);
                for (int j=0; j<providerNodes.getLength(); j++) {
                    Element provider = (Element) providerNodes.item(j);
                    String providerName = provider.getAttribute(TAG_ATTR_CLASSNAME);
                    String enabled = provider.getAttribute(TAG_ATTR_ENABLED);
                    boolean isEnabled = true;
                    if ( enabled != null && enabled.length() > 0 ) {
                        if ( ! Boolean.parseBoolean(enabled) ) {
                            isEnabled = false;
                        }
                    }
                    if ( isEnabled ) {
                        queryConfig.addQueryProvider(providerName);
                    } else {
                        queryConfig.addQueryProviderDisabled(providerName);
                    }
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "provider classname: " + providerName + "(" + (isEnabled? "enabled": "disabled") + ")");
                    }
                }
                
                // Preprocessors use the same enabled rule as providers: a missing or empty
                // attribute means enabled.
                NodeList preprocessorNodes = queryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PREPROCESSOR);
                for (int j=0; j<preprocessorNodes.getLength(); j++) {
                    Element preprocessor = (Element) preprocessorNodes.item(j);
                    String preprocessorName = preprocessor.getAttribute(TAG_ATTR_CLASSNAME);
                    String enabled = preprocessor.getAttribute(TAG_ATTR_ENABLED);
                    boolean isEnabled = true;
                    if ( enabled != null && enabled.length() > 0 ) {
                        if ( ! Boolean.parseBoolean(enabled) ) {
                            isEnabled = false;
                        }
                    }
                    if ( isEnabled ) {
                        queryConfig.addQueryPreprocessor(preprocessorName);
                    } else {
                        queryConfig.addQueryPreprocessorDisabled(preprocessorName);
                    }
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "preprocessor classname: " + preprocessorName + "(" + (isEnabled? "enabled": "disabled") + ")");
                    }
                }
                
                // Postprocessors also follow that rule, so only an explicit value other than
                // "true" disables one.
                NodeList postprocessorNodes = queryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_POSTPROCESSOR);
                for (int j=0; j<postprocessorNodes.getLength(); j++) {
                    Element postprocessor = (Element) postprocessorNodes.item(j);
                    String postprocessorName = postprocessor.getAttribute(TAG_ATTR_CLASSNAME);
                    String enabled = postprocessor.getAttribute(TAG_ATTR_ENABLED);
                    boolean isEnabled = true;
                    if ( enabled != null && enabled.length() > 0 ) {
                        if ( ! Boolean.parseBoolean(enabled) ) {
                            isEnabled = false;
                        }
                    }
                    if ( isEnabled ) {
                        queryConfig.addQueryPostprocessor(postprocessorName);
                    } else {
                        queryConfig.addQueryPostprocessorDisabled(postprocessorName);
                    }
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "postprocessor classname: " + postprocessorName + "(" + (isEnabled? "enabled": "disabled") + ")");
                    }
                }
                
                // parsing out all the fields into query config
                NodeList fieldNodes = queryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
                // Query fields are passed to addQueryField as name and value pairs; a missing
                // value attribute is passed as "".
                for (int j=0; j<fieldNodes.getLength(); j++) {
                    Element field = (Element) fieldNodes.item(j);
                    String fieldName = field.getAttribute(TAG_ATTR_NAME);
                    String fieldValue = field.getAttribute(TAG_ATTR_VALUE);
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "field name: " + fieldName + ", field value:" + fieldValue);
                    }
                    queryConfig.addQueryField(fieldName, fieldValue);
                }                

                solrSearchProfile.setQueryConfig(queryConfig);
            }
                              
            // parsing sort configuration
            NodeList sortNodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_SORT);
            // The sort section follows the same pattern as query: exactly one element, an inherits
            // flag defaulting to true, then params and name and value fields.
            if (sortNodeList.getLength() == 1) {
                Element sortConfigEle = (Element) sortNodeList.item(0);
                boolean inherits = true;
                String inheritsValue = sortConfigEle.getAttribute(TAG_ATTR_INHERITS);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_INHERITS + ": " + inheritsValue);
                }
                if (inheritsValue != null && inheritsValue.length() != 0) {
                    inherits = Boolean.valueOf(inheritsValue);
                }
                SortConfig sortConfig = new SortConfig(inherits);

                // parsing out all the parameters into sort config
                NodeList params = sortConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
                for (int x=0; x<params.getLength(); x++) {
                    Node paramNode = params.item(x);                    
                    Element paramEle = (Element) paramNode;
                    String name = paramEle.getAttribute(TAG_ATTR_NAME);
                    String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "paramName: " + name + ", paramValue: " + value);
                    }
                    sortConfig.getParameters().put(name, value);
                }

                // parsing out all the fields into sort config
                NodeList fieldNodes = sortConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
                for (int j=0; j<fieldNodes.getLength(); j++) {
                    Element field = (Element) fieldNodes.item(j);
                    String fieldName = field.getAttribute(TAG_ATTR_NAME);
                    String fieldValue = field.getAttribute(TAG_ATTR_VALUE);
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "field name: " + fieldName + ", field value:" + fieldValue);
                    }
                    sortConfig.addSortField(fieldName, fieldValue);
                }                

                solrSearchProfile.setSortConfig(sortConfig);
            }                                              

            // parsing group configuration
            NodeList groupNodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_GROUP);
            // The group section repeats the sort pattern, with fields added through addGroupField.
            if (groupNodeList.getLength() == 1) {
                Element groupConfigEle = (Element) groupNodeList.item(0);
                boolean inherits = true;
                String inheritsValue = groupConfigEle.getAttribute(TAG_ATTR_INHERITS);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_INHERITS + ": " + inheritsValue);
                }
                if (inheritsValue != null && inheritsValue.length() != 0) {
                    inherits = Boolean.valueOf(inheritsValue);
                }
                GroupConfig groupConfig = new GroupConfig(inherits);

                // parsing out all the parameters into group config
                NodeList params = groupConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
                for (int x=0; x<params.getLength(); x++) {
                    Node paramNode = params.item(x);                    
                    Element paramEle = (Element) paramNode;
                    String name = paramEle.getAttribute(TAG_ATTR_NAME);
                    String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "paramName: " + name + ", paramValue: " + value);
                    }
                    groupConfig.getParameters().put(name, value);
                }

                // parsing out all the fields into group config
                NodeList fieldNodes = groupConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
                for (int j=0; j<fieldNodes.getLength(); j++) {
                    Element field = (Element) fieldNodes.item(j);
                    String fieldName = field.getAttribute(TAG_ATTR_NAME);
                    String fieldValue = field.getAttribute(TAG_ATTR_VALUE);
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "field name: " + fieldName + ", field value:" + fieldValue);
                    }
                    groupConfig.addGroupField(fieldName, fieldValue);
                }                

                solrSearchProfile.setGroupConfig(groupConfig);
            }            
            
           // Parsing Hero configuration
           NodeList heroNodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_HERO);
           // Hero settings come from a single heroproduct element, with the same inherits, param
           // and field handling as sort and group.
           if (heroNodeList.getLength() == 1) {
               Element heroConfigEle = (Element) heroNodeList.item(0);
               boolean inherits = true;
               String inheritsValue = heroConfigEle.getAttribute(TAG_ATTR_INHERITS);
               if (LoggingHelper.isTraceEnabled(LOGGER)) {
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_INHERITS + ": " + inheritsValue);
               }
               if (inheritsValue != null && inheritsValue.length() != 0) {
                   inherits = Boolean.valueOf(inheritsValue);
               }
               HeroConfig heroConfig = new HeroConfig(inherits);

               // parsing out all the parameters into hero config
               NodeList params = heroConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
               for (int x=0; x<params.getLength(); x++) {
                   Node paramNode = params.item(x);                    
                   Element paramEle = (Element) paramNode;
                   String name = paramEle.getAttribute(TAG_ATTR_NAME);
                   String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "paramName: " + name + ", paramValue: " + value);
                   }
                   heroConfig.getParameters().put(name, value);
               }

               // parsing out all the fields into hero config
               NodeList fieldNodes = heroConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
               for (int j=0; j<fieldNodes.getLength(); j++) {
                   Element field = (Element) fieldNodes.item(j);
                   String fieldName = field.getAttribute(TAG_ATTR_NAME);
                   String fieldValue = field.getAttribute(TAG_ATTR_VALUE);
                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "field name: " + fieldName + ", field value:" + fieldValue);
                   }
                   heroConfig.addHeroField(fieldName, fieldValue);
               }                

               solrSearchProfile.setHeroConfig(heroConfig);
           }

           // parsing join configuration
           NodeList joinNodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_JOIN);
           // The join section follows the same pattern; its fields go to addSolrJoinField and the
           // result to setSolrJoinConfig.
           if (joinNodeList.getLength() == 1) {
               Element joinConfigEle = (Element) joinNodeList.item(0);
               boolean inherits = true;
               String inheritsValue = joinConfigEle.getAttribute(TAG_ATTR_INHERITS);
               if (LoggingHelper.isTraceEnabled(LOGGER)) {
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_INHERITS + ": " + inheritsValue);
               }
               if (inheritsValue != null && inheritsValue.length() != 0) {
                   inherits = Boolean.valueOf(inheritsValue);
               }
               JoinConfig joinConfig = new JoinConfig(inherits);

               // parsing out all the parameters into join config
               NodeList params = joinConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
               for (int x=0; x<params.getLength(); x++) {
                   Node paramNode = params.item(x);                    
                   Element paramEle = (Element) paramNode;
                   String name = paramEle.getAttribute(TAG_ATTR_NAME);
                   String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "paramName: " + name + ", paramValue: " + value);
                   }
                   joinConfig.getParameters().put(name, value);
               }

               // parsing out all the fields into join config
               NodeList fieldNodes = joinConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
               for (int j=0; j<fieldNodes.getLength(); j++) {
                   Element field = (Element) fieldNodes.item(j);
                   String fieldName = field.getAttribute(TAG_ATTR_NAME);
                   String fieldValue = field.getAttribute(TAG_ATTR_VALUE);
                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "field name: " + fieldName + ", field value:" + fieldValue);
                   }
                   joinConfig.addSolrJoinField(fieldName, fieldValue);
               }                

               solrSearchProfile.setSolrJoinConfig(joinConfig);
           }

           // parsing results configuration if present.
           nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_RESULT);
           // Result fields carry only a name. Filters use the same enabled rule as query
           // providers, so a missing enabled attribute keeps a filter active.
           if (nodeList.getLength() == 1) {
               
               Element resultConfigEle = (Element) nodeList.item(0);
               boolean inherits = true;
               String inheritsValue = resultConfigEle.getAttribute(TAG_ATTR_INHERITS);
               if (LoggingHelper.isTraceEnabled(LOGGER)) {
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_INHERITS + ": " + inheritsValue);
               }
               if (inheritsValue != null && inheritsValue.length() != 0) {
                   inherits = Boolean.valueOf(inheritsValue);
               }
               ResultConfig resultConfig = new ResultConfig(inherits);

               // add all the fields into result config
               nodeList = resultConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);

               for (int j=0; j<nodeList.getLength(); j++) {

                   Element field = (Element) nodeList.item(j);
                   String fieldName = field.getAttribute(TAG_ATTR_NAME);

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "result field: " + fieldName);
                   }
                   resultConfig.addResultField(fieldName);
               }

               // add search result filters
               nodeList = resultConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FILTER);

               for (int j=0; j<nodeList.getLength(); j++) {

                   Element filter = (Element) nodeList.item(j);
                   String className = filter.getAttribute(TAG_ATTR_CLASSNAME);
                   String enabled = filter.getAttribute(TAG_ATTR_ENABLED);
                   boolean isEnabled = true;
                   if ( enabled != null && enabled.length() > 0 ) {
                       if ( ! Boolean.parseBoolean(enabled) ) {
                           isEnabled = false;
                       }
                   }
                   if ( isEnabled ) {
                       resultConfig.addResultFilter(className);
                   } else {
                       resultConfig.addResultFilterDisabled(className);
                   }
                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "filter classname: " + className + "(" + (isEnabled? "enabled": "disabled") + ")");
                   }
               }

               solrSearchProfile.setResultConfig(resultConfig);
           }           
           
           // parsing highlight configuration
           NodeList highlightList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_HIGHLIGHT);

           // The highlight section takes optional simplePre and simplePost attributes in addition
           // to the shared inherits, param and field handling.
           if (highlightList.getLength() == 1) {
               Element highlightEle = (Element) highlightList.item(0);

               boolean inherits = true;
               String inheritsValue = highlightEle.getAttribute(TAG_ATTR_INHERITS);
               if (LoggingHelper.isTraceEnabled(LOGGER)) {
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_INHERITS + ": " + inheritsValue);
               }
               if (inheritsValue != null && inheritsValue.length() != 0) {
                   inherits = Boolean.valueOf(inheritsValue);
               }
               HighlightConfig highlightConfig = new HighlightConfig(inherits);

               // If simplePre and simplePost attribute are present in the highlight tag
               String highlightPre = highlightEle.getAttribute(TAG_ATTR_SIMPLE_PRE);
               String highlightPost = highlightEle.getAttribute(TAG_ATTR_SIMPLE_POST);

               if (LoggingHelper.isTraceEnabled(LOGGER)) {
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "highlight simple prefix: " + highlightPre +
                                   " highlight simple suffix: " + highlightPost +
                                   ", search profile name: " + profileName);
               }

               // An attribute on this element wins; otherwise the class-level default is copied
               // in. For example, simplePre="<b>" sets "<b>", while a missing simplePre with no
               // default set sets null.
               if (highlightPre != null && highlightPre.length() != 0) {
                   highlightConfig.setHighlightSimplePre(highlightPre);
               }
               else{
                   highlightConfig.setHighlightSimplePre(istrHighlightSimplePre);
               }
               if (highlightPost != null && highlightPost.length() != 0) {
                   highlightConfig.setHighlightSimplePost(highlightPost);
               }
               else{
                   highlightConfig.setHighlightSimplePost(istrHighlightSimplePost);
               }

               // parsing out all the parameters into highlight config
               NodeList params = highlightEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
               for (int x=0; x<params.getLength(); x++) {
                   Node paramNode = params.item(x);                    
                   Element paramEle = (Element) paramNode;
                   String name = paramEle.getAttribute(TAG_ATTR_NAME);
                   String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "paramName: " + name + ", paramValue: " + value);
                   }
                   highlightConfig.getParameters().put(name, value);
               }

               // parsing out all the fields into highlight config
               nodeList = highlightEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);

               // Highlight fields carry only a name, so any value attribute on a field here is
               // ignored.
               for (int j=0; j<nodeList.getLength(); j++) {

                   Element field = (Element) nodeList.item(j);
                   String fieldName = field.getAttribute(TAG_ATTR_NAME);

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "field: " + fieldName + ", search profile name: " + profileName );
                   }
                   highlightConfig.addHighlightField(fieldName);
               }

               solrSearchProfile.setHighlighConfig(highlightConfig);
           }
           
           // parsing facets configuration
           nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FACETS);

           // Facets hold params, converters keyed by field, and per-category facet definitions,
           // each parsed from descendants of the single facets element.
           if (nodeList.getLength() == 1) {
               Element facetEle = (Element) nodeList.item(0);

               boolean inherits = true;
               String inheritsValue = facetEle.getAttribute(TAG_ATTR_INHERITS);
               if (LoggingHelper.isTraceEnabled(LOGGER)) {
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_INHERITS + ": " + inheritsValue);
               }
               if (inheritsValue != null && inheritsValue.length() != 0) {
                   inherits = Boolean.valueOf(inheritsValue);
               }
               FacetsConfig facetsConfig = new FacetsConfig(inherits);

               // parsing out all the parameters into facets config
               NodeList params = facetEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
               for (int x=0; x<params.getLength(); x++) {
                   Node paramNode = params.item(x);                    
                   Element paramEle = (Element) paramNode;
                   String name = paramEle.getAttribute(TAG_ATTR_NAME);
                   String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "paramName: " + name + ", paramValue: " + value);
                   }
                   facetsConfig.getParameters().put(name, value);
               }

               // adding converter info into collections.
               NodeList converters = facetEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_CONVERTER);
               // Converters are keyed by their field attribute, so two converters for the same
               // field leave only the later class name.
               for (int x=0; x<converters.getLength(); x++) {
                   Node converterNode = converters.item(x);                    
                   Element converterEle = (Element) converterNode;

                   String field = converterEle.getAttribute(TAG_ATTR_FIELD);
                   String classname = converterEle.getAttribute(TAG_ATTR_CLASSNAME);

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "field: " + field + ", classname: " + classname
                               );
                   }
                   facetsConfig.getConverters().put(field, classname);
               }

              // parsing category facet definitions
              NodeList category = facetEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_CATEGORY);
              // Each category carries its own scope list, which is passed with every facet and
              // excluded facet under it.
              for (int y=0; y<category.getLength(); y++) {
                   Element categoryEle = (Element) category.item(y);
                   String scope = categoryEle.getAttribute(TAG_ATTR_SCOPE);

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "scope: " + scope
                               );
                   }
                   // StringTokenizer drops empty tokens: "a;;b" gives [a, b], and a missing scope
                   // gives an empty list.
                   List<String> scopes = new ArrayList<String>();
                   StringTokenizer token = new StringTokenizer(scope, ";");
                   while(token.hasMoreTokens()){
                       scopes.add(token.nextToken());
                   }

                   // Only facet elements under this category are collected; reusing nodeList does
                   // not disturb the category loop, which iterates its own list.
                   nodeList = categoryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FACET);

                   for (int j=0; j<nodeList.getLength(); j++) {
                       Element facet = (Element) nodeList.item(j);
                       String facetName = facet.getAttribute(TAG_ATTR_NAME);
                       String facetQuery = facet.getAttribute(TAG_ATTR_QUERY);
                       String facetConverter = facet.getAttribute(TAG_ATTR_CONVERTER);

                       if (LoggingHelper.isTraceEnabled(LOGGER)) {
                           LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                   "facet name: " + facetName
                                   +", query: " + facetQuery
                                   +", converter: " + facetConverter
                                   );
                       }
                       // A facet with a query is added as a query facet, one with a converter as a
                       // converter facet, and one with both is added both ways. Only a facet with
                       // neither becomes a plain facet through addFacet.
                       if(facetQuery != null && facetQuery.length() > 0) {
                           facetsConfig.getCategory().addFacetQuery(facetName, facetQuery,scopes);
                       }

                       if(facetConverter != null && facetConverter.length() > 0) {
                           facetsConfig.getCategory().addFacetConverter(facetName, facetConverter,scopes);
                       }
                       if((facetQuery == null || facetQuery.length() == 0) && (facetConverter == null || facetConverter.length() == 0)) {
                           facetsConfig.getCategory().addFacet(facetName,scopes);
                       }
                   }

                   // Excluded facets are recorded by name with the category's scope list; any
                   // query or converter attributes on them are not read.
                   nodeList = categoryEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_EXCLUDE_FACET);
                   for (int j=0; j<nodeList.getLength(); j++) {
                       Element excludeFacet = (Element) nodeList.item(j);
                       String facetName = excludeFacet.getAttribute(TAG_ATTR_NAME);
                       if (LoggingHelper.isTraceEnabled(LOGGER)) {
                           LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                   "exclude facet name: " + facetName
                                   );
                       }
                       facetsConfig.getCategory().addExcludeFacet(facetName,scopes);
                   }
               }

               solrSearchProfile.setFacetsConfig(facetsConfig);
           }

           // parsing spell check configuration
           nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_SPELLCHECK);

           // Spell check takes only the inherits flag and params; it has no fields.
           if (nodeList.getLength() == 1) {
               Element spellCheckEle = (Element) nodeList.item(0);

               boolean inherits = true;
               String inheritsValue = spellCheckEle.getAttribute(TAG_ATTR_INHERITS);
               if (LoggingHelper.isTraceEnabled(LOGGER)) {
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_INHERITS + ": " + inheritsValue);
               }
               if (inheritsValue != null && inheritsValue.length() != 0) {
                   inherits = Boolean.valueOf(inheritsValue);
               }
               SpellCheckConfig spellCheckConfig = new SpellCheckConfig(inherits);

               // parsing out all the parameters into spell check config
               NodeList params = spellCheckEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
               for (int x=0; x<params.getLength(); x++) {
                   Node paramNode = params.item(x);                    
                   Element paramEle = (Element) paramNode;
                   String name = paramEle.getAttribute(TAG_ATTR_NAME);
                   String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "paramName: " + name + ", paramValue: " + value);
                   }
                   spellCheckConfig.getParameters().put(name, value);
               }
               solrSearchProfile.setSpellCheckConfig(spellCheckConfig);
           }

           // parsing mapping configuration
           nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_MAPPING);

           // Mapping, like spell check, takes only the inherits flag and params.
           if (nodeList.getLength() == 1) {
               Element mappingEle = (Element) nodeList.item(0);

               boolean inherits = true;
               String inheritsValue = mappingEle.getAttribute(TAG_ATTR_INHERITS);
               if (LoggingHelper.isTraceEnabled(LOGGER)) {
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, TAG_ATTR_INHERITS + ": " + inheritsValue);
               }
               if (inheritsValue != null && inheritsValue.length() != 0) {
                   inherits = Boolean.valueOf(inheritsValue);
               }
               MappingConfig mappingConfig = new MappingConfig(inherits);

               // parsing out all the parameters into mapping config
               NodeList params = mappingEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
               for (int x=0; x<params.getLength(); x++) {
                   Node paramNode = params.item(x);                    
                   Element paramEle = (Element) paramNode;
                   String name = paramEle.getAttribute(TAG_ATTR_NAME);
                   String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "paramName: " + name + ", paramValue: " + value);
                   }
                   mappingConfig.getParameters().put(name, value);
               }
               solrSearchProfile.setMappingConfig(mappingConfig);
           }

           // parsing navigation suggestion
           nodeList = searchProfileEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_NAVIGATION_SUGGESTION);
           // Navigation suggestions have no inherits attribute. Each suggestion element gets a new
           // SuggestionConfig with its name, handler class and params.
           if (nodeList != null && nodeList.getLength() == 1) {
               NavigationSuggestionConfig navigationSuggestionConfig = new NavigationSuggestionConfig();

               Element navSuggestionEle = (Element) nodeList.item(0);
               NodeList suggestions = navSuggestionEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_SUGGESTION);

               if (suggestions != null && suggestions.getLength() > 0) {
                   for (int y=0; y<suggestions.getLength(); y++) {
                       SuggestionConfig suggestionConfig = new SuggestionConfig();
                       Node suggestionNode = suggestions.item(y);
                       if (suggestionNode != null) {
                           Element suggestionEle = (Element) suggestionNode;
                           String handlerName = suggestionEle.getAttribute(TAG_SUGGESTION_HANDLER_NAME);
                           suggestionConfig.setName(handlerName);
                           String handlerClassName = suggestionEle.getAttribute(TAG_SUGGESTION_HANDLER);
                           suggestionConfig.setHandlerClassName(handlerClassName);

                           NodeList params = suggestionEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
                           for (int x=0; x<params.getLength(); x++) {
                               Node paramNode = params.item(x);
                               Element paramEle = (Element) paramNode;
                               String name = paramEle.getAttribute(TAG_ATTR_NAME);
                               String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                               if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                           "paramName: " + name + ", paramValue: " + value);
                               }
                               suggestionConfig.getParameters().put(name, value);
                           }
                           navigationSuggestionConfig.addSuggestionConfig(suggestionConfig);
                       }
                   }
               }

               // The config is set even when no suggestion elements exist, so the profile then
               // holds an empty NavigationSuggestionConfig rather than none.
               solrSearchProfile.setNavigationSuggestionConfig(navigationSuggestionConfig);
           }

           // finally put the profile into the cache.
            imapSolrSearchProfileConfigByProfileName.put(profileName, solrSearchProfile);
        }

        // merge into this profile and cache the merged result
        for (Iterator<SolrSearchProfileConfig> iterator = imapSolrSearchProfileConfigByProfileName.values().iterator(); iterator.hasNext();) {
            // Merging starts only after the parse loop has stored every profile of this load, and
            // the whole profile map is passed to the helper with each profile.
            SolrSearchProfileConfig profileConfig = iterator.next();
            SolrSearchConfigHelper.mergeWithParentProfile(profileConfig, imapSolrSearchProfileConfigByProfileName);
        }

        // Print out the final merged result of profile.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            // Logged after merging, so the trace shows each profile as it will be served,
            // including anything it took from its parent.
            for (Iterator<SolrSearchProfileConfig> iterator = imapSolrSearchProfileConfigByProfileName.values().iterator(); iterator.hasNext();) {
                SolrSearchProfileConfig profileConfig = iterator.next();
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Final search profile: " + profileConfig.toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Null index names return null, since the map rejects null keys.
     */
    public SolrSearchQueryMappingConfig getQueryMappingByIndexName(String aIndexName) {
        if (aIndexName != null) {
            return imapSolrSearchQueryMappings.get(aIndexName);
        }
        return null;
    }

    /**
     * Parse query mappings.
     * 
     * @param queryMappings query nodes list
     */
    private void parseQueryMapping(NodeList queryMappings) {
        final String METHODNAME = "parseQueryMapping(NodeList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        int size = queryMappings.getLength();
        for (int i=0; i<size; i++) {
            Node queryMappingNode = queryMappings.item(i);
            if(queryMappingNode != null && queryMappingNode instanceof Element) {
                Element queryMappingEle = (Element) queryMappingNode;
                // Missing attributes come back as "", so a mapping without indexName is grouped
                // under the key "".
                String indexName = queryMappingEle.getAttribute(TAG_ATTR_INDEX); 
                String xPathKey = queryMappingEle.getAttribute(TAG_ATTR_XPATH_KEY);
                String queryTemplate = queryMappingEle.getAttribute(TAG_ATTR_QUERY_STRING);
                String queryComposer = queryMappingEle.getAttribute(TAG_ATTR_QUERY_COMPOSER);
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "index name: " + indexName + ", xpathKey: " + xPathKey + ", queryString: " + queryTemplate);
                }

                SolrSearchQueryMappingConfig solrSearchQueryMappingConfig 
                                            = imapSolrSearchQueryMappings.get(indexName);
                // A config is created the first time an index name is seen and reused afterwards.
                // Two queryMapping elements with indexName "I" and keys k1 and k2 end up in one
                // config that holds both mappings.
                if ( solrSearchQueryMappingConfig == null ) {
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
     * Parse Solr index configurations.
     * 
     * @param indexConfigNodes index nodes list
     */
    private void parseIndexConfig(NodeList indexConfigNodes) {
        final String METHODNAME = "parseIndexConfig(NodeList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // parse all index configuration nodes.
        for(int i=0; i<indexConfigNodes.getLength(); i++) {
            
            Node indexConfigNode = indexConfigNodes.item(i);
            
            if( indexConfigNode != null && indexConfigNode instanceof Element) {
                
                Element indexConfigEle = (Element) indexConfigNodes.item(i);
                                
                // Each index element becomes one SolrSearchIndexConfig keyed by its name
                // attribute; a later element with the same name replaces the earlier one.
                String indexName = indexConfigEle.getAttribute(TAG_ATTR_NAME);
                String objectName = indexConfigEle.getAttribute(TAG_ATTR_OBJECT);

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "index name: " + indexName + ", objectName: " + objectName);
                }
                                
                // create the solr index configuration instance.
                SolrSearchIndexConfig solrSearchIndexConfig = new SolrSearchIndexConfig(indexName, objectName);
                
                // add all the parameters
                NodeList nodeList = indexConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PARAM);
                // Params from every descendant of the index element are stored by name, with the
                // last value winning for a repeated name.
                for (int x=0; x<nodeList.getLength(); x++) {
                    Node paramNode = nodeList.item(x);                    
                    Element paramEle = (Element) paramNode;
                    String name = paramEle.getAttribute(TAG_ATTR_NAME);
                    String value = paramEle.getAttribute(TAG_ATTR_VALUE);

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "paramName: " + name + ", paramValue: " + value);
                    }
                    solrSearchIndexConfig.getParameters().put(name, value);
                }
                
                // add all the mapped fields
                nodeList = indexConfigEle.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_FIELD);
                // Fields are stored as a map from name to value, so two field elements with the
                // same name keep only the later value.
                for (int y=0; y<nodeList.getLength(); y++) {
                    Node fieldNode = nodeList.item(y);  
                    Element fieldEle = (Element) fieldNode;
                    String name = fieldEle.getAttribute(TAG_ATTR_NAME);
                    String value = fieldEle.getAttribute(TAG_ATTR_VALUE);

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "fieldName: " + name + ", fieldValue: " + value);
                    }
                    solrSearchIndexConfig.getFields().put(name, value); 
                }
                
                // put the mapping into index cache.
                imapSolrSearchIndexConfigByIndexName.put(indexName, solrSearchIndexConfig); 
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, imapSolrSearchIndexConfigByIndexName);
        }
    }

    /**
     * Returns true once any core, from XML or from the sync, has been registered under exactly
     * this catalog text. For example, "10001" is indexed after a core with catalog "10001" is
     * loaded, while "010001" is not.
     */
    public boolean isCatalogIndexed(String catalogId) {
        final String METHODNAME = "isCatalogIndexed(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogId});
        }

        boolean bIsCatalogIndexed = false;
        if (catalogId != null) {
            bIsCatalogIndexed = imapCoreNamesByCatalogAndIndexName.get(catalogId) != null;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bIsCatalogIndexed));
        }
        return bIsCatalogIndexed;
    }
    private static final String TAG_ATTR_DELTA_UPDATE = "deltaUpdate";
    private static final String TAG_ATTR_FULL_BUILD = "fullBuild";
    private static final String TAG_ATTR_SECURITY_ENABLED = "securityEnabled";
    private static final String TAG_ATTR_ADMIN_USER_ID = "adminUserId";
    private static final String TAG_ATTR_ADMIN_USER_PASSWORD = "adminUserPassword";
    
    /**
     * Determine if a delta update needs to be invoked 
     * @param indexName The index name
     * @return true if delta update needs to be invoked. false if delta update 
     * need not be invoked. null if no information available.
     */
    public Boolean needsInvokeDeltaUpdate(final String indexName) {
    	// Returns null when the name is null or no index of that name is loaded; otherwise it
    	// passes on the index config's isDeltaUpdate value.
    	final String METHODNAME = "needsInvokeDeltaBuild(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexName });
        }

    	Boolean deltaBuild = null;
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
    	// Like the delta check: null for a null or unknown index name, otherwise the isFullBuild
    	// value of the matching index config.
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


}
