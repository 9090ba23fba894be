package com.ibm.commerce.price.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An implementation of {@link com.ibm.commerce.security.Protectable} that delegates its
 * member relationship checks to the store represented by the price equation contained
 * in the aggregated {@link com.ibm.commerce.price.facade.datatypes.PriceEquationType}.
 */
public class PriceEquationTypeProtectableProxy extends AbstractProtectableProxy implements Protectable {

	/**
	 * Indicate the copyright applies to this source.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constant declaring the unqualified class name.
	 */
	private static final String CLASSNAME = PriceEquationTypeProtectableProxy.class.getName();

	/**
	 * Logger used by this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceEquationTypeProtectableProxy.class);

	/**
	 * Will determine if a user, specified by their member ID, fulfills a certain role on the
	 * aggregated price equation's store.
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
	 * Gets the object's owner, which is really the value of the storeId contained within the aggregated price equation's
	 * FormulaIdentifier.  It will use the StoreRegistry to locate the StoreAccessBean instance by this id,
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

		// get our price equation aggregated object
		PriceEquationType aPriceEquationType = (PriceEquationType) this.getObject();
		
		// Each link of the formula identifier chain is checked so an incomplete equation falls
		// back to the superclass instead of throwing.
		if (aPriceEquationType != null  
			&& aPriceEquationType.getFormulaIdentifier() != null
			&& aPriceEquationType.getFormulaIdentifier().getExternalIdentifier() != null
			&& aPriceEquationType.getFormulaIdentifier().getExternalIdentifier().getStoreIdentifier() != null
			&& aPriceEquationType.getFormulaIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null) {

				// obtain the store ID from the equation
				Integer nStoreId = new Integer(aPriceEquationType.getFormulaIdentifier().getExternalIdentifier().getStoreIdentifier()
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
