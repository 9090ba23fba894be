package com.ibm.commerce.contentmanagement.objects;

/**
 * Finders for task-member relations. Every one of them can return several rows.
 */
public interface EJSFinderTaskMemberRelBean

{
  /**
   * Generated for IVJ finder findByTaskIdAndMemberId(Long, Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByTaskIdAndMemberId(java.lang.Long taskId, java.lang.Long memberId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTaskGroupIdAndType(Long, Integer)
   */
  public com.ibm.ejs.persistence.EJSFinder findByTaskGroupIdAndType(java.lang.Long taskGroupId, java.lang.Integer type)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTaskId(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByTaskId(java.lang.Long taskId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;
}
