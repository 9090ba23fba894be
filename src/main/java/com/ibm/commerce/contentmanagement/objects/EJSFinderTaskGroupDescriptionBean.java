/*
 * Declares two task-group description queries. The query by task-group id returns an EJSFinder,
 * and the query by task-group id plus language id returns one TaskGroupDescription directly.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface EJSFinderTaskGroupDescriptionBean

{
  /**
   * Generated for IVJ finder findByTaskGroupId(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByTaskGroupId(java.lang.Long taskGroupId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTaskGroupIdAndLanguageId(Long, Integer)
   */
  public com.ibm.commerce.contentmanagement.objects.TaskGroupDescription findByTaskGroupIdAndLanguageId(java.lang.Long taskGroupId, java.lang.Integer languageId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;
}
