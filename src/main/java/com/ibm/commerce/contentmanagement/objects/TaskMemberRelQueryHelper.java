/*
 * Subclasses TaskMemberRelQueryHelperBase without overriding anything, so all of its behaviour
 * comes from that base class.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objsrc.TaskMemberRelQueryHelperBase;

/**
 * Query helper for TaskMemberRel entities.
 *
 */
public class TaskMemberRelQueryHelper extends TaskMemberRelQueryHelperBase { 
	/**
	 * Being static final with a literal value, this is a compile-time constant.
	 */
	public static final String COPYRIGHT =           "(c) Copyright International Business Machines Corporation 1996,2008";	
}
