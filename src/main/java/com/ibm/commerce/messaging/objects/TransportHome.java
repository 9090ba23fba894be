/*
 * Remote finders of the Transport entity that TransportAccessBean uses, one by primary key and one
 * by transport name; each returns a single Transport.
 */
package com.ibm.commerce.messaging.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of a transport that messages are sent with (TRANSPORT): its finders and creators.
 */
public interface TransportHome extends EJBHome
{
	Transport findByPrimaryKey(TransportKey key) throws RemoteException, FinderException;

	Transport findByTransportName(String name) throws RemoteException, FinderException;
}
