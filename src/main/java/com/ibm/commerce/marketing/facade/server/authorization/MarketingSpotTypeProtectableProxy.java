package com.ibm.commerce.marketing.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Access-control proxy for a marketing spot. Ownership follows the store named in the spot's
 * identifier, with the parent's owner as the fallback.
 */
public class MarketingSpotTypeProtectableProxy extends
		AbstractProtectableProxy implements Protectable {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = MarketingSpotTypeProtectableProxy.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingSpotTypeProtectableProxy.class);
	
	/*
	 * Determines whether the specified user fulfills the specified security
	 * relationship with the current object.
	 *
	 * @param userId The id of the user to examine.
	 *
	 * @param relationship The relationship which the user can fulfill.
	 *
	 * @return True if the user fulfills the relationship, otherwise false.
	 */
	public boolean fulfills(Long userId, String relationship) throws Exception {
		
		String METHODNAME = "fulfills(Long, String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return super.fulfills(userId, relationship);
	}
	
	/*
	 *
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#getOwner()
	 */
	public Long getOwner() throws Exception {
		
		String METHODNAME = "getOwner()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Long oOwner = null;
		MarketingSpotType aMarketingSpotType = (MarketingSpotType) this.getObject();
		// Each step of the identifier chain may be null; any null falls through to the default
		// owner rather than raising a NullPointerException.
		if (aMarketingSpotType != null
				&& aMarketingSpotType.getMarketingSpotIdentifier() != null
				&& aMarketingSpotType.getMarketingSpotIdentifier().getExternalIdentifier() != null
				&& aMarketingSpotType.getMarketingSpotIdentifier().getExternalIdentifier().getStoreIdentifier() != null
				&& aMarketingSpotType.getMarketingSpotIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null) { // store id passed in
			// A non-numeric store unique ID throws NumberFormatException to the caller; it does
			// not fall back to the default owner.
			Integer nStoreId = new Integer(aMarketingSpotType.getMarketingSpotIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId=" + nStoreId);
			}
			
			StoreAccessBean abStore = StoreRegistry.singleton().find(nStoreId);
			if (abStore != null) {
				oOwner = abStore.getOwner();
			}
			else {
				// An unknown store ID gives the same result as an absent one.
				oOwner = super.getOwner(); // if parent store id not set then revert to default
			}
		}
		else {
			oOwner = super.getOwner(); // if parent store id not set then revert to default
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return oOwner;
	}
	
}
