package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objimpl.TaskDescriptionBase;

/**
 * Enterprise Java bean component interface for entity bean TaskDescription.
 */
public interface TaskDescription extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, TaskDescriptionBase
{
	/**
	 * Remote interface for TaskDescription; the business methods come from TaskDescriptionBase and
	 * the copy methods from CopyHelper.
	 */
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";
}
