package com.ibm.commerce.marketing.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>Protectable proxy for the <i>Marketing Spot</i> resource.
 * </p><p>
 * The owner of a spot is the owner of the store the spot belongs to. When no
 * store can be resolved, the owner lookup is left to
 * <code>AbstractProtectableProxy</code>.
 * </p>
 */
public class MarketingSpotTypeProtectableProxy extends AbstractProtectableProxy implements Protectable
{
	/*
	 * Copyright Property
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = MarketingSpotTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingSpotTypeProtectableProxy.class);

	@Override
	public boolean fulfills(Long member, String relationship) throws RemoteException, Exception {
		final String METHODNAME = "fulfills(Long, String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER
					.exiting(CLASSNAME, METHODNAME);
		}
		return(super.fulfills(member, relationship));
	}

	/**
	 *
	 * Retrieves the ID of the <code>MarketingSpotTypeProtectableProxy</code>'s 
	 * owner as a <code>Long</code> object.
	 * 
	 * @return Long The <code>MarketingSpotTypeProtectableProxy</code>'s
	 *         <code>owner</code> attribute as <code>Long</code>
	 * 
	 * @exception Exception
	 *                      Thrown if the owner lookup fails
	 * @exception RemoteException
	 *                      Thrown if a communications error occurs
	 */
    @Override
	public Long getOwner() throws Exception, RemoteException {
		final String METHODNAME = "getOwner()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Long oOwner = null;
		// getObject() must hold a MarketingSpotType here, otherwise the cast throws
		// ClassCastException before any owner lookup.
		MarketingSpotType aMarketingSpotType = (MarketingSpotType) getObject();

		// Check to see if we are able to get a MarketingSpotType given this
		// instance
		if (aMarketingSpotType != null
				&& aMarketingSpotType.getMarketingSpotIdentifier() != null
				&& aMarketingSpotType.getMarketingSpotIdentifier().getExternalIdentifier() != null
				&& aMarketingSpotType.getMarketingSpotIdentifier().getExternalIdentifier().getStoreIdentifier() != null
				&& aMarketingSpotType.getMarketingSpotIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null
				) {

			// Grab the store id
			Integer nStoreId = new Integer(aMarketingSpotType.getMarketingSpotIdentifier()
					                             .getExternalIdentifier().getStoreIdentifier()
					                             .getUniqueID());

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId=" + nStoreId);
            }

			// Grab the store bean from the registry so we can get the owner
			StoreAccessBean abStore = StoreRegistry.singleton().find(nStoreId);

			// A store ID that the registry cannot find is not an error; ownership then falls back
			// to the superclass, as it does when no ID is present.
			if (abStore != null) {
				// The spot is owned by its store's owner, so access rights follow the store rather
				// than the spot itself.
				oOwner = abStore.getOwner();
			} else {
				// Store not found, let the super resolve the owner
				oOwner = super.getOwner();
			}

		} else {
			// Let the super handle this as best as it can
            oOwner = super.getOwner();
		}

		// Exit is traced only after every branch has resolved an owner, so an exception from the
		// registry or superclass leaves no exit record.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return oOwner;
	}
}
