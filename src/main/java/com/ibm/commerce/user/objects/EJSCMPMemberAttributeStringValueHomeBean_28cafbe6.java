/*
 * Acts as the home for string-valued member attribute entities, creating them and looking them up.
 * Each finder passes its arguments to the shared persister, cast to the finder type, and wraps the
 * result with getEnumeration. findByPrimaryKey instead casts the same persister to the JDBC
 * persister type and returns a single object. Both create overloads take one bean through
 * ejbCreate, postCreate and ejbPostCreate in that order, and keyFromBean turns the bean's
 * memberAttributeValueId into the key the new entity is registered under.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPMemberAttributeStringValueHomeBean_28cafbe6 extends EJSHome
{

    public EJSCMPMemberAttributeStringValueHomeBean_28cafbe6() throws RemoteException
    {
    }

    /**
     * Looks up by member id alone: the persister runs the query and getEnumeration adapts its
     * result for the caller.
     */
    public Enumeration findByMemberId(Long aMemberId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderMemberAttributeStringValueBean)super.persister).findByMemberId(aMemberId));
    }

    /**
     * This overload also passes the store entity id to ejbCreate and ejbPostCreate; the
     * two-argument overload further down leaves it out.
     */
    public MemberAttributeStringValue create(Long newMemberId, Long newMemberAttributeId, Integer newStoreEntityId)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        MemberAttributeStringValue _EJS_result = null;
        BeanO beanO = null;
        // Each catch sets this flag so the finally block knows to call createFailure; on success
        // it stays false and the created bean is kept.
        boolean createFailed = false;
        try
        {
            beanO = super.createBeanO();
            MemberAttributeStringValueBean bean = (MemberAttributeStringValueBean) beanO.getEnterpriseBean();
            bean.ejbCreate(newMemberId, newMemberAttributeId, newStoreEntityId);
            // keyFromBean runs only after ejbCreate, so the key carries the memberAttributeValueId
            // that ejbCreate left in the bean; postCreate registers the bean under that key and
            // returns the object given back to the caller.
            _EJS_result = (MemberAttributeStringValue)super.postCreate(beanO, keyFromBean(bean));
            // ejbPostCreate comes last, after postCreate has produced the object, with the same
            // arguments ejbCreate received.
            bean.ejbPostCreate(newMemberId, newMemberAttributeId, newStoreEntityId);
        }
        catch(NamingException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(CreateException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(FinderException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(Throwable ex)
        {
            // Any other Throwable, including unchecked ones, is wrapped in CreateFailureException,
            // since the method may throw only its four declared checked types.
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // Runs on both paths but rolls back the creation only when a catch has set the flag.
            if(createFailed)
                super.createFailure(beanO);
        }
        return _EJS_result;
    }

    public Enumeration findByMemberIdAndValue(Long aMemberId, String aValue)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderMemberAttributeStringValueBean)super.persister).findByMemberIdAndValue(aMemberId, aValue));
    }

    public Enumeration findByMemberIdAndAttributeId(Long aMemberId, Long aAttributeId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderMemberAttributeStringValueBean)super.persister).findByMemberIdAndAttributeId(aMemberId, aAttributeId));
    }

    public Enumeration findByMemberIdAndStoreEntityId(Long aMemberId, Integer aStoreEntityId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderMemberAttributeStringValueBean)super.persister).findByMemberIdAndStoreEntityId(aMemberId, aStoreEntityId));
    }

    /**
     * Same sequence as the three-argument create, without a store entity id.
     */
    public MemberAttributeStringValue create(Long newMemberId, Long newMemberAttributeId)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        MemberAttributeStringValue _EJS_result = null;
        BeanO beanO = null;
        boolean createFailed = false;
        try
        {
            beanO = super.createBeanO();
            MemberAttributeStringValueBean bean = (MemberAttributeStringValueBean) beanO.getEnterpriseBean();
            bean.ejbCreate(newMemberId, newMemberAttributeId);
            _EJS_result = (MemberAttributeStringValue)super.postCreate(beanO, keyFromBean(bean));
            bean.ejbPostCreate(newMemberId, newMemberAttributeId);
        }
        catch(NamingException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(CreateException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(FinderException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(Throwable ex)
        {
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            if(createFailed)
                super.createFailure(beanO);
        }
        return _EJS_result;
    }

    public MemberAttributeStringValue findByPrimaryKey(MemberAttributeValueKey key)
        throws RemoteException, FinderException
    {
        // Unlike the finders, this casts the persister to the JDBC persister type, so one
        // persister object has to satisfy both casts.
        return (MemberAttributeStringValue)((EJSJDBCPersisterCMPMemberAttributeStringValueBean_28cafbe6)super.persister).findByPrimaryKey(key);
    }

    public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long aMemberId, Integer aStoreEntityId, String aValue)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderMemberAttributeStringValueBean)super.persister).findByMemberIdAndStoreEntityIdAndValue(aMemberId, aStoreEntityId, aValue));
    }

    public Enumeration findByAttributeIdAndValue(Long aAttributeId, String aValue)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderMemberAttributeStringValueBean)super.persister).findByAttributeIdAndValue(aAttributeId, aValue));
    }

    /**
     * Reads the id through MemberAttributeValueBeanBase; any bean that is not a
     * MemberAttributeStringValueBean causes a ClassCastException at the first cast.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        MemberAttributeStringValueBean tmpEJB = (MemberAttributeStringValueBean)generalEJB;
        MemberAttributeValueKey keyClass = new MemberAttributeValueKey();
        keyClass.memberAttributeValueId = ((MemberAttributeValueBeanBase) tmpEJB).memberAttributeValueId;
        return keyClass;
    }

    /**
     * Builds the same key shape as keyFromBean without needing a bean, e.g. 42L gives a key whose
     * memberAttributeValueId is 42.
     */
    public MemberAttributeValueKey keyFromFields(Long memberAttributeValueId)
    {
        MemberAttributeValueKey keyClass = new MemberAttributeValueKey();
        keyClass.memberAttributeValueId = memberAttributeValueId;
        return keyClass;
    }
}
