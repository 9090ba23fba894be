/*
 * Wraps a single role-description entity for remote callers: reads of language id, role id,
 * description and display name, the two setters, and bulk copying in and out through a Hashtable
 * all follow the same bracket. container.preInvoke receives this wrapper, a per-method index from
 * 0 to 7 and a fresh EJSDeployedSupport, and returns the RoleDescriptionBean that the call is
 * forwarded to; postInvoke runs in finally with the same values. Field accessors reach the bean
 * through RoleDescriptionBeanBase, while the two copy methods are called on RoleDescriptionBean
 * itself. Failures other than RemoteException are recorded as unchecked and rethrown wrapped in a
 * RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase;
import com.ibm.ejs.container.EJSWrapper;

import java.util.Hashtable;

public class EJSRemoteCMPRoleDescription_a52bf9df extends EJSWrapper implements RoleDescription {

    /**
     * EJSRemoteCMPRoleDescription_a52bf9df
     */
    public EJSRemoteCMPRoleDescription_a52bf9df() throws java.rmi.RemoteException {
        super();
    }

    /**
     * getLanguageId 
     */
    public java.lang.Integer getLanguageId() throws java.rmi.RemoteException {
        // A new support object is made for each call and holds only this call's state between
        // preInvoke and postInvoke.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        java.lang.Integer result = null;

        try {
            // Index 0; the container must hand back a RoleDescriptionBean, otherwise the cast
            // fails and the caller receives a RemoteException.
            RoleDescriptionBean beanRef = (RoleDescriptionBean) container.preInvoke(this, 0, s);
            // The bean is viewed as RoleDescriptionBeanBase to reach the getter, so the instance
            // must also extend that class.
            result = (java.lang.Integer) ((RoleDescriptionBeanBase) beanRef).getLanguageId();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Runs whatever the outcome, so index 0 and this support object are always closed out
            // together.
            container.postInvoke(this, 0, s);
        }

        return result;
    }

    /**
     * getRoleId 
     */
    public java.lang.Integer getRoleId() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        java.lang.Integer result = null;

        try {
            // Index 1; the role id getter is reached through the same RoleDescriptionBeanBase
            // cast.
            RoleDescriptionBean beanRef = (RoleDescriptionBean) container.preInvoke(this, 1, s);
            result = (java.lang.Integer) ((RoleDescriptionBeanBase) beanRef).getRoleId();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 1, s);
        }

        return result;
    }

    /**
     * getDescription 
     */
    public String getDescription() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        String result = null;

        try {
            // Index 2; a null description from the bean is returned unchanged.
            RoleDescriptionBean beanRef = (RoleDescriptionBean) container.preInvoke(this, 2, s);
            result = (String) ((RoleDescriptionBeanBase) beanRef).getDescription();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 2, s);
        }

        return result;
    }

    /**
     * getDisplayName 
     */
    public String getDisplayName() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        String result = null;

        try {
            // Index 3; the index must stay distinct from that of every other method in this class,
            // because postInvoke is matched by it.
            RoleDescriptionBean beanRef = (RoleDescriptionBean) container.preInvoke(this, 3, s);
            result = (String) ((RoleDescriptionBeanBase) beanRef).getDisplayName();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 3, s);
        }

        return result;
    }

    /**
     * _copyFromEJB 
     */
    public Hashtable _copyFromEJB() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        Hashtable result = null;

        try {
            // Index 4; the Hashtable comes straight from the bean's own _copyFromEJB, so no
            // RoleDescriptionBeanBase cast is needed.
            RoleDescriptionBean beanRef = (RoleDescriptionBean) container.preInvoke(this, 4, s);
            result = (Hashtable) beanRef._copyFromEJB();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 4, s);
        }

        return result;
    }

    /**
     * setDescription 
     */
    public void setDescription(String newDescription) throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

        try {
            // Index 5; nothing is returned, so only the exception handling and the postInvoke in
            // finally follow the call.
            RoleDescriptionBean beanRef = (RoleDescriptionBean) container.preInvoke(this, 5, s);
            ((RoleDescriptionBeanBase) beanRef).setDescription(newDescription);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 5, s);
        }

    }

    /**
     * setDisplayName 
     */
    public void setDisplayName(String newDisplayName) throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

        try {
            // Index 6; the new display name is passed to the bean unchecked, including null.
            RoleDescriptionBean beanRef = (RoleDescriptionBean) container.preInvoke(this, 6, s);
            ((RoleDescriptionBeanBase) beanRef).setDisplayName(newDisplayName);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 6, s);
        }

    }

    /**
     * _copyToEJB 
     */
    public void _copyToEJB(Hashtable data) throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

        try {
            RoleDescriptionBean beanRef = (RoleDescriptionBean) container.preInvoke(this, 7, s);
            // Index 7; the supplied table is passed to the bean as is, without a null check or a
            // copy here.
            beanRef._copyToEJB(data);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Paired with the preInvoke above by index 7 and the same support object, including
            // when the copy throws.
            container.postInvoke(this, 7, s);
        }

    }
}
