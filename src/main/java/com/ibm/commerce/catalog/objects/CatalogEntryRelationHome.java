/*
 * Remote home of the catalog entry relation bean, with finders that start from either end of a
 * relation, optionally limited to a store, a relation type or the product sets of trading
 * agreements; every finder except the primary-key one returns an Enumeration.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogEntryRelationHome extends EJBHome
{
	/**
	 * Needs all three parts of CatalogEntryRelationKey, so the same pair of entries under two
	 * relation types makes two different rows.
	 */
	CatalogEntryRelation findByPrimaryKey(CatalogEntryRelationKey key) throws RemoteException, FinderException;

	/** The relations of the parent catalog entry to its children. */
	Enumeration findByCatalogEntryParentId(Long catalogEntryIdParent) throws RemoteException, FinderException;

	/** The relations of the child catalog entry to its parents. */
	Enumeration findByCatalogEntryChildId(Long catalogEntryIdChild) throws RemoteException, FinderException;

	/** The relations of the child catalog entry to its parents that the store sells. */
	Enumeration findByCatalogEntryChildIdAndStore(Long catalogEntryIdChild, Integer storeId) throws RemoteException, FinderException;

	/** The relations of the type of the parent catalog entry to its children that the store sells. */
	Enumeration findByCatalogEntryParentIdAndTypeAndStore(Long catalogEntryIdParent, String catalogRelationTypeId, Integer storeId) throws RemoteException, FinderException;

	/** The relations of the type of the parent catalog entry to its children that the store sells, within the included product sets and outside the excluded ones. */
	Enumeration findEntitledByCatalogEntryParentIdAndTypeAndStore(Long catalogEntryIdParent, String catalogRelationTypeId, Integer storeId, Vector[] inclusionProductSets, Vector[] exclusionProductSets) throws RemoteException, FinderException;
}
