/*
 * Home interface whose create method yields a CustomizationPlugin remote reference, reporting
 * failure through CreateException or RemoteException.
 */
package com.ibm.commerce.payment.plugin;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home of the customization plug-in, which the plug-in controller looks up and creates it with.
 */
public interface CustomizationPluginHome extends EJBHome {
	public CustomizationPlugin create() throws CreateException, RemoteException;
}
