package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.icu.math.BigDecimal;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

/**
 * This class implements the cacheable counterpart to
 * LayoutPropertyType.
 * @see com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory
 */
public class CacheableLayoutPropertyTypeImpl implements Sizeable, LayoutPropertyType, Serializable {

    public static final String COPYRIGHT =
          "(c) Copyright Example Vendor 1996,2008";

    // Begin variables Section
    private String propertyID;
    private String name;
    private String value;
    private String properties;
    private CacheableUserDataTypeImpl userData;
    /**
     * Only meaningful when isSetSequenceOrder is true; 0 does not by itself mean unset.
     */
    private double sequenceOrder;
    private boolean isSetSequenceOrder;

    // End variables Section

    /** Returns the propertyID
     *
     * @return String
     */
    @Override
    public String getLayoutPropertyID() {
        return this.propertyID;
    }

    /** Sets the property ID
     *
     * @param value the property ID
     */
    @Override
    public void setLayoutPropertyID(String value) {
        this.propertyID = value;
    }

    /** Returns the property name.
     *
     * @return String
     */
    @Override
    public String getName() {
        return this.name;
    }

    /** Sets the property name.
     *
     * @param value the property name
     */
    @Override
    public void setName(String value) {
        this.name = value;
    }

    /** Returns the property value.
     *
     * @return String
     */
    @Override
    public String getValue() {
        return this.value;
    }

    /** Sets the property value
     *
     * @param value the property value
     */
    @Override
    public void setValue(String value) {
        this.value = value;
    }

    /** Returns the properties.
     *
     * @return String
     */
    @Override
    public String getProperties() {
        return this.properties;
    }

    /** Sets the properties.
     *
     * @param value the properties
     */
    @Override
    public void setProperties(String value) {
        this.properties = value;
    }

    /** Get user data.
     * @return UserDataType 
     */
    @Override
    public UserDataType getUserData() {
        return this.userData;
    }

    /** Set user data
     * 
     * @param value UserDataType to use.  null is valid.
     */
    @Override
    public void setUserData(UserDataType value) {
        // Stored as a cacheable copy; createFrom callers skip this when the source user data is
        // null.
        this.userData = CacheableUserDataTypeImpl.createFrom(value);
    }

    /** Gets the sequenceOrder of this object.
     *
     * @return The order.  Note this value may be invalid if isSetSequenceOrder is false
     */
    @Override
    public double getSequenceOrder() {
        return this.sequenceOrder;
    }

    /** Sets the order that this object appears when displayed.
     *
     * @param value The order
     */
    @Override
    public void setSequenceOrder(double value) {
        this.sequenceOrder = value;
        // Setting any value, including 0, marks the order as set; only unsetSequenceOrder clears
        // the flag.
        this.isSetSequenceOrder = true;
    }

    /*
     * Resets the sequence order to zero and marks it as unset.
     */
    public void unsetSequenceOrder() {
        // Resets to 0.0 together with clearing the flag so both fields agree on the unset state.
        this.sequenceOrder = BigDecimal.ZERO.doubleValue();
        this.isSetSequenceOrder = false;
    }

    /*
     * Returns whether the sequence order has been set.
     */
    @Override
    public boolean isSetSequenceOrder() {
        return this.isSetSequenceOrder;
    }


	/* (non-Javadoc)
	 * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
	 */
	public long getObjectSize() {
		if (FootprintSizeableHelper.isDisabled()) {
		    return -1; // size calculation is disabled
		}

		// Footprint counts the primitive double and boolean fields separately from the reference
		// slots; the properties string is not added by sizeOf.
		return FootprintSizeableHelper.getObjectBaseSize() + 7L * FootprintSizeableHelper.getReferenceSize()
					+ FootprintSizeableHelper.sizeOf(this.name)
					+ FootprintSizeableHelper.getDoubleSize() + FootprintSizeableHelper.getBooleanSize()
					+ FootprintSizeableHelper.sizeOf(this.value)
					+ FootprintSizeableHelper.sizeOf(this.propertyID)
					+ FootprintSizeableHelper.sizeOf(this.userData);
	}
	
    /**
     * Creates an cacheable LayoutPropertyType datatype from the input argument.
     * @param property input layout property type
     *
     * @return com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType
     */
    public static LayoutPropertyType createFrom(LayoutPropertyType property) {
        // Unlike the identifier classes, this method does not check for null input and fails on a
        // null property.
        CacheableLayoutPropertyTypeImpl cachedProperty = new  CacheableLayoutPropertyTypeImpl();
        
        cachedProperty.setLayoutPropertyID(property.getLayoutPropertyID());
        cachedProperty.setName(property.getName());
        cachedProperty.setValue(property.getValue());
        
        // Copied only when set, so the unset state survives the copy instead of becoming an
        // explicit 0.
        if (property.isSetSequenceOrder()) {
            cachedProperty.setSequenceOrder(property.getSequenceOrder());
        }
        
        cachedProperty.setProperties(property.getProperties());
        if(property.getUserData() != null) {
            cachedProperty.setUserData(property.getUserData());
        }
        
        return cachedProperty;
    }

    /**
     * Creates an EMF data object copy of the given property.
     * @param property input layout property type
     * @return com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType
     */
    public static LayoutPropertyType createEMFDataObject(LayoutPropertyType property) {
        // Also expects a non-null property; the flag check keeps the set state the same in the EMF
        // copy.
        LayoutPropertyType toReturn = PageLayoutFactory.eINSTANCE.createLayoutPropertyType();
        
        toReturn.setLayoutPropertyID(property.getLayoutPropertyID());
        toReturn.setName(property.getName());
        if (property.isSetSequenceOrder()) {
            toReturn.setSequenceOrder(property.getSequenceOrder());
        }
        toReturn.setValue(property.getValue());
        toReturn.setProperties(property.getProperties());
        // User data is converted back to EMF form whatever its value, with null handled by the
        // converter.
        toReturn.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(property.getUserData()));
        
        return toReturn;
    }
}
