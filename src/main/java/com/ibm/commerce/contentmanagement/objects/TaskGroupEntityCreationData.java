package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objimpl.TaskGroupBeanBase;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class TaskGroupEntityCreationData  implements EntityCreationData
{
	public static final String COPYRIGHT =
	    "(c) Copyright Example Software Vendor 1996,2008";

	/**
     * The attribute taskGroupId of the entity bean TaskGroup.
     */
    private Long taskGroupId;
    /**
     * Returns the taskGroupId
     * @return the taskGroupId
     */
    public Long getTaskGroupId() {
        return taskGroupId;
    }

    /**
     * sets the taskGroupId according to the newTaskGroupId
     * @param newTaskGroupId - the value to set the taskGroupId to
     */
    public void setTaskGroupId(Long newTaskGroupId) {
        taskGroupId = newTaskGroupId;
    }
    /**
     * The attribute identifier of the entity bean TaskGroup.
     */
    private String identifier;
    /**
     * Returns the identifier
     * @return the identifier
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * sets the identifier according to the newIdentifier
     * @param newIdentifier - the value to set the identifier to
     */
    public void setIdentifier(String newIdentifier) {
        identifier = newIdentifier;
    }
    /**
     * The attribute status of the entity bean TaskGroup.
     */
    private Integer status;
    /**
     * Returns the status
     * @return the status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * sets the status according to the newStatus
     * @param newStatus - the value to set the status to
     */
    public void setStatus(Integer newStatus) {
        status = newStatus;
    }
    /**
     * The attribute templateType of the entity bean TaskGroup.
     */
    private Integer templateType;
    /**
     * Returns the templateType
     * @return the templateType
     */
    public Integer getTemplateType() {
        return templateType;
    }

    /**
     * sets the templateType according to the newTemplateType
     * @param newTemplateType - the value to set the templateType to
     */
    public void setTemplateType(Integer newTemplateType) {
        templateType = newTemplateType;
    }
    /**
     * The attribute quickPublishType of the entity bean TaskGroup.
     */
    private Integer quickPublishType;
    /**
     * Returns the quickPublishType
     * @return the quickPublishType
     */
    public Integer getQuickPublishType() {
        return quickPublishType;
    }

    /**
     * sets the quickPublishType according to the newQuickPublishType
     * @param newQuickPublishType - the value to set the quickPublishType to
     */
    public void setQuickPublishType(Integer newQuickPublishType) {
        quickPublishType = newQuickPublishType;
    }
    /**
     * The attribute dueDate of the entity bean TaskGroup.
     */
    private Timestamp dueDate;
    /**
     * Returns the dueDate
     * @return the dueDate
     */
    public Timestamp getDueDate() {
        return dueDate;
    }

    /**
     * sets the dueDate according to the newDueDate
     * @param newDueDate - the value to set the dueDate to
     */
    public void setDueDate(Timestamp newDueDate) {
        dueDate = newDueDate;
    }
    /**
     * The attribute approvedDate of the entity bean TaskGroup.
     */
    private Timestamp approvedDate;
    /**
     * Returns the approvedDate
     * @return the approvedDate
     */
    public Timestamp getApprovedDate() {
        return approvedDate;
    }

    /**
     * sets the approvedDate according to the newApprovedDate
     * @param newApprovedDate - the value to set the approvedDate to
     */
    public void setApprovedDate(Timestamp newApprovedDate) {
        approvedDate = newApprovedDate;
    }
    /**
     * The attribute promotionDate of the entity bean TaskGroup.
     */
    private Timestamp promotionDate;
    /**
     * Returns the promotionDate
     * @return the promotionDate
     */
    public Timestamp getPromotionDate() {
        return promotionDate;
    }

    /**
     * sets the promotionDate according to the newPromotionDate
     * @param newPromotionDate - the value to set the promotionDate to
     */
    public void setPromotionDate(Timestamp newPromotionDate) {
        promotionDate = newPromotionDate;
    }
    /**
     * The attribute persistentType of the entity bean TaskGroup.
     */
    private Integer persistentType;
    /**
     * Returns the persistentType
     * @return the persistentType
     */
    public Integer getPersistentType() {
        return persistentType;
    }

    /**
     * sets the persistentType according to the newPersistentType
     * @param newPersistentType - the value to set the persistentType to
     */
    public void setPersistentType(Integer newPersistentType) {
        persistentType = newPersistentType;
    }
	/**
     * The attribute commitDate of the entity bean TaskGroup.
     */
    private Timestamp commitDate;
    /**
     * Returns the commitDate
     * @return the commitDate
     */
    public Timestamp getCommitDate() {
        return commitDate;
    }

    /**
     * sets the commitDate according to the newCommitDate
     * @param newCommitDate - the value to set the commitDate to
     */
    public void setCommitDate(Timestamp newCommitDate) {
        commitDate = newCommitDate;
    }

    /**
     * Sets the non-final, non-static fields to null
     * @see com.ibm.commerce.context.content.objects.EntityCreationData#reset()
     */
    public void reset() throws IllegalAccessException
    {
        Field[] flds = TaskGroupEntityCreationData.class.getDeclaredFields();

        for (int i = 0; i < flds.length; i++)
        {
        	int modifiers = flds[i].getModifiers();
        	// The same field filter as copyFields, so reset clears exactly the set of fields that
        	// would be copied.
        	if (!Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers))
        	    flds[i].set(this, null);   	
        }
    }
    /**
     * Copies this object's field values into the same-named public fields of the given entity bean.
     * @param entityBeanBase the entity bean to populate
     * @throws NoSuchFieldException Thrown when a field of this object has no
     * public counterpart in the entity bean
     * @throws IllegalAccessException Thrown when a field cannot be accessed
     */

    public void copyFields(ECEntityBean entityBeanBase)
        throws IllegalAccessException, NoSuchFieldException 
    {	
        // copy each non-final, non-static field by name
        TaskGroupBeanBase beanBase = (TaskGroupBeanBase) entityBeanBase;
        // The runtime class of the bean is used, so the public fields of its subclasses can also
        // be matched by name.
        Class beanBaseClass = beanBase.getClass();
        Field[] flds = TaskGroupEntityCreationData.class.getDeclaredFields();

        for (int i = 0; i < flds.length; i++)
        {
        	int modifiers = flds[i].getModifiers();
        	// A field name with no public counterpart in the bean throws NoSuchFieldException
        	// partway through the loop, after earlier fields have already been copied.
        	if (!Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers))
        		beanBaseClass.getField(flds[i].getName()).set(beanBase,
        				flds[i].get(this));   	
        }
    }

    /**
     * copy field values from an Access bean
     * @param accessBean the access bean containing the TaskGroup data to be used.
     * @throws RemoteException
     * @throws CreateException
     * @throws FinderException
     * @throws NamingException
     */
    public void copyFromAccessBean(TaskGroupAccessBean accessBean)
    throws RemoteException, CreateException, FinderException, NamingException 
    {		

        // commitDate is not copied here, so it keeps whatever value it had before this call.
        taskGroupId  = accessBean.getTaskGroupIdInEJBType();
        identifier  = accessBean.getIdentifier();
        status  = accessBean.getStatusInEJBType();
        templateType  = accessBean.getTemplateTypeInEJBType();
        quickPublishType  = accessBean.getQuickPublishTypeInEJBType();
        // The timestamps come from the InEJBType getters, so they stay java.sql.Timestamp and can
        // be null without any parsing.
        dueDate  = accessBean.getDueDateInEJBType();
        approvedDate  = accessBean.getApprovedDateInEJBType();
        promotionDate  = accessBean.getPromotionDateInEJBType();
        persistentType  = accessBean.getPersistentTypeInEJBType();
    }
}
