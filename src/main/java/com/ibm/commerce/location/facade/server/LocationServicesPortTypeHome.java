/*
 * EJB home for the location service: create() returns the remote component interface and can fail
 * with CreateException or RemoteException.
 */
package com.ibm.commerce.location.facade.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface LocationServicesPortTypeHome extends javax.ejb.EJBHome 
{
    static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";
    public LocationServicesPortType_RI create() 
			throws RemoteException, CreateException ;
}
