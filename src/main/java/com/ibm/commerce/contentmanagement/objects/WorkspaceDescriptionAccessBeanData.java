/*
 * Client-visible fields of the access bean: name and description can be read and set, while
 * workspaceId and languageId are read-only and returned as strings, since they form the entity
 * key.
 */
package com.ibm.commerce.contentmanagement.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface WorkspaceDescriptionAccessBeanData
{
	public String getName() throws RemoteException, CreateException, FinderException, NamingException;
	public void setName(String newValue);
	public String getDescription() throws RemoteException, CreateException, FinderException, NamingException;
	public void setDescription(String newValue);
	public String getWorkspaceId() throws RemoteException, CreateException, FinderException, NamingException;
	public String getLanguageId() throws RemoteException, CreateException, FinderException, NamingException;
}
