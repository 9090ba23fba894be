/*
 * Remote home type joining the shared workspace home methods with EJBHome.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objimpl.WorkspaceHomeBase;

public interface	WorkspaceHome
	extends WorkspaceHomeBase, javax.ejb.EJBHome {
}
