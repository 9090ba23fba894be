/*
 * Remote-interface wrapper that passes the two Hashtable copy calls of a TicklerAction bean
 * through the EJB container. Each call takes an EJSDeployedSupport from the inherited container,
 * obtains the bean from preInvoke under method index 0 or 1, runs the bean method, and then calls
 * postInvoke with the same index before returning the support object in a nested finally.
 * Unchecked failures are reported to the container and rethrown as RemoteException.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteCMPTicklerAction_f072b620 extends EJSWrapper implements TicklerAction {

/**
 * Relies on the container field inherited from EJSWrapper, which this constructor does not assign.
 */
public EJSRemoteCMPTicklerAction_f072b620() throws RemoteException {
super();
}

/**
 * Remote interface method 
 */
public java.util.Hashtable _copyFromEJB()
            throws java.rmi.RemoteException {
        
        // Declare variables for bean and ejb context
        TicklerActionBean beanRef = null;
        java.rmi.RemoteException ex = null;
        Object[] parms = null;
        
        // Get a copy of the SubActivity for this method
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);
        try
        {   
            // Arguments are packed only when the container asks for them for JACC authorization,
            // so in the usual case parms stays null.
            if (container.doesJaccNeedsEJBArguments (this))
            {   
                parms = new Object[0];
            }
            
            // Call preInvoke for method through instance 
            beanRef = (TicklerActionBean) container.preInvoke (this,0, s, parms);
            // The bean is cast to TicklerActionBean because preInvoke returns a plain Object for
            // index 0.
            return beanRef._copyFromEJB();
        }
        catch (java.rmi.RemoteException ex1)
        {
            ex = ex1;
            s.setUncheckedException (ex);
            return null;
        }
        catch (Throwable th)
        {
            // A throwable that is not a RemoteException is stored raw with setUncheckedException,
            // and the caller gets it as the cause of a new RemoteException.
            ex = new java.rmi.RemoteException ("bean method raised unchecked exception", th);
            s.setUncheckedException (th);
            throw ex;
        }
        finally
        {
            try
            {
                container.postInvoke (this, 0, s);
            }
            finally
            {
            // Runs after postInvoke whether or not postInvoke succeeded, so each borrowed support
            // object is always handed back.
            container.putEJSDeployedSupport (s);
            }
        }
}

/**
 * Remote interface method 
 */
public void _copyToEJB(java.util.Hashtable element)
            throws java.rmi.RemoteException {
        
        // Declare variables for bean and ejb context 
        TicklerActionBean beanRef = null;
        java.rmi.RemoteException ex = null;
        Object[] parms = null;
        
        // Get a copy of the SubActivity for this method 
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);
        try
        {   
            if (container.doesJaccNeedsEJBArguments (this))
            {   
                parms = new Object[1];
                // The one parameter goes in slot 0 so the container sees the call's arguments in
                // declaration order.
                parms[0] = element;
            }
            
            // Call preInvoke for method through instance 
            beanRef = (TicklerActionBean) container.preInvoke (this,1, s, parms);
            beanRef._copyToEJB(element);
        }
        catch (java.rmi.RemoteException ex1)
        {
            ex = ex1;
            s.setUncheckedException (ex);
        }
        catch (Throwable th)
        {
            ex = new java.rmi.RemoteException ("bean method raised unchecked exception", th);
            s.setUncheckedException (th);
            throw ex;
        }
        finally
        {
            try
            {
                // Index 1 must equal the one passed to preInvoke above for the container to end
                // the right method call.
                container.postInvoke (this, 1, s);
            }
            finally
            {
            container.putEJSDeployedSupport (s);
            }
        }
}

}
