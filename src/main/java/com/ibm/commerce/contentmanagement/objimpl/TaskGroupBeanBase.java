package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objects.TaskGroupEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.TaskGroupKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.commerce.key.ECKeyManager;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Entity bean state for a task group. Its key comes from the cmftaskgrp sequence at creation. On
 * the EntityCreationData path, identifier is the creation data's, else "G_" followed by that key.
 */
public abstract class TaskGroupBeanBase extends ECEntityBean {

	public static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";

	/**
	 * Primary key value. No setter is declared, so it is assigned in ejbCreate.
	 */
	public Long taskGroupId;
	public String identifier;
	public Integer status;
	public Integer templateType;
	public Integer quickPublishType;
	public Timestamp dueDate;
	public Timestamp approvedDate;
	/**
	 * Neither create path copies commitDate from its input.
	 */
	public Timestamp commitDate;
	public Integer persistentType;
	public Timestamp promotionDate;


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
	 * This method returns the status of a taskGroup.
	 * 
	 * @return 	java.lang.Integer	The status of the TaskGroup object.
	 */
	public Integer getStatus() {

		return status;

	}


	/**
	 * Sets the status  of a TaskGroup object.
	 * 
	 * @param 	java.lang.Integer	the status of TaskGroup object.
	 */
	public void setStatus(Integer newStatus) {

		status = newStatus;

	}
	   
	
	
	/**
	 * This method returns the templateType of a taskGroup.
	 * 
	 * @return 	java.lang.Integer	The templateType of the TaskGroup object.
	 */
	public Integer getTemplateType() {

		return templateType;

	}


	/**
	 * Sets the templateType of a TaskGroup object.
	 * 
	 * @param 	java.lang.Integer	the templateType of TaskGroup object.
	 */
	public void setTemplateType(Integer newTemplateType) {

		templateType = newTemplateType;

	}
	 
	
		
	/**
	 * This method returns the quickPublishType of a taskGroup.
	 * 
	 * @return 	java.lang.Integer	The quickPublishType of the TaskGroup object.
	 */
	public Integer getQuickPublishType() {

		return quickPublishType;

	}


	/**
	 * Sets the quickPublishType of a TaskGroup object.
	 * 
	 * @param 	java.lang.Integer	the quickPublishType of TaskGroup object.
	 */
	public void setQuickPublishType(Integer newQuickPublishType) {

		quickPublishType = newQuickPublishType;

	}
		
	
   /**
	 * This method returns the due date of a taskGroup.
	 * 
	 * @return 	java.sql.Timestamp	The due date of the TaskGroup object.
	 */
	public Timestamp getDueDate() {

		return dueDate;

	}


	/**
	 * Sets the due date of a TaskGroup object.
	 * 
	 * @param 	java.sql.Timestamp	the due date of TaskGroup object.
	 */
	public void setDueDate(Timestamp newDate) {

		dueDate = newDate;

	}
	
	
	  /**
	 * This method returns the approved Date of a taskGroup.
	 * 
	 * @return 	java.sql.Timestamp	The approved date of the TaskGroup object.
	 */
	public Timestamp getApprovedDate() {

		return approvedDate;

	}


	/**
	 * Sets the approved date of a TaskGroup object.
	 * 
	 * @param java.sql.Timestamp	the approved date of TaskGroup object.
	 */
	public void setApprovedDate(Timestamp newDate) {

		approvedDate = newDate;

	}
   
   
   
  /**
	 * This method returns the persistentType of a taskGroup.
	 * 
	 * @return 	java.lang.Integer	The persistentType of the TaskGroup object.
	 */
	public Integer getPersistentType() {

		return persistentType;

	}


	/**
	 * Sets the persistentType of a TaskGroup object.
	 * 
	 * @param 	java.lang.Integer	the persistentType of TaskGroup object.
	 */
	public void setPersistentType(Integer newPersistentType) {

		persistentType = newPersistentType;

	}

	
	
	
  /**
	 * This method returns the promotion Date of a taskGroup.
	 * 
	 * @return 	java.sql.Timestamp	The promotion date of the TaskGroup object.
	 */
	public Timestamp getPromotionDate() {

		return promotionDate;

	}


	/**
	 * Sets the promotion date of a TaskGroup object.
	 * 
	 * @param java.sql.Timestamp	the promotion date of TaskGroup object.
	 */
	public void setPromotionDate(Timestamp newDate) {

		promotionDate = newDate;

	}



	  /**
	 * This method returns the commit Date of a taskGroup.
	 * 
	 * @return 	java.sql.Timestamp	The commit date of the TaskGroup object.
	 */
	public Timestamp getCommitDate() {

		return commitDate;

	}


	/**
	 * Sets the commit date of a TaskGroup object.
	 * 
	 * @param java.sql.Timestamp	the commit date of TaskGroup object.
	 */
	public void setCommitDate(Timestamp newDate) {

		commitDate = newDate;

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
    * This method creates a TaskGroup
    *
    * @exception CreateException
    * @exception FinderException
    * @exception NamingException
    * @exception RemoteException
    */
   public TaskGroupKey ejbCreate(EntityCreationData entityCreationData) throws CreateException, FinderException, NamingException, RemoteException {
   	 // Returns null per the container-managed create convention. A RemoteException from key
   	 // generation is rethrown as an unchecked EJBException.
   	 try {
	   	
	   	 // Called before the copies, so the creation data takes precedence over whatever this
	   	 // sets.
	   	 initializeFields();
		 
		 // Throws ClassCastException if the argument is any other EntityCreationData subtype.
		 TaskGroupEntityCreationData ecd = (TaskGroupEntityCreationData)entityCreationData;
   	
	     // Values are copied as given, nulls included.
	     status = ecd.getStatus();
		 templateType = ecd.getTemplateType();
		 quickPublishType	 = ecd.getQuickPublishType();
		 dueDate = ecd.getDueDate();
		 approvedDate = ecd.getApprovedDate();
		 promotionDate = ecd.getPromotionDate();
		 persistentType = ecd.getPersistentType();

    // The key is generated first because identifier embeds it when the creation data names none;
    // for example, taskGroupId 2005 gives "G_2005".
    taskGroupId = generateTaskGroupId();
    identifier = ecd.getIdentifier() != null ? ecd.getIdentifier() : new StringBuilder("G_").append(taskGroupId).toString();
   	 
		 return null;
   		} catch (RemoteException e) {
   			throw new EJBException(e);
   		}
   	}
   
    /**
     * This is called directly after ejbCreate.
     */
    public void ejbPostCreate(EntityCreationData entityCreationData) {

    }

    /**
     * This method creates a TaskGroup
     *
     * @exception CreateException if an error occurs
     * @exception FinderException if an error occurs
     * @exception NamingException if an error occurs
     * @exception RemoteException if an error occurs
     */
    public TaskGroupKey ejbCreate(Integer argStatus) throws CreateException, FinderException, NamingException,
            RemoteException {
        // On the status-only path, initializeFields is not called and identifier is not built.
        // status, quickPublishType and templateType fall back to 0 when null.
        try {

            // A null status is accepted here and replaced by 0 below.
            this.status = argStatus;
            // If key generation throws, the defaults below are not applied.
            this.taskGroupId = generateTaskGroupId();
            if (this.status == null) {
                this.status = new Integer(0);
            }
            if (this.quickPublishType == null) {
                this.quickPublishType	 = new Integer(0);
            }
            if (this.templateType == null) {
                this.templateType	 = new Integer(0);
            }

            return null;

        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }

    /**
     * This is called directly after ejbCreate.
     */
    public void ejbPostCreate(Integer argStatus) {

    }

    /**
     * Generate a unique identifier.
     * @return java.lang.Long the unique id
     * @exception CreateException if an error occurs
     * @exception FinderException if an error occurs
     * @exception NamingException if an error occurs
     * @exception RemoteException if an error occurs
     */
    protected Long generateTaskGroupId() throws CreateException, NamingException, FinderException, RemoteException {

        // Each call returns a new key from the cmftaskgrp sequence.
        ECKeyManager km = ECKeyManager.singleton();
        return km.getNextKey("cmftaskgrp");

    }

}
