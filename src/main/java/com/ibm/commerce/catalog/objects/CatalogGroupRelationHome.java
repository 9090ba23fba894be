/*
 * Declares the remote finders of the relations between parent and child catalog groups. One finder
 * looks up a single relation by its three-part key, and the other two enumerate the relations of a
 * store from either side.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogGroupRelationHome extends EJBHome
{
	CatalogGroupRelation findByPrimaryKey(CatalogGroupRelationKey key) throws RemoteException, FinderException;

	/** The relations of the child catalog group to its parents in the catalogs of the store. */
	Enumeration findByCatalogGroupChildIdAndStore(Long catalogGroupIdChild, Integer storeId) throws RemoteException, FinderException;

	Enumeration findByCatalogGroupParentIdAndStore(Long catalogGroupIdParent, Integer storeId) throws RemoteException, FinderException;
}
