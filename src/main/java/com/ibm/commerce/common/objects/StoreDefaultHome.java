/*
 * Remote home for store defaults, found only by the store's key.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreDefaultHome extends EJBHome
{
	StoreDefault findByPrimaryKey(StoreDefaultKey key) throws RemoteException, FinderException;
}
