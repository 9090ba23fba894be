/*
 * Declares the home operations for auction styles. create takes a name, an owner id and a type and
 * returns one AuctionStyle. Each multi-row finder returns an Enumeration and takes the same filter
 * arguments and SortingAttribute as its statement builder in AuctionStyleBeanFinderBase.
 * findByPrimaryKey returns a single bean.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.objects.AuctionStyle;
import com.ibm.commerce.negotiation.objects.AuctionStyleKey;
import com.ibm.commerce.negotiation.util.SortingAttribute;

/**
 * Finder failures surface as FinderException and create failures as CreateException; every method
 * also declares RemoteException for remote callers.
 */
public interface AuctionStyleHomeBase {
	/**
	 * create
	 */
	AuctionStyle create(String cname, Long ownerid, String type)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * findAllAuctionStyles
	 */
	java.util.Enumeration findAllAuctionStyles(SortingAttribute order)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * findAuctionStylesByBidRule
	 */
	java.util.Enumeration findAuctionStylesByBidRule(Long bidruleid, SortingAttribute order)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * findAuctionStylesByOwner
	 */
	java.util.Enumeration findAuctionStylesByOwner(Long ownerid, SortingAttribute order)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * findAuctionStylesByOwnerAndType
	 */
	java.util.Enumeration findAuctionStylesByOwnerAndType(Long ownerid, String type, SortingAttribute order)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * findAuctionStylesByType
	 */
	java.util.Enumeration findAuctionStylesByType(String type, SortingAttribute order)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * findByPrimaryKey
	 */
	AuctionStyle findByPrimaryKey(AuctionStyleKey primaryKey)
			throws javax.ejb.FinderException, java.rmi.RemoteException;
}
