package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objimpl.TaskBeanBase;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Holds the values for creating a Task. The fields are private, so the reflection loops read them
 * through getDeclaredFields.
 */
public class TaskEntityCreationData implements EntityCreationData {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private java.lang.Long taskId;
	private java.lang.String identifier;
	private java.lang.Integer status;
	private java.lang.Integer usage;
	private java.lang.Integer type;
	private java.lang.Integer templateType;
	/**
	 * The bean fields of the same names must accept Timestamp values, since Field.set throws
	 * IllegalArgumentException on a type mismatch.
	 */
	private java.sql.Timestamp dueDate;
	private java.sql.Timestamp completeDate;
	
	public java.lang.Long getTaskId(){
		return taskId;
	}
	
	public void setTaskId(java.lang.Long newTaskId) {
		this.taskId = newTaskId;
	}
	
	public java.lang.String getIdentifier(){
		return identifier;
	}
	
	public void setIdentifier(java.lang.String newIdentifier) {
		this.identifier = newIdentifier;
	}
	
	public java.lang.Integer getStatus(){
		return status;
	}
	
	public void setStatus(java.lang.Integer newStatus) {
		this.status = newStatus;
	}
	
	public java.lang.Integer getUsage(){
		return usage;
	}
	
	public void setUsage(java.lang.Integer newUsage) {
		this.usage = newUsage;
	}
	
	public java.lang.Integer getType(){
		return type;
	}
	
	public void setType(java.lang.Integer newType) {
		this.type = newType;
	}
	
	public java.lang.Integer getTemplateType(){
		return templateType;
	}
	
	public void setTemplateType(java.lang.Integer newTemplateType) {
		this.templateType = newTemplateType;
	}
	
	public java.sql.Timestamp getDueDate(){
		return dueDate;
	}
	
	public void setDueDate(java.sql.Timestamp newDueDate) {
		this.dueDate = newDueDate;
	}
	
	public java.sql.Timestamp getCompleteDate(){
		return completeDate;
	}
	
	public void setCompleteDate(java.sql.Timestamp newCompleteDate) {
		this.completeDate = newCompleteDate;
	}
	
	public void reset() throws IllegalAccessException {
		Field [] flds = TaskEntityCreationData.class.getDeclaredFields();
		for (int i = 0; i < flds.length; i++) {
			int modifiers = flds[i].getModifiers();
			if (Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers))
				continue;
			// Every field here is an object type, so null is a legal value. A primitive field
			// would make set(this, null) throw IllegalArgumentException.
			flds[i].set(this, null);
		}
	}
	
	public void copyFields(ECEntityBean entityBeanBase) throws IllegalAccessException, NoSuchFieldException {
		// Passing any other ECEntityBean subclass fails here with ClassCastException before any
		// field is copied.
		TaskBeanBase beanBase = (TaskBeanBase) entityBeanBase;
		// The runtime class is used, so getField finds public fields declared on a subclass as
		// well as those inherited from TaskBeanBase.
		Class beanBaseClass = beanBase.getClass();
		Field [] flds = TaskEntityCreationData.class.getDeclaredFields();
		for (int i = 0; i < flds.length; i++) {
			int modifiers = flds[i].getModifiers();
			if (Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers))
				continue;
			// The bean class needs a public field of the same name for each listed field, or
			// NoSuchFieldException is thrown.
			beanBaseClass.getField(flds[i].getName()).set(beanBase, flds[i].get(this));
		}
	}
	
	public void copyFromAccessBean(TaskAccessBean accessBean) throws java.rmi.RemoteException, 
			javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// The InEJBType getters return typed values: Long, Integer and Timestamp. Only identifier
		// is read as a String.
		taskId = accessBean.getTaskIdInEJBType();
		identifier = accessBean.getIdentifier();
		status = accessBean.getStatusInEJBType();
		usage = accessBean.getUsageInEJBType();
		type = accessBean.getTypeInEJBType();
		templateType = accessBean.getTemplateTypeInEJBType();
		dueDate = accessBean.getDueDateInEJBType();
		completeDate = accessBean.getCompleteDateInEJBType();
	}
}
