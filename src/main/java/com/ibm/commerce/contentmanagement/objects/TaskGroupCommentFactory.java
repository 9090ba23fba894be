/*
 * Client-side factory that gets the task group comment home through its superclass and forwards
 * finder and create calls to it. getHomeInterface and getDefaultJNDIName tell the superclass which
 * home to look up. setTaskGroupCommentHome and resetTaskGroupCommentHome pass a home to, or reset,
 * the state the superclass keeps.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class TaskGroupCommentFactory extends	com.ibm.etools.ejb.client.runtime.AbstractEJBFactory
{
    
    /**
     * Used by every forwarding method in this class. It declares RemoteException, while the public
     * acquireTaskGroupCommentHome declares NamingException.
     */
    protected TaskGroupCommentHome _acquireTaskGroupCommentHome() throws RemoteException
    {
        return (TaskGroupCommentHome) _acquireEJBHome();
    }

    public TaskGroupCommentHome acquireTaskGroupCommentHome() throws NamingException
    {
        return (TaskGroupCommentHome) acquireEJBHome();
    }

    public String getDefaultJNDIName()
    {
        // Same JNDI name as TaskGroupCommentAccessBean.defaultJNDIName.
        return "ejb/com/ibm/commerce/contentmanagement/objects/TaskGroupCommentHome";
    }

    protected Class getHomeInterface()
    {
        return TaskGroupCommentHome.class;
    }

    public void resetTaskGroupCommentHome()
    {
        resetEJBHome();
    }
    
    public void setTaskGroupCommentHome(TaskGroupCommentHome home)
    {
        setEJBHome(home);
    }

    
    public TaskGroupComment findByPrimaryKey(TaskGroupCommentKey primaryKey)
        throws FinderException, RemoteException
    {
        // Each forwarding method asks the superclass for the home on every call and passes its
        // arguments unchanged.
        return _acquireTaskGroupCommentHome().findByPrimaryKey(primaryKey);
    }

    
    public TaskGroupComment create(java.lang.Long argTaskGroupId, java.lang.Long argMemberId, java.sql.Timestamp argPostedDate)
        throws CreateException, FinderException, NamingException, RemoteException
    {
        return _acquireTaskGroupCommentHome().create(argTaskGroupId, argMemberId, argPostedDate);
    }
    
    public TaskGroupComment create(EntityCreationData entityCreationData)
            throws CreateException, FinderException, NamingException, RemoteException {
        return _acquireTaskGroupCommentHome().create(entityCreationData);
    }

    public java.util.Enumeration findByTaskGroupId(java.lang.Long taskGroupId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        return _acquireTaskGroupCommentHome().findByTaskGroupId(taskGroupId);
        
    }

}
