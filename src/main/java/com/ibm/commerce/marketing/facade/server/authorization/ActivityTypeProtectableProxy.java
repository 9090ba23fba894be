/*
 * Determines which member owns an activity for access-control checks. getOwner follows the
 * activity's identifier to its external identifier and on to a store unique ID, finds that store
 * through the store registry and returns its owner. A missing link or an unregistered store sends
 * it to the superclass owner instead. fulfills only adds entry and exit tracing to the superclass
 * check.
 */
package com.ibm.commerce.marketing.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ActivityTypeProtectableProxy extends AbstractProtectableProxy implements
		Protectable {
	/**
	 * The copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The class name
	 */
	private static final String CLASSNAME = ActivityTypeProtectableProxy.class.getName();
	/**
	 * The logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ActivityTypeProtectableProxy.class);

	/**
	 * Delegates the relationship test unchanged. The entry and exit trace lines are written
	 * together before delegating.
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
		ActivityType aActivityType = (ActivityType) getObject();
		// Each null test guards the next getter in the chain, so a partially filled activity lands
		// in the fallback branch rather than calling a getter on null.
		if (aActivityType != null &&
				aActivityType.getActivityIdentifier() != null &&
				aActivityType.getActivityIdentifier().getExternalIdentifier() != null &&
				aActivityType.getActivityIdentifier().getExternalIdentifier().getStoreIdentifier() != null &&
				aActivityType.getActivityIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null){
			
			// now get hold of the store identifier
			Integer nStoreId = new Integer(aActivityType.getActivityIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
			
			// The resolved store ID is logged at FINE only when tracing is enabled, which avoids
			// building the string otherwise.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, 
						METHODNAME, 
						(new StringBuilder()).append("storeId=").append(nStoreId).toString());
			}
			
			// now obtain the store from the store registry.
			StoreAccessBean abStore = StoreRegistry.singleton().find(nStoreId);
			// For example, store 10001 found in the registry gives that store's owner. If find
			// returns null, the superclass owner is used.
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
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {    
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	
		return oOwner;
	}
}
