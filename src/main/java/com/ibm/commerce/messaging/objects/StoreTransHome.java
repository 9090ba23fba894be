/*
 * Lets callers reach store-transport rows remotely by key, or create one from a table of field
 * names and values in the form StoreTransBean.ejbCreate takes.
 */
package com.ibm.commerce.messaging.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of a transport that a store uses, and whether it is active (STORETRANS): its finders and creators.
 */
public interface StoreTransHome extends EJBHome
{
	StoreTrans findByPrimaryKey(StoreTransKey key) throws RemoteException, FinderException;

	StoreTrans create(java.util.Hashtable properties) throws RemoteException, CreateException;
}
