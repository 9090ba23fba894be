/*
 * Forwards each remote call on the organization-code home to a home bean that the container
 * supplies, wrapping the call in a preInvoke/postInvoke pair. Every method follows the same
 * sequence. A fresh EJSDeployedSupport records the outcome, and preInvoke, given the method's own
 * index, returns the bean to call. The bean's result is kept in a local, and postInvoke runs with
 * the same index in a finally block whether the call succeeded or threw. Declared application
 * exceptions are recorded as checked and rethrown unchanged, while any other Throwable except
 * RemoteException is recorded as unchecked and wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * Implements OrganizationCodeHome on top of EJSWrapper, and every method uses the inherited
 * container field. The indexes 0 to 7 passed to the container are assigned one per method, in
 * declaration order.
 */
public class EJSRemoteCMPOrganizationCodeHome_87cffd58 extends com.ibm.ejs.container.EJSWrapper implements OrganizationCodeHome
{

    public EJSRemoteCMPOrganizationCodeHome_87cffd58()
        throws java.rmi.RemoteException
    {
    }
    
    /**
     * Creates an organization code from the code, code type and organization id by calling the
     * home bean's create. NamingException, CreateException and FinderException all reach the
     * caller unchanged as declared exceptions.
     */
    public OrganizationCode create(String aCode, String aCodeType, Long aOrganizationId)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        // A new EJSDeployedSupport for each call holds the exception recorded in the catch blocks
        // below and is handed to postInvoke in the finally block.
        EJSDeployedSupport __s = new EJSDeployedSupport();
        // Stays null unless the bean call returns normally.
        OrganizationCode __result = null;
        try  
        {
            // preInvoke with index 0 returns the target bean. The same index 0 goes to postInvoke
            // in the finally block, and each method of this class keeps its own index for that
            // pair.
            EJSCMPOrganizationCodeHomeBean_87cffd58 beanRef = (EJSCMPOrganizationCodeHomeBean_87cffd58)container.preInvoke(this, 0, __s);
            __result = beanRef.create(aCode, aCodeType, aOrganizationId);
        }
        catch (javax.naming.NamingException ex)
        {
            // Application exceptions are marked as checked and then rethrown as the same object.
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
            // A RemoteException is only recorded as unchecked. Unlike the other catches, this one
            // does not rethrow, so control moves on to the finally block and then the return.
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Any other failure, including runtime exceptions and errors, is recorded as unchecked
            // and reaches the remote caller as a RemoteException that keeps the original as its
            // cause.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs on every path, including after a rethrow. Because preInvoke sits inside the
            // try, postInvoke runs even when preInvoke itself throws.
            container.postInvoke(this, 0, __s);
        }
        // Returns the bean's result, or null when the RemoteException catch was taken and
        // postInvoke then completed without throwing.
        return __result;
    }
    
    /**
     * Looks up one organization code by its key through the home bean under index 1. A
     * FinderException from the bean is rethrown as is.
     */
    public OrganizationCode findByPrimaryKey(OrganizationCodeKey key)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        OrganizationCode __result = null;
        try  
        {
            EJSCMPOrganizationCodeHomeBean_87cffd58 beanRef = (EJSCMPOrganizationCodeHomeBean_87cffd58)container.preInvoke(this, 1, __s);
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
            container.postInvoke(this, 1, __s);
        }
        return __result;
    }
    
    /**
     * Returns the Enumeration built by the bean's finder for the given code and code type. The
     * wrapper passes it through without copying or filtering.
     */
    public java.util.Enumeration findByCodeAndCodeType(String aCode, String aCodeType)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Enumeration __result = null;
        try  
        {
            EJSCMPOrganizationCodeHomeBean_87cffd58 beanRef = (EJSCMPOrganizationCodeHomeBean_87cffd58)container.preInvoke(this, 2, __s);
            __result = beanRef.findByCodeAndCodeType(aCode, aCodeType);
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
     * Follows the same delegation under index 3, for the finder keyed on organization id and code
     * type.
     */
    public java.util.Enumeration findByOrganizationIdAndCodeType(Long aOrganizationId, String aCodeType)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Enumeration __result = null;
        try  
        {
            EJSCMPOrganizationCodeHomeBean_87cffd58 beanRef = (EJSCMPOrganizationCodeHomeBean_87cffd58)container.preInvoke(this, 3, __s);
            __result = beanRef.findByOrganizationIdAndCodeType(aOrganizationId, aCodeType);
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
     * The metadata and the home handle come from the bean viewed as an EJSHome. These two methods
     * declare only RemoteException, so they have no checked-exception catch and wrap every other
     * failure.
     */
    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        EJBMetaData __result = null;
        try  
        {
            EJSCMPOrganizationCodeHomeBean_87cffd58 beanRef = (EJSCMPOrganizationCodeHomeBean_87cffd58)container.preInvoke(this, 4, __s);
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
            container.postInvoke(this, 4, __s);
        }
        return __result;
    }
    
    /**
     * Index 5 returns the HomeHandle from EJSHome.getHomeHandle, with the same exception handling
     * as getEJBMetaData.
     */
    public HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        HomeHandle __result = null;
        try  
        {
            EJSCMPOrganizationCodeHomeBean_87cffd58 beanRef = (EJSCMPOrganizationCodeHomeBean_87cffd58)container.preInvoke(this, 5, __s);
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
            container.postInvoke(this, 5, __s);
        }
        return __result;
    }
    
    /**
     * Removes the entity identified by the given object through EJSHome.remove, under index 6.
     * Nothing is returned, and a RemoveException reaches the caller as a checked exception.
     */
    public void remove(Object object)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try  
        {
            EJSCMPOrganizationCodeHomeBean_87cffd58 beanRef = (EJSCMPOrganizationCodeHomeBean_87cffd58)container.preInvoke(this, 6, __s);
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
            container.postInvoke(this, 6, __s);
        }
    }
    
    /**
     * Handle-based counterpart of the remove above, kept apart from it by index 7 because both
     * methods share the name remove.
     */
    public void remove(Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try  
        {
            EJSCMPOrganizationCodeHomeBean_87cffd58 beanRef = (EJSCMPOrganizationCodeHomeBean_87cffd58)container.preInvoke(this, 7, __s);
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
            container.postInvoke(this, 7, __s);
        }
    }
}
