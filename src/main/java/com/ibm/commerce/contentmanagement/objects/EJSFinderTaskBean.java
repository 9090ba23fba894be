package com.ibm.commerce.contentmanagement.objects;

/**
 * Finder methods for Task. Methods that return EJSFinder may match many rows. Methods that return
 * Task expect a single match.
 */
public interface EJSFinderTaskBean

{
  /**
   * Generated for IVJ finder findByTaskGroupIdAndTypeAndStatus(Long, Integer, Integer)
   */
  public com.ibm.ejs.persistence.EJSFinder findByTaskGroupIdAndTypeAndStatus(java.lang.Long taskGroupId, java.lang.Integer type, java.lang.Integer status)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByMemberIdAndStatus(Long, Integer)
   */
  public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStatus(java.lang.Long memberId, java.lang.Integer status)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTaskGroupId(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByTaskGroupId(java.lang.Long taskGroupId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTaskGroupIdAndType(Long, Integer)
   */
  public com.ibm.ejs.persistence.EJSFinder findByTaskGroupIdAndType(java.lang.Long taskGroupId, java.lang.Integer type)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByIdentifier(String)
   */
  public com.ibm.commerce.contentmanagement.objects.Task findByIdentifier(java.lang.String identifier)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTaskId(Long)
   */
  public com.ibm.commerce.contentmanagement.objects.Task findByTaskId(java.lang.Long taskId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByMemberId(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByMemberId(java.lang.Long memberId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;
}
