/*
 * Runs every remote home call on the member relationships bean inside a container
 * preInvoke/postInvoke pair, forwarding the call to the home bean object that preInvoke returns.
 * Each method creates its own EJSDeployedSupport, which carries the call's outcome from the catch
 * blocks to postInvoke. No state is shared between calls in this class. Every method keeps the
 * same order: preInvoke, then the bean call, then postInvoke in a finally block. Callers get the
 * bean's result, the declared checked exception unchanged, or a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.util.Enumeration;

/**
 * Remote home wrapper of the member relationships (MBRREL) bean. Each method tells the container
 * of the call (preInvoke, with the method's index, 0 to 12 in order), dispatches to the home
 * bean, records a declared checked exception as checked and any other failure as unchecked, and
 * ends the call (postInvoke, with the same index).
 */
public class EJSRemoteCMPMemberRelationshipsHome_ed6ce5fe extends EJSWrapper implements MemberRelationshipsHome
{
    /*
     * @see MemberRelationshipsHome#create(Long argChildMemberId, Long argAncestorId, Integer argSequence);
     */
    public MemberRelationships create(Long argChildMemberId, Long argAncestorId, Integer argSequence)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // Starts as null only so the final return compiles; it is returned only when the bean call
        // finished without throwing, and a null from the bean passes straight through.
        MemberRelationships result = null;

        // A fresh support object per call keeps an exception recorded by one call from reaching
        // another call's postInvoke; the same object goes to both preInvoke and postInvoke.
        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            // preInvoke sits inside the try, so if it throws, the Throwable branch wraps the
            // failure and postInvoke still runs with index 0. The cast assumes the container
            // returns this home bean class; anything else raises ClassCastException, which is
            // wrapped the same way.
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 0, s);

            result = beanRef.create(argChildMemberId, argAncestorId, argSequence);
        }
        catch(java.rmi.RemoteException ex)
        {
            // A RemoteException is marked unchecked but rethrown unchanged rather than wrapped, so
            // the caller keeps the original exception and message.
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.CreateException ex)
        {
            // CreateException is the declared application exception, so it is marked checked and
            // reaches the caller as it is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Runtime exceptions and Errors land here, are marked unchecked and are wrapped, with
            // the original kept as the RemoteException's cause. This catch must stay last, because
            // Java rejects a more specific catch placed after Throwable.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs on every path after any catch block has recorded its exception in s, so
            // postInvoke sees how the call ended.
            container.postInvoke(this, 0, s);
        }

        return result;
    }

    /*
     * @see MemberRelationshipsHome#create(Long argChildMemberId, Long argAncestorId);
     */
    public MemberRelationships create(Long argChildMemberId, Long argAncestorId)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        MemberRelationships result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            // Index 1 belongs to this two-argument create; indices follow method order from 0 to
            // 12, so adding or reordering a method means renumbering both container calls of each
            // affected method.
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 1, s);

            // Both ids are passed through unchecked, so a null id reaches the bean as null.
            result = beanRef.create(argChildMemberId, argAncestorId);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 1, s);
        }

        return result;
    }

    /*
     * @see MemberRelationshipsHome#findAncestors(Long argDescendantId);
     */
    public Enumeration findAncestors(Long argDescendantId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 2, s);

            // The bean's Enumeration is returned as it is, neither copied nor filtered; an empty
            // result is whatever the bean produces.
            result = beanRef.findAncestors(argDescendantId);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.FinderException ex)
        {
            // For every finder, indices 2 to 8, FinderException takes the place of CreateException
            // as the checked exception that passes through unwrapped.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 2, s);
        }

        return result;
    }

    /*
     * @see MemberRelationshipsHome#findByAncestorsAndDescendants(Long argAncestorId, Long argDescendantId);
     */
    public Enumeration findByAncestorsAndDescendants(Long argAncestorId, Long argDescendantId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 3, s);

            // Arguments keep their order, ancestor first and descendant second; a call site that
            // swaps them is not detected here.
            result = beanRef.findByAncestorsAndDescendants(argAncestorId, argDescendantId);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 3, s);
        }

        return result;
    }

    /*
     * @see MemberRelationshipsHome#findByPrimaryKey(MemberRelationshipsKey aKey);
     */
    public MemberRelationships findByPrimaryKey(MemberRelationshipsKey aKey)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        MemberRelationships result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 4, s);

            // The key object is forwarded untouched, so a key with null fields reaches the bean as
            // it is.
            result = beanRef.findByPrimaryKey(aKey);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 4, s);
        }

        return result;
    }

    /*
     * @see MemberRelationshipsHome#findChildren(Long argChildId);
     */
    public Enumeration findChildren(Long argChildId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 5, s);

            // Same pattern under index 5; only the bean method and the index differ from the other
            // finders.
            result = beanRef.findChildren(argChildId);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 5, s);
        }

        return result;
    }

    /*
     * @see MemberRelationshipsHome#findDescendants(Long argAncestorId);
     */
    public Enumeration findDescendants(Long argAncestorId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 6, s);

            // Index 6; the ancestor id goes to the bean unchanged and the Enumeration comes back
            // unchanged.
            result = beanRef.findDescendants(argAncestorId);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 6, s);
        }

        return result;
    }

    /*
     * @see MemberRelationshipsHome#findParent(Long argChildId);
     */
    public MemberRelationships findParent(Long argChildId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        MemberRelationships result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 7, s);

            // Unlike the other single-id finders, this one returns one MemberRelationships rather
            // than an Enumeration.
            result = beanRef.findParent(argChildId);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 7, s);
        }

        return result;
    }

    /*
     * @see MemberRelationshipsHome#findDescendantOrganizations(Long argAncestorId);
     */
    public Enumeration findDescendantOrganizations(Long argAncestorId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 8, s);

            // Index 8, the last finder; the EJBHome methods that follow take indices 9 to 12.
            result = beanRef.findDescendantOrganizations(argAncestorId);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 8, s);
        }

        return result;
    }

    /*
     * @see javax.ejb.EJBHome#getEJBMetaData()
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData result = null;
        try
        {
            // The EJBHome methods reach the bean through a cast to EJSHome. If the returned object
            // is not an EJSHome, the ClassCastException is wrapped in a RemoteException by the
            // Throwable branch.
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 9, s);

            result = ((EJSHome) beanRef).getEJBMetaData();
        }
        catch(java.rmi.RemoteException ex)
        {
            // Only RemoteException is declared here, so there is no checked-exception branch;
            // every other failure falls through to the Throwable branch.
            s.setUncheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 9, s);
        }
        return result;
    }

    /*
     * @see javax.ejb.EJBHome#getHomeHandle()
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        javax.ejb.HomeHandle result = null;
        try
        {
            // Index 10; the handle comes from the EJSHome view of the bean and is returned
            // unchanged.
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 10, s);

            result = ((EJSHome) beanRef).getHomeHandle();
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 10, s);
        }
        return result;
    }

    /*
     * @see javax.ejb.EJBHome#remove(java.lang.Object)
     */
    public void remove(java.lang.Object object)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            // Returns nothing, so there is no result variable; success simply means no exception
            // and a completed postInvoke with index 11.
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 11, s);

            ((EJSHome) beanRef).remove(object);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.RemoveException ex)
        {
            // RemoveException is the declared checked exception for both remove overloads and
            // passes through unwrapped.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 11, s);
        }    }

    /*
     * @see javax.ejb.EJBHome#remove(javax.ejb.Handle)
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            // Index 12, the highest in this class; the handle is forwarded unchanged to the
            // EJSHome view.
            EJSCMPMemberRelationshipsHomeBean_ed6ce5fe beanRef = (EJSCMPMemberRelationshipsHomeBean_ed6ce5fe) container.preInvoke(this, 12, s);

            ((EJSHome) beanRef).remove(handle);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 12, s);
        }    }

    /**
     * Takes no arguments and only runs the EJSWrapper constructor; the throws clause lets a
     * RemoteException from it reach the caller.
     */
    public EJSRemoteCMPMemberRelationshipsHome_ed6ce5fe()
        throws java.rmi.RemoteException
    {
        super();
    }
}
