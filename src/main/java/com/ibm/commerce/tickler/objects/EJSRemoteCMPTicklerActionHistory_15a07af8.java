/*
 * Remote-interface wrapper that routes the two Hashtable copy calls of a TicklerActionHistory bean
 * through the EJB container. Each method borrows an EJSDeployedSupport from the inherited
 * container, lets preInvoke supply the bean instance under a fixed method index, calls the same
 * method on the bean, then runs postInvoke with that index and hands the support object back. The
 * index given to preInvoke and postInvoke must match within one call.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

public class EJSRemoteCMPTicklerActionHistory_15a07af8 extends EJSWrapper implements TicklerActionHistory {

/**
 * The container field that every method uses is inherited from EJSWrapper and is not set by this
 * constructor.
 */
public EJSRemoteCMPTicklerActionHistory_15a07af8() throws RemoteException {
super();
}

/**
 * Remote interface method 
 */
public java.util.Hashtable _copyFromEJB()
            throws java.rmi.RemoteException {
        
        // Declare variables for bean and ejb context
        TicklerActionHistoryBean beanRef = null;
        java.rmi.RemoteException ex = null;
        Object[] parms = null;
        
        // Get a copy of the SubActivity for this method
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);
        try
        {   
            // The argument array is built only when the container needs EJB arguments for JACC
            // authorization; otherwise preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments (this))
            {   
                // With no parameters, an empty array rather than null tells the container that
                // arguments were supplied.
                parms = new Object[0];
            }
            
            // Call preInvoke for method through instance 
            beanRef = (TicklerActionHistoryBean) container.preInvoke (this,0, s, parms);
            // Method index 0 identifies _copyFromEJB to the container, and postInvoke below must
            // use the same index.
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
            // Any other throwable from the bean, such as a RuntimeException or Error, is recorded
            // unwrapped on the support object and reaches the caller wrapped in a RemoteException
            // that keeps it as the cause.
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
            // The nested finally returns the support object to the container even if postInvoke
            // itself throws.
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
        TicklerActionHistoryBean beanRef = null;
        java.rmi.RemoteException ex = null;
        Object[] parms = null;
        
        // Get a copy of the SubActivity for this method 
        EJSDeployedSupport s = container.getEJSDeployedSupport (this);
        try
        {   
            if (container.doesJaccNeedsEJBArguments (this))
            {   
                parms = new Object[1];
                // Slot 0 holds the single Hashtable argument in declaration order.
                parms[0] = element;
            }
            
            // Call preInvoke for method through instance 
            beanRef = (TicklerActionHistoryBean) container.preInvoke (this,1, s, parms);
            // Method index 1 identifies _copyToEJB, and postInvoke below repeats it.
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
                container.postInvoke (this, 1, s);
            }
            finally
            {
            container.putEJSDeployedSupport (s);
            }
        }
}

}
