/*
 * Declares the remote lookups of list prices: one price by its entry-and-currency key, or all of a
 * catalog entry's prices as an Enumeration.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ListPriceHome extends EJBHome
{
	ListPrice findByPrimaryKey(ListPriceKey key) throws RemoteException, FinderException;

	/** The list prices of the catalog entry, one for each currency. */
	Enumeration findByCatalogEntry(Long catalogEntryId) throws RemoteException, FinderException;
}
