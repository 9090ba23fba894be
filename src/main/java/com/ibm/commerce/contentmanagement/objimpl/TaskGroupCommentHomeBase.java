package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.contentmanagement.objects.TaskGroupComment;
import com.ibm.commerce.contentmanagement.objects.TaskGroupCommentKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home for task group comments. The three-argument create leaves the comment text unset, so
 * setComments must follow when text is needed; the EntityCreationData create copies it.
 * findByTaskGroupId returns every comment of one group as an Enumeration, empty when there are
 * none.
 */
public interface TaskGroupCommentHomeBase extends javax.ejb.EJBHome {

    
   static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";

   
   
   	/**
	 * create a Task Group Comment
	 *
	 * @param argTaskGroupId
	 * @param argMemberId
	 * @param argPostedDate
	 * @return TaskGroupComment
	 * @exception CreateException
	 * @exception FinderException
	 * @exception NamingException
	 * @exception RemoteException
	 */
	TaskGroupComment create(Long argTaskGroupId, Long argMemberId, Timestamp argPostedDate) throws CreateException, FinderException, NamingException, RemoteException;
  
   
   
	 /**
	 * create a Task Group Comment
	 *
	 * @param  EntityCreationData 
	 * @return TaskGroupComment
	 * @exception CreateException
	 * @exception FinderException
	 * @exception NamingException
	 * @exception RemoteException
	 */
	TaskGroupComment create(EntityCreationData entityCreationData) throws CreateException, FinderException, NamingException, RemoteException;
   
   
   /**
    * Finds a TaskGroupComment with the primary key. If a TaskGroupCommentKey object is provided, the
    * Primary key will be the corresponding values in this object. Otherwise the primary
    * key is extracted from the context.
    *
    * @param 	TaskGroupCommentKey	Primary key object of a TaskGroupComment.
    * @exception  javax.ejb.ObjectNotFoundException	The object is not able to
    *						be loaded from the database due to an invalid
    *						TaskGroupComment primary key.
    * @return 	TaskGroupComment		The requested TaskGroupComment.
    */								
   TaskGroupComment findByPrimaryKey(TaskGroupCommentKey key) throws javax.ejb.FinderException, java.rmi.RemoteException;
         
          
    /**
	 * finds a list of comments based on the taskGroupId
   * 
	 * @param java.lang.Long taskGroupId
	 * @return java.util.Enumeration
	 * @exception FinderException
	 * @exception RemoteException
	 */
	java.util.Enumeration findByTaskGroupId(java.lang.Long taskGroupId) throws javax.ejb.FinderException, java.rmi.RemoteException;
	
}
