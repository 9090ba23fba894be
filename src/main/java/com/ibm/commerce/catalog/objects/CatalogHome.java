/*
 * Declares how remote clients create a catalog for a member and find catalogs by key, by
 * identifier, or by the store that uses them. The single-result finders return one Catalog, and
 * the store-wide finder returns an Enumeration.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogHome extends EJBHome
{
	/** A new catalog of the identifier, owned by the member. */
	Catalog create(Long memberId, String identifier) throws RemoteException, CreateException;

	Catalog findByPrimaryKey(CatalogKey key) throws RemoteException, FinderException;

	/** The catalog of the ID when the store uses it. */
	Catalog findByKeyAndStore(Long catalogId, Integer storeId) throws RemoteException, FinderException;

	/** The catalog of the identifier that the store uses. */
	Catalog findByCatalogIdentifierAndStore(String identifier, Integer storeId) throws RemoteException, FinderException;

	/** The catalogs that the store uses. */
	Enumeration findByStoreId(Integer storeId) throws RemoteException, FinderException;

	/**
	 * Looks up by owner and identifier rather than by store, matching the two values that create
	 * takes.
	 */
	Catalog findByMemberIdAndCatalogIdentifier(Long memberId, String identifier) throws RemoteException, FinderException;
}
