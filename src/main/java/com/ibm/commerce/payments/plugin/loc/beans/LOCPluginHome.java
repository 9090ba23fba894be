package com.ibm.commerce.payments.plugin.loc.beans;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface through which the container creates LOCPlugin instances. Creating one runs
 * LOCPluginBean.ejbCreate.
 */
public interface LOCPluginHome extends EJBHome {
	/**
	 * Creates an object of this type using the EJB (J2EE) container facility.
	 *
	 * @return the new LOCPlugin
	 * @exception javax.ejb.CreateException Thrown on error
	 * @exception java.rmi.RemoteException Thrown on error
	 */
	public LOCPlugin create() throws CreateException, RemoteException;
}
