/*
 * Serializable holder for an activity attribute's integer id, processed timestamp and store id.
 * Every field starts null, and each setter stores the given reference as is, with no validation.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import java.io.Serializable;

public class ActivityAttribute implements Serializable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private java.lang.Integer id;
	private java.sql.Timestamp processed;
	
	/**
	 * The store id is set outside the constructor but also starts null, and stays null until
	 * setStoreId is called.
	 */
	private java.lang.Integer storeId = null;
	
	public ActivityAttribute() 
	{
		id = null;
		processed = null;
	}
	public java.lang.Integer getId() 
	{
		return id;
	}
	public java.sql.Timestamp getProcessed() 
	{
		return processed;
	}
	public void setId(java.lang.Integer newId) 
	{
		id = newId;
	}
	public void setProcessed(java.sql.Timestamp newProcessed) 
	{
		processed = newProcessed;
	}

	/**
	 * @return the storeId
	 */
	public java.lang.Integer getStoreId() {
		return storeId;
	}
	/**
	 * @param newStoreId the storeId to set
	 */
	public void setStoreId(java.lang.Integer newStoreId) {
		storeId = newStoreId;
	}

}
