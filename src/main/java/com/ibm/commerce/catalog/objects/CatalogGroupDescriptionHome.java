/*
 * Declares how callers find CatalogGroupDescription entities: one by its two-part key, or many for
 * a set of catalog group IDs in a single language.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogGroupDescriptionHome extends EJBHome
{
	CatalogGroupDescription findByPrimaryKey(CatalogGroupDescriptionKey key) throws RemoteException, FinderException;

	/** The descriptions of the catalog groups in the language. */
	Enumeration findByCatalogGroupIdsAndLanguageId(Long[] catalogGroupIds, Integer languageId) throws RemoteException, FinderException;
}
