package com.ibm.commerce.subscription.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the distribute facade for subscription handling.
 * <p>
 * <br/>
 * This interface works with Local EJB client programming model.
 */
public interface SubscriptionLocalFacadeHome
    extends EJBLocalHome
{
    /**
     * create takes no arguments and returns a local reference. Creation failures surface as
     * CreateException, not RemoteException.
     */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Creates a SubscriptionFacade instance that is a EJBLocalObject
     * 
     * @return Local reference for SubscriptionFacade
     * @throws CreateException
     */
    public SubscriptionLocalFacade create()
        throws CreateException;

}
