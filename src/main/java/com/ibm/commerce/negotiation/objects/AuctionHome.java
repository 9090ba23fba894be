/*
 * Declares how Auction entities are found: one by its AuctionKey, or an Enumeration of those for a
 * rule id, ordered by a SortingAttribute.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.util.SortingAttribute;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the Auction entity bean: the finders.
 */
public interface AuctionHome extends EJBHome {

	Auction findByPrimaryKey(AuctionKey key) throws RemoteException, FinderException;

	Enumeration findAuctionsByRuleId(Long ruleId, SortingAttribute sort) throws RemoteException, FinderException;
}
