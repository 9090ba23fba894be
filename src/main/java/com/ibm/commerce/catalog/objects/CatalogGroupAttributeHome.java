/*
 * Remote home through which the access bean finds attribute entities: one entity by its three-part
 * key, or all those of a catalog group in a language.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogGroupAttributeHome extends EJBHome
{
	CatalogGroupAttribute findByPrimaryKey(CatalogGroupAttributeKey key) throws RemoteException, FinderException;

	/** The attributes of the catalog group in the language. */
	Enumeration findByCatalogGroupAndLanguage(Long catalogGroupId, Integer languageId) throws RemoteException, FinderException;
}
