/*
 * Remote home type joining the shared home methods with EJBHome.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objimpl.WorkspaceDescriptionHomeBase;

public interface WorkspaceDescriptionHome extends
		WorkspaceDescriptionHomeBase, javax.ejb.EJBHome {
}
