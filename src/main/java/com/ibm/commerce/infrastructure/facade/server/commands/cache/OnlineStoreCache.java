package com.ibm.commerce.infrastructure.facade.server.commands.cache;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.datatype.Scrubbable;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.websphere.cache.Sizeable;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Cache for Online Store type. This is a singleton so that the cache is shared across all request.
 */
public final class OnlineStoreCache {

	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * API class for all of the methods within this class. Used
	 * for logging purposes. 
	 */
	private static final String CLASSNAME = OnlineStoreCache.class.getName();

	
    /**
     * Name of the distributed map cache that holds the online stores.
     */
	private static final String CACHE_NAME = OnlineStoreCache.class.getName();

	/**
	 * This is the table that stores the store entity records. A dependency on this table is set
	 * on the cached object.
	 */
	private static final String STOREENT_TABLE = CacheRule.STOREENT_TABLE;

	/**
	 * This is the table that stores the store languages records. A dependency on this table is set
	 * on the cached object.
	 */
	private static final String STORELANG_TABLE = CacheRule.STORELANG_TABLE;

	/**
	 * This is the table that stores the store relationship records. A dependency on this table is set
	 * on the cached object.
	 */
	private static final String STOREREL_TABLE = CacheRule.STOREREL_TABLE;
 
	/**
	 * This is the table that stores the default catalog definition record. A dependency on this table is set
	 * on the cached object.
	 */
	private static final String STOREDEFCAT_TABLE = CacheRule.STOREDEFAULTCATALOG_TABLE;
	
	 /**
	  * This is the store configuration table. A dependency on this table is set on the cached object.
     */
	private static final String STORECONF_TABLE = CacheRule.STORECONF_TABLE;

	/**
	 * This is the SEOPAGEDEFOVR table that holds the SEOPageDefinitionID override field for an online store. 
	 */
	private static final String SEOPAGEDEFOVR_TABLE = CacheRule.SEOPAGEDEFOVR_TABLE;

    /**
     * Column used to restrict the SEOPAGEDEFOVR dependency to one page definition.
     */
    private static final String SEOPAGEDEFOVR_SEOPAGEDEF_ID_COLUMN = CacheRule.SEOPAGEDEF_KEY_COLUMN_SEOPAGEDEF_ID_1;
	
    /**
     * This is the SEOPAGEDEFDESC table, which stores information about the SEO Attributes in different languages.
     */
	private static final String SEOPAGEDEFDESC_TABLE = CacheRule.SEOPAGEDEFDESC_TABLE;
    
	/**
	 * Column used to restrict the SEOPAGEDEFDESC dependency to one page definition.
	 */
	private static final String SEOPAGEDEFDESC_SEOPAGEDEF_ID_COLUMN = CacheRule.SEOPAGEDEFDESC_KEY_COLUMN_SEOPAGEDEF_ID_1;

    /**
     * Name of the configuration grouping of the infrastructure component configuration. Caching is turned on
     * for an access profile when this grouping holds a property named after that access profile.
     */
    public static final String EXTENDED_CONFIGURATION_FOR_CACHED_ACCESS_PROFILES_OF_ONLINE_STORE = "CachedAccessProfilesForOnlineStore";
    
	/**
	 * Cacheable holder of the serialized online store data, keyed by a UID into the local object cache.
	 */
    private static final class CacheableSerializedSdo implements Sizeable, Serializable, Scrubbable {
		
		/**
		 * Uniquely identifies the resulting online store set in the object cache.
		 */
		private UID uid;
		
		/**
		 *  List of serializedSdo objects of this Online Store
		 */
		private ArrayList<byte[]> serializedSdoList = new ArrayList<byte[]>();
		
        /**
         * Default number of objects to scrub. {@link #uid} and {@link #serializedSdoList} are to be scrubbed.
         */
        private static final int NUM_TO_SCRUB = 2;

        /**
         * Multiplier used in <code>hashCode()</code>.
         */
        private static final int N31 = 31;

		/**
		 * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
		 */
		public long getObjectSize() {
            long result;
            
            // A result of -1 means measuring is disabled.
            if (FootprintSizeableHelper.isDisabled()) {
                //shortcut to disable measuring
                result = -1;
            } else {
                // The size is the object base size plus two references, then the sizes of the UID
                // and the serialized list.
                result = FootprintSizeableHelper.getObjectBaseSize()
                         + (NUM_TO_SCRUB * FootprintSizeableHelper.getReferenceSize());
                result += FootprintSizeableHelper.sizeOf(uid);
                result += FootprintSizeableHelper.sizeOf(serializedSdoList);
            }
            
            return result;
		}

        /**
         * The same base size as getObjectSize, cast to int, without the two scrubbed objects.
         */
        public int getMemorySizeExcludingObjectsToScrub() {
            int result;
            result = (int) (FootprintSizeableHelper.getObjectBaseSize()
                            + (NUM_TO_SCRUB * FootprintSizeableHelper.getReferenceSize()));
            return result;
        }

        /**
         * The UID and the serialized list are the two objects counted by NUM_TO_SCRUB.
         */
        public ArrayList getObjectsToScrub() {
            ArrayList listResult = new ArrayList(NUM_TO_SCRUB);
            listResult.add(uid);
            listResult.add(serializedSdoList);
            return listResult;
        }

        /**
         * The indexes must match the order in getObjectsToScrub: 0 is the UID, 1 is the serialized
         * list.
         */
        public void setScrubbedObjects(List alistScrubbedObjects) {
            uid = (UID)alistScrubbedObjects.get(0);
            serializedSdoList = (ArrayList)alistScrubbedObjects.get(1);
        }

        /**
         * Null-safe comparison of two objects.
         * @return {@link Object#equals(Object)}.
         */
        private static final boolean equalObjects(Object aObj1, Object aObj2) {
            // Two nulls, or the same reference, count as equal.
            if (aObj1 != aObj2) {
                if (aObj1 == null || !aObj1.equals(aObj2)) return false;
            }
            return true;
        }

        /**
         * @return Equals if all attributes are equal.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o instanceof CacheableSerializedSdo) {
                final CacheableSerializedSdo that = (CacheableSerializedSdo)o;

                // List equality compares the byte arrays by identity, so two entries whose bytes
                // are equal but held in different arrays are not equal.
                if (equalObjects(this.uid, that.uid)
                    && equalObjects(this.serializedSdoList, that.serializedSdoList)
                   ) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * @return The hash code of the object, or 0 for null.
         */
        private static final int hashCodeFor(Object obj) {
            return obj == null ? 0 : obj.hashCode();
        }

        /*
         * @see java.lang.Object#hashCode()
         */
        public int hashCode() {
            int hashcode = 1;

            // The hash uses the same two fields as equals, so equal entries hash alike.
            hashcode = N31 * hashcode + hashCodeFor(this.uid);
            hashcode = N31 * hashcode + hashCodeFor(this.serializedSdoList);

            return hashcode;
        }

		/**
		 * @return Returns the uid.
		 */
		public UID getUid() {
			return this.uid;
		}

		/**
		 * @param uid The uid to set.
		 */
		public void setUid(UID uid) {
			this.uid = uid;
		}

		/**
		 * @return Returns the serializedSdoList.
		 */
		public ArrayList<byte[]> getSerializedSdoList() {
			return this.serializedSdoList;
		}
	}

	/**
	 * Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(OnlineStoreCache.class);
	
	/**
	 * Local cache of the deserialized online store objects, keyed by the UID of the cached entry.
	 */
	private static final Map<UID, List<Object>> EMF_OBJECT_CACHE = Collections.synchronizedMap(new WeakHashMap<UID, List<Object>>());   

	/**
	 * Enables dynamic invalidation of the cache for the tables the cached stores depend on.
	 * This is meant to run only once during class-loading.
	 */
	static {
        // This instance only checks whether dynamic caching is on. It never fetches, so the empty
        // criteria is never run.
        DistributedMapCache storeCache = initStoreCache(new SelectionCriteria());

        if (storeCache.isDynamicCachingEnabled()) {
            CacheRule.enableDynamicInvalidationsForTable(STOREENT_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(STORELANG_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(STOREREL_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(STOREDEFCAT_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(STORECONF_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(SEOPAGEDEFOVR_TABLE, CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(SEOPAGEDEFDESC_TABLE, CACHE_NAME); 
        }
        
	}

	/**
	 * Generates the cached online store data and its dependency IDs using the data service facade.
	 */
	private static final class FetchNounUsingDataServiceFacade implements CacheableDataGenerator, CacheDependencyIdGenerator {

		private static final CacheRule STOREENT_TABLE_DEPENDENCY = new CacheRule(STOREENT_TABLE);

		private static final CacheRule STORELANG_TABLE_DEPENDENCY = new CacheRule(STORELANG_TABLE);

		private static final CacheRule STOREREL_TABLE_DEPENDENCY = new CacheRule(STOREREL_TABLE);

		private static final CacheRule STOREDEFCAT_TABLE_DEPENDENCY = new CacheRule(STOREDEFCAT_TABLE);

		private static final CacheRule STORECONF_TABLE_DEPENDENCY = new CacheRule(STORECONF_TABLE);

		/**
		 * These five table rules apply to every entry. SEO rules are added per entry in
		 * generateCacheDependencyIds.
		 */
		private static final CacheRule [] FIND_BY_UNIQUE_ID_DEPENDENCIES= {
			STOREENT_TABLE_DEPENDENCY,
			STORELANG_TABLE_DEPENDENCY,
			STOREREL_TABLE_DEPENDENCY,
			STOREDEFCAT_TABLE_DEPENDENCY,
			STORECONF_TABLE_DEPENDENCY
		};
		
		/**
		 * Selection Criteria for fetching the store.
		 */
		private final SelectionCriteria criteria;

		/**
		 * @param finderResult The finder result.
		 * @return A list holding one {@link CacheableSerializedSdo} for the fetched stores, or an empty list if none were found.
		 * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator#generateCacheableData(AbstractFinderResult)
		 */
		public Collection generateCacheableData(AbstractFinderResult finderResult) throws Exception {
			String METHODNAME = "generateCacheableData(AbstractFinderResult finderResult)"; 

			boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER); 

			if (isEntryExitTraceEnabled) {
				LOGGER.entering(CLASSNAME, METHODNAME, finderResult);
			}

			// When nothing is found, an empty list is returned, never null.
			List data = Collections.EMPTY_LIST;
			
			List nouns = executeSelectionCriteria(criteria);
			
			if (nouns != null && nouns.size() > 0) {
				
                data = new ArrayList(1);
                UID uid = new UID();
                // The nouns go into the local map before serialization, keyed by the same UID the
                // cached entry keeps. This lets generateCacheDependencyIds and getOnlineStore
                // reach them without deserializing.
                EMF_OBJECT_CACHE.put(uid, nouns);
                CacheableSerializedSdo result = new CacheableSerializedSdo(); 
                result.setUid(uid);
                data.add(result);
               
                for(Object object: nouns) {
                	byte[] convertToByteArray = SDOHelper.convertObjectToEmfXmlByteArray(object);
                	result.getSerializedSdoList().add(convertToByteArray);
                }
                // Trimming drops unused list capacity before the entry's footprint is measured.
                result.getSerializedSdoList().trimToSize();
			
			}
			
			return data;
		}

		/**
		 * Sets the dependency rules on the finder result, including the SEO page definition tables
		 * when the cached store has an SEO page definition.
		 * 
		 * @param finderResult The finder result.
		 * @return <code>null</code>; the dependencies are set on the finder result.
		 * @see com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator#generateCacheDependencyIds(com.ibm.commerce.component.cache.finder.AbstractFinderResult)
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult finderResult) throws Exception {
			CacheRule [] cacheRules = FIND_BY_UNIQUE_ID_DEPENDENCIES;
			
			Collection finderResult2 = finderResult.getFinderResult();
			if(finderResult2 != null && !finderResult2.isEmpty()) {
				// The SEO dependencies depend on the local map still holding the nouns for this
				// UID. If that entry is gone, only the five store table rules are set. Only the
				// first store's first SEO page definition is considered.
				CacheableSerializedSdo result = (CacheableSerializedSdo) finderResult2.iterator().next();
				UID uid = result.getUid();
				List<Object> list = EMF_OBJECT_CACHE.get(uid);
				if(list != null && !list.isEmpty()) {
					Object object = list.get(0);
					OnlineStoreType store = (OnlineStoreType) object;
					List seoPageDefinitions = store.getSEOPageDefinitions();
					if(seoPageDefinitions != null && !seoPageDefinitions.isEmpty()) {
						SEOPropertiesType properties = (SEOPropertiesType) seoPageDefinitions.get(0);
						String seoPageDefID = properties.getSEOPageDefID();
						// The shared static dependency array is copied and grown by two, never
						// written in place. For example, the 5 table rules become 7, with the SEO
						// rules in the last two slots.
						cacheRules =  Arrays.copyOf(cacheRules, cacheRules.length + 2);
						// The SEO rules name the page definition ID column, so only changes to
						// that one page definition invalidate this entry, not every change to the
						// SEO tables.
						cacheRules[cacheRules.length - 2] = new CacheRule(SEOPAGEDEFOVR_TABLE,
																		  new CacheRule.ColumnInfo[] {
																		  	CacheRule.newColumnInfo(SEOPAGEDEFOVR_SEOPAGEDEF_ID_COLUMN, CacheRule.newValue(seoPageDefID))
																		  });
						cacheRules[cacheRules.length - 1] = new CacheRule(SEOPAGEDEFDESC_TABLE,
																		  new CacheRule.ColumnInfo[] {
																		  	CacheRule.newColumnInfo(SEOPAGEDEFDESC_SEOPAGEDEF_ID_COLUMN, CacheRule.newValue(seoPageDefID))
																		  });
					}
				}
			}
			
			finderResult.setDependencyIdGenerationRules(cacheRules);
			// Dependencies are passed through the finder result, not through the return value.
			return null;
		}
			
				
		/**
		 * Constructs the object.
		 * 
		 * @param criteria The selection criteria used to find the online store. 
		 */
		private FetchNounUsingDataServiceFacade(SelectionCriteria criteria) {
			super();
			this.criteria = criteria;
			
		}		
	}
	
	/**
	 * Creates the distributed map cache with a generator for the given criteria.
	 */
	private static DistributedMapCache initStoreCache(SelectionCriteria criteria) {
		DistributedMapCache aCache = new DistributedMapCache(CACHE_NAME);
        FetchNounUsingDataServiceFacade generator = new FetchNounUsingDataServiceFacade(criteria);
		aCache.setCacheableDataGenerator(generator);
		// One generator fills both roles, so the data and its dependencies come from the same
		// criteria.
		aCache.setDependencyIdGenerator(generator);
		return aCache;
	}

	/**
	 * Get the current effective configuration in order to obtain the setting for the given access profile
	 * in the {@link #EXTENDED_CONFIGURATION_FOR_CACHED_ACCESS_PROFILES_OF_ONLINE_STORE} configuration grouping.
	 * 
	 * @param  accessProfile Name of the access profile.
	 * @return                <code>true</code> iff caching is enabled for the given access profile.
	 * @see #EXTENDED_CONFIGURATION_FOR_CACHED_ACCESS_PROFILES_OF_ONLINE_STORE
	 */
	public static boolean isCachingEnabledForAccessProfile(String accessProfile) {
		ComponentConfiguration componentConfiguration = null;
		ComponentConfigurationRegistry instance = ComponentConfigurationRegistry.instance();

		componentConfiguration = instance.getComponentConfiguration("com.ibm.commerce.infrastructure");

		Object value = componentConfiguration.getValueByConfigGroupingNameAndPropertyName(EXTENDED_CONFIGURATION_FOR_CACHED_ACCESS_PROFILES_OF_ONLINE_STORE, accessProfile);

		// Any value at all turns caching on, even one such as "false"; only an absent property
		// leaves it off.
		if (value != null) {
			// there is a value for the given access profile. Caching will be enabled.
			return true;
		} else {
			return false;
		}
	}
 

	/**
	 * This method executes the data service facade mechanism for getting the OnlineStore type. 
	 * 
	 * @param criteria SelectionCriteria containing the search criteria information
	 * @return a list of fetched OnlineStore objects 
	 * @throws AbstractApplicationException if the fetch fails
	 */
	private static List executeSelectionCriteria(SelectionCriteria criteria) throws AbstractApplicationException {
		String METHODNAME = "executeSelectionCriteria(SelectionCriteria criteria)"; 
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, criteria);
		}

		List nouns = null;
		ReadBusinessObjectMediator mediator = null;

		try {
			DataServiceFacade dataService = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure");
			mediator = dataService.getReadNounMediator(criteria); 
		}
		catch (AbstractApplicationException e) {
			// Application exceptions are rethrown unchanged. This catch must stay before catch
			// (Exception), or they would be wrapped a second time.
			throw e;
		}
		//Wrap general exception with application exception
		catch (FoundationSystemException e) {
			Object[] exParams = null;
			
			// For CWXFR0010E with a cause, the cause is the message parameter. Otherwise the
			// system exception's own message is used.
			if (e.getCause() != null && e.getMessageKey().compareTo("CWXFR0010E") == 0) {
				exParams = new Object[] { e.getCause() };
			}
			else {
				exParams = new Object[] { e.getMessage() };
			}
			throw new FoundationApplicationException("CWXFD3134E", exParams, CLASSNAME, METHODNAME, e);
		}
		//Wrap general exception with application exception
		catch (Exception e) {
			throw new FoundationApplicationException("CWXFD3134E", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
		}

		// With no mediator the result is null, and generateCacheableData then caches an empty
		// list.
		if (mediator != null) {
			nouns = mediator.getNouns();
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
		}			

		return nouns;
	}

	/**
	 * This method gets the store Object type cache. 
	 * @param criteria the search criteria
	 * @param finderArgs the finder arguments used as the cache key.
	 * @return the fetched store type.
	 * @throws Exception if anything goes wrong during the lookup of the data
	 */
	private static Collection fetchOnlineStore(SelectionCriteria criteria, Serializable[] finderArgs) throws Exception { 
		String METHODNAME = "fetchOnlineStore(SelectionCriteria criteria,Serializable[] finderArgs)";
		boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER); 
		
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { criteria, finderArgs });
		}

		Collection result = Collections.EMPTY_SET;

        /*
         * Looks up the cached data, generating and caching it when it is absent.
         */
        DistributedMapCache storeCache = initStoreCache(criteria);
        // The key is the criteria's cache key string, so criteria with equal key strings share one
        // cached entry.
        Collection cachedResult = storeCache.getOrPut(finderArgs);

        if (cachedResult != null && cachedResult.size() > 0) {
            // The cached entries are copied into a new list before they are returned, so the
            // caller's collection is separate from the one getOrPut returned.
            result = new ArrayList(cachedResult.size());

            for (Object cachedObject : cachedResult) {
                result.add(cachedObject);
            }
	    }
       
		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return result;
	}



	/**
	 * Get a copy of the cached Online Store object type for the given search expression. 
	 * @param searchExpression the search criteria
	 * @return the store type, or <code>null</code> if none was found.
	 * @throws Exception if anything goes wrong during the lookup of the data
	 */
	public static OnlineStoreType getOnlineStore(SelectionCriteria searchExpression) throws Exception{
		String METHODNAME = "getOnlineStore(SearchExpression searchExpression)";

		boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER); 

		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchExpression });
		}

		OnlineStoreType onlineStoreType = null;
		
		Serializable[] finderArgs = convertSearchExpressionToFinderArguments(searchExpression);

		Collection cachedData = fetchOnlineStore(searchExpression, finderArgs);
		
		// The list holds at most one cached entry, as generateCacheableData produces.
		if (cachedData.size() > 0) {
			Iterator iterator = cachedData.iterator();
			CacheableSerializedSdo result = (CacheableSerializedSdo) iterator.next();
			UID uid = result.getUid();
			// The local map holds weak keys, so this entry is gone once its UID is no longer
			// strongly held, or when the cached entry came from another server. In that case the
			// store is rebuilt from the serialized bytes and put back under the same UID.
			List<Object> list = EMF_OBJECT_CACHE.get(uid);
			if(list == null || list.size() == 0) {
				List<byte[]> serializedSdoList = result.getSerializedSdoList();
				// Only the first serialized store is rebuilt, so after a rebuild the local list
				// holds exactly one element even if more stores were serialized.
				byte[] bytes = serializedSdoList.get(0);
				try {
					onlineStoreType = (OnlineStoreType) SDOHelper.convertEmfXmlByteArrayToObject(bytes);
					List<Object> resultList = new ArrayList(1);
					resultList.add(onlineStoreType);
					EMF_OBJECT_CACHE.put(uid, resultList);
					list = resultList;
				} catch (IOException e) {
					throw new FoundationApplicationException("CWXFR0016E", CLASSNAME, METHODNAME, e);
				}
			}
			// Callers get a copy, so changes they make never reach the shared object in the local
			// map.
			onlineStoreType = (OnlineStoreType) EcoreUtil.copy((EObject) list.get(0));
		}

		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, onlineStoreType);
		}

		return onlineStoreType;
	}

	/**
	 * Converts search expression into finder arguments.
	 * @param searchExpression the SearchExpression object
	 * @return the Serializable array.
	 */
	private static Serializable[] convertSearchExpressionToFinderArguments(SelectionCriteria searchExpression) {
		// The single key element is the criteria's cache key string.
		return new Serializable[] { searchExpression.toCacheKeyString() };
	}
}
