/*
 * Acts as the container home for member group condition entities, keyed by iMbrGrpId. create gets
 * a bean from the container and runs ejbCreate with a single id. It reads the key back from the
 * bean, registers it through postCreate and then calls ejbPostCreate. If any exception occurs, the
 * bean goes to createFailure. findByPrimaryKey hands the key to the JDBC persister, and
 * keyFromBean and keyFromFields build the same key type from a bean or from a bare id.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupConditionBeanBase;

public class EJSCMPMemberGroupConditionHomeBean_3942e4d3
    extends com.ibm.ejs.container.EJSHome
{

    public MemberGroupCondition create(Long p0)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        // 0 during the attempt, 2 after ejbPostCreate returns, 1 in every catch; only 1 makes the
        // finally block call createFailure.
        int createPhase = 0;
        com.ibm.ejs.container.BeanO beanO = null;
        MemberGroupCondition result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO) super.createBeanO();
            MemberGroupConditionBean bean = (MemberGroupConditionBean) beanO.getEnterpriseBean();

            bean.ejbCreate(p0);

            // Read after ejbCreate, so the key holds whatever iMbrGrpId ejbCreate left in the
            // bean.
            Object beanKey = keyFromBean(bean);

            result = (MemberGroupCondition) super.postCreate(beanO, beanKey);
            bean.ejbPostCreate(p0);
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
            // exceptions above are rethrown unchanged.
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

    public MemberGroupCondition findByPrimaryKey(MemberGroupConditionKey inKey) throws java.rmi.RemoteException, javax.ejb.FinderException
    {

        return ((com.ibm.commerce.user.objects.EJSJDBCPersisterCMPMemberGroupConditionBean_3942e4d3) persister).findByPrimaryKey(inKey);
    }

    public java.lang.Object keyFromBean(javax.ejb.EntityBean bean)
    {
        MemberGroupConditionBean castBean = (MemberGroupConditionBean) bean;
        MemberGroupConditionKey key = new MemberGroupConditionKey();
        // The id is read through the base class; a bean of any other type fails the cast.
        key.iMbrGrpId = ((MemberGroupConditionBeanBase) castBean).iMbrGrpId;

        return key;
    }

    public MemberGroupConditionKey keyFromFields(java.lang.Long iMbrGrpId)
    {
        MemberGroupConditionKey key = new MemberGroupConditionKey();
        // No validation is done, so keyFromFields(5L) gives a key with iMbrGrpId 5, and null stays
        // null.
        key.iMbrGrpId = iMbrGrpId;

        return key;
    }

    public EJSCMPMemberGroupConditionHomeBean_3942e4d3() throws java.rmi.RemoteException
    {
        super();
    }
}
