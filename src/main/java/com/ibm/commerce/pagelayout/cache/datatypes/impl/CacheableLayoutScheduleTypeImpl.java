package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * The Cacheable Object for LayoutSchedule.
 */
public class CacheableLayoutScheduleTypeImpl implements LayoutScheduleType, Sizeable, Serializable {

	private static final String COPYRIGHT =
            "(c) Copyright Example Vendor 1996,2008";

	
	/**
	 * Dates are held as plain Objects and copied by reference, not cloned.
	 */
	private Object endDate;
	
	private BigInteger priority;
	
	private Object startDate;
	
	private CacheableUserDataTypeImpl userData;
	
	/**
	 * Each flag mirrors whether its date is non-null and is kept in step only by the setters.
	 */
	private boolean isSetEndDate;
    private boolean isSetStartDate;

	@Override
	public Object getEndDate() {
		return endDate;
	}

	@Override
	public BigInteger getPriority() {
		return priority;
	}

	@Override
	public Object getStartDate() {
		return startDate;
	}
	
	@Override
	public UserDataType getUserData() {
		return userData;
	}

	@Override
	public boolean isSetEndDate() {
		return this.isSetEndDate;
	}

	@Override
	public boolean isSetStartDate() {
		return this.isSetStartDate;
	}

	/**
	 * Sets the end date; it counts as set when it is non-null.
	 */
	@Override
	public void setEndDate(Object value) {
		this.endDate = value;
		// A null date clears the flag, so there is no way to have a date marked set but null.
		this.isSetEndDate = (this.endDate != null);
	}

	@Override
	public void setPriority(BigInteger value) {
		this.priority = value;
	}

	/**
	 * Sets the start date; it counts as set when it is non-null.
	 */
	@Override
	public void setStartDate(Object value) {
		this.startDate = value;
		this.isSetStartDate = (this.startDate != null);
	}
	
	/**
	 * Stores a cacheable copy of the given user data; null is ignored.
	 */
	@Override
	public void setUserData(UserDataType value) {
		// Null is ignored, so this setter cannot clear user data that is already stored.
		if( value != null ) {
			this.userData = CacheableUserDataTypeImpl.createFrom(value);
		}
	}

	/**
	 * Routes through the setter so the flag and the value are cleared together.
	 */
	public void unsetEndDate() {
		this.setEndDate(null);
	}

	public void unsetStartDate() {
		this.setStartDate(null);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
	 */
	public long getObjectSize() {
		if (FootprintSizeableHelper.isDisabled()) {
		    return -1; // size calculation is disabled
		}
		
		// Six reference slots are counted for four object fields plus the two booleans, which are
		// also added by getBooleanSize.
		long size = 
			FootprintSizeableHelper.getObjectBaseSize() + 6L * FootprintSizeableHelper.getReferenceSize()
			+ FootprintSizeableHelper.sizeOf(this.endDate)
			+ FootprintSizeableHelper.sizeOf(this.priority)
			+ FootprintSizeableHelper.sizeOf(this.startDate)
			+ FootprintSizeableHelper.sizeOf(this.userData)
			+ 2L * FootprintSizeableHelper.getBooleanSize();//2 boolean right in the class itself.
		return size;
	}
	
	/**
	 * Creates a cacheable copy of the given schedule, or null if it is null.
	 */
	public static CacheableLayoutScheduleTypeImpl createFrom(LayoutScheduleType aLayoutSchedule) {
		CacheableLayoutScheduleTypeImpl layoutSchedule = null;
		// Null input yields null output; dates go through the setters so the set flags come out
		// right.
		if(aLayoutSchedule != null) {
			layoutSchedule = new CacheableLayoutScheduleTypeImpl();
			layoutSchedule.setEndDate(aLayoutSchedule.getEndDate());
			layoutSchedule.setStartDate(aLayoutSchedule.getStartDate());
			layoutSchedule.setPriority(aLayoutSchedule.getPriority());
			layoutSchedule.setUserData(aLayoutSchedule.getUserData());
		} 
		return layoutSchedule;
	}
	
	/**
	 * Creates an EMF data object copy of the given schedule, or null if it is null.
	 */
	public static LayoutScheduleType createEMFDataObject(LayoutScheduleType aLayoutSchedule){
		LayoutScheduleType layoutSchedule = null;
		if(aLayoutSchedule != null) {
			layoutSchedule = PageLayoutFactory.eINSTANCE.createLayoutScheduleType();
			layoutSchedule.setEndDate(aLayoutSchedule.getEndDate());
			layoutSchedule.setStartDate(aLayoutSchedule.getStartDate());
			layoutSchedule.setPriority(aLayoutSchedule.getPriority());
			// User data is converted back to EMF form so the result holds no cacheable types.
			layoutSchedule.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(aLayoutSchedule.getUserData()));
		} 
		return layoutSchedule;
	}
}
