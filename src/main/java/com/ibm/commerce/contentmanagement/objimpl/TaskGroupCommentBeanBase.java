package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objects.TaskGroupCommentEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.TaskGroupCommentKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.commerce.key.ECKeyManager;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * A comment posted by a member on a task group. Its own key comes from the cmftgcmt sequence,
 * while taskGroupId and memberId are taken from the caller.
 */
public abstract class TaskGroupCommentBeanBase extends ECEntityBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";

	/**
	 * Primary key value. Only a getter is declared; it is assigned in ejbCreate.
	 */
	public Long taskGroupCommentId;
	public Long taskGroupId;
	public Long memberId;
	public String comments;
	public Timestamp postedDate;
    
    /**
     * This method returns the taskGroupCommentId field.
     *
     * @return java.lang.Long
     */
    public Long getTaskGroupCommentId() {
        return this.taskGroupCommentId;
    }
	
	/**
	 * This method returns the taskGroupId of a TaskGroupComment.
	 * 
	 * @return 	java.lang.Long	The taskGroupId of the TaskGroupComment object...
	 */
	public Long getTaskGroupId() {

		return taskGroupId;

	}
   
   
  /**
	 * Sets the taskGroupId of a TaskGroupComment object.
	 * 
	 * @param 	java.lang.Long	The taskGroupId of the TaskGroupComment object.
	 */
	public void setTaskGroupId(Long newTaskGroupId) {

		taskGroupId = newTaskGroupId;

	}
    
    
    /**
	 * This method returns the memberId of a TaskGroupComment.
	 * 
	 * @return 	java.lang.Long	The memberId of the TaskGroupComment object...
	 */
	public Long getMemberId() {

		return memberId;

	}
   
   
  /**
	 * Sets the memberId of a TaskGroupComment object.
	 * 
	 * @param 	java.lang.Long	The memberId of the TaskGroupComment object.
	 */
	public void setMemberId(Long newMemberId) {

		memberId = newMemberId;

	}
	
	/**
	 * This method returns the  Comments of a TaskGroupComment.
	 * 
	 * @return 	java.lang.String	The comments of the TaskGroupComment object...
	 */
	public String getComments() {

		return comments;

	}
   
  /**
	 * Sets the comments of a TaskGroupComment object.
	 * 
	 * @param 	java.lang.String	The comment of the TaskGroupComment object.
	 */
	public void setComments(String newComments) {

		comments = newComments;

	}
    
    /**
	 * This method returns the posted Date of a TaskGroupComment.
	 * 
	 * @return 	java.sql.Timestamp	The posted Date of the TaskGroupComment object...
	 */
	public Timestamp getPostedDate() {

		return postedDate;

	}
   
   
  /**
	 * Sets the postedDate of a TaskGroupComment object.
	 * 
	 * @param 	java.sql.Timestamp	The posted Date of the TaskGroupComment object.
	 */
	public void setPostedDate(Timestamp newPostedDate) {

		postedDate = newPostedDate;

	}
	
   
   /**
    * This method creates a TaskGroupComment
    *
    * @exception CreateException
    * @exception FinderException
    * @exception NamingException
    * @exception RemoteException
    */
   public TaskGroupCommentKey ejbCreate(EntityCreationData entityCreationData) throws CreateException, FinderException, NamingException, RemoteException {
   	 // Returns null per the container-managed create convention. A RemoteException from key
   	 // generation becomes an unchecked EJBException.
   	 try {
	   	
	  	 // Runs before the copies, so the creation data overrides whatever this sets.
	  	 initializeFields();
		 
		 // Throws ClassCastException if the argument is any other EntityCreationData subtype.
		 TaskGroupCommentEntityCreationData ecd = (TaskGroupCommentEntityCreationData)entityCreationData;
	   	 this.taskGroupId = ecd.getTaskGroupId();
	   	 this.memberId = ecd.getMemberId();
     	 this.comments = ecd.getComments();
     	 this.postedDate = ecd.getPostedDate();
	   	 // The key is drawn after the copies, and a failure here aborts the create.
	   	 this.taskGroupCommentId = generateTaskGroupCommentId();
   	  	 
   		 return null;
   		} catch(RemoteException e) {
   			throw new EJBException(e);
   			}
   		}
   
   		/**
   		 * This is called directly after ejbCreate.
   		 */
   		public void ejbPostCreate(EntityCreationData entityCreationData) { }
   		
   		/**
   		* This method creates a TaskGroupComment
   		*
   		* @exception CreateException
   		* @exception FinderException
   		* @exception NamingException
   		* @exception RemoteException
   		*/
   		public TaskGroupCommentKey ejbCreate(Long argTaskGroupId, Long argMemberId, Timestamp argPostedDate) throws CreateException, FinderException, NamingException, RemoteException {
   		try {
		        
		   // On this path the key is drawn before any field is set, and initializeFields is not
		   // called. comments stays unset until setComments is called.
		   this.taskGroupCommentId = generateTaskGroupCommentId();
	     this.taskGroupId = argTaskGroupId;
	     this.memberId = argMemberId;
     	 this.postedDate = argPostedDate;
  
			 return null;
  		} catch(RemoteException e) {
  		throw new EJBException(e);
 			}
 		}
   
   		/**
   		 * This is called directly after ejbCreate.
   		 */
   		public void ejbPostCreate(Long argTaskGroupId, Long argMemberId, Timestamp argPostedDate) { }
     
  
	 /**
     * Generate a unique identifier. 
     * @return java.lang.Long the unique id
     */
     protected Long generateTaskGroupCommentId() throws 
      CreateException, NamingException, FinderException, RemoteException 
     {
		ECKeyManager km = ECKeyManager.singleton();
		// Each call returns a new key from the cmftgcmt sequence.
		return km.getNextKey("cmftgcmt");
     }
  
}
