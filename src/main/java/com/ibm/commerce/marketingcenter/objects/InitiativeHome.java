/*
 * Remote home through which InitiativeAccessBean finds Initiative entities: one by primary key or
 * by store and name, or many as an Enumeration by store or by campaign. Each finder throws
 * FinderException when the lookup fails.
 */
package com.ibm.commerce.marketingcenter.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface InitiativeHome extends EJBHome
{
	Initiative findByPrimaryKey(InitiativeKey key) throws RemoteException, FinderException;

	/** The initiative of the name in the store. */
	Initiative findByStoreIdAndName(Integer storeId, String name) throws RemoteException, FinderException;

	/** The initiatives of the store. */
	Enumeration findByStoreId(Integer storeId) throws RemoteException, FinderException;

	/** The initiatives of the campaign. */
	Enumeration findByCampaignId(Integer campaignId) throws RemoteException, FinderException;
}
