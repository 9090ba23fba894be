/*
 * Remote home whose create returns the remote SOAP service object and declares RemoteException and
 * CreateException, as EJB remote homes require.
 */
package com.ibm.commerce.infrastructure.facade.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InfrastructureServicesPortTypeHome extends EJBHome {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";

    public InfrastructureServicesPortType_RI create() throws RemoteException, CreateException;

}
