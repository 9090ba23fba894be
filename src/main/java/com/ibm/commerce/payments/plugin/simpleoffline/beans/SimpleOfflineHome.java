package com.ibm.commerce.payments.plugin.simpleoffline.beans;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface through which the container creates SimpleOffline instances.
 */
public interface SimpleOfflineHome extends EJBHome {

	/**
	 * Creates an object of this type using the EJB (J2EE) container facility.
	 *
	 * @return the new SimpleOffline
	 * @exception javax.ejb.CreateException Thrown on error
	 * @exception java.rmi.RemoteException Thrown on error
	 */
	public SimpleOffline create() throws CreateException, RemoteException;
}
