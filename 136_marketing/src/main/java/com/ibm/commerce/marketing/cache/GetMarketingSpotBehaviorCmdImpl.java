package com.ibm.commerce.marketing.cache;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.marketing.runtime.util.ActivityTrigger;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache;
import com.ibm.websphere.command.CacheableCommandImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Returns "0" (static) with the smallest seeded time limit unless some spot is dynamic, in which
 * case the first dynamic spot decides the behavior and evaluation stops.
 */
public class GetMarketingSpotBehaviorCmdImpl extends CacheableCommandImpl
        implements GetMarketingSpotBehaviorCmd {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Fully qualified class name of this class.
     */
    private static final String CLASSNAME = GetMarketingSpotBehaviorCmdImpl.class
            .getName();

    /**
     * Logger to log transaction messages.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(GetMarketingSpotBehaviorCmdImpl.class);

    /**
     * List of marketing spot names to evaluate.
     */
    private List emsNames = null;

    /**
     * Value of next time limit property.
     */
    private int nextTimeLimit = 0;
    
    /**
     * Marketing spot behavior property.
     */
    private String emsBehavior = "0";
    
    /**
     * Marketing spot usage, MARKETING by default.
     */
    private String emsUsage = "MARKETING";    

    public void performExecute() {
    	final String METHOD_NAME = "performExecute";

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHOD_NAME);
    	}

    	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	// Get store Id from visitor tracking data.
    	Integer storeId = MarketingMetadata.getStoreId();

    	// Get personalization Id from visitor tracking data.
    	String pznId = MarketingMetadata.getPersonalizationId();        
    	
    	List spotList = getMarketingSpotNameList();
    	if(spotList != null){
    		for(int i=0,len=spotList.size();i<len;i++){
            	// Elements are read through toString, so non-String entries are used by their
            	// string form.
            	String name = spotList.get(i).toString();
            	// Get the CachedEMarketingSpot object by name from cache.
            	CampaignInitiativeCache.CachedEMarketingSpot eSpot = getESpot(name,emsUsage, storeId);
            	if (eSpot != null) {
					// Get spot behaviour by calling the method in TriggerHandler.
                    // Generate an activity trigger and check the activity plans. 
                    Map nameValuePairs = new HashMap(2);
                    nameValuePairs.put("emsId", eSpot._eMarketingSpotId);

                    // Call a function in TriggerHandler to get the behavior of the
                    // spot
                    
                    ActivityTrigger activityEvent = 
                            new ActivityTrigger(pznId,
                                                (Map) null, 
                                                storeId, 
                                                "DisplayEms", 
                                                nameValuePairs);

                    // need a timelimit and seeded behavior for each spot.
                    StringBuffer timeLimitStringBuffer = new StringBuffer();
                    // The handler may append a time limit for the spot to the buffer. An empty
                    // buffer means no limit was seeded.
                    String spotBehavior = TriggerHandler.singleton().getEMSBehavior(activityEvent, timeLimitStringBuffer);

                        
                    // if we have one dynamic spot, the fragment following it is 
                    // treated as a dynamic too.  Dynamic spot behavior dominates
                    // static spot behavior.                            
						if (!"0".equals(spotBehavior)) {
							if(traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, 
							    		   METHOD_NAME,
							    		   "activities say dynamic behavior");
							} // end if(traceEnabled)
							// The setting is merged with the behavior accumulated so far rather
							// than replacing it. The break means any later spots are never
							// evaluated.
							emsBehavior = TriggerHandler.getBehaviorSetting(spotBehavior, emsBehavior);
							break;							
						}
						else if (!"0".equals(eSpot._defaultContentMarketingSpotBehavior)) {
							if(traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, 
							    		   METHOD_NAME,
							    		   "default content say dynamic behavior");
							} // end if(traceEnabled)
							emsBehavior = TriggerHandler.getBehaviorSetting(eSpot._defaultContentMarketingSpotBehavior, emsBehavior);
							break;
						}
						else {
							if(traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, 
							    		   METHOD_NAME,
							    		   "timeLimitStringBuffer: " + timeLimitStringBuffer);
							} // end if(traceEnabled)						
							// static fragment - smallest time limit dominates
							if(traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, 
							    		   METHOD_NAME,
							    		   "nextTimeLimit:" + nextTimeLimit);
							} // end if(traceEnabled)
							if(timeLimitStringBuffer.length() > 0){
								// A non-numeric buffer throws NumberFormatException out of
								// performExecute.
								int timeLimit = Integer.valueOf(timeLimitStringBuffer.toString());
								// use the smaller value of the two...
								if(nextTimeLimit == 0 || timeLimit < nextTimeLimit){
									nextTimeLimit = timeLimit;
								}
							}							
						} //end if else (activity setting)
                    } // end if (eSpot != null)
            	}
    	}
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHOD_NAME, emsBehavior);
    	} // end if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    }

    public CampaignInitiativeCache.CachedEMarketingSpot getESpot(String emsName, String usage, Integer storeId) {
    	final String METHOD_NAME = "getESpot";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, 
                            METHOD_NAME,
                            new Object [] {emsName, usage, storeId});
        } // end if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        
        CampaignInitiativeCache.CachedEMarketingSpot eSpot = null;
        if (emsName != null && emsName.length() > 0) {
         	// If the store path cannot be resolved, the method returns null, so the spot is
         	// treated as unknown and skipped.
         	Integer [] relatedStores = (Integer [])null;
         	try {
	            relatedStores  = StoreUtil.getStorePath (storeId, "com.ibm.commerce.campaigns");
         	} catch (Exception e) {
         		LOGGER.exiting(CLASSNAME,METHOD_NAME, "Exception: " + e);
                return null;         		
         	}
            // Stores are searched in the order of the store path, and the first one that defines
            // the spot wins.
            for(int i = 0; i < relatedStores.length; i++){
                // look for the spot in the store path, first match wins
                eSpot = MarketingEngineCache.singleton().getEmarketingSpot(emsName, usage, relatedStores[i]);
                if(eSpot != null){
                	break;
                }
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, 
                           METHOD_NAME, eSpot);
        } // end if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        return eSpot;
    }

    /**
     * {@inheritDoc}
     */
    public String getMarketingSpotBehavior(){
    	return emsBehavior;
    }

    /**
     * {@inheritDoc}
     */
    public int getNextTimeLimit(){
    	return nextTimeLimit;
    }

    public List getMarketingSpotNameList() {
        return emsNames;
    }
    
    /**
     * {@inheritDoc}
     */
	public void setMarketingSpotNameList(List newEmsNames) {
        final String METHOD_NAME = "setMarketingSpotNameList";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, 
                            METHOD_NAME, 
                            new Object[] { newEmsNames });
        } // end if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        
        emsNames = newEmsNames;
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, 
                           METHOD_NAME);
        } // end if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    } // end setMarketingSpotNameList
	
	public void setMarketingSpotUsage(String newEmsUsage) {
		emsUsage = newEmsUsage;
	}

	/**
	 * Execution is allowed only once a name list is set. An empty list is allowed and leaves the
	 * static, no-limit defaults.
	 */
	public boolean isReadyToCallExecute() {
		if(emsNames != null){
			return true;
		}
		else{
			return false;
		}
	}
}
