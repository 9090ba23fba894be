/*
 * Remote EJB home whose create method returns an InstallmentServicesPortType_RI, failing with
 * RemoteException on communication errors or with CreateException.
 */
package com.ibm.commerce.installment.facade.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InstallmentServicesPortTypeHome extends EJBHome
{
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public InstallmentServicesPortType_RI create()
			throws RemoteException, CreateException;
}
