/*
 * Remote view of one workspace-to-task-group relation entity, joining the EJB object contract,
 * copy-helper caching and base business methods.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objimpl.WorkspaceTaskGroupRelBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

public interface WorkspaceTaskGroupRel extends EJBObject, CopyHelper, WorkspaceTaskGroupRelBase {

	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";
}
