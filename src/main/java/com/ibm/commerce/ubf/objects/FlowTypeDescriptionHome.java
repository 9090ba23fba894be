/*
 * Home interface for flow type descriptions; they are found only by their composite key.
 */
package com.ibm.commerce.ubf.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface FlowTypeDescriptionHome extends EJBHome
{
	FlowTypeDescription findByPrimaryKey(FlowTypeDescriptionKey key) throws RemoteException, FinderException;
}
