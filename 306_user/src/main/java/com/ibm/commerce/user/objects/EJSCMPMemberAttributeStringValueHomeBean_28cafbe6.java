/*
 * Acts as the container home for string-valued member attribute values. The finders filter by
 * member id, store entity id, attribute id and string value through the finder interface behind
 * the inherited persister, and getEnumeration turns their results into Enumerations.
 * findByPrimaryKey uses the JDBC persister directly and returns one entity. Each create overload
 * gets a bean from the container and runs ejbCreate. It derives the key from
 * memberAttributeValueId, registers it with postCreate and then calls ejbPostCreate. A failure
 * anywhere in that chain sends the bean to createFailure before the error reaches the caller.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;

import java.util.Enumeration;

public class EJSCMPMemberAttributeStringValueHomeBean_28cafbe6
    extends com.ibm.ejs.container.EJSHome
{

    /**
     * Casts the inherited persister to the string value finder type; the result can hold many
     * rows, so it is returned as an Enumeration.
     */
    public Enumeration findByMemberId(Long p0)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeStringValueBean) persister).findByMemberId(p0));
    }

    public MemberAttributeStringValue create(Long p0, Long p1, Integer p2)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Tracks the outcome for the finally block: 2 after a complete create, 1 after any
        // exception; only 1 triggers createFailure, e.g. a RemoteException thrown by postCreate
        // sets 1 and is then rethrown.
        int createPhase = 0;
        com.ibm.ejs.container.BeanO beanO = null;
        MemberAttributeStringValue result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO) super.createBeanO();
            MemberAttributeStringValueBean bean = (MemberAttributeStringValueBean) beanO.getEnterpriseBean();

            bean.ejbCreate(p0, p1, p2);

            // Has to follow ejbCreate, since the key copies the id the bean holds at that moment.
            Object beanKey = keyFromBean(bean);

            result = (MemberAttributeStringValue) super.postCreate(beanO, beanKey);
            // Runs only after postCreate has returned the object for the caller; if it throws, the
            // catch blocks still mark the create as failed.
            bean.ejbPostCreate(p0, p1, p2);
            createPhase = 2;
            return result;
        }
        catch (javax.naming.NamingException ex)
        {
            createPhase = 1;
            throw ex;
        }
        catch (javax.ejb.CreateException ex)
        {
            createPhase = 1;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createPhase = 1;
            throw ex;
        }
        catch (javax.ejb.FinderException ex)
        {
            createPhase = 1;
            throw ex;
        }
        catch (Throwable ex)
        {
            // Anything other than the four checked types, including runtime exceptions and errors,
            // is wrapped in CreateFailureException.
            createPhase = 1;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        }
        finally
        {
            // hand the bean back to the container when creation failed
            if (createPhase == 1)
            {
                super.createFailure(beanO);
            }
        }

    }

    public Enumeration findByMemberIdAndValue(Long p0, String p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Looks up by member id together with an exact string value; getEnumeration wraps whatever
        // the finder returns.
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeStringValueBean) persister).findByMemberIdAndValue(p0, p1));
    }

    public Enumeration findByMemberIdAndAttributeId(Long p0, Long p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeStringValueBean) persister).findByMemberIdAndAttributeId(p0, p1));
    }

    public Enumeration findByMemberIdAndStoreEntityId(Long p0, Integer p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeStringValueBean) persister).findByMemberIdAndStoreEntityId(p0, p1));
    }

    /**
     * Same sequence as the three-argument create, with two values passed to both ejbCreate and
     * ejbPostCreate.
     */
    public MemberAttributeStringValue create(Long p0, Long p1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        int createPhase = 0;
        com.ibm.ejs.container.BeanO beanO = null;
        MemberAttributeStringValue result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO) super.createBeanO();
            MemberAttributeStringValueBean bean = (MemberAttributeStringValueBean) beanO.getEnterpriseBean();

            bean.ejbCreate(p0, p1);

            Object beanKey = keyFromBean(bean);

            result = (MemberAttributeStringValue) super.postCreate(beanO, beanKey);
            bean.ejbPostCreate(p0, p1);
            createPhase = 2;
            return result;
        }
        catch (javax.naming.NamingException ex)
        {
            createPhase = 1;
            throw ex;
        }
        catch (javax.ejb.CreateException ex)
        {
            createPhase = 1;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createPhase = 1;
            throw ex;
        }
        catch (javax.ejb.FinderException ex)
        {
            createPhase = 1;
            throw ex;
        }
        catch (Throwable ex)
        {
            createPhase = 1;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        }
        finally
        {
            // hand the bean back to the container when creation failed
            if (createPhase == 1)
            {
                super.createFailure(beanO);
            }
        }

    }

    public MemberAttributeStringValue findByPrimaryKey(MemberAttributeValueKey inKey) throws java.rmi.RemoteException, javax.ejb.FinderException
    {

        // Goes to the JDBC persister class rather than the finder interface and returns its single
        // entity unwrapped.
        return ((com.ibm.commerce.user.objects.EJSJDBCPersisterCMPMemberAttributeStringValueBean_28cafbe6) persister).findByPrimaryKey(inKey);
    }

    public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long p0, Integer p1, String p2)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // The arguments are passed in the same order: member id, store entity id, string value.
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeStringValueBean) persister).findByMemberIdAndStoreEntityIdAndValue(p0, p1, p2));
    }

    public Enumeration findByAttributeIdAndValue(Long p0, String p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // The only finder in this home that does not filter by member id; it matches on attribute
        // id and string value.
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeStringValueBean) persister).findByAttributeIdAndValue(p0, p1));
    }

    public java.lang.Object keyFromBean(javax.ejb.EntityBean bean)
    {
        MemberAttributeStringValueBean castBean = (MemberAttributeStringValueBean) bean;
        MemberAttributeValueKey key = new MemberAttributeValueKey();
        // The id is read through the shared value base class; any bean that is not a
        // MemberAttributeStringValueBean fails the cast.
        key.memberAttributeValueId = ((MemberAttributeValueBeanBase) castBean).memberAttributeValueId;

        return key;
    }

    public MemberAttributeValueKey keyFromFields(java.lang.Long memberAttributeValueId)
    {
        // Builds a key straight from the given id, with no validation, so a null id yields a key
        // holding null.
        MemberAttributeValueKey key = new MemberAttributeValueKey();
        key.memberAttributeValueId = memberAttributeValueId;

        return key;
    }

    public EJSCMPMemberAttributeStringValueHomeBean_28cafbe6() throws java.rmi.RemoteException
    {
        super();
    }
}
