package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ItemHome extends EJBHome
{
	Item findByPrimaryKey(CatalogEntryKey key) throws RemoteException, FinderException;

	/** The items of the product. */
	Enumeration findByProduct(Long productId) throws RemoteException, FinderException;

	/** The items of the product within the included product sets and outside the excluded ones. */
	Enumeration findEntitledItemsByProduct(Long productId, Long[] inclusionProductSets, Long[] exclusionProductSets)
			throws RemoteException, FinderException;
}
