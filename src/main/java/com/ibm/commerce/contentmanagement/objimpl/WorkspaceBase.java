/*
 * Remote interface for a workspace that exposes only its member id, read from the bean's memberId
 * field.
 */
package com.ibm.commerce.contentmanagement.objimpl;

public interface WorkspaceBase extends javax.ejb.EJBObject
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public java.lang.Long getMemberId() throws java.rmi.RemoteException;
}
