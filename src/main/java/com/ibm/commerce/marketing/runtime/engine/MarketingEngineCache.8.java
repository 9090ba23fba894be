/*
 * Caches marketing runtime data: the behavior rules loaded indicator, promotion ids by name, and
 * prepared flow elements and activities. When WebSphere dynamic caching is enabled it uses a
 * distributed map; otherwise the local table alone records the behavior rules indicator. The
 * static methods manage that indicator: checkBehaviorRulesLoaded reloads the rules when the
 * indicator is missing, invalidateBehaviorRulesLoadedIndicator removes it, and
 * loadExistingBehaviorRulesAndTriggerListeners removes it when any element carries behavior XML.
 * The instance methods prepare objects for caching, stripping their XML once it has been used.
 * Most failures are logged at SEVERE and not thrown, so callers get a null or partly set result.
 */
package com.ibm.commerce.marketing.runtime.engine;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.engine.RemoteCall;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityElementData;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Cache lookups and loading of behavior rules, promotions, flow elements and activities for the
 * marketing engine.
 */
public class MarketingEngineCache {
	/**
	 * Shared by every method. Entry, exit and FINE records are each guarded by a level check, so
	 * their message strings are built only when that level is on.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingEngineCache.class);
	
	/**
	 * Read once when the class loads. When false the distributed map is never touched, and the
	 * local table alone tracks the behavior rules.
	 */
	private static boolean cacheEnabled = DynamicCacheAccessor.isCachingEnabled();

	/**
	 * Every access in this class is guarded by cacheEnabled. The behavior indicator, promotion ids
	 * and activities are stored in it under keys built by getKey.
	 */
	private static DistributedMap dmCache = null;
	/**
	 * Created lazily inside initializeCache while the class lock is held, then reused by later
	 * calls.
	 */
	private static MarketingEngineCache singleton = null;
	/**
	 * When true, initializeCache returns at once; isInitialized reports it with no lock held.
	 */
	private static boolean initialized = false;

	// Generic UBR cache
	@SuppressWarnings("unchecked")
	private static Hashtable dmBehaviorRuleCache = new Hashtable(10);

	/**
	 * This function will return the element unique Id, specified by the name, that is unique in its
	 * corresponding activity parent
	 * returns: The element unique Id specified by the name that is unique in its corresponding
	 * activity parent, or the element name itself if no such element is found.
	 * 
	 * @param elementName
	 *            The marketing element name
	 * @param activityName
	 *            The name of the activity that this element belongs to
	 */
	public static String getElementUniqueIdFromElementName(String elementName, String activityName) {
		// Passed as the source method name in every log record this method writes.
		final String METHOD_NAME = "getElementUniqueIdFromElementName";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		try {
			// A missing activity, a missing element or a DataMediatorException all fall through to
			// returning the element name unchanged.
			Object activityObject = ActivityPersistenceManager.checkForExistingActivity(activityName);
			if (activityObject != null) {
				// The activity's database id scopes the lookup, so the same element name in two
				// activities can give two different ids. For example, an element in activity id
				// 10001 is looked up as (elementName, 10001).
				Integer uniqueId = ElementPersistenceManager.getElementUniqueIdFromElementName(elementName, new Integer(
						((Dmactivity) activityObject).getDmactivity_id()));
				if (uniqueId != null) {
					// Returning here skips the exiting trace record written below.
					return uniqueId.toString(); // Element name found
				}
			}
		} catch (DataMediatorException e) {
			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		// The caller cannot tell a found id from this fallback unless the element name is not
		// itself numeric.
		return elementName;
	}

	/**
	 * Runs at most once while initialized is true; the lock serializes concurrent callers.
	 * Failures are logged, not thrown, so callers learn the outcome only through isInitialized().
	 */
	private static synchronized void initializeCache() {
		final String METHOD_NAME = "initializeCache";
		// The check happens before the entry trace, so a call on an initialized cache writes no
		// trace records.
		if (initialized) {
			return;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
		try {
			// Each call that finds initialized false runs initialize() again on the same instance
			// rather than creating a new one.
			if (singleton == null) {
				singleton = new MarketingEngineCache();
			}
			// Any exception from initialize() is caught below, and initialized is left as
			// initialize() set it.
			singleton.initialize();
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
	}

	/**
	 * This function will return true if the cache is initialized
	 * returns: The boolean value that means if the marketing cache is initialized
	 */
	public static boolean isInitialized() {
		return initialized;
	}

	/**
	 * This function is expected to be called in order to trigger a reload of the
	 * behavior rules into the cache.
	 * 
	 */
	public static void invalidateBehaviorRulesLoadedIndicator() {
		final String METHOD_NAME = "invalidateBehaviorRulesLoadedIndicator";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		// Index 0 of the key array is the cache key for the behavior rules loaded indicator.
		// Invalidating it makes the next check reload the rules.
		if (cacheEnabled) {
			// A null prefix is passed, so the key is built from the indicator name alone. This is
			// the same key that checkBehaviorRulesLoaded tests.
			String key = getKey(null, "DM_BHVRLOAD")[0];
			// Removing the indicator from the distributed map makes the next
			// checkBehaviorRulesLoaded on any server sharing the map see null and reload.
			dmCache.invalidate(key);
		}
		
		// Without the distributed cache the loaded indicator is stored in this same table (see the
		// put after loading), so clearing it here also drops the indicator and forces the next
		// check to reload.
		synchronized (dmBehaviorRuleCache) {
			// Clearing under the table's own lock keeps a reload running in
			// checkBehaviorRulesLoaded, which holds the same lock, from being interleaved with
			// this clear.
			dmBehaviorRuleCache.clear();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

	}

	/**
	 * This function is expected to be run in order to trigger a reload of the behavior rules into
	 * the cache, unless the cache entry is valid.
	 * 
	 */
	public static void checkBehaviorRulesLoaded(boolean fromSensor) {
		final String METHOD_NAME = "checkBehaviorRulesLoaded";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		// Index 0 is the lookup key for both branches; index 1 is used only as a dependency id
		// when the indicator is stored in the distributed map.
		String[] keyArray = getKey(null, "DM_BHVRLOAD");
		String key = keyArray[0];
		if (cacheEnabled) {
			// This first read takes no lock; when the indicator is present the method does no
			// loading and takes no lock.
			if (dmCache.get(key) == null) {
				// Double-checked lock: the outer test skips locking once the indicator exists. The
				// inner test stops a second thread from reloading after the first one has
				// finished.
				synchronized (dmCache) {
					// Locks are taken in the order dmCache, then dmBehaviorRuleCache.
					// invalidateBehaviorRulesLoadedIndicator takes only the second, so any new
					// code that takes both should keep this order.
					if (dmCache.get(key) == null) {
						synchronized (dmBehaviorRuleCache) {
							// Clearing before loading means rules from an earlier load do not
							// survive alongside the new set.
							dmBehaviorRuleCache.clear();
							
							// A call from a sensor loads rules through the service call and stores
							// no indicator, so the next check still sees no indicator and reloads
							// again.
							if (!fromSensor) {
								// Runs while both locks are held, so other callers of this method
								// wait until the load returns.
								loadBehaviorRules(null);
								
								// The indicator is stored only after the rules are loaded. Its
								// dependency ids are keyArray[1] and "DIALOG_MARKETING", so
								// invalidating either id removes it and triggers a reload.
								// Priority is 10 and time-to-live is -1.
								dmCache.put(key, FootprintSizeableHelper.wrap("DM_BHVRLOAD"), 10, -1, dmCache
										.getSharingPolicy(), new Object[] { keyArray[1], "DIALOG_MARKETING" });
							}
							else
								loadBehaviorRulesByServiceCall();
						}
					}
				}
			}
		}
		else {
			// Same double-checked pattern, using the local table both as the lock and as the
			// indicator store.
			if (dmBehaviorRuleCache.get(key) == null) {
				synchronized (dmBehaviorRuleCache) {
					if (dmBehaviorRuleCache.get(key) == null) {
						// Any earlier indicator and rules are dropped together here because they
						// share one table.
						dmBehaviorRuleCache.clear();
						if (!fromSensor) {
							// The rules are loaded into the same table that stores the indicator,
							// so the indicator put after this call lands next to them.
							loadBehaviorRules(null);
							// The indicator is added only after loading, so an unlocked reader
							// sees no indicator until the rules are in place.
							dmBehaviorRuleCache.put(key, "DM_BHVRLOAD");
						}
						else
							loadBehaviorRulesByServiceCall();
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
	}
	
	/**
	 * Loads the rules by sending an "EvaluateForTrigger" trigger through the marketing facade with
	 * a null argument and an empty string. Any exception is logged and not rethrown.
	 */
	public static void loadBehaviorRulesByServiceCall() {
		// Every call creates a new facade client, so no client state is kept between calls.
		final String METHOD_NAME = "loadBehaviorRulesByServiceCall";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
		
		try {
			// The client runs under the local component invocation identity handler, not a
			// caller-supplied context.
			MarketingFacadeClient mktFacadeClient = new MarketingFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			mktFacadeClient.processMarketingTrigger("EvaluateForTrigger", null, "");
		}
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}		
	}

	/**
	 * This function will check the cache to retrieve the id of the promotion whose name is
	 * specified by the parameter. If the id is not in the cache, it querries the database and gets
	 * the id for that promotion.
	 * returns: The promotion Id whose name is specified by the parameter.
	 * 
	 * @param promoName
	 *            The name of the promotion that its Id is of interest
	 */
	public String getPromotionIdFromName(String promoName) {
		final String METHOD_NAME = "getPromotionIdFromName";
		// Read once so the FINE records in this call all follow the same setting.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, promoName);
		}
		String promotionId = null;

		// try the DM Cache
		String[] keyArray = getKey("DM_PROMO_", promoName);
		String key = keyArray[0];
		if (cacheEnabled) {
			// Reading the distributed map is skipped when caching is disabled, so promotionId
			// stays null and the database is always queried.
			Object id = dmCache.get(key);
			// Cached values are wrapped, so they are unwrapped before conversion to a string.
			promotionId = (id == null) ? null : FootprintSizeableHelper.unWrap((FootprintSizeableHelper) id).toString();
		}

		// A miss, or a disabled cache, queries the database. A name with no match returns null and
		// is not cached, so every such lookup reaches the database.
		if (promotionId == null) {
			try {
				// The query takes a map from parameter name to a list of values. Here
				// "PromotionName" maps to a one-item list holding promoName.
				Map params = new HashMap();
				List values = new ArrayList();
				values.add(promoName);
				params.put("PromotionName", values);

				// The query runs against the promotion component's data, not the marketing
				// component's.
				JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.promotion");

				List results = query.executeQuery("IBM_Select_PromotionIdByAdministrativeName", params);

				// An empty or null result leaves promotionId null, and nothing is cached for that
				// name.
				if (results != null && results.size() > 0) {
					// When several promotions share the name, only the first row is used.
					Map resultMap = (Map) results.get(0);
					// A row with no PX_PROMOTION_ID value makes toString throw; the catch below
					// logs it and null is returned.
					promotionId = resultMap.get("PX_PROMOTION_ID").toString();
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("Promotion ID retrieved from the database: " + promotionId));
					}
				}
				// Priority 1 is passed for promotion entries, lower than the 10 used for the
				// behavior indicator.
				if (promotionId != null && cacheEnabled) {
					// Cached with dependency id "DIALOG_MARKETING", so invalidating that id drops
					// every cached promotion id stored here.
					putInMarketingCache(keyArray, FootprintSizeableHelper.wrap(promotionId), 1, "DIALOG_MARKETING");
				}
			} catch (Exception e) {
				// If the failure comes after the id was read, for example while caching it, the id
				// read from the database is still returned.
				LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "Promotion ID retrieved from the cache: "
						+ promotionId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, promotionId);
		}
		// Null means no match, a failed query, or a failed conversion; these cases are not told
		// apart.
		return promotionId;
	}

	/**
	 * This function will set up a remote call class for the specified marketing element and store
	 * it inside objects that requires it (in the flow element).
	 * 
	 * @param entry
	 *            The marketing element data
	 * @param activity
	 *            The marketing activity to which the element belongs
	 * @param activityElementData
	 *            All the data collected from the activity_element table
	 */
	public void setFlowElement(FlowElement entry, Activity activity, ActivityElementData activityElementData) {
		final String METHOD_NAME = "setFlowElement";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		// This runs outside the try, so a null id throws to the caller instead of being logged.
		String elementId = entry.getId().toString();
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, (" elementId: " + elementId));
		}
		// Every step below shares one catch, so a failure stops the remaining steps while earlier
		// changes to the entry stay in place.
		try {

			// Compared as strings, so the check does not depend on the numeric type of the id.
			if ("1".equals(entry.getElementTypeId().toString())) {
				// For activity type "1" the all-users flag comes from the trigger handler data,
				// defaulting to "0" when none is found. All other activity types always get "1".
				if ("1".equals(activity.getActivityType().toString())) {
					// Looked up by the element's own id, so each trigger element has its own
					// all-users setting.
					Short triggerListenAllUsers = TriggerHandlerPersistenceManager.findTriggerListenAllUsers(elementId);
					if (triggerListenAllUsers != null) {
						entry.setTrueForAllUsers(triggerListenAllUsers.toString());
					}
					else {
						entry.setTrueForAllUsers("0");
					}
				}
				else {
					entry.setTrueForAllUsers("1");
				}
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "SetTrueForAllUsers: " + entry.getTrueForAllUsers());
				}

				// Wait and DisplayEms triggers are set up from the element XML. Other triggers use
				// the related XML and get no invocation object when it is null.
				if ("Wait".equals(entry.getTriggerType()) || "DisplayEms".equals(entry.getTriggerType())) {
					// Wait and DisplayEms set up their remote call from the element XML even when
					// related XML is also present.
					entry.setInvocationObject(RemoteCall.setupRemoteCall(entry.getElementXml()));

				}
				else if (entry.getRelatedXml() != null) {
					// When related XML is null the entry keeps whatever invocation object it
					// already had.
					entry.setInvocationObject(RemoteCall.setupRemoteCall(entry.getRelatedXml()));

				}
			}
			else {
				// Every element whose type is not "1" always uses its element XML for the remote
				// call.
				entry.setInvocationObject(RemoteCall.setupRemoteCall(entry.getElementXml()));
			}
			// The rule is built while the entry still holds its XML, so this must stay ahead of
			// the lines that clear the XML fields.
			if (entry.getBehaviorXml() != null) {
				// This element has behavior, lets generate a UserBehaviorRule
				// object for that
				
				UserBehaviorRule ubr = new UserBehaviorRule(entry, ElementPersistenceManager.findElementsByParentFromFullData(activityElementData, entry.getName()));
				
				// The rule records the activity and element ids so that it can be traced back to
				// this element.
				ubr.setActivityId(entry.getActivityId());
				ubr.setElementId(entry.getId());
				entry.setUserBehaviorRule(ubr);

			}
			
			// The marketing component configuration is read on every call, so a changed property
			// applies to the next element set up.
			ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.marketing"); 
			// The property name carries the template id. For example, template id 5 reads
			// "doNotPersistBehavior-5". Only the exact value "true" turns persistence off;
			// anything else leaves the current setting.
			String doNotPersistBehavior = config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", "doNotPersistBehavior-"+entry.getElementTemplateId());
			// The entry is only ever set to false here, never back to true.
			if ((doNotPersistBehavior != null) && (doNotPersistBehavior.equals("true"))) {
				entry.setPersistBehaviorDataToDatabase(false);
			}

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("Element retrieved from the database: " + elementId));
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("Element xml: " + entry.getElementXml()));
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("Behavior xml: " + entry.getBehaviorXml()));
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("Related xml: " + entry.getRelatedXml()));
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("Priority: " + entry.getPriority()));

				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("doNotPersistBehavior: " + entry.getPersistBehaviorDataToDatabase()));
			}

			// The XML is released only after the invocation object, the behavior rule and the
			// trace output have used it. This keeps it out of the cached element.
			entry.setBehaviorXml(null);
			// Element XML is cleared after the remote call has been built from it above.
			entry.setElementXml(null);
			entry.setRelatedXml(null);
			entry.setVariables(null);
			// When caching is disabled the prepared element is not added to the activity, though
			// its XML has still been cleared.
			if (cacheEnabled) {
				// Elements are attached to the activity only when caching is enabled.
				activity.putFlowElement(entry);
			}

			// Only the behavior of getCacheStringFromFlowElement matters here; its result is
			// unused.
			if (traceEnabled) {
				// The returned string is discarded; the call runs only while tracing.
				getCacheStringFromFlowElement(entry);
			}

		} catch (Exception e) {
			// After a failure the entry may keep its XML and may not be added to the activity.
			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
	}

	/**
	 * This function invalidates the behavior rules loaded indicator if any element of the activity
	 * has behavior, and loads the trigger listeners of the activity. The SetActivity method should
	 * be called prior to calling this method.
	 * 
	 * @param activity
	 *            The marketing activity whose behavior rules and trigger listeners are handled
	 * @param activityElementData
	 *            All the data collected from the activity_element table
	 * @param triggerListeners
	 *            The triggers listeners of this marketing activity
	 * @throws DataMediatorException 
	 */
	public static void loadExistingBehaviorRulesAndTriggerListeners(Activity activity, ActivityElementData activityElementData,
			TriggerListen[] triggerListeners) throws DataMediatorException {
		final String METHOD_NAME = "loadExistingBehaviorRulesAndTriggerListeners";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		// Only the elements held in the activity element data are checked, not the elements
		// already cached on the activity.
		Iterator<FlowElement> flowElementIterator = activityElementData.getElementIdToFlowElementMap().values().iterator();
		// Stays false when there are no elements, so an activity without elements never
		// invalidates the rules.
		boolean needToClearBehaviorRules = false;
		// Stops at the first element with behavior XML; one is enough to require a reload of the
		// rules.
		while(flowElementIterator.hasNext()){
			FlowElement element = flowElementIterator.next();
			if(element.getBehaviorXml() != null){
				needToClearBehaviorRules = true;
				break;
			}
		}
		// Element UBR's exist, so the behavior rules loaded indicator is invalidated
		if(needToClearBehaviorRules){
			// This clears both the distributed indicator, when enabled, and the local rule table.
			invalidateBehaviorRulesLoadedIndicator();		
		}
			
		// Trigger listeners are loaded whether or not the rules were invalidated.
		loadTriggerListeners(triggerListeners);

		// For activities of type "3", the search marketing spot cache is cleared as well
		if("3".equals(activity.getActivityType().toString())){
			// Keyed by the activity's store, so spots in other stores are not cleared.
			clearSearchMarketingSpots(activity.getStoreId());	
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

	}

	/**
	 * This function will migrate the activity to the new xml format, then populate the root
	 * element and put the activity into the cache
	 */
	public void setActivity(ActivityElementData activityElementData, Activity entry, TriggerListen[] triggerListeners) {
		final String METHOD_NAME = "setActivity";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// Read outside the try, so a null id throws to the caller.
		String activityId = entry.getId().toString();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, (" set activityId: " + activityId));
		}

		// Built before the try so the same key is used for the put below.
		String[] keyArray = getKey("DM_ACTV_", activityId.toString());

		try {

			/************************************************************************************************************
			 * migrate the activity and all its elements to new XML format
			 */
			MarketingEngine.singleton().migrateFromActivityFlowXml(entry.getId(), entry.getFlowXml());

			/*************************************************************************************************************
			 * populate the root element of the activity model from the activity tables.
			 */

			entry.setActivityRootElement(MarketingEngine.singleton().getElementsForCache(activityElementData, entry));

			// With no listener array the all-users flag is left as it was.
			if (triggerListeners!=null){

				// we need to find if all trigger listeners are set to execute for all users and
				// the activity is repeatable. If this is true, then we can optimize trigger
				// listener execution.
				int triggerHandlerCounter = 0;
				// Counts listeners whose all-users value reads "1". For example, values 1, 1, 0
				// give a count of 2, which does not match a length of 3, so the flag is not set.
				for(int tlLoop = 0; tlLoop< triggerListeners.length; tlLoop++){
					TriggerListen currentTriggerListen = triggerListeners[tlLoop];
					// A listener with a null all-users value throws here, and the catch below
					// stops the activity from being cached.
					if("1".equals(currentTriggerListen.getAllUsers().toString())){
						triggerHandlerCounter++;
					}    
				}
				// An empty, non-null array gives 0 == 0, so a repeatable activity with no trigger
				// listeners still gets the all-users flag. A null array leaves the flag unchanged.
				if(triggerHandlerCounter==triggerListeners.length &&
						entry.getIsActivityRepeatable()){
					// Only ever set to true here; an activity that no longer qualifies keeps a
					// true value set earlier.
					entry.setHasOnlyTriggersForAllUsers(true);		           			
				}
			}

			if (traceEnabled){
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("Activity retrieved from the database: " + activityId));

				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("Activity is repeatable: "+entry.getIsActivityRepeatable()));
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("Activity hasOnlyTriggersForAllUsers: "+entry.getHasOnlyTriggersForAllUsers()));
			}

			// The flow XML is no longer needed once migration and the root element are done. It is
			// dropped before caching.
			entry.setFlowXml(null);
			// When caching is disabled the prepared activity is built but not stored anywhere by
			// this method.
			if (cacheEnabled) {
				// The dependency id carries the activity id, for example "DMACTIVITY_ID:10001", so
				// invalidating that id removes this activity entry.
				putInMarketingCache(keyArray, entry, 1, "DMACTIVITY_ID:"+activityId.toString());
			}

		} catch (Exception e) {
			// On any failure the activity is not cached, and the entry may be left partly
			// populated.
			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
		}

		// Reached after both success and a logged failure; the caller cannot tell which from the
		// return.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
	}

}
