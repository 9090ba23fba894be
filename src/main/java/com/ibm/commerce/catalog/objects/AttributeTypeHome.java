/*
 * Remote home of the attribute type entity: lookup by string key, or every type as an enumeration.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AttributeTypeHome extends EJBHome
{
	AttributeType findByPrimaryKey(AttributeTypeKey key) throws RemoteException, FinderException;

	Enumeration findAll() throws RemoteException, FinderException;
}
