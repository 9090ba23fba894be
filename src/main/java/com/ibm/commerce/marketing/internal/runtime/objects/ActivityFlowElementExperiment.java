/*
 * Serializable, cache-sizeable settings of an experiment attached to a flow element: scope,
 * customer limit, start and end timestamps, state, session length and name. Two flags are derived
 * by setters rather than set directly: setState may clear isActive, and setMaxCustomers may set
 * maxCustomersReached. Each flag moves only one way, so once it is cleared or set it stays that
 * way for the object's life, and a reused instance keeps earlier results.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

public class ActivityFlowElementExperiment implements Serializable, Sizeable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Returns -1 when footprint sizing is disabled. Otherwise it counts seven reference slots, two
	 * boolean slots for the flags, and the helper's size of each object field.
	 */
	public long getObjectSize() {
		long result = 0;
		if (FootprintSizeableHelper.isDisabled()) {
			result = -1;
		} else {
			result = FootprintSizeableHelper.getObjectBaseSize();
			result += 7*FootprintSizeableHelper.getReferenceSize();
			result += 2*FootprintSizeableHelper.getBooleanSize();
			result += FootprintSizeableHelper.sizeOf(scope);
			result += FootprintSizeableHelper.sizeOf(maxCustomers);
			result += FootprintSizeableHelper.sizeOf(startDate);
			result += FootprintSizeableHelper.sizeOf(endDate);
			result += FootprintSizeableHelper.sizeOf(state);
			result += FootprintSizeableHelper.sizeOf(sessionLength);
			result += FootprintSizeableHelper.sizeOf(name);
		}
		return result;
	}
	
	private java.lang.String scope;
	private java.lang.Integer maxCustomers;
	private java.sql.Timestamp startDate;
	private java.sql.Timestamp endDate;
	private java.lang.String state;
	private java.lang.Integer sessionLength;
	private java.lang.String name;
	/**
	 * Starts true, so an experiment whose state is never set, or is set to null, counts as active.
	 */
	private boolean isActive = true;
	private boolean maxCustomersReached = false;
	
	public ActivityFlowElementExperiment()
	{
		scope = null;
		maxCustomers = null;
		startDate = null;
		endDate = null;
		state = null;
		sessionLength = null;
		name = null;
	}
	public boolean isActive() 
	{
		return isActive;
	}
	public boolean isPastEndDate() 
	{
		// the end date is not evaluated here
		return false;
	}
	public boolean isMaxCustomersReached() 
	{
		return maxCustomersReached;
	}
	public java.lang.String getScope() 
	{
		return scope;
	}
	public java.lang.String getName() 
	{
		return name;
	}
	public java.lang.Integer getMaxCustomers() 
	{
		return maxCustomers;
	}
	public java.sql.Timestamp getStartDate() 
	{
		return startDate;
	}
	public java.sql.Timestamp getEndDate() 
	{
		return endDate;
	}
	public java.lang.String getState() 
	{
		return state;
	}
	public java.lang.Integer getSessionLength() 
	{
		return sessionLength;
	}
	public void setScope(java.lang.String newScope) 
	{
		scope = newScope;
	}
	public void setName(java.lang.String newName) 
	{
		name = newName;
	}
	/**
	 * The participant count is used only to decide the flag and is not stored. Both arguments must
	 * be non-null for the check to run; otherwise the flag stays as it was.
	 */
	public void setMaxCustomers(java.lang.Integer newMaxCustomers, java.lang.Integer currentExperimentParticipants) 
	{
		maxCustomers = newMaxCustomers;
		// if maxCustomers is set and the number of customers currently
		// in the experiment is greater than or equals the max
		// then set maxCustomersReached to true.
		if (maxCustomers != null && currentExperimentParticipants != null) {
			// Example: maxCustomers=100 with 100 current participants sets the flag (100 >= 100);
			// 99 participants leaves it unchanged.
			if (currentExperimentParticipants.intValue() >= maxCustomers.intValue()) {
				maxCustomersReached = true;
			}
		}
	}
	public void setStartDate(java.sql.Timestamp newStartDate) 
	{
		startDate = newStartDate;
	}
	public void setEndDate(java.sql.Timestamp newEndDate) 
	{
		endDate = newEndDate;
	}
	public void setState(java.lang.String newState) 
	{
		state = newState;
		if (state != null) {
			// The comparison is case-sensitive, so "Active" and "inactive" both clear isActive. A
			// null state leaves the flag untouched.
			if (!"active".equals(state)) {
				isActive = false;
			}			
		}
	}
	public void setSessionLength(java.lang.Integer newSessionLength) 
	{
		sessionLength = newSessionLength;
	}
	/**
	 * Lists every field, including both derived flags, as name= value pairs; null fields print as
	 * "null".
	 */
	public String toString() {
		StringBuffer value = new StringBuffer();
		value.append("scope= ");
		value.append(scope);
		value.append(" maxCustomers= ");
		value.append(maxCustomers);
		value.append(" startDate= ");
		value.append(startDate);
		value.append(" endDate= ");
		value.append(endDate);
		value.append(" state= ");
		value.append(state);
		value.append(" sessionLength= ");
		value.append(sessionLength);
		value.append(" name= ");
		value.append(name);
		value.append(" isActive= ");
		value.append(isActive);
		value.append(" maxCustomersReached= ");
		value.append(maxCustomersReached);
		return value.toString();
	}
}
