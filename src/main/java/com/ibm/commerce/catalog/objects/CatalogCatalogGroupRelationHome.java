/*
 * Declares the lookups for catalog-to-group relations: a single relation by its two-part key, or
 * all of one group's relations within a store.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home of the CatalogCatalogGroupRelation EJB.
 */
public interface CatalogCatalogGroupRelationHome extends EJBHome
{
	/**
	 * Finds the single relation named by the catalog and group key.
	 */
	CatalogCatalogGroupRelation findByPrimaryKey(CatalogCatalogGroupRelationKey key) throws RemoteException, FinderException;

	/** The relations of the catalog group to the catalogs of the store it is directly under. */
	Enumeration findByCatalogGroupIdAndStore(Long catalogGroupReferenceNumber, Integer storeId) throws RemoteException, FinderException;
}
