/*
 * Finds one product attribute by its PAttributeKey; under the EJB rules, a key that matches no row
 * ends in FinderException.
 */
package com.ibm.commerce.utf.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the product attribute entity bean.
 */
public interface PAttributeHome extends EJBHome
{
	PAttribute findByPrimaryKey(PAttributeKey key) throws RemoteException, FinderException;
}
