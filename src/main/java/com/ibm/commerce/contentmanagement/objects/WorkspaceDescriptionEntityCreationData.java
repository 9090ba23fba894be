package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objimpl.WorkspaceDescriptionBeanBase;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Carries the values for creating a workspace description entity in one object.
 */
public class WorkspaceDescriptionEntityCreationData
	implements EntityCreationData {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	private Long workspaceId;
	private Integer languageId;
	private String name;
	private String description;
	public WorkspaceDescriptionEntityCreationData() {
		super();
	}

	/**
	 * Copies each public, non-final, non-static field to the bean field of the same name.
	 */
	public void copyFields(ECEntityBean entityBeanBase) throws IllegalAccessException, NoSuchFieldException 
	{
		// Throws ClassCastException when given a bean of another entity type.
		WorkspaceDescriptionBeanBase beanBase = (WorkspaceDescriptionBeanBase) entityBeanBase;
		
		Class beanBaseClass = beanBase.getClass();
		Field[] flds = this.getClass().getFields();
	
		for (int i=0; i<flds.length; i++)
		{
			int modifiers = flds[i].getModifiers();
						
			// Constants and class-level fields are not per-entity data, so they are skipped.
			if (  ( Modifier.isFinal(modifiers) ) ||
				( Modifier.isStatic(modifiers) )	)
			{
				continue;
			}
			
			// The bean class must declare a public field with the same name, or
			// NoSuchFieldException is thrown.
			beanBaseClass.getField(flds[i].getName()).set(beanBase, flds[i].get(this));
		}
	}

	/**
	 * Copies the access bean's cached values, taking ids in their object types rather than as
	 * strings.
	 */
	public void copyFromAccessBean(WorkspaceDescriptionAccessBean ab)
		throws RemoteException, CreateException, FinderException, NamingException
	{
		this.workspaceId = ab.getWorkspaceIdInEJBType();
		this.languageId = ab.getLanguageIdInEJBType();
		this.name = ab.getName();
		this.description = ab.getDescription();		
	}

	/**
	 * Returns the workspaceId
	 * @return java.lang.Long
	 */
	public Long getWorkspaceId() {
		return this.workspaceId;
	}

	/**
	 * Sets the workspaceId
	 * @param workspaceId The workspaceId to set
	 */
	public void setWorkspaceId(Long workspaceId) {
		this.workspaceId = workspaceId;
	}

	/**
	 * Returns the languageId
	 * @return java.lang.Integer
	 */
	public Integer getLanguageId() {
		return this.languageId;
	}

	/**
	 * Sets the languageId
	 * @param languageId The languageId to set
	 */
	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}

	/**
	 * Returns the name
	 * @return java.lang.String
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the name
	 * @param name The name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the description
	 * @return java.lang.String
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Sets the description
	 * @param description The description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Sets each public, non-final, non-static field to null.
	 */
	public void reset() throws IllegalAccessException 
	{
		Field[] flds = this.getClass().getFields();
	
		for (int i=0; i<flds.length; i++)
		{
			int modifiers = flds[i].getModifiers();
						
			if (  ( Modifier.isFinal(modifiers) ) ||
				( Modifier.isStatic(modifiers) )	)
			{
				continue;
			}
			
			flds[i].set(this, null);
		}
	}
}
