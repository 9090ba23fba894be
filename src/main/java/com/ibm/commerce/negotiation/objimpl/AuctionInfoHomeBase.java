/*
 * Declares the finder contract for auction-info records, and each finder except the primary-key
 * lookup has a same-named, same-parameter statement builder in AuctionInfoBeanFinderBase. Every
 * multi-row finder takes a SortingAttribute and returns an Enumeration of matches. Each method can
 * throw RemoteException and FinderException.
 */
package com.ibm.commerce.negotiation.objimpl;

import java.util.Enumeration;

public interface AuctionInfoHomeBase {

	Enumeration findByAuctionId(Long auctid, com.ibm.commerce.negotiation.util.SortingAttribute sort) throws java.rmi.RemoteException, javax.ejb.FinderException;

Enumeration findByItemAndStore(Long itemid, Integer storeid, com.ibm.commerce.negotiation.util.SortingAttribute sort) throws java.rmi.RemoteException, javax.ejb.FinderException;

Enumeration findByItem(Long itemid, com.ibm.commerce.negotiation.util.SortingAttribute sort) throws java.rmi.RemoteException, javax.ejb.FinderException;

Enumeration findByMultipleStatus(String[] states, com.ibm.commerce.negotiation.util.SortingAttribute sort) throws java.rmi.RemoteException, javax.ejb.FinderException;

/**
 * The only finder here that returns a single AuctionInfo, looked up by its key object rather than
 * by query columns.
 */
com.ibm.commerce.negotiation.objects.AuctionInfo findByPrimaryKey(com.ibm.commerce.negotiation.objects.AuctionInfoKey primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException;
Enumeration findByStatus(String state, com.ibm.commerce.negotiation.util.SortingAttribute sort) throws java.rmi.RemoteException, javax.ejb.FinderException;

Enumeration findByStore(Integer storeid, com.ibm.commerce.negotiation.util.SortingAttribute sort) throws java.rmi.RemoteException, javax.ejb.FinderException;

Enumeration findByStoreAndMultipleStatus(Integer storeid, String[] state, com.ibm.commerce.negotiation.util.SortingAttribute sort) throws java.rmi.RemoteException, javax.ejb.FinderException;

Enumeration findByStoreAndStatus(Integer storeid, String state, com.ibm.commerce.negotiation.util.SortingAttribute sort) throws java.rmi.RemoteException, javax.ejb.FinderException;

Enumeration findByStoreAndType(Integer storeid, String type, com.ibm.commerce.negotiation.util.SortingAttribute sort) throws java.rmi.RemoteException, javax.ejb.FinderException;

/**
 * Returns auctions the member has placed in the gallery, the same "GA" relation that isInGallery
 * tests.
 */
Enumeration findGalleryItems(Long ownerid, com.ibm.commerce.negotiation.util.SortingAttribute sort) throws javax.ejb.FinderException,java.rmi.RemoteException;
/**
 * A null or empty status array leaves the gallery results unfiltered by status.
 */
Enumeration findGalleryItemsByMultipleAuctionStatus(Long ownerid, String[] stat, com.ibm.commerce.negotiation.util.SortingAttribute sort)throws java.rmi.RemoteException, javax.ejb.FinderException;
/**
 * Matches auctions in the given status whose store is related to the given store through the
 * hosted-store relation type.
 */
Enumeration findByChannelStoreAndStatus(Integer storeid, String state, com.ibm.commerce.negotiation.util.SortingAttribute sort)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

}
