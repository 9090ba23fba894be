/*
 * Remote home of the supported language bean. create and findByPrimaryKey take store then
 * language, and findByStore answers an Enumeration that SupportedLanguageAccessBean.findByStore
 * passes to createAccessBeans.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface SupportedLanguageHome extends EJBHome
{
	/** Makes the language one that the store supports. */
	SupportedLanguage create(Integer storeId, Integer languageId) throws RemoteException, CreateException;

	SupportedLanguage findByPrimaryKey(SupportedLanguageKey key) throws RemoteException, FinderException;

	/** The languages the store supports. */
	Enumeration findByStore(Integer storeId) throws RemoteException, FinderException;
}
