/*
 * Home of the currency description entity; the access bean looks it up and finds descriptions
 * through findByPrimaryKey.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CurrencyDescriptionHome extends EJBHome
{
	CurrencyDescription findByPrimaryKey(CurrencyDescriptionKey key) throws RemoteException, FinderException;
}
