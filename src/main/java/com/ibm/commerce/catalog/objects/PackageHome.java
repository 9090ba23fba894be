/*
 * Remote home that finds a package entity bean by its catalog entry key.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface PackageHome extends EJBHome
{
	Package findByPrimaryKey(CatalogEntryKey key) throws RemoteException, FinderException;
}
