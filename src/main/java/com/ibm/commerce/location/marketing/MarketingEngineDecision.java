package com.ibm.commerce.location.marketing;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.server.util.GeophysicalUtilities;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;

/**
 * The class decides whether the marketing engine should be called for a client location change.
 */
public class MarketingEngineDecision 
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = MarketingEngineDecision.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger( MarketingEngineDecision.class);
    /**
     * One instance is created when the class loads and shared, so the configuration is read once
     * and the per-client history is kept across calls.
     */
    public static MarketingEngineDecision shared_instance = new MarketingEngineDecision();
    
    /** Time threshold in miliseconds */
    private Long iTimeThresholdMilliseconds;
    /** Distance threshold meters */
    private Double iDistanceThresholdMeters;
    
    /**
     * Keyed by personalization ID and holding the most recent location per client; the map is
     * never pruned and access to it is synchronized on the map.
     */
    private Map<String, ClientLocationType> iPreviousClientLocations = 
        new HashMap<String,ClientLocationType>();

    private MarketingEngineDecision()
    {
        super();
        // A null threshold means that check is not configured; both checks then report the
        // threshold as met.
        iTimeThresholdMilliseconds = null;
        iDistanceThresholdMeters = null;
        
        readComponentConfiguration();
    }
    
    /**
     * Read the component configuration for the marketing engine thresholds.
     */
    private void readComponentConfiguration()
    {        
        final String METHODNAME = "readComponentConfiguration()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);      
        }
        String component_id = ExecutionContext.getInstance().getComponentId();
        // Thresholds come from the MarketingEngineParameters grouping of this component's
        // configuration.
        ComponentConfiguration config =  ComponentConfigurationRegistry.instance().getComponentConfiguration(component_id);
        String time = config.getValueByConfigGroupingNameAndPropertyName("MarketingEngineParameters","TimeThresholdMilliseconds");
        String distance = config.getValueByConfigGroupingNameAndPropertyName("MarketingEngineParameters","DistanceThresholdMeters");
        
        // Empty or unparsable values leave the threshold null and are only traced, never reported.
        if(time != null && time.length() > 0)
        {
            try
            {
                iTimeThresholdMilliseconds = Long.parseLong (time);
            }
            catch(NumberFormatException nfe)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Failed to set time threshold: " + time);      
                }
            }
        }
        if(distance != null && distance.length() > 0)
        {
            try
            {
                iDistanceThresholdMeters = Double.parseDouble (distance);
            }
            catch(NumberFormatException nfe)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Failed to set distance threshold: " + distance);      
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);      
        }
    }

    /**
     * Determine if the marketing engine needs to be invoked for this location change.
     * 
     * @param location The new proposed location for a customer.
     * 
     * @return Whether the marketing engine should be called.
     */
    public boolean shouldInvokeMarketingEngineForClientLocation(ClientLocationType location)
    {
        final String METHODNAME = "shouldInvokeMarketingEngineForClientLocation(ClientLocationType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, location);      
        }
        
        boolean doInvoke = false;
        // Without a personalization ID there is no history to compare against, so the engine is
        // not invoked and nothing is stored.
        String clientIdentifier = location.getPersonalizationID();
        if(clientIdentifier == null)
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);      
            }
            return doInvoke;
        }
        ClientLocationType oldLocation;
        synchronized (iPreviousClientLocations)
        {
            oldLocation = iPreviousClientLocations.get (clientIdentifier);
            // The new location replaces the old one before the decision, so the next call compares
            // against this location even when the engine is not invoked now.
            iPreviousClientLocations.put (clientIdentifier, location);
        }
        doInvoke = shouldInvoke ( oldLocation, location);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf (doInvoke));      
        }
        
        return doInvoke;
    }

    /**
     * Determine if the marketing engine needs to be invoked based on the old and new location and
     * configuration parameters.
     * 
     * @param oldLocation The previous location for a customer.
     * @param newLocation The new proposed location for the customer.
     * @return Whether the marketing engine should be called.
     */
    private boolean shouldInvoke (ClientLocationType oldLocation, ClientLocationType newLocation)
    {
        final String METHODNAME = "shouldInvoke(ClientLocationType, ClientLocationType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);      
        }
        
        boolean shouldInvoke = false;
        // The first location seen for a client always invokes the engine.
        if(oldLocation == null)
        {
            shouldInvoke = true;
        }
        else
        {
            // Either threshold alone is enough to invoke the engine; both are evaluated so both
            // are traced.
            shouldInvoke |= locationsMeetTimeThreshold (oldLocation, newLocation);
            shouldInvoke |= locationsMeetDistanceThreshold (oldLocation, newLocation);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf (shouldInvoke));      
        }
        
        return shouldInvoke;
    }
    
    /**
     * Determine whether the locations meet the time threshold i.e. differ by time.
     * 
     * @param oldLocation The previous location for a customer.
     * @param newLocation The new proposed location for the customer.
     * @return Whether the locations meet the threshold.
     */
    private boolean locationsMeetTimeThreshold (ClientLocationType oldLocation, ClientLocationType newLocation)
    {
        final String METHODNAME = "locationsMeetTimeThreshold(ClientLocationType, ClientLocationType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);      
        }
        
        boolean meetTimeThreshold = false;
        if(iTimeThresholdMilliseconds == null)
        {
            meetTimeThreshold = true;
        }
        else 
        {
            XMLCalendar oldCal = (XMLCalendar) oldLocation.getModificationTime();
            XMLCalendar newCal = (XMLCalendar) newLocation.getModificationTime();
            // Modification time is preferred; creation time is the fallback on each side
            // independently.
            if(oldCal == null)
            {
                oldCal = (XMLCalendar) oldLocation.getCreationTime();
            }
            if(newCal == null)
            {
                newCal = (XMLCalendar) newLocation.getCreationTime();
            }
            // If either time is still missing the time threshold is treated as not met.
            if(oldCal != null && newCal != null)
            {
                long oldTime = oldCal.getDate().getTime();
                long newTime = newCal.getDate().getTime();
                
                // Positive only when the new location is later; an older new location never meets
                // the threshold. For example, with a 60000 threshold, times 1000 and 62000 give
                // 61000, which meets it.
                long diff = newTime - oldTime;
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "oldTime: " + oldTime + " newTime: " + newTime + " TimeThreshold: " + iTimeThresholdMilliseconds);      
                }
                // Strictly greater: a difference equal to the threshold does not meet it.
                if(diff > iTimeThresholdMilliseconds)
                {
                    meetTimeThreshold = true;
                }
            }
        }        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(meetTimeThreshold));      
        }
        
        return meetTimeThreshold;
    }
    
    /**
     * Determine whether the locations meet the distance threshold i.e. differ by distance.
     * 
     * @param oldLocation The previous location for a customer.
     * @param newLocation The new proposed location for the customer.
     * @return Whether the locations meet the threshold.
     */
    private boolean locationsMeetDistanceThreshold (ClientLocationType oldLocation, ClientLocationType newLocation)
    {
        final String METHODNAME = "locationsMeetDistanceThreshold(ClientLocationType, ClientLocationType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);      
        }
        
        // Starts true so that, with no distance threshold configured, the distance check always
        // triggers and any update with a previous location invokes the engine.
        boolean meetDistanceThreshold = true;
        if(iDistanceThresholdMeters != null)
        {
            double distance = GeophysicalUtilities.getDistanceInMeters (
                oldLocation.getLatitude(), 
                oldLocation.getLongitude(),
                newLocation.getLatitude(),
                newLocation.getLongitude());
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "distance: " + distance + " DistanceThreshold: " + iDistanceThresholdMeters);      
            }
            
            // Strictly greater: a move exactly equal to the threshold does not meet it.
            meetDistanceThreshold = (distance > iDistanceThresholdMeters);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(meetDistanceThreshold));      
        }
        
        return meetDistanceThreshold;
    }
}
