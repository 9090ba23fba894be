/*
 * Declares the finders for CatalogGroup entities. The lookups by key, by ID within a store, and by
 * member and identifier return one entity. The other finders return an Enumeration, such as the
 * groups under a parent or at the top of a catalog in display order. Under the EJB rules, a
 * single-entity finder throws ObjectNotFoundException, which is a FinderException, when no row
 * matches, while a multi-entity finder returns an empty Enumeration.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogGroupHome extends EJBHome
{
	/**
	 * The key's only field, catalogGroupReferenceNumber, selects the group.
	 */
	CatalogGroup findByPrimaryKey(CatalogGroupKey key) throws RemoteException, FinderException;

	/** The catalog group of the ID when it is in a catalog of the store. */
	CatalogGroup findByKeyAndStore(Long catalogGroupId, Integer storeId) throws RemoteException, FinderException;

	/** The catalog group of the identifier that the member owns. */
	CatalogGroup findByMemberIdAndIdentifier(Long memberId, String identifier) throws RemoteException, FinderException;

	/** The catalog groups of the identifier in the catalogs of the store. */
	Enumeration findByIdentifierAndStore(String identifier, Integer storeId) throws RemoteException, FinderException;

	/** The catalog groups that hold the child catalog group in the catalog (CATGRPREL). */
	Enumeration findByChildGroupId(Long catalogId, Long childCatalogGroupId) throws RemoteException, FinderException;

	/** The catalog groups under the parent catalog group in the catalog that the store (or a store whose catalog assets it uses) holds, in display order. */
	Enumeration findByParentGroupIdAndStore(Long catalogId, Long parentCatalogGroupId, Integer storeId) throws RemoteException, FinderException;

	/** The top catalog groups of the catalog (CATTOGRP) that the store (or a store whose catalog assets it uses) holds, in display order. */
	Enumeration findTopGroupsByCatalogAndStore(Long catalogId, Integer storeId) throws RemoteException, FinderException;

	/** The top catalog groups of the catalog (CATTOGRP), in display order. */
	Enumeration findTopGroupsByCatalog(Long catalogId) throws RemoteException, FinderException;
}
