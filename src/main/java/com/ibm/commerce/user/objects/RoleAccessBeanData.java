/*
 * Declares the role id and name that a role access bean exposes; the getters may fail with remote,
 * create, finder or naming exceptions, and the setters throw nothing.
 */
package com.ibm.commerce.user.objects;

public abstract interface RoleAccessBeanData {

	public abstract String getRoleId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public abstract void setRoleId(java.lang.String newValue);

	public abstract java.lang.String getName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public abstract void setName(java.lang.String newValue);
}
