/*
 * Remote home for store category description rows, reachable only through findByPrimaryKey with
 * the category and language pair.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreCategoryDescriptionHome extends EJBHome
{
	StoreCategoryDescription findByPrimaryKey(StoreCategoryDescriptionKey key) throws RemoteException, FinderException;
}
