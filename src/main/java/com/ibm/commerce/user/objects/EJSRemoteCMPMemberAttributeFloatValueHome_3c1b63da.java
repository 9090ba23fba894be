/*
 * Remote home wrapper that passes each home call for member-attribute float values to the home
 * bean through the EJB container. Every method follows one pattern. It takes an EJSDeployedSupport
 * and calls container.preInvoke with a method number to get the bean, then invokes the bean. It
 * records any exception on the support, calls postInvoke with the same number, and returns the
 * support. Each of the twelve methods has its own number, from 0 to 11. Declared checked
 * exceptions are recorded and rethrown unchanged, and a Throwable not caught by an earlier clause
 * is recorded and rethrown wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * The container field used by every method is inherited from EJSWrapper, since this class declares
 * no fields of its own.
 */
public class EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da extends EJSWrapper implements MemberAttributeFloatValueHome
{
    /**
     * Does no setup of its own; all per-call state lives in the EJSDeployedSupport each method
     * fetches.
     */
    public EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da()
        throws RemoteException
    {
    }

    /**
     * Takes the per-call support object from the container; every method calls this first and
     * gives the object back through putDeployedSupport in its finally block.
     */
    public EJSDeployedSupport getDeployedSupport()
    {
        return container.getEJSDeployedSupport(this);
    }

    /**
     * Returns the support object to the container; each method calls this last, after postInvoke.
     */
    public void putDeployedSupport(EJSDeployedSupport s)
    {
        container.putEJSDeployedSupport(s);
    }

    /**
     * Method number 0. A FinderException from the bean reaches the caller as a FinderException,
     * while an unexpected Throwable reaches the caller as a RemoteException whose cause is the
     * original.
     */
    public MemberAttributeFloatValue findByPrimaryKey(MemberAttributeValueKey primaryKey) throws RemoteException, FinderException
    {
        EJSDeployedSupport s = getDeployedSupport();
        MemberAttributeFloatValue result = null;
        try
        {
            // preInvoke gives the object the call runs on, cast to the home bean type; if it were
            // some other type, the ClassCastException would fall into the Throwable clause and
            // come back as a RemoteException.
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 0, s);
            result = beanRef.findByPrimaryKey(primaryKey);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(FinderException ex)
        {
            // Recorded as checked and rethrown as is, so the caller can still catch
            // FinderException by its own type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            // Recorded as unchecked before wrapping, so the support carries the original
            // Throwable, not the RemoteException built on the next line.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested finally makes putDeployedSupport run even when postInvoke itself throws,
            // so the support object is handed back on every path out of the method.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 1, two-argument create. Each of NamingException, CreateException and
     * FinderException has its own catch, so each is recorded as checked and rethrown with its own
     * type. For example, a CreateException from the bean reaches the caller as a CreateException,
     * not as a RemoteException.
     */
    public MemberAttributeFloatValue create(Long memberId, Long attributeId) throws NamingException, CreateException, RemoteException, FinderException
    {
        EJSDeployedSupport s = getDeployedSupport();
        MemberAttributeFloatValue result = null;
        try
        {
            // The number 1 given here is the same one postInvoke receives below; every method
            // keeps its pre and post numbers equal.
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 1, s);
            result = beanRef.create(memberId, attributeId);
        }
        catch(NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 2; same as the two-argument create but also passes storeEntityId to the bean.
     */
    public MemberAttributeFloatValue create(Long memberId, Long attributeId, Integer storeEntityId) throws NamingException, CreateException, RemoteException, FinderException
    {
        EJSDeployedSupport s = getDeployedSupport();
        MemberAttributeFloatValue result = null;
        try
        {
            // Number 2 here matches the postInvoke call in this method's finally block.
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 2, s);
            result = beanRef.create(memberId, attributeId, storeEntityId);
        }
        catch(NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 3; returns whatever Enumeration the bean's findByMemberId produces, with
     * FinderException passed through unchanged.
     */
    public Enumeration findByMemberId(Long memberId) throws RemoteException, FinderException
    {
        EJSDeployedSupport s = getDeployedSupport();
        Enumeration result = null;
        try
        {
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 3, s);
            result = beanRef.findByMemberId(memberId);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 4; finder that takes memberId and attributeId together.
     */
    public Enumeration findByMemberIdAndAttributeId(Long memberId, Long attributeId) throws RemoteException, FinderException
    {
        EJSDeployedSupport s = getDeployedSupport();
        Enumeration result = null;
        try
        {
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 4, s);
            result = beanRef.findByMemberIdAndAttributeId(memberId, attributeId);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 5; finder that takes memberId and storeEntityId together.
     */
    public Enumeration findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId) throws RemoteException, FinderException
    {
        EJSDeployedSupport s = getDeployedSupport();
        Enumeration result = null;
        try
        {
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 5, s);
            result = beanRef.findByMemberIdAndStoreEntityId(memberId, storeEntityId);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 6; finder on memberId, storeEntityId and a Double value.
     */
    public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, Double value) throws RemoteException, FinderException
    {
        EJSDeployedSupport s = getDeployedSupport();
        Enumeration result = null;
        try
        {
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 6, s);
            result = beanRef.findByMemberIdAndStoreEntityIdAndValue(memberId, storeEntityId, value);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 7; finder on memberId and a Double value.
     */
    public Enumeration findByMemberIdAndValue(Long memberId, Double value) throws RemoteException, FinderException
    {
        EJSDeployedSupport s = getDeployedSupport();
        Enumeration result = null;
        try
        {
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 7, s);
            result = beanRef.findByMemberIdAndValue(memberId, value);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 8. It declares only RemoteException, so it has no checked-exception clause,
     * and any other Throwable is wrapped.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport s = getDeployedSupport();
        EJBMetaData result = null;
        try
        {
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 8, s);
            // The cast to EJSHome reaches getEJBMetaData, which is not called through the home
            // bean type itself.
            result = ((EJSHome) (beanRef)).getEJBMetaData();
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 9; obtains the home handle through the same EJSHome cast.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        EJSDeployedSupport s = getDeployedSupport();
        HomeHandle result = null;
        try
        {
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 9, s);
            result = ((EJSHome) (beanRef)).getHomeHandle();
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 10; removal by primary key through EJSHome, with RemoveException recorded as
     * checked and rethrown unchanged.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 10, s);
            ((EJSHome) (beanRef)).remove(primaryKey);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(RemoveException ex)
        {
            // RemoveException is the declared checked exception for removal, so it is recorded as
            // checked and not wrapped.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 11, the last number; removal by EJB handle, otherwise identical to remove by
     * primary key.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da beanRef = (EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da)container.preInvoke(this, 11, s);
            ((EJSHome) (beanRef)).remove(handle);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke gets number 11, matching this method's preInvoke.
                container.postInvoke(this, 11, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

}
