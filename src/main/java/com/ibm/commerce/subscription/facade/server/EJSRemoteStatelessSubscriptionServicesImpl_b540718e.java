/*
 * Remote EJB wrapper that passes each SOAP subscription call through the container to a
 * SubscriptionServicesImpl bean. Each method takes an EJSDeployedSupport, builds the JACC argument
 * array only if the container requires it, and calls preInvoke with its method index to obtain the
 * bean. It then delegates, calls postInvoke with the same index and returns the support object.
 * Unlike the local wrapper, any other throwable from the bean is rethrown to the caller as a
 * RemoteException, and exceptions from postInvoke are not caught here.
 */
package com.ibm.commerce.subscription.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

public class EJSRemoteStatelessSubscriptionServicesImpl_b540718e extends EJSWrapper implements SubscriptionServicesPortType_RI
{


    /**
     * Does no work of its own; the container field used by every method is inherited from
     * EJSWrapper.
     */
    public EJSRemoteStatelessSubscriptionServicesImpl_b540718e()
            throws java.rmi.RemoteException
    {}


    public SOAPElement changeSubscription(SOAPElement aChangeSubscription)
            throws java.rmi.RemoteException
    {
EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] ___jacc
                = (Object[])null;
        SOAPElement result
                = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jacc = (new Object[] { 
                                          aChangeSubscription});
            }
            // Indices here are 0 for change, 1 for get and 2 for process, a different order from
            // the local wrapper; each must match the postInvoke call in the same method.
            SubscriptionServicesImpl beanRef
                    = (SubscriptionServicesImpl) container.preInvoke(this, 0, 
                    s, 
                    ___jacc);
            // Delegates to the bean's SOAP-level changeSubscription, which converts the element to
            // a data object and converts the response back.
            result
                    = beanRef.changeSubscription(aChangeSubscription);
        }
        catch (RemoteException ex)
        {
            // A RemoteException is only recorded on the support object, not rethrown, so if
            // postInvoke completes the method returns a null result.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Any other throwable is recorded and then wrapped, so a bean failure such as a
            // RuntimeException reaches the remote caller as a RemoteException carrying it as the
            // cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // No catch surrounds postInvoke: a RemoteException from it propagates through the
                // throws clause, and the inner finally still returns the support object.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    public SOAPElement getSubscription(SOAPElement aGetSubscription)
            throws java.rmi.RemoteException
    {
EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] ___jacc
                = (Object[])null;
        SOAPElement result
                = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jacc = (new Object[] { 
                                          aGetSubscription});
            }
            SubscriptionServicesImpl beanRef
                    = (SubscriptionServicesImpl) container.preInvoke(this, 1, 
                    s, 
                    ___jacc);
            result
                    = beanRef.getSubscription(aGetSubscription);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    public SOAPElement processSubscription(SOAPElement aProcessSubscription)
            throws java.rmi.RemoteException
    {
EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] ___jacc
                = (Object[])null;
        SOAPElement result
                = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___jacc = (new Object[] { 
                                          aProcessSubscription});
            }
            SubscriptionServicesImpl beanRef
                    = (SubscriptionServicesImpl) container.preInvoke(this, 2, 
                    s, 
                    ___jacc);
            result
                    = beanRef.processSubscription(aProcessSubscription);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
