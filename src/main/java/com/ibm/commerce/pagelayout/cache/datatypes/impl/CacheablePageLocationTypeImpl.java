/*
 * Holds one page location record in fields that a WebSphere cache can serialize and size: the IDs,
 * keyword, group number, page entry, schedule, store identifier and user data. createFrom builds
 * an instance from any PageLocationType, and createEMFDataObject builds a factory-made EMF object
 * from any PageLocationType. Both return null for null input. Each nested value is converted by
 * the matching static method on its own cacheable class; the page entry, for example, delegates to
 * CacheablePageLocationPageTypeImpl in both directions. The group number has a separate set flag,
 * which setGroupNumber raises and unsetGroupNumber clears.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableStoreIdentifierTypeImpl;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Cacheable version of <code>PageLocationType</code> that keeps its data in plain fields
 * instead of the generated service data object.
 */
public class CacheablePageLocationTypeImpl implements PageLocationType, Sizeable, Serializable 
{

	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
	private String activityID;
	/**
	 * The field is a primitive short, so an unset group number still reads 0; only
	 * isSetGroupNumber tells the two cases apart.
	 */
	private short groupNumber;
	private String keyword;
	private CacheablePageLocationPageTypeImpl page;
	private String pageLocationID;
	private CacheableLayoutScheduleTypeImpl schedule;
	private CacheableStoreIdentifierTypeImpl storeIdentifier;
	private CacheableUserDataTypeImpl userData;
	/**
	 * Every setGroupNumber call raises this flag, including a call with 0, and only
	 * unsetGroupNumber clears it.
	 */
	private boolean isSetGroupNumber;

	
	  /**
     * Constructor for <code>CacheablePageLocationTypeImpl</code>.
     */
	protected CacheablePageLocationTypeImpl()
	{
	 
	}

	public String getActivityID() {
		return activityID;
	}

	public short getGroupNumber() {
		return groupNumber;
	}

	public String getKeyword() {
		return keyword;
	}

	public PageLocationPageType getPage() {
		return page;
	}

	public String getPageLocationID() {
		return pageLocationID;
	}

	public LayoutScheduleType getSchedule() {
		return schedule;
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public boolean isSetGroupNumber() {
		return this.isSetGroupNumber;
	}

	public void setActivityID(String value) {
		this.activityID = value;
	}

	public void setGroupNumber(short value) {
		this.isSetGroupNumber = true;
		this.groupNumber = value;
	}

	public void setKeyword(String value) {
		this.keyword = value;
	}

	public void setPage(PageLocationPageType value) {
		// A null page stays null, because CacheablePageLocationPageTypeImpl.createFrom returns
		// null for null. Otherwise the stored page is a new cacheable instance filled from the
		// argument's getters.
		this.page = CacheablePageLocationPageTypeImpl.createFrom(value);
	}

	public void setPageLocationID(String value) {
		this.pageLocationID = value;
	}

	public void setSchedule(LayoutScheduleType value) {
		// The schedule, and the store identifier below, are also converted by their own cacheable
		// classes before being stored.
		this.schedule = CacheableLayoutScheduleTypeImpl.createFrom(value);
	}

	public void setStoreIdentifier(StoreIdentifierType value) {
		this.storeIdentifier = CacheableStoreIdentifierTypeImpl.createFrom(value);
	}

	public void setUserData(UserDataType value) {
		this.userData = CacheableUserDataTypeImpl.createFrom(value);
	}

	public void unsetGroupNumber() {
		// BigInteger.ZERO.shortValue() is 0, so an unset group number reads as 0.
		this.groupNumber = BigInteger.ZERO.shortValue();
		// Boolean.FALSE unboxes to false.
		this.isSetGroupNumber = Boolean.FALSE;

	}
	
	@Override
	public long getObjectSize()
	{
	  // When sizing is disabled, -1 is returned before any field is measured. Otherwise the total
	  // is the base size, plus an allowance of nine references, plus the deep sizes of the three
	  // strings and the four nested objects, plus one short and one boolean for groupNumber and
	  // its flag.
	  if(FootprintSizeableHelper.isDisabled())
	    return -1;
	  return FootprintSizeableHelper.getObjectBaseSize() +
	     9 * FootprintSizeableHelper.getReferenceSize() + 
	     FootprintSizeableHelper.sizeOf(activityID)+
	     FootprintSizeableHelper.sizeOf(keyword)+
	     FootprintSizeableHelper.sizeOf(pageLocationID)+
	     FootprintSizeableHelper.sizeOf(page)+
	     FootprintSizeableHelper.sizeOf(schedule)+
	     FootprintSizeableHelper.sizeOf(storeIdentifier)+
	     FootprintSizeableHelper.sizeOf(userData)+
	     FootprintSizeableHelper.getShortSize()+
	     FootprintSizeableHelper.getBooleanSize();
	}
	
	/**
	   * Instantiates a <code>PageLocationType</code> cacheable object from an instance of <code>PageLocationType</code>
	   * @param aLocation <code>PageLocationType</code> object to copy from
	   * @return <code>PageLocationType</code> the cacheable version of the PageLocationType object passed in.
	   */
	public static PageLocationType createFrom( PageLocationType  aLocation)
	{
	  // The return type is the PageLocationType interface, so callers that need
	  // CacheablePageLocationTypeImpl itself must cast the result.
	  CacheablePageLocationTypeImpl location = null;
	  if(aLocation != null)
	  {
		location = new CacheablePageLocationTypeImpl();
	    location.setActivityID(aLocation.getActivityID());
	    // setGroupNumber always raises the set flag, so the copy reports the group number as set
	    // even when the source's isSetGroupNumber is false. A source value of 5 and an unset
	    // source value of 0 both produce a set field.
	    location.setGroupNumber(aLocation.getGroupNumber());
	    location.setKeyword(aLocation.getKeyword());
	    // The page goes through setPage, so the nested page entry becomes a new cacheable instance
	    // instead of the source's object.
	    location.setPage(aLocation.getPage());
	    location.setPageLocationID(aLocation.getPageLocationID());
	    location.setSchedule(aLocation.getSchedule());
	    location.setStoreIdentifier(aLocation.getStoreIdentifier());
	    location.setUserData(aLocation.getUserData());
	  }
	  return location;
	}
	
	/**
	   * Instantiates a <code>PageLocationType</code> EMF-based data object from an instance of <code>PageLocationType</code>
	   * @param aLocation <code>PageLocationType</code> PageLocation object to copy from
	   * @return <code>PageLocationType</code> EMF-based data object of the PageLocationType object passed in.
	   */
	public static PageLocationType createEMFDataObject( PageLocationType aLocation)
	{
	  PageLocationType location = null;
	  if(aLocation != null)
	  {
	  	// The target comes from PageLayoutFactory.eINSTANCE. Plain values are copied as they are,
	  	// while the page, schedule, store identifier and user data are rebuilt through each
	  	// class's createEMFDataObject.
	  	location = PageLayoutFactory.eINSTANCE.createPageLocationType();
	    location.setActivityID(aLocation.getActivityID());
	    location.setGroupNumber(aLocation.getGroupNumber());
	    location.setKeyword(aLocation.getKeyword());
		location.setPage(CacheablePageLocationPageTypeImpl.createEMFDataObject(aLocation.getPage()));
	    location.setPageLocationID(aLocation.getPageLocationID());
		location.setSchedule(CacheableLayoutScheduleTypeImpl.createEMFDataObject(aLocation.getSchedule()));
		location.setStoreIdentifier(CacheableStoreIdentifierTypeImpl.createEMFDataObject(aLocation.getStoreIdentifier()));
	    location.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(aLocation.getUserData()));
	  }
	  return location;
	}

}
