/*
 * Declares the remote home contract for Bid entity beans: one create method plus finders. Finders
 * that can match many bids return an Enumeration, and those keyed on a single bid return one Bid.
 * Parameter lists mirror the statement-building methods in BidBeanFinderBase that share their
 * names, and every method can throw RemoteException.
 */
package com.ibm.commerce.negotiation.objimpl;

/**
* The Home Interface for the Bid Entity Bean
*/
public interface BidHomeBase
{

/**
 * create a new bid
 */
public com.ibm.commerce.negotiation.objects.Bid create(java.lang.Long param1, java.lang.Long param2, java.lang.String param3)
  throws javax.ejb.CreateException, java.rmi.RemoteException;
public java.util.Enumeration findAllBids(com.ibm.commerce.negotiation.util.SortingAttribute param1)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
/**
 * Its query locks the bid row, so it is meant to run inside a transaction that will update the
 * bid.
 */
public com.ibm.commerce.negotiation.objects.Bid findBidByIdForUpdate(java.lang.Long param1)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
public com.ibm.commerce.negotiation.objects.Bid findBidByReferenceCode(java.lang.String param1)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findBidsByAuction(java.lang.Long param1, com.ibm.commerce.negotiation.util.SortingAttribute param2)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findBidsByAuctionAndMultipleStatus(java.lang.Long param1, java.lang.String[] param2, com.ibm.commerce.negotiation.util.SortingAttribute param3)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findBidsByAuctionAndStatus(java.lang.Long param1, java.lang.String param2, com.ibm.commerce.negotiation.util.SortingAttribute param3)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
/**
 * Also locks the matching rows and takes no sorting attribute.
 */
public java.util.Enumeration findBidsByAuctionAndStatusForUpdate(java.lang.Long param1, java.lang.String param2)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findBidsByAutobid(java.lang.Long param1, com.ibm.commerce.negotiation.util.SortingAttribute param2)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findBidsByAutobidAndStatus(java.lang.Long param1, java.lang.String param2, com.ibm.commerce.negotiation.util.SortingAttribute param3)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findBidsByOwner(java.lang.Long param1, com.ibm.commerce.negotiation.util.SortingAttribute param2)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
/**
 * The auction statuses filter through the AUCTION table; a null or empty array applies no auction
 * filter.
 */
public java.util.Enumeration findBidsByOwnerAndMultipleAuctionStatus(java.lang.Long param1, java.lang.String[] param2, com.ibm.commerce.negotiation.util.SortingAttribute param3)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findBidsByOwnerAndStatus(java.lang.Long param1, java.lang.String param2, com.ibm.commerce.negotiation.util.SortingAttribute param3)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
public com.ibm.commerce.negotiation.objects.Bid findByPrimaryKey(com.ibm.commerce.negotiation.objects.BidKey param1)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
/**
 * Any null or empty filter argument is left out of the query, and the others are combined with
 * And.
 */
public java.util.Enumeration findByAuction(Long bidder, String[] bid_status, Long auctid, String[] auctid_status, com.ibm.commerce.negotiation.util.SortingAttribute param3)
  throws java.rmi.RemoteException, javax.ejb.FinderException;

/**
 * Adds a store filter to the previous overload; a null store id leaves it out.
 */
public java.util.Enumeration findByAuction(Long bidder, String[] bid_status, Long auctid, String[] auctid_status,Integer store_id, com.ibm.commerce.negotiation.util.SortingAttribute param3)
  throws java.rmi.RemoteException, javax.ejb.FinderException;
}
