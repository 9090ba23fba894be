/*
 * Extends TaskQueryHelperBase with no overrides, so all query logic is inherited.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objsrc.TaskQueryHelperBase;

/**
 * Query helper for Task entities.
 *
 */
public class TaskQueryHelper extends TaskQueryHelperBase { 
	public static final String COPYRIGHT =           "(c) Copyright International Business Machines Corporation 1996,2008";	
}
