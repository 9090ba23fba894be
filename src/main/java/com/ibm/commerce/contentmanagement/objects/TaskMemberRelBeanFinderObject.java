/*
 * Finder object for the TaskMemberRel bean; all of its behaviour comes from the base class it
 * extends.
 */
package com.ibm.commerce.contentmanagement.objects;

public class TaskMemberRelBeanFinderObject extends com.ibm.commerce.contentmanagement.objsrc.TaskMemberRelBeanFinderObjectBase
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
