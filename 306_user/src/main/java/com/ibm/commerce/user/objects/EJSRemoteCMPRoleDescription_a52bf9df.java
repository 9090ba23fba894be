/*
 * Exposes the RoleDescription entity's getters, setters and Hashtable copy operations to remote
 * callers. Each method gets the bean instance from the container's preInvoke and calls the
 * matching method on it. The same fixed index, 0 through 7 in declaration order, and the same
 * per-call EJSDeployedSupport then go to postInvoke in a finally block. None of these methods
 * declares a checked exception besides RemoteException, so any other throwable from the bean is
 * recorded as unchecked and rethrown inside a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

// Remote wrapper that routes RoleDescription calls to the bean through the EJB container.
public class EJSRemoteCMPRoleDescription_a52bf9df
extends EJSWrapper
implements RoleDescription
{

    public EJSRemoteCMPRoleDescription_a52bf9df()
    throws java.rmi.RemoteException
    {
        super();
    }
    public java.lang.Integer getLanguageId() throws java.rmi.RemoteException { 
        
        // A fresh support object per call keeps each invocation's outcome separate for postInvoke.
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.Integer r = null;
        try {
            // The cast through Object compiles whatever type preInvoke declares. Index 0 must
            // match the postInvoke in finally.
            com.ibm.commerce.user.objects.RoleDescriptionBean beanRef 
            = (com.ibm.commerce.user.objects.RoleDescriptionBean) (Object) container.preInvoke(this, 0, s);
            // The accessors live on RoleDescriptionBeanBase, so the bean is cast to it. An
            // instance of another type would raise ClassCastException, which the Throwable branch
            // wraps.
            r = (java.lang.Integer) ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase) beanRef).getLanguageId();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // The original throwable is kept as the cause, so callers can still inspect what the
            // bean raised.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Running in finally makes postInvoke follow every call, whether the bean returned,
            // threw, or preInvoke failed.
            container.postInvoke(this, 0, s); 
        }
        return r;
    } 
    public java.lang.Integer getRoleId() throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.Integer r = null;
        try {
            com.ibm.commerce.user.objects.RoleDescriptionBean beanRef 
            = (com.ibm.commerce.user.objects.RoleDescriptionBean) (Object) container.preInvoke(this, 1, s);
            // Reads the role id through the same base class; index 1 keeps this call apart from
            // getLanguageId at 0.
            r = (java.lang.Integer) ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase) beanRef).getRoleId();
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
    public java.lang.String getDescription() throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.String r = null;
        try {
            com.ibm.commerce.user.objects.RoleDescriptionBean beanRef 
            = (com.ibm.commerce.user.objects.RoleDescriptionBean) (Object) container.preInvoke(this, 2, s);
            r = (java.lang.String) ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase) beanRef).getDescription();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 2, s); 
        }
        return r;
    } 
    public java.lang.String getDisplayName() throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.String r = null;
        try {
            com.ibm.commerce.user.objects.RoleDescriptionBean beanRef 
            = (com.ibm.commerce.user.objects.RoleDescriptionBean) (Object) container.preInvoke(this, 3, s);
            // Display name and description are separate fields with their own getters, at indexes
            // 3 and 2.
            r = (java.lang.String) ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase) beanRef).getDisplayName();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 3, s); 
        }
        return r;
    } 
    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Hashtable r = null;
        try {
            com.ibm.commerce.user.objects.RoleDescriptionBean beanRef 
            = (com.ibm.commerce.user.objects.RoleDescriptionBean) (Object) container.preInvoke(this, 4, s);
            // _copyFromEJB is called on RoleDescriptionBean directly rather than through the base
            // class, and its Hashtable goes back to the caller unchanged.
            r = (java.util.Hashtable) beanRef._copyFromEJB();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 4, s); 
        }
        return r;
    } 
    /**
     * The setters return nothing; they forward the argument unchanged through the base class, and
     * their only outcome is an exception.
     */
    public void setDescription(java.lang.String jsl1) throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            com.ibm.commerce.user.objects.RoleDescriptionBean beanRef 
            = (com.ibm.commerce.user.objects.RoleDescriptionBean) (Object) container.preInvoke(this, 5, s);
            ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase) beanRef).setDescription(jsl1); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 5, s); 
        }
    } 
    /**
     * Same forwarding as setDescription, under index 6.
     */
    public void setDisplayName(java.lang.String jsl1) throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            com.ibm.commerce.user.objects.RoleDescriptionBean beanRef 
            = (com.ibm.commerce.user.objects.RoleDescriptionBean) (Object) container.preInvoke(this, 6, s);
            ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase) beanRef).setDisplayName(jsl1); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 6, s); 
        }
    } 
    /**
     * Passes the caller's Hashtable straight to the bean under index 7, as the counterpart of
     * _copyFromEJB at index 4.
     */
    public void _copyToEJB(java.util.Hashtable jsl1) throws java.rmi.RemoteException { 
        
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            com.ibm.commerce.user.objects.RoleDescriptionBean beanRef 
            = (com.ibm.commerce.user.objects.RoleDescriptionBean) (Object) container.preInvoke(this, 7, s);
            beanRef._copyToEJB(jsl1); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 7, s); 
        }
    } 
}
