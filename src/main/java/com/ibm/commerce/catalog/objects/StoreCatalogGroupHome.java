/*
 * Home of StoreCatalogGroup: it finds one store-to-group link by its composite key, or every link
 * of a catalog group, and offers no create.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreCatalogGroupHome extends EJBHome
{
	StoreCatalogGroup findByPrimaryKey(StoreCatalogGroupKey key) throws RemoteException, FinderException;

	/** The stores that hold the catalog group. */
	Enumeration findByCatalogGroupId(Long catalogGroupId) throws RemoteException, FinderException;
}
