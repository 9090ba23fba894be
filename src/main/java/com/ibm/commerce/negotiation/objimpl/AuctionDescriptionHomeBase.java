package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.objects.AuctionDescription;
import com.ibm.commerce.negotiation.objects.AuctionDescriptionKey;
import com.ibm.commerce.negotiation.util.SortingAttribute;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Remote home interface for Auction Description.
 * 
 */
public interface AuctionDescriptionHomeBase {

	/**
	 * create method.
	 * 
	 * @param auctid
	 * @param lang
	 * @return the created auction description
	 * @exception CreateException
	 * @exception RemoteException
	 */
	public AuctionDescription create(Long auctid, Integer lang) throws CreateException, RemoteException;
	/**
	 * findByPrimaryKey method.
	 * 
	 * @param key
	 * @return the auction description with the key
	 * @exception FinderException
	 * @exception RemoteException
	 */
	public AuctionDescription findByPrimaryKey(
		AuctionDescriptionKey key)
		throws RemoteException, FinderException;
		
	/**
	 * Matches on the auction ID alone, while create also takes a language, so the result can hold
	 * one auction's descriptions in several languages. sort sets their order.
	 */
	public Enumeration findDescriptionsByAuctionId(Long auctid, SortingAttribute sort) throws RemoteException, FinderException;

}
