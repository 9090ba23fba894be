/*
 * Remote EJB interface for a task that declares one method of its own, getTaskId, returning a
 * Long.
 */
package com.ibm.commerce.contentmanagement.objimpl;

public interface TaskBase extends javax.ejb.EJBObject {
	static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";

	public java.lang.Long getTaskId() throws java.rmi.RemoteException;
}
