/*
 * Creates and looks up TaskDescription entities, each keyed by a task id and a language id. Both
 * create overloads take a bean instance from the inherited createBeanO and run its ejbCreate. They
 * then build the key from the bean's fields with keyFromBean and register it through
 * postCreateWrapper, and finish with ejbPostCreate and afterPostCreateWrapper in that order.
 * Finders hand off to the inherited persister field, cast to the JDBC persister for single results
 * or to the finder type when the rows are wrapped by getEnumeration.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPTaskDescriptionHomeBean_796804e8
        extends EJSHome {

    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    static final long serialVersionUID = 61L;

    public EJSCMPTaskDescriptionHomeBean_796804e8() throws RemoteException {
    }

    /**
     * Passes true as the third argument to the inherited postCreate and casts its result, so the
     * caller gets a TaskDescription reference rather than the bean itself.
     */
    public TaskDescription postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        return (TaskDescription) super.postCreate(beanO, ejsKey, true);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        super.afterPostCreate(beanO, ejsKey);
    }

    /**
     * Returns one entity; the persister must be the JDBC persister class, or the cast throws
     * ClassCastException before any lookup.
     */
    public TaskDescription findByTaskIdAndLanguageId(Long taskId, Integer languageId)
            throws FinderException, RemoteException {
        return ((EJSJDBCPersisterCMPTaskDescriptionBean_796804e8) persister).findByTaskIdAndLanguageId(taskId, languageId);
    }

    /**
     * The order of steps is fixed: the key can only be read after ejbCreate has set the bean's
     * fields, and ejbPostCreate runs only once postCreateWrapper has produced the reference that
     * is returned.
     */
    public TaskDescription create(EntityCreationData entityCreationData)
            throws CreateException, FinderException, NamingException, RemoteException {
        BeanO beanO = null;
        // A return from the try block also passes through finally, so this flag is what keeps a
        // successful create from reaching createFailure.
        boolean createFailed = false;
        TaskDescription result = null;
        try {
            beanO = super.createBeanO();
            TaskDescriptionBean bean = (TaskDescriptionBean) beanO.getEnterpriseBean();
            bean.ejbCreate(entityCreationData);
            Object key = keyFromBean(bean);
            result = postCreateWrapper(beanO, key);
            bean.ejbPostCreate(entityCreationData);
            afterPostCreateWrapper(beanO, key);
            return result;
        } catch (CreateException e) {
            // The four checked exceptions in the throws clause are rethrown unchanged after the
            // flag is set.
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
            // Anything else, including runtime exceptions and errors, leaves as a
            // CreateFailureException built from the original.
            createFailed = true;
            throw new CreateFailureException(e);
        } finally {
            // If createBeanO itself threw, beanO is still null when it reaches createFailure.
            if (createFailed)
                super.createFailure(beanO);
        }
    }

    public TaskDescription findByPrimaryKey(TaskDescriptionKey primaryKey)
            throws FinderException, RemoteException {
        return ((EJSJDBCPersisterCMPTaskDescriptionBean_796804e8) persister).findByPrimaryKey(primaryKey);
    }

    /**
     * Uses the finder type rather than the JDBC persister cast, and getEnumeration turns its raw
     * result into the Enumeration returned.
     */
    public Enumeration findByTaskId(Long taskId)
            throws FinderException, RemoteException {
        return super
                .getEnumeration(((EJSFinderTaskDescriptionBean) persister).findByTaskId(taskId));
    }

    /**
     * Same pipeline as the EntityCreationData overload; the two arguments go to both ejbCreate and
     * ejbPostCreate.
     */
    public TaskDescription create(Long argTaskId, Integer argLanguageId)
            throws CreateException, FinderException, NamingException, RemoteException {
        BeanO beanO = null;
        boolean createFailed = false;
        TaskDescription result = null;
        try {
            beanO = super.createBeanO();
            TaskDescriptionBean bean = (TaskDescriptionBean) beanO.getEnterpriseBean();
            bean.ejbCreate(argTaskId, argLanguageId);
            Object key = keyFromBean(bean);
            result = postCreateWrapper(beanO, key);
            bean.ejbPostCreate(argTaskId, argLanguageId);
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
     * Copies the bean's taskId and languageId references into a new key on each call; a bean of
     * another class fails the cast.
     */
    public Object keyFromBean(EntityBean entitybean) {
        TaskDescriptionBean tmpEJB = (TaskDescriptionBean)entitybean;
        TaskDescriptionKey keyClass = new TaskDescriptionKey();
        keyClass.taskId = tmpEJB.taskId;
        keyClass.languageId = tmpEJB.languageId;
        return keyClass;
    }

    /**
     * Builds the same key shape without a bean, for example (7L, -1) gives taskId 7 and languageId
     * -1; null arguments are stored as given.
     */
    public TaskDescriptionKey keyFromFields(Long taskId, Integer languageId) {
        TaskDescriptionKey keyClass = new TaskDescriptionKey();
        keyClass.taskId = taskId;
        keyClass.languageId = languageId;
        return keyClass;
    }
}
