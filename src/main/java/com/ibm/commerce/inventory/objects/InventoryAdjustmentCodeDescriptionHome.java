/*
 * Declares how clients reach description rows: find one by its composite key, or create one from
 * its two key values.
 */
package com.ibm.commerce.inventory.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the description of an inventory adjustment code in a language (INVADJDESC): its finders and creators.
 */
public interface InventoryAdjustmentCodeDescriptionHome extends EJBHome
{
	InventoryAdjustmentCodeDescription findByPrimaryKey(InventoryAdjustmentCodeDescriptionKey key) throws RemoteException, FinderException;

	/**
	 * Takes the two key parts, which the bean's ejbCreate stores; the description is set later.
	 */
	InventoryAdjustmentCodeDescription create(Long invAdjCodeId, Integer languageId) throws RemoteException, CreateException;
}
