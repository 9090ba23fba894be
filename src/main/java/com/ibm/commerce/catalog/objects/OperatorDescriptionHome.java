/*
 * Declares the one remote lookup of operator descriptions, by the key of operator and language
 * IDs.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface OperatorDescriptionHome extends EJBHome
{
	OperatorDescription findByPrimaryKey(OperatorDescriptionKey key) throws RemoteException, FinderException;
}
