/*
 * Forwards remote calls on a context data entity to its bean instance through the EJB container:
 * the Hashtable copy in both directions, and the get and set of serValue. Each method borrows a
 * support object, builds an argument array only when authorization needs it, gets the bean from
 * preInvoke under its method ID and calls it. A RemoteException from the bean is recorded without
 * rethrow, and any other throwable is recorded and rethrown wrapped in a RemoteException.
 * postInvoke and the return of the support object always run.
 */
package com.ibm.commerce.context.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper of the ContextData bean that runs each call through container preInvoke and
 * postInvoke; method IDs 0 to 3 identify the methods to the container in the order below.
 */
public class EJSRemoteCMPContextData_e33d6509 extends EJSWrapper implements ContextData
{
        /**
         * Only calls the wrapper superclass constructor; the inherited container field is not set
         * here.
         */
        public EJSRemoteCMPContextData_e33d6509() throws RemoteException
        {
        super();
        }

        /**
         * ID 0. It takes no arguments, so an empty array is passed when the container asks for
         * them, and the Hashtable comes straight from the bean.
         */
        public java.util.Hashtable _copyFromEJB() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        java.util.Hashtable _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            // preInvoke hands back the bean instance the container picked for this wrapper; the ID
            // given here must be the one given to postInvoke.
            ContextDataBean beanRef = (ContextDataBean)container.preInvoke(this, 0, _EJS_s, _jacc_parms);
            _EJS_result = beanRef._copyFromEJB();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Runtime exceptions and errors from the bean become the cause of a RemoteException,
            // so remote callers see only the exception type the interface declares.
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke must follow preInvoke on every path. A failure in postInvoke propagates
            // after the inner finally returns the support object.
            try
            {
                        this.container.postInvoke(this, 0, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 1; the Hashtable goes to the bean as the single argument, and no checked exception is
         * declared besides RemoteException.
         */
        public void _copyToEJB(java.util.Hashtable value) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = value;
            }
            ContextDataBean beanRef = (ContextDataBean)container.preInvoke(this, 1, _EJS_s, _jacc_parms);
            beanRef._copyToEJB(value);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 1, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }

        /**
         * ID 2; reads the bean's serValue.
         */
        public String getSerValue() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        String _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ContextDataBean beanRef = (ContextDataBean)container.preInvoke(this, 2, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getSerValue();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 2, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 3; the new serValue is passed unchanged, null included, because the wrapper does no
         * check of its own.
         */
        public void setSerValue(String serValue) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = serValue;
            }
            ContextDataBean beanRef = (ContextDataBean)container.preInvoke(this, 3, _EJS_s, _jacc_parms);
            beanRef.setSerValue(serValue);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 3, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }
}
