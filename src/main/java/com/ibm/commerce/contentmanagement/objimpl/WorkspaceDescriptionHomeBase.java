/*
 * Home interface for workspace descriptions: create either from creation data or from a workspace
 * and language id pair, then find one description by key or by that same pair, or every
 * description of a workspace across its languages.
 */
package com.ibm.commerce.contentmanagement.objimpl;

public interface WorkspaceDescriptionHomeBase extends javax.ejb.EJBHome
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    public com.ibm.commerce.contentmanagement.objects.WorkspaceDescription create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;
    public com.ibm.commerce.contentmanagement.objects.WorkspaceDescription create(Long argWorkspaceId, Integer argLanguageId) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;
    public com.ibm.commerce.contentmanagement.objects.WorkspaceDescription findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.WorkspaceDescriptionKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
    /**
     * Returns a single description, so a pair with no matching row ends in FinderException rather
     * than null.
     */
    public com.ibm.commerce.contentmanagement.objects.WorkspaceDescription findByWorkspaceIdAndLanguageId(Long workspaceId, Integer languageId) throws javax.ejb.FinderException, java.rmi.RemoteException;
    public java.util.Enumeration findByWorkspaceId (Long workspaceId)  throws javax.ejb.FinderException, java.rmi.RemoteException;
    
    
}
