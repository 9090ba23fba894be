/*
 * Remote wrapper for a MemberRelationships bean that moves the bean's data as a Hashtable in both
 * directions. Each call is bracketed by the container's preInvoke and postInvoke, with method
 * index 0 for reading and 1 for writing. Failures other than RemoteException are marked unchecked
 * on the per-call EJSDeployedSupport and rethrown wrapped in a RemoteException, and postInvoke
 * runs in a finally block on every path.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteCMPMemberRelationships_ed6ce5fe extends EJSWrapper implements MemberRelationships {
    public java.util.Hashtable _copyFromEJB()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Hashtable __result = null;

        try
        {
            MemberRelationshipsBean beanRef = (MemberRelationshipsBean) container.preInvoke(this, 0, __s);

            // The Hashtable is whatever the bean's _copyFromEJB returns; this wrapper neither
            // builds nor inspects it.
            __result = beanRef._copyFromEJB();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 0, __s);
        }

        return (java.util.Hashtable) __result;
    }

    public void _copyToEJB(java.util.Hashtable Hashtable)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();

        try
        {
            MemberRelationshipsBean beanRef = (MemberRelationshipsBean) container.preInvoke(this, 1, __s);

            // The caller's Hashtable is handed to the bean as given; no null or content checks are
            // made here.
            beanRef._copyToEJB(Hashtable);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Only recorded, not rethrown here, so the method ends normally after postInvoke
            // unless postInvoke itself throws.
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 1, __s);
        }
    }

    public EJSRemoteCMPMemberRelationships_ed6ce5fe()
        throws java.rmi.RemoteException
    {
        super();
    }
}
