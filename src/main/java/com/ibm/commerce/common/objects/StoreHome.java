/*
 * Remote home of the store bean. It has one creator and a set of finders: by key, by status, by
 * creating contract, by owner name and by user. Most finders answer an Enumeration; the finder for
 * a user's stores answers a Collection.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreHome extends EJBHome
{
	/** Creates a store (a store entity of type S) of the owner with the identifier in the store group. */
	Store create(Integer storeEntityId, Long memberId, String identifier, Integer storeGroupId) throws RemoteException, CreateException;

	/**
	 * Takes the key class that StoreEntity shares, so the key's id must be set before the call.
	 */
	Store findByPrimaryKey(StoreEntityKey key) throws RemoteException, FinderException;

	/**
	 * Includes every row, unlike findAllStores, which leaves out the site's store.
	 */
	Enumeration findAll() throws RemoteException, FinderException;

	/** Every store except the site's. */
	Enumeration findAllStores() throws RemoteException, FinderException;

	/** The stores the user may work in. */
	Collection findAllStoresByUserId(Long userId) throws RemoteException, FinderException;

	/** The stores that the contract created. */
	Enumeration findByCreatedByContract(Long contractId) throws RemoteException, FinderException;

	/** The stores whose owning organization has the distinguished name. */
	Enumeration findByDistinguishedName(String distinguishedName) throws RemoteException, FinderException;

	Enumeration findByStatus(Integer status) throws RemoteException, FinderException;
}
