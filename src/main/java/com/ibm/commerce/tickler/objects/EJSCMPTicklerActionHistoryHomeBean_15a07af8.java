/*
 * Acts as the container-side home for tickler action history entities: one `create` method plus
 * lookups by primary key and by tickler id. `create` runs `ejbCreate`, derives the key, registers
 * it with `postCreate`, runs `ejbPostCreate` and then `afterPostCreate`. On any exception it calls
 * `createFailure` on the bean instance. Finders delegate to the inherited `persister`, and the
 * tickler-id search is turned into a collection by the container.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPTicklerActionHistoryHomeBean_15a07af8 extends EJSHome {
    static final long serialVersionUID = 61L;

    public EJSCMPTicklerActionHistoryHomeBean_15a07af8()
            throws RemoteException {
        super();
    }

    public TicklerActionHistory postCreateWrapper(BeanO beanO,
            Object ejsKey)
            throws CreateException, RemoteException {
        // Returns the container's post-create result narrowed to `TicklerActionHistory`.
        return (TicklerActionHistory) super.postCreate(beanO, ejsKey, true);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)
            throws CreateException, RemoteException {
        super.afterPostCreate(beanO, ejsKey);
    }

    //CMP Home Interface methods

    public TicklerActionHistory create(Long ticklerId,
            Integer ticklerActionId,
            Timestamp actionDate,
            Long createdById,
            Timestamp lastupdate,
            Integer languageId)
            throws CreateException, RemoteException, FinderException, NamingException {
        // Besides `CreateException` and `RemoteException`, this create also lets `FinderException`
        // and `NamingException` through unchanged; every other throwable is wrapped.
        BeanO beanO = null;
        TicklerActionHistory _EJS_result = null;
        boolean createFailed = false;
        try {
            beanO = super.createBeanO();

            Object _primaryKey;

            TicklerActionHistoryBean bean = (TicklerActionHistoryBean) beanO
                    .getEnterpriseBean();

            bean.ejbCreate(ticklerId,
                    ticklerActionId,
                    actionDate,
                    createdById,
                    lastupdate,
                    languageId);

            // The history id is not one of `create`'s parameters, so the key can only be read from
            // the bean after `ejbCreate` has run.
            _primaryKey = keyFromBean(bean);

            _EJS_result = postCreateWrapper(beanO, _primaryKey);
            bean.ejbPostCreate(ticklerId,
                    ticklerActionId,
                    actionDate,
                    createdById,
                    lastupdate,
                    languageId);

            afterPostCreateWrapper(beanO, _primaryKey);
        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (FinderException ex) {
            createFailed = true;
            throw ex;
        } catch (NamingException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            // `createFailure` runs only on the failure path; after a successful create the
            // registered bean stays with the container.
            if (createFailed) {
                super.createFailure(beanO);
            }
        }
        return _EJS_result;
    }

    public Collection findByTicklerId(Long ticklerId)
            throws FinderException, RemoteException {
        // The persister is cast to the finder type for this query, and `getCollection` turns its
        // result into the `Collection` returned to the caller.
        return super.getCollection(((EJSFinderTicklerActionHistoryBean) persister).findByTicklerId
                (ticklerId));
    }

    public TicklerActionHistory findByPrimaryKey(TicklerActionHistoryKey primaryKey)
            throws FinderException, RemoteException {

        // Single-entity lookup through the JDBC persister, keyed by the history id.
        return ((EJSJDBCPersisterCMPTicklerActionHistoryBean_15a07af8) persister).findByPrimaryKey
                (primaryKey);
    }

    /**
     * The key holds one field: the bean's `ticklerActionHistoryId`.
     */
    public Object keyFromBean(EntityBean generalEJB) {
        TicklerActionHistoryBean tmpEJB = (TicklerActionHistoryBean) generalEJB;
        TicklerActionHistoryKey keyClass = new TicklerActionHistoryKey();
        keyClass.ticklerActionHistoryId = tmpEJB.ticklerActionHistoryId;
        return keyClass;
    }

    /**
     * Builds the same single-field key directly from a raw id value.
     */
    public TicklerActionHistoryKey keyFromFields(Long field0) {
        TicklerActionHistoryKey keyClass = new TicklerActionHistoryKey();
        keyClass.ticklerActionHistoryId = field0;
        return keyClass;
    }
}
