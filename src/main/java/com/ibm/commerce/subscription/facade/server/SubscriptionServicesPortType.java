package com.ibm.commerce.subscription.facade.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * Subscription handling interface for web service.
 * <p>
 * <br/>
 * This interface works with WebSphere enterprise bean programming model.
 */
public interface SubscriptionServicesPortType
    extends Remote
{
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Gets a subscription for the given get subscription document.
     * 
     * @param aGetSubscription
     * @return SOAP element of ShowSubscription.
     * 
     * @throws RemoteException
     */
    public SOAPElement getSubscription(SOAPElement aGetSubscription)
        throws RemoteException;

    /**
     * Process a subscription business object.
     * 
     * @param aProcessSubscription
     * @return SOAP element of AcknowledgeSubscription
     * 
     * @throws RemoteException
     */
    public SOAPElement processSubscription(SOAPElement aProcessSubscription)
        throws RemoteException;

    /**
     * Change a subscription business object.
     * 
     * @param aChangeSubscription
     * @return SOAP element of RespondSubscription
     * 
     * @throws RemoteException
     */
    public SOAPElement changeSubscription(SOAPElement aChangeSubscription)
        throws RemoteException;

}
