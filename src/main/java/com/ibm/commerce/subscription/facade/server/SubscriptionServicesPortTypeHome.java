package com.ibm.commerce.subscription.facade.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Distribute facade interface home for subscription handling for web service.
 * <p>
 * <br/>
 * This interface works with WebSphere enterprise bean programming model.
 */
public interface SubscriptionServicesPortTypeHome
    extends EJBHome
{
    /**
     * Remote home. create may fail with RemoteException for transport problems or CreateException
     * for bean creation, and returns the combined EJBObject view.
     */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Creates a remote reference to the subscription web service facade.
     * 
     * @return Remote reference for SubscriptionServicesPortType
     * @throws CreateException
     */
    public SubscriptionServicesPortType_RI create()
        throws RemoteException, CreateException;

}
