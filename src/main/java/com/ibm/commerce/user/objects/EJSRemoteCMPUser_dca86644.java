/*
 * Gives remote callers access to a user entity bean through the User interface. Each public method
 * builds its own EJSDeployedSupport, gets the bean instance from the inherited container with
 * preInvoke, calls the matching bean method, and calls postInvoke in a finally block with the same
 * method index. Return values are passed back as the bean produced them. The only state the
 * methods share is the inherited container. A checked exception the interface method declares is
 * marked checked and rethrown unchanged. A RemoteException is marked unchecked and not rethrown
 * here. Any other throwable is marked unchecked, and where the method has no RuntimeException
 * branch it is wrapped in a new RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberBeanBase;
import com.ibm.commerce.user.objimpl.UserBeanBase;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Every method follows one template, so a change to the exception handling or index use has to be
 * made in each method to keep them consistent. The field container is not declared here, so it
 * comes from EJSWrapper and is the object that hands out the bean instance for each call.
 */
public class EJSRemoteCMPUser_dca86644 extends EJSWrapper
        implements User
{

    /**
     * Uses method index 0. Because the interface declares java.lang.Exception, the catch chain has
     * an extra RuntimeException branch ahead of the Exception branch. That branch stops runtime
     * failures from being rethrown as if they were declared checked exceptions.
     */
    public boolean fulfills(java.lang.Long member, java.lang.String relationship)
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // A fresh EJSDeployedSupport per call holds the container's state for this one invocation
        // and records any failure. It must not be shared between calls, because preInvoke and
        // postInvoke both read and write it.
        EJSDeployedSupport s = new EJSDeployedSupport();
        // The result is given the boolean default so that it is definitely assigned on the path
        // where the RemoteException branch completes normally. If control reaches the return after
        // that branch, the caller gets false.
        boolean result = false;
        try
        {
            // preInvoke must run before the bean is touched, because the instance comes from the
            // container. The index 0 passed here must match the one given to postInvoke below, or
            // the container would close a different method's call.
            UserBean beanRef = (UserBean)container.preInvoke(this, 0, s);
            // The instance is cast twice: first to UserBean, as preInvoke returns a general
            // reference, then to UserBeanBase, the type that declares fulfills. A failed cast
            // throws ClassCastException, which the RuntimeException branch catches.
            result = ((UserBeanBase)beanRef).fulfills(member, relationship);
        } catch (java.rmi.RemoteException ex) {
            // This branch records the exception on s as unchecked and does not rethrow it. Any
            // propagation to the caller is left to the container through s. If nothing throws,
            // execution falls through to the finally block and then returns the default false.
            s.setUncheckedException(ex);
        } catch (java.lang.RuntimeException ex) {
            // A runtime exception, for example a NullPointerException from a null member argument
            // inside the bean, is recorded as unchecked on s and not rethrown. It therefore never
            // reaches the Exception branch below.
            s.setUncheckedException(ex);
        } catch (java.lang.Exception ex) {
            // Only exceptions that are neither RemoteException nor RuntimeException get here, so
            // these are the bean's checked exceptions. They are marked checked so the container
            // can treat them as application exceptions, and then rethrown as the same object.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // This is reached only by throwables that are not Exceptions, such as an Error. They
            // are wrapped so that the caller receives a RemoteException whose cause is the
            // original throwable.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs on every path: after a normal return, after each catch branch, and
            // also if preInvoke itself threw. So s has to be the same object that was passed to
            // preInvoke.
            container.postInvoke(this, 0, s);
        }
        // Returns the bean's answer, or the false default if the RemoteException or
        // RuntimeException branch completed without a throw.
        return result;
    }

    /**
     * Index 1. Only RemoteException is declared, so there is no branch for checked exceptions. A
     * runtime failure in the bean, for example an IllegalStateException, passes through the
     * Throwable branch and reaches the caller as a RemoteException with that exception as its
     * cause.
     */
    public boolean isAdministrator()
            throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        boolean result = false;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 1, s);
            result = ((UserBeanBase)beanRef).isAdministrator();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // This branch covers both runtime exceptions and errors here, because the method has
            // no RuntimeException branch of its own.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 1, s);
        }
        return result;
    }

    /**
     * Index 2. The member group id is passed to the bean unchanged. NamingException and
     * FinderException are declared, so they reach the caller as the bean's own objects. For
     * example, a FinderException from a failed lookup is marked checked and rethrown, not wrapped.
     */
    public boolean isAdministratorForAllStores(java.lang.Long anMemberGroupId)
            throws javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        boolean result = false;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 2, s);
            result = ((UserBeanBase)beanRef).isAdministratorForAllStores(anMemberGroupId);
        } catch (javax.naming.NamingException ex) {
            // The checked exceptions are marked with setCheckedException before being rethrown, so
            // the container sees them as application exceptions, not as system failures.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // This sits between the NamingException and FinderException branches. Order among
            // unrelated exception types makes no difference, so a FinderException still reaches
            // its own branch.
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 2, s);
        }
        return result;
    }

    /**
     * Index 3, with the same exception handling as index 2 but with no argument. The boolean the
     * bean computes is returned, or false if a RemoteException branch completes normally.
     */
    public boolean isRoleForAllStores()
            throws javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        boolean result = false;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 3, s);
            result = ((UserBeanBase)beanRef).isRoleForAllStores();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 3, s);
        }
        return result;
    }

    /**
     * Index 4, with the same narrow exception contract as isAdministrator. Anything other than a
     * RemoteException that the bean throws is wrapped in a RemoteException.
     */
    public boolean isSiteAdministrator()
            throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        boolean result = false;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 4, s);
            result = ((UserBeanBase)beanRef).isSiteAdministrator();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 4, s);
        }
        return result;
    }

    /**
     * Index 5. NamingException and FinderException pass through unchanged. RemoteException is
     * recorded as unchecked. Any other throwable becomes a RemoteException with that throwable as
     * its cause.
     */
    public boolean isStoreAdministrator()
            throws javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        boolean result = false;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 5, s);
            result = ((UserBeanBase)beanRef).isStoreAdministrator();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 5, s);
        }
        return result;
    }

    /**
     * Index 6, the first method to declare CreateException as well. The addressStructure string is
     * handed to the bean without being checked here. The AddressAccessBean the bean returns goes
     * back to the caller, or null if the RemoteException branch completes normally.
     */
    public AddressAccessBean addAddress(java.lang.String addressStructure)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        AddressAccessBean result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 6, s);
            result = ((UserBeanBase)beanRef).addAddress(addressStructure);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            // A CreateException from the bean is rethrown as-is after being marked checked. The
            // caller can therefore tell a failed create apart from a failed find (FinderException)
            // or a failed lookup (NamingException).
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 6, s);
        }
        return result;
    }

    /**
     * Index 7. profileOwnerId is forwarded unchanged, and a null id reaches the bean as null. The
     * declared checked exceptions pass through, and the result defaults to null.
     */
    public BusinessProfileAccessBean addBusinessProfile(java.lang.Long profileOwnerId)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        BusinessProfileAccessBean result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 7, s);
            result = ((UserBeanBase)beanRef).addBusinessProfile(profileOwnerId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 7, s);
        }
        return result;
    }

    /**
     * Index 8. There is no argument; the bean's BusinessProfileAccessBean is returned, with null
     * as the fallback when the RemoteException branch completes normally.
     */
    public BusinessProfileAccessBean getBusinessProfile()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        BusinessProfileAccessBean result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 8, s);
            result = ((UserBeanBase)beanRef).getBusinessProfile();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 8, s);
        }
        return result;
    }

    /**
     * Index 9, the same four-exception contract as the other add methods. The
     * DemographicsAccessBean result is passed back exactly as the bean returns it.
     */
    public DemographicsAccessBean addDemographics()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        DemographicsAccessBean result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 9, s);
            result = ((UserBeanBase)beanRef).addDemographics();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 9, s);
        }
        return result;
    }

    /**
     * Index 10, the partner read method for index 9. The only differences are the bean call and
     * the index passed to preInvoke and postInvoke.
     */
    public DemographicsAccessBean getDemographics()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        DemographicsAccessBean result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 10, s);
            result = ((UserBeanBase)beanRef).getDemographics();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 10, s);
        }
        return result;
    }

    /**
     * Index 11. The UserProfileAccessBean result defaults to null if the RemoteException branch
     * lets control reach the return.
     */
    public UserProfileAccessBean addUserProfile()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        UserProfileAccessBean result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 11, s);
            result = ((UserBeanBase)beanRef).addUserProfile();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 11, s);
        }
        return result;
    }

    /**
     * Index 12, the read method for user profiles. Checked exceptions declared by User are
     * rethrown unchanged, and other non-remote failures are wrapped in a RemoteException.
     */
    public UserProfileAccessBean getUserProfile()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        UserProfileAccessBean result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 12, s);
            result = ((UserBeanBase)beanRef).getUserProfile();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 12, s);
        }
        return result;
    }

    /**
     * Index 13. organizationType is passed straight to the bean, so its checking, including on
     * null or an empty string, depends entirely on the bean.
     */
    public UserRegistryAccessBean addUserRegistry(java.lang.String organizationType)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        UserRegistryAccessBean result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 13, s);
            result = ((UserBeanBase)beanRef).addUserRegistry(organizationType);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 13, s);
        }
        return result;
    }

    /**
     * Index 14. The UserRegistryAccessBean result defaults to null, and the exception handling is
     * identical to index 13.
     */
    public UserRegistryAccessBean getUserRegistry()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        UserRegistryAccessBean result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 14, s);
            result = ((UserBeanBase)beanRef).getUserRegistry();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 14, s);
        }
        return result;
    }

    /**
     * Index 15. The overloaded getRoles methods are told apart by index (15 here, 16 for the Long
     * version), not by name. Swapping their indexes would make the container handle each call
     * under the other method.
     */
    public java.lang.Integer[] getRoles()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        // The array starts as null, not empty. A caller can therefore get null back if the
        // RemoteException branch completes normally, and should check for it before reading the
        // length.
        java.lang.Integer result[] = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 15, s);
            result = ((UserBeanBase)beanRef).getRoles();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 15, s);
        }
        return result;
    }

    /**
     * Index 16. orgEntityId is forwarded unchanged. The Integer array the bean builds is returned
     * as-is, with no copy made here.
     */
    public java.lang.Integer[] getRoles(java.lang.Long orgEntityId)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.Integer result[] = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 16, s);
            result = ((UserBeanBase)beanRef).getRoles(orgEntityId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 16, s);
        }
        return result;
    }

    /**
     * Index 17. anOrgEntityId is passed through, and the array result falls back to null in the
     * same way as the other getRoles methods.
     */
    public java.lang.Integer[] getRolesForOrgEntityAndAncestors(java.lang.Long anOrgEntityId)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.Integer result[] = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 17, s);
            result = ((UserBeanBase)beanRef).getRolesForOrgEntityAndAncestors(anOrgEntityId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 17, s);
        }
        return result;
    }

    /**
     * Index 18. Like fulfills, it declares java.lang.Exception, so it has the extra
     * RuntimeException branch. Any checked exception from the bean reaches the caller unchanged,
     * while runtime exceptions are recorded but not rethrown here.
     */
    public java.lang.Long getOwner()
            throws java.lang.Exception, java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.Long result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 18, s);
            result = ((UserBeanBase)beanRef).getOwner();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.RuntimeException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Exception ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 18, s);
        }
        return result;
    }

    /**
     * Index 19. The Long array from the bean is returned directly. It defaults to null, not an
     * empty array, if the RemoteException branch completes normally.
     */
    public java.lang.Long[] getAncestors()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.Long result[] = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 19, s);
            result = ((UserBeanBase)beanRef).getAncestors();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 19, s);
        }
        return result;
    }

    /**
     * Index 20, the same handling as index 19. Only the bean call and the index differ.
     */
    public java.lang.Long[] getChildren()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.Long result[] = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 20, s);
            result = ((UserBeanBase)beanRef).getChildren();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 20, s);
        }
        return result;
    }

    /**
     * Index 21. The Long array the bean returns is passed back unchanged, and the four declared
     * checked exceptions are rethrown as-is.
     */
    public java.lang.Long[] getDescendants()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.Long result[] = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 21, s);
            result = ((UserBeanBase)beanRef).getDescendants();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 21, s);
        }
        return result;
    }

    /**
     * Index 22. The interface declares Exception, so runtime and checked failures are separated as
     * in fulfills. attributeName and context are both forwarded unchanged.
     */
    public java.lang.Object getGroupingAttributeValue(java.lang.String attributeName, com.ibm.commerce.grouping.GroupingContext context)
            throws java.lang.Exception, java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.Object result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 22, s);
            // This is the only call that casts to ECEntityBean instead of UserBeanBase, because
            // that is the type the method is invoked on. A change to the bean's class hierarchy
            // would surface here as a ClassCastException, which is caught by the RuntimeException
            // branch.
            result = ((com.ibm.commerce.base.objects.ECEntityBean)beanRef).getGroupingAttributeValue(attributeName, context);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.RuntimeException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Exception ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 22, s);
        }
        return result;
    }

    /**
     * Index 23. The String result is returned as the bean gives it, so null can mean either that
     * the bean returned null or that the RemoteException branch completed normally.
     */
    public java.lang.String getParentMemberId()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.lang.String result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 23, s);
            result = ((UserBeanBase)beanRef).getParentMemberId();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 23, s);
        }
        return result;
    }

    /**
     * Index 24. addressType is passed through, and the Enumeration comes from the bean. The caller
     * gets that same Enumeration object, not a snapshot made here.
     */
    public java.util.Enumeration getAddress(java.lang.String addressType)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Enumeration result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 24, s);
            result = ((UserBeanBase)beanRef).getAddress(addressType);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 24, s);
        }
        return result;
    }

    /**
     * Index 25. There is no argument; the Enumeration result defaults to null, with the same
     * four-exception handling as the other read methods.
     */
    public java.util.Enumeration getMemberGroups()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Enumeration result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 25, s);
            result = ((UserBeanBase)beanRef).getMemberGroups();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 25, s);
        }
        return result;
    }

    /**
     * Index 26, structured like index 25 apart from the bean method it calls.
     */
    public java.util.Enumeration getOwnedMemberGroups()
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Enumeration result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 26, s);
            result = ((UserBeanBase)beanRef).getOwnedMemberGroups();
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 26, s);
        }
        return result;
    }

    /**
     * Index 27. addressType is forwarded just as in getAddress, but to a different bean method
     * under its own index, so the container treats the two calls separately.
     */
    public java.util.Enumeration getPrimaryAddress(java.lang.String addressType)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Enumeration result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 27, s);
            result = ((UserBeanBase)beanRef).getPrimaryAddress(addressType);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 27, s);
        }
        return result;
    }

    /**
     * Index 28. Only RemoteException is declared, so every other failure, runtime exceptions
     * included, reaches the caller wrapped in a RemoteException.
     */
    public java.util.Hashtable _copyFromEJB()
            throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Hashtable result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 28, s);
            // There is no cast beyond UserBean here, because _copyFromEJB is called through the
            // UserBean type itself. The Hashtable result is returned unchanged and is null if the
            // RemoteException branch completes normally.
            result = beanRef._copyFromEJB();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 28, s);
        }
        return result;
    }

    /**
     * Index 29. storeId is forwarded as given, and the Vector result is passed back exactly as the
     * bean returns it.
     */
    public java.util.Vector getAllStoreGroupMembers(java.lang.Integer storeId)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Vector result = null;
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 29, s);
            result = ((UserBeanBase)beanRef).getAllStoreGroupMembers(storeId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 29, s);
        }
        return result;
    }

    /**
     * Index 30. This method returns nothing, so the caller only ever sees the effects of the bean
     * call. Declared checked exceptions are rethrown, and other non-remote failures become a
     * RemoteException.
     */
    public void setParentMemberId(java.lang.String astrParentMemberId)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            // The instance is cast to MemberBeanBase, not UserBeanBase, for the setter call that
            // follows. That is the type this wrapper invokes setParentMemberId on, while
            // getParentMemberId at index 23 goes through UserBeanBase.
            UserBean beanRef = (UserBean)container.preInvoke(this, 30, s);
            ((MemberBeanBase)beanRef).setParentMemberId(astrParentMemberId);
        } catch (javax.naming.NamingException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 30, s);
        }
    }

    /**
     * Index 31, the highest index in use, so a new method would need an index not already taken
     * from 0 to 31. The Hashtable is passed to the bean unchanged, and any failure other than a
     * RemoteException is wrapped in a RemoteException.
     */
    public void _copyToEJB(java.util.Hashtable valueHashtable)
            throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        try
        {
            UserBean beanRef = (UserBean)container.preInvoke(this, 31, s);
            // Like _copyFromEJB, this call goes through the UserBean type directly, with no cast
            // to a base class.
            beanRef._copyToEJB(valueHashtable);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 31, s);
        }
    }

    /**
     * The constructor does nothing itself. container is not assigned anywhere here, so it has to
     * be in place before any method above runs, because each method calls preInvoke on it first.
     */
    public EJSRemoteCMPUser_dca86644()
            throws java.rmi.RemoteException
    {
    }
}
