/*
 * Declares the finders BusinessPolicyAccessBean calls: one by key, one returning the single policy
 * for a name, type and store, and one returning an Enumeration of every policy of a type in a
 * store.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the BusinessPolicy entity bean: the finders.
 */
public interface BusinessPolicyHome extends EJBHome {

	BusinessPolicy findByPrimaryKey(BusinessPolicyKey key) throws RemoteException, FinderException;

	BusinessPolicy findByNameTypeAndStoreEntityId(String policyName, String policyType, Integer storeEntityId) throws RemoteException, FinderException;

	Enumeration findByTypeAndStore(String policyType, Integer storeEntityId) throws RemoteException, FinderException;
}
