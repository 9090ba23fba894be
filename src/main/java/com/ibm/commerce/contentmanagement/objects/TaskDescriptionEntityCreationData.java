package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objimpl.TaskDescriptionBeanBase;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Holds the values for creating a TaskDescription. The fields are private, so the reflection in
 * reset and copyFields reads them through getDeclaredFields.
 */
public class TaskDescriptionEntityCreationData implements EntityCreationData {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private java.lang.Long taskId;
	private java.lang.Integer languageId;
	private java.lang.String name;
	private java.lang.String description;
	
	public java.lang.Long getTaskId(){
		return taskId;
	}
	
	public void setTaskId(java.lang.Long newTaskId) {
		this.taskId = newTaskId;
	}
	
	public java.lang.Integer getLanguageId(){
		return languageId;
	}
	
	public void setLanguageId(java.lang.Integer newLanguageId) {
		this.languageId = newLanguageId;
	}
	
	public java.lang.String getName(){
		return name;
	}
	
	public void setName(java.lang.String newName) {
		this.name = newName;
	}
	
	public java.lang.String getDescription(){
		return description;
	}
	
	public void setDescription(java.lang.String newDescription) {
		this.description = newDescription;
	}
	
	public void reset() throws IllegalAccessException, NoSuchFieldException {
		Field [] flds = TaskDescriptionEntityCreationData.class.getDeclaredFields();
		for (int i = 0; i < flds.length; i++) {
			int modifiers = flds[i].getModifiers();
			if (Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers))
				continue;
			// Sets each instance field to null, so taskId, languageId, name and description are
			// all null afterwards.
			flds[i].set(this, null);
		}
	}
	
	public void copyFields(ECEntityBean entityBeanBase) throws IllegalAccessException, NoSuchFieldException {
		// Throws ClassCastException if the bean is not a TaskDescriptionBeanBase.
		TaskDescriptionBeanBase beanBase = (TaskDescriptionBeanBase) entityBeanBase;
		Class beanBaseClass = beanBase.getClass();
		Field [] flds = TaskDescriptionEntityCreationData.class.getDeclaredFields();
		for (int i = 0; i < flds.length; i++) {
			int modifiers = flds[i].getModifiers();
			if (Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers))
				continue;
			// getField finds only public fields, including inherited ones. Each name here
			// therefore needs a public field of the same name on the bean's runtime class, or
			// NoSuchFieldException is thrown. Values are copied as references.
			beanBaseClass.getField(flds[i].getName()).set(beanBase, flds[i].get(this));
		}
	}
	public void copyFromAccessBean(TaskDescriptionAccessBean accessBean) throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {
		// Uses the EJB-typed getters, so taskId and languageId are stored as Long and Integer
		// rather than the Strings returned by getTaskId and getLanguageId.
		taskId = accessBean.getTaskIdInEJBType();
		languageId = accessBean.getLanguageIdInEJBType();
		name = accessBean.getName();
		description = accessBean.getDescription();
	}
}
