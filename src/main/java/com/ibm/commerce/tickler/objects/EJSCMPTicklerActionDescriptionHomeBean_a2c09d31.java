/*
 * Acts as the container-side home for tickler action description entities. It builds new beans
 * through the EJB create lifecycle and resolves lookups through the container's persister. Each
 * `create` overload follows the same order: obtain a bean instance, run `ejbCreate`, derive the
 * primary key from the bean's fields, register it with `postCreate`, run `ejbPostCreate` and then
 * `afterPostCreate`. Any failure marks the instance so `createFailure` can release it. The entity
 * key is made of a tickler action id and a language id, built either from a bean or from raw
 * fields.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPTicklerActionDescriptionHomeBean_a2c09d31 extends EJSHome {
    static final long serialVersionUID = 61L;

    public EJSCMPTicklerActionDescriptionHomeBean_a2c09d31()
            throws RemoteException {
        super();
    }

    /**
     * Narrows the container's `postCreate` result to the `TicklerActionDescription` interface that
     * the `create` methods return.
     */
    public TicklerActionDescription postCreateWrapper(BeanO beanO,
            Object ejsKey)
            throws CreateException, RemoteException {
        return (TicklerActionDescription) super.postCreate(beanO, ejsKey, true);
    }

    /**
     * Ends the creation sequence after `ejbPostCreate`, passing the same key that was used in
     * `postCreate`.
     */
    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)
            throws CreateException, RemoteException {
        super.afterPostCreate(beanO, ejsKey);
    }

    //CMP Home Interface methods

    public TicklerActionDescription findByPrimaryKey(
            TicklerActionDescriptionKey primaryKey)
            throws FinderException, RemoteException {

        // The inherited `persister` is cast to this entity's JDBC persister, which does the actual
        // key lookup.
        return ((EJSJDBCPersisterCMPTicklerActionDescriptionBean_a2c09d31) persister).findByPrimaryKey
                (primaryKey);
    }

    /**
     * Three-argument create. The key is taken from the bean only after `ejbCreate` has set its
     * fields; `ejbPostCreate` runs after `postCreate`, so the bean already has its container
     * identity by then.
     */
    public TicklerActionDescription create(Integer ticklerActionId,
            Integer languageId,
            String description)
            throws CreateException, RemoteException {
        BeanO beanO = null;
        TicklerActionDescription _EJS_result = null;
        boolean createFailed = false;
        try {
            beanO = super.createBeanO();

            Object _primaryKey;

            TicklerActionDescriptionBean bean = (TicklerActionDescriptionBean) beanO
                    .getEnterpriseBean();

            bean.ejbCreate(ticklerActionId,
                    languageId,
                    description);

            // This must follow `ejbCreate`, because `keyFromBean` reads `ticklerActionId` and
            // `languageId` from the bean.
            _primaryKey = keyFromBean(bean);

            // `_EJS_result` is set here but returned only if the later steps also succeed.
            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            bean.ejbPostCreate(ticklerActionId,
                    languageId,
                    description);

            afterPostCreateWrapper(beanO, _primaryKey);
        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            // Unchecked failures are wrapped in `CreateFailureException`, while `CreateException`
            // and `RemoteException` are rethrown as they are.
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            // The flag is set in every catch branch, so the bean instance is handed back to the
            // container on any failure but never after a successful create.
            if (createFailed) {
                super.createFailure(beanO);
            }
        }
        return _EJS_result;
    }

    /**
     * Two-argument create: the same sequence as above, without a description value.
     */
    public TicklerActionDescription create(Integer ticklerActionId,
            Integer languageId)
            throws CreateException, RemoteException {
        BeanO beanO = null;
        TicklerActionDescription _EJS_result = null;
        boolean createFailed = false;
        try {
            beanO = super.createBeanO();

            Object _primaryKey;

            TicklerActionDescriptionBean bean = (TicklerActionDescriptionBean) beanO
                    .getEnterpriseBean();

            bean.ejbCreate(ticklerActionId,
                    languageId);

            _primaryKey = keyFromBean(bean);

            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            bean.ejbPostCreate(ticklerActionId,
                    languageId);

            afterPostCreateWrapper(beanO, _primaryKey);
        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            if (createFailed) {
                super.createFailure(beanO);
            }
        }
        return _EJS_result;
    }

    /**
     * Builds the composite key from the bean's current `languageId` and `ticklerActionId` fields.
     */
    public Object keyFromBean(EntityBean generalEJB) {
        TicklerActionDescriptionBean tmpEJB = (TicklerActionDescriptionBean) generalEJB;
        TicklerActionDescriptionKey keyClass = new TicklerActionDescriptionKey();
        keyClass.languageId = tmpEJB.languageId;
        keyClass.ticklerActionId = tmpEJB.ticklerActionId;
        return keyClass;
    }

    /**
     * Parameter order sets the field mapping: `keyFromFields(1, 2)` gives `languageId` 1 and
     * `ticklerActionId` 2.
     */
    public TicklerActionDescriptionKey keyFromFields(Integer field0,
            Integer field1) {
        TicklerActionDescriptionKey keyClass = new TicklerActionDescriptionKey();
        keyClass.languageId = field0;
        keyClass.ticklerActionId = field1;
        return keyClass;
    }
}
