/*
 * Remote interface for a task group description entity that combines EJBObject, CopyHelper and the
 * business methods of TaskGroupDescriptionBase.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface TaskGroupDescription extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.contentmanagement.objimpl.TaskGroupDescriptionBase {
	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
}
