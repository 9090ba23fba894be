/*
 * Creates display page entities from a catalog group, member group and store, and finds them by
 * key or by catalog group and store.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogGroupPageRelationHome extends EJBHome
{
	/**
	 * The parameters are in the order catalog group, member group, store, matching the bean's
	 * ejbCreate.
	 */
	CatalogGroupPageRelation create(Long catalogGroupReferenceNumber, Long mbrgrp_id, Integer storeent_id) throws RemoteException, CreateException;

	CatalogGroupPageRelation findByPrimaryKey(CatalogGroupPageRelationKey key) throws RemoteException, FinderException;

	/** The display pages of the catalog group in the store (or in any store, store 0), by rank. */
	Enumeration findByCatalogGroupAndStore(Long catalogGroupId, Integer storeId) throws RemoteException, FinderException;
}
