package com.ibm.commerce.contentmanagement.objects;

/**
 * Finders for Workspace. Identifier, workspace id and task group id each resolve to a single
 * workspace. Member and status lookups return several.
 */
public interface EJSFinderWorkspaceBean

{
  /**
   * Generated for IVJ finder findByStatus(Integer)
   */
  public com.ibm.ejs.persistence.EJSFinder findByStatus(java.lang.Integer status)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByMemberIdAndStatus(Long, Integer)
   */
  public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStatus(java.lang.Long memberId, java.lang.Integer status)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByIdentifier(String)
   */
  public com.ibm.commerce.contentmanagement.objects.Workspace findByIdentifier(java.lang.String identifier)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByWorkspaceId(Long)
   */
  public com.ibm.commerce.contentmanagement.objects.Workspace findByWorkspaceId(java.lang.Long workspaceId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByMemberIdAndCompleteOrCancelledStatus(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndCompleteOrCancelledStatus(java.lang.Long memberId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTaskGroupId(Long)
   */
  public com.ibm.commerce.contentmanagement.objects.Workspace findByTaskGroupId(java.lang.Long taskGroupId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByMemberId(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByMemberId(java.lang.Long memberId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;
}
