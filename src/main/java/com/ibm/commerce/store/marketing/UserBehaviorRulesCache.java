package com.ibm.commerce.store.marketing;

import com.ibm.commerce.component.rest.helper.RestTemplateHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.foundation.utils.ThreadLocalHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * UserBehaviorRulesCache is responsible for caching and fetching the userBehaviorRule configuration from Marketing
 */
public class UserBehaviorRulesCache
{
  private static final String COPYRIGHT = "(c) Copyright Sample Software Inc. 1996,2008";
	private static final String CLASSNAME = UserBehaviorRulesCache.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(UserBehaviorRulesCache.class);
  
  private static final String INDICATOR_LOADED_BEHAVIOR_RULES = "DM_BHVRLOAD";
  private static Hashtable <String, List<UserBehaviorRule>> dmBehaviorRuleCache = new Hashtable<String, List<UserBehaviorRule>>(10);
  
  private static final String SERVICE_NAME_USER_BEHAVIOR_RULES  = "marketingEvent.behavior_rules";
  
  /**
   * Loads the user behavior rules from the marketingEvent REST service if they are not cached yet.
   * Called by getBehaviorRules()
   */
  public static void checkBehaviorRulesLoaded()
  {
    final String METHODNAME = "checkBehaviorRulesLoaded()";
    boolean entryExistEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if( entryExistEnabled )
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    // load the behavior rules if necessary
    if(dmBehaviorRuleCache.get(INDICATOR_LOADED_BEHAVIOR_RULES) == null ) {
      synchronized(UserBehaviorRulesCache.dmBehaviorRuleCache){
        if(dmBehaviorRuleCache.get(INDICATOR_LOADED_BEHAVIOR_RULES) == null ) {
          if( LoggingHelper.isTraceEnabled(LOGGER) )
          {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "need to load user behavior rules");
          }
          // clear cache
          dmBehaviorRuleCache.clear();
          // load behavior rules
          loadBehaviorRules();
        }
      }
    }
    
    if( entryExistEnabled )
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
  
  /**
   * Loads the user behavior rules from the marketingEvent REST service into the cache.
   */
  protected static void loadBehaviorRules()
  {
    final String METHODNAME = "loadBehaviorRules()";
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    boolean entryExistEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if( entryExistEnabled )
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    try
    {
      // Fetch the user behavior rules
      HttpServletRequest request = (HttpServletRequest) ThreadLocalHelper.getThreadLocalContainer().getObject("request");
      HttpServletResponse response = (HttpServletResponse) ThreadLocalHelper.getThreadLocalContainer().getObject("response");
      JSONObject behaviorRules =
          RestTemplateHelper.issueRestServiceRequestByTemplate("0", request, response, SERVICE_NAME_USER_BEHAVIOR_RULES, null, null, null, "json", false, false);
      //Convert json behavior rule data to object model
      if(behaviorRules!= null && !behaviorRules.isEmpty() ) {
        Iterator iterKeys = behaviorRules.keySet().iterator();
        while (iterKeys.hasNext()) {
          String key = (String) iterKeys.next();
          if( traceEnabled )
          {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Rule key: " + key);
          }
          List<UserBehaviorRule> behaviorRuleList = new ArrayList<UserBehaviorRule>();
          // Each top-level value must be a JSON array; any other type throws ClassCastException,
          // which aborts the whole load and leaves the marker unset.
          JSONArray rulesArray = (JSONArray) behaviorRules.get(key);
          for ( Iterator rulesIt=rulesArray.iterator() ; rulesIt.hasNext() ; ) {
              
            JSONObject ruleObject = (JSONObject)rulesIt.next();
            if( traceEnabled )
            {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Fetched rule:\n" + ruleObject);
            }
            
            UserBehaviorRule behaviorRule = UserBehaviorRuleParser.parseUserBehaviorRule(ruleObject);
            // Rules the parser returns as null are skipped; a key whose rules all fail to parse
            // gets no entry, so lookups for it return null.
            if(behaviorRule != null)
              behaviorRuleList.add(behaviorRule);
          }
          if(!behaviorRuleList.isEmpty() ) {
            if( traceEnabled )
            {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "behaviorRuleList: " + behaviorRuleList);
            }
            
            dmBehaviorRuleCache.put(key, behaviorRuleList);
          }
        }
      }
      // no error during update
      // Write pre-loading sign to cache, to be able to query empty cache
      dmBehaviorRuleCache.put(INDICATOR_LOADED_BEHAVIOR_RULES, Collections.<UserBehaviorRule>emptyList()); // Note: Unmodifiable empty List
    }
    catch( Exception e )
    {
      e.printStackTrace();
      if( traceEnabled )
      {
        LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception: ", e);
      }
    }
    
    if( entryExistEnabled )
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  } // loadBehaviorRules()					 
  
  /**
   * Builds the key used to look up rules in the cache. Example: schema "W", command "Cmd", store
   * 10 gives "WDM_BHVRTRIG_Cmd10". A null command or store is appended as "null".
   */
  public static String buildBehaviorRuleKey(Integer elementTypeId, String command,Integer storeId) 
  {
    final String METHODNAME = "buildBehaviorRuleKey(Integer elementTypeId, String command, Integer storeId)";
    boolean entryExistEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if( entryExistEnabled )
    {
      Object[] objs = { elementTypeId, command, storeId };
      LOGGER.entering(CLASSNAME, METHODNAME, objs);
    }
    
    StringBuilder key = new StringBuilder();

    String wsSchema = MarketingUtil.getContentContextWriteSchemaName();
    if( wsSchema != null)
    {
      key.append(wsSchema);
    }
    // "DM_BHVRTRIG_" prefix marks a behavior trigger key; elementTypeId is not part of the key
    key.append("DM_BHVRTRIG_");
    key.append(command);
    key.append(storeId);
    
    if( entryExistEnabled )
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, key.toString() );
    }
 
    return key.toString();
  }
  /**
   * Get the user behavior rules cached under the given key
   * @param key the behavior rule key, see buildBehaviorRuleKey
   * @return a List of UserBehaviorRule objects, or null if none are cached for the key
   */
  public static List<UserBehaviorRule> getBehaviorRules(String key)
  {
    final String METHODNAME = "getBehaviorRules(String key)";
    boolean entryExistEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if( entryExistEnabled )
    {
      Object[] objs = { key };
      LOGGER.entering(CLASSNAME, METHODNAME, objs);
    }
    
    // load rules if they have not so far
    checkBehaviorRulesLoaded();
    
    List<UserBehaviorRule> behaviorRules = dmBehaviorRuleCache.get(key);
    
    if( entryExistEnabled )
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, behaviorRules);
    }
    
    return behaviorRules;
  }
  
  
  /**
   * Invalidates a list of all user behavior rules from the cache
   */
  public static void invalidateUserBehaviorRules()
  {
    final String METHODNAME = "invalidateUserBehaviorRules()";
    boolean entryExistEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if( entryExistEnabled )
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    // Locks the same monitor as the loader, so a clear cannot interleave with a load in progress;
    // the next lookup reloads the rules.
    synchronized(UserBehaviorRulesCache.dmBehaviorRuleCache) {
      dmBehaviorRuleCache.clear();
    }
    
    if( entryExistEnabled )
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  } // invalidateUserBehaviorRules 
  
  
} // UserBehaviorRulesCache
