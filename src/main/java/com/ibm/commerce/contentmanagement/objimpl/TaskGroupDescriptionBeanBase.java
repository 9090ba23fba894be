package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objects.TaskGroupDescriptionEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.TaskGroupDescriptionKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Per-language text of a task group, identified by taskGroupId together with languageId. These are
 * the two values the short create path takes.
 */
public abstract class TaskGroupDescriptionBeanBase extends ECEntityBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";

	/**
	 * No setters exist for taskGroupId or languageId; they are assigned in ejbCreate.
	 */
	public Long taskGroupId;
	public Integer languageId;
	public String name;
	public String description;
    
	/**
	 * This method returns the name of a Task Group Description.
	 * 
	 * @return 	java.lang.String	The name of the TaskGroupDescription object...
	 */
	public String getName() {

		return name;

	}
   
   
   
   
   	/**
	 * Sets the name of a Task Group Description object.
	 * 
	 * @param 	java.lang.string	The name of the Task Group Description object.
	 */
	public void setName(String newName) {

		name = newName;

	}
   
   	/**
	 * This method returns the description of a Task Group Description.
	 * 
	 * @return 	java.lang.String	The description of the Task Group Description object...
	 */
	public String getDescription() {

		return description;

	}
   
   
   
   
   	/**
	 * Sets the description of a Task Group Description object.
	 * 
	 * @param 	java.lang.string	The description of the Task Group Description object.
	 */
	public void setDescription(String newDescription) {

		description = newDescription;

	}
   
   /**
    * This method returns the taskGroupId field.
    *
    * @return java.lang.Long
    */
   	public Long getTaskGroupId() {
       		return this.taskGroupId;
   	}
   
   	/**
    * This method returns the languageId field.
    *
    * @return java.lang.Integer
    */
   	public Integer getLanguageId() {
       		return this.languageId;
   	}
   
   
   	/**
    * This method creates a TaskGroupDescription
    *
    * @exception CreateException
    * @exception FinderException
    * @exception NamingException
    * @exception RemoteException
    */
    	public TaskGroupDescriptionKey ejbCreate(EntityCreationData entityCreationData) throws CreateException, FinderException, NamingException, RemoteException
    	{
		// Called before the copies, so the creation data wins.
		initializeFields();
		
		// Any other EntityCreationData subtype fails here with ClassCastException.
		TaskGroupDescriptionEntityCreationData ecd = (TaskGroupDescriptionEntityCreationData)entityCreationData;
		
		// taskGroupId comes from the caller rather than from the key manager.
		this.taskGroupId = ecd.getTaskGroupId();
		this.languageId = ecd.getLanguageId();
		this.name = ecd.getName();
		this.description = ecd.getDescription();	
		
		// The null return follows the container-managed create convention.
		return null;
    	}
    
   	/**
   	 * This is called directly after ejbCreate.
   	 */
   	public void ejbPostCreate(EntityCreationData entityCreationData)
   	{

   	}
   
   
    	/**
    	 * This method creates a TaskGroupDescription
    	 *
    	 * @exception CreateException
    	 * @exception FinderException
    	 * @exception NamingException
    	 * @exception RemoteException
    	 */
    	public TaskGroupDescriptionKey ejbCreate(Long argTaskGroupId, Integer argLanguageId) throws CreateException, FinderException, NamingException, RemoteException {
       		
		// name and description remain unset on this path until their setters run.
		this.taskGroupId = argTaskGroupId;	
		this.languageId = argLanguageId;	
       		
		return null;
       		
	}
   
   
   	/**
    	 * This is called directly after ejbCreate.
    	 */
   	public void ejbPostCreate(Long argTaskGroupId, Integer argLanguageId) {

   	}
   
}
