/*
 * Home interface through which the access bean looks up offer descriptions, either one by its
 * composite key or all the languages of one offer.
 */
package com.ibm.commerce.order.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home of the OfferDescription entity bean.
 */
public interface OfferDescriptionHome extends EJBHome {

	OfferDescription findByPrimaryKey(OfferDescriptionKey key) throws RemoteException, FinderException;

	/** The descriptions of the offer, one for each language. */
	Enumeration findByOfferId(Long offerId) throws RemoteException, FinderException;
}
