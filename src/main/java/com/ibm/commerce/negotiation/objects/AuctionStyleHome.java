/*
 * Home for AuctionStyle, declaring lookup by key and two finders. Each finder takes a sort order
 * and returns an Enumeration of matching styles.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.util.SortingAttribute;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the AuctionStyle entity bean: the finders.
 */
public interface AuctionStyleHome extends EJBHome {

	AuctionStyle findByPrimaryKey(AuctionStyleKey key) throws RemoteException, FinderException;

	/**
	 * The sort order is passed through to the finder; AuctionStyleAccessBean wraps each result in
	 * an access bean.
	 */
	Enumeration findAuctionStylesByBidRule(Long bidRuleId, SortingAttribute sort) throws RemoteException, FinderException;

	Enumeration findAuctionStylesByOwner(Long ownerId, SortingAttribute sort) throws RemoteException, FinderException;
}
