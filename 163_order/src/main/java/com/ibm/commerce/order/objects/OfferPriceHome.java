package com.ibm.commerce.order.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home of the OfferPrice entity bean.
 */
public interface OfferPriceHome extends EJBHome {

	OfferPrice findByPrimaryKey(OfferPriceKey key) throws RemoteException, FinderException;

	/** The prices of the offer, one for each currency. */
	Enumeration findByOffer(Long offerId) throws RemoteException, FinderException;

	/** The prices of the offers in the currency; with a null currency, in every currency. */
	Enumeration findByOffersAndCurrency(Long[] offerIds, String currency) throws RemoteException, FinderException;
}
