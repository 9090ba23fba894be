package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface SupportedLanguageHome extends EJBHome
{
	SupportedLanguage findByPrimaryKey(SupportedLanguageKey key) throws RemoteException, FinderException;

	/** The languages the store supports. */
	Enumeration findByStore(Integer storeId) throws RemoteException, FinderException;
}
