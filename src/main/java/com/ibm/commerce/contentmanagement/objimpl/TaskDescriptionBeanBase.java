package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objects.TaskDescriptionEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.TaskDescriptionKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Per-language text of a task, identified by taskId together with languageId. These are the two
 * values the short create path takes.
 */
public abstract class TaskDescriptionBeanBase extends ECEntityBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";

	/**
	 * No setters exist for taskId or languageId; they are assigned in ejbCreate.
	 */
	public Long taskId;
	public Integer languageId;
	public String name;
	public String description;

	/**
	 * This method returns the name of a Task Description.
	 * 
	 * @return 	java.lang.String	The name of the Task Description object...
	 */
	public java.lang.String getName() {

		return name;

	}
   
   
   
   
   	/**
	 * Sets the name of a Task Description object.
	 * 
	 * @param 	java.lang.string	The name of the Task Description object.
	 */
	public void setName(java.lang.String newName) {

		name = newName;

	}
   
   	/**
	 * This method returns the description of a Task Description.
	 * 
	 * @return 	java.lang.String	The description of the Task Description object...
	 */
	public java.lang.String getDescription() {

		return description;

	}
   
   
   
   
   	/**
	 * Sets the description of a Task Description object.
	 * 
	 * @param 	java.lang.string	The description of the Task Description object.
	 */
	public void setDescription(java.lang.String newDescription) {

		description = newDescription;

	}
   /**
    * This method returns the taskId field.
    *
    * @return java.lang.Long
    */
   	public Long getTaskId() {
       		return taskId;
   	}
   
   	/**
    * This method returns the languageId field.
    *
    * @return java.lang.Integer
    */
   	public Integer getLanguageId() {
       		return languageId;
   	}
   
   
   	/**
    * This method creates a TaskDescription
    *
    * @exception CreateException
    * @exception FinderException
    * @exception NamingException
    * @exception RemoteException
    */
    	public TaskDescriptionKey ejbCreate(EntityCreationData taskDescEntityCreationData) throws CreateException, FinderException, NamingException, RemoteException
    	{
		// Runs first so that the values copied below win.
		initializeFields();
		
		// Any other EntityCreationData subtype fails here with ClassCastException.
		TaskDescriptionEntityCreationData ecd = (TaskDescriptionEntityCreationData)taskDescEntityCreationData;
		
		// taskId is taken from the caller rather than generated.
		taskId = ecd.getTaskId();
		languageId = ecd.getLanguageId();
		name = ecd.getName();
		description = ecd.getDescription();	
		
		// The null return follows the container-managed create convention.
		return null;
    	}
    
   	/**
   	 * This is called directly after ejbCreate.
   	 */
   	public void ejbPostCreate(EntityCreationData taskDescEntityCreationData)
   	{

   	}
   
   
    	/**
    	 * This method creates a TaskDescription
    	 *
    	 * @exception CreateException
    	 * @exception FinderException
    	 * @exception NamingException
    	 * @exception RemoteException
    	 */
    	public TaskDescriptionKey ejbCreate(Long argTaskId, Integer argLanguageId) throws CreateException, FinderException, NamingException, RemoteException {
       		
		// name and description stay unset on this path until their setters are called.
		this.taskId = argTaskId;	
		this.languageId = argLanguageId;	
       		
		return null;
       		
	}
   
   
   	/**
    	 * This is called directly after ejbCreate.
    	 */
   	public void ejbPostCreate(Long argTaskId, Integer argLanguageId) {

   	}
   
}
