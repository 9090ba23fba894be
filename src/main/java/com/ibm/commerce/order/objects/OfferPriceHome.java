/*
 * Home for OfferPrice entities. It creates a price from creation data and finds prices by full
 * key, by offer, or by several offers together.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home of the OfferPrice entity bean.
 */
public interface OfferPriceHome extends EJBHome {

	/** A new price of the fields of the creation data (OfferPriceEntityCreationData). */
	OfferPrice create(EntityCreationData entityCreationData) throws CreateException, RemoteException;

	/**
	 * The key combines offer and currency, so one offer can have a separate price for each
	 * currency, e.g. new OfferPriceKey(7L, "USD").
	 */
	OfferPrice findByPrimaryKey(OfferPriceKey key) throws RemoteException, FinderException;

	/** The prices of the offer, one for each currency. */
	Enumeration findByOffer(Long offerId) throws RemoteException, FinderException;

	/** The prices of the offers in the currency; with a null currency, in every currency. */
	Enumeration findByOffersAndCurrency(Long[] offerIds, String currency) throws RemoteException, FinderException;
}
