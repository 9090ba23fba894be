/*
 * Home through which CatalogDescriptionAccessBean creates a catalog description row or finds one
 * by its catalog-and-language key.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogDescriptionHome extends EJBHome
{
	/** A new description of the catalog in the language, with its name. */
	CatalogDescription create(Long catalogReferenceNumber, Integer language_id, String name) throws RemoteException, CreateException;

	/**
	 * Throws FinderException when no row has the key.
	 */
	CatalogDescription findByPrimaryKey(CatalogDescriptionKey key) throws RemoteException, FinderException;
}
