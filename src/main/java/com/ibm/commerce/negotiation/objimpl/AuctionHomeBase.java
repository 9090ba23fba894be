/*
 * Declares the home interface for the Auction EJB: one create method and finders that return
 * either a single Auction or an Enumeration of matches, each able to throw RemoteException and
 * FinderException. Every Enumeration finder takes a SortingAttribute. Apart from
 * findAuctionByReferenceCode and findByPrimaryKey, each finder has a method of the same name and
 * parameters in AuctionBeanFinderBase.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.objects.Auction;
import com.ibm.commerce.negotiation.objects.AuctionKey;
import com.ibm.commerce.negotiation.util.SortingAttribute;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * The home interface for the Auction EJB
 * 
 */
public interface AuctionHomeBase {

	/**
	 * The home create method for the Auction.
	 * 
	 * @param id
	 * @param itemId
	 * @param auctionType
	 * @return the created auction
	 * @exception CreateException
	 * @exception RemoteException
	 */
	public Auction create(Long id, Long itemId, String auctionType)
		 throws CreateException, RemoteException;
	/**
	 * auction_type fills the AUTYPE placeholder of the active-auction condition in
	 * AuctionBeanFinderBase.
	 */
	public Enumeration findActiveAuctions(String auction_type, SortingAttribute sort)
		 throws RemoteException, FinderException;
public Enumeration findActiveAuctionsWithAutobid(SortingAttribute sort) throws RemoteException, FinderException;
	
	public Enumeration findAllAuctions(SortingAttribute sort)
		 throws RemoteException, FinderException;
	/**
	 * The same-named method in AuctionBeanFinderBase selects with For Update, which locks the row
	 * until the transaction ends.
	 */
	public Auction findAuctionByIdForUpdate(java.lang.Long theId) throws RemoteException, FinderException;
		
	public Auction findAuctionByReferenceCode(
		 java.lang.String rrcode_s)
		 throws RemoteException, FinderException;
	public Enumeration findAuctionsByItem(Long itemid, SortingAttribute sort)
		 throws RemoteException, FinderException;

/**
 * state must hold at least one status, since the matching finder reads state[0] first.
 */
public Enumeration findAuctionsByMultipleStatus(String[] state, SortingAttribute sort) throws RemoteException, FinderException;

	public Enumeration findAuctionsByOwner(
		 java.lang.Long ownerid_i,
		 SortingAttribute sort)
		 throws RemoteException, FinderException;
public Enumeration findAuctionsByOwnerAndStatus(java.lang.Long ownerid_i,
												String state_i,
											  	SortingAttribute sort) throws RemoteException, FinderException;
public Enumeration findAuctionsByOwnerAndType(java.lang.Long ownerid_i,
											  String type_i,
											  SortingAttribute sort) throws RemoteException, FinderException;
	public Enumeration findAuctionsByRuleId(Long ruleid, SortingAttribute sort)
		 throws RemoteException, FinderException;
	public Enumeration findAuctionsByStatus(String state, SortingAttribute sort)
		 throws RemoteException, FinderException;
	/**
	 * lockflag is compared for equality with the LOCKFLAG column, alongside the status test.
	 */
	public Enumeration findAuctionsByStatusAndFlag(
		 String state_auct,
		 int lockflag,
		 SortingAttribute sort)
		 throws RemoteException, FinderException;
			
	public Enumeration findAuctionsByType(String type, SortingAttribute sort)
		 throws RemoteException, FinderException;
	public Auction findByPrimaryKey(AuctionKey primaryKey) 
		throws RemoteException, FinderException;
}
