/*
 * Remote home of the store contract entity. findByPrimaryKey returns the row for a contract and
 * store pair, and create offers a contract in a store.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the store contract entity bean: its finder and creator.
 */
public interface StoreContractHome extends EJBHome
{
	StoreContract findByPrimaryKey(StoreContractKey key) throws RemoteException, FinderException;

	/** Offers a trading agreement in a store. */
	StoreContract create(StoreContractKey key) throws CreateException, RemoteException;
}
