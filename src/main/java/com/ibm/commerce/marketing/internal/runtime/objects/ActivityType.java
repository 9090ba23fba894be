/*
 * Serializable record of an activity type: a short id, a type string and a description, all
 * starting null and set or read by reference through plain accessors with no checks.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import java.io.Serializable;

public class ActivityType implements Serializable
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The id is a Short, unlike the Integer ids of the other records here.
	 */
	private java.lang.Short id = null;
	private java.lang.String type = null;
	private java.lang.String description = null;
	
	public ActivityType() 
	{
		super();
	}
	public java.lang.Short getId() 
	{
		return id;
	}
	public java.lang.String getType() 
	{
		return type;
	}
	public java.lang.String getDescription() 
	{
		return description;
	}
	public void setId(java.lang.Short newId) 
	{
		id = newId;
	}
	public void setType(java.lang.String newType) 
	{
		type = newType;
	}
	public void setDescription(java.lang.String newDescription) 
	{
		description = newDescription;
	}
}
