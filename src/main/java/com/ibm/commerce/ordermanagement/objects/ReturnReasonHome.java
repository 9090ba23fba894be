/*
 * Declares the remote lookups of return reasons: one by its Integer key, and three Enumeration
 * finders taking a store id and a store group id. Two of them also take a code, and they are split
 * between customer use and store use.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the ReturnReason entity bean: the finders.
 */
public interface ReturnReasonHome extends EJBHome {

	ReturnReason findByPrimaryKey(ReturnReasonKey key) throws RemoteException, FinderException;

	Enumeration findByStoreentIdsForCustomer(Integer storeentId, Integer storeGroupId) throws RemoteException, FinderException;

	Enumeration findByCodeAndStoreentIdsForCustomer(String code, Integer storeentId, Integer storeGroupId) throws RemoteException, FinderException;

	Enumeration findByCodeAndStoreentIdsForStore(String code, Integer storeentId, Integer storeGroupId) throws RemoteException, FinderException;
}
