/*
 * Acts as the container home for member attribute values in general. The finders filter by member
 * id, attribute id or store entity id through the finder interface behind the inherited persister,
 * and are wrapped by getEnumeration. findByPrimaryKey goes to the JDBC persister and returns one
 * entity. Both create overloads get a bean from the container and run ejbCreate. They take the key
 * from memberAttributeValueId, call postCreate and then ejbPostCreate, marking the attempt as
 * failed on any exception so the finally block can release the bean.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;

import java.util.Enumeration;

public class EJSCMPMemberAttributeValueHomeBean_3eafa34b
    extends com.ibm.ejs.container.EJSHome
{

    /**
     * The persister is inherited and cast to this home's finder type; getEnumeration wraps the
     * possibly multi-row result.
     */
    public Enumeration findByMemberId(Long p0)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeValueBean) persister).findByMemberId(p0));
    }

    public MemberAttributeValue create(Long p0, Long p1, Integer p2)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Set to 2 on success and to 1 in each catch; the finally block acts only on 1, so
        // createFailure runs exactly when an exception escapes the try.
        int createPhase = 0;
        com.ibm.ejs.container.BeanO beanO = null;
        MemberAttributeValue result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO) super.createBeanO();
            MemberAttributeValueBean bean = (MemberAttributeValueBean) beanO.getEnterpriseBean();

            bean.ejbCreate(p0, p1, p2);

            // The key depends on the id the bean holds after ejbCreate, so it is computed between
            // ejbCreate and postCreate.
            Object beanKey = keyFromBean(bean);

            result = (MemberAttributeValue) super.postCreate(beanO, beanKey);
            // Called only once postCreate has produced the result; an exception here still sets
            // the failure phase and triggers createFailure.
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
            createPhase = 1;
            // Unchecked exceptions and errors are wrapped in CreateFailureException; the checked
            // types caught earlier are rethrown unchanged.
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

    public Enumeration findByMemberIdAndAttributeId(Long p0, Long p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeValueBean) persister).findByMemberIdAndAttributeId(p0, p1));
    }

    public Enumeration findByMemberIdAndStoreEntityId(Long p0, Integer p1)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeValueBean) persister).findByMemberIdAndStoreEntityId(p0, p1));
    }

    /**
     * Runs the same steps as the three-argument create, with ejbCreate and ejbPostCreate receiving
     * two values.
     */
    public MemberAttributeValue create(Long p0, Long p1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        int createPhase = 0;
        com.ibm.ejs.container.BeanO beanO = null;
        MemberAttributeValue result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO) super.createBeanO();
            MemberAttributeValueBean bean = (MemberAttributeValueBean) beanO.getEnterpriseBean();

            bean.ejbCreate(p0, p1);

            Object beanKey = keyFromBean(bean);

            result = (MemberAttributeValue) super.postCreate(beanO, beanKey);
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

    public MemberAttributeValue findByPrimaryKey(MemberAttributeValueKey inKey) throws java.rmi.RemoteException, javax.ejb.FinderException
    {

        // Casts to the JDBC persister class itself and returns its result directly, without
        // getEnumeration.
        return ((com.ibm.commerce.user.objects.EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b) persister).findByPrimaryKey(inKey);
    }

    public java.lang.Object keyFromBean(javax.ejb.EntityBean bean)
    {
        MemberAttributeValueBean castBean = (MemberAttributeValueBean) bean;
        MemberAttributeValueKey key = new MemberAttributeValueKey();
        // The field is read through the shared value base class; a bean of another type fails the
        // cast with ClassCastException.
        key.memberAttributeValueId = ((MemberAttributeValueBeanBase) castBean).memberAttributeValueId;

        return key;
    }

    public MemberAttributeValueKey keyFromFields(java.lang.Long memberAttributeValueId)
    {
        // Copies the id with no check, so keyFromFields(12L) gives a key holding 12.
        MemberAttributeValueKey key = new MemberAttributeValueKey();
        key.memberAttributeValueId = memberAttributeValueId;

        return key;
    }

    public EJSCMPMemberAttributeValueHomeBean_3eafa34b() throws java.rmi.RemoteException
    {
        super();
    }
}
