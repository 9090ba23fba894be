/*
 * Remote interface for a task group comment entity, combining EJBObject, copy-helper support and
 * base attribute methods.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface TaskGroupComment extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.contentmanagement.objimpl.TaskGroupCommentBase {

	public static final String COPYRIGHT =
			"(c) Copyright International Business "
			+ "Machines Corporation 1996,2008";

}
