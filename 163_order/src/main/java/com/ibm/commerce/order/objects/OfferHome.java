package com.ibm.commerce.order.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the Offer entity bean: the finders.
 */
public interface OfferHome extends EJBHome {

	Offer findByPrimaryKey(OfferKey key) throws RemoteException, FinderException;

	Enumeration findByCatalogEntryAndTradingPositionContainer(Long catalogEntryId, Long tradingPositionContainerId) throws RemoteException, FinderException;

	Offer findByCatalogEntryAndIdentifierAndTradingPosContainer(Long catalogEntryId, Long identifier, Long tradingPositionContainerId) throws RemoteException, FinderException;
}
