/*
 * Home interface for workspaces, created only from creation data here. They can be found by key,
 * id, identifier or task group, each yielding one workspace, or by status, member, or member and
 * status, each yielding an Enumeration that is empty when nothing matches.
 */
package com.ibm.commerce.contentmanagement.objimpl;

public interface WorkspaceHomeBase extends javax.ejb.EJBHome
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public com.ibm.commerce.contentmanagement.objects.Workspace create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;
	public com.ibm.commerce.contentmanagement.objects.Workspace findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.WorkspaceKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;

	public java.util.Enumeration findByStatus(Integer status) throws javax.ejb.FinderException, java.rmi.RemoteException;
	public java.util.Enumeration findByMemberId(Long memberId) throws javax.ejb.FinderException, java.rmi.RemoteException;
	public com.ibm.commerce.contentmanagement.objects.Workspace findByWorkspaceId(Long workspaceId) throws javax.ejb.FinderException, java.rmi.RemoteException;
	public com.ibm.commerce.contentmanagement.objects.Workspace findByIdentifier(String identifier) throws javax.ejb.FinderException, java.rmi.RemoteException;
    public java.util.Enumeration findByMemberIdAndStatus(Long memberId, Integer status) throws javax.ejb.FinderException, java.rmi.RemoteException;    
    /**
     * Returns one workspace for a task group; when none is found the call ends in FinderException.
     */
    public com.ibm.commerce.contentmanagement.objects.Workspace findByTaskGroupId(Long taskGroupId) throws java.rmi.RemoteException, javax.ejb.FinderException;
    /**
     * Takes no status argument, so the completed-or-cancelled condition lives entirely in the
     * finder's query.
     */
    public java.util.Enumeration findByMemberIdAndCompleteOrCancelledStatus(Long memberId) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
