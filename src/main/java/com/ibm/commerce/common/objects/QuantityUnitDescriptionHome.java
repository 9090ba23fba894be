/*
 * Home that finds one quantity unit description by its key, or all descriptions in one language as
 * an Enumeration.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface QuantityUnitDescriptionHome extends EJBHome
{
	QuantityUnitDescription findByPrimaryKey(QuantityUnitDescriptionKey key) throws RemoteException, FinderException;

	Enumeration findByLanguage(Integer languageId) throws RemoteException, FinderException;
}
