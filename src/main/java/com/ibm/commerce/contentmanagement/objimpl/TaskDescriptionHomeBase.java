package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.contentmanagement.objects.TaskDescription;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home interface for task descriptions. findByTaskId returns an Enumeration of every language row
 * for a task, empty when there are none. findByTaskIdAndLanguageId returns one description and
 * reports absence through FinderException. The two-argument create leaves name and description
 * unset; the EntityCreationData create fills them from the data object.
 */
public interface TaskDescriptionHomeBase extends javax.ejb.EJBHome {
	
	static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";

  
 	
 	/**
	 * Finds an task Description with the primary key. If a TaskDescriptionKey object is provided, 
	 * the Primary key will be the corresponding values in this object. Otherwise the primary 
	 * key is extracted from the context.
	 * 
	 * @param 	TaskDescriptionKey	Primary key object of a Task Description.
	 * @exception  	javax.ejb.ObjectNotFoundException	The object is not able to 
	 *						be loaded from the database due to an invalid 
	 *						Task Description primary key.
	
	 * @return 	TaskDescription	The requested Task Description. 
	 */
	TaskDescription findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.TaskDescriptionKey key) throws javax.ejb.FinderException, java.rmi.RemoteException;
 
 
    
   /**
    * find Task Description by task ID
    *
    * @param java.lang.Long taskId
    * @return java.util.Enumeration
    * @exception FinderException
    * @exception RemoteException
    */
   java.util.Enumeration findByTaskId(java.lang.Long taskId) throws javax.ejb.FinderException, java.rmi.RemoteException;
   
   
   /**
    * Finds a Task Description by Task ID and language Id.
    *
    * @param java.lang.Long taskId
    * @param java.lang.Integer languageId
    * @return TaskDescription
    * @exception FinderException
    * @exception RemoteException
    */
   TaskDescription findByTaskIdAndLanguageId(java.lang.Long taskId, java.lang.Integer languageId) throws javax.ejb.FinderException, java.rmi.RemoteException;
       
	  
   
   /**
    * create a Task description
    *
    * @return TaskDescription
    * @exception CreateException
    * @exception FinderException
    * @exception NamingException
    * @exception RemoteException
    */
   TaskDescription create(EntityCreationData taskDescEntityCreationData) throws CreateException, FinderException, NamingException, RemoteException;
   
   
   
   /**
    * create a Task description
    *
    * @param taskId The ID of the task
    * @param languageId The ID of the language
    * @return TaskDescription
    * @exception CreateException
    * @exception FinderException
    * @exception NamingException
    * @exception RemoteException
    */
   TaskDescription create(java.lang.Long taskId, java.lang.Integer languageId) throws CreateException, FinderException, NamingException, RemoteException;
   
   
}
