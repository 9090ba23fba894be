/*
 * Home for PolicyAccountLockoutDescription entities, keyed by an Integer language id and a Long
 * lockout id. create gets a BeanO from the base home, runs ejbCreate, builds the key from the
 * bean's fields, registers it with postCreateWrapper, runs ejbPostCreate and then
 * afterPostCreateWrapper. A failure at any step marks the creation failed and hands the BeanO to
 * createFailure. findByPrimaryKey goes straight to the persister, and keyFromFields makes the same
 * key from plain values.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountLockoutDescriptionBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249 extends EJSHome {
    public EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249() throws RemoteException {
        super();
    }

    public PolicyAccountLockoutDescription postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        return (PolicyAccountLockoutDescription) super.postCreate(beanO, ejsKey, true);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        super.afterPostCreate(beanO, ejsKey);
    }

    public PolicyAccountLockoutDescription findByPrimaryKey(PolicyAccountLockoutDescriptionKey key) throws RemoteException,
            FinderException {
        // The inherited persister field must be this bean's JDBC persister type, or the cast
        // throws ClassCastException.
        return ((EJSJDBCPersisterCMPPolicyAccountLockoutDescriptionBean_04399249) this.persister).findByPrimaryKey(key);
    }

    public PolicyAccountLockoutDescription create(Integer languageId, Long policyAccountLockoutId) throws NamingException, CreateException,
            RemoteException, FinderException {
        BeanO beanO = null;
        PolicyAccountLockoutDescription result = null;
        boolean createFailed = false;

        try {
            beanO = super.createBeanO();
            PolicyAccountLockoutDescriptionBean bean = (PolicyAccountLockoutDescriptionBean) beanO.getEnterpriseBean();
            bean.ejbCreate(languageId, policyAccountLockoutId);
            // Must follow ejbCreate, since keyFromBean reads iLanguageId and
            // iPolicyAccountLockoutId from the bean once it has been initialised.
            Object primaryKey = this.keyFromBean(bean);
            result = this.postCreateWrapper(beanO, primaryKey);
            bean.ejbPostCreate(languageId, policyAccountLockoutId);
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
            // Reached on every failure path, including when createBeanO threw and beanO is still
            // null; on success createFailed stays false and nothing is undone.
            if (createFailed) {
                super.createFailure(beanO);
            }

        }

        return result;
    }

    public Object keyFromBean(EntityBean generalEJB) {
        PolicyAccountLockoutDescriptionBean bean = (PolicyAccountLockoutDescriptionBean) generalEJB;
        PolicyAccountLockoutDescriptionKey key = new PolicyAccountLockoutDescriptionKey();
        key.iLanguageId = ((PolicyAccountLockoutDescriptionBeanBase) bean).iLanguageId;
        key.iPolicyAccountLockoutId = ((PolicyAccountLockoutDescriptionBeanBase) bean).iPolicyAccountLockoutId;
        return key;
    }

    /**
     * For example, keyFromFields(-1, 5L) yields iLanguageId -1 and iPolicyAccountLockoutId 5;
     * values, null included, are stored as given.
     */
    public PolicyAccountLockoutDescriptionKey keyFromFields(Integer languageId, Long policyAccountLockoutId) {
        PolicyAccountLockoutDescriptionKey key = new PolicyAccountLockoutDescriptionKey();
        key.iLanguageId = languageId;
        key.iPolicyAccountLockoutId = policyAccountLockoutId;
        return key;
    }
}
