package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objects.TaskEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.TaskKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.commerce.key.ECKeyManager;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Entity bean state for a task. The key is generated at create time from the key manager rather
 * than supplied by the caller.
 */
public abstract class TaskBeanBase extends ECEntityBean {
	
	public static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";
	
	/**
	 * Primary key value. No setter is declared, so it is assigned in ejbCreate from the cmftask
	 * key sequence.
	 */
	public Long taskId;
	/**
	 * The creation data's identifier, else "T_" followed by taskId, set on the EntityCreationData
	 * create path.
	 */
	public String identifier;
	public Integer status;
	public Integer usage;
	public Integer type;
	public Integer templateType;
	public Timestamp dueDate;
	public Timestamp completeDate;
	
	
	    /**
	     * This method returns the identifier field.
	     *
	     * @return java.lang.String
	     */
	    public String getIdentifier() {
	        	return identifier;
	    }
	
	
	    /**
	     * This method sets the identifier field.
	     *
	     * @param newIdentifier java.lang.String
	     */
	    public void setIdentifier(String newIdentifier) {
	        	identifier = newIdentifier;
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
	 * This method returns the status of a task.
	 * 
	 * @return 	java.lang.Integer	The status of the Task object.
	 */
	public java.lang.Integer getStatus() {

		return status;

	}


	/**
	 * Sets the status of a Task object.
	 * 
	 * @param 	java.lang.Integer	the status of Task object.
	 */
	public void setStatus(java.lang.Integer newStatus) {

		status = newStatus;

	}
	
	
	/**
	 * This method returns the usage of a task.
	 * 
	 * @return 	java.lang.Integer	The usage of the Task object.
	 */
	public java.lang.Integer getUsage() {

		return usage;

	}


	/**
	 * Sets the usage of a Task object.
	 * 
	 * @param 	java.lang.Integer	the usage of Task object.
	 */
	public void setUsage(java.lang.Integer newUsage) {

		usage = newUsage;

	}
	
	
	/**
	 * This method returns the type of a task.
	 * 
	 * @return 	java.lang.Integer	The type of the Task object.
	 */
	public java.lang.Integer getType() {

		return type;

	}


	/**
	 * Sets the type of a Task object.
	 * 
	 * @param 	java.lang.Integer	the type of Task object.
	 */
	public void setType(java.lang.Integer newType) {

		type = newType;

	}
	
	/**
	 * This method returns the templateType of a task.
	 * 
	 * @return 	java.lang.Integer	The templateType of the Task object.
	 */
	public java.lang.Integer getTemplateType() {

		return templateType;

	}


	/**
	 * Sets the templateType of a Task object.
	 * 
	 * @param 	java.lang.Integer	the templateType of Task object.
	 */
	public void setTemplateType(java.lang.Integer newTemplateType) {

		templateType = newTemplateType;

	}
	   
	
   /**
	 * This method returns the due date of a task.
	 * 
	 * @return 	java.sql.Timestamp	The due date of the Task object.
	 */
	public java.sql.Timestamp getDueDate() {

		return dueDate;

	}


	/**
	 * Sets the due date of a Task object.
	 * 
	 * @param 	java.sql.Timestamp	the due date of Task object.
	 */
	public void setDueDate(java.sql.Timestamp newDate) {

		dueDate = newDate;

	}
	
	
   /**
	 * This method returns the complete date of a task.
	 * 
	 * @return 	java.sql.Timestamp	The complete date of the Task object.
	 */
	public java.sql.Timestamp getCompleteDate() {

		return completeDate;

	}


	/**
	 * Sets the complete date of a Task object.
	 * 
	 * @param 	java.sql.Timestamp	the complete date of Task object.
	 */
	public void setCompleteDate(java.sql.Timestamp newDate) {

		completeDate = newDate;

	}
	
	
	   
   /**
    * This method creates a Task
    *
    * @exception CreateException
    * @exception FinderException
    * @exception NamingException
    * @exception RemoteException
    */
   public TaskKey ejbCreate(EntityCreationData entityCreationData) throws CreateException, FinderException, NamingException, RemoteException {
   	 // Returns null, as container-managed entity beans do; the container derives the key from the
   	 // persistent fields. A RemoteException from key generation is rethrown as an unchecked
   	 // EJBException, so callers see a system failure rather than the declared RemoteException.
   	 try {
	   	
	   	 // Called before the copies below, so the creation data takes precedence over anything
	   	 // this sets.
	   	 initializeFields();
		 
		 // Throws ClassCastException if the argument is any other EntityCreationData subtype.
		 TaskEntityCreationData ecd = (TaskEntityCreationData)entityCreationData;
   	
	     // Values are copied as given; a null from the creation data stays null.
	     status = ecd.getStatus();
		 usage = ecd.getUsage();
		 type = ecd.getType();
		 templateType = ecd.getTemplateType();
		 dueDate = ecd.getDueDate();
		 completeDate = ecd.getCompleteDate();
   	 
   		 // The key must exist before the identifier is built, because the identifier embeds it.
   		 taskId = generateTaskId();
   		 // Unless the creation data names one, taskId 10001, for example, gives the identifier "T_10001".
   		 identifier = ecd.getIdentifier() != null ? ecd.getIdentifier() : new StringBuilder("T_").append(taskId).toString();
   	
   		 return null;
	
   		} catch (RemoteException e) {
   			throw new EJBException(e);
   		}
   	}
   
   /**
    * This is called directly after ejbCreate.
    */
   public void ejbPostCreate(EntityCreationData entityCreationData) { }
   
   /**
    * This method creates a Task
    *
    * @exception CreateException
    * @exception FinderException
    * @exception NamingException
    * @exception RemoteException
    */
   public TaskKey ejbCreate(java.lang.Integer argType) throws CreateException, FinderException, NamingException, RemoteException {
   	 // Unlike the EntityCreationData path, this one neither calls initializeFields nor builds
   	 // identifier. Only type comes from the caller.
   	 try {
		 this.type = argType;
		 this.taskId = generateTaskId();
   		 // status and templateType fall back to 0 when they are still null.
   		 if(status == null){
	   		status = new Integer(0);
	   	 }
	   	 if(templateType == null){
	   	 	templateType = new Integer(0);
	   	 }
	   
		 return null;
   		} catch(RemoteException e) {
   			throw new EJBException(e);
   			}
   		}
   
   	/**
   	 * This is called directly after ejbCreate.
   	 */
   	public void ejbPostCreate(java.lang.Integer argType) { }
   
   
    
   	/**
   	 * Generate a unique identifier. 
   	 * @return java.lang.Long the unique id
   	 */
   	protected Long generateTaskId() throws 
   		      CreateException, NamingException, FinderException, RemoteException 
   	{
   
   		// Each call returns a new key from the cmftask sequence. Failures surface as the declared
   		// checked exceptions.
   		ECKeyManager km = ECKeyManager.singleton();
   		return km.getNextKey("cmftask");
   	}
   
}
