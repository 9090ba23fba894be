package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.objects.ElementNVP;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;

public class MarketingEngineCache {

	private static final Logger LOGGER =
	    LoggingHelper.getLogger(MarketingEngineCache.class);
	
	/**
	 * Determine if caching is enabled for this application server.
	 */
	private static boolean cacheEnabled = DynamicCacheAccessor.isCachingEnabled();
	
	/**
	 * DistributedMap holding the cache.
	 */
	private static DistributedMap dmCache = null;
	
	/**
	 * DistributedMap holding the cache for user behavior
	 */
	private static DistributedMap dmUserBehaviorCache = null;
	
	/**
	 * name of the dmCache
	 */
	private static String dmCacheName = "services/cache/DM_Cache";
	
	private static String dmUserBehaviorCacheName = "services/cache/DM_UserCache";

	/**
	 * singleton.
	 */
	private static MarketingEngineCache singleton = null;
	
	/**
	 * Batch size of user behavior event.
	 */
	private int userBehaviorBatchUpdateCacheSize = 200;
	
	/**
	 * Whether the cache has been initialized or not.
	 */
	private static boolean initialized = false;
	
	/**
	 * User behavior cache time to live in seconds.
	 */
	private int timeToLiveUserBehaviorCache = 1800;
	
	/**
	 * The minimum expired time in seconds for cached objects.
	 * The configured value -1 is kept unconverted.
	 */
	private int timeToLiveMarketingCacheMin = 172800;
	/**
	 * The maximum expired time in seconds for cached objects.
	 * Once configured, it is timeToLiveMarketingCacheMin plus the configured
	 * additional time, if that additional time is positive.
	 */
	private int timeToLiveMarketingCacheMax = 216000;
	
	/**
	 * The duration of inactivity in seconds. If no request hits the cache within
	 * inactivity duration, the cache will expire.
	 * The configured value -1 is kept unconverted.
	 */
	private int inactivityMarketingCache = 86400;
	
	/**
	 * The range between timeToLiveMarketingCacheMax and timeToLiveMarketingCacheMin
	 */
	private int rangeForRandomTTL = 0;
	
	/**
	 * Helper method used to find the list of triggerlisteners for the given
	 * trigger type, store and incoming event. It checks the cache entries of
	 * every store in the store path of the given store.
	 * 
	 * @param triggerType
	 * @param storeId
	 * @param nvps
	 * @return list of trigger listeners
	 */
	@SuppressWarnings("unchecked")
	public List getTriggerListeners(String triggerType, 
			Integer storeId, Map nvps) {
		
		final String METHOD_NAME = "getTriggerListeners";
		boolean trace = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(
				"com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);

		int i;
		List result = null;
		String key = null;
		TriggerListen tl = null;
		// Returns null when caching is off, in a content context, or when no store in the path has
		// a cached entry. Callers must treat null as "nothing cached", not as an empty list.
		if (cacheEnabled && !MarketingMetadata.isContentContext()) {
			Integer[] storeIds = null;
			try {
				storeIds = 
					StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
			} catch (Exception e) {
				LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME,
						"Exception: " + e);
				return null;
			}

			for (i = 0; i < storeIds.length; i++){
				List list = null;
				boolean bAddAllFlag = false;
				
				// the nvps would be as the third input of this method instead of separate elements.
				key = buildTriggerListenKey(triggerType, storeIds[i], nvps);
				
				if (trace){
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME, "Get from trigger listener cache: "+key);
				}
				list = (List) dmCache.get(key);
	
				if (list != null) {
					try {
						if (list.size() > 0 ) {
							tl = (TriggerListen)list.get(0);
							if(trace){
								LOGGER.logp(Level.FINE,
										"com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
										METHOD_NAME, "tl:"+tl);
							}
						}
						
						// The first list found is copied into a new list, so later addAll calls
						// never change a cached list.
						if (result == null) {
							result = new ArrayList(list.size());
						} else {
							bAddAllFlag = true;
						}
						result.addAll(list);
						if (bAddAllFlag)
						{
							// Sorting happens only once a second store in the path contributes
							// entries, so a list from a single store keeps its cached order.
							// Elements must be mutually comparable, or the sort throws
							// ClassCastException and the catch below runs.
							Collections.sort(result);
						}
					} catch (ClassCastException cce){
						// A cached value of an unexpected type empties both distributed maps. The
						// loop then goes on, so the result holds only entries from stores later in
						// the path, or stays null.
						clearAll();
						result = null;
						if (trace) {
							LOGGER.logp(Level.FINE,
									"com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
									METHOD_NAME, "cleared cache due to ClassCastException");
						}
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(
				"com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);

		return result;
	}
	
	/**
	 * The key built by given triggerType, storeId and incomming event.
	 * e.g. 
	 * DM_TRIGLSTN_<triggerType>&<storeId>&{<name1>=<value1>,<name2>=<value2>,<name3>=<value3>...}
	 * where names are sorted in natural order. With at most one name value pair,
	 * the string form of the map is appended instead.
	 * @param triggerType
	 * @param storeId
	 * @param nvps
	 * @return the trigger listener cache key
	 */
	private String buildTriggerListenKey(String triggerType,
			Integer storeId, Map nvps){
		final String METHOD_NAME = "buildTriggerListenKey";
		final String SEPARATOR = "&";
		final String BEGIN_NVPS = "{";
		final String END_NVPS = "}"; 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME,
					new Object[]{triggerType, storeId, nvps});
		}
		
		StringBuilder key = new StringBuilder();
		key.append("DM_TRIGLSTN_");
		key.append(triggerType);
		key.append(SEPARATOR);
		key.append(storeId);
		key.append(SEPARATOR);
		
		// With two or more pairs the names are sorted, so equal maps give the same key whatever
		// their iteration order. For example, type "T", store 10 and {b=2, a=1} give
		// DM_TRIGLSTN_T&10&{a=1,b=2}. Names must be mutually comparable, and a null map throws
		// NullPointerException.
		if (nvps.size()>1){
			ArrayList keys = new ArrayList(nvps.size());
			Iterator keysIterator = nvps.keySet().iterator();
			while(keysIterator.hasNext())
			{
				keys.add(keysIterator.next());
			}
			Collections.sort(keys);
			int length = keys.size();
			key.append(BEGIN_NVPS);
			for(int i=0;i<length;i++)
			{
				String keyStr = keys.get(i).toString();
				String valueStr = nvps.get(keyStr).toString();
				key.append(keyStr);
				key.append("=");
				key.append(valueStr);
				if (i != length-1){
					key.append(",");
				}
			}
			key.append(END_NVPS);
		} else {
			// With zero or one pair the map's own string form is used, so an empty map adds
			// whatever its toString returns.
			key.append(nvps.toString());
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, key);
		}
		return key.toString();
	}
	
	/**
	 * Initialize caching variables for marketing from the marketing
	 * component configuration and look up the distributed maps.
	 */
	public synchronized void initialize() throws Exception {
		final String METHOD_NAME = "initialize";
		final String DM_CACHE_NAME_PROPERTY = "DM_CACHE_NAME";
		final String DM_USER_BEHAVIOR_CACHE_NAME_PROPERTY = "DM_USER_BEHAVIOR_CACHE_NAME";
		
		boolean trace = LoggingHelper.isTraceEnabled(LOGGER);
		// The singleton is recorded before any configuration is read, so it is set even when
		// caching stays off or loading fails.
		singleton = this;
		if(cacheEnabled)
		{
			try {
				if (trace) {
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME, "Trying to find configuration: " + "MarketingRuntime");
				}
				ComponentConfiguration config = 
				    ComponentConfigurationRegistry.instance().getComponentConfiguration(
				    		"com.ibm.commerce.marketing");
				dmCacheName = config.getValueByConfigGroupingNameAndPropertyName(
				    "MarketingRuntime",
				    DM_CACHE_NAME_PROPERTY);
				
				dmUserBehaviorCacheName = config.getValueByConfigGroupingNameAndPropertyName(
					    "MarketingRuntime",
					    DM_USER_BEHAVIOR_CACHE_NAME_PROPERTY);
				if (trace){
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME, DM_CACHE_NAME_PROPERTY+"="+dmCacheName);
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME, DM_USER_BEHAVIOR_CACHE_NAME_PROPERTY+"="+dmUserBehaviorCacheName);
				}
				// Both names must be configured and both lookups must return a map. Otherwise
				// caching is turned off, and nothing here ever turns it back on.
				if (dmCacheName !=null && dmUserBehaviorCacheName != null) {
					InitialContext ic = new InitialContext();
					dmCache = (DistributedMap) ic.lookup(dmCacheName);
					dmUserBehaviorCache = (DistributedMap) ic.lookup(dmUserBehaviorCacheName);
					if (dmCache == null || dmUserBehaviorCache == null) {
						cacheEnabled = false;
					}
					if (trace){
						LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
								METHOD_NAME, 
								"Initialized the caches: " +
								"dmCache=" + dmCache +
								" ,dmUserBehaviorCache=" + dmUserBehaviorCache);
					}
				} else {
					cacheEnabled = false;
				}
				
				//Retrieving batch size of user behavior event from the configuration
				String loadUserBehaviorBatchUpdateCacheSize = 
					config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", 
							"userBehaviorBatchUpdateCacheSize");
				if (loadUserBehaviorBatchUpdateCacheSize != null && 
						loadUserBehaviorBatchUpdateCacheSize.length()>0){
					userBehaviorBatchUpdateCacheSize = new Integer(loadUserBehaviorBatchUpdateCacheSize);
				}
				
				//Retrieve timeToLiveUserBehaviorCache from the configuration
				String loadTimeToLiveUserBehaviorCache = 
					config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", 
							"timeToLiveUserBehaviorCache");		
				if (loadTimeToLiveUserBehaviorCache != null && 
						loadTimeToLiveUserBehaviorCache.length()>0) {
					//change to seconds
					timeToLiveUserBehaviorCache = (new Integer(loadTimeToLiveUserBehaviorCache)).intValue()*60;
				}
				
				//Retrieve timeToLiveMarketingCache from the configuration
				String loadTimeToLiveMarketingCache = 
					config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", 
							"timeToLiveMarketingCache");
				if (loadTimeToLiveMarketingCache != null && 
						loadTimeToLiveMarketingCache.length()>0) {
					if ("-1".equals(loadTimeToLiveMarketingCache)){
						timeToLiveMarketingCacheMin = new Integer(loadTimeToLiveMarketingCache);
					} else {
						int minutes = (new Integer(loadTimeToLiveMarketingCache)).intValue();
						// Zero or negative minutes, other than "-1", leave the default minimum of
						// 172800 seconds in place.
						if (minutes > 0) {
							//change to seconds
							timeToLiveMarketingCacheMin = minutes*60;
						}
					}
					// Max starts equal to min and only grows by a positive additional time. For
					// example, 60 and 30 minutes give min 3600, max 5400 and a range of 1800
					// seconds. A min of -1 ignores the additional time, so max is -1 and the range
					// 0.
					timeToLiveMarketingCacheMax = timeToLiveMarketingCacheMin;
					String loadAdditionalTimeToLiveMarketingCache = 
						config.getValueByConfigGroupingNameAndPropertyName(
								"MarketingRuntime", 
								"additionalTimeToLiveMarketingCache");
					if (timeToLiveMarketingCacheMin != -1 && 
							loadAdditionalTimeToLiveMarketingCache != null && 
							loadAdditionalTimeToLiveMarketingCache.length()>0){
						int minutes = new Integer(loadAdditionalTimeToLiveMarketingCache).intValue();
						//change to seconds
						minutes = minutes * 60;
						if (minutes > 0){
							timeToLiveMarketingCacheMax = timeToLiveMarketingCacheMin + minutes;
						}
					}
				}
				// This runs even when no time to live is configured, so the defaults give a range
				// of 216000 - 172800 = 43200 seconds.
				rangeForRandomTTL = timeToLiveMarketingCacheMax - timeToLiveMarketingCacheMin;

				//Retrieve inactivity from the configuration
				String loadInactivityMarketingCache = 
					config.getValueByConfigGroupingNameAndPropertyName(
							"MarketingRuntime", 
							"inactivityMarketingCache");
				if (loadInactivityMarketingCache != null && 
						loadInactivityMarketingCache.length()>0) {
					// Only the exact string "-1" is stored unconverted. Any other value, zero or
					// negative included, is multiplied by 60.
					if ("-1".equals(loadInactivityMarketingCache)){
						inactivityMarketingCache = new Integer(loadInactivityMarketingCache);
					} else {
						//change to seconds
						inactivityMarketingCache = 
							(new Integer(loadInactivityMarketingCache)).intValue() * 60;
					}
				}
				
				if (trace){
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME, 
							"userBehaviorBatchUpdateCacheSize"+"="+userBehaviorBatchUpdateCacheSize);
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME,
							"timeToLiveUserBehaviorCache"+"="+
							timeToLiveUserBehaviorCache);
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME, 
							"timeToLiveMarketingCache"+"Min"+"="+
							timeToLiveMarketingCacheMin+" in minutes: " + 
							timeToLiveMarketingCacheMin/60);
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME,
							"timeToLiveMarketingCache"+"Max"+"="+
							timeToLiveMarketingCacheMax+" in minutes: " + 
							timeToLiveMarketingCacheMax/60);
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME, 
							"rangeForRandomTTL"+"="+
							rangeForRandomTTL+" in minutes: " + 
							rangeForRandomTTL/60);
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME, 
							"inactivityMarketingCache"+"="+
							inactivityMarketingCache+" in minutes: " + 
							inactivityMarketingCache/60);
				}
				
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
						METHOD_NAME, "exception:", e);
			}
		}
		if (!cacheEnabled && trace) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
					METHOD_NAME, "Caching is disabled.");
		}
		if (!CampaignInitiativeCache.cacheEMarketingSpotNameIdMapping && trace) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
					METHOD_NAME, 
					"CampaignInitiativeCache.cacheEMarketingSpotNameIdMapping is false");
		}
		initialized = true;
	}	
	

	/**
	 * Called to clear out caches upon remove of activity.
	 * 
	 * @param activityId
	 */
	public void removeActivity(Integer activityId) {
		final String METHOD_NAME = "removeActivity";
		boolean trace = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(
				"com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		if (trace) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME,
				"activityId= " + activityId);
		}
		try {

			FlowElement[] flowElementArray = null;
			String activityKey = null;

			// get activity so we can pick up storeId
			Activity activity = getActivity(activityId);
			if (activity != null) {
				Integer storeId = activity.getStoreId();
				if (cacheEnabled) {
					// build activity key
					activityKey =
						getKey("DM_ACTV_", activityId.toString())[0];
					dmCache.invalidate(activityKey);
					if (trace)
						LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
							METHOD_NAME, "invalidated activity from dmCache");
				}
				//for activities of type 3 clear search marketing spots
				if ("3".equals(activity.getActivityType()
					.toString())) {
					clearSearchMarketingSpots(storeId);
				}

				// determine if we have any flowElements with behavior XML. If so, 
				// set indicator to reload on next use
				flowElementArray = ElementPersistenceManager.findElementByActivityId(activityId);

				if (null != flowElementArray) {
					boolean clearBehaviorRulesLoadedIndicator = false;
					for (int i = 0; i < flowElementArray.length; i++) {
						String behaviorXml = flowElementArray[i].getBehaviorXml();
						if (behaviorXml != null) {
							clearBehaviorRulesLoadedIndicator = true;
						}
					}

					if (clearBehaviorRulesLoadedIndicator) {
						invalidateBehaviorRulesLoadedIndicator();
					}
				}

				if (cacheEnabled) {
					// find all trigger listens by activity id

					TriggerListen[] triggerListenArray =
						TriggerHandlerPersistenceManager.findTriggerListenByActivityId(activityId);

					if (triggerListenArray != null) {
						for (int i = 0; i < triggerListenArray.length; i++) {
							TriggerListen currentTriggerListen = triggerListenArray[i];

							// Only DisplayEms listeners carry the emsId parameter, whose value is
							// a list of spot ids. The cached activities of each spot in the
							// activity's store are invalidated.
							if ("DisplayEms"
								.equals(currentTriggerListen.getName())) {
								ElementNVP[] nvpArray = currentTriggerListen.getNVPs();
								if (nvpArray != null) {

									for (int j = 0; j < nvpArray.length; j++) {
										ElementNVP curNVP = nvpArray[j];

										// look for 'emsId' param, which contains emsIds
										if ("emsId".equals(curNVP.getName())) {

											// attempt to remove cache activity(ies) by emsId
											String values = curNVP.getValue();
											if (trace)
												LOGGER.logp(Level.FINE,
													"com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
													METHOD_NAME,
													"name=" + curNVP.getName() + " values=" +
														values);
											List<?> emsIdList = MarketingUtil.parseList(values);

											for (int k = 0; k < emsIdList.size(); k++) {
												// invalidate the cached activities of each emsId
												invalidateEMarketingSpotActivities(
													emsIdList.get(k).toString(), storeId);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {

			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
					METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(
				"com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		return;
	}	

	/**
	 * Called to clear out caches upon remove of element.
	 * 
	 * @param elementId
	 */
	public void removeElement(Integer elementId) throws Exception {
		
		final String METHOD_NAME = "removeElement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(
				"com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, elementId);

		if (cacheEnabled) {
			// remove element from cache
			String elementKey =	getKey("DM_ELEM_", elementId.toString())[0];
			dmCache.invalidate(elementKey);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(
				"com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		return;
	}

	/**
	 * method to invalidate the cached search rules and the search marketing
	 * spot entries of every store in the store path of the given store
	 * 
	 */
	private static void clearSearchMarketingSpots(Integer storeId) {
		final String METHOD_NAME = "clearSearchMarketingSpots";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, storeId);
		}
		String searchKey = null;

		if (cacheEnabled) {
			// Search rules are cleared before the store path is resolved, so they are dropped even
			// when resolving fails and no spot keys are invalidated.
			invalidateCachedSearchRules();

			Integer[] storeIds = null;
			try {
				storeIds = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
			} catch (Exception e) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
						METHOD_NAME, "Exception: " + e);
			}

			if (storeIds != null) {

				for (int i = 0; i < storeIds.length; i++) {

					searchKey =
						getKey("DM_SRCHSPOT_", storeIds[i].toString())[0];
					dmCache.invalidate(searchKey);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
	}	

	/**
	 * Clears both the marketing cache and the user behavior cache. getTriggerListeners calls this
	 * when a cached value has the wrong type.
	 */
	public void clearAll(){
		this.clearMarketingCache();
		this.clearUserBehaviorCache();
	}
}
