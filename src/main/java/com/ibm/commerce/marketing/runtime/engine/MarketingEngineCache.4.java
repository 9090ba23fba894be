/*
 * Keeps the marketing runtime's caches in static state shared by every caller: a table of user
 * behavior rules keyed by element type, command and store, two dynamic cache distributed maps, and
 * per-command records of registered command execution triggers and webapp path filters.
 * putBehaviorRule fills the rule table and registers one trigger for each command whose rules are
 * processed on command exit. getBehaviorRules reads rules back for every store on a store's path
 * and keeps the ones that match the request. clearMarketingCache resets the rule loaded indicator,
 * the marketing map and the element map, then disables the registered triggers. Callers reach the
 * instance through singleton().
 */
package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.command.event.CommandExecutionTriggersRegistry;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.event.businessaudit.BusinessAuditService;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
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

@SuppressWarnings({"rawtypes","unchecked"})
public class MarketingEngineCache {

	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingEngineCache.class);

	// Set once by the static initializer below. The distributed maps are cleared only when this is
	// true.
	private static boolean cacheEnabled = false;
	private static DistributedMap dmCache = null;
	private static DistributedMap dmUserBehaviorCache = null;
	private static MarketingEngineCache singleton = null;
	private static boolean initialized = false;
	// Maps a key built by buildBehaviorRuleKey to a List of UserBehaviorRule. Writers replace the
	// whole list instead of changing it in place, so a list already handed to a reader stays the
	// same.
	private static Hashtable dmBehaviorRuleCache = new Hashtable(10);
	
	// Maps a command name to the interface name it was registered under. clearMarketingCache
	// passes that interface name to disableTrigger. A command found here is never registered a
	// second time.
	private static Hashtable registeredCommandsExecutionTriggers = new Hashtable(10);
	// Maps a command name to the list of web paths that MarketingUtil.parseList built from its
	// configured filter. filterCommandBasedOnWebpath reads it.
	private static Hashtable registeredCommandsWebappFilter = new Hashtable(10);
	
	private static Map<Integer, Integer> mapElementIdToActivityId = new HashMap<Integer, Integer>(10);
	
	// Holds the event factory name that putBehaviorRule last read from configuration.
	// clearMarketingCache passes it to disableTrigger, and it stays null until a trigger has been
	// registered.
	private String processOnCommandExitEventFactory = null;
	
	static {
		cacheEnabled = DynamicCacheAccessor.isCachingEnabled();
	}
	
	/**
	 * Clears the entire Marketing History and Behavior Rules cache.
	 * 
	 */
	public void clearMarketingCache() {
		final String METHOD_NAME = "clearMarketingCache";
		
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), "clearMarketingCache");
		}
		
		// Invalidate the behavior rules cache
		invalidateBehaviorRulesLoadedIndicator();
		
		// dmCache is only touched when caching is enabled.
		if (cacheEnabled) {
			dmCache.clear();
		}
		
		// This map is cleared whether or not caching is enabled.
		mapElementIdToActivityId.clear();
		
		try {
			// Disable every registered command execution trigger
			Iterator registeredCommandsExecutionTriggersIterator = registeredCommandsExecutionTriggers.entrySet().iterator();
            while (registeredCommandsExecutionTriggersIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) registeredCommandsExecutionTriggersIterator.next();
                if(isTraceEnabled){
                	LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
                			METHOD_NAME,  new StringBuilder("Unregister: ").append(entry.getValue()).toString());
                }	
                // The stored value is the interface name that putBehaviorRule passed to
                // addTrigger. The site id, the 0 and the "DialogMarketing" argument match that
                // addTrigger call.
                CommandExecutionTriggersRegistry.singleton().disableTrigger(entry.getValue().toString(), BusinessAuditService.SITE_ID, 0, "DialogMarketing", processOnCommandExitEventFactory);
            }
            // The table is cleared only after every trigger has been disabled. If disableTrigger
            // throws, the catch below skips this line, so the remaining entries stay registered
            // and the later putBehaviorRule calls will not register those commands again.
            registeredCommandsExecutionTriggers.clear();  
		} 
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME,  "exception:", e);
		}
		
		// Runs even when disabling the triggers failed, because the exception is caught above.
		MarketingEngine.singleton().clearExperimentParticipantsCounter();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), "clearMarketingCache");
		}
	}
		
	/**
	 * Clears the entire User Behavior cache.
	 * 
	 */
	public void clearUserBehaviorCache() {
		final String METHOD_NAME = "clearUserBehaviorCache";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), "clearUserBehaviorCache");
		}
		// Flush the pending batched updates first
		flushUserBehaviorBatchUpdateCache();

		// The flush above runs whether or not caching is enabled. Only the clear depends on it.
		if (cacheEnabled) {
			dmUserBehaviorCache.clear();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), "clearUserBehaviorCache");
		}
	}
	
	/*
	 * Helper method to build the cache key for the Behavior Rule cache.
	 * Returns the key and, when a write schema is set, the key without the schema prefix.
	 */
	public static String[] buildBehaviorRuleKey(Integer elementTypeId, String command, Integer storeId) {
		final String METHOD_NAME = "buildBehaviorRuleKey";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), "buildBehaviorRuleKey", new Object[] { elementTypeId, command, storeId });
		}
		
		StringBuilder key = new StringBuilder();
		// elementTypeId is compared through its string form, so a null elementTypeId throws
		// NullPointerException. A type of 1 gets the trigger prefix, 2 or 3 get the target prefix,
		// and any other value gets no prefix.
		if ("1".equals(elementTypeId.toString()))
			key.append("DM_BHVRTRIG_");
		else if ("2".equals(elementTypeId.toString()) || "3".equals(elementTypeId.toString()))
			key.append("DM_BHVRTARG_");
		// A null command or storeId is appended as the text "null".
		key.append(command);
		key.append(storeId);
		
		String dependencyId = null;
		// For example, with type 2, command "OrderItemAdd", store 10101 and write schema "S", the
		// key is "SDM_BHVRTARG_OrderItemAdd10101" and the dependency id is
		// "DM_BHVRTARG_OrderItemAdd10101". With no schema, the dependency id stays null and the
		// key has no prefix.
		String wsSchema = MarketingMetadata.getContentContextWriteSchemaName();
		if (wsSchema != null) {
			dependencyId = key.toString();
			
			key.insert(0, wsSchema);
		}
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), "buildBehaviorRuleKey", new StringBuilder("key: ").append(key.toString()).append(" depId: ").append(dependencyId).toString());
		}
		// Element 0 is the lookup key used by every caller here. Element 1 is the same key without
		// the schema prefix, or null.
		return new String[] {key.toString(), dependencyId};

	}
	
	/**
	 * Stores the behavior rule in the Behavior Rule cache, once for each of its commands,
	 * and registers a command execution trigger for commands that are processed on command exit.
	 * 
	 * @param storeId
	 * @param ub
	 * @param elementTypeId
	 */
	public void putBehaviorRule(Integer storeId, UserBehaviorRule ub, Integer elementTypeId) {
		final String METHOD_NAME = "putBehaviorRule";
		
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), "putBehaviorRule");
		}
		
		List commandList = ub.getCommand();
		// Each command on the rule gets its own key, so one rule with two commands is stored under
		// two keys. Adding the same rule again stores a duplicate entry.
		for (int cmdList = 0; cmdList < commandList.size(); cmdList++) {
			String command = commandList.get(cmdList).toString();
		    String key = buildBehaviorRuleKey(elementTypeId, command, storeId)[0];
			ArrayList newBehaviorRules = null;
			List originalBehaviorRules = (List) dmBehaviorRuleCache.get(key);
			
			if (originalBehaviorRules == null) {
				newBehaviorRules = new ArrayList(1);
			} else {
				// Copies the existing list into a new one sized for one more entry, so that the
				// stored list is swapped in a single put.
				newBehaviorRules = new ArrayList(originalBehaviorRules.size()+1);
				newBehaviorRules.addAll(originalBehaviorRules);
				if(isTraceEnabled){
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
							METHOD_NAME,  new StringBuilder("existing data in cache= ").append(newBehaviorRules.toString()).toString());
				}	
				
			}
			
			newBehaviorRules.add(ub);
			dmBehaviorRuleCache.put(key, newBehaviorRules);
			if(isTraceEnabled){
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
						METHOD_NAME,  new StringBuilder("data in cache= ").append(newBehaviorRules.toString()).toString());
			}	
			// The rule is already stored at this point. A failure while registering the trigger is
			// logged and the loop goes on to the next command.
			try{
			if(ub.getProcessOnCommandExit()){
				if(isTraceEnabled){
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
					METHOD_NAME,  new StringBuilder("Process on command exit is true for command: ").append(command).toString());
				}
				
			  // Registration happens only the first time a command is seen, however many rules
			  // name that command.
			  Object o1 = registeredCommandsExecutionTriggers.get(command); 
			  if(o1 == null){	
				if(isTraceEnabled){
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
							METHOD_NAME,  new StringBuilder("Need to register the command: ").append(command).toString());
				}
			  	
			  	if(isTraceEnabled){
			  		LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
							METHOD_NAME,  "Trying to find configuration: MarketingRuntime");
				}
			  	ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(
		                "com.ibm.commerce.marketing");
			  	String groupingName = "MarketingRuntime";
			  	// Overwrites the shared factory name on each new registration, with configuration
			  	// from the "MarketingRuntime" grouping of the com.ibm.commerce.marketing
			  	// component.
			  	processOnCommandExitEventFactory = config.getValueByConfigGroupingNameAndPropertyName(groupingName, "processOnCommandExitEventFactory");

			  	// The per-command properties are found by adding the command name to a fixed
			  	// prefix, such as "processOnCommandExitOrderItemAdd".
			  	String propertyName = "processOnCommandExit" + command;
			  	String interfaceName = config.getValueByConfigGroupingNameAndPropertyName(groupingName, propertyName);

			  	propertyName = "processOnCommandExitWebappFilter" + command;
			  	String webappFilter = config.getValueByConfigGroupingNameAndPropertyName(groupingName, propertyName);
				if(isTraceEnabled){
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
						METHOD_NAME,  new StringBuilder("eventFactory=").append(processOnCommandExitEventFactory).append("  interfaceName=").append(interfaceName).toString());
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
						METHOD_NAME,  new StringBuilder("webappFilter=").append(webappFilter).toString());
				}
			  //Register for the command and the trigger
				CommandExecutionTriggersRegistry.singleton().addTrigger(interfaceName, BusinessAuditService.SITE_ID, 0, "DialogMarketing", true, processOnCommandExitEventFactory);
				// The command is recorded only after addTrigger returns. If addTrigger throws, a
				// later call tries the command again.
				registeredCommandsExecutionTriggers.put(command, interfaceName);
				// A missing or empty filter property leaves the command with no filter entry, so
				// filterCommandBasedOnWebpath returns false for it.
				if((webappFilter != null) && (webappFilter.length() > 0)){
					List webappFilterList = MarketingUtil.parseList(webappFilter);
					registeredCommandsWebappFilter.put(command, webappFilterList);
				}
			  }
			  else{
				  if(isTraceEnabled){
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
						METHOD_NAME,  new StringBuilder("Have already registered command execution trigger: ").append(command).toString());
					}
			  }
			}// end of if(ub.getProcessOnCommandExit())
			}// end of try block
			catch (Exception e) {
				LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME,  "exception:", e);
			}
		} // end of for command loop
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), "putBehaviorRule");
		}

	}

	// Returns true only when the command has a filter list and that list contains the web path, by
	// the list's contains check. A command with no registered filter returns false.
	public boolean filterCommandBasedOnWebpath(String commandName, String webpath){
		final String METHOD_NAME = "filterCommandBasedOnWebpath";
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), "filterCommandBasedOnWebpath", new Object[] { commandName, webpath });
		}
		boolean returnValue = false;
		
		Object o = registeredCommandsWebappFilter.get(commandName);
		if(o != null){
			List filterList = (List)o;
			 if(isTraceEnabled){
				 LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
							METHOD_NAME,  new StringBuilder("filterList: ").append(filterList).toString());
			 }
			if(filterList.contains(webpath)){
				returnValue = true;
			}
		}
		 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(MarketingEngineCache.class.getName(), "filterCommandBasedOnWebpath", Boolean.toString(returnValue));
		}
		return returnValue;
	}
	public List getBehaviorRules(String command, Integer storeId, String urlString, String referralURL, Integer elementTypeId) {
		// Turns the URL string into a parameter map with MarketingUtil.getTriggerParametersMap,
		// passing false, and then runs the map-based lookup.
		return getBehaviorRules(command, storeId, MarketingUtil.getTriggerParametersMap(urlString, false), referralURL, elementTypeId);
	}

	public List getBehaviorRules(String command, Integer storeId, Map urlString, String referralURL, Integer elementTypeId) {
		final String METHOD_NAME = "getBehaviorRules(String, Integer, String, String, Integer)";
		
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), "getBehaviorRules(String, Integer, String, String, Integer)");
		}
		
		// This lookup passes false to checkBehaviorRulesLoaded, while the key lookup passes true.
		checkBehaviorRulesLoaded(false);
		// The two inner lists run in parallel: the rule at index i in the first list matched with
		// the data map at index i in the second. Both lists are empty when nothing matches.
		List matches = new ArrayList(2); // first element contains List of UserBehaviorRules and second element contains List of NVPs
		List userBehaviorRules = new ArrayList(5);
		List nvps = new ArrayList(5);
		matches.add(0, userBehaviorRules);
		matches.add(1, nvps);
		List behaviorRules = null;
		Integer[] relatedStores = null;
		try {
		    // Rules are gathered for every store on the path StoreUtil returns for the campaigns
		    // function. If the path cannot be resolved, the empty pair is returned at once.
		    relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
		} catch (Exception e) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), "getBehaviorRules(String, Integer, String, String, Integer)", new StringBuilder("Exception: ").append(e).toString());
			return matches;
		}

		for (int i=0; i < relatedStores.length; i++) {
		    // The keys are built with the same element type and command for each store, and the
		    // rules are appended in store path order. For example, a path of [10101, 10001] looks
		    // up the key for 10101 first and then the key for 10001.
		    String key = buildBehaviorRuleKey(elementTypeId, command, relatedStores[i])[0];
		    List v = (List) dmBehaviorRuleCache.get(key);
			if (v != null) {
			    if (behaviorRules == null) {
					behaviorRules = new ArrayList(v.size());
				}
				
				behaviorRules.addAll(v);
			} 
		}
		
		if (behaviorRules != null && behaviorRules.size() > 0) {
			// The same two lists are passed to every getMatches call in this lookup.
			List parentCategoriesOfProduct = new ArrayList(0);
			List parentCategoriesOfCategory = new ArrayList(0);
			
			for (int i=0; i < behaviorRules.size(); i++) {
				UserBehaviorRule curUbr = (UserBehaviorRule) behaviorRules.get(i);
				Map curData = null;
				// getMatches runs only for rules whose activity passes
				// TriggerHandler.isDateValidForActivity. Any other rule gives null data and counts
				// as no match.
				if(TriggerHandler.isDateValidForActivity(getActivity(curUbr.getActivityId()))) {
					curData = MarketingUtil.getMatches(curUbr, urlString, referralURL, parentCategoriesOfProduct, parentCategoriesOfCategory);
				}
				if (curData != null) {
					if (isTraceEnabled) LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
							METHOD_NAME, "It is a match!");
					
					userBehaviorRules.add(curUbr);
					nvps.add(curData);
				} else {
					if (isTraceEnabled) LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
							METHOD_NAME, "It is NOT a match!");
				}
			}
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
					METHOD_NAME, new StringBuilder("Matches: ").append(matches).toString());
			LOGGER.exiting(MarketingEngineCache.class.getName(), "getBehaviorRules(String, Integer, String, String, Integer)");
		}
		
		return matches;
	}
		
	/*
	 * Convenience method to retrieve a list of behavior rules from the cache.
	 * 
	 * @param key This is the key that is used for storing behavior rules in the cache.
	 * 
	 * @return The list of behavior rules matching the given key.  Will return null if 
	 *                the passed in key doesn't exist in the cache anymore.
	 */
	public List getBehaviorRules(String key) {
		final String METHOD_NAME = "getBehaviorRules(String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), "getBehaviorRules(String)");
		}
		
		// Returns the stored list itself, not a copy, or null when the key is absent.
		checkBehaviorRulesLoaded(true);
		
		List behaviorRules = (List) dmBehaviorRuleCache.get(key);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), "getBehaviorRules(String)", behaviorRules);
		}
		
		return behaviorRules;
	}
	
	/*
	 * Convenience method to get all behavior rules in the cache.
	 * 
	 * @return A copy of the Hashtable of behavior rules.
	 */
	public Map getBehaviorRules() {
		final String METHOD_NAME = "getBehaviorRules";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), "getBehaviorRules");
			LOGGER.exiting(MarketingEngineCache.class.getName(), "getBehaviorRules", dmBehaviorRuleCache);
		}
		
		// Hashtable methods lock on the table itself, so holding that lock keeps any put from
		// running during the copy. The copy is shallow: the rule lists inside it are the same
		// objects as in the cache.
		synchronized (dmBehaviorRuleCache) {
			return new Hashtable(dmBehaviorRuleCache);
		}
	}

	/**
	 * Singleton method to return the instance of this class.
	 * 
	 * @return MarketingEngineCache
	 */
	public static MarketingEngineCache singleton() {
		// initializeCache runs whenever the initialized flag is still false, and the method then
		// returns whatever the static singleton field holds.
		if (!initialized) {
			initializeCache();
		}
		return singleton;
	}
	
	/**
	 * Releases the local memory held by the distributed maps.
	 */
	public static synchronized void shutdown() {
		// Passes both distributed maps to CacheConfigurationInfo.clearLocalDistributedMapMemory.
		// The rule table and the trigger registrations are left alone.
		CacheConfigurationInfo.clearLocalDistributedMapMemory(dmCache);
		CacheConfigurationInfo.clearLocalDistributedMapMemory(dmUserBehaviorCache);
	}
		
	/**
	 * Invalidates the loaded behavior rules if any element of the given activity has
	 * behavior XML, loads the trigger listeners of the activity and, for activities
	 * of type 3, clears the search marketing spots of the activity's store.
	 * 
	 * @param activityId
	 * @throws DataMediatorException
	 */
	public static void loadExistingBehaviorRulesAndTriggerListeners(Integer activityId) throws DataMediatorException{
		final String METHOD_NAME = "loadExistingBehaviorRulesAndTriggerListeners";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), "loadExistingBehaviorRulesAndTriggerListeners");
		}
		
		// A null activity id makes the method do nothing.
		if (activityId != null) {
		    FlowElement[] flowElements = ElementPersistenceManager.findElementByActivityId(activityId);
			boolean needToClearBehaviorRules = false;
		    if (flowElements != null) {
				// Stops at the first element that has behavior XML, since one such element is
				// enough to invalidate the rules.
				for (int eleLoop=0; eleLoop < flowElements.length; eleLoop++) {
					if (flowElements[eleLoop].getBehaviorXml() != null) {
						needToClearBehaviorRules = true;
						break;
					}
				}
				
				if (needToClearBehaviorRules) {
					invalidateBehaviorRulesLoadedIndicator();
				}
			}
		    
			// Also cache the trigger listeners
			loadTriggerListeners(activityId);
			Activity activity = ActivityPersistenceManager.findActivityById(activityId);
			// The activity type is compared through its string form, so only type 3 clears the
			// search marketing spots of the activity's store.
			if ("3".equals(activity.getActivityType().toString())) {
				clearSearchMarketingSpots(activity.getStoreId());
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), "loadExistingBehaviorRulesAndTriggerListeners");
		}

	}

}
