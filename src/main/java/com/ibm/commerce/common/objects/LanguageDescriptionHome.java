/*
 * Home through which access beans find one language description by its two-part key.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface LanguageDescriptionHome extends EJBHome
{
	LanguageDescription findByPrimaryKey(LanguageDescriptionKey key) throws RemoteException, FinderException;
}
