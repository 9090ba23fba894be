/*
 * Home of StoreCatalogEntry: it finds one store-to-entry link by its composite key, or every link
 * of a catalog entry, and offers no create.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreCatalogEntryHome extends EJBHome
{
	StoreCatalogEntry findByPrimaryKey(StoreCatalogEntryKey key) throws RemoteException, FinderException;

	/** The stores that sell the catalog entry. */
	Enumeration findByCatalogEntryId(Long catalogEntryId) throws RemoteException, FinderException;
}
