package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.datatype.CacheRule;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityElementData;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityRootElement;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.websphere.cache.Sizeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Singleton wrapper around two WebSphere DistributedMap caches: one for activities and marketing
 * data, one for short-lived user behavior data. Cache keys come from getKey, so all entries are
 * separated by content write schema.
 */
public class MarketingEngineCache {

    /**
     * Declares the copyright
     */
    public static final String COPYRIGHT
            = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * This is the name of the class
     */
    private final static String CLASSNAME = MarketingEngineCache.class.getName();

    /*
     * The logger for this class
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(MarketingEngineCache.class);

    /**
     * if the activities and behavior rules are to be cached or not.
     */
    private static boolean cacheEnabled = DynamicCacheAccessor.isCachingEnabled();

    /**
     * The instance of the cache for activities and behavior rules.
     */
    private static DistributedMap dmCache = null;

    /**
     * The instance of the cache for the user behavior data. This is used as a temporary store for the user
     * behavior data.
     */
    private static DistributedMap dmUserBehaviorCache = null;

    /**
     * The name of the cache for activities and behavior rules. This is set to a default value here.
     */
    private static String dmCacheName = "services/cache/DM_Cache";

    /**
     * The name of the cache for the user behavior data. This is set to a default value here.
     */
    private static String dmUserBehaviorCacheName = "services/cache/DM_UserCache";

    /**
     * Invalidation key for the search rule query table.
     */
    private static final String SEARCH_RULES_INVALIDATION_KEY = new StringBuilder("WCT+").append(CacheRule.SEARCHRULEQUERY_TABLE).toString();

    /**
     * The reference to the singleton instance.
     */
    private static MarketingEngineCache singleton = null;

    /**
     * keep track of the foundation and CMC versions we're using (FEP6 or pre-FEP6)
     */
    private static Boolean currentFoundationVersionIsFEP6 = null;
    /**
     * Like currentFoundationVersionIsFEP6, null means the version has not been determined yet.
     */
    private static Boolean currentCmcVersionIsFEP6orHigher = null;

    /*
     * Ranking Statistics Table Name
     */
    private static final String RANKING_STATISTICS_TABLENAME = "dmrankingstat";

    /*
     * Cache of ranking statistics.
     */
    private Map rankingStatisticsCache = Collections.synchronizedMap(new HashMap(10));

    /*
     * Display Sequence NVP key.
     */
    private static final String NVP_KEY_DISPLAYSEQUENCE = "displaySequence";

    /*
     * Default value for the user behavior batch update cache size.
     */
    private static final int DEFAULT_BATCH_SIZE = 200;

    /*
     * The user behavior batch update cache size.
     */
    private int userBehaviorBatchUpdateCacheSize = DEFAULT_BATCH_SIZE;
    /*
     * USER_BEHAVIOR_BATCH_UPDATE_CACHE_SIZE string.
     */
    private static final String USER_BEHAVIOR_BATCH_UPDATE_CACHE_SIZE = "userBehaviorBatchUpdateCacheSize";

    /*
     * Hold the user behavior records to be inserted in a batch.
     */
    private List userBehaviorBatchUpdateInsertRecords = new ArrayList(userBehaviorBatchUpdateCacheSize);
    /*
     * Hold the user behavior records to be updated in a batch.
     */
    private Map userBehaviorBatchUpdateUpdateRecords = new HashMap(1 + (userBehaviorBatchUpdateCacheSize * 100 / 75));

    /*
     * Whether the cache has been initialized.
     */
    private static boolean initialized = false;

    /*
     * The string that identifies a message for activity is to be invalidated.
     */
    private final static String INVALIDATE_ACTIVITY = "DMACTIVITY_ID:";

    /*
     * The string that identifies a message for EMS Spot invalidation.
     */
    private final static String INVALIDATE_EMS_SPOT = "EMSPOT_ID:";

    /*
     * The string that identifies a message for General invalidation
     */
    private final static String INVALIDATE_GENERAL = "DIALOG_MARKETING";

    /*
     * This key prefix represents an activity.
     */
    private final static String PREFIX_ACTIVITY = "DM_ACTV_";

    /*
     * This key prefix represents an element.
     */
    private final static String PREFIX_ELEMENT = "DM_ELEM_";

    /*
     * This key prefix represents a trigger listener.
     */
    private final static String PREFIX_TRIGGER_LISTENER = "DM_TRIGLSTN_";

    /*
     * This key prefix represents an EMS spot order.
     */
    private final static String PREFIX_EMS_SPOT_ORDER = "DM_EMSORD_";

    /*
     * This key prefix represents an EMS spot default content ids.
     */
    private final static String PREFIX_EMS_SPOT_DEFAULT_CONTENT = "DM_EMSDFC_";

    /*
     * This key prefix represents an EMS spot.
     */
    private final static String PREFIX_EMS_SPOT = "DM_EMSPOT_";

    /*
     * This key prefix represents an EMS spot then default title and content ids.
     */
    private final static String PREFIX_EMS_SPOT_DEFAULT_TITLE_CONTENT = "DM_EMSDFTC_";

    /*
     * This key prefix represents an EMS promotion.
     */
    private final static String PREFIX_PROMOTION = "DM_PROMO_";

    /*
     * This key represents the flag to see if the behavior rules have been loaded
     * into the cache.
     */
    private final static String INDICATOR_LOADED_BEHAVIOR_RULES = "DM_BHVRLOAD";

    /*
     * This key represents the flag to see if the defined search name/ids have been loaded.
     */
    private final static String DEFINED_SEARCH_SPOTS = "DM_SRCHSPOT_";

    /*
     * Priority value for indexing into the cache.
     */
    private static final int PRIORITY_HIGH = 10;

    /*
     * Default priority value for indexing into the cache.
     */
    private static final int PRIORITY_DEFAULT = 1;

    /*
     * Time to live meaning no expiry, used for high priority entries.
     */
    private static final int TIME_TO_LIVE_DEFAULT_NO_EXPIRY = -1;

    /*
     * TIME_TO_LIVE_DEFAULT_NO_EXPIRY string.
     */
    private static final String TIME_TO_LIVE_DEFAULT_NO_EXPIRY_STRING = "-1";

    /*
     * Minute to second converter
     */
    private static final int SECONDS_PER_MINUTE = 60;

    /*
     * Time to live for the user behavior cache in minutes.
     */
    private static final int USER_BEHAVIOR_CACHE_LIFE = 30;

    /*
     * Time to live for the Marketing cache in minutes.
     */
    private static final int DIALOG_MARKETING_CACHE_TTL_MIN = USER_BEHAVIOR_CACHE_LIFE * 96;
    /*
     * Maximum Time to live for the Marketing cache in minutes.
     */
    private static final int DIALOG_MARKETING_CACHE_TTL_MAX = USER_BEHAVIOR_CACHE_LIFE * 120;

    /*
     * Inactivity time for the Marketing cache in minutes.
     */
    private static final int DIALOG_MARKETING_CACHE_INACTVITY = USER_BEHAVIOR_CACHE_LIFE * 48;

    /*
     * Time to live for the user behavior.
     */
    private int timeToLiveUserBehaviorCache = USER_BEHAVIOR_CACHE_LIFE * SECONDS_PER_MINUTE;
    /*
     * The minimum time to live to be used for the Marketing cache.
     */
    private int timeToLiveMarketingCacheMin = DIALOG_MARKETING_CACHE_TTL_MIN * SECONDS_PER_MINUTE;
    /*
     * The maximum time to live to be used for the Marketing cache.
     */
    private int timeToLiveMarketingCacheMax = DIALOG_MARKETING_CACHE_TTL_MAX * SECONDS_PER_MINUTE;
    /*
     * The time to live for the Marketing cache when unused for a given time.
     */
    private int inactivityMarketingCache = DIALOG_MARKETING_CACHE_INACTVITY * SECONDS_PER_MINUTE;

    /*
     * TIME_TO_LIVE_USER_BEHAVIOR_CACHE string.
     */
    private static final String TIME_TO_LIVE_USER_BEHAVIOR_CACHE = "timeToLiveUserBehaviorCache";
    /*
     * TIME_TO_LIVE_MARKETING_CACHE_MIN string.
     */
    private static final String TIME_TO_LIVE_MARKETING_CACHE_MIN = "timeToLiveMarketingCache";
    /*
     * ADDITIONAL_TIME_TO_LIVE_MARKETING_CACHE string.
     */
    private static final String ADDITIONAL_TIME_TO_LIVE_MARKETING_CACHE = "additionalTimeToLiveMarketingCache";
    /*
     * INACTIVITY_MARKETING_CACHE string.
     */
    private static final String INACTIVITY_MARKETING_CACHE = "inactivityMarketingCache";
    /*
    * Instance of Random Number generator.
    */
    private Random randomNumberGenerator = new Random();
    /*
     * The range used to derive a random time that will be used as add on for minimum ttl of a marketing cache.
     * the randomness is in the range of [0 to rangeForRandomTTL]. If this value is 0 then no randomness will be applied.
     */
    private int rangeForRandomTTL = 0;

    /**
     * This is the list of active behavior rules.
     */
    private static Hashtable dmBehaviorRuleCache = new Hashtable(10);

    /**
     * This is the list of registered commands for which the command postprocess handler should be invoked.
     */
    private static Hashtable registeredCommandsExecutionTriggers = new Hashtable(10);

    /**
     * This is the list of all commands that need to be dynamically filtered/instrumented.
     */
    private static Hashtable registeredCommandsWebappFilter = new Hashtable(10);

    /**
     * This cache maps element ids to the activity id they belong to.
     */
    private static Map<Integer, Integer> mapElementIdToActivityId = new HashMap<Integer, Integer>(10);

    /**
     * The element id to activity id map is static and shared by all callers. Entries are only
     * added here, never removed. On a miss the element is read through MarketingEngine, which must
     * find it, because its activity id is read right away.
     */
    public Activity getActivityFromElementId(Integer elementId) {
        // check if we already have this value cached
        Object objActivityId = mapElementIdToActivityId.get(elementId);
        if (objActivityId != null) {
            // cache hit, fetch activity.
            return getActivity((Integer) objActivityId);
        } else {
            // cache miss, do retrieve from db
            FlowElement element = MarketingEngine.singleton().getFlowElement(elementId);
            // The mapping is stored before the activity is loaded, so later calls for this element
            // skip the element lookup even if the activity itself is not cached.
            mapElementIdToActivityId.put(elementId, element.getActivityId());
            return getActivity(element.getActivityId());
        }
    }

    /**
     * This is the event name used for command event processing.
     */
    public static final String PROCESS_ON_COMMAND_EVENT_NAME = "DialogMarketing";

    /**
     * This is the prefix for command exit processing.
     */
    private static final String PROCESS_ON_COMMAND_EXIT_PREFIX = "processOnCommandExit";

    /**
     * This is the prefix for command events that need to be web app filtered.
     */
    private static final String PROCESS_ON_COMMAND_WEBAPP_FILTER_PREFIX = "processOnCommandExitWebappFilter";

    /**
     * This is the name of the command event factory to use.
     */
    private static final String PROCESS_ON_COMMAND_EXIT_EVENT_FACTORY = "processOnCommandExitEventFactory";

    /**
     * This is name of the event factory that will process exits from the command.
     */
    private String processOnCommandExitEventFactory = (String) null;

    private static final String PREFIX_DO_NOT_PERSIST_BEHAVIOR = "doNotPersistBehavior-";

    private static final String TRUE = "true";

    /**
     * The activity id used for default content.
     */
    public static final Integer ACTIVITY_FOR_DEFAULT_CONTENT = new Integer("0");

    /**
     * Priority given to the in-memory activity built for default content.
     */
    private static final Short ACTIVITY_DEFAULT_PRIORITY = new Short("0");

    private static final String XML_ATTR_CALL_CMD_ON_MATCH = "callCmdOnMatch";

    private static final String XPATH_PARAMETER_PERSONALIZATIONID = "PERSONALIZATIONID";
    private static final String XPATH_PARAMETER_ACTION = "ACTION";
    private static final String XPATH_PARAMETER_EVENT = "EVENT";
    private static final String XPATH_PARAMETER_BEHAVIOR = "BEHAVIOR";
    private static final String XPATH_PARAMETER_STOREENT_ID = "STOREENT_ID";
    private static final String XPATH_PARAMETER_DMRANKINGSTAT_ID = "DMRANKINGSTAT_ID";
    private static final String XPATH_PARAMETER_DMELEMENT_ID = "DMELEMENT_ID";
    private static final String XPATH_PARAMETER_OBJECT_ID = "OBJECT_ID";
    private static final String XPATH_PARAMETER_OBJECT_TYPE = "OBJECT_TYPE";
    private static final String XPATH_PARAMETER_AMOUNT = "AMOUNT";
    private static final String XPATH_PARAMETER_GROUP_ID = "GROUP_ID";

    private static final String XPATH_DMUSERBHVR_INSERT = "IBM_Admin_Insert_InsertDmuserbehavior";
    private static final String XPATH_DMUSERBHVR_UPDATE = "IBM_Admin_Update_UpdateDmuserbehavior";
    private static final String XPATH_DMRANKINGSTAT_INSERT = "IBM_Admin_Insert_InsertDmrankingstat";

    /*
     * Indexes into the array returned by getKey.
     */
    private static final int KEY_INDEX_BASE_KEY = 0;
    /**
     * Element 1 of the getKey result is null when no content write schema is set.
     * putInMarketingCache and putInUserBehaviorCache check for that.
     */
    private static final int KEY_INDEX_DEPENDENCY_ID = 1;

    /**
     * DO NOT USE - singleton only
     */
    private MarketingEngineCache() {
    }

    /**
     * Puts data into the marketing cache
     *
     * @param keyArray - the 2 key elements for the cached object.
     * @param obj  - object to be cached
     * @param priority  - priority of the object being cached
     * @param dependencyId  - an Id that the object is dependent on
     */
    private void putInMarketingCache(String[] keyArray, Sizeable obj, int priority, String dependencyId) {

        final String METHOD_NAME = "putInMarketingCache";

        final boolean TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // keyArray must hold at least two elements, since both are read here and below.
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { keyArray[0], keyArray[1], new Integer(priority), dependencyId });
        }

        // keyArray[1] is the unprefixed key that getKey returns when a content write schema is
        // set, and null otherwise.
        String depId = keyArray[1];

        Object[] dependencies = (Object[]) null;

        // Every non-null id becomes a dependency id, so invalidating either one removes the entry.
        // With key "SDM_ACTV_42", depId "DM_ACTV_42" and dependencyId "DMACTIVITY_ID:42", both ids
        // are attached.
        if (depId != null && dependencyId != null) {
            dependencies = new Object[] { depId, dependencyId };
        } else if (depId != null) {
            dependencies = new Object[] { depId };
        } else if (dependencyId != null) {
            dependencies = new Object[] { dependencyId };
        }

        // High priority entries get a ttl of -1 and no inactivity timeout. They only leave the
        // cache through invalidation or eviction.
        if (priority == PRIORITY_HIGH) {
            dmCache.put(keyArray[0], obj, priority, TIME_TO_LIVE_DEFAULT_NO_EXPIRY, dmCache.getSharingPolicy(), dependencies);
        } else {
            // The entry lives for the minimum time to live plus a random 0 to rangeForRandomTTL
            // seconds, both ends included, because nextInt(n) returns 0..n-1. With the defaults
            // the minimum is 30 * 96 * 60 = 172800 s (48 h) and the range is 0, so the ttl is
            // exactly 172800. A range of 3600 would give 172800 to 176400. Entries cached at the
            // same moment then do not all expire together.
            int ttl = timeToLiveMarketingCacheMin;
            if (rangeForRandomTTL != 0) {
                ttl += randomNumberGenerator.nextInt(1 + rangeForRandomTTL);
            }
            if (TRACE_ENABLED) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("ttl: ").append(ttl).append(" in minutes: ").append(ttl / SECONDS_PER_MINUTE).toString());
            }
            // The ttl and the inactivity timeout are in seconds. The default inactivity timeout is
            // 30 * 48 * 60 = 86400 s (24 h), so an entry that is not read for that long can leave
            // before its ttl ends.
            dmCache.put(keyArray[0], obj, priority, ttl, inactivityMarketingCache, dmCache.getSharingPolicy(), dependencies);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Puts data into the User Behavior cache
     *
     * @param keyArray - the 2 key elements for the cached object.
     * @param obj  - object to be cached
     */
    private void putInUserBehaviorCache(String[] keyArray, Sizeable obj) {

        final String METHOD_NAME = "putInUserBehaviorCache";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        String depId = (String) keyArray[1];

        // User behavior entries always get priority 1 and a ttl of 30 * 60 = 1800 s. They get a
        // dependency id only when a content write schema is set.
        if (depId != null) {
            dmUserBehaviorCache.put(keyArray[0], obj, 1, timeToLiveUserBehaviorCache, dmUserBehaviorCache.getSharingPolicy(), new Object[] { depId });
        } else {
            dmUserBehaviorCache.put(keyArray[0], obj, 1, timeToLiveUserBehaviorCache, dmUserBehaviorCache.getSharingPolicy(), null);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /*
     * This method generates the key and dependency id based on the prefix and id given.
     */
    private static String[] getKey(String prefix, String id) {
        final String METHOD_NAME = "getKey";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { prefix, id });
        }

        StringBuilder key = new StringBuilder();

        if (prefix != null) {
            key.append(prefix);
        }
        key.append(id);

        String dependencyId = null;

        String wsSchema = MarketingMetadata.getContentContextWriteSchemaName();

        // The schema name goes in front of the key so each write schema caches its own copy. The
        // unprefixed key is kept as a dependency id so one invalidation reaches the copies of
        // every schema.
        if (wsSchema != null) {
            dependencyId = key.toString();
            // KEY_INDEX_BASE_KEY is 0 here, so it serves as the insert offset at the start of the
            // key.
            key.insert(KEY_INDEX_BASE_KEY, wsSchema);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, new StringBuilder("key: ").append(key.toString()).append(" depId: ").append(dependencyId).toString());
        }

        return new String[] { key.toString(), dependencyId };
    }

    /**
     * Replaces the cache entry with one from the backend store.
     *
     * @param activityId
     *
     * @return The activity just placed in the cache
     */
    public Activity replaceActivity(Integer activityId) {
        final String METHOD_NAME = "replaceActivity";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
        }

        // Only the cached entry is invalidated. getActivity then rebuilds it from the database and
        // caches it again. When caching is disabled, getActivity simply reads it from the
        // database.
        if (cacheEnabled) {
            // now remove from the marketing cache.
            String activityKey = (String) (MarketingEngineCache.getKey(PREFIX_ACTIVITY,
                    activityId.toString()))[0];
            dmCache.invalidate(activityKey);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return getActivity(activityId);
    }

    /**
     * Replaces the cached activity containing the element with one from the backend store.
     *
     * @param elementId
     *
     * @return The flow element
     */
    public FlowElement replaceFlowElement(Integer elementId) {
        final String METHOD_NAME = "replaceFlowElement";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
        }

        FlowElement element = MarketingEngine.singleton().getFlowElement(elementId);
        // An unknown element changes nothing in the cache, and null is returned.
        if (element != null) {
            // we remove the entire activity that contains the element, as the cache doesn't keep track of each element,
            // but keeps full activities instead.
            removeActivity(element.getActivityId());
            getActivity(element.getActivityId());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return element;
    }

    /**
     * retrieve the activity from the cache, or load and cache it
     *
     * @param activityId - to identify the activity
     *
     * @return activity
     */
    public Activity getActivity(Integer activityId) {
        final String METHOD_NAME = "getActivity";
        final boolean TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new StringBuilder(" get activityId: ").append(activityId).toString());
        }

        Activity entry = null;

        String[] keyArray = getKey(PREFIX_ACTIVITY, activityId.toString());
        String key = (String) keyArray[0];

        if (cacheEnabled) {
            try {
                // A ClassCastException means the object stored under this key is not an Activity.
                // The whole marketing cache is then cleared and the activity is reloaded below,
                // not just this one key.
                entry = (Activity) dmCache.get(key);
            } catch (ClassCastException cce) {
                clearAll();
                entry = null;
                if (TRACE_ENABLED) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "cleared cache due to ClassCastException");
                }
            }
        }

        // if this is an activity for default content, we do not read the database
        // at all for the activity
        if (entry == null) {
            try {
                // Ids are compared as strings, so only id 0 matches. The default content activity
                // is built in memory with priority 0 and an empty root element, and no database
                // read is made. It is still put in the cache below.
                if (ACTIVITY_FOR_DEFAULT_CONTENT.toString().equals(activityId.toString())) {
                    entry = new Activity();
                    entry.setId(activityId);
                    entry.setPriority(ACTIVITY_DEFAULT_PRIORITY);
                    entry.setActivityRootElement(new ActivityRootElement());
                    entry.setHasOnlyTriggersForAllUsers(true);
                } else {
                    entry = ActivityPersistenceManager.findActivityById(activityId);

                    // migrate the activity flow xml before the elements are loaded
                    MarketingEngine.singleton().migrateFromActivityFlowXml(entry.getId(), entry.getFlowXml());

                    // load the element data of the activity
                    ActivityElementData activityElementInfoMaps = ElementPersistenceManager.loadActivityElementsFullData(entry);

                    entry.setActivityRootElement(MarketingEngine.singleton().getElementsForCache(activityElementInfoMaps, entry));
                    // if the activity is a regular activity, find out if it's only used by repeatable
                    // trigger listeners for all users. Otherwise set the flag according to whether it's repeatable.
                    if ("1".equals(entry.getActivityType().toString())) {
                        TriggerListen[] triggerListeners = TriggerHandlerPersistenceManager.findTriggerListenByActivityId(activityId);
                        if (triggerListeners != null) {

                            int triggerHandlerCounter = 0;
                            for (int tlLoop = 0; tlLoop < triggerListeners.length; tlLoop++) {
                                TriggerListen currentTriggerListen = triggerListeners[tlLoop];
                                if ("1".equals(currentTriggerListen.getAllUsers().toString())) {
                                    triggerHandlerCounter++;
                                }
                            }

                            if ((triggerHandlerCounter == triggerListeners.length)
                                    && entry.getIsActivityRepeatable()) {
                                entry.setHasOnlyTriggersForAllUsers(true);
                            }
                        }
                    } else {
                        // the activity is not a regular activity, so set this property according to if it's repeatable.
                        if (entry.getIsActivityRepeatable()) {
                            entry.setHasOnlyTriggersForAllUsers(true);
                        } else {
                            entry.setHasOnlyTriggersForAllUsers(false);
                        }
                    }

                    if (TRACE_ENABLED) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                new StringBuilder("Activity retrieved from the database: ").append(activityId).toString());
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                new StringBuilder("Activity is repeatable: ").append(entry.getIsActivityRepeatable()).toString());
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                new StringBuilder("Activity hasOnlyTriggersForAllUsers: ").append(entry.getHasOnlyTriggersForAllUsers()).toString());
                    }

                    // The flow XML is needed only for the migration above. It is cleared after the
                    // elements are built, so the cached Activity does not hold it.
                    entry.setFlowXml(null);
                }

                // The dependency id "DMACTIVITY_ID:<id>" uses the same prefix as an activity
                // invalidation message, so invalidating that id drops this entry.
                if (cacheEnabled) {
                    putInMarketingCache(keyArray, entry, PRIORITY_DEFAULT, INVALIDATE_ACTIVITY
                            + activityId.toString());
                }
            } catch (Exception e) {
                // The exception is logged and not rethrown. The caller gets whatever entry holds
                // at this point. That is null when the lookup failed, and the object is not cached
                // when the failure came before putInMarketingCache.
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
            }
        } else {

            if (TRACE_ENABLED) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        new StringBuilder("Activity retrieved from the cache: ").append(activityId).toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        new StringBuilder("Activity flow: ").append(MarketingEngineCache.getXmlStringFromActivityCache(entry.getActivityRootElement())).toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return entry;
    }

    /**
     * retrieve the flow element from the activity it belongs to
     *
     * @param elementId - element id retrieved from the flow
     *
     * @return the flowElement
     */
    public FlowElement getFlowElement(String elementId) {
        final String METHOD_NAME = "getFlowElement";
        final boolean TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        if (TRACE_ENABLED) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder(" get elementId: ").append(elementId).toString());
        }

        // elementId must be a decimal integer string, or new Integer throws NumberFormatException.
        // The element is then looked up in its activity using the same string.
        Activity activity = singleton().getActivityFromElementId(new Integer(elementId));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return activity.getFlowElement(elementId);
    }
}
