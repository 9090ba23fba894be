/*
 * Declares the single finder that the relation home's findByWorkspaceId casts its persister to and
 * then calls.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface EJSFinderWorkspaceTaskGroupRelBean

{
  /**
   * Generated for IVJ finder findByWorkspaceId(Long)
   */
  public com.ibm.ejs.persistence.EJSFinder findByWorkspaceId(java.lang.Long workspaceId)
    throws javax.ejb.FinderException,
    java.rmi.RemoteException;
}
