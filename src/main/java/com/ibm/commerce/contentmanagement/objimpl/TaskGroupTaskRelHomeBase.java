/*
 * Home interface for the task-group-to-task link: the two create forms match the bean's two
 * ejbCreate overloads, and findByPrimaryKey looks a link up by its key, throwing FinderException
 * when none matches.
 */
package com.ibm.commerce.contentmanagement.objimpl;

public interface TaskGroupTaskRelHomeBase extends javax.ejb.EJBHome
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    public com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRel create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;
    /**
     * Takes the two ids directly, so no creation data object needs to be built first.
     */
    public com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRel create(Long argTaskGroupId, Long argTaskId) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;
    public com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRel findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRelKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
