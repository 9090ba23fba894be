/*
 * Remote wrapper for TicklerActionDescription. Each of its two methods follows the same container
 * protocol: get an EJSDeployedSupport, call preInvoke with the method's index to obtain the bean,
 * call the bean, then call postInvoke and return the support object in nested finally blocks. The
 * index passed to preInvoke and postInvoke must match within a method: 0 for _copyFromEJB and 1
 * for _copyToEJB.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteCMPTicklerActionDescription_a2c09d31 extends EJSWrapper implements TicklerActionDescription
{
        public EJSRemoteCMPTicklerActionDescription_a2c09d31() throws RemoteException
        {
        super();
        }

        public java.util.Hashtable _copyFromEJB() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        java.util.Hashtable _EJS_result = null;
        try
        {

            // The argument array is built only when the container asks for it; with no arguments
            // it is an empty array, and otherwise it stays null.
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            // preInvoke returns the bean instance for method index 0, which the bean call needs.
            TicklerActionDescriptionBean beanRef = (TicklerActionDescriptionBean)container.preInvoke(this, 0, _EJS_s, _jacc_parms);


            _EJS_result = beanRef._copyFromEJB();

        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Anything other than a RemoteException is recorded on the support object and then
            // surfaced to the caller as a RemoteException that wraps the cause.
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke always runs, and the inner finally returns the support object to the
            // container even if postInvoke throws.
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


        public void _copyToEJB(java.util.Hashtable value) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {

             if ( container.doesJaccNeedsEJBArguments(this) )
            {
            // Holds the single Hashtable argument, so the container can see the value being copied
            // into the bean.
            _jacc_parms = new Object [1];
            _jacc_parms[0] = value;
            }
            TicklerActionDescriptionBean beanRef = (TicklerActionDescriptionBean)container.preInvoke(this, 1, _EJS_s, _jacc_parms);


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
                        // Uses index 1, matching the preInvoke call for this method.
                        this.container.postInvoke(this, 1, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }


}
