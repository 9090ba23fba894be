/*
 * Concrete Workspace finder object adding no methods, so all behavior comes from
 * WorkspaceBeanFinderObjectBase.
 */
package com.ibm.commerce.contentmanagement.objects;

public class WorkspaceBeanFinderObject extends com.ibm.commerce.contentmanagement.objsrc.WorkspaceBeanFinderObjectBase {
	public final static String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
}
