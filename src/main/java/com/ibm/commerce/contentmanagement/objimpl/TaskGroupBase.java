/*
 * Remote EJB interface for a task group that declares one method of its own, getTaskGroupId,
 * returning a Long.
 */
package com.ibm.commerce.contentmanagement.objimpl;

public interface TaskGroupBase extends javax.ejb.EJBObject

{
	static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";

	public java.lang.Long getTaskGroupId() throws java.rmi.RemoteException;
}
