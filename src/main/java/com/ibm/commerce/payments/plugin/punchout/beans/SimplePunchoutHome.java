/*
 * EJB home through which clients obtain a SimplePunchout remote reference; the no-argument create
 * can fail with creation or remote errors.
 */
package com.ibm.commerce.payments.plugin.punchout.beans;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SimplePunchoutHome extends EJBHome {
	
	public static final String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008";
	
	public SimplePunchout create() throws CreateException, RemoteException;

}
