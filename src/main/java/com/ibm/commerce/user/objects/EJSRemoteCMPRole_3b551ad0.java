/*
 * Serves as the remote Role object, forwarding each call to the RoleBean instance that the
 * inherited container supplies, inside the same preInvoke and postInvoke bracket and exception
 * handling as the Role home. Indices run from 0 to 3 (getDescription, _copyFromEJB,
 * setDescription, _copyToEJB), and each one must match between its two container calls.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleBeanBase;
import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteCMPRole_3b551ad0 extends com.ibm.ejs.container.EJSWrapper implements Role
{
    public EJSRemoteCMPRole_3b551ad0() throws java.rmi.RemoteException
    {}

    public void _copyToEJB(java.util.Hashtable source) throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                // The Hashtable is handed to the bean as it is, under index 3; any failure that is
                // not remote is wrapped in a RemoteException.
                RoleBean beanRef 
                    = (RoleBean)container.preInvoke(this, 3, s);
                beanRef._copyToEJB(source);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            this.container.postInvoke(this, 3, s);
        }
    }

    public void setDescription(java.lang.String newDescription) throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                // The description setter is reached through the RoleBeanBase view of the bean, so
                // RoleBean must remain castable to it; otherwise the call fails as a wrapped
                // ClassCastException.
                RoleBean beanRef 
                    = (RoleBean)container.preInvoke(this, 2, s);
                ((RoleBeanBase) beanRef).setDescription(newDescription);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            this.container.postInvoke(this, 2, s);
        }
    }

    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException
    {
        java.util.Hashtable result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                // Under index 1, result stays null until the bean returns its Hashtable.
                RoleBean beanRef 
                    = (RoleBean)container.preInvoke(this, 1, s);
                result = beanRef._copyFromEJB();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            this.container.postInvoke(this, 1, s);
        }
        return result;
    }

    public java.lang.String getDescription() throws java.rmi.RemoteException
    {
        java.lang.String result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                RoleBean beanRef 
                    = (RoleBean)container.preInvoke(this, 0, s);
                // The description is read through the same RoleBeanBase view under index 0.
                result = ((RoleBeanBase) beanRef).getDescription();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            this.container.postInvoke(this, 0, s);
        }
        return result;
    }

}
