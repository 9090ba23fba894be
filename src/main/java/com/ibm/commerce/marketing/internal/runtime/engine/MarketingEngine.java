/*
 * Publishes marketing activity flows and runs them for each user when triggers fire.
 * activateActivity walks stored elements through publishElement, which registers trigger listeners
 * and pairs asynchronous actions with generated related triggers, then reloads the cache;
 * getElementsForCache builds the ActivityFlowElement tree that processTrigger and startActivity
 * feed into the recursive processElement. processElement threads a ReturnValues object through
 * paths and branches, sharing one UserBehavior, grouped-trigger list and experiment test-element
 * stack, and calls RemoteCall for targets and actions. Hit counts gather in a synchronized map
 * until getAndResetElementCounter drains them, and configuration is read once by initialize
 * through the lazily created singleton.
 */
package com.ibm.commerce.marketing.internal.runtime.engine;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryFactory;
import com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmd;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmacttype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelestats;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityElementData;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityFlowElement;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityFlowElementExperiment;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityRootElement;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.objects.UserBehavior;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.marketing.runtime.util.ExperimentDataBean;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Runtime engine that publishes marketing activity flows and processes
 * the triggers, targets, actions, branches and paths of those flows.
 */
public class MarketingEngine {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Fully qualified class name, passed as the source class to every logp, entering and exiting
     * call in this class.
     */
    public static final String  CLASSNAME         = "com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine";
    private static final Logger LOGGER            = LoggingHelper.getLogger(MarketingEngine.class);
    
    /**
     * Element type names that getElementsForCache, publishElement and processElement compare with
     * the stored type name; the migration code instead matches raw XML node names against
     * XML_ELEMENT_ELEMENT, which it stores as a branch, and XML_ELEMENT_FLOW, which it stores as a
     * path.
     */
    public static final String XML_ELEMENT_FLOW    = "Flow";
    public static final String XML_ELEMENT_ELEMENT = "FlowElement";
    public static final String XML_ELEMENT_BRANCH  = "Branch";
    public static final String XML_ELEMENT_PATH    = "Path";
    public static final String XML_ELEMENT_TARGET  = "Target";
    public static final String XML_ELEMENT_ACTION  = "Action";
    public static final String XML_ELEMENT_TRIGGER = "Trigger";
    /**
     * Tag of the child elements read by both getTriggerParameters methods; each one supplies its
     * pair through the name and value attributes.
     */
    private static final String XML_ELEMENT_PARAMETER    = "Parameter";
    public static final String XML_ATTRIBUTE_ELEMENT_TEMPLATE_ID = "elementTemplateId";
    public static final String XML_ATTRIBUTE_TYPE  = "type";
    public static final String XML_ATTRIBUTE_NAME  = "name";
    private static final String XML_ATTRIBUTE_VALUE = "value";
    public static final String XML_ATTRIBUTE_ID    = "id";
    /**
     * Keys looked up in a Wait trigger's own parameter map by setupTimerTrigger: the amount, a
     * sign operator where only "-" negates, and the unit code chosen from MIN, H, D, W, M or Y.
     */
    private static final String XML_ATTRIBUTE_DURATION = "durationValue";
    private static final String XML_ATTRIBUTE_DURATION_OP = "durationOperator";
    private static final String XML_ATTRIBUTE_DURATION_UNITS = "durationUnits";
    /**
     * Parameter key for an action's repeat setting; getElementsForCache prefers the value parsed
     * from the element XML over the stored variable of the same name.
     */
    private static final String XML_ATTRIBUTE_REPEAT = "repeat";
    
    /**
     * Sentinel placed in mustUseThisPath when an experiment is inactive, not yet started, ended or
     * full; processElement then runs only the first path of the branch, the control path.
     */
    private static final String EXPERIMENT_USE_CONTROL_PATH = "MARKETING_MUST_USE_CONTROL_PATH";

    /**
     * Lazily built instance; singleton() reads initialized without a lock, and only the
     * synchronized initializeEngine creates and initializes it. initialize() also assigns its own
     * instance here.
     */
    private static MarketingEngine singleton     = null;
    private static boolean         initialized   = false;
    /**
     * Source of the single 0–99 draw made per random branch; created once in the constructor and
     * shared by every caller of the singleton.
     */
    private Random randomNumberGenerator         = null;
    /**
     * Unflushed hit counts per element and store, keyed by a Tuple of the Integer element id and
     * the store id; incrementCounter adds to it, the max-customers check reads branch entries, and
     * getAndResetElementCounter drains it. The synchronized wrapper's own lock guards the compound
     * read-then-write updates.
     */
    private Map elementCounterHashtable          = Collections.synchronizedMap(new HashMap(10));
    /**
     * Participant counts read from element statistics, cached per branch and store under a Tuple
     * of the String element id and the store id, so the max-customers check reads the database
     * once per branch until clearExperimentParticipantsCounter empties the cache.
     */
    private Map experimentParticipantsInDatabaseHashtable = 
                                                   Collections.synchronizedMap(new HashMap(10));
                                                   
    // used to indicate a trigger is for all users
    private static final Short ALL_USERS_TRUE = new Short("1");
    // used to indicate a trigger is for a specific user
    private static final Short ALL_USERS_FALSE = new Short("0");
    
    /**
     * Default template id for the trigger elements publishElement generates for asynchronous
     * actions; initialize replaces viewEmsTemplateId with the configured VIEW_EMS_TEMPLATE_ID
     * value.
     */
    private static final int VIEW_EMS_TEMPLATE_ID_VALUE = 105;
    public static Integer viewEmsTemplateId = new Integer(VIEW_EMS_TEMPLATE_ID_VALUE);
    /**
     * Session length read from configuration; getElementsForCache gives it to each experiment
     * whose branch has no sessionLength variable of its own.
     */
    private Integer sessionLength = null;
    /**
     * Read from configuration in initialize and only exposed through getters; this class does not
     * use them itself.
     */
    private Integer orderSubmitProcessingFrequency = null;
    private String dailyScheduledJobTimeForTriggers = null;
    
    /**
     * Lists parsed with MarketingUtil.parseList in initialize and returned by getters; they stay
     * null until initialize reaches them.
     */
    private List templatesThatAllowCommasList = null;
    private List templatesThatAllowMultipleValuesList = null;
    
    private List charactersToRemoveFromContent = null;
    
    /**
     * Defaults to 1 and is replaced with the configured integer in initialize; only exposed
     * through its getter.
     */
    private int waitAfterProcessOnCommandExit = 1;
    
    private List dateTimePropertiesList = null;
    private List timePropertiesList = null;
    /**
     * Static test switches set in initialize: when timedEventTestMode is true, setupTimerTrigger
     * ignores each Wait trigger's duration and schedules it timedEventTestInterval minutes after a
     * freshly taken time.
     */
    private static boolean timedEventTestMode = false;
    private static int     timedEventTestInterval = -1;
    
    /**
     * Fallback access profile names, held in the public fields below until initialize overwrites
     * them.
     */
    private static final String DEFAULT_ACCESS_PROFILE_FOR_CATEGORIES = "WC_CatalogGroupDetailsProfile";
    private static final String DEFAULT_ACCESS_PROFILE_FOR_CATALOG_ENTRIES = "WC_CatalogEntryDetailsProfile";
    private static final String DEFAULT_ACCESS_PROFILE_FOR_CONTENT = "IBM_Store_Details";
    
    private static final String ACCESS_PROFILE_FOR_CATEGORIES = "categoryAccessProfile";
    private static final String ACCESS_PROFILE_FOR_CATALOG_ENTRIES = "catalogEntryAccessProfile";
    private static final String ACCESS_PROFILE_FOR_CONTENT = "marketingContentAccessProfile";
                    
    /**
     * Public, static and mutable: initialize overwrites all three unconditionally with the
     * configured values, unlike the action-behavior fields, which keep their default when the
     * configured value is null.
     */
    public static String accessProfileForCategories = DEFAULT_ACCESS_PROFILE_FOR_CATEGORIES;
    public static String accessProfileForCatalogEntries = DEFAULT_ACCESS_PROFILE_FOR_CATALOG_ENTRIES;
    public static String accessProfileForMarketingContent = DEFAULT_ACCESS_PROFILE_FOR_CONTENT;
    
    /**
     * Exclusive bound of the random draw, so a branch's path percentages are meant to add up to
     * this value; the draw, 0 to 99, is compared with running totals of those percentages.
     */
    private static final int RANDOM_MAXIMUM = 100;
    /**
     * State values written with updateActivityStateAndBehavior and compared against
     * Activity.getState() in activateActivity.
     */
    public static final short ACTIVITY_ACTIVE = 1;
    public static final short ACTIVITY_INACTIVE = 0;
    
    private static final String ACTION_BEHAVIOR_CATALOG_ENTRY = "catalogEntryActionBehavior";
    private static final String ACTION_BEHAVIOR_CATEGORY = "categoryActionBehavior";
    private static final String ACTION_BEHAVIOR_CONTENT = "contentActionBehavior";
    /**
     * Default action behaviours, kept unless initialize finds a non-null configured value for the
     * matching property.
     */
    private String actionBehaviorCatalogEntry = "0";
    private String actionBehaviorCategory = "0";
    private String actionBehaviorContent = "0";
    
    /**
     * Per-type statistics switch names are built as prefix, capitalised type name, suffix; for a
     * type named "web" the property read is disableCollectingWebActivityStatistics.
     */
    private static final String DISABLE_STATISTICS_PROPERTY_PREFIX = "disableCollecting";
    private static final String DISABLE_STATISTICS_PROPERTY_SUFFIX = "ActivityStatistics";
    private static final String DISABLE_STATISTICS_EXPERIMENT_PROPERTY = 
        "disableCollectingExperimentStatistics";
    /**
     * Activity type id as a String mapped to a Boolean; filled once in initialize and read by
     * getDisableActivityStatisticsCollection, which treats an absent type as collecting.
     */
    private Map disableActivityStatisticsCollection = new HashMap();
    private boolean disableExperimentStatisticsCollection = false;
    
    // This is the top level parent ID for a flow
    public static final String DM_ROOT_ELEMENT = "DM_ROOT_ELEMENT";
    
    /**
     * Mutable state carried down and back up processElement's recursion: whether the fired trigger
     * has been matched, whether the current path must stop, whether it is committed, how far along
     * its path the walk is, plus the shared UserBehavior, grouped triggers and experiment stack.
     */
    private class ReturnValues {
        /**
         * Set once the trigger named by matchTriggerId is reached, or preset to true by
         * startActivity; targets, actions and unmatched triggers are passed over while it is
         * false.
         */
        private boolean bFoundTriggerId;
        /**
         * Set by a failing target, a stopping action, an unmatched trigger met after the match, or
         * a branch where no path ran to its end; path and root loops break on it.
         */
        private boolean bStopProcessingPath;
        /**
         * Tells a "one" branch that a path ran an action, matched the trigger, or reached its end
         * after the match, so no further path of that branch is tried.
         */
        private boolean bCommittedToPath;
        /**
         * Raised by the path and root loops before each child; a trigger seen with a count of 1
         * stands first on its path and is grouped instead of registered alone.
         */
        private int    iNumberOfElementsOnPath;
        /**
         * user behavior information
         */
        private UserBehavior userBehaviorObject;
        /**
         * Triggers that stand first on a path, gathered across the paths of one branch or across
         * the root, and registered together once that branch or root loop ends.
         */
        private List     groupTriggersVector;
        /**
         * Experiment test paths entered so far, innermost on top; passed to RemoteCall and to the
         * trigger's match command.
         */
        private Stack experimentTestElements;
        
        /**
         * Enable to make a default instance.
         */
        protected ReturnValues() {
            // no op
        }
        
        /**
         * Stores the references as given: the UserBehavior, list and Stack are shared with
         * whichever ReturnValues they came from, not copied.
         */
        protected ReturnValues(boolean foundTriggerIdParam,
                               boolean stopProcessingPathParam,
                               boolean committedToPathParam,
                               int numberOfElementsOnPathParam,
                               UserBehavior userBehaviorParam,
                               List groupTriggersParam,
                               Stack experimentTestElementsParam) {
            bFoundTriggerId = foundTriggerIdParam;
            bStopProcessingPath = stopProcessingPathParam;
            bCommittedToPath = committedToPathParam;
            iNumberOfElementsOnPath = numberOfElementsOnPathParam;
            userBehaviorObject = userBehaviorParam;
            groupTriggersVector = groupTriggersParam;
            experimentTestElements = experimentTestElementsParam;
        }
        
        public void setFoundTriggerId(boolean foundTriggerIdParam) {
            bFoundTriggerId = foundTriggerIdParam;
        }
        
        public boolean getFoundTriggerId() {
            return bFoundTriggerId;
        }
        
        public void setStopProcessingPath(boolean stopProcessingPathParam) {
            bStopProcessingPath = stopProcessingPathParam;
        }
        
        public boolean getStopProcessingPath() {
            return bStopProcessingPath;
        }
        
        public void setCommittedToPath(boolean committedToPathParam) {
            bCommittedToPath = committedToPathParam;
        }
        
        public boolean getCommittedToPath() {
            return bCommittedToPath;
        }
        
        public void setNumberOfElementsOnPath(int numberOfElementsOnPathParam) {
            iNumberOfElementsOnPath = numberOfElementsOnPathParam;
        }
        
        public int getNumberOfElementsOnPath() {
            return iNumberOfElementsOnPath;
        }
        
        public void setUserBehavior(UserBehavior newUserBehavior) {
            userBehaviorObject = newUserBehavior;
        }
        
        /**
         * With forUpdate true, first swaps the placeholder for the user's stored rules through
         * getCurrentUserBehavior and keeps the result, so every caller about to change the rules
         * works on the stored row; false returns whatever is held now.
         */
        public UserBehavior getUserBehavior(boolean forUpdate) {
            if (forUpdate) {
                userBehaviorObject = getCurrentUserBehavior(userBehaviorObject);
            }
            return userBehaviorObject;
        }
        
        public void setGroupTriggers(List groupTriggersParam) {
            groupTriggersVector = groupTriggersParam;
        }
        
        public List getGroupTriggers() {
            return groupTriggersVector;
        }
        
        public Stack getExperimentTestElements() {
            return experimentTestElements;
        }
        
        public void setExperimentTestElements(Stack newExperimentTestElements) {
            experimentTestElements = newExperimentTestElements;
        }
        
        /**
         * Pushes onto the shared stack, so the push is seen by every ReturnValues built from the
         * same stack; a "one" branch pairs it with removeExperimentTestElement when a path is
         * abandoned.
         */
        public void addExperimentTestElement(ExperimentDataBean experimentDataBean) {
            experimentTestElements.push(experimentDataBean);
        }
        
        public void removeExperimentTestElement() {
            experimentTestElements.pop();
        }
        
        /**
         * Leaves out the element count, behaviour and grouped triggers; used only in trace output.
         */
        @Override
        public String toString() {
            return new StringBuilder(" foundTriggerId=").append(bFoundTriggerId)
                .append(" stopProcessingPath=")
                .append(bStopProcessingPath)
                .append(" committedToPath=")
                .append(bCommittedToPath)
                .append(" experimentTestElements=")
                .append(experimentTestElements)
                .toString();
        }
    }
    
    /**
     * Private constructor prevents instantiation.
     */
    private MarketingEngine() {
        // Only initializeEngine calls this; the Random is seeded as java.util.Random's no-argument
        // constructor does.
        randomNumberGenerator = new Random();        
    }
    
    /**
     * Get the user behavior from the cache or the database if it has not been checked yet
     * 
     * @param  existingUserBehavior The user behavior that is currently known
     * @return The users current behavior rules
     * 
     */
    private UserBehavior getCurrentUserBehavior(UserBehavior existingUserBehavior) {
        // Looks the user up at most once per placeholder: if it has not been checked, the engine
        // cache is asked by personalization id and store; a hit replaces the placeholder, a miss
        // marks the placeholder checked so later calls return it without another lookup.
        final String METHOD_NAME = "getCurrentUserBehavior";
        UserBehavior currentUserBehavior = existingUserBehavior;
        if (!existingUserBehavior.getCheckedInDatabase()) {
            boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
            UserBehavior userBehavior = 
                MarketingEngineCache.singleton().getUserBehavior(existingUserBehavior.getPersonalizationId(),
                                                                 existingUserBehavior.getStoreId());
            if (userBehavior != null) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "Found user behavior info in cache/database.");
                }
                currentUserBehavior = userBehavior;
            } else {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "No existing user behavior info.");
                }
                // Marking the placeholder stops repeated cache and database lookups for a user who
                // has no stored rules during the same processing.
                existingUserBehavior.setCheckedInDatabase(true);
            }        
        }
        return currentUserBehavior;
    }
    
    /**
     * Return a map of nvp's for the trigger parameters
     * 
     * @param  e The XML document for which we wish to get trigger parameters
     * @return Map containing all parameters for the specified trigger
     * 
     */
    public Map getTriggerParametersAsHashtable(Element e) {
        // Collects every Parameter element below e, not only direct children, since
        // getElementsByTagName searches all descendants; a missing attribute comes back from DOM
        // as an empty string, and a repeated name keeps the last value.
        final String METHOD_NAME = "getTriggerParametersAsHashtable";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        NodeList parameterNodes  = e.getElementsByTagName(XML_ELEMENT_PARAMETER);
        int len = parameterNodes.getLength();
        // size the map so that all parameters fit under the default load factor of 75%
        Map nvps = new HashMap(1 + len * 100/75);
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                Element parameterElement = (Element)parameterNodes.item(i);
                String parameterName = parameterElement.getAttribute(XML_ATTRIBUTE_NAME);
                String parameterValue  = parameterElement.getAttribute(XML_ATTRIBUTE_VALUE);
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                new StringBuilder("parameterName=").append(parameterName).toString());
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                new StringBuilder("parameterValue=").append(parameterValue).toString());
                }
                nvps.put(parameterName, parameterValue);
            }
            return nvps;
        }
        return nvps;
    }
    
    /**
     * Return a vector of nvp's for the trigger parameters
     * 
     * @param  e The XML document for which we wish to return the trigger parameters as a vector 
     * @return List of name value pairs (as a vector) related to the XML. 
     * 
     */
    protected List getTriggerParametersAsVector(Element e) {
        // Same scan as the map version but keeps document order and duplicates, and drops any pair
        // whose name or value is empty; each entry is a two-element list of name then value, as
        // registerTriggerListener receives it.
        final String METHOD_NAME = "getTriggerParametersAsVector";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        NodeList parameterNodes  = e.getElementsByTagName(XML_ELEMENT_PARAMETER);
        int len = parameterNodes.getLength();
        List nvps = new ArrayList(len);
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                Element parameterElement = (Element)parameterNodes.item(i);
                String parameterName = parameterElement.getAttribute(XML_ATTRIBUTE_NAME);
                String parameterValue  = parameterElement.getAttribute(XML_ATTRIBUTE_VALUE);
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE,CLASSNAME, METHOD_NAME,
                                 new StringBuilder("parameterName=").append(parameterName).toString());
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                                 new StringBuilder("parameterValue=").append(parameterValue).toString());
                }
                // DOM returns empty strings for absent attributes, so this test also skips
                // Parameter elements that lack either attribute.
                if (parameterName != null && parameterName.length() > 0 &&  
                    parameterValue != null && parameterValue.length() > 0) {
                    List pair  = new ArrayList(2);
                    pair.add(parameterName);
                    pair.add(parameterValue);
                    nvps.add(pair);
                }
            }
            return nvps;
        }
        return nvps;
    }
    
    /**
     * Check for existence and return specified Activity from the database
     * 
     * @param  activityId Unique identifier for the activity
     * @return Activity object containing the activity with the specified id
     * 
    */
    public Activity getActivity(Integer activityId) {
        // Reads the activity straight from ActivityPersistenceManager, not from the engine cache;
        // any exception is logged as severe and null is returned, so callers must check for it.
        final String METHOD_NAME = "getActivity";
        Activity activity = null;
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "getActivity");
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        new StringBuilder(" get database version of activityId: ").append(activityId).toString());
        }
        try {
            activity = ActivityPersistenceManager.findActivityById(activityId);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, "getActivity");
            }
            return activity;
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "getActivity");
        }
        return null;
    }
    
    /**
    * Update activity state for the specified activity
    * 
    * @param activityId Unique identifier for the activity
    * @param state Current state of the activity (active/inactive)
    * @param marketingSpotBehavior Specifies if this is ADD or REPLACE behavior
    * @param triggerParameters Name,Value pairs for the trigger 
    *        
    */
    public void updateActivityStateAndBehavior(Integer activityId, 
                                               short state, 
                                               String marketingSpotBehavior,
                                               Map triggerParameters) {
        // Writes state, spot behaviour and the serialised trigger parameters in one update. If
        // that update throws, it is retried with a null behaviour so state and parameters are
        // still written; a second failure is only logged, and neither failure reaches the caller.
        final String METHOD_NAME = "updateActivityStateAndBehavior";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "updateActivityStateAndBehavior");
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   activityId: ").append(activityId).toString());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   state: ").append(state).toString());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   marketingSpotBehavior: ").append(marketingSpotBehavior).toString());
            MarketingUtil.traceTriggerParameters(triggerParameters);
        }
        try {
                ActivityPersistenceManager.updateActivityStateAndBehavior(activityId,
                                                                          state,
                                                                          marketingSpotBehavior,
                                                                          MarketingUtil
                                                                          .getTriggerParametersString(triggerParameters, true));
        } catch (Exception e) {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ")
                                .append(e).toString());
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "This could be the case that Fix pack with DMACTIVITY.BEHAVIOR is installed, but not new feature pack. Try again ignoring behavior");
                }
                try
                {
                    ActivityPersistenceManager.updateActivityStateAndBehavior(activityId,
                                                                          state,
                                                                          null,
                                                                          MarketingUtil
                                                                          .getTriggerParametersString(triggerParameters, true));
                }
                catch(Exception e2) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e2);
                }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "updateActivityStateAndBehavior");
        }
    }
    
    /**
    * Update the activity publisher version for the specified activity
    * 
    * @param activityId Unique identifier for the activity
    * @param version Version of the activity
    */
    public void updateActivityPublishedVersion(Integer activityId, int version) {
        // Persists the new published version; exceptions are logged and swallowed, so
        // activateActivity goes on to set the in-memory version whether or not this write
        // succeeded.
        final String METHOD_NAME = "updateActivityPublishedVersion";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "updateActivityPublishedVersion");
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   activityId: ").append(activityId).toString());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   version: ").append(version).toString());
        }
        try {
                ActivityPersistenceManager.updateActivityPublishedVersion(activityId, version);
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }      
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "updateActivityPublishedVersion");
        }
    }
    
    /**
     * Get the root element and all of its children for the specified XML
     * 
     * @param  document The specified XML document
     * @return The root element specified in the document  
     */
    public Element getRootElement(Document document) {
        // Returns the document element, or null when the call throws, including when document
        // itself is null; publishTriggerListener and the migration code then receive that null.
        final String METHOD_NAME = "getRootElement";
        Element rootElement = null;
        try 
        {
            rootElement = document.getDocumentElement();
            return rootElement;
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }      
        return rootElement;
    }
    
    /**
     * Return the flow element of the specified unique ID
     * 
     * @param  elementId The element for which we wish to retrieve 
     * @return The specified FlowElement 
     * 
     */
    public FlowElement getFlowElement(Integer elementId) {
        // Loads one element row by id through ElementPersistenceManager, bypassing the cache;
        // exceptions are logged and null is returned. The migration code uses it to move existing
        // elements.
        final String METHOD_NAME = "getFlowElement";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "getFlowElement");
        }
        FlowElement element = null;
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder(" get database version of elementId: ").append(elementId).toString());
        }
        try {
            element = ElementPersistenceManager.findElementById(elementId);
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("getElementXml: ").append(element.getElementXml()).toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("getBehaviorXml: ").append(element.getBehaviorXml()).toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("getRelatedXml: ").append(element.getRelatedXml()).toString());
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, "getFlowElement");
            }
            return element;
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "getFlowElement");
        }
        return null;
    }
    
    /**
     * Builds the cached tree for an activity: the single element whose parent is DM_ROOT_ELEMENT
     * names the parent of the top-level elements, which are converted recursively. Zero or several
     * root rows leave the returned ActivityRootElement without children.
     */
    public ActivityRootElement getElementsForCache(ActivityElementData activityElementData, Activity activity) {
        final String METHOD_NAME = "getElementsForCache(ActivityElementData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "getElementsForCache(ActivityElementData)");
        }
        ActivityRootElement activityRootElement = new ActivityRootElement();
        FlowElement[] rootElement = ElementPersistenceManager.findElementsByParentFromFullData(activityElementData, DM_ROOT_ELEMENT);
        if (rootElement != null && rootElement.length == 1) {
            FlowElement[] children = ElementPersistenceManager.findElementsByParentFromFullData(activityElementData, 
                                                 rootElement[0].getName());
            activityRootElement.setChildren(getElementsForCache(activityElementData, null, children, activity));
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "getElementsForCache(ActivityElementData)");
        }
        return activityRootElement;
    }
    
    /**
     * Converts sibling FlowElements, in the order the persistence manager returns them, into
     * ActivityFlowElements. Paths and branches recurse into their children; triggers, targets and
     * actions are also stored in the engine cache so processElement can fetch them by id through
     * Activity.getFlowElement.
     */
    public ActivityFlowElement[] getElementsForCache(ActivityElementData activityElementData, 
                                                     ActivityFlowElement parent, FlowElement[] children,
                                                     Activity activity) {
        final String METHOD_NAME = "getElementsForCache(ActivityElementData, ActivityFlowElement, FlowElement [])";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        ArrayList tempResult = new ArrayList(children.length);
        for (int i=0; i < children.length; i++) {
            FlowElement flowElement = children[i];
            String elementType = flowElement.getElementTypeName();
            // Ids are held as strings in the tree; processElement and the counters turn them back
            // into Integers with new Integer(id).
            String actualElementId = flowElement.getId().toString();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("elementType ").append(tempResult.size()+1)
                            .append(": ").append(elementType)
                            .append(" actualElementId: ").append(actualElementId).toString());
            }
                        
            ActivityFlowElement activityFlowElement = new ActivityFlowElement();
            activityFlowElement.setId(actualElementId);
            activityFlowElement.setType(elementType);
            Map<String, String> variables = flowElement.getVariables();
            // A path records its percentage for random branches and a display name, taken from its
            // name variable or, when that is absent, from the stored element name.
            if (XML_ELEMENT_PATH.equals(elementType)) {
                String pctg = variables.get("pctg");
                if (pctg != null) {
                    activityFlowElement.setPercentage(pctg);
                }
                String testElementName = variables.get(XML_ATTRIBUTE_NAME);
                if (testElementName == null) {
                    testElementName = flowElement.getName();
                }
                activityFlowElement.setPathname(testElementName);
                if (parent != null && parent.getExperiment() != null) {
                    // Only a path under a branch that carries an experiment gets a test-element
                    // bean; the last argument is true only for the first path, the same path
                    // processElement takes as the control path.
                    activityFlowElement.setTestElementPath(
                            new ExperimentDataBean(parent.getId(),
                                                   parent.getExperiment().getName(),
                                                   activityFlowElement.getId(),
                                                   testElementName,
                                                   tempResult.size()==0));
                }
            } else if (XML_ELEMENT_BRANCH.equals(elementType)) {
                // Branch type drives processElement's path selection: one, all, random, or any,
                // which is also the default when the variable is empty or missing.
                activityFlowElement.setBranchType(variables.get("branchtype"));
                String branchName = variables.get(XML_ATTRIBUTE_NAME);
                if (branchName == null) {
                    branchName = flowElement.getName();
                }
                activityFlowElement.setPathname(branchName);
                
                // A scope variable turns the branch into an experiment; start and end dates,
                // customer limit and session length are optional, and the session length falls
                // back to the engine's configured value.
                String experimentScope = variables.get("scope");
                if (experimentScope != null) {
                    ActivityFlowElementExperiment experiment = new ActivityFlowElementExperiment();
                    experiment.setName(branchName);
                    experiment.setScope(experimentScope);
                    String startDate = variables.get("startDate");
                    if (startDate != null) {
                        experiment.setStartDate(MarketingUtil.getTimeFromString(startDate));
                    }
                    String endDate = variables.get("endDate");
                    if (endDate != null) {
                        experiment.setEndDate(MarketingUtil.getTimeFromString(endDate));                        
                    }
                    String maxCustomers = variables.get("maxCustomers");
                    if (maxCustomers != null) {
                        // Integer.valueOf throws NumberFormatException for a non-numeric limit,
                        // and nothing in this method catches it.
                        experiment.setMaxCustomers(Integer.valueOf(maxCustomers), null);
                    }
                    String sessionLengthParam = variables.get("sessionLength");
                    if (sessionLengthParam != null) {
                        experiment.setSessionLength(Integer.valueOf(sessionLengthParam));
                    } else {
                        experiment.setSessionLength(sessionLength);
                    }
                    experiment.setState(variables.get("state"));
                    activityFlowElement.setExperiment(experiment);
                    
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                new StringBuilder("experiment: ").append(experiment.toString()).toString());                    
                    }
                }
            } else if (XML_ELEMENT_ACTION.equals(elementType)) {
                // Parses the action's element XML through RemoteCall.setupRemoteCall; slot 1 of
                // the result is used as the parameter map, and a non-empty repeat entry there
                // overrides the stored variable.
                Object[] parameterVector = RemoteCall.setupRemoteCall(flowElement.getElementXml());
                Object repeat = ((Map) parameterVector[1]).get(XML_ATTRIBUTE_REPEAT);
                if (repeat != null && repeat.toString().length() >0) {
                    activityFlowElement.setRepeat(repeat.toString());
                } else {
                    activityFlowElement.setRepeat(variables.get(XML_ATTRIBUTE_REPEAT));
                }
            }
            
            // Only the leaf elements that processElement invokes are registered with the cache;
            // paths and branches exist only in this tree.
            if (XML_ELEMENT_TRIGGER.equals(elementType) ||
                XML_ELEMENT_TARGET.equals(elementType) ||
                XML_ELEMENT_ACTION.equals(elementType) ) {
                MarketingEngineCache.singleton().setFlowElement(flowElement, activity, activityElementData);
            }
            if (XML_ELEMENT_PATH.equals(elementType) ||
                XML_ELEMENT_BRANCH.equals(elementType))   {
                // Children are looked up by the element's name, not its id, because stored
                // elements record their parent by name.
                activityFlowElement.setChildren(
                        getElementsForCache(activityElementData, activityFlowElement,
                                            ElementPersistenceManager.findElementsByParentFromFullData(activityElementData, flowElement.getName()),
                                            activity));
            }
            tempResult.add(activityFlowElement);
        }

        // For no children an empty array is returned, never null, so callers can loop over the
        // result without a check.
        ActivityFlowElement[] childrenElements = new ActivityFlowElement[tempResult.size()];
        childrenElements = (ActivityFlowElement[]) tempResult.toArray(childrenElements);
        return childrenElements;
    }

    /**
     * Set an alarm to expire at the end of the wait period of the specified 
     * Wait trigger.
     * 
     * @param  flowElement The Wait flow element.
     * @param  triggerParameters Name,Value pairs for the trigger
     * @param  storeId The unique identifier for the store
     * @param  triggerId The correlationID specified by the activity trigger XML
     * @param  activity The activity for which we are processing a trigger for
     * 
     */
    protected void setupTimerTrigger(FlowElement flowElement,
                                     Map triggerParameters, 
                                     Integer storeId, 
                                     Integer triggerId, 
                                     Activity activity)

    {
        // Only Wait triggers get a timer; other trigger types fall through untouched. The base
        // date comes from RemoteCall.callWaitTriggerForBaseDate using the element's first
        // invocation slot, the duration is applied with an ICU Calendar, and the result is
        // registered with TriggerHandler as a trigger sender under a synthetic personalization id.
        final String METHOD_NAME = "setupTimerTrigger";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        final String TYPE_NEGATIVE = "-";
        final String TYPE_MINUTES = "MIN"; // minutes
        final String TYPE_HOURS   = "H"; // hours
        final String TYPE_DAYS    = "D"; // days
        final String TYPE_WEEKS   = "W"; // weeks
        final String TYPE_MONTHS  = "M"; // months
        final String TYPE_YEARS   = "Y"; // years
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "setupTimerTrigger");
        }
        
        String triggerToListenFor = flowElement.getTriggerType();
        
        if ("Wait".equals(triggerToListenFor)) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("   triggerToListenFor: ").append(triggerToListenFor).toString());
                MarketingUtil.traceTriggerParameters(triggerParameters);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("   storeId: ").append(storeId).toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("   triggerId: ").append(triggerId).toString());
            }
            // The trigger's own parameters, holding the duration settings, as opposed to
            // triggerParameters, which describe the event now being processed.
            Map nvpHash = flowElement.getTriggerParameters();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        "Call sensor to listen for : Wait");
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("nvpHash : ").append(nvpHash).toString());
            }
            String date = RemoteCall.callWaitTriggerForBaseDate((String) flowElement.getInvocationObject()[0], 
                                                                       nvpHash,
                                                                       triggerParameters,
                                                                       activity,
                                                                       flowElement.getId());
        
            String durationString = (String)nvpHash.get(XML_ATTRIBUTE_DURATION);
            String durationOperator = (String)nvpHash.get(XML_ATTRIBUTE_DURATION_OP);
            String durationUnits = (String)nvpHash.get(XML_ATTRIBUTE_DURATION_UNITS);
            // The date string returned by the wait call is parsed back into a Timestamp and loaded
            // into the Calendar so months and years roll correctly.
            Timestamp time = MarketingUtil.getTimeFromString(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(time);
            
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("date: ").append(date).toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("duration: ").append(durationString).toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("durationOp: ").append(durationOperator).toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("durationUnits: ").append(durationUnits).toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("time: ").append(time.toString()).toString());
            }
            
            // Test mode discards both the base date and the configured duration: the time is
            // replaced by a fresh value from MarketingUtil.getTimeFromString and moved by
            // timedEventTestInterval minutes, for instance 5 for a five-minute test cycle.
            if (timedEventTestMode) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE,CLASSNAME, METHOD_NAME, "In Test Mode");
                    LOGGER.logp(Level.FINE,CLASSNAME, METHOD_NAME,
                            new StringBuilder("Requested Timer at ").append(time).toString());
                }
                time.setTime(MarketingUtil.getTimeFromString("").getTime());
                cal.setTime(time);
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE,CLASSNAME, METHOD_NAME,
                            new StringBuilder("Setting timestamp to Now (").append(time.toString())
                            .append(") plus ")
                            .append(timedEventTestInterval).toString());
                }
                cal.add(Calendar.MINUTE, timedEventTestInterval);
            } else {
                // An empty or missing duration leaves the base date unchanged, so the timer is set
                // for the base date itself.
                if (durationString != null && !durationString.equals("")) {
                    // new Integer throws NumberFormatException for a non-numeric duration, and
                    // nothing in this method catches it.
                    int duration = new Integer(durationString);
                    int field = -1;
                    // Only the operator "-" negates; any other or missing operator places the
                    // timer after the base date.
                    if (durationOperator != null && durationOperator.equals(TYPE_NEGATIVE)) {
                        duration = duration * -1;
                    }
                    // Maps the unit code to a Calendar field: durationValue 2, operator "-" and
                    // unit D set the timer two days before the base date, while 3 with unit W adds
                    // three weeks.
                    if (durationUnits.equals(TYPE_MINUTES)) {
                        field = Calendar.MINUTE;
                    } else if (durationUnits.equals(TYPE_HOURS)) {
                        // HOUR is the 12-hour field, but Calendar.add on it still moves the time
                        // by whole hours.
                        field = Calendar.HOUR;
                    } else if (durationUnits.equals(TYPE_DAYS)) {
                        field = Calendar.DAY_OF_MONTH;
                    } else if (durationUnits.equals(TYPE_WEEKS)) {
                        field = Calendar.WEEK_OF_YEAR;
                    } else if (durationUnits.equals(TYPE_MONTHS)) {
                        field = Calendar.MONTH;
                    } else if (durationUnits.equals(TYPE_YEARS)) {
                        field = Calendar.YEAR;
                    } else {
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                    new StringBuilder("Unrecrognized Unit: ").append(durationUnits).toString());
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                    "Default to Minutes.");
                        }
                        // Unknown unit codes fall back to minutes rather than failing, so a wrong
                        // unit gives a much shorter wait than a day- or week-based one.
                        field = Calendar.MINUTE;
                     }
                       cal.add(field, duration);
                } 
            }            
 
            time = new Timestamp(cal.getTimeInMillis());
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("Setting timed trigger to : ").append(time.toString()).toString());
            }
            // Builds the sender's personalization id from the DM_PznId entry of the trigger
            // parameters, the literal MKT and the fire time's text, so two timers for the same
            // user at different times get different ids.
            String newPznId = new StringBuilder(
                                 String.valueOf(
                                    MarketingUtil.getDataFromTriggerParameters(triggerParameters, "DM_PznId"))).
                                        append("MKT").append(time.toString()).toString();
            // Registers triggerId to be sent at time through the TriggerHandler singleton,
            // carrying the serialised trigger parameters and the store.
            TriggerHandler.singleton().registerTriggerSender(triggerId,
                                                         newPznId, //Pznid value required for listener processing
                                                         time, //Time instance to fire
                                                         MarketingUtil.getTriggerParametersString(triggerParameters, true),
                                                         storeId );    
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "setupTimerTrigger");
        }
    }
    
    /**
    * Register a trigger listener for the specified trigger with its parameters.
    * 
    * @param  triggerElement The trigger element.
    * @param  activityId Unique identifier for the activity.
    * @param  storeId The unique identifier for the store.
    * @param  triggerId The correlationID specified by the activity trigger element.
    * @param  allusers Whether the trigger is for all users
    */
    protected void publishTriggerListener(Element triggerElement,
                                          Integer activityId, 
                                          Integer storeId, 
                                          Integer triggerId,
                                          Short allusers) {
        // Reads the trigger type from the element's type attribute and its non-empty Parameter
        // pairs, and registers a listener for that type with TriggerHandler; allusers is
        // ALL_USERS_TRUE or ALL_USERS_FALSE as publishElement chose.
        final String METHOD_NAME = "publishTriggerListener";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "publishTriggerListener");
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                new StringBuilder("   activityId: ").append(activityId).toString());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   storeId: ").append(storeId).toString());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   triggerId: ").append(triggerId).toString());
        }
        String triggerToListenFor = triggerElement.getAttribute(XML_ATTRIBUTE_TYPE);
        List nvps = this.getTriggerParametersAsVector(triggerElement);
        if (traceEnabled) {
            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("Call trigger handler to listen for : ").
                            append(triggerToListenFor).toString());
        }
        TriggerHandler.singleton().registerTriggerListener(triggerToListenFor, 
                                                           nvps, activityId, 
                                                           storeId, triggerId, allusers);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "publishTriggerListener");
        }
    }
    
    /**
     * Publish the elements from the activity to the database so that 
     * they can be read at runtime.
     *   
     * @param activityElementData
     * @param activity The newly generated activity for which we wish to publish elements
     * @param flowElement The element to publish
     * @param activityId Unique identifier for the current activity
     * @param storeId The unique identifier for the store
     * @param triggersAreForAllUsers
     * @param triggerParameters Name,Value pairs to be passed into remote call of publication
     * @return Whether following triggers are for all users
     * 
     */
    protected boolean publishElement(ActivityElementData activityElementData, Activity activity,
                                     FlowElement flowElement, Integer activityId, 
                                     Integer storeId, boolean triggersAreForAllUsers,
                                     Map triggerParameters) {
        // Publishes one element and its descendants depth-first, threading triggersAreForAllUsers
        // through the flow. The flag starts true in activateActivity and turns false after the
        // first target, trigger or action on a path, so only triggers met before any of those are
        // registered for all users; every later trigger listens per user.
        final String METHOD_NAME = "publishElement";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "publishElement");
        }
    
        String elementType = flowElement.getElementTypeName();
        Integer elementId = flowElement.getId();
        
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("element is : ").
                            append(flowElement).
                            append(" elementType is : ").
                            append(elementType).
                            append(", triggersAreForAllUsers= ").
                            append(triggersAreForAllUsers).toString());
        }
        // A target ahead of a trigger limits that trigger to users who passed the target, so later
        // triggers become per-user.
        if (XML_ELEMENT_TARGET.equals(elementType)) {      
            triggersAreForAllUsers = false;
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             new StringBuilder("targetId : ").append(elementId).toString());
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             "set triggersAreForAllUsers to false");
            }
        } else if (XML_ELEMENT_TRIGGER.equals(elementType)) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("trigger id : ").append(elementId).toString());
            }
            String triggerXml = flowElement.getElementXml();
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             new StringBuilder("triggerXml : ").append(triggerXml).toString());
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             "publish the trigger listener");
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                             new StringBuilder("activity.getActivityType() : ").
                             append(activity.getActivityType()).toString());
            }
            // Register with the flag the flow brought here: a flow that begins Trigger, Target,
            // Trigger registers the first listener for all users and the second for specific
            // users.
            if (!triggersAreForAllUsers) {
                publishTriggerListener(getRootElement(MarketingUtil.getDocument(triggerXml)),
                                       activityId, activity.getStoreId(), elementId, ALL_USERS_FALSE);
            } else {
                publishTriggerListener(getRootElement(MarketingUtil.getDocument(triggerXml)),
                                                      activityId, activity.getStoreId(), elementId, ALL_USERS_TRUE);
            }
            // Any trigger ends the all-users stretch for the elements after it on the path.
            triggersAreForAllUsers = false;
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             "set triggersAreForAllUsers to false");
            }
        } else if (XML_ELEMENT_ACTION.equals(elementType)) {
            // An action also ends the all-users stretch for what follows it.
            triggersAreForAllUsers = false;
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             "set triggersAreForAllUsers to false");
            }            
            String relatedXml = flowElement.getRelatedXml();
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             new StringBuilder("relatedXml=").append(relatedXml).toString());
            }            
            // An action with related XML is asynchronous: a new trigger element is stored from
            // that XML, linked back to the action through relatedId, and listened for per user;
            // when it fires, processTrigger runs the action instead of the flow.
            if (relatedXml != null) {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                new StringBuilder("Found a relatedXML for element ")
                                    .append(elementId.toString()).toString());
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                new StringBuilder("\t\trelatedXML =")
                                    .append(relatedXml).toString());
                }
                // an async action with a relatedXML gets a new trigger to represent it
                FlowElement relatedTrigger = new FlowElement();
                relatedTrigger.setElementXml(relatedXml);
                relatedTrigger.setActivityId(activityId);
                // Generated triggers take the configured viewEmsTemplateId and the trigger element
                // type, so at runtime they are handled like any other trigger.
                relatedTrigger.setElementTemplateId(viewEmsTemplateId);
                relatedTrigger.
                    setElementTypeId(
                        MarketingUtil.
                          TYPE_TRIGGER_INTEGER);
                //the relateId field of the new related element needs to be set
                relatedTrigger.setRelatedId(flowElement.getId());
                // the name is built from the action id and the activity id
                StringBuffer triggerName = new StringBuffer(flowElement.getId().toString());
                triggerName.append("-");
                triggerName.append(activityId);
                // For action 17 in activity 5 the generated name is "17-5".
                relatedTrigger.setName(triggerName.toString());
            
                try {
                    // Create failures are logged, not thrown, so publishing continues with the
                    // listener and link steps below.
                    ElementPersistenceManager.create(relatedTrigger);
                } catch (Exception e) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
                }
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 new StringBuilder("Created a new trigger with id ").
                                     append(relatedTrigger.getId()).toString());
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 new StringBuilder("Publishing trigger listener for trigger with ID ").
                                     append(relatedTrigger.getId()).toString());
                }
                // The generated trigger always listens per user (ALL_USERS_FALSE); processElement
                // records it in a user's behaviour when that user reaches the action.
                publishTriggerListener(getRootElement(MarketingUtil.
                  getDocument(relatedTrigger.getElementXml())),
                                                      activityId, activity.getStoreId(), relatedTrigger.getId(),
                                                      ALL_USERS_FALSE);
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 "Trigger Listener was published");
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 new StringBuilder("Updating relatedId for action=").
                                 append(flowElement.getId()).append(" relatedId=").
                                 append(relatedTrigger.getId()).toString());
                }

                // The action now points to its trigger and the trigger to its action;
                // processElement reads the action's relatedId to record the pending trigger for
                // the user.
                flowElement.
                  setRelatedId(relatedTrigger.getId());
                try {
                    ElementPersistenceManager.update(flowElement);
                } catch (Exception e) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
                }
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                                 "Updated relatedId");
                }
            }
        } else if (XML_ELEMENT_BRANCH.equals(elementType)) {    
            // Each path of the branch starts from the flag the branch was entered with: when it
            // was true, a path that turned it false is reset to true before the next path, so each
            // path's leading trigger is for all users. After the loop the flag is forced false if
            // any path was reset.
            FlowElement[] children = ElementPersistenceManager.findElementsByParentFromFullData(activityElementData, 
                                                                flowElement.getName());
            boolean existingValueOfTriggersAreForAllUsers = triggersAreForAllUsers;
            boolean resetTriggersForAllUsers = false;
            for (int i=0; i<children.length; i++) {
                FlowElement childElement = children[i];
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("childElement : ").append(childElement).toString());
                }
                triggersAreForAllUsers = publishElement(activityElementData, activity, childElement, activityId, storeId, triggersAreForAllUsers, triggerParameters);
                if (existingValueOfTriggersAreForAllUsers && !triggersAreForAllUsers) {
                    triggersAreForAllUsers = true;
                    resetTriggersForAllUsers = true;
                    if (traceEnabled) {                        
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            "when entering branch triggersAreForAllUsers was true");
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            "triggersAreForAllUsers is false from this path");
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            "temporarily set triggersAreForAllUsers to true");
                    }
                }
            }
            // For a branch entered with true whose two paths each begin with a trigger, both
            // triggers are registered for all users and the branch returns false to the next
            // sibling.
            if (resetTriggersForAllUsers) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("There was a path that set triggersAreForAllUsers to false. The current value is ")
                        .append(triggersAreForAllUsers).toString());     
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                         "Set triggersForAllUsers to false so that the first element in the path following the branch is false." );
                triggersAreForAllUsers = false;
            }
        } else if (XML_ELEMENT_PATH.equals(elementType)) {
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             new StringBuilder("Entering a Path and triggersAreForAllUsers is ").
                             append(triggersAreForAllUsers).toString());     
            }
            // Children of a path are published in order, each seeing the flag left by the one
            // before, so only leading triggers keep the all-users setting.
            FlowElement[] children = ElementPersistenceManager.findElementsByParentFromFullData(activityElementData,
                              flowElement.getName());
            for (int i = 0; i < children.length; i++) {
                FlowElement childElement = children[i];
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 new StringBuilder("childElement : ").append(childElement).toString());
                }
                triggersAreForAllUsers = publishElement(activityElementData, activity, childElement, activityId, storeId, triggersAreForAllUsers, triggerParameters);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "publishElement");
        }
        // The returned flag is what the next sibling starts with; activateActivity and the branch
        // and path loops feed it forward.
        return triggersAreForAllUsers;
    }
    
    /**
     * Process all the trigger, actions, targets, branches and paths that 
     * occur for the specified flows
     * 
     * @param element The flow element to process
     * @param triggerParameters
     * @param activity Current activity being processed
     * @param storeId The unique identifier for the store
     * @param matchTriggerId A unique identifier for the a specific matching trigger
     * @param inputValues Values that are passed around during processing
     * @param eMarketingSpotDataBeanList Marketing spot data beans associated with this activity
     * @param temporarySharedData 
     * @param previewReport
     * @return ReturnValues containing parameters obtained by this processing
     */
    protected ReturnValues processElement(ActivityFlowElement element, 
                                          Map triggerParameters,
                                          Activity activity,
                                          Integer storeId,
                                          Integer matchTriggerId,
                                          ReturnValues inputValues,
                                          List eMarketingSpotDataBeanList,
                                          Map temporarySharedData,
                                          List previewReport) {
        // Evaluates one tree node for the current event and returns the updated ReturnValues.
        // Targets and actions are passed over until the fired trigger has been matched; a matching
        // trigger switches them on; an unmatched trigger after the match stops the path and is
        // recorded so the user waits for it. Branches choose paths by type and experiment rules,
        // and paths run children until one says stop.
        final String METHOD_NAME = "processElement";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "processElement", element.getType());
        }
        // Snapshot taken on entry; the target, action and unmatched-trigger checks below judge by
        // it even after returnValues changes.
        boolean foundTriggerId = inputValues.getFoundTriggerId();
        // set the stop path and commitToPath flag so that it can be inspected after
        // the node is processed.
        ReturnValues returnValues =  new ReturnValues( inputValues.getFoundTriggerId(),
                                                                       inputValues.getStopProcessingPath(), 
                                                                       inputValues.getCommittedToPath(), 
                                                                       inputValues.getNumberOfElementsOnPath(), 
                                                                       inputValues.getUserBehavior(false), 
                                                                       inputValues.getGroupTriggers(), 
                                                                       inputValues.getExperimentTestElements()); 
        // returnValues copies the input's flags but shares its UserBehavior, grouped-trigger list
        // and experiment stack objects, so changes made to those objects are also visible through
        // the input.
        String tagName = element.getType();
        if (traceEnabled) {
            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                         new StringBuilder("node is : ").append(tagName).toString());
            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                         new StringBuilder("   foundTriggerId= ").
                             append(foundTriggerId).toString());
            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                         new StringBuilder("   stopProcessingPath= ").
                             append(inputValues.getStopProcessingPath()).toString());
            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                         new StringBuilder("   committedToPath= ").
                             append(inputValues.getCommittedToPath()).toString());
            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                         new StringBuilder("   user actions= ").
                             append(inputValues.getUserBehavior(false).getAction()).toString());
            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                         new StringBuilder("   user events= ").
                             append(inputValues.getUserBehavior(false).getEvent()).toString());
        }
        if (XML_ELEMENT_TARGET.equals(tagName)) {
            // Before the match, targets are skipped and the path goes on, so later elements,
            // including the fired trigger itself, can still be reached.
            if( !foundTriggerId )
            {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "have not foundTriggerId, so ignore this target");
                }
                return returnValues;
            }
            String targetId = element.getId();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder("targetId : ").append(targetId).toString());
            }
            // Leaf elements are fetched from the activity by string id; getElementsForCache placed
            // them in the cache.
            FlowElement target = activity.getFlowElement(targetId);
            // Preview entries are pipe-separated records such as Target|template|id|name, followed
            // by TargetTrue or TargetFalse for the outcome.
            if (previewReport != null)
            {
                StringBuffer report = new StringBuffer("Target");
                report.append("|").append(target.getElementTemplateName());
                report.append("|").append(target.getId());
                report.append("|").append(target.getName());
                previewReport.add(report.toString());
            }
            // The target's criteria run through RemoteCall with the event parameters, experiment
            // stack, spot data beans and shared data; false means the user does not qualify.
            boolean qualify = RemoteCall.remoteCall(target.getInvocationObject(),
                                       	            triggerParameters, 
                                       	            activity,
                                                    target.getId(),
                                       	            returnValues.getExperimentTestElements(), 
                                                    eMarketingSpotDataBeanList,
                                                    temporarySharedData, previewReport);
            if (!qualify) {
                if (previewReport != null)
                {
                    previewReport.add("TargetFalse");
                }
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 "qualify is false, do not continue along this path");
                }
                // A failed target halts the enclosing path; a "one" branch then moves on to its
                // next path.
                returnValues.setStopProcessingPath(true);
            } else {
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 "qualify is true, continue along this path, increase counter");
                }
                if (previewReport != null)
                {
                    previewReport.add("TargetTrue");
                }
                // A qualified target is counted unless statistics are disabled for the activity
                // type.
                if (!getDisableActivityStatisticsCollection(activity.getActivityType())) {
                    incrementCounter(elementCounterHashtable,targetId, XML_ELEMENT_TARGET, storeId);
                }
            }
        } else if (XML_ELEMENT_ACTION.equals(tagName)) {
            String actionId = element.getId();
            FlowElement action = activity.getFlowElement(actionId);
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             new StringBuilder("match trigger id : ").
                                append(matchTriggerId).toString());
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             new StringBuilder("actionId : ").
                                append(actionId).toString());
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             new StringBuilder("action's relatedId : ").
                                 append(action.getRelatedId()).toString());
            }
            // As with targets, an action met before the matching trigger is passed over without
            // touching the user's behaviour.
            if( !foundTriggerId )
            {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                "have not foundTriggerId, so ignore this action");
                }
                return returnValues;
            }
            Integer relatedId = action.getRelatedId();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("relatedId = ").append(relatedId).toString());
            }
            // An asynchronous action records its related trigger in the user's behaviour together
            // with the action id, so a later firing of that trigger runs this action through
            // processTrigger; the action itself is not invoked now.
            if (relatedId != null) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "there is a relatedId for this action so update the userBehavior for this user");
                }
                Integer publishedVersion = activity.getPublishedVersion();
                returnValues.getUserBehavior(true).addTrigger(relatedId.toString(), activity.getId(),
                                                     publishedVersion, action.getId());
            }
        	if (traceEnabled) {
        		    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                	             new StringBuilder("actionId : ").append(actionId).
                        		append(" and increase counter").toString());
            }
            // Actions are repeatable unless the tree element says otherwise; for a non-repeatable
            // one the user's behaviour records it, and its return value is taken as whether it was
            // already performed.
            boolean actionAlreadyPerformed = false;
            boolean repeatableAction = true;
            if (!element.getRepeat()) {
                repeatableAction = false;
                Integer publishedVersion = activity.getPublishedVersion();
                actionAlreadyPerformed = returnValues.getUserBehavior(true).addAction(actionId,
                                                                             activity.getId(),
                                                                             publishedVersion);
            }
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("repeatableAction= ").append(repeatableAction).toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("actionAlreadyPerformed= ").append(actionAlreadyPerformed).toString());                
            }
            // Three outcomes: a non-repeatable action already performed is skipped; an
            // asynchronous action is only counted; any other action is invoked through RemoteCall,
            // and a false result from it stops the path.
            if (actionAlreadyPerformed && !repeatableAction) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                "This action is not repeatable, and has already been performed, so do nothing");
                }
            } else if (relatedId != null) {
                if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                            "This is an Asynchronous Action, so do nothing");
                }
                // The asynchronous action is counted when the flow reaches it; processTrigger
                // counts the related trigger when the action runs later.
                if (!getDisableActivityStatisticsCollection(activity.getActivityType())) {
                    incrementCounter(elementCounterHashtable,actionId, XML_ELEMENT_ACTION, storeId);
                }
            } else {
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                                 new StringBuilder("experiment data:").append(
                                                        returnValues.getExperimentTestElements()).toString());
                }
                if (previewReport != null) {
                    StringBuffer report = new StringBuffer("Action");
                    report.append("|").append(action.getElementTemplateName());
                    report.append("|").append(action.getId());
                    report.append("|").append(action.getName());
                    previewReport.add(report.toString());
                }
                boolean continuePastAction = RemoteCall.remoteCall(action.getInvocationObject(),  
                                                      triggerParameters, 
                                                      activity,
                                                      action.getId(),
                                                      returnValues.getExperimentTestElements(),
                                                      eMarketingSpotDataBeanList,
                                                      temporarySharedData, previewReport);
                if (!continuePastAction) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                    "continuePastAction is false, do not continue past the action");
                    }
                    // A false result stops the path after the action has already run, and the
                    // action is then not counted.
                    returnValues.setStopProcessingPath(true);
                } else {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                    "continuePastAction is true, continue along this path, increase counter");
                    }
                    if (!getDisableActivityStatisticsCollection(activity.getActivityType())) {
                        incrementCounter(elementCounterHashtable,actionId, XML_ELEMENT_ACTION, storeId);
                    }
                } 
            }
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             "Set that we are committed to this path");
            }
            // Reaching an action commits the path even when the action was skipped or stopped, so
            // a "one" branch does not try its other paths.
            returnValues.setCommittedToPath(true);
        } else if (XML_ELEMENT_TRIGGER.equals(tagName)) {
            String triggerId = element.getId();
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("trigger id : ").append(triggerId).toString());
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("match trigger id : ").append(matchTriggerId).toString());
            }
            FlowElement trigger = activity.getFlowElement(triggerId);
            // A match means this trigger is the one that fired, since processTrigger passes that
            // id as matchTriggerId; startActivity passes null, so no trigger matches there.
            if (matchTriggerId != null && matchTriggerId.toString().equals(triggerId)) {
                // for search spot activities, the DisplayEms trigger must also pass its criteria
                if ("3".equals(activity.getActivityType().toString()) &&
                    "DisplayEms".equals(trigger.getTriggerType())) {
                    
                    // For activity type 3 a matching DisplayEms trigger must also pass its own
                    // criteria through RemoteCall; failure stops the path before anything is
                    // counted or committed.
                    boolean continuePastTrigger = RemoteCall.remoteCall(trigger.getInvocationObject(),  
                                             triggerParameters, 
                                             activity,
                                             trigger.getId(),
                                             returnValues.getExperimentTestElements(),
                                             eMarketingSpotDataBeanList,
                                             temporarySharedData, previewReport);
                    if (!continuePastTrigger) {
                        returnValues.setStopProcessingPath(true);
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                        "search spot did not pass start/contains/ends criteria");
                        }
                        return returnValues;
                    }
                }
            
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 new StringBuilder("matched with the match trigger id : ").
                                 append(matchTriggerId).
                                 append(" so now process the flow, set foundTriggerId=true and increase counter").
                                 toString());
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 "Set that we are committed to this path");
                }
                returnValues.setFoundTriggerId(true); // we are now committed to the branch.
                returnValues.setCommittedToPath(true);
                // The matched trigger is counted unless statistics are disabled for the activity
                // type.
                if (!getDisableActivityStatisticsCollection(activity.getActivityType())) {
                    incrementCounter(elementCounterHashtable,triggerId, XML_ELEMENT_TRIGGER, storeId);
                }
                // When the activity has per-user triggers, the fired trigger is removed from the
                // user's behaviour; loading the stored rules first makes sure the stored row is
                // the one changed.
                if (!activity.getHasOnlyTriggersForAllUsers()) {
                    // we have found the match, so if we have any user behavior for this trigger, remove it.
                    returnValues.getUserBehavior(true).removeTrigger(triggerId);
                }
                // An optional command named by the trigger runs on match, given the activity,
                // element id, both parameter maps and the experiment stack; any exception is
                // traced only, and the flow continues.
                if (trigger.getCallCmdOnMatch() != null) {                
                    try {
                        if (traceEnabled) {
                            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                    new StringBuilder("Call=").append(trigger.getCallCmdOnMatch()).toString());
                        }
                        MarketingCampaignElementTaskCmd  task = (MarketingCampaignElementTaskCmd)CommandFactory.
                            getInstance().
                                createCommand(new GenericCommandKeyImpl(trigger.getCallCmdOnMatch()));
                        task.setActivity(activity);
                        task.setElementId(trigger.getId());
                        task.setElementParameters(trigger.getTriggerParameters());
                        task.setTriggerParameters(triggerParameters);
                        task.setExperimentTestElements(returnValues.getExperimentTestElements());
                        task.execute();
                    } catch (Exception e) {
                        if (traceEnabled) {
                            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                    new StringBuilder("Exception: ").append(e).toString());
                        }
                    }
                }
            } else {
                // An unmatched trigger met before the match is just passed over.
                if( !foundTriggerId )
                {
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                        "have not foundTriggerId, so ignore this trigger");
                    }
                    return returnValues;
                }
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                    "register the trigger listener to wait for this trigger, and do not continue along this path");
                }
                // After the match, any further trigger ends the path, and the user's behaviour is
                // set to wait for it.
                returnValues.setStopProcessingPath(true);
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                new StringBuilder("number of elements along this path : ")
                                .append(returnValues.getNumberOfElementsOnPath())
                                .toString());
                }
                // A trigger with elements before it on its path is added to the user's behaviour
                // on its own, and setupTimerTrigger runs when addTrigger reports true; in Trigger
                // A, Target, Trigger B on one path, B is seen with a count of 3.
                if (returnValues.getNumberOfElementsOnPath() > 1)
                {
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 "Set that we are committed to this path");
                    }
                    returnValues.setCommittedToPath(true);
                    Integer publishedVersion = activity.getPublishedVersion();
                    ArrayList flowElements = new ArrayList(1);
                    flowElements.add(trigger); // put the trigger in a vector for ordered-ness.
                    boolean addedTrigger = returnValues.getUserBehavior(true).addTrigger(flowElements, activity.getId(), publishedVersion,
                                                                   UserBehavior.TYPE_GROUP_ADD_TO_EXISTING, // ungrouped
                                                                   "Wait".equals(trigger.getTriggerType()));
                    if (addedTrigger) {
                        setupTimerTrigger(trigger, triggerParameters, storeId, new Integer(triggerId), activity);
                    }
                } else {
                    if (traceEnabled)
                    {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                                "trigger is first on path, delay set up until the end of the branch");
                    }
                    // A trigger first on its path, count 1, is parked in the grouped list shared
                    // through the path's ReturnValues; the enclosing branch, or processTrigger at
                    // root level, registers all such triggers as one group after its loop.
                    List groupedTriggers = inputValues.getGroupTriggers();
                    if (groupedTriggers == null) {
                        groupedTriggers = new ArrayList(5);
                    }
                    groupedTriggers.add(trigger);
                    returnValues.setGroupTriggers(groupedTriggers);
                }
            }
        } else if (XML_ELEMENT_BRANCH.equals(tagName)) {
            ActivityFlowElement[] children = element.getChildren();
            String branchType = element.getBranchType();
            // A missing or empty branch type is treated as any.
            if (branchType == null || branchType.length() == 0) {
                branchType = "any";
            }
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder("branch type= ")
                                   .append(branchType).toString());
            }
            // randomPathChoice turns on at the first eligible path with a percentage, when
            // myRandomNumber is drawn once for the whole branch; totalPathPercentages is the
            // running sum compared against it.
            boolean randomPathChoice = false;
            int myRandomNumber = 0;
            int totalPathPercentages = 0;
            boolean completedPathSuccessfully = false;
            // Paths get fresh stop and committed flags, a zero count and no grouped triggers, but
            // the same behaviour and experiment stack; the branch's own outcome is gathered
            // separately in returnValues.
            ReturnValues branchReturnValues = new ReturnValues(inputValues.getFoundTriggerId(),
                                                               false, false, 0,
                                                               inputValues.getUserBehavior(false),
                                                               null,
                                                               inputValues.getExperimentTestElements());
            ActivityFlowElementExperiment experiment = element.getExperiment();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        new StringBuilder("experiment: ").
                            append(experiment).toString());
            }
            
            if( previewReport != null )
            {
                StringBuffer report = new StringBuffer("Branch");
                report.append("|").append(element.getId());
                report.append("|").append(element.getBranchType());
                report.append("|");
                if( experiment != null )
                {
                    report.append(experiment.getScope());
                }
                else
                {
                    report.append(" ");
                }
                report.append("|").append(element.getPathname());
                previewReport.add(report.toString());
            }
            // mustUseThisPath becomes the control-path sentinel, the path id of an assignment
            // stored in the user's behaviour, or stays null; needToAssignPath means a running
            // experiment must place this user on a path now.
            String mustUseThisPath = null;
            boolean needToAssignPath = false;
            if (experiment != null) {
                // An inactive experiment sends every user down the first path and is treated as
                // absent from here on.
                if (!experiment.isActive()) {
                    if( previewReport != null )
                    {
                        StringBuffer report = 
                            new StringBuffer("ExperimentInactive");
                        report.append("|").append(experiment.getName());
                        previewReport.add(report.toString());
                    }

                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "Experiment is inactive/over");
                    }
                    mustUseThisPath = EXPERIMENT_USE_CONTROL_PATH;
                    experiment = null;
                } 
                // The current time comes from MarketingMetadata for the activity and is fetched at
                // most once, for the start check, the end check, or both.
                if (experiment != null) {
                    Timestamp currentTime = null;
                    Timestamp experimentStart = experiment.getStartDate();
                    Timestamp experimentEnd = experiment.getEndDate();
                    if (experimentStart != null) {
                        currentTime = MarketingMetadata.getCurrentTime(activity);
                        // Before the start date, and likewise after the end date below, users take
                        // the control path and no assignment is made.
                        if (currentTime.before(experimentStart)) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                        new StringBuilder("Experiment has not yet started, now=")
                                            .append(currentTime).toString());
                            }
                            if (previewReport != null)
                            {
                                StringBuffer report = 
                                    new StringBuffer(
                                        "ExperimentNotStarted");
                                report.append("|").append(
                                                                                 experiment.getName());
                                previewReport.add(report.toString());
                            }
                            mustUseThisPath = EXPERIMENT_USE_CONTROL_PATH;
                            experiment = null;
                        } 
                    }
                    if (experiment != null && experimentEnd != null) {
                        if (currentTime == null) {
                            currentTime = MarketingMetadata.getCurrentTime(activity);
                        }
                        if (currentTime.after(experimentEnd)) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                        new StringBuilder("Experiment has ended, now=")
                                        .append(currentTime).toString());
                            }
                            
                            if( previewReport != null )
                            {
                                StringBuffer report = 
                                    new StringBuffer("ExperimentInactive");
                                report.append("|").append(experiment.getName());
                                previewReport.add(report.toString());
                            }
                            mustUseThisPath = EXPERIMENT_USE_CONTROL_PATH;
                            experiment = null;
                        }
                    } 
                }
                if (experiment != null) {
                    // Lifetime and session scopes reuse a path already recorded for this branch,
                    // activity and published version, passing the experiment's session length;
                    // request scope always assigns anew.
                    if ("lifetime".equals(experiment.getScope()) ||
                        "session".equals(experiment.getScope())) {
                        mustUseThisPath = inputValues.getUserBehavior(false).
                            findPathInBranch(element.getId(), 
                                             activity.getId(), 
                                             activity.getPublishedVersion(),
                                             experiment.getSessionLength());
                    }
                    // No stored path, or request scope, means the user must be assigned one now.
                    if (mustUseThisPath == null) {
                        needToAssignPath = true;
                    }
                }
                
                // The customer limit only applies to users who would be newly assigned; users with
                // a stored path keep it even when the experiment is full.
                if (experiment != null && experiment.getMaxCustomers() != null && needToAssignPath) {
                    if (experiment.isMaxCustomersReached()) {
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    "Experiment has already reached max customers");
                        }
                        if (previewReport != null)
                        {
                            StringBuffer report = 
                                new StringBuffer("ExperimentMaxCustomers");
                            report.append("|").append(experiment.getName());
                            previewReport.add(report.toString());
                        }
                        mustUseThisPath = EXPERIMENT_USE_CONTROL_PATH;
                        experiment = null;
                        needToAssignPath = false;
                    } else {
                        // Participants are the unflushed branch count in elementCounterHashtable
                        // plus the count read from element statistics. With a limit of 100,
                        // statistics of 95 and 5 new assignments since the last drain, 100 ≥ 100
                        // and the user gets the control path.
                        int currentExperimentCustomers = 0;
                        // In this class the branch counter is only raised when a user is assigned
                        // a path, so this entry counts participants added since the counters were
                        // last drained.
                        Object currentDeltaCustomers = elementCounterHashtable.get(new Tuple(new Integer(element.getId()),
                                                                                             storeId));
                        if (currentDeltaCustomers != null) {
                            currentExperimentCustomers += ((Integer)currentDeltaCustomers).intValue();
                        }
                        Object currentDatabaseCustomers = getExperimentParticipants(
                                                                   experimentParticipantsInDatabaseHashtable,
                                                                   element.getId(),
                                                                   storeId);
                        if (currentDatabaseCustomers != null) {
                            currentExperimentCustomers += ((Integer)currentDatabaseCustomers).intValue();
                        } else {
                            // The first lookup for a branch and store reads the statistics row;
                            // zero is cached when there is none, so later users skip the database.
                            Dmelestats elementStatistics = ElementPersistenceManager.getElementStatistics(element.getId());
                            if (elementStatistics != null) {
                                currentExperimentCustomers += elementStatistics.getCounter();
                                setExperimentParticipants(experimentParticipantsInDatabaseHashtable,
                                                                        element.getId(),
                                                                        new Integer(elementStatistics.getCounter()), storeId);
                            } else {
                                setExperimentParticipants(experimentParticipantsInDatabaseHashtable,
                                                                        element.getId(),
                                                                        new Integer(0), storeId);
                            }
                        }
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    new StringBuilder("current experiment customers:")
                                            .append(currentExperimentCustomers)
                                            .append("(currentDeltaCustomers=")
                                            .append(currentDeltaCustomers)
                                            .append(" currentDatabaseCustomers=")
                                            .append(currentDatabaseCustomers)
                                            .append(")")
                                            .toString());
                        }
                        if (currentExperimentCustomers >= experiment.getMaxCustomers().intValue()) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                        new StringBuilder("Experiment has reached max customers:")
                                        .append(currentExperimentCustomers)
                                        .toString());
                            }
                            if (previewReport != null)
                            {
                                StringBuffer report = 
                                    new StringBuffer("ExperimentMaxCustomers");
                                report.append("|").append(experiment.getName());
                                previewReport.add(report.toString());
                            }
                            mustUseThisPath = EXPERIMENT_USE_CONTROL_PATH;
                            experiment = null;
                            needToAssignPath = false;
                        }
                    }
                } 
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder("in an experiment, mustUseThisPath=")
                            .append(mustUseThisPath)
                            .append(", needToAssignPath=")
                            .append(needToAssignPath)
                            .toString());
                }
            }

            // Walks the paths in order; which of them run depends on mustUseThisPath, the random
            // draw, or, for other branches, every path until the branch type's break rule fires.
            for (int i=0; i<children.length; i++) {
                boolean processedThisPath = false;
                // Remembered so an any branch can tell whether the match happened inside this very
                // path.
                boolean valueOfGetFoundTriggerIdBeforeProcessElement = branchReturnValues.getFoundTriggerId();
                ActivityFlowElement childElement = children[i];
                String pathPercentage = childElement.getPercentage();
                // Number of elements on the path, handed to type-3 search processing through
                // temporarySharedData.
                Integer subElementCount = 0;
                if (childElement.getChildren() != null) {
                    subElementCount = childElement.getChildren().length;
                }
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME , METHOD_NAME, 
                                new StringBuilder("child node : ")
                                        .append(childElement.getType()).toString());
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                new StringBuilder("number of sub-element : ")
                                        .append(subElementCount).toString());
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                new StringBuilder("randomPathChoice= ")
                                        .append(randomPathChoice)
                                        .append(", path percentage= ").append(pathPercentage).toString());
                }
                // Random selection applies only once the trigger has matched or a user must be
                // assigned, on a random branch, for paths with a percentage, and when no path is
                // forced; otherwise the path falls to the cases below.
                if((branchReturnValues.getFoundTriggerId() || needToAssignPath) && 
                    "random".equals(branchType) && 
                    pathPercentage != null && 
                    pathPercentage.length() > 0 &&
                    mustUseThisPath == null ) {
                    if (!randomPathChoice) {
                        randomPathChoice = true;
                        myRandomNumber = randomNumberGenerator.nextInt(RANDOM_MAXIMUM);
                    }
                    // Integer.valueOf throws for a non-numeric percentage; the exception reaches
                    // processTrigger's catch, which returns false.
                    totalPathPercentages += Integer.valueOf(pathPercentage).intValue();
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                            new StringBuilder("myRandomNumber= ").append(myRandomNumber)
                                                .append(", pathPercentages= ").append(totalPathPercentages).toString());
                    }
                } 
                
                if (mustUseThisPath != null) {
                    // The control path is the first child, and no test element is pushed for it.
                    if (i == 0 && EXPERIMENT_USE_CONTROL_PATH.equals(mustUseThisPath)) {
                        branchReturnValues = processElement(childElement, triggerParameters,
                                                            activity, storeId, matchTriggerId,
                                                            branchReturnValues, 
                                                            eMarketingSpotDataBeanList,
                                                            temporarySharedData, previewReport);
                        processedThisPath = true;
                    } else if (mustUseThisPath.equals(childElement.getId())) {
                        if( previewReport != null )
                        {
                            StringBuffer report = 
                                new StringBuffer("UseExistingPath");
                            report.append("|").append(element.getPathname());
                            report.append("|").append(childElement.getPathname());
                            previewReport.add(report.toString());
                        }
                        // A stored assignment re-enters its path and first pushes that path's test
                        // element onto the experiment stack passed to RemoteCall.
                        branchReturnValues.addExperimentTestElement(childElement.getTestElementPath());
                        // For activity type 3 the search query, activity, experiment stack and
                        // path size are placed in temporarySharedData; a query is created through
                        // SearchQueryFactory only when none is stored yet.
                        if (activity.getActivityType().equals(Short.valueOf("3"))) { 
                                    AbstractSearchQuery searchQuery = (AbstractSearchQuery) temporarySharedData
                                                   .get("SEARCH_QUERY_KEY");
                            if (searchQuery == null) {
                                searchQuery = SearchQueryFactory.getInstance().createSearchQuery();
                                temporarySharedData.put("SEARCH_QUERY_KEY", searchQuery);
                            }
                            temporarySharedData.put("EXPERIMENT_ACTIVITY_KEY",
                                                    activity);
                            temporarySharedData.put("EXPERIMENT_TEST_ELEMENTS_KEY",
                                                    branchReturnValues.getExperimentTestElements());
                            temporarySharedData.put("EXPERIMENT_SUBELEMENT_COUNT",
                                                    subElementCount);
                        }
                        branchReturnValues = processElement(childElement, triggerParameters,
                                                            activity, storeId, matchTriggerId,
                                                            branchReturnValues, 
                                                            eMarketingSpotDataBeanList,
                                                            temporarySharedData, previewReport);
                        processedThisPath = true;
                    } 
                } else if (randomPathChoice) {
                    // Paths of 30 and 70 with draw 45: path one has total 30, 45 < 30 fails and it
                    // is skipped; path two has total 100, 45 < 100 and it runs. If the percentages
                    // add up to less than 100, a high draw runs no path.
                    if (myRandomNumber < totalPathPercentages) {
                        if( previewReport != null )
                        {
                            StringBuffer report = 
                                new StringBuffer("AssignedPath");
                            report.append("|").append(element.getPathname());
                            report.append("|").append(childElement.getPathname());
                            previewReport.add(report.toString());
                        }
                        if (experiment != null) {
                            branchReturnValues.addExperimentTestElement(childElement.getTestElementPath());
                            if (activity.getActivityType().equals(Short.valueOf("3"))) {
                                AbstractSearchQuery searchQuery = (AbstractSearchQuery) temporarySharedData
                                        .get("SEARCH_QUERY_KEY");
                                if (searchQuery == null) {
                                    searchQuery = SearchQueryFactory.getInstance().createSearchQuery();
                                    temporarySharedData.put("SEARCH_QUERY_KEY", searchQuery);
                                }
                                temporarySharedData.put("EXPERIMENT_ACTIVITY_KEY",
                                                        activity);
                                 temporarySharedData.put("EXPERIMENT_TEST_ELEMENTS_KEY",
                                                        branchReturnValues.getExperimentTestElements());
                                 temporarySharedData.put("EXPERIMENT_SUBELEMENT_COUNT",
                                                         subElementCount);
                            }
                        }
                        branchReturnValues = processElement(childElement, triggerParameters,
                                                            activity, storeId, matchTriggerId, 
                                                            branchReturnValues, 
                                                            eMarketingSpotDataBeanList,
                                                            temporarySharedData, previewReport);
                        processedThisPath = true;
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    "we processed this randomly selected path, so do not go on other paths of this branch");
                        }
                    } 
                } else {
                    // Paths of a branch without forced or random choice are tried in order; under
                    // an experiment each pushes its own test element before it runs.
                    if (experiment != null) {
                        branchReturnValues.addExperimentTestElement(childElement.getTestElementPath());
                        if (activity.getActivityType().equals(Short.valueOf("3"))) {
                            AbstractSearchQuery searchQuery = (AbstractSearchQuery) temporarySharedData
                                        .get("SEARCH_QUERY_KEY");
                            if (searchQuery == null) {
                                searchQuery = SearchQueryFactory.getInstance().createSearchQuery();
                                temporarySharedData.put("SEARCH_QUERY_KEY", searchQuery);
                            }
                            temporarySharedData.put("EXPERIMENT_ACTIVITY_KEY",
                                                    activity);
                            temporarySharedData.put("EXPERIMENT_TEST_ELEMENTS_KEY",
                                                    branchReturnValues.getExperimentTestElements());
                            temporarySharedData.put("EXPERIMENT_SUBELEMENT_COUNT",
                                                    subElementCount);
                        }
                    }
                    branchReturnValues = processElement(childElement, triggerParameters, 
                                                        activity, storeId, matchTriggerId, 
                                                        branchReturnValues, 
                                                        eMarketingSpotDataBeanList,
                                                        temporarySharedData, previewReport); 
                    processedThisPath = true;
                }

                // Only a path that actually ran copies back its results: the behaviour, which may
                // have been reloaded, the experiment stack, and the found flag;
                // completedPathSuccessfully means the match happened and the path did not stop.
                if (processedThisPath) {
                    // save away this info from the processing
                    returnValues.setUserBehavior(branchReturnValues.getUserBehavior(false));
                    if (experiment != null) {
                        returnValues.setExperimentTestElements(branchReturnValues.getExperimentTestElements());
                    }
                    if (branchReturnValues.getFoundTriggerId()) {
                        returnValues.setFoundTriggerId(true);
                        if (!branchReturnValues.getStopProcessingPath()) {
                            completedPathSuccessfully = true;
                        }
                    }

                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("branchReturnValues.getStopProcessingPath()=")
                            .append(branchReturnValues.getStopProcessingPath()).toString());
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("branchReturnValues.getCommittedToPath()=")
                            .append(branchReturnValues.getCommittedToPath()).toString());
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("branchReturnValues.getFoundTriggerId()=")
                            .append(branchReturnValues.getFoundTriggerId()).toString());
                    }
                    // A one branch ends at the first path that is committed after the match; an
                    // uncommitted path under an experiment pops its test element and the next path
                    // is tried.
                    if ("one".equals(branchType)) {
                        if (branchReturnValues.getFoundTriggerId()) {
                            // removePathIfEmpty is called for a path completed after the match,
                            // but only when the activity has per-user triggers.
                            if (completedPathSuccessfully && !activity.getHasOnlyTriggersForAllUsers()) {
                                // we need to delete this empty path node
                                returnValues.getUserBehavior(true).removePathIfEmpty(childElement.getId());
                            }
                            if (branchReturnValues.getCommittedToPath()) {
                                if (traceEnabled) {
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                                "end of branch because we only want one path, and path was successful, do not go on other paths of this branch");
                                }
                                // A new assignment is stored in the user's behaviour, flagged as
                                // session-scoped or not; request scope stores nothing, so the next
                                // request is assigned again.
                                if (experiment != null && needToAssignPath) {
                                    if (!"request".equals(
                                                                           experiment.getScope())) {
                                        returnValues.getUserBehavior(true).addBranchAndPath(
                                                                                            element.getId(),
                                                                                            childElement.getId(),
                                                                                            activity.getId(),
                                                                                            activity.getPublishedVersion(),
                                                                                            "session".
                                                                                                equals(
                                                                                                    experiment
                                                                                                           .getScope()));
                                    }
                                    if (traceEnabled) {
                                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                                    "completed the path, so customer is participating");
                                    }
                                    // The branch count doubles as the participant count for the
                                    // customer limit, so it is kept even when statistics
                                    // collection is off; the path count is not.
                                    if (!getDisableActivityStatisticsCollection(activity.getActivityType()) ||
                                        experiment.getMaxCustomers() != null) {
                                        incrementCounter(elementCounterHashtable, element.getId(),
                                                         XML_ELEMENT_BRANCH, storeId);
                                    }
                                    if (!getDisableActivityStatisticsCollection(activity.getActivityType())) {
                                        incrementCounter(elementCounterHashtable, childElement
                                            .getId(), XML_ELEMENT_PATH, storeId);
                                    }
                                }
                                break;
                            } else {
                                if (experiment != null) {
                                    branchReturnValues.removeExperimentTestElement();
                                }
                            }
                        }
                    } else if ("random".equals(branchType)) {
                        // A random branch ends after the first path that ran. Before the match and
                        // with no assignment needed, randomPathChoice stays off and the first path
                        // runs as a plain path, so only that path is tried.
                        if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                            "end of branch because we processed one of the paths randomly");
                        }
                        if (experiment != null && needToAssignPath) {
                            if (!"request".equals(
                                                                   experiment.getScope())) {
                                returnValues.getUserBehavior(true).addBranchAndPath(
                                                                                    element.getId(),
                                                                                    childElement.getId(),
                                                                                    activity.getId(),
                                                                                    activity.getPublishedVersion(),
                                                                                    "session".
                                                                                        equals(
                                                                                            experiment.
                                                                                                       getScope()));
                            }
                            if (traceEnabled) {
                                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                            "randomly assigned this path, so customer is participating");
                            }
                            if (!getDisableActivityStatisticsCollection(activity.getActivityType()) ||
                                experiment.getMaxCustomers() != null) {
                                incrementCounter(elementCounterHashtable, element.getId(),
                                                 XML_ELEMENT_BRANCH, storeId);
                            }
                            if (!getDisableActivityStatisticsCollection(activity.getActivityType())) {
                                incrementCounter(elementCounterHashtable, childElement.getId(),
                                                 XML_ELEMENT_PATH, storeId);
                            }
                        }
                        break;
                    } else if ("any".equals(branchType)) {
                        // An any branch ends right after the path in which the match was found; if
                        // the match came before the branch, every path runs.
                        if (branchReturnValues.getFoundTriggerId() &&
                            !valueOfGetFoundTriggerIdBeforeProcessElement) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                            "end of branch because we entered one of the paths from a trigger sent to the trigger handler");
                            }
                            break;
                        }
                    } else if ("all".equals(branchType)) {
                        // An all branch ends at the first path that has completed after the match,
                        // pruning that path from the behaviour when the activity has per-user
                        // triggers; the check after the loop decides whether the branch as a whole
                        // is done.
                        if (branchReturnValues.getFoundTriggerId() && completedPathSuccessfully &&
                            !activity.getHasOnlyTriggersForAllUsers()) {
                            returnValues.getUserBehavior(true).removePathIfEmpty(childElement.getId());
                            if (traceEnabled) {
                                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                             "end of branch because we need to wait for the other paths to complete");
                            }
                            break;
                        }
                    }
                }
            }
            // Triggers first on the branch's paths are registered as one group: TYPE_GROUP_ONE for
            // one branches, TYPE_GROUP_ALL for all branches, the default grouping otherwise;
            // timers are set up only when the group was added.
            List groupedTriggers = branchReturnValues.getGroupTriggers();
            if (groupedTriggers != null) {
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 new StringBuilder("groupedTriggers=").
                                 append(groupedTriggers.toString()).toString());
                }
                boolean addedTrigger = false;
                Integer publishedVersion = activity.getPublishedVersion();
                if ("one".equals(branchType)) {
                    addedTrigger = branchReturnValues.getUserBehavior(true).addTrigger(groupedTriggers, activity.getId(), 
                              publishedVersion, UserBehavior.TYPE_GROUP_ONE);
                } else if ("all".equals(branchType)) {
                    addedTrigger = branchReturnValues.getUserBehavior(true).addTrigger(groupedTriggers, activity.getId(), 
                              publishedVersion, UserBehavior.TYPE_GROUP_ALL);
                } else {
                    addedTrigger = branchReturnValues.getUserBehavior(true).addTrigger(groupedTriggers, activity.getId(), 
                              publishedVersion);
                }
                if (addedTrigger) {
                    for (int loop = 0; loop < groupedTriggers.size(); loop++) {
                        String triggerId = ((FlowElement)groupedTriggers.get(loop)).getId().toString();
                        FlowElement trigger = activity.getFlowElement(triggerId);
                        setupTimerTrigger(trigger, triggerParameters, storeId, new Integer(triggerId), activity);
                    }
                }
            }
            // A branch where the match happened but no path ran to its end halts the enclosing
            // path too.
            if (!completedPathSuccessfully && branchReturnValues.getFoundTriggerId()) {
                // If there are no paths that completed successfully (all had triggers)
                // then do not continue beyond this branch
                returnValues.setStopProcessingPath(true);
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 "no branches succeeded, so do not continue beyond the branch");
                }
            } else if ("all".equals(branchType) && branchReturnValues.getFoundTriggerId())  {
                // An all branch lets the flow continue past it only when none of its paths still
                // has a pending trigger in the user's behaviour; then its empty group is cleared.
                boolean stillWaitingOnOneOfThePaths = false;
                // With a type of all, all of the paths must complete.
                // If one of the paths is still waiting on a trigger, do not continue
                // processing beyond this branch.
                for (int i=0; i<children.length; i++) {
                    ActivityFlowElement childElement = children[i];
                    if (returnValues.getUserBehavior(true).findTriggerOnPath(childElement.getId())) {
                        stillWaitingOnOneOfThePaths = true;
                        break;
                    }
                }    
                if (stillWaitingOnOneOfThePaths) {
                    returnValues.setStopProcessingPath(true);
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                     "we are not done with this branch as one or more paths have not completed");
                    }
                } else {
                    // we are done with the branch, so remove its empty group from the behavior rules
                    returnValues.getUserBehavior(true).removeEmptyGroup();
                    returnValues.setStopProcessingPath(false);
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            "we are done with this branch as all the paths have completed");
                    }
                } 
            }
        } else if (XML_ELEMENT_PATH.equals(tagName)) {
            // A path starts its own count at 0 and clears stop and committed, but keeps the
            // caller's found flag, behaviour, grouped list and experiment stack.
            ActivityFlowElement[] children = element.getChildren();
            returnValues = new ReturnValues(inputValues.getFoundTriggerId(),
                                            false, false, 0,
                                            inputValues.getUserBehavior(false),
                                            inputValues.getGroupTriggers(),
                                            inputValues.getExperimentTestElements());
            if (previewReport != null)
            {
                StringBuffer report = new StringBuffer("PathBegin");
                report.append("|").append(element.getId());
                report.append("|").append(element.getPathname());
                previewReport.add(report.toString());
            }
            for (int i=0; i<children.length; i++) {
                ActivityFlowElement childElement = children[i];
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                new StringBuilder("child node : ").append(childElement.getType()).toString());
                }
                // Counting before the call lets each child see its 1-based position on the path.
                returnValues.setNumberOfElementsOnPath(returnValues.getNumberOfElementsOnPath() + 1);
                returnValues = processElement(childElement, triggerParameters,
                                              activity, storeId, matchTriggerId, 
                                              returnValues, eMarketingSpotDataBeanList,
                                              temporarySharedData, previewReport);
                // The path stops at the first element that asks for it; elements after it are not
                // evaluated.
                if (returnValues.getStopProcessingPath()) {
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                     "target or trigger said stop, so do not continue along this path");
                    }
                    break;
                }
            }
            if (previewReport != null)
            {
                previewReport.add("PathEnd");
            }
            // A path that ran to its end after the match is committed, which ends a one branch.
            if (returnValues.getFoundTriggerId() && !returnValues.getStopProcessingPath()) {
                // if we get here, we found a path that was successful
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                "Set that we are committed to this path");
                }
                returnValues.setCommittedToPath(true);
            }
        }
        if (traceEnabled) {
            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                         new StringBuilder("returnValues for ").append(tagName).
                                append("=").append(returnValues.toString()).toString());
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "processElement", element.getType());
        }
        return returnValues;
    }
    

    /**
     * See if we have a trigger to continue processing, currently we 
     * will process only one of the trigger ids for the activity
     * 
     * @param  activityId Unique identifier for the currently running activity
     * @param  triggerId The correlationID specified by the activity trigger XML
     * @param  personalizationId Unique identifier for the user
     * @param  triggerParameters
     * @param  storeId The unique identifier for the store
     * @param  eMarketingSpotDataBeanList
     * @param  temporarySharedData
     * @param  previewReport
     * @return true if the activity was able to be processed without errors
     *
     */
    public boolean processTrigger(Integer activityId, Integer triggerId, 
                                  String personalizationId, 
                                  Map triggerParameters,
                                  Integer storeId,
                                  List eMarketingSpotDataBeanList,
                                  Map temporarySharedData, List previewReport) {
        // Entry point when a trigger fires for a user. It loads the cached activity, prepares a
        // UserBehavior placeholder, and either walks the flow from the root with triggerId as the
        // match, or, when the user's behaviour ties the trigger to an asynchronous action, invokes
        // that action. Changed behaviour is saved through MarketingEngineCache, and any exception
        // is logged and turns the result false.
        final String METHOD_NAME = "processTrigger";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "processTrigger");
        }
        boolean returnCode = true;
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   activityId: ").append(activityId).toString());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   triggerId: ").append(triggerId).toString());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   personalizationId: ").append(personalizationId).toString());
            MarketingUtil.traceTriggerParameters(triggerParameters);
            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                         new StringBuilder("   storeId: ").append(storeId).toString());
        }
        
        try {
            Activity activity = MarketingEngineCache.singleton().getActivity(activityId);
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             new StringBuilder("personalization id = ").append(personalizationId).toString());
            }
            // The placeholder holds no rules; getCurrentUserBehavior replaces it with the stored
            // rules only when a step needs them.
            UserBehavior userBehavior = new UserBehavior(false, false, storeId);
            userBehavior.setPersonalizationId(personalizationId);

            // Experiments need the user's stored path assignments, so the rules are loaded before
            // the flow runs.
            if( activity.getExperimentType() != null )
            {
                if( traceEnabled )
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "activity contains an experiment");
                }
                userBehavior = getCurrentUserBehavior(userBehavior);
            }
            ActivityRootElement rootElement = activity.getActivityRootElement();
            // A non-repeatable activity is recorded in the user's behaviour for this published
            // version before the flow runs.
            if (!activity.getIsActivityRepeatable()) {
                Integer publishedVersion = activity.getPublishedVersion();
                userBehavior = getCurrentUserBehavior(userBehavior);
                userBehavior.addActivity(activityId, publishedVersion); 
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                                 "record this non repeatable activity so that the user cannot perform it again");
                }
            }
            
            FlowElement trigger = activity.getFlowElement(triggerId.toString());
            Integer relatedId = trigger.getRelatedId();
            String resultString = Boolean.FALSE.toString();
            // A trigger with a relatedId was generated for an asynchronous action, so the user's
            // behaviour decides which way this event is handled.
            if (relatedId != null) {
                //check if the trigger id is present in the user behavior rules
                userBehavior = getCurrentUserBehavior(userBehavior);
                resultString = userBehavior.findTrigger(triggerId);
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             new StringBuilder("userBehavior.findTrigger(triggerId) = ")
                                 .append(resultString).toString());
                }
            }
            // a result of true or false means the normal flow is processed; any other
            // result is the id of the asynchronous action that this trigger is related to
            if (resultString.equals(Boolean.FALSE.toString()) || 
                resultString.equals(Boolean.TRUE.toString())) {
                // The root is walked like a path, starting with foundTriggerId false and an empty
                // experiment stack, so elements ahead of the fired trigger are only passed over.
                ActivityFlowElement[] children = rootElement.getChildren();
                ReturnValues returnValues =  new ReturnValues(false,
                                                              false,
                                                              false, 
                                                              0, 
                                                              userBehavior,
                                                              null,
                                                              new Stack());
                for (int i=0; i<children.length; i++)  {
                    ActivityFlowElement childElement = children[i];
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                     new StringBuilder("child node : ").append(childElement.getType()).toString());
                    }
                    returnValues.setNumberOfElementsOnPath(returnValues.getNumberOfElementsOnPath() + 1);
                    returnValues = processElement(childElement, triggerParameters, activity, storeId, 
                                                  triggerId, returnValues,
                                                  eMarketingSpotDataBeanList, temporarySharedData,
                                                  previewReport);
                 
                    if (returnValues.getStopProcessingPath()) {
                        if (traceEnabled) {
                            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                         "target or trigger said stop, so do not continue the flow");
                        }
                        break;
                    }
                }

                // Triggers first on the root path are registered as one group with addTrigger's
                // default grouping after the walk, with timers when the group was added.
                List groupedTriggers = returnValues.getGroupTriggers();
                if (groupedTriggers != null) {
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                     new StringBuilder("groupedTriggers=").
                                     append(groupedTriggers.toString()).toString());
                    }
                    Integer publishedVersion = activity.getPublishedVersion();
                    boolean addedTrigger = returnValues.getUserBehavior(true).addTrigger(groupedTriggers,
                                                                    activityId, publishedVersion);
                    if (addedTrigger) {
                        for (int loop = 0; loop < groupedTriggers.size(); loop++) {
                            String triggerIdToGroup = ((FlowElement)groupedTriggers.get(loop)).getId().toString();
                            FlowElement triggerToGroup = activity.getFlowElement(triggerIdToGroup);
                            setupTimerTrigger(triggerToGroup, triggerParameters, storeId, new Integer(triggerIdToGroup), activity);
                        }
                    }
                }
                // The behaviour may have been replaced by the stored rules during the walk, so the
                // final one is taken from returnValues.
                userBehavior = returnValues.getUserBehavior(false);
            } else { // we are going to process a related id for an action
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "Processing an AsynchAction ");
                }

                // resultString holds the action's element id; the action runs with no experiment
                // stack, and the trigger, not the action, is counted.
                FlowElement asyncAction = activity.getFlowElement(resultString);
                RemoteCall.remoteCall(asyncAction.getInvocationObject(),
                                      triggerParameters, 
                                      activity,
                                      asyncAction.getId(),
                                      null,
                                      eMarketingSpotDataBeanList,
                                      temporarySharedData, previewReport); 
                //increment counter for the trigger as well.
                if (!getDisableActivityStatisticsCollection(activity.getActivityType())) {
                    incrementCounter(elementCounterHashtable,triggerId.toString(),
                                     XML_ELEMENT_TRIGGER, storeId);
                }               
            }
            // Only a behaviour that some step changed is handed to the cache, together with
            // whether its row was found in the database.
            if (userBehavior != null && userBehavior.getIsDirty()) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "Need to save the user behavior information");
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                new StringBuilder("activity actions= ").
                                      append(userBehavior.getAction()).toString());
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                new StringBuilder("listening events= ").
                                      append(userBehavior.getEvent()).toString());
                }
                MarketingEngineCache.singleton().setUserBehavior(personalizationId, userBehavior, 
                                            userBehavior.getRowFoundInDatabase(), true);
            } else {
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                                 "Do not need to save the user behavior information");
                }
            }
        } catch (Exception e) {
            returnCode = false;
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }      
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "processTrigger");
        }
        return returnCode;
    }
    
    /**
     * Function: start the specified activity
     *   follow process logic until hit target or trigger 
     * @param activityId Unique identifier for the current activity
     */
    public void startActivity(Integer activityId) {
        // Runs the flow from the root without a fired trigger: foundTriggerId starts true and
        // matchTriggerId is null, so targets and actions run at once and the first trigger met
        // stops its path. Parameters come from the activity's last updater and the store from the
        // activity; no shared data or preview is used, and exceptions are only logged.
        final String METHOD_NAME = "startActivity";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "startActivity");
        }
        if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("   activityId: ").append(activityId).toString());
        }
        try {
            Activity activity = MarketingEngineCache.singleton().getActivity(activityId);
            ActivityRootElement rootElement = activity.getActivityRootElement();
            ActivityFlowElement[] children = rootElement.getChildren();           
            // This behaviour has no store or personalization id and is not saved by this method.
            UserBehavior userBehavior = new UserBehavior(false, false, null);
            ReturnValues returnValues =  new ReturnValues(true,
                                                          false,
                                                          false,
                                                          0, 
                                                          userBehavior, 
                                                          null, 
                                                          new Stack());
            for (int i=0; i<children.length; i++) {
                ActivityFlowElement childElement = children[i];
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("child node : ").append(childElement.getType()).toString());
                }
                returnValues.setNumberOfElementsOnPath(returnValues.getNumberOfElementsOnPath() + 1);
                returnValues = processElement(childElement,
                                              MarketingUtil.getTriggerParametersMap(activity
                                                  .getLastUpdatedBy(), false),
                                              activity, activity.getStoreId(), null, returnValues, 
                                              new ArrayList(0), null, null);
                if (returnValues.getStopProcessingPath()) {
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            "target or trigger said stop, so do not continue the flow");
                    }
                    break;
                }
            }        
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "startActivity");
        }
    }
    
    /**
    * Clear experiment partipants counter
    *
    */
    public void clearExperimentParticipantsCounter() {
        final String METHOD_NAME = "clearExperimentParticipantsCounter";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "clearExperimentParticipantsCounter");
        }     
        // Emptying the cache makes each experiment's next limit check read its count from element
        // statistics again.
        synchronized (experimentParticipantsInDatabaseHashtable) {
            experimentParticipantsInDatabaseHashtable.clear();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "clearExperimentParticipantsCounter");
        }                
    }
    
    /**
    * Retrieve and clear the element counters
    *
    */
    public Map getAndResetElementCounter() {
        final String METHOD_NAME = "getAndResetElementCounter";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "getAndResetElementCounter");
        }     
        // Copy and clear happen under the map's own lock, the same one incrementCounter holds, so
        // each increment lands either in the returned snapshot or in the emptied map.
        synchronized(elementCounterHashtable) {
            Map rc = new HashMap(elementCounterHashtable);
            elementCounterHashtable.clear();
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, "getAndResetElementCounter");
            } 
            return rc;
        }
    }
    
    /**
     * Maintain a count for the number of times a particular element 
     * participates in an experiment, keyed by element Id and store Id.
     */
    private void setExperimentParticipants(Map ht, String id, Integer number, Integer storeId) {
        // Caches a participant count under a key built from the String id, matching the key
        // getExperimentParticipants builds.
        final String METHOD_NAME = "setExperimentParticipants";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "setExperimentParticipants");
        }
        Tuple key = new Tuple(id, storeId);
        synchronized(ht) {            
            ht.put(key, number);
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             new StringBuilder("Add entry ").append(number)
                                .append(" in hashtable for key: ").append(key).toString());
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "setExperimentParticipants");
        }                
    }
    
    /**
     * Returns the cached Integer count, or null when the branch and store have not been read yet.
     */
    private Object getExperimentParticipants(Map ht, String id, Integer storeId) {
        final String METHOD_NAME = "getExperimentParticipants";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "getExperimentParticipants");
        }
        Object value = null;
        Tuple key = new Tuple(id, storeId);
        synchronized(ht) {
            value = ht.get(key);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "getExperimentParticipants", value);
        }
        return value;
    }
    
    /**
     * Adds one to the count for an element and store under the map lock; type is used only in
     * trace text. Two hits for target 42 in store 10 leave 2 under that element and store.
     */
    private void incrementCounter(Map ht, String id, String type, Integer storeId) {
        final String METHOD_NAME = "incrementCounter";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        final Integer numberOne = Integer.valueOf("1");
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "incrementCounter");
        }
        // new Integer(id) throws NumberFormatException for a non-numeric id.
        Tuple key = new Tuple(new Integer(id), storeId);
        synchronized(ht) {
            Object object = ht.get(key);
            if (object == null) {
                ht.put(key, numberOne);
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                new StringBuilder("Add entry for ").append(type).
                                    append(" in hashtable with value 1 for key: ").
                                    append(key).toString());
                }
            } else {
                int value = ((Integer)object).intValue() + 1;
                ht.put(key, new Integer(value));
                if (traceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                 new StringBuilder("Update entry for ").append(type).
                                    append(" in hashtable with value ").
                                    append(value).append(" for key: ").
                                    append(key).toString());
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "incrementCounter");
        }                  
    }
    
    /**
     * Plain getters for values read in initialize; each returns null, or its field default, before
     * initialize has assigned it.
     */
    public Integer getDefaultSessionLength() {
        return sessionLength;
    }
    
    public Integer getOrderSubmitProcessingFrequency() {
        return orderSubmitProcessingFrequency;
    }
    
    public String getDailyScheduledJobTimeForTriggers() {
        return dailyScheduledJobTimeForTriggers;
    }
    
    public int getWaitAfterProcessOnCommandExit() {
        return waitAfterProcessOnCommandExit;
    }
    
    public List getTemplatesThatAllowCommaSeparatedValues() {
        return templatesThatAllowCommasList;
    }
    
    public List getTemplatesThatAllowMultipleValues() {
        return templatesThatAllowMultipleValuesList;
    }
    
    /**
     * @return Returns the dateTimePropertiesList.
     */
    public List getDateTimePropertiesList() {
        return dateTimePropertiesList;
    }
    
    /**
     * @return Returns the timePropertiesList.
     */
    public List getTimePropertiesList() {
        return timePropertiesList;
    }

    public List getCharactersToRemoveFromContent() {
        return charactersToRemoveFromContent;
    }
    
    /**
     * A type that was not read at initialize collects statistics.
     */
    public boolean getDisableActivityStatisticsCollection(Short type) {
        Object value = disableActivityStatisticsCollection.get(type.toString());
        if (value != null) {
            return ((Boolean)value).booleanValue();
        }
        return false;
    }
    
    public boolean getDisableExperimentStatisticsCollection() {
        return disableExperimentStatisticsCollection;
    }
    
    public String getActionBehaviorCatalogEntry() {
        return actionBehaviorCatalogEntry;
    }
    
    public String getActionBehaviorCategory() {
        return actionBehaviorCategory;
    }
    
    public String getActionBehaviorContent() {
        return actionBehaviorContent;
    }
    
    /**
     * Startup configuration for marketing engine
     * 
     * @throws Exception Exception thrown when interacting with the database.
     */
    public void initialize() throws Exception {
        // Reads MarketingRuntime settings from the com.ibm.commerce.marketing component
        // configuration into this instance and the static fields, and builds per-type statistics
        // switches from the activity types in the database. Properties are read in order inside
        // one try: the first exception is logged and every later property keeps its previous
        // value; initialized is set regardless.
        final String METHOD_NAME = "initialize";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "initialize");
        }
        // Makes this instance the singleton before any configuration is read.
        singleton = this;
        final String TIMED_EVENT_TEST = "timedEventTest";
        final String TIMED_EVENT_TEST_INTERVAL = "timedEventTestInterval";
        final String VIEW_EMS_TEMPLATE_ID_PROPERTY = "VIEW_EMS_TEMPLATE_ID";
        final String SESSION_LENGTH = "sessionLength";
        final String ORDER_SUBMIT_LENGTH = "orderSubmitProcessingFrequency";
        final String DAILY_SCHEDULED_JOB_TIME = "dailyScheduledJobTimeForTriggers";
        final String WAIT_AFTER_PROCESS_ON_COMMAND_EXIT = "waitAfterProcessOnCommandExit";
        final String TEMPLATES_THAT_ALLOW_COMMAS = 
            "templatesThatAllowCommaSeparatedValues";
        final String TEMPLATES_THAT_ALLOW_MULTIPLE_VALUES = 
            "templatesThatAllowMultipleValues";
        final String CHARACTERS_TO_REMOVE_FROM_CONTENT = 
            "charactersToRemoveFromContent";
        final String DATE_TIME_PROPERTIES_LIST = 
            "dateTimePropertiesList";
        final String TIME_PROPERTIES_LIST = 
            "timePropertiesList";
        ComponentConfiguration config = null;
        try {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            "Trying to find configuration: MarketingRuntime");
            }
            config = ComponentConfigurationRegistry.instance().
                  							  getComponentConfiguration("com.ibm.commerce.marketing");
            // Boolean.valueOf yields false for a missing or non-"true" value, so test mode stays
            // off unless set to true.
            timedEventTestMode = Boolean.valueOf(config.
                       								 getValueByConfigGroupingNameAndPropertyName(
                       								     "MarketingRuntime",TIMED_EVENT_TEST)).
                       								       booleanValue();
            // Integer.valueOf throws for a missing or non-numeric value, which ends configuration
            // reading at this point.
            timedEventTestInterval = Integer.valueOf(config.
                          						         getValueByConfigGroupingNameAndPropertyName(
                          						         		   "MarketingRuntime",TIMED_EVENT_TEST_INTERVAL)).
                          						           intValue();
            viewEmsTemplateId = Integer.valueOf(config.getValueByConfigGroupingNameAndPropertyName(
                "MarketingRuntime",VIEW_EMS_TEMPLATE_ID_PROPERTY));
            sessionLength = Integer.valueOf(config.getValueByConfigGroupingNameAndPropertyName(
                "MarketingRuntime",SESSION_LENGTH));
            orderSubmitProcessingFrequency = Integer.valueOf(
                        config.getValueByConfigGroupingNameAndPropertyName(
                        "MarketingRuntime",ORDER_SUBMIT_LENGTH));
            dailyScheduledJobTimeForTriggers = 
                config.getValueByConfigGroupingNameAndPropertyName(
                    "MarketingRuntime",DAILY_SCHEDULED_JOB_TIME);
            waitAfterProcessOnCommandExit = Integer.valueOf(
                config.getValueByConfigGroupingNameAndPropertyName(
                "MarketingRuntime", WAIT_AFTER_PROCESS_ON_COMMAND_EXIT));
            templatesThatAllowCommasList = MarketingUtil.parseList(
                config.getValueByConfigGroupingNameAndPropertyName(
                        "MarketingRuntime", TEMPLATES_THAT_ALLOW_COMMAS));
            templatesThatAllowMultipleValuesList = MarketingUtil.parseList(
                config.getValueByConfigGroupingNameAndPropertyName(
                        "MarketingRuntime", TEMPLATES_THAT_ALLOW_MULTIPLE_VALUES));
            charactersToRemoveFromContent = MarketingUtil.parseList(
                config.getValueByConfigGroupingNameAndPropertyName(
                        "MarketingRuntime", CHARACTERS_TO_REMOVE_FROM_CONTENT));
            dateTimePropertiesList = MarketingUtil.parseList(
                config.getValueByConfigGroupingNameAndPropertyName(
                        "MarketingRuntime", DATE_TIME_PROPERTIES_LIST));
            timePropertiesList = MarketingUtil.parseList(
                config.getValueByConfigGroupingNameAndPropertyName(
                        "MarketingRuntime", TIME_PROPERTIES_LIST));
            accessProfileForCategories = config.
                getValueByConfigGroupingNameAndPropertyName("MarketingRuntime",ACCESS_PROFILE_FOR_CATEGORIES);
            accessProfileForCatalogEntries = config.
                getValueByConfigGroupingNameAndPropertyName("MarketingRuntime",ACCESS_PROFILE_FOR_CATALOG_ENTRIES);
            accessProfileForMarketingContent = config.
                getValueByConfigGroupingNameAndPropertyName("MarketingRuntime",ACCESS_PROFILE_FOR_CONTENT);
            // Each activity type gets its own statistics switch; a type whose property is missing
            // reads as false, so collection stays on.
            List activityTypes = ActivityPersistenceManager.getActivityTypes();
            if (activityTypes != null) {
                for (int i =0; i < activityTypes.size(); i++) {
                    Dmacttype activityType = (Dmacttype)activityTypes.get(i);
                    String typeName = activityType.getType_();
                    short typeId = activityType.getDmacttype_id();
                    // typeName.substring(0,1) throws for an empty type name.
                    StringBuffer parameter = new StringBuffer(DISABLE_STATISTICS_PROPERTY_PREFIX).
                         append(typeName.substring(0,1).toUpperCase()).append(typeName.substring(1)).
                         append(DISABLE_STATISTICS_PROPERTY_SUFFIX);
                    Boolean value = Boolean.valueOf(config.getValueByConfigGroupingNameAndPropertyName(
                        "MarketingRuntime", parameter.toString()));
                    // Keyed by the type id as a String, matching the Short.toString() lookup in
                    // getDisableActivityStatisticsCollection; for id 2 the key is "2".
                    disableActivityStatisticsCollection.put(String.valueOf(typeId), value);
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                     new StringBuilder(parameter).append("=").append(value).
                                         toString());
                    }
                }
            }
            disableExperimentStatisticsCollection = Boolean.valueOf(
                config.getValueByConfigGroupingNameAndPropertyName(
                    "MarketingRuntime", DISABLE_STATISTICS_EXPERIMENT_PROPERTY)).
                        booleanValue();
            final String actionBehaviorCatalogEntryConfig = 
                config.getValueByConfigGroupingNameAndPropertyName(
                    "MarketingRuntime", ACTION_BEHAVIOR_CATALOG_ENTRY);
            // A null value keeps the "0" default.
            if (actionBehaviorCatalogEntryConfig != null) {
                actionBehaviorCatalogEntry = actionBehaviorCatalogEntryConfig;
            }
            final String actionBehaviorCategoryConfig = 
                config.getValueByConfigGroupingNameAndPropertyName(
                    "MarketingRuntime", ACTION_BEHAVIOR_CATEGORY);
            if (actionBehaviorCategoryConfig != null) {
                actionBehaviorCategory = actionBehaviorCategoryConfig;                
            }            
            final String actionBehaviorContentConfig = 
                config.getValueByConfigGroupingNameAndPropertyName(
                    "MarketingRuntime", ACTION_BEHAVIOR_CONTENT);
            if (actionBehaviorContentConfig != null) {
                actionBehaviorContent = actionBehaviorContentConfig;
            }
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME,METHOD_NAME, new StringBuilder()
                            .append("TestMode=").append(timedEventTestMode).append("  TestInterval=")
                            .append(timedEventTestInterval).toString());
                
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder().append(VIEW_EMS_TEMPLATE_ID_PROPERTY).append("=").
                                append(viewEmsTemplateId).toString());
                
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder()
                                .append("ACCESS_PROFILE_FOR_CATEGORIES=").append(accessProfileForCategories)
                                .append("  ACCESS_PROFILE_FOR_CATALOG_ENTRIES=").append(
                                    accessProfileForCatalogEntries)
                                .append("  ACCESS_PROFILE_FOR_CONTENT=").append(accessProfileForMarketingContent)
                                .toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder().append(SESSION_LENGTH).append("=").
                        append(sessionLength).append(" ").
                        append(ORDER_SUBMIT_LENGTH).append("=").
                        append(orderSubmitProcessingFrequency).
                        append(" ").
                        append(CHARACTERS_TO_REMOVE_FROM_CONTENT).
                        append("=").
                        append(charactersToRemoveFromContent).
                        toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder().append("templatesThatAllowCommasList").append("=").
                        append(templatesThatAllowCommasList).
                        append(" ").
                        append("templatesThatAllowMultipleValuesList").
                        append("=").
                        append(templatesThatAllowMultipleValuesList).
                        toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder().append(DATE_TIME_PROPERTIES_LIST).append("=").
                        append(dateTimePropertiesList).
                        append(" ").
                        append(TIME_PROPERTIES_LIST).
                        append("=").
                        append(timePropertiesList).
                        toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder().append(DAILY_SCHEDULED_JOB_TIME).
                        append("=").
                        append(dailyScheduledJobTimeForTriggers).
                        toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder().append(WAIT_AFTER_PROCESS_ON_COMMAND_EXIT).
                        append("=").
                        append(waitAfterProcessOnCommandExit).
                        toString());
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder().append(DISABLE_STATISTICS_EXPERIMENT_PROPERTY).
                                append("=").append(disableExperimentStatisticsCollection).toString());
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder().append(ACTION_BEHAVIOR_CATALOG_ENTRY).
                                append("=").append(actionBehaviorCatalogEntry).toString());
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder().append(ACTION_BEHAVIOR_CATEGORY).
                                append("=").append(actionBehaviorCategory).toString());
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder().append(ACTION_BEHAVIOR_CONTENT).
                                append("=").append(actionBehaviorContent).toString());
            } 
           
        } catch (Exception e) {
          LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        // Set even after a failure, so singleton() does not try to initialize again.
        initialized = true;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "initialize");
        }
    }
    
    /**
     * Return an instance for this class.  Only one will ever be obtained.
     */
    public static MarketingEngine singleton() {
        // Unlocked fast path; initializeEngine rechecks under the class lock, so only one thread
        // creates and initializes the instance.
        if (!initialized) {
            initializeEngine();
        }
        return singleton;
    }
    
    /**
     * Create and initialize the singleton of the marketing engine.
     */
    synchronized private static void initializeEngine() {
        final String METHOD_NAME = "initializeEngine";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "initializeEngine");
        } 
        if (initialized) return;
        try {
            if (singleton == null) {
                singleton = new MarketingEngine();
            }
            singleton.initialize();
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "initializeEngine");
        }
    }
    
    /**
     *  Migrate from activity flow to relational model for activity elements.
     *  @param activityId Unique identifier for the activity.
     *  @param activityXml String representation of the activity flow.
     *  
     */
    public void migrateFromActivityFlowXml(Integer activityId, String activityXml) {
        // Converts an activity's flow XML into branch and path element rows, then removes the
        // runtime XML from the activity; null XML is skipped, and an exception during conversion
        // is logged and leaves the XML in place.
        final String METHOD_NAME = "migrateFromActivityFlowXml(Integer, String)";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "migrateFromActivityFlowXml(Integer, String)",
                            new Object[] { activityId, activityXml });
        }
        if (activityXml != null) {
            Element rootElement = getRootElement(MarketingUtil.getDocument(activityXml));
            try {
                migrateFromActivityFlowXml(rootElement, null, activityId, 0.0);
                ActivityPersistenceManager.updateActivityRemoveRuntimeXML(activityId);            
            } catch (Exception e) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
            }
        } else {
            if (traceEnabled) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                             "No migration - no flow xml" );
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "migrateFromActivityFlowXml(Integer, String)");
        }
    }
    
    /**
     *  Helper function to migrate from activity flow to relational model for activity elements. 
     *  
     *  @param element The flow XML element to migrate.
     *  @param parent Name of the parent element.
     *  @param activityId Unique identifier for the activity.
     *  @param sequence Sequence of the element under its parent.
     *  
     */
    public void migrateFromActivityFlowXml(Element element, String parent, Integer activityId, double sequence) throws DataMediatorException {
          // Recursively mirrors FlowElement nodes as branches and Flow nodes as paths, each stored
          // with its parent's name and a sequence number. An id attribute naming an existing
          // element moves that element instead of creating one; nodes without an id get a name
          // built from tag and sequence. Other nodes are skipped, except that the top call scans
          // their children.
          final String METHOD_NAME = "migrateFromActivityFlowXml(Element, String, Integer, double)";
          boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "migrateFromActivityFlowXml(Element, String, Integer, double)", new Object[] {element, parent, activityId});
          }
        String nodeName = element.getNodeName();
        if (XML_ELEMENT_ELEMENT.equals(nodeName) || XML_ELEMENT_FLOW.equals(nodeName)) {
            boolean needToCreate = true;
            String xmlElementId = element.getAttribute(XML_ATTRIBUTE_ID);
            if (xmlElementId != null && xmlElementId.length() > 0) {
                Integer actualElementId = MarketingEngineCache.
                    getExistingElementUniqueIdFromElementName(xmlElementId, activityId); 
                if (actualElementId != null) {
                    needToCreate = false;
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                    new StringBuilder("update ").append(actualElementId).append(" with parent ").
                                    append(parent).
                                    append(" and sequence ").
                                    append(sequence).toString());
                    }
                    FlowElement flowElement = getFlowElement(actualElementId);
                    flowElement.setParent(parent);
                    // sequence++ here, and for new branches, shifts the numbers handed to this
                    // node's children by one.
                    flowElement.setSequence(new Double(sequence++));
                    ElementPersistenceManager.update(flowElement);
                }
            } else {
                // Generated names append the double: a Flow node at sequence 2.0 without an id is
                // named "Flow2.0".
                xmlElementId = new StringBuilder(nodeName).append(sequence).toString();
            }
                                        
            if (needToCreate) {
                if (XML_ELEMENT_ELEMENT.equals(nodeName)) {
                    FlowElement branchElement = new FlowElement();
                    branchElement.setActivityId(activityId);
                    branchElement.setElementTemplateId(MarketingUtil.TYPE_BRANCH_TEMPLATE);
                    branchElement.setName(xmlElementId);
                    branchElement.setParent(parent);
                    branchElement.setSequence(new Double(sequence++));
                    String branchtype = element.getAttribute("branchtype");
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                new StringBuilder("create branch ").append(xmlElementId).append(" with branchtype ").
                                    append(branchtype).
                                    append(" and parent ").
                                    append(parent).
                                    append(" and sequence ").
                                    append(sequence).toString());
                    }
                    Integer newElementId = ElementPersistenceManager.create(branchElement);
                    //add property
                    if (branchtype != null && branchtype.length() > 0) {
                        ElementPersistenceManager.createElementNvp(newElementId, "branchtype", branchtype);
                    }
                } else if (XML_ELEMENT_FLOW.equals(nodeName)) {
                  FlowElement pathElement = new FlowElement();
                  pathElement.setActivityId(activityId);
                  pathElement.setElementTemplateId(MarketingUtil.TYPE_PATH_TEMPLATE);
                  pathElement.setName(xmlElementId);
                  pathElement.setParent(parent);
                  // A new path keeps the sequence without incrementing, unlike a branch, so its
                  // first child gets the same number.
                  pathElement.setSequence(new Double(sequence));
                  String percentage = element.getAttribute("pctg");
                  if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                            new StringBuilder("create path ").append(xmlElementId).append(" with pctg ").
                                append(percentage).
                                append(" and parent ").
                                append(parent).
                                append(" and sequence ").
                                append(sequence).toString());
                  }
                  // A generated path name that already exists means this XML was converted before,
                  // so the whole subtree is left alone.
                  Integer checkExistingElementId = MarketingEngineCache.
                  getExistingElementUniqueIdFromElementName(xmlElementId, activityId);
                    if (checkExistingElementId != null) {
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.exiting(CLASSNAME, "migrateFromActivityFlowXml(Element, String, Integer, double)", "migration has already been run before, don't do it again");
                        }
                        return;
                    }
                  Integer newElementId = ElementPersistenceManager.create(pathElement);
                  if (percentage != null && percentage.length() > 0) {
                    ElementPersistenceManager.createElementNvp(newElementId, "pctg", percentage);
                  }
                }
            }
            // Children record this node's name as their parent, the same link getElementsForCache
            // follows.
            parent = xmlElementId;
        }
        NodeList children = element.getChildNodes();
        if (children != null) {
           for (int i=0; i < children.getLength(); i++) {
              nodeName = children.item(i).getNodeName();
              if (XML_ELEMENT_ELEMENT.equals(nodeName) || XML_ELEMENT_FLOW.equals(nodeName)) {
                Element childElement = (Element)children.item(i);
                if (traceEnabled) {
                  LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                               new StringBuilder("child node : ").append(childElement.getAttribute(XML_ATTRIBUTE_ID)).toString());
                }
               
                // Each branch or path child gets the next sequence: for a branch stored at 0.0,
                // its children get 1.0, 2.0 and so on.
                migrateFromActivityFlowXml(childElement, parent, activityId, sequence++);
              }
           }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "migrateFromActivityFlowXml(Element, String, Integer, double)");
        }
    }
    
    /**
     * Activate activity from the specified information.
     * 
     *  @param activity
     *  @param activityElementData
     *  @param activityId Unique identifier for the activity.
     *  @param storeId The store ID associated with the state change
     *
     *  @return True if the activation of the activity succeeded
    */
    public boolean activateActivity(Activity activity, ActivityElementData activityElementData,
                                    Integer activityId,
                                    Map triggerParameters, Integer storeId,
                                    Map temporarySharedData) {
        // Activates an activity, publishing it first when its current version is newer than the
        // published one. Publishing drops the activity's old listeners, walks the root's children
        // through publishElement, reloads listeners and behaviour rules into the cache, and
        // records the published version. On success the state and spot behaviour are stored, the
        // activity is marked active and put in the cache; any exception makes the result false.
        final String METHOD_NAME = "activateActivity";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "activateActivity", new Object[] {activityId, storeId, temporarySharedData});
        }
        boolean returnCode = true;
        try {
            // An already active activity is reported as success without republishing.
            if (activity.getState().shortValue() == ACTIVITY_ACTIVE) {
                //if the activity is already active, there is nothing to do.
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, "activateActivity", "Activity is already active.");
                }
                return returnCode;
            }
            int currentVersion = activity.getCurrentVersion();
            int publishedVersion = activity.getPublishedVersion();
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   currentVersion: ").append(currentVersion).toString());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                        new StringBuilder("   publishedVersion: ").append(publishedVersion).toString());
        }
        TriggerListen[] triggerListeners = (TriggerListen[])null;
        if (currentVersion > publishedVersion) {
            //delete the existing trigger listeners
            TriggerHandlerPersistenceManager.deleteTriggerListenByActivityId(activityId);
                // Store 0 is replaced by the activity's own store for publishing.
                if (storeId.intValue() == 0) {
                    //if we are publishing and the store id is 0, we need to use the real store id.
                    storeId = activity.getStoreId();
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                                    new StringBuilder("   for publish, change store 0 to store: ").
                                          append(storeId).toString());
                    }
                }
                // The leading triggers of the flow are registered for all users; publishElement
                // turns this off as soon as a target, trigger or action is met.
                boolean triggersAreForAllUsers = true;
                FlowElement[] rootElement = ElementPersistenceManager.
                  findElementsByParentFromFullData(activityElementData, DM_ROOT_ELEMENT);
                if (rootElement != null && rootElement.length == 1) {
                    FlowElement[] children = ElementPersistenceManager.
                        findElementsByParentFromFullData(activityElementData, 
                                                         rootElement[0].getName());
                    if (children != null && children.length > 0) {
                        for (int i=0; i<children.length; i++) {
                            FlowElement childElement = children[i];
                            if (traceEnabled) {
                                LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                             new StringBuilder("childElement : ").append(childElement).toString());
                            }
                            triggersAreForAllUsers = publishElement(activityElementData, activity, childElement,
                                                       activityId, storeId, triggersAreForAllUsers, triggerParameters);
                        }
                    } else {
                        if (traceEnabled) {
                            LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                         "invalid activity - root element children not found" );
                        }
                        // A root with no children is invalid: version and state are not updated,
                        // although listeners are still reloaded below.
                        returnCode = false;
                    }
                    triggerListeners = TriggerHandlerPersistenceManager.
                                            findTriggerListenByActivityId(activityId);
                    // We just published the activity, so reload the activity 
                    MarketingEngineCache.loadExistingBehaviorRulesAndTriggerListeners(
                    	activity, activityElementData, triggerListeners);
                } else {
                    if (traceEnabled) {
                        LOGGER.logp( Level.FINE, CLASSNAME, METHOD_NAME, 
                                     "invalid activity - root element not found" );
                    }
                    returnCode = false;
                }
                // The published version advances only after a valid publish, so a failed publish
                // leaves the current version newer and the next activation publishes again.
                if (returnCode) {
                    updateActivityPublishedVersion(activityId, currentVersion);
                    activity.setPublishedVersion(currentVersion);
                }
            } else { 
                // Just reload the trigger listeners
                triggerListeners = TriggerHandlerPersistenceManager.
                                        findTriggerListenByActivityId(activityId);
                // Versions match, so the listeners stored earlier are kept and only reloaded into
                // the cache.
                MarketingEngineCache.loadExistingBehaviorRulesAndTriggerListeners(
                    	     activity, activityElementData, triggerListeners);
            }
            if (returnCode) {
                // DM_marketingSpotBehavior from temporarySharedData is written as is and then
                // parsed with Integer.valueOf, which throws for a missing or non-numeric value;
                // the catch then returns false.
                String behavior = (String)temporarySharedData.
                	get("DM_marketingSpotBehavior");
                updateActivityStateAndBehavior(activityId, ACTIVITY_ACTIVE, behavior, triggerParameters);
                activity.setState(ACTIVITY_ACTIVE);
                activity.setMarketingSpotBehavior(Integer.valueOf(behavior));
                MarketingEngineCache.singleton().setActivity(activityElementData, activity, 
                                                             triggerListeners);
            }
        } catch (Exception e) {
            returnCode = false;
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }  
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "activateActivity");
        }
        return returnCode;
    }
}
