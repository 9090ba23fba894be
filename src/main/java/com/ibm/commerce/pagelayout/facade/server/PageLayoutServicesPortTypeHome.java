/*
 * Remote home for the web-services interface: its no-argument create returns a
 * PageLayoutServicesPortType_RI and can fail with RemoteException or CreateException.
 */
package com.ibm.commerce.pagelayout.facade.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface for PageLayoutServicesPortType.
 */
public interface PageLayoutServicesPortTypeHome extends EJBHome {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public PageLayoutServicesPortType_RI create() throws RemoteException, CreateException;
}
