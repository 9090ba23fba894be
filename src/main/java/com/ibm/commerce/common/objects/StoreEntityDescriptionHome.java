/*
 * Remote home for store entity descriptions. create inserts a row for a store entity and language
 * pair, and findByPrimaryKey reaches an existing one.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreEntityDescriptionHome extends EJBHome
{
	/** A new description of the store entity in the language. */
	StoreEntityDescription create(Integer storeEntityId, Integer languageId) throws CreateException, RemoteException;

	StoreEntityDescription findByPrimaryKey(StoreEntityDescriptionKey key) throws RemoteException, FinderException;
}
