/*
 * Home of Flow, which finds a flow only by its FlowKey primary key.
 */
package com.ibm.commerce.ubf.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface FlowHome extends EJBHome
{
	Flow findByPrimaryKey(FlowKey key) throws RemoteException, FinderException;
}
