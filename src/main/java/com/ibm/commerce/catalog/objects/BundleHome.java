/*
 * Remote home for bundles, found by the same CatalogEntryKey used for any catalog entry.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface BundleHome extends EJBHome
{
	Bundle findByPrimaryKey(CatalogEntryKey key) throws RemoteException, FinderException;
}
