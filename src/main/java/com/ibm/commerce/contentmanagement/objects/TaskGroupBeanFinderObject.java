package com.ibm.commerce.contentmanagement.objects;

/**
 * A TaskGroup represents a group of logically related activities, encapsulating an external content change.
 * These activities are encapsulated in Task entities.
 */

public class TaskGroupBeanFinderObject extends com.ibm.commerce.contentmanagement.objsrc.TaskGroupBeanFinderObjectBase {

	/**
	 * Constant only; finder logic is in the base class.
	 */
	public static final String COPYRIGHT =
			"(c) Copyright International Business "
			+ "Machines Corporation 1996,2008";

}
