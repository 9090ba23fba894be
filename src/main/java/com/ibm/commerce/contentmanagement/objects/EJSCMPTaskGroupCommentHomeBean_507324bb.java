/*
 * Creates and looks up TaskGroupComment entities, each keyed by a single taskGroupCommentId. Both
 * create overloads take a bean from the inherited createBeanO and run ejbCreate on it. They then
 * derive the key from the bean with keyFromBean, register it with postCreateWrapper, and follow
 * with ejbPostCreate and afterPostCreateWrapper. The primary-key finder calls the JDBC persister
 * directly. The task-group finder casts persister to the finder type and wraps its rows with
 * getEnumeration. A failed create hands the bean instance to createFailure before the exception
 * propagates.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPTaskGroupCommentHomeBean_507324bb
        extends EJSHome {

    /**
     * Altering this value breaks reading instances serialized under the current one.
     */
    static final long serialVersionUID = 61L;

    public EJSCMPTaskGroupCommentHomeBean_507324bb() throws RemoteException {
    }

    /**
     * Calls the inherited postCreate with true and casts the result to the TaskGroupComment
     * reference that create returns.
     */
    public TaskGroupComment postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        return (TaskGroupComment) super.postCreate(beanO, ejsKey, true);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        super.afterPostCreate(beanO, ejsKey);
    }

    /**
     * keyFromBean must run after ejbCreate, because the key is read from the bean's fields, and
     * ejbPostCreate must follow postCreateWrapper.
     */
    public TaskGroupComment create(EntityCreationData entityCreationData)
            throws CreateException, FinderException, NamingException, RemoteException {
        BeanO beanO = null;
        // Needed because the successful return also runs the finally block; without the flag every
        // create would call createFailure.
        boolean createFailed = false;
        TaskGroupComment result = null;
        try {
            beanO = super.createBeanO();
            TaskGroupCommentBean bean = (TaskGroupCommentBean) beanO.getEnterpriseBean();
            bean.ejbCreate(entityCreationData);
            Object key = keyFromBean(bean);
            result = postCreateWrapper(beanO, key);
            bean.ejbPostCreate(entityCreationData);
            afterPostCreateWrapper(beanO, key);
            return result;
        } catch (CreateException e) {
            // Checked exceptions from the throws clause pass through unchanged once the flag is
            // set.
            createFailed = true;
            throw e;
        } catch (FinderException e) {
            createFailed = true;
            throw e;
        } catch (NamingException e) {
            createFailed = true;
            throw e;
        } catch (RemoteException e) {
            createFailed = true;
            throw e;
        } catch (Throwable e) {
            createFailed = true;
            // Other throwables, runtime ones included, are wrapped in CreateFailureException
            // around the original.
            throw new CreateFailureException(e);
        } finally {
            // When createBeanO is what failed, createFailure receives a null beanO.
            if (createFailed)
                super.createFailure(beanO);
        }
    }

    public TaskGroupComment findByPrimaryKey(TaskGroupCommentKey primaryKey)
            throws FinderException, RemoteException {
        // A persister that is not the JDBC persister class fails the cast before the lookup runs.
        return ((EJSJDBCPersisterCMPTaskGroupCommentBean_507324bb) persister).findByPrimaryKey(primaryKey);
    }

    public Enumeration findByTaskGroupId(Long taskGroupId)
            throws FinderException, RemoteException {
        // May match many comments for one task group, so the finder's raw result is wrapped into
        // an Enumeration by getEnumeration.
        return super
                .getEnumeration(((EJSFinderTaskGroupCommentBean) persister).findByTaskGroupId(taskGroupId));
    }

    /**
     * None of the three arguments is copied into the key here; the key is whatever
     * taskGroupCommentId ejbCreate left on the bean, so a null id there gives a key holding null.
     */
    public TaskGroupComment create(Long argTaskGroupId, Long argMemberId, Timestamp argPostedDate)
            throws CreateException, FinderException, NamingException, RemoteException {
        BeanO beanO = null;
        boolean createFailed = false;
        TaskGroupComment result = null;
        try {
            beanO = super.createBeanO();
            TaskGroupCommentBean bean = (TaskGroupCommentBean) beanO.getEnterpriseBean();
            bean.ejbCreate(argTaskGroupId, argMemberId, argPostedDate);
            Object key = keyFromBean(bean);
            result = postCreateWrapper(beanO, key);
            bean.ejbPostCreate(argTaskGroupId, argMemberId, argPostedDate);
            afterPostCreateWrapper(beanO, key);
            return result;
        } catch (CreateException e) {
            createFailed = true;
            throw e;
        } catch (FinderException e) {
            createFailed = true;
            throw e;
        } catch (NamingException e) {
            createFailed = true;
            throw e;
        } catch (RemoteException e) {
            createFailed = true;
            throw e;
        } catch (Throwable e) {
            createFailed = true;
            throw new CreateFailureException(e);
        } finally {
            if (createFailed)
                super.createFailure(beanO);
        }
    }

    /**
     * Copies taskGroupCommentId by reference into a fresh key; only a TaskGroupCommentBean passes
     * the cast.
     */
    public Object keyFromBean(EntityBean entitybean) {
        TaskGroupCommentBean tmpEJB = (TaskGroupCommentBean)entitybean;
        TaskGroupCommentKey keyClass = new TaskGroupCommentKey();
        keyClass.taskGroupCommentId = tmpEJB.taskGroupCommentId;
        return keyClass;
    }

    /**
     * For example 42L yields a key whose taskGroupCommentId is 42; null is kept as null.
     */
    public TaskGroupCommentKey keyFromFields(Long taskGroupCommentId) {
        TaskGroupCommentKey keyClass = new TaskGroupCommentKey();
        keyClass.taskGroupCommentId = taskGroupCommentId;
        return keyClass;
    }
}
