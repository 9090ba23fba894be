/*
 * Builds and caches, per marketing spot and store, a map of the spot's related data: trigger
 * listeners, default content, default title content and one spot order per content type.
 * getEmarketingSpotRelatedInfo reads the map from the dynamic cache distributed map when caching
 * is enabled; otherwise, or on a miss, it rebuilds the map from the database. It caches a rebuilt
 * map only when the spot exists, tagged with an "EMSPOT_ID:" dependency id. loadTriggerListeners
 * turns "DisplayEms" trigger listeners into per-spot invalidations through the singleton. The two
 * feature-version checks keep their answers in static fields, and the foundation check decides
 * where default title content comes from.
 */
package com.ibm.commerce.marketing.runtime.engine;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.content.resources.EMarketingSpotResourceManager;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotord;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.internal.runtime.objects.ElementNVP;
import com.ibm.commerce.marketing.internal.runtime.objects.MarketingSpotOrder;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;
import com.ibm.commerce.wc.version.FeatureVersionUtilityFactory;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.naming.NamingException;

/**
 * cacheEnabled and the version flags are static, so every caller shares them; cacheEnabled is read
 * once, when the class loads.
 */
public class MarketingEngineCache {
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingEngineCache.class);

	////////////////////////////////////////////////////
	// START distributed map caching variables
	//
	// used for distributed map purposes
	private static boolean cacheEnabled = DynamicCacheAccessor.isCachingEnabled();
	/**
	 * getEmarketingSpotRelatedInfo reads entries from this map only while cacheEnabled is true,
	 * and it expects every entry to be a Map.
	 */
	private static DistributedMap dmCache = null;

	/**
	 * Key handed to the resource manager to invalidate the cached search rule queries.
	 */
	private static final String SEARCH_RULES_INVALIDATION_KEY = new StringBuilder("WCT+")
			.append(CacheRule.SEARCHRULEQUERY_TABLE).toString();

	//
	// END distributed map caching variables
	/////////////////////////////////////////////////////

	// our single copy of this same object
	private static MarketingEngineCache singleton = null;

	/*
	 * Invalidates the cached activities of every marketing spot named by the
	 * "emsId" values of the "DisplayEms" trigger listeners.
	 */
	private static void loadTriggerListeners(final TriggerListen[] triggerListenArray) {
		// Walks the given listeners and acts only on those named "DisplayEms", using their "emsId"
		// name-value pairs.
		final String METHOD_NAME = "loadTriggerListeners";
		// Read once so that all FINE messages in one call follow the same setting.
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		try {
			if (traceEnabled) {
				if (triggerListenArray != null) {
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME,
							new StringBuilder("Number Found = ").append(triggerListenArray.length).toString());
				} else {
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "no trigger listeners found");
				}
			}

			// A null array only produces the trace message above and invalidates nothing.
			if (triggerListenArray != null) {
				// The whole loop runs inside one try, so an exception from one listener stops the
				// rest from being processed.
				for ( int j = 0; j < triggerListenArray.length; j++) {
					// A null element would throw on getName below, and that exception ends the
					// loop through the catch.
					final TriggerListen triggerListen = triggerListenArray[j];

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME,
								new StringBuilder("Invalidate the Trigger Listener = ").append(triggerListen)
										.toString());
					}

					// look for the correct trigger listener to get the emsIds to invalidate
					if ("DisplayEms".equals(triggerListen.getName())) {
						final ElementNVP [] nvps_array = triggerListen.getNVPs();
						// A listener with no name-value pairs is skipped.
						if (nvps_array != null) {
							for ( int nvpLoop = 0; nvpLoop < nvps_array.length; nvpLoop++) {
								final ElementNVP elementNVP = nvps_array[nvpLoop];

								// Pairs with any other name are ignored.
								if ("emsId".equals(elementNVP.getName())) {
									final String values = elementNVP.getValue();

									if (traceEnabled) {
										LOGGER.logp(
												Level.FINE,
												"com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache",
												METHOD_NAME,
												new StringBuilder("name=").append(elementNVP.getName())
														.append(" values=").append(values).toString());
									}

									// One "emsId" value can list several spot ids; each is
									// invalidated for the store of this listener.
									final List valueList = MarketingUtil.parseList(values);
									for ( int i = 0; i < valueList.size(); i++) {
										// Each parsed value is passed through toString as the spot
										// id, together with the store id of the listener that
										// named it.
										MarketingEngineCache.singleton().invalidateEMarketingSpotActivities(
												valueList.get(i).toString(), triggerListen.getStoreId());
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Exceptions are logged and not rethrown, so callers never see a failed invalidation.
			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
	}

	/*
	 * This Map will contain the following:
	 * "DM_TRIGLSTN_" -> Cached list of trigger listeners for this marketing spot.
	 * "DM_EMSDFC_" -> Cached list of default content for this marketing spot.
	 * "DM_EMSDFTC_" -> Cached list of MarketingSpotDataBeans of default title content for this marketing spot.
	 * "DM_EMSORD_"+content type -> Cached MarketingSpotOrder object for this marketing spot. This cache entry will have an entry for each content type of this marketing spot.
	 *
	 * @param emsId used to get the related information for this marketing spot
	 * @param storeId the store of the marketing spot
	 * @return a Map of information cached or looked up from the database for this marketing spot
	 */
	public Map getEmarketingSpotRelatedInfo(final Integer emsId, final Integer storeId) {
		// The map keys read by callers are the literal "DM_" strings put below.
		final String METHOD_NAME = "getEmarketingSpotRelatedInfo";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, new Object[] {emsId, storeId});
		}
		// Only the first element is the lookup key; the whole array is handed to
		// putInMarketingCache when storing.
		final String [] keyArray = buildMarketingSpotKey(storeId, emsId);
		// The same key is used for the lookup here and for storing through putInMarketingCache.
		final String key = keyArray[0];

		Map associatedSpotData = null;

		// With caching disabled, dmCache is never read, and the method always goes to the
		// database.
		if (cacheEnabled) {
			try {
				// returns the object in cache or null if not in cache
				associatedSpotData = (Map) dmCache.get(key);
			} catch (ClassCastException cce) {
				// A cached entry that is not a Map makes the whole cache be cleared, not just this
				// key, and the data is then rebuilt from the database below as on a miss.
				this.clearAll();
				// Set to null in case data is found
				associatedSpotData = null;
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME,
							"cleared cache due to ClassCastException");
				}
			}
		}
		// Reached on a cache miss, after a bad entry, or on every call when dynamic caching is
		// disabled, so with caching off each call queries the database.
		if (associatedSpotData == null) {
			// Starts empty, so an unknown spot still yields a non-null map.
			associatedSpotData = new HashMap(0);

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "query the database");
			}

			// Both the id and the store must match; a spot of another store counts as not found.
			Emspot databaseSpot = ActivityPersistenceManager.findMarketingSpotByIdAndStore(emsId, storeId);
			// For an unknown spot and store an empty map is returned and nothing is cached, so the
			// next call for it queries the database again.
			if (databaseSpot != null) {
				// A failure loading the trigger listeners is logged and leaves "DM_TRIGLSTN_" out
				// of the map, but the rest is still built and cached with that gap.
				try {
					// The spot id is passed as a string, while the store id stays an Integer.
					List storeTriggerListeners = loadEMarketingSpotActivitiesFromDatabase(emsId.toString(), storeId);
					storeTriggerListeners = myArrayList(storeTriggerListeners);
					// A null list is stored as an empty list so callers find the "DM_TRIGLSTN_"
					// key whenever loading succeeded.
					if (storeTriggerListeners == null) {
						associatedSpotData.put("DM_TRIGLSTN_", FootprintSizeableHelper.convertToSizeable(new ArrayList(0)));
					} else {
						associatedSpotData.put("DM_TRIGLSTN_", FootprintSizeableHelper.convertToSizeable(storeTriggerListeners));
					}
				} catch (Exception e) {
					LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
				}

				// default content
				List marketingSpotDefaultContent = new ArrayList(0);
				List defaultContentList = databaseSpot.getDmemspotdefForEmspot();
				// A null relationship list is treated the same as an empty one.
				int len = defaultContentList == null ? 0 : defaultContentList.size();
				if (len > 0 && defaultContentList != null) {
					marketingSpotDefaultContent = new ArrayList(len);

					for ( int loop = 0; loop < len; loop++) {
						// Each row keeps its own content type and content; both activity arguments
						// are DEFAULT_ACTIVITY, marking the bean as default content and not
						// activity content.
						Dmemspotdef physicalDO = (Dmemspotdef) defaultContentList.get(loop);
						EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean(
								physicalDO.getContenttype(), physicalDO.getContent(), DEFAULT_ACTIVITY, DEFAULT_ACTIVITY );
						// The stored sequence is copied as a string name-value pair so the order
						// of default content can be read later.
						spotDataBean.setNVP("displaySequence", String.valueOf(physicalDO.getSeq()));
						// Beans are added in the order the relationship returns the rows, whatever
						// their sequence values.
						marketingSpotDefaultContent.add(spotDataBean);
					}
					marketingSpotDefaultContent = myArrayList(marketingSpotDefaultContent);
				} else {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "No default content configured.");
					}
				}
				// Stored even when empty, so "DM_EMSDFC_" is always present for a spot found in
				// the database.
				associatedSpotData.put("DM_EMSDFC_", marketingSpotDefaultContent);

				// default title content configuration
				List marketingSpotDefaultTitleContent = new ArrayList(0);

				// The answer is memoized in a static field, so the source of title content is
				// fixed once the lookup succeeds.
				if ( getCurrentFoundationVersionIsFEP6() )  {
					// foundation 7.0.6.0 or higher

					try {
						// On failure the title content stays an empty list and the entry is still
						// stored.
						marketingSpotDefaultTitleContent = myArrayList(ActivityPersistenceManager.findMarketingSpotDefaultTitleContent(storeId, emsId));
					} catch (Exception e) {
						LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
					}

				} else {

					// foundation before 7.0.6.0

					List defaultTitleContentList = databaseSpot.getDmemspotcolldefForEmspot();
					// len is reused from the default content step and reset here for the title
					// rows.
					len = defaultTitleContentList == null ? 0 : defaultTitleContentList.size();
					if (len > 0 && defaultTitleContentList != null) {
						marketingSpotDefaultTitleContent = new ArrayList(len);

						for ( Iterator physicalDOListIterator = defaultTitleContentList.iterator(); physicalDOListIterator.hasNext();) {
							Dmemspotcolldef physicalDO = (Dmemspotcolldef) physicalDOListIterator.next();
							// Each collateral row becomes "MarketingContent" whose content is the
							// collateral id as a decimal string.
							String collateralId = Long.toString(physicalDO.getCollateral_id());
							// Title content from this path is always of type "MarketingContent",
							// whatever the row holds.
							EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean( "MarketingContent",
									collateralId, DEFAULT_ACTIVITY, DEFAULT_ACTIVITY );
							marketingSpotDefaultTitleContent.add(spotDataBean);
						}
						marketingSpotDefaultTitleContent = myArrayList(marketingSpotDefaultTitleContent);
					} else {
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "No default title content configured.");
						}
					}
				}
				// Stored even when empty or when loading failed, so "DM_EMSDFTC_" is present for
				// every spot found.
				associatedSpotData.put("DM_EMSDFTC_", marketingSpotDefaultTitleContent);

				// spot order
				List spotOrderList = databaseSpot.getDmemspotcmdForEmspot();
				// Each spot order row adds one key; for example, a row with content type
				// "ProductContent" gives "DM_EMSORD_ProductContent".
				len = spotOrderList == null ? 0 : spotOrderList.size();
				if (len > 0 && spotOrderList != null) {
					for ( Iterator physicalDOListIterator = spotOrderList.iterator(); physicalDOListIterator.hasNext();) {
						Dmemspotcmd physicalDO = (Dmemspotcmd) physicalDOListIterator.next();
						// The related order record may be absent; that case is handled below.
						Dmemspotord dmemspotord = physicalDO.getDmemspotordForDmemspotcmd();

						// A row without a spot order record still gets an entry, just with no
						// interface name set.
						MarketingSpotOrder marketingSpotOrder = new MarketingSpotOrder();
						if (dmemspotord != null) {
							marketingSpotOrder.setInterfaceName(dmemspotord.getInterfacename());
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, new StringBuilder(
										"spot order interface=").append(dmemspotord.getInterfacename())
										.toString());
							}
						}
						// One entry per content type, for example "DM_EMSORD_" plus the content
						// type; a later row with the same content type replaces the earlier one.
						associatedSpotData.put(new StringBuilder("DM_EMSORD_").append(physicalDO.getContenttype()).toString(), marketingSpotOrder);
					}
				} else {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "No spot order configured.");
					}
				}
				// Checked again because the miss path also runs when caching is disabled, and then
				// nothing may be stored.
				if (cacheEnabled) {
						// Only a complete database lookup is cached; the dependency id is built
						// from the spot id, so spot 10001 gives "EMSPOT_ID:10001".
						putInMarketingCache( keyArray, FootprintSizeableHelper.convertToSizeable(associatedSpotData), 1, new StringBuilder( "EMSPOT_ID:" ).append( emsId.toString() ).toString() );
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, associatedSpotData);
		}

		// On a hit this is the map taken from the cache; on a miss it is the map just built.
		return associatedSpotData;
	}

	private static Boolean currentFoundationVersionIsFEP6 = null;

	/**
	 *  Checks to see if current foundation version is 7.0.6.0 or higher.
	 *  The result is computed once and then kept.
	 *
	 * @return true if this is 7.0.6.0 or higher.
	 */
	public static boolean getCurrentFoundationVersionIsFEP6() {
        final String METHOD_NAME = "getCurrentFoundationVersionIsFEP6";

        // The answer is kept in a static field after the first successful lookup; when the lookup
        // throws, the field stays null and the next call tries again.
        if ( currentFoundationVersionIsFEP6 == null ) {
    		try {
    			currentFoundationVersionIsFEP6  = FeatureVersionUtilityFactory.getFeatureVersionUtility()
    																		.isFeatureEnabled("foundation",
    																						  "7.0.6.0");
    			if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {
    				LOGGER.logp( Level.FINE , "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME,
    							 new StringBuilder( "currentFoundationVersionIsFEP6:" )
        						 				.append( currentFoundationVersionIsFEP6 ).toString() );
    			}
    		} catch (WCAppManagementException e) {
    			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
    		}
        }

		// Returns false both when the feature is off and when no lookup has succeeded yet.
		return currentFoundationVersionIsFEP6 != null && currentFoundationVersionIsFEP6.booleanValue();
	}

	/**
	 * Memoized management-center check; null until a lookup succeeds.
	 */
	private static Boolean currentCmcVersionIsFEP6orHigher = null;

	/**
	 * Works like getCurrentFoundationVersionIsFEP6 but asks about "management-center" and passes
	 * an extra true to isFeatureEnabled; returns false until a lookup succeeds.
	 */
	public static boolean getCurrentCmcVersionIsFEP6orHigher() {
        final String METHOD_NAME = "getCurrentCmcVersionIsFEP6orHigher";

        // Same pattern as the foundation check: computed once, retried while still unset.
        if ( currentCmcVersionIsFEP6orHigher == null ) {
    		try {
    			currentCmcVersionIsFEP6orHigher =
    				FeatureVersionUtilityFactory.getFeatureVersionUtility()
    							.isFeatureEnabled("management-center",
    										"7.0.6.0",
    										true );
    			if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {
    				LOGGER.logp( Level.FINE , "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME,
    							 new StringBuilder( "currentCmcVersionIsFEP6orHigher:" )
        						 				.append( currentCmcVersionIsFEP6orHigher ).toString() );
    			}
    		} catch (WCAppManagementException e) {
    			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
    		}
        }

		return currentCmcVersionIsFEP6orHigher != null && currentCmcVersionIsFEP6orHigher.booleanValue();
	}

	/**
	 * Invalidates cached search rule queries by handing SEARCH_RULES_INVALIDATION_KEY to the
	 * resource manager over an authoring connection.
	 */
	private static void invalidateCachedSearchRules()
	{
		final String METHODNAME = "invalidateCachedSearchRules";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHODNAME);
		}

		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// Starts as null so the finally block can tell whether a connection was obtained.
		Connection authoringConnection = null;
		try {
			// The connection is taken here and always released in the finally block below.
			authoringConnection = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();
			// Only the key is given; the last two arguments are null.
			EMarketingSpotResourceManager.invalidate(authoringConnection, SEARCH_RULES_INVALIDATION_KEY, null, null);
		} catch ( SQLException e ) {
			// Failures here are only logged when trace is enabled and never reach the caller.
			if (traceEnabled) {
				LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHODNAME, "Exception:", e);
			}
		} catch ( NamingException e ) {
			if (traceEnabled) {
				LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHODNAME, "Exception:", e);
			}
		} finally {
			try {
				// Closed only when still open.
				if ( authoringConnection != null && !authoringConnection.isClosed() ){
					// A failed close is handled like the other failures, logged only when trace is
					// enabled.
					authoringConnection.close();
				}
			} catch ( SQLException e ) {
				if (traceEnabled) {
					LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHODNAME, "Exception:", e);
				}
			}
		}
	}

	/**
	 * Passed as both activity arguments of every default content bean built here.
	 */
	private static final Integer DEFAULT_ACTIVITY = new Integer( "0" );

}
