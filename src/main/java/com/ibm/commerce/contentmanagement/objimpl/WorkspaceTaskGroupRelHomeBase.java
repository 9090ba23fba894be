/*
 * Home interface for workspace-to-task-group links, with create forms matching the bean's two
 * ejbCreate overloads and finders by primary key or by workspace.
 */
package com.ibm.commerce.contentmanagement.objimpl;

public interface WorkspaceTaskGroupRelHomeBase extends javax.ejb.EJBHome
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRel create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;
    public com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRel create(Long argWorkspaceId, Long argTaskGroupId) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;
    /**
     * Returns every task group link of one workspace as an Enumeration, empty when the workspace
     * has none, unlike findByPrimaryKey, which fails with FinderException when nothing matches.
     */
    public java.util.Enumeration findByWorkspaceId(Long workspaceId) throws javax.ejb.FinderException, java.rmi.RemoteException;
    public com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRel findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
