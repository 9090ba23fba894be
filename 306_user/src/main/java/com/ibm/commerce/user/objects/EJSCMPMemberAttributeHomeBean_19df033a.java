/*
 * Acts as the container home for member attribute entities. The finders hand each lookup to the
 * inherited persister, and getEnumeration wraps results that can hold many rows. create takes a
 * bean from the container and runs its ejbCreate. It then reads the primary key from the bean's
 * memberAttributeId, registers it through postCreate and only then calls ejbPostCreate.
 * keyFromBean and keyFromFields build the same key type, one from a live bean and one from a bare
 * id.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeBeanBase;

import java.util.Enumeration;

public class EJSCMPMemberAttributeHomeBean_19df033a
    extends com.ibm.ejs.container.EJSHome
{

    /**
     * Casts the inherited persister to this entity's finder type; getEnumeration turns the
     * finder's result into the Enumeration the caller walks.
     */
    public Enumeration findByAttributeName(String p0)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((com.ibm.commerce.user.objects.EJSFinderMemberAttributeBean) persister).findByAttributeName(p0));
    }

    public MemberAttribute findByPrimaryKey(MemberAttributeKey inKey) throws java.rmi.RemoteException, javax.ejb.FinderException
    {

        return ((com.ibm.commerce.user.objects.EJSJDBCPersisterCMPMemberAttributeBean_19df033a) persister).findByPrimaryKey(inKey);
    }

    public MemberAttribute create(String p0, String p1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Stays 0 until the outcome is known, becoming 2 after a full create and 1 after any
        // throw, so the finally block undoes only failed creates; e.g. a CreateException from
        // ejbCreate sets 1, createFailure runs, and the exception still reaches the caller.
        int createPhase = 0;
        com.ibm.ejs.container.BeanO beanO = null;
        MemberAttribute result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO) super.createBeanO();
            MemberAttributeBean bean = (MemberAttributeBean) beanO.getEnterpriseBean();

            bean.ejbCreate(p0, p1);

            // Must come after ejbCreate, because the key is whatever id the bean holds once
            // ejbCreate has run.
            Object beanKey = keyFromBean(bean);

            result = (MemberAttribute) super.postCreate(beanO, beanKey);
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
            // Runtime exceptions and errors are wrapped in CreateFailureException; the checked
            // exceptions caught above pass through unwrapped.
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

    public java.lang.Object keyFromBean(javax.ejb.EntityBean bean)
    {
        MemberAttributeBean castBean = (MemberAttributeBean) bean;
        MemberAttributeKey key = new MemberAttributeKey();
        // The id is read through the base class; a bean of any other type fails the cast with
        // ClassCastException.
        key.memberAttributeId = ((MemberAttributeBeanBase) castBean).memberAttributeId;

        return key;
    }

    public MemberAttributeKey keyFromFields(java.lang.Long memberAttributeId)
    {
        MemberAttributeKey key = new MemberAttributeKey();
        key.memberAttributeId = memberAttributeId;

        return key;
    }

    public EJSCMPMemberAttributeHomeBean_19df033a() throws java.rmi.RemoteException
    {
        super();
    }
}
