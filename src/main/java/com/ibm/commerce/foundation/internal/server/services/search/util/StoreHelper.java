/*
 * Answers store questions for search and entitlement: store type and store paths from the store
 * registry, image and static content URL prefixes, store configuration values, remote store host
 * settings, and the trading agreements a user may shop under. Database lookups go through seven
 * finder-backed distributed caches, each built at class load from a private nested generator that
 * runs JDBC queries on a miss and registers table rules for invalidation. Public methods build a
 * key array whose element 0 names the finder and whose later elements become the generator's
 * finder arguments, so positions in the key and in the generator must stay in step. Contract
 * resolution chains these caches: the usable list comes from the preview context, from a database
 * check of the ids the buyer named, or from the store's default contract. URL prefixes, store
 * paths and remote settings are also memoized in static concurrent maps that this class only ever
 * adds to.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import static com.ibm.commerce.foundation.common.util.logging.LoggingHelper.DEFAULT_TRACE_LOG_LEVEL;
import static com.ibm.commerce.foundation.common.util.logging.LoggingHelper.isEntryExitTraceEnabled;
import static com.ibm.commerce.foundation.common.util.logging.LoggingHelper.isTraceEnabled;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.util.ConfigHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStorePropertyImpl;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.utils.ExternalContentBaseConfigurationHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.component.util.TimestampHelper;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class that provides store related helper methods for
 * search based merchandising.
 */
public class StoreHelper {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	private static final String CLASSNAME = StoreHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(StoreHelper.class);
	/**
	 * Together with the denominator this sizes result lists as 1 + n*100/75, so n rows fill about
	 * three quarters of the starting capacity; for example n = 3 gives 1 + 300/75 = 5.
	 */
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;
	
	/**
	 * An image path whose lower-case form starts with this text gets no store prefix when no
	 * selection criteria is given; it is also the uri prefix used when the search configuration
	 * defines none.
	 */
	private static final String URL_PROTOCOL = "http";

    private static final String URL_PATH_SEPARATOR = "/";

    /**
     * Per-store URL prefixes filled by getStoreURLPrefix, with the preview map below filled the
     * same way by getStorePreviewURLPrefix. Entries are only added here, so a later change to the
     * web alias or the store directory shows up only for stores not yet cached.
     */
    private static Map<Integer, String> iStoreURLPrefix = new ConcurrentHashMap<Integer, String>();
	private static Map<Integer, String> iStorePreviewURLPrefix = new ConcurrentHashMap<Integer, String>();
	/**
	 * Store paths keyed by the store id and relationship type joined with an underscore, filled by
	 * getStorePathByType; a store missing from the registry is not put here and is looked up again
	 * on the next call.
	 */
	private static Map<String, StoreObject[]> iStorePath =  new ConcurrentHashMap<String, StoreObject[]>();

	public static final String[] ESITE_STORE_TYPE_VALUES = {"MHS","BMH","RHS","BRH"};

	/**
	 * Query parameter name for store id lists, shared by the flex flow and storeconf queries.
	 */
	private static final String STR_STORETYPE = "storeType";
	private static final String STR_STOREID = "storeId";

	private static final String STRELTYP_CATALOG = "com.ibm.commerce.catalog";
	/**
	 * Relationship type whose store path is walked for the remote store and marketplace flags.
	 */
	private static final String STRELTYP_VIEW = "com.ibm.commerce.view";
	private static final String STORECONFIG_ISREMOTE = "wc.store.isRemote";
	private static final String STORECONFIG_ISMARKETPLACE = "wc.store.isMarketplace";
	
	public static final String STORE_WEB_ALIAS = "storeWebAlias";
	public static final String STORE_PREVIEW_PREFIX = "StorePreviewPrefix";
    
	private static final String LOAD_FLEX_FLOW_BY_STOREID_AND_FEATURENAME = "LOAD_FLEX_FLOW_BY_STOREID_AND_FEATURENAME";
	private final static String COMPONENT_ID = "com.ibm.commerce.catalog";
	
	/**
	 * User id string that both contract generators treat as the guest user.
	 */
	public static final String GENERIC_USER_STRING = "-1002";
	
	private static final String IBM_IS_MEMBER_OF = "IBM_IS_MEMBER_OF";
	
	private static final Long NULL_MEMBER_ID = new Long(-1L);
	/**
	 * Organization id used when a user has no organization rows; the contract generators also use
	 * it as the organization that guest contracts are committed to.
	 */
	public static final Long DEFAULT_ORGANIZATION_ID  = new Long( -2000L);
	
	private static final String EMSPOT_TABLE = CacheRule.EMSPOT_TABLE;
    private static final String EMSPOT_COLUMN_NAME_2 = CacheRule.EMSPOT_COLUMN_NAME_2;
    private static final String EMSPOT_COLUMN_STOREENT_ID_3 = CacheRule.EMSPOT_COLUMN_STOREENT_ID_3;
    private static final String DMEMSPOTDEF_TABLE = CacheRule.DMEMSPOTDEF_TABLE;
    private static final String STOREREL_TABLE = CacheRule.STOREREL_TABLE;
	private static final String STOREREL_KEY_STORE_ID_2 = "STORE_ID";
	/**
	 * Base name for all seven distributed caches below, each of which appends its own suffix; it
	 * is declared before the cache fields because static fields initialize in textual order.
	 */
	private static final String CACHE_NAME = StoreHelper.class.getName();

    private static final String FIND_FLEX_FLOW_BY_STOREID_AND_FEATURE = "findFlexFlowByStoreIdAndFeature";
    /**
     * Lock for loading remote store properties; created with new, so it is a distinct object and
     * not a shared cached Integer value.
     */
    private static final Integer KEY_LOCK = new Integer(1);

    /**
     * Cache generator for the feature enabled lookup: on a miss it loads the content of the first
     * row for a store and feature name, and its rules tie EMSPOT's name and store columns to the
     * feature and store arguments while any DMEMSPOTDEF change affects every entry.
     */
    private static final class MyFindFlexFlowByStoreIdAndFeature implements CacheableDataGenerator, CacheDependencyIdGenerator {
		/**
		 * Finder argument 1 is the store id and 2 the feature name, matching the key built in
		 * isFeatureEnabled, where element 0 is the finder name.
		 */
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(EMSPOT_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(EMSPOT_COLUMN_NAME_2, CacheRule.newFinderArgIndex(2)), CacheRule.newColumnInfo(EMSPOT_COLUMN_STOREENT_ID_3, CacheRule.newFinderArgIndex(1)) }),
			new CacheRule(DMEMSPOTDEF_TABLE)
		};
		/*
		 * A cache dependency ID should be something that uniquely identifies the data being cached. 
		 * In this example, that uniqueness can be guaranteed when combining the store ID and feature name parameters. 
		 * Therefore, this is how your dependency ID is built.
		 */
		public Collection generateCacheableData(AbstractFinderResult myFinderResult) throws Exception {
			final String METHODNAME = "MyFindFlexFlowByStoreIdAndFeature.generateCacheableData()";
			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, myFinderResult);
			}
			// Arguments arrive in key order; each value is wrapped in a one-element list because
			// the query takes list parameters.
			List listFinderArgs = myFinderResult.getFinderArgs();
			String storeent_id = (String) listFinderArgs.get(1);
			ArrayList<String> storeIdList = new ArrayList<String>(1);
			storeIdList.add(storeent_id);
			//The cacheable data itself is the result of querying the database for input store ID for the given feature name .
			String featureName = (String) listFinderArgs.get(2);
			ArrayList<String> featureList = new ArrayList<String>(1);
			featureList.add(featureName);
			
			JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);
			Map queryParameters = new HashMap(2);
			queryParameters.put(STR_STOREID, storeIdList);
			queryParameters.put("name",featureList );
			
			// A store with no row for the feature yields an empty result, so the cached collection
			// is empty and isFeatureEnabled returns null.
			List<HashMap> results = service.executeQuery(LOAD_FLEX_FLOW_BY_STOREID_AND_FEATURENAME, queryParameters);
			
			Iterator<HashMap> recordIterator = results.iterator();
			List listResult = new ArrayList(1);
			Object content = null;
			// Only the first row's CONTENT is kept, so the cached collection holds zero or one
			// element, and that element is null when the column is.
			while (recordIterator.hasNext()) {
				//return the content value of the first record
				HashMap<String, String> record = recordIterator.next();
				content = (Object) record.get("CONTENT");
				if(isEntryExitTraceEnabled(LOGGER)){
				    LOGGER.exiting(CLASSNAME, "MyFindFlexFlowByStoreIdAndFeature.generateCacheableData()", listResult);
				}
				listResult.add(content);
				break;
			}
			return listResult;
		}

		/**
		 * Generates cache dependency IDs out of a {@link com.ibm.commerce.component.cache.finder.AbstractFinderResult AbstractFinderResult}
		 * based on the {@link com.ibm.commerce.component.cache.finder.CacheRule CacheRule} input parameter of
		 * {@link com.ibm.commerce.component.cache.finder.AbstractFinderResult#setDependencyIdGenerationRules(com.ibm.commerce.component.cache.finder.CacheRule[]) AbstractFinderResult.setDependencyIdGenerationRules(...)}.
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			// No ids are built here: the rules are attached to the finder result and null is
			// returned.
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}

/**
 * The store configuration setting is looked up along the store path of the given
 * relationship type, or for the given store only, and falls back to the site level
 * setting when no store level value is found.
 */
	private static final String STORECONF_TABLE 				= CacheRule.STORECONF_TABLE;
	private static final String STORECONF_COLUMN_STOREENT_ID 	= CacheRule.STORECONF_KEY_COLUMN_STOREENT_ID_1;
	private static final String STORECONF_COLUMN_NAME 			= CacheRule.STORECONF_KEY_COLUMN_NAME_2;
	private static final String FIND_STORE_CONF_BY_STOREID_AND_NAME = "findStoreconfByStoreIdAndName";

	/**
	 * Cache generator for store configuration values: on a miss it walks the store path of the
	 * requested relationship type, or only the given store when there is none, takes the value of
	 * the first store whose own row answers, and falls back to the site level row kept under store
	 * id 0.
	 */
	private static final class MyFindStoreconfByStoreIdAndName implements CacheableDataGenerator, CacheDependencyIdGenerator {
		/**
		 * Argument 1 is the store id and 3 the configuration name, so a STORECONF change for that
		 * pair invalidates the entry; a STOREREL change whose STORE_ID matches argument 1 does
		 * too, as it can change the path that is walked.
		 */
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(STORECONF_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(STORECONF_COLUMN_STOREENT_ID, CacheRule.newFinderArgIndex(1)), CacheRule.newColumnInfo(STORECONF_COLUMN_NAME, CacheRule.newFinderArgIndex(3)) }),
			new CacheRule(STOREREL_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(STOREREL_KEY_STORE_ID_2, CacheRule.newFinderArgIndex(1)) })
		};
		/*
		 * A cache dependency ID should be something that uniquely identifies the data being cached.
		 * In this example, that uniqueness can be guaranteed when combining the store ID and configuration name parameters.
		 * Therefore, this is how your dependency ID is built.
		 */
		public Collection generateCacheableData(AbstractFinderResult myFinderResult) throws Exception {
			final String METHODNAME = "MyFindStoreconfByStoreIdAndName.generateCacheableData()";
			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, myFinderResult);
			}
			List listFinderArgs = myFinderResult.getFinderArgs();
			// Key order from getStoreConfigurationByRelTypeAndConfigName: 1 store id, 2
			// relationship type, which may be null, 3 configuration name.
			String storeent_id = (String) listFinderArgs.get(1);
			String relType = (String) listFinderArgs.get(2);
			String name = (String) listFinderArgs.get(3);
			List<Integer> storePathList = null;

			JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);
			Map queryParameters = new HashMap(3);
			//with a relationship type, check every store on the store path of that type
			if(relType != null ) {
			    // The ids come from getStorePathByType without duplicates; a store missing from
			    // the registry gives an empty list, the loop below then does nothing and the site
			    // level value is used.
			    storePathList = getStoreIdByRelType(Integer.valueOf(storeent_id), relType);
			    if(LOGGER.isLoggable(Level.FINER)){
			        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "storePathList: "+storePathList);
			    }
			} else {
			    //without a relationship type, only the given store is checked
			    storePathList = new ArrayList<Integer>();
			    storePathList.add(Integer.valueOf(storeent_id));
			}
			List namelist = new ArrayList(1);
			// The name is trimmed before the query and so must not be null; the cache key holds
			// the untrimmed name, so " x" and "x" are separate entries that load the same row.
			namelist.add(name.trim());

			queryParameters.put("name", namelist);

			Iterator<HashMap> recordIterator = null;
			List<HashMap> results = null;
			String value = null;
			HashMap<String, String> record = null;
			Object storeIdFromStorePath = null;

			// Each store on the path is queried alone and in path order; for a path [10001, 10051]
			// store 10001 is tried first, and the loop stops at the first row whose STOREENT_ID
			// equals the id queried.
			for(Integer storeId : storePathList){
			    List storeList = new ArrayList(1);
			    storeList.add(storeId);
                if(LOGGER.isLoggable(Level.FINER)){
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "storeId: "+storeId);
                }
                queryParameters.put(STR_STOREID, storeList);
                results = service.executeQuery("IBM_LOAD_STORECONF_BY_NAME", queryParameters);
                recordIterator = results.iterator();
                // Only the first row of each result is read; value is set whenever a row comes
                // back, so if no row belongs to its own store, the value last read stays and the
                // site level query below is skipped.
                if(recordIterator.hasNext()){
                    record = recordIterator.next();
                    value = record.get("VALUE");
                    storeIdFromStorePath = (Object) record.get("STOREENT_ID");
                    //only stop when the value belongs to the given store
                    if(storeIdFromStorePath != null && storeId.toString().equals(storeIdFromStorePath.toString())){
                        if(LOGGER.isLoggable(Level.FINER)){
                            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "return value: '"+value+"' for storeId: "+storeId);
                        }
                        break;
                    }
                }
			}

			// if the configuration of local store is not set,
            // use the default configuration setting for the live system.
			if (value == null) {
				// Site level settings are stored under store id 0; its value, or null when it has
				// none, becomes the result.
				int i = 0;
				List storeList = new ArrayList(1);
				storeList.add(new Integer(i));

				queryParameters.put(STR_STOREID, storeList);

	     		results = service.executeQuery("IBM_LOAD_STORECONF_BY_NAME", queryParameters);
	     		recordIterator = results.iterator();

				if (recordIterator.hasNext()) {
	        		record = recordIterator.next();

	        		value = record.get("VALUE");
            	}
	        	if(isEntryExitTraceEnabled(LOGGER)) {
	        	    LOGGER.entering(CLASSNAME,METHODNAME, "value got from site level: " + value);
		       }
	    	}
			// The cached collection holds exactly one element, the value or null, which
			// getStoreConfigurationByRelTypeAndConfigName reads back as its result.
			List listResult = new ArrayList(1);
			listResult.add(value);
			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, value);
			}
			return listResult;
		}

		/**
		 * Collects the unique store ids on the path of the given type, keeping path order and
		 * skipping null ids; a missing path gives an empty list. For example ids 10001, 10051,
		 * 10001 give [10001, 10051].
		 */
		private static List getStoreIdByRelType(Integer anStoreId, String relType) throws SQLException{
		    StoreObject[] storePath = getStorePathByType(anStoreId, relType);
		    int len = storePath == null ? 0 : storePath.length;
		    List storeIdList = new ArrayList(len);
		    if(storePath != null){
    		    Integer relatedStoreId;
    		    for(int i=0;i<len;i++){
    		        relatedStoreId = storePath[i].getUniqueIdentifier();
    		        if(relatedStoreId != null){
    		            if(!storeIdList.contains(relatedStoreId)){
    		                storeIdList.add(relatedStoreId);
    		            }
    		        }
    		    }
		        return storeIdList;
		    } else {
		        return storeIdList;
		    }
		}
		/**
		 * @see com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator#generateCacheDependencyIds(com.ibm.commerce.component.cache.finder.AbstractFinderResult)
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}

    /**
     * This generator must be declared before its cache field, because static fields initialize in
     * textual order and the init method below hands it to the cache; swapped, the cache would
     * receive null.
     */
    private static final MyFindFlexFlowByStoreIdAndFeature MY_FIND_FLEX_FLOW_BY_STOREID_AND_FEATURE = new MyFindFlexFlowByStoreIdAndFeature();
    private static final DistributedMapCache MY_FIND_FLEX_FLOW_BY_STOREID_AND_FEATURE_CACHE = myFindFlexFlowByStoreIdAndFeatureInitializeDistributedMapCache();
	/**
	 * Builds the feature enabled cache; EMSPOT and DMEMSPOTDEF invalidations are enabled only when
	 * dynamic caching is on, while both generators are attached in either case.
	 */
	private static final DistributedMapCache myFindFlexFlowByStoreIdAndFeatureInitializeDistributedMapCache() {
		final String FEATURE_ENABLED_CACHE_NAME = CACHE_NAME + ".featureEnabled";
		final DistributedMapCache dmapCache = new DistributedMapCache(FEATURE_ENABLED_CACHE_NAME);
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(EMSPOT_TABLE,FEATURE_ENABLED_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(DMEMSPOTDEF_TABLE,FEATURE_ENABLED_CACHE_NAME );
		}
		dmapCache.setCacheableDataGenerator(MY_FIND_FLEX_FLOW_BY_STOREID_AND_FEATURE);
		dmapCache.setDependencyIdGenerator(MY_FIND_FLEX_FLOW_BY_STOREID_AND_FEATURE);
		return dmapCache;
	 }

	/**
	 * Declared ahead of its cache field for the same static order reason as the flex flow
	 * generator.
	 */
	private static final MyFindStoreconfByStoreIdAndName MY_FIND_STORE_CONF_BY_STOREID_AND_NAME = new MyFindStoreconfByStoreIdAndName();
	private static final DistributedMapCache MY_FIND_STORE_CONF_BY_STOREID_AND_NAME_CACHE = myFindStoreConfByStoreIdAndNameInitializeDistributedMapCache();
	/**
	 * Builds the storeconf cache; STORECONF and STOREREL changes invalidate it when dynamic
	 * caching is on, matching the generator's rules.
	 */
	private static final DistributedMapCache myFindStoreConfByStoreIdAndNameInitializeDistributedMapCache() {
		final String STORECONF_CACHE_NAME = CACHE_NAME + ".storeconf";
		final DistributedMapCache dmapCache = new DistributedMapCache(STORECONF_CACHE_NAME);
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(STORECONF_TABLE,STORECONF_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(STOREREL_TABLE,STORECONF_CACHE_NAME );
		}
		dmapCache.setCacheableDataGenerator(MY_FIND_STORE_CONF_BY_STOREID_AND_NAME);
		dmapCache.setDependencyIdGenerator(MY_FIND_STORE_CONF_BY_STOREID_AND_NAME);
		return dmapCache;
	 }

	private static final String STORECAT_TABLE  				= CacheRule.STORECAT_TABLE;
    private static final String STORE_TABLE                     = CacheRule.STORE_TABLE;

    private static final String SRCHCONF_TABLE                  = CacheRule.SRCHCONF_TABLE;
    private static final String SRCHCONF_COLUMN_INDEXTYPE_2     = CacheRule.SRCHCONF_KEY_COLUMN_INDEXTYPE_2;

	private static final String GET_SEARCH_CONFIGURATION_BY_DEFAULT_LANGUAGE = "getSearchConfigurationByDefaultLanguage";
	/**
	 * Cache generator for the default search configuration rows of an index type; the rules tie
	 * SRCHCONF's index type column to finder argument 1, and any STORECAT or STORE change affects
	 * every entry.
	 */
	private static final class MyGetSearchConfigurationByDefaultLanguage implements CacheableDataGenerator, CacheDependencyIdGenerator {

		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(SRCHCONF_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(SRCHCONF_COLUMN_INDEXTYPE_2, CacheRule.newFinderArgIndex(1)) }),
			new CacheRule(STORECAT_TABLE),
			new CacheRule(STORE_TABLE)
		};

		/**
		 * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator#generateCacheableData(
		 *      com.ibm.commerce.component.cache.finder.AbstractFinderResult)
		 */
		public Collection generateCacheableData(AbstractFinderResult myFinderResult) throws Exception {
			final String METHODNAME = "MyGetSearchConfigurationByDefaultLanguage.generateCacheableData()";
			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, myFinderResult);
			}

			// The registry is read on each cache miss, so a change to WarmStartOnlyOpenStoreIndex
			// is seen only by entries loaded after it.
			final SolrSearchConfigurationRegistry registry = SolrSearchConfigurationRegistry.getInstance();
			//warmStartOnlyOpenStoreIndex selects the store status passed to the query.
            //default value is true.
            String warmStartOnlyOpenStoreIndex = registry.getExtendedConfigurationPropertyValue("WarmStartOnlyOpenStoreIndex");
            // A missing property counts as "true", which selects status 1 below.
            if(warmStartOnlyOpenStoreIndex == null){
                warmStartOnlyOpenStoreIndex = "true";//set true as default
            }
            if (isTraceEnabled(LOGGER)){
                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Warm start only open store index: "+warmStartOnlyOpenStoreIndex);
            }

			List listFinderArgs = myFinderResult.getFinderArgs();
			String strIndexType = (String) listFinderArgs.get(1);

			JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);
			HashMap parameters = new HashMap(4);

			ArrayList list = new ArrayList(1);
			list.add(strIndexType);
			parameters.put("indexType", list);

			list = new ArrayList();
			// Boolean.valueOf is true only for "true" in any case, so any other text, such as
			// "yes" or "1", passes status 0.
			if (Boolean.valueOf(warmStartOnlyOpenStoreIndex).booleanValue()) {
				list.add(Integer.valueOf(1));
			} else {
				list.add(Integer.valueOf(0));
			}
			parameters.put("status", list);

			// All rows go into the cache as one list inside a one-element collection, which
			// getSearchConfigurationByDefaultLanguage unwraps.
			final List listRows = service.executeQuery("SELECT_SRCHCONF_DEFAULT", parameters);
			final ArrayList listResult = new ArrayList(1);
			listResult.add(listRows);

			if (isEntryExitTraceEnabled(LOGGER)) {
				final int lenRows = (listRows == null) ? 0 : listRows.size();
				LOGGER.exiting(CLASSNAME, METHODNAME, "Number of rows returned:" + lenRows);
			}

			return listResult;
		}

		/**
		 * @see com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator#generateCacheDependencyIds(com.ibm.commerce.component.cache.finder.AbstractFinderResult)
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	} // End MyGetSearchConfigurationByDefaultLanguage

	/**
	 * Declared ahead of its cache field so the init method below sees a non-null generator.
	 */
	private static final MyGetSearchConfigurationByDefaultLanguage MY_GET_SEARCH_CONFIGURATION_BY_DEFAULT_LANGUAGE = new MyGetSearchConfigurationByDefaultLanguage();
	private static final DistributedMapCache MY_GET_SEARCH_CONFIGURATION_BY_DEFAULT_LANGUAGE_CACHE = myGetSearchConfigurationByDefaultLanguageInitializeDistributedMapCache();
	/**
	 * Builds the srchconf cache, enabling invalidation for STORECAT, SRCHCONF and STORE when
	 * dynamic caching is on, the three tables in the generator's rules.
	 */
	private static final DistributedMapCache myGetSearchConfigurationByDefaultLanguageInitializeDistributedMapCache(){
		final String SRCHCONF_CACHE_NAME = CACHE_NAME + ".srchconf";
		final DistributedMapCache dmapCache = new DistributedMapCache(SRCHCONF_CACHE_NAME);
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(STORECAT_TABLE,SRCHCONF_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(SRCHCONF_TABLE,SRCHCONF_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(STORE_TABLE,SRCHCONF_CACHE_NAME);
		}
		dmapCache.setCacheableDataGenerator(MY_GET_SEARCH_CONFIGURATION_BY_DEFAULT_LANGUAGE);
		dmapCache.setDependencyIdGenerator(MY_GET_SEARCH_CONFIGURATION_BY_DEFAULT_LANGUAGE);
		return dmapCache;
	} // End myGetSearchConfigurationByDefaultLanguageInitializeDistributedMapCache

	private static final String CONTRACT_TABLE = CacheRule.CONTRACT_TABLE;
	private static final String TRADING_TABLE = CacheRule.TRADING_TABLE;

	/*
	 * The base contract cache is invalidated on any change to the CONTRACT or TRADING table.
	 */
	private static final String GET_BASE_CONTRACT_FROM_DB = "getBaseContractFromDB";
	/**
	 * Cache generator for the base contract of a trading id; its rules make any CONTRACT or
	 * TRADING change invalidate every entry, not only the row for that id.
	 */
	private static final class MyGetBaseContractFromDB implements CacheableDataGenerator, CacheDependencyIdGenerator {
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(CONTRACT_TABLE),
			new CacheRule(TRADING_TABLE)
		};
		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "MyGetBaseContractFromDB.generateCacheableData()";
			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);
			}
			List listFinderArgs = aFinderResult.getFinderArgs();
			// Finder argument 1 is the Long trading id from the key built in
			// getBaseContractFromDB.
			Long nTradingId = (Long) listFinderArgs.get(1);

			JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);
			Map queryParameters = new HashMap(1);

			ArrayList<Map<String, Object>> baseContractProperties = new ArrayList<Map<String, Object>>(1);
			List tradingIdList = new ArrayList(1);
			tradingIdList.add(nTradingId);
			queryParameters.put("tradingId", tradingIdList);

			List<HashMap> results = service.executeQuery("IBM_LOAD_BASE_CONTRACT", queryParameters);

			Iterator<HashMap> recordIterator = results.iterator();

			// Only the first row is kept, so the inner list holds zero or one map; that list is
			// wrapped once more so the cached collection has one element.
			if (recordIterator.hasNext()) {
					HashMap<String, Object> record = recordIterator.next();
					baseContractProperties.add(record);
			}
			ArrayList listResult = new ArrayList(1);
			listResult.add(baseContractProperties);

			if (isEntryExitTraceEnabled(LOGGER)) {
				final int lenRows = (results == null) ? 0 : results.size();
				LOGGER.exiting(CLASSNAME, METHODNAME, "Number of rows found:" + lenRows);
			}
			return listResult;
		}


		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}

	/**
	 * Declared ahead of its cache field so the init method below sees a non-null generator.
	 */
	private static final MyGetBaseContractFromDB MY_GET_BASE_CONTRACT_FROM_DB = new MyGetBaseContractFromDB();
	private static final DistributedMapCache MY_GET_BASE_CONTRACT_FROM_DB_CACHE = myGetBaseContractFromDBInitializeDistributedMapCache();

	private static final DistributedMapCache myGetBaseContractFromDBInitializeDistributedMapCache() {
		final String CONTRACT_CACHE_NAME = CACHE_NAME + ".contract";
		final DistributedMapCache dmapCache = new DistributedMapCache(CONTRACT_CACHE_NAME);
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(CONTRACT_TABLE,CONTRACT_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(TRADING_TABLE,CONTRACT_CACHE_NAME);
		}
		dmapCache.setCacheableDataGenerator(MY_GET_BASE_CONTRACT_FROM_DB);
		dmapCache.setDependencyIdGenerator(MY_GET_BASE_CONTRACT_FROM_DB);
		return dmapCache;
	}

	private static final String ACCOUNT_TABLE = CacheRule.ACCOUNT_TABLE;
	private static final String ACCOUNT_COLUMN_ACCOUNT_ID_1 = CacheRule.ACCOUNT_KEY_COLUMN_ACCOUNT_ID_1;

	private static final String GET_DEFAULT_CONTRACT_SETTING = "getDefaultContractSettting";
	/**
	 * Cache generator for an account's default contract setting; the rule ties the ACCOUNT_ID
	 * column to finder argument 1, so a change to that account row invalidates the entry.
	 */
	private static final class MyGetDefaultContractSettting implements CacheableDataGenerator, CacheDependencyIdGenerator {
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(ACCOUNT_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(ACCOUNT_COLUMN_ACCOUNT_ID_1, CacheRule.newFinderArgIndex(1)) })
		};

		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "MyGetDefaultContractSettting.generateCacheableData()";
			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);
			}

			List listFinderArgs = aFinderResult.getFinderArgs();

			// Finder argument 1 is the Long account id from the key built in
			// getDefaultContractSetting.
			Long nAccountId = (Long) listFinderArgs.get(1);
			Integer	defaultContract = null;
			JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);
			Map queryParameters = new HashMap(1);
			List accountIdList = new ArrayList(1);
			accountIdList.add(nAccountId);
			queryParameters.put("account_id", accountIdList);
			List<HashMap> results = service.executeQuery("IBM_LOAD_DEFAULTCONTRACT_FROM_ACCOUNT", queryParameters);
			Iterator<HashMap> recordIterator = results.iterator();
			// DEFAULTCONTRACT of the first row is parsed through its string form; with no row the
			// single cached element is null.
			if (recordIterator.hasNext()) {
				HashMap<String, Object> record = recordIterator.next();
				defaultContract = Integer.valueOf(record.get("DEFAULTCONTRACT").toString());
			}
			ArrayList listResult = new ArrayList(1);
			listResult.add(defaultContract);

			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Default contract id:" + defaultContract);
			}
			return listResult;
		}
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}

	/**
	 * Declared ahead of its cache field so the init method below sees a non-null generator.
	 */
	private static final MyGetDefaultContractSettting MY_GET_DEFAULT_CONTRACT_SETTING = new MyGetDefaultContractSettting();
	private static final DistributedMapCache MY_GET_DEFAULT_CONTRACT_SETTING_CACHE = myGetDefaultContractSetttingInitializeDistributedMapCache();
	private static final DistributedMapCache myGetDefaultContractSetttingInitializeDistributedMapCache() {
		final String CONTRACT_SETTING_CACHE_NAME= CACHE_NAME + ".account";
		final DistributedMapCache dmapCache = new DistributedMapCache(CONTRACT_SETTING_CACHE_NAME);
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(ACCOUNT_TABLE,CONTRACT_SETTING_CACHE_NAME);
		}
		dmapCache.setCacheableDataGenerator(MY_GET_DEFAULT_CONTRACT_SETTING);
		dmapCache.setDependencyIdGenerator(MY_GET_DEFAULT_CONTRACT_SETTING);
		return dmapCache;
	}

	private static final String ROLE_TABLE = CacheRule.ROLE_TABLE;
	private static final String MBRROLE_TABLE = CacheRule.MBRROLE_TABLE;
	private static final String MBRGRPMBR_TABLE = CacheRule.MBRGRPMBR_TABLE;
	private static final String MBRGRPMBR_COLUMN_MEMBER_ID_2 = CacheRule.MBRGRPMBR_KEY_COLUMN_MEMBER_ID_2;
	private static final String MBRREL_TABLE = CacheRule.MBRREL_TABLE;
	private static final String STORECNTR_TABLE = CacheRule.STORECNTR_TABLE;
	private static final String STORECNTR_COLUMN_STORE_ID_2 = CacheRule.STORECNTR_KEY_COLUMN_STORE_ID_2;
	private static final String PARTICIPNT_TABLE = CacheRule.PARTICIPNT_TABLE;
	private static final String PARTICIPNT_COLUMN_TERMCOND_ID_3 = CacheRule.PARTICIPNT_COLUMN_TERMCOND_ID_3;

	private static final String GET_ELIGIBLE_BUYER_CONTRACT_FROM_DB = "getEligibleBuyerContractFromDB";
	/**
	 * Cache generator for the trading agreement rows a user may use in a store: it finds the
	 * user's organizations, runs the trading query once per organization and merges the rows
	 * without duplicates. Its rules tie MBRGRPMBR's member id to the user argument and STORECNTR's
	 * store id to the store argument, while MBRREL, TRADING, MBRROLE and ROLE changes affect every
	 * entry.
	 */
	private static final class MyGetEligibleBuyerContractFromDB implements CacheableDataGenerator, CacheDependencyIdGenerator {
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(MBRGRPMBR_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(MBRGRPMBR_COLUMN_MEMBER_ID_2, CacheRule.newFinderArgIndex(2)) }),
			new CacheRule(STORECNTR_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(STORECNTR_COLUMN_STORE_ID_2, CacheRule.newFinderArgIndex(1)) }),
			new CacheRule(PARTICIPNT_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(PARTICIPNT_COLUMN_TERMCOND_ID_3, CacheRule.newValue(null)) }),
			new CacheRule(MBRREL_TABLE),
			new CacheRule(TRADING_TABLE),
			new CacheRule(MBRROLE_TABLE),
			new CacheRule(ROLE_TABLE)
		};

		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "MyGetEligibleBuyerContractFromDB.generateCacheableData()";
			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);
			}
			List listFinderArgs = aFinderResult.getFinderArgs();
			// Key order from getEligibleBuyerContractFromDB: 1 store id, 2 user id, both strings;
			// both are parsed with Long.valueOf below, so they must be numeric.
			String strStoreId = (String) listFinderArgs.get(1);
			String strUserId = (String) listFinderArgs.get(2);

			JDBCQueryServiceWrapper service = new JDBCQueryServiceWrapper(COMPONENT_ID);
			Map queryParameters = new HashMap(3);

			List<Long> org_ids =  new ArrayList<Long>(1);
			List memberIdList = new ArrayList(1);
			memberIdList.add(Long.valueOf(strUserId));

			List<Long> results = null;
			//For guest, only return contract committed to All Organization
			if(StoreHelper.GENERIC_USER_STRING.equals(strUserId)){
				org_ids.add(StoreHelper.DEFAULT_ORGANIZATION_ID);
			}else{
				//return the active organizations of the user
				results = getActiveOrganizationId(Long.valueOf(strUserId));
				// A user with no organization rows is treated like a guest and searched under the
				// default organization -2000 alone.
				if(results == null || results.size() == 0) {
					org_ids.add(StoreHelper.DEFAULT_ORGANIZATION_ID);
				}else {
					org_ids.addAll(results);
				}
			}

			if(isTraceEnabled(LOGGER)) {
				StringBuffer sb = new StringBuffer();
				sb.append("Org_ids : ");
				for(Long org_id:org_ids){
					sb.append(org_id);
					sb.append(" ");
				}
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, sb.toString());
			}

			queryParameters.clear();
			// Member and store ids are set once; only org_id is replaced on each pass of the loop
			// below.
			queryParameters.put("member_id", memberIdList);
			List storeIdList = new ArrayList(1);
			storeIdList.add(Long.valueOf(strStoreId));
			queryParameters.put("store_id", storeIdList);
			int lenRows = org_ids.size() + 1;
			// With two organizations lenRows is 3, so the list starts at 1 + 300/75 = 5.
			ArrayList<HashMap> listResult = new ArrayList<HashMap>(1 + lenRows*DEFAULT_LOAD_FACTOR_NUMERATOR/DEFAULT_LOAD_FACTOR_DENOMINATOR);
			for(Long org_id:org_ids){
				List orgIdList = new ArrayList(1);
				orgIdList.add(org_id);
				queryParameters.put("org_id", orgIdList);
				 results = service.executeQuery("IBM_LOAD_TRADING", queryParameters);
				// A null result for one organization skips it and the loop goes on with the next.
				if(results == null) {
					continue;
				}
				Iterator recordIterator = results.iterator();
				while(recordIterator.hasNext()){
					HashMap<String, Object> record = (HashMap)recordIterator.next();
					// Rows are compared with HashMap.equals, so a contract reached through two
					// organizations is kept once, in the order first seen.
					if(!listResult.contains(record)){
						listResult.add(record);
					}
				}
			}

			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, listResult);
			}
			// The cached collection is the row list itself, not a wrapper, which
			// getEligibleBuyerContractFromDB relies on when it casts it to an ArrayList.
			return listResult;
		}
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}

	/**
	 * Declared ahead of its cache field so the init method below sees a non-null generator.
	 */
	private static final MyGetEligibleBuyerContractFromDB MY_GET_ELIGIBLE_BUYER_CONTRACT_FROM_DB = new MyGetEligibleBuyerContractFromDB();
	private static final DistributedMapCache MY_GET_ELIGIBLE_BUYER_CONTRACT_FROM_DB_CACHE = myGetEligibleBuyerContractFromDBInitializeDistributedMapCache();
	private static final String VALIDATE_CONTRACT = "VALIDATE_CONTRACT";
	private static final DistributedMapCache myGetEligibleBuyerContractFromDBInitializeDistributedMapCache() {
		final String BUYER_CACHE_NAME = CACHE_NAME + ".buyer";
		final DistributedMapCache dmapCache = new DistributedMapCache(BUYER_CACHE_NAME);
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(MBRGRPMBR_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(STORECNTR_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(PARTICIPNT_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(MBRREL_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(TRADING_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(MBRROLE_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(ROLE_TABLE,BUYER_CACHE_NAME);
		}
		dmapCache.setCacheableDataGenerator(MY_GET_ELIGIBLE_BUYER_CONTRACT_FROM_DB);
		dmapCache.setDependencyIdGenerator(MY_GET_ELIGIBLE_BUYER_CONTRACT_FROM_DB);
		return dmapCache;
	}

	/**
	 * Cache generator that checks a given list of contract ids for a user and store in one query
	 * over all the user's organizations; it carries the same invalidation rules as the eligible
	 * buyer generator.
	 */
	private static final class MyValidateContract implements CacheableDataGenerator, CacheDependencyIdGenerator {
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(MBRGRPMBR_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(MBRGRPMBR_COLUMN_MEMBER_ID_2, CacheRule.newFinderArgIndex(2)) }),
			new CacheRule(STORECNTR_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(STORECNTR_COLUMN_STORE_ID_2, CacheRule.newFinderArgIndex(1)) }),
			new CacheRule(PARTICIPNT_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(PARTICIPNT_COLUMN_TERMCOND_ID_3, CacheRule.newValue(null)) }),
			new CacheRule(MBRREL_TABLE),
			new CacheRule(TRADING_TABLE),
			new CacheRule(MBRROLE_TABLE),
			new CacheRule(ROLE_TABLE)
		};

		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "MyValidateContract.generateCacheableData()";
			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);
			}
			List listFinderArgs = aFinderResult.getFinderArgs();
			String strStoreId = (String) listFinderArgs.get(1);
			String strUserId = (String) listFinderArgs.get(2);
			// Argument 3 is the buyer's contract id list from validateContract, handed to the
			// query unchanged as contractList.
			List contractList = (List) listFinderArgs.get(3);

			JDBCQueryServiceWrapper service = new JDBCQueryServiceWrapper(COMPONENT_ID);
			Map queryParameters = new HashMap(3);

			List<Long> org_ids =  new ArrayList<Long>(1);
			List memberIdList = new ArrayList(1);
			memberIdList.add(Long.valueOf(strUserId));

			List<Long> results = null;
			// Unlike the eligible buyer generator, organizations are loaded for guests too, and
			// -2000 is used only when none come back.
			results = getActiveOrganizationId(Long.valueOf(strUserId));
			if(results == null || results.size() == 0) {
				org_ids.add(StoreHelper.DEFAULT_ORGANIZATION_ID);
			}else {
				org_ids.addAll(results);
			}

			/* for guest, also include contract committed to All Organization */
			if(StoreHelper.GENERIC_USER_STRING.equals(strUserId) && !org_ids.contains(StoreHelper.DEFAULT_ORGANIZATION_ID)) {
				org_ids.add(StoreHelper.DEFAULT_ORGANIZATION_ID);
			}

			if(isTraceEnabled(LOGGER)) {
				StringBuffer sb = new StringBuffer();
				sb.append("Org_ids : ");
				for(Long org_id:org_ids){
					sb.append(org_id);
					sb.append(" ");
				}
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, sb.toString());
			}

			queryParameters.clear();
			queryParameters.put("member_id", memberIdList);
			List storeIdList = new ArrayList(1);
			storeIdList.add(Long.valueOf(strStoreId));
			queryParameters.put("store_id", storeIdList);
			queryParameters.put("contractList", contractList);
			// All organizations go into one list parameter, so a single query covers them instead
			// of one query per organization.
			queryParameters.put("org_id", org_ids);

			int lenRows = org_ids.size() + 1;
			ArrayList<HashMap> listResult = new ArrayList<HashMap>(1 + lenRows*DEFAULT_LOAD_FACTOR_NUMERATOR/DEFAULT_LOAD_FACTOR_DENOMINATOR);

			// Rows are deduplicated with HashMap.equals, and the list itself is cached, which
			// validateContract copies before use.
			results = service.executeQuery("IBM_VALIDATE_CONTRACT", queryParameters);

			if(results != null){
				Iterator recordIterator = results.iterator();
				while(recordIterator.hasNext()){
					HashMap<String, Object> record = (HashMap)recordIterator.next();
					if(!listResult.contains(record)){
						listResult.add(record);
					}
				}
			}

			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return listResult;
		}
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}

	/**
	 * Declared ahead of its cache field so the init method below sees a non-null generator.
	 */
	private static final MyValidateContract MY_VALIDATE_CONTRACT = new MyValidateContract();
	private static final DistributedMapCache MY_VALIDATE_CONTRACT_CACHE = myValidateContractInitializeDistributedMapCache();
	private static final DistributedMapCache myValidateContractInitializeDistributedMapCache() {
		final String BUYER_CACHE_NAME = CACHE_NAME + ".validateContract";
		final DistributedMapCache dmapCache = new DistributedMapCache(BUYER_CACHE_NAME);
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(MBRGRPMBR_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(STORECNTR_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(PARTICIPNT_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(MBRREL_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(TRADING_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(MBRROLE_TABLE,BUYER_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(ROLE_TABLE,BUYER_CACHE_NAME);
		}
		dmapCache.setCacheableDataGenerator(MY_VALIDATE_CONTRACT);
		dmapCache.setDependencyIdGenerator(MY_VALIDATE_CONTRACT);
		return dmapCache;
	}


	/**
	 * Property name for the remote web host name.
	 */
	private static final String WEB_HOST_NAME = "wc.store.remote.webHostName";

	/**
	 * Property name for remote webNonSSLPort
	 */
	private static final String WEB_NON_SSL_PORT = "wc.store.remote.webNonSSLPort";

	/**
	 * Property name for remote webSSLPort
	 */
	private static final String WEB_SSL_PORT = "wc.store.remote.webSSLPort";

	/**
	 * Property name for remote kafka
	 */
	private static final String CACHE_INVALIDATION_KAFKA = "wc.store.remote.kafka";

	/**
	 * Property name for remote kafka topic prefix
	 */
	private static final String CACHE_INVALIDATION_KAFKA_TOPICPREFIX = "wc.store.remote.kafka.topicPrefix";

	/**
	 * Property name for remote webContextPath
	 */
	private static final String WEB_CONTEXT_PATH = "wc.store.remote.webContextPath";


	/**
	 * Property name for remote previewContextPath
	 */
	private static final String PREVIEW_CONTEXT_PATH = "wc.store.remote.previewContextPath";


	/**
	 * Property name for remote webAlias
	 */
	private static final String WEB_ALIAS = "wc.store.remote.webAlias";

	/**
	 * Property name for remote appHostName
	 */
	private static final String APP_HOST_NAME = "wc.store.remote.appHostName";

	/**
	 * Property name for remote appSSLPort
	 */
	private static final String APP_SSL_PORT = "wc.store.remote.appSSLPort";


	/**
     * Key used in the returned Map object from getRemoteAppHost()
     */
    public static final String APP_HOST_NAME_MAP_KEY = "appHostName";

    /**
     * Key used in the returned Map object from getRemoteAppHost()
     */
    public static final String APP_SSL_PORT_MAP_KEY = "appSSLPort";

	/**
	 * Component whose configuration holds the RemoteStoreConfiguration grouping read by
	 * getRemoteStoreComponentConfiguration.
	 */
	private static final String FOUNDATION_COMPONENT_ID = "com.ibm.commerce.foundation";

	/**
	 * Grouping consulted for a remote store property only when the environment configuration does
	 * not set it.
	 */
	public static final String EXTENDED_CONFIGURATION_REMOTE_STORE = "RemoteStoreConfiguration";
	/*****************************************
	 * Begin search management.
	 *****************************************/
	/**
	 * Checks if the given feature is enabled for the given store.
	 *
	 * @param feature
	 *            The feature that is being checked e.g. "Catalog"
	 * @param storeId
	 *            The store ID
	 *
	 * @return the first non-null feature content as a Boolean, or null if none is found or an error occurs
	 */
	public static Boolean isFeatureEnabled(String feature, Integer storeId) {
		final String METHODNAME = "isFeatureEnabled(String,Integer)";

		if (isEntryExitTraceEnabled(LOGGER)) {
			final Object[] parms = new Object[] { feature, storeId };
			LOGGER.entering(CLASSNAME, METHODNAME, parms);
		}

		final boolean traceEnabled = isTraceEnabled(LOGGER);
		Boolean result = null;

		try {
			// The key's order fixes the generator's finder arguments: 1 the store id string, 2 the
			// feature. A null storeId fails on toString here, which the catch below turns into a
			// null result.
			Serializable[] cacheKey = new Serializable[] { FIND_FLEX_FLOW_BY_STOREID_AND_FEATURE,
					storeId.toString(), feature };
			final Collection collResult = MY_FIND_FLEX_FLOW_BY_STOREID_AND_FEATURE_CACHE.getOrPut(cacheKey);
			if (collResult != null) {
				//iterate through the returned content values until a non-null one is found
				final Iterator iter = collResult.iterator();
				while (iter.hasNext()) {
					String contentValue = (String) iter.next();
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Default content '"
								+ contentValue + "' for feature '" + feature + "'");
					}
					// Boolean.valueOf gives TRUE only for "true" in any case, so a content such as
					// "1" or "yes" yields FALSE; null is returned only when no content is found or
					// a step fails.
					if (contentValue != null) {
						result = Boolean.valueOf(contentValue);
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Feature '"
									+ feature + "' has FeatureEnabled" + " value of " + result);
						}
						break;
					}
				}
			}

		} catch (Exception e) {
			// Any failure in the cache or the query is logged and gives null, the same result as a
			// feature with no content.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
			result = null;
		}

		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}
	/**
	 * Returns a store configuration value through the storeconf cache: with a relationship type
	 * the first store on that store path with its own row wins, with a null type only the given
	 * store is checked, and in both cases the site level row under store id 0 is the fallback.
	 * Failures are logged and give null.
	 */
	public static String getStoreConfigurationByRelTypeAndConfigName(String storeent_id, String relType, String name){
		final String METHODNAME = "getStoreConfigurationByRelTypeAndConfigName(String,String,String)";

		if (isEntryExitTraceEnabled(LOGGER)) {
			final Object[] parms = new Object[] { storeent_id, relType, name };
			LOGGER.entering(CLASSNAME, METHODNAME, parms);
		}

		final boolean traceEnabled = isTraceEnabled(LOGGER);
		String value = null;

		try {
			// Key order sets the generator's arguments: 1 store id, 2 relationship type, 3 name; a
			// null relType is kept in the key and selects the single store lookup.
			Serializable[] cacheKey = new Serializable[] { FIND_STORE_CONF_BY_STOREID_AND_NAME,
					storeent_id, relType, name };
			final Collection collResult = MY_FIND_STORE_CONF_BY_STOREID_AND_NAME_CACHE.getOrPut(cacheKey);
			if (collResult != null) {
				final Iterator iter = collResult.iterator();
				// The cached collection holds one element, which may be null, so only the first
				// element is read.
				while (iter.hasNext()) {
					value = (String) iter.next();
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Default value '" + value
								+ "' for name '" + name + "'");
					}
					break;
				}
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
		}

		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, value);
		}

		return value;

	}

	/**
	 * Returns the store's "unregisterMarketingEvent" configuration, searched for the store and
	 * then at site level, which says whether the store's marketing events are unregistered.
	 *
	 * @param storeId the id of the store
	 * @return the configured value, or null
	 */
	public static String getUnRegisterMarketingEvent(String storeId) {
		return getStoreConfigurationByRelTypeAndConfigName(storeId, null, "unregisterMarketingEvent");
	}

    /**
     * Returns the type of the store as found in the store registry.
     *
     * @param storeId the id of the store to find the type of.
     *
     * @return the type of the store, or null if the store is not found.
     */
    public static String getStoreType(Integer storeId) throws QueryServiceApplicationException, SQLException
    {
        final String METHODNAME = "getStoreType(Integer)";

        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }
        
        String storeType = null;
        
        // A null id or a store not in the registry both give null.
        if (storeId != null) {
        	StoreRegistry registry = StoreRegistry.getInstance();
        	StoreObject store = registry.get(storeId);
        	if (store != null) {
        		storeType  = store.getStoreType();
        	}
        }

        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeType);
        }
        return storeType;
    }
    
    /**
     * Formulate the URL prefix for a store. 
     * E.g. <your-web-alias>/storedir_of_store/
     *
     * @param storeId the id of the store to find URL prefix for.
     *
     * @return the URL prefix for the store.
     */
    public static String getStoreURLPrefix(Integer storeId)
    {
        final String METHODNAME = "getStoreURLPrefix(Integer)";
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId} );
        }       
        String prefix = null;
        if (storeId != null) 
        {
            // After the first call the prefix is served from the per-store map, so the registry
            // and search configuration are read once per store.
            prefix = iStoreURLPrefix.get(storeId); 
            if (prefix == null) 
            {
            	String storeDir = null;
                try {
                	// The catalog store path supplies the directory, taken from its first non-null
                	// entry; a store missing from the registry leaves storeObjs null, and the
                	// exception that follows is rethrown below as a RuntimeException.
                	StoreObject[] storeObjs = getStorePath(storeId);
                	for (int i = 0; i < storeObjs.length; i++) {
                		StoreObject store = storeObjs[i];
                		if(store != null) {
                			storeDir = store.getStoreDir();
                			break;
                		}
                	}
                    String webAlias = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(STORE_WEB_ALIAS);
                    // For example a storeWebAlias of "/assets" and a directory of "MyStore" give
                    // "/assets/MyStore/", to which image paths are appended directly.
                    prefix = new StringBuffer(webAlias).append(URL_PATH_SEPARATOR).append(storeDir).append(URL_PATH_SEPARATOR).toString();
                    // Concurrent first calls for one store may each build the prefix; the map
                    // keeps the last put.
                    iStoreURLPrefix.put(storeId, prefix);
                } catch (Exception e) {
                    // Any failure is rethrown unchecked, so image path qualification fails with it
                    // instead of returning an unqualified path.
                    throw new RuntimeException(e);
                }
            }
        }
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, prefix);
        }
        return prefix;
    }
    
    /**
     * Works like getStoreURLPrefix but takes the StorePreviewPrefix search property and keeps its
     * own map, so live and preview prefixes are cached apart for the same store.
     */
    public static String getStorePreviewURLPrefix(Integer storeId)
    {
        final String METHODNAME = "getStorePreviewURLPrefix(Integer)";
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId} );
        }       
        String prefix = null;
        if (storeId != null) 
        {
            prefix = iStorePreviewURLPrefix.get(storeId); 
            if (prefix == null) 
            {
            	String storeDir = null;
                try {
                	StoreObject[] storeObjs = getStorePath(storeId);
                	for (int i = 0; i < storeObjs.length; i++) {
                		StoreObject store = storeObjs[i];
                		if(store != null) {
                			storeDir = store.getStoreDir();
                			break;
                		}
                	}
                    String previewPrefix = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(STORE_PREVIEW_PREFIX);
                    prefix = new StringBuffer(previewPrefix).append(URL_PATH_SEPARATOR).append(storeDir).append(URL_PATH_SEPARATOR).toString();
                    iStorePreviewURLPrefix.put(storeId, prefix);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, prefix);
        }
        return prefix;
    }

	/**
	 * Returns the qualified image path without using a selection criteria.
	 * 
	 * @param imagePath the image path specified in the search result
	 * @param storeId the store ID associated with this request.
	 * @param isPreviewMode indicates if the preview URL prefix should be used.
	 * 
	 * @return the resolved image path.
	 * */
	public static String getQualifiedImagePath(String imagePath, Integer storeId, boolean isPreviewMode)
	{
		final String METHODNAME = "getQualifiedImagePath(String, Integer, boolean)";
		
		// Passing no selection criteria makes the four-argument form compare the path only against
		// "http" instead of the configured uri prefixes.
		return getQualifiedImagePath(imagePath, storeId, isPreviewMode, null);
	}
    /**
     * Returns the catalog store path of the store as found in the store registry.
     *
     * @param storeId the id of the store to find the store path of.
     *
     * @return the catalog store path, or null if the store is not found.
     */
    public static StoreObject[] getStorePath(Integer storeId)
    {
        final String METHODNAME = "getStoreType(Integer)";

        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }
        
        StoreObject[] storepath = null;
        
        if (storeId != null) {
        	StoreRegistry registry = StoreRegistry.getInstance();
        	StoreObject store = registry.get(storeId);
        	if (store != null) {
        		// Uses the catalog relationship type and is not memoized in this class, unlike
        		// getStorePathByType.
        		storepath  = store.getStorePath(STRELTYP_CATALOG);
        	}
        }

        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, storepath);
        }
        return storepath;
    }

    /**
     * Returns true exactly when getRemoteWebHost finds all six remote web properties set and
     * non-blank, and false when it returns null.
     */
    public static boolean isUsingUCDUpload()
    {
        final String METHODNAME = "isUsingUCDUpload";

        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        boolean isUsingUCDUpload = true;
        
        if (getRemoteWebHost(null) == null) {
        	isUsingUCDUpload = false;
        }

        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return isUsingUCDUpload;
    }
    
    
    /**
     * Returns the store path of the store for the given relationship type; the result is cached.
     *
     * @param storeId the id of the store to find the store path of.
     * @param relType the store relationship type.
     *
     * @return the store path, or null if the store is not found.
     */
    public static StoreObject[] getStorePathByType(Integer storeId, String relType)
    {
        final String METHODNAME = "getStorePathByType(Integer,String)";

        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, relType});
        }
        
        // The key joins id and type, so store 10001 with a type T gives "10001_T"; storeId must
        // not be null because it is turned into text with toString.
        String mapKey = storeId.toString() + '_' + relType;
        StoreObject[] storePath = iStorePath.get(mapKey);
        if (storePath == null)
        {
        	StoreRegistry registry = StoreRegistry.getInstance();
        	StoreObject store = registry.get(storeId);
        	// Only a found store's path is cached; a store missing from the registry is looked up
        	// again on every call.
        	if (store != null) {
        		storePath  = store.getStorePath(relType);
        		iStorePath.put(mapKey, storePath);
        	}
        }

        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, storePath);
        }
        return storePath;
    }

	/**
     * Returns the static content URL prefix that is returned when loading content from 
     * the static content server.
     *
     * @param storeId the id of the store to find the static content URL prefix for.
     *
     * 
     * @return the static content URL prefix for the store.
     */
    public static String getStaticContentURLPrefix(Integer storeId)
    {
        final String METHODNAME = "getStaticContentURLPrefix(Integer)";
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId} );
        }
        
        // The static content prefix is the store URL prefix itself and shares its per-store cache.
        String prefix = getStoreURLPrefix(storeId);
        
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, prefix);
        }
        return prefix;
    }


    /**
     * Returns the preview static content URL prefix that is returned when loading content from 
     * the static content server.
     *
     * @param storeId the id of the store to find the static content URL prefix for.
     *
     * 
     * @return the preview static content URL prefix for the store.
     */
    public static String getStaticContentPreviewURLPrefix(Integer storeId)
    {
        final String METHODNAME = "getStaticContentPreviewURLPrefix(Integer)";
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId} );
        }
        
        // The preview static content prefix is the store preview URL prefix and shares its
        // per-store cache.
        String prefix = getStorePreviewURLPrefix(storeId);
        
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, prefix);
        }
        return prefix;
    }
    
    /**
     * Returns a flag identifying whether category paths should be checked for entitlement
     * Order of check from most specific to most global is:
     * 1.  control parameter _wcf.search.checkEntitlement
     * 2.  checkEntitlement property as configured for the search profile
     * 3.  checkEntitlement StoreConfig  
     *
     * @param iSelectionCriteria The SelectionCriteria
     * @param profileName Search Profile
     * @param storeId the id of the store
     *
     * @return the checkEntitlement property
     */
    public static String getCheckEntitlementFlag(SelectionCriteria iSelectionCriteria, String profileName, String storeId) 
    {
        final String METHODNAME="getCheckEntitlementFlag(SelectionCriteria,String,String)";
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{profileName, storeId});
        }
        
        // Each source is consulted only while the earlier ones gave null; since only null is
        // tested, an empty string from an earlier source ends the search.
        String checkEntitlement = SearchBasedMerchandisingHelper.getControlParameterValue("_wcf.search.checkEntitlement", iSelectionCriteria);
        
        if (checkEntitlement==null)
        {
            SolrSearchConfigurationRegistry configRegistry = SolrSearchConfigurationRegistry.getInstance(COMPONENT_ID);
            
            if (profileName != null)
            {
                checkEntitlement = configRegistry.getCheckEntitlement(profileName);
                
                if (checkEntitlement!=null && isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found check entitlement flag from the search profile "+profileName+": "+checkEntitlement);
                }
            }
            // If no control parameter value or search profile value found then look at store configuration
            if (checkEntitlement==null)
            {
                try {
                    // With this relationship type the lookup walks the entitlement store path
                    // before the site level fallback; failures are only traced and leave null.
                    checkEntitlement = StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId, "com.ibm.commerce.search.entitlement", "wc.search.entitlement");
                    
                    if (checkEntitlement!=null && isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found check entitlement flag from the store conf: "+checkEntitlement);
                    }
                } catch (Exception e) {
                    if (isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
        }
        
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME,METHODNAME,checkEntitlement);
        }

        return checkEntitlement;
    }
    /**
     * Returns the compatible price index mode store configuration.
     *
     * @param storeId the id of the store to search for the configuration value.
     *
     * @return the CompatiblePriceIndex property
     */
    public static String getCompatiblePriceIndexMode(String storeId) 
    {
        final String METHODNAME="getCompatiblePriceIndexMode(String storeId)";
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{storeId});
        }
        
        String compatiblePriceIndexMode = null;
        
       
            try {
            	// No relationship type is given, so only this store and then the site level row
            	// are read.
            	compatiblePriceIndexMode = StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId, null, "wc.search.priceMode.compatiblePriceIndex");
                
                if (compatiblePriceIndexMode!=null && isTraceEnabled(LOGGER))
                {
                	LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found compatible price index mode: "+compatiblePriceIndexMode);
                }
            } catch (Exception e) {
                if (isTraceEnabled(LOGGER))
                {
                	LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+ExceptionHandler.convertStackTraceToString(e));
                }
            }
        
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME,METHODNAME,compatiblePriceIndexMode);
        }
           
        return compatiblePriceIndexMode;
    }
    /**
     * Returns a price mode to use for price display
     * Order of check from most specific to most global is:
     * 1.  control parameter _wcf.search.price
     * 2.  price property as configured for the search profile
     * 3.  price mode StoreConfig  
     *
     * @param iSelectionCriteria The SelectionCriteria
     * @param profileName Search Profile
     * @param storeId the id of the store
     *
     * @return the price property
     */
    public static String getPriceMode(SelectionCriteria iSelectionCriteria, String profileName, String storeId) 
    {
        final String METHODNAME="getPriceMode(SelectionCriteria,String,String)";
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{iSelectionCriteria, profileName, storeId});
        }
        
        String price = null;
        price = SearchBasedMerchandisingHelper.getControlParameterValue("_wcf.search.price", iSelectionCriteria);
        // Only a value given as a control parameter is turned into a code: "indexed" gives "1",
        // "calculated" gives "0" and any other non-null value gives "2"; values from the search
        // profile or store configuration are returned as stored.
        if (price==null){
            // If no control parameter value found then look at the search profile and store configuration
            SolrSearchConfigurationRegistry configRegistry = SolrSearchConfigurationRegistry.getInstance(COMPONENT_ID);
            
            if (profileName != null)
            {
                price = configRegistry.getPriceBySearchProfile(profileName);
                if (price!=null && isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found price mode from the search profile "+profileName+": "+price);
                }
            }
            if (price==null)
            {
                try {
                    // Walks the store path of the price relationship type before the site level
                    // fallback; failures are only traced and leave null.
                    price = StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId, "com.ibm.commerce.search.price", "wc.search.priceMode");
                    
                    if (price!=null && isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found price mode from store path: "+price);
                    }
                } catch (Exception e) {
                    if (isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
            
            
        }else if("indexed".equals(price)){
        	price = "1";
        }else if("calculated".equals(price)){
        	price = "0";
        }else{
        	price = "2";
        }
        
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME,METHODNAME,price);
        }
        
        return price;
    }
    /**
     * Returns whether the store is a marketplace store, whose catalog entries belong to sellers:
     * its configuration (along the view store path) "wc.store.isMarketplace" is "1" or "true";
     * a missing value or an error gives false.
     *
     * @param storeId the id of the store.
     *
     * @return whether the store is a marketplace store.
     */
    public static boolean isMarketplaceStore(String storeId) {
    	final String METHODNAME = "isMarketplaceStore(String storeId)";
    	boolean isMarketplace = false;
    	try {
    		String value = getStoreConfigurationByRelTypeAndConfigName(storeId, STRELTYP_VIEW, STORECONFIG_ISMARKETPLACE);
    		// Boolean.parseBoolean accepts "true" in any case, so "1", "true" and "TRUE" give true
    		// while null or any other text gives false.
    		isMarketplace = "1".equals(value) || Boolean.parseBoolean(value);
    	} catch (Exception e) {
    		if (isTraceEnabled(LOGGER)) {
    			LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: " + ExceptionHandler.convertStackTraceToString(e));
    		}
    	}
    	return isMarketplace;
    }
    /**
     * Returns if the store is a remote store.
     *
     * @param storeId the id of the store.
     *
     * @return if the store is a remote store.
     */
    public static Boolean getIsRemoteStore(String storeId){
    	final String METHODNAME = "getIsRemoteStore(String storeId)";
    	if(isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId});
    	}
    	// A store counts as remote unless its value along the view store path, or at site level,
    	// is "0"; a missing value or a failure keeps true.
    	boolean isRemoteStore = true;
    	
    	try {
    		String isRemote = StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId, STRELTYP_VIEW, STORECONFIG_ISREMOTE);       		
    		if(isRemote !=null && isRemote != "" && isRemote.equals("0"))
    			isRemoteStore = false;
    		
    		 if (isTraceEnabled(LOGGER))
             {
                 LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found is remote store setting: "+isRemoteStore);
             }
    		 
    	} catch (Exception e) {
    		if(isTraceEnabled(LOGGER))
            {
                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+ExceptionHandler.convertStackTraceToString(e));
            }
    		}
    	 if (isEntryExitTraceEnabled(LOGGER))
         {
             LOGGER.exiting(CLASSNAME,METHODNAME);
         }
    	return isRemoteStore;    		
    }
    /**
     * Returns a price mode to use for price display
     * Order of check from most specific to most global is:
     * 1.  price property as configured for the search profile
     * 2.  price mode StoreConfig  
     *
     * @param profileName Search Profile
     * @param storeId the id of the store
     *
     * @return the price property
     */
    public static String getPriceMode(String profileName, String storeId) 
    {
        final String METHODNAME="getPriceMode(String profileName, String storeId)";
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{profileName, storeId});
        }
        
        String price = null;

            // Same order as the three-argument form without the control parameter step, and the
            // value found is never turned into a code.
            SolrSearchConfigurationRegistry configRegistry = SolrSearchConfigurationRegistry.getInstance(COMPONENT_ID);
            
            if (profileName != null)
            {
                price = configRegistry.getPriceBySearchProfile(profileName);
                if (price!=null && isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found price mode from the search profile "+profileName+": "+price);
                }
            }
            // If no search profile value found then look at store configuration
            if (price==null)
            {
                try {
                    price = StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId, "com.ibm.commerce.search.price", "wc.search.priceMode");
                    
                    if (price!=null && isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found price mode from store path: "+price);
                    }
                } catch (Exception e) {
                    if (isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
        
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME,METHODNAME,price);
        }
        
        return price;
    }
    
    /**
     * Remote store properties by name; only non-null values are stored, so an unset property is
     * looked up again on every call, and writes happen only under KEY_LOCK.
     */
    private static Map<String,String> iMapRemoteStoreExtendedConfig = new ConcurrentHashMap<String,String>(10, 0.75f, 1);
    
    /**
     * Reads a remote store property and memoizes it: the environment configuration wins over the
     * RemoteStoreConfiguration grouping of the foundation component configuration, which is read
     * only when the environment has no value.
     */
    private static String getRemoteStoreComponentConfiguration(String propertyName) {
		final String METHODNAME = "getRemoteStoreComponentConfiguration(String propertyName)";
		if(isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{propertyName});
		}
		
		//look the property value in the static map, if found then reuse the cached value
		String propertyValue = iMapRemoteStoreExtendedConfig.get(propertyName);
		if(propertyValue == null){
		    //get the current component configuration for foundation
            ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(FOUNDATION_COMPONENT_ID);
            // Holding KEY_LOCK across the second read and the put serializes loads of all
            // properties, not only of one name, so two threads that miss the same non-null
            // property load it once between them.
            synchronized (KEY_LOCK)
            {
                /* check again whether the value was initialized by another thread in the meantime */
                propertyValue = iMapRemoteStoreExtendedConfig.get(propertyName);
                if (propertyValue == null)
                {
                    //try to get property from Environment Configuration first as the environment property overwrites the configuration setting for other layers
                    propertyValue = ConfigHelper.instance().getEnvironmentConfiguration(propertyName);
                    //if not found from environment configuration, then try to get the property from the component configuration
                    if (propertyValue == null) {
                        //get the value by the property name in the RemoteStoreConfiguration
                        propertyValue = config.getValueByConfigGroupingNameAndPropertyName(EXTENDED_CONFIGURATION_REMOTE_STORE, propertyName);
                    }
                    // A null result is not stored, so a property that appears later in the
                    // configuration is picked up on a later call.
                    if(propertyValue != null)
                    {
                        //cache the properties evaluation for that property name, avoid to call configuration registry next time
                        iMapRemoteStoreExtendedConfig.put(propertyName, propertyValue);
                    }
                } else if(isTraceEnabled(LOGGER)){
                    LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The extended configurations for property name, "+propertyName+", have just been initialized.");
                }
            }
		}
		if(isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, propertyValue);
		}
		return propertyValue;
	}
    
    public static List<String> getRemoteWebHost(String storeId) {
		final String METHODNAME = "getRemoteWebHost(String storeId)";
		if(isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId});
		}
		String webHostName = null;
		String webNonSSLPort = null;
		String webSSLPort = null;
		String webContextPath = null;
		String previewContextPath = null;
		String webAlias = null;
		try {
			webHostName = getRemoteStoreComponentConfiguration(WEB_HOST_NAME);
			if(webHostName != null && isTraceEnabled(LOGGER)) {
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found "+WEB_HOST_NAME+" from store path: "+webHostName);
			}
			webNonSSLPort = getRemoteStoreComponentConfiguration(WEB_NON_SSL_PORT);
			if(webNonSSLPort != null && isTraceEnabled(LOGGER)) {
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found "+WEB_NON_SSL_PORT+" from store path: "+webNonSSLPort);
			}
			webSSLPort = getRemoteStoreComponentConfiguration(WEB_SSL_PORT);
			if(webSSLPort != null && isTraceEnabled(LOGGER)) {
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found "+WEB_SSL_PORT+" from store path: "+webSSLPort);
			}
			webContextPath = getRemoteStoreComponentConfiguration(WEB_CONTEXT_PATH);
			if(webContextPath != null && isTraceEnabled(LOGGER)) {
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found "+WEB_CONTEXT_PATH+" from store path: "+webContextPath);
			}
			previewContextPath = getRemoteStoreComponentConfiguration(PREVIEW_CONTEXT_PATH);
			if(previewContextPath != null && isTraceEnabled(LOGGER)) {
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found "+PREVIEW_CONTEXT_PATH+" from store path: "+previewContextPath);
			}
			webAlias = getRemoteStoreComponentConfiguration(WEB_ALIAS);
			if(webAlias != null && isTraceEnabled(LOGGER)) {
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found "+WEB_ALIAS+" from store path: "+webAlias);
			}
		} catch (Exception e) {
    		if(isTraceEnabled(LOGGER))
            {
                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+ExceptionHandler.convertStackTraceToString(e));
            }
    		}
		List<String> result = null;
		// All six values must be present and non-blank, otherwise null is returned and a partial
		// setting is not reported.
		if(webHostName != null && webHostName.trim().length()>0 && webNonSSLPort != null && webNonSSLPort.trim().length()>0 	&& webSSLPort != null && webSSLPort.trim().length()>0 && webContextPath != null && webContextPath.trim().length()>0 
				&& previewContextPath != null && previewContextPath.trim().length()>0 && webAlias != null && webAlias.trim().length()>0) {
			// Callers read the list by position: 0 host, 1 non-SSL port, 2 SSL port, 3 web context
			// path, 4 preview context path, 5 web alias.
			result = new ArrayList<String>(6);
			result.add(webHostName);
			result.add(webNonSSLPort);
			result.add(webSSLPort);
			result.add(webContextPath);
			result.add(previewContextPath);
			result.add(webAlias);
		}
		if(isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
    
    public static Map<String,String> getRemoteAppHost(String storeId) {
		final String METHODNAME = "getRemoteAppHost(String storeId)";
		if(isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId});
		}
		String appHostName = null;
		String appSSLPort = null;
		try {
			appHostName = getRemoteStoreComponentConfiguration(APP_HOST_NAME);
			if(appHostName != null && isTraceEnabled(LOGGER)) {
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found "+APP_HOST_NAME+" from store path: "+appHostName);
			}
			appSSLPort = getRemoteStoreComponentConfiguration(APP_SSL_PORT);
			if(appSSLPort != null && isTraceEnabled(LOGGER)) {
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found "+APP_SSL_PORT+" from store path: "+appSSLPort);
			}
		} catch (Exception e) {
    		if(isTraceEnabled(LOGGER))
            {
                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+ExceptionHandler.convertStackTraceToString(e));
            }
    		}
		Map<String,String> result = null;
		// Both values must be non-blank; the map is keyed by APP_HOST_NAME_MAP_KEY and
		// APP_SSL_PORT_MAP_KEY, and null means the remote app host is not set.
		if(appHostName != null && appHostName.trim().length()>0 && appSSLPort != null && appSSLPort.trim().length()>0 ) {
			result = new HashMap<String,String>();
			result.put(APP_HOST_NAME_MAP_KEY, appHostName);
			result.put(APP_SSL_PORT_MAP_KEY, appSSLPort);
		}
		if(isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, Arrays.asList(new Map[]{result}));
		}
		return result;
	}
    
    public static String getKafkaServerString(String storeId) {
		final String METHODNAME = "getKafkaServerString(String storeId)";
		if(isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId});
		}
		String kafkaStr = null;
		try {
			// The value is returned as configured without a blank check, so an empty string passes
			// through, unlike in getRemoteWebHost.
			kafkaStr = getRemoteStoreComponentConfiguration(CACHE_INVALIDATION_KAFKA);
			if(kafkaStr != null && isTraceEnabled(LOGGER)) {
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found "+CACHE_INVALIDATION_KAFKA+" from store path: "+kafkaStr);
			}
			
		} catch (Exception e) {
    		if(isTraceEnabled(LOGGER))
            {
                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+ExceptionHandler.convertStackTraceToString(e));
            }
    		}
		if(isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, kafkaStr);
		}
		return kafkaStr;
	}
    
    public static String getKafkaInvalidationTopicPrefix(String storeId) {
		final String METHODNAME = "getKafkaInvalidationTopicPrefix(String storeId)";
		if(isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId});
		}
		String kafkaTopicPrefixStr = null;
		try {
			// Returned as configured, without a blank check, so an empty string passes through.
			kafkaTopicPrefixStr = getRemoteStoreComponentConfiguration(CACHE_INVALIDATION_KAFKA_TOPICPREFIX);
			if(kafkaTopicPrefixStr != null && isTraceEnabled(LOGGER)) {
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found "+CACHE_INVALIDATION_KAFKA_TOPICPREFIX+" from store path: "+kafkaTopicPrefixStr);
			}
			
		} catch (Exception e) {
    		if(isTraceEnabled(LOGGER))
            {
                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: "+ExceptionHandler.convertStackTraceToString(e));
            }
    		}
		if(isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, kafkaTopicPrefixStr);
		}
		return kafkaTopicPrefixStr;
	}
    
	/**
	 * @param indexName the index type to look up
	 * @return the search configuration rows for the index type
	 * @throws Exception 
	 */
	public static List getSearchConfigurationByDefaultLanguage(String indexName) throws Exception
	{
		final String METHODNAME = "getSearchConfigurationByDefaultLanguage(String)";
		if(isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, indexName);
		}
		
		Serializable[] cacheKey = new Serializable[] { GET_SEARCH_CONFIGURATION_BY_DEFAULT_LANGUAGE, indexName };
        // On a miss the generator loads all default SRCHCONF rows for the index type; the row list
        // is unwrapped from the one-element collection it is cached in.
        final Collection collResult = MY_GET_SEARCH_CONFIGURATION_BY_DEFAULT_LANGUAGE_CACHE.getOrPut(cacheKey);
        final List results;
        if (collResult != null && collResult.size() > 0)
        {
            final Iterator itor = collResult.iterator();
            results = (List) itor.next();
        }
        else
        {
        	results = null; // shouldn't happen
        }
		
		if(isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME,METHODNAME,results);
		}
		
		return results;
	}
	
	/*-------------------------------------------------------------
     | Trading Agreement Methods
     *------------------------------------------------------------*/
    
	  public static ArrayList<Long> getEligibleBuyerContractFromDB(String strUserId,
	      String strStoreId) throws SQLException, QueryServiceApplicationException,
	      FoundationApplicationException {
	    final String METHODNAME = "getEligibleBuyerContractFromDB(String strUserId, String strStoreId)";
	    if (isEntryExitTraceEnabled(LOGGER)) {
	      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { strUserId, strStoreId });
	    }
	    // Key order matters: 1 store id then 2 user id, which the generator reads in that order
	    // and parses as numbers.
	    Serializable[] cacheKey = new Serializable[] { "getEligibleBuyerContractFromDB", strStoreId,
	        strUserId };
	    final Collection collResult;
	    try {
	      collResult = MY_GET_ELIGIBLE_BUYER_CONTRACT_FROM_DB_CACHE.getOrPut(cacheKey);
	    } catch (Throwable ex) {
	      // wrap in a runtime exception so that callers don't have to handle a specific exception
          throw new RuntimeException(ex);
	    }
	    if (collResult == null) {
	      return new ArrayList<Long>(0);
	    }
	    if (isTraceEnabled(LOGGER)) {
	      LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
	          "Contract retrieved from db are:  " + collResult);
	    }
	    // The cached collection is the generator's row list itself, so it is cast directly rather
	    // than unwrapped.
	    ArrayList<HashMap<String, Object>> availableContracts = (ArrayList<HashMap<String, Object>>) collResult;
	    ArrayList<Long> eligibleContracts = new ArrayList<Long>();
	    // All rows are checked against one current time: a row is skipped when now is before
	    // STARTTIME or after ENDTIME, and a null bound is open, so STARTTIME yesterday with
	    // ENDTIME null keeps the row.
	    Timestamp timeNow = TimestampHelper.getCurrentTime();
	    if (availableContracts != null && availableContracts.size() != 0) {
	      for (Map<String, Object> contractProperties : availableContracts) {
	        Object obj_tradingId = contractProperties.get("TRADING_ID");
	        Long tradingId = null;
	        // A row without TRADING_ID still adds a null entry to the result.
	        if (obj_tradingId != null) {
	          tradingId = Long.valueOf(obj_tradingId.toString());
	        }
	        Timestamp starttime = (Timestamp) contractProperties.get("STARTTIME");
	        Timestamp endtime = (Timestamp) contractProperties.get("ENDTIME");
	
	        if ((starttime != null && timeNow.before(starttime))
	            || (endtime != null && timeNow.after(endtime))) {
	          // not eligible in this condition: starttime is after now or endtime is before now
	          continue;
	        }
	        eligibleContracts.add(tradingId);
	      }
	    }
	    if (isTraceEnabled(LOGGER)) {
	      for (Long contractId : eligibleContracts) {
	        LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
	            "Eligible contract from DB is: " + contractId);
	      }
	    }
	    if (isEntryExitTraceEnabled(LOGGER)) {
	      LOGGER.entering(CLASSNAME, METHODNAME);
	    }
	    return eligibleContracts;
	  }
	  
	  /**
	   * Returns the ids from the rows the validate contract query gives for the user, store and
	   * named contracts, keeping only rows active now by the same STARTTIME and ENDTIME rule as
	   * getEligibleBuyerContractFromDB.
	   */
	  public static ArrayList<Long> validateContract(String strUserId, String strStoreId,  ArrayList<String> buyerSpecifiedContract) throws SQLException, QueryServiceApplicationException, FoundationApplicationException
	    {
	        final String METHODNAME = "validateContract(String strUserId, String strStoreId, ArrayList<String> buyerSpecifiedContract)";
	        if (isEntryExitTraceEnabled(LOGGER))
	        {
	            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{strUserId, strStoreId, buyerSpecifiedContract});
	        }
	    // The whole list is part of the key, so the same ids in another order make a separate
	    // cache entry.
	    Serializable[] cacheKey = new Serializable[] { VALIDATE_CONTRACT, strStoreId, strUserId, buyerSpecifiedContract };
	        final Collection collResult; 
	    try{
	        collResult = MY_VALIDATE_CONTRACT_CACHE.getOrPut(cacheKey);
	    }catch(Throwable ex){
	        //wrap in a runtime exception so that callers don't have to handle a specific exception
	        throw new RuntimeException(ex);
	    }
	    ArrayList<HashMap<String, Object>> availableContracts;
	    if (collResult == null || collResult.size() == 0) {
	      availableContracts = new ArrayList<HashMap<String, Object>>(0);
	    } else {
	      // Copied into a new list, so the cached collection is not touched by the loop that
	      // follows.
	      availableContracts = new ArrayList<HashMap<String, Object>>(collResult); 
	    }
	        if (isTraceEnabled(LOGGER))
	        {
	            LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "Contract retrieved from db are:  "+collResult);
	        }
	        ArrayList<Long> eligibleContracts = new ArrayList<Long>(availableContracts.size());
	        Timestamp timeNow = TimestampHelper.getCurrentTime(); 
	        if (availableContracts != null && availableContracts.size() != 0) {
	            for (Map<String, Object> contractProperties:availableContracts) {
	                Object obj_tradingId = contractProperties.get("TRADING_ID");
	                Long tradingId = null;
	                if(obj_tradingId != null) {
	                    tradingId = Long.valueOf(obj_tradingId.toString());
	                }
	                Timestamp starttime = (Timestamp)contractProperties.get("STARTTIME");
	                Timestamp endtime = (Timestamp)contractProperties.get("ENDTIME");
	                
	                if((starttime != null && timeNow.before(starttime)) || (endtime != null && timeNow.after(endtime))) {
	                	//not eligible in this condition: starttime is after now or endtime is before now
	                    continue;
	                }else {
	                    eligibleContracts.add(tradingId);
	                }
	            }
	        }

	        if (isTraceEnabled(LOGGER))
	        {
	            for (Long contractId: eligibleContracts) {
	                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "Eligible contract from DB is: "+ contractId);
	            }
	        }
	        if(isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, METHODNAME);
	        }
	        return eligibleContracts;
	    }
	
	  /**
	   * Resolves the usable contracts through getUsableContractAsList and formats them with
	   * EntitlementHelper; its exceptions for invalid or missing contracts pass through unchanged.
	   */
	  public static String getUsableContractAsString(String strUserId, String strStoreId, List<String> specifiedContractIdsAsList) throws Exception
	    {
	        final String METHODNAME = "getUsableContractAsString(String strUserId, String strStoreId, List<String> specifiedContractIdsAsList)";
	        if (isEntryExitTraceEnabled(LOGGER))
	        {
	            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{strUserId, strStoreId, specifiedContractIdsAsList});
	        }
	        
	        List<Long> contractIdAsList = getUsableContractAsList(strUserId, strStoreId, specifiedContractIdsAsList);
	        String strUsableContract = EntitlementHelper.getContractIdAsStringFromLongList(contractIdAsList);
	        if (isEntryExitTraceEnabled(LOGGER))
	        {
	            LOGGER.entering(CLASSNAME, METHODNAME,"Usable contract as String is: " + strUsableContract);
	        }
	        return strUsableContract;
	    }
	    
	    /**
	     * Decides which contract ids a request uses. If the buyer named contracts, each must be
	     * eligible: in preview against the ids in the entitlement context, otherwise against the
	     * database through validateContract, for which the list must be an ArrayList since it is
	     * cast; one invalid id throws a RuntimeException. With no named contracts the store's
	     * default contract is the single result.
	     */
	    public static ArrayList<Long> getUsableContractAsList(String strUserId,String strStoreId, List<String> specifiedContractIdsAsList) throws Exception
	    {
	        final String METHODNAME = "getUsableContractAsList(String strUserId,String strStoreId, List<String> specifiedContractIdsAsList)";
	        
	        if (isEntryExitTraceEnabled(LOGGER))
	        {
	            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{strUserId, strStoreId,specifiedContractIdsAsList});
	        }
	         ArrayList<Long> validatedContractIds = null;
	         if(specifiedContractIdsAsList != null &&  specifiedContractIdsAsList.size() != 0) {
	             if (isTraceEnabled(LOGGER))
	             {
	                 StringBuilder sb = new StringBuilder();
	                 sb.append("User specified contract in URL: ");
	                 for(String userSpecifyContract: specifiedContractIdsAsList) {
	                     sb.append(userSpecifyContract);
	                     sb.append(" ");
	                 }
	                 LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, " " + sb.toString().trim());
	             }
	
	             //validate whether these contracts are eligible from 2 cases: 
	             //case 1: in preview, validate against the eligible contracts saved in the context
	           boolean inPreview = ((Boolean) RemoteContextServiceFactory.getContextObject("com.ibm.commerce.context.base.isInPreview")).booleanValue();
	             // The preview flag must be in the context as a Boolean, because it is cast and
	             // unboxed without a null check.
	             if(inPreview) {
	                 String strSearchContract = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.entitlement.currentTradingAgreementIds");
	                 ArrayList<Long> eligibleContractList = EntitlementHelper.getContractIdAsLongListFromString(strSearchContract);
	                 if (eligibleContractList == null || eligibleContractList.size() == 0)
	                 {//user without eligible contracts can't specify a contract
	                     throw new RuntimeException("No eligible buyer contract");
	                 }
	                 if (isTraceEnabled(LOGGER))
	                 {
	                     StringBuilder sb = new StringBuilder();
	                     sb.append("eligible contract: ");
	                     for(Long usableContract: eligibleContractList) {
	                         sb.append(usableContract.toString());
	                         sb.append(" ");
	                     }
	                     LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, " " + sb.toString().trim());
	                 }
	                 //validate whether these contracts are in the context
	                 validatedContractIds = new ArrayList<Long>(specifiedContractIdsAsList.size());
		         	 //need to do validate base on each input value
		         	 for(String specifiedContract: specifiedContractIdsAsList) {
		         		 // Ids are parsed with Long.valueOf, so a non-numeric id throws
		         		 // NumberFormatException; an id seen before is skipped, so ["5","5"]
		         		 // yields [5].
		         		 if(validatedContractIds.contains(Long.valueOf(specifiedContract)))
		         		 {
		         			 continue;
		         		 }
	                     boolean isValid = eligibleContractList.contains(Long.valueOf(specifiedContract));
	                     if (!isValid) {
	                    	 if (isTraceEnabled(LOGGER)){
		                         LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Contract passed from url parameter: "+ specifiedContract + " was not valid, request was turned down");
		                     }
		                     throw new RuntimeException("Invalid contractId: "+ specifiedContract.toString() +  " was specified.");
		                 }else {
		                	 validatedContractIds.add(Long.valueOf(specifiedContract));
		                 }
		         	 }
	             }else{
	                 //case 2: otherwise validate the contracts against the database
	                 validatedContractIds = validateContract(strUserId, strStoreId,(ArrayList<String>) specifiedContractIdsAsList);
	                 // An empty result means none of the named contracts is usable, which fails
	                 // the request before the per-id check below.
	                 if (validatedContractIds == null || validatedContractIds.size() == 0)
	                 {
	                	  if (isTraceEnabled(LOGGER))
		                  {
		                      LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No valid contract was found");
		                  }	                	 
	                     throw new RuntimeException("No valid contract was found.");
	                 }
	                 //need to check the case that one of the input contract is valid, but others are invalid.
	                 //throw runtime exception if detect invalid contract
	                 if(specifiedContractIdsAsList != null) {
	                    // validateContract may accept some ids and not others; any named id
	                    // missing from its result fails the whole request, so with ["5","6"] and
	                    // only 5 valid, id 6 throws.
	                    for(Object tmpInputContract: specifiedContractIdsAsList) {
	                         if(validatedContractIds.contains(Long.valueOf(tmpInputContract.toString()))) {
	                             continue;
	                         }
	                        if (isTraceEnabled(LOGGER))
	                        {
	                            LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "InvalidContract found: "+tmpInputContract.toString());
	                        }
	                        String errorMsg = "Invalid contract was found: "+tmpInputContract.toString();
	    	            	throw new RuntimeException(errorMsg);
	                    }
	                 }
	             }
	            if (isEntryExitTraceEnabled(LOGGER) && isTraceEnabled(LOGGER))
	            {
	                StringBuilder sb = new StringBuilder();
	                sb.append("Validated contract: ");
	                for(Long validatedContractId: validatedContractIds) {
	                    sb.append(validatedContractId.toString());
	                    sb.append(" ");
	                }
	                LOGGER.exiting(CLASSNAME, METHODNAME, " " + sb.toString().trim());
	                return validatedContractIds;
	            }
	             return validatedContractIds;
	         } else {
	         //When user doesn't specify any contact, default contract will be used. 
	            Long defaultContractId = getDefaultContract(strStoreId);
	            
	            if (isTraceEnabled(LOGGER))
	            {
	                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Default contract is: "+defaultContractId);
	            }
	
	            // The default comes from the store registry and not from the buyer's account, and
	            // the user id plays no part; a store without one fails the request.
	            if(defaultContractId == null)
	            {
	            	throw new RuntimeException("No default contract for this store");
	
	            }
	            validatedContractIds = new ArrayList<Long>(1);
	            validatedContractIds.add(defaultContractId);
	            if(isEntryExitTraceEnabled(LOGGER))
	            {
	                LOGGER.exiting(CLASSNAME, METHODNAME, "defautl contract was found: " + defaultContractId);
	            }
	            return validatedContractIds;
	         }
	    }
	    
	/**
	 * Loads, through the contract cache, the base contract rows for a trading id as a list of at
	 * most one map; an empty list is returned when nothing is cached.
	 */
	private static ArrayList<Map<String, Object>> getBaseContractFromDB(Long contract_id) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "getBaseContractFromDB(Long contract_id)";
		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, contract_id);
		}
		
		Serializable[] cacheKey = new Serializable[] { GET_BASE_CONTRACT_FROM_DB, contract_id };
        final Collection collResult;
        try {
            collResult =MY_GET_BASE_CONTRACT_FROM_DB_CACHE.getOrPut(cacheKey);
        } catch (Throwable ex) {
            // Don't over handle this case. See comment in getEligibleBuyerContractFromDB
            throw new RuntimeException(ex);
        }
        ArrayList<Map<String, Object>> baseContractProperties = null;
        if (collResult != null && collResult.size() > 0)
        {
            final Iterator itor = collResult.iterator();
            baseContractProperties = (ArrayList<Map<String, Object>>)itor.next();
        }
		
		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		return baseContractProperties == null ? new ArrayList<Map<String, Object>> (1):baseContractProperties;
	}
	/**
	 * Returns the CONTRACT_ID of the base contract row for a trading id, or null when there is no
	 * row or the row is not active now: a STARTTIME later than now or an ENDTIME earlier than now
	 * gives null.
	 */
	public static Long getBaseContract(Long contract_id) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "getBaseContract(Long contract_id)";
		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, contract_id);
		}
		
        Long baseContactId = null;
        Timestamp timeNow = TimestampHelper.getCurrentTime(); 
        
		ArrayList<Map<String, Object>> baseContractProperties = getBaseContractFromDB(contract_id);
        if(baseContractProperties != null && baseContractProperties.size() != 0) {
        	//given contract_id has base contract
            Map properties = baseContractProperties.get(0);
            if (isTraceEnabled(LOGGER))
            {
                for (Iterator<String> itKey = properties.keySet().iterator(); itKey.hasNext();)
                {
                    String key = itKey.next(); 
                    Object value = properties.get(key);
                    LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "key is: "+key);
                    if (value!=null)
                    {
                        LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "value is: "+value.toString());
                
                    }
                } 
            }
        	
        	// A row within its dates but without CONTRACT_ID also gives null.
        	Object obj_baseContractId = properties.get("CONTRACT_ID");
        	if(obj_baseContractId != null) {
        		baseContactId = Long.valueOf(obj_baseContractId.toString());
        	}
        	
            Timestamp starttime = (Timestamp)properties.get("STARTTIME");
            Timestamp endtime = (Timestamp)properties.get("ENDTIME");
             
            if(starttime != null && timeNow.compareTo(starttime) < 0) {
             	//return null since the base contract is not in effective and active
              	return null;
             }
            if(endtime != null && timeNow.compareTo(endtime) > 0) {
              //return null since the base contract is not in effective and active
              	return null;
             }
            
        }
        if (isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, "Base contract is: "+baseContactId);
        }

        return baseContactId;
	}
	
	/**
	 * Returns the account's DEFAULTCONTRACT setting from the account cache, or null when the
	 * account has no row.
	 */
	public static Integer getDefaultContractSetting(Long accountId) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "getDefaultContractSettting(Long accountId)";
		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, accountId);
		}
		
		Serializable[] cacheKey = new Serializable[] { GET_DEFAULT_CONTRACT_SETTING, accountId };
        final Collection collResult; 
        try {
            collResult = MY_GET_DEFAULT_CONTRACT_SETTING_CACHE.getOrPut(cacheKey);
        } catch (Throwable ex) {
            // Don't over handle this case. See comment in getEligibleBuyerContractFromDB
            throw new RuntimeException(ex);
        }
        Integer	defaultContract = null;
        if (collResult != null && collResult.size() > 0)
        {
            final Iterator itor = collResult.iterator();
            // The cache holds a single element, null when the account has no row, so only the
            // first is read.
            Object obj_defaultContract = itor.next();
            if (obj_defaultContract != null)
            {
                defaultContract = Integer.valueOf(obj_defaultContract.toString() );
            }            
        }
		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,"Default contract setting is: " + defaultContract);
		}
		
		return defaultContract;
	}
	
	/**
	 * Reads the defaultContractId store property from the store registry; a missing store or
	 * property gives null, and a non-numeric storeId throws NumberFormatException.
	 */
	public static Long getDefaultContract(String storeId) {
		final String METHODNAME = "getDefaultContract(String storeId)";
		
		if (isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{storeId});
        }
		
		Long defaultContractId = null;
		
		StoreRegistry registry = StoreRegistry.getInstance();
        StoreObject store = registry.get(Integer.valueOf(storeId));
        if(store != null){
        	 BaseStoreProperty baseStoreProperty = (BaseStoreProperty) store.getStoreProperty("defaultContractId");
        	 if( baseStoreProperty != null){
        		 defaultContractId = baseStoreProperty.getDefaultContractId();
        	  }
        }
			
		 if (isEntryExitTraceEnabled(LOGGER))
	        {
	            LOGGER.exiting(CLASSNAME, METHODNAME, defaultContractId);
	        }
		 return defaultContractId;
	}
	
	/**
	 * Runs the membership query directly, without a cache, and reports true when it returns any
	 * row at all; the row content is not read.
	 */
	public static boolean isMemberOf(Long userId, Long mbrgrp_id, Long org_id) throws SQLException, QueryServiceApplicationException {
		final String METHODNAME = "isMemberOf(Long userId, Long mbrgrp_id, Long org_id)";
		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {userId, mbrgrp_id, org_id} );
		}
		boolean isMemberOf = false;

		JDBCQueryService queryService = new JDBCQueryService(COMPONENT_ID);
			Map queryParameters = new HashMap(3);
	
			List mbrgrpList = new ArrayList(1);
			mbrgrpList.add(mbrgrp_id);    
			queryParameters.put("mbrgrp_id", mbrgrpList);
			
			List userList = new ArrayList(1);
			userList.add(userId);
			queryParameters.put("user_id", userList);
			
			List orgList = new ArrayList(1);
			orgList.add(org_id);
			queryParameters.put("org_id", orgList);
			
			List countList = queryService.executeQuery(IBM_IS_MEMBER_OF, queryParameters);
		
			if(countList == null || countList.size() == 0) {
				isMemberOf = false;
			}else {
				 Iterator iterator = countList.iterator();
				 if(iterator.hasNext()) {
					 isMemberOf = true;
				 }
			}
		
		 if (isEntryExitTraceEnabled(LOGGER))
	        {
	            LOGGER.exiting(CLASSNAME, METHODNAME, "user:"+userId+" is member of membergroup: " + mbrgrp_id + ": " + isMemberOf);
	        }
		return isMemberOf;
	}
	
	/**
	 * Delegates to getActiveOrganizationId, passing the organization id where that method takes a
	 * member id.
	 */
	public static List<Long> getAncestorOrganizations(Long orgEntityId) throws SQLException, QueryServiceApplicationException {
		return getActiveOrganizationId(orgEntityId);
	}
	
	/**
	 * Collects a member's organizations from two uncached queries: first the ANCESTOR_ID of the
	 * first active organization row, or -2000 when that column is null, then each organization
	 * where the member holds the participant role, appended without duplicates. For example
	 * ancestor 7000 with participant rows 7000 and 7001 gives [7000, 7001]; no rows at all give an
	 * empty list.
	 */
	public static List<Long> getActiveOrganizationId(Long userId) throws SQLException, QueryServiceApplicationException {
		final String METHODNAME = "getActiveOrganizationId(Long userId)";
		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{userId});
		}
		
	
		JDBCQueryServiceWrapper service = new JDBCQueryServiceWrapper(COMPONENT_ID);
		
		Map queryParameters = new HashMap(3);
		Long org_id = null;
		List memberIdList = new ArrayList(1);
		memberIdList.add(userId);
		List<Long> activeOrgIdList = new ArrayList<Long>();
		List<HashMap> results = null;
		Iterator<HashMap> recordIterator = null ;
		//case 1: the active organization of the user, or the default org when none is set
		queryParameters.put("member_id", memberIdList);
		results = service.executeQuery("IBM_LOAD_ACTIVE_ORGANIATION", queryParameters);
		recordIterator = results.iterator();
		// Only the first row counts; with no row nothing is added in this step.
		if (recordIterator.hasNext()) {
			activeOrgIdList = new ArrayList<Long>();
			HashMap<String, Object> record = recordIterator.next();
			Object obj_orgId = record.get("ANCESTOR_ID");
			if (obj_orgId != null)
			{
				if (isTraceEnabled(LOGGER))
				{
					LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "return default orgId: "+obj_orgId.toString() );
				}
				activeOrgIdList.add(Long.valueOf(obj_orgId.toString()));
			}else{
				activeOrgIdList.add(DEFAULT_ORGANIZATION_ID);
				if(isEntryExitTraceEnabled(LOGGER))
				{
				    LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Guest user, return default orgId: "+DEFAULT_ORGANIZATION_ID);
				}
			}
		}
		//case 2: user with organization participant role in org level, return that org
		List participantOrg = service.executeQuery("IBM_GET_ORG_WITH_ORGANIZATION_PARTICIPANT_ROLE", queryParameters);
		// The participant role query reuses the same member_id parameter as the first query.
		if(participantOrg != null) {
			Iterator<HashMap<String, Object>> it = participantOrg.iterator();
			while(it.hasNext()){
				HashMap<String, Object> record = it.next();
				Object obj_orgId = record.get("ORGENTITY_ID");
				// ORGENTITY_ID is read through its string form, so each returned row must carry
				// it.
				Long participantOrgId = Long.valueOf(obj_orgId.toString());
				//don't need to add duplicate org id
				if(!activeOrgIdList.contains(participantOrgId)){
					if (isTraceEnabled(LOGGER))
					{
						LOGGER.entering(CLASSNAME, METHODNAME, "return orgId with orgnization participant role: "+participantOrgId.toString() );
					}
					activeOrgIdList.add(participantOrgId);
				}
			}
		}

		if(isEntryExitTraceEnabled(LOGGER))
		{
			StringBuilder sb = new StringBuilder();
			sb.append("Ancestor org(s): ");
			for(Long parentOrg: activeOrgIdList) {
				sb.append(parentOrg.toString());
				sb.append(" ");
			}
			LOGGER.exiting(CLASSNAME, METHODNAME, sb);
			return activeOrgIdList;
		}

		return activeOrgIdList;
	}
	
	/*-------------------------------------------------------------
     | Store Language Methods
     *------------------------------------------------------------*/
	/**
     * Returns the default language id for a store from the store registry.
     *
     * @param storeId the id of the store to search for the default language identifier.
     *
     * @return the default language identifier for this store.
     * @throws FoundationApplicationException 
     */
    public static Integer getDefaultLanguageId(String storeId) throws FoundationApplicationException
    {
        final String METHODNAME = "getDefaultLanguageId(String storeId)";
        if (isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId});
        }        
        Integer defaultLanguage = null;
        
        StoreRegistry registry = StoreRegistry.getInstance();
        // storeId must be numeric; a store missing from the registry gives null.
        StoreObject store = registry.get(Integer.valueOf(storeId));
        
        if(store != null){
        	BaseStorePropertyImpl baseStorePropertyImpl = (BaseStorePropertyImpl)store.getStoreProperty("defaultLanguageId");
        	defaultLanguage = baseStorePropertyImpl.getDefaultLanguageId();
        }
        
        if (isTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, defaultLanguage);
        }
        return defaultLanguage;        
    }
	/**
	 * Qualifies the image path returned in a search result. If an external asset path is configured
	 * for the image, that path is returned. Otherwise, unless the image path already starts with
	 * one of the configured uri prefixes (or "http" when no selection criteria is given), the store
	 * URL prefix or store preview URL prefix is put in front of the image path.
	 *
	 * @param imagePath the image path specified in the search result
	 * @param storeId the store ID associated with this request.
	 * @param isPreviewMode indicates if the preview URL prefix should be used.
	 * @param aSelectionCriteria the selection criteria used to find the uri prefix, may be null.
	 *
	 * @return the resolved image path.
	 * */
	public static String getQualifiedImagePath(String imagePath, Integer storeId, boolean isPreviewMode, SelectionCriteria aSelectionCriteria) {
		final String METHODNAME = "getQualifiedImagePath(String, Integer, boolean, selectionCriteria)";
		
		if (isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{imagePath, storeId, isPreviewMode, aSelectionCriteria});
		}
		
		// A configured external asset path replaces the image path; a result equal to the input
		// means no external path applies and the store prefix logic runs.
		String resolvedPath = (imagePath == null) ? null : ExternalContentBaseConfigurationHelper.getResolvedAssetPath(imagePath, storeId);

		// we didn't resolve a path for the image
		if (imagePath == null || imagePath.equals(resolvedPath))
		{
			if(aSelectionCriteria != null)
			{
                // With criteria the allowed prefixes come from the uriPrefix search property of
                // the criteria's component, "http" when it is not set.
                String uriPreFix = getUriPrefix(aSelectionCriteria);
                
                // Only the trimmed lower-case copy is compared, and the store prefix is joined to
                // the trimmed original, so its case is kept; a null or blank path is returned
                // unchanged.
                String lowerCaseImagePath = convertImagePathToLowerCase(imagePath);
				
                if(lowerCaseImagePath != null && lowerCaseImagePath.length() > 0)
				{
                    boolean skipStorePrefix = pathStartWithUriPreFix(uriPreFix, lowerCaseImagePath);
					if(!skipStorePrefix)
					{
						if (isPreviewMode)
						{
							imagePath = getStorePreviewURLPrefix(storeId) + imagePath.trim();
						}
						else
						{
							// For example "images/a.jpg" with a store prefix of "/assets/MyStore/"
							// becomes "/assets/MyStore/images/a.jpg".
							imagePath = getStoreURLPrefix(storeId) + imagePath.trim();
						}
					}
				}
			}
			else
			{
				String lowerCaseImagePath = convertImagePathToLowerCase(imagePath);
								
				if(lowerCaseImagePath != null && lowerCaseImagePath.length() > 0 && !lowerCaseImagePath.startsWith(URL_PROTOCOL))
				{			
					if (isPreviewMode)
					{
						imagePath = getStorePreviewURLPrefix(storeId) + imagePath.trim();
					}
					else
					{
						imagePath = getStoreURLPrefix(storeId) + imagePath.trim();
					}
				}
			}

		}
		else {
			imagePath = resolvedPath;
		}
		
		if (isTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, imagePath);
		}

		return imagePath;
	}

	/**
	 * Method to carry out a trim and lowercase function
	 * 
	 * @param imagePath
	 * 
	 * @return converted imagepath
	 */
	private static String convertImagePathToLowerCase(String imagePath)
	{
		// Null stays null and a blank path becomes "" after trimming; callers treat an empty
		// result as nothing to qualify.
		if(imagePath != null)
		{
			imagePath = imagePath.trim();
			
			if(imagePath.length() > 0)
			{
				imagePath = imagePath.toLowerCase();
			}
		}
		
		return imagePath;
	}
	
	/**
	 * Checks whether the value starts with any element of the comma separated string
	 * 
	 * @param commaSeparatedString
	 * @param valToBeSearched
	 * 
	 * @return true if a match is found, otherwise false
	 */
	private static boolean pathStartWithUriPreFix(String commaSeparatedString, String valToBeSearched)
	{
		boolean bMatchFound = false;
		
		// Elements are trimmed before the test, so for "http, //cdn" the path "//cdn/a.jpg"
		// matches the second element; an empty element, as in "a,,b", matches any path because
		// every string starts with "".
		String[] commaSeparatedArray = commaSeparatedString.split(",");

		int uriArrayLen = commaSeparatedArray.length;
		
		for(int i = 0; i < uriArrayLen; i++)
		{
			String arrayElem = commaSeparatedArray[i];
			
			if(arrayElem != null)
			{
				arrayElem = arrayElem.trim();
			}
			
			if(valToBeSearched.startsWith(arrayElem))
			{
				bMatchFound = true;
				break;
			}
		}
		
		return bMatchFound;
	}
	/**
	 * This function is for getting the uri prefix in the search configuration
	 * 
	 * @param aSelectionCriteria
	 * 
	 * @return the uri prefix in string format
	 */
	private static String getUriPrefix(SelectionCriteria aSelectionCriteria)
	{
		final String METHODNAME = "getUriPrefix(SelectionCriteria)";
		
		if (isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
		}
		
		// Defaults to "http" and is replaced only by a non-blank uriPrefix from the search
		// configuration of the criteria's component; the value is returned untrimmed and may list
		// several comma separated prefixes.
		String uriPrefix = URL_PROTOCOL; 
		
        String iComponentId = aSelectionCriteria.getComponentId();
        SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
        String userDefinedUriPrefix = searchRegistry.getExtendedConfigurationPropertyValue("uriPrefix");

        if(userDefinedUriPrefix != null && userDefinedUriPrefix.trim().length() > 0)
        {
        	uriPrefix = userDefinedUriPrefix;
        }

		if (isTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, uriPrefix);
		}
		
		return uriPrefix;
	}	
	
}
