/*
 * Declares two workspace description queries. The query by workspace id returns an EJSFinder, and
 * the query by workspace id plus language id returns one WorkspaceDescription directly.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface EJSFinderWorkspaceDescriptionBean

{
  /**
   * Generated for IVJ finder findByWorkspaceIdAndLanguageId(Long, Integer)
   */
  public com.ibm.commerce.contentmanagement.objects.WorkspaceDescription findByWorkspaceIdAndLanguageId(java.lang.Long workspaceId, java.lang.Integer languageId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;

  /**
   * Generated for IVJ finder findByWorkspaceId(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByWorkspaceId(java.lang.Long workspaceId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;
}
