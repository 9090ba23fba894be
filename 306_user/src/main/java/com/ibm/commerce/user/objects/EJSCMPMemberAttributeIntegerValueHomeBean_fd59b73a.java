/*
 * Acts as the container home for integer-valued member attribute values. Its finders pass filters
 * by member id, store entity id, attribute id and value to the finder interface behind the
 * inherited persister, and wrap the results with getEnumeration. findByPrimaryKey instead goes
 * straight to the JDBC persister and returns one entity. Both create overloads run the same
 * sequence: get a bean from the container, run ejbCreate, take the key from
 * memberAttributeValueId, call postCreate, then call ejbPostCreate. The key type,
 * MemberAttributeValueKey, is also used by the string and generic value homes in this package.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;

import java.util.Enumeration;

public class EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a
    extends com.ibm.ejs.container.EJSHome
{

    /**
     * This lookup can match many rows, so the persister's result goes through the inherited
     * getEnumeration rather than being returned as one entity.
     */
    public Enumeration findByMemberId(Long p0)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeIntegerValueBean) persister).findByMemberId(p0));
    }

    public MemberAttributeIntegerValue create(Long p0, Long p1, Integer p2)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        // 0 while running, 2 once ejbPostCreate has returned, 1 in every catch; only 1 makes the
        // finally block call createFailure, so a successful create is never rolled back.
        int createPhase = 0;
        com.ibm.ejs.container.BeanO beanO = null;
        MemberAttributeIntegerValue result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO) super.createBeanO();
            MemberAttributeIntegerValueBean bean = (MemberAttributeIntegerValueBean) beanO.getEnterpriseBean();

            bean.ejbCreate(p0, p1, p2);

            // The key is read from the bean only after ejbCreate has run, so it reflects the id
            // that ejbCreate left in memberAttributeValueId.
            Object beanKey = keyFromBean(bean);

            // postCreate takes the container's BeanO and the key and yields the object returned to
            // the caller; ejbPostCreate runs only after that call succeeds.
            result = (MemberAttributeIntegerValue) super.postCreate(beanO, beanKey);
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
            // Unchecked exceptions and errors become a CreateFailureException carrying the cause;
            // the four checked types above are rethrown unchanged.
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

    public Enumeration findByMemberIdAndValue(Long p0, Integer p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeIntegerValueBean) persister).findByMemberIdAndValue(p0, p1));
    }

    public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long p0, Integer p1, Integer p2)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // The arguments are passed in the same order: member id, store entity id, then the integer
        // value.
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeIntegerValueBean) persister).findByMemberIdAndStoreEntityIdAndValue(p0, p1, p2));
    }

    public Enumeration findByMemberIdAndAttributeId(Long p0, Long p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeIntegerValueBean) persister).findByMemberIdAndAttributeId(p0, p1));
    }

    public Enumeration findByMemberIdAndStoreEntityId(Long p0, Integer p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeIntegerValueBean) persister).findByMemberIdAndStoreEntityId(p0, p1));
    }

    /**
     * Follows the same steps and failure bookkeeping as the three-argument create, but passes only
     * two values to ejbCreate and ejbPostCreate.
     */
    public MemberAttributeIntegerValue create(Long p0, Long p1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        int createPhase = 0;
        com.ibm.ejs.container.BeanO beanO = null;
        MemberAttributeIntegerValue result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO) super.createBeanO();
            MemberAttributeIntegerValueBean bean = (MemberAttributeIntegerValueBean) beanO.getEnterpriseBean();

            bean.ejbCreate(p0, p1);

            Object beanKey = keyFromBean(bean);

            result = (MemberAttributeIntegerValue) super.postCreate(beanO, beanKey);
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

    /**
     * Unlike the other finders, this one casts to the JDBC persister class and returns its single
     * result without getEnumeration.
     */
    public MemberAttributeIntegerValue findByPrimaryKey(MemberAttributeValueKey inKey) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return ((com.ibm.commerce.user.objects.EJSJDBCPersisterCMPMemberAttributeIntegerValueBean_fd59b73a) persister).findByPrimaryKey(inKey);
    }

    public java.lang.Object keyFromBean(javax.ejb.EntityBean bean)
    {
        MemberAttributeIntegerValueBean castBean = (MemberAttributeIntegerValueBean) bean;
        MemberAttributeValueKey key = new MemberAttributeValueKey();
        // The id is read through the shared value base class; a bean that is not a
        // MemberAttributeIntegerValueBean fails the cast with ClassCastException.
        key.memberAttributeValueId = ((MemberAttributeValueBeanBase) castBean).memberAttributeValueId;

        return key;
    }

    public MemberAttributeValueKey keyFromFields(java.lang.Long memberAttributeValueId)
    {
        // Wraps the id without any check, so keyFromFields(7L) gives a key whose
        // memberAttributeValueId is 7, and a null id stays null.
        MemberAttributeValueKey key = new MemberAttributeValueKey();
        key.memberAttributeValueId = memberAttributeValueId;

        return key;
    }

    public EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a() throws java.rmi.RemoteException
    {
        super();
    }
}
