/*
 * Declares the fields a role description access bean exposes. Display name and description have
 * getters and setters. Role id and language id, the two parts of the key, are read-only. The
 * getters may fail with remote, create, finder or naming exceptions.
 */
package com.ibm.commerce.user.objects;

public abstract interface RoleDescriptionAccessBeanData {

	public abstract java.lang.String getDisplayName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public abstract void setDisplayName(java.lang.String newValue);

	public abstract java.lang.Integer getRoleId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public abstract java.lang.Integer getLanguageId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public abstract java.lang.String getDescription() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public abstract void setDescription(java.lang.String newValue);
}
