package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.contentmanagement.objects.TaskGroup;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home for task groups. create(Integer) accepts a null status, which the bean replaces with 0.
 * create(EntityCreationData) also gives the group the creation data's identifier, else "G_" followed
 * by its key, which is the string findByIdentifier matches. Finders that return a TaskGroup expect one match and
 * report none through FinderException. Finders that return an Enumeration yield every match, empty
 * when nothing fits. The MultipleStatus finders take an array of status values: the plain form
 * keeps groups whose status is in the array, and the Not form keeps those whose status matches
 * none of them. findByTaskId returns the one group that holds the given task.
 */
public interface TaskGroupHomeBase extends javax.ejb.EJBHome {
	
	static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";
    
   
    
   /**
	 * create a Task Group
	 *
	 * @param status
	 * @return TaskGroup
	 * @exception CreateException
	 * @exception FinderException
	 * @exception NamingException
	 * @exception RemoteException
	 */
	TaskGroup create(Integer status) throws CreateException, FinderException, NamingException, RemoteException;
  

	/**
	 * create a Task Group 
	 *
	 * @param entityCreationData
	 * @return TaskGroup
	 * @exception CreateException
	 * @exception FinderException
	 * @exception NamingException
	 * @exception RemoteException
	 */
	TaskGroup create(EntityCreationData entityCreationData) throws CreateException, FinderException, NamingException, RemoteException;
   
  
  /**
    * Finds an task Group with the primary key. If a TaskGroupKey object is provided,
    * the Primary key will be the corresponding values in this object. Otherwise the primary
    * key is extracted from the context.
    *
    * @param 	TaskGroupKey	Primary key object of a Task Group.
    * @exception  javax.ejb.ObjectNotFoundException	The object is not able to
    *						be loaded from the database due to an invalid
    *						Task Group primary key.
  
    * @return 	TaskGroup	The requested Task Group.
    */
   TaskGroup findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.TaskGroupKey key) throws javax.ejb.FinderException, java.rmi.RemoteException;


	/**
	 * find task groups by workspace ID and status
	 *
	 * @param workspaceId
	 * @param status
	 * @return java.util.Enumeration
	 * @exception RemoteException
	 * @exception FinderException
	 */
	Enumeration findByWorkspaceIdAndStatus(Long workspaceId, Integer status) throws RemoteException, FinderException;


	/**
	 * find a task group by workspace ID and task group ID
	 *
	 * @param workspaceId
	 * @param taskGroupId
	 * @return TaskGroup
	 * @exception RemoteException
	 * @exception FinderException
	 */
	TaskGroup findByWorkspaceIdAndTaskGroupId(Long workspaceId, Long taskGroupId) throws RemoteException, FinderException;


	/**
	 * find task groups by workspace ID
	 *
	 * @param workspaceId
	 * @return java.util.Enumeration
	 * @exception RemoteException
	 * @exception FinderException
	 */
	Enumeration findByWorkspaceId(Long workspaceId) throws RemoteException, FinderException;


	/**
	 * find task groups by template type
	 *
	 * @param templateType
	 * @return java.util.Enumeration
	 * @exception FinderException
	 * @exception RemoteException
	 */
	Enumeration findByTemplateType(Integer templateType) throws FinderException, RemoteException;

   
  /**
    * Finds an task Group with task Group Id.
    *
    * @param java.lang.Long taskGroupId
    * @return TaskGroup
    * @exception FinderException
    * @exception RemoteException
    */
   TaskGroup findByTaskGroupId(java.lang.Long taskGroupId) throws javax.ejb.FinderException, java.rmi.RemoteException;
    

  /**
    * Finds an task Group with the Task Group Status
    *
    * @param java.lang.Integer status
    * @return java.util.Enumeration
    * @exception FinderException
    * @exception RemoteException
    */
   java.util.Enumeration findByStatus(java.lang.Integer status) throws javax.ejb.FinderException, java.rmi.RemoteException;
    

	/**
	 * find Task Group by task ID(which uniquely identifies a taskGroup)
	 *
	 * @param java.lang.Long taskId
	 * @return TaskGroup
	 * @exception FinderException
	 * @exception RemoteException
	 */
	TaskGroup findByTaskId(java.lang.Long taskId) throws RemoteException, FinderException;


	/**
	 * find task groups in a workspace whose status is one of the given statuses
	 *
	 * @param workspaceId
	 * @param statuses
	 * @return java.util.Enumeration
	 * @exception RemoteException
	 * @exception FinderException
	 */
	Enumeration findByWorkspaceIdAndMultipleStatus(Long workspaceId, Integer[] statuses) throws RemoteException, FinderException;


	/**
	 * find task groups in a workspace whose status is none of the given statuses
	 *
	 * @param workspaceId
	 * @param statuses
	 * @return java.util.Enumeration
	 * @exception RemoteException
	 * @exception FinderException
	 */
	Enumeration findByWorkspaceIdAndNotMultipleStatus(Long workspaceId, Integer[] statuses) throws RemoteException, FinderException;


	/**
	 * find task groups whose status is one of the given statuses
	 *
	 * @param statuses
	 * @return java.util.Enumeration
	 * @exception RemoteException
	 * @exception FinderException
	 */
	Enumeration findByMultipleStatus(Integer[] statuses) throws RemoteException, FinderException;


	/**
	 * find task groups whose status is none of the given statuses
	 *
	 * @param statuses
	 * @return java.util.Enumeration
	 * @exception RemoteException
	 * @exception FinderException
	 */
	Enumeration findByNotMultipleStatus(Integer[] statuses) throws RemoteException, FinderException;
    
    
    /**
	 * find a task group by identifier(it is like 'primary key' but it is in string form)
	 *
	 * @param identifier identifier of a task group
	 * @return TaskGroup
	 * @exception FinderException
	 * @exception RemoteException
	 */
    TaskGroup findByIdentifier(java.lang.String identifier) throws FinderException, RemoteException;
}
