/*
 * Remote home of the supported currency bean, with one finder by the composite key and one creator
 * that takes the same two parts in the same order.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of a currency that a store supports (CURLIST): its finders and creators.
 */
public interface SupportedCurrencyHome extends EJBHome
{
	SupportedCurrency findByPrimaryKey(SupportedCurrencyKey key) throws RemoteException, FinderException;

	SupportedCurrency create(Integer storeEntityId, String currencyCode) throws RemoteException, CreateException;
}
