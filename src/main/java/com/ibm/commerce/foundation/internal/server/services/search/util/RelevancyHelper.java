package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This helper class gets the relevancy details of index fields from the database and caches them as maps
 * of index field names to relevancy values.
 */
public class RelevancyHelper {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = RelevancyHelper.class.getName();
	private static final String CACHE_NAME = RelevancyHelper.class.getName();
	private static final String SRCHPROPRELV_TABLE = CacheRule.SRCHPROPRELV_TABLE;
	private static final String SRCHPROPRELV_COLUMN_CATGROUP_ID_2 = CacheRule.SRCHPROPRELV_COLUMN_CATGROUP_ID_2;
	private static final String SRCHPROPRELV_COLUMN_CATALOG_ID_3 = CacheRule.SRCHPROPRELV_COLUMN_CATALOG_ID_3;

	//get logger
	private static final Logger LOGGER = LoggingHelper.getLogger(RelevancyHelper.class);

	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

	private static final String FILTER_INDEXFIELDS = "filterIndexFields";

	
	private static final String COMPONENT_ID = "com.ibm.commerce.catalog";
	public static final Set<String> ESITE_STORE_TYPES = new HashSet<String>(Arrays.asList(StoreHelper.ESITE_STORE_TYPE_VALUES));
	private static final String CATALOG_ASSET_STORE_TYPE = "CPS";
	private static final String STORE_REL_TYPE_NAME = "com.ibm.commerce.catalog";
	private static final String DEFAULT_SITE_LEVEL_ID = "0";


	private static Map<Integer, String> iStoreType = new ConcurrentHashMap<>();


	//Query names used to load the data cached in MY_FILTER_INDEXFIELDS_CACHE
	private static final String SELECT_INDEXFIELD_INFORMATION_QUERY = "SELECT_INDEXFIELD_INFORMATION_QUERY";
	private static final String SELECT_INDEXFIELD_INFORMATION_QUERY_WORKSPACE = "SELECT_INDEXFIELD_INFORMATION_QUERY_WORKSPACE";

	//Private inner class used to encapsulate filterIndexFields stuff.  This includes
	//the CacheableDataGenerator and DependencyIdGenerator.
	private static final class MyFilterIndexFields implements CacheableDataGenerator, CacheDependencyIdGenerator {
		private static final String MY_CLASS_NAME = MyFilterIndexFields.class.getName();

		/**
		 * Finder args 1 and 2 (category group and catalog) are tied to the relevancy table
		 * columns, so a change to that table drops only the entries for the matching category and
		 * catalog.
		 */
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(SRCHPROPRELV_TABLE, new CacheRule.ColumnInfo[] {CacheRule.newColumnInfo(SRCHPROPRELV_COLUMN_CATGROUP_ID_2, CacheRule.newFinderArgIndex(1)),CacheRule.newColumnInfo(SRCHPROPRELV_COLUMN_CATALOG_ID_3, CacheRule.newFinderArgIndex(2))
				   
			})
		};


		//Return the external data to be cached.  This is all the data returned from the query.
    	public Collection /*Map*/ generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
    	      final String METHODNAME = "generateCacheableData";

    	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	            LOGGER.entering(MY_CLASS_NAME, METHODNAME);

              //Extract finder args
              List listFinderArgs = aFinderResult.getFinderArgs();
              // Index 0 is the constant key tag, so the real arguments start at index 1.
              String catgroupId = (String)listFinderArgs.get(1);
              String catalogId = (String)listFinderArgs.get(2);
              String storeentId = (String)listFinderArgs.get(3);

              //create parm map for cache query service
              Map aQueryParameters = new HashMap(3);
              List /* <String> */ catgroupIdList = new ArrayList(1);
              catgroupIdList.add(catgroupId);
              aQueryParameters.put("catgroupId", catgroupIdList);
              if (LOGGER.isLoggable(Level.FINER))
      				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "catgroupId: " + catgroupIdList);
              List /* <String> */ catalogIdList = new ArrayList(1);
              catalogIdList.add(catalogId);
              aQueryParameters.put("catalogId", catalogIdList);
              if (LOGGER.isLoggable(Level.FINER))
  					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "catalogId: " + catalogIdList);
              List /* <String> */ storeentIdList = new ArrayList(1);
              storeentIdList.add(storeentId);
              aQueryParameters.put("storeentId", storeentIdList);
              if (LOGGER.isLoggable(Level.FINER))
  					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "storeentId: " + storeentIdList);

              // set up query service
              JDBCQueryService queryService = 
 					   new JDBCQueryService(COMPONENT_ID);

              // call query service to execute the query.
              List<HashMap> results = null;
              String readSchema = SolrSearchConfigurationRegistry.getInstance()
  					  										 .getReadSchema();
              // A non-empty read schema selects the workspace form of the query and passes the
              // schema in as a parameter; otherwise the base query runs.
              if ((readSchema != null) && (readSchema.length() > 0)) {
            	  ArrayList list = new ArrayList();
            	  list.add(readSchema);
            	  aQueryParameters.put("$SCHEMA$", list);
            	  results = queryService.executeQuery(SELECT_INDEXFIELD_INFORMATION_QUERY_WORKSPACE, aQueryParameters);
              } else {
            	  results = queryService.executeQuery(SELECT_INDEXFIELD_INFORMATION_QUERY, aQueryParameters);
              }
              
              // create the map to hold the index field information from the query result
              Map<String, Double> indexFieldList = new HashMap<String, Double>(1+(results.size()*DEFAULT_LOAD_FACTOR_NUMERATOR)/DEFAULT_LOAD_FACTOR_DENOMINATOR);

              if (!results.isEmpty()) {
            	  for(Object object : results){
            		  Map resultRow = (Map) object;
                      String indexField = (resultRow.get("INDEXFIELD")).toString();
                      Double relValue = Double.valueOf((resultRow.get("RELVALUE")).toString());
                      indexFieldList.put(indexField, relValue);
            	  }
            	  
            	  
              }

              // build return list to include our map
              List listResult = new ArrayList(1);
  			  // The single map is wrapped in a one-element list, because the cache stores a
  			  // collection per key.
  			  listResult.add(indexFieldList);

  			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
  				LOGGER.exiting(MY_CLASS_NAME, METHODNAME, listResult);

  			return listResult;

    	}


        public Collection /*Map*/ generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
                // The rules are set on the finder result itself and null is returned. The cache
                // derives the dependency ids from the rules and the finder args.
                aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
                return null;
        }

	}
	private static final MyFilterIndexFields MY_FILTER_IDNEXFIELDS = new MyFilterIndexFields();
	private static final DistributedMapCache MY_FILTER_INDEXFIELDS_CACHE
		= myFilterIndexFieldsInitializeDistributedMapCache();


	/**
	 * Dynamic invalidation on the relevancy table is enabled only when dynamic caching is on. The
	 * generator must be set before the first getOrPut.
	 */
	private static final DistributedMapCache myFilterIndexFieldsInitializeDistributedMapCache()
	{
		  final String MY_CACHE_NAME = CACHE_NAME;

	      DistributedMapCache dmapCache = new DistributedMapCache(MY_CACHE_NAME);
	      if (dmapCache.isDynamicCachingEnabled())
	                  CacheRule.enableDynamicInvalidationsForTable(SRCHPROPRELV_TABLE, MY_CACHE_NAME);
	      dmapCache.setCacheableDataGenerator(MY_FILTER_IDNEXFIELDS);
	      dmapCache.setDependencyIdGenerator(MY_FILTER_IDNEXFIELDS);
	      return dmapCache;
	}

	// Query that will lookup the open related stores.
	private static final String STORE_TABLE = CacheRule.STORE_TABLE;
	private static final String STOREENT_TABLE = CacheRule.STOREENT_TABLE;
	private static final String STOREREL_TABLE = CacheRule.STOREREL_TABLE;
	private static final String STOREREL_COLUMN_STORE_ID_2 = "STORE_ID";

	private static final String SELECT_OPEN_RELATED_STORES_QUERY = "SELECT_OPEN_RELATED_STORES";
	private static final String GET_OPEN_RELATED_STORES = "getOpenRelatedStores";


	// Private inner class used to encapsulate getOpenRelatedStores lookup.  This includes
	// the CacheableDataGenerator and DependencyIdGenerator.
	private static final class MyGetOpenRelatedStores implements CacheableDataGenerator, CacheDependencyIdGenerator {
		private static final String MY_CLASS_NAME = MyGetOpenRelatedStores.class.getName();


		/**
		 * Entries depend on related store rows whose store id matches finder arg 1, and on any
		 * change to the store or store entity tables, since open status can change there.
		 */
		private static final CacheRule[] DEPENDENCIES = {
				new CacheRule(STOREREL_TABLE, new CacheRule.ColumnInfo[] {CacheRule.newColumnInfo(STOREREL_COLUMN_STORE_ID_2, CacheRule.newFinderArgIndex(1))
			}),
			new CacheRule(STORE_TABLE),
			new CacheRule(STOREENT_TABLE)
		};


		public Collection /*Map*/ generateCacheableData(AbstractFinderResult aFinderResult) throws Exception
		{
			final String METHODNAME = "generateCacheableData";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(MY_CLASS_NAME, METHODNAME);

			//Extract finder args
			List listFinderArgs = aFinderResult.getFinderArgs();
			String storeentId = (String)listFinderArgs.get(1);

			//Create parameter map for cache query service
			Map aQueryParameters = new HashMap(3);
			List /* <String> */list = new ArrayList(1);
			list.add(storeentId);
			aQueryParameters.put("storeId", list);

			list = new ArrayList(1);
			list.add(STORE_REL_TYPE_NAME);
			aQueryParameters.put("relationshipType", list);

			// Call query service to execute the query.
			JDBCQueryService queryService =
	                new JDBCQueryService(COMPONENT_ID);

			// The raw list of rows is cached; each row is read later by its STOREENT_ID column.
			List results = queryService.executeQuery(SELECT_OPEN_RELATED_STORES_QUERY, aQueryParameters);

			// Wrap the list of related stores for caching.
			List listResult = new ArrayList(1);
			listResult.add(results);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(MY_CLASS_NAME, METHODNAME, listResult);
			}

			return listResult;

		}

		public Collection /*Map*/ generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
	    	   aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
	    	   return null;
	    }

	}

	private static final MyGetOpenRelatedStores MY_GET_OPEN_RELATED_STORES = new MyGetOpenRelatedStores();
	private static final DistributedMapCache MY_GET_OPEN_RELATED_STORES_CACHE
			= myGetOpenRelatedStoresInitializeDistributedMapCache();

	private static final DistributedMapCache myGetOpenRelatedStoresInitializeDistributedMapCache()
	{
		// The ".stores" suffix keeps this cache apart from the relevancy cache, which uses the
		// bare class name.
		final String MY_CACHE_NAME = CACHE_NAME + ".stores";

        DistributedMapCache dmapCache = new DistributedMapCache(MY_CACHE_NAME);
        if (dmapCache.isDynamicCachingEnabled())
        {
                CacheRule.enableDynamicInvalidationsForTable(STOREREL_TABLE, MY_CACHE_NAME);
                CacheRule.enableDynamicInvalidationsForTable(STORE_TABLE, MY_CACHE_NAME);
                CacheRule.enableDynamicInvalidationsForTable(STOREENT_TABLE, MY_CACHE_NAME);
        }
        dmapCache.setCacheableDataGenerator(MY_GET_OPEN_RELATED_STORES);
        dmapCache.setDependencyIdGenerator(MY_GET_OPEN_RELATED_STORES);
        return dmapCache;
	}


	

	/**
	 * Get the index fields and relvalue for search term for the given category, catalog and store.
	 * The result is cached.
	 *
	 * @param aCategoryId category id
	 * @param aCatalogId catalog id
	 * @param aStoreentId store entity id
	 *
	 * @return a map of index fields and their relevancy value
	 * @throws Exception
	 */
	public static Map<String, Double> getIndexFieldsInfoByCategory(String aCategoryId, String aCatalogId, String aStoreentId) throws Exception {

		final String METHODNAME = "getIndexFieldsInfoByCategory";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[]{aCategoryId, aCatalogId, aStoreentId});

		Map<String, Double> indexFieldsInfo = null;

		// The key holds a constant tag plus the three ids. The generator reads finder args 1 to 3
		// as category, catalog and store, so the tag must stay at index 0 and the order must be
		// kept.
		Serializable[] filterKey = new Serializable[]
		                           {
		                             FILTER_INDEXFIELDS,
		                             aCategoryId,
		                             aCatalogId,
		                             aStoreentId
		                            };

		Collection collFilterResult = MY_FILTER_INDEXFIELDS_CACHE.getOrPut(filterKey);

		// The generator wraps the map in a single-element list, so the first element is the whole
		// result.
		if (collFilterResult != null && !collFilterResult.isEmpty())
			indexFieldsInfo = (Map)collFilterResult.iterator().next();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting (CLASSNAME, METHODNAME, indexFieldsInfo);

		// The cached map itself is returned, not a copy. Callers that change it change the shared
		// cache entry, which is why the merge method copies into a new map.
		return (indexFieldsInfo == null) ? new HashMap<String, Double>(1) : indexFieldsInfo;
	}

	/**
	 * Get the merged index fields and relvalue for search term for this store and category.
	 *
	 * @param aCategoryId category id
	 * @param aCatalogId Id of the active catalog
	 * @param aStoreentId store entity id
	 *
	 * @return a map of index fields and their relevancy value
	 * @throws Exception
	 * 
	 * NOTE: If the current store is an extended site store, the site level ("0") and category
	 * 		 values of its first related catalog asset store are merged with the site level and
	 * 		 category values of the current store, later ones overriding earlier ones.
	 * 		 Otherwise the site level and category values of the current store are merged.
	 */
	public static Map<String, Double> getMergedIndexFieldsInfoByCategory(String aCategoryId, String aCatalogId, String aStoreentId) throws Exception {

		final String METHODNAME = "getMergedIndexFieldsInfoByCategory";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[]{aCategoryId, aCatalogId, aStoreentId});

		Map<String, Double> indexFieldsInfo = null;
		Map<String, Double> esiteCategoryFieldsInfo = null;
		Map<String, Double> esiteSiteFieldsInfo = null;
		Map<String, Double> assetCategoryFieldsInfo = null;
		Map<String, Double> assetSiteFieldsInfo = null;
		Integer assetStoreId = null;

		// The store type is looked up once per store and kept for the life of the class; a null
		// type is not stored, so it is looked up again on every call.
		String storeType = iStoreType.get(Integer.valueOf(aStoreentId));
		if(storeType==null){storeType = StoreHelper.getStoreType(Integer.valueOf(aStoreentId)); if(storeType!=null){iStoreType.put(Integer.valueOf(aStoreentId), storeType);}}

		String strStoreentId = String.valueOf(aStoreentId);
		// Only extended site store types take the merge path that also draws on a related catalog
		// asset store; any other or unknown type merges only its own site level and category
		// values.
		if((storeType!=null) && (ESITE_STORE_TYPES.contains(storeType)))
		{
	
			// A null or "0" category means no category level values, so only the site level row
			// ("0") is used; this avoids a second cache entry and query that would repeat the site
			// level one.
			esiteCategoryFieldsInfo = (aCategoryId == null || "0".equals(aCategoryId)) ? new HashMap<String, Double>(1) : getIndexFieldsInfoByCategory(aCategoryId, aCatalogId, strStoreentId);
			esiteSiteFieldsInfo = getIndexFieldsInfoByCategory(DEFAULT_SITE_LEVEL_ID, aCatalogId, strStoreentId);

			// set up query, cache to get open related stores
			Serializable[] open_related_stores_key = new Serializable[]
	                   {
	                     GET_OPEN_RELATED_STORES,
	                     aStoreentId
	                    };

			Collection open_related_stores = MY_GET_OPEN_RELATED_STORES_CACHE.getOrPut(open_related_stores_key);
			List results = null;

			
			if (open_related_stores != null && !open_related_stores.isEmpty())
			{
			        results = (List)open_related_stores.iterator().next();
			}
			else
			{
				results = new ArrayList(0);
			}
				
			if (!results.isEmpty()) {
				for(Object object : results){
					Map resultRow = (Map) object;
					// assetStoreId is set before the type check, so if no related store has the
					// catalog asset type, the last related store's id is kept and used below. It
					// is null only when there are no related stores at all.
					assetStoreId = Integer.parseInt((resultRow.get("STOREENT_ID")).toString());
					String assetStoreType = iStoreType.get(Integer.valueOf(assetStoreId));
					if(assetStoreType==null){assetStoreType = StoreHelper.getStoreType(assetStoreId); if(assetStoreType!=null){iStoreType.put(assetStoreId, assetStoreType);}}
					// The first related store of the catalog asset type wins. Values from several
					// asset stores are never merged, and the query's row order is not relied on.
					if((assetStoreType!=null) && (assetStoreType.equals(CATALOG_ASSET_STORE_TYPE)))
					{
                        //Consolidation role - will not merge assets from different store/stores - get the first asset store
                        //for this store/site, make no assumptions on any stores order of being returned when getOpenRelatedStores is executed.
                        break;
					}
				}
			}

			if(assetStoreId!=null)
			{
				String strAssetStoreId = String.valueOf(assetStoreId);
				assetCategoryFieldsInfo = (aCategoryId == null || "0".equals(aCategoryId)) ? new HashMap<String, Double>(1) : getIndexFieldsInfoByCategory(aCategoryId, aCatalogId, strAssetStoreId);
				assetSiteFieldsInfo = getIndexFieldsInfoByCategory(DEFAULT_SITE_LEVEL_ID, aCatalogId, strAssetStoreId);
			}
			else
			{
				assetCategoryFieldsInfo = new HashMap<String, Double>(1);
				assetSiteFieldsInfo = new HashMap<String, Double>(1);
			}

			// Capacity is the total entry count divided by the 0.75 load factor, plus one, so the
			// puts do not trigger a rehash. For example, 3 + 3 + 0 + 0 entries gives 1 + 600 / 75
			// = 9.
			indexFieldsInfo = new HashMap<String, Double>(1 + ((assetSiteFieldsInfo.size() + esiteSiteFieldsInfo.size() + assetCategoryFieldsInfo.size() + esiteCategoryFieldsInfo.size()) * DEFAULT_LOAD_FACTOR_NUMERATOR) / DEFAULT_LOAD_FACTOR_DENOMINATOR);
			// The order of the puts sets precedence, because later maps override earlier ones for
			// the same index field: asset site, then extended site site, then asset category, then
			// extended site category.
			indexFieldsInfo.putAll(assetSiteFieldsInfo);
			indexFieldsInfo.putAll(esiteSiteFieldsInfo);
			indexFieldsInfo.putAll(assetCategoryFieldsInfo);
			indexFieldsInfo.putAll(esiteCategoryFieldsInfo);
		}
		else
		{
	
			assetCategoryFieldsInfo = (aCategoryId == null || "0".equals(aCategoryId)) ? new HashMap<String, Double>(1) : getIndexFieldsInfoByCategory(aCategoryId, aCatalogId, strStoreentId);
			assetSiteFieldsInfo = getIndexFieldsInfoByCategory(DEFAULT_SITE_LEVEL_ID, aCatalogId, strStoreentId);
			indexFieldsInfo = new HashMap<String, Double>(1 + ((assetSiteFieldsInfo.size() + assetCategoryFieldsInfo.size()) * DEFAULT_LOAD_FACTOR_NUMERATOR) / DEFAULT_LOAD_FACTOR_DENOMINATOR);
			// Category values are put last, so they override site level values for the same index
			// field.
			indexFieldsInfo.putAll(assetSiteFieldsInfo);
			indexFieldsInfo.putAll(assetCategoryFieldsInfo);

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, indexFieldsInfo);
		// Callers always get a map and never null; an empty result is a new empty map.
		return (indexFieldsInfo == null) ? new HashMap<String, Double>(1) : indexFieldsInfo;


	}

	/**
     * Get the relevancy mode to be used for relevancy calculations
     * as part of search operations on suggest term.
     *
	 * @param selectionCriteria the selection criteria parameter
	 *
     * @return The relevancy mode to be used for relevancy calculations
     * as part of search operations on suggest term
     * Returns 0 as default relevancy mode
	 */

	public static int getRelevancyMode( SelectionCriteria selectionCriteria) {
		
		final String METHODNAME = "getRelevancyMode";


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

        // Get relevancyMode configured from registry
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(COMPONENT_ID);
		int searchRelevancyMode = 0;
		SearchCriteria searchCriteria = (SearchCriteria) selectionCriteria;
		
		String searchProfile = searchCriteria.getSearchProfile();
		String searchRelevancyModeFromUrl = searchCriteria.getControlParameterValue("_wcf.search.relevancy.mode");
		// A profile with no configuration gives no profile value.
		SolrSearchProfileConfig profileConfig = searchRegistry.getSolrSearchProfileConfiguration(searchProfile);
		String searchRelevancyModeFromProfile = (profileConfig == null) ? null : profileConfig.getParameters().get("relevancyType");
		String searchRelevancyModeFromExtendedConfiguration = searchRegistry.getExtendedConfigurationPropertyValue("relevancyType");
		try {
			// Precedence is URL control parameter, then search profile, then extended
			// configuration, and the first non-empty one is used. A non-numeric value falls back
			// to 0 and the later sources are not tried.
			if((searchRelevancyModeFromUrl!=null)&&(searchRelevancyModeFromUrl.length()>0)) {
				searchRelevancyMode = Integer.valueOf(searchRelevancyModeFromUrl);
			}
			else if((searchRelevancyModeFromProfile!=null)&&(searchRelevancyModeFromProfile.length()>0)) {
				searchRelevancyMode = Integer.valueOf(searchRelevancyModeFromProfile);
			}
			else if((searchRelevancyModeFromExtendedConfiguration!=null)&&(searchRelevancyModeFromExtendedConfiguration.length()>0)) {
				searchRelevancyMode = Integer.valueOf(searchRelevancyModeFromExtendedConfiguration);
			}
			
		}
		catch (Exception e) {
			searchRelevancyMode = 0;
			if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Error processing relevancyMode/relevancyType value: " + searchRelevancyMode +
						" as Integer. Hence defaulting it to default value of 0.");
					
			}
			

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, searchRelevancyMode);

		return searchRelevancyMode;
	}

}
