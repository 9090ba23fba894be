/*
 * Declares the single remote lookup of comparison operators, by an OperatorKey that holds the
 * Integer operator ID.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the comparison operator of attribute values entity bean.
 */
public interface OperatorHome extends EJBHome
{
	Operator findByPrimaryKey(OperatorKey key) throws RemoteException, FinderException;
}
