package com.ibm.commerce.price.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An implementation of {@link com.ibm.commerce.security.Protectable} that delegates its
 * member relationship checks to the store represented by the price list contained
 * in the aggregated {@link com.ibm.commerce.price.facade.datatypes.PriceListType}.
 */
public class NewPriceListTypeProtectableProxy extends AbstractProtectableProxy implements Protectable {

	/**
	 * Indicate the copyright applies to this source.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constant declaring the unqualified class name.
	 */
	private static final String CLASSNAME = NewPriceListTypeProtectableProxy.class.getName();

	/**
	 * Logger used by this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(NewPriceListTypeProtectableProxy.class);

	/**
	 * Will determine if a user, specified by their member ID, fulfills a certain role on the
	 * aggregated price list's store.
	 * 
	 * @param member
	 *            the member ID
	 * @param role
	 *            the role
	 * @returns true if the member has that role, false if not
	 * @throws RemoteException
	 * @throws Exception
	 * @see com.ibm.commerce.security.Protectable#fulfills(java.lang.Long, java.lang.String)
	 */
	public boolean fulfills(Long member, String role) throws RemoteException, Exception {
		final String METHODNAME = "fulfills(Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object parms[] = { member, role };
			LOGGER.entering(CLASSNAME, METHODNAME, parms);
		}

		// get our result
		boolean result = super.fulfills(member, role);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Boolean(result));
		}

		return result;

	}

	/**
	 * Gets the object's owner, which is really the value of the storeId contained within the aggregated price list's
	 * PriceListIdentifier.  It will use the StoreRegistry to locate the StoreAccessBean instance by this id,
	 * and then get the owner ID from that.
	 * 
	 * @return the owner's ID.
	 * @throws RemoteException
	 * @throws Exception
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#getOwner()
	 */
	public Long getOwner() throws Exception, RemoteException {
		final String METHODNAME = "getOwner()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Stays null only if the store owner or the superclass returns null.
		Long ownerId = null;
		
		// get our price list aggregated object
		PriceListType aPriceListType = (PriceListType) this.getObject();
		
		// Each link of the identifier chain is checked so a partial price list falls back to the
		// superclass instead of throwing.
		if (aPriceListType != null 
				&& aPriceListType.getPriceListIdentifier() != null 
				&& aPriceListType.getPriceListIdentifier().getExternalIdentifier() != null
				&& aPriceListType.getPriceListIdentifier().getExternalIdentifier().getStoreIdentifier() != null
				&& aPriceListType.getPriceListIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null) {

				// obtain the store ID from the price list
				Integer nStoreId = new Integer(aPriceListType.getPriceListIdentifier().getExternalIdentifier().getStoreIdentifier()
						.getUniqueID());
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId=" + nStoreId);
				}

				// now that the store registry has been loaded, find the StoreAccessBean that represents this store
				StoreAccessBean aStore = StoreRegistry.singleton().find(nStoreId);
				// A store id not in the registry falls back to the superclass owner rather than
				// failing.
				if (aStore != null) {
					// set the store's owner as the owner ID
					ownerId = aStore.getOwner();
				} else {
					// just callup to superclass which will do default behavior
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "StoreAccessBean for storeId="
							+ nStoreId + " not found in StoreRegistry.");
					}
					// The same fallback as a missing store id, logged only at FINE level.
					ownerId = super.getOwner();
				}
			
		} else {
			// just callup to superclass which will do default behavior
			ownerId = super.getOwner();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return ownerId;
	}

}
