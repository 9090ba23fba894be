/*
 * Declares the remote home that AttributeValueAccessBean narrows and calls. It offers a
 * primary-key finder, five finders that return Enumerations of remote objects, and one finder that
 * returns a single value by name. Every method may throw RemoteException or FinderException, and
 * the access bean passes these on.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AttributeValueHome extends EJBHome
{
	/**
	 * Takes the two-part AttributeValueKey and returns one remote object.
	 */
	AttributeValue findByPrimaryKey(AttributeValueKey key) throws RemoteException, FinderException;

	/** The values of the attribute in the language. */
	Enumeration findByAttribute(Long attributeId, Integer languageId) throws RemoteException, FinderException;

	/** The values of the attribute for the catalog entry in the language. */
	Enumeration findByCatEntryIdLanguageIdAndAttributeId(Long catalogEntryId, Integer languageId, Long attributeId) throws RemoteException, FinderException;

	/** The values of all attributes of the catalog entry in the language. */
	Enumeration findByCatalogEntryAndLanguage(Long catalogEntryId, Integer languageId) throws RemoteException, FinderException;

	/** The values of the attribute for the catalog entry in the language. */
	Enumeration findByAttributeIdAndLanguageIdAndCatEntryId(Long attributeId, Integer languageId, Long catalogEntryId) throws RemoteException, FinderException;

	/** The values of all attributes of the catalog entry in every language. */
	Enumeration findByCatalogEntry(Long catalogEntryId) throws RemoteException, FinderException;

	/**
	 * Returns one remote object rather than an Enumeration, matching on attribute, language,
	 * catalog entry and name together.
	 */
	AttributeValue findByAttributeIdAndLanguageAndCatEntryIdAndName(Long attributeId, Integer languageId, Long catalogEntryId, String name) throws RemoteException, FinderException;
}
