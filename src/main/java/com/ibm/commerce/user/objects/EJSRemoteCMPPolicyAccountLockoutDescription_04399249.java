/*
 * Passes Hashtables between remote clients and a PolicyAccountLockoutDescriptionBean: _copyFromEJB
 * returns the one the bean builds, and _copyToEJB hands one to the bean. Each call obtains the
 * bean from container.preInvoke with its own method number, 0 or 1, and calls postInvoke with the
 * same number in finally. Neither method declares a checked exception apart from RemoteException,
 * so any other Throwable is recorded as unchecked and wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/*
 * Remote wrapper: every call is bracketed by the container's preInvoke/postInvoke
 * and delegated to the entity bean.
 */
public class EJSRemoteCMPPolicyAccountLockoutDescription_04399249 extends EJSWrapper implements PolicyAccountLockoutDescription
{
    public EJSRemoteCMPPolicyAccountLockoutDescription_04399249() throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * _copyFromEJB
     * @see com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionBean#_copyFromEJB
     */
    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Hashtable result = null;
        try
        {
            com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionBean beanRef = (com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionBean)container.preInvoke(this, 0, __s);
            // The bean's Hashtable is returned as received, and this wrapper does not copy it.
            result = beanRef._copyFromEJB();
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
            container.postInvoke(this, 0, __s);
        }
        return result;
    }

    /**
     * _copyToEJB
     * @see com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionBean#_copyToEJB
     */
    public void _copyToEJB(java.util.Hashtable values) throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try
        {
            com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionBean beanRef = (com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionBean)container.preInvoke(this, 1, __s);
            // values goes to the bean unchanged; this wrapper performs no null or content check.
            beanRef._copyToEJB(values);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Any failure inside the bean's _copyToEJB other than RemoteException reaches the
            // caller as a RemoteException with the original as its cause.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Uses 1 to match this method's preInvoke, since 0 belongs to _copyFromEJB.
            container.postInvoke(this, 1, __s);
        }
    }
}
