/*
 * Remote home of catalog group associations: finds one by key, or those of one type leaving a
 * group within a store.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface RelatedCatalogGroupHome extends EJBHome
{
	RelatedCatalogGroup findByPrimaryKey(RelatedCatalogGroupKey key) throws RemoteException, FinderException;

	/** The associations of the type from the catalog group in the store, by rank. */
	Enumeration findByCatalogGroupAndTypeAndStore(Long fromCatalogGroupId, String associationType, Integer storeId) throws RemoteException, FinderException;
}
