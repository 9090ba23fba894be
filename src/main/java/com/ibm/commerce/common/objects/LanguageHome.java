/*
 * Home of language entities that finds one by its key, all of them, or those of a locale name; the
 * finders that return several give an Enumeration.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface LanguageHome extends EJBHome
{
	Language findByPrimaryKey(LanguageKey key) throws RemoteException, FinderException;

	Enumeration findAll() throws RemoteException, FinderException;

	/** The languages of the locale name ("en_US"). */
	Enumeration findByLocaleName(String localeName) throws RemoteException, FinderException;
}
