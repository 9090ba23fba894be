package com.ibm.commerce.context.content.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class holds one resource manager's settings together with the ordered statements used to
 * promote its data.
 */
public class ResourceManagerData implements Serializable
{
  /** Copyright notice */
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	private Integer resourceManagerId = null;
	private String accessBeanClassName = null;
	private String resourceManagerClassName = null;
	private Integer containerId = null;
	private String name = null;
	private String businessKeyWhereClause = null;
	private boolean managed = false;
  
	/**
	 * The promote statement list starts empty, and statements are kept in the order they were
	 * added.
	 */
	private List promoteStatements = new ArrayList();

	
	/**
	 * @return the promote statements
	 */
	public List getPromoteStatements()
	{
		// The live list is returned, so callers can change it directly.
		return promoteStatements;
	}
	
	/**
	 * @param promoteStatement the promote statement to add
	 */
	public void addPromoteStatement(String promoteStatement)
	{
		promoteStatements.add(promoteStatement);
	}

	/**
	 * The business key where clause and the managed flag are left out of this text.
	 */
	public String 	toString()		{
		StringBuffer 	toCall = new StringBuffer();
		toCall.append(this.getClass().getName());
		toCall.append(" : [");
		toCall.append("RESOURCE MANAGER ID=");
		toCall.append(this.resourceManagerId);
		toCall.append("   ");
		toCall.append("NAME=");
		toCall.append(this.name);
		toCall.append("   ");
		toCall.append("ACCESSBEAN CLASSNAME=");
		toCall.append(this.accessBeanClassName);
		toCall.append("\t  ");
		toCall.append("RESOURCE MANAGER CLASSNAME=");
		toCall.append(this.resourceManagerClassName);
		toCall.append("   ");
		toCall.append("CONTAINER ID=");
		toCall.append(this.containerId);
		toCall.append("   ");
		toCall.append("PROMOTE SQL=");
		toCall.append(this.promoteStatements);
		toCall.append("]");
		return toCall.toString();
	}
	
	
	/**
	 * Gets the accessBeanClassName
	 * @return Returns a String
	 */
	public String getAccessBeanClassName() {
		return accessBeanClassName;
	}
	/**
	 * Gets the businessKeyWhereClause
	 * @return Returns a String
	 */
	public String getBusinessKeyWhereClause() {
		return businessKeyWhereClause;
	}
	/**
	 * Gets the containerId
	 * @return Returns a Integer
	 */
	public Integer getContainerId() {
		return containerId;
	}
	/**
	 * Gets the managed
	 * @return Returns a boolean
	 */
	public boolean isManaged() {
		return managed;
	}
	/**
	 * Gets the name
	 * @return Returns a String
	 */
	public String getName() {
		return name;
	}
	/**
	 * Gets the resourceManagerClassName
	 * @return Returns a String
	 */
	public String getResourceManagerClassName() {
		return resourceManagerClassName;
	}
	/**
	 * Gets the resourceManagerId
	 * @return Returns a Integer
	 */
	public Integer getResourceManagerId() {
		return resourceManagerId;
	}
	/**
	 * Sets the accessBeanClassName
	 * @param accessBeanClassName The accessBeanClassName to set
	 */
	public void setAccessBeanClassName(String accessBeanClassName) {
		this.accessBeanClassName = accessBeanClassName;
	}
	/**
	 * Sets the businessKeyWhereClause
	 * @param businessKeyWhereClause The businessKeyWhereClause to set
	 */
	public void setBusinessKeyWhereClause(String businessKeyWhereClause) {
		this.businessKeyWhereClause = businessKeyWhereClause;
	}
	/**
	 * Sets the containerId
	 * @param containerId The containerId to set
	 */
	public void setContainerId(Integer containerId) {
		this.containerId = containerId;
	}
	/**
	 * Sets the managed
	 * @param managed The managed to set
	 */
	public void setManaged(boolean managed) {
		this.managed = managed;
	}
	/**
	 * Sets the name
	 * @param name The name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Sets the promoteStatements
	 * @param promoteStatements The promoteStatements to set
	 */
	public void setPromoteStatements(List promoteStatements) {
		// This replaces the list reference without copying it, so later changes by the caller are
		// seen here, and a null value makes addPromoteStatement throw.
		this.promoteStatements = promoteStatements;
	}
	/**
	 * Sets the resourceManagerClassName
	 * @param resourceManagerClassName The resourceManagerClassName to set
	 */
	public void setResourceManagerClassName(
		String resourceManagerClassName) {
		this.resourceManagerClassName = resourceManagerClassName;
	}
	/**
	 * Sets the resourceManagerId
	 * @param resourceManagerId The resourceManagerId to set
	 */
	public void setResourceManagerId(Integer resourceManagerId) {
		this.resourceManagerId = resourceManagerId;
	}
}
