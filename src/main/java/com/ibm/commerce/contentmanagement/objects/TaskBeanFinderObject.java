package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objsrc.TaskBeanFinderObjectBase;

/**
 * Finder object for Task; all finder behaviour comes from TaskBeanFinderObjectBase.
 */
public class TaskBeanFinderObject extends TaskBeanFinderObjectBase
{
	public static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";
}
