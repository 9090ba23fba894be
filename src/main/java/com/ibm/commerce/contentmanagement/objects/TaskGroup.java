package com.ibm.commerce.contentmanagement.objects;

/**
 * A TaskGroup represents a group of logically related activities, encapsulating an external content change.
 * These activities are encapsulated in Task entities.
 */
public interface TaskGroup extends com.ibm.commerce.security.Protectable, javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.contentmanagement.objimpl.TaskGroupBase {

	/**
	 * Constant only; the interface adds no methods of its own beyond the ones it extends.
	 */
	public static final String COPYRIGHT =
			"(c) Copyright International Business "
			+ "Machines Corporation 1996,2008";

}
