/*
 * Remote home that finds one store address by its StoreAddressKey, throwing FinderException when
 * none matches.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreAddressHome extends EJBHome
{
	StoreAddress findByPrimaryKey(StoreAddressKey key) throws RemoteException, FinderException;
}
