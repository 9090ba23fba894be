/*
 * Keeps a layout static location as a cacheable, serializable object that stores its own field
 * values, with user data held as a CacheableUserDataTypeImpl. createFrom fills a new instance from
 * any LayoutStaticLocationType. createEMFDataObject goes the other way, filling an object made by
 * PageLayoutFactory. Sequence order and the default flag each pair with an is-set flag, and both
 * copy methods move a value only when the source reports it as set, so an unset field stays unset
 * in the result. getObjectSize gives the cache an estimate of the instance's memory footprint
 * through FootprintSizeableHelper.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutStaticLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.icu.math.BigDecimal;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

public class CacheableLayoutStaticLocationTypeImpl implements LayoutStaticLocationType, Sizeable, Serializable
{
  private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private String layoutStaticLocationID;
    private String ownerID;
    /**
     * Holds the result of CacheableUserDataTypeImpl.createFrom, never the object handed to
     * setUserData.
     */
    private CacheableUserDataTypeImpl userData;
	
    /**
     * Meaningful only while isSetSequenceOrder is true. A new instance and unsetSequenceOrder both
     * leave it at 0.0.
     */
    private double sequenceOrder;
    private boolean isSetSequenceOrder;

    private String name;

    /**
     * Paired with isSetDefault, so an explicit false can be told apart from a value that was never
     * given.
     */
    private boolean isDefault;
    private boolean isSetDefault;
  
    @Override
	public String getLayoutStaticLocationID()
	{
		return layoutStaticLocationID;
	}

	@Override
	public void setLayoutStaticLocationID(String value)
	{
		layoutStaticLocationID = value;
	}

	@Override
	public String getOwnerID()
	{
		return ownerID;
	}

	@Override
	public void setOwnerID(String value)
	{
		ownerID = value;

	}

	@Override
	public UserDataType getUserData()
	{
		return userData;
	}

	@Override
	public void setUserData(UserDataType value)
	{
		// A null argument leaves any earlier user data in place instead of clearing it. A non-null
		// one is converted before it is stored.
		if(value != null)
			userData = CacheableUserDataTypeImpl.createFrom(value);

	}

	@Override
	public double getSequenceOrder()
	{
		return sequenceOrder;
	}

	@Override
	public void setSequenceOrder(double value)
	{
		sequenceOrder = value;
		// Raising the flag here is what lets createFrom and createEMFDataObject carry the value
		// into their copies.
		isSetSequenceOrder = true;
	}

	public void unsetSequenceOrder()
	{
		// BigDecimal.ZERO.doubleValue() is 0.0, so this returns both fields to the state of a
		// newly built instance.
		sequenceOrder = BigDecimal.ZERO.doubleValue();
		isSetSequenceOrder = false;
	}

	@Override
	public boolean isSetSequenceOrder()
	{
		return isSetSequenceOrder;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String value)
	{
		name = value;
	}

	@Override
	public boolean isDefault()
	{
		return isDefault;
	}

	@Override
	public void setDefault(boolean value)
	{
		isDefault = value;
		isSetDefault = true;
	}

	public void unsetDefault()
	{
		isSetDefault = false;
		// Clears both the value and its flag, so isDefault reads false after an unset.
		isDefault = false;
	}

	@Override
	public boolean isSetDefault()
	{
		return isSetDefault;
	}

  	public long getObjectSize()
  	{
	   // Returns -1 when footprint sizing is off. Otherwise it adds the base size, four reference
	   // slots for the three strings and userData, one double, three booleans, and the measured
	   // size of each referenced string and of the user data.
	   return FootprintSizeableHelper.isDisabled()? -1:
		 	(FootprintSizeableHelper.getObjectBaseSize()  // base object size
		 	+ 4*FootprintSizeableHelper.getReferenceSize() // object references
		 	+ FootprintSizeableHelper.sizeOf(layoutStaticLocationID)  // layoutStaticLocationID
		 	+ FootprintSizeableHelper.sizeOf(ownerID) // ownerID
		 	+ FootprintSizeableHelper.getDoubleSize() // sequenceOrder
		 	+ 3 * FootprintSizeableHelper.getBooleanSize() // default, isSetSequenceOrder and isSetDefault
		 	+ FootprintSizeableHelper.sizeOf(name) // name
		 	+ FootprintSizeableHelper.sizeOf(userData)); // userData	   
  	}	 

  	/**
  	 * creates a new instance of CacheableLayoutStaticLocationTypeImpl based on a LayoutStaticLocationType
  	 * @param aLayoutStaticLocation source layout static location
  	 * @return CacheableLayoutStaticLocationTypeImpl new cacheable layout static location, null for null input
  	 */
  	public static CacheableLayoutStaticLocationTypeImpl createFrom(LayoutStaticLocationType aLayoutStaticLocation)
  	{
  		// Stays null for null input, so callers can pass an absent static location straight
  		// through.
  		CacheableLayoutStaticLocationTypeImpl cachedStaticLocation = null;
  		if(aLayoutStaticLocation != null)
  		{
  			cachedStaticLocation = new CacheableLayoutStaticLocationTypeImpl();
  			
  			cachedStaticLocation.setLayoutStaticLocationID(aLayoutStaticLocation.getLayoutStaticLocationID());
  			cachedStaticLocation.setOwnerID(aLayoutStaticLocation.getOwnerID());
  			cachedStaticLocation.setName(aLayoutStaticLocation.getName());
  			// An unset sequence order is skipped, so the copy keeps 0.0 with its flag false,
  			// matching the source's unset state.
  			if(aLayoutStaticLocation.isSetSequenceOrder())
  			{
  				cachedStaticLocation.setSequenceOrder(aLayoutStaticLocation.getSequenceOrder());
  			}
  			
  			// Same rule as sequence order: if the source's isSetDefault is false, the copy reports
  			// isSetDefault false as well.
  			if(aLayoutStaticLocation.isSetDefault())
  			{
  				cachedStaticLocation.setDefault(aLayoutStaticLocation.isDefault());
  			}
  			
  			// A null from getUserData reaches the null guard in setUserData, so the copy's
  			// userData stays null.
  			cachedStaticLocation.setUserData(aLayoutStaticLocation.getUserData());
  		}
  		return cachedStaticLocation;
  	}

  	/**
  	 * creates a new instance of LayoutStaticLocationType based on a CacheableLayoutStaticLocationTypeImpl
  	 * @param aStaticLocation source cacheable layout static location
  	 * @return LayoutStaticLocationType new layout static location, null for null input
  	 */
  	public static LayoutStaticLocationType createEMFDataObject(LayoutStaticLocationType aStaticLocation)
  	{
  		LayoutStaticLocationType staticLocation = null;
  		if(aStaticLocation != null)
  		{
  			// The target comes from the PageLayoutFactory singleton rather than a constructor, so
  			// the result is the factory's own type and not this class.
  			staticLocation = PageLayoutFactory.eINSTANCE.createLayoutStaticLocationType();
  			
  			staticLocation.setLayoutStaticLocationID(aStaticLocation.getLayoutStaticLocationID());
  			staticLocation.setOwnerID(aStaticLocation.getOwnerID());
  			staticLocation.setName(aStaticLocation.getName());
  			
  			if(aStaticLocation.isSetSequenceOrder())
  			{
  				staticLocation.setSequenceOrder(aStaticLocation.getSequenceOrder());
  			}
  			
  			if(aStaticLocation.isSetDefault())
  			{
  				staticLocation.setDefault(aStaticLocation.isDefault());
  			}
  			
  			// The user data is converted back through
  			// CacheableUserDataTypeImpl.createEMFDataObject before it is set on the target.
  			staticLocation.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(aStaticLocation.getUserData()));
  		}  		
  		return staticLocation; 		
  	}
}
