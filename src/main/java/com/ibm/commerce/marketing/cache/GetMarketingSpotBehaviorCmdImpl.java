/*
 * Command that decides, for the named marketing spots, whether the response may be cached and for
 * how long. performExecute looks up each name along the store path and fires a DisplayEms trigger
 * for the spot. It stops at the first spot whose activities, or failing that whose default
 * content, report a behavior other than "0". While every spot stays "0" it records the smallest
 * time limit the trigger returned. Callers set the store, usage and name list before execute, then
 * read getMarketingSpotBehavior and getNextTimeLimit.
 */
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
 * 
 * This implementation of <code>GetMarketingSpotBehaviorCmd</code> evaluates all of the marketing
 * activities related to the marketing spot(s) passed to it and returns a programming instruction
 * as to whether or not the spots should be cached.
 */
public class GetMarketingSpotBehaviorCmdImpl extends CacheableCommandImpl
		implements GetMarketingSpotBehaviorCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = GetMarketingSpotBehaviorCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(GetMarketingSpotBehaviorCmdImpl.class);

	/**java.util.List object containing the marketing spot names - Input */
	private List emsNames = null;
	
	/** next time limit in seconds */
	private int nextTimeLimit = 0;
	
	/**String representing the marketing spot behavior - Output */
	private String emsBehavior = "0";

	/** Usage of the marketing spots to look up, MARKETING by default */
	private String emsUsage = "MARKETING";

	/** Store in which the marketing spots are looked up */
	private Integer storeId = null;
	
	/**
	 * If this is left null, performExecute falls back to MarketingMetadata.getStoreId().
	 */
	public void setStoreId( Integer sId )
	{
		this.storeId = sId;
	}
	
	/**
	 * Personalization ID used for the trigger that evaluates the spot caching behavior.
	 */
	private final static String PZN_ID ="SpotCachingBehavior";

	/**
	 * Perform the execution and marketing spot list processing
	 */
	@Override
	public void performExecute() {
		final String METHOD_NAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// default to all stores
		if( this.storeId == null )
			this.storeId = MarketingMetadata.getStoreId();
		
		// A null list leaves the behavior at "0" and the time limit at 0.
		List spotList = this.getMarketingSpotNameList();
		if (spotList != null ) {
			// bias toward dynamic
			int len = spotList.size();
			for( int i = 0; i < len; i++ ){
				String name = spotList.get(i).toString();
				// Names that resolve to no spot anywhere on the store path are skipped and do not
				// affect the result.
				CampaignInitiativeCache.CachedEMarketingSpot eSpot = getESpot(name,this.emsUsage,this.storeId);
				if (eSpot != null) {
					// get content behavior
					Map nameValuePairs = new HashMap(2);
					nameValuePairs.put("emsId",eSpot._eMarketingSpotId);
					// The trigger uses the fixed PZN_ID and no context map, and carries only the
					// spot id.
					ActivityTrigger activityEvent = new ActivityTrigger(PZN_ID, (Map) null,this.storeId,"DisplayEms", nameValuePairs);
					// The trigger handler may write a time limit in seconds here; an empty buffer
					// leaves nextTimeLimit unchanged.
					StringBuffer timeLimitStringBuffer = new StringBuffer();

					// The first non-"0" result from activities wins: getBehaviorSetting combines
					// it with the current setting and the loop breaks, so later spots are never
					// examined.
					String spotBehavior = TriggerHandler.singleton().getEMSBehavior(activityEvent, timeLimitStringBuffer);
					// keep searching if nothing yet
					if ( !"0".equals( spotBehavior ) ){
						if (traceEnabled)
							LOGGER.logp(Level.FINE,CLASSNAME, METHOD_NAME,"activities say dynamic behavior");
						this.emsBehavior = TriggerHandler.getBehaviorSetting(spotBehavior,this.emsBehavior);
						break;
					}

					// no activity found, take default behavior of espot
					if (!"0".equals(eSpot._defaultContentMarketingSpotBehavior)) {
						// Reached only when activities gave "0": the spot's default-content
						// behavior then decides the result and likewise ends the loop.
						if (traceEnabled)
							LOGGER.logp(Level.FINE,CLASSNAME, METHOD_NAME,"default content say dynamic behavior");
						// not zero, then overwrite with this value
						this.emsBehavior = TriggerHandler.getBehaviorSetting(eSpot._defaultContentMarketingSpotBehavior, this.emsBehavior);
						break;
					}
					
					if (traceEnabled) {
						LOGGER.logp(Level.FINE,CLASSNAME, METHOD_NAME,"timeLimitStringBuffer: " + timeLimitStringBuffer);
						LOGGER.logp(Level.FINE,CLASSNAME, METHOD_NAME,"nextTimeLimit:" + this.nextTimeLimit);
					}
					// compare and assign nextTimeLimit with time limit of current activity
					if ( timeLimitStringBuffer.length() > 0 ) {
						// Keeps the smallest non-zero limit across static spots. With limits 600
						// then 300, nextTimeLimit goes from 0 to 600 to 300, and a later 900
						// leaves it at 300. A non-numeric buffer makes Integer.valueOf throw.
						int timeLimit = Integer.valueOf(timeLimitStringBuffer.toString()).intValue();
						if ( this.nextTimeLimit == 0 || timeLimit < this.nextTimeLimit) {
							this.nextTimeLimit = timeLimit;
						}
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, this.emsBehavior);
		}
	}

	/***********************************************************************
	 * Find eSpot and return the object.
	 * @return CachedEMarketingSpot from cache(usage, storeId), or
	 * the CachedEMarketingSpot from the parent store(usage,storeid),
	 * or a null reference if this operation fails.
	 **********************************************************************/
	public CampaignInitiativeCache.CachedEMarketingSpot getESpot( String emsName, String usage, Integer storeId )
	{
		// Walks the related stores in the order getStorePath returns them and keeps the first
		// match. Gives null for a null or empty name, or when getStorePath throws.
		final String METHOD_NAME = "getESpot";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHOD_NAME,new Object[] {emsName,usage,storeId});
		}
		
		Integer[] relatedStores = null;
		CampaignInitiativeCache.CachedEMarketingSpot esp = null;

		if ( emsName != null && emsName.length() > 0 ) {
			try {
				relatedStores = StoreUtil.getStorePath(storeId,"com.ibm.commerce.campaigns");
			} catch (Exception e) {
				LOGGER.exiting(CLASSNAME,METHOD_NAME,"Exception: " + e);
				return null;
			}
			for (int i = 0; i < relatedStores.length; i++) {
				esp = MarketingEngineCache.singleton().getEmarketingSpot(emsName, usage,
						relatedStores[i]);
				if ( esp != null) {
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHOD_NAME,esp);
		}

		return esp;
	}

	/**
	 * This API returns which dynamic caching operation to perform on the 
	 * marketing spot request; "0" means the spots can be cached.
	 * @return String marketing spot behavior
	 */
	public String getMarketingSpotBehavior() {
		return this.emsBehavior;
	}
	
	/**
	 * Return the next limit time in seconds for dynamic caching
	 * @return int next time limit in seconds, 0 if there is none.
	 */
	public int getNextTimeLimit() {
		return nextTimeLimit;
	}

	/**
	 * Get the list of Marketing spots to be processed.
	 * @return java.util.List
	 */
	public List getMarketingSpotNameList() {
		return this.emsNames;
	}
	
	/**
	 * Set the list of marketing spot names to be processed.
	 * @param newEmsNames list of marketing spot names
	 */
	public void setMarketingSpotNameList(List newEmsNames) {
		final String METHOD_NAME = "setMarketingSpotNameList";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { newEmsNames });
		}
		
		this.emsNames = newEmsNames;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}
	
	  /**
	   * Sets the marketing spot usage.
	   * The default is MARKETING.
	   * @param newEmsUsage
	   */
	  public void setMarketingSpotUsage(String newEmsUsage) {
		    this.emsUsage = newEmsUsage;
	  }
	  
	/**
	 * Determines if this Command is ready to call it's execute method.
	 * Override this method if the Command should not be executed, only
	 * retrieved from the cache.
	 * @return If the execute is ready, or not.
	 */
	public boolean isReadyToCallExecute() {
		// Only the name list is required, because performExecute defaults a missing store id.
		if (this.emsNames != null ){
			return true;
		} else {
			return false;
		}		
	}
}
