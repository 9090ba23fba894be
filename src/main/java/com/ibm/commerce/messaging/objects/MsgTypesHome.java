/*
 * Lets callers reach message type rows remotely, by key or by name; it declares no create, so rows
 * are not added through this home.
 */
package com.ibm.commerce.messaging.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the message type entity bean (MSGTYPES): its finders and creators.
 */
public interface MsgTypesHome extends EJBHome
{
	MsgTypes findByPrimaryKey(MsgTypesKey key) throws RemoteException, FinderException;

	/** The message type of the given name. */
	Enumeration findByMsgTName(String name) throws RemoteException, FinderException;
}
