/*
 * Exposes three PolicyPassword operations to remote callers, each time bracketing the bean call
 * between the container's preInvoke and postInvoke. For each call, preInvoke receives a fresh
 * EJSDeployedSupport and returns the bean instance to use. The bean method then runs, and
 * postInvoke, placed in a finally block, gets that same support object and the same index.
 * Declared exceptions are recorded as checked and rethrown unchanged. Other throwables are
 * recorded as unchecked and rethrown wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

// Remote wrapper that routes PolicyPassword calls to the bean through the EJB container.
public class EJSRemoteCMPPolicyPassword_031a0c48
extends EJSWrapper
implements PolicyPassword
{

    public EJSRemoteCMPPolicyPassword_031a0c48()
    throws java.rmi.RemoteException
    {
        super();
    }
    public com.ibm.commerce.user.objects.PolicyPasswordDescriptionAccessBean getDescription(java.lang.Integer jsl1, java.lang.Integer jsl2) throws javax.naming.NamingException, javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException { 
        
        // A new support object per call carries this invocation's outcome from the catch blocks to
        // postInvoke, so concurrent calls never share it.
        EJSDeployedSupport s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.PolicyPasswordDescriptionAccessBean r = null;
        try {
            // Index 0 pairs this preInvoke with the postInvoke in finally, and the two must stay
            // equal; the other methods here use 1 and 2. Casting through Object lets this compile
            // whatever static type preInvoke declares.
            com.ibm.commerce.user.objects.PolicyPasswordBean beanRef 
            = (com.ibm.commerce.user.objects.PolicyPasswordBean) (Object) container.preInvoke(this, 0, s);
            // getDescription is reached through PolicyPasswordBeanBase, so a bean that is not one
            // fails with ClassCastException, which the Throwable branch turns into a
            // RemoteException.
            r = ((com.ibm.commerce.user.objimpl.PolicyPasswordBeanBase) beanRef).getDescription(jsl1, jsl2);
        } catch (javax.naming.NamingException ex) {
            // Each declared exception type gets its own branch so it reaches the caller as its own
            // type, after being marked checked on s.
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // Anything undeclared, such as a runtime exception from the bean, reaches a remote
            // caller only as this RemoteException, with the original throwable as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 0, s); 
        }
        return r;
    } 
    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Hashtable r = null;
        try {
            com.ibm.commerce.user.objects.PolicyPasswordBean beanRef 
            = (com.ibm.commerce.user.objects.PolicyPasswordBean) (Object) container.preInvoke(this, 1, s);
            r = (java.util.Hashtable) beanRef._copyFromEJB();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 1, s); 
        }
        return r;
    } 
    public void _copyToEJB(java.util.Hashtable jsl1) throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            com.ibm.commerce.user.objects.PolicyPasswordBean beanRef 
            = (com.ibm.commerce.user.objects.PolicyPasswordBean) (Object) container.preInvoke(this, 2, s);
            beanRef._copyToEJB(jsl1); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 2, s); 
        }
    } 
}
