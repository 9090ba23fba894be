/*
 * Remote home of the catalog entry bean, with finders by key, by member and part number, by store,
 * by catalog group and by parent relation, plus entitlement finders that filter by the product
 * sets of trading agreements. Single-result finders return the remote interface and the rest
 * return an Enumeration, whose elements callers such as CatalogGroupAccessBean receive as access
 * beans through CatalogEntryAccessBean. The two entitlement finders take product sets in different
 * shapes: one takes flat Long arrays, the other one Vector per agreement.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogEntryHome extends EJBHome
{
	/**
	 * Looks up by the single-field CatalogEntryKey; unlike findByKeyAndStore, no store appears
	 * among its arguments.
	 */
	CatalogEntry findByPrimaryKey(CatalogEntryKey key) throws RemoteException, FinderException;

	/** The catalog entry of the part number that the member owns. */
	CatalogEntry findByMemberIdAndSKUNumber(Long memberId, String partNumber) throws RemoteException, FinderException;

	/** The catalog entry of the ID when the store (or a store whose catalog assets it uses) sells it. */
	CatalogEntry findByKeyAndStore(Long catalogEntryId, Integer storeId) throws RemoteException, FinderException;

	/** The catalog entries of the part number that the store sells. */
	Enumeration findBySKUNumberAndStore(String partNumber, Integer storeId) throws RemoteException, FinderException;

	/** The catalog entries of the part numbers that the store sells. */
	Enumeration findByPartNumbersAndStore(String[] partNumbers, Integer storeId) throws RemoteException, FinderException;

	/**
	 * Takes all the IDs as one array, and none of its arguments names a store.
	 */
	Enumeration findByCatalogEntryIds(Long[] catalogEntryIds) throws RemoteException, FinderException;

	/** The catalog entries of the catalog group in the catalog that the store sells, in display order. */
	Enumeration findByCatalogGroupAndCatalogAndStore(Long catalogGroupId, Long catalogId, Integer storeId) throws RemoteException, FinderException;

	/** The parents of the catalog entry (the product of an item, the packages and bundles that hold it). */
	Enumeration findByChildCatalogEntry(Long childCatalogEntryId) throws RemoteException, FinderException;

	/**
	 * The catalog entries of the catalog group in the catalog that the store sells, within the
	 * included product sets and outside the excluded ones.
	 */
	Enumeration findEntitledCatalogEntryByCatalogAndGroupAndStore(Long catalogId, Long catalogGroupId,
			Long[] inclusionProductSets, Long[] exclusionProductSets, Integer storeId) throws RemoteException, FinderException;

	/**
	 * The catalog entry when it lies within the included product sets and outside the excluded ones;
	 * ObjectNotFoundException otherwise.
	 */
	CatalogEntry findValidCatalogEntryByEntitlement(Long catalogEntryId, Vector[] inclusionProductSets,
			Vector[] exclusionProductSets) throws RemoteException, FinderException;
}
