/*
 * Remote home of the inventory entity bean. It finds one bean by its composite InventoryKey, or an
 * enumeration of beans by a where clause that is passed on unchanged.
 */
package com.ibm.commerce.fulfillment.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface InventoryHome extends EJBHome
{
	Inventory findByPrimaryKey(InventoryKey key) throws RemoteException, FinderException;

	/** The inventory rows that match the where clause given. */
	Enumeration findWithPushDownQuery(String whereClause) throws RemoteException, FinderException;
}
