/*
 * Finder interface for store item entity beans, giving lookup by composite key or by store and
 * item specification.
 */
package com.ibm.commerce.inventory.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreItemHome extends EJBHome
{
	/**
	 * Fails with FinderException when no store item has the given base item and store.
	 */
	StoreItem findByPrimaryKey(StoreItemKey key) throws RemoteException, FinderException;

	/** The store item of the store for the base item of the item specification. */
	StoreItem findByStoreentIdAndItemSpecId(Integer storeentId, Long itemSpecId) throws RemoteException, FinderException;
}
