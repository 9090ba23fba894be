/*
 * Declares how clients reach adjustment code rows: find one by id, or create one for a store and a
 * code.
 */
package com.ibm.commerce.inventory.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of an inventory adjustment code of a store (INVADJCODE): its finders and creators.
 */
public interface InventoryAdjustmentCodeHome extends EJBHome
{
	InventoryAdjustmentCode findByPrimaryKey(InventoryAdjustmentCodeKey key) throws RemoteException, FinderException;

	/**
	 * Takes no id, because the bean's ejbCreate draws a new one.
	 */
	InventoryAdjustmentCode create(Integer storeentId, String adjustCode) throws RemoteException, CreateException;
}
