package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.datatype.AbstractFinderResult;
import com.ibm.commerce.datatype.CacheDependencyIdGenerator;
import com.ibm.commerce.datatype.CacheRule;
import com.ibm.commerce.datatype.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SolrSearchConfigurationRegistry {
	/**
     * Class logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfigurationRegistry.class);

    /**
     * Class name
     */
    private static final String CLASSNAME = SolrSearchConfigurationRegistry.class.getName();

    /*
     * Map between catalog id / index name/ language to solr core
     */
    private Map<String, String> imapSolrSearchCoreNameByCatalogIdIndexNameLanguage = new ConcurrentHashMap<String, String>();
    
    
    /*
     * Map between store id and master catalog
     */
    private Map<Integer, Long> imapSolrSearchCatalogByStoreId = new ConcurrentHashMap<Integer, Long>();

    /*
     * Map between store id and default language id
     */
    private Map<Integer, Integer> imapDefaultLanguageByStoreId = new ConcurrentHashMap<Integer, Integer>();

    /*
     * Map between store id / index name to solr core names
     */
    private Map<String, List> imapSolrSearchCoreNamesByStoreIdIndexName = new ConcurrentHashMap<String, List>();

    /*
     * Map between catalog id / index name to solr core names
     */
    private Map<String, List> imapSolrSearchCoreNamesByCatalogIdIndexName = new ConcurrentHashMap<String, List>();

    /**
     * Component id for the component configuration
     */
    private String iComponentId = null;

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
            coreName = (String)imapSolrSearchCoreNameByCatalogIdIndexNameLanguage.get(key.toString());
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
            coreNames = (List)imapSolrSearchCoreNamesByCatalogIdIndexName.get(key.toString());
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
            coreNames = (List)imapSolrSearchCoreNamesByStoreIdIndexName.get(key.toString());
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

        Long masterCatalogId = (Long)imapSolrSearchCatalogByStoreId.get(storeId);
        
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
     * The name of this cache.
     */
    private static final String ATTRIBUTE_NAME_CACHE_NAME = CACHE_NAME + ".NAME"; //$NON-NLS-1$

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
					String key = (String)keysIt.next();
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
}
