/*
 * Remote role entity interface that adds description access to the base role methods and
 * copy-helper support.
 */
package com.ibm.commerce.user.objects;

import javax.ejb.EJBObject;

public interface Role extends com.ibm.commerce.user.objimpl.RoleBase, com.ibm.ivj.ejb.runtime.CopyHelper, EJBObject {

	public String getDescription() throws java.rmi.RemoteException;
	public void setDescription( String description ) throws java.rmi.RemoteException;
}
