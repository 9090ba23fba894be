/*
 * Client-side factory for TaskGroup homes: every create and finder casts the home from the base
 * factory's _acquireEJBHome to TaskGroupHome and forwards its arguments unchanged. Finders that
 * take a primary key, task group id, task id or identifier return one TaskGroup, and the rest
 * return an Enumeration. setTaskGroupHome and resetTaskGroupHome pass a home to the base factory,
 * or reset it.
 */
package com.ibm.commerce.contentmanagement.objects;

public class TaskGroupFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {
/**
 * Protected path used by the forwarding methods; it declares RemoteException, while the public
 * acquireTaskGroupHome goes through acquireEJBHome and declares NamingException.
 */
protected TaskGroupHome _acquireTaskGroupHome() throws java.rmi.RemoteException {
  return (TaskGroupHome)_acquireEJBHome();
}
public TaskGroupHome acquireTaskGroupHome()
                    throws javax.naming.NamingException {
  return (TaskGroupHome)acquireEJBHome();
}
public String getDefaultJNDIName() {
  // Default JNDI path, built from the home interface's package and name.
  return "ejb/com/ibm/commerce/contentmanagement/objects/TaskGroupHome";
}
protected Class getHomeInterface() {
  return TaskGroupHome.class;
}
public void resetTaskGroupHome() {
  resetEJBHome();
}
public void setTaskGroupHome(TaskGroupHome home) {
  setEJBHome(home);
}
public TaskGroup findByPrimaryKey(TaskGroupKey primaryKey)
  throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().findByPrimaryKey(primaryKey);
}
/**
 * The home's create takes only a status, so the caller supplies no task group id here.
 */
public TaskGroup create(java.lang.Integer argStatus)
  throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().create(argStatus);
}
public java.util.Enumeration findByTemplateType(java.lang.Integer templateType)
  throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().findByTemplateType(templateType);
}
public java.util.Enumeration findByStatus(java.lang.Integer status)
  throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().findByStatus(status);
}
/**
 * Returns a single TaskGroup like findByPrimaryKey, but takes the bare Long instead of a
 * TaskGroupKey.
 */
public TaskGroup findByTaskGroupId(Long taskGroupId)
  throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().findByTaskGroupId(taskGroupId);
}
public java.util.Enumeration findByWorkspaceIdAndStatus(java.lang.Long wkspcId, java.lang.Integer status)
  throws java.rmi.RemoteException, javax.ejb.FinderException {
    return _acquireTaskGroupHome().findByWorkspaceIdAndStatus(wkspcId, status);
}
public java.util.Enumeration findByWorkspaceId(java.lang.Long wkspcId)
  throws java.rmi.RemoteException, javax.ejb.FinderException {
    return _acquireTaskGroupHome().findByWorkspaceId(wkspcId);
}
public TaskGroup create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
  throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().create(entityCreationData);
}
public TaskGroup findByIdentifier(String identifier)
  throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().findByIdentifier(identifier);
}
/**
 * Looks up a task group through a task id and returns one TaskGroup, not an Enumeration.
 */
public com.ibm.commerce.contentmanagement.objects.TaskGroup findByTaskId(java.lang.Long taskId)
  throws java.rmi.RemoteException, javax.ejb.FinderException {
    return _acquireTaskGroupHome().findByTaskId(taskId);
}
public com.ibm.commerce.contentmanagement.objects.TaskGroup findByWorkspaceIdAndTaskGroupId(java.lang.Long wkspcId, java.lang.Long taskGroupId)
  throws java.rmi.RemoteException, javax.ejb.FinderException {
    return _acquireTaskGroupHome().findByWorkspaceIdAndTaskGroupId(wkspcId, taskGroupId);
}
/**
 * Passes the statuses array to the home as is. This finder and the three after it differ only in
 * whether a workspace id is added and whether the statuses are to match or not match, as their
 * names put it.
 */
public  java.util.Enumeration findByWorkspaceIdAndMultipleStatus(java.lang.Long workspaceId, java.lang.Integer[] statuses)
throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().findByWorkspaceIdAndMultipleStatus(workspaceId, statuses);
}
public  java.util.Enumeration findByMultipleStatus(java.lang.Integer[] statuses)
throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().findByMultipleStatus(statuses);
}
public  java.util.Enumeration findByNotMultipleStatus(java.lang.Integer[] statuses)
throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().findByNotMultipleStatus(statuses);
}
public  java.util.Enumeration findByWorkspaceIdAndNotMultipleStatus(java.lang.Long workspaceId, java.lang.Integer[] statuses)
throws javax.ejb.FinderException, java.rmi.RemoteException {
    return _acquireTaskGroupHome().findByWorkspaceIdAndNotMultipleStatus(workspaceId, statuses);
}
}
