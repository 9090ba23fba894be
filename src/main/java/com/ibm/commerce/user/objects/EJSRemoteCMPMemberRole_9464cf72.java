/*
 * Remote wrapper for a MemberRole bean that reads and writes its data as a Hashtable. Both calls
 * open with container.preInvoke, using index 0 for reading and 1 for writing, and close with
 * postInvoke in a finally block. Anything but RemoteException is marked unchecked and rethrown
 * wrapped in RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteCMPMemberRole_9464cf72 extends EJSWrapper implements MemberRole {
    public java.util.Hashtable _copyFromEJB()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Hashtable __result = null;

        try
        {
            MemberRoleBean beanRef = (MemberRoleBean) container.preInvoke(this, 0, __s);

            // The Hashtable comes straight from the bean's _copyFromEJB; this wrapper does not
            // build or check it.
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
            MemberRoleBean beanRef = (MemberRoleBean) container.preInvoke(this, 1, __s);

            // The given Hashtable goes to the bean unchanged; null or unknown entries are the
            // bean's concern.
            beanRef._copyToEJB(Hashtable);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded only; the method then returns normally after postInvoke unless postInvoke
            // throws.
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

    public EJSRemoteCMPMemberRole_9464cf72()
        throws java.rmi.RemoteException
    {
        super();
    }
}
