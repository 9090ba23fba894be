package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableStoreIdentifierTypeImpl;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Cache-side copy of a widget property. It keeps a separate flag so that "never set" can be told
 * apart from a sequence order of 0.
 */
public class CacheableWidgetPropertyTypeImpl implements WidgetPropertyType, Serializable, Sizeable{

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	private String name = null;
	private double sequenceOrder = 0;
	private CacheableUserDataTypeImpl userData = null;
	private String value = null;
	private CacheableStoreIdentifierTypeImpl storeIdentifier = null;
	/**
	 * Tells an explicit sequence order apart from the default 0. Only setSequenceOrder sets it to
	 * true and only unsetSequenceOrder clears it.
	 */
	private boolean isSetSequenceOrder = false;
	private String widgetPropertyID = null;

	private CacheableWidgetPropertyTypeImpl(){};
	
	/**
	 * Gets the name of the widget property.
	 * @return name The name of the widget property.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Gets the sequence order of the widget property.
	 * @return sequenceOrder The sequence order of the widget property.
	 */
	public double getSequenceOrder() {
		return this.sequenceOrder;
	}

	/**
	 * Get the user data.
	 * @return userData The user data element information.
	 */
	public UserDataType getUserData() {
		return this.userData;
	}

	/**
	 * Gets the default value of the widget property.
	 * @return value The default value of the widget property.
	 */
	public String getValue() {
		return this.value;
	}

	/**
	 * Sets the name of the widget property.
	 * @param name The name of the widget property.
	 */
	public void setName(String name) {
		this.name = name;
		
	}

	/**
	 * Sets the sequence order of the widget property.
	 * @param value The sequence order of the widget property.
	 */
	public void setSequenceOrder(double value) {
		// Any call marks the value as set, even a call with 0.
		this.sequenceOrder = value;	
		this.isSetSequenceOrder = true;
	}

	/**
	 * Sets the user data.
	 * @param userData The user data element information.
	 */
	public void setUserData(UserDataType userData) {
		this.userData = CacheableUserDataTypeImpl.createFrom(userData);		
	}

	/**
	 * Sets the default value of the widget property.
	 * @param value The default value of the widget property.
	 */
	public void setValue(String value) {
		this.value = value;
		
	}

	/**
	 * Get the store that a widget property is registered within.
	 *
	 * @return store The store the widget property is registered within.
	 */
	public StoreIdentifierType getStoreIdentifier(){
		return this.storeIdentifier;
	}
	
	/**
	 * Set the store that a widget property is registered within.
	 *
	 * @param storeIdentifier The store the widget property is registered within.
	 */
	public void setStoreIdentifier(StoreIdentifierType storeIdentifier){
		this.storeIdentifier = CacheableStoreIdentifierTypeImpl.createFrom(storeIdentifier);
	}
	
	/**
	 * Returns whether the sequence order has been set.
	 * @return boolean.
	 */
	public boolean isSetSequenceOrder() {
		return isSetSequenceOrder;
	}	
	
	/**
	 * Unset SequenceOrder
	 */
	public void unsetSequenceOrder() {
		isSetSequenceOrder = false;
		// Resets the value to 0.0, the same as the field's initial value, so a set followed by an
		// unset looks like a property that was never set.
		sequenceOrder = BigDecimal.ZERO.doubleValue();
	}

	/**
	 * @return Returns the widgetPropertyID.
	 */
	public String getWidgetPropertyID() {
		return widgetPropertyID;
	}

	/**
	 * @param value The widgetPropertyID to set.
	 */
	public void setWidgetPropertyID(String value) {
		this.widgetPropertyID = value;
	}
	
	/**
	 * Returns -1 when sizing is disabled. Otherwise it counts 7 references together with the
	 * primitive double and boolean sizes, plus the size of each referenced value.
	 */
	public long getObjectSize() {

		return FootprintSizeableHelper.isDisabled()?
				-1: FootprintSizeableHelper.getObjectBaseSize()
					+ 7 * FootprintSizeableHelper.getReferenceSize()
					+ FootprintSizeableHelper.sizeOf(this.widgetPropertyID)
					+ FootprintSizeableHelper.sizeOf(this.name)
					+ FootprintSizeableHelper.getDoubleSize()
					+ FootprintSizeableHelper.getBooleanSize()
					+ FootprintSizeableHelper.sizeOf(this.value)
					+ FootprintSizeableHelper.sizeOf(this.storeIdentifier)
					+ FootprintSizeableHelper.sizeOf(this.userData);
	}
	
	/**
	 * Has no null check. The sequence order is copied only when it was set, so the new object
	 * keeps the difference between unset and 0.
	 */
	public static WidgetPropertyType createEMFDataObject(WidgetPropertyType widgetProperty)	{

		WidgetPropertyType toReturn = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();

		toReturn.setWidgetPropertyID(widgetProperty.getWidgetPropertyID());
		toReturn.setName(widgetProperty.getName());
		
		if (widgetProperty.isSetSequenceOrder())
			toReturn.setSequenceOrder(widgetProperty.getSequenceOrder());
		toReturn.setValue(widgetProperty.getValue());
		toReturn.setStoreIdentifier(CacheableStoreIdentifierTypeImpl.createEMFDataObject(widgetProperty.getStoreIdentifier()));
		toReturn.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(widgetProperty.getUserData()));

		return toReturn;
	}

	public static CacheableWidgetPropertyTypeImpl createFrom(WidgetPropertyType widgetProperty){
		CacheableWidgetPropertyTypeImpl property = new CacheableWidgetPropertyTypeImpl();
		
		property.setWidgetPropertyID(widgetProperty.getWidgetPropertyID());
		property.setName(widgetProperty.getName());
		
		// The sequence order is carried over only when set, so an unset source does not produce a
		// copy marked as set to 0.
		if (widgetProperty.isSetSequenceOrder())
			property.setSequenceOrder(widgetProperty.getSequenceOrder());
		
		// The store identifier and user data are converted only when present. Otherwise they stay
		// null.
		if(widgetProperty.getStoreIdentifier() != null)
			property.setStoreIdentifier(widgetProperty.getStoreIdentifier());
		
		if(widgetProperty.getUserData() != null)
			property.setUserData(widgetProperty.getUserData());
		
		property.setValue(widgetProperty.getValue());
		
		return property;
	}

}
