/*
 * Serves as the remote entry point of the Role home, forwarding each public call to the home bean
 * that the inherited container hands back. Each method follows the same bracket: it creates a
 * fresh EJSDeployedSupport, passes it to container.preInvoke with a fixed method index, calls the
 * bean, records any exception on that support object, and then passes the same index and object to
 * postInvoke in a finally block. The indices run from 0 to 6 (create, findByName,
 * findByPrimaryKey, getEJBMetaData, getHomeHandle and the two remove overloads), and each number
 * must stay paired with its method in both container calls.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;

public class EJSRemoteCMPRoleHome_3b551ad0 extends com.ibm.ejs.container.EJSWrapper implements RoleHome
{
    public EJSRemoteCMPRoleHome_3b551ad0() throws java.rmi.RemoteException
    {}

    public com.ibm.commerce.user.objects.Role findByPrimaryKey(com.ibm.commerce.user.objects.RoleKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        com.ibm.commerce.user.objects.Role result = null;
        // A fresh support object per call ties this preInvoke to its matching postInvoke and
        // carries any exception that the catch blocks record.
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                // preInvoke receives index 2 for this finder, and what it returns is cast to the
                // Role home bean; a ClassCastException here falls to the Throwable branch and is
                // wrapped.
                EJSCMPRoleHomeBean_3b551ad0 beanRef 
                    = (EJSCMPRoleHomeBean_3b551ad0)container.preInvoke(this, 2, s);
                result = beanRef.findByPrimaryKey(key);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            // FinderException is declared by this method, so it is recorded as checked and
            // rethrown to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            // Anything undeclared, such as a runtime exception from the bean, is recorded as
            // unchecked and reaches the caller only as a RemoteException that carries it as the
            // cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on success and on every exception path, and it must receive the same
            // index 2 and support object that preInvoke got.
            this.container.postInvoke(this, 2, s);
        }
        return result;
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        javax.ejb.EJBMetaData result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                EJSCMPRoleHomeBean_3b551ad0 beanRef 
                    = (EJSCMPRoleHomeBean_3b551ad0)container.preInvoke(this, 3, s);
                // The metadata comes from the bean viewed as an EJSHome rather than from a
                // Role-specific method, under index 3.
                result = ((EJSHome) beanRef).getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            this.container.postInvoke(this, 3, s);
        }
        return result;
    }

    public com.ibm.commerce.user.objects.Role findByName(java.lang.String astrName) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        com.ibm.commerce.user.objects.Role result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                // findByName uses index 1; a FinderException passes through as checked, and any
                // other failure is wrapped.
                EJSCMPRoleHomeBean_3b551ad0 beanRef 
                    = (EJSCMPRoleHomeBean_3b551ad0)container.preInvoke(this, 1, s);
                result = beanRef.findByName(astrName);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            this.container.postInvoke(this, 1, s);
        }
        return result;
    }

    public com.ibm.commerce.user.objects.Role create(java.lang.String aName) throws java.rmi.RemoteException, javax.naming.NamingException, javax.ejb.CreateException, javax.ejb.FinderException
    {
        com.ibm.commerce.user.objects.Role result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                // Index 0 brackets create; each of its three declared checked exceptions has its
                // own catch that records it as checked and rethrows it.
                EJSCMPRoleHomeBean_3b551ad0 beanRef 
                    = (EJSCMPRoleHomeBean_3b551ad0)container.preInvoke(this, 0, s);
                result = beanRef.create(aName);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            this.container.postInvoke(this, 0, s);
        }
        return result;
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        javax.ejb.HomeHandle result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                EJSCMPRoleHomeBean_3b551ad0 beanRef 
                    = (EJSCMPRoleHomeBean_3b551ad0)container.preInvoke(this, 4, s);
                // The handle, like the metadata, comes from the EJSHome view of the bean, under
                // index 4.
                result = ((EJSHome) beanRef).getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            this.container.postInvoke(this, 4, s);
        }
        return result;
    }

    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                // This overload removes by primary key under index 5, and a RemoteException raised
                // by the bean is passed back as checked.
                EJSCMPRoleHomeBean_3b551ad0 beanRef 
                    = (EJSCMPRoleHomeBean_3b551ad0)container.preInvoke(this, 5, s);
                ((EJSHome) beanRef).remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            this.container.postInvoke(this, 5, s);
        }
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
                // This overload takes a Handle and uses index 6, so its container calls are kept
                // distinct from the key-based remove.
                EJSCMPRoleHomeBean_3b551ad0 beanRef 
                    = (EJSCMPRoleHomeBean_3b551ad0)container.preInvoke(this, 6, s);
                ((EJSHome) beanRef).remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            this.container.postInvoke(this, 6, s);
        }
    }

}
