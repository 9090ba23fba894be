/*
 * Home interface that AccountAccessBean narrows and uses to find an Account entity by its
 * AccountKey.
 */
package com.ibm.commerce.payment.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the Account entity bean.
 */
public interface AccountHome extends EJBHome {

	Account findByPrimaryKey(AccountKey key) throws RemoteException, FinderException;
}
