/*
 * Read contract for a relation's workspace and task group ids, which the access bean implements
 * from its copy-helper cache.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface WorkspaceTaskGroupRelAccessBeanData {
public  java.lang.Long getWorkspaceId ()
  throws
  java.rmi.RemoteException,
  javax.ejb.CreateException,
  javax.ejb.FinderException,
  javax.naming.NamingException;
public  java.lang.Long getTaskGroupId ()
  throws
  java.rmi.RemoteException,
  javax.ejb.CreateException,
  javax.ejb.FinderException,
  javax.naming.NamingException;
}
