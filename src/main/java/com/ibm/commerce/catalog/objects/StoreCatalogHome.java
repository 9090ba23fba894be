/*
 * Home of StoreCatalog: it creates the link of a catalog to a store, finds one link by its key, or
 * lists the links of a catalog.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreCatalogHome extends EJBHome
{
	/** The catalog becomes one that the store uses. */
	StoreCatalog create(Long catalogReferenceNumber, Integer storeEntryID) throws RemoteException, CreateException;

	/**
	 * The key holds the catalog first, then the store, in the same order as create.
	 */
	StoreCatalog findByPrimaryKey(StoreCatalogKey key) throws RemoteException, FinderException;

	/** The stores that use the catalog. */
	Enumeration findByCatalogId(Long catalogId) throws RemoteException, FinderException;
}
