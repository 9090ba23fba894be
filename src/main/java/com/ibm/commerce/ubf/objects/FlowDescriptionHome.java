/*
 * Home of FlowDescription, which finds a description only by its full key of flow and language.
 */
package com.ibm.commerce.ubf.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface FlowDescriptionHome extends EJBHome
{
	FlowDescription findByPrimaryKey(FlowDescriptionKey key) throws RemoteException, FinderException;
}
