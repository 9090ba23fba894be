/*
 * Exposes the PolicyAccount home operations to remote clients by forwarding each call to the home
 * bean EJSCMPPolicyAccountHomeBean_fed44752. Every method follows one sequence: a fresh
 * EJSDeployedSupport is passed to the inherited container's preInvoke, which returns the bean to
 * call. The bean method then runs, and postInvoke runs in finally with the same method number and
 * support object. Checked exceptions that the method declares are recorded on the support object
 * and rethrown unchanged, while any other Throwable is recorded as unchecked and wrapped in a
 * RemoteException. The numbers 0 to 6 handed to the container tell the seven methods apart.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

/*
 * Remote home wrapper: every call is bracketed by the container's preInvoke/postInvoke
 * and delegated to the deployed home bean.
 */
public class EJSRemoteCMPPolicyAccountHome_fed44752 extends EJSWrapper implements PolicyAccountHome
{
    public EJSRemoteCMPPolicyAccountHome_fed44752() throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * create
     * @see com.ibm.commerce.user.objects.PolicyAccountHome#create
     */
    public PolicyAccount create(Long aPolicyAccountLockoutId, Long aPolicyPasswordId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        // A new support object per call carries this invocation's state from preInvoke to
        // postInvoke, including whichever exception a catch block records on it.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        // Starts as null so that result is definitely assigned at the return after the try
        // statement.
        PolicyAccount result = null;
        try
        {
            // Method number 0; the cast expects the container to hand back the PolicyAccount home
            // bean, and a failed cast lands in the Throwable handler below.
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752)container.preInvoke(this, 0, __s);
            // Both ids reach the bean's create in the same order and unchanged; this wrapper
            // checks neither of them for null.
            result = beanRef.create(aPolicyAccountLockoutId, aPolicyPasswordId);
        }
        catch (javax.naming.NamingException ex)
        {
            // NamingException, CreateException and FinderException are declared by create, so each
            // is marked as checked and rethrown to the caller as it is.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.CreateException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // Anything create does not declare, runtime exceptions and errors included, is marked
            // unchecked and reaches the client as a RemoteException with the original as its
            // cause. This catch has to stay last, because Java rejects a catch that an earlier
            // Throwable clause already covers.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs on success and on every exception path with the same number 0 and support
            // object given to preInvoke, so each preInvoke is paired with a postInvoke.
            container.postInvoke(this, 0, __s);
        }
        return result;
    }

    /**
     * findByPrimaryKey
     * @see com.ibm.commerce.user.objects.PolicyAccountHome#findByPrimaryKey
     */
    public PolicyAccount findByPrimaryKey(PolicyAccountKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        PolicyAccount result = null;
        try
        {
            // Method number 1; the key is forwarded unchanged to the bean's finder.
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752)container.preInvoke(this, 1, __s);
            result = beanRef.findByPrimaryKey(key);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            // FinderException is marked checked and rethrown unchanged, just as in create.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 1, __s);
        }
        return result;
    }

    /**
     * findAll
     * @see com.ibm.commerce.user.objects.PolicyAccountHome#findAll
     */
    public java.util.Enumeration findAll() throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Enumeration result = null;
        try
        {
            // Method number 2; the Enumeration from the bean's findAll is handed back as received,
            // with no filtering done here.
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752)container.preInvoke(this, 2, __s);
            result = beanRef.findAll();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 2, __s);
        }
        return result;
    }

    /**
     * getEJBMetaData
     * @see javax.ejb.EJBHome#getEJBMetaData
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData result = null;
        try
        {
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752)container.preInvoke(this, 3, __s);
            // getEJBMetaData is reached through EJSHome rather than through the bean's own type.
            // If the bean were not an EJSHome, the ClassCastException would be wrapped in a
            // RemoteException below.
            result = ((EJSHome)beanRef).getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // No checked exception besides RemoteException is declared here, so every other
            // Throwable is wrapped.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 3, __s);
        }
        return result;
    }

    /**
     * getHomeHandle
     * @see javax.ejb.EJBHome#getHomeHandle
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        javax.ejb.HomeHandle result = null;
        try
        {
            // Method number 4, forwarded through EJSHome in the same way as getEJBMetaData.
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752)container.preInvoke(this, 4, __s);
            result = ((EJSHome)beanRef).getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 4, __s);
        }
        return result;
    }

    /**
     * remove
     * @see javax.ejb.EJBHome#remove
     */
    public void remove(Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try
        {
            // Method number 5; the key is typed Object and is passed as is to EJSHome.remove, with
            // no check in this wrapper that it is a PolicyAccountKey.
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752)container.preInvoke(this, 5, __s);
            ((EJSHome)beanRef).remove(key);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is marked checked and rethrown unchanged. The method returns
            // nothing, so it needs no result variable.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 5, __s);
        }
    }

    /**
     * remove
     * @see javax.ejb.EJBHome#remove
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try
        {
            // Method number 6; this overload takes a Handle, so the two remove methods keep the
            // separate numbers 5 and 6.
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountHomeBean_fed44752)container.preInvoke(this, 6, __s);
            ((EJSHome)beanRef).remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Uses 6 to match this method's preInvoke.
            container.postInvoke(this, 6, __s);
        }
    }
}
