/*
 * Client factory for workspace-description entities: each finder and create call fetches the home
 * through the inherited factory support and forwards its arguments unchanged. The JNDI name
 * matches the access bean's defaultJNDIName, and getHomeInterface tells the base class which home
 * type to expect. setWorkspaceDescriptionHome and resetWorkspaceDescriptionHome hand a home to the
 * base class or clear it there.
 */
package com.ibm.commerce.contentmanagement.objects;

import java.util.Enumeration;

public class WorkspaceDescriptionFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory  {
	/**
	 * Used by the finders and creates below; it declares RemoteException, while the public acquire
	 * method declares NamingException.
	 */
	protected WorkspaceDescriptionHome _acquireWorkspaceDescriptionHome() throws java.rmi.RemoteException {
		return (WorkspaceDescriptionHome)_acquireEJBHome();
	}
	public WorkspaceDescriptionHome acquireWorkspaceDescriptionHome() throws javax.naming.NamingException {
		return (WorkspaceDescriptionHome) acquireEJBHome();
	}
	public String getDefaultJNDIName() {
		return "ejb/com/ibm/commerce/contentmanagement/objects/WorkspaceDescriptionHome";
	}
	protected Class getHomeInterface() {
		return WorkspaceDescriptionHome.class;
	}
	public void resetWorkspaceDescriptionHome() {
		resetEJBHome();
	}
	public void setWorkspaceDescriptionHome(WorkspaceDescriptionHome home) {
		setEJBHome(home);
	}
	public WorkspaceDescription findByPrimaryKey(
		WorkspaceDescriptionKey primaryKey)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireWorkspaceDescriptionHome().findByPrimaryKey(primaryKey);
	}
	public WorkspaceDescription create(
		java.lang.Long argWorkspaceId,
		java.lang.Integer argLanguageId)
		throws
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException,
			java.rmi.RemoteException
	{
		return _acquireWorkspaceDescriptionHome().create(argWorkspaceId, argLanguageId);
	}
	/**
	 * Returns one entity for the id pair, unlike findByWorkspaceId, which returns an Enumeration
	 * of entities for the workspace.
	 */
	public WorkspaceDescription findByWorkspaceIdAndLanguageId(
		java.lang.Long workspaceId,
		java.lang.Integer languageId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireWorkspaceDescriptionHome().findByWorkspaceIdAndLanguageId(workspaceId, languageId);
	}
	public WorkspaceDescription create(
		com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData
		)
		throws
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException,
			java.rmi.RemoteException
	{
		return _acquireWorkspaceDescriptionHome().create(entityCreationData);
	}
	public Enumeration findByWorkspaceId(java.lang.Long workspaceId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireWorkspaceDescriptionHome().findByWorkspaceId(workspaceId);
	}
}
