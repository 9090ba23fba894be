/*
 * Finds the owning member of a campaign for access-control decisions. getOwner reads the
 * campaign's store unique ID through its identifier and external identifier, fetches the store
 * from the store registry and returns the store's owner. Whenever that path is incomplete or the
 * store is not registered, the superclass owner is returned. fulfills only wraps the superclass
 * check in entry and exit tracing.
 */
package com.ibm.commerce.marketing.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CampaignTypeProtectableProxy extends AbstractProtectableProxy implements
		Protectable {
	/**
	 * The copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The class name
	 */
	private static final String CLASSNAME = CampaignTypeProtectableProxy.class.getName();
	/**
	 * The logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CampaignTypeProtectableProxy.class);

	/**
	 * Returns the superclass result untouched, because this proxy customizes ownership only and
	 * not relationship checks.
	 */
	public boolean fulfills(final Long member, final String relationship) throws RemoteException, Exception {
		final String METHODNAME = "fulfills(Long, String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))    
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		
		return super.fulfills(member, relationship);
	}

	public Long getOwner() throws Exception, RemoteException {
		final String METHODNAME = "getOwner()";
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))    
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
		Long oOwner = null;
		
		// obtain the protected object and make sure it carries a store
		// identifier.
		CampaignType aCampaignType = (CampaignType) getObject();
		// Every link from the campaign down to the unique ID must be non-null before the store
		// lookup is attempted. Otherwise the else branch delegates to the superclass.
		if (aCampaignType != null &&
				aCampaignType.getCampaignIdentifier() != null &&
				aCampaignType.getCampaignIdentifier().getExternalIdentifier() != null &&
				aCampaignType.getCampaignIdentifier().getExternalIdentifier().getStoreIdentifier() != null &&
				aCampaignType.getCampaignIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null){
			
			// now get hold of the store identifier
			Integer nStoreId = new Integer(aCampaignType.getCampaignIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, 
						METHODNAME, 
						(new StringBuilder()).append("storeId=").append(nStoreId).toString());
			}
			
			// now obtain the store from the store registry.
			StoreAccessBean abStore = StoreRegistry.singleton().find(nStoreId);
			// For a campaign in store 10001 with that store registered, the store's owner is
			// returned. A null from find falls back to the superclass owner.
			if (abStore != null) {
				oOwner = abStore.getOwner();
			}
			else{
				oOwner = super.getOwner();
			}
		}
		else{
			// No store identifier, so just call the super class impl.
			oOwner = super.getOwner();
		}
		
		// Reached only on a normal return, so an exception from the lookup leaves no exit trace.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {    
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	
		return oOwner;
	}
}
