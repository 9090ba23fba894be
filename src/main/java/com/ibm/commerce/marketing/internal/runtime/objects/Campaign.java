/*
 * Serializable record of a marketing campaign. It holds the campaign's id and store, name and
 * description, numeric type and short state, season, creation and last-update timestamps with the
 * updater's name, owner, objective, four numbered fields of differing types (Integer, Long,
 * BigDecimal, String) and an array of activity ids. It has no logic beyond plain getters and
 * setters. Every field starts null, nothing is validated, and the accessors pass stored references
 * straight through.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import java.io.Serializable;
import java.math.BigDecimal;

public class Campaign implements Serializable
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private java.lang.Integer id = null;
	private java.lang.Integer storeId;
	private java.lang.String name = null;
	private java.lang.String description = null;
	private java.lang.Integer type;
	/**
	 * The state is a Short while the type is an Integer, so callers must box each to its matching
	 * wrapper when setting them.
	 */
	private java.lang.Short state;
	private java.lang.String season;
	private java.sql.Timestamp created;
	/**
	 * lastUpdate and lastUpdatedBy have separate setters, and nothing here keeps them in step.
	 */
	private java.sql.Timestamp lastUpdate;
	private java.lang.String lastUpdatedBy;
	private java.lang.String owner;
	private java.lang.String objective;
	private java.lang.Integer field1;
	private java.lang.Long field2;
	private BigDecimal field3;
	private java.lang.String field4;
	
	/**
	 * The setter keeps the caller's array itself, so later changes to that array show through
	 * getActivityIds.
	 */
	private java.lang.Integer[] activityIds;
	
	/**
	 * Sets each field other than id, name and description to null. Those three are already null
	 * from their declarations, so a new campaign has no field set.
	 */
	public Campaign() 
	{
		super();
		storeId = null;
		type = null;
		state = null;
		season = null;
		created = null;
		lastUpdate = null;
		lastUpdatedBy = null;
		owner = null;
		objective = null;
		field1 = null;
		field2 = null;
		field3 = null;
		field4 = null;
		
		activityIds = null;
	}
	public java.lang.Integer getId() 
	{
		return id;
	}
	public java.lang.String getName() 
	{
		return name;
	}
	public java.lang.String getDescription() 
	{
		return description;
	}
	public java.lang.Integer getType() 
	{
		return type;
	}
	public java.lang.Integer getStoreId() 
	{
		return storeId;
	}
	public java.lang.Short getState() 
	{
		return state;
	}
	public java.lang.String getSeason() 
	{
		return season;
	}
	public java.sql.Timestamp getCreated() 
	{
		return created;
	}
	public java.sql.Timestamp getLastUpdate() 
	{
		return lastUpdate;
	}
	public java.lang.String getLastUpdatedBy()
	{
		return lastUpdatedBy;
	}
	public java.lang.String getOwner() 
	{
		return owner;
	}
	public java.lang.String getObjective() 
	{
		return objective;
	}
	public java.lang.Integer getField1() 
	{
		return field1;
	}
	public java.lang.Long getField2() 
	{
		return field2;
	}
	public BigDecimal getField3() 
	{
		return field3;
	}
	public java.lang.String getField4() 
	{
		return field4;
	}
	
	
	/**
	 * Returns the stored array itself, or null if no ids were set. Callers that modify it change
	 * this campaign's data.
	 */
	public java.lang.Integer[] getActivityIds() 
	{
		return activityIds;
	}
	
	public void setId(java.lang.Integer newId) 
	{
		id = newId;
	}
	public void setName(java.lang.String newName) 
	{
		name = newName;
	}
	public void setDescription(java.lang.String newDescription) 
	{
		description = newDescription;
	}
	public void setType(java.lang.Integer newType) 
	{
		type = newType;
	}
	public void setStoreId(java.lang.Integer newStoreId) 
	{
		storeId = newStoreId;
	}
	public void setState(java.lang.Short newState) 
	{
		state = newState;
	}
	public void setSeason(java.lang.String newSeason) 
	{
		season = newSeason;
	}
	public void setCreated(java.sql.Timestamp newCreated) 
	{
		created = newCreated;
	}
	public void setLastUpdate(java.sql.Timestamp newLastUpdate) 
	{
		lastUpdate = newLastUpdate;
	}
	public void setLastUpdatedBy(java.lang.String newLastUpdatedBy) 
	{
		lastUpdatedBy = newLastUpdatedBy;
	}
	public void setOwner(java.lang.String newOwner) 
	{
		owner = newOwner;
	}
	public void setObjective(java.lang.String newObjective) 
	{
		objective = newObjective;
	}
	public void setField1(java.lang.Integer newField1) 
	{
		field1 = newField1;
	}
	public void setField2(java.lang.Long newField2) 
	{
		field2 = newField2;
	}
	public void setField3(BigDecimal newField3) 
	{
		field3 = newField3;
	}
	public void setField4(java.lang.String newField4) 
	{
		field4 = newField4;
	}

	/**
	 * @param newActivityIds the activityIds to set
	 */
	public void setActivityIds(java.lang.Integer[] newActivityIds) {
		activityIds = newActivityIds;
	}
}
