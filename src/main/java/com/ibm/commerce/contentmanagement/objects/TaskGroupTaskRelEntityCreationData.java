package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objimpl.TaskGroupTaskRelBeanBase;

import java.lang.reflect.Modifier;

/**
 * Creation data that carries both key values into the base bean through reflection on public field
 * names.
 */
public class TaskGroupTaskRelEntityCreationData implements com.ibm.commerce.context.content.objects.EntityCreationData
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
public Long getTaskGroupId()
{
	return taskGroupId;
}
public void setTaskGroupId(Long newTaskGroupId)
{
	taskGroupId = newTaskGroupId;
}
public Long getTaskId()
{
	return taskId;
}
public void setTaskId(Long newTaskId)
{
	taskId = newTaskId;
}
	/**
	 * These fields are private, so getFields skips them and reset does not touch them; copyFields
	 * reads the declared fields of this class instead.
	 */
	private Long taskGroupId;
	private Long taskId;
	/**
	 * This method copies field values from a access bean.
	 */
	public void copyFromAccessBean(TaskGroupTaskRelAccessBean accessBean) throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException
	{
	taskGroupId = accessBean.getTaskGroupId();
	taskId = accessBean.getTaskId();
	}
	/**
	 * Sets all public, non-final, non-static fields to null.
	 */
	public void reset() throws IllegalAccessException {
		java.lang.reflect.Field[] flds = 
			this.getClass().getFields();
		for (int i = 0; i < flds.length; i++) {
			int modifiers = flds[i].getModifiers();
			if (Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers)) {
				continue;
			}
			// Setting a field to null would fail with an exception on a primitive field.
			flds[i].set(this, null);
		}
	}
	/**
	 * This method copies field values to a entity bean.
	 */
	public void copyFields(com.ibm.commerce.base.objects.ECEntityBean entityBeanBase) throws IllegalAccessException, NoSuchFieldException {
		TaskGroupTaskRelBeanBase beanBase = (TaskGroupTaskRelBeanBase) entityBeanBase;
		Class beanBaseClass = beanBase.getClass();
		java.lang.reflect.Field[] flds = TaskGroupTaskRelEntityCreationData.class.getDeclaredFields();
		for (int i = 0; i < flds.length; i++) {
			int modifiers = flds[i].getModifiers();
			// Don't copy the value if the attribute is final or static.
			if (Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers)) {
				continue;
			}
			// Copy the value into the bean field of the same name
			beanBaseClass.getField(flds[i].getName()).set(beanBase, flds[i].get(this));
		}
	}
}
