/*
 * Home interface for task-member links: two create forms matching the bean's ejbCreate overloads,
 * a primary-key finder, and three finders that each return an Enumeration of every matching link,
 * empty when none match.
 */
package com.ibm.commerce.contentmanagement.objimpl;

public interface TaskMemberRelHomeBase extends javax.ejb.EJBHome
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public com.ibm.commerce.contentmanagement.objects.TaskMemberRel create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;
    public com.ibm.commerce.contentmanagement.objects.TaskMemberRel create(Long argTaskId, Long argMemberId) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;
    public com.ibm.commerce.contentmanagement.objects.TaskMemberRel findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.TaskMemberRelKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
    /**
     * Returns an Enumeration rather than one link, so callers must handle zero or several results
     * for the same task and member pair.
     */
    public java.util.Enumeration findByTaskIdAndMemberId(Long argTaskId, Long argMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException;

    public java.util.Enumeration findByTaskId(Long taskId) throws javax.ejb.FinderException, java.rmi.RemoteException;
	
    /**
     * Filters on a task group and a type code, neither of which is held in this bean's fields, so
     * the match depends on data outside this entity.
     */
    public java.util.Enumeration findByTaskGroupIdAndType(Long taskGroupId, Integer i_Type) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
