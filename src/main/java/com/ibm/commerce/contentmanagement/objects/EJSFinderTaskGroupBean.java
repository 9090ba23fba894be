package com.ibm.commerce.contentmanagement.objects;

/**
 * Finders for TaskGroup. The Integer[] status variants match a set of statuses, or exclude a set
 * in the "Not" variants. Single-entity finders return TaskGroup directly.
 */
public interface EJSFinderTaskGroupBean

{
  /**
   * Generated for IVJ finder findByWorkspaceIdAndMultipleStatus(Long, Integer[])
   */
  public com.ibm.ejs.persistence.EJSFinder findByWorkspaceIdAndMultipleStatus(java.lang.Long workspaceId, java.lang.Integer[] status)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByWorkspaceIdAndNotMultipleStatus(Long, Integer[])
   */
  public com.ibm.ejs.persistence.EJSFinder findByWorkspaceIdAndNotMultipleStatus(java.lang.Long workspaceId, java.lang.Integer[] status)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByMultipleStatus(Integer[])
   */
  public com.ibm.ejs.persistence.EJSFinder findByMultipleStatus(java.lang.Integer[] status)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByStatus(Integer)
   */
  public com.ibm.ejs.persistence.EJSFinder findByStatus(java.lang.Integer status)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTemplateType(Integer)
   */
  public com.ibm.ejs.persistence.EJSFinder findByTemplateType(java.lang.Integer templateType)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByIdentifier(String)
   */
  public com.ibm.commerce.contentmanagement.objects.TaskGroup findByIdentifier(java.lang.String identifier)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTaskId(Long)
   */
  public com.ibm.commerce.contentmanagement.objects.TaskGroup findByTaskId(java.lang.Long taskId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByWorkspaceIdAndTaskGroupId(Long, Long)
   */
  public com.ibm.commerce.contentmanagement.objects.TaskGroup findByWorkspaceIdAndTaskGroupId(java.lang.Long workspaceId, java.lang.Long taskGroupId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByWorkspaceId(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByWorkspaceId(java.lang.Long workspaceId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByNotMultipleStatus(Integer[])
   */
  public com.ibm.ejs.persistence.EJSFinder findByNotMultipleStatus(java.lang.Integer[] status)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTaskGroupId(Long)
   */
  public com.ibm.commerce.contentmanagement.objects.TaskGroup findByTaskGroupId(java.lang.Long taskGroupId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByWorkspaceIdAndStatus(Long, Integer)
   */
  public com.ibm.ejs.persistence.EJSFinder findByWorkspaceIdAndStatus(java.lang.Long workspaceId, java.lang.Integer status)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;
}
