/*
 * Declares the Offer finders that the access bean calls. There is one by primary key, one for a
 * catalog entry in a price list, a single-offer finder that adds the identifier, and the
 * effective-offer search with its optional filters.
 */
package com.ibm.commerce.order.objects;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the Offer entity bean: the finders.
 */
public interface OfferHome extends EJBHome {

	Offer findByPrimaryKey(OfferKey key) throws RemoteException, FinderException;

	/**
	 * Returns an Enumeration of remote Offer objects, which the access bean wraps one by one.
	 */
	Enumeration findByCatalogEntryAndTradingPositionContainer(Long catalogEntryId, Long tradingPositionContainerId) throws RemoteException, FinderException;

	Offer findByCatalogEntryAndIdentifierAndTradingPosContainer(Long catalogEntryId, Long identifier, Long tradingPositionContainerId) throws RemoteException, FinderException;

	/**
	 * The offers of the catalog entries in the price lists that are in effect: at the timestamp when
	 * useTimestamp is true, else at the current time. A null filter argument does not filter.
	 */
	Enumeration findEffectiveOffersByTimestampCatentriesPredicateOffersStoreAndPriceLists(boolean useTimestamp, Timestamp timestamp,
			Long[] catalogEntryIds, String predicate, Integer storeId, Long[] tradingPositionContainerIds, Long[] offerIds,
			Integer published, Double quantity, String quantityUnit) throws RemoteException, FinderException;
}
