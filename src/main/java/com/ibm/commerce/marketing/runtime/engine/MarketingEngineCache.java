package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.component.cache.finder.CacheRule;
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
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityFlowElement;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.internal.runtime.objects.ElementNVP;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache;
import javax.naming.InitialContext;
import com.ibm.commerce.command.event.CommandExecutionTriggersRegistry;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.event.businessaudit.BusinessAuditService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.NamedQueryParameters;
import com.ibm.commerce.marketing.internal.runtime.objects.UserBehavior;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.marketing.dialog.util.MarketingServicesTaskCmd;
import com.ibm.commerce.marketing.internal.runtime.engine.Tuple;
import com.ibm.commerce.marketing.internal.runtime.objects.MarketingSpotOrder;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotord;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache.CachedEMarketingSpot;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.internal.runtime.engine.RemoteCall;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.marketing.content.resources.EMarketingSpotResourceManager;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;
import com.ibm.commerce.wc.version.FeatureVersionUtilityFactory;
import java.sql.Connection;
import java.sql.SQLException;
import javax.naming.NamingException;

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
    private static Map<Integer, Integer> mapElementIdToActivityId = Collections.synchronizedMap(new HashMap<Integer, Integer>(10));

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

        String depId = keyArray[1];

        // User behavior entries always get priority 1 and a ttl of 30 * 60 = 1800 s. They get a
        // dependency id only when a content write schema is set.
        if (depId != null) {
            dmUserBehaviorCache.put(keyArray[0], obj, PRIORITY_DEFAULT, timeToLiveUserBehaviorCache, dmUserBehaviorCache.getSharingPolicy(), new Object[] { depId });
        } else {
            dmUserBehaviorCache.put(keyArray[0], obj, PRIORITY_DEFAULT, timeToLiveUserBehaviorCache, dmUserBehaviorCache.getSharingPolicy(), null);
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
            String activityKey = (MarketingEngineCache.getKey(PREFIX_ACTIVITY,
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
        String key = keyArray[0];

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
	
    /**
     * This method converts the Java activityRootElement object into a simplified XML-like String.
     * The string returned matches the following format:
     * <Flow> <FlowElement type= id= >***NESTED FLOW ELEMENT***</FlowElement> </Flow>
     * (The repeat is added as an attribute on action flow elements.)
     */
    public static String getXmlStringFromActivityCache(ActivityRootElement activityRootElement) {
        final String METHOD_NAME = "getXmlStringFromActivityCache";
        final String BEGIN_FLOW = "<Flow>";
        final String END_FLOW = " </Flow>";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
        }

        // If an element getter throws, the exception is logged and the partly built string is
        // returned, possibly without the closing tag. For a root with one Action child of id 5 and
        // repeat 1 the result is "<Flow> <FlowElement type=Action id=5 repeat=1 ></FlowElement>
        // </Flow>".
        final StringBuilder result = new StringBuilder();
        try {
            result.append(BEGIN_FLOW);
            result.append(getXmlStringFromElement(activityRootElement.getChildren()));
            result.append(END_FLOW);
        }
        catch (Exception e) {
            LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
        }
        return result.toString();
    }

    /**
     * Recurses into each element's children, nesting their elements inside the parent's tags. Null
     * children yield an empty buffer. Attribute values are not quoted, and experiment and
     * testElement use a colon instead of an equals sign.
     */
    public static StringBuffer getXmlStringFromElement(ActivityFlowElement[] children) {
        final String BEGIN_FLOW_ELEMENT = " <FlowElement";
        final String CLOSE_FLOW_ELEMENT = " >";
        final String END_FLOW_ELEMENT = "</FlowElement>";
        final String REPEAT = " repeat=";
        final String TYPE = " type=";
        final String ID = " id=";
        final String EXPERIMENT = " experiment:";
        final String TESTELEMENT = " testElement:";
        final String BRANCH_TYPE = " branchtype=";
        final String PERCENTAGE = " percentage=";
        final StringBuffer result = new StringBuffer();
        if (children == null) {
        	return result;
        }
        for (int i = 0; i < children.length; i++) {
            result.append(BEGIN_FLOW_ELEMENT);
            ActivityFlowElement activityFlowElement = children[i];
            String type = activityFlowElement.getType();
            result.append(TYPE);
            result.append(type);
            result.append(ID);
            result.append(activityFlowElement.getId());
            if ("Action".equals(type)) {
                result.append(REPEAT);
                result.append(activityFlowElement.getRepeat());
            } else if ("Branch".equals(type)) {
	            result.append(BRANCH_TYPE);
	            result.append(activityFlowElement.getBranchType());
                result.append(EXPERIMENT);
                result.append(activityFlowElement.getExperiment());
            } else if ("Path".equals(type)) {
	            result.append(PERCENTAGE);
	            result.append(activityFlowElement.getPercentage());
                result.append(TESTELEMENT);
	            result.append(activityFlowElement.getTestElementPath());                
            }
            result.append(CLOSE_FLOW_ELEMENT);
            //children
            result.append(getXmlStringFromElement(activityFlowElement.getChildren()));
            result.append(END_FLOW_ELEMENT);
        }
        return result;
    }

    /**
     * Returns the collection as a trimmed ArrayList, copying it when it is not already one.
     */
    private static ArrayList myArrayList(Collection acoll)
    {
    	ArrayList listResult = null;

    	if (acoll != null)
    	{
    		if (acoll instanceof ArrayList)
    		{
    			listResult = (ArrayList)acoll;
    			// When the argument is already an ArrayList, the caller's own list is trimmed and
    			// returned, not copied; null input returns null.
    			listResult.trimToSize();
    		}	
    		else
    		{
	    		listResult = new ArrayList(acoll.size());
	    		listResult.addAll(acoll);
    		}
    	}
    	
    	return listResult;
    }

	public static String getCacheStringFromFlowElement(FlowElement element)
	{
		final String METHOD_NAME = "getCacheStringFromFlowElement";
		final String ELEMENT_TYPE = "type:";
		final String ELEMENT_DOCUMENT = "xml:";
		final String ELEMENT_INVOCATION = "invocation:";
		final String BEHAVIOR_RULE = "behavior rule:";
		final String SPACE = "  ";
	    final String BEGIN_TRIGGER = "<Trigger";
	    final String CLOSE_TRIGGER = " >";
	    final String END_TRIGGER = "</Trigger>";
	    final String BEGIN_PARAMETER = "<Parameter";
	    final String CLOSE_PARAMETER = " >";
	    final String NAME = " name=";
	    final String VALUE = " value=";
	    final String TYPE = " type=";
	    final String PRIORITY = "priority=";
	    final String PERSIST = "persist=";
	    final String CMD_ON_MATCH = " callCmdOnMatch=";

    	// The trace flag is read once, so the FINE log at the end follows the level in effect when
    	// the method started.
    	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
		final StringBuilder result = new StringBuilder();
		//stores in the cache the following information about a flow element:
		//		type: element template id
		//		xml: trigger information (trigger elements), or
		//		invocation: invocation parameters (other elements)
		//followed by the behavior rule, priority and persist flag
		try {
			result.append(ELEMENT_TYPE);
			result.append(element.getElementTemplateId());
			result.append(SPACE);
			// Only elements whose type id prints as "1" are written as triggers; every other type
			// is written as an invocation parameter list.
			if ("1".equals(element.getElementTypeId().toString()))
			{
				result.append(ELEMENT_DOCUMENT);
			    //build the trigger string of the form:
				//	<Trigger type=EventType1 callCmdOnMatch=0 >
				//		<Parameter name=field1 value=1 >
				//		<Parameter name=field2 value=4 >
				//	</Trigger>
				result.append(BEGIN_TRIGGER);
				
				result.append(TYPE);
				result.append(element.getTriggerType());
				result.append(CMD_ON_MATCH);
				result.append(element.getCallCmdOnMatch());
				result.append(CLOSE_TRIGGER);

				Map triggerParameters = element.getTriggerParameters();
				if (triggerParameters != null)
				{
					// Parameters appear in the map's key iteration order, so two equal maps can
					// produce different strings if the map does not keep a fixed order. Parameter
					// tags are never closed.
					Set parametersKeys = triggerParameters.keySet();
					Iterator parametersKeysIterator = parametersKeys.iterator();
					while (parametersKeysIterator.hasNext())
					{
						result.append(BEGIN_PARAMETER);
						
						String key = (String)parametersKeysIterator.next();
						result.append(NAME);
						result.append(key);
						result.append(VALUE);
						result.append(triggerParameters.get(key));
						
						result.append(CLOSE_PARAMETER);
					}
				}
				
				result.append(END_TRIGGER);
			}
			else
			{
				result.append(ELEMENT_INVOCATION);
				Object[] params = element.getInvocationObject();
				if (params != null)
				{
					for (int i=0; i<params.length;i++)
					{
						// A null parameter throws here; the catch below logs it and the string
						// stops at this point. For a trigger with template id 7, type X,
						// callCmdOnMatch 0, one parameter a=1, priority 5 and persist true, the
						// full string is "type:7  xml:<Trigger type=X callCmdOnMatch=0 ><Parameter
						// name=a value=1 ></Trigger>  priority=5  persist=true".
						result.append(params[i].toString());
						result.append(SPACE);
					}
				}

			}
			if (element.getUserBehaviorRule() != null) 
			{
				result.append(SPACE);
				result.append(BEHAVIOR_RULE);
				result.append(element.getUserBehaviorRule().toString());
			}

			result.append(SPACE);
			result.append(PRIORITY);
			result.append(element.getPriority());
			
			result.append(SPACE);
			result.append(PERSIST);
			result.append(element.getPersistBehaviorDataToDatabase());
		}
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);

		}
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "element: " + result.toString());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
		return result.toString();
	}
    
    public void invalidateEMarketingSpotActivities(String emsId, Integer storeId) {
        final String METHOD_NAME = "invalidateEMarketingSpotActivities";

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
	        LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
        }

        if (cacheEnabled) {
            // emsId must parse as an integer or NumberFormatException is thrown; only the first of
            // the built keys is invalidated.
            String key = buildMarketingSpotKey(storeId, Integer.valueOf(emsId))[0];

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "remove trigger listener from cache: " + key);
            }
            
            dmCache.invalidate(key);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
	        LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
        }
    }

    public List loadEMarketingSpotActivitiesFromDatabase(String emsId, Integer storeId) throws Exception {
    	final String METHOD_NAME = "loadEMarketingSpotActivitiesFromDatabase";
    	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "Not found in cache! -> Going to DB");
		}

		List triggerListenList = null;

		TriggerListen[] triggerListenArray = TriggerHandlerPersistenceManager.findTriggerListenByEmsIdAndStore(emsId, storeId);

		// A null result from the finder is treated as no rows, and the method then returns null.
		int triggerListenArrayLength = triggerListenArray == null ? 0 : triggerListenArray.length;

		if (triggerListenArrayLength != 0)
		{
			/** Sort the trigger listeners by their natural order. */
			if (triggerListenArrayLength > 1)
			{
			    // Sorting gives the returned list the same natural order that putTriggerListeners
			    // keeps; a single entry needs none.
			    Arrays.sort(triggerListenArray);
			}
			triggerListenList = new ArrayList(triggerListenArrayLength);

			for (int i = 0; i < triggerListenArrayLength; i++)
			{
				triggerListenList.add(triggerListenArray[i]);
			}

			if (traceEnabled)
			{
				/**
				 * Print parameters for debugging purpose.
				 */
				for (int i = triggerListenArrayLength - 1; i >= 0; i--)
				{
					TriggerListen triggerListen = triggerListenArray[i];
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "Found trigger listener:");

					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   elementId= " + triggerListen.getElementId());
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   storeId= " + triggerListen.getStoreId());
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   activityId= " + triggerListen.getActivityId());
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   name= " + triggerListen.getName());
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   triggerId= " + triggerListen.getElementId());
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   allusers= " + triggerListen.getAllUsers());
				}
			}
		}
		else 
		{
			if (traceEnabled) {
				LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "No web activities for this spot in the store.");
			}
		}  

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		return triggerListenList;

    }

    public List getEMarketingSpotActivities(String emsId, Integer storeId) throws Exception {
    	final String METHOD_NAME = "getEMarketingSpotActivities";

    	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, new Object[] {emsId, storeId});
		}

		List spotTriggerListeners = null, storeTriggerListeners = null;
		boolean foundInMoreThanOneStore = false;
		
		Map spotCachedData = null;
		// Stores are visited in store-path order, which is also the order lists are appended
		// before any sort.
		Integer[] relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
		for (int i = 0; i < relatedStores.length; i++) {

			spotCachedData = this.getEmarketingSpotRelatedInfo(Integer.valueOf(emsId), relatedStores[i]);
			// The value under this key must be an ArrayList; any other List type throws
			// ClassCastException.
			storeTriggerListeners = ((ArrayList)spotCachedData.get("DM_TRIGLSTN_"));

			if (storeTriggerListeners != null) {
				if (spotTriggerListeners == null) {
					// A new list is built, so the sort below never reorders a list held in the
					// cached map.
					spotTriggerListeners = new ArrayList(storeTriggerListeners.size());
				} else {
					foundInMoreThanOneStore = true;
				}
				spotTriggerListeners.addAll(storeTriggerListeners);
			}
		}

		// The list from a single store is appended unsorted. Only lists merged from two or more
		// stores are re-sorted, so results from different stores interleave by natural order
		// rather than by store.
		if (foundInMoreThanOneStore && spotTriggerListeners != null) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "need to sort as results are from more than one store");
			}
			Collections.sort(spotTriggerListeners);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, spotTriggerListeners);
		}

		// Returns null, not an empty list, when no store in the path has listeners for the spot.
		return spotTriggerListeners;

    }
    
    /**
     * Adds a trigger listener to the cached list for the trigger key, skipping duplicate
     * entries and keeping the list sorted.
     */
    public void putTriggerListeners(
                String triggerType, Integer storeId, Map nvps, TriggerListen triggerListen)
	{
    	final String METHOD_NAME = "putTriggerListeners";

    	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
		
        // Nothing is cached while in content context, even with caching enabled.
        if (cacheEnabled && !MarketingMetadata.isContentContext()) {

            String key = buildTriggerListenKey(triggerType, storeId, nvps);

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "Add to trigger listener cache: " + key);
            }
    
            List originalCachedTL = null;
            
            /** Check that the values previously put into the cache are valid.
             * Invalid cache data fails with a ClassCastException, in which case
             * the whole cache is cleared.
             */
            try {
            	originalCachedTL = (List) dmCache.get(key);
            	if (originalCachedTL != null && originalCachedTL.size() > 0)
            	{
                	// Only the first entry is cast, so a list whose first entry is a TriggerListen
                	// passes the check even if later entries are not.
                	TriggerListen tl = (TriggerListen)originalCachedTL.get(0);
                	if (traceEnabled)
                	{	
                		LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "tl:" + tl);
                	}	
                	
            	}	
            } catch (ClassCastException cce) {
            	// A cached value of the wrong type clears the whole cache, not just this key, and
            	// the listener list is then rebuilt from empty.
            	clearAll();
            	originalCachedTL = null;
            	if (traceEnabled) {
	                LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "cleared cache due to ClassCastException");
    	        }
            }
            
            /**
             * When no cached data exists, start with a list of size 1, otherwise
             * copy the cached list into a new list with room for one more element.
             */
            ArrayList newTL = null;
            // The cached list is copied rather than changed in place, so the object held by the
            // cache only changes through the put below. The capacity leaves room for the one
            // listener that may be added.
            if (originalCachedTL == null) {
            	newTL = new ArrayList(1);
            } else {
            	newTL = new ArrayList(originalCachedTL.size() + 1);
            	newTL.addAll(originalCachedTL);
            }
            
            // With a null listener nothing is added, but the copied list is still put back; when
            // nothing was cached, the key then holds an empty list.
            if (triggerListen != null) {
            	// Perform the filter/sorting of the trigger listeners.


            	boolean duplicateEntry = false;
            	TriggerListen cachedTriggerListen = null;
            	for (int i=0; i<newTL.size();i++) {
            		cachedTriggerListen = (TriggerListen)newTL.get(i);

            		// Listeners count as duplicates when activity, all-users flag, element, store
            		// and name match by their string forms; priority is not compared, so an entry
            		// differing only in priority is not added. A null value in any of these fields
            		// throws here.
            		if (cachedTriggerListen.getActivityId().toString().equals(triggerListen.getActivityId().toString()) 
            				&& cachedTriggerListen.getAllUsers().toString().equals(triggerListen.getAllUsers().toString())
            				&& cachedTriggerListen.getElementId().toString().equals(triggerListen.getElementId().toString())
            				&& cachedTriggerListen.getStoreId().toString().equals(triggerListen.getStoreId().toString())
            				&& cachedTriggerListen.getName().toString().equals(triggerListen.getName().toString())){
            			duplicateEntry = true;
            			break;
            		}            		
            	}

            	if (!duplicateEntry) {
            		triggerListen.getPriority();

            		newTL.add(triggerListen);


            		if (traceEnabled) {
            			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "Pre sort: " + newTL.toString());
            		}

            		// Sorting after every add keeps the cached list in the natural order of
            		// TriggerListen, matching lists loaded from the database.
            		Collections.sort(newTL);

            		if (traceEnabled) {
            			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "After sort: " + newTL.toString());
            		}
            	}
				else if (traceEnabled)
				{
            		LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "duplicate cache entry");
				}
            }

            /**
             * Re-insert the result of filter/sorting into the Object Cache.
             */	
            dmCache.put(key, FootprintSizeableHelper.convertToSizeable(newTL));
        }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
    }
	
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
		
		// The distributed map is used only when dynamic caching is enabled.
		if (cacheEnabled) {
			dmCache.clear();
		}
		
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
                // The stored interface name is disabled, not the command key.
                CommandExecutionTriggersRegistry.singleton().disableTrigger(entry.getValue().toString(), BusinessAuditService.SITE_ID, 0, "DialogMarketing", processOnCommandExitEventFactory);
            }
            // The map is cleared only after every trigger has been disabled. If disableTrigger
            // throws, all entries are kept.
            registeredCommandsExecutionTriggers.clear();  
		} 
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME,  "exception:", e);
		}
		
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
		// Type 1 gives the trigger prefix, and types 2 and 3 share the target prefix. Any other
		// type gives a key with no prefix. The command and store id are joined with no separator.
		if ("1".equals(elementTypeId.toString()))
			key.append("DM_BHVRTRIG_");
		else if ("2".equals(elementTypeId.toString()) || "3".equals(elementTypeId.toString()))
			key.append("DM_BHVRTARG_");
		key.append(command);
		key.append(storeId);
		
		String dependencyId = null;
		String wsSchema = MarketingMetadata.getContentContextWriteSchemaName();
		if (wsSchema != null) {
			dependencyId = key.toString();
			
			// With a write schema, the schema is put in front of the key, and the key without it
			// is returned as the dependency id. For example, schema "S", type 1, command "Foo" and
			// store 10 give "SDM_BHVRTRIG_Foo10" and "DM_BHVRTRIG_Foo10". With no schema, the
			// dependency id is null.
			key.insert(0, wsSchema);
		}
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), "buildBehaviorRuleKey", new StringBuilder("key: ").append(key.toString()).append(" depId: ").append(dependencyId).toString());
		}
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
		for (int cmdList = 0; cmdList < commandList.size(); cmdList++) {
			String command = commandList.get(cmdList).toString();
		    String key = buildBehaviorRuleKey(elementTypeId, command, storeId)[0];
			ArrayList newBehaviorRules = null;
			// The rule list is copied into a new list and the new list is put back, so a list
			// already handed out by getBehaviorRules(String) is never changed later. Nothing
			// checks for duplicates: putting the same rule again adds it a second time.
			List originalBehaviorRules = (List) dmBehaviorRuleCache.get(key);
			
			if (originalBehaviorRules == null) {
				newBehaviorRules = new ArrayList(1);
			} else {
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
			// A failure while registering is logged and the loop moves on to the next command. The
			// rule stays cached for this command either way.
			try{
			if(ub.getProcessOnCommandExit()){
				if(isTraceEnabled){
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(),
					METHOD_NAME,  new StringBuilder("Process on command exit is true for command: ").append(command).toString());
				}
				
			  Object registeredTrigger = registeredCommandsExecutionTriggers.get(command); 
			  // A trigger is registered only once per command. Later rules for the same command
			  // skip the configuration lookup, even if its values have changed.
			  if(registeredTrigger == null){	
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
			  	// This field is only refreshed when a new command is registered.
			  	// clearMarketingCache later passes the last value read to disableTrigger.
			  	processOnCommandExitEventFactory = config.getValueByConfigGroupingNameAndPropertyName(groupingName, "processOnCommandExitEventFactory");

			  	// The property names are built from the command name. For command "Foo", they are
			  	// "processOnCommandExitFoo" and "processOnCommandExitWebappFilterFoo".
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
				// The interface name is stored under the command, and that stored value is what
				// clearMarketingCache disables. A filter is stored only when the property is
				// non-empty.
				registeredCommandsExecutionTriggers.put(command, interfaceName);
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

	// This returns true only when a filter list was registered for the command and contains the
	// web path as an exact element. Commands without a filter give false.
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
	// The URL is turned into a parameter map first, and then the map overload does the matching.
	public List getBehaviorRules(String command, Integer storeId, String urlString, String referralURL, Integer elementTypeId) {
		return getBehaviorRules(command, storeId, MarketingUtil.getTriggerParametersMap(urlString, false), referralURL, elementTypeId);
	}

	// The result always has two lists at index 0 and 1, and they are kept in step. The rule at
	// position i in the first list pairs with the data map at position i in the second. Both lists
	// are empty when no rule matches or the store path cannot be read.
	public List getBehaviorRules(String command, Integer storeId, Map urlString, String referralURL, Integer elementTypeId) {
		final String METHOD_NAME = "getBehaviorRules(String, Integer, String, String, Integer)";
		
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), "getBehaviorRules(String, Integer, String, String, Integer)");
		}
		
		checkBehaviorRulesLoaded(false);
		List matches = new ArrayList(2); // first element contains List of UserBehaviorRules and second element contains List of NVPs
		List userBehaviorRules = new ArrayList(5);
		List nvps = new ArrayList(5);
		matches.add(0, userBehaviorRules);
		matches.add(1, nvps);
		List behaviorRules = null;
		Integer[] relatedStores = null;
		try {
		    // Rules are gathered for every store in the store path, in path order, so rules cached
		    // under a related store also apply to this store.
		    relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
		} catch (Exception e) {
			// This exit trace is written even when entry/exit tracing is off.
			LOGGER.exiting(MarketingEngineCache.class.getName(), "getBehaviorRules(String, Integer, String, String, Integer)", new StringBuilder("Exception: ").append(e).toString());
			return matches;
		}

		for (int i=0; i < relatedStores.length; i++) {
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
			// The same two lists are passed to every getMatches call in this loop.
			List parentCategoriesOfProduct = new ArrayList(0);
			List parentCategoriesOfCategory = new ArrayList(0);
			
			for (int i=0; i < behaviorRules.size(); i++) {
				UserBehaviorRule curUbr = (UserBehaviorRule) behaviorRules.get(i);
				Map curData = null;
				// A rule whose activity is outside its valid dates counts as a non-match, and
				// getMatches is not called for it.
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
		
		checkBehaviorRulesLoaded(true);
		
		// This returns the cached list itself, not a copy, so callers must not modify it.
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
		
		// The lock is held on the Hashtable during the copy, so puts cannot interleave with it.
		// The copy is shallow: the rule lists inside it are the cached ones.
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
		if (!initialized) {
			initializeCache();
		}
		return singleton;
	}
	
	/**
	 * Releases the local memory held by the distributed maps.
	 */
	public static synchronized void shutdown() {
		// This releases only the local memory of the two distributed maps. The behavior rule table
		// and the trigger maps are left as they are.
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
		
		// A null activity id does nothing apart from tracing.
		if (activityId != null) {
		    FlowElement[] flowElements = ElementPersistenceManager.findElementByActivityId(activityId);
			boolean needToClearBehaviorRules = false;
		    if (flowElements != null) {
				for (int eleLoop=0; eleLoop < flowElements.length; eleLoop++) {
					// One element with behavior XML is enough to invalidate the loaded rules.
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
			// The activity type is compared as text, so type 3 matches "3".
			if ("3".equals(activity.getActivityType().toString())) {
				clearSearchMarketingSpots(activity.getStoreId());
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), "loadExistingBehaviorRulesAndTriggerListeners");
		}

	}

	/******************************************************************
	* Method to load behavior rules.  In the case of startup and scheduler, we want to load
	* the behavior rules for all the activities.  In the case where we want to reload
	* behavior rules for a given activity, we only want to load the rules associated
	* with that activity.
	* 
	* @param	activityId	activity id, (can be null if we want to load all the activities)
	*/
	private static void loadBehaviorRules(Integer activityId) {
		final String METHOD_NAME = "loadBehaviorRules";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, "activityId = " + activityId);
		}

		try {
			// Stays null when the finder returns nothing, so both the trace and the loop check for
			// null.
			FlowElement flowArray[] = (FlowElement[]) null;
			
			// find the elements with behaviors
			if (activityId != null) {
				// load the behavior rules for a given activity
				flowArray = ElementPersistenceManager.findElementsWithBehaviorXmlByActivityId(activityId);
			}
			else {
				// we are going to be loading all the behavior rules
				flowArray = ElementPersistenceManager.findElementsWithBehaviorXml();
			}
			if (traceEnabled) {
				// flow array could possibly be null if nothing was found (have to be careful)
				if (flowArray != null) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Number Found = " + flowArray.length);
				}
				else {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "no behavior rules found");
				}
			}

			// only continue if there are behavior rules to process
			if (flowArray != null) {
				// loop through the each rule
				for (int j = 0; j < flowArray.length; j++) {
					// Any exception in this loop, such as an activity that is not found, ends the
					// whole load at the catch below. Rules already put stay in place.
					Integer curElementId = flowArray[j].getId();

					// create the user behavior rule class out of the flow element
					UserBehaviorRule curUB = new UserBehaviorRule(flowArray[j]);
					// validate to see if the rule has an action (if the user did not provide one, then just continue)
					if (!curUB.getAction().equals("")) {
						// look up the activity
						Activity curActivity = ActivityPersistenceManager.findActivityById(flowArray[j].getActivityId());
	
						// set the activity id in the behavior rule
						curUB.setActivityId(curActivity.getId());
						// set the flow element id in the behavior rule
						curUB.setElementId(curElementId);
	
						// get the store id from the activity
						Integer curStoreId = curActivity.getStoreId();
	
						// add rule to the map, only if the activity is valid
						if (!TriggerHandler.isActivityExpired(curActivity)) {
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Loading the Behavior Rule = " + curUB);
							}
							// Only rules that have an action and belong to an activity that has
							// not expired reach this point. They are filed by store and element
							// type.
							singleton.putBehaviorRule(curStoreId, curUB, flowArray[j].getElementTypeId());
						}
					}
					else if (traceEnabled) {
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Ignore rule as there is no action specified: " + curUB);
					}
				} // end for loop
			} // end if flow array is not null
		} // end try
		// catch any exception
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception:", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
		}
	}

	/******************************************************************
	* Method to load trigger listeners.
	* In the case of startup and scheduler, we want to load the trigger
	* listeners for all the activities.  In the case where we want to reload
	* trigger listeners for a given activity, we only want to load the
	* trigger listeners associated with that activity.
	* 
	* @param activityId activity id, (can be null if we want to load all the activities)
	*/
	private static void loadTriggerListeners(Integer activityId) {
		final String METHOD_NAME = "loadTriggerListeners";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, "activityId = " + activityId);
		}

		try {
			TriggerListen[] triggerListenArray = (TriggerListen[]) null;
			if (activityId != null) {
				// load the trigger listens based on the activity id
				triggerListenArray = TriggerHandlerPersistenceManager.findTriggerListenByActivityId(activityId);
			}
			else {
				// load all the active trigger listeners, regardless of the activity
				triggerListenArray = TriggerHandlerPersistenceManager.findActiveTriggerListeners();
			}

			if (traceEnabled) {
				// trigger listen array could possibly be null if nothing was found (have to be careful)
				if (triggerListenArray != null) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Number Found = " + triggerListenArray.length);
				}
				else {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "no trigger listeners found");
				}
			}

			if (triggerListenArray != null) {
				// loop through each trigger listener
				for (int j = 0; j < triggerListenArray.length; j++) {
					// Only DisplayEms listeners affect the cache. For those, each e-Marketing Spot
					// named in the emsId value has its cached activities dropped for the
					// listener's store.
					TriggerListen triggerListen = triggerListenArray[j];
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Invalidate the Trigger Listener = " + triggerListen);
					}
					// if the trigger listener is for DisplayEms, invalidate the cached activities of the listed e-Marketing Spots
					if ("DisplayEms".equals(triggerListen.getName())) {
						// get the NVPs for this trigger listen
						ElementNVP[] nvps_array = triggerListen.getNVPs();
						if (nvps_array != null) {
							// loop through each NVP for this trigger listen
							for (int nvpLoop = 0; nvpLoop < nvps_array.length; nvpLoop++) {
								// get the current NVP
								ElementNVP elementNVP = nvps_array[nvpLoop];
								// check if the current NVP is for emsId
								if ("emsId".equals(elementNVP.getName())) {
									String values = elementNVP.getValue();
									if (traceEnabled) {
										LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "name=" + elementNVP.getName() + " values=" + values);
									}
									// One emsId value can name several spots, so it is split into
									// a list and each entry is invalidated on its own.
									List valueList = MarketingUtil.parseList(values);
									for(int i=0; i<valueList.size(); i++) {
										singleton().invalidateEMarketingSpotActivities(valueList.get(i).toString(), triggerListen.getStoreId());
									}
								}
							}
						}
					}
				}
			}
		} // end try
		// catch any exception
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
		}
	}	
	
	/******************************************************************
	* Returns a user behavior record for the specified person from the cache.
	* If it is not in the cache, it is read from the database.
	*
	* @param personalizationId  the id of the customer
	* @param storeId  id of the store
	* 
	* @return userBehavior  retrieved based on personalization id and store id
	*/
	public UserBehavior getUserBehavior(String personalizationId, Integer storeId) {
		final String METHOD_NAME = "getUserBehavior";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] arguments = new Object[2];
			arguments[0] = personalizationId;
			arguments[1] = storeId;
			LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, arguments);
		}

		// Stays null when the person has no record, when only the empty marker is cached, or when
		// the database read fails. storeId must not be null because its string form is part of the
		// key.
		UserBehavior entry = null;

		// generate the key for the cache entry
		String[] keyArray = getKey(personalizationId, storeId.toString());
		String key = keyArray[0];

		// only get an entry from the cache if we have actually enabled it
		if (cacheEnabled) {
			try {
				// Any value of another type under this key makes the whole map suspect. It is
				// cleared and the lookup falls back to the database.
				entry = (UserBehavior) dmUserBehaviorCache.get(key);
			} catch (ClassCastException cce) {
				clearAll();
				entry = null;
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "cleared cache due to ClassCastException");
				}
			}
		}

		// if the entry is not found in the cache, look in the database - this is so that this comes back
		// correctly for the first thread that calls this
		if (entry == null) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "UserBehavior not found in the cache: " + personalizationId);
			}

			// check whether we might have put something in userBehaviorBatchUpdateUpdateRecords, need to update from there first
			Object batchRecord = userBehaviorBatchUpdateUpdateRecords.get(personalizationId);		
			// A pending batched update for this person would not be seen by the database read
			// below, so the batch is flushed first. The map is keyed by personalization id alone,
			// so a pending record from any store triggers the flush.
			if (batchRecord != null) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "need to update with data from userBehaviorBatchUpdateUpdateRecords");
				}
				flushUserBehaviorBatchUpdateCache();
			}

			try {
				entry = TriggerHandlerPersistenceManager.findUserBehaviorById(personalizationId, storeId);
				if (entry == null) {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "No UserBehavior in the database: " + personalizationId);
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "create an empty entry in the cache to indicate we have gone to the database, and no record was found");
					}

					// the reason that we just put a false value in the cache is that we
					// need to throw off other requests from getting all the way to the
					// database to do their own lookup since the information is not there.
					UserBehavior emptyEntry = new UserBehavior(true,false,storeId);
					
					// update the cache (put the empty entry in the cache)
					// only if caching is enabled
					if (cacheEnabled) {
						// The empty marker has a null personalization id. Later calls find it in
						// the cache and return null without another database read.
						putInUserBehaviorCache(keyArray, emptyEntry);
					}
				}
				else {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "UserBehavior retrieved from the database: " + personalizationId);
					}
					// update the cache
					// only if caching is enabled
					if (cacheEnabled) {
						putInUserBehaviorCache(keyArray, entry);
					}
				}
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception:", e);
			}
		} else if (entry.getPersonalizationId() == null) {
			// if we have put an empty userbehavior, we stored it originally with a personalizationId = null
			// set entry to null to indicate it's not in the cache
			entry = null;
			// This gives the same result as a database miss, so callers cannot tell the two cases
			// apart.
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Empty UserBehavior retrieved from the cache: " + personalizationId);
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "UserBehavior retrieved from the cache: " + personalizationId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
		}

		return entry;
	}

	/**
	 * Inner class to extend NamedQueryParameters to add an existing value in order
	 * to determine if a record already exists.
	 */
	private class ExtendNamedQueryParameters extends NamedQueryParameters {
		private boolean existing;

		public void setExisting(boolean newExisting) {
			existing = newExisting;
		}
		public boolean getExisting() {
			return existing;
		}
	}

	/******************************************************************
	* Inserts or updates the user behavior record for a
	* specified person in the cache and the database.
	*
	* @param personalizationId  the id of the customer
	* @param ub  the user behavior
	* @param existing  whether existing user behavior
	* @param persistChanges  whether persist changes to the database
	*/
	public void setUserBehavior(String personalizationId, UserBehavior ub, boolean existing, boolean persistChanges) {
		// The cache is only refreshed when it already holds an entry for this key, including an
		// empty marker. A person who was never looked up is not added here.
		final String METHOD_NAME = "setUserBehavior";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] arguments = new Object[4];
			arguments[0] = personalizationId;
			arguments[1] = ub;
			arguments[2] = Boolean.valueOf(existing);
			arguments[3] = Boolean.valueOf(persistChanges);
			LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, arguments);
		}

		// reset the dirty flags
		ub.resetDirty();

		// set the last updated time to the correct content or admin time
		ub.setLastUpdated(MarketingMetadata.getCurrentTime());

		// persist database changes
		if (persistChanges) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "persist to database");
			}
			try {
				ub.setRowFoundInDatabase(true);
				ub.setCheckedInDatabase(true);

				// +----------------------------------
				// | content context
				// +----------------------------------
				if (MarketingMetadata.isContentContext()) {
					// +----------------------------------
					// | update the user behavior information
					// +----------------------------------
					if (existing) {
						TriggerHandlerPersistenceManager.updateUserBehavior(ub);
						
					}
					// create new user behavior information
					else {
						TriggerHandlerPersistenceManager.createUserBehavior(ub);
					}
				}
				// +----------------------------------
				// | otherwise batch the changes
				// +----------------------------------
				else {
					// In the content context the row is written at once. Otherwise it is queued
					// and written by a later flush.
					int size = 0;
					// Flush swaps both collections under this same lock. Adding outside the lock
					// could put a record into a collection that has already been swapped out and
					// is being written.
					synchronized(this) {
						ExtendNamedQueryParameters nqp = new ExtendNamedQueryParameters();
						nqp.addParameter("PERSONALIZATIONID", ub.getPersonalizationId());
						nqp.addParameter("ACTION", ub.getAction());
						nqp.addParameter("EVENT", ub.getEvent());
						nqp.addParameter("BEHAVIOR", ub.getPersistedBehavior());
						nqp.addParameter("STOREENT_ID", ub.getStoreId().toString());
	
						nqp.setExisting(existing);
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "user behavior parameters: " + nqp.getQueryParameters() + " existing:" + nqp.getExisting());
						}

						// if nqp does not yet exist, add to the insert records
						if (existing == false) {
							// New rows are inserted with empty action, event and behavior. The
							// real values arrive through the update record added below, because
							// flush runs the inserts before the updates.
							ExtendNamedQueryParameters nqpNew = new ExtendNamedQueryParameters();
							nqpNew.addParameter("PERSONALIZATIONID", ub.getPersonalizationId());
							nqpNew.addParameter("ACTION", (String) null);
							nqpNew.addParameter("EVENT", (String) null);
							nqpNew.addParameter("BEHAVIOR", (String) null);
							nqpNew.addParameter("STOREENT_ID", ub.getStoreId().toString());
							userBehaviorBatchUpdateInsertRecords.add(nqpNew);
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "added to userBehaviorBatchUpdateInsertRecords");
							}
						}
	
						// add to the batch update map, after if it has been inserted
						userBehaviorBatchUpdateUpdateRecords.put(ub.getPersonalizationId(), nqp);
						// Keyed by personalization id, so a later change for the same person
						// replaces the queued one and only the latest values are written. The size
						// counts distinct people, while the insert list can hold more entries.
						size = userBehaviorBatchUpdateUpdateRecords.size();
					}

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "add to userBehaviorBatchUpdateUpdateRecords, size: " + size);
					}

					// The size was read inside the lock but the flush runs outside it. Several
					// threads may pass the limit together; the later flushes find smaller or empty
					// collections.
					if (size >= userBehaviorBatchUpdateCacheSize) {
						// flush the cache
						flushUserBehaviorBatchUpdateCache();
					}
				} // end if not content context
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception:", e);
			}
		}

		if (cacheEnabled) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "update cache");
			}

			// generate the key for the cache entry
			String[] keyArray = getKey(personalizationId, ub.getStoreId().toString());
			String key = keyArray[0];

			// look up the entry from the dmuserbehavior cache
			UserBehavior existingEntry = null;
			try {
				// Same recovery as in getUserBehavior: a value of the wrong type clears the whole
				// map.
				existingEntry = (UserBehavior) dmUserBehaviorCache.get(key);
			} catch (ClassCastException cce) {
				clearAll();
				existingEntry = null;
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "cleared cache due to ClassCastException");
				}
			}

			// The old entry is invalidated before the put because its last updated time no longer
			// matches.
			if (existingEntry != null) {
				// invalidate existing cache entry (because the last updated time has changed)
				dmUserBehaviorCache.invalidate(key);

				// put the updated entry in the cache
				putInUserBehaviorCache(keyArray, ub);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
		}
	}

	/**
	 * Writes all queued user behavior inserts and updates with JDBC batch updates. It is called
	 * when the batch reaches its size limit and before a database read that could miss a pending
	 * update.
	 */
	public void flushUserBehaviorBatchUpdateCache() {
		final String METHOD_NAME = "flushUserBehaviorBatchUpdateCache";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
		}

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		List localInsertRecords = null;
		Map localUpdateRecords = null;
		// clear out current cache in a thread-safe manner
		synchronized(this) {
			// put local copies of the current maps
			localInsertRecords = userBehaviorBatchUpdateInsertRecords;
			userBehaviorBatchUpdateInsertRecords =  new ArrayList(userBehaviorBatchUpdateCacheSize);
			localUpdateRecords = userBehaviorBatchUpdateUpdateRecords;
			userBehaviorBatchUpdateUpdateRecords = new HashMap(1 + userBehaviorBatchUpdateCacheSize * 100/75);
		}

		JDBCQueryService userBehaviorBatchUpdate = 
		new JDBCQueryService("com.ibm.commerce.marketing");

		try {
			// Inserts must run before updates so the update batch finds the rows it sets. Each
			// batch has its own try, so a failed insert batch still lets the updates run, and
			// failed records are not queued again.
			if (!localInsertRecords.isEmpty()) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "user behavior to create: " + localInsertRecords.size());
				}
				userBehaviorBatchUpdate.executeBatchUpdate("IBM_Admin_Insert_InsertDmuserbehavior", localInsertRecords);
			}
		}
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception in insert:", e);
		}

		try {
			if (!localUpdateRecords.isEmpty()) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "user behavior to update: " + localUpdateRecords.size());
				}
				Collection updates = localUpdateRecords.values();
				// The values view is copied into a list for the batch call. The map is no longer
				// shared at this point, so the copy does not race with writers.
				userBehaviorBatchUpdate.executeBatchUpdate("IBM_Admin_Update_UpdateDmuserbehavior", new ArrayList(updates));
			}
		}
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception in update:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
		}
	}
    
    /**
     * 
     * @param objectId
     * @param groupId
     * @param objectType
     * @param storeId
     * @param rankingElementId
     */
    public void putRankingStatistic(Long objectId, String groupId, Short objectType,
            Integer storeId, Integer rankingElementId, Double score)
    {
        final String METHOD_NAME = "putRankingStatistic";
        // Read once so that one call logs consistently even if the trace level changes while it
        // runs.
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME,
                    new Object[] { objectId, groupId, objectType, storeId, rankingElementId, score });
        }
        
        try
        {
            if (MarketingMetadata.isContentContext())
            {
                // In content context each score goes straight to persistence and is never summed
                // in memory. groupId must parse as a long; otherwise the NumberFormatException is
                // caught below, logged, and the score is dropped.
                TriggerHandlerPersistenceManager.createRankingStatistic(rankingElementId,
                        objectId, Long.valueOf(groupId), objectType, score, storeId);
            }
            else
            {
                /*
                 * Outside content context, scores are accumulated in memory until flushed.
                 */
                Tuple key = new Tuple(objectId, groupId, objectType, storeId, rankingElementId);
                // The lock covers the whole get-then-put. The synchronized map guards only single
                // calls, so without the lock two threads could read the same old score and one
                // addition would be lost. The flush takes the same lock.
                synchronized (this)
                {
                    Object value = rankingStatisticsCache.get(key);
                    // Scores for the same tuple add up. For example, 2.0 and then 3.5 for one key
                    // is stored as 5.5 and written as one row.
                    if (value == null)
                    {
                        /*
                         * Entry for this key does not exist, we will just add in this case.
                         */
                        rankingStatisticsCache.put(key, score);
                        if (traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                                    "Add entry with value " + score + " for key: " + key);
                        }
                    }
                    else
                    {
                        /*
                         * This entry exists, we will just add the score, then update (put) to
                         * hashmap.
                         */
                        rankingStatisticsCache.put(
                                key,
                                new Double(((Double) value).doubleValue()
                                        + score.doubleValue()));
                        if (traceEnabled)
                        {
                            LOGGER.logp(
                                    Level.FINE,
                                    MarketingEngineCache.class.getName(),
                                    METHOD_NAME,
                                    "Update entry with value "
                                            + new Double(((Double) value).doubleValue()
                                                    + score.doubleValue()) + " for key: "
                                            + key);
                        }
                    }
                }
            }
        }
        catch (Exception exception)
        {
            // Every failure is only logged, so the caller never learns that a score was not
            // recorded.
            LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "exception:", exception);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
    }
    
    /**
     * Writes the accumulated ranking statistics to the database and clears the in-memory cache.
     */
    public void flushRankingStatisticsCache()
    {
        final String METHOD_NAME = "flushRankingStatisticsCache";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        Map cache = null;
        // The copy and the clear happen under the same lock as putRankingStatistic. A concurrent
        // put therefore lands either in this snapshot or in the emptied map, never in both and
        // never in neither.
        synchronized (this)
        {
            /*
             * Copy information from rankingStatisticsCache and insert to database.
             */
            cache = new Hashtable(rankingStatisticsCache);
            // The in-memory scores are gone from here on. If the insert below fails, the exception
            // is only logged and the copied scores are not put back.
            rankingStatisticsCache.clear();
        }
        
        try
        {
            // An empty cache makes no key requests and no database call.
            if (cache.size() > 0)
            {
                ArrayList list = new ArrayList(cache.size());
                Iterator keys = cache.keySet().iterator();
                
                while (keys.hasNext())
                {
                    Tuple key = (Tuple) keys.next();
                    NamedQueryParameters nqp = new NamedQueryParameters();
                    
                    // Every row takes a fresh key before any of its other parameters are built,
                    // even if the batch later fails.
                    Long currentPK = ECKeyManager.singleton().getNextKeyAsLong("dmrankingstat");
                    nqp.addParameter("DMRANKINGSTAT_ID", currentPK.toString() );
                    
                    /*
                     * Convert numeric ids to string representation for database.
                     */
                    String objectId = key.getObject(0).toString();
                    // The indexes follow the Tuple order built in putRankingStatistic: objectId,
                    // groupId, objectType, storeId, rankingElementId. Reordering either place
                    // writes values into the wrong columns.
                    String groupId = key.getObject(1).toString();
                    String objectType = key.getObject(2).toString();
                    String storeId = key.getObject(3).toString();
                    String elementId = key.getObject(4).toString();
                    
                    // A command is created for each entry. OBJECT_ID receives the parent catalog
                    // entry of objectId in that store, not objectId itself. Two objects with the
                    // same parent therefore give separate rows with the same OBJECT_ID.
                    MarketingServicesTaskCmd cmd = (MarketingServicesTaskCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(MarketingServicesTaskCmd.class.getName()));
                    String entryId = cmd.getParentCatalogEntryOfCatalogEntry(storeId, objectId);    
                    
                    nqp.addParameter("OBJECT_ID", entryId);
                    nqp.addParameter("OBJECT_TYPE", objectType);
                    nqp.addParameter("STOREENT_ID", storeId);
                    nqp.addParameter("DMELEMENT_ID", elementId);
                    nqp.addParameter("GROUP_ID", groupId);
                    
                    Double amount = (Double) cache.get(key);
                    // AMOUNT is passed as a one-element list holding the Double, while the other
                    // parameters are strings.
                    ArrayList amountParameter = new ArrayList(1);
                    amountParameter.add(amount);
                    nqp.addParameter("AMOUNT", amountParameter);
                    
                    if (traceEnabled)
                    {
                        LOGGER.logp(
                                Level.FINE,
                                MarketingEngineCache.class.getName(),
                                METHOD_NAME,
                                "ranking statistic parameters: "
                                        + nqp.getQueryParameters());
                    }
                    
                    list.add(nqp);
                }
                
                JDBCQueryService daoService = new JDBCQueryService("com.ibm.commerce.marketing");
                // All rows go in one batch. An exception here is caught below, so the whole
                // snapshot is lost together.
                daoService.executeBatchUpdate("IBM_Admin_Insert_InsertDmrankingstat", list);
            }
        }
        catch (Exception exception)
        {
            LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "exception:", exception);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
    }
    
    /**
     * @param storeId
     * @param emsId
     */
    private String[] buildMarketingSpotKey(Integer storeId, Integer emsId)
    {
        // Example: storeId 10 and emsId 20 give "DM_EMSPOT_10&20". With write schema S the key
        // becomes "SDM_EMSPOT_10&20" and the dependency id is "DM_EMSPOT_10&20". Without a schema
        // the dependency id is null.
        final String METHOD_NAME = "buildMarketingSpotKey";
        
        final String SEPARATOR = "&";
       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        StringBuilder key = new StringBuilder();
        key.append("DM_EMSPOT_");
        key.append(storeId);
        key.append(SEPARATOR);
        key.append(emsId);
       
        /*
         * For sites with content context, prefix the key with the write schema; the unprefixed
         * key is returned as the dependency id.
         */
        String dependencyId = null;
        String wsSchema = MarketingMetadata.getContentContextWriteSchemaName();
        if (wsSchema != null)
        {
            dependencyId = key.toString();
            // The schema is prepended with no separator.
            key.insert(0, wsSchema);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, "key: " + key.toString()
                    + " depId: " + dependencyId);
        }
        return new String[] { key.toString(), dependencyId };
        
    }
    
    /**
     * @param storeId
     * @param name
     * @param usage
     */
    private String buildMarketingSpotKey(Integer storeId, String name,
            String usage)
    {
        // Example: storeId 10, name N and usage U give "DM_EMSPOT_10&N&U". This form never gets
        // the schema prefix that the emsId form gets.
        final String METHOD_NAME = "buildMarketingSpotKey";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        StringBuilder key = new StringBuilder("DM_EMSPOT_");
        key.append(storeId);
        key.append("&");
        key.append(name);
        key.append("&");
        key.append(usage);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, key.toString());
        }
        return key.toString();
    }
    
    /**
     * 
     * @param storeId
     * @param emsId
     * @param contentType
     * @return marketing spot ordering rule interface name for content type
     */
    public String getMarketingSpotOrderingInterface(Integer storeId, Integer emsId,
            String contentType)
    {
        // Walks the store path and returns the interface name from the first store that has an
        // order for contentType. Returns null when the path cannot be resolved or no store has
        // one, so callers cannot tell these two cases apart.
        final String METHOD_NAME = "getMarketingSpotOrderingInterface";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        if (traceEnabled)
        {
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "store=" + storeId);
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "emsId=" + emsId);
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "contentType=" + contentType);
        }
        
        MarketingSpotOrder marketingSpotOrder = null;
        Integer[] storePath = null;
        
        try
        {
            storePath = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
        }
        catch (Exception e)
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, "Exception: " + e);
            return null;
        }
        
        // Earlier entries in the store path take precedence over later ones.
        for (int i = 0; i < storePath.length; i++)
        {
            // The returned map is used without a null check.
            Map marketingSpotCachedData = getEmarketingSpotRelatedInfo(emsId, storePath[i]);
            // String concatenation turns contentType X into "DM_EMSORD_X", and a null contentType
            // into "DM_EMSORD_null".
            marketingSpotOrder = (MarketingSpotOrder) marketingSpotCachedData.get("DM_EMSORD_"
                    + contentType);
            
            if (null != marketingSpotOrder)
            {
                
                // The "return data from cache" message is logged only when entry/exit tracing is
                // on, not with plain trace.
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                            "return data from cache");
                    
                    LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME,
                            marketingSpotOrder.getInterfaceName());
                }
                
                return marketingSpotOrder.getInterfaceName();
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        return null;
    }
    
    /**
     * Remove MarketingSpotDefaultContent from cache for input eMarketing Spot id
     * 
     * @param storeId
     * @param emsId
     */
    public void removeMarketingSpotDefaultContent(Integer storeId, Integer emsId)
    {
        final String METHOD_NAME = "removeMarketingSpotDefaultContent";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, new Object[] { storeId, emsId });
        }
        
        /*
         * Remove the spot entry from the cache
         */
        String key = buildMarketingSpotKey(storeId, emsId)[0];
        // This invalidates the whole spot entry under the prefixed key. removeMarketingSpotTitle
        // invalidates the same key, so each method also drops what the other would keep. The
        // dependency id is not used here.
        dmCache.invalidate(key);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
    }
    
    /**
     * Remove MarketingSpotTitle from cache for input eMarketing Spot id
     * 
     * @param storeId
     * @param emsId
     */
    public void removeMarketingSpotTitle(Integer storeId, Integer emsId)
    {
        final String METHOD_NAME = "removeMarketingSpotTitle";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, new Object[] { storeId, emsId });
        }
        
        /*
         * Remove the spot entry from the cache
         */
        String key = buildMarketingSpotKey(storeId, emsId)[0];
        // Same key as removeMarketingSpotDefaultContent, so the default content of this spot is
        // dropped as well.
        dmCache.invalidate(key);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
    }
    
    /**
     * Get MarketingSpotDefaultContent from cache for input eMarketing Spot id for one single store only
     */
    public List getMarketingSpotDefaultContentForSingleStore(Integer storeId, Integer emsId)
    {
        // Only this store is checked, with no walk up the store path. Returns null when the spot
        // data has no default content entry.
        final String METHOD_NAME = "getMarketingSpotDefaultContentForSingleStore";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, new Object[] { storeId, emsId });
        }
        
        Map marketingSpotCachedData = getEmarketingSpotRelatedInfo(emsId, storeId);
        // The entry name is the fixed "DM_EMSDFC_" with no suffix, unlike the per-content-type
        // order entries.
        List marketingSpotDefaultContent = (List) marketingSpotCachedData.get("DM_EMSDFC_");
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "return data from cache");
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, marketingSpotDefaultContent);
        }
        
        return marketingSpotDefaultContent;
    }
        
    /**
     * Get MarketingSpotDefaultTitleContent from cache for input eMarketing Spot id for one single store only
     * @param storeId
     * @param emsId
     */
    public List getMarketingSpotDefaultTitleContentForSingleStore(Integer storeId, Integer emsId)
    {
        final String METHOD_NAME = "getMarketingSpotDefaultTitleContentForSingleStore";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, new Object[] { storeId, emsId });
        }
        
        Map marketingSpotCachedData = getEmarketingSpotRelatedInfo(emsId, storeId);
        // The entry name is the fixed "DM_EMSDFTC_", separate from the default content entry.
        List marketingSpotDefaultTitleContent = (List) marketingSpotCachedData.get("DM_EMSDFTC_");
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "return data from cache");
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, marketingSpotDefaultTitleContent);
        }
        return marketingSpotDefaultTitleContent;
    }

    /**
     * Get MarketingSpotDefaultContent from cache for input eMarketing Spot id
     * @param storeId
     * @param emsId
     * @return the default content
     */
    public List getMarketingSpotDefaultContent(Integer storeId, Integer emsId)
    {
        final String METHOD_NAME = "getMarketingSpotDefaultContent";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        if (traceEnabled)
        {
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "store=" + storeId);
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "emsId=" + emsId);
        }
        
        List marketingSpotDefaultContent = null;
        Integer[] storePath = null;
        
        try
        {
            // When the store path lookup fails, the method returns null without searching even the
            // given store.
            storePath = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
        }
        catch (Exception e)
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, "Exception: " + e);
            return null;
        }
        
        /*
         * Search default content in the current store, then parent store of the current store ...and up
         * hierarchy. Returns the first occurrence.
         */
        for (int i = 0; i < storePath.length; i++)
        {
            marketingSpotDefaultContent = getMarketingSpotDefaultContentForSingleStore(storePath[i], emsId);
            
            // An empty list counts as missing, and the search moves on to the next store. If no
            // store has a non-empty list, the value from the last store is returned, which may be
            // null or empty.
            if (null != marketingSpotDefaultContent && marketingSpotDefaultContent.size() > 0)
            {
                break;
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, marketingSpotDefaultContent);
        }
        
        return marketingSpotDefaultContent;
    }
    
    /**
     * Get MarketingSpotDefaultTitleContent from cache for input eMarketing Spot id
     * @param storeId
     * @param emsId
     * @return the default title content
     */
    public List getMarketingSpotDefaultTitleContent(Integer storeId, Integer emsId)
    {
        final String METHOD_NAME = "getMarketingSpotDefaultTitleContent";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        if (traceEnabled)
        {
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "store=" + storeId);
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "emsId=" + emsId);
        }
        
        List marketingSpotDefaultTitleContent = null;
        Integer[] storePath = null;
        
        try
        {
            storePath = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
        }
        catch (Exception e)
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, "Exception: " + e);
            return null;
        }
        
        /*
         * Search default title content in the current store, then parent store of the current store ...and up
         * hierarchy. Returns the first occurrence.
         */
        for (int i = 0; i < storePath.length; i++)
        {
            marketingSpotDefaultTitleContent = getMarketingSpotDefaultTitleContentForSingleStore(storePath[i], emsId);
            
            // As with default content, an empty list falls through to the next store, and the last
            // store's value, possibly null or empty, is returned when none has content.
            if (null != marketingSpotDefaultTitleContent && marketingSpotDefaultTitleContent.size() > 0)
            {
                break;
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, marketingSpotDefaultTitleContent);
        }
        
        return marketingSpotDefaultTitleContent;
    }
	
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
			Integer[] storeIds = (Integer[]) null;
			try {
				storeIds = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
			} catch (Exception e) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getSearchEMarketingSpots", "Exception: " + e);
			}
			if (storeIds != null) {
				String definedSearchSpotKey = null;
				Map definedSearchSpots = null;
				for (int i = 0; i < storeIds.length; i++) {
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
		String key = buildMarketingSpotKey(storeId, name, usage);

		boolean searchSpot = "SEARCH".equals(usage);
		// Search spots in the storefront are answered from one per-store map of spot name to spot
		// id, so an unknown name returns null without looking up the spot row itself. storeId must
		// not be null here.
		if (searchSpot && cacheEnabled && !MarketingMetadata.isContentContext()) {
			Map definedSearchSpots = null;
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
				putInMarketingCache(new String[] { definedSearchSpotKey, "DM_SRCHSPOT_" }, FootprintSizeableHelper.convertToSizeable(definedSearchSpots), PRIORITY_HIGH, "DIALOG_MARKETING");
			}
			
			// Always non-null after the reload above, so a search spot never reaches the general
			// lookup below.
			if (definedSearchSpots != null) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "definedSearchSpots:" + definedSearchSpots);
				}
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
					
					return new CachedEMarketingSpot(emspotId, name, storeId, usage);
				}
			}
		}
		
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
			Emspot databaseSpot = ActivityPersistenceManager.findMarketingSpotByNameStoreAndUsage(name, usage, storeId);

			if (databaseSpot != null) {
				cachedEMarketingSpot = new CachedEMarketingSpot(Integer.valueOf(databaseSpot.getEmspot_id()), name, storeId, usage,
						databaseSpot.getUidisplayable());

				Map associatedSpotData = new HashMap(0);

				try {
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
				int len = defaultContentList == null ? 0 : defaultContentList.size();
				if (len > 0 && defaultContentList != null) {
					
					marketingSpotDefaultContent = new ArrayList(len);
					for (int loop = 0; loop < len; loop++) {
						Dmemspotdef physicalDO = (Dmemspotdef) defaultContentList.get(loop);
						// Default content belongs to no activity, so both activity ids are
						// DEFAULT_ACTIVITY (0).
						EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean(physicalDO.getContenttype(),
								physicalDO.getContent(), DEFAULT_ACTIVITY, DEFAULT_ACTIVITY);
						spotDataBean.setNVP("displaySequence", String.valueOf(physicalDO.getSeq()));
						marketingSpotDefaultContent.add(spotDataBean);

						// for named content include dynamic flag in spot result
						if ("MarketingContent".equals(spotDataBean.getType())) {
							Integer marketingContentId = null;
							try {
								marketingContentId = Integer.valueOf(spotDataBean.getData());
								if (traceEnabled) {
									LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "getEmarketingSpot", "default marketingContentId: " + marketingContentId);
								}
								PhysicalDataContainer pdc = ActivityPersistenceManager.getMarketingContentContainer(marketingContentId);
								Collateral content = ActivityPersistenceManager.getMarketingContent(pdc,marketingContentId);
								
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
					putInMarketingCache(new String[] { key, null }, cachedEMarketingSpot, PRIORITY_DEFAULT,
							"EMSPOT_ID:" + cachedEMarketingSpot._eMarketingSpotId.toString());
					putInMarketingCache(buildMarketingSpotKey(storeId, cachedEMarketingSpot._eMarketingSpotId),
							FootprintSizeableHelper.convertToSizeable(associatedSpotData), PRIORITY_DEFAULT,
							"EMSPOT_ID:" + cachedEMarketingSpot._eMarketingSpotId.toString());
				}
			} else {
				// A spot missing from the database is cached with a null id, which spares later
				// lookups a query. This is skipped for search spots and in content context. The
				// check below turns it into a null result.
				cachedEMarketingSpot = new CachedEMarketingSpot(null, name, storeId, usage);

				if (cacheEnabled && CampaignInitiativeCache.cacheEMarketingSpotNameIdMapping && !searchSpot
						&& !MarketingMetadata.isContentContext()) {
					putInMarketingCache(new String[] { key, null }, cachedEMarketingSpot, PRIORITY_DEFAULT,
							"DIALOG_MARKETING");
				}
			}
		}
		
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
			String key = buildMarketingSpotKey(storeId, name, usage);
			dmCache.invalidate(key);
			if ("SEARCH".equals(usage)) {
				String definedSearchSpotKey = getKey("DM_SRCHSPOT_", storeId.toString())[0];
				dmCache.invalidate(definedSearchSpotKey);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", "clearEMarketingSpotFromRegistry");
		}	
	}	
	
	public static Integer getExistingElementUniqueIdFromElementName(String elementName, Integer activityId){		
		return ElementPersistenceManager.getElementUniqueIdFromElementName(elementName, activityId);
	}
	/*
	 * Convert from UI element name to activity element unique_id
	 */
	public static String getElementUniqueIdFromElementName(String elementName, Integer activityId){
		
		Integer uniqueId = ElementPersistenceManager.getElementUniqueIdFromElementName(elementName, activityId);
		if(uniqueId == null){
			return elementName;
		}
		return uniqueId.toString();
	}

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
		final String METHOD_NAME = "getElementUniqueIdFromElementName";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		try {
			// A missing activity, a missing element or a DataMediatorException all fall through to
			// returning the element name unchanged.
			Object activityObject = ActivityPersistenceManager.checkForExistingActivity(activityName);
			if (activityObject != null) {
				Integer uniqueId = ElementPersistenceManager.getElementUniqueIdFromElementName(elementName, new Integer(
						((Dmactivity) activityObject).getDmactivity_id()));
				if (uniqueId != null) {
					return uniqueId.toString(); // Element name found
				}
			}
		} catch (DataMediatorException e) {
			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		return elementName;
	}

	/**
	 * Runs at most once while initialized is true; the lock serializes concurrent callers.
	 * Failures are logged, not thrown, so callers learn the outcome only through isInitialized().
	 */
	private static synchronized void initializeCache() {
		final String METHOD_NAME = "initializeCache";
		if (initialized) {
			return;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
		try {
			if (singleton == null) {
				singleton = new MarketingEngineCache();
			}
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
			String key = getKey(null, "DM_BHVRLOAD")[0];
			dmCache.invalidate(key);
		}
		
		// Without the distributed cache the loaded indicator is stored in this same table (see the
		// put after loading), so clearing it here also drops the indicator and forces the next
		// check to reload.
		synchronized (dmBehaviorRuleCache) {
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

		String[] keyArray = getKey(null, "DM_BHVRLOAD");
		String key = keyArray[0];
		if (cacheEnabled) {
			if (dmCache.get(key) == null) {
				// Double-checked lock: the outer test skips locking once the indicator exists. The
				// inner test stops a second thread from reloading after the first one has
				// finished.
				synchronized (dmCache) {
					if (dmCache.get(key) == null) {
						synchronized (dmBehaviorRuleCache) {
							dmBehaviorRuleCache.clear();
							
							// A call from a sensor loads rules through the service call and stores
							// no indicator, so the next check still sees no indicator and reloads
							// again.
							if (!fromSensor) {
								loadBehaviorRules(null);
								
								// The indicator is stored only after the rules are loaded. Its
								// dependency ids are keyArray[1] and "DIALOG_MARKETING", so
								// invalidating either id removes it and triggers a reload.
								// Priority is 10 and time-to-live is -1.
								dmCache.put(key, FootprintSizeableHelper.wrap("DM_BHVRLOAD"), PRIORITY_HIGH, TIME_TO_LIVE_DEFAULT_NO_EXPIRY, dmCache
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
						dmBehaviorRuleCache.clear();
						if (!fromSensor) {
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
		final String METHOD_NAME = "loadBehaviorRulesByServiceCall";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
		
		try {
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
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, promoName);
		}
		String promotionId = null;

		// try the DM Cache
		String[] keyArray = getKey("DM_PROMO_", promoName);
		String key = keyArray[0];
		if (cacheEnabled) {
			Object id = dmCache.get(key);
			// Cached values are wrapped, so they are unwrapped before conversion to a string.
			promotionId = (id == null) ? null : FootprintSizeableHelper.unWrap((FootprintSizeableHelper) id).toString();
		}

		// A miss, or a disabled cache, queries the database. A name with no match returns null and
		// is not cached, so every such lookup reaches the database.
		if (promotionId == null) {
			try {
				Map params = new HashMap();
				List values = new ArrayList();
				values.add(promoName);
				params.put("PromotionName", values);

				JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.promotion");

				List results = query.executeQuery("IBM_Select_PromotionIdByAdministrativeName", params);

				if (results != null && results.size() > 0) {
					// When several promotions share the name, only the first row is used.
					Map resultMap = (Map) results.get(0);
					promotionId = resultMap.get("PX_PROMOTION_ID").toString();
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, ("Promotion ID retrieved from the database: " + promotionId));
					}
				}
				if (promotionId != null && cacheEnabled) {
					// Cached with dependency id "DIALOG_MARKETING", so invalidating that id drops
					// every cached promotion id stored here.
					putInMarketingCache(keyArray, FootprintSizeableHelper.wrap(promotionId), PRIORITY_DEFAULT, "DIALOG_MARKETING");
				}
			} catch (Exception e) {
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

		String elementId = entry.getId().toString();
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, (" elementId: " + elementId));
		}
		try {

			// Compared as strings, so the check does not depend on the numeric type of the id.
			if ("1".equals(entry.getElementTypeId().toString())) {
				// For activity type "1" the all-users flag comes from the trigger handler data,
				// defaulting to "0" when none is found. All other activity types always get "1".
				if ("1".equals(activity.getActivityType().toString())) {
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
					entry.setInvocationObject(RemoteCall.setupRemoteCall(entry.getElementXml()));

				}
				else if (entry.getRelatedXml() != null) {
					entry.setInvocationObject(RemoteCall.setupRemoteCall(entry.getRelatedXml()));

				}
			}
			else {
				entry.setInvocationObject(RemoteCall.setupRemoteCall(entry.getElementXml()));
			}
			// The rule is built while the entry still holds its XML, so this must stay ahead of
			// the lines that clear the XML fields.
			if (entry.getBehaviorXml() != null) {
				// This element has behavior, lets generate a UserBehaviorRule
				// object for that
				
				UserBehaviorRule ubr = new UserBehaviorRule(entry, ElementPersistenceManager.findElementsByParentFromFullData(activityElementData, entry.getName()));
				
				ubr.setActivityId(entry.getActivityId());
				ubr.setElementId(entry.getId());
				entry.setUserBehaviorRule(ubr);

			}
			
			ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.marketing"); 
			// The property name carries the template id. For example, template id 5 reads
			// "doNotPersistBehavior-5". Only the exact value "true" turns persistence off;
			// anything else leaves the current setting.
			String doNotPersistBehavior = config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", "doNotPersistBehavior-"+entry.getElementTemplateId());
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
			entry.setElementXml(null);
			entry.setRelatedXml(null);
			entry.setVariables(null);
			if (cacheEnabled) {
				// Elements are attached to the activity only when caching is enabled.
				activity.putFlowElement(entry);
			}

			if (traceEnabled) {
				// The returned string is discarded; the call runs only while tracing.
				getCacheStringFromFlowElement(entry);
			}

		} catch (Exception e) {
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

		Iterator<FlowElement> flowElementIterator = activityElementData.getElementIdToFlowElementMap().values().iterator();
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
			invalidateBehaviorRulesLoadedIndicator();		
		}
			
		// Trigger listeners are loaded whether or not the rules were invalidated.
		loadTriggerListeners(triggerListeners);

		// For activities of type "3", the search marketing spot cache is cleared as well
		if("3".equals(activity.getActivityType().toString())){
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
		String activityId = entry.getId().toString();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, (" set activityId: " + activityId));
		}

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

			if (triggerListeners!=null){

				// we need to find if all trigger listeners are set to execute for all users and
				// the activity is repeatable. If this is true, then we can optimize trigger
				// listener execution.
				int triggerHandlerCounter = 0;
				for(int tlLoop = 0; tlLoop< triggerListeners.length; tlLoop++){
					TriggerListen currentTriggerListen = triggerListeners[tlLoop];
					if("1".equals(currentTriggerListen.getAllUsers().toString())){
						triggerHandlerCounter++;
					}    
				}
				// An empty, non-null array gives 0 == 0, so a repeatable activity with no trigger
				// listeners still gets the all-users flag. A null array leaves the flag unchanged.
				if(triggerHandlerCounter==triggerListeners.length &&
						entry.getIsActivityRepeatable()){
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
			if (cacheEnabled) {
				// The dependency id carries the activity id, for example "DMACTIVITY_ID:10001", so
				// invalidating that id removes this activity entry.
				putInMarketingCache(keyArray, entry, PRIORITY_DEFAULT, "DMACTIVITY_ID:"+activityId.toString());
			}

		} catch (Exception e) {
			// On any failure the activity is not cached, and the entry may be left partly
			// populated.
			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
	}

	/*
	 * Invalidates the cached activities of every marketing spot named by the
	 * "emsId" values of the "DisplayEms" trigger listeners.
	 */
	private static void loadTriggerListeners(final TriggerListen[] triggerListenArray) {
		final String METHOD_NAME = "loadTriggerListeners";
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

			if (triggerListenArray != null) {
				// The whole loop runs inside one try, so an exception from one listener stops the
				// rest from being processed.
				for ( int j = 0; j < triggerListenArray.length; j++) {
					final TriggerListen triggerListen = triggerListenArray[j];

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME,
								new StringBuilder("Invalidate the Trigger Listener = ").append(triggerListen)
										.toString());
					}

					// look for the correct trigger listener to get the emsIds to invalidate
					if ("DisplayEms".equals(triggerListen.getName())) {
						final ElementNVP [] nvps_array = triggerListen.getNVPs();
						if (nvps_array != null) {
							for ( int nvpLoop = 0; nvpLoop < nvps_array.length; nvpLoop++) {
								final ElementNVP elementNVP = nvps_array[nvpLoop];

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
		final String METHOD_NAME = "getEmarketingSpotRelatedInfo";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, new Object[] {emsId, storeId});
		}
		// Only the first element is the lookup key; the whole array is handed to
		// putInMarketingCache when storing.
		final String [] keyArray = buildMarketingSpotKey(storeId, emsId);
		final String key = keyArray[0];

		Map associatedSpotData = null;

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
			associatedSpotData = new HashMap(0);

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "query the database");
			}

			Emspot databaseSpot = ActivityPersistenceManager.findMarketingSpotByIdAndStore(emsId, storeId);
			// For an unknown spot and store an empty map is returned and nothing is cached, so the
			// next call for it queries the database again.
			if (databaseSpot != null) {
				// A failure loading the trigger listeners is logged and leaves "DM_TRIGLSTN_" out
				// of the map, but the rest is still built and cached with that gap.
				try {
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
				int len = defaultContentList == null ? 0 : defaultContentList.size();
				if (len > 0 && defaultContentList != null) {
					marketingSpotDefaultContent = new ArrayList(len);

					for ( int loop = 0; loop < len; loop++) {
						Dmemspotdef physicalDO = (Dmemspotdef) defaultContentList.get(loop);
						EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean(
								physicalDO.getContenttype(), physicalDO.getContent(), DEFAULT_ACTIVITY, DEFAULT_ACTIVITY );
						// The stored sequence is copied as a string name-value pair so the order
						// of default content can be read later.
						spotDataBean.setNVP("displaySequence", String.valueOf(physicalDO.getSeq()));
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
					len = defaultTitleContentList == null ? 0 : defaultTitleContentList.size();
					if (len > 0 && defaultTitleContentList != null) {
						marketingSpotDefaultTitleContent = new ArrayList(len);

						for ( Iterator physicalDOListIterator = defaultTitleContentList.iterator(); physicalDOListIterator.hasNext();) {
							Dmemspotcolldef physicalDO = (Dmemspotcolldef) physicalDOListIterator.next();
							// Each collateral row becomes "MarketingContent" whose content is the
							// collateral id as a decimal string.
							String collateralId = Long.toString(physicalDO.getCollateral_id());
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
				associatedSpotData.put("DM_EMSDFTC_", marketingSpotDefaultTitleContent);

				// spot order
				List spotOrderList = databaseSpot.getDmemspotcmdForEmspot();
				len = spotOrderList == null ? 0 : spotOrderList.size();
				if (len > 0 && spotOrderList != null) {
					for ( Iterator physicalDOListIterator = spotOrderList.iterator(); physicalDOListIterator.hasNext();) {
						Dmemspotcmd physicalDO = (Dmemspotcmd) physicalDOListIterator.next();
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
				if (cacheEnabled) {
						// Only a complete database lookup is cached; the dependency id is built
						// from the spot id, so spot 10001 gives "EMSPOT_ID:10001".
						putInMarketingCache( keyArray, FootprintSizeableHelper.convertToSizeable(associatedSpotData), PRIORITY_DEFAULT, new StringBuilder( "EMSPOT_ID:" ).append( emsId.toString() ).toString() );
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, associatedSpotData);
		}

		return associatedSpotData;
	}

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

		return Boolean.TRUE.equals(currentFoundationVersionIsFEP6);
	}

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

		return Boolean.TRUE.equals(currentCmcVersionIsFEP6orHigher);
	}

	private static void invalidateCachedSearchRules()
	{
		final String METHODNAME = "invalidateCachedSearchRules";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHODNAME);
		}

		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		Connection authoringConnection = null;
		try {
			// The connection is taken here and always released in the finally block below.
			authoringConnection = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();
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
					authoringConnection.close();
				}
			} catch ( SQLException e ) {
				if (traceEnabled) {
					LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHODNAME, "Exception:", e);
				}
			}
		}
	}








}
