/*
 * Finders through which AutoBidAccessBean reaches AutoBid entities: one by AutoBidKey, and one
 * returning every match for an auction and status in the caller's sort order.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.util.SortingAttribute;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the AutoBid entity bean: the finders.
 */
public interface AutoBidHome extends EJBHome {

	AutoBid findByPrimaryKey(AutoBidKey key) throws RemoteException, FinderException;

	/** The automatic bids on the auction in the status given, in the order given (none for the finder's own). */
	Enumeration findAutoBidsByAuctionAndStatus(Long auctionId, String status, SortingAttribute sort) throws RemoteException, FinderException;
}
