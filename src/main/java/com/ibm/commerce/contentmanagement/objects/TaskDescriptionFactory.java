/*
 * Client factory for the task description home. It supplies the home's JNDI name and interface
 * class to the base factory, which acquires, sets or resets the home. Each finder and create
 * method fetches the home through _acquireTaskDescriptionHome and forwards its arguments
 * unchanged. Callers therefore receive remote TaskDescription objects rather than access beans.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;

import javax.naming.NamingException;

/**
 * Component factory class for component TaskDescription
 */
public  class TaskDescriptionFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {
public TaskDescriptionFactory() {
	super();
}
/**
 * _acquireTaskDescriptionHome
 */
protected TaskDescriptionHome _acquireTaskDescriptionHome()
	throws java.rmi.RemoteException {
	// Uses _acquireEJBHome, which declares RemoteException, while acquireTaskDescriptionHome uses
	// acquireEJBHome, which declares NamingException. Every finder and create method here goes
	// through this protected variant.
	return (TaskDescriptionHome) _acquireEJBHome();
}
/**
 * acquireTaskDescriptionHome
 */
public TaskDescriptionHome acquireTaskDescriptionHome()
	throws javax.naming.NamingException {
	return (TaskDescriptionHome) acquireEJBHome();
}
/**
This method returns the default JNDI name of the Home for the target EJB.  
@return java.lang.String
*/
public String getDefaultJNDIName() {
	// Matches TaskDescriptionAccessBean.defaultJNDIName, so the factory and the access bean
	// resolve the same home.
	return "ejb/com/ibm/commerce/contentmanagement/objects/TaskDescriptionHome";
}
/**
 * getHomeInterface
 */
protected Class getHomeInterface() {
	// Tells the base factory which home interface type to expect.
	return TaskDescriptionHome.class;
}
/**
 * resetTaskDescriptionHome
 */
public void resetTaskDescriptionHome() {
	resetEJBHome();
}
/**
 * setTaskDescriptionHome
 */
public void setTaskDescriptionHome(
	TaskDescriptionHome home)
	{
	setEJBHome(home);
}
/**
 * findByPrimaryKey
 */
public TaskDescription findByPrimaryKey(final TaskDescriptionKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
return _acquireTaskDescriptionHome().findByPrimaryKey(primaryKey);
}
/**
 * findByTaskIdAndLanguageId
 */
public TaskDescription findByTaskIdAndLanguageId(Long taskId, Integer languageId)
	throws javax.ejb.FinderException, java.rmi.RemoteException {
	return _acquireTaskDescriptionHome().findByTaskIdAndLanguageId(taskId, languageId);
}
/**
* create
*/
public TaskDescription create(EntityCreationData entityCreationData)
	throws javax.ejb.CreateException, javax.ejb.FinderException, NamingException, java.rmi.RemoteException {
return _acquireTaskDescriptionHome().create(entityCreationData);
}
/**
* create
*/
public TaskDescription create(
	final Long argTaskId,
	final Integer argLanguageId)
	throws javax.ejb.CreateException, javax.ejb.FinderException, NamingException, java.rmi.RemoteException {
return _acquireTaskDescriptionHome().create( argTaskId, argLanguageId);
}
/**
 * findByTaskId
 */
public java.util.Enumeration findByTaskId(Long taskId)
	throws javax.ejb.FinderException, java.rmi.RemoteException {
	return _acquireTaskDescriptionHome().findByTaskId(taskId);
}
}
