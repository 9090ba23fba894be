/*
 * Exposes the organization home remotely by routing each call to the home bean that preInvoke
 * returns and closing the call with postInvoke under the same index. The finders, the two create
 * variants, the metadata and home-handle getters and the two remove variants all follow one
 * pattern. A per-call EJSDeployedSupport collects the outcome, and declared exceptions are
 * recorded as checked and rethrown. RemoteException is recorded as unchecked without a rethrow,
 * and any other Throwable becomes a RemoteException. Indexes run from 0 to 12 in declaration
 * order, one per method.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;

import java.util.Hashtable;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * Implements OrganizationHome on top of EJSWrapper. The inherited container field supplies both
 * the bean instance and the bracketing calls used by every method below.
 */
public class EJSRemoteCMPOrganizationHome_d994782b extends com.ibm.ejs.container.EJSWrapper implements OrganizationHome
{

    public EJSRemoteCMPOrganizationHome_d994782b()
        throws java.rmi.RemoteException
    {
    }
    
    /**
     * Finds one organization by MemberKey through the home bean, under index 0.
     */
    public Organization findByPrimaryKey(MemberKey key)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Created fresh for each call and handed to both preInvoke and postInvoke, so the recorded
        // outcomes of separate calls never mix.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Organization __result = null;
        try  
        {
            // The object that preInvoke returns is cast to the home bean class. A
            // ClassCastException here would fall into the Throwable catch and reach the caller as
            // a RemoteException.
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 0, __s);
            __result = beanRef.findByPrimaryKey(key);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked but not rethrown here. postInvoke in the finally block is the
            // next code to receive it.
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            // A FinderException from the bean is marked as checked and rethrown unchanged.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // The message is fixed and the original throwable is kept as the cause, so a caller
            // has to inspect the cause to see what the bean threw.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs after success, after any rethrow, and even when preInvoke itself throws, since
            // preInvoke sits inside the try.
            container.postInvoke(this, 0, __s);
        }
        // Null here means either that the bean returned null, or that a RemoteException was
        // recorded and postInvoke then returned normally.
        return __result;
    }
    
    /**
     * Creates an organization from a name alone. NamingException, CreateException and
     * FinderException from the bean all reach the caller unchanged.
     */
    public Organization create(String name)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Organization __result = null;
        try  
        {
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 1, __s);
            // Index 1 separates this single-argument create from the Hashtable create at index 2,
            // since both methods share the name create.
            __result = beanRef.create(name);
        }
        catch (javax.naming.NamingException ex)
        {
            // The three declared-exception catches behave the same way: each marks the exception
            // as checked and then rethrows the same object.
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
            // This RemoteException catch sits between the NamingException and FinderException
            // catches, records the exception without rethrowing, and lets control continue to the
            // finally block and the return.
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
            container.postInvoke(this, 1, __s);
        }
        return __result;
    }
    
    /**
     * Creates an organization from a property table instead of a name, and passes the table to the
     * bean as given, under index 2.
     */
    public Organization create(Hashtable aProperties)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Organization __result = null;
        try  
        {
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 2, __s);
            __result = beanRef.create(aProperties);
        }
        catch (javax.naming.NamingException ex)
        {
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
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 2, __s);
        }
        return __result;
    }
    
    /**
     * Finds a single organization by the astrDN string, which is passed to the bean's findByDN
     * unchanged, under index 3.
     */
    public Organization findByDN(String astrDN)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Organization __result = null;
        try  
        {
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 3, __s);
            __result = beanRef.findByDN(astrDN);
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
        return __result;
    }
    
    /**
     * Returns the Enumeration from the bean's findAllOrganization as is, under index 4. A
     * FinderException from the bean is rethrown.
     */
    public java.util.Enumeration findAllOrganization()
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Enumeration __result = null;
        try  
        {
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 4, __s);
            __result = beanRef.findAllOrganization();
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
        return __result;
    }
    
    /**
     * Uses the same pattern as findAllOrganization, under index 5, for the bean's
     * findAllOrganizationUnit.
     */
    public java.util.Enumeration findAllOrganizationUnit()
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Enumeration __result = null;
        try  
        {
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 5, __s);
            __result = beanRef.findAllOrganizationUnit();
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
        return __result;
    }
    
    /**
     * The metadata and the home handle come from the bean viewed as an EJSHome. These two methods
     * declare only RemoteException, so there is no checked-exception catch, and every failure
     * other than a RemoteException is wrapped.
     */
    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        EJBMetaData __result = null;
        try  
        {
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 6, __s);
            __result = ((EJSHome)beanRef).getEJBMetaData();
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
            container.postInvoke(this, 6, __s);
        }
        return __result;
    }
    
    /**
     * Index 7 returns the HomeHandle from EJSHome.getHomeHandle, with the same handling as
     * getEJBMetaData.
     */
    public HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        HomeHandle __result = null;
        try  
        {
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 7, __s);
            __result = ((EJSHome)beanRef).getHomeHandle();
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
        return __result;
    }
    
    /**
     * Removes the entity identified by the given object through EJSHome.remove, under index 8.
     * Nothing is returned, and a RemoveException reaches the caller unchanged.
     */
    public void remove(Object object)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try  
        {
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 8, __s);
            ((EJSHome)beanRef).remove(object);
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
            container.postInvoke(this, 8, __s);
        }
    }
    
    /**
     * Handle-based counterpart of the remove above, kept apart from it by index 9.
     */
    public void remove(Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try  
        {
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 9, __s);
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

    /**
     * Returns the organizations in which the user holds the role (entitlement), and those under them.
     */
    public java.util.Collection findEntitledOrganizationsForUser(Long userId, Integer entitlement)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // The three entitlement finders at indexes 10 to 12 return a Collection instead of an
        // Enumeration, but otherwise follow the same pattern as the other finders.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Collection __result = null;
        try
        {
            // Index 10 pairs with postInvoke.
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 10, __s);
            // userId and entitlement are forwarded unchanged, and any selection of the
            // organizations happens inside the bean.
            __result = beanRef.findEntitledOrganizationsForUser(userId, entitlement);
        }
        catch (java.rmi.RemoteException ex)
        {
            // As in the other methods, the RemoteException is recorded without a rethrow, so
            // __result stays null on this path.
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
            container.postInvoke(this, 10, __s);
        }
        return __result;
    }

    /**
     * Returns of the organizations the user is entitled to by the role, those that have an account.
     */
    public java.util.Collection findEntitledOrganizationsForUserWithAcctChk(Long userId, Integer entitlement)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Takes the same argument types as the finder above. Only the bean method called and index
        // 11 differ.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Collection __result = null;
        try
        {
            // Index 11 pairs with postInvoke.
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 11, __s);
            __result = beanRef.findEntitledOrganizationsForUserWithAcctChk(userId, entitlement);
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
            container.postInvoke(this, 11, __s);
        }
        return __result;
    }

    /**
     * Returns the organizations in which the user holds the role (entitlement).
     */
    public java.util.Collection findExplicitEntitledOrganizationsForUser(Long userId, Integer entitlement)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Like the other two entitlement finders, index 12 returns the bean's Collection as is, or
        // null when a RemoteException was recorded and postInvoke returned normally.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Collection __result = null;
        try
        {
            // Index 12 pairs with postInvoke.
            EJSCMPOrganizationHomeBean_d994782b beanRef = (EJSCMPOrganizationHomeBean_d994782b)container.preInvoke(this, 12, __s);
            __result = beanRef.findExplicitEntitledOrganizationsForUser(userId, entitlement);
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
            container.postInvoke(this, 12, __s);
        }
        return __result;
    }
}
