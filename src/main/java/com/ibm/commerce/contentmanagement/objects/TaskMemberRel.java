/*
 * Remote interface of the TaskMemberRel entity. It combines the EJB object, copy-helper and base
 * business interfaces and adds no methods of its own.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface TaskMemberRel extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.contentmanagement.objimpl.TaskMemberRelBase {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
