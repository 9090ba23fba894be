/*
 * Declares the home operations for automatic bids. create takes the auction and owner ids that
 * AutoBidBeanBase.ejbCreate uses to fill the new row. Each multi-row finder returns an Enumeration
 * and matches the parameter list of its statement builder in AutoBidBeanFinderBase. This includes
 * two findByAuction overloads, one of them with a store id filter. findByPrimaryKey and
 * findAutoBidByReferenceCode each return a single bean.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.objects.AutoBid;
import com.ibm.commerce.negotiation.objects.AutoBidKey;
import com.ibm.commerce.negotiation.util.SortingAttribute;

/**
 * findAutoBidByReferenceCode looks up the code that generateReferenceCode built at creation, of
 * the form "AB-" + owner id + "-" + milliseconds. Finder failures surface as FinderException, and
 * every method also declares RemoteException.
 */
public interface AutoBidHomeBase {

  /**
   * create
   */
  AutoBid create(Long auctid, Long ownerid) throws javax.ejb.CreateException, java.rmi.RemoteException;

  /**
   * findAllAutoBids
   */
  java.util.Enumeration findAllAutoBids(SortingAttribute order) throws javax.ejb.FinderException, java.rmi.RemoteException;

  /**
   * findAutoBidsByAuction
   */
  java.util.Enumeration findAutoBidsByAuction(Long auctid, SortingAttribute order) throws javax.ejb.FinderException, java.rmi.RemoteException;

  /**
   * findAutoBidsByAuctionAndStatus
   */
  java.util.Enumeration findAutoBidsByAuctionAndStatus(Long auctid, String status, SortingAttribute order) throws javax.ejb.FinderException, java.rmi.RemoteException;

  /**
   * findAutoBidsByOwner
   */
  java.util.Enumeration findAutoBidsByOwner(Long ownerid, SortingAttribute order) throws javax.ejb.FinderException, java.rmi.RemoteException;

  /**
   * findAutoBidsByOwnerAndMultipleAuctionStatus
   */
  java.util.Enumeration findAutoBidsByOwnerAndMultipleAuctionStatus(Long ownerid, String[] status, SortingAttribute order) throws javax.ejb.FinderException, java.rmi.RemoteException;

  /**
   * findAutoBidsByOwnerAndStatus
   */
  java.util.Enumeration findAutoBidsByOwnerAndStatus(Long ownerid, String status, SortingAttribute order) throws javax.ejb.FinderException, java.rmi.RemoteException;

  /**
   * findAutoBidsByStatus
   */
  java.util.Enumeration findAutoBidsByStatus(String status, SortingAttribute order) throws javax.ejb.FinderException, java.rmi.RemoteException;

  /**
   * findByAuction
   */
  java.util.Enumeration findByAuction(Long bidder, String[] autobid_status, Long auctid, String[] auct_status, Integer store_id,
      SortingAttribute order) throws javax.ejb.FinderException, java.rmi.RemoteException;

  /**
   * findByAuction
   */
  java.util.Enumeration findByAuction(Long bidder, String[] autobid_status, Long auctid, String[] auct_status, SortingAttribute order)
      throws javax.ejb.FinderException, java.rmi.RemoteException;

  /**
   * findByPrimaryKey
   */
  AutoBid findByPrimaryKey(AutoBidKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;

  /**
   * findAutoBidByReferenceCode
   */
  AutoBid findAutoBidByReferenceCode(String referenceCode) throws javax.ejb.FinderException, java.rmi.RemoteException;

}
