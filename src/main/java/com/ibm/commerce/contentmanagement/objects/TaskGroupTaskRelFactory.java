/*
 * Client-side factory for TaskGroupTaskRel entities. It supplies the JNDI name and home interface
 * class to the inherited factory base, and casts the home that base returns to
 * TaskGroupTaskRelHome. It then forwards primary-key lookups and both create forms to that home.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.etools.ejb.client.runtime.AbstractEJBFactory;

/**
 * This is EJB-Client factory class
 */

public class TaskGroupTaskRelFactory extends AbstractEJBFactory
{
	protected TaskGroupTaskRelHome _acquireTaskGroupTaskRelHome() throws java.rmi.RemoteException
	{
		return (TaskGroupTaskRelHome) _acquireEJBHome();
	}
	public TaskGroupTaskRelHome acquireTaskGroupTaskRelHome() throws javax.naming.NamingException
	{
		return (TaskGroupTaskRelHome) acquireEJBHome();
	}
	public String getDefaultJNDIName()
	{
		// Same JNDI name as TaskGroupTaskRelAccessBean.defaultJNDIName; keep the two equal so the
		// factory and the access bean reach the same home.
		return "ejb/com/ibm/commerce/contentmanagement/objects/TaskGroupTaskRelHome";
	}
	protected Class getHomeInterface()
	{
		return TaskGroupTaskRelHome.class;
	}
	public void resetTaskGroupTaskRelHome()
	{
		resetEJBHome();
	}
	public void setTaskGroupTaskRelHome(TaskGroupTaskRelHome home)
	{
		setEJBHome(home);
	}
	/**
	 * Each finder and create call goes through the protected accessor, so a failure to get the
	 * home surfaces as RemoteException rather than the NamingException declared by the public
	 * accessor.
	 */
	public TaskGroupTaskRel findByPrimaryKey(TaskGroupTaskRelKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireTaskGroupTaskRelHome().findByPrimaryKey(primaryKey);
	}
	public TaskGroupTaskRel create(java.lang.Long argTaskGroupId, java.lang.Long argTaskId) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException
	{
		return _acquireTaskGroupTaskRelHome().create(argTaskGroupId, argTaskId);
	}
	public TaskGroupTaskRel create(EntityCreationData entityCreationData) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException
	{
		return _acquireTaskGroupTaskRelHome().create(entityCreationData);
	}
}
