package com.ibm.commerce.price.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

/**
 * An implementation of {@link com.ibm.commerce.security.Protectable} that delegates its
 * member relationship checks to the store represented by the price rule contained
 * in the aggregated {@link com.ibm.commerce.price.facade.datatypes.PriceRuleType}.
 */
public class PriceRuleTypeProtectableProxy extends AbstractProtectableProxy implements Protectable {

	/**
	 * Indicate the copyright applies to this source.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constant declaring the unqualified class name.
	 */
	private static final String CLASSNAME = PriceRuleTypeProtectableProxy.class.getName();

	/**
	 * Logger used by this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleTypeProtectableProxy.class);

	/**
	 * Will determine if a user, specified by their member ID, fulfills a certain role on the
	 * aggregated price rule's store.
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
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// get our result
		return super.fulfills(member, role);
	}

	/**
	 * Gets the object's owner, which is really the value of the storeId contained within the aggregated price rule's
	 * PriceRuleIdentifier.  It will use the StoreRegistry to locate the StoreAccessBean instance by this id,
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

		// get our price rule aggregated object
		PriceRuleType aPriceRuleType = (PriceRuleType) this.getObject();

		// A null aggregated object falls back to the superclass owner.
		if (aPriceRuleType != null) {
			// first check if we have a PriceRule Identifier
			if(aPriceRuleType.getPriceRuleIdentifier() != null
					&& aPriceRuleType.getPriceRuleIdentifier().getExternalIdentifier() != null
					&& aPriceRuleType.getPriceRuleIdentifier().getExternalIdentifier().getStoreIdentifier() != null
					&& aPriceRuleType.getPriceRuleIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null) {
				
				// now that the store registry has been loaded, find the StoreAccessBean that 
				// represents this store
				StoreAccessBean aStore = StoreRegistry.singleton().find(
						new Integer(aPriceRuleType.getPriceRuleIdentifier().getExternalIdentifier()
								.getStoreIdentifier().getUniqueID()));
				// set the store's owner as the owner ID
				ownerId = aStore.getOwner();
			} else {
				// just callup to superclass which will do default behavior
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
