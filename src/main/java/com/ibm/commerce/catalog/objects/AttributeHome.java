/*
 * Remote home of the attribute entity. It has one finder by composite key, one by name within a
 * catalog entry and language, and two that return enumerations for a catalog entry, either in one
 * language or in all languages.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AttributeHome extends EJBHome
{
	/**
	 * Per the EJB single-object finder contract, throws a FinderException when no attribute has
	 * the key.
	 */
	Attribute findByPrimaryKey(AttributeKey key) throws RemoteException, FinderException;

	/** The attribute of the name of the catalog entry in the language. */
	Attribute findByNameAndCatalogEntryAndLanguage(String name, Long catalogEntryId, Integer languageId) throws RemoteException, FinderException;

	/** The attributes of the product in the language. */
	Enumeration findByProduct(Long catalogEntryId, Integer languageId) throws RemoteException, FinderException;

	/** The attributes of the catalog entry in every language. */
	Enumeration findByCatalogEntryId(Long catalogEntryId) throws RemoteException, FinderException;
}
