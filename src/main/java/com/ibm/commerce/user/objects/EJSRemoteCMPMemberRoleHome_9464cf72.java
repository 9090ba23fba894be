/*
 * Remote home wrapper for MemberRole entities, each identified by a member id, a role id and an
 * org entity id. It creates one, finds one by the full triple or by its key, and finds several by
 * any pair of the three ids or by member id alone. Each call gets a fresh EJSDeployedSupport,
 * passes through container.preInvoke with a fixed method index from 0 to 10, runs the matching
 * method on the home bean, and ends in container.postInvoke with the same index in a finally
 * block. Declared checked exceptions are marked checked and rethrown; other throwables are marked
 * unchecked and wrapped in RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Has no fields of its own. Each of the eleven methods below is known to the container only by the
 * index it passes to preInvoke and postInvoke, so the two numbers in a method must always agree.
 */
public class EJSRemoteCMPMemberRoleHome_9464cf72 extends EJSWrapper implements MemberRoleHome {
    public MemberRole create(Long argMemberId, Integer argRoleId, Long argOrgEntityId)
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Per-call record; postInvoke reads from it whatever exception the catch blocks stored.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        MemberRole __result = null;

        try
        {
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 0, __s);

            // The three ids go to the bean unchanged; this wrapper checks none of them for null,
            // so any rejection, such as a duplicate triple, comes back from the bean.
            __result = beanRef.create(argMemberId, argRoleId, argOrgEntityId);
        }
        catch (javax.ejb.CreateException ex)
        {
            // Caught before RemoteException here, unlike in the finders, but the two types are
            // unrelated, so the order changes nothing.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Only recorded: control continues to postInvoke and then to the return, where
            // __result is still null unless postInvoke throws.
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // Wraps anything else, such as a runtime error in the bean, with the original as
            // cause, so clients see only the declared exception types.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs also after a rethrow, so each call, whether it succeeded or failed, is closed
            // with the same index 0 it opened with.
            container.postInvoke(this, 0, __s);
        }

        return (MemberRole) __result;
    }

    public MemberRole findByMemberIdRoleIdOrgEntityId(Long anMemberId, Integer anRoleId, Long anOrgEntityId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        MemberRole __result = null;

        try
        {
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 1, __s);

            // Returns one MemberRole for the full triple; if none matches, the bean's
            // FinderException is passed through by the block below.
            __result = beanRef.findByMemberIdRoleIdOrgEntityId(anMemberId, anRoleId, anOrgEntityId);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            __s.setCheckedException(ex);
            // Rethrown as is, so ObjectNotFoundException and any other FinderException subtype
            // keeps its type for the client.
            throw ex;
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

        return (MemberRole) __result;
    }

    public MemberRole findByPrimaryKey(MemberRoleKey key)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        MemberRole __result = null;

        try
        {
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 2, __s);

            // Lookup by MemberRoleKey under index 2; it gives the same single-result shape as the
            // triple finder above.
            __result = beanRef.findByPrimaryKey(key);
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
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 2, __s);
        }

        return (MemberRole) __result;
    }

    public java.util.Enumeration findByMemberId(Long anMemberId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Enumeration __result = null;

        try
        {
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 3, __s);

            // Multi-result finder: the bean's Enumeration is returned without being inspected or
            // copied, so what a member with no roles yields depends on the bean.
            __result = beanRef.findByMemberId(anMemberId);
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
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 3, __s);
        }

        return (java.util.Enumeration) __result;
    }

    public java.util.Enumeration findByMemberIdOrgEntityId(Long anMemberId, Long anOrgEntityId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Enumeration __result = null;

        try
        {
            // Indexes 4, 5 and 6 cover the three pairs of ids. Arguments follow the order in each
            // method's name, so a swapped pair of Longs here would compile and silently search the
            // wrong columns.
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 4, __s);

            __result = beanRef.findByMemberIdOrgEntityId(anMemberId, anOrgEntityId);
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
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 4, __s);
        }

        return (java.util.Enumeration) __result;
    }

    public java.util.Enumeration findByMemberIdRoleId(Long anMemberId, Integer anRoleId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Enumeration __result = null;

        try
        {
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 5, __s);

            __result = beanRef.findByMemberIdRoleId(anMemberId, anRoleId);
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
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 5, __s);
        }

        return (java.util.Enumeration) __result;
    }

    public java.util.Enumeration findByRoleIdOrgEntityId(Integer anRoleId, Long anOrgEntityId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Enumeration __result = null;

        try
        {
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 6, __s);

            // Role id comes first, then org entity id, matching the bean method's parameter order.
            __result = beanRef.findByRoleIdOrgEntityId(anRoleId, anOrgEntityId);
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
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 6, __s);
        }

        return (java.util.Enumeration) __result;
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData __result = null;

        try
        {
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 7, __s);

            // Called through EJSHome; if the bean object is not one, the ClassCastException is
            // wrapped in a RemoteException by the Throwable block.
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
            container.postInvoke(this, 7, __s);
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
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 8, __s);

            // Same cast as above; the HomeHandle returned lets a client obtain this home again
            // later.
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
            container.postInvoke(this, 8, __s);
        }

        return (javax.ejb.HomeHandle) __result;
    }

    public void remove(Object Key)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();

        try
        {
            // Removal by primary key under index 9; RemoveException is rethrown unchanged, while
            // other failures become RemoteException.
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 9, __s);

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
            container.postInvoke(this, 9, __s);
        }
    }

    public void remove(javax.ejb.Handle Key)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();

        try
        {
            // Handle overload under index 10. Java picks it only when the argument is statically a
            // Handle; a Handle held in an Object variable goes to the Object version above.
            EJSCMPMemberRoleHomeBean_9464cf72 beanRef = (EJSCMPMemberRoleHomeBean_9464cf72) container.preInvoke(this, 10, __s);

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
            container.postInvoke(this, 10, __s);
        }
    }

    /**
     * Only calls super; the inherited container must be set before any method here is used.
     */
    public EJSRemoteCMPMemberRoleHome_9464cf72()
        throws java.rmi.RemoteException
    {
        super();
    }
}
