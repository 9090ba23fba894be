/*
 * Creates and looks up TaskGroup entities, each keyed by a single taskGroupId. Both create
 * overloads take a bean from the inherited createBeanO and call ejbCreate. They then take the key
 * from the bean through keyFromBean, register it with postCreateWrapper, and call ejbPostCreate
 * then afterPostCreateWrapper. Finders that return one entity cast the inherited persister to the
 * JDBC persister class. Finders over workspace, status, status arrays or template type cast it to
 * the finder type and wrap the result with getEnumeration. A failed create sends the bean instance
 * to createFailure before rethrowing.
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

public class EJSCMPTaskGroupHomeBean_8d33c0b6
extends EJSHome
{

    /**
     * Changing this value makes already serialized instances unreadable.
     */
    static final long serialVersionUID = 61L;

    public EJSCMPTaskGroupHomeBean_8d33c0b6()
        throws RemoteException
    {
    }

    /**
     * Calls the inherited postCreate with true and casts the outcome to the TaskGroup returned by
     * both create overloads.
     */
    public TaskGroup postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        return (TaskGroup) super.postCreate(beanO, ejsKey, true);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        super.afterPostCreate(beanO, ejsKey);
    }

    /**
     * The status array is passed to the finder as given; no null or empty check is made here, so
     * that case is decided by the finder.
     */
    public Enumeration findByWorkspaceIdAndMultipleStatus(Long workspaceId, Integer statuses[])
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderTaskGroupBean)persister).findByWorkspaceIdAndMultipleStatus(workspaceId, statuses));
    }

    public TaskGroup findByPrimaryKey(TaskGroupKey primaryKey)
        throws FinderException, RemoteException
    {
        return ((EJSJDBCPersisterCMPTaskGroupBean_8d33c0b6)persister).findByPrimaryKey(primaryKey);
    }

    /**
     * Same pass-through of the array as the matching-status variant, with the finder's negated
     * query; its rows become an Enumeration.
     */
    public Enumeration findByWorkspaceIdAndNotMultipleStatus(Long workspaceId, Integer statuses[])
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderTaskGroupBean)persister).findByWorkspaceIdAndNotMultipleStatus(workspaceId, statuses));
    }

    /**
     * Status-array finder with no workspace restriction; the array goes to the finder unchanged.
     */
    public Enumeration findByMultipleStatus(Integer statuses[])
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderTaskGroupBean)persister).findByMultipleStatus(statuses));
    }

    public Enumeration findByStatus(Integer status)
        throws FinderException, RemoteException
    {
        return super.getEnumeration(((EJSFinderTaskGroupBean)persister).findByStatus(status));
    }

    /**
     * Key derivation depends on ejbCreate having set taskGroupId on the bean, and ejbPostCreate
     * must come after postCreateWrapper has produced the returned reference.
     */
    public TaskGroup create(EntityCreationData entityCreationData)
        throws CreateException, FinderException, NamingException, RemoteException
    {
        BeanO beanO = null;
        // Required because the normal return also passes through finally; without the flag a
        // successful create would call createFailure.
        boolean createFailed = false;
        TaskGroup result = null;
        try
        {
            beanO = super.createBeanO();
            TaskGroupBean bean = (TaskGroupBean)beanO.getEnterpriseBean();
            bean.ejbCreate(entityCreationData);
            Object key = keyFromBean(bean);
            result = postCreateWrapper(beanO, key);
            bean.ejbPostCreate(entityCreationData);
            afterPostCreateWrapper(beanO, key);
            return result;
        }
        catch(CreateException e)
            {
                // Declared checked exceptions are rethrown unchanged after the failure is marked.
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
            // Undeclared throwables, runtime ones included, are wrapped in CreateFailureException
            // holding the original.
            throw new CreateFailureException(e);
                }
        finally
            {
                // beanO is still null here when createBeanO is what threw.
                if(createFailed) super.createFailure(beanO);
                }
        }

    /**
     * The status argument never goes into the key; the key is the taskGroupId that ejbCreate
     * leaves on the bean, so if none is set the key holds null.
     */
    public TaskGroup create(Integer argStatus)
        throws CreateException, FinderException, NamingException, RemoteException
    {
        BeanO beanO = null;
        boolean createFailed = false;
        TaskGroup result = null;
        try
        {
            beanO = super.createBeanO();
            TaskGroupBean bean = (TaskGroupBean)beanO.getEnterpriseBean();
            bean.ejbCreate(argStatus);
            Object key = keyFromBean(bean);
            result = postCreateWrapper(beanO, key);
            bean.ejbPostCreate(argStatus);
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

    public Enumeration findByTemplateType(Integer templateType)
        throws FinderException, RemoteException
    {
        return super.getEnumeration(((EJSFinderTaskGroupBean)persister).findByTemplateType(templateType));
    }

    /**
     * Single-result finder; a persister that is not the JDBC persister class fails the cast.
     */
    public TaskGroup findByIdentifier(String identifier)
        throws FinderException, RemoteException
    {
        return ((EJSJDBCPersisterCMPTaskGroupBean_8d33c0b6)persister).findByIdentifier(identifier);
    }

    /**
     * Returns one TaskGroup for a task id, through the same JDBC persister cast.
     */
    public TaskGroup findByTaskId(Long taskId)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPTaskGroupBean_8d33c0b6)persister).findByTaskId(taskId);
    }

    /**
     * Both ids go to the persister, which returns at most one entity rather than an Enumeration.
     */
    public TaskGroup findByWorkspaceIdAndTaskGroupId(Long workspaceId, Long taskGroupId)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPTaskGroupBean_8d33c0b6)persister).findByWorkspaceIdAndTaskGroupId(workspaceId, taskGroupId);
    }

    public Enumeration findByWorkspaceId(Long workspaceId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderTaskGroupBean)persister).findByWorkspaceId(workspaceId));
    }

    /**
     * Negated status-array finder across all workspaces; the array is forwarded as is.
     */
    public Enumeration findByNotMultipleStatus(Integer statuses[])
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderTaskGroupBean)persister).findByNotMultipleStatus(statuses));
    }

    /**
     * Looks up by the key's own field through the persister's own finder rather than through
     * findByPrimaryKey.
     */
    public TaskGroup findByTaskGroupId(Long taskGroupId)
        throws FinderException, RemoteException
    {
        return ((EJSJDBCPersisterCMPTaskGroupBean_8d33c0b6)persister).findByTaskGroupId(taskGroupId);
    }

    public Enumeration findByWorkspaceIdAndStatus(Long workspaceId, Integer status)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderTaskGroupBean)persister).findByWorkspaceIdAndStatus(workspaceId, status));
    }

    /**
     * Copies taskGroupId by reference into a new key; only a TaskGroupBean passes the cast.
     */
    public Object keyFromBean(EntityBean entitybean) {
        TaskGroupBean tmpEJB = (TaskGroupBean)entitybean;
        TaskGroupKey keyClass = new TaskGroupKey();
        keyClass.taskGroupId = tmpEJB.taskGroupId;
        return keyClass;
    }

    /**
     * Example: 10L yields a key with taskGroupId 10; a null argument stays null.
     */
    public TaskGroupKey keyFromFields(Long taskGroupId) {
        TaskGroupKey keyClass = new TaskGroupKey();
        keyClass.taskGroupId = taskGroupId;
        return keyClass;
    }
}
