/*
 * Forwards the PolicyAccountLockoutDescription home operations from remote clients to
 * EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249. Each method creates its own
 * EJSDeployedSupport and gets the bean from container.preInvoke. It then calls the bean and closes
 * the invocation with postInvoke in finally, passing the same method number. Exceptions that the
 * method declares are marked checked and rethrown, and any other Throwable is marked unchecked and
 * wrapped in a RemoteException. This home has no findAll, so the six methods use the numbers 0 to
 * 5, and both remove methods sit at 4 and 5.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

/*
 * Remote home wrapper: every call is bracketed by the container's preInvoke/postInvoke
 * and delegated to the deployed home bean.
 */
public class EJSRemoteCMPPolicyAccountLockoutDescriptionHome_04399249 extends EJSWrapper implements PolicyAccountLockoutDescriptionHome
{
    public EJSRemoteCMPPolicyAccountLockoutDescriptionHome_04399249() throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * create
     * @see com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionHome#create
     */
    public PolicyAccountLockoutDescription create(Integer aLanguageId, Long aPolicyAccountLockoutId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Holds this call's invocation state and any recorded exception between preInvoke and
        // postInvoke; it is never shared between calls.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        // Set to null so the compiler sees result as assigned at the final return.
        PolicyAccountLockoutDescription result = null;
        try
        {
            // Method number 0; the cast expects the description home bean back from the container,
            // and a mismatch falls to the Throwable handler.
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249)container.preInvoke(this, 0, __s);
            // The language id and the lockout id are forwarded in this order to the bean's create;
            // this wrapper checks neither of them for null.
            result = beanRef.create(aLanguageId, aPolicyAccountLockoutId);
        }
        catch (javax.naming.NamingException ex)
        {
            // The checked exceptions declared by create, namely NamingException, CreateException
            // and FinderException, are each recorded and rethrown unchanged.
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
            // Every undeclared failure, such as a runtime exception or an error, is recorded as
            // unchecked and surfaces as a RemoteException that keeps the original as its cause.
            // This catch sits last, since Throwable covers every type caught above it.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // finally makes postInvoke run after a return or a throw alike, with the same number 0
            // and support object given to preInvoke.
            container.postInvoke(this, 0, __s);
        }
        return result;
    }

    /**
     * findByPrimaryKey
     * @see com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionHome#findByPrimaryKey
     */
    public PolicyAccountLockoutDescription findByPrimaryKey(PolicyAccountLockoutDescriptionKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        PolicyAccountLockoutDescription result = null;
        try
        {
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249)container.preInvoke(this, 1, __s);
            // Method number 1; the key goes to the bean's finder unchanged.
            result = beanRef.findByPrimaryKey(key);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            // FinderException is the one declared finder failure; it is recorded as checked and
            // rethrown as is.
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
     * getEJBMetaData
     * @see javax.ejb.EJBHome#getEJBMetaData
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData result = null;
        try
        {
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249)container.preInvoke(this, 2, __s);
            // Method number 2; getEJBMetaData is reached through an EJSHome cast, so a bean that
            // is not an EJSHome ends up as a wrapped RemoteException.
            result = ((EJSHome)beanRef).getEJBMetaData();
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
            container.postInvoke(this, 2, __s);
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
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249)container.preInvoke(this, 3, __s);
            // Method number 3; like getEJBMetaData, it goes through the EJSHome cast.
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
            container.postInvoke(this, 3, __s);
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
            // Number 4 here, not 5 as in the PolicyAccount home, because this home has no findAll
            // before it. The Object key reaches EJSHome.remove without a type check here.
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249)container.preInvoke(this, 4, __s);
            ((EJSHome)beanRef).remove(key);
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
            container.postInvoke(this, 4, __s);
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
            // Number 5 distinguishes this Handle overload from remove by key at 4.
            com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249 beanRef = (com.ibm.commerce.user.objects.EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249)container.preInvoke(this, 5, __s);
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
            // Must stay 5 to match this method's preInvoke.
            container.postInvoke(this, 5, __s);
        }
    }
}
