/*
 * Remote home of the catalog entry description bean, whose rows are keyed by a catalog entry and a
 * language.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogEntryDescriptionHome extends EJBHome
{
	/**
	 * Needs both key parts, since CatalogEntryDescriptionKey compares both of them.
	 */
	CatalogEntryDescription findByPrimaryKey(CatalogEntryDescriptionKey key) throws RemoteException, FinderException;

	/** The descriptions of the catalog entries in the language. */
	Enumeration findByCatalogEntryIdsAndLanguageId(Long[] catalogEntryIds, Integer languageId) throws RemoteException, FinderException;
}
