package com.ibm.commerce.marketing.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Access-control proxy for a marketing email template. Ownership is taken from the store named in
 * the template's identifier, so access checks follow that store's owner.
 */
public class MarketingEmailTemplateTypeProtectableProxy extends
		AbstractProtectableProxy implements Protectable {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = MarketingEmailTemplateTypeProtectableProxy.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingEmailTemplateTypeProtectableProxy.class);
	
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
			// Entry and exit are both logged before delegating, so the trace shows no time spent
			// in the parent check.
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
		MarketingEmailTemplateType aMarketingEmailTemplateType = (MarketingEmailTemplateType) this.getObject();
		// Every link of the identifier chain is checked, so a partly filled template falls back to
		// the default owner instead of throwing.
		if (aMarketingEmailTemplateType != null
				&& aMarketingEmailTemplateType.getMarketingEmailTemplateIdentifier() != null
				&& aMarketingEmailTemplateType.getMarketingEmailTemplateIdentifier().getExternalIdentifier() != null
				&& aMarketingEmailTemplateType.getMarketingEmailTemplateIdentifier().getExternalIdentifier().getStoreIdentifier() != null
				&& aMarketingEmailTemplateType.getMarketingEmailTemplateIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null) { // store id passed in
			// The store unique ID is a string; a non-numeric value throws NumberFormatException
			// out of this method rather than using the default owner.
			Integer nStoreId = new Integer(aMarketingEmailTemplateType.getMarketingEmailTemplateIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId=" + nStoreId);
			}
			
			StoreAccessBean abStore = StoreRegistry.singleton().find(nStoreId);
			if (abStore != null) {
				oOwner = abStore.getOwner();
			}
			else {
				// A store ID that the registry cannot find is treated the same as a missing one.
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
