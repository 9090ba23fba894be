/*
 * Remote home wrapper for Member entities: each client call is bracketed by the EJB container's
 * preInvoke and postInvoke and delegated to the home bean object that preInvoke returns. Every
 * method follows one pattern: a fresh EJSDeployedSupport records the call's outcome, and a method
 * index from 0 to 4, in declaration order, names the call to the container. A finally block hands
 * the same index and record back to postInvoke. Checked exceptions declared by MemberHome are
 * marked checked and rethrown as they are; any other Throwable is marked unchecked and wrapped in
 * a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * Implements MemberHome by delegation only and keeps no fields of its own; the container used by
 * every method is inherited from EJSWrapper.
 */
public class EJSRemoteCMPMemberHome_298d0cb0 extends EJSWrapper implements MemberHome {
    public Member findByPrimaryKey(MemberKey key) throws RemoteException,
                                                         FinderException
    {
        // A new record per call, local to this invocation; postInvoke below reads whatever
        // exception the catch blocks store in it.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Member __result = null;

        try
        {
            // Index 0 here must match the postInvoke call in the finally block. If preInvoke
            // itself throws, no bean call is made, but the same catch blocks and the finally still
            // run.
            EJSCMPMemberHomeBean_298d0cb0 beanRef = (EJSCMPMemberHomeBean_298d0cb0) container.preInvoke(this, 0, __s);

            __result = beanRef.findByPrimaryKey(key);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Only recorded and not rethrown in this block, so control reaches the return with
            // __result still null unless postInvoke throws first.
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            __s.setCheckedException(ex);
            // A FinderException, including a not-found result, reaches the caller unchanged after
            // being marked checked.
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // Example: a NullPointerException raised in the bean reaches the client as a
            // RemoteException whose cause is that NullPointerException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs on every path, including the rethrows above, so the container is told the call
            // ended however it ended.
            container.postInvoke(this, 0, __s);
        }

        return (Member) __result;
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData __result = null;

        try
        {
            EJSCMPMemberHomeBean_298d0cb0 beanRef = (EJSCMPMemberHomeBean_298d0cb0) container.preInvoke(this, 1, __s);

            // The bean object is cast to EJSHome for this call; if it is not one, the
            // ClassCastException is wrapped in a RemoteException by the Throwable block.
            __result = ((EJSHome) beanRef).getEJBMetaData();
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
            container.postInvoke(this, 1, __s);
        }

        return (javax.ejb.EJBMetaData) __result;
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        javax.ejb.HomeHandle __result = null;

        try
        {
            EJSCMPMemberHomeBean_298d0cb0 beanRef = (EJSCMPMemberHomeBean_298d0cb0) container.preInvoke(this, 2, __s);

            __result = ((EJSHome) beanRef).getHomeHandle();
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
            container.postInvoke(this, 2, __s);
        }

        return (javax.ejb.HomeHandle) __result;
    }

    /**
     * Removes by primary key under index 3. The Handle overload below, with index 4, is chosen
     * only when the argument's static type is Handle.
     */
    public void remove(Object Key)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();

        try
        {
            EJSCMPMemberHomeBean_298d0cb0 beanRef = (EJSCMPMemberHomeBean_298d0cb0) container.preInvoke(this, 3, __s);

            ((EJSHome) beanRef).remove(Key);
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
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 3, __s);
        }
    }

    public void remove(javax.ejb.Handle Key)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();

        try
        {
            EJSCMPMemberHomeBean_298d0cb0 beanRef = (EJSCMPMemberHomeBean_298d0cb0) container.preInvoke(this, 4, __s);

            ((EJSHome) beanRef).remove(Key);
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
        catch (Throwable ex)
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
     * Takes no arguments and only calls super; the inherited container must be in place before any
     * method above is called.
     */
    public EJSRemoteCMPMemberHome_298d0cb0()
        throws java.rmi.RemoteException
    {
        super();
    }
}
