/*
 * Home for PolicyAccountDescription entities, keyed by a language id plus a policy account id.
 * create runs the container lifecycle in a fixed order: get a BeanO, run ejbCreate on its bean,
 * derive the key with keyFromBean, register it through postCreateWrapper, run ejbPostCreate, then
 * afterPostCreateWrapper. findByPrimaryKey delegates to the persister held by the base home, and
 * keyFromFields builds the same composite key from raw values without a bean.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPPolicyAccountDescriptionHomeBean_c2762322 extends EJSHome {
    public EJSCMPPolicyAccountDescriptionHomeBean_c2762322() throws RemoteException {
        super();
    }

    /**
     * Passes true as the third argument to the base postCreate; the object returned here is the
     * reference that create hands back to the caller.
     */
    public PolicyAccountDescription postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        return (PolicyAccountDescription) super.postCreate(beanO, ejsKey, true);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        super.afterPostCreate(beanO, ejsKey);
    }

    public PolicyAccountDescription create(Integer languageId, Integer policyAccountId) throws NamingException, CreateException, RemoteException
            , FinderException {
        BeanO beanO = null;
        PolicyAccountDescription result = null;
        boolean createFailed = false;

        try {
            beanO = super.createBeanO();
            PolicyAccountDescriptionBean bean = (PolicyAccountDescriptionBean) beanO.getEnterpriseBean();
            bean.ejbCreate(languageId, policyAccountId);
            // Read after ejbCreate, so the key holds whatever ejbCreate stored in the bean's key
            // fields.
            Object primaryKey = this.keyFromBean(bean);
            result = this.postCreateWrapper(beanO, primaryKey);
            bean.ejbPostCreate(languageId, policyAccountId);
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
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            // Runs on every failure path, including one where createBeanO itself threw and beanO
            // is still null.
            if (createFailed) {
                super.createFailure(beanO);
            }

        }

        return result;
    }

    public PolicyAccountDescription findByPrimaryKey(PolicyAccountDescriptionKey key) throws RemoteException, FinderException {
        return ((EJSJDBCPersisterCMPPolicyAccountDescriptionBean_c2762322) this.persister).findByPrimaryKey(key);
    }

    public Object keyFromBean(EntityBean generalEJB) {
        PolicyAccountDescriptionBean bean = (PolicyAccountDescriptionBean) generalEJB;
        PolicyAccountDescriptionKey key = new PolicyAccountDescriptionKey();
        key.iLanguageId = ((PolicyAccountDescriptionBeanBase) bean).iLanguageId;
        key.iPolicyAccountId = ((PolicyAccountDescriptionBeanBase) bean).iPolicyAccountId;
        return key;
    }

    /**
     * For example, keyFromFields(-1, 10001) yields iLanguageId -1 and iPolicyAccountId 10001;
     * values, null included, are stored as given.
     */
    public PolicyAccountDescriptionKey keyFromFields(Integer languageId, Integer policyAccountId) {
        PolicyAccountDescriptionKey key = new PolicyAccountDescriptionKey();
        key.iLanguageId = languageId;
        key.iPolicyAccountId = policyAccountId;
        return key;
    }
}
