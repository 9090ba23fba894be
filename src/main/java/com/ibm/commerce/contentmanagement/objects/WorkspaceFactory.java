/*
 * Client factory for workspace entities, forwarding each finder and create call to the home
 * fetched through the inherited factory support. It works like the workspace-description factory
 * but on a key of the workspace id alone. Its lookups go by status, member, identifier and task
 * group.
 */
package com.ibm.commerce.contentmanagement.objects;

import java.util.Enumeration;

public class WorkspaceFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory  {
	/**
	 * Used by every finder and create below; it declares RemoteException, while
	 * acquireWorkspaceHome declares NamingException.
	 */
	protected WorkspaceHome _acquireWorkspaceHome() throws java.rmi.RemoteException {
		return (WorkspaceHome)_acquireEJBHome();
	}
	public WorkspaceHome acquireWorkspaceHome() throws javax.naming.NamingException {
		return (WorkspaceHome) acquireEJBHome();
	}
	public String getDefaultJNDIName() {
		return "ejb/com/ibm/commerce/contentmanagement/objects/WorkspaceHome";
	}
	protected Class getHomeInterface() {
		return WorkspaceHome.class;
	}
	public void resetWorkspaceHome() {
		resetEJBHome();
	}
	public void setWorkspaceHome(WorkspaceHome home) {
		setEJBHome(home);
	}
	public Workspace findByPrimaryKey(
		WorkspaceKey primaryKey)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireWorkspaceHome().findByPrimaryKey(primaryKey);
	}
	/**
	 * Finders that return an Enumeration may match many workspaces, while those that return
	 * Workspace yield a single entity.
	 */
	public Enumeration findByStatus(java.lang.Integer status)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireWorkspaceHome().findByStatus(status);
	}
	public Enumeration findByMemberId(java.lang.Long memberId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireWorkspaceHome().findByMemberId(memberId);
	}
	public Workspace findByWorkspaceId(java.lang.Long workspaceId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireWorkspaceHome().findByWorkspaceId(workspaceId);
	}
	public Workspace findByTaskGroupId(java.lang.Long taskGroupId) 
		throws java.rmi.RemoteException, javax.ejb.FinderException 
	{
		return _acquireWorkspaceHome().findByTaskGroupId(taskGroupId);
	}
	/**
	 * The whole creation payload goes to the home; this factory has no id-based create, unlike the
	 * workspace-description factory.
	 */
	public Workspace create(
		com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
		throws
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException,
			java.rmi.RemoteException
	{
		return _acquireWorkspaceHome().create(entityCreationData);
	}
	public Workspace findByIdentifier(java.lang.String identifier)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireWorkspaceHome().findByIdentifier(identifier);
	}
	public Enumeration findByMemberIdAndStatus(
		java.lang.Long memberId,
		java.lang.Integer status)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireWorkspaceHome().findByMemberIdAndStatus(memberId, status);
	}
	/**
	 * No status argument is passed, so which statuses match is left to the home's finder.
	 */
	public Enumeration findByMemberIdAndCompleteOrCancelledStatus(Long memberId) 
		throws java.rmi.RemoteException, javax.ejb.FinderException 
	{
		return _acquireWorkspaceHome().findByMemberIdAndCompleteOrCancelledStatus(memberId);
	}
}
