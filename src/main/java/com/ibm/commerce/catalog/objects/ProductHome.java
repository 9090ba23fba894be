/*
 * EJB home that finds one remote Product by its catalog entry key.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ProductHome extends EJBHome
{
	Product findByPrimaryKey(CatalogEntryKey key) throws RemoteException, FinderException;
}
