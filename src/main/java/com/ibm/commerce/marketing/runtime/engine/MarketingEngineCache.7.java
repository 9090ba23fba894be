/*
 * Answers e-Marketing spot lookups from a shared DistributedMap and falls back to
 * ActivityPersistenceManager queries when an entry is absent. On a miss, getEmarketingSpot builds
 * the spot and a map of its associated data, then stores both under keys that share one
 * "EMSPOT_ID:" dependency string. clearEMarketingSpotFromRegistry invalidates those same keys, so
 * it must build them the same way getEmarketingSpot does. Search spots take a separate path
 * through a per-store map from spot name to spot id. getSearchEMarketingSpots reads those
 * per-store maps and merges them along a store path.
 */
package com.ibm.commerce.marketing.runtime.engine;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotord;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.objects.MarketingSpotOrder;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache.CachedEMarketingSpot;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Caches e-Marketing spot lookups in a DistributedMap. This covers the name to id mapping, each
 * spot's default content, title content, spot order and trigger listeners, and the per-store maps
 * of search spots. Every method reads or writes the map only while dynamic caching is enabled.
 */
public class MarketingEngineCache {

	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingEngineCache.class);
	
	/*
	 * Static declarations for use in cache.
	 */	
	private static boolean cacheEnabled = DynamicCacheAccessor.isCachingEnabled();

	/**
	 * Static, so every MarketingEngineCache instance reads and writes the same map; each access
	 * below is guarded by cacheEnabled.
	 */
	private static DistributedMap dmCache = null;
	
	/**
	 * Builds one map of search spot name to spot id covering every store in the campaigns store
	 * path of storeId. A map that is loaded from the database on a miss is only merged into the
	 * result here, not written back to the cache.
	 */
	public Map getSearchEMarketingSpots(Integer storeId) {
		final String METHOD_NAME = "getSearchEMarketingSpots";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getSearchEMarketingSpots",
					new Object[]{storeId});
		}

		// Stays empty when caching is off or the store path cannot be read. In both cases nothing
		// is looked up in the database.
		Map searchEMarketingSpots = new HashMap(0);
		if (cacheEnabled) {
			// Stays null when getStorePath throws, which skips the loop and returns the empty map.
			Integer[] storeIds = (Integer[]) null;
			try {
				// The order of this array decides which store wins on a duplicate name in the
				// merge below.
				storeIds = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
			} catch (Exception e) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getSearchEMarketingSpots", "Exception: " + e);
			}
			if (storeIds != null) {
				String definedSearchSpotKey = null;
				Map definedSearchSpots = null;
				for (int i = 0; i < storeIds.length; i++) {
					// The key is the first element of the array that getKey returns for this
					// store's id, so each store has its own cached map.
					definedSearchSpotKey = getKey("DM_SRCHSPOT_", storeIds[i].toString())[0];
					try {
						// A value of another type under this key empties the whole cache and is
						// handled as a miss.
						definedSearchSpots = (Map) dmCache.get(definedSearchSpotKey);
					} catch (ClassCastException cce) {
						clearAll();
						definedSearchSpots = null;
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getSearchEMarketingSpots", "cleared cache due to ClassCastException");					
						}
					}
					
					if (definedSearchSpots == null) {
						// Queried once for each store in the path whose map is not cached, so a
						// long store path can cost several queries on a cold cache.
						definedSearchSpots = ActivityPersistenceManager.findActiveSearchMarketingSpots(storeIds[i]);
						if (definedSearchSpots == null) {
							definedSearchSpots = new HashMap(2);
						}						
					}				
					// On a duplicate spot name, the store that comes later in storeIds wins. For
					// example, if both stores define "A", the id from the second store is kept.
					searchEMarketingSpots.putAll(definedSearchSpots);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getSearchEMarketingSpots", searchEMarketingSpots);
		}
		
		return searchEMarketingSpots;
	}
	
	/**
	 * Activity id that marks content as belonging to no activity; it fills both activity arguments
	 * of the default and title content beans.
	 */
	private static final Integer DEFAULT_ACTIVITY = new Integer("0");
	private static final String GET_PROMOTION_ID_QUERY = "IBM_Select_PromotionIdByAdministrativeName";
	private static final String PROMOTION_NAME_PARAM = "PromotionName";
	private static final String PROMOTION_ID_COL = "PX_PROMOTION_ID";

	/**
	 * Returns the spot for name, usage and store, or null when it is not defined. On a miss it
	 * loads the spot and its associated data and caches both.
	 */
	public CachedEMarketingSpot getEmarketingSpot( String name, String usage, Integer storeId ) {
		final String METHOD_NAME = "getEmarketingSpot";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot",
					new Object[]{name, usage, storeId});
		}
		
		CachedEMarketingSpot cachedEMarketingSpot = null;
		// Built before the search branch because the general lookup below, the negative cache
		// entry and the first key stored for a found spot all use it.
		String key = buildMarketingSpotKey(storeId, name, usage);

		boolean searchSpot = "SEARCH".equals(usage);
		// Search spots in the storefront are answered from one per-store map of spot name to spot
		// id, so an unknown name returns null without looking up the spot row itself. storeId must
		// not be null here.
		if (searchSpot && cacheEnabled && !MarketingMetadata.isContentContext()) {
			Map definedSearchSpots = null;
			// Same per-store key as in getSearchEMarketingSpots and
			// clearEMarketingSpotFromRegistry, so the three methods share one cached map per
			// store.
			String definedSearchSpotKey = getKey("DM_SRCHSPOT_", storeId.toString())[0];
			try {
				// A value of another type under this key empties the whole cache and is handled as
				// a miss, so the map is reloaded from the database.
				definedSearchSpots = (Map) dmCache.get(definedSearchSpotKey);
			} catch (ClassCastException cce) {
				clearAll();
				definedSearchSpots = null;
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "cleared cache due to ClassCastException");
				}							
			}
			if (definedSearchSpots == null) {
				definedSearchSpots = ActivityPersistenceManager.findActiveSearchMarketingSpots(storeId);
				if (definedSearchSpots == null) {
					definedSearchSpots = new HashMap(2);
				}								
				// The map is cached even when empty, so a store with no active search spots is not
				// queried again on every call.
				putInMarketingCache(new String[] { definedSearchSpotKey, "DM_SRCHSPOT_" }, FootprintSizeableHelper.convertToSizeable(definedSearchSpots), 10, "DIALOG_MARKETING");
			}
			
			// Always non-null after the reload above, so a search spot never reaches the general
			// lookup below.
			if (definedSearchSpots != null) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "definedSearchSpots:" + definedSearchSpots);
				}
				// The map values are read as Integer spot ids; a name absent from this store's own
				// map gives null even if another store in the path defines it.
				Integer emspotId = (Integer) definedSearchSpots.get(name);
				if (emspotId == null) {
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "no rule for SEARCH spot: " + name);
					}
					return null;
				} else {
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "Return e-Marketing spot ID:" + emspotId);
					}
					
					// This result carries no uidisplayable value and is not cached on its own; the
					// per-store map is the only cached state for search spots.
					return new CachedEMarketingSpot(emspotId, name, storeId, usage);
				}
			}
		}
		
		// With caching off, cachedEMarketingSpot stays null here, so every call goes to the
		// database.
		if (cacheEnabled) {
			try {
				// A value of another type under this key empties the whole cache and is handled as
				// a miss.
				cachedEMarketingSpot = (CachedEMarketingSpot) dmCache.get(key);
			} catch (ClassCastException cce) {
				clearAll();
				cachedEMarketingSpot = null;
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "cleared cache due to ClassCastException");
				}
			}
		}
		// A cached "not defined" entry (null id) is ignored in content context and the database is
		// asked again.
		if ((cachedEMarketingSpot == null) || (cachedEMarketingSpot._eMarketingSpotId == null && MarketingMetadata.isContentContext())) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "query the database");
			}
			// Returns null when no spot matches this name, usage and store, which leads to the
			// negative entry in the else branch.
			Emspot databaseSpot = ActivityPersistenceManager.findMarketingSpotByNameStoreAndUsage(name, usage, storeId);

			if (databaseSpot != null) {
				// The id comes from the database row, so it is never null here, and the final null
				// check lets this spot through.
				cachedEMarketingSpot = new CachedEMarketingSpot(Integer.valueOf(databaseSpot.getEmspot_id()), name, storeId, usage,
						databaseSpot.getUidisplayable());

				// Collects entries keyed by the prefixes DM_TRIGLSTN_, DM_EMSDFC_, DM_EMSDFTC_ and
				// one DM_EMSORD_ key per content type, all cached together as one value.
				Map associatedSpotData = new HashMap(0);

				try {
					// Activities are looked up by the spot id as a string together with the store
					// id.
					List storeTriggerListeners = loadEMarketingSpotActivitiesFromDatabase(
							String.valueOf(databaseSpot.getEmspot_id()), storeId);
					storeTriggerListeners = myArrayList(storeTriggerListeners);

					// An empty list stands in for null so the trigger-listener entry is always
					// present. It is absent only if loading threw.
					if (storeTriggerListeners == null) {
						associatedSpotData.put("DM_TRIGLSTN_",
								FootprintSizeableHelper.convertToSizeable(new ArrayList(0)));
					} else {
						associatedSpotData.put("DM_TRIGLSTN_",
								FootprintSizeableHelper.convertToSizeable(storeTriggerListeners));
					}
				} catch (Exception e) {
					LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "exception:", e);
				}

				// now for the default content - should never be null
				List marketingSpotDefaultContent = new ArrayList(0);

				List defaultContentList = databaseSpot.getDmemspotdefForEmspot();
				// A null relation list counts as zero rows, so the loop is skipped and the empty
				// list from above is stored.
				int len = defaultContentList == null ? 0 : defaultContentList.size();
				if (len > 0 && defaultContentList != null) {
					
					marketingSpotDefaultContent = new ArrayList(len);
					for (int loop = 0; loop < len; loop++) {
						Dmemspotdef physicalDO = (Dmemspotdef) defaultContentList.get(loop);
						// Default content belongs to no activity, so both activity ids are
						// DEFAULT_ACTIVITY (0).
						EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean(physicalDO.getContenttype(),
								physicalDO.getContent(), DEFAULT_ACTIVITY, DEFAULT_ACTIVITY);
						// Keeps the row's sequence as a string name-value pair, for example seq 3
						// becomes displaySequence "3"; the beans stay in the order of the relation
						// list.
						spotDataBean.setNVP("displaySequence", String.valueOf(physicalDO.getSeq()));
						marketingSpotDefaultContent.add(spotDataBean);

						// for named content include dynamic flag in spot result
						if ("MarketingContent".equals(spotDataBean.getType())) {
							Integer marketingContentId = null;
							try {
								// The content data must parse as an integer; only
								// DataMediatorException is caught below.
								marketingContentId = Integer.valueOf(spotDataBean.getData());
								if (traceEnabled) {
									LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "default marketingContentId: " + marketingContentId);
								}
								PhysicalDataContainer pdc = ActivityPersistenceManager.getMarketingContentContainer(marketingContentId);
								Collateral content = ActivityPersistenceManager.getMarketingContent(pdc,marketingContentId);
								
								// Behavior "0" leaves the spot unchanged. Any other value is
								// recorded on the spot, for example 1 gives "1". When several
								// default contents are dynamic, the last one in the list sets the
								// value.
								if (content != null && !"0".equals(String.valueOf(content.getBehavior()))) {
									if (traceEnabled) {
										LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "content is dynamic");
									}
									cachedEMarketingSpot.setDefaultContentMarketingSpotBehavior(String.valueOf(content.getBehavior()));
								}
							} catch (DataMediatorException e) {
								LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "exception:", e);
							}
						}
					}
					marketingSpotDefaultContent = myArrayList(marketingSpotDefaultContent);

				} else {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "No default content configured.");
					}
				}
				// Stored even when empty, so readers of DM_EMSDFC_ always find a list.
				associatedSpotData.put("DM_EMSDFC_", marketingSpotDefaultContent);

				// now for the default title content - should never be null
				List marketingSpotDefaultTitleContent = new ArrayList(0);

				// The flag picks which source supplies the default title content. Either way the
				// entry is a list, empty when none is configured.
				if (getCurrentFoundationVersionIsFEP6()) {
					try {
						marketingSpotDefaultTitleContent = myArrayList(ActivityPersistenceManager.findMarketingSpotDefaultTitleContent(storeId, databaseSpot.getEmspot_id()));
					} catch (Exception e) {
						LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "exception:", e);
					}
				} else {
					List defaultTitleContentList = databaseSpot.getDmemspotcolldefForEmspot();
					len = defaultTitleContentList == null ? 0 : defaultTitleContentList.size();
					if (len > 0 && defaultTitleContentList != null) {
						marketingSpotDefaultTitleContent = new ArrayList(len);
						Iterator physicalDOListIterator = defaultTitleContentList.iterator();
						while (physicalDOListIterator.hasNext()) {
							Dmemspotcolldef physicalDO = (Dmemspotcolldef) physicalDOListIterator.next();
							// Each title row becomes a MarketingContent bean whose data is the
							// collateral id, for example id 10001 gives data "10001".
							String collateralId = Long.toString(physicalDO.getCollateral_id());
							EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean("MarketingContent", collateralId, 
									DEFAULT_ACTIVITY, DEFAULT_ACTIVITY); 
							marketingSpotDefaultTitleContent.add(spotDataBean);
						}
						marketingSpotDefaultTitleContent = myArrayList(marketingSpotDefaultTitleContent);
						
					} else {
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "No default title content configured.");
						}
					}
				}				
				associatedSpotData.put("DM_EMSDFTC_", marketingSpotDefaultTitleContent);

				// now for the spot order
				List spotOrderList = databaseSpot.getDmemspotcmdForEmspot();
				len = spotOrderList == null ? 0 : spotOrderList.size();
				if (len > 0 && spotOrderList != null) {
					
					Iterator physicalDOListIterator = spotOrderList.iterator();
					while (physicalDOListIterator.hasNext()) {
						Dmemspotcmd physicalDO = (Dmemspotcmd) physicalDOListIterator.next();
						Dmemspotord dmemspotord = physicalDO.getDmemspotordForDmemspotcmd();
						MarketingSpotOrder marketingSpotOrder = new MarketingSpotOrder();
						if (dmemspotord != null) {
							marketingSpotOrder.setInterfaceName(dmemspotord.getInterfacename());
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "spot order interface=" + dmemspotord.getInterfacename());
							}
						}						
						// One order entry per content type. A second command with the same content
						// type replaces the first. Without an order row, the entry has no
						// interface name.
						associatedSpotData.put("DM_EMSORD_"+physicalDO.getContenttype(), marketingSpotOrder);
					}

				} else {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "No spot order configured.");
					}
				}							

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "associatedSpotData=" + associatedSpotData);
				}
				// Both entries carry the same "EMSPOT_ID:" plus spot id string, so the name
				// mapping and the associated data are stored and dropped together.
				if (cacheEnabled && CampaignInitiativeCache.cacheEMarketingSpotNameIdMapping) {
					// The name key is passed with a null second element, while the associated data
					// below uses the full key array from buildMarketingSpotKey.
					putInMarketingCache(new String[] { key, null }, cachedEMarketingSpot, 1,
							"EMSPOT_ID:" + cachedEMarketingSpot._eMarketingSpotId.toString());
					// The first element of this key array is the one
					// clearEMarketingSpotFromRegistry invalidates when given the spot id.
					putInMarketingCache(buildMarketingSpotKey(storeId, cachedEMarketingSpot._eMarketingSpotId),
							FootprintSizeableHelper.convertToSizeable(associatedSpotData), 1,
							"EMSPOT_ID:" + cachedEMarketingSpot._eMarketingSpotId.toString());
				}
			} else {
				// A spot missing from the database is cached with a null id, which spares later
				// lookups a query. This is skipped for search spots and in content context. The
				// check below turns it into a null result.
				cachedEMarketingSpot = new CachedEMarketingSpot(null, name, storeId, usage);

				if (cacheEnabled && CampaignInitiativeCache.cacheEMarketingSpotNameIdMapping && !searchSpot
						&& !MarketingMetadata.isContentContext()) {
					// Uses the "DIALOG_MARKETING" dependency instead of an "EMSPOT_ID:" one
					// because there is no spot id to tie it to.
					putInMarketingCache(new String[] { key, null }, cachedEMarketingSpot, 1,
							"DIALOG_MARKETING");
				}
			}
		}
		
		// Covers both a cached negative entry and one built just now, so a caller gets either null
		// or a spot with a real id.
		if ((cachedEMarketingSpot != null) && (cachedEMarketingSpot._eMarketingSpotId == null)) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "spot not defined in the database");
			}
			return null;
		}		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			if (cachedEMarketingSpot != null) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "Return e-Marketing spot ID:" + cachedEMarketingSpot._eMarketingSpotId);	
			}			
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot");
		}

		return cachedEMarketingSpot;
	}	
	
	/**
	 * Invalidates every entry getEmarketingSpot may have stored for this spot, so the next lookup
	 * rebuilds it from the database.
	 */
	public void clearEMarketingSpotFromRegistry(String name, String usage, Integer storeId, Integer emsId) {
		final String METHODNAME = "clearEMarketingSpotFromRegistry";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "clearEMarketingSpotFromRegistry", new Object[] {name, usage, storeId});
		}			
		
		if (cacheEnabled) {
			// invalidate for spot id
			if ( emsId != null ) {
				String dcKey = buildMarketingSpotKey(storeId, emsId)[0];
				dmCache.invalidate(dcKey);
	        }
			// Must match the key getEmarketingSpot built for the same store, name and usage, or
			// the stale entry survives.
			String key = buildMarketingSpotKey(storeId, name, usage);
			dmCache.invalidate(key);
			// Drops the whole per-store search map, so every search spot of this store is reloaded
			// on its next lookup.
			if ("SEARCH".equals(usage)) {
				String definedSearchSpotKey = getKey("DM_SRCHSPOT_", storeId.toString())[0];
				dmCache.invalidate(definedSearchSpotKey);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "clearEMarketingSpotFromRegistry");
		}	
	}	
	
	/**
	 * Returns the unique id or null, with no fallback to the name.
	 */
	public static Integer getExistingElementUniqueIdFromElementName(String elementName, Integer activityId){		
		return ElementPersistenceManager.getElementUniqueIdFromElementName(elementName, activityId);
	}
	/*
	 * Convert from UI element name to activity element unique_id
	 */
	public static String getElementUniqueIdFromElementName(String elementName, Integer activityId){
		
		Integer uniqueId = ElementPersistenceManager.getElementUniqueIdFromElementName(elementName, activityId);
		// Falls back to the name itself, for example "shoes" stays "shoes" when no element
		// matches, while a match with id 12 returns "12".
		if(uniqueId == null){
			return elementName;
		}
		return uniqueId.toString();
	}
}
