/*
 * Remote home through which CollateralAccessBean finds Collateral entities, by primary key or by
 * store and name, each throwing FinderException when the lookup fails.
 */
package com.ibm.commerce.marketingcenter.campaign.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CollateralHome extends EJBHome
{
	Collateral findByPrimaryKey(CollateralKey key) throws RemoteException, FinderException;

	/** The collateral of the name in the store. */
	Collateral findByStoreAndName(Integer storeId, String name) throws RemoteException, FinderException;
}
