package com.ibm.commerce.contentmanagement.objects;

/**
 * Finders for task descriptions. A lookup by task id and language id returns one entity. A lookup
 * by task id alone may return several.
 */
public interface EJSFinderTaskDescriptionBean

{
  /**
   * Generated for IVJ finder findByTaskIdAndLanguageId(Long, Integer)
   */
  public com.ibm.commerce.contentmanagement.objects.TaskDescription findByTaskIdAndLanguageId(java.lang.Long taskId, java.lang.Integer languageId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByTaskId(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByTaskId(java.lang.Long taskId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;
}
