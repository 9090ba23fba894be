/*
 * Home interface for task entities, offering creation from a creation-data object and lookup by
 * key, task id or identifier. Finders returning a Task yield one match and fail with
 * FinderException when there is none. Those returning an Enumeration give every match, which may
 * be empty, for a task group, optionally narrowed by type and status, or for a member, optionally
 * narrowed by status.
 */
package com.ibm.commerce.contentmanagement.objimpl;

public interface TaskHomeBase extends javax.ejb.EJBHome
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public com.ibm.commerce.contentmanagement.objects.Task create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;
    public com.ibm.commerce.contentmanagement.objects.Task findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.TaskKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;

    public com.ibm.commerce.contentmanagement.objects.Task findByTaskId(Long taskId) throws javax.ejb.FinderException, java.rmi.RemoteException;
    public com.ibm.commerce.contentmanagement.objects.Task findByIdentifier(String identifier) throws javax.ejb.FinderException, java.rmi.RemoteException;
    /**
     * Type and status are passed as Integer codes; the next finder drops the status, and the one
     * after it drops the type as well.
     */
    public java.util.Enumeration findByTaskGroupIdAndTypeAndStatus(Long taskGroupId, Integer i_Type, Integer i_Status) throws java.rmi.RemoteException, javax.ejb.FinderException;
    public java.util.Enumeration findByTaskGroupIdAndType(Long taskGroupId, Integer i_Type) throws java.rmi.RemoteException, javax.ejb.FinderException;
    
    public java.util.Enumeration findByTaskGroupId(Long taskGroupId) throws java.rmi.RemoteException, javax.ejb.FinderException;   
    
    public java.util.Enumeration findByMemberIdAndStatus(Long memberId, Integer status) throws java.rmi.RemoteException, javax.ejb.FinderException;

    public java.util.Enumeration findByMemberId(Long memberId) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
