/*
 * Declares the one task-group comment query, by task-group id, which returns an EJSFinder rather
 * than a single entity.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface EJSFinderTaskGroupCommentBean

{
  /**
   * Generated for IVJ finder findByTaskGroupId(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByTaskGroupId(java.lang.Long taskGroupId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;
}
