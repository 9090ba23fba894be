/*
 * Lets callers find a profile row by its id, or create one from a table of field names and values
 * in the form ProfilesBean.ejbCreate takes.
 */
package com.ibm.commerce.messaging.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of a messaging profile of a store: the transport and device format that a message type is sent with (PROFILE): its finders and creators.
 */
public interface ProfilesHome extends EJBHome
{
	Profiles findByPrimaryKey(ProfilesKey key) throws RemoteException, FinderException;

	Profiles create(java.util.Hashtable properties) throws RemoteException, CreateException;
}
