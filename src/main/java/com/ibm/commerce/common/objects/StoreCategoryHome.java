/*
 * Remote home for store categories, finding one by key or by name, or all of them as an
 * Enumeration of remote references.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreCategoryHome extends EJBHome
{
	StoreCategory findByPrimaryKey(StoreCategoryKey key) throws RemoteException, FinderException;

	Enumeration findAll() throws RemoteException, FinderException;

	/** The store category of the name. */
	StoreCategory findByName(String name) throws RemoteException, FinderException;
}
