package com.ibm.commerce.marketing.internal.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.icu.util.Calendar;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>This class is the user behavior object. It keeps the activities, triggers, actions,
 * branches and flow element behavior data recorded for a user as XML strings.
 */

public class UserBehavior implements Serializable, Sizeable
{

    public static final String COPYRIGHT = "(c) Copyright Example Corp 1996,2008";
    
    /**
     * This is the fully qualified class name of this class.
     */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.internal.runtime.objects.UserBehavior";

    /**
     * Instance of a logger to write debugging and/or error messages. It will
     * be named by the fully qualified class name.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(UserBehavior.class);
    /*
     * A flag that indicates whether there are unpersisted in-memory changes to this object.
     */
    private boolean isDirty = false;
    
    /*
     * String identifying the personalization user ID associated with the data stored in this object.
     */
    private String personalizationId = null;
    
    // Holds the xml string for action
    private String action = null;
    // Holds the xml string for triggers
    private String event = null;
    // Holds the xml string for behavior that is persisted in the database
    private String behaviorPersisted = null;
    // Holds the xml string for behavior that is NOT persisted in the database, only stored in memory
    private String behaviorInMemory = null;
    // To know when last updated
    private Timestamp lastUpdated = null;
    // Identifies the store related to the data in this object.
    private Integer storeId = null;
    // Indicates whether an attempt has been made to fetch the associated data or database record.
    private boolean checkedInDatabase = false;
    // Indicates whether the database record associated with this object was found.
    // Differentiate between this case and one that has not yet queried the database for the data.
    private boolean rowFoundInDatabase = false;

    /**
     * Return the size of the object
     * @return size of the object
     */
    public long getObjectSize()
    {
        // Returns -1 whenever footprint sizing is disabled; otherwise the base size, plus 7 object
        // references, plus 3 booleans, plus the sizes of the seven referenced values. The
        // reference and boolean counts must change whenever a field is added or removed.
        return (FootprintSizeableHelper.isDisabled())
                ? -1
                : (FootprintSizeableHelper.getObjectBaseSize()
                    + 7 * FootprintSizeableHelper.getReferenceSize()
                    + 3 * FootprintSizeableHelper.getBooleanSize()
                    + FootprintSizeableHelper.sizeOf(personalizationId)
                    + FootprintSizeableHelper.sizeOf(action)
                    + FootprintSizeableHelper.sizeOf(event)
                    + FootprintSizeableHelper.sizeOf(behaviorPersisted)
                    + FootprintSizeableHelper.sizeOf(behaviorInMemory)
                    + FootprintSizeableHelper.sizeOf(lastUpdated)
                + FootprintSizeableHelper.sizeOf(storeId));
    }
    
    private static Map traceCommandMap = null;
    private static Map traceElementTimeoutMap = null;
    
    private static final String DOCROOT_OPEN_TRIGGERS = "<E>";

    private static final String DOCROOT_END_TRIGGERS = "</E>";

    private static final String DOCROOT_OPEN_ACTIONS = "<As>";

    private static final String DOCROOT_END_ACTIONS = "</As>";

    // Set of constants used to identify the xml string for triggers
    //     <Ay i="activityId-publishedVersion"><T i="triggerId"><Ac i="actionId"/></T></Ay>
    private static final String OPEN_ACTIVITY = "<Ay i=\"";

    private static final String CLOSE_ACTIVITY = "\">";

    private static final String END_ACTIVITY = "</Ay>";

    private static final String OPEN_TRIGGER = "<T i=\"";

    private static final String CLOSE_TRIGGER = "\">";

    private static final String END_TRIGGER = "</T>";

    private static final String OPEN_BRANCH = "<B i=\"";

    private static final String CLOSE_BRANCH = "\">";

    private static final String END_BRANCH = "</B>";

    private static final String OPEN_PATH_FOR_EXPERIMENT = "<P i=\"";

    private static final String PATH_TIME = "\" t=\"";
    
    private static final String END_PATH_FOR_EXPERIMENT = "\"/>";

    private static final String OPEN_PATH_FOR_DIALOG = "<p i=\"";

    private static final String CLOSE_PATH_FOR_DIALOG = "\">";

    private static final String END_PATH_FOR_DIALOG = "</p>";

    private static final String OPEN_GROUP = "<G i=\"";

    private static final String CLOSE_GROUP = "\">";

    private static final String END_GROUP = "</G>";

    private static final String ONE_GROUP = "o";

    private static final String ALL_GROUP = "a";

    private static final int TYPE_GROUP_IGNORE = 0;

    public static final int TYPE_GROUP_ONE = 1;

    public static final int TYPE_GROUP_ALL = 2;

    public static final int TYPE_GROUP_ADD_TO_EXISTING = 3;
    
    private static final String OPEN_ACTION = "<Ac i=\"";

    private static final String END_ACTION = "\"/>";

    private static final String EMPTY_USER_BEHAVIOR = "<Behavior></Behavior>";

    /**
     * Adds an activity into the event string.
     * <p>
     * Format of the <code>activity</code> entry:
     * 
     * <pre>
     *  &lt;Ay i=&quot;activityId-version&quot;&gt;&lt;/Ay&gt;
     * 
     * - &quot;activityId&quot; is the activity ID.
     * - &quot;version&quot; is the activity version.
     * </pre>
     * 
     * @param activityId     the activity ID.
     * @param publishedVersion the version of the activity.
     * @return true if the activity was already recorded
     */
    public boolean addActivity(Integer activityId,
                            Integer publishedVersion)
    {
        final String METHOD_NAME = "addActivity";
        boolean doNotAddActivity = false;
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "addActivity");
        }
        String eh = getEvent();
        StringBuilder findActivity = new StringBuilder();
        findActivity.append(OPEN_ACTIVITY);
        findActivity.append(activityId.toString());
        findActivity.append("-");
        findActivity.append(publishedVersion.toString());
        findActivity.append(CLOSE_ACTIVITY);
       
        if(eh != null)
        {
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing activities = " + eh);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for activity = " + findActivity);
            }
            if(eh.indexOf(findActivity.toString()) == -1)
            {
                if(traceEnabled)
                {   
                   LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Did not find activity = " + findActivity+" so add it");
                }
                StringBuilder finalString = new StringBuilder();
                finalString.append(eh);
                // Assumes the event string always ends with the "</E>" root. If the root is
                // missing, indexOf returns -1 and replace throws.
                int endOfElement = eh.indexOf(DOCROOT_END_TRIGGERS);
                StringBuilder addActivity = new StringBuilder();
                addActivity.append(findActivity);
                addActivity.append(END_ACTIVITY);
                addActivity.append(DOCROOT_END_TRIGGERS);
                finalString.replace(endOfElement, endOfElement + DOCROOT_END_TRIGGERS.length(), addActivity.toString());
                
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                }
                setEvent(finalString.toString());
                isDirty = true;
            }else
            {
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Already have activity = " + findActivity);
                }
                doNotAddActivity = true;
            }
        }else
        {// we do not have an existing event history string, create one with activity
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No existing activity string, create with activity = " + findActivity);
            }
            StringBuilder finalString = new StringBuilder();
            finalString.append(DOCROOT_OPEN_TRIGGERS);
            finalString.append(findActivity);
            finalString.append(END_ACTIVITY);
            finalString.append(DOCROOT_END_TRIGGERS);
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
            }
            setEvent(finalString.toString());
            isDirty = true;
        }
        
        return doNotAddActivity;
    }
    
    /**
     * Find an activity in the event string. 
     * <p>
     * Format of the <code>activity</code> entry:
     * 
     * <pre>
     *  &lt;Ay i=&quot;activityId-version&quot;&gt;&lt;/Ay&gt;
     * 
     * - &quot;activityId&quot; is the activity ID.
     * - &quot;version&quot; is the activity version.
     * </pre>
     * 
     * @param activityId     the activity ID.
     * @param publishedVersion the version of the activity.
     *
     * @return true if found the activity
     */
    public boolean findActivity(Integer activityId,
                            Integer publishedVersion)
    {
        final String METHOD_NAME = "findActivity";
        boolean doActivityExist = false;
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "findActivity");
        }
        String eh = getEvent();
       
        if(eh != null)
        {
            StringBuilder findActivity = new StringBuilder();
            findActivity.append(OPEN_ACTIVITY);
            findActivity.append(activityId.toString());
            findActivity.append("-");
            findActivity.append(publishedVersion.toString());
            findActivity.append(CLOSE_ACTIVITY);
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing activities = " + eh);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findActivity);
            }
            if(eh.indexOf(findActivity.toString()) == -1)
            {
                if(traceEnabled)
                {   
                   LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Did not find activity = " + findActivity);
                }
            }else
            {
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Already have activity = " + findActivity);
                }
               doActivityExist = true;
            }
        }else
        {// we do not have an existing event history string

            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No existing event string");
            }
         
        }
        
        return doActivityExist;
    }
    
    /**
     * Adds an action into the action string specified by the activity ID and version.
     * Format of the <code>activity</code> entry:
     * 
     * <pre>
     *  &lt;Ay i=&quot;activityId-version&quot;&gt;&lt;/Ay&gt;
     * 
     * - &quot;activityId&quot; is the activity ID.
     * - &quot;version&quot; is the activity version.
     * </pre>
     * 
     * @param actionId       the action ID.
     * @param activityId     the activity ID.
     * @param publishedVersion the version of the activity.
     * @return true if the action was already recorded for the activity
     */
    public boolean addAction(String actionId,
                            Integer activityId,
                            Integer publishedVersion)
    {
        final String METHOD_NAME = "addAction";
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "addAction");
        }
        String ah = getAction();
        StringBuilder findActivity = new StringBuilder();
        findActivity.append(OPEN_ACTIVITY);
        findActivity.append(activityId.toString());
        findActivity.append("-");
        findActivity.append(publishedVersion.toString());
        findActivity.append(CLOSE_ACTIVITY);
       
        if(ah == null)
        {
            StringBuilder finalString = new StringBuilder();
            finalString.append(DOCROOT_OPEN_ACTIONS);
            finalString.append(findActivity);
            finalString.append(OPEN_ACTION);
            finalString.append(actionId);
            finalString.append(END_ACTION);
            finalString.append(END_ACTIVITY);
            finalString.append(DOCROOT_END_ACTIONS);
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
            }
            setAction(finalString.toString());
            isDirty = true;
            return false;

        }else
        {
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing activities = " + ah);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findActivity);
            }
            int activityBeginIndex = ah.indexOf(findActivity.toString());
            if(activityBeginIndex == -1)
            {
                StringBuilder finalString = new StringBuilder();
                finalString.append(ah);
                int endOfElement = ah.indexOf(DOCROOT_END_ACTIONS);
                StringBuilder addActivityWithAction = new StringBuilder();
                addActivityWithAction.append(findActivity);
                addActivityWithAction.append(OPEN_ACTION);
                addActivityWithAction.append(actionId);
                addActivityWithAction.append(END_ACTION);
                addActivityWithAction.append(END_ACTIVITY);
                addActivityWithAction.append(DOCROOT_END_ACTIONS);
                finalString.replace(endOfElement, endOfElement + DOCROOT_END_ACTIONS.length(), addActivityWithAction.toString());
                
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                }
                setAction(finalString.toString());
                isDirty = true;
                
            }else
            {
                // An activity's action elements lie between its opening tag and its first "</Ay>",
                // so the search for the action is limited to that slice.
                int activityEndIndex = ah.indexOf(END_ACTIVITY, activityBeginIndex);
                String thisActivity = ah.substring(activityBeginIndex, activityEndIndex);
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisActivity= " + thisActivity);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "looking for= " + actionId);
                }
                    
                StringBuilder findAction = new StringBuilder();
                findAction.append(OPEN_ACTION);
                findAction.append(actionId);
                findAction.append(END_ACTION);
                int actionIndex = thisActivity.indexOf(findAction.toString());
                if(actionIndex != -1)
                {
                    if(traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Action already exists in this activity");
                    }
                    return true;
                }else
                {
                    StringBuilder finalString = new StringBuilder();
                    finalString.append(ah);
                    StringBuilder addAction = new StringBuilder();
                    addAction.append(findAction.toString());
                    addAction.append(END_ACTIVITY);
                    // The new action is inserted just before this activity's "</Ay>", leaving the
                    // other activities untouched.
                    finalString.replace(activityEndIndex, activityEndIndex + END_ACTIVITY.length(), addAction.toString());
                    if(traceEnabled)
                    {   
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                    }
                    setAction(finalString.toString());
                    isDirty = true;
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, "addAction");
        }
 
        return false;
    }
    
    /**
     * Looks in event string for trigger ID. If found, also check if there is an action associated.
     * 
     * @param triggerId  the trigger ID. 
     * @return "false" if the trigger is not recorded, "true" if it is recorded without an action,
     *         otherwise the ID of its associated action
     */
    public String findTrigger(Integer triggerId)
    {
        final String METHOD_NAME = "findTrigger";
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "findTrigger");
        }
        String eh = getEvent();
        StringBuilder findTrigger = new StringBuilder();
        
        if(eh == null)
        {// we do not have an existing event history string
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "event history is null");
            }

            return Boolean.FALSE.toString();
          
        }

        findTrigger.append(OPEN_TRIGGER);
        findTrigger.append(triggerId.toString());
        findTrigger.append(CLOSE_TRIGGER);    
       
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing events = " + eh);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findTrigger);
        }
        
        int triggerBeginIndex = eh.indexOf(findTrigger.toString());
        if(triggerBeginIndex == -1)
        {// trigger not found        
            if(traceEnabled)
            {   
               LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Did not find the trigger");
            }
            
            return Boolean.FALSE.toString();
        }
        
        if(traceEnabled)
        {   
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Found the trigger, check if there is an associated action");
        }
        int triggerEndIndex = eh.indexOf(END_TRIGGER, triggerBeginIndex);
        String thisTrigger = eh.substring(triggerBeginIndex, triggerEndIndex);
        if(traceEnabled)
        {   
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisTrigger= " + thisTrigger);
        }
            
        StringBuilder findAction = new StringBuilder();
        findAction.append(OPEN_ACTION);
        int actionBeginIndex = thisTrigger.indexOf(findAction.toString());
        
        if(actionBeginIndex == -1)
        {// action not found        
            if(traceEnabled)
            {   
               LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Did not find an action, but did find the trigger");
            }
            
            return Boolean.TRUE.toString();
        }
        
        if(traceEnabled)
        {   
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "this trigger =" +thisTrigger+"  actionBeginIndex="+actionBeginIndex);
        }
        
        // the action ID is the text between the quotes of the action element
        actionBeginIndex = thisTrigger.indexOf("\"", actionBeginIndex + 1);
        int actionEndIndex = thisTrigger.indexOf("\"", actionBeginIndex + 1);
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "updated actionBeginIndex="+actionBeginIndex);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "this trigger =" +thisTrigger+"  actionEndIndex="+actionEndIndex);
        }
               
        String actionId = thisTrigger.substring(actionBeginIndex + 1, actionEndIndex);
        
        if(traceEnabled)
        {    
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Found the trigger, and the associated action="+actionId);
        }        
       
        return actionId;
    }
    
    /**
     * Remove the path from the event string if the path is empty.
     * If the path is in a group of type "one", the whole group is removed
     * together with the timer values of its triggers.
     * 
     * @param pathId  the activity path. 
     * @return true if the empty path was removed
     */
    public boolean removePathIfEmpty(String pathId)
    {
        final String METHOD_NAME = "removePathIfEmpty";
        boolean pathRemoved = false;
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "removePathIfEmpty");
        }
        String eh = getEvent();
        
        if(eh == null)
        {// we do not have an existing event history string
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "event history is null so do nothing");
            }
            
            return pathRemoved;
        }

        StringBuilder findEmptyPath = new StringBuilder();
        findEmptyPath.append(OPEN_PATH_FOR_DIALOG);
        findEmptyPath.append(pathId);
        findEmptyPath.append(CLOSE_PATH_FOR_DIALOG);
        findEmptyPath.append(END_PATH_FOR_DIALOG);
           
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing events = " + eh);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findEmptyPath);
        }
            
        int pathBeginIndex = eh.indexOf(findEmptyPath.toString());
        if(pathBeginIndex == -1)
        {
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Path not found, or it is not empty");
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, "removePathIfEmpty");
            }
     
            return pathRemoved;

        }
        
            StringBuilder finalString = new StringBuilder();
            finalString.append(eh);
            
            // now check parent group
            boolean partOfAGroup = false;
            int previousOpenGroup = eh.lastIndexOf(OPEN_GROUP, pathBeginIndex);
            //just in case the group is without the path, and reached the previous activity
            int previousActivity = eh.lastIndexOf(OPEN_ACTIVITY, pathBeginIndex);
            //may not be part of group case
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "previousOpenGroup="+previousOpenGroup);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "previousActivity="+previousActivity);
            }
            // The path is treated as inside a group only if the nearest "<G" before it lies after
            // the nearest activity start and has not been closed before the path. Otherwise a
            // group belonging to an earlier activity could be matched.
            if(previousOpenGroup != -1 && previousOpenGroup > previousActivity)
            {
                int previousEndGroup = eh.lastIndexOf(END_GROUP, pathBeginIndex);
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "previousEndGroup="+previousEndGroup);
                }
                // the path is inside a group only if that group was not closed before the path
                if(previousEndGroup == -1 || previousOpenGroup > previousEndGroup)
                { 
                    partOfAGroup = true;
                    // get the type of the group
                    int groupTypeOpenIndex = eh.indexOf("\"", previousOpenGroup + 1);
                    int groupTypeCloseIndex = eh.indexOf("\"", groupTypeOpenIndex + 1);
                    String typeOfGroup = eh.substring(groupTypeOpenIndex + 1, groupTypeCloseIndex);
                    if(traceEnabled)
                    {   
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "typeOfGroup="+typeOfGroup);
                    }
                    // In a "one" group, a single empty path resolves the whole group. The group is
                    // removed together with the stored timers of all its triggers, and a failed
                    // delete is logged but does not stop the removal.
                    if(ONE_GROUP.equals(typeOfGroup))
                    {
                        // retrieve the group
                        int groupEndIndex = eh.indexOf(END_GROUP, previousOpenGroup);
                        String groupString = eh.substring(previousOpenGroup, groupEndIndex + END_GROUP.length());
                        if(traceEnabled)
                        {   
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "groupString="+groupString);
                        }
                        
                        // remove the timers for the triggers
                        int nextTrigger = groupString.indexOf(OPEN_TRIGGER);                
                        List triggerList = new ArrayList(5);
                        while(nextTrigger != -1)
                        {
                            int triggerOpenIndex = groupString.indexOf("\"", nextTrigger + 1);
                            int triggerCloseIndex = groupString.indexOf("\"", triggerOpenIndex + 1);
                            String triggerString = groupString.substring(triggerOpenIndex + 1, triggerCloseIndex);
                            if(traceEnabled)
                            {
                               LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "triggerString="+triggerString);
                            }
                            triggerList.add(triggerString);
                            nextTrigger = groupString.indexOf(OPEN_TRIGGER, triggerCloseIndex);
                        }
                        try
                        {
                            if(triggerList.size() > 0)
                            {
                                int rows = 0;
                                rows = TriggerHandlerPersistenceManager.deleteMultipleTriggerSender(triggerList, getPersonalizationId());
                                if(traceEnabled)
                                {
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "number of timer rows removed: " + rows);
                                }
                            }
                        }catch(Exception e)
                        {
                            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
                        }                
                        // previousOpenGroup comes from eh. finalString still equals eh at this
                        // point, so the indexes match.
                        finalString.replace(previousOpenGroup, groupEndIndex + END_GROUP.length(), "");
                    }else if(ALL_GROUP.equals(typeOfGroup))
                    {
                        finalString.replace(pathBeginIndex, pathBeginIndex + findEmptyPath.length() , "");
                    }
                }               
            }
           
            // not part of a group, so just get rid of the path
            if(!partOfAGroup)
            {
                finalString.replace(pathBeginIndex, pathBeginIndex + findEmptyPath.length() , "");
            }
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
            }
            pathRemoved = true;
            setEvent(finalString.toString());
            isDirty = true;

        return pathRemoved;
    }
    /**
     * Removes the first empty group of type "all" from the event string.
     * 
     * @return true if an empty group was removed
     */
    public boolean removeEmptyGroup()
    {
        final String METHOD_NAME = "removeEmptyGroup";
        boolean groupRemoved = false;
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "removeEmptyGroup");
        }
        String eh = getEvent();
        
        if(eh == null)
        {// we do not have an existing event history string
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "event history is null so do nothing");
            }
            
            return groupRemoved;
        }
        
        StringBuilder findEmptyGroup = new StringBuilder();
        findEmptyGroup.append(OPEN_GROUP);
        findEmptyGroup.append(ALL_GROUP);
        findEmptyGroup.append(CLOSE_GROUP);
        findEmptyGroup.append(END_GROUP);
            
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing events = " + eh);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findEmptyGroup);
        }
            
        int emptyGroupBeginIndex = eh.indexOf(findEmptyGroup.toString());
        if(emptyGroupBeginIndex == -1)
        {
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Empty group not found");
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, "removeEmptyGroup");
            }
     
            return groupRemoved;

        }
        
        StringBuilder finalString = new StringBuilder();
        finalString.append(eh);
        finalString.replace(emptyGroupBeginIndex, emptyGroupBeginIndex + findEmptyGroup.length() , "");
        if(traceEnabled)
        {   
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
        }
        groupRemoved = true;
        setEvent(finalString.toString());
        isDirty = true;
        
        return groupRemoved;
    }
    
    /**
     * Remove the trigger from the event string
     * 
     * @param triggerId  the trigger ID. 
     * @return always false
     */
    public boolean removeTrigger(String triggerId)
    {
        final String METHOD_NAME = "removeTrigger";
        boolean triggerRemoved = false;
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "removeTrigger");
        }
        String eh = getEvent();
        
        if(eh == null)
        {// we do not have an existing event history string
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "event history is null so do nothing");
            }
            
            return triggerRemoved;
        }

        StringBuilder findTrigger = new StringBuilder();
        findTrigger.append(OPEN_TRIGGER);
        findTrigger.append(triggerId);
        findTrigger.append(CLOSE_TRIGGER);
        
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing events = " + eh);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findTrigger);
        }
            
        int triggerBeginIndex = eh.indexOf(findTrigger.toString());
        if(triggerBeginIndex == -1)
        {
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Trigger not found");
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, "removeTrigger");
            }
     
            return triggerRemoved;

        }
        
        StringBuilder finalString = new StringBuilder();
        finalString.append(eh);
        int triggerEndIndex = eh.indexOf(END_TRIGGER, triggerBeginIndex);
        // The whole trigger element up to and including its own "</T>" is removed. The method
        // returns false even when a trigger was removed.
        finalString.replace(triggerBeginIndex, triggerEndIndex + END_TRIGGER.length() , "");
        if(traceEnabled)
        {   
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
        }
        setEvent(finalString.toString());
        isDirty = true;
        
        return triggerRemoved;
    }
    
    
    /**
     * Looks in the event string for any one trigger with no action that appears in this activity.
     * 
     * @param activityId  the activity ID.
     * @param publishedVersion the version of the activity. 
     
     * @return boolean identifying whether there are non-triggered trigger for this activity
     */
    public boolean findTriggerInActivity(Integer activityId,
                                      Integer publishedVersion)
    {
        final String METHOD_NAME = "findTriggerInActivity";
        boolean moreThanOneTriggerFound = false;
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "findTriggerInActivity");
        }
        String eh = getEvent();
        
        if(eh == null)
        {// we do not have an existing event history string
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "event history is null");
            }
            
            return moreThanOneTriggerFound;        
        }
        
        StringBuilder findActivity = new StringBuilder();
        findActivity.append(OPEN_ACTIVITY);
        findActivity.append(activityId);
        findActivity.append("-");
        findActivity.append(publishedVersion.toString());
        findActivity.append(CLOSE_ACTIVITY);
        
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing events = " + eh);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findActivity);
        }
            
        int activityBeginIndex = eh.indexOf(findActivity.toString());
        if(activityBeginIndex != -1)
        {
            int activityEndIndex = eh.indexOf(END_ACTIVITY, activityBeginIndex);
            String thisActivity = eh.substring(activityBeginIndex, activityEndIndex);
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisActivity= " + thisActivity);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "looking for any trigger");
            }
        
            StringBuilder findTrigger = new StringBuilder();
            findTrigger.append(OPEN_TRIGGER);
            int triggerBeginIndex = thisActivity.indexOf(findTrigger.toString());
            if(triggerBeginIndex == -1)
            {
                if(traceEnabled)
                {   
                   LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "no trigger found");
                }
                
                return moreThanOneTriggerFound;
            }
        
            while(triggerBeginIndex != -1)
            {
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "trigger found, check if it has an associated action, if so, ignore");
                }
                int triggerEndIndex = thisActivity.indexOf(END_TRIGGER, triggerBeginIndex);
                String thisTrigger = thisActivity.substring(triggerBeginIndex, triggerEndIndex);
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisTrigger= " + thisTrigger);
                }
                      
                StringBuilder findAction = new StringBuilder();
                findAction.append(OPEN_ACTION);
                int actionBeginIndex = thisTrigger.indexOf(findAction.toString());
                if(actionBeginIndex == -1)
                {
                    if(traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Did not find an action, but did find the trigger");
                    }
                    
                    moreThanOneTriggerFound = true;
                    return moreThanOneTriggerFound;
                }
                    
                // The search continues after this trigger's end. The method returns true as soon
                // as any trigger under the activity has no action.
                triggerBeginIndex = thisActivity.indexOf(findTrigger.toString(), triggerEndIndex);
                if(traceEnabled)
                {
                   LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Found an action, so ignore, check for more triggers");
                }
            }
        }else
        {
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Activity not found");
            }
        
        }

         
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, "findTriggerInActivity");
        }
        return moreThanOneTriggerFound;
    }
    
    /**
     * Looks in event strings for trigger IDs under the path specified
     * @param pathId the path ID to look for trigger 
     * @return boolean identifying whether there are any non removed trigger on path
     */    
    public boolean findTriggerOnPath(String pathId){
        final String METHOD_NAME = "findTriggerOnPath";
        boolean hasTrigger = false;
        
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "findTriggerOnPath");
        }
        
        String eh = getEvent();
        
        if(eh == null)
        {// we do not have an existing event history string
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "event history is null");
            }
            
            return hasTrigger;        
        }
        
        StringBuilder findPath = new StringBuilder();
        findPath.append(OPEN_PATH_FOR_DIALOG);
        findPath.append(pathId);
        findPath.append(CLOSE_PATH_FOR_DIALOG);
        
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing events = " + eh);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findPath);
        }
        
        int pathBeginIndex = eh.indexOf(findPath.toString());
        if(pathBeginIndex == -1){
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Did not find the trigger");
            }
            
            return hasTrigger;
        }
        
        if(traceEnabled)
        {   
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Found the path, check if there is an associated trigger");
        }
        
        // The path slice ends at the first "</p>" after its start, so only triggers inside this
        // path are considered.
        int pathEndIndex = eh.indexOf(END_PATH_FOR_DIALOG, pathBeginIndex);
        String thisPath = eh.substring(pathBeginIndex, pathEndIndex);
        if(traceEnabled)
        {   
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisPath= " + thisPath);
        }
            
        StringBuilder findTrigger = new StringBuilder();
        findTrigger.append(OPEN_TRIGGER);
        int triggerBeginIndex = thisPath.indexOf(findTrigger.toString());
        
        if(triggerBeginIndex == -1)
        {
            if(traceEnabled)
            {   
               LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Did not find a trigger, but did find the path");
            }
            return hasTrigger;
        } else {
            hasTrigger = true;
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Found the path, and an associated trigger");
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, "findTriggerOnPath");
        }
        
        return hasTrigger;
        
    }
    
    /**
     * Adds a trigger into the event string.
     * * Format of the <code>trigger</code> entry:
     * 
     * <pre>
     *  &lt;T i=&quot;triggerId&quot;&gt;&lt;Ac i=&quot;actionId&quot;/&gt;&lt;/T&gt;
     * 
    
     * - &quot;triggerId&quot; is the trigger ID.
     * - &quot;actionId&quot; is the ID of the action that is associated with this trigger.
     * </pre>
     * 
     * @param triggerId      the trigger ID.
     * @param activityId     the activity ID.
     * @param publishedVersion the version of the activity.
     */
    public boolean addTrigger(String triggerId,
                              Integer activityId,
                              Integer publishedVersion)
    {
        List triggerList = new ArrayList(1);
        FlowElement fe = new FlowElement();
        fe.setId(Integer.valueOf(triggerId));
        triggerList.add(fe);
        return addTrigger (triggerList, activityId, publishedVersion, null, TYPE_GROUP_IGNORE, false);        
    }
    
    /**
     * Adds a trigger and action into the event string.
     * * Format of the <code>trigger</code> entry:
     * 
     * <pre>
     *  &lt;T i=&quot;triggerId&quot;&gt;&lt;Ac i=&quot;actionId&quot;/&gt;&lt;/T&gt;
     * 
    
     * - &quot;triggerId&quot; is the trigger ID.
     * - &quot;actionId&quot; is the ID of the action that is associated with this trigger.
     * </pre>
     * 
     * @param triggerId      the trigger ID.
     * @param activityId     the activity ID.
     * @param publishedVersion the version of the activity.
     * @param actionId       the action ID - If null, only add trigger
     */
    public boolean addTrigger(String triggerId,
                              Integer activityId,
                              Integer publishedVersion,         
                              Integer actionId)
    {
        List triggerList = new ArrayList(1);
        FlowElement fe = new FlowElement();
        fe.setId(Integer.valueOf(triggerId));
        triggerList.add(fe);
        return addTrigger (triggerList, activityId, publishedVersion, actionId, TYPE_GROUP_IGNORE, false);        
    }

    public boolean addTrigger(List triggerList,
                              Integer activityId,
                              Integer publishedVersion)
    {
        return addTrigger(triggerList, activityId, publishedVersion, null, TYPE_GROUP_IGNORE, false);        
    }
    
    public boolean addTrigger(List triggerList,
                                  Integer activityId,
                                  Integer publishedVersion,         
                                  int groupType)
    {
        return addTrigger(triggerList, activityId, publishedVersion, null, groupType, false);        
    }
    
    public boolean addTrigger(List triggerList,
                                  Integer activityId,
                                  Integer publishedVersion,         
                                  Integer actionId,
                                  int groupType)
    {
        return addTrigger(triggerList, activityId, publishedVersion, actionId, groupType, false);        
    }
    
    public boolean addTrigger(List triggerList,
                                  Integer activityId,
                                  Integer publishedVersion,         
                                  int groupType,
                                  boolean allowMultiple)
    {
        return addTrigger(triggerList, activityId, publishedVersion, null, groupType, allowMultiple);        
    }
    
    /**
     * add a list of triggers into behavior XML, if the action is not null, also associate that action
     */
    private boolean addTrigger(List triggerList,
                              Integer activityId,
                              Integer publishedVersion,         
                              Integer actionId,
                              int groupType,
                              boolean allowMultiple)
    {
        final String METHOD_NAME = "addTrigger";
        boolean canAdd = false;
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "addTrigger");
        }
        String eh = getEvent();
        StringBuilder findActivity = new StringBuilder();
        findActivity.append(OPEN_ACTIVITY);
        findActivity.append(activityId.toString());
        findActivity.append("-");
        findActivity.append(publishedVersion.toString());
        findActivity.append(CLOSE_ACTIVITY);
        
        int numberOfTriggers = triggerList.size();
       
        //Behavior string does not exist yet, we have no events yet
        if(eh == null)// we do not have an existing event history string
        {
            canAdd = true;
            StringBuilder finalString = new StringBuilder();
            finalString.append(DOCROOT_OPEN_TRIGGERS);
            finalString.append(findActivity);
            // Group and path wrappers are written only when more than one trigger is added with a
            // group type. A single trigger is always written without a group.
            if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE)
            {
                finalString.append(OPEN_GROUP);
                if(groupType == TYPE_GROUP_ONE)
                {
                    finalString.append(ONE_GROUP);
                }else if(groupType == TYPE_GROUP_ALL)
                {
                    finalString.append(ALL_GROUP);
                }
                finalString.append(CLOSE_GROUP);
            }
            
            for(int i = 0; i < numberOfTriggers; i++){
                FlowElement fe = (FlowElement) triggerList.get(i);
                // A trigger with no parent ID is written directly inside the group, without a path
                // wrapper.
                if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE && fe.getParentId() != null)
                {
                    finalString.append(OPEN_PATH_FOR_DIALOG);
                    finalString.append(fe.getParentId());
                    finalString.append(CLOSE_PATH_FOR_DIALOG);
                }
                finalString.append(OPEN_TRIGGER);
                finalString.append(fe.getId());
                finalString.append(CLOSE_TRIGGER);
                if(actionId != null)
                {
                    finalString.append(OPEN_ACTION);
                    finalString.append(actionId);
                    finalString.append(END_ACTION);
                }
                finalString.append(END_TRIGGER);
                if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE && fe.getParentId() != null)
                {
                    finalString.append(END_PATH_FOR_DIALOG);
                }
            }
            if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE)
            {
                finalString.append(END_GROUP);
            }
            
            finalString.append(END_ACTIVITY);
            finalString.append(DOCROOT_END_TRIGGERS);
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
            }
            setEvent(finalString.toString());
            isDirty = true;
            return canAdd;
        
        }else
        {
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing activities = " + eh);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findActivity);
            }
            
            int activityBeginIndex = eh.indexOf(findActivity.toString());
            if(activityBeginIndex == -1)              
            {
                canAdd = true;
                StringBuilder finalString = new StringBuilder();
                finalString.append(eh);
                //if the activity does not exist yet, append it to event
                int endOfElement = eh.indexOf(DOCROOT_END_TRIGGERS);
                StringBuilder addActivityWithTrigger = new StringBuilder();
                addActivityWithTrigger.append(findActivity);
                if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE)
                {
                    addActivityWithTrigger.append(OPEN_GROUP);
                    if(groupType == TYPE_GROUP_ONE)
                    {
                        addActivityWithTrigger.append(ONE_GROUP);
                    }else if(groupType == TYPE_GROUP_ALL)
                    {
                        addActivityWithTrigger.append(ALL_GROUP);
                    }                    
                    addActivityWithTrigger.append(CLOSE_GROUP);
                }
                for(int i = 0; i < numberOfTriggers; i++)
                {
                    FlowElement fe = (FlowElement) triggerList.get(i);
                    if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE && fe.getParentId() != null)
                    {
                        addActivityWithTrigger.append(OPEN_PATH_FOR_DIALOG);
                        addActivityWithTrigger.append(fe.getParentId());
                        addActivityWithTrigger.append(CLOSE_PATH_FOR_DIALOG);
                    }
                    addActivityWithTrigger.append(OPEN_TRIGGER);
                    addActivityWithTrigger.append(fe.getId());
                    addActivityWithTrigger.append(CLOSE_TRIGGER);
                    if(actionId != null)
                    {
                        addActivityWithTrigger.append(OPEN_ACTION);
                        addActivityWithTrigger.append(actionId);
                        addActivityWithTrigger.append(END_ACTION);
                    }
                    addActivityWithTrigger.append(END_TRIGGER);
                    if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE && fe.getParentId() != null)
                    {
                        addActivityWithTrigger.append(END_PATH_FOR_DIALOG);
                    }
                }           
                if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE)
                {
                    addActivityWithTrigger.append(END_GROUP);
                }                    
                addActivityWithTrigger.append(END_ACTIVITY);
                addActivityWithTrigger.append(DOCROOT_END_TRIGGERS);
                finalString.replace(endOfElement, endOfElement + DOCROOT_END_TRIGGERS.length(), addActivityWithTrigger.toString());
                
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                }
                setEvent(finalString.toString());
                isDirty = true;
                
            }else
            {
                int activityEndIndex = eh.indexOf(END_ACTIVITY, activityBeginIndex);
                String thisActivity = eh.substring(activityBeginIndex, activityEndIndex);
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisActivity= " + thisActivity);
                }
                int triggerIndex = -1;
                // just check if we have already had at least one of them
                if(!allowMultiple)
                {
                    for(int i = 0; i < numberOfTriggers; i++)
                    {
                        FlowElement fe = (FlowElement) triggerList.get(i);
                        String triggerId = fe.getId().toString();
                        if(traceEnabled)
                        {   
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "looking for= " + triggerId);
                        }
                        StringBuilder findTrigger = new StringBuilder();
                        findTrigger.append(OPEN_TRIGGER);
                        findTrigger.append(triggerId);
                        findTrigger.append(CLOSE_TRIGGER);
                        triggerIndex = thisActivity.indexOf(findTrigger.toString());
                        if(triggerIndex != -1)
                        {
                            break;
                        }
                    }                    
                }                

                if(triggerIndex != -1)
                {
                    if(traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Trigger already exists in this activity");
                    }
                    return false;
                }else
                {
                    canAdd = true;
                    StringBuilder finalString = new StringBuilder();
                    finalString.append(eh);
                    // A single trigger is put into the empty placeholder path "<p i=parent></p>"
                    // when one exists. If there is none, it is appended plainly at the end of the
                    // activity.
                    if(groupType == TYPE_GROUP_ADD_TO_EXISTING && triggerList.size() == 1)
                    {
                        // should add the new path or trigger to the existing group
                        FlowElement fe = (FlowElement) triggerList.get(0);
                        StringBuilder findPath = new StringBuilder();
                        findPath.append(OPEN_PATH_FOR_DIALOG);
                        findPath.append(fe.getParentId());
                        findPath.append(CLOSE_PATH_FOR_DIALOG);
                        findPath.append(END_PATH_FOR_DIALOG);
                        if(traceEnabled)
                        {   
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing events = " + eh);
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findPath);
                        }
                        int pathBeginIndex = eh.indexOf(findPath.toString());
                        if(pathBeginIndex == -1)
                        {// path is not found, guess we are not in a group case, just append the trigger
                            if(traceEnabled)
                            {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Did not find the path, just add the trigger with no grouping");
                            }
                            StringBuilder addTrigger = new StringBuilder();
                            addTrigger.append(OPEN_TRIGGER);
                            addTrigger.append(fe.getId());
                            addTrigger.append(CLOSE_TRIGGER);
                            if(actionId != null)
                            {
                                addTrigger.append(OPEN_ACTION);
                                addTrigger.append(actionId);
                                addTrigger.append(END_ACTION);
                            }
                            addTrigger.append(END_TRIGGER);
                            addTrigger.append(END_ACTIVITY);
                            finalString.replace(activityEndIndex, activityEndIndex + END_ACTIVITY.length(), addTrigger.toString());
                        }
                        else
                        {// we are in a group, replace the empty path with the path and trigger
                            StringBuilder addTrigger = new StringBuilder();                        
                            addTrigger.append(OPEN_PATH_FOR_DIALOG);
                            addTrigger.append(fe.getParentId());
                            addTrigger.append(CLOSE_PATH_FOR_DIALOG);
                            addTrigger.append(OPEN_TRIGGER);
                            addTrigger.append(fe.getId());
                            addTrigger.append(CLOSE_TRIGGER);
                            if(actionId != null)
                            {
                                addTrigger.append(OPEN_ACTION);
                                addTrigger.append(actionId);
                                addTrigger.append(END_ACTION);
                            }
                            addTrigger.append(END_TRIGGER);
                            addTrigger.append(END_PATH_FOR_DIALOG);
                            finalString.replace(pathBeginIndex, pathBeginIndex + findPath.length(), addTrigger.toString());
                        }
                    }else
                    {
                        // just modify the trigger list and replace the content before </Ay>
                        StringBuilder addTrigger = new StringBuilder();
                        if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE)
                        {
                            addTrigger.append(OPEN_GROUP);
                            if(groupType == TYPE_GROUP_ONE)
                            {
                                addTrigger.append(ONE_GROUP);
                            }else if(groupType == TYPE_GROUP_ALL)
                            {
                                addTrigger.append(ALL_GROUP);
                            }                    
                            addTrigger.append(CLOSE_GROUP);
                        }
                        for(int i = 0; i < numberOfTriggers; i++)
                        {
                            FlowElement fe = (FlowElement) triggerList.get(i);
                            if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE && fe.getParentId() != null)
                            {
                                addTrigger.append(OPEN_PATH_FOR_DIALOG);
                                addTrigger.append(fe.getParentId());
                                addTrigger.append(CLOSE_PATH_FOR_DIALOG);
                            }
                            addTrigger.append(OPEN_TRIGGER);
                            addTrigger.append(fe.getId());
                            addTrigger.append(CLOSE_TRIGGER);
                            if(actionId != null)
                            {
                                addTrigger.append(OPEN_ACTION);
                                addTrigger.append(actionId);
                                addTrigger.append(END_ACTION);
                            }
                            addTrigger.append(END_TRIGGER);
                            if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE && fe.getParentId() != null)
                            {
                                addTrigger.append(END_PATH_FOR_DIALOG);
                            }
                        }            
                        if(numberOfTriggers > 1 && groupType != TYPE_GROUP_IGNORE)
                        {
                            addTrigger.append(END_GROUP);
                        }                    
                        addTrigger.append(END_ACTIVITY);
                        finalString.replace(activityEndIndex, activityEndIndex + END_ACTIVITY.length(), addTrigger.toString());
                    }
                    if(traceEnabled)
                    {   
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                    }
                    setEvent(finalString.toString());
                    isDirty = true;
                }
            }
        }
        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, "addTrigger");
        }
 
        return canAdd;
    }

    /**
     * Adds a branch and path ID for dialog design into the action string specified by the activity ID and version.
     * Format of the <code>branch</code> entry:
     * 
     * <pre>
     *  &lt;As&gt;&lt;Ay i=&quot;activityId-version&quot;&gt;&lt;B i=&quot;branchId&quot;&gt;&lt;P i=&quot;pathId&quot;/&gt;&lt;/B&gt;&lt;/Ay&gt;&lt;/As&gt;
     * 
     * - &quot;activityId&quot; is the activity ID.
     * - &quot;version&quot; is the activity version.
     * - &quot;branchId&quot; is the branch ID.
     * - &quot;pathId&quot; is the path ID for the selected branch.
     * </pre>
     * 
     * @param branchId      the branch ID
     * @param pathId        the path ID
     * @param activityId     the activity ID.
     * @param publishedVersion the version of the activity.
     * @param setSessionTime whether the current time is recorded with the path
     * @return always true
     */
    public boolean addBranchAndPath(String branchId,
                            String pathId,
                            Integer activityId,
                            Integer publishedVersion,
                            boolean setSessionTime)
    {
        final String METHOD_NAME = "addBranchAndPath";
        boolean added = true;
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "addBranchAndPath");
        }
        String ah = getAction();
        StringBuilder findActivity = new StringBuilder();
        findActivity.append(OPEN_ACTIVITY);
        findActivity.append(activityId.toString());
        findActivity.append("-");
        findActivity.append(publishedVersion.toString());
        findActivity.append(CLOSE_ACTIVITY);
        
        StringBuilder pathElement = new StringBuilder();
        pathElement.append(OPEN_PATH_FOR_EXPERIMENT);
        pathElement.append(pathId);
        if(setSessionTime)
        {
            pathElement.append(PATH_TIME);
            pathElement.append(MarketingUtil.getTimeFromString(null));
        }
        pathElement.append(END_PATH_FOR_EXPERIMENT);
       
        if(ah == null)
        {
            StringBuilder finalString = new StringBuilder();
            finalString.append(DOCROOT_OPEN_ACTIONS);
            finalString.append(findActivity);
            finalString.append(OPEN_BRANCH);
            finalString.append(branchId);
            finalString.append(CLOSE_BRANCH);
            finalString.append(pathElement);
            finalString.append(END_BRANCH);
            finalString.append(END_ACTIVITY);
            finalString.append(DOCROOT_END_ACTIONS);
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
            }
            setAction(finalString.toString());
            isDirty = true;
            return added;

        }else
        {
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing activities = " + ah);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findActivity);
            }
            int activityBeginIndex = ah.indexOf(findActivity.toString());
            if(activityBeginIndex == -1)
            {
                StringBuilder finalString = new StringBuilder();
                finalString.append(ah);
                int endOfElement = ah.indexOf(DOCROOT_END_ACTIONS);
                StringBuilder addActivityWithBranchAndPath = new StringBuilder();
                addActivityWithBranchAndPath.append(findActivity);
                addActivityWithBranchAndPath.append(OPEN_BRANCH);
                addActivityWithBranchAndPath.append(branchId);
                addActivityWithBranchAndPath.append(CLOSE_BRANCH);
                addActivityWithBranchAndPath.append(pathElement);
                addActivityWithBranchAndPath.append(END_BRANCH);
                addActivityWithBranchAndPath.append(END_ACTIVITY);
                addActivityWithBranchAndPath.append(DOCROOT_END_ACTIONS);
                finalString.replace(endOfElement, endOfElement + DOCROOT_END_ACTIONS.length(), addActivityWithBranchAndPath.toString());
                
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                }
                setAction(finalString.toString());
                isDirty = true;
                
            }else
            {
                int activityEndIndex = ah.indexOf(END_ACTIVITY, activityBeginIndex);
                String thisActivity = ah.substring(activityBeginIndex, activityEndIndex);
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisActivity= " + thisActivity);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "looking for= " + branchId);
                }
                StringBuilder findBranch = new StringBuilder();
                findBranch.append(OPEN_BRANCH);
                findBranch.append(branchId);
                findBranch.append(CLOSE_BRANCH);
                
                int branchBeginIndex = thisActivity.indexOf(findBranch.toString());
                if(branchBeginIndex == -1)
                {
                    StringBuilder finalString = new StringBuilder();
                    finalString.append(ah);
                    StringBuilder addBranch = new StringBuilder();
                    addBranch.append(findBranch.toString());
                    addBranch.append(pathElement);
                    addBranch.append(END_BRANCH);
                    addBranch.append(END_ACTIVITY);
                    finalString.replace(activityEndIndex, activityEndIndex + END_ACTIVITY.length(), addBranch.toString());
                    if(traceEnabled)
                    {   
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                    }
                    setAction(finalString.toString());
                    isDirty = true;
                }else
                {
                    // replace the existing branch with the new path
                    int branchEndIndex = thisActivity.indexOf(END_BRANCH, branchBeginIndex);
                    StringBuilder finalString = new StringBuilder();
                    finalString.append(ah);
                    StringBuilder replaceBranch = new StringBuilder();
                    replaceBranch.append(findBranch.toString());
                    replaceBranch.append(pathElement);
                    replaceBranch.append(END_BRANCH);
                    // branchBeginIndex and branchEndIndex are positions within thisActivity, so
                    // activityBeginIndex is added to map them back into the whole action string.
                    finalString.replace(activityBeginIndex + branchBeginIndex, activityBeginIndex + branchEndIndex + END_BRANCH.length(), replaceBranch.toString());
                    if(traceEnabled)
                    {   
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                    }
                    setAction(finalString.toString());
                    isDirty = true;
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, "addBranchAndPath");
        }
        
        return added ;
    }
    /**
     * Find a path ID based on the branch ID as specified.
     * 
     * @param branchId the branch ID
     * @param activityId     the activity ID.
     * @param publishedVersion the version of the activity.
     * @param sessionLength session length in seconds; if the recorded time plus this length has passed, null is returned
     * @return pathId        if is not found return null
     */
    public String findPathInBranch(String branchId, Integer activityId, Integer publishedVersion, Integer sessionLength)
    {
        final String METHOD_NAME = "findPathInBranch";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "findPathInBranch");
        }
        String pathId = null;
        String ah = getAction();
        
        if(ah != null)
        {
            StringBuilder findActivity = new StringBuilder();
            findActivity.append(OPEN_ACTIVITY);
            findActivity.append(activityId.toString());
            findActivity.append("-");
            findActivity.append(publishedVersion.toString());
            findActivity.append(CLOSE_ACTIVITY);
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing activities = " + ah);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findActivity);
            }
            int activityBeginIndex = ah.indexOf(findActivity.toString());
            if(activityBeginIndex != -1)
            {
                int activityEndIndex = ah.indexOf(END_ACTIVITY, activityBeginIndex);
                String thisActivity = ah.substring(activityBeginIndex, activityEndIndex);
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisActivity= " + thisActivity);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "looking for= " + branchId);
                }
                StringBuilder findBranch = new StringBuilder();
                findBranch.append(OPEN_BRANCH);
                findBranch.append(branchId);
                findBranch.append(CLOSE_BRANCH);
                int branchBeginIndex = thisActivity.indexOf(findBranch.toString());
                if(branchBeginIndex != -1){
                    int branchEndIndex = thisActivity.indexOf(END_BRANCH, branchBeginIndex);
                    String thisBranch = thisActivity.substring(branchBeginIndex, branchEndIndex);
                    if(traceEnabled)
                    {   
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisBranch= " + thisBranch);
                    }                
                    int pathBeginIndex = thisBranch.indexOf(OPEN_PATH_FOR_EXPERIMENT);
                    // The path ID is the text inside the first pair of quotes after "<P". The
                    // optional t="..." that follows supplies the next quote pair, which holds the
                    // recorded time.
                    pathBeginIndex = thisBranch.indexOf("\"", pathBeginIndex + 1);
                    int pathEndIndex = thisBranch.indexOf("\"", pathBeginIndex + 1);
                    pathId = thisBranch.substring(pathBeginIndex + 1, pathEndIndex);
                    
                    if(sessionLength != null){
                        int timeBeginIndex = thisBranch.indexOf("\"", pathEndIndex + 1);
                        if(timeBeginIndex != -1){
                            int timeEndIndex = thisBranch.indexOf("\"", timeBeginIndex + 1);
                            String time = thisBranch.substring(timeBeginIndex + 1, timeEndIndex);                       
                            Timestamp dataTime = MarketingUtil.getTimeFromString(time);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(dataTime);
                            // A recorded path expires sessionLength seconds after it was written.
                            // Once expired, null is returned as though nothing had been recorded.
                            calendar.add(Calendar.SECOND, sessionLength);
                            if(calendar.getTime().before(MarketingUtil.getTimeFromString(null)))
                            {
                                if(traceEnabled)
                                {
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "data time has expired= " + time);
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "session= " + sessionLength);
                                }
                                pathId = null;
                            }
                        }
                    }

                }         
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, "findPathInBranch" , pathId);
        }
        
        return pathId;
    }
    /*
     * Do we have unpersisted in memory data, that has changed
     */
    public boolean getIsDirty()
    {
        // Behavior for a null personalization ID or "GenericPersonalizationId" is never reported
        // as dirty, so it is never persisted, whatever isDirty holds.
        if(getPersonalizationId() != null && !"GenericPersonalizationId".equals(getPersonalizationId()))
        {
            return isDirty;
        }
        else
        {
            // default and generic values are never persisted
            return false;
        }
    }
    
    public UserBehavior(boolean newCheckedInDatabase, boolean newRowFoundInDatabase, Integer newStoreId)
    {
        personalizationId = null;
        action = null;
        event = null;
        behaviorPersisted = null;
        behaviorInMemory = null;
        lastUpdated = null;

        storeId = newStoreId;
        checkedInDatabase = newCheckedInDatabase;
        rowFoundInDatabase = newRowFoundInDatabase;
    }
    /**
     * Return the last updated time
     * @return last updated time
     */
    public Timestamp getLastUpdated() {
        return lastUpdated;
    }
    /**
     * Return the personalization ID
     * @return personalization ID
     */
    public String getPersonalizationId() {
        return personalizationId;
    }
    /**
     * Return the store ID
     * @return store ID
     */
    public Integer getStoreId() {
        return storeId;
    }
    /**
     * Return the action string
     * @return action string
     */
    public String getAction() {
        return action;
    }
    
    /**
     * gets the full behavior string
     */
    public String getEntireBehavior()
    {        
        final String METHOD_NAME = "getEntireBehavior";
        String returnString = null;                
        if(behaviorInMemory == null)
        {
            returnString = behaviorPersisted;
        } else {
            if(behaviorPersisted == null)
            {
                returnString = behaviorInMemory;
            } else {
                StringBuilder result = new StringBuilder(behaviorPersisted);
                result.append(behaviorInMemory);
                // clean the duplicates
                String duplicate = "</Behavior><Behavior>";
                // The persisted and in-memory strings are each wrapped in their own Behavior root.
                // Joining them leaves one inner "</Behavior><Behavior>", which is removed here so
                // there is a single root. For example,
                // "<Behavior>A</Behavior><Behavior>B</Behavior>" becomes
                // "<Behavior>AB</Behavior>".
                int endOfElement = result.indexOf(duplicate);
                result.replace(endOfElement, endOfElement + duplicate.length(), "");
                if(LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "returnString = " + result);
                }
                returnString = result.toString();
            }
        }
        return returnString;
    }
    /**
     * Return the behavior tracking xml string which should be persisted
     * @return persisted behavior
     */
    public String getPersistedBehavior(){
        return behaviorPersisted;
    }
    /**
     * Return the behavior tracking xml string which should not be persisted, only in memory
     * @return in memory behavior
     */
    public String getInMemoryBehavior(){
        return behaviorInMemory;
    }
    
    /**
     * Return the event string
     * @return event string
     */
    public String getEvent(){
        return event;
    }
    
    /**
     *  Set last updated time
     * @param newLastUpdated timestamp
     */
    public void setLastUpdated(Timestamp newLastUpdated){
        lastUpdated = newLastUpdated;
    }
    /**
     * Set personalization ID
     * @param newPersonalizationId
     */
    public void setPersonalizationId(String newPersonalizationId) {
        personalizationId = newPersonalizationId;
    }
    /**
     * Set store ID
     * @param newStoreId
     */
    public void setStoreId(Integer newStoreId) {
        storeId = newStoreId;
    }
    /**
     * Set action string
     * @param newAction
     */
    public void setAction(String newAction) {
        action = newAction;
    }
    /**
     * set the behavior tracking xml string which should be persisted
     * @param newBehavior
     */
    public void setPersistedBehavior(String newBehavior){
        behaviorPersisted = newBehavior;
    }
    /**
     * set the behavior tracking xml string which should not be persisted, only in memory
     * @param newBehavior
     */
    public void setInMemoryBehavior(String newBehavior){
        behaviorInMemory = newBehavior;
    }
    
    /**
     * Set event string
     * @param newEvent
     */
    public void setEvent(String newEvent){
        event = newEvent;
    }

    /**
     * Indicates whether an attempt has been made to fetch the associated data from persistent store.
     * @return boolean value
     */
    public boolean getCheckedInDatabase() {
        return checkedInDatabase;
    }

    /**
     * Set checked in database to the input boolean.
     * @param newCheckedInDatabase
     */
    public void setCheckedInDatabase(boolean newCheckedInDatabase) {
        checkedInDatabase = newCheckedInDatabase;
    }

    /**
     * Indicates whether the database record associated with this object was found.
     * Differentiate between this case and one that has not yet queried the database for the data.
     * @return boolean value
     */
    public boolean getRowFoundInDatabase(){
        return rowFoundInDatabase;
    }

    /**
     * Set checked rowFound in database to the input boolean.
     * @param newRowFoundInDatabase
     */
    public void setRowFoundInDatabase(boolean newRowFoundInDatabase) {
        rowFoundInDatabase = newRowFoundInDatabase;
    }

    /**
     * Reset the isDirty flag. The flag should be reset after persisting the data maintained by this object.
     */
    public void resetDirty(){
        isDirty = false;
    }

    /**
     * toString is overridden to return the field values of this object.
     * @return String value
     */
    public String toString(){

        StringBuilder value = new StringBuilder();     
        value.append("personalizationId= " + personalizationId);
        value.append("    checkedInDatabase= " + checkedInDatabase);
        value.append(" rowFoundInDatabase= " + rowFoundInDatabase);
        value.append(" action= " + action);
        value.append(" event= " + event);
        value.append(" persistedBehavior= " + behaviorPersisted);
        value.append(" inMemoryBehavior= " + behaviorInMemory);
        value.append(" storeId= " + storeId);

        return value.toString();
    }
    
    /**
     * <p>This class is the user data object, it is used to collect data associated with a user.
     */
    private class UserBehaviorData implements Comparable{
        // String to record data 
        private String data = null;
        // Time that data is recorded
        private Timestamp recordTime = null;
        
        /**
         * UserBehaviorData Constructor
         * @param dataValue the data string to record.
         * @param timeValue the time for the data
         */
        protected UserBehaviorData(String dataValue,
                String timeValue)
        {
            data = dataValue;
            recordTime = MarketingUtil.getTimeFromString(timeValue);
        }
        /**
         * Return the data
         * @return data
         */
        public String getData(){
            return data;
        }
        /**
         * Return the stored time
         * @return stored time
         */
        public Timestamp getTime(){
            return recordTime;
        }
        public int compareTo(Object o) {
            final String METHOD_NAME = "compareTo";
            boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, "compareTo");
            }
            // Ordering is by record time only. Entries with equal times compare as equal, and
            // their relative order after sorting is not guaranteed by time.
            int result = recordTime.compareTo(((UserBehaviorData) o).getTime());
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "result of compareTo = " + result);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, "compareTo");
            }
            return result;
        }
    }
    
    /*
     * Update existing behavior XML with the data provided in the input map.
     * @param nvps Name value pairs
     *            - list of name value pairs:
     *              - key is the element (FED) ID
     *              - value is either data to be recorded OR (if starting with DM-MM)
     *                swap of multiple recordings (by Data Mapping)
     *                 - format for swaps: <Indicates swapping is needed> |
     *                                     <datatoRecord0> |
     *                                     <datatoRecord1> |
     *                                     ...
     *                                     <datatoRecord(N-1)>
     *                                     (fixed number of tokens)
     *
     * @return boolean Indicates whether this returns any new data should be persisted
     */
    public boolean updateBehaviorXML(
                Map nvps
                ){
        return updateBehaviorXML(nvps,null);     
    }

     /*
     * Reset existing behavior(FED) XML with the data provided in the input map.
     * @param nvps Name value pairs
     *            - list of name value pairs:
     *              - key is the element (FED) ID
     *              - value is not used
     *
     * @return boolean Indicates whether this returns any new data should be persisted
     */
    public boolean resetBehaviorXML(
                Map nvps
                ){
    
        final String METHOD_NAME = "resetBehaviorXML";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{nvps});
        }

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // get starting xml string to update
        String startingXMLPersisted = getPersistedBehavior();
        if(startingXMLPersisted==null || startingXMLPersisted.equals("")){
            startingXMLPersisted = EMPTY_USER_BEHAVIOR;
        }
        String startingXMLInMemory = getInMemoryBehavior();
        if(startingXMLInMemory==null || startingXMLInMemory.equals("")){
            startingXMLInMemory = EMPTY_USER_BEHAVIOR;
        }    
        
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "startingXMLPersisted= "+ startingXMLPersisted);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "startingXMLInMemory= "+ startingXMLInMemory);
        }
        
        // create modifiable string buffer
        StringBuilder finalStringPersisted = new StringBuilder();
        StringBuilder finalStringInMemory = new StringBuilder();
        finalStringPersisted.append(startingXMLPersisted);
        finalStringInMemory.append(startingXMLInMemory);

        Iterator elementIds = nvps.keySet().iterator();        
        
        // for each element id, update behavior xml with new data
        while(elementIds.hasNext()){
            String elementId = (String) elementIds.next();

            StringBuilder sourceString = finalStringPersisted;
            try{
            
                Activity activity = MarketingEngineCache.singleton().getActivityFromElementId(Integer.valueOf(elementId));
                FlowElement flowElement = activity.getFlowElement(elementId);
            
                // this step determines whether to store this data in memory only
                if(!flowElement.getPersistBehaviorDataToDatabase()){
                    sourceString = finalStringInMemory;
                    if(traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "make this change in memory only");
                    }
                }
            }catch(ExceptionInInitializerError e)
            {
                if(traceEnabled)
                {                
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
                }

            }catch(NoClassDefFoundError e)
            {
                if(traceEnabled)
                {                
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
                }
            }

            
            // get the existing data string appended to this FED ID
            String findFlowElementData =  new StringBuilder().append("<Fed id=\"").append(elementId).append("\" value=\"").toString();
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = "+findFlowElementData);
            }
            int flowElementDataBeginIndex = sourceString.indexOf(findFlowElementData);
            if(flowElementDataBeginIndex < 0)
            {// we need to remove nothing, the data does not exist
                if(traceEnabled)
                {   
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Not found, need no change to the Behavior XML string for element-" + elementId);
                }
                continue; //go for next element
            }
            // simply remove this value
            int flowElementDataEndIndex = sourceString.indexOf("\"/>", flowElementDataBeginIndex);
            if(traceEnabled)
            {    
                String flowElementData = sourceString.substring(flowElementDataBeginIndex, flowElementDataEndIndex + "\"/>".length());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing flow element data= "+ flowElementData);
            }
            // The whole Fed element, including its closing quote and "/>", is removed. The
            // caller's values are ignored; only the keys are used.
            sourceString.replace(flowElementDataBeginIndex, flowElementDataEndIndex + "\"/>".length(), "");
            
        }//while
        
        setPersistedBehavior(finalStringPersisted.toString());
        setInMemoryBehavior(finalStringInMemory.toString());
        
        boolean persistChangesToDatabase = false;
        
        // check whether persisted behavior has changed and should be persisted
        if(!getPersistedBehavior().equals(startingXMLPersisted)){
            persistChangesToDatabase = true;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, persistChangesToDatabase);

        }

        return persistChangesToDatabase;        
     
    }

     /*
     * Update existing behavior XML with the data provided in the input map.
     * @param nvps Name value pairs
     *            - list of name value pairs:
     *              - key is the element (FED) ID
     *              - value is either data to be recorded OR (if starting with DM-MM)
     *                swap of multiple recordings (by Data Mapping)
     *                 - format for swaps: <Indicates swapping is needed> |
     *                                     <datatoRecord0> |
     *                                     <datatoRecord1> |
     *                                     ...
     *                                     <datatoRecord(N-1)>
     *                                     (fixed number of tokens)
     * @param timeOfEvent time of event used to update behavior xml, use current time if timeOfEvent is null
     *
     * @return boolean Indicates whether this returns any new data should be persisted
     */
    public boolean updateBehaviorXML(
                Map nvps,
                String timeOfEvent
                ){
    
        final String METHOD_NAME = "updateBehaviorXML";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // if time of event if not configured then use current time
        if(timeOfEvent == null){
            // The same timestamp string is used for every element in this call, so all data
            // recorded together compares as equal in time.
            timeOfEvent =  MarketingUtil.getTimeFromString(null).toString();
        }

        // get starting xml string to update
        String startingXMLPersisted = getPersistedBehavior();
        String startingXMLInMemory = getInMemoryBehavior();
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "nvps= "+ nvps.toString());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "startingXMLPersisted= "+ startingXMLPersisted);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "startingXMLInMemory= "+ startingXMLInMemory);
        }
        
        // create modifiable string buffer
        StringBuilder finalStringPersisted = new StringBuilder();
        StringBuilder finalStringInMemory = new StringBuilder();
        
        // make sure starting xml is even there in the first place
        if(startingXMLPersisted==null || startingXMLPersisted.equals("")){
            startingXMLPersisted = "<Behavior></Behavior>";
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "startingXMLPersisted= "+ startingXMLPersisted);
            }
        }        
        if(startingXMLInMemory==null || startingXMLInMemory.equals("")){
            startingXMLInMemory = "<Behavior></Behavior>";
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "startingXMLInMemory= "+ startingXMLInMemory);
            }
        }
        finalStringPersisted.append(startingXMLPersisted);
        finalStringInMemory.append(startingXMLInMemory);

        Iterator elementIds = nvps.keySet().iterator();        
        
        // for each element id, update behavior xml with new data
        while(elementIds.hasNext()){
            String elementId = (String) elementIds.next();

            StringBuilder sourceString = finalStringPersisted;
            // flowElement stays null when the engine cache lookup fails with one of the caught
            // errors. In that case the data goes to the persisted string and the default rule
            // values are used.
            FlowElement flowElement = null;
            try{
            
                Activity activity = MarketingEngineCache.singleton().getActivityFromElementId(Integer.valueOf(elementId));
                flowElement = activity.getFlowElement(elementId);
            
                // this step determines whether to store this data in memory only
                if(!flowElement.getPersistBehaviorDataToDatabase()){
                    sourceString = finalStringInMemory;
                    if(traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "make this change in memory only");
                    }
                }
            }catch(ExceptionInInitializerError e)
            {
                if(traceEnabled)
                {                
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
                }

            }catch(NoClassDefFoundError e)
            {
                if(traceEnabled)
                {                
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
                }
            }

            // get the existing data string appended to this FED ID
            StringBuilder findFlowElementData = new StringBuilder();
            findFlowElementData.append("<Fed id=\"");
            findFlowElementData.append(elementId);
            findFlowElementData.append("\" value=\"");
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = "+findFlowElementData);
            }
            int flowElementDataBeginIndex = sourceString.indexOf(findFlowElementData.toString());
            if(flowElementDataBeginIndex == -1)
            {// we do not have an existing flow element data, create one and append the data
                int endOfElement = sourceString.indexOf("</Behavior>");
                StringBuilder addFlowElementBehavior = new StringBuilder();
                addFlowElementBehavior.append("<Fed id=\"");
                addFlowElementBehavior.append(elementId);
                addFlowElementBehavior.append("\" value=\"");
                String dataToRecord = (String)nvps.get(elementId);
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataToRecord= "+dataToRecord);
                }
                // A value that starts with DM-MM holds several '|'-separated items. The first
                // token is only the marker and is skipped. For example, "DM-MM|a|b" is recorded as
                // "a,time,b,time".
                if(dataToRecord.indexOf("DM-MM") == 0){//DM swap
                    StringTokenizer tokenizer = new StringTokenizer(dataToRecord, "|");
                    tokenizer.nextToken();// skip the swap marker
                    int tokenCount = 0;
                    while(tokenizer.hasMoreTokens()){
                        if(traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "tokenCount= "+tokenCount);
                        }
                        if(tokenCount > 0){// do not add the separator as the starting entry
                            addFlowElementBehavior.append(",");
                        }
                        // k-v pair format: <k1>, <k1 timestamp>
                        addFlowElementBehavior.append(tokenizer.nextToken());
                        addFlowElementBehavior.append(",");
                        addFlowElementBehavior.append(timeOfEvent);
                        tokenCount++;
                    }
                } else {//not DM swap, just append the data to be recorded
                    // k-v pair format: <k1>, <k1 timestamp>
                    addFlowElementBehavior.append(dataToRecord);
                    addFlowElementBehavior.append(",");
                    addFlowElementBehavior.append(timeOfEvent);
                }
                addFlowElementBehavior.append("\"/>");
                addFlowElementBehavior.append("</Behavior>");
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Adding= "+ addFlowElementBehavior);
                }
                sourceString.replace(endOfElement, endOfElement + "</Behavior>".length(), addFlowElementBehavior.toString());
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Updated string= "+ sourceString);
                }
                continue; //go for next element
            }

            // else we DO have an existing flowElementData, attempt to update
            int flowElementDataEndIndex = sourceString.indexOf("\"/>", flowElementDataBeginIndex);
            // extract the value added to each FED recorded with format:
            //      <data 1>, time 1,<data2>, time 2, ...
            // where time is of type timestamp
            String thisFlowElementDataValue = sourceString.substring(flowElementDataBeginIndex + findFlowElementData.length(), flowElementDataEndIndex);
            if(traceEnabled)
            {    
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing flow element data= "+ thisFlowElementDataValue);
            }
            
            // default values for complete history
            int maximumSize = 1;
            boolean relativeDays = false;
            String maxTotalSize = null;
            boolean datesSet = false;

            UserBehaviorRule ubr = null;
            if(flowElement != null)
            {
                ubr = flowElement.getUserBehaviorRule();
            }
            if(ubr != null)
            {
                maximumSize = ubr.getMaximumSize(); // determine how many data to keep in behavior XML
                relativeDays = ubr.getRelativeDays(); // determines whether to add data based on timestamp or number of records
                maxTotalSize = ubr.getMaximumTotalSize();                
                datesSet = ubr.datesSet(); // start and end dates, rather than max size, used for tracking
                
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "maximumSize= "+ maximumSize);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "maxTotalSize= "+ maxTotalSize);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "relativeDays= "+ relativeDays);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "datesSet= "+ datesSet);
                }
            }

            // parse the list of data and timestamp for each field
            List behaviorData = MarketingUtil.parseList(thisFlowElementDataValue);

            // Initial capacity is sized so that the 0.75 load factor is not exceeded. For example,
            // 8 parsed items give 1 + 800/75 = 11 buckets, even though the map holds at most 4
            // keys.
            Map setOfStacks = new HashMap(1 + behaviorData.size() * 100 / 75);
            // rebuild the stack of recorded times for each existing data key
            for(int i = 0; i < behaviorData.size(); i = i + 2){
                String key = (String) behaviorData.get(i);
                String recordedTime = (String) behaviorData.get(i + 1);
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "key= "+ key);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "recordedTime= "+ recordedTime);
                }
                Stack timeStack = (Stack) setOfStacks.get(key);
                if(timeStack == null){
                    timeStack = new Stack();
                }
                
                // if the dates are set then we still need to make sure that this date is within range
                if(ubr != null && datesSet)
                {
                    Timestamp recordedTimestamp = Timestamp.valueOf(recordedTime);
                    if(ubr.dateIsValid(recordedTimestamp))
                    {
                        timeStack.push(recordedTime);
                    }
                }
                else
                {
                    timeStack.push(recordedTime);
                }

                // Each stack holds the recorded times of one key in the order they were recorded.
                // Once it grows past maximumSize, the oldest time at index 0 is dropped. With
                // maximumSize 2 and times t1, t2, t3, the stack ends up as [t2, t3].
                if(timeStack.size() > maximumSize){
                    if(traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "timeStack.size()= "+ timeStack.size());
                    }
                    timeStack.remove(0);
                }
               
                setOfStacks.put(key,timeStack);
            }

            // extract new data to update
            String dataToRecord = (String)nvps.get(elementId);
            List dataToRecordList = new ArrayList(5);
            
            if(dataToRecord.indexOf("DM-MM") == 0){//DM swap
               StringTokenizer tokenizer = new StringTokenizer(dataToRecord, "|");
               tokenizer.nextToken();// skip the swap marker
               while(tokenizer.hasMoreTokens()){
                   dataToRecordList.add(tokenizer.nextToken());
               }
            } else {//not DM swap, just append the data to be recorded
               dataToRecordList.add(dataToRecord);
            }
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataToRecord= "+ dataToRecord);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataToRecordList= "+ dataToRecordList);
            }
                             
            boolean needToPersistUpdates = false;
            // store the newest data and time pair
            for(int dtr=0; dtr<dataToRecordList.size(); dtr++){
        
                // extract data to update
                String newData = (String) dataToRecordList.get(dtr);
                Stack timeStack = (Stack) setOfStacks.get(newData);
                
                boolean recordThisEntry = true;
    
                if(timeStack == null){
                    timeStack = new Stack();                    
                }else if(!relativeDays && !datesSet){                
                    // this means we do not have relative days or dates
                    //  so we have a set maximum size
                    if(timeStack.size() == maximumSize)
                    {// we've done more than maximumSize times for this FED, no need to record anymore               
                        if(traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "do not care about relative days or dates, and already have reached max size, so do not record");
                        }
                        recordThisEntry = false;
                    }
                }
                                        
                if(recordThisEntry)
                {
                    needToPersistUpdates = true;

                    // push new data onto stack
                    timeStack.push(timeOfEvent);

                    if(timeStack.size() > maximumSize){
                        if(traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "timeStack.size()= "+ timeStack.size());
                        }
                        timeStack.remove(0);
                    }
                    setOfStacks.put(newData,timeStack);

                    if(traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementId= "+ elementId);
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "newData= "+ newData);
                    }              
                }// else, this means that we do NOT have relative days and we used up all the possible count
                
            }//for end
            
            // if we need to then build list of data and persist updates
            // we might not need to persist updates if we did not add any
            //    NEW information for this FED but if we did then we need to persist changes
            if(needToPersistUpdates)
            {
            
                // update existing FED data string with newly updated element
                StringBuilder updateFlowElementBehavior = new StringBuilder();
                
                Iterator i = setOfStacks.keySet().iterator();
                
                // maxTotalSize limits the combined number of entries across all keys
                if(maxTotalSize != null)
                {
                    if(traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "we have maxTotalSize, so limit the total of all the individual items");
                    }
                
                    // we have a maximum size that needs to be combined for all the individual values
                    List existingData = new ArrayList(5);
                    while (i.hasNext())
                    {
                        String theKey = (String) i.next();
                        if(traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "theKey= "+ theKey);
                        }
                        Stack stack = (Stack) setOfStacks.get(theKey);
                        if(stack != null)
                        {
                            Enumeration e = stack.elements();
                            while(e.hasMoreElements())
                            {
                               // add all the data up
                               UserBehaviorData userData = new UserBehaviorData(theKey,(String)e.nextElement());
                               existingData.add(userData);
                            }
                        }
                    }
                    
                    if(traceEnabled)
                    {                  
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "existingData.size()= "+ existingData.size());   
                    }
                    
                    // sort the data by time
                    Collections.sort(existingData);
                    
                    if(traceEnabled)
                    {                  
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "after sort: "+ existingData);    
                    }
                    
                    // Only one entry is dropped per call, even when the total is more than one
                    // over maxTotalSize. Repeated calls trim the list one entry at a time.
                    // maxTotalSize must parse as an int, otherwise NumberFormatException is
                    // thrown.
                    if(existingData.size() > Integer.parseInt(maxTotalSize))
                    {
                        if(traceEnabled)
                        {                  
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "too big, remove earliest one");   
                        }
                        // remove the earliest item
                        existingData.remove(0);
                    }
                    
                    // now add the last ones in
                    for(int j = existingData.size() - 1; j >= 0; j--)
                    {
                        UserBehaviorData userData = (UserBehaviorData)existingData.get(j);
                        if(updateFlowElementBehavior.length() != 0)
                        { 
                            updateFlowElementBehavior.append(",");
                        }
                        updateFlowElementBehavior.append(userData.getData());
                        updateFlowElementBehavior.append(",");
                        updateFlowElementBehavior.append(userData.getTime().toString());
                    }   
                }                
                else // we do not have a max total size so just combine all the KEY-timestamps
                {
                    while (i.hasNext())
                    {
                        String theKey = (String) i.next();
                        if(traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "theKey= "+ theKey);
                        }
                        Stack stack = (Stack) setOfStacks.get(theKey);
                        if(stack != null)
                        {
                            Enumeration e = stack.elements();
                            while(e.hasMoreElements())
                            {
                               // updating the KEY-timestamp string
                               if(updateFlowElementBehavior.length() != 0)
                               { 
                                   updateFlowElementBehavior.append(",");
                               }
                               updateFlowElementBehavior.append(theKey);
                               updateFlowElementBehavior.append(",");
                               updateFlowElementBehavior.append((String)e.nextElement());
                            }
                        }
                    }
                }
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Updating= "+ updateFlowElementBehavior);
                }
                // Only the text inside value="..." is replaced. The surrounding Fed tag stays, so
                // flowElementDataBeginIndex and flowElementDataEndIndex must still point into the
                // unmodified sourceString.
                sourceString.replace(flowElementDataBeginIndex + findFlowElementData.length(), flowElementDataEndIndex, updateFlowElementBehavior.toString());
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Updated string= "+ sourceString);
                }

            }// if we're persisting new data
            
        }//while
        
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalStringPersisted= "+ finalStringPersisted);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "finalStringInMemory= "+ finalStringInMemory);
        }
        setPersistedBehavior(finalStringPersisted.toString());
        setInMemoryBehavior(finalStringInMemory.toString());
        
        boolean persistChangesToDatabase = false;
        
        // check whether persisted behavior has changed and should be persisted
        if(!getPersistedBehavior().equals(startingXMLPersisted)){
            persistChangesToDatabase = true;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, persistChangesToDatabase);

        }

        return persistChangesToDatabase;        
     
    }

    /**
     * Copies this object's event activities, action activities and Fed data into target.
     * Activities go through the target's merge rules, and each data/time pair is replayed through
     * updateBehaviorXML with its original time, so the target's rules for size and dates apply.
     */
    public void mergeBehaviorIntoTarget(UserBehavior target){
        final String METHOD_NAME = "mergeBehaviorIntoTarget";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
// event history
        String sourceEventStr = getEvent();
        if(sourceEventStr != null)
        {
            int currentIndex = 0;
            //Find all the activities in the source .. parse each one out and call up on 
            //the target behavior object to have it merged in .. if already there,  it is not
            //added
            int activityIndex = 0;
        
            while (activityIndex != -1)
            {
                activityIndex = sourceEventStr.indexOf(OPEN_ACTIVITY,currentIndex);
                if(activityIndex != -1)
                {
                    int closeActivity = sourceEventStr.indexOf(CLOSE_ACTIVITY, activityIndex);
                    String fullActivityId = sourceEventStr.substring(activityIndex + OPEN_ACTIVITY.length(), closeActivity);
                    // An activity ID has the form "activityId-version". If the activity ID itself
                    // contained '-', the tokenizer would split in the wrong place.
                    StringTokenizer st = new StringTokenizer(fullActivityId,"-");
                    String activityId = st.nextToken();
                    String publishedVersion = st.nextToken();
                    int endActivity = sourceEventStr.indexOf(END_ACTIVITY, activityIndex);                
                    currentIndex =  endActivity + END_ACTIVITY.length();
                    String existingActivity = sourceEventStr.substring(activityIndex, currentIndex);
                    target.mergeActivityIntoEvent(activityId, publishedVersion, existingActivity);
                }            
            }
        }

// action string
        String sourceActionStr = getAction();
        if(sourceActionStr != null)
        {
            int currentIndex = 0;
            //Find all the activities in the source .. parse each one out and call up on 
            //the target behavior object to have it merged in .. if already there,  it is not
            //added
            int activityIndex = 0;
        
            while (activityIndex != -1)
            {
                activityIndex = sourceActionStr.indexOf(OPEN_ACTIVITY,currentIndex);
                if(activityIndex != -1)
                {
                    int closeActivity = sourceActionStr.indexOf(CLOSE_ACTIVITY, activityIndex);
                    String fullActivityId = sourceActionStr.substring(activityIndex + OPEN_ACTIVITY.length(), closeActivity);
                    StringTokenizer st = new StringTokenizer(fullActivityId,"-");
                    String activityId = st.nextToken();
                    String publishedVersion = st.nextToken();
                    int endActivity = sourceActionStr.indexOf(END_ACTIVITY, activityIndex);                
                    currentIndex =  endActivity + END_ACTIVITY.length();
                    String existingActivity = sourceActionStr.substring(activityIndex, currentIndex);
                    target.mergeActivityIntoAction(activityId, publishedVersion, existingActivity);
                }            
            }
        }
        
// behavior string        
        String sourceBehaviorStr = getEntireBehavior();
        if(sourceBehaviorStr!= null)
        {
            // combine in memory and persisted properties
            // <Behavior><Fed id="-10025" value="product101,2007-07-18 15:20:17.186,product202,2007-07-18 15:20:19.021,product202,2007-07-18 15:20:21.704"/></Behavior>
            int currentIndex = 0;
            int behaviorIndex = 0;
            while (behaviorIndex != -1)
            {
                behaviorIndex = sourceBehaviorStr.indexOf("<Fed id=\"", currentIndex);
                if(behaviorIndex != -1)
                {
                    int endElementId = sourceBehaviorStr.indexOf("\" value=\"", behaviorIndex);
                    String elementId = sourceBehaviorStr.substring(behaviorIndex + "<Fed id=\"".length(), endElementId);
                    int endValue = sourceBehaviorStr.indexOf("\"/>", endElementId);                
                    String value = sourceBehaviorStr.substring(endElementId + "\" value=\"".length(), endValue);
                    currentIndex =  endValue + "\"/>".length();                
                    // parse the list of data and timestamp for each field
                    List dataList = MarketingUtil.parseList(value);
                    // The loop index moves by two each iteration: once inside the put call and
                    // once in the loop header. Each pass therefore handles one data/time pair.
                    for(int i=0; i<dataList.size(); i++)
                    {
                       Map nvps = new HashMap(1);
                       nvps.put(elementId, dataList.get(i++).toString()); //add data
                       String time = dataList.get(i).toString();          //add time
                       // pass the time recorded in the source
                       target.updateBehaviorXML(nvps,time);
                    }
                    
                }            
            }
        }
        
       
              
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }
    
/**
     * Merges an activity element into the action string.
     * Format of the <code>activity</code> entry:
     * 
     * <pre>
     *  &lt;Ay i=&quot;activityId-version&quot;&gt;&lt;T i=&quot;triggerId&quot;&gt;&lt;Ac i=&quot;actionId&quot;/&gt;&lt;/T&gt;&lt;/Ay&gt;
     * 
     * - &quot;activityId&quot; is the activity ID.
     * - &quot;version&quot; is the activity version.
     * </pre>
     * 
     * @param activityId     the activity ID.
     * @param publishedVersion the version of the activity.
     * @param existingActivity the whole activity element to merge.
     * @return false if the activity is already recorded with data
     */
    public boolean mergeActivityIntoAction(String activityId,
                            String publishedVersion,
                            String existingActivity)
    {
        final String METHOD_NAME = "mergeActivityIntoAction";
        boolean added = true;
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {activityId, publishedVersion, existingActivity});
        }
        String ah = getAction();
        StringBuilder findActivity = new StringBuilder();
        findActivity.append(OPEN_ACTIVITY);
        findActivity.append(activityId);
        findActivity.append("-");
        findActivity.append(publishedVersion);
        findActivity.append(CLOSE_ACTIVITY);
       
        if(ah == null)
        {
            StringBuilder finalString = new StringBuilder();
            finalString.append(DOCROOT_OPEN_ACTIONS);
            finalString.append(existingActivity);
            finalString.append(DOCROOT_END_ACTIONS);
            setAction(finalString.toString());
            isDirty = true;
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "finalString= " + finalString);
            }
            return added;
        }else
        {
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing activities = " + ah);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = " + findActivity);
            }
            int activityBeginIndex = ah.indexOf(findActivity.toString());
            if(activityBeginIndex == -1)
            {

                
                StringBuilder finalString = new StringBuilder();
                finalString.append(ah);
                int endOfElement = ah.indexOf(DOCROOT_END_ACTIONS);
                StringBuilder addActivity = new StringBuilder();
                addActivity.append(existingActivity);
                addActivity.append(DOCROOT_END_ACTIONS);
                finalString.replace(endOfElement, endOfElement + DOCROOT_END_ACTIONS.length(), addActivity.toString());
                setAction(finalString.toString());
                isDirty = true;
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                }
                return added ;
            }
            //OK, so we already have an activity here for which we already have logged data, do nothing
            //otherwise, it is just an empty element which needs the data
            int activityEndIndex = ah.indexOf(END_ACTIVITY, activityBeginIndex);
            // The existing activity counts as empty only when its closing tag directly follows the
            // opening tag, i.e. "<Ay i=...></Ay>". Only then is it replaced by the incoming
            // element. This path also sets isDirty.
            if(activityBeginIndex + findActivity.length() == activityEndIndex)
            {   
                StringBuilder finalString = new StringBuilder();
                finalString.append(ah);
                finalString.replace(activityBeginIndex, activityEndIndex + END_ACTIVITY.length(), existingActivity);
                setAction(finalString.toString());
                isDirty = true;
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                }
                return added ;
            }else
            {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHOD_NAME, "already have activity with data, so do nothing= " + findActivity);
                }
                added = false;
            }
        }
        return added;
    }

   /**
     * Merges an activity element into the event string.
     * Format of the <code>activity</code> entry:
     * 
     * <pre>
     *  &lt;Ay i=&quot;activityId-version&quot;&gt;&lt;T i=&quot;triggerId&quot;&gt;&lt;Ac i=&quot;actionId&quot;/&gt;&lt;/T&gt;&lt;/Ay&gt;
     * 
     * - &quot;activityId&quot; is the activity ID.
     * - &quot;version&quot; is the activity version.
     * </pre>
     * 
     * @param activityId     the activity ID.
     * @param publishedVersion the version of the activity.
     * @param existingActivity the whole activity element to merge.
     * @return false if the activity is already recorded with data
     */
    public boolean mergeActivityIntoEvent(String activityId,
                            String publishedVersion,
                            String existingActivity)
    {
        final String METHOD_NAME = "mergeActivityIntoEvent";
        boolean added = true;
 
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {activityId, publishedVersion, existingActivity});
        }
        String eh = getEvent();
        StringBuilder findActivity = new StringBuilder();
        findActivity.append(OPEN_ACTIVITY);
        findActivity.append(activityId);
        findActivity.append("-");
        findActivity.append(publishedVersion);
        findActivity.append(CLOSE_ACTIVITY);
       
        if(eh != null)
        {
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing activities = " + eh);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for activity = " + findActivity);
            }
            int activityBeginIndex = eh.indexOf(findActivity.toString());
            if(activityBeginIndex == -1)
            {
                if(traceEnabled)
                {   
                   LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Did not find activity = " + findActivity+" so add it");
                }
                StringBuilder finalString = new StringBuilder();
                finalString.append(eh);
                int endOfElement = eh.indexOf(DOCROOT_END_TRIGGERS);
                StringBuilder addActivity = new StringBuilder();
                addActivity.append(existingActivity);
                addActivity.append(DOCROOT_END_TRIGGERS);
                finalString.replace(endOfElement, endOfElement + DOCROOT_END_TRIGGERS.length(), addActivity.toString());
                
                setEvent(finalString.toString());
                isDirty = true;
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                }
                return added ;
                
            }
            //OK, so we already have an activity here for which we already have logged data, do nothing
            //otherwise, it is just an empty element which needs the data
            int activityEndIndex = eh.indexOf(END_ACTIVITY, activityBeginIndex);
            // The existing activity is taken to be empty only when "</Ay>" directly follows the
            // opening tag; an empty one is overwritten with the incoming element. isDirty is also
            // set on this path.
            if(activityBeginIndex + findActivity.length() == activityEndIndex)
            {
                StringBuilder finalString = new StringBuilder();
                finalString.append(eh);
                finalString.replace(activityBeginIndex, activityEndIndex + END_ACTIVITY.length(), existingActivity);
                setEvent(finalString.toString());
                isDirty = true;
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHOD_NAME, "finalString= " + finalString);
                }
                return added ;
            }else
            {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHOD_NAME, "Already have activity with data = "+findActivity);
                }
                added = false;
            }                                    
        }else
        {
            if(traceEnabled)
            {   
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No existing activity string, create with activity = " + findActivity);
            }
            StringBuilder finalString = new StringBuilder();
            finalString.append(DOCROOT_OPEN_TRIGGERS);
            finalString.append(existingActivity);
            finalString.append(DOCROOT_END_TRIGGERS);
            setEvent(finalString.toString());
            // mark dirty so the merged event string gets persisted
            isDirty = true;
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "finalString= " + finalString);
            }
            return added ;
        }
        return added;
    }
    
    /*
     * Update an element already in behavior data, overwrite the old value with new value, add one if no existing element
     * @param elementId FED
     *            - list of FED IDs - only one for tracing
     * 
     * @param traceValue the new value 
     * 
     * @return boolean Indicates whether this returns any new data should be persisted
     */
    public boolean updateTraceElement(String elementId, String traceValue){
    
        final String METHOD_NAME = "updateTraceElement";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {elementId, traceValue});
        }

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        // get starting xml string to update
        String startingXMLPersisted = getPersistedBehavior();
        if(startingXMLPersisted==null || startingXMLPersisted.equals("")){
            startingXMLPersisted = "<Behavior></Behavior>";
        }
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "startingXMLPersisted= "+ startingXMLPersisted);
        }
        
        // create modifiable string buffer
        StringBuilder finalStringPersisted = new StringBuilder();
        finalStringPersisted.append(startingXMLPersisted);

        StringBuilder sourceString = finalStringPersisted;
        
        StringBuilder traceElement = new StringBuilder();
        traceElement.append("<Fed id=\"");
        traceElement.append(elementId);
        traceElement.append("\" value=\"");
        traceElement.append(traceValue);
        traceElement.append(",");
        // The value is always stamped with the current time and replaces any earlier value. It is
        // never appended to the history.
        traceElement.append(new Timestamp(System.currentTimeMillis()).toString());
        traceElement.append("\"/>");
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "New trace element="+traceElement);
        }

        // get the existing data string appended to this FED ID
        String findFlowElementData =  new StringBuilder().append("<Fed id=\"").append(elementId).append("\" value=\"").toString();
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = "+findFlowElementData);
        }
        int flowElementDataBeginIndex = sourceString.indexOf(findFlowElementData);
        if(flowElementDataBeginIndex < 0)
        {// we do not have an existing flow element data, create one and append the data
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Not found, inset new");
            }
            traceElement.append("</Behavior>");
            int endOfElement = sourceString.indexOf("</Behavior>");
            sourceString.replace(endOfElement, endOfElement + "</Behavior>".length(), traceElement.toString());
        }else
        {// else we DO have an existing flowElementData, replace the data
        
            int flowElementDataEndIndex = sourceString.indexOf("\"/>", flowElementDataBeginIndex);
            if(traceEnabled)
            {    
                String flowElementData = sourceString.substring(flowElementDataBeginIndex, flowElementDataEndIndex + "\"/>".length());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Existing flow element data= "+ flowElementData);
            }
            sourceString.replace(flowElementDataBeginIndex, flowElementDataEndIndex + "\"/>".length(), traceElement.toString());
            
        }    
        setPersistedBehavior(finalStringPersisted.toString());
               
        boolean persistChangesToDatabase = false;
        
        // check whether persisted behavior has changed and should be persisted
        if(!getPersistedBehavior().equals(startingXMLPersisted)){
            persistChangesToDatabase = true;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, persistChangesToDatabase);

        }

        return persistChangesToDatabase;        
     
    }

 
    /*
     * Get the trace element value if it still valid according to timeout
     * 
     * @param elementId FED
     *            - list of FED IDs - only one for tracing 
     * 
     * @return String -  trace value
     */
    public String getValidTraceElementValue(String elementId)
    {
        final String METHOD_NAME = "getValidTraceElementValue";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {elementId});
        }
        // traceElementTimeoutMap is null until initTraceElementTimeoutConfig has been called at
        // least once. A missing entry means timeout 0, and a timeout of 0 means the value never
        // expires.
        Long timeout = (traceElementTimeoutMap == null) ? null : (Long)traceElementTimeoutMap.get(elementId);
        if(timeout == null)
        {
            timeout = Long.valueOf(0);
        }
        String traceValue = null;
        boolean valid = false;
       // <Fed id="-10025" value="product101,2007-07-18 15:20:17.186"/>
        String  sourceString = getEntireBehavior();
        // get the existing data string appended to this FED ID
        String findFlowElementData =  new StringBuilder().append("<Fed id=\"").append(elementId).append("\" value=\"").toString();
        if(traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Looking for = "+findFlowElementData);
        }
        int flowElementDataBeginIndex = (sourceString == null) ? -1 : sourceString.indexOf(findFlowElementData);
        // The test is > 0 rather than >= 0. The behavior string starts with "<Behavior>", so a Fed
        // element can never sit at index 0.
        if(flowElementDataBeginIndex > 0)
        {// found existing trace data for this element
            int flowElementDataEndIndex = sourceString.indexOf("\"/>", flowElementDataBeginIndex);
            String content = sourceString.substring(flowElementDataBeginIndex + findFlowElementData.length(), flowElementDataEndIndex);
            if(traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "trace content= "+content);
            }
       // <Fed id="-10025" value="product101,2007-07-18 15:20:17.186"/>
            String[] pair = MarketingUtil.parseStringArray(content);
            if(pair.length >= 2)
            {
               traceValue = pair[0];
               // measure timeout value
               if(timeout.longValue() == 0)
               {
                   valid = true; // always true
               }else
               {
                  Timestamp recordedTimestamp = Timestamp.valueOf(pair[1]);
                  if(recordedTimestamp!= null)
                  {
                      long recordTimeInSecond = recordedTimestamp.getTime()/1000;
                      long nowInSecond = (new Date()).getTime()/1000;
                      if(traceEnabled)
                      {
                          LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Record : Now : timeout = "+recordTimeInSecond+":"+ nowInSecond + ":" + timeout );
                      }
                      // Ages are compared in whole seconds. A value recorded 59.9 s ago with a 60
                      // s timeout counts as 59 s, so it is still valid.
                      if(nowInSecond - recordTimeInSecond < timeout.longValue() )
                      {
                          valid = true;
                      }
                  }else
                  {
                      if(traceEnabled)
                      {
                         LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Bad trace time stamp for "+elementId + " : " +pair[1]);
                      }                      
                  }
               }
            } else
            {
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Bad trace content for "+elementId + " : " +content);
                }
            }
       }    
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, traceValue+":"+valid);
        }
        if(valid)
        {
            return traceValue;
        }else
        {
            return null;
        }
    }
    
    /**
     * Static configuration shared by every instance. The lazy initialisation and the HashMap it
     * creates are not synchronized.
     */
    public static void initTraceCommandConfig(String commandName, String traceParameter, String elementId)
    {
        if(traceCommandMap == null)
        {
            traceCommandMap = new HashMap();
        }
        Map parameterMap = (Map)traceCommandMap.get(commandName);
        if(parameterMap == null)
        {
            parameterMap = new HashMap();
            traceCommandMap.put(commandName, parameterMap);
        }
        parameterMap.put(traceParameter, elementId);
    }
    
    public static void initTraceElementTimeoutConfig(String elementId, long timeOutLength)
    {
        if(traceElementTimeoutMap == null)
        {
            traceElementTimeoutMap = new HashMap();
        }
        traceElementTimeoutMap.put(elementId, Long.valueOf(timeOutLength));
    }
    
    public static Map getTraceParameterMap(String command)
    {
        if(traceCommandMap != null)
        {
            return (Map)traceCommandMap.get(command);           
        }else
        {
            return null;
        }
    }
    // retrieve the latest recorded trace element for this given time-out time
    public static String getValidTraceValue(String pznId, String traceElement, Integer storeId)
    {
        final String METHODNAME = "getValidTraceValue";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {pznId, traceElement, storeId});
        }
 
        String traceValue = null;
        // Find the Behavior
        UserBehavior ub = MarketingEngineCache.singleton().getUserBehavior(pznId, storeId);
        if(ub != null){
            traceValue = ub.getValidTraceElementValue(traceElement);
            if(traceEnabled)
            {
               LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "User "+pznId+"'s latest trace for "+traceElement+" is "+traceValue);           
            }  
        } else {
            if(traceEnabled)
            {
               LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Can not find UserBehavior for User-"+pznId+" at store-"+storeId);           
            }                 
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, traceValue);
        }        
        return traceValue;
    }
}
