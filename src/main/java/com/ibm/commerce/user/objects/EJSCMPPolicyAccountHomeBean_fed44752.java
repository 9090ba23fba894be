/*
 * Home for PolicyAccount entities keyed by a single policy account id. create runs a fixed
 * sequence: BeanO, ejbCreate, keyFromBean, postCreateWrapper, ejbPostCreate,
 * afterPostCreateWrapper, and it hands the BeanO to createFailure if any step throws. Finders
 * reach through the inherited persister field: findByPrimaryKey returns one entity, and findAll
 * wraps the persister's result with getEnumeration.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPPolicyAccountHomeBean_fed44752 extends EJSHome {
    public EJSCMPPolicyAccountHomeBean_fed44752() throws RemoteException {
        super();
    }

    public PolicyAccount postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        return (PolicyAccount) super.postCreate(beanO, ejsKey, true);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        super.afterPostCreate(beanO, ejsKey);
    }

    public PolicyAccount create(Long firstId, Long secondId) throws NamingException, CreateException, RemoteException,
            FinderException {
        BeanO beanO = null;
        PolicyAccount result = null;
        boolean createFailed = false;

        try {
            beanO = super.createBeanO();
            PolicyAccountBean bean = (PolicyAccountBean) beanO.getEnterpriseBean();
            bean.ejbCreate(firstId, secondId);
            Object primaryKey = this.keyFromBean(bean);
            // Dispatches through this, so an override in a subclass such as
            // EJSCMPPolicyAccountHomeBean replaces both wrapper steps used here.
            result = this.postCreateWrapper(beanO, primaryKey);
            bean.ejbPostCreate(firstId, secondId);
            this.afterPostCreateWrapper(beanO, primaryKey);
        } catch (NamingException ex) {
            createFailed = true;
            throw ex;
        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (FinderException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            // Unchecked failures are wrapped in CreateFailureException; the checked types above
            // pass through unchanged, and every path sets createFailed.
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            if (createFailed) {
                super.createFailure(beanO);
            }

        }

        return result;
    }

    public PolicyAccount findByPrimaryKey(PolicyAccountKey key) throws RemoteException, FinderException {
        return ((EJSJDBCPersisterCMPPolicyAccountBean_fed44752) this.persister).findByPrimaryKey(key);
    }

    public Enumeration findAll() throws RemoteException, FinderException {
        // Casts the persister to a different type than findByPrimaryKey does, so the persister
        // object must implement both types.
        return super.getEnumeration(((EJSFinderPolicyAccountBean) this.persister).findAll());
    }

    public Object keyFromBean(EntityBean generalEJB) {
        PolicyAccountBean bean = (PolicyAccountBean) generalEJB;
        PolicyAccountKey key = new PolicyAccountKey();
        key.iPolicyAccountId = ((PolicyAccountBeanBase) bean).iPolicyAccountId;
        return key;
    }

    /**
     * Builds a key without a bean; keyFromFields(42) gives a key whose iPolicyAccountId is 42.
     */
    public PolicyAccountKey keyFromFields(Integer policyAccountId) {
        PolicyAccountKey key = new PolicyAccountKey();
        key.iPolicyAccountId = policyAccountId;
        return key;
    }
}
