/*
 * Home that finds one quantity unit by its key, or every unit as an Enumeration.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface QuantityUnitHome extends EJBHome
{
	QuantityUnit findByPrimaryKey(QuantityUnitKey key) throws RemoteException, FinderException;

	Enumeration findAll() throws RemoteException, FinderException;
}
