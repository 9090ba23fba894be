package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objimpl.WorkspaceBeanBase;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Carries the values for creating a workspace entity in one object.
 */
public class WorkspaceEntityCreationData
	implements EntityCreationData {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	private Long workspaceId;
	private String identifier;
	private Long memberId;
	private Integer persistentType;
	private Integer status;
	private Integer lockingPolicy;
	private Integer promotionPolicy;
	public WorkspaceEntityCreationData() {
		super();
	}

	/**
	 * Copies each non-final, non-static data field to the bean field of the same name.
	 */
	public void copyFields(ECEntityBean entityBeanBase) throws IllegalAccessException, NoSuchFieldException 
	{
		// Throws ClassCastException when given a bean of another entity type.
		WorkspaceBeanBase beanBase = (WorkspaceBeanBase) entityBeanBase;
		
		Class beanBaseClass = beanBase.getClass();
		Field[] flds = WorkspaceEntityCreationData.class.getDeclaredFields();
	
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
	 * Copies every cached value from the access bean; ids and codes are taken in their object
	 * types rather than as strings.
	 */
	public void copyFromAccessBean(WorkspaceAccessBean ab)
		throws RemoteException, CreateException, FinderException, NamingException
	{
		this.workspaceId = ab.getWorkspaceIdInEJBType();
		this.identifier = ab.getIdentifier();
		this.memberId = ab.getMemberIdInEJBType();
		this.persistentType = ab.getPersistentTypeInEJBType();
		this.status = ab.getStatusInEJBType();
		this.lockingPolicy = ab.getLockingPolicyInEJBType();
		this.promotionPolicy = ab.getPromotionPolicyInEJBType();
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
	 * Returns the identifier
	 * @return java.lang.String
	 */
	public String getIdentifier() {
		return this.identifier;
	}

	/**
	 * Sets the identifier
	 * @param identifier The identifier to set
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * Returns the memberId
	 * @return java.lang.Long
	 */
	public Long getMemberId() {
		return this.memberId;
	}

	/**
	 * Sets the memberId
	 * @param memberId The memberId to set
	 */
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	/**
	 * Returns the persistentType
	 * @return java.lang.Integer
	 */
	public Integer getPersistentType() {
		return this.persistentType;
	}

	/**
	 * Sets the persistentType
	 * @param persistentType The persistentType to set
	 */
	public void setPersistentType(Integer persistentType) {
		this.persistentType = persistentType;
	}

	/**
	 * Returns the status
	 * @return java.lang.Integer
	 */
	public Integer getStatus() {
		return this.status;
	}

	/**
	 * Sets the status
	 * @param status The status to set
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Returns the lockingPolicy
	 * @return java.lang.Integer
	 */
	public Integer getLockingPolicy() {
		return this.lockingPolicy;
	}

	/**
	 * Sets the lockingPolicy
	 * @param lockingPolicy The lockingPolicy to set
	 */
	public void setLockingPolicy(Integer lockingPolicy) {
		this.lockingPolicy = lockingPolicy;
	}

	/**
	 * Returns the promotionPolicy
	 * @return java.lang.Integer
	 */
	public Integer getPromotionPolicy() {
		return this.promotionPolicy;
	}

	/**
	 * Sets the promotionPolicy
	 * @param promotionPolicy The promotionPolicy to set
	 */
	public void setPromotionPolicy(Integer promotionPolicy) {
		this.promotionPolicy = promotionPolicy;
	}
	/**
	 * Sets each non-final, non-static data field to null.
	 */
	public void reset() throws IllegalAccessException 
	{
		Field[] flds = WorkspaceEntityCreationData.class.getDeclaredFields();
	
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
