/*
 * Home for the relation entity, taking its create and finder methods from the base interface.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objimpl.WorkspaceTaskGroupRelHomeBase;

import javax.ejb.EJBHome;

public interface WorkspaceTaskGroupRelHome extends WorkspaceTaskGroupRelHomeBase, EJBHome {
}
