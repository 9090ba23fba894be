/*
 * Resolves the owner of a store page noun for access control from the store named in the noun. If
 * the store is found, its owner is returned. If a store ID is given but does not resolve, the
 * inherited owner is used. If the noun carries no store ID, the result is null. fulfills only adds
 * trace logging around the inherited check.
 */
package com.ibm.commerce.infrastructure.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.util.logging.Level;
import java.util.logging.Logger;

public class StorePageTypeProtectableProxy extends AbstractProtectableProxy
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	private static final String CLASSNAME = StorePageTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(StorePageTypeProtectableProxy.class);

	/* (non-Javadoc)
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#fulfills(java.lang.Long, java.lang.String)
	 */
	@Override
	public boolean fulfills(Long member, String relationship) throws Exception
	{
		final String METHODNAME = "fulfills(Long, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "fulfills(Long, String)");

			LOGGER.exiting(CLASSNAME, "fulfills(Long, String)");
		}

		return super.fulfills(member, relationship);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#getOwner()
	 */
	@Override
	public Long getOwner() throws Exception {
		final String METHODNAME = "getOwner()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getOwner()");
		}
		// Obtain the store id used in the noun.
		StorePageType storePage = (StorePageType) getObject();
		Long owner = null;
		// Without a store identifier or unique ID, this block is skipped and null is returned
		// without asking the superclass.
		if(storePage.getStoreIdentifier() != null && storePage.getStoreIdentifier().getUniqueID() != null) {
			String storeId = storePage.getStoreIdentifier().getUniqueID();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Store ID in noun = "+storeId);
			}
			
			// Find out the associated store, and get the store owner.
			StoreAccessBean abStore = StoreRegistry.singleton().getStore(Integer.valueOf(storeId));
			if (abStore != null) {
				owner = abStore.getOwner();
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The store id in noun could not be resolved to a store. Retrieving owner information at the site level.");
				}
				// An unresolved store ID falls back to the owner the superclass determines.
				owner = super.getOwner();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getOwner()");
		}

		return owner;
	}

}
