/*
 * Remote home used by the relation access bean. findByPrimaryKey binds one bean to a catalog,
 * group and entry triple. The two finders return the relations of one catalog entry, the second
 * one limited by store, and the access bean wraps each result.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogGroupCatalogEntryRelationHome extends EJBHome
{
	CatalogGroupCatalogEntryRelation findByPrimaryKey(CatalogGroupCatalogEntryRelationKey key) throws RemoteException, FinderException;

	/** The relations of the catalog entry to its catalog groups. */
	Enumeration findByCatalogEntryId(Long catalogEntryId) throws RemoteException, FinderException;

	/** The relations of the catalog entry to its catalog groups in the catalogs of the store. */
	Enumeration findByCatalogEntryIdAndStore(Long catalogEntryId, Integer storeId) throws RemoteException, FinderException;
}
