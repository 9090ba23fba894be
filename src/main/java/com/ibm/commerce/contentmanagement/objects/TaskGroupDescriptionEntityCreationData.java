package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objimpl.TaskGroupDescriptionBeanBase;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.rmi.RemoteException;

public class TaskGroupDescriptionEntityCreationData implements EntityCreationData
{
	public static final String COPYRIGHT =
	    "(c) Copyright Example Software Vendor 1996,2008";
	
	/**
     * The attribute taskGroupId of the entity bean TaskGroupDescription.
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
     * The attribute languageId of the entity bean TaskGroupDescription.
     */
    private Integer languageId;
    /**
     * Returns the languageId
     * @return the languageId
     */
    public Integer getLanguageId() {
        return languageId;
    }

    /**
     * sets the languageId according to the newLanguageId
     * @param newLanguageId - the value to set the languageId to
     */
    public void setLanguageId(Integer newLanguageId) {
        languageId = newLanguageId;
    }
    /**
     * The attribute name of the entity bean TaskGroupDescription.
     */
    private String name;
    /**
     * Returns the name
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * sets the name according to the newName
     * @param newName - the value to set the name to
     */
    public void setName(String newName) {
        name = newName;
    }
    /**
     * The attribute description of the entity bean TaskGroupDescription.
     */
    private String description;
    /**
     * Returns the description
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * sets the description according to the newDescription
     * @param newDescription - the value to set the description to
     */
    public void setDescription(String newDescription) {
        description = newDescription;
    }
	
    
    /**
     * Sets the public, non-final, non-static fields to null
     * @see com.ibm.commerce.context.content.objects.EntityCreationData#reset()
     */
    public void reset() throws IllegalAccessException
    {
        // getFields returns only public fields, including inherited ones; the private fields
        // declared here are not touched by reset.
        Field[] flds = this.getClass().getFields();

        for (int i = 0; i < flds.length; i++)
        {
            int modifiers = flds[i].getModifiers();
        	// Static and final fields are skipped; setting a final field would throw
        	// IllegalAccessException.
        	if (!Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers))
        	    flds[i].set(this, null);   	
        }
    }
    /**
     * Copies this object's public field values into the same-named fields of the given entity bean.
     * @param entityBeanBase the entity bean to populate
     * @throws NoSuchFieldException Thrown when a field of this object has no
     * public counterpart in the entity bean
     * @throws IllegalAccessException Thrown when a field cannot be accessed
     */

    public void copyFields(ECEntityBean entityBeanBase)
        throws IllegalAccessException, NoSuchFieldException 
    {	
        // copy each public, non-final, non-static field by name
        TaskGroupDescriptionBeanBase beanBase = (TaskGroupDescriptionBeanBase) entityBeanBase;
        Class beanBaseClass = beanBase.getClass();
        // Fields are matched by name only, so each public field here needs a public field of the
        // same name and a compatible type in the bean.
        Field[] flds = this.getClass().getFields();

        for (int i = 0; i < flds.length; i++)
        {
        	int modifiers = flds[i].getModifiers();
        	// Only public fields are copied; the private attributes above never reach the bean
        	// through this method.
        	if (!Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers))
        		beanBaseClass.getField(flds[i].getName()).set(beanBase,
        				flds[i].get(this));   	
        }
    }

    /**
     * copy field values from an Access bean
     * @param accessBean
     * @throws RemoteException
     * @throws javax.ejb.CreateException
     * @throws javax.ejb.FinderException
     * @throws javax.naming.NamingException
     */
    public void copyFromAccessBean(TaskGroupDescriptionAccessBean accessBean)
    throws RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
    {		

        // The InEJBType getters are used so the Long and Integer types match the key types here,
        // not the access bean's String getters.
        taskGroupId  = accessBean.getTaskGroupIdInEJBType();
        languageId  = accessBean.getLanguageIdInEJBType();
        name  = accessBean.getName();
        description  = accessBean.getDescription();
    }
}
