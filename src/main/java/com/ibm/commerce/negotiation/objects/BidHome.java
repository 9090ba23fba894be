/*
 * Remote home for Bid entities: it looks up one bid by its BidKey or lists one auction's bids
 * ordered by a SortingAttribute. Either throws FinderException when the lookup fails.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.util.SortingAttribute;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the Bid entity bean: the finders.
 */
public interface BidHome extends EJBHome {

	Bid findByPrimaryKey(BidKey key) throws RemoteException, FinderException;

	/** The bids on the auction, in the order given (none for the finder's own). */
	Enumeration findBidsByAuction(Long auctionId, SortingAttribute sort) throws RemoteException, FinderException;
}
