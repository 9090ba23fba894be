/*
 * Forwards each UserJDBCHelper call from a remote client to the UserJDBCHelperBean instance that
 * container.preInvoke supplies, and returns the bean's result unchanged. Each method creates its
 * own EJSDeployedSupport, calls preInvoke with that method's fixed index, and delegates with the
 * same arguments. It records any exception on the support object and calls postInvoke with the
 * same index in a finally block. NamingException and SQLException are recorded as checked and
 * rethrown as they are, while other throwables become a RemoteException carrying the original as
 * cause. Overloads get separate indexes, numbered 0 to 15 in declaration order.
 */
package com.ibm.commerce.user.helpers;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.Vector;

/**
 * The class declares no fields of its own. Its methods share only the inherited container, and
 * each call's exception state lives in its local support object.
 */
public class EJSRemoteStatelessUserJDBCHelper_def34521 extends EJSWrapper implements UserJDBCHelper
{

    /**
     * EJSRemoteStatelessUserJDBCHelper_def34521
     */
    public EJSRemoteStatelessUserJDBCHelper_def34521()
        throws java.rmi.RemoteException
    {
    }

    /**
     * updateMemberGroupConditionsXml
     */
    public int updateMemberGroupConditionsXml(Long argOwnerId, String argXmlString)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        // A new support object per call keeps exception records from one call out of any other.
        EJSDeployedSupport s = new EJSDeployedSupport();
        int result = 0;

        try
        {
            // Index 0 must match the postInvoke in the finally block. The cast expects the
            // container to hand back a UserJDBCHelperBean for this wrapper.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 0, s);
            // Both arguments go straight to the bean, and this wrapper does no null check on them.
            result = beanRef.updateMemberGroupConditionsXml(argOwnerId, argXmlString);

        }
        catch (javax.naming.NamingException ex)
        {
            // NamingException is part of the interface signature, so it is recorded as checked and
            // reaches the caller unchanged.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            // The exception is recorded as unchecked. Unlike the checked cases, this catch does
            // not rethrow, so what follows is up to postInvoke.
            s.setUncheckedException(ex);

        }
        catch (Throwable ex)
        {
            // Anything else, such as a RuntimeException from the bean, is recorded and wrapped, so
            // the caller only sees a type from the throws clause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // This runs on every path, including rethrows and a failing preInvoke, so index 0 here
            // stays paired with index 0 above.
            container.postInvoke(this, 0, s);
        }
        return result;
    }//updateMemberGroupConditionsXml

    /**
     * findMemberIdsByMbrAttrVal
     */
    public Long[] findMemberIdsByMbrAttrVal(String argAttr, String argAttrValue)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        Long[] result = null;

        try
        {
            // Index 1 belongs to the two-argument overload, and the three-argument overload below
            // uses 2. The two must not be swapped.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 1, s);
            // The bean's Long array comes back as it is, and this wrapper does not inspect or copy
            // it.
            result = beanRef.findMemberIdsByMbrAttrVal(argAttr, argAttrValue);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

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
    }//findMemberIdsByMbrAttrVal

    /**
     * findMemberIdsByMbrAttrVal
     */
    public Long[] findMemberIdsByMbrAttrVal(String argAttr, String argAttrValue, Integer argGenId)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        Long[] result = null;

        try
        {
            // Index 2 marks the overload that also passes argGenId.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 2, s);
            // argGenId is a boxed Integer handed on as an object, so a null value reaches the bean
            // without any unboxing here.
            result = beanRef.findMemberIdsByMbrAttrVal(argAttr, argAttrValue, argGenId);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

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
    }//findMemberIdsByMbrAttrVal

    /**
     * findDisplayName
     */
    public String findDisplayName(String argAttrValue)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        String result = null;

        try
        {
            // Index 3 is the one-argument findDisplayName, and the checkDBState overload uses 4.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 3, s);
            result = beanRef.findDisplayName(argAttrValue);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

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
    }//findDisplayName

    /**
     * findDisplayName
     */
    public String findDisplayName(String argAttrValue, boolean checkDBState)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        String result = null;

        try
        {
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 4, s);
            // checkDBState is a primitive boolean, so unlike the object arguments it can never
            // arrive at the bean as null.
            result = beanRef.findDisplayName(argAttrValue, checkDBState);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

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
    }//findDisplayName

    /**
     * findMemberGroupConditionsXml
     */
    public String findMemberGroupConditionsXml(Long memberGroupId)
        throws javax.naming.NamingException, javax.ejb.EJBException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        String result = null;

        try
        {
            // Index 5 is used here. Only this method in the class lists EJBException in its throws
            // clause and catches it separately.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 5, s);
            result = beanRef.findMemberGroupConditionsXml(memberGroupId);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is caught ahead of the Throwable handler and recorded as unchecked. It
            // is not wrapped in the generic RemoteException and is not rethrown by this block.
            s.setUncheckedException(ex);

        }
        catch (java.sql.SQLException ex)
        {
            // SQLException and EJBException are unrelated types, so the order of their catches
            // does not change which block runs.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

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
    }//findMemberGroupConditionsXml

    /**
     * findMemberGroupNameByOwnerIdMemberIdType
     */
    public String findMemberGroupNameByOwnerIdMemberIdType(Long ownerId, Long memberGroupId, Integer dynamicGroupType)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        String result = null;

        try
        {
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 6, s);
            // All three boxed arguments go to the bean unchanged. dynamicGroupType is an Integer,
            // not a primitive, so it may be null at this point.
            result = beanRef.findMemberGroupNameByOwnerIdMemberIdType(ownerId, memberGroupId, dynamicGroupType);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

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
    }//findMemberGroupNameByOwnerIdMemberIdType

    /**
     * findMemberType
     */
    public String findMemberType(String argMbrObj)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        String result = null;

        try
        {
            // Index 7 is the one-argument findMemberType, and the overload with checkDBState uses
            // 8.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 7, s);
            result = beanRef.findMemberType(argMbrObj);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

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
    }//findMemberType

    /**
     * findMemberType
     */
    public String findMemberType(String argMbrObj, boolean checkDBState)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        String result = null;

        try
        {
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 8, s);
            // Index 8 here must match the postInvoke index in this method's finally block.
            result = beanRef.findMemberType(argMbrObj, checkDBState);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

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
    }//findMemberType

    /**
     * findAllMemberAttributes
     */
    public java.util.Map findAllMemberAttributes()
        throws javax.naming.NamingException, java.rmi.RemoteException, java.sql.SQLException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Map result = null;

        try
        {
            // Index 9 is for findAllMemberAttributes, which takes no arguments and returns the
            // bean's Map directly.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 9, s);
            result = beanRef.findAllMemberAttributes();

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            // This catch sits before the SQLException catch, unlike in the other methods. The
            // types are unrelated, so the order does not change behaviour.
            s.setUncheckedException(ex);

        }
        catch (java.sql.SQLException ex)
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
            container.postInvoke(this, 9, s);
        }
        return result;
    }//findAllMemberAttributes

    /**
     * findCountry
     */
    public java.util.Map findCountry(String countryCode)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Map result = null;

        try
        {
            // Index 10 is used here, and countryCode passes to the bean with no check in this
            // wrapper.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 10, s);
            result = beanRef.findCountry(countryCode);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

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
    }//findCountry

    /**
     * findCurrency
     */
    public java.util.Map findCurrency(String currencyLanguageKey)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Map result = null;

        try
        {
            // Index 11 is for findCurrency, and its key passes through unchanged.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 11, s);
            result = beanRef.findCurrency(currencyLanguageKey);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 11, s);
        }
        return result;
    }//findCurrency

    /**
     * findLanguage
     */
    public java.util.Map findLanguage(String languageLanguageKey)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Map result = null;

        try
        {
            // Index 12 is for findLanguage, and its key passes through unchanged.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 12, s);
            result = beanRef.findLanguage(languageLanguageKey);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 12, s);
        }
        return result;
    }//findLanguage

    /**
     * findOrgEntity
     */
    public java.util.Map findOrgEntity()
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        java.util.Map result = null;

        try
        {
            // Index 13 is for findOrgEntity, which, like findAllMemberAttributes, takes no
            // argument and returns the bean's Map.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 13, s);
            result = beanRef.findOrgEntity();

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 13, s);
        }
        return result;
    }//findOrgEntity

    /**
     * findDistinctStoreOwners
     */
    public Vector findDistinctStoreOwners()
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        Vector result = null;

        try
        {
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 14, s);
            // The Vector from the bean is returned as it is, with no copy made by this wrapper.
            result = beanRef.findDistinctStoreOwners();

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 14, s);
        }
        return result;
    }//findDistinctStoreOwners

    /**
     * findDistinctStoreOwners
     */
    public Vector findDistinctStoreOwners(boolean checkDBState)
        throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        Vector result = null;

        try
        {
            // Index 15 is the highest one used in this class and belongs to the checkDBState
            // overload.
            UserJDBCHelperBean beanRef = (UserJDBCHelperBean)container.preInvoke(this, 15, s);
            result = beanRef.findDistinctStoreOwners(checkDBState);

        }
        catch (javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.sql.SQLException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // This must stay equal to the preInvoke index 15 above.
            container.postInvoke(this, 15, s);
        }
        return result;
    }//findDistinctStoreOwners
}//EJSRemoteStatelessUserJDBCHelper_def34521
