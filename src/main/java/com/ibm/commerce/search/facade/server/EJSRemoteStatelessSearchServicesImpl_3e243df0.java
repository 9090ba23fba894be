/*
 * Remote wrapper that forwards each SOAPElement request to the services bean under container
 * control. Every method borrows a deployed-support object and builds JACC arguments only when the
 * container needs them. It gets the bean from preInvoke with its method index (0 change, 1 get, 2
 * process), calls the bean, and runs postInvoke with the same index. A nested finally then returns
 * the support object. Unlike the local wrappers, unexpected exceptions reach the caller wrapped in
 * RemoteException, and postInvoke failures are not caught here.
 */
package com.ibm.commerce.search.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

public class EJSRemoteStatelessSearchServicesImpl_3e243df0 extends EJSWrapper implements SearchServicesPortType_RI
{

    /**
     * Empty no-argument constructor; the container field used by every method comes from the
     * EJSWrapper base.
     */
    public EJSRemoteStatelessSearchServicesImpl_3e243df0() throws RemoteException
    {
    }

    public SOAPElement changeSearchTermAssociation(SOAPElement aSyncSearchTermAssociation) throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SOAPElement result = null;
        try
        {
            Object paramsForJacc[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                paramsForJacc = new Object[1];
                paramsForJacc[0] = aSyncSearchTermAssociation;
            }
            SearchServicesImpl beanRef = (SearchServicesImpl)container.preInvoke(this, 0, s, paramsForJacc);
            result = beanRef.changeSearchTermAssociation(aSyncSearchTermAssociation);
        }
        catch(RemoteException ex)
        {
            // A RemoteException from the bean is recorded but not rethrown by this method, so it
            // goes on to return result, still null.
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // Any other Throwable is recorded and then wrapped in a RemoteException that carries
            // the original as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke has no catch, so its RemoteException propagates, but the finally
                // still returns the support object.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public SOAPElement getSearchTermAssociation(SOAPElement aGetSearchTermAssociation) throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SOAPElement result = null;
        try
        {
            Object paramsForJacc[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                paramsForJacc = new Object[1];
                paramsForJacc[0] = aGetSearchTermAssociation;
            }
            // Index 1 identifies get and is reused for postInvoke.
            SearchServicesImpl beanRef = (SearchServicesImpl)container.preInvoke(this, 1, s, paramsForJacc);
            result = beanRef.getSearchTermAssociation(aGetSearchTermAssociation);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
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

    public SOAPElement processSearchTermAssociation(SOAPElement aProcessSearchTermAssociation) throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SOAPElement result = null;
        try
        {
            Object paramsForJacc[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                paramsForJacc = new Object[1];
                paramsForJacc[0] = aProcessSearchTermAssociation;
            }
            // Index 2 identifies process; the error handling matches the other two methods.
            SearchServicesImpl beanRef = (SearchServicesImpl)container.preInvoke(this, 2, s, paramsForJacc);
            result = beanRef.processSearchTermAssociation(aProcessSearchTermAssociation);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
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
