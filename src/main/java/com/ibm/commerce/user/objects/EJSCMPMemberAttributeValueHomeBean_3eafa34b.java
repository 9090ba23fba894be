/*
 * Acts as the home for member attribute value entities, creating them and finding them by member,
 * attribute, store entity or primary key. Finders pass their arguments to the shared persister
 * cast to the finder type and wrap the result with getEnumeration. findByPrimaryKey casts that
 * persister to the JDBC persister type instead. Each create calls ejbCreate, then postCreate with
 * the key from keyFromBean, then ejbPostCreate; if any step throws, createFailure is called on the
 * bean before the exception leaves.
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

public class EJSCMPMemberAttributeValueHomeBean_3eafa34b extends EJSHome
{

    public EJSCMPMemberAttributeValueHomeBean_3eafa34b() throws RemoteException
    {
    }

    public Enumeration findByMemberId(Long aMemberId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderMemberAttributeValueBean)super.persister).findByMemberId(aMemberId));
    }

    /**
     * Passes the store entity id through to both ejbCreate and ejbPostCreate; the two-argument
     * overload omits it.
     */
    public MemberAttributeValue create(Long newMemberId, Long newMemberAttributeId, Integer newStoreEntityId)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        MemberAttributeValue _EJS_result = null;
        BeanO beanO = null;
        // Set by every catch; the finally block checks it to undo a partly built creation.
        boolean createFailed = false;
        try
        {
            beanO = super.createBeanO();
            MemberAttributeValueBean bean = (MemberAttributeValueBean) beanO.getEnterpriseBean();
            bean.ejbCreate(newMemberId, newMemberAttributeId, newStoreEntityId);
            // The key is read from the bean after ejbCreate, so it holds the
            // memberAttributeValueId ejbCreate set.
            _EJS_result = (MemberAttributeValue)super.postCreate(beanO, keyFromBean(bean));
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
            // Exceptions outside the declared checked types are wrapped so they can still leave
            // the method.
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

    public Enumeration findByMemberIdAndAttributeId(Long aMemberId, Long aAttributeId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderMemberAttributeValueBean)super.persister).findByMemberIdAndAttributeId(aMemberId, aAttributeId));
    }

    public Enumeration findByMemberIdAndStoreEntityId(Long aMemberId, Integer aStoreEntityId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderMemberAttributeValueBean)super.persister).findByMemberIdAndStoreEntityId(aMemberId, aStoreEntityId));
    }

    /**
     * Same create sequence without a store entity id.
     */
    public MemberAttributeValue create(Long newMemberId, Long newMemberAttributeId)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        MemberAttributeValue _EJS_result = null;
        BeanO beanO = null;
        boolean createFailed = false;
        try
        {
            beanO = super.createBeanO();
            MemberAttributeValueBean bean = (MemberAttributeValueBean) beanO.getEnterpriseBean();
            bean.ejbCreate(newMemberId, newMemberAttributeId);
            _EJS_result = (MemberAttributeValue)super.postCreate(beanO, keyFromBean(bean));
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

    public MemberAttributeValue findByPrimaryKey(MemberAttributeValueKey key)
        throws RemoteException, FinderException
    {
        // Single-result lookup: the cast result is returned directly rather than through
        // getEnumeration.
        return (MemberAttributeValue)((EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b)super.persister).findByPrimaryKey(key);
    }

    public Object keyFromBean(EntityBean generalEJB)
    {
        // A bean of any other class fails this cast with ClassCastException.
        MemberAttributeValueBean tmpEJB = (MemberAttributeValueBean)generalEJB;
        MemberAttributeValueKey keyClass = new MemberAttributeValueKey();
        keyClass.memberAttributeValueId = ((MemberAttributeValueBeanBase) tmpEJB).memberAttributeValueId;
        return keyClass;
    }

    /**
     * Builds a key from a bare id, e.g. 7L gives memberAttributeValueId 7, matching what
     * keyFromBean yields for a bean holding 7.
     */
    public MemberAttributeValueKey keyFromFields(Long memberAttributeValueId)
    {
        MemberAttributeValueKey keyClass = new MemberAttributeValueKey();
        keyClass.memberAttributeValueId = memberAttributeValueId;
        return keyClass;
    }
}
