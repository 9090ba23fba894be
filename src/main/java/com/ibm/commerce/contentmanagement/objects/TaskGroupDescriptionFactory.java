/*
 * Client-side factory for TaskGroupDescription homes: each create and finder casts the home
 * obtained from the base factory to TaskGroupDescriptionHome, forwards its arguments unchanged and
 * returns the home's result. setTaskGroupDescriptionHome and resetTaskGroupDescriptionHome pass a
 * home to the base factory, or reset it, through setEJBHome and resetEJBHome.
 */
package com.ibm.commerce.contentmanagement.objects;

public class TaskGroupDescriptionFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {
/**
 * Used by the create and finder methods; unlike acquireTaskGroupDescriptionHome it goes through
 * _acquireEJBHome and declares RemoteException rather than NamingException.
 */
protected TaskGroupDescriptionHome _acquireTaskGroupDescriptionHome() throws java.rmi.RemoteException {
  return (TaskGroupDescriptionHome)_acquireEJBHome();
}
public TaskGroupDescriptionHome acquireTaskGroupDescriptionHome()
                    throws javax.naming.NamingException {
  return (TaskGroupDescriptionHome)acquireEJBHome();
}
public String getDefaultJNDIName() {
  // Fixed JNDI path returned as the default name; it follows the home interface's package and
  // name.
  return "ejb/com/ibm/commerce/contentmanagement/objects/TaskGroupDescriptionHome";
}
protected Class getHomeInterface() {
  return TaskGroupDescriptionHome.class;
}
public void resetTaskGroupDescriptionHome() {
  resetEJBHome();
}
public void setTaskGroupDescriptionHome(TaskGroupDescriptionHome home) {
  setEJBHome(home);
}
public TaskGroupDescription findByPrimaryKey(TaskGroupDescriptionKey primaryKey)
  throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupDescriptionHome().findByPrimaryKey(primaryKey);
}
public TaskGroupDescription create(java.lang.Long argTaskGroupId, java.lang.Integer argLanguageId)
  throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
    return _acquireTaskGroupDescriptionHome().create(argTaskGroupId, argLanguageId);
}
public TaskGroupDescription findByTaskGroupIdAndLanguageId(java.lang.Long taskGroupId, java.lang.Integer languageId)
  throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupDescriptionHome().findByTaskGroupIdAndLanguageId(taskGroupId, languageId);
}
public TaskGroupDescription create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
  throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
    return _acquireTaskGroupDescriptionHome().create(entityCreationData);
}
/**
 * Returns an Enumeration because the key pairs a task group id with a language id, so one task
 * group id can match several descriptions, unlike findByTaskGroupIdAndLanguageId.
 */
public java.util.Enumeration findByTaskGroupId(java.lang.Long taskGroupId)
  throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupDescriptionHome().findByTaskGroupId(taskGroupId);
}
}
