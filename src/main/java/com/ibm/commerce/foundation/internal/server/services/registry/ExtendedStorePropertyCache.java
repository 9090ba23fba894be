/*
 * Caches the default catalog id of each store path in a distributed map cache named after
 * ExtendedStorePropertyImpl. getDefaultCatalogId builds a cache handle on each call and registers
 * the nested generator as both its data generator and its dependency id generator. When the key is
 * missing, getOrPut calls the generator, which queries STOREDEFCAT joined to CATALOG through the
 * caller's executeQuery. The static block and the generator's dependency rules name the same three
 * store catalog tables, which links changes to those tables to this cache.
 */
package com.ibm.commerce.foundation.internal.server.services.registry;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class acts as the cache for the default catalog of the extended store properties.
 */
@SuppressWarnings("deprecation")
public final class ExtendedStorePropertyCache
{
	public static final String COPYRIGHT ="(c) Copyright Example Corporation 1996,2008";
	
	private static final String CLASSNAME = ExtendedStorePropertyCache.class.getName();
	
	private static final String CACHE_NAME = ExtendedStorePropertyImpl.class.getName();

	private static final String STOREDEFAULTCATALOG_TABLE = CacheRule.STOREDEFAULTCATALOG_TABLE;

	private static final String STOREREL_TABLE = CacheRule.STOREREL_TABLE;

	private static final String STORECAT_TABLE = CacheRule.STORECAT_TABLE;

	private Integer inFulfillmentCenterId = null;

	private Integer inInventorySystem = null;

	static {
		// Runs once, when the class loads; the three tables are registered only if dynamic caching
		// is enabled for this cache name.
		DistributedMapCache dmapCache = new DistributedMapCache(CACHE_NAME);
		if(dmapCache.isDynamicCachingEnabled())
		{
			CacheRule.enableDynamicInvalidationsForTable(STOREDEFAULTCATALOG_TABLE, CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(STOREREL_TABLE, CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(STORECAT_TABLE, CACHE_NAME);		
		}
	}
	
	@SuppressWarnings("deprecation")
	private static final Logger LOGGER = LoggingHelper.getLogger(ExtendedStorePropertyImpl.class);

	/**
	 * The prefix and the postfix wrap a run of placeholders, one per store id. For a path of three
	 * ids the SQL reads "in (?,?,?)  AND CATALOG.CATALOG_ID = STOREDEFCAT.CATALOG_ID", so only
	 * rows whose catalog exists in CATALOG are returned.
	 */
	private static final String SQL_SELECT_DEFAULT_CATALOG_BY_ID_PREFIX =
		"SELECT STOREDEFCAT.CATALOG_ID, STOREDEFCAT.STOREENT_ID FROM STOREDEFCAT, CATALOG"
			+ "\tWHERE "
			+ "\tSTOREDEFCAT.STOREENT_ID in (";

	private static final String SQL_SELECT_DEFAULT_CATALOG_BY_ID_POSTFIX =
		")  AND" + "\t\tCATALOG.CATALOG_ID = STOREDEFCAT.CATALOG_ID";

	private static final String CATALOG_ID_COL = "CATALOG_ID";

	private static final String STOREENT_ID_COL = "STOREENT_ID";

	private ExtendedStorePropertyCache()
	{
	}

	public static final Long getDefaultCatalogId(Integer[] astrStorePath, ExtendedStorePropertyImpl aExtendedStorePropertyImpl)
	{
		final String METHODNAME = "getDefaultCatalogId(Integer[] storePath)";
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, 
					new Object[]{astrStorePath});
		
		Long defCatalog = null;

		try {
			
			// Both generators must be set before getOrPut, which calls them when the key is not
			// yet in the cache.
			DistributedMapCache dmapCache = new DistributedMapCache(CACHE_NAME);
			MyDefaultCatalogCacheableDataAndDependencyIdGenerator generator = new MyDefaultCatalogCacheableDataAndDependencyIdGenerator(aExtendedStorePropertyImpl);
			dmapCache.setCacheableDataGenerator(generator);
			dmapCache.setDependencyIdGenerator(generator);
			
			// The whole store path is a single key element, so two paths with the same ids in a
			// different order are cached separately.
			Serializable[] arserKey = { astrStorePath };
			Collection defCatalogData = dmapCache.getOrPut(arserKey);
			// Only the first element is read; the generator always returns a one-element list, and
			// that element may be null.
			Iterator itr = defCatalogData.iterator();
			if(itr.hasNext()){
				defCatalog = (Long)itr.next();
			}


		} catch (Exception e) {
			// Any failure, including one raised inside the generator, is logged as a warning, and
			// null is returned.
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getLocalizedMessage(), e);
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, defCatalog);
		
		return defCatalog;
	}
	
    private static final class MyDefaultCatalogCacheableDataAndDependencyIdGenerator implements CacheableDataGenerator, CacheDependencyIdGenerator{

    	private static final CacheRule[] DEPENDENCIES = { 
        	new CacheRule(STOREDEFAULTCATALOG_TABLE), 
        	new CacheRule(STOREREL_TABLE), 
        	new CacheRule(STORECAT_TABLE) 
        };
    	
    	private ExtendedStorePropertyImpl iThis = null;
    	
    	private MyDefaultCatalogCacheableDataAndDependencyIdGenerator(ExtendedStorePropertyImpl aThis){
    		iThis = aThis;
    	}
    	
    	/* (non-Javadoc)
		 * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator#generateCacheableData(com.ibm.commerce.component.cache.finder.AbstractFinderResult)
		 */
		public Collection generateCacheableData(AbstractFinderResult aFinderResult)
			throws Exception {
			
			final String METHODNAME =
				"MyDefaultCatalogCacheableDataAndDependencyIdGenerator.generateCacheableData(AbstractFinderResult)";

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);

			// The first finder argument is read as a List and copied into an Integer array, so its
			// ids can be bound in order.
			List listStorePath = (List) aFinderResult.getFinderArgs().get(0);
			Integer[] astrStorePath = new Integer[listStorePath.size()];
			listStorePath.toArray(astrStorePath);
				

			Long defCatalogId = null;

			// Get catalog id here
			StringBuilder sbSelectDefaultCatalogBy = new StringBuilder(SQL_SELECT_DEFAULT_CATALOG_BY_ID_PREFIX);

			for (int i = 0; i < astrStorePath.length; i++) {
				sbSelectDefaultCatalogBy.append("?");

				// A comma goes between placeholders only, so the last placeholder is followed
				// directly by the postfix.
				if (i != astrStorePath.length - 1) {
					sbSelectDefaultCatalogBy.append(",");
				}
			}
			sbSelectDefaultCatalogBy.append(SQL_SELECT_DEFAULT_CATALOG_BY_ID_POSTFIX);

			List<Object[]> results =
				iThis.executeQuery(sbSelectDefaultCatalogBy.toString(), astrStorePath);

			if (results != null) {
				// Each row overwrites defCatalogId, and the loop stops at the row for this
				// object's own store. For example, with rows (10, store 1) and (20, store 5) and
				// own store 1, the result is 10; with own store 9, no row matches and the last
				// row's 20 is kept.
				for (Object[] row : results) {
					Integer thisStoreId = Integer.valueOf(row[1].toString());


					defCatalogId = Long.parseLong(row[0].toString());
					//To get the storeId and defaultCatalogId for current store only
					if(iThis.getUniqueIdentifier().equals(thisStoreId)){
						break;
					}
				}
			}

			// A null id is still added, so the cached entry exists even when no row matched.
			List listResult = new ArrayList(1);
			listResult.add(defCatalogId);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, listResult);

			return listResult;
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator#generateCacheDependencyIds(com.ibm.commerce.component.cache.finder.AbstractFinderResult)
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult)
			throws Exception {
			
			final String METHODNAME =
				"MyDefaultCatalogCacheableDataAndDependencyIdGenerator.generateCacheDependencyIds(AbstractFinderResult)";

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(CLASSNAME, METHODNAME, aFinderResult);
			
			// The dependencies are given as table rules on the finder result rather than as
			// returned ids, so null is returned.
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, null);
			
			return null;
		}		
    }
}
