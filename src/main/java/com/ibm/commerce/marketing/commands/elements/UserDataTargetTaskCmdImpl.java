/*
 * Decides whether stored user data for a campaign element contains one of a configured list of
 * values, and stores the boolean as the command's return value. performExecute reads the element
 * and activity identifiers and the value list from the element parameters. It resolves the
 * element's unique id through MarketingEngineCache when no id is given, fetches the user's data
 * string for that element, and scans its value entries. Any exception inside that work is logged
 * and leaves the result as it stood, so a failure before any match yields false.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserDataTargetTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements UserDataTargetTaskCmd
{
    public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    
    public static final String CLASSNAME = UserDataTargetTaskCmdImpl.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(UserDataTargetTaskCmdImpl.class);
    
    /**
     * Parameter keys read from the element parameter map in performExecute.
     */
    private static final String VALUELIST = "valueList";
    
    private static final String ELEMENT_NAME = "elementName";
    
    private static final String ELEMENT_ID = "elementId";
    
    private static final String ACTIVITY_ID = "activityId";
    
    private static final String ACTIVITY_NAME = "activityName";
    
    /**
     * Sets the return value to true if the user data stored for the element contains one of the
     * configured values, or any value when the list contains "*".
     */
    @Override
    public void performExecute()
    {
        final String METHOD_NAME = "performExecute";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        boolean result = false;
        
        try
        {
            Map parameters = getElementParameters();
            String elementId = (String) parameters.get(ELEMENT_ID);
            String elementName = (String) parameters.get(ELEMENT_NAME);
            String activityId = (String) parameters.get(ACTIVITY_ID);
            String activityName = (String) parameters.get(ACTIVITY_NAME);
            String valuesString = (String) parameters.get(VALUELIST);
            
            List values = MarketingUtil.parseList(valuesString);
            
            String personalizationId = getPersonalizationId();
            
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "personalizationId: " +
                        personalizationId);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementId: " +
                        elementId);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementName: " +
                        elementName);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId: " +
                        activityId);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityName: " +
                        activityName);
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "values: " +
                        valuesString);
            }
            
            // An explicit elementId wins; otherwise the element is looked up by name within the
            // activity, identified by activityId when present and by activityName otherwise. A
            // non-numeric activityId makes Integer.valueOf throw NumberFormatException, which the
            // catch below turns into a false result.
            if ((elementId == null) || (elementId.length() == 0))
            {
                if ((activityId == null) || (activityId.length() <= 0))
                {
                    elementId = MarketingEngineCache.getElementUniqueIdFromElementName(
                            elementName, activityName);
                }
                else
                {
                    elementId = MarketingEngineCache.getElementUniqueIdFromElementName(
                            elementName, Integer.valueOf(activityId));
                }
            }
            
            // Retrieve the user data
            String userData = getUserDataForElement(personalizationId, elementId);
            
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "userData: " + userData);
            }
            
            if (userData != null)
            {
                // User data is a comma separated list of value and time pairs.
                StringTokenizer userDataTokenizer = new StringTokenizer(userData, ",");
                // For "shoes,1000,hats,2000" and a value list containing "hats", the pairs are
                // (shoes, 1000) and (hats, 2000), and the second pair sets the result to true. An
                // odd token count makes the second nextToken throw NoSuchElementException, which
                // is caught below with any match already found kept.
                while (userDataTokenizer.hasMoreTokens())
                {
                    String data = userDataTokenizer.nextToken();
                    // The time is only logged and plays no part in the decision.
                    String time = userDataTokenizer.nextToken();
                    
                    if (traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "data: " + data);
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "time: " + time);
                    }
                    
                    // The loop keeps going after a match, and "*" in the value list matches any
                    // value, but only when the user data holds at least one pair.
                    if ((data != null) && (values.contains(data) || values.contains("*")))
                    {
                        if (traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The value is in the list.");
                        }
                        
                        result = true;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged at SEVERE and not rethrown, so setReturnValue below still runs with the
            // result reached so far.
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        
        if (traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "result: " + result);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        setReturnValue(result);
    }
    
}
