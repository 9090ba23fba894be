/*
 * Remote home through which EMarketingSpotAccessBean finds e-Marketing Spot entities: one by
 * primary key or by store and name, or all of a store as an Enumeration. Each finder throws
 * FinderException when the lookup fails.
 */
package com.ibm.commerce.marketingcenter.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EMarketingSpotHome extends EJBHome
{
	EMarketingSpot findByPrimaryKey(EMarketingSpotKey key) throws RemoteException, FinderException;

	/** The e-Marketing Spot of the name in the store. */
	EMarketingSpot findByStoreIdAndName(Integer storeId, String name) throws RemoteException, FinderException;

	/** The e-Marketing Spots of the store. */
	java.util.Enumeration findByStoreId(Integer storeId) throws RemoteException, FinderException;
}
