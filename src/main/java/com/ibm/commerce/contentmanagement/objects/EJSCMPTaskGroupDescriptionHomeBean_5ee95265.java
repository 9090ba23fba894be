/*
 * Creates and looks up TaskGroupDescription entities, keyed by a task group id and a language id
 * pair. Each create overload takes a bean from the inherited createBeanO and calls its ejbCreate.
 * It then builds the key with keyFromBean, registers it through postCreateWrapper, and ends with
 * ejbPostCreate and afterPostCreateWrapper in that sequence. Single-result finders cast persister
 * to the JDBC persister class. The task-group finder casts it to the finder type and wraps the
 * rows via getEnumeration. On any failure during create the bean instance goes to createFailure
 * before the exception leaves.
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

public class EJSCMPTaskGroupDescriptionHomeBean_5ee95265
extends EJSHome
{

    /**
     * A different value would stop previously serialized instances from being read back.
     */
    static final long serialVersionUID = 61L;

    public EJSCMPTaskGroupDescriptionHomeBean_5ee95265()
        throws RemoteException
    {
    }

    /**
     * Calls the inherited postCreate with true; the returned object is cast to the
     * TaskGroupDescription handed back by create.
     */
    public TaskGroupDescription postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        return (TaskGroupDescription) super.postCreate(beanO, ejsKey, true);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        super.afterPostCreate(beanO, ejsKey);
    }

    /**
     * ejbCreate must populate the bean before keyFromBean reads it, and ejbPostCreate runs only
     * after postCreateWrapper has produced the result.
     */
    public TaskGroupDescription create(EntityCreationData entityCreationData)
        throws CreateException, FinderException, NamingException, RemoteException
    {
        BeanO beanO = null;
        // Distinguishes failure from the normal return, which also goes through finally; without
        // it successful creates would be reported to createFailure.
        boolean createFailed = false;
        TaskGroupDescription result = null;
        try
        {
            beanO = super.createBeanO();
            TaskGroupDescriptionBean bean = (TaskGroupDescriptionBean)beanO.getEnterpriseBean();
            bean.ejbCreate(entityCreationData);
            Object key = keyFromBean(bean);
            result = postCreateWrapper(beanO, key);
            bean.ejbPostCreate(entityCreationData);
            afterPostCreateWrapper(beanO, key);
            return result;
        }
        catch(CreateException e)
            {
                // The declared checked exceptions are rethrown as they are after marking the
                // failure.
                createFailed = true;
            throw e;
                }
        catch(FinderException e)
            {
                createFailed = true;
            throw e;
                }
        catch(NamingException e)
            {
                createFailed = true;
            throw e;
                }
        catch(RemoteException e)
            {
                createFailed = true;
            throw e;
                }
        catch(Throwable e)
            {
                createFailed = true;
            // Anything not declared, such as a runtime exception or error, is wrapped in
            // CreateFailureException.
            throw new CreateFailureException(e);
                }
        finally
            {
                // If the failure came from createBeanO, beanO is still null when passed here.
                if(createFailed) super.createFailure(beanO);
                }
        }

    public Enumeration findByTaskGroupId(Long taskGroupId)
        throws FinderException, RemoteException
    {
        // One task group can have a description per language, so the finder's result is wrapped
        // into an Enumeration.
        return super.getEnumeration(((EJSFinderTaskGroupDescriptionBean)persister).findByTaskGroupId(taskGroupId));
    }

    /**
     * Same create sequence with the task group id and language id given to both ejbCreate and
     * ejbPostCreate.
     */
    public TaskGroupDescription create(Long argTaskGroupId, Integer argLanguageId)
        throws CreateException, FinderException, NamingException, RemoteException
    {
        BeanO beanO = null;
        boolean createFailed = false;
        TaskGroupDescription result = null;
        try
        {
            beanO = super.createBeanO();
            TaskGroupDescriptionBean bean = (TaskGroupDescriptionBean)beanO.getEnterpriseBean();
            bean.ejbCreate(argTaskGroupId, argLanguageId);
            Object key = keyFromBean(bean);
            result = postCreateWrapper(beanO, key);
            bean.ejbPostCreate(argTaskGroupId, argLanguageId);
            afterPostCreateWrapper(beanO, key);
            return result;
        }
        catch(CreateException e)
            {
                createFailed = true;
            throw e;
                }
        catch(FinderException e)
            {
                createFailed = true;
            throw e;
                }
        catch(NamingException e)
            {
                createFailed = true;
            throw e;
                }
        catch(RemoteException e)
            {
                createFailed = true;
            throw e;
                }
        catch(Throwable e)
            {
                createFailed = true;
            throw new CreateFailureException(e);
                }
        finally
            {
                if(createFailed) super.createFailure(beanO);
                }
        }

    public TaskGroupDescription findByPrimaryKey(TaskGroupDescriptionKey primaryKey)
        throws FinderException, RemoteException
    {
        // A persister of any other class than the JDBC persister throws ClassCastException here.
        return ((EJSJDBCPersisterCMPTaskGroupDescriptionBean_5ee95265)persister).findByPrimaryKey(primaryKey);
    }

    /**
     * Returns one description for the pair, through the same JDBC persister cast as
     * findByPrimaryKey.
     */
    public TaskGroupDescription findByTaskGroupIdAndLanguageId(Long taskGroupId, Integer languageId)
        throws FinderException, RemoteException
    {
        return ((EJSJDBCPersisterCMPTaskGroupDescriptionBean_5ee95265)persister).findByTaskGroupIdAndLanguageId(taskGroupId, languageId);
    }

    /**
     * Copies the bean's taskGroupId and languageId into a new key; the entity bean passed must be
     * a TaskGroupDescriptionBean.
     */
    public Object keyFromBean(EntityBean entitybean) {
        TaskGroupDescriptionBean tmpEJB = (TaskGroupDescriptionBean)entitybean;
        TaskGroupDescriptionKey keyClass = new TaskGroupDescriptionKey();
        keyClass.taskGroupId = tmpEJB.taskGroupId;
        keyClass.languageId = tmpEJB.languageId;
        return keyClass;
    }

    /**
     * Example: (3L, -1) gives a key with taskGroupId 3 and languageId -1; nulls are stored
     * unchanged.
     */
    public TaskGroupDescriptionKey keyFromFields(Long taskGroupId, Integer languageId) {
        TaskGroupDescriptionKey keyClass = new TaskGroupDescriptionKey();
        keyClass.taskGroupId = taskGroupId;
        keyClass.languageId = languageId;
        return keyClass;
    }
}
