/*
 * Resolves the owner of a store page noun from the store named in its store identifier. getOwner
 * reads the store unique ID, looks that store up in the store registry and returns its owner. When
 * the registry has no such store, it falls back to the superclass owner. fulfills only adds
 * tracing before delegating.
 */
package com.ibm.commerce.infrastructure.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StorePageTypeProtectableProxy extends AbstractProtectableProxy {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = StorePageTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(StorePageTypeProtectableProxy.class);

	@Override
	public boolean fulfills(Long longOwnerId, String strAccessMethodId)
		throws RemoteException, Exception {
		final String METHODNAME = "fulfills(Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "fulfills(Long, String)");			
			LOGGER.exiting(CLASSNAME, "fulfills(Long, String)");
		}
		return super.fulfills(longOwnerId, strAccessMethodId);
	}
	@Override
	public Long getOwner() throws Exception, RemoteException {
		final String METHODNAME = "getOwner()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getOwner()");
		}
		
		// A held object that is not a StorePageType throws ClassCastException, and a null one
		// throws NullPointerException on the next line.
		StorePageType storePage = (StorePageType)getObject();
		//resolve the owner from the store identifier in the noun.
		Long owner = null;
		// Without a store identifier or unique ID, the superclass is not consulted and the method
		// returns null.
		if(storePage.getStoreIdentifier()!=null&&storePage.getStoreIdentifier().getUniqueID()!=null){
			String storeId = storePage.getStoreIdentifier().getUniqueID();
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Store ID in noun = "+storeId);
			}
			// Integer.valueOf throws NumberFormatException for a non-numeric ID such as "abc", so
			// only a numeric ID reaches the registry.
			StoreAccessBean abStore = StoreRegistry.singleton().getStore(Integer.valueOf(storeId));
			if(abStore!=null){
				owner = abStore.getOwner();
			}
			else{
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The store id in noun could not be resolved to a store. Retrieving owner information at the site level.");
				}
				// A store ID that names no registered store is resolved at site level through the
				// superclass.
				owner = super.getOwner();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getOwner()");
		}
		return owner;
	}
}
